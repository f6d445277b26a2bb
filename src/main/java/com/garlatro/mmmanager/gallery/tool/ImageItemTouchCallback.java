/*
 * Item touch callback for the image grid. It lets items be dragged in all four directions and
 * forwards each accepted move to the ItemTouchAdapter given to the constructor. The RecyclerView's
 * adapter is read as a GridImageAdapter to learn whether the list is full, and while it is not,
 * position 0 is refused as a drop target. When a drag ends, the visible holders show the
 * first-item label only on the first media position, and then the optional OnDragListener is told.
 */
package com.garlatro.mmmanager.gallery.tool;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.util.Log;
import android.view.View;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.gallery.adapter.GridImageAdapter;
import com.garlatro.mmmanager.gallery.port.ItemTouchAdapter;
import com.garlatro.mmmanager.gallery.port.OnDragListener;

public class ImageItemTouchCallback extends ItemTouchHelper.Callback {
    private final static String TAG = "MyItemTouchCallback";
    private OnDragListener onDragListener;
    private ItemTouchAdapter itemTouchAdapter;
    public ImageItemTouchCallback(ItemTouchAdapter itemTouchAdapter) {
        this.itemTouchAdapter = itemTouchAdapter;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        // Long-press drag is off, so drags must be started in code, for example with
        // ItemTouchHelper.startDrag.
        return false;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        // Swipe is enabled, but getMovementFlags gives no swipe directions, so ItemTouchHelper
        // starts no swipe.
        return true;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView,
                                RecyclerView.ViewHolder viewHolder) {
        //上下左右拖动标记
        return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN|ItemTouchHelper.LEFT|ItemTouchHelper.RIGHT, 0);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
                          RecyclerView.ViewHolder target) {
        final GridImageAdapter adapter = (GridImageAdapter) recyclerView.getAdapter();
        int fromPosition = viewHolder.getAdapterPosition();
        int toPosition = target.getAdapterPosition();
        Log.d(TAG, "onMove: ----"+fromPosition +"---"+toPosition);
        //未满时第0项是添加按钮，不能拖到那里
        if (!adapter.isMax()&&toPosition==0)
            return false;
        itemTouchAdapter.onMove(fromPosition, toPosition);
        // Returning true tells ItemTouchHelper the move was applied, so it keeps tracking from the
        // new position.
        return true;
    }

    /**
     * 滑动删除
     *
     * @param viewHolder
     * @param direction
     */
    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        int position = viewHolder.getAdapterPosition();
        itemTouchAdapter.onSwiped(position);
    }


    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        final GridImageAdapter adapter = (GridImageAdapter) recyclerView.getAdapter();
        // Only on-screen children are visited; each is checked by its own adapter position.
        int childCount = recyclerView.getChildCount();
        for (int i=0;i<childCount;i++) {
            RecyclerView.ViewHolder viewHolderAtPosition = recyclerView.getChildViewHolder(recyclerView.getChildAt(i));
            // A missing holder is skipped.
            if (viewHolderAtPosition==null)  //滑动的时候为null
                continue;
            // The first media item sits at position 1 while position 0 is the add tile, and at
            // position 0 once the list is full.
            int index = adapter.isMax() ? 0 : 1;
            if (viewHolderAtPosition.getAdapterPosition()==index)
                viewHolderAtPosition.itemView.findViewById(R.id.tv_media_first_item).setVisibility(View.VISIBLE);
            else
                viewHolderAtPosition.itemView.findViewById(R.id.tv_media_first_item).setVisibility(View.GONE);
        }
        // The drag listener is optional and runs only after the labels are updated.
        if (onDragListener!=null)
            onDragListener.onFinishDrag();
    }

    /**
     * Returns this so the call can be chained after the constructor.
     */
    public ImageItemTouchCallback setOnDragListener(OnDragListener onDragListener) {
        this.onDragListener = onDragListener;return this;
    }
}
