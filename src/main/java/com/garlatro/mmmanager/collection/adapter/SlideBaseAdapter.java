/*
 * Builds list rows in code as a horizontal LinearLayout holding an inflated menu layout followed
 * by an inflated content layout, and hands each row's holder and item to the subclass's convert.
 * Recycled rows get their holder back from the view's tag, and the menu width is read from
 * R.dimen.pt50 once per adapter.
 */
package com.garlatro.mmmanager.collection.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.collection.holder.SlideViewHolder;

import java.util.List;

/**
 * ListView adapter whose rows hold a slide menu left of the item content. The menu sits just
 * outside the row's left edge; a row scrolled by -R.dimen.pt50 shows it and pushes the content
 * right. Subclasses fill a row in convert.
 */
public abstract class SlideBaseAdapter<T> extends BaseAdapter {
    private final LayoutInflater inflater;
    private final List<T> data;
    private final int itemContentLayoutId;
    private final int slideMenuLayoutId;
    private final int menuWidth;

    public SlideBaseAdapter(Context context, List<T> data, int itemContentLayoutId, int slideMenuLayoutId) {
        this.inflater = LayoutInflater.from(context);
        this.data = data;
        this.itemContentLayoutId = itemContentLayoutId;
        this.slideMenuLayoutId = slideMenuLayoutId;
        // Pixels rounded to the nearest int, e.g. a dimension of 75.6px gives a 76px menu.
        this.menuWidth = Math.round(context.getResources().getDimension(R.dimen.pt50));
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the list never asks getItem for a position in it.
        return data == null ? 0 : data.size();
    }

    @Override
    public T getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SlideViewHolder holder;
        if (convertView == null) {
            LinearLayout row = new LinearLayout(parent.getContext());
            row.setOrientation(LinearLayout.HORIZONTAL);
            View menu = inflater.inflate(slideMenuLayoutId, row, false);
            LinearLayout.LayoutParams menuParams = new LinearLayout.LayoutParams(menuWidth,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            // A negative left margin equal to the menu width puts the whole menu left of the row's
            // visible edge, e.g. width 76 with margin -76.
            menuParams.leftMargin = -menuWidth;
            row.addView(menu, menuParams);
            View content = inflater.inflate(itemContentLayoutId, row, false);
            row.addView(content, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            holder = new SlideViewHolder(row);
        } else {
            holder = (SlideViewHolder) convertView.getTag();
        }
        // convert runs for new and recycled rows alike, so it has to set every view it uses.
        convert(holder, getItem(position), position);
        return holder.getConvertView();
    }

    public abstract void convert(SlideViewHolder holder, T data, int position);
}
