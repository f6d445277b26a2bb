/*
 * Shows and hides a BaseFloatingLayer fragment above an activity's content, with a full-screen
 * background view under it. init adds the background, hidden, to android.R.id.content and adds the
 * fragment hidden under the config tag, reusing any fragment already registered under that tag.
 * show2 and hide2 set the showing flag and run the enter or exit animator set together with the
 * background fade. When a set ends, onHideFinished completes either direction and keeps this
 * controller as the activity's back-key interceptor only while the layer is shown. The controller
 * is also the layer's close callback, so notifyClose and back presses both hide through hide2.
 */
package com.garlatro.library.popup;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.garlatro.baselibrary.R;
import com.garlatro.library.activity.LibBaseActivity;

/**
 * FloatingLayerController
 */

public class FloatingLayerController implements BaseFloatingLayer.CloseCallback, KeyEventInterceptor {
    private static final String TAG = "PopupView";
    private ObjectAnimator enterAnimator;
    private ObjectAnimator exitAnimator;

    private AnimatorSet enterSet;
    private AnimatorSet exitSet;

    private FloatingLayerConfig config;

    private View layerView;

    private int enterAnimRes;
    private int exitAnimRes;
    private Animator.AnimatorListener animatorListener;
    private BaseFloatingLayer layer;
    private LibBaseActivity activity;
    private View contentView;
    private ObjectAnimator fadeIn;

    private ObjectAnimator fadeOut;
    private LibBaseActivity hostActivity;
    /**
     * animating makes show2 and hide2 drop requests while a set is playing; showing is the target
     * state that onHideFinished acts on.
     */
    private boolean animating = false;
    private boolean showing = false;
    private FrameLayout rootContainer;


    public FloatingLayerController(FloatingLayerConfig config) {
        init(config);
    }

    public FloatingLayerController init(FloatingLayerConfig config) {
        this.config = config;
        // The context has to be a LibBaseActivity, or the cast throws.
        this.activity = (LibBaseActivity) this.config.getContext();
        if (activity == null) return this;
        createOverlay();
        attachLayer(activity);
        // Only -1 skips creating animators, and the enter setting alone decides this for both
        // directions.
        if (config.getEnterAnim() != -1) createAnimators();
        return this;
    }


