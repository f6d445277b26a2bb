/*
 * Draws a group title row in the popup filter list with an expand-collapse control. bindRow reads
 * the entity at position, shows its name, shows the all control only when the entity allows it,
 * and rotates that control according to the closed flag. A click on allLayout flips the flag and
 * reports the group id and the new state to the adapter through dispatchSelectChange.
 */
package com.garlatro.mmmanager.filter.adapter;

import android.content.Context;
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

public class PopupFilterTitleHolder extends ItemViewHolder<BaseFilterEntity> {

    @BindView(R.id.all_title)
    TextView allTitle;
    @BindView(R.id.all_layout)
    View allLayout;

    @BindView(R.id.all)
    View all;

    @BindView(R.id.title)
    TextView title;


    /**
     * The adapter that is told about each open or close toggle.
     */
    PopupFilterAdapter listener;
    @Override
    public void bindData(ItemViewHolder imp, BaseFilterEntity item, int position) {

    }

    public void bindRow(List<BaseFilterEntity> list, int position) {
        final BaseFilterEntity item = list.get(position);
        title.setText(item.getName());
        if(item.isShowAllType()){
            allTitle.setVisibility(View.VISIBLE);
            all.setVisibility(View.VISIBLE);
        }else {
            // INVISIBLE keeps allTitle and all in their places, and allLayout still receives
            // clicks while they are hidden.
            allTitle.setVisibility(View.INVISIBLE);
            all.setVisibility(View.INVISIBLE);
        }
        if (item.isClosed()) {
            // Closed shows 0 degrees and open shows 180. The rotation is set on every bind so a
            // reused view matches its entity.
            all.setRotation(0);
        } else {
            all.setRotation(180);
        }
        allLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The flag is flipped before the dispatch, so the adapter receives the new state
                // along with the id as a String.
                item.setClosed(!item.isClosed());
                listener.dispatchSelectChange(item.getId()+"",item.isClosed());
            }
        });

    }


    public PopupFilterTitleHolder(Context context, View itemView, ViewGroup parent, PopupFilterAdapter listener) {
        super(context, itemView, parent);
        this.listener = listener;
    }

    public static ItemViewHolder create(Context context, ViewGroup parent, int layout, PopupFilterAdapter listener) {
        View view = LayoutInflater.from(context).inflate(layout, parent, false);
        ItemViewHolder holder = new PopupFilterTitleHolder(context, view, parent, listener);
        ButterKnife.bind(holder, view);
        return holder;
    }
}
