/*
 * Presenter for the verify view. On construction it registers itself with the view, then builds
 * the settings component to fill its injected model. loadData hands the model's string to the
 * view's updateView. subscribe and unSubscribe do nothing.
 */
package com.garlatro.mmmanager.mine.setting.presenter;

import android.content.Context;

import com.garlatro.mmmanager.app.ContextModule;
import com.garlatro.mmmanager.mine.setting.contract.SettingContract;
import com.garlatro.mmmanager.mine.setting.inject.DaggerSettingMyInfoPresenterComponent;
import com.garlatro.mmmanager.mine.setting.model.MineVerifyModel;
import com.garlatro.netlib.Lifecycle;

import javax.inject.Inject;

public class MineVerifyPresenter extends SettingContract.VerityPresenter {
    @Inject
    MineVerifyModel mVerifyModel;

    private SettingContract.MineVerityView mVerityView;

    private Context mContext;

    @Inject
    public MineVerifyPresenter(Context context, SettingContract.MineVerityView mineVerityView, Lifecycle lifecycle) {
        mContext = context;
        mVerityView = mineVerityView;
        // The view receives this presenter before injection runs, so mVerifyModel is still null
        // here. setPresenter must not trigger loadData.
        mVerityView.setPresenter(this);

        // The ContextModule wraps the same context and lifecycle, and inject(this) assigns the
        // @Inject field mVerifyModel.
        DaggerSettingMyInfoPresenterComponent.builder()
                .contextModule(new ContextModule(context,lifecycle))
                .build().inject(this);
    }

    @Override
    public void loadData() {
        mVerityView.updateView(mVerifyModel.getData());
    }

    @Override
    protected void subscribe() {

    }

    @Override
    protected void unSubscribe() {

    }
}
