/*
 * Signs a user in with an account name or phone number plus a password, and offers links to
 * registration and password recovery. The two fields share a watcher that enables the login button
 * only when both hold text; the click then goes through attemptLogin to the injected presenter. On
 * success the response is saved, the stored name and icon are pushed through the token presenter,
 * and refresh closes with RESULT_OK. The registration and recovery screens share request
 * code 10, and an OK result from either closes this screen with OK too, so whoever opened it sees
 * the login as done.
 */
package com.garlatro.mmmanager.mine.login;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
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

import gallery.callback.RefreshCallback;
import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.activity.base.BaseActivity;
import com.garlatro.mmmanager.app.DependencyModule;
import com.garlatro.mmmanager.app.MMApplication;
import com.garlatro.mmmanager.model.normal.LoginInfos;
import com.garlatro.mmmanager.model.response.LoginResponse;
import com.garlatro.mmmanager.util.AppInfoUtil;
import com.garlatro.mmmanager.util.LoginHelper;
import com.garlatro.mmmanager.util.ToastUtil;
import app.contract.MessageContract;
import app.di3.ContractModule;
import app.di3.DaggerLoginComponent;
import app.login.contract.LoginContracts;
import mine.presenter.ChangePhonePresenter;
import app.presenter2.TokenPresenter;

import javax.inject.Inject;

public class PasswordLoginActivity extends BaseActivity implements MessageContract.Refreshable, LoginContracts.PasswordLoginView {

    @BindView(R.id.et_account)
    EditText et_account;
    @BindView(R.id.et_password)
    EditText et_password;
    @BindView(R.id.btn_login)
    Button btn_login;
    private String deviceId;

    /**
     * One code serves both the register and forgot-password screens; onActivityResult does not
     * tell them apart.
     */
    private final int requestCode = 10;

    @Inject
    ChangePhonePresenter loginPresenter;

    TokenPresenter loginHelper;

    public static void launch(Context context){
        context.startActivity(new Intent(context, PasswordLoginActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.login_password;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The views are used in initViews, so they must already be bound by the time
        // super.onCreate returns.
        initViews();
    }

    private void initViews() {
        et_account.addTextChangedListener(textWatcher);
        et_password.addTextChangedListener(textWatcher);

        requestPermission(Manifest.permission.READ_PHONE_STATE, R.string.permission_storage_info, new RefreshCallback() {
            @Override
            public void onRefresh() {
                // deviceId stays null unless this permission callback runs, and attemptLogin sends
                // whatever it holds.
                deviceId = AppInfoUtil.getDeviceId(PasswordLoginActivity.this.context);
            }
        });
    }

    @Override
    protected void initListener() {
        super.initListener();

        // Injection fills loginPresenter, and TokenPresenter is built by hand right after it.
        DaggerLoginComponent.builder()
                .appModule(new DependencyModule(context, this))
                .contractModule(new ContractModule(this))
                .build()
                .inject(this);
        loginHelper = new TokenPresenter(this);
    }

    @Override
    public void onPasswordLoginSuccess(LoginResponse loginResponse) {
        // Unlike the code login, nothing checks for an empty name here: the saved info is pushed
        // as it stands.
        LoginHelper.saveLoginResponse(context, loginResponse);
        LoginInfos loginInfos = MMApplication.getInstance().getLoginInfos();
        loginHelper.fetchImToken(loginInfos.getName(), loginInfos.getIcon());
    }

    @Override
    public void setPresenter(ChangePhonePresenter presenter) {
        this.loginPresenter = presenter;
    }

    @OnClick({R.id.tv_forget_password, R.id.btn_register, R.id.btn_login})
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.btn_login:
                attemptLogin();
                break;
            case R.id.btn_register:
                startActivityForResult(new Intent(context, RegisterActivity.class), requestCode);
                break;
            case R.id.tv_forget_password:
                startActivityForResult(new Intent(context, ForgetPasswordActivity.class), requestCode);
                break;
        }
    }

    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            int accountCount = et_account.getText().length();
            int passwordCount = et_password.getText().length();
            // Example: account "a" with an empty password disables the button, and one password
            // character enables it.
            if(accountCount == 0 || passwordCount == 0)
                btn_login.setEnabled(false);
            else
                btn_login.setEnabled(true);
        }
    };

    private void attemptLogin() {
        // Repeats the non-empty rule at click time. On failure a toast is shown and nothing is
        // sent.
        if (TextUtils.isEmpty(et_account.getText())) {
            ToastUtil.showToast("请手机号码/用户名不能为空");
            return;
        }
        if (TextUtils.isEmpty(et_password.getText())) {
            ToastUtil.showToast("密码不能为空");
            return;
        }
        loginPresenter.loginWithPassword(deviceId, et_account.getText().toString(), et_password.getText().toString());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // this.requestCode is the field (10); the bare name is the parameter that shadows it.
        if(requestCode == this.requestCode && resultCode == RESULT_OK){
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Both watchers are detached before the views go away.
        et_account.removeTextChangedListener(textWatcher);
        et_password.removeTextChangedListener(textWatcher);
        super.onDestroy();
    }

    @Override
    public void refresh() {
        setResult(RESULT_OK);
        finish();
    }

}
