/*
 * Adds spacing around RecyclerView items. In grid mode it splits the horizontal gap over a fixed 3
 * columns so every item gives up the same width, gives only the first row a top gap, and gives
 * every item a bottom gap. In any other mode each item gets top, bottom and left gaps, and only
 * the last item gets a right gap. A verticalSpacing of 0 means the horizontal spacing is used
 * vertically too.
 */
package com.garlatro.mmmanager.view;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class SpacingItemDecoration extends RecyclerView.ItemDecoration {

    public static int TYPE_GRID = 1;
    public static int TYPE_LINEAR = 2;
    private int spacing;
    private int spanCount = 3;
    private int verticalSpacing = 0;
    private int layoutType;

    public SpacingItemDecoration(int type, int spacing) {
        this.layoutType = type;
        this.spacing = spacing;
    }

    public SpacingItemDecoration(int type, int horizontalSpacing, int verticalSpacing) {
        this.layoutType = type;
        this.spacing = horizontalSpacing;
        this.verticalSpacing = verticalSpacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int position = parent.getChildAdapterPosition(view);
        if (layoutType == TYPE_GRID) {
            int column = position % spanCount;

            // With spacing 30, column 0 gets left 30 and right 10, column 1 gets 20 and 20, and
            // column 2 gets 10 and 30, so each item gives up 40 and neighbours sit 30 apart.
            outRect.left = spacing - column * spacing / spanCount;
            outRect.right = (column + 1) * spacing / spanCount;

            if (position < spanCount) { // top edge
                outRect.top = (verticalSpacing == 0 ? spacing : verticalSpacing);
            }
            outRect.bottom = (verticalSpacing == 0 ? spacing : verticalSpacing); // item bottom

        } else {
            outRect.bottom = (verticalSpacing == 0 ? spacing : verticalSpacing);
            outRect.top = (verticalSpacing == 0 ? spacing : verticalSpacing);
            outRect.left = spacing;
            if (position == parent.getAdapter().getItemCount() - 1) {
                outRect.right = spacing;
            }
        }
    }
}
