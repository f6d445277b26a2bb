// Stands in for the BQMM emoji SDK (com.ixdetec.bqmmplugin, no registry serves it): only what the app's copies of its classes call.
package com.ixdetec.bqmmplugin.rc.bqmmsdk.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;

/**
 * Shows an animation from the app's assets (its first frame).
 */
public class GifMovieView extends ImageView {

    public GifMovieView(Context context) {
        super(context);
    }

    public void setmovieResourceByAssertFile(String assetName) {
        try {
            InputStream in = getContext().getAssets().open(assetName);
            try {
                Bitmap frame = BitmapFactory.decodeStream(in);
                if (frame != null) {
                    setImageBitmap(frame);
                }
            } finally {
                in.close();
            }
        } catch (IOException e) {
            setImageDrawable(null);
        }
    }
}
