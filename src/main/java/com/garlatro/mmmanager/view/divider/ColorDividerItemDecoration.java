/*
 * getItemOffsets reserves a gap of the line's thickness below or to the right of every item, last
 * one included, and onDraw fills that gap with the paint for each child on screen. The two methods
 * test the orientation the same way, so a line always falls inside its reserved gap.
 */
package com.garlatro.mmmanager.view.divider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Draws a plain coloured line of the given thickness (px) after each item. The orientation names
 * the line: HORIZONTAL draws horizontal lines under the rows, VERTICAL draws vertical lines to the
 * right of the columns.
 */
public class ColorDividerItemDecoration extends RecyclerView.ItemDecoration {

    private final int orientation;
    private final int dividerHeight;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ColorDividerItemDecoration(Context context, int orientation, int dividerHeight, int dividerColor) {
        this.orientation = orientation;
        // A thickness of 0 or less is raised to 1 px.
        this.dividerHeight = Math.max(1, dividerHeight);
        paint.setColor(dividerColor);
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Any value other than HORIZONTAL is handled as VERTICAL.
        if (orientation == LinearLayoutManager.HORIZONTAL) {
            outRect.set(0, 0, 0, dividerHeight);
        } else {
            outRect.set(0, 0, dividerHeight, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (orientation == LinearLayoutManager.HORIZONTAL) {
                // Starts past the child's bottom margin, where the offset gap begins.
                int top = child.getBottom() + params.bottomMargin;
                // Spans the list's width inside its padding, not just the child's width.
                c.drawRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(),
                        top + dividerHeight, paint);
            } else {
                // Starts past the right margin and runs the full inner height of the list.
                int left = child.getRight() + params.rightMargin;
                c.drawRect(left, parent.getPaddingTop(), left + dividerHeight,
                        parent.getHeight() - parent.getPaddingBottom(), paint);
            }
        }
    }
}
