package com.garlatro.mmmanager.live.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A round avatar of the live screen (the NIM UIKit's circle image view).
 */
public class CircleImageView extends com.netease.nim.uikit.common.ui.imageview.CircleImageView {

    public CircleImageView(Context context) {
        super(context);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
