/*
 * Sends user feedback. upLoad posts the text and phone number through the shared network client.
 * Once the callback reports success, it shows the returned info as a toast and asks the view to
 * finish.
 */
package com.garlatro.mmmanager.mine.other.presenter;

import android.content.Context;

import com.garlatro.mmmanager.app.ContextModule;
import com.garlatro.mmmanager.mine.other.contract.OtherContract;
import com.garlatro.mmmanager.mine.other.inject.DaggerOtherPresenterComponent;
import com.garlatro.mmmanager.net.ManagerNetWork;
import com.garlatro.mmmanager.util.ToastUtil;
import com.garlatro.response.BaseResponse;
import com.garlatro.netlib.Lifecycle;
import com.garlatro.netlib.MecNetCallBack;

import javax.inject.Inject;

public class MineAdvicePresenter extends OtherContract.AdvicePresenter {
    private OtherContract.MineAdviceView mMineAdviceView;
    private Context mContext;
    private Lifecycle lifecycle;

    @Inject
    public MineAdvicePresenter(Context context, OtherContract.MineAdviceView mineVerityView, Lifecycle lifecycle) {
        mContext = context;
        mMineAdviceView = mineVerityView;
        this.lifecycle = lifecycle;
        // Registers this presenter with the view before member injection runs, so the view can
        // call back into it right away.
        mMineAdviceView.setPresenter(this);
        DaggerOtherPresenterComponent.builder().contextModule(new ContextModule(context, lifecycle)).build().inject(this);
    }

    @Override
    protected void subscribe() {

    }

    @Override
    protected void unSubscribe() {
    }

    @Override
    public void upLoad(String content, String mobile) {
        // The client takes mobile before content, the reverse of upLoad's parameter order. The
        // untyped callback gets the raw BaseResponse, and its status is not read before the view
        // is finished.
        ManagerNetWork.getInstance().feedback(mContext, mobile, content, new MecNetCallBack() {
            @Override
            public void onSuccess(BaseResponse data, String info) {
                ToastUtil.showShort(info);
                mMineAdviceView.actFinish();
            }
        }, lifecycle);

    }


}
