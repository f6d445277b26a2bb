/*
 * Presenter for registration: authCode requests a verification code and register submits phone,
 * code and password, both through ManagerNetWork with the stored Context and Lifecycle. After a
 * successful registration the view's goFinish receives the same phone and password that were
 * submitted, not values from the response.
 */
package com.garlatro.mmmanager.mine.login.presenter;

import android.content.Context;
import android.widget.Toast;

import com.garlatro.mmmanager.app.ContextModule;
import com.garlatro.mmmanager.mine.login.contract.LoginContract;
import com.garlatro.mmmanager.mine.login.inject.DaggerLoginInfoPresenterComponent;
import com.garlatro.mmmanager.mine.login.model.RegisterModel;
import com.garlatro.mmmanager.net.ManagerNetWork;
import com.garlatro.mmmanager.util.ToastUtil;
import com.garlatro.response.BaseResponse;
import com.garlatro.netlib.Lifecycle;
import com.garlatro.netlib.MecNetCallBack;

import javax.inject.Inject;

public class RegisterPresenter extends LoginContract.RegisPresenter {

    /**
     * Package-private so RegisterPresenter_MembersInjector can assign it directly.
     */
    @Inject
    RegisterModel mRegisterModel;
    private LoginContract.RegisterView mRegisterView;
    private Context mContext;
    private Lifecycle lifecycle;

    @Inject
    public RegisterPresenter(Context context, LoginContract.RegisterView mView, Lifecycle lifecycle) {
        this.mContext = context;
        this.mRegisterView = mView;
        this.lifecycle = lifecycle;
        // Runs after the fields are set: builds a component from a ContextModule over the same
        // context and lifecycle and injects this instance.
        DaggerLoginInfoPresenterComponent.builder()
                .contextModule(new ContextModule(context, lifecycle))
                .build().inject(this);
    }

    @Override
    public void register(String phone, String code, String pwd) {
        // The response payload is typed Object and not read; only its info text is toasted. With
        // no onError override, failures take the base MecNetCallBack path.
        ManagerNetWork.getInstance().mine_register(phone, code, pwd, mContext,
                new MecNetCallBack<BaseResponse<Object>>() {
                    @Override
                    public void onSuccess(BaseResponse<Object> response, String serverTime) {
                        Toast.makeText(mContext, response.getInfo(), Toast.LENGTH_SHORT).show();
                        mRegisterView.goFinish(phone, pwd);
                    }
                }, lifecycle);
    }

    @Override
    protected void subscribe() {

    }

    @Override
    protected void unSubscribe() {

    }

    /**
     * Overridden hook with no action here.
     */
    @Override
    public void loadData() {

    }

    @Override
    public void authCode(String phone) {
        // Fixed code "32" first; on error the base handling runs before the server message is
        // toasted.
        ManagerNetWork.getInstance().mine_sendVerifyMessage("32", phone, mContext,
                new MecNetCallBack<BaseResponse<Object>>() {
                    @Override
                    public void onSuccess(BaseResponse<Object> data, String serverTime) {
                        ToastUtil.showShort("验证码已发送，请查收");
                    }

                    @Override
                    public void onError(int errno, String errmsg) {
                        super.onError(errno, errmsg);
                        ToastUtil.showShort(errmsg);
                    }
                }, lifecycle);
    }

}
