/*
 * Learns the dot count from the attached ViewFlow on every draw, and which dot is current from
 * onSwitched calls. onSwitched reduces the page position to a real item index and asks for a
 * redraw; onDraw lays the dots out as a centred row. Scroll updates are ignored, so the filled dot
 * jumps only when a page is selected.
 */
package com.garlatro.mmmanager.view.bannerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Row of dots under a ViewFlow: one per item, the current item's dot filled white, the others
 * translucent.
 */
public class CircleFlowIndicator extends View implements FlowIndicator {

    private ViewFlow viewFlow;
    private int current;
    private final float radius;
    private final float spacing;
    private final Paint activePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint inactivePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CircleFlowIndicator(Context context) {
        this(context, null);
    }

    public CircleFlowIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        // 3 dp radius and 6 dp gap between dots; at density 2 these are 6 px and 12 px.
        radius = 3 * density;
        spacing = 6 * density;
        activePaint.setColor(Color.WHITE);
        // White with alpha 0x88, so the other dots are about half transparent.
        inactivePaint.setColor(0x88FFFFFF);
    }

    @Override
    public void setViewFlow(ViewFlow view) {
        viewFlow = view;
        invalidate();
    }

    @Override
    public void onSwitched(View view, int position) {
        int count = viewFlow == null ? 0 : viewFlow.getViewsCount();
        // The modulo maps an endless adapter's position to a real item: with 4 items, position
        // 5002 gives dot 2.
        current = count > 0 ? position % count : 0;
        invalidate();
    }

    @Override
    public void onScrolled(int l, int t, int oldl, int oldt) {
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height is one dot's diameter plus vertical padding; the width comes from the parent's
        // measure spec.
        int height = (int) (2 * radius) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = viewFlow == null ? 0 : viewFlow.getViewsCount();
        // With no ViewFlow, no items or a single item no dots are drawn.
        if (count <= 1) {
            return;
        }
        // Row width: with 3 dots, radius 6 and spacing 12, total is 36 + 24 = 60, so the first
        // centre sits at (width - 60) / 2 + 6.
        float total = count * 2 * radius + (count - 1) * spacing;
        float x = (getWidth() - total) / 2 + radius;
        float y = getHeight() / 2f;
        for (int i = 0; i < count; i++) {
            canvas.drawCircle(x, y, radius, i == current ? activePaint : inactivePaint);
            x += 2 * radius + spacing;
        }
    }
}
