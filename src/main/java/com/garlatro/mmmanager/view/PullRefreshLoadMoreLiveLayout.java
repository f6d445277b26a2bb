package com.garlatro.mmmanager.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.garlatro.mmmanager.video.adapter.LiveListAdapter;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * Pull-to-refresh and load-more layout for the live list; every check keeps the library defaults.
 */
public class PullRefreshLoadMoreLiveLayout extends PtrClassicFrameLayout {

    LiveListAdapter adapter;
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
        setDurationToCloseFooter(200);
        // a handles refresh and b handles load more; with no dataHandler each one is finished
        // right away with d().
        setPtrHandler(new in.srain.cube.views.ptr.c_2() {

            @Override
            public boolean a(PtrFrameLayout frame, View content, View header) {
                return super.a(frame, content, header);
            }

            @Override
            public void a(PtrFrameLayout frame) {
                if (dataHandler != null) {
                    dataHandler.onRefresh(frame);
                } else {
                    // Without a handler the refresh indicator would spin forever, so d() closes
                    // it.
                    PullRefreshLoadMoreLiveLayout.this.d();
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
                    // Closing here too stops the footer from staying open.
                    PullRefreshLoadMoreLiveLayout.this.d();
                }
            }
        });
    }

    /**
     * Stored only; no pull check in this class reads it.
     */
    public void setAdapter(LiveListAdapter adapter) {
        this.adapter = adapter;
    }

    public void setDataHandler(LiveLoadMoreDataHandler dataHandler) {
        this.dataHandler = dataHandler;
    }


    /**
     * onRefresh and onLoadMore must end the pull on the frame, or the header or footer stays
     * visible.
     */
    public interface LiveLoadMoreDataHandler {
        void onRefresh(final PtrFrameLayout frame);
        void onLoadMore(final PtrFrameLayout frame);
    }

}
