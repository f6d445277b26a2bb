/*
 * Base activity that sets the subclass layout, binds its views with ButterKnife, and offers
 * back-key presses to an optional interceptor before the default handling. It keeps at most one
 * loading dialog and hands out a lifecycle subject through LifecycleProvider.
 * FloatingLayerController registers itself as the interceptor while a layer is shown and clears it
 * when the layer is hidden, so back presses reach the visible layer first.
 */
package com.garlatro.library.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.garlatro.library.fagment.LibBaseFragment;
import com.garlatro.library.popup.KeyEventInterceptor;
import com.garlatro.library.view.LoadingDialog;
import com.garlatro.netlib.ActivityLifeCycleEvent;
import com.garlatro.netlib.Lifecycle;
import com.garlatro.netlib.LifecycleProvider;

import rx.subjects.PublishSubject;

/**
 * BaseActivity
 */

public abstract class LibBaseActivity extends AppCompatActivity implements LifecycleProvider, Lifecycle {

    protected Unbinder unbinder;

    private LoadingDialog loadingDialog;

    protected Context context;

    private static LibBaseFragment currentFragment;

    public View getContentView() {
        return findViewById(android.R.id.content);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set before binding, because ButterKnife looks up views in the
        // inflated content.
        if (getLayoutId() != 0) { // a screen without a layout of its own (SalePriceAtivity) keeps the empty window
            setContentView(getLayoutId());
        }
        unbinder = ButterKnife.bind(this);
        context = this;
    }

    @Override
    protected void onDestroy() {
        // Ends the requests bound to DESTROY, so none of them answers into the closed screen.
        lifecycleSubject.onNext(ActivityLifeCycleEvent.DESTROY);
        dismissLoading();
        currentFragment = null;
        super.onDestroy();
    }

    protected abstract int getLayoutId();

    protected void initView() {

    }

    protected void initData() {

    }

    protected void initListener() {

    }

    protected KeyEventInterceptor keyInterceptor;

    /**
     * Only one interceptor is held: a new one replaces the previous one, and null turns
     * interception off.
     */
    public void setKeyInterceptor(KeyEventInterceptor keyInterceptor) {
        this.keyInterceptor = null;
        this.keyInterceptor = keyInterceptor;
    }

    /**
     * Only the back key is offered to the interceptor. Any other key, or a back key with no
     * interceptor, returns false so that onKeyDown falls through to the default handling.
     */
    public boolean onKeyEvent(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (keyInterceptor != null) {
                return keyInterceptor.onKeyEvent(keyCode, event);
            }
        }
        return false;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (onKeyEvent(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void showLoading() {
        // An existing dialog is dismissed and nulled first, so the null check below always creates
        // a fresh dialog and at most one is ever open.
        dismissLoading();
        if (loadingDialog == null) loadingDialog = LoadingDialog.show(this);
    }

    public void showLoading(String tips) {
        dismissLoading();
        if (loadingDialog == null) loadingDialog = LoadingDialog.show(this);
        loadingDialog.setTips(tips);
    }

    public void dismissLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    /**
     * Subscribers of a PublishSubject only get events emitted after they subscribe.
     */
    private final PublishSubject<ActivityLifeCycleEvent> lifecycleSubject = PublishSubject
            .create();

    @Override
    public PublishSubject<ActivityLifeCycleEvent> getLifecycle() {
        return lifecycleSubject;
    }

    /**
     * Replaces whatever occupies containerId. On the back stack the entry is named by the
     * fragment's simple class name, so fragments of the same class share that name.
     */
    public void addFragment(int containerId, LibBaseFragment fragment, boolean addToBackStack) {
        String tagName = fragment.getClass().getSimpleName();

        FragmentTransaction tansaction = getSupportFragmentManager().beginTransaction();
        tansaction.replace(containerId, fragment);
        if (addToBackStack) {
            tansaction.addToBackStack(tagName);
        }
        tansaction.commit();
        currentFragment = fragment;
    }
}
