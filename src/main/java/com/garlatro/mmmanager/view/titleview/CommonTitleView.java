/*
 * Provides a reusable title bar with a back button, title text, a right-hand button and optional
 * images. It is inflated from a layout and configured first from XML attributes, then through
 * setters. The constructor inflates the layout, looks up the children once and applies the ctv_
 * attributes. Callers then change visibility, text, images and click handlers directly on those
 * cached children. A white background switches the bar to a dark-text style with a hairline
 * divider. The back button finishes the current activity until another listener replaces it.
 */
package com.garlatro.mmmanager.view.titleview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.util.ActivityStackManager;


public class CommonTitleView extends FrameLayout {

    public ImageButton leftButton;
    public Button rightButton;
    public TextView titleText;
    private ImageView titleImage;
    private ImageView rightImage;
    private Context context;
    public RelativeLayout rootLayout;

    private Space spacer;

    /**
     * Holds the last value passed to setBackgroundColor and stays 0 until then, so it does not
     * reflect the color set from XML.
     */
    private int backgroundColor = 0;

    /**
     * The report area becomes visible only through setReportClickListener, which also wires the
     * click to reportButton.
     */
    View reportLayout;
    View reportButton;

    public CommonTitleView(@NonNull Context context) {
        this(context, null);
    }

