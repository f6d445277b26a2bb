/*
 * Pull-to-refresh frame for the playback list that hands refresh and load-more events to a
 * PbLoadMoreDataHandler. The handler is installed during construction and reads dataHandler only
 * when an event fires, so it may be set later. Whether a pull can start is decided by the library
 * default alone. Events that arrive with no handler are closed right away.
 */
package com.garlatro.mmmanager.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.garlatro.mmmanager.mine.other.adapter.PlayBackFragmentAdapter;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

public class PullRefreshLoadMorePbLayout extends PtrClassicFrameLayout {

    PlayBackFragmentAdapter adapter;
    /**
     * Looked up on each event; while null, refresh and load-more finish immediately.
     */
    PbLoadMoreDataHandler dataHandler;


    public PullRefreshLoadMorePbLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initLayout();
    }

    public PullRefreshLoadMorePbLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initLayout();
    }

    public PullRefreshLoadMorePbLayout(Context context) {
        super(context);
        initLayout();
    }

    private void initLayout() {
        // ultra-ptr 1.0.11 drives the refresh pair (checkCanDoRefresh, onRefreshBegin); it has no
        // footer, so the load-more pair below is kept for a layout that calls it.
        setPtrHandler(new PtrDefaultHandler() {

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Delegates unchanged to the default pull check.
                return super.checkCanDoRefresh(frame, content, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                if (dataHandler != null) {
                    dataHandler.onRefresh(frame);
                } else {
                    // refreshComplete() closes the header when nobody is listening, so the refresh does not
                    // hang.
                    PullRefreshLoadMorePbLayout.this.refreshComplete();
                }
            }

            //此方法可以自定义判断条件；
            //如果不进行干涉，那么就是根据布局中Item的呈现情况来的。
            public boolean checkCanDoLoadMore(PtrFrameLayout frame, View content, View footer) {
                // Allowed only once the content can no longer scroll down.
                return !content.canScrollVertically(1);
            }

            public void onLoadMoreBegin(PtrFrameLayout frame) {
                if (dataHandler != null) {
                    dataHandler.onLoadMore(frame);
                } else {
                    // With no handler the load-more is ended through refreshComplete().
                    PullRefreshLoadMorePbLayout.this.refreshComplete();
                }
            }
        });
    }

    public void setAdapter(PlayBackFragmentAdapter adapter) {
        this.adapter = adapter;
    }

    public void setDataHandler(PbLoadMoreDataHandler dataHandler) {
        this.dataHandler = dataHandler;
    }

    /**
     * Both callbacks get the frame that started the request.
     */
    public interface PbLoadMoreDataHandler {
        void onRefresh(final PtrFrameLayout frame);

        void onLoadMore(final PtrFrameLayout frame);
    }

}
