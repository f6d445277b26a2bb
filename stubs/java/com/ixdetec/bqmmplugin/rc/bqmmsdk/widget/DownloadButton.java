// Stands in for the BQMM emoji SDK (com.ixdetec.bqmmplugin, no registry serves it): only what the app's copies of its classes call.
package com.ixdetec.bqmmplugin.rc.bqmmsdk.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.widget.TextView;

/**
 * Download button of a package: a bordered button that fills with the download progress while its
 * state is 1 (downloading) and shows its plain text in state 0.
 */
public class DownloadButton extends TextView {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int state;
    private float progress;
    private int stockColor;
    private float stockSize = 1f;
    private int textCoverColor;
    private int progressColor;
    private int secondColor;
    private int normalTextColor;

    public DownloadButton(Context context) {
        super(context);
    }

    public void setState(int state) {
        this.state = state;
        if (state == 0) {
            progress = 0;
        }
        applyTextColor();
        invalidate();
    }

    public void setCurrentText(String text) {
        setText(text);
    }

    public void setProgressText(String text, int progress) {
        setProgress(text, progress);
    }

    public void setProgress(String text, float progress) {
        this.progress = progress;
        setText(state == 1 && progress > 0 ? text + " " + Math.round(progress) + "%" : text);
        invalidate();
    }

    @Override
    public void setTextColor(int color) {
        normalTextColor = color;
        applyTextColor();
    }

    public void setTextCoverColor(int color) {
        textCoverColor = color;
        applyTextColor();
    }

    private void applyTextColor() {
        super.setTextColor(state == 1 && textCoverColor != 0 ? textCoverColor : normalTextColor);
    }

    public void setStockColor(int color) {
        stockColor = color;
        invalidate();
    }

    public void setStockSize(float size) {
        stockSize = size;
        invalidate();
    }

    public void setBackgroundProgressColor(int color) {
        progressColor = color;
        invalidate();
    }

    public void setBackgroundSecondColor(int color) {
        secondColor = color;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float half = stockSize / 2;
        rect.set(half, half, getWidth() - half, getHeight() - half);
        if (state == 1) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(secondColor);
            canvas.drawRect(rect, paint);
            paint.setColor(progressColor);
            canvas.drawRect(rect.left, rect.top, rect.left + rect.width() * progress / 100f, rect.bottom, paint);
        }
        if (stockColor != 0) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(stockSize);
            paint.setColor(stockColor);
            canvas.drawRect(rect, paint);
        }
        super.onDraw(canvas);
    }
}
