/*
 * Draws a row of round dots, one per indicator. Each dot is itemSize across with an itemSize gap
 * between dots, and the dot at currentIndex uses selectedColor. Colors, dot size and alignment
 * come from XML attributes. setCurrentIndicator triggers a redraw through the handler;
 * setIndicatorCount does not redraw on its own.
 */
package com.garlatro.mmmanager.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.util.ScreenUtil2;

public class IndicatorView extends View {
    private int normalColor = Color.rgb(0, 0, 0), selectedColor = Color.rgb(0, 0, 0), itemSize = 0, layoutMode = 0;
    private int indicatorCount = 0, currentIndex = 0;
    /**
     * A Handler created this way is bound to the looper of the thread that builds the view.
     * Message 18 makes the view invalidate on that thread.
     */
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            if (msg.what == 18) {
                IndicatorView.this.invalidate();
                return;
            }
        }
    };

    public IndicatorView(Context context) {
        super(context);
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            // Attributes are read by position in the styleable: 0 is the layout mode, 1 the normal
            // color, 2 the selected color and 3 the dot size in dp.
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.IndicatorView);
            this.normalColor = a.getColor(1, Color.rgb(0, 0, 0));
            this.selectedColor = a.getColor(2, Color.rgb(0, 0, 0));
            this.itemSize = ScreenUtil2.dp2px(a.getInt(3, 0));
            this.layoutMode = a.getInt(0, 0);
            a.recycle();
        }
    }

    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        // The width of all dots plus the gaps between them. Example: 3 dots of 10 px give 10 * 5 =
        // 50.
        int contentWidth = this.itemSize * ((this.indicatorCount * 2) - 1);
        Paint mPaint = new Paint();
        mPaint.setAntiAlias(true);
        int i;
        if (this.indicatorCount > 0) {
            for (i = 0; i < this.indicatorCount; i++) {
                if (i == this.currentIndex) {
                    mPaint.setColor(this.selectedColor);
                } else {
                    mPaint.setColor(this.normalColor);
                }
                int left = ((width - contentWidth) / 2) + ((i * 2) * this.itemSize);
                // Mode 0 centers the row, 1 aligns it left and 2 aligns it right; any other value
                // keeps the centered position set above. Example: a width of 200 and content of 50
                // centered put the dots at lefts 75, 95 and 115.
                switch (this.layoutMode) {
                    case 0:
                        left = ((width - contentWidth) / 2) + ((i * 2) * this.itemSize);
                        break;
                    case 1:
                        left = (i * 2) * this.itemSize;
                        break;
                    case 2:
                        left = (width - contentWidth) + ((i * 2) * this.itemSize);
                        break;
                }
                // Each dot is centered vertically in the view.
                canvas.drawOval(new RectF((float) left, (float) (((height - this.itemSize) / 2) + 0), (float) (this.itemSize + left), (float) (this.itemSize + (((height - this.itemSize) / 2) + 0))), mPaint);
            }
        }
    }

    /**
     * The new count does not appear until the next draw, for example after setCurrentIndicator.
     */
    public void setIndicatorCount(int indicatorCount) {
        this.indicatorCount = indicatorCount;
    }

    public void setCurrentIndicator(int currentIndex) {
        this.currentIndex = currentIndex;
        this.handler.sendEmptyMessage(18);
    }
}
