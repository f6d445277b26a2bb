/*
 * Links a phone number to an account identified by the open id and open type from the launching
 * Intent. The send-code button calls sendResetCode and starts a 60-second countdown on success,
 * and the confirm button calls registerOtherAccount. A successful login saves the response and the
 * mobile number. It then opens SettingMyInfoActivity (request 111) if the stored name is empty, or
 * otherwise calls fetchImToken on a TokenPresenter built with this activity as its Refreshable.
 * The refresh method then sets RESULT_OK and finishes. Back presses go through a confirm dialog
 * instead of closing the page directly.
 */
package com.garlatro.mmmanager.mine.login;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.activity.base.AdverWebViewActivity;
import com.garlatro.mmmanager.activity.base.BaseActivity;
import com.garlatro.mmmanager.app.MMApplication;
import com.garlatro.mmmanager.mine.setting.SettingMyInfoActivity;
import com.garlatro.mmmanager.model.normal.LoginInfos;
import com.garlatro.mmmanager.model.response.LoginResponse;
import com.garlatro.mmmanager.util.AppInfoUtil;
import com.garlatro.mmmanager.util.ButtonCountDownTimer;
import com.garlatro.mmmanager.util.LoginUtils;
import com.garlatro.mmmanager.util.NetworkUtil;
import com.garlatro.mmmanager.util.ToastUtil;
import com.garlatro.mmmanager.util.UiUtil;
import com.garlatro.mmmanager.view.ClearEditText;
import com.garlatro.mmmanager.view.titleview.CommonTitleView;
import com.garlatro.netlib.ResponseCallback;
import com.garlatro.response.BaseResponse;

import api.ApiRequests;

import app.contract.MessageContract;

import app.presenter2.TokenPresenter;

import gallery.callback.RefreshCallback;

/**
 * 验证手机号页面
 */

public class VerifyPhoneNoActivity extends BaseActivity implements MessageContract.Refreshable {

    /**
     * Keys of the Intent extras read in initView; their values go to registerOtherAccount as they are.
     */
    public static final String EXTRA_OPEN_ID = "OPEN_ID";
    /**
     * This extra is read with a default of -1, so a launch without it sends openType -1.
     */
    public static final String EXTRA_OPEN_TYPE = "OPEN_TYPE";
    @BindView(R.id.common_title_view)
    CommonTitleView mCommonTitleView;
    @BindView(R.id.et_phone)
    ClearEditText mEtPhone;
    @BindView(R.id.et_code)
    EditText mEtCode;
    @BindView(R.id.btn_code)
    Button mBtnCode;
    @BindView(R.id.btn_protocol)
    TextView mBtnProtocol;
    @BindView(R.id.btn_confirm)
    Button mBtnConfirm;
    /**
     * Snapshot of MMApplication's login infos, taken after a successful login and used only inside
     * that callback.
     */
    private LoginInfos loginInfos;
    private String openId;
    private int openType;
    //验证码定时器
    private ButtonCountDownTimer codeCountDownTimer;
    /**
     * Null until the READ_PHONE_STATE permission callback runs; login passes it on unchanged, null
     * included.
     */
    private String deviceId;
    /**
     * Private "mobile" preferences. The login_mobile key prefills the phone field in initView and
     * is rewritten after each successful login whose response has a non-empty mobile.
     */
    private SharedPreferences preferences;

    TokenPresenter loginSession;

