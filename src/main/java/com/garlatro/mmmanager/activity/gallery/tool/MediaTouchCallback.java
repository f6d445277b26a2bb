/*
 * Drives drag reordering in the media grid, where the adapter may show an extra add button at
 * position 0. A drag never starts from a long press, and with zero swipe flags no swipe direction
 * is allowed. onMove rejects drops onto the add button and passes accepted moves to the item
 * listener. After a gesture ends, clearView marks the first media item with the first-item label
 * and then tells the optional clear listener.
 */
package com.garlatro.mmmanager.activity.gallery.tool;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.util.Log;
import android.view.View;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.activity.gallery.adapter.GridImageAdapter;

import gallery.listener.ClearViewListener;
import gallery.listener.OnGalleryItemListener;

public class MediaTouchCallback extends ItemTouchHelper.Callback {

    private static final String TAG = "MyItemTouchCallback";
    private ClearViewListener clearListener;
    private OnGalleryItemListener moveListener;

    public MediaTouchCallback(OnGalleryItemListener moveListener) {
        this.moveListener = moveListener;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        // A long press does not begin a drag, so any drag has to be started through the helper
        // from elsewhere.
        return false;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return true;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView,
                                RecyclerView.ViewHolder viewHolder) {
        //设置拖动方向,获取返回值
        int moveFlags = ItemTouchHelper.DOWN | ItemTouchHelper.UP | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        //表示所有方向都不响应滑动处理
        int noSwipeFlags = 0;
        return makeMovementFlags(moveFlags, noSwipeFlags);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView,
                          RecyclerView.ViewHolder viewHolder,
                          RecyclerView.ViewHolder target) {
        GridImageAdapter adapter = (GridImageAdapter) recyclerView.getAdapter();
        //当选择器从当前位置拖动到目标位置时调用
        int from = viewHolder.getAdapterPosition();
        int to = target.getAdapterPosition();
        Log.d(TAG, "onMove: ----" + from + "---" + to);
        // While the add button holds position 0, nothing may be dropped onto it; returning false
        // leaves the items where they are.
        if (adapter.getItemCount() > adapter.getMediaList().size() && to == 0) {
            return false;
        } else {
            // The listener performs the actual reorder; returning true tells ItemTouchHelper the
            // move was applied.
            moveListener.onItemMove(from, to);
            return true;//表示执行了拖拽
        }
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder,
                         int direction) {

        Log.i(TAG, "onSwiped: ");
        //当选择器选中对象被用户从横向上滑动或下滑时调用
        int position = viewHolder.getAdapterPosition();
        moveListener.onItemSwiped(position);
    }

    @Override
    public void clearView(RecyclerView recyclerView,
                          RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        GridImageAdapter adapter = (GridImageAdapter) recyclerView.getAdapter();
        //完成动作后调用
        int childCount = adapter.getItemCount();
        for (int pos = 0; pos < childCount; pos++) {
            // Every adapter position is checked, and positions with no bound holder are skipped.
            RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(pos);
            if (holder == null) {
                continue;
            }
            // When full there is no add button, so media begins at 0; otherwise the add button is
            // at 0 and the first media item is at 1.
            if (pos == (adapter.isFull() ? 0 : 1)) {
                holder.itemView.findViewById(R.id.tv_media_first_item).setVisibility(View.VISIBLE);
            } else {
                holder.itemView.findViewById(R.id.tv_media_first_item).setVisibility(View.GONE);
            }
        }
        if (clearListener != null) {
            clearListener.onClear();
        }
    }

    /**
     * Returns this so it can be chained after the constructor.
     */
    public MediaTouchCallback setClearListener(ClearViewListener clearListener) {
        this.clearListener = clearListener;
        return this;
    }
}
