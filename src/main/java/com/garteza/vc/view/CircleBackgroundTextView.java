/*
 * Draws a text view whose text is centered and framed by a thin green oval outline sized to the
 * canvas. The constructors chain down to the three-argument one, which fixes the gravity and
 * prepares the stroke paint that onDraw reuses on every frame.
 */
package com.garteza.vc.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/**
 * 带有圆圈的字体
 * <br>关键方法:
 * <br>{@link #onDraw(Canvas)} 用以绘制圆圈
 * <br>{@link #setGravity(int)} 设置文字居中</br>
 */
public class CircleBackgroundTextView extends TextView {
    private RectF rectF = new RectF();
    private Paint paint;
    private static final int STROKE_WIDTH = 2;

    public CircleBackgroundTextView(Context context) {
        this(context, null);
    }

    public CircleBackgroundTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleBackgroundTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Set after the super constructor runs, so it replaces any gravity given in XML
        // attributes.
        this.setGravity(Gravity.CENTER);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.GREEN);
        paint.setStrokeWidth(STROKE_WIDTH);
        paint.setStyle(Paint.Style.STROKE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Insets the oval by one pixel so the 2-pixel stroke, centered on the path, stays inside
        // the canvas: a 100x60 canvas gives the rectangle (1,1,99,59).
        rectF.set(STROKE_WIDTH - 1, STROKE_WIDTH - 1, canvas.getWidth() - STROKE_WIDTH + 1,
                canvas.getHeight() - STROKE_WIDTH + 1);
        canvas.drawOval(rectF, paint);
    }
}
