package com.garlatro.mmmanager.view.divider;

import android.content.Context;

/**
 * A list divider drawn with side indents given in dp.
 */
public class InDividerItemDecoration extends DividerItemDecoration {

    public InDividerItemDecoration(Context context, int orientation, int drawableRes) {
        super(context, orientation, drawableRes);
    }

    public void setMarginLeftDP(int marginLeftDp) {
        setLeftMargin(marginLeftDp);
    }

    public void setMarginRightDP(int marginRightDp) {
        setRightMargin(marginRightDp);
    }
}
