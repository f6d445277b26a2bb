/*
 * Registers a new account from a phone number, an SMS code and a password. A shared watcher on all
 * three fields enables the register button only when every field holds text, and clears the
 * password field whenever any of them begins with a space. The get-code button validates the
 * number, starts the countdown and asks the presenter for a code; the register button validates
 * all fields and hands them to the presenter. When onRegistered is called with an account and
 * password, the account is logged in through the API, the response is saved and the user info is
 * pushed; refresh then closes with RESULT_OK.
 */
package com.garlatro.mmmanager.mine.login;

import android.Manifest;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import api.ApiRequests;
import gallery.callback.RefreshCallback;
import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.activity.base.AdverWebViewActivity;
import com.garlatro.mmmanager.activity.base.BaseActivity;
import com.garlatro.mmmanager.app.DependencyModule;
import com.garlatro.mmmanager.app.MMApplication;
import com.garlatro.mmmanager.model.normal.LoginInfos;
import com.garlatro.mmmanager.model.response.LoginResponse;
import com.garlatro.mmmanager.util.AppInfoUtil;
import com.garlatro.mmmanager.util.ButtonCountDownTimer;
import com.garlatro.mmmanager.util.LoginHelper;
import com.garlatro.mmmanager.util.ToastUtil;
import com.garlatro.mmmanager.util.UiUtil;
import com.garlatro.netlib.ResponseCallback;
import com.garlatro.response.BaseResponse;
import app.contract.MessageContract;
import app.di3.ContractModule;
import app.di3.DaggerLoginComponent;
import app.login.contract.LoginContracts;
import mine.presenter.RegisterPresenter;
import app.presenter2.TokenPresenter;

import javax.inject.Inject;

