package com.garlatro.mmmanager.view.bannerview;

import android.content.Context;
import android.database.DataSetObserver;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;

/**
 * Horizontally swiped banner strip fed by a list Adapter (each position's getView is a page). An
 * adapter with a huge count (an "infinite loop" adapter) starts in the middle so it can be swiped
 * both ways; setmSideBuffer gives the number of real items, which the indicator shows. With
 * startAutoFlowTimer the strip moves to the next page every setTimeSpan milliseconds while it is
 * attached and not touched.
 */
public class ViewFlow extends ViewPager {

    /**
     * Told about every page switch, with the page view and its position.
     */
    public interface ViewSwitchListener {
        void onSwitched(View view, int position);
    }

    private Adapter listAdapter;
    private FlowIndicator indicator;
    private int sideBuffer;
    private long timeSpan = 3000;
    private boolean autoFlow;
    private boolean touching;

    /** Pages currently made, by position. */
    private final SparseArray<View> pages = new SparseArray<>();

    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            if (getAdapter() != null) {
                getAdapter().notifyDataSetChanged();
            }
        }
    };

    private final Runnable flowTask = new Runnable() {
        @Override
        public void run() {
            if (autoFlow && !touching && getAdapter() != null && getAdapter().getCount() > 1) {
                int next = getCurrentItem() + 1;
                setCurrentItem(next < getAdapter().getCount() ? next : 0, true);
            }
            scheduleFlow();
        }
    };

    public ViewFlow(Context context) {
        super(context);
        init();
    }

    public ViewFlow(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (indicator != null) {
                    indicator.onSwitched(findPage(position), position);
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (indicator != null) {
                    int l = position * getWidth() + positionOffsetPixels;
                    indicator.onScrolled(l, 0, l, 0);
                }
            }
        });
    }

    private View findPage(int position) {
        return pages.get(position);
    }

    public void setAdapter(Adapter adapter) {
        if (listAdapter != null) {
            listAdapter.unregisterDataSetObserver(observer);
        }
        listAdapter = adapter;
        adapter.registerDataSetObserver(observer);
        setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return listAdapter.getCount();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View page = listAdapter.getView(position, null, container);
                pages.put(position, page);
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                pages.remove(position);
                container.removeView((View) object);
            }

            @Override
            public int getItemPosition(Object object) {
                return POSITION_NONE;
            }
        });
        int count = adapter.getCount();
        if (count > 1000) {
            // an endless adapter: start on a first item in the middle, so both directions work
            int real = sideBuffer > 0 ? sideBuffer : 1;
            int middle = count / 2;
            setCurrentItem(middle - middle % real, false);
        }
    }

    public void setFlowIndicator(FlowIndicator flowIndicator) {
        indicator = flowIndicator;
        indicator.setViewFlow(this);
        indicator.onSwitched(findPage(getCurrentItem()), getCurrentItem());
    }

    /**
     * Number of real items behind an endless adapter (the indicator shows this many dots).
     */
    public void setmSideBuffer(int sideBuffer) {
        this.sideBuffer = sideBuffer;
        if (indicator != null) {
            indicator.onSwitched(findPage(getCurrentItem()), getCurrentItem());
        }
    }

    /**
     * Number of dots to show: the real item count when known, else the adapter's count.
     */
    public int getViewsCount() {
        if (sideBuffer > 0) {
            return sideBuffer;
        }
        return listAdapter == null ? 0 : listAdapter.getCount();
    }

    public void setTimeSpan(long timeSpan) {
        this.timeSpan = timeSpan;
    }

    public void startAutoFlowTimer() {
        autoFlow = true;
        scheduleFlow();
    }

    public void stopAutoFlowTimer() {
        autoFlow = false;
        removeCallbacks(flowTask);
    }

    private void scheduleFlow() {
        removeCallbacks(flowTask);
        if (autoFlow) {
            postDelayed(flowTask, timeSpan);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getAction();
        touching = action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE;
        if (!touching) {
            scheduleFlow();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        scheduleFlow();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(flowTask);
        super.onDetachedFromWindow();
    }
}
