package com.garlatro.mmmanager.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

/**
 * Image that zooms with a pinch or a double tap (PhotoView). A single tap goes to the click
 * listener, since the zoom handling takes the view's touches.
 */
public class ZoomImageView extends PhotoView {

    public ZoomImageView(Context context) {
        super(context);
    }

    public ZoomImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setOnClickListener(final OnClickListener listener) {
        super.setOnClickListener(listener);
        setOnViewTapListener(listener == null ? null : new PhotoViewAttacher.OnViewTapListener() {
            @Override
            public void onViewTap(View view, float x, float y) {
                listener.onClick(view);
            }
        });
    }
}
