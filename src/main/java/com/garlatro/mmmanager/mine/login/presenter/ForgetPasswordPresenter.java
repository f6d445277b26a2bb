/*
 * Presenter for the forgotten-password screen: it turns two view actions, asking for a
 * verification code and submitting phone, code and new password, into ManagerNetWork calls that
 * carry the stored Context and Lifecycle. Results arrive only through anonymous MecNetCallBack
 * instances, as toasts and, after a reset, a goFinish on the view.
 */
package com.garlatro.mmmanager.mine.login.presenter;

import android.content.Context;
import android.widget.Toast;

import com.garlatro.mmmanager.app.ContextModule;
import com.garlatro.mmmanager.mine.login.contract.LoginContract;
import com.garlatro.mmmanager.mine.login.inject.DaggerLoginInfoPresenterComponent;
import com.garlatro.mmmanager.model.response.LoginResponse;
import com.garlatro.mmmanager.net.ManagerNetWork;
import com.garlatro.mmmanager.util.ToastUtil;
import com.garlatro.response.BaseResponse;
import com.garlatro.netlib.Lifecycle;
import com.garlatro.netlib.MecNetCallBack;

import javax.inject.Inject;

public class ForgetPasswordPresenter extends LoginContract.ForgetPassPresenter {

    private LoginContract.ForgetPasswordView mForgetPasswordView;
    private Context mContext;
    private Lifecycle lifecycle;

    @Inject
    public ForgetPasswordPresenter(Context context, LoginContract.ForgetPasswordView mView, Lifecycle lifecycle) {
        this.mContext = context;
        this.mForgetPasswordView = mView;
        this.lifecycle = lifecycle;
        // Builds a fresh component from a ContextModule over the same context and lifecycle and
        // injects this instance, after all fields are set.
        DaggerLoginInfoPresenterComponent.builder()
                .contextModule(new ContextModule(context, lifecycle))
                .build().inject(this);
    }

    @Override
    public void commit(String phone, String code, String pwd) {
        // Only onSuccess is overridden, so failures fall to the base MecNetCallBack; on success
        // the server's info text is toasted before the view is told to finish.
        ManagerNetWork.getInstance().mine_forgetPassword(phone, code, pwd, mContext,
                new MecNetCallBack<BaseResponse<LoginResponse>>() {
                    @Override
                    public void onSuccess(BaseResponse<LoginResponse> response, String serverTime) {
                        Toast.makeText(mContext, response.getInfo(), Toast.LENGTH_SHORT).show();
                        mForgetPasswordView.goFinish();
                    }
                },lifecycle);
    }

    @Override
    public void authCode(String phone) {
        // Sends the fixed code "33" first; only success is handled, with a fixed toast saying the
        // code was sent.
        ManagerNetWork.getInstance().mine_sendVerifyMessage("33", phone, mContext,
                new MecNetCallBack<BaseResponse<Object>>() {
                    @Override
                    public void onSuccess(BaseResponse<Object> data, String serverTime) {
                        ToastUtil.showShort("验证码已发送，请查收");
                    }
                },lifecycle);
    }

    @Override
    protected void subscribe() {

    }

    @Override
    protected void unSubscribe() {

    }

}
