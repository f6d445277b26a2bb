/*
 * Holds the header row of the popup filter list. bindData is empty; callers use bindHead, which
 * reads the entity at the given position of the full list and shows its name. create inflates the
 * layout and binds head with ButterKnife before returning the holder.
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

public class PopupFilterHeadHolder extends ItemViewHolder<BaseFilterEntity> {
    public PopupFilterHeadHolder(Context context, View itemView, ViewGroup parent) {
        super(context, itemView, parent);
    }

    @Override
    public void bindData(ItemViewHolder imp, BaseFilterEntity item, int position) {

    }

    @BindView(R.id.head)
    TextView head;

    /**
     * Takes the whole list plus an index rather than a single entity, so position must be a valid
     * index into the list.
     */
    public void bindHead(List<BaseFilterEntity> list, int position) {
        BaseFilterEntity item = list.get(position);
        head.setText(item.getName());
    }

    public static ItemViewHolder create(Context context, ViewGroup parent, int layout) {
        View view = LayoutInflater.from(context).inflate(layout, parent, false);
        ItemViewHolder holder = new PopupFilterHeadHolder(context, view, parent);
        ButterKnife.bind(holder, view);
        return holder;
    }

}
