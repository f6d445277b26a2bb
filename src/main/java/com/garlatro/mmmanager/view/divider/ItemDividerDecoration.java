package com.garlatro.mmmanager.view.divider;

import android.content.Context;

/**
 * A full-width list divider drawn with a drawable.
 */
public class ItemDividerDecoration extends DividerItemDecoration {

    public ItemDividerDecoration(Context context, int orientation, int drawableRes) {
        super(context, orientation, drawableRes);
    }
}
