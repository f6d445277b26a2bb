/*
 * List adapter for strings with a single view type; it creates each row's holder through
 * TestViewHolder.get and leaves binding to that holder's convert.
 */
package com.garlatro.library.adapter.test;

import android.content.Context;
import android.view.ViewGroup;

import com.garlatro.library.adapter.CommonAdapter;
import com.garlatro.library.adapter.ViewHolder;

public class TestAdapter extends CommonAdapter<String> {
    public TestAdapter(Context context) {
        super(context);
    }

    @Override
    public int ItemViewType(int position) {
        return 0;
    }

    @Override
    public void convert(ViewHolder holder, String o, int position) {
        holder.convert(holder,o,position);
    }

    @Override
    public ViewHolder ViewHolderget(ViewGroup parent, int viewType) {
        // itemRes is passed to TestViewHolder.get as the layout id to inflate for every row.
        int itemRes = 0;
        return TestViewHolder.get(mContext,parent,itemRes);
    }
}
