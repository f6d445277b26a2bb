/*
 * Holder for one string row. create inflates the given layout without attaching it to the parent,
 * so RecyclerView can attach it later. bindData writes the string into android.R.id.text1 through
 * setText2, so that id must be a TextView in the layout.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import callbacks.ItemViewHolder;

public class StringViewHolder extends ItemViewHolder<String> {
    public StringViewHolder(Context context, View view, ViewGroup parent) {
        super(context, view, parent);
    }

    @Override
    public void bindData(ItemViewHolder holder, String object, int position) {
        holder.setText2(android.R.id.text1,object);
    }

    public static ItemViewHolder create(Context context, ViewGroup parent, int layout) {
        View view = LayoutInflater.from(context).inflate(layout, parent, false);
        ItemViewHolder viewHolder = new StringViewHolder(context, view, parent);
        return viewHolder;
    }
}
