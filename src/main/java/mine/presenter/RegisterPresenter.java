/*
 * Drives sign-up. getRegisterCode asks the server to send a code to a phone, and register submits
 * the phone, code and password and, on success, hands the same phone and password back to the
 * view. The constructor stores the context, view and lifecycle provider, then builds a presenter
 * component over them and injects itself. Both requests use the ApiRequests singleton with the
 * stored context and client, and failures only show the server message as a toast.
 */
package mine.presenter;

import android.content.Context;

import app.di3.DaggerPresenterComponent;
import app.login.contract.LoginContracts;

import com.garlatro.mmmanager.app.DependencyModule;
import com.garlatro.mmmanager.util.ToastUtil;
import com.garlatro.netlib.LifecycleProvider;
import com.garlatro.netlib.ResponseCallback;
import com.garlatro.response.BaseResponse;

import api.ApiRequests;

import mine.verify.MineVerifyHelper;

import javax.inject.Inject;

public class RegisterPresenter extends LoginContracts.RegisterPresenterBase {

    /**
     * Package-private so the same-package injector can assign it directly.
     */
    @Inject
    MineVerifyHelper helper;

    private Context context;
    private LoginContracts.RegisterView view;
    private LifecycleProvider client;

    @Inject
    public RegisterPresenter(Context context, LoginContracts.RegisterView view, LifecycleProvider client) {
        this.context = context;
        this.view = view;
        this.client = client;
        DaggerPresenterComponent.builder()
                .appModule(new DependencyModule(context, client))
                .build()
                .injectRegisterPresenter(this);
    }

    @Override
    protected void onStart() {

    }

    @Override
    protected void onStop() {

    }

    /**
     * phone and password are final because the anonymous callback reads them. code is not
     * captured, and onFailure's own int code parameter would shadow it anyway.
     */
    @Override
    public void register(final String phone, String code, final String password) {
        ApiRequests.getInstance()
                .registerByCode(phone, code, password, context, new ResponseCallback<BaseResponse<Object>>() {

                    @Override
                    public void onSuccess(BaseResponse<Object> data, String message) {
                        ToastUtil.showToast(data.getInfo());
                        view.onRegistered(phone, password);
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        ToastUtil.showToast(message);
                    }

                }, client);
    }

    @Override
    public void getRegisterCode(String phone) {

        ApiRequests.getInstance()
                .sendResetCode("32", phone, context, new ResponseCallback<BaseResponse<Object>>() {

                    @Override
                    public void onSuccess(BaseResponse<Object> data, String message) {
                        ToastUtil.showToast("验证码已发送，请查收");
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        ToastUtil.showToast(message);
                    }

                }, client);
    }

    @Override
    public void stopCountdown() {

    }
}