    /**
     * The one-argument constructor passes null attributes. With null attributes the optional ctv_
     * settings are skipped and the background falls back to colorPrimary.
     */
    public CommonTitleView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        // Inflating with this view as root attaches the layout, so the findViewById calls below
        // search it. Every setter relies on these lookups having already run.
        LayoutInflater.from(context).inflate(R.layout.view_titleview_common, this);
        rootLayout = (RelativeLayout) findViewById(R.id.rl_parent);
        reportLayout = findViewById(R.id.report_layout);
        reportButton = findViewById(R.id.btn_title_report);
        leftButton = (ImageButton) findViewById(R.id.btn_title_left);
        titleText = (TextView) findViewById(R.id.tv_title);
        rightButton = (Button) findViewById(R.id.btn_title_right);
        titleImage = (ImageView) findViewById(R.id.img_title);
        rightImage = (ImageView) findViewById(R.id.img_title_right);
        spacer = (Space) findViewById(R.id.add_higth);
        TypedArray typedArray = null;
        try {
            typedArray = context.obtainStyledAttributes(attrs, R.styleable.CommonTitleView);
            // Left button visibility changes only when the attribute is present; otherwise the
            // layout's own setting stays.
            if (typedArray.hasValue(R.styleable.CommonTitleView_ctv_showLeftButton)) {
                boolean visibility = typedArray.getBoolean(R.styleable.CommonTitleView_ctv_showLeftButton, true);
                if (visibility) {
                    leftButton.setVisibility(VISIBLE);
                } else {
                    leftButton.setVisibility(GONE);
                }
            }
            if (typedArray.hasValue(R.styleable.CommonTitleView_ctv_titleText)) {
                String title = typedArray.getString(R.styleable.CommonTitleView_ctv_titleText);
                titleText.setText(title);
            }
            // Supplying right text also makes the right button visible, so no separate visibility
            // attribute is needed.
            if (typedArray.hasValue(R.styleable.CommonTitleView_ctv_rightText)) {
                String rightText = typedArray.getString(R.styleable.CommonTitleView_ctv_rightText);
                rightButton.setVisibility(VISIBLE);
                rightButton.setText(rightText);
            }
            // When the attribute is absent, the background falls back to colorPrimary.
            int bgColor = typedArray.getColor(R.styleable.CommonTitleView_ctv_titleBackground, ContextCompat.getColor
                (context, R.color.colorPrimary));
            rootLayout.setBackgroundColor(bgColor);
            // Only an exact match with the white resource switches the text to black, swaps in the
            // dark back icon and adds a divider. Any other color, even one close to white, keeps
            // the default styling.
            if (bgColor == ContextCompat.getColor(context, R.color.white)) {
                titleText.setTextColor(ContextCompat.getColor(context, R.color.black));
                rightButton.setTextColor(ContextCompat.getColor(context, R.color.black));
                leftButton.setImageResource(R.mipmap.img_blacker_back);
                View view = new View(context);
                view.setBackgroundColor(ContextCompat.getColor(context, R.color.color_E8EBE6));
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                    LayoutParams.WRAP_CONTENT);
                // With COMPLEX_UNIT_PX, applyDimension returns the value unchanged, so the divider
                // is exactly 1 pixel tall on every density. The height set here overrides the
                // WRAP_CONTENT given in the constructor call above.
                int px = 1;
                params.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, px, getResources()
                    .getDisplayMetrics());
                params.gravity = Gravity.BOTTOM;
                view.setLayoutParams(params);
                // Added after inflation, the divider is the last child, so it draws over the
                // inflated layout along the bottom edge.
                addView(view);
            }
        } catch (Exception e) {
            // A failure while reading attributes is only logged. The listener and tag below are
            // still set, and any attributes applied before the failure remain.
            e.printStackTrace();
        } finally {
            // recycle returns the TypedArray to the system and must happen exactly once, even when
            // reading fails.
            if (typedArray != null) {
                typedArray.recycle();
            }
        }
        // Default back behavior. setBtnLeftOnclickListener replaces this listener rather than
        // adding a second one.
        leftButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityStackManager.getInstance().finishCurrentActivity();
            }
        });
        setTag(context.getString(R.string.titleBar));
    }

    /**
     * Takes View visibility constants (VISIBLE, INVISIBLE, GONE) for the three text controls; the
     * two images are handled by setImagesVisibility.
     */
    public void setButtonsVisibility(int leftVis, int titleVis, int rightVis) {
        leftButton.setVisibility(leftVis);
        titleText.setVisibility(titleVis);
        rightButton.setVisibility(rightVis);
    }

    public void setBtnLeftOnclickListener(OnClickListener listener1) {
        leftButton.setOnClickListener(listener1);
    }

    public void setBtnRightOnclickListener(OnClickListener listener1) {
        rightButton.setOnClickListener(listener1);
    }

    public void setTitleText(String title) {
        titleText.setText(title);
    }

    public void setTitleImageVisibility(int visibility) {
        titleImage.setVisibility(visibility);
    }

    public void setImgTitleSrc(@DrawableRes int resId) {
        titleImage.setImageResource(resId);
    }

    public void setRightImageVisibility(int visibility) {
        rightImage.setVisibility(visibility);
    }

    public void setImageTightSrc(@DrawableRes int resId) {
        rightImage.setImageResource(resId);
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    /**
     * Unlike View.setBackgroundColor, the argument is treated as a color resource id. It is
     * resolved through ContextCompat and applied to the inner layout rather than to this frame.
     */
    @Override
    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
        rootLayout.setBackgroundColor(ContextCompat.getColor(getContext(), backgroundColor));
    }

    public void setImagesVisibility(int titleImgVis, int rightImgVis) {
        titleImage.setVisibility(titleImgVis);
        rightImage.setVisibility(rightImgVis);
    }

    public void setImageRightClickListener(OnClickListener listener1) {
        rightImage.setOnClickListener(listener1);
    }

    /**
     * Setting a listener also shows the report area; nothing in this class hides it again.
     */
    public void setReportClickListener(OnClickListener listener1) {
        reportLayout.setVisibility(VISIBLE);
        reportButton.setOnClickListener(listener1);
    }

    public void setImageLeftSrc(@DrawableRes int resId) {
        leftButton.setImageResource(resId);
    }

    /**
     * Besides toggling the spacer, this always forces the title text to black, even when the
     * spacer is being hidden.
     */
    public void setSpacerVisible(boolean showSpacer) {
        spacer.setVisibility(showSpacer ? VISIBLE : GONE);
        titleText.setTextColor(Color.parseColor("#000000"));
    }

    public void setBtnTitleRightText(String message) {
        rightButton.setText(message);
    }

    public void setLeftButtonVisibility(int visibility) {
        leftButton.setVisibility(visibility);
    }
    /**
     * Skips the call when the requested visibility already matches the current one.
     */
    public void setRightVisibility(int visibility){
        if(rightButton.getVisibility()==visibility){
            return;
        }
        rightButton.setVisibility(visibility);
    }
}
