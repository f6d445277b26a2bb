/*
 * Draws a list's index keys in equal rows between the top and bottom padding and turns a touch
 * into a scroll. setData has the subclass fill the key list through collectIndexes, then relayouts
 * and redraws. Drawing and touch share itemHeight, so a touch picks the key drawn at that height.
 * That key goes to getIndexPosition, whose position scrolls the layout manager, while the optional
 * hint view shows the key until release.
 */
package com.garlatro.library.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v7.widget.LinearLayoutManager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical side index of a list: shows the index keys of the data, and touching a key scrolls the
 * list to the position the subclass gives for it. Subclasses say which keys the data has
 * (collectIndexes) and where a key starts (getIndexPosition).
 */
public abstract class IndexBar<T> extends View {

    protected List<T> dataList;
    /**
     * Keys in draw order, owned here and refilled on each setData; subclasses only add to it in
     * collectIndexes.
     */
    private final List<String> indexes = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private TextView hintView;
    private boolean hintEnabled;
    private boolean indexEnabled = true;
    private LinearLayoutManager layoutManager;

    public IndexBar(Context context) {
        this(context, null);
    }

    public IndexBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndexBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setColor(Color.parseColor("#666666"));
        paint.setTextAlign(Paint.Align.CENTER);
        // 12sp converted to pixels with the current display metrics, so the text follows the
        // user's font scale.
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12,
                context.getResources().getDisplayMetrics()));
    }

    /** Adds the index keys found in data to indexs, in display order. */
    public abstract void collectIndexes(List<T> data, List<String> indexs);

    /** Adapter position where the key starts, or -1 when it has none. */
    public abstract int getIndexPosition(String keyword);

    public void setData(List<T> data) {
        this.dataList = data;
        // Cleared before collecting, or the old data's keys would stay and every row would get
        // shorter.
        indexes.clear();
        collectIndexes(data, indexes);
        requestLayout();
        invalidate();
    }

    public void setHintView(TextView hintView) {
        this.hintView = hintView;
    }

    public void setHintEnabled(boolean hintEnabled) {
        this.hintEnabled = hintEnabled;
    }

    public void setIndexEnabled(boolean indexEnabled) {
        this.indexEnabled = indexEnabled;
    }

    public void setLayoutManager(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    /** Rows above the data in the list (headers), counted into the scroll position; none here. */
    public int getHeaderViewCount() {
        return 0;
    }

    private float itemHeight() {
        int usable = getHeight() - getPaddingTop() - getPaddingBottom();
        // The empty check avoids dividing by zero; e.g. 400px usable height and 20 keys gives 20px
        // per key.
        return indexes.isEmpty() ? 0 : usable / (float) indexes.size();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!indexEnabled || indexes.isEmpty()) return;
        float item = itemHeight();
        float x = getWidth() / 2f;
        Paint.FontMetrics fm = paint.getFontMetrics();
        for (int i = 0; i < indexes.size(); i++) {
            float centerY = getPaddingTop() + item * i + item / 2f;
            // Subtracting the midpoint of ascent and descent centers the glyphs vertically on
            // centerY instead of using centerY as the baseline.
            canvas.drawText(indexes.get(i), x, centerY - (fm.ascent + fm.descent) / 2f, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!indexEnabled || indexes.isEmpty()) return super.onTouchEvent(event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // Row under the finger, e.g. y 130 with top padding 10 and 20px rows gives row 6;
                // the next line clamps it so touches above or below the strip pick the first or
                // last key.
                int index = (int) ((event.getY() - getPaddingTop()) / itemHeight());
                index = Math.max(0, Math.min(indexes.size() - 1, index));
                String key = indexes.get(index);
                if (hintEnabled && hintView != null) {
                    hintView.setText(key);
                    hintView.setVisibility(VISIBLE);
                }
                int position = getIndexPosition(key);
                // A key the subclass cannot place (-1) only shows the hint, without scrolling.
                if (position >= 0 && layoutManager != null) {
                    layoutManager.scrollToPositionWithOffset(position, 0);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (hintView != null) hintView.setVisibility(GONE);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
