/*
 * Runs identity verification. On start, or on a new intent, it fetches a cloud auth token and
 * keeps it fresh with a timer set to the token's lifetime. The commit button is enabled only while
 * a token is held and the agreement box is checked. Commit goes through a camera permission step,
 * then face verification with the token. A pass sends the token's ticket id to the server to bind
 * the user, while any other result fetches a new token. Back navigation is blocked while binding.
 */
package com.garlatro.mmmanager.mine.setting;

import android.Manifest;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import api.ApiRequests;
import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import gallery.callback.RefreshCallback;

import com.alibaba.security.rp.RPSDK;
import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.activity.base.AdverWebViewActivity;
import com.garlatro.mmmanager.activity.base.BaseActivity;
import com.garlatro.mmmanager.mine.setting.entity.CloudAuthTokenEntity;
import com.garlatro.mmmanager.model.normal.EventBusModel;
import com.garlatro.mmmanager.util.AnalyticsUtil;
import com.garlatro.mmmanager.util.FaceVerifyUtils;
import com.garlatro.mmmanager.util.ToastUtil;
import com.garlatro.mmmanager.util.UiUtil;
import com.garlatro.mmmanager.view.titleview.CommonTitleView;
import com.garlatro.netlib.ResponseCallback;
import com.garlatro.netlib.TypedCallback;
import com.garlatro.response.BaseResponse;

import mine.contract.MineContract;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import mine.presenter3.MineVerifyPresenter;

public class MineVerifyActivity extends BaseActivity implements MineContract.AddAddressView {

    @BindView(R.id.titleView)
    CommonTitleView mTitleView;
    @Inject
    MineVerifyPresenter presenter;
    public static final String RE_UPLOAD = "RE_UPLOAD";
    @BindView(R.id.btn_real_name_auth)
    LinearLayout mBtnRealNameAuth;
    @BindView(R.id.cb_agree)
    CheckBox cb_agree;
    @BindView(R.id.btn_commit)
    Button btn_commit;
    @BindView(R.id.btn_call_service)
    TextView mBtnCallService;

    /**
     * The current token, or null while a request is outstanding. While it is null,
     * startRealNameVerify does nothing and commit stays disabled.
     */
    private CloudAuthTokenEntity authToken;

    /**
     * True from the bind request until its reply. While true, back navigation shows a wait toast
     * instead of closing.
     */
    private boolean binding = false;
    /**
     * Counts token requests made since the last success or fresh start. It is reset to 0 by both
     * entry points, by each successful fetch and by a failed audit.
     */
    private int retryCount = 0;
    /**
     * Requests a replacement token when the token's lifetime runs out. It is cancelled before face
     * verification, after an audit result and on destroy.
     */
    private CountDownCallbackTimer authTimer;


