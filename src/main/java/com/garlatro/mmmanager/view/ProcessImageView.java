/*
 * Draws an upload-progress overlay on top of the image this view shows. onDraw picks what to paint
 * from progress and the show flag: a gray mask that shrinks upward as progress rises, an add
 * placeholder at 0, a percentage label while in progress, and an error icon with a hint above 100.
 * setProgress and setShow store the new state and request a redraw, and reaching MAX_PROGRESS
 * turns the overlay off. The two placeholder bitmaps are decoded on first use and released when
 * the view leaves the window.
 */
package com.garlatro.mmmanager.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.support.v7.widget.AppCompatImageView;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.util.ImageUtil;

public class ProcessImageView extends AppCompatImageView {


    /**
     * Denominator for the mask height, so progress is read as a percentage; values above it select
     * the error branch in onDraw.
     */
    public static final int MAX_PROGRESS = 100;
    public static final int DEFAULT_DURATION = 200;
    private static final String TAG = "ProcessImageView";
    private TextPaint paint;
    private int progress = 0;
    /**
     * Decoded on the first draw that needs it and recycled in onDetachedFromWindow, so it is null
     * again after a detach and is decoded afresh.
     */
    private Bitmap errorBitmap;
    /**
     * Gates all overlay drawing; setProgress(MAX_PROGRESS) clears it, so a finished upload shows
     * only the plain image.
     */
    private boolean show = true;
    private Bitmap addBitmap;
    /**
     * Text drawn under the error icon; setRetryHint switches it between two fixed strings.
     */
    private String hint = "上传失败";

    public ProcessImageView(Context context) {
        super(context);
        initPaint(context);
    }

    public ProcessImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint(context);
    }

    public ProcessImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint(context);
    }

    /**
     * Shared by every constructor so the paint exists before the first onDraw; the text size
     * converts 12sp to pixels using the device's display metrics.
     */
    private void initPaint(Context context) {
        paint = new TextPaint();
        paint.setAntiAlias(true);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, context.getResources().getDisplayMetrics()));
        paint.setStrokeWidth(2);
    }


    @Override
    protected void onDraw(Canvas canvas) {
        // The image is drawn first so every overlay below paints over it.
        super.onDraw(canvas);

        if (show) {
            //灰色
            paint.setColor(Color.parseColor("#70000000"));
            // The mask covers the top height - height*progress/100 pixels; for a 200px view at
            // progress 30 that is 0..140, so the image shows from the bottom up as progress grows.
            canvas.drawRect(0, 0, getWidth(), getHeight() - getHeight() * progress / MAX_PROGRESS, paint);
            //透明
            paint.setColor(Color.parseColor("#00000000"));
            canvas.drawRect(0, getHeight() - getHeight() * progress / MAX_PROGRESS, getWidth(), getHeight(), paint);

            // At exactly MAX_PROGRESS nothing more is drawn; this is only reached if setShow(true)
            // was called after completion.
            if (progress == MAX_PROGRESS) {
                //不画
            } else if (progress == 0) {
                // Progress 0 hides the image under a light fill with the add bitmap centred on it.
                paint.setColor(Color.parseColor("#F7F7F7"));
                canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
                if (addBitmap == null) {

                    addBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.img_add_device_image);
                }
                int w = addBitmap.getWidth();
                int h = addBitmap.getHeight();
                int x = getWidth() / 2 - w / 2;
                int y = getHeight() / 2 - h / 2;

                canvas.drawBitmap(addBitmap, x, y, paint);
            } else if (progress < MAX_PROGRESS) {
                String text = progress + "%";
                paint.setColor(Color.parseColor("#ffffff"));
                // ascent is negative, so subtracting half of descent+ascent moves the baseline
                // down just enough to centre the glyphs vertically on the view.
                int y = (int) (getHeight() / 2 - (paint.descent() + paint.ascent()) / 2); // 基线中间点的y轴计算公式
                int textWidth = (int) paint.measureText(text);
                canvas.drawText(text, getWidth() / 2 - textWidth / 2, y, paint);
            } else {
                //半透明
                paint.setColor(Color.parseColor("#55000000"));
                canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
                paint.setColor(Color.parseColor("#ffffff"));

                if (errorBitmap == null) {

                    errorBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.img_error_refresh);
                }
                int w = errorBitmap.getWidth();
                int h = errorBitmap.getHeight();
                int x = getWidth() / 2 - w / 2;
                // y is the vertical centre; the bitmap below is drawn ending there, and the hint
                // is drawn under it.
                int y = getHeight() / 2;
                int textWidth = (int) paint.measureText(hint);
                int x2 = getWidth() / 2 - textWidth / 2;
                int baseline = (int) (getHeight() / 2 - (paint.descent() + paint.ascent()) / 2); // 基线中间点的y轴计算公式

                // Top edge at centre minus the full bitmap height, so the icon sits just above the
                // middle.
                canvas.drawBitmap(errorBitmap, x, y - h / 2 - h / 2, paint);
                // The centred baseline is pushed down by half the icon height to keep the text
                // clear of the icon.
                canvas.drawText(hint, x2, baseline + h / 2, paint);
            }
        }


    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Each bitmap is recycled and nulled so a later draw re-decodes it rather than using a
        // recycled bitmap.
        if (addBitmap != null) {
            ImageUtil.ensureArgbConfig(addBitmap);
            addBitmap.recycle();
            addBitmap = null;
        }
        if (errorBitmap != null) {
            errorBitmap.recycle();
            errorBitmap = null;
        }
    }

    /**
     * Returns this so the call can be chained; false selects the retry text and true the default
     * upload-failed text.
     */
    public ProcessImageView setRetryHint(boolean isUploadPhoto) {
        if (!isUploadPhoto) {
            hint = "点击重传";
        } else {
            hint = "上传失败";
        }
        return this;
    }

    public void setShow(boolean show) {
        this.show = show;
        // postInvalidate only queues a redraw, so these setters can be called from a worker
        // thread.
        postInvalidate();
    }

    public int getProgress() {
        return progress;
    }

    /**
     * Any int is accepted; 0, 1..99, 100 and above 100 each pick a different branch in onDraw.
     */
    public void setProgress(int progress) {
        Log.i(TAG, "setProgress: " + progress);
        this.progress = progress;
        // Completion hides the overlay for good until setShow(true) is called again.
        if (progress == MAX_PROGRESS) {
            this.show = false;
        }
        postInvalidate();
    }
}
