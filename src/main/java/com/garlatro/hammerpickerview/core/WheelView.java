/*
 * A vertical wheel picker that draws adapter strings in fixed-height rows around a taller,
 * highlighted center row. All scrolling is tracked as one pixel offset, totalScroll. onDraw turns
 * that offset into the selected position and a sub-row remainder, partialOffset, and blends the
 * size and color of rows entering or leaving the center. Drags change the offset directly. A
 * release starts a fling, a tap-to-row scroll or an alignment, each driven by one shared
 * OverScroller whose deltas computeScroll applies according to state. Flings, tap scrolls and slow
 * drags end in startAutoAdjust, which reports the position and animates any remainder away before
 * the state returns to idle.
 */
package com.garlatro.hammerpickerview.core;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.OverScroller;

import com.garlatro.mmmanager.R;

public class WheelView extends View {

    Context context;
    AttributeSet attrs;

    OnWheelChangeListener wheelListener;

    WheelAdapter adapter;

    /**
     * Height of each non-center row in pixels, and the unit of totalScroll: one row of scrolling
     * equals itemHeight.
     */
    float itemHeight;
    float centerItemHeight;
    float sideTextSize;
    float centerTextSize;

    int sideTextColor;
    int centerTextColor;

    Paint textPaint;
    Paint linePaint;


    /**
     * text count
     */
    int visibleItemCount;
    /**
     * items above the center item
     */
    int itemsAboveCenter;
    int itemsBelowCenter;
    /**
     * Row slot of the selected item counted from the top. It is set together with
     * itemsAboveCenter, so the two are equal.
     */
    int centerIndex;

    /**
     * Selected adapter index as computed by the last onDraw, rounded to the nearest row.
     */
    int position;

    float lastTouchY;
    /**
     * Scroll offset in pixels. A value of 0 centers item 0, and later items make it more negative:
     * -60 with 30 px rows centers item 2.
     */
    float totalScroll;
    float touchDownY;
    private static final int STATE_FLING = 10;
    private static final int STATE_DRAG = 20;
    private static final int STATE_ADJUST = 30;
    private static final int STATE_IDLE = 40;

    int state = STATE_IDLE;
    /**
     * Signed remainder of totalScroll within the current row after onDraw's rounding. The text is
     * shifted by it, and alignment scrolls it away.
     */
    float partialOffset;
    VelocityTracker velocityTracker;
    OverScroller scroller;
    /**
     * Last scroller Y already added to totalScroll. It is reset to 0 before each scroller start,
     * so only deltas are applied.
     */
    float lastFlingY;
    /**
     * The fling scroller always runs toward positive Y, so this flag decides the sign applied to
     * totalScroll.
     */
    boolean flingUpward;
    private int minFlingVelocity;
    private int maxFlingVelocity;

    private String logTag = "WheelView";

    /**
     * can be select cyclic
     */
    private boolean cyclic;
    private boolean dirty;

