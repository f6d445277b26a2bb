/*
 * Signs a user in either by phone number plus SMS code or through QQ or WeChat authorization, then
 * either asks for profile details or hands the stored name and icon to the token presenter. One
 * shared watcher on the phone and code fields decides which buttons are enabled. The code and
 * confirm buttons go to the injected code presenter, while the third-party buttons start an SDK
 * authorization whose callbacks arrive on this activity. A third-party account whose status is not
 * 1 is sent to phone verification. Results return through onActivityResult under request codes 111
 * (profile) and 112 (verification), and refresh sets RESULT_OK and closes.
 */
package com.garlatro.mmmanager.mine.login;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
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
import com.garlatro.mmmanager.mine.setting.SettingMyInfoActivity;
import com.garlatro.mmmanager.model.normal.LoginInfos;
import com.garlatro.mmmanager.model.response.LoginResponse;
import com.garlatro.mmmanager.util.AppInfoUtil;
import com.garlatro.mmmanager.util.ButtonCountDownTimer;
import com.garlatro.mmmanager.util.LoginHelper;
import com.garlatro.mmmanager.util.NetworkUtil;
import com.garlatro.mmmanager.util.ToastUtil;
import com.garlatro.mmmanager.util.UiUtil;
import com.garlatro.mmmanager.view.ClearEditText;
import com.garlatro.mmmanager.view.titleview.CommonTitleView;
import com.garlatro.netlib.ResponseCallback;
import com.garlatro.response.BaseResponse;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.utils.SocializeUtils;
import app.contract.MessageContract;
import app.di3.ContractModule;
import app.di3.DaggerLoginComponent;
import app.login.contract.LoginContracts;
import mine.presenter.CodePresenter;
import app.presenter2.TokenPresenter;

import java.util.Map;

import javax.inject.Inject;

public class LoginActivity extends BaseActivity implements UMAuthListener, MessageContract.Refreshable, LoginContracts.LoginView {

    @BindView(R.id.common_title_view)
    CommonTitleView mCommonTitleView;
    @BindView(R.id.et_phone)
    ClearEditText mEtPhone;
    @BindView(R.id.et_code)
    EditText mEtCode;
    @BindView(R.id.btn_code)
    Button mBtnCode;
    @BindView(R.id.btn_confirm)
    Button mBtnConfirm;

    /**
     * Shown while a QQ or WeChat authorization is in progress, and closed by every SDK outcome
     * callback.
     */
    private ProgressDialog progressDialog;

    /**
     * Counts down on the code button. It is handed to the presenter with each send request and
     * cancelled in onDestroy.
     */
    private ButtonCountDownTimer codeTimer;

    /**
     * Stays null until the phone-state permission callback fills it in. Whatever it holds at click
     * time is what the login requests send.
     */
    private String deviceId;

    @Inject
    CodePresenter loginPresenter;

    /**
     * Not injected: it is created by hand in initListener and used after login to push the name
     * and icon.
     */
    TokenPresenter loginHelper;

    private SharedPreferences prefs;
    private LoginInfos loginInfos;
    private UMShareAPI shareApi;
    /**
     * Written by onComplete before loginWithThirdParty runs, and read again by goVerifyPhone, so
     * the verify screen gets the id from the latest authorization.
     */
    private String openId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    /**
     * Returns true when the application's login info says the user is logged in. Otherwise it
     * opens this screen and returns false at once, without waiting for the login to finish, so
     * callers must stop their own action on false.
     */
    public static boolean checkLoggedIn(Context context) {
        if (!MMApplication.getInstance().getLoginInfos().isLogin()) {
            context.startActivity(new Intent(context, LoginActivity.class));
            return false;
        }
        return true;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The bound views are used immediately below, so they must already be set by the time
        // super.onCreate returns.
        super.onCreate(savedInstanceState);

        progressDialog = new ProgressDialog(context);
        shareApi = UMShareAPI.get(context);

        // Restores the last successfully used mobile number from the private "mobile" preferences.
        // The watcher is attached only afterwards, so this setText never runs its phone check,
        // which is why the code button is enabled here explicitly.
        prefs = context.getSharedPreferences("mobile", Context.MODE_PRIVATE);
        if (!TextUtils.isEmpty(prefs.getString("login_mobile", ""))) {
            mEtPhone.setText(prefs.getString("login_mobile", ""));
            mBtnCode.setEnabled(true);
        }

        // Built once per activity with 60 * 1000 = 60000, 1000 and the code button, and the same
        // instance is reused for every send.
        codeTimer = new ButtonCountDownTimer(60 * 1000, 1000, mBtnCode);

        mEtPhone.addTextChangedListener(textWatcher);
        mEtCode.addTextChangedListener(textWatcher);

        requestPermission(Manifest.permission.READ_PHONE_STATE, R.string.permission_storage_info, new RefreshCallback() {
            @Override
            public void onRefresh() {
                deviceId = AppInfoUtil.getDeviceId(LoginActivity.this.context);
            }
        });

    }

