package com.garlatro.mmmanager.live.liveplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

/**
 * The view a viewer watches a live stream in (played by the platform's media player).
 */
public class NEVideoView extends VideoView {

    public NEVideoView(Context context) {
        super(context);
    }

    public NEVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
