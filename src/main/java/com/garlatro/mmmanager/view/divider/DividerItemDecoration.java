package com.garlatro.mmmanager.view.divider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Draws a drawable between the items of a linear list. The orientation is the list's own
 * (LinearLayoutManager.VERTICAL gives lines under each row, HORIZONTAL gives bars after each
 * column); the line is as thick as the drawable's intrinsic size (1 px when it has none).
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    public static final int HORIZONTAL = LinearLayoutManager.HORIZONTAL;
    public static final int VERTICAL = LinearLayoutManager.VERTICAL;

    private final Drawable divider;
    private final int orientation;
    private final float density;
    private int leftMargin;
    private int rightMargin;

    public DividerItemDecoration(Context context, int orientation, int drawableRes) {
        this.orientation = orientation;
        this.divider = ContextCompat.getDrawable(context, drawableRes);
        this.density = context.getResources().getDisplayMetrics().density;
    }

    /**
     * Indent of the line from the list's start, in dp.
     */
    public void setLeftMargin(int leftMarginDp) {
        this.leftMargin = Math.round(leftMarginDp * density);
    }

    /**
     * Indent of the line from the list's end, in dp.
     */
    public void setRightMargin(int rightMarginDp) {
        this.rightMargin = Math.round(rightMarginDp * density);
    }

    protected void setMarginsPx(int left, int right) {
        this.leftMargin = left;
        this.rightMargin = right;
    }

    private int thickness() {
        int size = orientation == VERTICAL ? divider.getIntrinsicHeight() : divider.getIntrinsicWidth();
        return size > 0 ? size : 1;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int size = thickness();
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (orientation == VERTICAL) {
                int top = child.getBottom() + params.bottomMargin + Math.round(child.getTranslationY());
                divider.setBounds(parent.getPaddingLeft() + leftMargin, top,
                        parent.getWidth() - parent.getPaddingRight() - rightMargin, top + size);
            } else {
                int left = child.getRight() + params.rightMargin + Math.round(child.getTranslationX());
                divider.setBounds(left, parent.getPaddingTop() + leftMargin, left + size,
                        parent.getHeight() - parent.getPaddingBottom() - rightMargin);
            }
            divider.draw(c);
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (orientation == VERTICAL) {
            outRect.set(0, 0, 0, thickness());
        } else {
            outRect.set(0, 0, thickness(), 0);
        }
    }
}
