/*
 * Handles password reset despite its name. getCode asks the server to send a code to a phone, and
 * resetPassword submits the phone, code and new password through the findAccount request and tells
 * the view only that the reset succeeded. The constructor stores the context, view and lifecycle
 * provider, then injects itself through a freshly built presenter component. Both requests pass
 * the stored context and client to the ApiRequests singleton.
 */
package mine.presenter;

import android.content.Context;

import app.di3.DaggerPresenterComponent;
import app.login.contract.LoginContracts;

import com.garlatro.mmmanager.app.DependencyModule;
import com.garlatro.mmmanager.model.response.LoginResponse;
import com.garlatro.mmmanager.util.ToastUtil;
import com.garlatro.netlib.LifecycleProvider;
import com.garlatro.netlib.ResponseCallback;
import com.garlatro.response.BaseResponse;

import api.ApiRequests;

import javax.inject.Inject;

public class LoginPresenter extends LoginContracts.ForgetPasswordPresenterBase {

    private Context context;
    private LoginContracts.ForgetPasswordView verifyView;
    private LifecycleProvider client;


    @Inject
    public LoginPresenter(Context context, LoginContracts.ForgetPasswordView verifyView, LifecycleProvider client) {
        this.context = context;
        this.verifyView = verifyView;
        this.client = client;
        DaggerPresenterComponent.builder()
                .appModule(new DependencyModule(context, client))
                .build()
                .injectForgetPresenter(this);
    }

    @Override
    protected void onStart() {

    }

    @Override
    protected void onStop() {

    }

    @Override
    public void resetPassword(String phone, String code, String password) {

        ApiRequests.getInstance()
                .findAccount(phone, code, password, context, new ResponseCallback<BaseResponse<LoginResponse>>() {
                    @Override
                    public void onSuccess(BaseResponse<LoginResponse> data, String message) {
                        com.garlatro.mmmanager.util.ToastUtil.showToast(data.getInfo());
                        // The login data in the response is not passed on; the view only learns
                        // that the reset worked.
                        verifyView.onResetSuccess();
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        com.garlatro.mmmanager.util.ToastUtil.showToast(message);
                    }

                }, client);
    }

    @Override
    public void getCode(String phone) {

        ApiRequests.getInstance()
                .sendResetCode("33", phone, context, new ResponseCallback<BaseResponse<Object>>() {
                    @Override
                    public void onSuccess(BaseResponse<Object> data, String message) {
                        ToastUtil.showToast("验证码已发送，请查收");
                    }

                }, client);
    }

}
