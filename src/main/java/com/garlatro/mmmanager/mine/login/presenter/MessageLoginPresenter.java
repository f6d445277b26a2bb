/*
 * Presenter for logging in with an SMS code: authCode asks ManagerNetWork to send a code to a
 * phone and login submits phone and code, both with the stored Context and Lifecycle. It builds no
 * component itself; the constructor registers it on the view instead. Login success passes the
 * LoginResponse to the view; errors are toasted.
 */
package com.garlatro.mmmanager.mine.login.presenter;

import android.content.Context;
import android.widget.Toast;

import com.garlatro.mmmanager.mine.login.contract.LoginContract;
import com.garlatro.mmmanager.model.response.LoginResponse;
import com.garlatro.mmmanager.net.ManagerNetWork;
import com.garlatro.mmmanager.util.ToastUtil;
import com.garlatro.response.BaseResponse;
import com.garlatro.netlib.Lifecycle;
import com.garlatro.netlib.MecNetCallBack;

import javax.inject.Inject;

public class MessageLoginPresenter extends LoginContract.MessLoginPresenter {

    private LoginContract.MessageLoginView mMessageLoginView;
    private Context mContext;
    private Lifecycle lifecycle;

    @Inject
    public MessageLoginPresenter(Context context, LoginContract.MessageLoginView mView, Lifecycle lifecycle) {
        this.mContext = context;
        this.mMessageLoginView = mView;
        // Hands this presenter to the view during construction; lifecycle is assigned only after
        // this call returns.
        this.mMessageLoginView.setPresenter(this);
        this.lifecycle = lifecycle;
    }

    @Override
    public void login(String phone, String code) {
        // onError toasts errmsg and does not call super, so the base MecNetCallBack error path is
        // skipped; success toasts the info text and then passes response.getData() to goFinish.
        ManagerNetWork.getInstance().mine_smslogin(phone, code, mContext,
                new MecNetCallBack<BaseResponse<LoginResponse>>() {
                    @Override
                    public void onSuccess(BaseResponse<LoginResponse> response, String serverTime) {
                        Toast.makeText(mContext, response.getInfo(), Toast.LENGTH_SHORT).show();
                        mMessageLoginView.goFinish(response.getData());
                    }

                    @Override
                    public void onError(int errno, String errmsg) {
                        ToastUtil.showShort(errmsg);
                    }
                }, lifecycle);
    }

    @Override
    public void authCode(String phone) {
        // Sends the fixed code "31" first.
        ManagerNetWork.getInstance().mine_sendVerifyMessage("31", phone, mContext,
                new MecNetCallBack<BaseResponse<Object>>() {
                    @Override
                    public void onSuccess(BaseResponse<Object> data, String serverTime) {
                        ToastUtil.showShort("验证码已发送，请查收");
                    }

                    @Override
                    public void onError(int errno, String errmsg) {
                        // Toast first, then the base error handling, unlike login, which stops at
                        // the toast.
                        ToastUtil.showShort(errmsg);
                        super.onError(errno, errmsg);
                    }
                }, lifecycle);
    }

    @Override
    protected void subscribe() {

    }

    @Override
    protected void unSubscribe() {

    }

}
