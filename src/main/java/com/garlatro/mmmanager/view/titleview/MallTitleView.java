/*
 * Provides the mall pages' title bar with left text, a title, right text and a right image,
 * inflated from its own layout. init caches the children and wires the left text to finish the
 * hosting activity. The setters then change text, visibility, the right drawable and click
 * handlers on those cached views.
 */
package com.garlatro.mmmanager.view.titleview;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garlatro.mmmanager.R;

public class MallTitleView extends RelativeLayout {

    private Context context;
    private TextView titleText;
    private TextView leftText, rightText;
    private ImageView rightImage;

    public MallTitleView(Context context) {
        this(context, null);
    }

    public MallTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init(context);
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_titleview_mall, this);
        leftText = (TextView) findViewById(R.id.mall_title_left);
        titleText = (TextView) findViewById(R.id.mall_title_txt);
        rightImage = (ImageView) findViewById(R.id.mall_title_img);
        rightText = (TextView) findViewById(R.id.mall_title_right);
        // Default back action. It finishes only when the stored context is an Activity, so any
        // other context makes the click do nothing. setBtnLeftOnclickListener replaces this
        // listener.
        leftText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (MallTitleView.this.context instanceof Activity) {
                    ((Activity) MallTitleView.this.context).finish();
                }
            }
        });

    }

    public void setSideVisibility(int leftVis, int rightVis) {
        leftText.setVisibility(leftVis);
        rightText.setVisibility(rightVis);
    }

    public void setTitle(String title) {
        titleText.setText(title);
    }

    public void setTitle(int resId) {
        titleText.setText(resId);
    }

    /**
     * Only shows the right image; nothing in this class hides it again.
     */
    public void showRightImage() {
        rightImage.setVisibility(VISIBLE);
    }

    public void setTitleRight(String rightStr) {
        rightText.setText(rightStr);
    }

    public void setDrawableRight(int rightDrawable) {
        // setCompoundDrawables draws nothing unless bounds are set, so the bounds are sized to the
        // drawable's minimum width and height. A null drawable leaves the right text unchanged.
        Drawable drawable = ContextCompat.getDrawable(context, rightDrawable);
        if (drawable != null) {
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            rightText.setCompoundDrawables(null, null, drawable, null);
        }
    }

    public void setBtnLeftOnclickListener(OnClickListener listener) {
        leftText.setOnClickListener(listener);
    }

    public void setBtnRightOnclickListener(OnClickListener listener) {
        rightText.setOnClickListener(listener);
    }

    /**
     * Looks up the platform status_bar_height dimension by name and returns it in pixels. Below
     * KitKat the result stays 0.
     */
    private int getStatusBarHeight(Context context) {
        int statusBarHeight = 0;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
            statusBarHeight = context.getResources().getDimensionPixelSize(resourceId);
        }
        return statusBarHeight;
    }
}
