/*
 * Bottom-sheet style picker shell. The constructor builds a full-screen RelativeLayout that holds
 * a click-catching mask and a picker panel pinned to the bottom, then loads the slide and fade
 * animations. show() attaches that root to the Activity's content view and plays the
 * in-animations. dismiss() plays the out-animations, and the slide-out listener then detaches the
 * root and clears the showing flag. Subclasses customize it by overriding initViews (calling super
 * first, then filling contentFrame), the click hooks and the layout-id hooks.
 */
package com.garlatro.hammerpickerview;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class BasePicker {

    private Animation slideInAnim;
    private Animation slideOutAnim;
    private Animation fadeInAnim;
    private Animation fadeOutAnim;

    protected Context context;
    protected ViewGroup pickerView;
    private ViewGroup contentParent;
    private RelativeLayout rootLayout;
    protected FrameLayout contentFrame;
    protected TextView cancelView;
    protected TextView titleView;
    protected TextView commitView;

    /**
     * True from show() until the slide-out animation ends, so it stays true while dismissing and
     * show() is ignored during that window.
     */
    private boolean showing;
    private View maskView;
    private final String tag = "BasePicker";

    /**
     * initViews runs inside this constructor, before any subclass field initializers. An override
     * must not rely on subclass fields, and any field it assigns must have no initializer, or that
     * initializer would overwrite it afterwards.
     */
    public BasePicker(Context context) {
        this.context = context;
        initViews();
    }

    /**
     * 构建蒙版和Picker布局，并加载显示/隐藏动画
     */
    protected void initViews() {
        rootLayout = new RelativeLayout(this.context);
        FrameLayout.LayoutParams rootParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        rootLayout.setLayoutParams(rootParams);

        maskView = new View(context);
        RelativeLayout.LayoutParams maskParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        maskView.setBackgroundColor(0x80000000);
        maskView.setLayoutParams(maskParams);
        rootLayout.addView(maskView);
        maskView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onMaskClick();
            }
        });


        // Precondition: context must be an Activity, or this cast throws ClassCastException. The
        // root is later added to this content view.
        contentParent = (ViewGroup) ((Activity) context).getWindow().getDecorView().findViewById(android.R.id.content);
        int layoutResId = getLayoutId();
        // getLayoutId returns 0 by default, which selects the built-in layout. A custom layout
        // must still contain the cancel, title, commit and content views looked up below, or the
        // listener setup hits a null view.
        if (layoutResId == 0) {
            layoutResId = R.layout.picker_layout;
        }

        // Inflating with the parent but attachToRoot false gives parent-aware layout params
        // without adding the view; it is placed into rootLayout instead.
        pickerView = (ViewGroup) LayoutInflater.from(this.context).inflate(layoutResId, contentParent, false);
        RelativeLayout.LayoutParams pickerParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        pickerParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        pickerView.setLayoutParams(pickerParams);
        // Added after the mask, so the panel draws above it and receives touches first.
        rootLayout.addView(pickerView);

        cancelView = (TextView) pickerView.findViewById(R.Id.tv_cancel);
        titleView = (TextView) pickerView.findViewById(R.Id.tv_title);
        commitView = (TextView) pickerView.findViewById(R.Id.tv_commit);
        contentFrame = (FrameLayout) pickerView.findViewById(R.Id.fl_content);

        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCancelClick();
            }
        });
        titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onTitleClick();
            }
        });
        commitView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCommitClick();
            }
        });

        // Consumes every touch on the panel, so taps on its empty areas do not fall through to the
        // mask and trigger onMaskClick.
        pickerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });

        slideInAnim = AnimationUtils.loadAnimation(context, com.garlatro.mmmanager.R.anim.translate_bottom_in);
        slideOutAnim = AnimationUtils.loadAnimation(context, com.garlatro.mmmanager.R.anim.translate_bottom_out);
        // Removal waits for the end of the slide-out, so the panel stays visible while it animates
        // away. The fade-out has no listener and relies on this one.
        slideOutAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                contentParent.removeView(rootLayout);
                showing = false;
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        fadeInAnim = AnimationUtils.loadAnimation(context, com.garlatro.mmmanager.R.anim.alpha_in);
        fadeOutAnim = AnimationUtils.loadAnimation(context, com.garlatro.mmmanager.R.anim.alpha_out);
    }

    /**
     * 当蒙版被点击时响应
     */
    protected void onMaskClick(){
        dismiss();
    }

    /**
     * 当取消按钮被点击时调用
     */
    protected void onCancelClick(){
        dismiss();
    }

    /**
     * 当标题栏被点击时调用
     */
    protected void onTitleClick(){

    }

    /**
     * 当确认按钮被点击时调用
     */
    protected void onCommitClick(){
        dismiss();
    }

    /**
     * The guard stops rootLayout being added twice, which would throw because it already has a
     * parent.
     */
    public void show() {
        if(showing)return;
        contentParent.addView(rootLayout);
        pickerView.startAnimation(slideInAnim);
        maskView.startAnimation(fadeInAnim);
        showing = true;
    }

    /**
     * Only starts the exit animations; showing stays true until the slide-out listener removes the
     * view.
     */
    public void dismiss() {
        if(!showing)return;
        pickerView.startAnimation(slideOutAnim);
        maskView.startAnimation(fadeOutAnim);
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public boolean isShowing(){
        return showing;
    }

    /**
     * 子类可重写此方法
     *
     * @return 子类Picker的布局ID
     */
    protected int getLayoutId() {
        // Read from the constructor, so an override should return a constant rather than a
        // subclass field.
        return 0;
    }

    /**
     * 子类可重写此方法
     *
     * @return FrameView中显示的Wheel View的布局ID
     */
    protected int getWheelLayoutId() {
        return 0;
    }
}
