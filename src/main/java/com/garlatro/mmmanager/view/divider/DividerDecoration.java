/*
 * getItemOffsets leaves a gap below every item and one to the right of all but the last column,
 * sized by width() and height(); onDraw stretches the one drawable over those gaps for each child
 * on screen. The column count comes from a GridLayoutManager and is 1 for any other layout
 * manager, which drops the right-hand gaps.
 */
package com.garlatro.mmmanager.view.divider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Draws a drawable to the right of and below each cell of a grid (or below each row of a list);
 * the drawable's intrinsic width and height give the gap sizes (1 px when it has none).
 */
public class DividerDecoration extends RecyclerView.ItemDecoration {

    private final Drawable divider;

    public DividerDecoration(Context context, int drawableRes) {
        divider = ContextCompat.getDrawable(context, drawableRes);
    }

    private int width() {
        // Drawables with no size, such as a plain colour, report -1 and fall back to 1 px.
        return divider.getIntrinsicWidth() > 0 ? divider.getIntrinsicWidth() : 1;
    }

    private int height() {
        return divider.getIntrinsicHeight() > 0 ? divider.getIntrinsicHeight() : 1;
    }

    private int spanCount(RecyclerView parent) {
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        return manager instanceof GridLayoutManager ? ((GridLayoutManager) manager).getSpanCount() : 1;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Rows with no adapter position keep their current offsets.
        if (position < 0) {
            return;
        }
        int spanCount = spanCount(parent);
        // Counts each item as one span: with 3 columns, positions 2, 5 and 8 end a row and get no
        // right gap.
        boolean lastColumn = (position + 1) % spanCount == 0;
        outRect.set(0, 0, lastColumn ? 0 : width(), height());
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int spanCount = spanCount(parent);
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            int bottom = child.getBottom() + params.bottomMargin;
            // In a grid the bottom piece extends one gap width further right to fill the corner
            // where both gaps meet.
            divider.setBounds(child.getLeft() - params.leftMargin, bottom,
                    child.getRight() + params.rightMargin + (spanCount > 1 ? width() : 0), bottom + height());
            divider.draw(c);
            if (spanCount > 1) {
                int right = child.getRight() + params.rightMargin;
                // Runs from the child's top margin down to the top of the bottom piece.
                divider.setBounds(right, child.getTop() - params.topMargin, right + width(), bottom);
                divider.draw(c);
            }
        }
    }
}
