/*
 * Base fragment that inflates its layout once, keeps that view when its view is destroyed and
 * recreated, and lets loadIfNeeded call loadData at most once, the first time the fragment is both
 * visible and has a view. Visibility comes from three places: setUserVisibleHint for pager use,
 * onHiddenChanged for show and hide transactions, and onResume when neither of those has fired.
 * loadIfNeeded is checked after each of these and after view creation, so whichever happens last
 * triggers the load. The fragment also keeps a single loading dialog and a lifecycle subject, as
 * the base activity does.
 */
package com.garlatro.library.fagment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.garlatro.library.view.LoadingDialog;
import com.garlatro.netlib.ActivityLifeCycleEvent;
import com.garlatro.netlib.Lifecycle;
import com.garlatro.netlib.LifecycleProvider;

import rx.subjects.PublishSubject;

/**
 * BaseFragment
 */

public abstract class LibBaseFragment extends Fragment implements LifecycleProvider, Lifecycle {
    private static final String TAG = "BaseFragment";

    protected View rootView;
    protected LoadingDialog loadingDialog;

    protected Unbinder unbinder;
    protected Context context;

    private boolean visible = false;//对用户可见
    protected boolean viewCreated = false;//视图是否已经初始化
    protected boolean needLoad = true;//是否需要加载
    protected boolean needRebind = false;//是否是重建的

    protected boolean hidden = false;//是否被隐藏

    protected boolean hintReceived;//是否从hiddenChange或UserVisibleHint触发过

    protected Activity activity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast assumes the host context is an Activity; any other context throws
        // ClassCastException.
        this.activity = (Activity) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getActivity();

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // prepare runs on every onCreateView call, including calls that reuse the cached view.
        prepare();
        // The root view is cached in a field, so a recreated view returns the same instance and
        // initView runs only the first time.
        if (rootView == null) {
            rootView = inflater.inflate(getLayoutId(), container, false);
            unbinder = ButterKnife.bind(this, rootView);
            injectDependencies(rootView);
            initView(rootView);
            viewCreated = true;
            loadIfNeeded();
        }
        // onDestroyView unbinds ButterKnife, so a reused root view has to be bound again;
        // needRebind marks that case.
        if (needRebind) {
            unbinder = ButterKnife.bind(this, rootView);
            needRebind = false;
        }

        return rootView;

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Once any hint has arrived, onResume stops assuming visibility and leaves it to these
        // callbacks.
        hintReceived = true;
        if (isVisibleToUser) {
            visible = true;
            onVisible();
            loadIfNeeded();//用户可见
        } else {
            visible = false;
            onInvisible();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        this.hidden = hidden;

        if (hidden) {
            this.visible = false;
            onInvisible();
        } else {
            this.visible = true;
            onVisible();
            loadIfNeeded();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only a fragment that is neither hidden nor driven by hints counts as visible on resume;
        // that is the plain fragment case.
        if (hidden || hintReceived) {

        } else {
            hintReceived = false;
            visible = true;
            loadIfNeeded();
        }
    }

    /**
     * 可见且视图已创建时只加载一次数据
     */
    private void loadIfNeeded() {
        // Example: the view is created while the hint is false, so nothing loads. A later hint of
        // true sets visible and loads. Any further call sees needLoad false and does nothing.
        if (needLoad && visible && viewCreated) {
            loadData();
            needLoad = false;
        }
    }

    @Override
    public void onDestroyView() {
        // Set before unbinding so that the next onCreateView binds the cached root view again.
        needRebind = true;
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        // Ends the requests bound to DESTROY, so none of them answers into the closed fragment.
        lifecycleSubject2.onNext(ActivityLifeCycleEvent.DESTROY);
        dismissLoading();
        super.onDestroy();
    }

    public void showLoading() {
        dismissLoading();
        // Uses the activity stored in onCreate, so it needs onCreate to have run.
        if (loadingDialog == null) loadingDialog = LoadingDialog.show(context);
    }

    public void showLoading(String tips) {
        dismissLoading();
        if (loadingDialog == null) loadingDialog = LoadingDialog.show(context);
        loadingDialog.setTips(tips);
    }

    public void dismissLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    /**
     * BaseFloatingLayer also returns this subject from its getLifecycle override.
     */
    protected final PublishSubject<ActivityLifeCycleEvent> lifecycleSubject2 = PublishSubject
            .create();

    @Override
    public PublishSubject<ActivityLifeCycleEvent> getLifecycle() {
        return lifecycleSubject2;
    }

    protected void initView(View view) {

    }

    /**
     * Hook for building the fragment's Dagger component; runs once the views are bound, before
     * initView and the first loadData.
     */
    protected void injectDependencies(View view) {
    }

    protected abstract int getLayoutId();

    public void loadData() {

    }

    public void prepare() {
    }

    /**
     * 当可见时执行
     */
    protected void onVisible() {

    }

    protected void onInvisible() {

    }
}
