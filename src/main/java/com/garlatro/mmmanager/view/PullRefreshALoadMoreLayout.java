/*
 * Pull-to-refresh frame that forwards refresh and load-more events to a caller-supplied
 * ALoadMoreDataHandler. The handler is installed at construction and reads the adapter and
 * dataHandler fields only when an event fires, so setAdapter and setDataHandler can be called at
 * any time afterwards. Pulling is refused while the adapter reports a status view. With no handler
 * set, any begun refresh or load-more is closed at once.
 */
package com.garlatro.mmmanager.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import callbacks.RecyclerListAdapter;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * 下拉刷新、上拉加载更多的布局。
 */
public class PullRefreshALoadMoreLayout extends PtrClassicFrameLayout {

    /**
     * Checked only for hasStatus() to decide whether a pull may start; null allows the default
     * check.
     */
    RecyclerListAdapter adapter;
    /**
     * Receives the frame in onRefresh or onLoadMore.
     */
    ALoadMoreDataHandler dataHandler;

    public PullRefreshALoadMoreLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initLayout();
    }

    public PullRefreshALoadMoreLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initLayout();
    }

    public PullRefreshALoadMoreLayout(Context context) {
        super(context);
        initLayout();
    }

    private void initLayout() {
        // ultra-ptr 1.0.11 drives the refresh pair (checkCanDoRefresh, onRefreshBegin); it has no
        // footer, so the load-more pair below is kept for a layout that calls it.
        setPtrHandler(new PtrDefaultHandler() {

            //adapter 处于状态视图时返回 false，不允许拉动
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A status view (such as an empty or error page) blocks the pull entirely.
                if (adapter != null && adapter.hasStatus()) {
                    return false;
                } else {
                    return super.checkCanDoRefresh(frame, content, header);
                }
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                if (dataHandler != null) {
                    dataHandler.onRefresh(frame);
                } else {
                    // With no handler set, refreshComplete() is called straight away so the refresh does not
                    // stay open.
                    PullRefreshALoadMoreLayout.this.refreshComplete();
                }
            }

            //此方法可以自定义判断条件；
            //如果不进行干涉，那么就是根据布局中Item的呈现情况来的。
            public boolean checkCanDoLoadMore(PtrFrameLayout frame, View content, View footer) {
                // Load-more is allowed only when the content cannot scroll any further down, i.e.
                // the list is at its bottom.
                return !content.canScrollVertically(1);
            }

            public void onLoadMoreBegin(PtrFrameLayout frame) {
                if (dataHandler != null) {
                    dataHandler.onLoadMore(frame);
                } else {
                    // The same refreshComplete() is used to close a load-more when no handler is
                    // set.
                    PullRefreshALoadMoreLayout.this.refreshComplete();
                }
            }
        });
    }

    public void setAdapter(RecyclerListAdapter adapter) {
        this.adapter = adapter;
    }

    public void setDataHandler(ALoadMoreDataHandler dataHandler) {
        this.dataHandler = dataHandler;
    }

    /**
     * Both callbacks get the frame that started the request.
     */
    public interface ALoadMoreDataHandler{
        void onRefresh(final PtrFrameLayout frame);
        void onLoadMore(final PtrFrameLayout frame);
    }
}
