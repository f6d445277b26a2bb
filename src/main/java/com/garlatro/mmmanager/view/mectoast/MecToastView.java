/*
 * Renders a toast as a floating-layer fragment whose title strip slides in from the top, stays for
 * two seconds, slides out and closes its layer. animState moves from 0 to 1 to 2 to 3 and back to
 * 0 through the animator listeners. updateBuilder reads it to restart the timer, revive a strip
 * that is sliding out, or start the first slide-in. A Builder holds the text, the anchor and the
 * FloatingLayerController. Building creates a fresh view and layer, while updateBuilder passes an
 * existing layer on to a new builder so the toast already shown is reused.
 */
package com.garlatro.mmmanager.view.mectoast;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.garlatro.library.popup.BaseFloatingLayer;
import com.garlatro.library.popup.FloatingLayerConfig;
import com.garlatro.library.popup.FloatingLayerController;
import com.garlatro.library.util.DensityUtils;
import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.util.DebugLog;
import com.garlatro.netlib.TypedCallback;

public class MecToastView extends BaseFloatingLayer {

    private static final String TAG = "MecToastView";
    /**
     * Shared with the Builder that created this view; it supplies the text, the anchor used for
     * positioning and the layer that notifyClose removes.
     */
    private Builder builder;

    public void setCloseCallback(Builder builder) {
        this.builder = builder;
    }

