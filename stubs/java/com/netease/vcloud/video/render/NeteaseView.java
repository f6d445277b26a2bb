/*
 * Stand-in for the NetEase vcloud video render view (com.netease.vcloud.video.render.NeteaseView):
 * not the vendor's code. The surface a camera preview or a stream would be drawn on.
 */
package com.netease.vcloud.video.render;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

public class NeteaseView extends SurfaceView {
    public NeteaseView(Context context) {
        super(context);
    }

    public NeteaseView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
