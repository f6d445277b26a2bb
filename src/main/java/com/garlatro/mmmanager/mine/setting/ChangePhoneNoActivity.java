/*
 * Lets the user replace their bound mobile number. A phone field and a code field decide which
 * buttons are enabled. The code button asks the server to send a verification code and, on
 * success, starts a 60-second countdown on that button. The confirm button submits the number and
 * code. A successful change writes the new number into the in-memory login info, persists it
 * through LoginUtils and a private preferences file, then closes the screen.
 */
package com.garlatro.mmmanager.mine.setting;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import api.ApiRequests;
import butterknife.BindView;
import butterknife.OnClick;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.activity.base.BaseActivity;
import com.garlatro.mmmanager.app.MMApplication;
import com.garlatro.mmmanager.model.normal.LoginInfos;
import com.garlatro.mmmanager.util.ButtonCountDownTimer;
import com.garlatro.mmmanager.util.LoginUtils;
import com.garlatro.mmmanager.util.NetworkUtil;
import com.garlatro.mmmanager.util.ToastUtil;
import com.garlatro.mmmanager.util.UiUtil;
import com.garlatro.mmmanager.view.ClearEditText;
import com.garlatro.netlib.ResponseCallback;
import com.garlatro.response.BaseResponse;

/**
 * 修改手机号页面
 */

public class ChangePhoneNoActivity extends BaseActivity {
    @BindView(R.id.et_phone)
    ClearEditText mEtPhone;
    @BindView(R.id.et_code)
    EditText mEtCode;
    @BindView(R.id.btn_code)
    Button mBtnCode;
    @BindView(R.id.btn_confirm)
    Button mBtnConfirm;
    /**
     * Built in onCreate with a 60000 ms total and a 1000 ms interval, so the code button counts
     * down over 60 ticks. It is started only after the server accepts a send request.
     */
    private ButtonCountDownTimer countDownTimer;
    /**
     * Private preferences file named "mobile". After a successful change, its "login_mobile" key
     * receives the new number.
     */
    private SharedPreferences preferences;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_phone_no;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        preferences = context.getSharedPreferences("mobile", Context.MODE_PRIVATE);
        countDownTimer = new ButtonCountDownTimer(60000L, 1000L, mBtnCode);
        // One watcher serves both fields, so editing either one re-evaluates both buttons. Until
        // the first edit, their enabled state is whatever the layout sets.
        mEtPhone.addTextChangedListener(phoneCodeWatcher);
        mEtCode.addTextChangedListener(phoneCodeWatcher);
    }

    @OnClick({R.id.btn_code, R.id.btn_confirm})
    public void onClick(View view) {
        // The check runs before the switch, so with no network neither request is sent and only
        // the toast appears.
        if (!NetworkUtil.isNetworkAvailable()) {
            ToastUtil.showToast("网络连接已断开");
            return;
        }
        switch (view.getId()) {
            case R.id.btn_code:
                sendCode();
                break;
            case R.id.btn_confirm:
                changePhone();
                break;
        }
    }

    private void sendCode() {
        // Sends whatever the phone field holds at tap time. On failure the countdown is not
        // started, so the button stays usable for another try.
        ApiRequests.getInstance().sendResetCode("34", mEtPhone.getText().toString(),
                context, new ResponseCallback<BaseResponse<Object>>() {
                    @Override
                    public void onSuccess(BaseResponse<Object> result, String msg) {
                        countDownTimer.start();
                        ToastUtil.showToast("验证码已发送，请查收");
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtil.showToast(msg);
                    }
                }, this);
    }

    private void changePhone() {
        final String mobile = mEtPhone.getText().toString();
        ApiRequests.getInstance().bindMobile(context, mobile,
                mEtCode.getText().toString(), new ResponseCallback() {
                    @Override
                    public void onSuccess(BaseResponse result, String msg) {
                        // If no login info is held, neither store is updated, yet the success
                        // toast still shows and the screen still closes.
                        LoginInfos loginInfos = MMApplication.getInstance().getLoginInfos();
                        if (loginInfos != null) {
                            // The number sent with the request is what gets stored, so edits
                            // made while the request was pending are ignored.
                            loginInfos.setMobile(mobile);
                            LoginUtils.saveLoginInfos(context, loginInfos);

                            // apply() updates the in-memory preferences at once and writes to disk
                            // in the background, so the callback does not wait on storage.
                            preferences.edit().putString("login_mobile", mobile).apply();
                        }
                        ToastUtil.showToast("修改手机号码成功！");
                        finish();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        super.onFailure(code, msg);
                        ToastUtil.showToast(msg);
                    }
                }, this);
    }

    TextWatcher phoneCodeWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Length counts characters, not digits. A six-character code enables confirm, while 5
            // or 7 characters keep it disabled even with a valid number.
            int codeLength = mEtCode.getText().length();
            // The code button depends only on the phone field, so a valid number enables it
            // whatever the code field holds.
            if (UiUtil.isPhoneNumber(mEtPhone.getText().toString())) {
                mBtnCode.setEnabled(true);
            } else {
                mBtnCode.setEnabled(false);
            }

            if (UiUtil.isPhoneNumber(mEtPhone.getText().toString()) && codeLength == 6) {
                mBtnConfirm.setEnabled(true);
            } else {
                mBtnConfirm.setEnabled(false);
            }
        }
    };

    @Override
    protected void onDestroy() {
        // The watchers are detached and the countdown cancelled before super.onDestroy, so neither
        // keeps acting on the buttons of a closing screen.
        mEtPhone.removeTextChangedListener(phoneCodeWatcher);
        mEtCode.removeTextChangedListener(phoneCodeWatcher);
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer.onFinish();
        }
        super.onDestroy();
    }
}
