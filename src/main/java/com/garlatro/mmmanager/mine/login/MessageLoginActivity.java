/*
 * Logs a user in with a phone number and an SMS verification code. Both text fields share one
 * watcher, which enables the login button only while both are non-empty. The get-code button
 * checks the number, starts a countdown on itself and asks the injected presenter for a code.
 * Login sends the device id, phone and code to the presenter. The presenter's callbacks then save
 * the login and broadcast a refresh (onLoginSuccess) and return RESULT_OK (refresh). The
 * register and password-login screens are opened for a result, so their success also closes this
 * screen.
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

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.activity.base.BaseActivity;
import com.garlatro.mmmanager.app.MMApplication;
import com.garlatro.mmmanager.common.EventData;
import com.garlatro.mmmanager.model.normal.LoginInfo;
import com.garlatro.mmmanager.model.response.LoginResponse;
import com.garlatro.mmmanager.util.CountDownTimer;
import com.garlatro.mmmanager.util.DeviceUtil;
import com.garlatro.mmmanager.util.LoginChecker;
import com.garlatro.mmmanager.util.PhoneValidator;
import com.garlatro.mmmanager.util.ToastHelper;
import com.garlatro.mmmanager.util.ToastUtil;

import app.contract.MessageContract;
import app.login.contract.LoginContracts;
import mine.presenter.CodePresenter;
import permission.PermissionCallback2;
import app.presenter2.TokenPresenter;
import org.greenrobot.eventbus.EventBus;

import javax.inject.Inject;

public class MessageLoginActivity extends BaseActivity implements LoginContracts.LoginView,MessageContract.Refreshable {
    @BindView(R.id.btn_get_message)
    Button btn_get_message;
    @BindView(R.id.btn_login)
    Button btn_login;
    @Inject
    CodePresenter presenter;
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.et_message)
    EditText et_message;
    private CountDownTimer countDownTimer;
    private String deviceId;
    TokenPresenter userInfoView;

    /**
     * Returns true when the application's login info reports a login. Otherwise it opens this
     * screen from the given context and returns false, so a caller can stop its own action.
     */
    public static boolean ensureLogin(Context context) {
        if (!MMApplication.getInstance().getLoginInfo().isLogin()) {
            context.startActivity(new Intent(context,MessageLoginActivity.class));
            return false;
        }
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.login_message;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setStatusBarColor(R.color.color_36373F);
        // setupViews uses et_phone, et_message and btn_get_message, so it stays after
        // super.onCreate.
        setupViews();
    }

    private void setupViews() {
        // Counts 60*1000 = 60000 ms in 1000 ms steps, which is 60 ticks, and is given the get-code
        // button. It is only started in requestVerificationCode and is stopped in onDestroy.
        countDownTimer = new CountDownTimer(60*1000,1000,btn_get_message);
        // The same watcher instance is added to both fields, so an edit in either one re-checks
        // the login button.
        et_phone.addTextChangedListener(textWatcher);
        et_message.addTextChangedListener(textWatcher);

        // deviceId stays null until this permission callback reports a grant, and login passes
        // whatever value deviceId holds at click time.
        requestPermission(Manifest.permission.READ_PHONE_STATE,R.string.permission_storage_info, new PermissionCallback2(){

            @Override
            public void onGranted() {
                deviceId = DeviceUtil.getDeviceId(context);

            }
        });
    }
    /**
     * One request code serves both the register and password-login screens; onActivityResult
     * closes this screen when either returns RESULT_OK with it.
     */
    private final  int requestCode = 10;
    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Reads both fields instead of s, because the watcher does not know which field
            // changed; for example a three-digit phone with an empty code leaves the button
            // disabled.
            int phoneLength = et_phone.getText().length();
            int passwordLength = et_message.getText().length();
            if (phoneLength != 0 && passwordLength != 0) {
                btn_login.setEnabled(true);
            } else {
                btn_login.setEnabled(false);
            }
        }
    };

    @Override
    protected void initInjector() {
        // The code presenter hands itself to this view through setPresenter while it is built.
        new CodePresenter(context, this, this);
        // userInfoView is created together with injection, so it exists before onLoginSuccess can
        // use it.
        userInfoView = new TokenPresenter(this);
    }

    @Override
    public void onLoginSuccess(LoginResponse loginResponse) {
        // Saving comes first, so the application login info read next already holds the new user's
        // name and icon.
        LoginChecker.saveLogin(context,loginResponse);
        LoginInfo loginInfo = MMApplication.getInstance().getLoginInfo();
        userInfoView.fetchImToken(loginInfo.getName(),loginInfo.getIcon());
        // Posts an IsRefresh event with refresh set to true on the default bus; this screen itself
        // only closes later in refresh.
        EventBus.getDefault().post(new EventData.IsRefresh().setRefresh(true));

    }

    @Override
    public void setPresenter(CodePresenter presenter) {
        // Lets the view contract replace the injected presenter after injection.
        this.presenter = presenter;
    }


    /**
     * Handles the four bound buttons. Register and password login both use requestCode, so a
     * successful result from either closes this screen.
     */
    @OnClick({R.id.btn_get_message,R.id.btn_login,R.id.btn_register,R.id.btn_login_password})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.btn_get_message:
                requestVerificationCode();
                break;
            case R.id.btn_login:
                loginWithCode();
                break;
            case R.id.btn_register:
                startActivityForResult(new Intent(context,RegisterActivity.class),requestCode);
                break;
            case R.id.btn_login_password:
                Intent intent = new Intent(context,PasswordLoginActivity.class);
                startActivityForResult(intent,requestCode);
                break;
            default:
                break;
        }
    }
    private  void requestVerificationCode() {
        // Length is checked first, and exactly 11 characters are required. For example, 10 digits
        // shows the toast without calling PhoneValidator, and only 11-character input reaches the
        // pattern check.
        if (et_phone.getText().length()!=11) {
            ToastHelper.getInstance(context).show("请输入正确的手机号码");
        }else if (!PhoneValidator.isMobile(et_phone.getText().toString())){
            ToastUtil.show("请输入正确的手机号码");
        }else{
            // The countdown starts before the request is sent; the presenter restarts it once the
            // server confirms the send.
            countDownTimer.start();
            presenter.getLoginCode(et_phone.getText().toString(), countDownTimer);
        }
    }
    private void loginWithCode() {
        // An empty number returns early with its own toast, so the checks below only ever see
        // non-empty input.
        if (TextUtils.isEmpty(et_phone.getText())) {
            ToastUtil.show("请输入手机号码");
            return;
        }
        // Unlike the get-code check, only numbers shorter than 11 are rejected here; longer input
        // goes on to PhoneValidator.
        if (et_phone.getText().length()<11) {
            ToastUtil.show("手机号码不正确");
        } else if (! PhoneValidator.isMobile(et_phone.getText().toString())){
            ToastUtil.show("请输入正确的手机号码");

        }  else {
            // The code text is passed unchecked here, because btn_login is only enabled while both
            // fields are non-empty.
            presenter.login(deviceId,et_phone.getText().toString(),et_message.getText().toString());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for this screen's requestCode with RESULT_OK close it; a cancel or any
        // other code keeps it open.
        if (requestCode == this.requestCode ) {

            if (resultCode == RESULT_OK) {
                this.finish();

            };
        }
    }

    @Override
    protected void onDestroy() {
        // Both watchers are removed before teardown, so field changes no longer update btn_login.
        et_phone.removeTextChangedListener(textWatcher);
        et_message.removeTextChangedListener(textWatcher);
        if (countDownTimer!=null) {
            countDownTimer.cancel();
            // onFinish is called explicitly after cancel, so the timer's end-of-countdown work
            // also runs when the screen closes mid-countdown.
            countDownTimer.onFinish();
        }
        super.onDestroy();

    }

    @Override
    public void refresh() {
        // RESULT_OK tells a caller that opened this screen for a result that the login finished.
        setResult(RESULT_OK);
        finish();
    }
}
