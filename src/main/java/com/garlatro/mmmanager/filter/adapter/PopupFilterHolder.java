/*
 * Renders one row of three filter options in the popup filter list and passes taps to the adapter.
 * bindRow reads three consecutive entities starting at position and resets every cell to the
 * normal background. bindCell then shows, hides or highlights each cell. Clicks call the adapter's
 * selectItem with the tapped entity, and the whole row collapses when the first entity's closed
 * flag is set.
 */
package com.garlatro.mmmanager.filter.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import callbacks.ItemViewHolder;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.dao.bean.BaseFilterEntity;

import java.util.List;

public class PopupFilterHolder extends ItemViewHolder<BaseFilterEntity> {

    @BindView(R.id.left)
    TextView left;
    @BindView(R.id.center)
    TextView center;
    @BindView(R.id.right)
    TextView right;
    @BindView(R.id.layout)
    View layout;

    /**
     * The adapter that receives selectItem calls from the three cells.
     */
    PopupFilterAdapter listener;

    /**
     * Empty; rows are drawn through bindRow.
     */
    @Override
    public void bindData(ItemViewHolder imp, BaseFilterEntity item, int position) {

    }


    /**
     * Reads list indices position, position+1 and position+2, so all three must exist. At position
     * 6 it binds entries 6, 7 and 8.
     */
    public void bindRow(List<BaseFilterEntity> list, final int position) {
        final BaseFilterEntity item = list.get(position);
        // The reset is needed because bindCell only ever sets the selected background, never the
        // normal one.
        left.setBackgroundResource(R.drawable.popup_filter_item_normal_bg);
        center.setBackgroundResource(R.drawable.popup_filter_item_normal_bg);
        right.setBackgroundResource(R.drawable.popup_filter_item_normal_bg);
        bindCell(item, left);

        final BaseFilterEntity item2 = list.get(position + 1);
        bindCell(item2, center);

        final BaseFilterEntity item3 = list.get(position + 2);
        bindCell(item3, right);

        left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.selectItem(item);
            }
        });

        center.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.selectItem(item2);
            }
        });

        right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.selectItem(item3);
            }
        });
        // Only the first entity's closed flag decides whether the row's layout is shown.
        if (item.isClosed()) {
            layout.setVisibility(View.GONE);
        } else {
            layout.setVisibility(View.VISIBLE);
        }
    }

    private void bindCell(BaseFilterEntity item, TextView view) {
        // Starts VISIBLE so a cell hidden for an earlier row can reappear.
        view.setVisibility(View.VISIBLE);
        if (item != null) {
            // A cell for a non-visible entity keeps its space but is hidden, and its text is not
            // updated.
            if (!item.isVisible()) {
                view.setVisibility(View.INVISIBLE);
            } else {
                view.setText(item.getName());
                if (item.isClected()) {
                    view.setBackgroundResource(R.drawable.popup_filter_item_selected_bg);
                    view.setTextColor(Color.WHITE);
                } else {
                    view.setTextColor(Color.parseColor("#333333"));
                }
            }

        } else {
            // Clears the text as well as hiding the cell, because a null entry has no name to
            // replace the old one.
            view.setText("");
            view.setVisibility(View.INVISIBLE);
        }
    }

    public PopupFilterHolder(Context context, View itemView, ViewGroup parent, PopupFilterAdapter listener) {
        super(context, itemView, parent);
        this.listener = listener;
    }

    public static ItemViewHolder create(Context context, ViewGroup parent, int layout, PopupFilterAdapter listener) {
        View view = LayoutInflater.from(context).inflate(layout, parent, false);
        ItemViewHolder holder = new PopupFilterHolder(context, view, parent, listener);
        ButterKnife.bind(holder, view);
        return holder;
    }


}