    public WheelView(Context context) {
        super(context);
        this.context = context;
        this.attrs = null;
        init();
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        this.attrs = attrs;
        init();
    }

    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        this.attrs = attrs;
        init();
    }


    public WheelAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        this.dirty = true;
        invalidate();
    }

    public OnWheelChangeListener getWheelListener() {
        return wheelListener;
    }

    public void setWheelListener(OnWheelChangeListener wheelListener) {
        this.wheelListener = wheelListener;
    }

    public boolean getCyclic() {
        return cyclic;
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        // Centers the given index by moving the offset back one row per index. The position field
        // only follows at the next draw.
        this.totalScroll = -1 * itemHeight * position;
        this.dirty = true;
        invalidate();
    }

    public void resetScroll() {
        this.totalScroll = 0;
        this.dirty = true;
        invalidate();
    }

    /**
     * Only pulls the offset back when it lies beyond the last item; otherwise the wheel stays
     * where it is. With 10 rows of 30 px, anything below -270 becomes -270. This needs an adapter.
     */
    public void scrollToEnd() {
        if (totalScroll < -1 * (adapter.getItemCount() - 1) * itemHeight) {
            totalScroll = -1 * (adapter.getItemCount() - 1) * itemHeight;
        }
        this.dirty = true;
        invalidate();
    }

    private void init() {
        float density = context.getResources().getDisplayMetrics().density;
        float scaledDensity = context.getResources().getDisplayMetrics().scaledDensity;

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.WheelView);
        itemHeight = ta.getDimension(R.styleable.WheelView_side_text_height, 30 * density);
        centerItemHeight = ta.getDimension(R.styleable.WheelView_center_text_height, 40 * density);
        sideTextSize = ta.getDimension(R.styleable.WheelView_side_text_size, 14 * scaledDensity);
        centerTextSize = ta.getDimension(R.styleable.WheelView_center_text_size, 16 * scaledDensity);
        sideTextColor = ta.getColor(R.styleable.WheelView_side_text_color, 0xff999999);
        centerTextColor = ta.getColor(R.styleable.WheelView_center_text_color, 0xff333333);
        visibleItemCount = ta.getInt(R.styleable.WheelView_show_text_count, 5);
        // Splits the visible rows around the center: 5 gives 2 above and 2 below, while 4 gives 1
        // above and 2 below.
        itemsAboveCenter = centerIndex = (visibleItemCount - 1) / 2;
        itemsBelowCenter = visibleItemCount / 2;

        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setTextAlign(Paint.Align.CENTER);

        linePaint = new Paint();
        linePaint.setAntiAlias(true);
        linePaint.setColor(0xb2d8d8d8);
        linePaint.setStrokeWidth(2f);

        velocityTracker = VelocityTracker.obtain();
        scroller = new OverScroller(context);

        ViewConfiguration vc = ViewConfiguration.get(context);
        minFlingVelocity = vc.getScaledMinimumFlingVelocity();
        maxFlingVelocity = vc.getScaledMaximumFlingVelocity();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Log.i(logTag, "onMeasure: ");
        // Only AT_MOST is replaced. The height becomes each row plus the center's extra height:
        // 30*5 + (40-30) = 160 px with the defaults at density 1.
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        switch (heightMode) {
            case MeasureSpec.AT_MOST:
                if (visibleItemCount <= 0) {
                    heightMeasureSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.EXACTLY);
                } else {
                    int height = (int) (itemHeight * visibleItemCount + (centerItemHeight - itemHeight));
                    heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
                }
                break;
            case MeasureSpec.UNSPECIFIED:
            case MeasureSpec.EXACTLY:
                //ignore
                break;
            default:
                heightMeasureSpec = 0;
                break;
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Log.i(logTag, "onDraw: ");
        if (adapter == null) {
            return;
        }
        
        // The highlight band is the center slot, filled white and framed by two separator lines,
        // so the paint color is switched back for the lines.
        float selectItemTop = itemsAboveCenter * itemHeight;
        float selectItemBottom = selectItemTop + centerItemHeight;

        linePaint.setColor(0xFFFFFFFF);
        canvas.drawRect(0, selectItemTop, getWidth(), selectItemBottom, linePaint);

        linePaint.setColor(0xb2d8d8d8);
        canvas.drawLine(0, selectItemTop, getWidth(), selectItemTop, linePaint);
        canvas.drawLine(0, selectItemBottom, getWidth(), selectItemBottom, linePaint);


        // Truncates the offset to a row, then rounds. With 30 px rows and totalScroll -50,
        // position is 1 with remainder -20. That exceeds half a row, so position becomes 2 and the
        // remainder 10, meaning item 2 is drawn 10 px below center.
        position = (int) Math.abs(totalScroll * 1d / itemHeight);
        partialOffset = totalScroll % itemHeight;
        if (Math.abs(partialOffset) > itemHeight / 2) {
            position++;
            // Rounding up can reach the item count, for example from row 9 of 10 up to 10, which
            // wraps to 0.
            if (position >= adapter.getItemCount()) {
                position -= adapter.getItemCount();
            }
            partialOffset = partialOffset + itemHeight;
        }

        // Draws two rows more than are visible, so a row scrolling in at either edge is already
        // painted. Distance runs 0, 1, -1, 2, -2, and so on: the center is drawn first, then rows
        // alternate below and above it.
        for (int i = 0; i < visibleItemCount + 2; i++) {
            int distance = (int) (((i + 1) / 2) * Math.pow(-1, i) * -1);
            int adapterPosition = position + distance;
            if (adapterPosition < 0 || adapterPosition >= adapter.getItemCount()) {
                if (cyclic) {
                    if (adapterPosition < 0) {
                        adapterPosition += adapter.getItemCount();
                    }
                    if (adapterPosition >= adapter.getItemCount()) {
                        adapterPosition -= adapter.getItemCount();
                    }
                } else {
                    continue;
                }
            }
            int index = centerIndex + distance;
            float textItemTop;
            float textItemBottom;

            // The center row fades toward side size and color as it leaves the center. ratio =
            // |partialOffset| / itemHeight, so a 10 px remainder with 30 px rows goes one third of
            // the way.
            if (index == centerIndex) {
                textItemTop = itemsAboveCenter * itemHeight;
                textItemBottom = textItemTop + centerItemHeight;
                float ratio = Math.abs(partialOffset) / itemHeight;
                textPaint.setColor(MathUtils.blendColor(centerTextColor, sideTextColor, ratio));
                textPaint.setTextSize(MathUtils.lerp(centerTextSize, sideTextSize, ratio));
            } else if (index < centerIndex) {
                textItemTop = index * itemHeight;
                textItemBottom = textItemTop + itemHeight;
                textPaint.setColor(sideTextColor);
                textPaint.setTextSize(sideTextSize);
                // While the text is shifted down (partialOffset > 0), the row just above moves
                // toward the center and takes on center styling in proportion.
                if ((index == centerIndex - 1 || index == (centerIndex + adapter.getItemCount() - 1))
                        && partialOffset > 0) {
                    float ratio = Math.abs(partialOffset) / itemHeight;
                    textPaint.setColor(MathUtils.blendColor(sideTextColor, centerTextColor, ratio));
                    textPaint.setTextSize(MathUtils.lerp(sideTextSize, centerTextSize, ratio));
                }
            } else {
                // Rows below the center start lower by the extra center height. Slot 3, with 30 px
                // rows and a 40 px center, starts at 90 + 10 = 100.
                textItemTop = index * itemHeight + (centerItemHeight - itemHeight);
                textItemBottom = textItemTop + itemHeight;
                textPaint.setColor(sideTextColor);
                textPaint.setTextSize(sideTextSize);
                // Mirrors the case above: while the text is shifted up, the row just below grows
                // toward center styling.
                if ((index == centerIndex + 1 || index == (centerIndex - adapter.getItemCount() + 1))
                        && partialOffset < 0) {
                    float ratio = Math.abs(partialOffset) / itemHeight;
                    textPaint.setColor(MathUtils.blendColor(sideTextColor, centerTextColor, ratio));
                    textPaint.setTextSize(MathUtils.lerp(sideTextSize, centerTextSize, ratio));
                }
            }
            String text;
            // An item the adapter fails to return is logged and its row left empty, so the rest of
            // the draw continues.
            try {
                text = adapter.getItem(adapterPosition);
            } catch (Exception e) {
                e.printStackTrace();
                continue;
            }

            Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
            // Distance from the row's vertical middle to the baseline, which centers the glyph box
            // between font top and bottom in the slot.
            float fontBaseline = ((-fontMetrics.top + fontMetrics.bottom) / 2f) - fontMetrics.bottom;

            float x = getWidth() / 2;
            float y = (textItemTop + textItemBottom) / 2f + fontBaseline;

            // The center text shift is multiplied by centerItemHeight / itemHeight to match its
            // taller slot: 10 px becomes 13.3 px with 40 and 30.
            float scaler = 1f;
            if (index == centerIndex) {
                scaler = centerItemHeight / itemHeight;
            }

            canvas.drawText(text, x, y + partialOffset * scaler, textPaint);
        }

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        if (adapter == null) {
            return false;
        }
        // While a fling, tap scroll or alignment runs, events are consumed but neither tracked nor
        // applied.
        if (STATE_IDLE != state) {
            return true;
        }
        velocityTracker.addMovement(event);
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                lastTouchY = event.getY();
                touchDownY = event.getY();
                if (!scroller.isFinished()) { //special handle. user touch to stop
                    scroller.abortAnimation();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float y = event.getY();
                totalScroll += y - lastTouchY;
                Log.i(logTag, "onTouchEvent: totalScroll= " + totalScroll);
                lastTouchY = y;

                // In cyclic mode the offset wraps to between minus one full loop and 0; with 10
                // rows of 30 px, +5 becomes -295. Otherwise it is clamped between the first and
                // last item.
                if (cyclic) {
                    Log.i(logTag, "onTouchEvent: cyclic");
                    if (totalScroll > 0) {
                        totalScroll -= adapter.getItemCount() * itemHeight;
                    }
                    if (totalScroll < -1 * (adapter.getItemCount()) * itemHeight) {
                        totalScroll += adapter.getItemCount() * itemHeight;
                    }
                } else {
                    if (totalScroll > 0) {
                        totalScroll = 0;
                    }
                    if (totalScroll < -1 * (adapter.getItemCount() - 1) * itemHeight) {
                        totalScroll = -1 * (adapter.getItemCount() - 1) * itemHeight;
                    }
                }
                Log.i(logTag, "onTouchEvent: totalScroll= " + totalScroll);
                break;
            case MotionEvent.ACTION_UP:
                // Velocity is in pixels per second, capped at the system maximum; a negative value
                // means the finger moved up.
                velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);

                int Yvelocity = (int) velocityTracker.getYVelocity();
                int velocity = Math.abs(Yvelocity);
                if (velocity > minFlingVelocity) {
                    int maxY;
                    // maxY limits the fling to the distance left to the last item when moving up,
                    // or back to item 0 when moving down.
                    if (Yvelocity < 0) {
                        maxY = (int) Math.abs((-1 * itemHeight) * (adapter.getItemCount() - 1) - totalScroll);
                        flingUpward = true;
                    } else {
                        maxY = (int) Math.abs(totalScroll);
                        flingUpward = false;
                    }
                    Log.i(logTag, "onTouchEvent: maxY= " + maxY);
                    lastFlingY = 0;
                    state = STATE_FLING;
                    scroller.fling(0, 0, 0, velocity, 0, 0, 0, maxY);
                } else {
                    y = event.getY();
                    // A release within a tenth of a row of the touch-down point counts as a tap,
                    // such as 2 px with 30 px rows. A tap that handleClick rejects falls back to
                    // alignment.
                    if (Math.abs(y - touchDownY) / itemHeight < 0.1f) {
                        if (!handleClick(y)) {
                            startAutoAdjust();
                        }
                    } else {
                        startAutoAdjust();
                    }
                }

                break;
        }

        invalidate();
        return true;
    }


    @Override
    public void computeScroll() {
        Log.i(logTag, "computeScroll: ");
        // Runs as part of drawing. Each handler calls invalidate while its scroller runs, which
        // keeps this going until it hands over or returns to idle.
        switch (state) {
            case STATE_FLING:
                updateFling();
                break;
            case STATE_DRAG:
                updateDrag();
                break;
            case STATE_ADJUST:
                updateAdjust();
                break;
            default:
                Log.i(logTag, "computeScroll: default");
                break;
        }
    }

    private void updateFling() {
        if (scroller.computeScrollOffset()) {
            Log.i(logTag, "computeScroll_fling: true");
            float curY = scroller.getCurrY();
            float scrollBy = curY - lastFlingY;
            // Only forward scroller movement is applied, so the fling moves totalScroll in one
            // direction.
            if (scrollBy > 0) {
                if (flingUpward) {
                    totalScroll -= scrollBy;
                } else {
                    totalScroll += scrollBy;
                }
                lastFlingY = curY;
            }
            invalidate();
        } else {
            Log.i(logTag, "computeScroll_fling: false");
            startAutoAdjust();
        }
    }

    /**
     * @description auto scroll
     */
    private void updateDrag() {
        Log.i(logTag, "computeScroll_drag: ");
        if (scroller.computeScrollOffset()) {
            float curY = scroller.getCurrY();
            // The tap scroll targets -distance, so tapping one row below the center reduces
            // totalScroll by one row, 30 px, to reach the next item.
            float scrollBy = curY - lastFlingY;
            if (scrollBy != 0) {
                totalScroll += scrollBy;
                lastFlingY = curY;
            }
            invalidate();
        } else {
            startAutoAdjust();
        }
    }

    private void updateAdjust() {
        Log.i(logTag, "computeScroll_adjust: ");
        if (scroller.computeScrollOffset()) {

            int curY = scroller.getCurrY();
            Log.i(logTag, "computeScroll: currY= " + curY);

            // The scroller runs from 0 to -dy, so the summed deltas cancel the remainder when it
            // finishes.
            float scrollBy = (float) curY - lastFlingY;
            Log.i(logTag, "computeScroll: scrollBy= " + scrollBy);

            totalScroll += scrollBy;
            lastFlingY = (float) curY;
            invalidate();
        } else {
            resetState();
        }


    }

    private void startAutoAdjust() {
        // Reports the position from the last draw, which is the row the alignment then snaps to.
        notifyScrollEnd();
        // Truncation treats a remainder under 1 px as aligned and goes straight to idle.
        if ((int) partialOffset != 0) {
            scheduleAdjust();
        } else {
            resetState();
        }
    }

    private void scheduleAdjust() {
        // Runs on the UI thread about 20 ms later, like the drawing and touch handling that share
        // this state. Until it runs, the state is still the previous one, so computeScroll keeps
        // running that handler.
        final Runnable task = new Runnable() {
            @Override
            public void run() {
                lastFlingY = 0;
                int dy = (int) partialOffset;
                // Takes one second per full row: a 10 px remainder with 30 px rows lasts 333 ms.
                int duration = (int) Math.abs(dy * 1f / itemHeight * 1000f);
                state = STATE_ADJUST;
                scroller.startScroll(0, 0, 0, -dy, duration);
                postInvalidate();
            }
        };
        postDelayed(task, 20);
    }

    private void notifyScrollEnd() {
        Log.i(logTag, "autoAdjust_start: ");
        if (wheelListener != null) {
            wheelListener.onItemSelected(position);
        }
    }

    private void resetState() {
        state = STATE_IDLE;
    }

    /**
     * Maps the tap to a visible slot by summing slot heights from the top. With 30 px rows, a 40
     * px center and centerIndex 2, the bounds are 30, 60, 100 and 130, so y = 105 is slot 3, one
     * below center. Returns false for the center slot, a point below every slot, or a non-cyclic
     * target outside the adapter, leaving the caller to align.
     */
    private boolean handleClick(float y) {
        Log.i(logTag, "handleClick");
        int clickIndex = -1;
        int offset = 0;
        for (int i = 0; i < visibleItemCount; i++) {
            if (i == centerIndex) {
                offset += centerItemHeight;
            } else {
                offset += itemHeight;
            }
            if (y < offset) {
                clickIndex = i;
                break;
            }
        }
        if (clickIndex == -1) {
            return false;
        }
        if (clickIndex == centerIndex) {
            return false;
        }

        int diff = clickIndex - centerIndex;
        int nextPosition = position + diff;
        lastFlingY = 0;
        // The tap scroll takes 500 ms for any number of rows; only non-cyclic mode checks the
        // target index.
        if (cyclic) {
            int distance = (int) (diff * itemHeight);
            state = STATE_DRAG;
            scroller.startScroll(0, 0, 0, -distance, 500);
        } else {
            if (nextPosition < 0 || nextPosition >= adapter.getItemCount()) {
                return false;
            }
            int distance = (int) (diff * itemHeight);
            state = STATE_DRAG;
            scroller.startScroll(0, 0, 0, -distance, 500);
        }

        return true;
    }

    public void setLogTag(String logTag) {
        this.logTag = logTag;
    }
}
