/*
 * Lets a user reset a forgotten password with a phone number, a texted code and a new password.
 * Dagger injects a LoginPresenter; the activity checks input locally and passes only valid
 * requests to it, and the presenter signals completion through onResetSuccess, which closes the
 * screen. One text watcher shared by the three fields enables the commit button only when all of
 * them are non-empty. A countdown on the get-code button starts whenever a code request is sent,
 * and onDestroy detaches the watcher and stops the timer.
 */
package com.garlatro.mmmanager.mine.login;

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

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.activity.base.BaseActivity;
import com.garlatro.mmmanager.app.DependencyModule;
import com.garlatro.mmmanager.util.ButtonCountDownTimer;
import com.garlatro.library.util.DialogManager;
import com.garlatro.mmmanager.util.ToastUtil;
import com.garlatro.mmmanager.util.UiUtil;
import com.garlatro.netlib.ResponseCallback;
import com.garlatro.response.BaseResponse;

import api.ApiRequests;

import app.login.contract.LoginContracts;
import app.di3.ContractModule;
import app.di3.DaggerLoginComponent;
import mine.presenter.LoginPresenter;

import javax.inject.Inject;

/*
 *
 * 忘记密码
 *
 * */
public class ForgetPasswordActivity extends BaseActivity implements LoginContracts.ForgetPasswordView {

    @BindView(R.id.et_phone)
    EditText et_phone;

    @BindView(R.id.et_message)
    EditText et_message;

    @BindView(R.id.et_password)
    EditText et_password;

    @BindView(R.id.btn_get_message)
    Button btn_get_message;

    @BindView(R.id.btn_commit)
    Button btn_commit;

    @Inject
    LoginPresenter presenter;

    /**
     * Created in initViews with a 60 000 ms total, a 1 000 ms tick and the get-code button.
     */
    private ButtonCountDownTimer timer;

    @Override
    protected int getLayoutId() {
        return R.layout.login_forget_password;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs after super.onCreate, and the bound views must already be non-null by then because
        // initViews uses them.
        initViews();
    }

    private void initViews() {
        timer = new ButtonCountDownTimer(60*1000L, 1000L, btn_get_message);
        et_phone.addTextChangedListener(textWatcher);
        et_message.addTextChangedListener(textWatcher);
        et_password.addTextChangedListener(textWatcher);
    }

    @Override
    protected void initInjector() {
        super.initInjector();
        // Builds the login component with this activity as both context and contract view, then
        // fills the presenter field.
        DaggerLoginComponent.builder().appModule(new DependencyModule(context, this)).contractModule(new ContractModule(this)).build().inject(this);
    }

    @Override
    public void onResetSuccess() {
        finish();
    }

    @Override
    public void setPresenter(LoginPresenter presenter) {
        // Replaces the injected presenter with the one passed in, and every later call uses that
        // one.
        this.presenter = presenter;
    }

    @OnClick({R.id.btn_get_message, R.id.btn_commit})
    public void onClick(View view) {
        // Both buttons share this handler, which dispatches on the view id.
        switch (view.getId()) {
            case R.id.btn_get_message:
                sendVerificationCode();
                break;
            case R.id.btn_commit:
                submitResetPassword();
                break;
        }
    }

    private void sendVerificationCode() {
        //获取验证码
        if (et_phone.getText().length() != 11) {
            DialogManager.getInstance(context).showToast("请输入正确的手机号码");
            return;
        }

        if (!UiUtil.isPhoneNumber(et_phone.getText().toString())) {
            ToastUtil.showToast("请输入正确的手机号码");
            return;
        }

        presenter.getCode(et_phone.getText().toString());
        // The countdown starts right after the request is handed to the presenter, without waiting
        // for any result.
        timer.start();
    }

    private void requestVerifyCode() {
        ApiRequests.getInstance().sendResetCode("33", et_phone.getText().toString(), context, new ResponseCallback<BaseResponse<Object>>() {
            @Override
            public void onSuccess(BaseResponse<Object> response, String message) {
                ToastUtil.showToast("验证码已发送，请查收");
            }
        }, this);

    }

    private void submitResetPassword() {
        //更改密码
        if (TextUtils.isEmpty(et_phone.getText())) {
            ToastUtil.showToast("请输入手机号码");
            return;
        }

        // Only lengths under 11 stop here; a longer number is left for isPhoneNumber to judge.
        if (et_phone.getText().length() < 11) {
            ToastUtil.showToast("手机号码不正确");
            return;
        }

        if (!UiUtil.isPhoneNumber(et_phone.getText().toString())) {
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

        // Only the minimum length is checked here; for example, a 5-character password is
        // rejected.
        if (et_password.getText().length() < 6) {
            ToastUtil.showToast("密码为6到20位数字或字符");
            return;
        }

        presenter.resetPassword(et_phone.getText().toString(), et_message.getText().toString(), et_password.getText().toString());
    }

    /**
     * Shared by all three fields, so a change in any one of them rechecks all three.
     */
    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            int phoneCount = et_phone.getText().length();
            int messageCount = et_message.getText().length();
            int passCount = et_password.getText().length();
            // Only emptiness is checked; content is validated when commit is pressed.
            if (phoneCount == 0 || messageCount == 0 || passCount ==0) {
                btn_commit.setEnabled(false);
            } else {
                btn_commit.setEnabled(true);
            }
        }
    };

    @Override
    protected void onDestroy() {
        // Detached before super.onDestroy so no callback runs against the views being torn down.
        et_phone.removeTextChangedListener(textWatcher);
        et_message.removeTextChangedListener(textWatcher);
        et_password.removeTextChangedListener(textWatcher);

        // The timer is null if the activity was destroyed before initViews ran.
        if (timer != null) {
            timer.cancel();
            timer.onFinish();
        }

        super.onDestroy();
    }
}
