/*
 * A search box view that animates between a narrow state and a wider one. The narrow state shows
 * the searchText label on a shape whose right side comes to a rounded point. The wide state shows
 * the longText label, with a flat right side and rounded left corners. ExpandTask and CollapseTask
 * step the shared frame counter between 0 and frameCount on a background thread and publish each
 * step to updateLayout on the UI thread, which sets width, left margin, label and text scaling.
 * onDraw reads the same frame to rebuild the background path. Starting one task stops the other,
 * so a reversal resumes from the current frame.
 */
package com.garlatro.mmmanager.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garlatro.mmmanager.R;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class TranslateSearch extends TextView {

    Context context;

    private final int whiteColor = 0xffffffff;
    private final int grayColor = 0xff5F646E;
    Resources resources;


    /**
     * Each min/max pair is a range that interpolate walks as frame goes from 0 to frameCount, and
     * the current values hold the last result.
     */
    float minWidth;
    float maxWidth;
    float currentWidth;
    float minMargin;
    float maxMargin;
    float currentMargin;
    float minRadius;
    float maxRadius;
    float currentRadius;
    float minCorner;
    float maxCorner;
    float currentCorner;
    float currentCut;
    float minCut;
    float maxCut;

    /**
     * Label widths measured at init; their ratio drives the horizontal squeeze of the long label
     * while it expands.
     */
    float searchTextWidth;
    float longTextWidth;
    float currentTextWidth;


    /**
     * Shared by both tasks and read by interpolate and onDraw; volatile because the background
     * loops write it while the UI thread reads it. After a loop exits it lies between 0 and
     * frameCount.
     */
    volatile int frame;

    Paint paint;
    Path path;
    ExpandTask expandTask;
    CollapseTask collapseTask;


    /**
     * 动画的总时间ms
     */
    int totalFrames = 200;
    /**
     * 动画帧数
     */
    int frameCount = 50;
    AttributeSet attrs;

    private final String searchText = "\u641c\u7d22";

    private final String longText = "\u627e\u5de5\u4f5c\u3001\u79df\u8f66\u3001\u4e70\u96f6\u4ef6\u3002\u3002\u3002";

    public TranslateSearch(Context context) {
        super(context);
        this.context = context;
        this.attrs = null;
        init();
    }

    public TranslateSearch(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        this.attrs = attrs;
        init();
    }

    private void init() {
         resources = getResources();
        setText(searchText);
        setTextSize(13f);
        setTextColor(0xffb1b1b1);
        setGravity(Gravity.CENTER_VERTICAL);
        setSingleLine();
        setPadding((int) resources.getDimension(R.dimen.pt10), 0, 0, 0);
        final Drawable drawable = getResources().getDrawable(R.mipmap.ic_home_title_menu_search);
        drawable.setBounds(0, 0, (int) resources.getDimension(R.dimen.pt14),
                (int) resources.getDimension(R.dimen.pt14));
        setCompoundDrawablePadding((int) resources.getDimension(R.dimen.pt7));
        setCompoundDrawables(drawable, null, null, null);


        minWidth = resources.getDimension(R.dimen.pt80);
        maxWidth = resources.getDimension(R.dimen.pt299);
        currentWidth = minWidth;

        minMargin = 0;
        maxMargin = resources.getDimension(R.dimen.pt15);
        currentMargin = minMargin;

        minRadius = 0;
        maxRadius = resources.getDimension(R.dimen.pt4);
        currentRadius = minRadius;

        minCut = resources.getDimension(R.dimen.pt2);
        maxCut = resources.getDimension(R.dimen.pt4);
        currentCut = minCut;

        maxCorner = resources.getDimension(R.dimen.pt8);
        minCorner = 0;
        // Corner starts at its maximum, unlike the other current values, because the pointed right
        // side belongs to the collapsed state at frame 0.
        currentCorner = maxCorner;

        // Measured after setTextSize, so the widths match the size at which the label is drawn.
        TextPaint textPaint = getPaint();
        searchTextWidth = textPaint.measureText(searchText);
        longTextWidth = textPaint.measureText(longText);

        // Separate fill paint for the background path; its colour is what
        // setGradientPercentAndInvalidate changes.
        paint = new Paint();
        paint.setColor(whiteColor);
        paint.setAntiAlias(true);

        path = new Path();
    }

    public void startExpand() {
        // A second expand while one is running is ignored. A stopped collapse exits its loop after
        // its current step, and the new expand continues from whatever frame the collapse left.
        if (expandTask != null && expandTask.isRunning()) {
            Log.i("gan","task is working !");
            return;
        }

        if (collapseTask != null) {
            collapseTask.stop();
        }

        expandTask = new ExpandTask();
        // Setting running before execution makes isRunning true at once, so a quick repeat call is
        // rejected even before doInBackground starts.
        expandTask.setRunning(true);
        // Each call creates a new cached thread pool just for this task.
        ExecutorService threadPool = Executors.newCachedThreadPool();
        expandTask.executeOnExecutor(threadPool);
    }

    /**
     * Mirrors startExpand: it ignores a repeat call, stops any expansion, and walks frame down
     * from its current value.
     */
    public void startCollapse() {
        if (collapseTask != null && collapseTask.isRunning()) {
            Log.i("gan","task is working !");
            return;
        }
        Log.w("gan","startAnimation_shortter");
        if (expandTask != null) {
            expandTask.stop();
        }

        collapseTask = new CollapseTask();
        collapseTask.setRunning(true);
        ExecutorService threadPool = Executors.newCachedThreadPool();
        collapseTask.executeOnExecutor(threadPool);
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        // Wrap-content sizes are replaced with the exact collapsed size, pt80 wide and pt26 high;
        // EXACTLY and UNSPECIFIED specs pass through unchanged.
        if (widthMode == MeasureSpec.AT_MOST) {
            widthMeasureSpec = MeasureSpec.makeMeasureSpec((int) resources.getDimension(R.dimen.pt80),
                    MeasureSpec.EXACTLY);
        }

        if (heightMode == MeasureSpec.AT_MOST) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec((int) resources.getDimension(R.dimen.pt26),
                    MeasureSpec.EXACTLY);
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onDraw(Canvas canvas) {

        // The path is rebuilt on every draw from the current frame, starting on the top edge at
        // pt20 and going clockwise.
        path.reset();
        path.moveTo(resources.getDimension(R.dimen.pt20), 0);
        currentCorner = interpolate(maxCorner, minCorner);
        // feta is the slant of each right-hand edge from vertical, since the edge moves
        // currentCorner across over half the height; a zero corner gives a vertical edge and feta
        // 0.
        final float feta = (float) Math.atan(currentCorner / (getHeight() / 2));
        currentCut = interpolate(minCut, maxCut);
        // beta is how far before each bend the rounding starts, taken from the cut length and half
        // the bend angle; with feta 0 the term is tan(pi/4) = 1, so beta equals currentCut.
        final float beta = (float) (currentCut / Math.tan((float) (Math.PI / 2 + feta) / 2));
        path.lineTo(getWidth() - beta - currentCorner, 0);
        path.quadTo(getWidth() - currentCorner, 0, (float) (getWidth() - currentCorner + beta * Math.sin(feta)), (float) (beta * Math.cos(feta)));
        // h, k and l place the rounded tip: the straight slant stops h above and below the middle
        // and l left of the right edge, and the quad curve turns around the right-middle point as
        // its control.
        final float h = (float) (currentCut * Math.sin(feta));
        final float k = (float) (currentCut * Math.cos(feta));
        final float l = (float) (currentCut / Math.cos(feta)) - k;
        float x = getWidth() - l;
        float y = getHeight() / 2 - h;
        path.lineTo(x, y);
        path.quadTo(getWidth(), getHeight() / 2, x, getHeight() / 2 + h);
        path.lineTo((float) (getWidth() - currentCorner + beta * Math.sin(feta)), getHeight() - (float) (beta * Math.cos(feta)));
        path.quadTo(getWidth() - currentCorner, getHeight(), getWidth() - beta - currentCorner, getHeight());
        // Left corners grow from square at frame 0 to maxRadius at the last frame.
        currentRadius = interpolate(minRadius, maxRadius);
        path.lineTo(currentRadius, getHeight());
        path.quadTo(0, getHeight(), 0, getHeight() - currentRadius);
        path.lineTo(0, currentRadius);
        path.quadTo(0, 0, currentRadius, 0);
        path.close();
        // The background is filled first so that super.onDraw paints the icon and text over it.
        canvas.drawPath(path, paint);
        super.onDraw(canvas);


    }

    private void updateLayout(int currentFrame) {
        // The view needs layout params, so it must already be in a parent before an animation
        // starts. Margins change only under LinearLayout or RelativeLayout params; any other
        // parent gets only the width.
        ViewGroup.LayoutParams params = getLayoutParams();

        currentWidth = interpolate(minWidth, maxWidth);
        params.width = (int) currentWidth;

        if (params instanceof LinearLayout.LayoutParams) {
            currentMargin = interpolate(minMargin, maxMargin);
            ((LinearLayout.LayoutParams) params).setMargins((int) currentMargin, 0, 0, 0);
        } else if (params instanceof RelativeLayout.LayoutParams) {
            currentMargin = interpolate(minMargin, maxMargin);
            ((RelativeLayout.LayoutParams) params).setMargins((int) currentMargin, 0, 0, 0);
        }

        setLayoutParams(params);

        // Only frame 0 shows searchText; every other frame shows longText, squeezed horizontally
        // below.
        if (frame == 0) {
            setText(searchText);
        } else {
            setText(longText);

        }

        currentTextWidth = interpolate(searchTextWidth, longTextWidth);
        TextPaint textPaint = getPaint();

        if (frame == 0) {
            textPaint.setTextScaleX(1);
        } else {
            // The scale is the interpolated width divided by the full long width. At frame 25 of
            // 50 the interpolated width is halfway between the two measured widths, and the scale
            // reaches 1 at frame 50.
            textPaint.setTextScaleX(currentTextWidth / longTextWidth);

        }
        invalidate();
    }

    /**
     * A linear step from start at frame 0 to end at frameCount, using the shared frame field; with
     * frameCount 50 and frame 10, the result is start plus a fifth of the difference.
     */
    private float interpolate(float start, float end) {
        return (start + (end - start) / frameCount * frame);
    }


    /**
     * 从白色渐变到灰色
     *
     * @param value 渐变比例
     */
    public void setGradientPercentAndInvalidate(float value) {
        int color = blendColor(whiteColor, grayColor, value);
        paint.setColor(color);
        invalidate();
    }

    /**
     * The shifts take bits 16–23, 8–15 and 0–7 of each colour, which are red, green and blue, and
     * interpolate each by ratio; the result is always fully opaque. Blending white with grayColor
     * at 0.5 gives a red value of 255 + (95 - 255) * 0.5 = 175.
     */
    private int blendColor(int color1, int color2, float ratio) {
        int a1 = color1 << 8 >>> 24;
        int r1 = color1 << 16 >>> 24;
        int g1 = color1 << 24 >>> 24;
        int a2 = color2 << 8 >>> 24;
        int r2 = color2 << 16 >>> 24;
        int g2 = color2 << 24 >>> 24;
        int newA = (int) (a1 + (a2 - a1) * ratio);
        int newR = (int) (r1 + (r2 - r1) * ratio);
        int newG = (int) (g1 + (g2 - g1) * ratio);
        return Color.argb(255, newA, newR, newG);
    }


    class ExpandTask extends AsyncTask<Void, Integer, Void> {
        private boolean running;

        public boolean isRunning() {
            return running;
        }

        public void setRunning(boolean running) {
            this.running = running;
        }

        @Override
        protected Void doInBackground(Void... params) {
            Log.i("gan", "doInBackground" );
            // 200 / 50 gives 4 ms per step, so a full run is 50 steps of 4 ms plus scheduling
            // time.
            int frameDelay = totalFrames / frameCount;
            running = true;
            // The loop ends when stop clears running, or when frame passes frameCount and is
            // clamped back to it; a run starting from 0 publishes frames 1 through 50.
            while (running) {
                frame++;
                if (frame <= frameCount) {
                    publishProgress(frame);
                    try {
                        Thread.sleep(frameDelay);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                } else {
                    frame = frameCount;
                    break;
                }
            }
            running = false;
            return null;
        }

        public void stop() {
            running = false;
        }

        @Override
        protected void onProgressUpdate(Integer... progress) {
            // Runs on the UI thread, so the layout params and text are changed there.
            int currentFrame = progress[0];
            updateLayout(currentFrame);
        }
    }

    class CollapseTask extends AsyncTask<Void, Integer, Void> {

        private boolean running;

        public boolean isRunning() {
            return running;
        }

        public void setRunning(boolean running) {
            this.running = running;
        }

        @Override
        protected Void doInBackground(Void... params) {
            Log.i("gan", "doInBackground" );
            int frameDelay = totalFrames / frameCount;
            running = true;
            // Mirrors the expand loop: frame counts down and is clamped at 0. A run starting from
            // 50 publishes 49 down to 0, and frame 0 restores the short label.
            while (running) {
                frame--;
                if (frame >= 0) {
                    Log.i("gan", "publishProgress,currentFrame= " + frame );
                    publishProgress(frame);
                    try {
                        Thread.sleep(frameDelay);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                } else {
                    frame = 0;
                    break;
                }
            }
            running = false;
            return null;
        }

        public void stop() {
            running = false;
        }

        @Override
        protected void onProgressUpdate(Integer... progress) {
            int currentFrame = progress[0];
            updateLayout(currentFrame);
        }
    }
}
