/*
 * Stand-in for com.scwang.smartrefresh.layout.SmartRefreshLayout (SmartRefreshLayout 1.x, which no
 * registry serves). Written from the app's calls: a frame around one scrolling content view; pulling
 * the content down at its top asks the listener to refresh, pulling it up at its end asks for more,
 * and autoRefresh() refreshes as a pull would. The content follows the finger while pulled.
 */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private final int touchSlop;
    private final int triggerDistance;
    private OnRefreshLoadMoreListener listener;
    private boolean refreshing;
    private boolean loadingMore;
    private float downY;
    private float pull;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        triggerDistance = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60,
                getResources().getDisplayMetrics());
    }

    public RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        this.listener = listener;
        return this;
    }

    /** Starts a refresh as a pull-down would; does nothing while one is running. */
    public boolean autoRefresh() {
        if (refreshing || listener == null) {
            return false;
        }
        refreshing = true;
        listener.onRefresh(this);
        return true;
    }

    @Override
    public RefreshLayout finishRefresh() {
        refreshing = false;
        settle();
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        loadingMore = false;
        settle();
        return this;
    }

    private View content() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    /**
     * The content jumps straight back to its place; the library animates it and draws a header or
     * footer while pulled, and this stub draws neither.
     */
    private void settle() {
        pull = 0;
        View content = content();
        if (content != null) {
            content.setTranslationY(0);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        View content = content();
        if (content == null || listener == null) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                pull = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                if (dy > touchSlop && !content.canScrollVertically(-1) && !refreshing) {
                    return true;
                }
                if (dy < -touchSlop && !content.canScrollVertically(1) && !loadingMore) {
                    return true;
                }
                break;
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View content = content();
        if (content == null) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                pull = (ev.getY() - downY) / 2;
                content.setTranslationY(pull);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                float released = pull;
                settle();
                if (listener != null && released >= triggerDistance && !refreshing) {
                    refreshing = true;
                    listener.onRefresh(this);
                } else if (listener != null && released <= -triggerDistance && !loadingMore) {
                    loadingMore = true;
                    listener.onLoadMore(this);
                }
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }
}
