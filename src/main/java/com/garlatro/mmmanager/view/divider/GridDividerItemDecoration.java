/*
 * Keeps grid cells apart with gaps painted in one colour. getItemOffsets reserves room to the
 * right of and below each cell, based on its adapter position. onDraw then fills exactly that
 * room, using the same last-column and last-row tests. Both methods work out the row count from
 * state.getItemCount(), so their two tests must change together.
 */
package com.garlatro.mmmanager.view.divider;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Coloured gaps of the given size (px) to the right of and below every grid cell except those in
 * the last column and row.
 */
public class GridDividerItemDecoration extends RecyclerView.ItemDecoration {

    private final int dividerSize;
    private final Paint paint = new Paint();

    public GridDividerItemDecoration(int dividerSize, int dividerColor) {
        this.dividerSize = dividerSize;
        // The paint is set up once here and reused for every rectangle drawn in onDraw.
        paint.setColor(dividerColor);
        paint.setStyle(Paint.Style.FILL);
    }

    /**
     * Any layout manager other than GridLayoutManager counts as one column, so every cell is then
     * in the last column and only bottom gaps appear.
     */
    private int spanCount(RecyclerView parent) {
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        return manager instanceof GridLayoutManager ? ((GridLayoutManager) manager).getSpanCount() : 1;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // A view being removed or not yet bound has no adapter position (-1); it gets no offset
        // and no gap.
        if (position < 0) {
            return;
        }
        int spanCount = spanCount(parent);
        int itemCount = state.getItemCount();
        // Columns are taken from the position alone, so with 3 columns positions 2, 5 and 8 close
        // their rows.
        boolean lastColumn = (position + 1) % spanCount == 0;
        // Rows come from ceiling division: 7 items in 3 columns give (7 + 2) / 3 = 3 rows, so
        // positions 6 to 8 sit in the last row.
        int rows = (itemCount + spanCount - 1) / spanCount;
        boolean lastRow = position / spanCount == rows - 1;
        outRect.set(0, 0, lastColumn ? 0 : dividerSize, lastRow ? 0 : dividerSize);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int childCount = parent.getChildCount();
        int spanCount = spanCount(parent);
        int rows = (state.getItemCount() + spanCount - 1) / spanCount;
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position < 0) {
                continue;
            }
            boolean lastColumn = (position + 1) % spanCount == 0;
            boolean lastRow = position / spanCount == rows - 1;
            // Widening the bottom gap by the right gap covers the square where the two meet; in
            // the last column there is no right gap to cover.
            int rightGap = lastColumn ? 0 : dividerSize;
            // the gap right of the cell, then the gap below it (including the corner)
            if (!lastColumn) {
                // The rectangle starts at the cell's right edge and is as tall as the cell,
                // matching the right offset set in getItemOffsets.
                c.drawRect(child.getRight(), child.getTop(), child.getRight() + dividerSize, child.getBottom(), paint);
            }
            if (!lastRow) {
                c.drawRect(child.getLeft(), child.getBottom(), child.getRight() + rightGap,
                        child.getBottom() + dividerSize, paint);
            }
        }
    }
}
