/*
 * Shows the repair report layout and starts an injected FixReportPresenter from loadData.
 * showToast only logs its text with a prefix and does not display anything.
 */
package com.garlatro.mmmanager.publish.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.activity.base.BaseActivity;
import com.garlatro.mmmanager.app.ActivityModule;
import com.garlatro.mmmanager.util.LogUtil;

import com.garlatro.mmmanager.order.fix.contract.FixContract;
import di.ActivityContextModule;
import di.ComponentBuilder;
import com.garlatro.mmmanager.publish.presenter.FixReportPresenter;

import javax.inject.Inject;

public class FixReportActivity extends BaseActivity implements FixContract.FixReportView {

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
    protected void inject() {
        super.inject();
        ComponentBuilder.builder().activityModule(new ActivityModule(this,this)).activityContextModule(new ActivityContextModule(this)).build().inject(this);
    }

    /**
     * presenter.start runs after the base class's loadData and needs inject() to have filled the
     * presenter already.
     */
    @Override
    protected void loadData() {
        super.loadData();
        presenter.start();
    }

    /**
     * Nothing is shown on screen; the message goes only to LogUtil.
     */
    @Override
    public void showToast(String str) {
        LogUtil.log("当前"+str);
    }

    @Override
    public void setPresenter(FixReportPresenter presenter) {
        this.presenter = presenter;
    }
}
