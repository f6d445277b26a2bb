/*
 * Shows the repair report layout and starts an injected FixReportPresenter from initData.
 * updateView only logs its text with a prefix and does not display anything.
 */
package com.garlatro.mmmanager.publish.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.activity.base.BaseActivity;
import com.garlatro.mmmanager.app.ContextModule;
import com.garlatro.mmmanager.util.LogUtil;

import com.garlatro.mmmanager.publish.contract.PublishContract;
import com.garlatro.mmmanager.publish.inject.DaggerPublishComponent;
import com.garlatro.mmmanager.publish.inject.PublishModule;
import com.garlatro.mmmanager.publish.presenter.FixReportPresenter;

import javax.inject.Inject;

public class FixReportActivity extends BaseActivity implements PublishContract.FixReportView {

    @Inject
    FixReportPresenter presenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fix_report;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor(R.color.color_36373F);
    }

    @Override
    protected void initInjector() {
        super.initInjector();
        DaggerPublishComponent.builder().contextModule(new ContextModule(this,this)).publishModule(new PublishModule(this)).build().inject(this);
    }

    /**
     * presenter.getdata runs after the base class's initData and needs initInjector() to have filled the
     * presenter already.
     */
    @Override
    protected void initData() {
        super.initData();
        presenter.getdata();
    }

    /**
     * Nothing is shown on screen; the message goes only to LogUtil.
     */
    @Override
    public void updateView(String str) {
        LogUtil.log("当前"+str);
    }

    @Override
    public void setPresenter(FixReportPresenter presenter) {
        this.presenter = presenter;
    }
}