    private void createOverlay() {
        enterSet = new AnimatorSet();
        exitSet = new AnimatorSet();
        contentView = config.getBackground();
        if (contentView != null) {
            rootContainer = (FrameLayout) activity.findViewById(android.R.id.content);
            // Added as the last child of the content root, so it is drawn above the existing
            // content. The fragment is added to the same container afterwards and lies above the
            // background.
            rootContainer.addView(contentView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            contentView.setVisibility(View.GONE);
            if (config.isClickOutside()) {
                contentView.setClickable(true);
                contentView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        hide2();
                    }
                });
            }
            fadeIn = ObjectAnimator.ofFloat(contentView, "alpha", 0f, 1f);
            fadeOut = ObjectAnimator.ofFloat(contentView, "alpha", 1f, 0f);

        }
    }

    private void attachLayer(LibBaseActivity activity) {
        hostActivity = activity;
        // A fragment already registered under the tag is reused as it is, and the config's layer
        // is ignored. Its arguments and close callback are left unchanged.
        layer = (BaseFloatingLayer) activity.getSupportFragmentManager().findFragmentByTag(this.config.getTag());
        if (layer == null) {
            layer = this.config.getLayer();
            activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, layer, this.config.getTag()).hide(layer).commitAllowingStateLoss();
            // The fragment has no arguments yet, so this becomes its base arguments, and later
            // withArguments calls nest under "bundle".
            layer.setArguments(new Bundle());
            layer.setCloseCallback(this);
        }
    }

    public boolean hasFragment(String tag) {
        return hostActivity.getSupportFragmentManager().findFragmentByTag(tag) != null;
    }

    private void createAnimators() {
        // 0 falls back to the library's slide-from-bottom animators.
        enterAnimRes = (config.getEnterAnim() == 0) ? R.animator.lib_pop_slide_in_bottom : config.getEnterAnim();
        exitAnimRes = (config.getExitAnim() == 0) ? R.animator.lib_pop_slide_out_bottom : config.getExitAnim();
        // The casts require animator resources whose root is a single objectAnimator.
        enterAnimator = (ObjectAnimator) AnimatorInflater.loadAnimator(activity, enterAnimRes);
        exitAnimator = (ObjectAnimator) AnimatorInflater.loadAnimator(activity, exitAnimRes);

        if (contentView != null) {
            enterSet.playTogether(enterAnimator, fadeIn);
            exitSet.playTogether(exitAnimator, fadeOut);
        } else {
            enterSet.play(enterAnimator);
            exitSet.play(exitAnimator);
        }
        // One listener serves both sets. Its end callback runs onHideFinished after either the
        // enter or the exit set, and that method decides what to do from showing. A cancelled set
        // clears animating but skips onHideFinished.
        animatorListener = new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                animating = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                animating = false;
                onHideFinished();
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                animating = false;
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        };
        exitSet.addListener(animatorListener);
        enterSet.addListener(animatorListener);
    }

    /**
     * 动画结束或无动画时，根据showing完成显示或隐藏
     */
    @SuppressLint("NewApi")
    private void onHideFinished() {
        // Returns early when the activity is finishing or destroyed, so no fragment transactions
        // run on it. isDestroyed needs API 17, and the lint warning for it is suppressed.
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        if (!showing) {//主动关闭后的回调
            // With the default removeOnHide, the background leaves the view tree and the fragment
            // is removed. Otherwise both are only hidden.
            if (config.isRemoveOnHide()) {
                rootContainer.removeView(contentView);
                activity.getSupportFragmentManager().beginTransaction().remove(layer).commitAllowingStateLoss();
            } else {
                contentView.setVisibility(View.GONE);
                activity.getSupportFragmentManager().beginTransaction().hide(layer).commitAllowingStateLoss();
            }
            hostActivity.setKeyInterceptor(null);
            layer.onHidden();
        } else {
            // Shown state: the back key now reaches onKeyEvent, and the layer loads its data; for
            // PopupDialog this binds the current builder.
            hostActivity.setKeyInterceptor(this);
            layer.loadData();
        }
    }

    public FloatingLayerController withArguments(Bundle bundle) {
        if (layer == null) return this;
        layer.setArguments(bundle);
        return this;
    }

    public FloatingLayerController show2() {
        Log.i(TAG, "show: ");
        // getView is null until the fragment's view is created, and then nothing is shown. A
        // request made while a set is running is dropped, not queued.
        layerView = layer.getView();
        if (layerView == null) {
            Log.e(TAG, "getView");
            return this;
        }
        if (animating) {
            Log.e(TAG, "isAnimatoring");
            return this;
        }
        if (layer == null) {
            Log.e(TAG, "mFloatingLayer");
            return this;
        }

        doShow();
        return this;
    }

    public FloatingLayerController doShow() {
        showing = true;
        // The background and the fragment are made visible first. With -1 there is no fade, so
        // completion runs at once.
        contentView.setVisibility(View.VISIBLE);
        activity.getSupportFragmentManager().beginTransaction().show(layer).commitAllowingStateLoss();
        if (config.getEnterAnim() == -1) onHideFinished();
        else {
            // The animator is retargeted on each show because the fragment's view can change.
            enterAnimator.setTarget(layerView);
            enterSet.start();
        }
        return this;
    }

    public FloatingLayerController showWithArguments(Bundle bundle) {
        withArguments(bundle);
        show2();
        return this;
    }

    public BaseFloatingLayer getLayer() {
        return layer;
    }

    public void hide2() {
        // Ignored when there is no view, while a set is playing, or when already hidden. showing
        // is cleared before the exit set starts, so onHideFinished takes the hide branch.
        layerView = layer.getView();
        if (layerView == null) return;
        if (animating) return;
        if (!showing) return;
        showing = false;
        if (config.getEnterAnim() == -1) onHideFinished();
        else {
            exitAnimator.setTarget(layerView);
            exitSet.start();
        }
    }


    public void removeFragment() {
        activity.getSupportFragmentManager().beginTransaction().remove(layer).commitAllowingStateLoss();
    }


    @Override
    public boolean onKeyEvent(int keyCode, KeyEvent event) {
        if (animating||layer!=null) {
            // A blocked back returns false so the activity handles it normally. Otherwise
            // onBackPressed runs, and with dismissOnBack off the key is consumed without hiding. If
            // the layer is showing it is hidden and the key consumed; if not, false is returned.
            if (layer.isBackBlocked()) return false;//back被屏蔽
            layer.onBackPressed();
            if (!layer.isDismissOnBack()) {//back不隐藏
                return true;
            }
        }
        if (showing) {
            hide2();
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void onClose() {
        //重置状态
        hide2();
    }

    public void setOutsideTouchCancel(boolean cancelOnTouchOutside) {
        // Applies at any time to the existing background, unlike the config's setClickOutside,
        // which is read only in init. With false the background stays clickable, so touches still
        // do not reach the content below, but they do nothing.
        if (contentView != null) {
            contentView.setClickable(true);
            if (!cancelOnTouchOutside) {
                contentView.setOnClickListener(null);
            } else {
                contentView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        hide2();
                    }
                });
            }

        }

    }
}
