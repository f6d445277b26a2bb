/*
 * Shows a search box that draws its own rounded, translucent background and a magnifying-glass
 * outline, then lets TextView draw the text on top. Left padding leaves room for the icon at the
 * start of the box. setGradientPercentAndInvalidate recomputes the fill and stroke colours through
 * UiUtil.blendColors and redraws, and the text colour follows the stroke.
 */
package com.garlatro.mmmanager.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.TextView;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.util.UiUtil;

public class GradientSearch extends TextView {

    Context context;
    RectF circleRect;
    Paint fillPaint;
    Paint strokePaint;
    Path path;
    float cornerRadius;
    float circleRadius;
    float circleDiameter;
    AttributeSet attrs;

    /**
     * These are ARGB values; the fill starts as white at alpha 0x80, about half opaque.
     */
    private final int translucentWhite = 0x80FFFFFF;
    private final int darkGray = 0xFF5F646E;
    private final int white = 0xFFFFFFFF;
    private final int gray = 0xFF88909F;

    public GradientSearch(Context context) {
        super(context);
        this.context = context;
        this.attrs = null;
        initPaints();
    }

    public GradientSearch(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        this.attrs = attrs;
        initPaints();
    }

    public GradientSearch(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        this.attrs = attrs;
        initPaints();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int wSpecMode = MeasureSpec.getMode(widthMeasureSpec);
        int hSpecMode = MeasureSpec.getMode(heightMeasureSpec);
        // AT_MOST falls back to a fixed size; other modes keep the incoming spec
        widthMeasureSpec = wSpecMode == MeasureSpec.AT_MOST ? MeasureSpec.makeMeasureSpec((int) getResources().getDimension(R.dimen.pt269), MeasureSpec.EXACTLY) : widthMeasureSpec;
        heightMeasureSpec = hSpecMode == MeasureSpec.AT_MOST ? MeasureSpec.makeMeasureSpec((int) getResources().getDimension(R.dimen.pt28), MeasureSpec.EXACTLY) : heightMeasureSpec;
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private void initPaints() {
        // The pt38 left padding keeps the text clear of the icon, which starts at pt18 and is pt14
        // wide.
        this.setPadding((int) getResources().getDimension(R.dimen.pt38), 0, 0, 0);

        fillPaint = new Paint();
        fillPaint.setColor(translucentWhite);
        fillPaint.setAntiAlias(true);

        path = new Path();
        cornerRadius = getResources().getDimension(R.dimen.pt4);

        strokePaint = new Paint();
        strokePaint.setAntiAlias(true);
        strokePaint.setColor(white);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(getResources().getDimension(R.dimen.pt1));

        circleDiameter = getResources().getDimension(R.dimen.pt14);
        // The radius is 80% of half the box, so a 14px box gives 5.6px, which leaves room in the
        // box's lower right for the handle.
        circleRadius = (circleDiameter / 2) * 0.8f;

        circleRect = new RectF();
        this.setTextColor(white);

    }

    @Override
    protected void onDraw(Canvas canvas) {
        path.reset();
        // Each corner is a quadratic curve with its control point at the corner, giving corners of
        // cornerRadius; the top edge starts at twice that radius, and close() draws the short
        // straight join back to it.
        path.moveTo(cornerRadius * 2, 0f);
        path.lineTo(getWidth() - cornerRadius, 0f);
        path.quadTo(getWidth(), 0f, getWidth(), cornerRadius);
        path.lineTo(getWidth(), getHeight() - cornerRadius);
        path.quadTo(getWidth(), getHeight(), getWidth() - cornerRadius, getHeight());
        path.lineTo(cornerRadius, getHeight());
        path.quadTo(0f, getHeight(), 0f, getHeight() - cornerRadius);
        path.lineTo(0f, cornerRadius);
        path.quadTo(0f, 0f, cornerRadius, 0f);
        path.close();

        canvas.drawPath(path, fillPaint);

        circleRect.left = getResources().getDimension(R.dimen.pt18);
        circleRect.right = circleRect.left + circleDiameter;
        // Centres the icon box vertically; a height of 28 and a diameter of 14 give a top of 7.
        circleRect.top = (getHeight() - circleDiameter) / 2;
        circleRect.bottom = circleRect.top + circleDiameter;

        // The circle's centre sits at the box's top-left plus the radius, not at the box's centre.
        canvas.drawCircle(circleRect.left + circleRadius, circleRect.top + circleRadius, circleRadius, strokePaint);
        // r + r/√2 is the offset of the circle's lower-right point at 45°; with r = 5.6 it is
        // about 9.56, so the handle runs from there to the box corner at 14.
        float delta = (float) (circleRadius + circleRadius / Math.sqrt(2));
        canvas.drawLine(delta + circleRect.left, delta + circleRect.top, circleRect.right, circleRect.bottom, strokePaint);

        // Called last so that the text is drawn over the background and the icon.
        super.onDraw(canvas);
    }

    public void setGradientPercentAndInvalidate(float percent) {
        int blendColor = UiUtil.blendColors(translucentWhite, darkGray, percent);
        fillPaint.setColor(blendColor);
        blendColor = UiUtil.blendColors(white, gray, percent);
        strokePaint.setColor(blendColor);
        this.setTextColor(blendColor);
        // The view does not notice Paint colour changes, so invalidate forces onDraw to use them.
        invalidate();
    }
}
