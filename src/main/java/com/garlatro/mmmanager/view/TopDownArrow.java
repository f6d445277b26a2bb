/*
 * Draws a chevron of two equal lines meeting at a tip whose vertical position follows percent,
 * pointing up at 0 and down at 1. A click plays a shrink or expand animation chosen by opened;
 * each animation is an AsyncTask whose background thread publishes step numbers that
 * onProgressUpdate turns into percent and, when a target ViewGroup is set or found by targetId
 * during layout, into that target's height. The shrink records the target's height in
 * targetHeight, which the expand grows back to, and the view stays disabled until the last step.
 */
package com.garlatro.mmmanager.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.AsyncTask;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.garlatro.mmmanager.R;

import java.util.concurrent.Executors;

public class TopDownArrow extends View {
    private String logTag = "mec";
    Context viewContext;
    AttributeSet attributeSet;
    Paint paint;
    /**
     * opened controls which animation a click starts. It starts from expanded, which also sets
     * the initial pose.
     */
    boolean opened = true;
    /**
     * Only the initial pose depends on this; setExpanded after construction changes neither opened
     * nor percent and does not redraw.
     */
    private boolean expanded = true;

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public float getStickLength() {
        return stickLength;
    }

    /**
     * minY and maxY are derived from this only on the first draw, so later changes do not move the
     * tip's range.
     */
    public void setStickLength(float stickLength) {
        this.stickLength = stickLength;
    }

    private void init() {
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(0xffc7c7cc);
        paint.setStrokeWidth(getResources().getDimension(R.dimen.pt1));
        if (attributeSet != null) {
            TypedArray ta = viewContext.obtainStyledAttributes(attributeSet, R.styleable.TopDownArrow);

            if (ta.hasValue(R.styleable.TopDownArrow_tda_stickLength)) {
                // Left at 0 when absent, in which case onDraw uses 40% of the width.
                stickLength = ta.getDimension(R.styleable.TopDownArrow_tda_stickLength, 0);
            }
            if (ta.hasValue(R.styleable.TopDownArrow_tda_expanded)) {
                expanded = ta.getBoolean(R.styleable.TopDownArrow_tda_expanded, true);
            }
            if (ta.hasValue(R.styleable.TopDownArrow_tda_targetId)) {
                // 0 means no target is looked up by id.
                targetId = ta.getResourceId(R.styleable.TopDownArrow_tda_targetId, 0);
            }
            ta.recycle();
        }

        // percent 1 puts the tip below the centre, a chevron pointing down; 0 puts it above,
        // pointing up.
        opened = expanded;
        if (expanded) {
            percent = 1;
        } else {
            percent = 0;
        }

        Log.i(logTag, "init: stickLength= " + stickLength);

        // A listener set later through setOnClickListener replaces this toggle.
        setOnClickListener(clickListener);
    }

