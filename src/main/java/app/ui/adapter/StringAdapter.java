/*
 * Shows a list of strings with a single view type, 0, for every position. Each row is inflated
 * from the platform layout simple_list_item_1 through StringViewHolder, and the holder's own
 * bindData writes the string into it.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import callbacks.ItemViewHolder;
import callbacks.RecyclerListAdapter;

public class StringAdapter extends RecyclerListAdapter<String> {

    public StringAdapter(Context context) {
        super(context);
    }

    @Override
    public void bindItem(ItemViewHolder holder, String data, int position) {
        holder.bindData(holder, data, position);
    }

    @Override
    public ItemViewHolder createDataHolder(ViewGroup viewGroup, int viewType) {
        return StringViewHolder.create(context, viewGroup, android.R.layout.simple_list_item_1);
    }

    @Override
    public int getDataItemType(int position) {
        return 0;
    }

}
