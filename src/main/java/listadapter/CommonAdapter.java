/*
 * Adapter base that keeps a list of items, inflates one fixed layout per row and hands each row's
 * holder, item and position to the subclass's convert to fill in; the row count is the list size.
 */
package listadapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import callbacks.ItemViewHolder;

/**
 * RecyclerView adapter for rows of one layout: inflates the layout for each row and lets the
 * subclass bind an item to it.
 */
public abstract class CommonAdapter<T> extends RecyclerView.Adapter<ItemViewHolder> {

    protected final Context mContext;
    protected final int mLayoutId;
    protected final List<T> mDatas;

    public CommonAdapter(Context context, int layoutId, List<T> datas) {
        this.mContext = context;
        this.mLayoutId = layoutId;
        // A null list becomes an empty one, so getItemCount and onBindViewHolder need no null
        // checks; a given list is kept, not copied, so the caller's later changes show after a
        // notify call.
        this.mDatas = datas != null ? datas : new ArrayList<T>();
    }

    /**
     * Runs on every bind, including for reused holders, so it must set every view it touches.
     */
    protected abstract void convert(ItemViewHolder holder, T item, int position);

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row layout params from the RecyclerView
        // while leaving the attaching to it.
        View itemView = LayoutInflater.from(mContext).inflate(mLayoutId, parent, false);
        return new ItemViewHolder(mContext, itemView, parent);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        convert(holder, mDatas.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }
}
