/*
 * Lets the logged-in user set a new password using an SMS code sent to their stored mobile number.
 * initData shows the number in mTvPhone, and both requests read it back from that view's text. The
 * code button requests a code and starts a 60-second countdown on itself only after the server
 * accepts. Confirm checks the password length, then submits phone, code and password and closes on
 * success. A text watcher keeps confirm enabled only while both inputs are non-empty, and the eye
 * icon switches masking using its own view tag as state.
 */
package com.garlatro.mmmanager.mine.setting;

import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnTextChanged;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.activity.base.BaseActivity;
import com.garlatro.mmmanager.app.MMApplication;
import com.garlatro.mmmanager.model.normal.LoginInfos;
import com.garlatro.mmmanager.model.response.LoginResponse;
import com.garlatro.mmmanager.util.ButtonCountDownTimer;
import com.garlatro.mmmanager.util.ToastUtil;
import com.garlatro.netlib.ResponseCallback;
import com.garlatro.response.BaseResponse;

import api.ApiRequests;

/**
 * 设置-修改密码
 */
public class SettingChangePasswordActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.tv_phone)
    TextView mTvPhone;
    @BindView(R.id.edit_code)
    EditText mEditCode;
    @BindView(R.id.edit_new_password)
    EditText mEditNewPassword;
    @BindView(R.id.btn_code)
    Button mBtnCode;
    @BindView(R.id.btn_confirm)
    Button mBtnConfirm;
    @BindView(R.id.btn_show_pass)
    ImageView mBtnShowPass;

    /**
     * Countdown of 60000 ms in 1000 ms ticks on the code button; it is created in initListener and
     * started only by a successful code request.
     */
    private ButtonCountDownTimer countDownTimer;


    @Override
    protected int getLayoutId() {
        return R.layout.setting_change_password;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    protected void initListener() {
        super.initListener();
        // The timer is created before the click listeners are attached, so a code-button tap
        // always finds it.
        countDownTimer = new ButtonCountDownTimer(60000, 1000, mBtnCode);

        mBtnCode.setOnClickListener(this);
        mBtnShowPass.setOnClickListener(this);
        mBtnConfirm.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        super.initData();
        //加载手机号
        LoginInfos userInfo = MMApplication.getInstance().getLoginInfos();
        mTvPhone.setText(userInfo.getMobile());
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_code:                // 获取验证码
                // "33" is passed through as given. On failure only the server message is shown and
                // the timer is not started, so the button can be tapped again right away.
                ApiRequests.getInstance().sendResetCode("33", mTvPhone.getText().toString(), context, new ResponseCallback<BaseResponse<Object>>() {
                    @Override
                    public void onSuccess(BaseResponse<Object> entity, String msg) {
                        countDownTimer.start();
                        ToastUtil.showToast("验证码已发送，请查收");
                    }

                    @Override
                    public void onFailure(int errorCode, String msg) {
                        ToastUtil.showToast(msg);
                    }
                }, this);
                break;
            case R.id.btn_confirm:                     // 确定
                // Only the minimum length is checked before sending, e.g. a five-character
                // password shows the hint and no request is made.
                if (mEditNewPassword.getText().length() < 6) {
                    ToastUtil.showToast("密码为6到20位数字或字符");
                    return;
                }
                // The code and the new password travel in one request; on success the server
                // message is shown and the screen closes.
                ApiRequests.getInstance().resetPassword(mTvPhone.getText().toString(),
                        mEditCode.getText().toString(),
                        mEditNewPassword.getText().toString(), context, new ResponseCallback<BaseResponse<LoginResponse>>() {
                            @Override
                            public void onSuccess(BaseResponse<LoginResponse> entity, String msg) {
                                ToastUtil.showToast(msg);
                                finish();
                            }

                            @Override
                            public void onFailure(int errorCode, String msg) {
                                ToastUtil.showToast(msg);
                            }
                        }, this);
                break;

            case R.id.btn_show_pass:                   // 显示/隐藏密码
                ImageView ivShowPass = (ImageView) view;
                // The tag holds the current state, "HIDDEN" meaning masked, so the view needs a
                // tag already set before the first tap. Each tap flips the input type, the icon
                // and the tag together.
                if ("HIDDEN".equals(ivShowPass.getTag().toString())) {
                    // Plain TYPE_CLASS_TEXT shows the characters; adding
                    // TYPE_TEXT_VARIATION_PASSWORD below masks them again.
                    mEditNewPassword.setInputType(InputType.TYPE_CLASS_TEXT);
                    ivShowPass.setImageResource(R.mipmap.ic_mine_show);
                    ivShowPass.setTag("SHOW");
                } else {
                    mEditNewPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    ivShowPass.setImageResource(R.mipmap.ic_mine_hide);
                    ivShowPass.setTag("HIDDEN");
                }
                break;
        }
    }

    /**
     * Runs on every change to either field and ignores its arguments, checking both fields again,
     * e.g. code "1234" with an empty password keeps confirm disabled.
     */
    @OnTextChanged({R.id.edit_code, R.id.edit_new_password})
    void isEnabledBtnEnter(CharSequence s, int start, int before, int count) {
        mBtnConfirm.setEnabled(!TextUtils.isEmpty(mEditCode.getText()) && !TextUtils.isEmpty(mEditNewPassword.getText()));
    }
}
