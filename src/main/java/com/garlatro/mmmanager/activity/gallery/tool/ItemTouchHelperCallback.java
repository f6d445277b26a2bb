/*
 * Lets the user drag grid items in all four directions, with swiping off. Dragging starts only
 * when the caller starts it, not on a long press. Each move forwards the two adapter positions to
 * the move listener. When a drag ends, an optional clear-view listener is told.
 */
package com.garlatro.mmmanager.activity.gallery.tool;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;

import gallery.listener.ClearViewListener;
import gallery.listener.OnGalleryItemListener;

/**
 * Drag-to-reorder for a media grid: items are dragged (started by the caller, not by a long
 * press) in any direction and the adapter is told to move them; no swipe.
 */
public class ItemTouchHelperCallback extends ItemTouchHelper.Callback {

    private final OnGalleryItemListener moveListener;
    private ClearViewListener clearViewListener;

    public ItemTouchHelperCallback(OnGalleryItemListener moveListener) {
        this.moveListener = moveListener;
    }

    public ItemTouchHelperCallback setClearViewListener(ClearViewListener clearViewListener) {
        this.clearViewListener = clearViewListener;
        return this;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        // With long press off, a drag only begins through the ItemTouchHelper's startDrag.
        return false;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        // The swipe flags are 0, so onSwiped is never reached.
        return makeMovementFlags(dragFlags, 0);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
                          RecyclerView.ViewHolder target) {
        // Returning true tells ItemTouchHelper the move took place; moving the data is left to the
        // listener.
        moveListener.onItemMove(viewHolder.getAdapterPosition(), target.getAdapterPosition());
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // super resets the dragged view first. The listener is then told after the item has been
        // dropped and has settled.
        super.clearView(recyclerView, viewHolder);
        if (clearViewListener != null) {
            clearViewListener.onClearView();
        }
    }
}