    @Override
    protected void initListener() {
        // Dagger fills the @Inject field loginPresenter from the login component; both modules
        // receive this activity.
        DaggerLoginComponent.builder()
                .appModule(new DependencyModule(this, this))
                .contractModule(new ContractModule(this))
                .build()
                .inject(this);

        loginHelper = new TokenPresenter(this);
    }

    @Override
    public void onLoginSuccess(LoginResponse loginResponse) {
        // The response is saved before the application's login info is read below. The mobile is
        // remembered for prefill only when it is non-empty.
        LoginHelper.saveLoginResponse(context, loginResponse);
        if(!TextUtils.isEmpty(loginResponse.getMobile()))
            prefs.edit().putString("login_mobile", loginResponse.getMobile()).apply();

        loginInfos = MMApplication.getInstance().getLoginInfos();
        // An empty name sends the user to the profile screen under request 111, and
        // onActivityResult then finishes the update.
        if(TextUtils.isEmpty(loginInfos.getName())){
            startActivityForResult(new Intent(context, SettingMyInfoActivity.class), 111);
        }else{
            loginHelper.fetchImToken(loginInfos.getName(), loginInfos.getIcon());
        }
    }

    @Override
    public void setPresenter(CodePresenter presenter) {
        loginPresenter = presenter;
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
            // Both buttons are recomputed from both fields on any edit, since the same watcher is
            // attached to both. Example: a valid phone with a 5-character code enables the code
            // button but not confirm; typing a sixth character enables confirm.
            int codeCount = mEtCode.getText().length();
            if(UiUtil.isPhoneNumber(mEtPhone.getText().toString()))
                mBtnCode.setEnabled(true);
            else
                mBtnCode.setEnabled(false);
            if(UiUtil.isPhoneNumber(mEtPhone.getText().toString()) && codeCount == 6)
                mBtnConfirm.setEnabled(true);
            else {
                mBtnConfirm.setEnabled(false);
            }
        }
    };

    @OnClick({R.id.btn_weixin, R.id.btn_qq, R.id.btn_code, R.id.btn_confirm, R.id.btn_protocol})
    public void onClick(View view) {
        // The network check runs before the switch, so while offline every button, including the
        // protocol link, only shows a toast.
        if(!NetworkUtil.isNetworkAvailable()){
            ToastUtil.showToast("网络连接已断开");
            return;
        }
        switch (view.getId()){
            case R.id.btn_qq:
                // Starts the SDK authorization with this activity as listener; the outcome arrives
                // in onStart, onComplete, onError or onCancel.
                shareApi.doOauthVerify(this, SHARE_MEDIA.QQ, this);
                break;
            case R.id.btn_weixin:
                shareApi.doOauthVerify(this, SHARE_MEDIA.WEIXIN, this);
                break;
            case R.id.btn_code:
                sendVerifyCode();
                break;
            case R.id.btn_confirm:
                loginByVerifyCode();
                break;
            case R.id.btn_protocol:
                AdverWebViewActivity.start(context, "注册协议", "https://h5.service.example/wap/business_manager/xieyi/xieyi.html");
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Cancelling and then calling onFinish directly stops further ticks and still runs the
        // timer's end-of-countdown handling.
        mEtPhone.removeTextChangedListener(textWatcher);
        mEtCode.removeTextChangedListener(textWatcher);
        if(null != codeTimer){
            codeTimer.cancel();
            codeTimer.onFinish();
        }
        super.onDestroy();
    }

    private void sendVerifyCode(){
        // Passes the timer along with the typed number; this activity never starts the timer
        // itself.
        loginPresenter.getLoginCode(mEtPhone.getText().toString(), codeTimer);
    }

    private void loginByVerifyCode(){
        // The code length is not rechecked here; the confirm button's enablement is the only guard
        // for the six characters.
        loginPresenter.login(deviceId, mEtPhone.getText().toString(), mEtCode.getText().toString());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // After the profile screen, the info is pushed only if both name and icon are now set.
        // This is a stricter test than onLoginSuccess, which checks the name only.
        if(requestCode == 111){
            LoginInfos infos = MMApplication.getInstance().getLoginInfos();
            if(!TextUtils.isEmpty(infos.getName()) &&!TextUtils.isEmpty(infos.getIcon()))
                loginHelper.fetchImToken(infos.getName(), infos.getIcon());
        }
        // A successful phone verification (112) closes this screen without setting a result of its
        // own.
        if(resultCode == RESULT_OK && requestCode == 112){
            finish();
        }
        // Every result, whatever its code, is also forwarded to the share SDK so that
        // authorizations it opened can complete.
        UMShareAPI.get(this).onActivityResult(requestCode,resultCode,data);
    }

    @Override
    public void refresh() {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onStart(SHARE_MEDIA share_media) {
        SocializeUtils.safeShowDialog(progressDialog);
    }

    @Override
    public void onComplete(SHARE_MEDIA share_media, int action, Map<String, String> infos) {
        SocializeUtils.safeCloseDialog(progressDialog);
        switch (share_media) {
            case QQ:
                openId = infos.get("openid");
                loginWithThirdParty(openId, 2);
                break;
            case WEIXIN:
                openId = infos.get("unionid");
                loginWithThirdParty(openId, 1);
                break;
            default:
                break;
        }
    }

    private void loginWithThirdParty(String openId, final int openType){
        if(TextUtils.isEmpty(openId)) return;
        ApiRequests.getInstance().loginByOpenId(deviceId, openId, openType, context, new ResponseCallback<BaseResponse<LoginResponse>>() {
                    @Override
                    public void onSuccess(BaseResponse<LoginResponse> data, String message) {
                        // A null response is ignored. Status 1 means the open id is already bound,
                        // and the same save, prefill and profile-or-update steps as onLoginSuccess
                        // follow.
                        if(null == data) return;
                        if(data.getData().getOpen_status() == 1){//绑定成功
                            LoginHelper.saveLoginResponse(context, data.getData());
                            if(!TextUtils.isEmpty(data.getData().getMobile()))
                                prefs.edit().putString("login_mobile", data.getData().getMobile()).apply();
                            loginInfos = MMApplication.getInstance().getLoginInfos();
                            if(TextUtils.isEmpty(loginInfos.getName())){
                                startActivityForResult(new Intent(context, SettingMyInfoActivity.class), 111);
                            }else{
                                loginHelper.fetchImToken(loginInfos.getName(), loginInfos.getIcon());
                            }
                        }else{//未绑定
                            // Any other status leads to phone verification under request 112.
                            goVerifyPhone(openType);
                        }
                    }

                    @Override
                    public void onFailure(int errorCode, String msg) {
                        ToastUtil.showToast(msg);
                    }
                }, this);
    }

    private void goVerifyPhone(int openType) {
        // Reads the openId field rather than a parameter, so it relies on onComplete having set it
        // first.
        Intent intent = new Intent(context, VerifyPhoneNoActivity.class);
        intent.putExtra("OPEN_ID", openId);
        intent.putExtra("OPEN_TYPE", openType);
        startActivityForResult(intent, 112);
    }

    @Override
    public void onError(SHARE_MEDIA share_media, int action, Throwable t) {
        // Each SDK outcome closes the progress dialog opened in onStart before showing its toast.
        SocializeUtils.safeCloseDialog(progressDialog);
        ToastUtil.showToast("失败" + t.getMessage());
    }

    @Override
    public void onCancel(SHARE_MEDIA share_media, int action) {
        SocializeUtils.safeCloseDialog(progressDialog);
        ToastUtil.showToast("取消了");
    }
}
