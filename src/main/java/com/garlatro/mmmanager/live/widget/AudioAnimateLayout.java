package com.garlatro.mmmanager.live.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The area shown over the live picture while only sound is broadcast.
 */
public class AudioAnimateLayout extends FrameLayout {

    public AudioAnimateLayout(Context context) {
        super(context);
    }

    public AudioAnimateLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
