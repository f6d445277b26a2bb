/*
 * Shop item card built from two stacked layouts: the main panel with image, description, price and
 * an operate button, and an overlay panel holding buy and delete buttons. The overlay starts
 * invisible; tapping the operate button reveals it with a circular reveal and animates the two
 * buttons in from the bottom-right. Tapping the overlay hides it again. Views and click handling
 * are wired through ButterKnife.
 */
package com.garlatro.mmmanager.view;

import android.animation.Animator;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garlatro.mmmanager.R;

public class RecommendShopItemView extends FrameLayout {


    /**
     * Kept from the constructor for inflation in initView.
     */
    Context context;
    AttributeSet attrs;

    @BindView(R.id.ll_main)
    LinearLayout ll_main;//主界面
    @BindView(R.id.rl_operate)
    RelativeLayout rl_operate;
    @BindView(R.id.iv_main_image)
    ImageView iv_main_image;
    @BindView(R.id.tv_main_discription)
    TextView tv_main_discription;
    @BindView(R.id.tv_main_price)
    TextView tv_main_price;
    @BindView(R.id.btn_operate)
    Button btn_main_operate;
    @BindView(R.id.ib_buy)
    ImageButton ib_buy;
    @BindView(R.id.ib_delete)
    ImageButton ib_delete;


    public RecommendShopItemView(Context context) {
        super(context);
        this.context = context;
        attrs = null;
        initView();
    }

    public RecommendShopItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        this.attrs = attrs;
        initView();

    }

    /**
     * The operate panel is inflated second, so it is added after the main panel and sits above it
     * in the FrameLayout.
     */
    private void initView() {

        LayoutInflater.from(context)
                .inflate(R.layout.view_recommend_shop_panel_main, this);
        LayoutInflater.from(context)
                .inflate(R.layout.view_recommend_shop_panel_operate, this);


        // In the layout editor binding is skipped, so both panels are left as inflated.
        if (isInEditMode()) {
            return;
        }
        ButterKnife.bind(this);
        // INVISIBLE rather than GONE keeps the panel laid out with a real size.
        rl_operate.setVisibility(INVISIBLE);
    }


    @OnClick({R.id.btn_operate, R.id.rl_operate})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_operate:
                // The panel must be visible before the animations start or they would not be seen.
                rl_operate.setVisibility(VISIBLE);
                // 按钮的缩放平移动画
                AnimationSet showAnimation1 = createShowAnimation(ib_buy);
                ib_buy.startAnimation(showAnimation1);
                AnimationSet showAnimation2 = createShowAnimation(ib_delete);
                ib_delete.startAnimation(showAnimation2);
                // 背景切换动画
                Animator animator = createRevealAnimator(rl_operate);
                if (animator != null) {
                    animator.start();
                }
                break;
            case R.id.rl_operate:
                // GONE takes the panel out of layout, and tapping anywhere on it dismisses it.
                rl_operate.setVisibility(GONE);
                break;
        }


    }

    /**
     * Builds a 300ms set that scales the view from 10% to full size while sliding it from the
     * parent's bottom-right to its own position.
     */
    private AnimationSet createShowAnimation(View view) {
        AnimationSet set = new AnimationSet(true);
        set.setDuration(300);

        ScaleAnimation s = new ScaleAnimation(0.1f, 1.0f, 0.1f, 1.0f);
        set.addAnimation(s);

        // Assumes the view has a parent already laid out, since its size is read here.
        View parent = (View) view.getParent();
        // Offsets that put the view's top-left at the parent's right and bottom edges; with a
        // 300px parent and left 200, the button starts 100px to the right.
        int dw = parent.getWidth() - view.getLeft();
        int dh = parent.getHeight() - view.getTop();
        TranslateAnimation t = new TranslateAnimation(dw, 0, dh, 0);
        set.addAnimation(t);

        return set;
    }

    /**
     * Returns null below Lollipop, where circular reveal is unavailable; the caller checks for
     * that.
     */
    private Animator createRevealAnimator(final View sourceView) {
        Animator animator = null;
        final int w = sourceView.getWidth(), h = sourceView.getHeight();
        // The diagonal of the view, so a circle grown from one corner covers the far corner. For
        // 300 by 400 the radius is 500.
        float maxRadius = (float) Math.sqrt(w * w + h * h);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Centred on the bottom-right corner of rl_operate, growing from radius 0.
            animator = ViewAnimationUtils.createCircularReveal(
                    rl_operate, rl_operate.getWidth(), rl_operate.getHeight(), 0,
                    maxRadius);
            animator.setDuration(300);
        }
        return animator;
    }
}