    /**
     * Rebuilt from exitDialogBuilder on every back press; the builder itself is created once in
     * initView.
     */
    private AlertDialog exitDialog = null;
    private AlertDialog.Builder exitDialogBuilder = null;
    private View hintView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_verify_phone_no;
    }

    @Override
    protected void initView() {
        super.initView();
        //上次登录手机号
        preferences = context.getSharedPreferences("mobile", context.MODE_PRIVATE);
        // The prefill happens before phoneCodeWatcher is attached, so the watcher does not run for
        // it. The code button is therefore enabled directly, and the confirm button stays in its
        // layout state.
        if (!TextUtils.isEmpty(preferences.getString("login_mobile",""))) {
            mEtPhone.setText(preferences.getString("login_mobile",""));
            mBtnCode.setEnabled(true);
        }
        openId = getIntent().getStringExtra(EXTRA_OPEN_ID);
        openType = getIntent().getIntExtra(EXTRA_OPEN_TYPE, -1);
        // A total of 60000 ms with a 1000 ms interval gives 60 one-second ticks on mBtnCode.
        codeCountDownTimer = new ButtonCountDownTimer(60000, 1000, mBtnCode);
        // The same watcher is on both fields, so editing either one re-evaluates both buttons from
        // the current text of each.
        mEtPhone.addTextChangedListener(phoneCodeWatcher);
        mEtCode.addTextChangedListener(phoneCodeWatcher);
        requestPermission(Manifest.permission.READ_PHONE_STATE, R.string.permission_storage_info, new RefreshCallback() {
            @Override
            public void onRefresh() {
                deviceId = AppInfoUtil.getDeviceId(context);
            }
        });
        loginSession = new TokenPresenter(this);
        exitDialogBuilder = new AlertDialog.Builder(context);
        // Routes the title's left button through onBackPressed so it gets the same exit
        // confirmation as the back key.
        mCommonTitleView.setBtnLeftOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    //重写返回键事件，弹窗询问是否退出登录
    @Override
    public void onBackPressed() {
        // A fresh hint view is inflated each time and set on the reused builder, replacing the
        // previous one. With setCancelable(false), the two buttons are the only way to close the
        // dialog.
        hintView = getLayoutInflater().inflate(R.layout.logout_confirm_hint, null);
        TextView tv_title = (TextView) hintView.findViewById(R.id.text_title);
        TextView tv_hint = (TextView) hintView.findViewById(R.id.text_hint);
        TextView tv_cancel = (TextView) hintView.findViewById(R.id.btn_cancel);
        TextView tv_confirm = (TextView) hintView.findViewById(R.id.btn_confirm);
        tv_cancel.setText("退出");
        tv_confirm.setText("继续登录");
        tv_title.setText("提示");
        tv_hint.setText("登录尚未完成，是否继续？");
        //为对话框设置自定义的布局
        exitDialogBuilder.setView(hintView);
        exitDialogBuilder.setCancelable(false);
        exitDialog = exitDialogBuilder.create();
        // Exit finishes without calling setResult, so the caller gets Android's default
        // RESULT_CANCELED; the continue button only dismisses the dialog.
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitDialog.dismiss();
                finish();
            }
        });
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitDialog.dismiss();
            }
        });
        exitDialog.show();
    }

    //手机号、验证码输入框校验
    TextWatcher phoneCodeWatcher = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // For example, a valid phone with code "12345" (length 5) enables the code button but
            // not confirm. A sixth digit enables confirm, and a seventh disables it again because
            // the length must equal 6.
            int codeLength = mEtCode.getText().length();
            //验证手机号输入是否合法
            if (UiUtil.isPhoneNumber(mEtPhone.getText().toString())) {
                mBtnCode.setEnabled(true);
            } else {
                mBtnCode.setEnabled(false);
            }
            //手机号合法且验证码为6位时确认按键可用，否则禁止
            if (UiUtil.isPhoneNumber(mEtPhone.getText().toString()) && codeLength == 6) {
                mBtnConfirm.setEnabled(true);
            } else {
                mBtnConfirm.setEnabled(false);
            }
        }
    };

    @OnClick({R.id.btn_code, R.id.btn_protocol, R.id.btn_confirm})
    void btnClick(View view) {
        // The network check runs before the switch, so even opening the agreement page is blocked
        // while offline.
        if (!NetworkUtil.isNetworkAvailable()) {
            ToastUtil.showToast("网络连接已断开");
            return;
        }
        switch (view.getId()) {
            case R.id.btn_code:
                sendVerifyCode();
                break;
            case R.id.btn_protocol:
                //打开注册协议页面
                AdverWebViewActivity.start(context, "注册协议", "https://h5.vendor.example/wap/xieyi/xieyi.html");
                break;
            case R.id.btn_confirm:
                login();
                break;
        }
    }

    /**
     * 发送验证码
     */
    private void sendVerifyCode() {
        // The countdown starts only in onSuccess; a failed request just shows the failure message
        // and leaves the timer idle.
        ApiRequests.getInstance().sendResetCode("35", mEtPhone.getText().toString(), context, new ResponseCallback<BaseResponse<Object>>() {
            @Override
            public void onSuccess(BaseResponse<Object> response, String message) {
                codeCountDownTimer.start();
                ToastUtil.showToast("验证码已发送，请查收");
            }

            @Override
            public void onFailure(int code, String message) {
                ToastUtil.showToast(message);
            }
        }, this);
    }

    /**
     * 登录并绑定手机
     */
    private void login() {
        // Sends deviceId, openId and openType as they are, together with the current phone and
        // code text.
        ApiRequests.getInstance().registerOtherAccount(deviceId,openId, openType, mEtPhone.getText().toString(), mEtCode.getText().toString(), context, new ResponseCallback<BaseResponse<LoginResponse>>() {
            @Override
            public void onSuccess(BaseResponse<LoginResponse> response, String message) {
                ToastUtil.showToast(response.getInfo());
                LoginUtils.saveLoginResponse(context, response.getData());
                // If the response has an empty mobile, the previously remembered number stays in
                // place.
                if (!TextUtils.isEmpty(response.getData().getMobile())) {
                    preferences.edit().putString("login_mobile", response.getData().getMobile()).apply();
                }
                //获取登录信息
                loginInfos = MMApplication.getInstance().getLoginInfos();
                //验证用户登录信息是否完整
                if (TextUtils.isEmpty(loginInfos.getName())) {
                    startActivityForResult(new Intent(context, SettingMyInfoActivity.class), 111);
                } else {
                    // When this completes, refresh closes the page.
                    loginSession.fetchImToken(loginInfos.getName(), loginInfos.getIcon());
                }

            }

            @Override
            public void onFailure(int code, String message) {
                ToastUtil.showToast(message);
            }
        }, this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The result code is ignored here. This path needs both a name and an icon, while the
        // login path checks only the name, so if either is still empty the page stays open.
        if (requestCode == 111) {
            LoginInfos infos = MMApplication.getInstance().getLoginInfos();
            if (!TextUtils.isEmpty(infos.getName()) && !TextUtils.isEmpty(infos.getIcon())){
                loginSession.fetchImToken(infos.getName(), infos.getIcon());
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Detaches the watcher from both fields and stops the countdown, also running its
        // onFinish, before the base class tears down.
        mEtPhone.removeTextChangedListener(phoneCodeWatcher);
        mEtCode.removeTextChangedListener(phoneCodeWatcher);
        if (codeCountDownTimer != null) {
            codeCountDownTimer.cancel();
            codeCountDownTimer.onFinish();
        }
        super.onDestroy();
    }

    @Override
    public void refresh() {
        //登录信息更新完成，关闭当前页面
        this.setResult(RESULT_OK);
        finish();
    }
}
