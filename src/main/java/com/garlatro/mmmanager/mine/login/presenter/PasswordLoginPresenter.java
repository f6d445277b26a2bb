/*
 * Presenter for password login: login sends phone and password through ManagerNetWork with the
 * stored Context and Lifecycle, and its callback either hands the LoginResponse to the view via
 * goFinish after a toast of the server info, or toasts the error message. Only login does real
 * work; subscribe and unSubscribe are empty.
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

public class PasswordLoginPresenter extends LoginContract.PassLoginPresenter {

    private LoginContract.PasswordLoginView mPasswordLoginView;
    private Context mContext;
    private Lifecycle lifecycle;

    @Inject
    public PasswordLoginPresenter(Context context, LoginContract.PasswordLoginView mView, Lifecycle lifecycle) {
        this.mContext = context;
        this.mPasswordLoginView = mView;
        this.lifecycle = lifecycle;
        // Builds its own component from a ContextModule over the same context and lifecycle and
        // injects this instance; it runs after the three fields are assigned.
        DaggerLoginInfoPresenterComponent.builder()
                .contextModule(new ContextModule(context, lifecycle))
                .build().inject(this);
    }

    @Override
    public void login(String phone, String pwd) {
        ManagerNetWork.getInstance().login_password(phone, pwd, mContext,
                new MecNetCallBack<BaseResponse<LoginResponse>>() {
                    @Override
                    public void onSuccess(BaseResponse<LoginResponse> response, String serverTime) {
                        Toast.makeText(mContext, response.getInfo(), Toast.LENGTH_SHORT).show();
                        mPasswordLoginView.goFinish(response.getData());
                    }

                    // Overriding onError without super means the base MecNetCallBack error
                    // handling does not run for a failed login.
                    @Override
                    public void onError(int errno, String errmsg) {
                        ToastUtil.showShort(errmsg);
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