    OnClickListener clickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            if (opened) {
                startShrinkAnimation();
            } else {
                startExpandAnimation();
            }
        }
    };

    public TopDownArrow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        viewContext = context;
        attributeSet = attrs;
        init();
    }

    public TopDownArrow(Context context) {
        super(context);
        viewContext = context;
        attributeSet = null;

        init();
    }

    public TopDownArrow(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewContext = context;
        attributeSet = attrs;
        init();
    }

    public ViewGroup getTargetLayout() {
        return targetLayout;
    }

    public void setTargetLayout(ViewGroup targetLayout) {
        this.targetLayout = targetLayout;
    }


    private ViewGroup targetLayout;

    private int targetId;

    public void setPercentAndInvalidate(float percent) {
        // Clamps to [0, 1], e.g. 1.3 becomes 1, so tipY stays between minY and maxY.
        if (percent < 0) {
            percent = 0;
        }
        if (percent > 1) {
            percent = 1;
        }
        this.percent = percent;
        invalidate();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Runs until a target is found: starting at the parent, each ancestor is searched with
        // findViewById, stopping at the first hit or when the next parent is not a ViewGroup.
        if (targetLayout == null && targetId != 0) {
            ViewGroup parent = (ViewGroup) getParent();
            while (true) {
                targetLayout = (ViewGroup) parent.findViewById(targetId);
                if (targetLayout != null) {
                    break;
                }
                ViewParent next = parent.getParent();
                if (!(next instanceof ViewGroup)) {
                    break;
                }
                parent = (ViewGroup) next;
            }
        }

    }

    float stickLength = 0;
    float percent = 0;
    float leftTipX, tipY, rightTipX;
    float pivotX, pivotY;
    float minY, maxY;
    /**
     * Geometry is computed once from the size at the first draw; later size changes do not
     * recompute it.
     */
    boolean sized = false;

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!sized) {
            //未设置时默认取宽度的40%
            if (stickLength == 0) {
                stickLength = getWidth() * 0.4f;
            }

            pivotX = getWidth() / 2;
            pivotY = getHeight() / 2;
            // The tip ranges over plus or minus L/√2; for L = 20, minY is about -14.14, and at
            // percent 0.5 tipY is 0, so the arms lie flat.
            minY = (float) -((stickLength / Math.sqrt(2)));
            maxY = (float) ((stickLength / Math.sqrt(2)));

            sized = true;
        }
        canvas.save();

        canvas.translate(pivotX, pivotY);

        tipY = minY + (maxY - minY) * percent;
        // Keeps each arm at length stickLength, since yOffset² + tipY² = L²; at either end yOffset
        // equals L/√2, giving 45° arms.
        float yOffset = (float) Math.sqrt(stickLength * stickLength - tipY * tipY);
        leftTipX = -yOffset;
        rightTipX = yOffset;
        canvas.drawLine(leftTipX, 0, 0, tipY, paint);
        canvas.drawLine(rightTipX, 0, 0, tipY, paint);
        canvas.restore();
    }

    private int targetHeight;

    public void startShrinkAnimation() {
        Log.i("gan", "startShrinkAnimation: ");
        opened = false;
        if (targetLayout != null) {
            // Expand scales back to this value; it stays 0 until a shrink has run with a target.
            targetHeight = targetLayout.getHeight();
        }
        // 100 ms over 50 steps gives a 2 ms sleep between 51 updates, from step 50 down to 0.
        new ShrinkTask(100, 50).executeOnExecutor(Executors.newCachedThreadPool());
    }

    public void startExpandAnimation() {
        Log.i("gan", "startExpandAnimation: ");
        opened = true;
        new ExpandTask(100, 50).executeOnExecutor(Executors.newCachedThreadPool());
    }

    class ExpandTask extends AsyncTask<Void, Integer, Void> {

        int duration, steps;

        public ExpandTask(int duration, int steps) {
            this.duration = duration;
            this.steps = steps;
        }

        @Override
        protected Void doInBackground(Void... params) {

            int d = duration / steps;
            // Inclusive bound: 51 updates, ending at step 50, that is percent 1.
            for (int i = 0; i <= steps; i++) {
                publishProgress(i);

                try {
                    Thread.sleep(d);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
            return null;
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            // Runs on the UI thread, so the view and layout params can be changed here.
            int progress = values[0];
            // Step 25 of 50, for example, gives 0.5.
            float percent = 1.0f * progress / steps;

            setPercentAndInvalidate(percent);

            if (targetLayout != null) {
                ViewGroup.LayoutParams params = targetLayout.getLayoutParams();
                // Truncated to int, e.g. 300 px at 0.5 gives 150 px.
                params.height = (int) (targetHeight * percent);
                targetLayout.setLayoutParams(params);
            }

            // The view is disabled until the final step, so clicks during the animation are
            // ignored.
            if (progress < steps) {
                TopDownArrow.this.setEnabled(false);
            } else {
                TopDownArrow.this.setEnabled(true);
            }

        }

    }

    class ShrinkTask extends AsyncTask<Void, Integer, Void> {

        int duration, steps;

        public ShrinkTask(int duration, int steps) {
            this.duration = duration;
            this.steps = steps;
        }

        @Override
        protected Void doInBackground(Void... params) {
            int d = duration / steps;
            for (int i = steps; i >= 0; i--) {
                publishProgress(i);
                try {
                    Thread.sleep(d);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
            return null;
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            int progress = values[0];
            float percent = 1.0f * progress / steps;
            setPercentAndInvalidate(percent);

            if (targetLayout != null) {
                ViewGroup.LayoutParams params = targetLayout.getLayoutParams();
                params.height = (int) (targetHeight * percent);
                targetLayout.setLayoutParams(params);
            }

            // Re-enabled only at step 0, the fully shrunk pose.
            if (progress > 0) {
                TopDownArrow.this.setEnabled(false);
            } else {
                TopDownArrow.this.setEnabled(true);
            }
        }

    }

}