public class RegisterActivity extends BaseActivity implements MessageContract.Refreshable, LoginContracts.RegisterView {

    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.et_message)
    EditText et_message;
    @BindView(R.id.et_password)
    EditText et_password;

    @BindView(R.id.btn_get_message)
    Button btn_get_message;
    @BindView(R.id.btn_register)
    Button btn_register;

    /**
     * Counts down on the get-code button. It is started on each valid send and cancelled in
     * onDestroy.
     */
    private ButtonCountDownTimer codeTimer;

    /**
     * Remains null until the phone-state permission callback runs; registration sends whatever it
     * holds.
     */
    private String deviceId;

    @Inject
    RegisterPresenter registerPresenter;

    /**
     * Created by hand in initListener rather than injected.
     */
    TokenPresenter loginHelper;

    @Override
    protected int getLayoutId() {
        return R.layout.login_register;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // registerPresenter is assigned only by injection in initListener or by setPresenter, so
        // one of these must have happened during super.onCreate for this call to reach a
        // presenter.
        registerPresenter.start();
        initViews();
    }

    @Override
    protected void initListener() {
        super.initListener();
        DaggerLoginComponent.builder()
                .appModule(new DependencyModule(context, this))
                .contractModule(new ContractModule(this))
                .build()
                .inject(this);
        loginHelper = new TokenPresenter(this);
    }

    private void initViews() {
        // Built with 60 * 1000 = 60000, 1000 and the get-code button, and then reused for every
        // send.
        codeTimer = new ButtonCountDownTimer(60 * 1000, 1000, btn_get_message);
        et_phone.addTextChangedListener(textWatcher);
        et_message.addTextChangedListener(textWatcher);
        et_password.addTextChangedListener(textWatcher);

        requestPermission(Manifest.permission.READ_PHONE_STATE, R.string.permission_storage_info, new RefreshCallback() {
            @Override
            public void onRefresh() {
                deviceId = AppInfoUtil.getDeviceId(RegisterActivity.this.context);
            }
        });

    }

    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // s is the text of whichever watched field changed, so a leading space in the phone,
            // code or password field empties the password field. Clearing it calls this watcher
            // again with empty text, which has no leading space, so it stops after one round.
            if(s.toString().startsWith(" ")){
                et_password.setText("");
                et_password.setSelection(0);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            int accountCount = et_phone.getText().length();
            int messageCount = et_message.getText().length();
            int passwordCount = et_password.getText().length();
            // Example: with phone and code filled but an empty password, the button stays
            // disabled; any password character enables it. Length and format checks are left to
            // submitRegister.
            if(accountCount == 0 || messageCount == 0 || passwordCount == 0)
                btn_register.setEnabled(false);
            else
                btn_register.setEnabled(true);
        }
    };

    @Override
    public void onRegistered(final String account, String password) {
        // On success the response data is saved before the application's login info is read, and
        // then the name and icon are pushed through the token presenter. A failure only shows the
        // server's message.
        ApiRequests.getInstance().loginWithAccount(deviceId, account, password, context, new ResponseCallback<BaseResponse<LoginResponse>>() {
            @Override
            public void onSuccess(BaseResponse<LoginResponse> data, String message) {
                LoginHelper.saveLoginResponse(context, data.getData());
                LoginInfos loginInfos = MMApplication.getInstance().getLoginInfos();
                loginHelper.fetchImToken(loginInfos.getName(), loginInfos.getIcon());
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                ToastUtil.showToast(msg);
            }
        }, this);
    }

    @Override
    public void setPresenter(RegisterPresenter presenter) {
        this.registerPresenter = presenter;
    }

    @OnClick({R.id.btn_rule, R.id.btn_get_message, R.id.btn_register})
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.btn_get_message:
                // The checks run in order: empty, shorter than 11 characters, then the
                // phone-number test. The first failure shows a toast and returns before the timer
                // starts. Example: a 10-digit number stops at the length check.
                if (TextUtils.isEmpty(et_phone.getText())) {
                    ToastUtil.showToast("请输入手机号码");
                    return;
                }
                if(et_phone.getText().length() < 11){
                    ToastUtil.showToast("手机号码不正确");
                    return;
                }
                if(!UiUtil.isPhoneNumber(et_phone.getText().toString())){
                    ToastUtil.showToast("请输入正确的手机号码");
                    return;
                }
                // The countdown starts before the request is handed to the presenter, which is not
                // given the timer.
                codeTimer.start();
                registerPresenter.getRegisterCode(et_phone.getText().toString());
                break;
            case R.id.btn_rule:
                AdverWebViewActivity.start(context, "注册协议", "https://h5.service.example/wap/business_manager/xieyi/xieyi.html");
                break;
            case R.id.btn_register:
                submitRegister();
                break;
        }
    }

    /**
     * Repeats the phone checks from the send path, then requires a non-empty code and a password
     * of at least 6 characters, so a 5-character password is rejected. Only the lower bound on
     * length is checked here.
     */
    private void submitRegister() {
        if (TextUtils.isEmpty(et_phone.getText())) {
            ToastUtil.showToast("请输入手机号码");
            return;
        }
        if(et_phone.getText().length() < 11){
            ToastUtil.showToast("手机号码不正确");
            return;
        }
        if(!UiUtil.isPhoneNumber(et_phone.getText().toString())){
            ToastUtil.showToast("请输入正确的手机号码");
            return;
        }
        if (TextUtils.isEmpty(et_message.getText())) {
            ToastUtil.showToast("请输入验证码");
            return;
        }
        if (TextUtils.isEmpty(et_password.getText())) {
            ToastUtil.showToast("请输入密码");
            return;
        }
        if (et_password.getText().length() < 6) {
            ToastUtil.showToast("密码为6到20位数字或字符");
            return;
        }

        registerPresenter.register(et_phone.getText().toString(), et_message.getText().toString(), et_password.getText().toString());
    }

    @Override
    protected void onDestroy() {
        // The watchers are detached and the timer is cancelled, with onFinish called directly so
        // its end-of-countdown handling still runs.
        et_phone.removeTextChangedListener(textWatcher);
        et_message.removeTextChangedListener(textWatcher);
        if(null != codeTimer){
            codeTimer.cancel();
            codeTimer.onFinish();
        }
        super.onDestroy();
    }

    @Override
    public void refresh() {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onRegisterSuccess(String message) {

    }

}
