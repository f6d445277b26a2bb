/*
 * Asks a LoadMoreListener for more items when scrolling comes to rest with the last adapter item
 * visible. It then ignores further idle events until finishLoading is called.
 */
package com.garlatro.mmmanager.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.AttributeSet;

public class HomeRecyclerView extends RecyclerView {
    public HomeRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    private boolean loadMoreEnabled = true;

    public HomeRecyclerView(Context context) {
        this(context, null, 0);
    }

    public HomeRecyclerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        // Only the idle state is checked, and loadingMore blocks repeat requests while a load is
        // pending.
        if (state == SCROLL_STATE_IDLE && loadMoreListener != null && !loadingMore && loadMoreEnabled) {
            int lastItem = 0;
            LayoutManager manager = getLayoutManager();
            if (manager instanceof GridLayoutManager) {
                lastItem = ((GridLayoutManager) manager).findLastVisibleItemPosition();
            } else if (manager instanceof StaggeredGridLayoutManager) {
                StaggeredGridLayoutManager lm = (StaggeredGridLayoutManager) manager;
                // A staggered grid reports one last visible position per span; the highest of
                // these is used.
                int[] ints = new int[lm.getSpanCount()];
                lm.findLastVisibleItemPositions(ints);
                lastItem = findMaxValue(ints);
            } else {
                // Any other layout manager is cast to LinearLayoutManager, so a manager that
                // doesn't extend it throws here.
                lastItem = ((LinearLayoutManager) manager).findLastVisibleItemPosition();
            }
            // Needs at least one child on screen, the last adapter position visible, and more
            // items than children. Example: 20 items, 8 children and last visible 19 triggers a
            // load; 5 items that all fit on screen never do.
            if (manager.getChildCount() > 0 && lastItem >= manager.getItemCount() - 1 && manager.getItemCount() > manager.getChildCount()) {
                loadingMore = true;
                loadMoreListener.onLoadMore();
            }
        }
    }

    /**
     * Assumes a non-empty array, which holds because a staggered grid has at least one span.
     */
    private int findMaxValue(int[] ints) {
        int max = ints[0];
        for (int i : ints) {
            if (i > max) {
                max = i;
            }
        }
        return max;
    }

    private boolean loadingMore = false;

    /**
     * Must be called after each load, or no further load-more requests are made.
     */
    public void finishLoading() {
        loadingMore = false;
    }

    public interface LoadMoreListener {
        void onLoadMore();
    }

    private LoadMoreListener loadMoreListener;

    public void setLoadingListener(LoadMoreListener listener) {
        this.loadMoreListener = listener;
    }
}
