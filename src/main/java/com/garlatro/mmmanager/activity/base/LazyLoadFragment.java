/*
 * Defers data loading until the fragment's view exists and the fragment is visible to the user,
 * driven by visibility hints such as those a pager sends. onCreateView inflates getLayoutId, binds
 * views with ButterKnife, marks the view as created and then checks visibility, and
 * setUserVisibleHint checks again on each hint. loadData runs on every visible hint while the view
 * exists, and onInvisible runs only after at least one load.
 */
package com.garlatro.mmmanager.activity.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

public abstract class LazyLoadFragment extends Fragment {
    /**
     * 标志位，标志Fragment已经初始化完成
     */
    protected boolean isViewCreated = false;
    /**
     * 标志位，fragment是否已经加载
     */
    protected boolean isDataLoaded = false;

    public  final String TAG = "LazyLoadFragment";

    private View rootView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView=inflater.inflate(getLayoutId(),container, false);
        unbinder=ButterKnife.bind(this,rootView);
        // Must be set before loadDataIfVisible, which returns early while it is false; a visible
        // hint that arrived before the view existed is acted on by this call.
        isViewCreated = true;
        loadDataIfVisible();
        return rootView;
    }

    protected abstract int getLayoutId();
    protected abstract void loadData();

    /**
     * 收到不可见信号时调用
     */
    protected void onInvisible() {
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        loadDataIfVisible();
    }

    private void loadDataIfVisible() {
        //视图初始化未完成，不能加载数据
        if (!isViewCreated) {
            return;
        }
        if (getUserVisibleHint()) {
            //收到可见信号
            loadData();
            isDataLoaded = true;
        } else if (isDataLoaded) {
            //收到不可见信号
            onInvisible();
        }
    }

    @Override
    public void onDestroyView() {
        unbinder.unbind();
        super.onDestroyView();
        // Resetting both flags makes a recreated view load again and makes hints that arrive while
        // no view exists do nothing.
        isViewCreated = false;
        isDataLoaded = false;
    }

    protected Unbinder unbinder;
}
