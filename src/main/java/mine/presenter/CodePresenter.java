/*
 * Drives phone-and-code login. getLoginCode asks the server to send a code and starts the caller's
 * countdown timer once it is sent. login submits the device id, phone and code and forwards the
 * login data to the view. Both requests go through the ApiRequests singleton with the stored
 * context and lifecycle provider, and any failure is reported only as a toast of the server
 * message. Unlike the other presenters here, the constructor builds no component; it registers
 * itself with the view instead.
 */
package mine.presenter;

import android.content.Context;

import app.login.contract.LoginContracts;

import com.garlatro.mmmanager.model.response.LoginResponse;
import com.garlatro.mmmanager.util.ButtonCountDownTimer;
import com.garlatro.mmmanager.util.ToastUtil;
import com.garlatro.netlib.LifecycleProvider;
import com.garlatro.netlib.ResponseCallback;
import com.garlatro.response.BaseResponse;

import api.ApiRequests;

import javax.inject.Inject;

public class CodePresenter extends LoginContracts.LoginPresenterBase {

    private Context context;
    private LoginContracts.LoginView view;
    private LifecycleProvider client;

    @Inject
    public CodePresenter(Context context, LoginContracts.LoginView view, LifecycleProvider client) {
        this.context = context;
        this.view = view;
        // The view receives this presenter before client is assigned, so anything the view calls
        // back into during setPresenter still sees a null client.
        this.view.setPresenter(this);
        this.client = client;
    }

    @Override
    protected void onStart() {

    }

    @Override
    protected void onStop() {

    }

    @Override
    public void login(String deviceId, String phone, String code) {

        // The device id is sent with the phone and code. A success result passes the response data
        // to the view.
        ApiRequests.getInstance()
                .loginWithSms(deviceId, phone, code, context, new ResponseCallback<BaseResponse<LoginResponse>>() {

                    @Override
                    public void onSuccess(BaseResponse<LoginResponse> data, String message) {
                        ToastUtil.showToast(data.getInfo());
                        view.onLoginSuccess(data.getData());
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        ToastUtil.showToast(message);
                    }

                }, client);
    }

    @Override
    public void getLoginCode(String phone, ButtonCountDownTimer timer) {

        ApiRequests.getInstance()
                .sendResetCode("31", phone, context, new ResponseCallback<BaseResponse<Object>>() {
                    @Override
                    public void onSuccess(BaseResponse<Object> data, String message) {
                        // The timer starts only after a successful send; on failure it is left
                        // untouched.
                        timer.start();
                        ToastUtil.showToast("验证码已发送，请查收");
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        ToastUtil.showToast(message);
                    }

                }, client);
    }
}
