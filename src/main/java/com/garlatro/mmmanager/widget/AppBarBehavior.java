/*
 * Customises how an AppBarLayout inside a CoordinatorLayout reacts to flings and touches, and
 * reports the pull distance to a listener. Each nested pre-scroll records the latest direction,
 * which onNestedFling uses to correct the fling sign when the scrolling view is at its top. Touch
 * handling tracks a downward drag while the bar sits at offset 0. It turns that drag into a
 * slop-reduced offset and passes it through OffsetCallback during the move and at release.
 * Interception is refused entirely when the parent is a HomeCoordinatorLayout whose isOpened()
 * returns false.
 */
package com.garlatro.mmmanager.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.MotionEventCompat;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.garlatro.mmmanager.util.DebugLog;

public class AppBarBehavior extends AppBarLayout.Behavior {
    /**
     * Adapter position above which a fling toward the top of the list is treated as consumed.
     */
    private static final int SCROLL_THRESHOLD = 3;

    private Context context;

    /**
     * Set by each onNestedPreScroll (true when dy > 0) and read by the next onNestedFling.
     */
    private boolean scrollingDown;

    private OffsetCallback offsetCallback;

    public OffsetCallback getOffsetCallback() {
        return offsetCallback;
    }

    public void setOffsetCallback(OffsetCallback offsetCallback) {
        this.offsetCallback = offsetCallback;
    }

    public AppBarBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // Lets the bar be dragged directly in every state.
        setDragCallback(new DragCallback() {
            @Override
            public boolean canDrag(@NonNull AppBarLayout appBarLayout) {
                return true;
            }
        });
    }

    @Override
    public boolean onNestedFling(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, float velocityX,
                                 float velocityY, boolean consumed) {
        // Applies only when the target cannot scroll further up. A positive velocity after an
        // upward last scroll, or a negative one after a downward scroll, is negated so the fling
        // follows the last drag direction.
        if (target.canScrollVertically(-1) == false) {
            if ((velocityY > 0 && scrollingDown == false) || (velocityY < 0 && scrollingDown == true)) {
                velocityY = velocityY * -1;
            }
        }

        // Example: a fling toward the top with the first attached child at adapter position 5
        // gives consumed = true, since 5 > 3. At position 0, or NO_POSITION (-1) when there are no
        // children, consumed becomes false.
        if (target instanceof RecyclerView && velocityY < 0 && !target.canScrollVertically(-1)) {
            final RecyclerView rv = (RecyclerView) target;
            final View firstChild = rv.getChildAt(0);
            final int childAdapterPosition = firstChild == null
                    ? RecyclerView.NO_POSITION : rv.getChildAdapterPosition(firstChild);
            consumed = childAdapterPosition > SCROLL_THRESHOLD;
        }

        return super.onNestedFling(coordinatorLayout, child, target, velocityX, velocityY, consumed);
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int dx, int dy,
                                  int[] consumed) {
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed);
        scrollingDown = dy > 0;
    }

    @Override
    public void onStopNestedScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target) {
        super.onStopNestedScroll(coordinatorLayout, child, target);
    }

    @Override
    public boolean onInterceptTouchEvent(CoordinatorLayout parent, AppBarLayout child, MotionEvent event) {
        if (parent instanceof HomeCoordinatorLayout && !((HomeCoordinatorLayout) parent).isOpened()) {
            return false;
        }
        boolean intercepted = super.onInterceptTouchEvent(parent, child, event);
        if (intercepted) {
            lastTouchY = (int) event.getY();
            activePointerId = event.getPointerId(0);
        }
        // Every intercept check resets the pending offset, whether or not the gesture is taken.
        scrollOffset = 0;
        DebugLog.logVerbose("onInterceptTouchEvent" + intercepted);
        return intercepted;
    }

    private int lastTouchY;

    private int activePointerId = -1;

    private int scrollOffset = 0;

    /**
     * The value -1 means not loaded yet; it is filled lazily from ViewConfiguration on the first
     * touch event.
     */
    private int touchSlop = -1;

    @Override
    public boolean onTouchEvent(CoordinatorLayout parent, AppBarLayout child, MotionEvent event) {
        if (touchSlop < 0) {
            touchSlop = ViewConfiguration.get(parent.getContext()).getScaledTouchSlop();
        }
        switch (MotionEventCompat.getActionMasked(event)) {
            case MotionEvent.ACTION_DOWN:
                lastTouchY = (int) event.getY();
                activePointerId = event.getPointerId(0);
                scrollOffset = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                int top = getTopAndBottomOffset();
                // While the bar is not at offset 0, the drag is not tracked: the anchor point
                // follows the finger and the offset is cleared.
                if (top != 0) {
                    lastTouchY = (int) event.getY();
                    activePointerId = event.getPointerId(0);
                    scrollOffset = 0;
                } else {
                    int activeIndex = MotionEventCompat.findPointerIndex(event, activePointerId);
                    if (activeIndex != -1) {
                        int nextY = (int) MotionEventCompat.getY(event, activeIndex);
                        // lastTouchY changes only on down, on intercept or while the bar is
                        // offset, so this is the total distance from that anchor. A negative value
                        // means the finger moved down.
                        int offset = lastTouchY - nextY;
                        scrollOffset = offset;
                        // For a downward drag the slop is added and the result clamped at 0. With
                        // a slop of 8, a 20px pull gives -20 + 8 = -12, reported as 12, while a
                        // 5px pull gives 3, which is clamped to 0. The event is consumed, so the
                        // base behavior does not move the bar.
                        if (scrollOffset < 0) {
                            if (scrollOffset > 0) {
                                scrollOffset -= touchSlop;
                            } else {
                                scrollOffset += touchSlop;
                            }
                            if (scrollOffset > 0) {
                                scrollOffset = 0;
                            }
                            notifyOffsetChanged();
                            return true;
                        } else {
                            // Upward movement resets the offset and reports 0, then falls through
                            // to the base handling.
                            scrollOffset = 0;
                            notifyOffsetChanged();
                        }
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                // A nonzero offset at release is reported as its magnitude to both callbacks, and
                // the release event is consumed.
                if (scrollOffset != 0) {
                    notifyOffsetChanged();
                    if (offsetCallback != null) {
                        offsetCallback.onFlingEnd(Math.abs(scrollOffset));
                    }
                    return true;
                }
                break;
        }
        return super.onTouchEvent(parent, child, event);
    }

    private void notifyOffsetChanged() {
        if (offsetCallback != null) {
            offsetCallback.onOffsetChanged2(Math.abs(scrollOffset));
        }
    }

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, AppBarLayout abl, int layoutDirection) {
        Log.e("CoordinatorLayout", "__" + parent.getPaddingTop());
        return super.onLayoutChild(parent, abl, layoutDirection);
    }

    /**
     * Package-private. onOffsetChanged2 receives the current pull during the drag and onFlingEnd
     * the final pull at release, both as non-negative pixels.
     */
    interface OffsetCallback {
        void onFlingEnd(int offset);

        void onOffsetChanged2(int offset);
    }
}
