/*
 * Fragment base for overlays run by FloatingLayerController. It holds the back-key policy the
 * controller reads, a close callback the controller sets to itself, and a nested "bundle" argument
 * scheme that passes new data after the fragment has been added. Subclasses call notifyClose to
 * ask the controller to hide the layer. onBackPressed and onHidden are hooks the controller calls
 * on a back press and after hiding.
 */
package com.garlatro.library.popup;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;

import com.garlatro.library.fagment.LibBaseFragment;
import com.garlatro.netlib.ActivityLifeCycleEvent;

import rx.subjects.PublishSubject;

/**
 * BaseFloatingLayer
 */

public abstract class BaseFloatingLayer extends LibBaseFragment {
    /**
     * 按back时是否自动关闭
     */
    protected boolean dismissOnBack = true;
    /**
     * 是否屏蔽back
     */
    private boolean backBlocked = false;

    public boolean isDismissOnBack() {
        return dismissOnBack;
    }

    public void setDismissOnBack(boolean dismissOnBack) {
        this.dismissOnBack = dismissOnBack;
    }

    public boolean isBackBlocked() {
        return backBlocked;
    }

    public void setBackBlocked(boolean backBlocked) {
        this.backBlocked = backBlocked;
    }

    /**
     * 点击外面是否关闭
     */
    public void setCancelOnTouchOutside(boolean cancelOnTouchOutside) {
        this.cancelOnTouchOutside = cancelOnTouchOutside;
    }

    /**
     * 点击外面是否关闭
     */
    protected boolean cancelOnTouchOutside;
    /**
     * 关闭回调，notifyClose时回调
     */
    protected CloseCallback closeCallback;

    /**
     * FloatingLayerController
     */
    protected FloatingLayerController controller;

    public CloseCallback getCloseCallback() {
        return closeCallback;
    }

    public void setCloseCallback(CloseCallback closeCallback) {
        this.closeCallback = closeCallback;
    }

    interface CloseCallback {
        void onClose();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The controller can only show the layer once the fragment has a view, so the layer shows
        // itself here when a controller has been assigned to it.
        if (controller != null) {
            controller.show2();
        }
    }

    /**
     * 已有参数时把新参数放入"bundle"中，视图已创建则重新加载数据
     */
    @Override
    public void setArguments(Bundle bundle) {
        // The first call becomes the fragment's arguments. Later calls keep the existing arguments
        // and put the new bundle under "bundle", and they reload data only once the view exists.
        // Example: attachLayer sets an empty Bundle; a later withArguments(b) stores b under
        // "bundle", and getLayerArguments returns b.
        if (getArguments() != null) {
            getArguments().putBundle("bundle", bundle);
            if (!viewCreated) return;
            loadData();
            Log.e("当前", "setArguments");
        } else super.setArguments(bundle);

    }

    /**
     * 通知关闭整个前景浮窗
     */
    public void notifyClose() {
        if (closeCallback != null) {
            closeCallback.onClose();
        }
    }

    public Bundle getLayerArguments() {
        // Returns null when there are no arguments or nothing has been stored under "bundle" yet.
        if (getArguments() != null && getArguments().getBundle("bundle") != null) {
            return getArguments().getBundle("bundle");
        }
        return null;
    }

    public static FloatingLayerController createController(Context context, BaseFloatingLayer floatingView, String tag) {
        // The overlay gets the dimmed background and closes when the user clicks outside the
        // layer.
        return new FloatingLayerController(new FloatingLayerConfig(context, floatingView, tag).applyDimBackground().setClickOutside(true));
    }

    @Override
    public PublishSubject<ActivityLifeCycleEvent> getLifecycle() {
        return lifecycleSubject2;
    }

    public void onBackPressed() {

    }

    public void onHidden() {

    }
}
