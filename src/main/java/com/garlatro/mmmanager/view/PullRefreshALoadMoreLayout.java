package com.garlatro.mmmanager.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import callbacks.RecyclerListAdapter;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * 下拉刷新、上拉加载更多的布局。
 */
public class PullRefreshALoadMoreLayout extends PtrClassicFrameLayout {

    RecyclerListAdapter adapter;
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
        setDurationToCloseFooter(200);
        // Handler c_2 is given a and b methods: the a pair deals with pull-down refresh, the b
        // pair with pull-up load more.
        setPtrHandler(new in.srain.cube.views.ptr.c_2() {

            //adapter 处于状态视图时返回 false，不允许拉动
            @Override
            public boolean a(PtrFrameLayout frame, View content, View header) {
                // While the adapter shows a status view, refresh pulling is blocked.
                if (adapter != null && adapter.hasStatus()) {
                    return false;
                } else {
                    return super.a(frame, content, header);
                }
            }

            @Override
            public void a(PtrFrameLayout frame) {
                if (dataHandler != null) {
                    dataHandler.onRefresh(frame);
                } else {
                    // With no handler set, d() is called straight away so the refresh does not
                    // stay open.
                    PullRefreshALoadMoreLayout.this.d();
                }
            }

            //此方法可以自定义判断条件；
            //如果不进行干涉，那么就是根据布局中Item的呈现情况来的。
            @Override
            public boolean b(PtrFrameLayout frame, View content, View footer) {
                return super.b(frame, content, footer);
            }

            @Override
            public void b(PtrFrameLayout frame) {
                if (dataHandler != null) {
                    dataHandler.onLoadMore(frame);
                } else {
                    // With no handler set, load more is ended at once in the same way.
                    PullRefreshALoadMoreLayout.this.d();
                }
            }
        });
    }

    /**
     * Only used to check hasStatus(); null means pulling always falls back to the default check.
     */
    public void setAdapter(RecyclerListAdapter adapter) {
        this.adapter = adapter;
    }

    public void setDataHandler(ALoadMoreDataHandler dataHandler) {
        this.dataHandler = dataHandler;
    }

    /**
     * The implementer must finish each refresh or load on the frame it is handed, or it stays
     * open.
     */
    public interface ALoadMoreDataHandler{
        void onRefresh(final PtrFrameLayout frame);
        void onLoadMore(final PtrFrameLayout frame);
    }
}
