package com.garlatro.mmmanager.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.garlatro.mmmanager.mine.other.adapter.PlayBackFragmentAdapter;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * Pull-to-refresh and load-more layout for the playback list; like the live variant, it keeps the
 * default checks.
 */
public class PullRefreshLoadMorePbLayout extends PtrClassicFrameLayout {

    PlayBackFragmentAdapter adapter;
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
        setDurationToCloseFooter(200);
        // Methods a deal with refresh and methods b with load more; a missing dataHandler makes
        // each one close at once through d().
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
                    // d() closes the header when nobody is listening, so the refresh does not
                    // hang.
                    PullRefreshLoadMorePbLayout.this.d();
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
                    // Same for the footer when no handler is set.
                    PullRefreshLoadMorePbLayout.this.d();
                }
            }
        });
    }

    /**
     * Kept but not used by any pull check here.
     */
    public void setAdapter(PlayBackFragmentAdapter adapter) {
        this.adapter = adapter;
    }

    public void setDataHandler(PbLoadMoreDataHandler dataHandler) {
        this.dataHandler = dataHandler;
    }

    /**
     * Each callback has to finish its pull on the frame it receives.
     */
    public interface PbLoadMoreDataHandler {
        void onRefresh(final PtrFrameLayout frame);

        void onLoadMore(final PtrFrameLayout frame);
    }

}
