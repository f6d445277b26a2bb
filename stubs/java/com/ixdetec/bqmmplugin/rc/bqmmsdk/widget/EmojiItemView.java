// Stands in for the BQMM emoji SDK (com.ixdetec.bqmmplugin, no registry serves it): only what the app's copies of its classes call.
package com.ixdetec.bqmmplugin.rc.bqmmsdk.widget;

import android.content.Context;
import android.widget.ImageView;
import android.widget.RelativeLayout;

/**
 * Cell of a sticker grid: the sticker image, marked when selected.
 */
public class EmojiItemView extends RelativeLayout {
    private final ImageView imageView;

    public EmojiItemView(Context context) {
        super(context);
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public ImageView getImageView() {
        return imageView;
    }

    public void select() {
        setSelected(true);
    }
}
