package com.garlatro.mmmanager.view.divider;

import android.content.Context;

/**
 * A list divider whose line starts the given number of pixels in from the list's start.
 */
public class LinearDividerItemDecoration extends DividerItemDecoration {

    public LinearDividerItemDecoration(Context context, int orientation, int drawableRes) {
        super(context, orientation, drawableRes);
    }

    public void setLeftOffset(int leftOffsetPx) {
        setMarginsPx(leftOffsetPx, 0);
    }
}
