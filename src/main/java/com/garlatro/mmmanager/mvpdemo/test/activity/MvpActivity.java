/*
 * Screen that builds its Dagger component in onCreate, injects a MainPresenter into itself, then
 * asks the presenter to load data. The presenter reports back through showMessage, which writes
 * the text with suffix appended into the bound TextView.
 */
package com.garlatro.mmmanager.mvpdemo.test.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.TextView;

import butterknife.BindView;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.activity.base.BaseActivity;

import com.garlatro.mmmanager.app.DependencyModule;

import mvp.component.DaggerMvpComponent;
import app.contract2.MvpContract;
import app.di.view.ViewModule;
import app.presenter4.MainPresenter;

import javax.inject.Inject;

public class MvpActivity extends BaseActivity implements MvpContract.MainView {
    @BindView(R.id.ttt)
    TextView test;


    int suffix;

    @Inject
    MainPresenter presenter;

    @Override
    protected void onCreate(@Nullable Bundle sacvedInstanceState) {
        super.onCreate(sacvedInstanceState);

        // Injection must finish before presenter.loadData runs, since presenter stays null until
        // inject fills it.
        DaggerMvpComponent.builder()
                .dependencyModule(new DependencyModule(this, this))
                .module(new ViewModule(this))
                .build()
                .inject(this);
        presenter.loadData();


    }


    /*
       show data
    */
    @Override
    public void showMessage(String msg) {
        // suffix is appended as a number, e.g. msg hello with suffix 0 shows hello0.
        test.setText(msg + suffix);
    }


    /*
       base mvp
    */
    @Override
    public void setPresenter(MainPresenter presenter) {
        // Replaces the injected presenter, so later calls go to whichever presenter was set last.
        this.presenter = presenter;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_mvp;
    }
}