    @Override
    protected int getLayoutId() {
        return R.layout.mine_verify;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBtnCallService.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        mBtnCallService.getPaint().setAntiAlias(true);
        mTitleView.setBtnLeftOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (binding) {
                    ToastUtil.showToast("正在绑定用户信息，请稍等");
                } else {
                    finish();
                }
            }
        });
    }

    @Override
    protected void loadData() {
        super.loadData();
        // Both entry points reset the retry budget and the binding flag before requesting, so a
        // reopened screen starts with a full set of attempts.
        retryCount = 0;
        binding = false;
        requestAuthToken();
        AnalyticsUtil.onEventWithLabel(context, "Authentication", "认证");
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The new intent replaces the old one, so later getIntent calls see it.
        setIntent(intent);
        retryCount = 0;
        binding = false;
        requestAuthToken();
        AnalyticsUtil.onEventWithLabel(context, "Authentication", "认证");
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key is intercepted, and only while binding. Returning true consumes the
        // key, so the activity stays open.
        if (keyCode == KeyEvent.KEYCODE_BACK && binding) {
            ToastUtil.showToast("正在绑定用户信息，请稍等");
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void setPresenter(MineVerifyPresenter presenter) {
        // Replaces the injected presenter with the one passed in.
        this.presenter = presenter;
    }

    @Override
    public void showAddAddressResult(String msg) {

    }

    @OnClick({R.id.btn_real_name_auth, R.id.btn_commit, R.id.btn_call_service})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_real_name_auth:
                AdverWebViewActivity.start(context,"用户实名认证协议","https://h5.app.example/wap/business_manager/xieyi/namexieyi.html");
                break;
            case R.id.btn_commit:
                // Face verification is launched from the callback handed to requestPermission, not
                // directly, so it waits on that permission step.
                requestPermission(Manifest.permission.CAMERA, R.string.camera, new RefreshCallback() {
                    @Override
                    public void onRefresh() {
                        startRealNameVerify();
                    }
                });
                break;
            case R.id.btn_call_service:
                // The number dialled is the button's own displayed text.
                UiUtil.dialPhone(context, mBtnCallService.getText().toString());
                break;
        }
    }

    /**
     * 人脸识别，根据认证结果处理
     */
    private void startRealNameVerify() {
        // No token means a fetch is pending or the retries ran out, so the tap is ignored.
        if (authToken == null) {
            return;
        }
        String verifyToken = authToken.getToken();
        // Refreshing stops while verification runs, so the token stays set until the result.
        if (authTimer != null) {
            authTimer.cancel();
            authTimer = null;
        }
        FaceVerifyUtils.startFaceVerify(verifyToken, context, new RPSDK.RPCompletedListener() {
            @Override
            public void onAuditResult(RPSDK.AUDIT audit) {
                // Only a pass proceeds to binding. Every other outcome just shows a toast naming
                // it.
                if (audit == RPSDK.AUDIT.AUDIT_PASS) {
                    //传给后台验证实名认证是否通过(人脸识别)
                    bindUser();
                } else if (audit == RPSDK.AUDIT.AUDIT_FAIL) {
                    ToastUtil.showToast("认证不通过");
                } else if (audit == RPSDK.AUDIT.AUDIT_NOT) {
                    ToastUtil.showToast("未认证，用户取消");
                } else if (audit == RPSDK.AUDIT.AUDIT_EXCEPTION) {
                    ToastUtil.showToast("系统异常");
                } else {
                    ToastUtil.showToast("未知");
                }
                // Any audit result stops token refreshing. A result other than a pass fetches a
                // fresh token at once.
                if (authTimer != null) {
                    authTimer.cancel();
                    authTimer = null;
                }
                if (audit != RPSDK.AUDIT.AUDIT_PASS) {
                    // The retry budget is reset so the replacement fetch gets the full set of
                    // attempts, for example after the user cancels the scan.
                    retryCount = 0;
                    requestAuthToken();
                }
            }
        });
    }


    /**
     * 绑定用户
     */
    private void bindUser() {
        // Set before the request so back navigation stays blocked for its whole duration. Both
        // callbacks clear it.
        binding = true;
        // Uses the ticket id of the token the scan ran with. The refresh timer was stopped before
        // the scan, so it has not replaced authToken.
        ApiRequests.getInstance().onCloudAuthCallback(context, authToken.getTicketId(),
                new ResponseCallback() {
                    @Override
                    public void onSuccess(BaseResponse result, String msg) {
                        super.onSuccess(result, msg);
                        AnalyticsUtil.onEventWithLabel(context, "AuthenticationSuccess","认证成功");
                        ToastUtil.showToast(msg);
                        // Posted on the default EventBus with code 1101 before the screen closes,
                        // for subscribers to act on the completed verification.
                        EventBus.getDefault().post(new EventBusModel(Object.class, 1101, null));
                        binding = false;
                        finish();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        super.onFailure(code, msg);
                        ToastUtil.showToast(msg);
                        // On failure the screen stays open and keeps the same token, so the user
                        // can run the scan again.
                        binding = false;
                    }
                }, this);
    }

    /**
     * 获取认证Token
     */
    private void requestAuthToken() {
        // Up to six requests run in a row: calls made with retryCount 0 through 5 proceed, and the
        // seventh returns at once. That leaves authToken null and commit disabled until a reset.
        if (retryCount > 5) {
            return;
        }
        retryCount++;
        // The button is disabled and the token dropped before the request, so a stale token cannot
        // be used while its replacement is pending.
        btn_commit.setEnabled(false);
        authToken = null;
        ApiRequests.getInstance().getCloudAuthToken(context,new TypedCallback<CloudAuthTokenEntity>() {
            @Override
            public void onSuccess(CloudAuthTokenEntity entity, String msg) {
                if (entity != null) {
                    // The agreement box is checked here too, because its own listener enables
                    // commit only once a token exists.
                    if (cb_agree.isChecked()) {
                        btn_commit.setEnabled(true);
                    }
                    authToken = entity;
                    // Any earlier timer is cancelled first, so two refreshes are not left pending.
                    if (authTimer != null) {
                        authTimer.cancel();
                    }
                    authTimer = null;
                    retryCount = 0;
                    // getDuration is in seconds: 300 gives 300000 ms. That value is passed as both
                    // timer arguments, and when the timer finishes a new token is requested.
                    long duration = authToken.getDuration() * 1000L;
                    authTimer = new CountDownCallbackTimer(duration, duration, new CountDownCallbackTimer.OnFinishListener() {
                        @Override
                        public void onTimerFinish() {
                            requestAuthToken();
                        }
                    });
                    authTimer.start();
                } else {
                    // A null entity counts as a failed attempt and retries under the same cap.
                    requestAuthToken();
                }
            }
            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
                //获取token失败时进行重试
                requestAuthToken();
            }
        }, this);
    }

    @OnCheckedChanged(R.id.cb_agree)
    public void onCheckedChange(CompoundButton buttonView, boolean isChecked) {
        // Commit is enabled only when the box is checked and a token is held. Unchecking always
        // disables it.
        if (buttonView.getId() == R.id.cb_agree) {
            if (isChecked && authToken != null) {
                btn_commit.setEnabled(true);
            } else {
                btn_commit.setEnabled(false);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops a pending token refresh from firing for a destroyed screen.
        if (authTimer != null) {
            authTimer.cancel();
        }
    }
}
