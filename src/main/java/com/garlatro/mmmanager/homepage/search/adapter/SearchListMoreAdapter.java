/*
 * Binds SearchListMore items into a recycler list. Every row is created by SearchListMoreHolder
 * and receives the search keyword on each bind, so all rows share one view type.
 */
package com.garlatro.mmmanager.homepage.search.adapter;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.view.ViewGroup;

import callbacks.ItemViewHolder;
import callbacks.RecyclerListAdapter;

import com.garlatro.mmmanager.homepage.search.SearchListMoreHolder;
import com.garlatro.mmmanager.homepage.search.entity.SearchListMore;

public class SearchListMoreAdapter extends RecyclerListAdapter<SearchListMore> {

    /**
     * Set in the constructor and handed unchanged to every row bind; nothing here reassigns it
     * afterwards.
     */
    private String keyword;

    public SearchListMoreAdapter(Context context, @LayoutRes int layoutId,String key) {
        super(context, layoutId);
        this.keyword=key;
    }

    @Override
    public void bindItem(ItemViewHolder holder, SearchListMore item, int position) {
        holder.bindDataWithExtra(holder, item, position,keyword);
    }

    @Override
    public ItemViewHolder createDataHolder(ViewGroup parent, int viewType) {
        return SearchListMoreHolder.create(context, parent, layoutId);
    }

    /**
     * Always 0, so every position uses the single layout passed in as layoutId.
     */
    @Override
    public int getDataItemType(int position) {
        return 0;
    }
}
