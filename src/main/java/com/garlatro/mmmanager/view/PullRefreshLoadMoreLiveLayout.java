/*
 * Pull-to-refresh frame for the live list that passes refresh and load-more events to a
 * LiveLoadMoreDataHandler. The handler is installed in every constructor and looks up dataHandler
 * only when an event fires, so setDataHandler may come later. Unlike the adapter-aware variant,
 * whether a pull may start is left entirely to the library default. Without a handler, the begun
 * refresh or load-more is closed immediately.
 */
package com.garlatro.mmmanager.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.garlatro.mmmanager.video.adapter.LiveListAdapter;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

public class PullRefreshLoadMoreLiveLayout extends PtrClassicFrameLayout {

    LiveListAdapter adapter;
    /**
     * Read at callback time; null makes each event close itself at once.
     */
    LiveLoadMoreDataHandler dataHandler;


    public PullRefreshLoadMoreLiveLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initLayout();
    }

    public PullRefreshLoadMoreLiveLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initLayout();
    }

    public PullRefreshLoadMoreLiveLayout(Context context) {
        super(context);
        initLayout();
    }

    private void initLayout() {
        // ultra-ptr 1.0.11 drives the refresh pair (checkCanDoRefresh, onRefreshBegin); it has no
        // footer, so the load-more pair below is kept for a layout that calls it.
        setPtrHandler(new PtrDefaultHandler() {

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // No extra condition: the default check decides whether a pull can start.
                return super.checkCanDoRefresh(frame, content, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                if (dataHandler != null) {
                    dataHandler.onRefresh(frame);
                } else {
                    // Without a handler the refresh indicator would spin forever, so refreshComplete()
                    // closes it.
                    PullRefreshLoadMoreLiveLayout.this.refreshComplete();
                }
            }

            //此方法可以自定义判断条件；
            //如果不进行干涉，那么就是根据布局中Item的呈现情况来的。
            public boolean checkCanDoLoadMore(PtrFrameLayout frame, View content, View footer) {
                // True only when the content view cannot scroll further downward, meaning the list
                // is at its end.
                return !content.canScrollVertically(1);
            }

            public void onLoadMoreBegin(PtrFrameLayout frame) {
                if (dataHandler != null) {
                    dataHandler.onLoadMore(frame);
                } else {
                    // Closes a load-more the same way a refresh is closed when nobody handles it.
                    PullRefreshLoadMoreLiveLayout.this.refreshComplete();
                }
            }
        });
    }

    public void setAdapter(LiveListAdapter adapter) {
        this.adapter = adapter;
    }

    public void setDataHandler(LiveLoadMoreDataHandler dataHandler) {
        this.dataHandler = dataHandler;
    }


    /**
     * Both callbacks receive the frame that triggered them.
     */
    public interface LiveLoadMoreDataHandler {
        void onRefresh(final PtrFrameLayout frame);
        void onLoadMore(final PtrFrameLayout frame);
    }

}