    /**
     * Posted so that positions are read after layout. With an anchor, the strip's top margin is
     * the anchor's bottom edge on screen, minus the status bar height when the strip itself is not
     * at the screen top. For example, an anchor top of 63 and height of 48 give 111, and a status
     * bar of 63 turns that into 48. Without an anchor, a strip at the screen top has its title
     * pushed down by the status bar height. The slide-in is started only from here.
     */
    private void adjustTitlePosition() {
        titleLayout.post(new Runnable() {
            @Override
            public void run() {
                // The view may be destroyed before the posted runnable runs.
                if (destroyed) {
                    return;
                }
                if (titleLayout == null) {
                    return;
                }
                int[] location = new int[2];
                titleLayout.getLocationOnScreen(location);
                int x = location[0];
                int y = location[1];
                if (builder.getAnchorView() != null) {
                    builder.getAnchorView().getLocationOnScreen(location);
                    int x_anchor = location[0];
                    int y_anchor = location[1];

                    y_anchor += builder.getAnchorView().getHeight();
                    FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) titleLayout.getLayoutParams();
                    if (y != 0) {
                        y = y_anchor - DensityUtils.getStatusBarHeight(context);
                    } else {
                        y = y_anchor;
                    }

                    DebugLog.logVerbose("title-y->"+y);
                    params.setMargins(0, y, 0, 0);
                    titleLayout.setLayoutParams(params);
                } else {
                    if (y == 0) {
                        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) title.getLayoutParams();
                        params.setMargins(0, DensityUtils.getStatusBarHeight(context), 0, 0);
                        title.setLayoutParams(params);
                    }
                }
                slideInAnimator.start();
            }
        });
    }

    ObjectAnimator slideInAnimator;
    ObjectAnimator slideOutAnimator;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.titleLayout)
    View titleLayout;
    @BindView(R.id.titleAnimatorLayout)
    View titleAnimatorLayout;
    private CountDownTimer autoDismissTimer;
    /**
     * Set in onDestroyView and cleared by updateBuilder; the posted positioning step checks it.
     */
    private boolean destroyed = false;

    @Override
    protected void initView(View view) {
        // The animators and timer are created here, and updateBuilder and the listeners rely on
        // them existing until onDestroyView.
        initSlideInAnimator();
        initSlideOutAnimator();
        initDismissTimer();
    }

    private int animState = 0;  // 0-- prepare  1--滑入中   2--已滑入   3--滑出中

    @Override
    public void onDestroyView() {

        // The animators are cancelled and dropped only once an animation has started. A null
        // slideOutAnimator then makes the timer's onFinish skip the exit, and cancelling an exit
        // that is running closes the layer through its cancel callback.
        if(animState != 0){
            slideInAnimator.cancel();
            slideOutAnimator.cancel();
            slideInAnimator = null;
            slideOutAnimator = null;
        }
        destroyed = true;
        super.onDestroyView();
    }

    /**
     * 内容更新
     */
    public void refreshContent() {
        updateBuilder(builder);
    }

    public void updateBuilder(Builder builder) {

        // The previous builder's layer is handed to the new builder, so new content reuses the
        // layer already shown.
        if(this.builder != null){
            builder.setLayer(this.builder.getLayer());
        }
        this.builder = builder;

        // Before the views are bound, only the builder is stored and nothing is shown.
        if (title == null || builder == null) {
            return;
        }
        destroyed = false;
        title.setText(builder.getText());

        if (animState == 2) {  // 显示中更新内容
            autoDismissTimer.cancel();
            autoDismissTimer.start();
        }
        if (animState == 3) {
            // State 2 is set before the exit is cancelled, so neither its cancel callback nor its
            // end callback closes the layer. The strip is then restored in place and gets a full
            // two seconds again.
            animState = 2;
            autoDismissTimer.cancel();
            autoDismissTimer.start();
            slideOutAnimator.cancel();
            titleAnimatorLayout.setVisibility(View.VISIBLE);
            titleAnimatorLayout.setTranslationY(0);

        }

        // Only an idle toast is positioned and slid in. During a slide-in (state 1) only the text
        // changes, and the timer starts when the slide-in ends.
        if(animState == 0){
            adjustTitlePosition();
        }
    }

    private void initSlideInAnimator() {
        slideInAnimator = (ObjectAnimator) AnimatorInflater.loadAnimator(context, R.animator.lib_pop_slide_in_top);
        slideInAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                titleAnimatorLayout.setVisibility(View.VISIBLE);
                animState = 1;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Cleared bindings mean the view is gone, so the state and the timer are left
                // alone.
                if(titleAnimatorLayout == null){
                    return;
                }
                animState = 2;
                // The two-second display time counts from the end of the slide-in, not from show.
                autoDismissTimer.start();
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        slideInAnimator.setTarget(titleAnimatorLayout);
    }

    @Override
    public void notifyClose() {
        // Margins are zeroed so the layout starts unpositioned if it is shown again. The layer's
        // fragment is then removed before the base close runs.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) titleLayout.getLayoutParams();
        params.setMargins(0, 0, 0, 0);
        titleLayout.setLayoutParams(params);

        FrameLayout.LayoutParams params2 = (FrameLayout.LayoutParams) title.getLayoutParams();
        params2.setMargins(0, 0, 0, 0);
        title.setLayoutParams(params2);

        builder.getLayer().removeFragment();
        super.notifyClose();
    }

    /**
     * The timer rebuilds this animator before every exit, so each exit gets a fresh animator with
     * this listener attached.
     */
    private void initSlideOutAnimator() {
        slideOutAnimator = (ObjectAnimator) AnimatorInflater.loadAnimator(context, R.animator.lib_pop_slide_out_top);
        slideOutAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                animState = 3;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // A state of 2 means updateBuilder brought the toast back during the exit, and 0
                // means the cancel callback already closed it, so neither is closed here.
                if(animState == 3) {
                    animState = 0;
                    notifyClose();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) { // 强制取消动画结束 -- 回调
                // An exit that is running when onDestroyView cancels it also closes the layer
                // here.
                if(animState != 2) {
                    animState = 0;
                    notifyClose();
                }
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        slideOutAnimator.setTarget(titleAnimatorLayout);
    }

    private void initDismissTimer() {
        // The countdown and the tick interval are both 2000 ms, so only onFinish matters, two
        // seconds after start. Calling cancel and then start restarts the full period.
        autoDismissTimer = new CountDownTimer(2000, 2000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                // 在某些场景中。 1.activity已经被关闭 2. 视图也没啦
                if(context == null || ((Activity) context).isDestroyed() || ((Activity) context).isFinishing()){
                    return;
                }

                // Null after onDestroyView, so a destroyed toast never starts its exit.
                if(slideOutAnimator == null){
                    return;
                }
                initSlideOutAnimator();
                slideOutAnimator.start();
            }
        };
    }

    @Override
    protected int getLayoutId() {
        return R.layout.mec_toast;
    }

    public void show() {
        // Adopts the builder's layer as the controller and shows it; with no layer, nothing
        // happens.
        controller = builder.getLayer();
        if (controller != null) {
            controller.show2();
        }
    }

    /**
     * Collects the toast's text, anchor and callback. Each build or show makes a new MecToastView
     * and FloatingLayerController, and the builder keeps the latest of both.
     */
    public static class Builder {
        private String text;
        private Context context;
        private View anchorView;
        private TypedCallback callback;
        private MecToastView toast;
        private FloatingLayerController layer;

        public String getText() {
            return text;
        }

        public Builder setText(String text) {
            this.text = text;
            return this;
        }

        public View getAnchorView() {
            return anchorView;
        }

        public Builder setAnchorView(View anchorView) {
            this.anchorView = anchorView;
            return this;
        }

        public Builder(Context context) {
            this.context = context;
        }

        public MecToastView build() {
            toast = newInstance(Builder.this);
            layer = createLayer(context, toast);
            return toast;
        }

        public void show() {
            toast = build();
            if (toast != null) {
                toast.show();
            }
        }

        public TypedCallback getCallback() {
            return callback;
        }

        public Builder setCallback(TypedCallback callback) {
            this.callback = callback;
            return this;
        }

        public FloatingLayerController getLayer() {
            return layer;
        }

        public void setLayer(FloatingLayerController layer) {
            this.layer = layer;
        }
    }

    public static FloatingLayerController createLayer(Context context, BaseFloatingLayer toast) {
        // Each layer is tagged with TAG plus the current time in milliseconds, with outside-click
        // handling set to false and remove-on-hide set to false.
        FloatingLayerController layer = new FloatingLayerController(new FloatingLayerConfig(context,
                toast, TAG + System.currentTimeMillis())
                .setAnimations(-1, -1)
                .setClickOutside(false)
                .setRemoveOnHide(false)
        );
        return layer;
    }


    private static MecToastView newInstance(Builder builder) {
        // Ties the new view to its builder and turns off dismissal by the back key.
        MecToastView callback = new MecToastView();
        callback.setCloseCallback(builder);
        callback.setDismissOnBack(false);
        return callback;
    }

}
