package com.garlatro.mmmanager.view.divider;

import android.content.Context;

/**
 * A coloured line of the given thickness (px) after each item; see ColorDividerItemDecoration.
 */
public class SimpleDividerItemDecoration extends ColorDividerItemDecoration {

    public SimpleDividerItemDecoration(Context context, int orientation, int dividerHeight, int dividerColor) {
        super(context, orientation, dividerHeight, dividerColor);
    }
}
