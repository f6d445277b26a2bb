/*
 * Shows a menu icon that cross-fades from a white image to a black one as a percent moves from 0
 * to 1. Two full-size image views are stacked in the frame; the black one is added last, so it
 * draws on top, and it starts fully transparent. setGradientPercentAndInvalidate sets
 * complementary alphas, so 0.25 gives white 0.75 and black 0.25.
 */
package com.garlatro.mmmanager.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.garlatro.mmmanager.R;

public class GradientMenu extends FrameLayout {

    Context context;
    ImageView whiteIcon;
    ImageView blackIcon;
    AttributeSet attrs;
    private int iconSize;

    public GradientMenu(Context context) {
        super(context);
        this.context = context;
        this.attrs = null;
        initViews();
    }

    public GradientMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        this.attrs = attrs;
        initViews();
    }

    private void initViews() {
        whiteIcon = new ImageView(context);
        LayoutParams whiteIconParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        whiteIcon.setLayoutParams(whiteIconParams);
        blackIcon = new ImageView(context);
        LayoutParams blackIconParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        blackIcon.setLayoutParams(blackIconParams);

        whiteIcon.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        blackIcon.setScaleType(ImageView.ScaleType.CENTER_INSIDE);

        whiteIcon.setImageResource(R.mipmap.ic_home_title_menu_white);
        blackIcon.setImageResource(R.mipmap.ic_home_title_menu_black);

        // Starts hidden so that only the white icon shows until a percent is applied.
        blackIcon.setAlpha(0f);

        addView(whiteIcon);
        addView(blackIcon);
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int wSpecMode = MeasureSpec.getMode(widthMeasureSpec);
        int hSpecMode = MeasureSpec.getMode(heightMeasureSpec);
        // AT_MOST falls back to a fixed size; other modes keep the incoming spec
        widthMeasureSpec = wSpecMode == MeasureSpec.AT_MOST ? MeasureSpec.makeMeasureSpec((int) getResources().getDimension(R.dimen.pt28), MeasureSpec.EXACTLY) : widthMeasureSpec;
        heightMeasureSpec = hSpecMode == MeasureSpec.AT_MOST ? MeasureSpec.makeMeasureSpec((int) getResources().getDimension(R.dimen.pt28), MeasureSpec.EXACTLY) : heightMeasureSpec;
        // wrap_content usually arrives as AT_MOST, so the frame then measures pt28 on each side,
        // with both icons centred inside it.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setGradientPercentAndInvalidate(float percent) {
        // setAlpha redraws the views itself, so no separate invalidate is needed.
        whiteIcon.setAlpha(1 - percent);
        blackIcon.setAlpha(percent);
    }
}
