/*
 * Shows one row of already chosen filter entries, three per row, inside a plain view container
 * rather than a list item holder. bindRow maps row position p to list indices 3p, 3p+1 and 3p+2
 * and shows each cell only when that index exists. getLabel picks the cell text. create binds the
 * three TextViews with ButterKnife before bindRow can be called.
 */
package com.garlatro.mmmanager.filter.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.dao.bean.BaseFilterEntity;

import java.util.List;

public class PopupFilterSelectedHolder {
    @BindView(R.id.left)
    TextView left;
    @BindView(R.id.center)
    TextView center;
    @BindView(R.id.right)
    TextView right;

    View container;

    public PopupFilterSelectedHolder(View view) {
        this.container = view;
    }

    public void bindRow(List<BaseFilterEntity> list, int position) {
        int dataSize = list.size();
        // With 4 entries, row 0 shows all three cells, row 1 shows only left, and row 2 has no
        // left entry.
        if (dataSize > position * 3) {
            container.setVisibility(View.VISIBLE);
            left.setVisibility(View.VISIBLE);
            BaseFilterEntity entity = list.get(position * 3);
            left.setText(getLabel(entity));
        } else {
            left.setVisibility(View.INVISIBLE);
            // An empty first row stays INVISIBLE so it keeps its height, while later empty rows
            // are GONE and take no space.
            if (position == 0) {
                container.setVisibility(View.INVISIBLE);
            } else {
                container.setVisibility(View.GONE);
            }
        }
        if (dataSize > position * 3 + 1) {
            center.setVisibility(View.VISIBLE);
            BaseFilterEntity entity = list.get(position * 3 + 1);
            center.setText(getLabel(entity));
        } else {
            center.setVisibility(View.INVISIBLE);
        }
        if (dataSize > position * 3 + 2) {
            right.setVisibility(View.VISIBLE);
            BaseFilterEntity entity = list.get(position * 3 + 2);
            right.setText(getLabel(entity));
        } else {
            right.setVisibility(View.INVISIBLE);
        }
    }

    private String getLabel(BaseFilterEntity entity) {
        // For an entry named "全部", the label comes from getOneLevelname instead of getName.
        if (TextUtils.equals(entity.getName(), "全部")) {
            return entity.getOneLevelname();
        } else {
            return entity.getName();
        }
    }


    public static PopupFilterSelectedHolder create(View view) {
        PopupFilterSelectedHolder selectedHolder = new PopupFilterSelectedHolder(view);
        ButterKnife.bind(selectedHolder, view);
        return selectedHolder;
    }
}
