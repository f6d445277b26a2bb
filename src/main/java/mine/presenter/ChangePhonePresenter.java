/*
 * Signs a user in with a device id, account and password through the shared ApiRequests instance.
 * It reports the result with toasts, and on success hands the returned login data to the
 * password-login view. The constructor keeps the context, view and lifecycle provider, then builds
 * a presenter component from a DependencyModule over that same context and provider and injects
 * itself. The stored client goes with every request. onStart and onStop have no body.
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

public class ChangePhonePresenter extends LoginContracts.PasswordLoginPresenterBase {

    private Context context;
    private LoginContracts.PasswordLoginView view;
    private LifecycleProvider client;

    @Inject
    public ChangePhonePresenter(Context context, LoginContracts.PasswordLoginView view, LifecycleProvider client) {
        this.context = context;
        this.view = view;
        this.client = client;
        // This runs on every construction, so each instance builds its own component, and it runs
        // only after the three fields are set.
        DaggerPresenterComponent.builder()
                .appModule(new DependencyModule(context, client))
                .build()
                .injectPasswordLoginPresenter(this);
    }

    @Override
    protected void onStart() {

    }

    @Override
    protected void onStop() {

    }

    @Override
    public void loginWithPassword(String deviceId, String account, String password) {

        // The device id, account and password go to the loginWithAccount request in that order.
        ApiRequests.getInstance()
                .loginWithAccount(deviceId, account, password, context,  new ResponseCallback<BaseResponse<LoginResponse>>() {

                    @Override
                    public void onSuccess(BaseResponse<LoginResponse> data, String message) {
                        // The toast shows the response's info field, not the message argument.
                        ToastUtil.showToast(data.getInfo());
                        view.onPasswordLoginSuccess(data.getData());
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        // Only the message is shown. The code is ignored and the view gets no
                        // callback.
                        ToastUtil.showToast(message);
                    }

                }, client);
    }

}
