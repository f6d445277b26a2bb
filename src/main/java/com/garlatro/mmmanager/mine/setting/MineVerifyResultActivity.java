/*
 * Shows the outcome of a real-name verification from two intent extras: a Parcelable "data"
 * response and a boolean "failure" flag. onCreate underlines the two customer-service links,
 * prepares one dialog builder and calls loadVerifyResult. That method turns on the success,
 * failure or reviewing panel from the response status, or always on the failure panel when the
 * flag is set. verifyResponse, failureMode and status are stored while loading and read again by
 * onRetryClick, which reopens MineVerifyActivity for a re-upload or, in failure mode, first checks
 * the status and may show a blocking dialog instead.
 */
package com.garlatro.mmmanager.mine.setting;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.imagelib.ImageLoaderManager;
import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.activity.base.BaseActivity;
import com.garlatro.mmmanager.app.MMApplication;
import com.garlatro.mmmanager.common.UrlConstant;
import com.garlatro.mmmanager.model.response.MineVerifyResponse;
import com.garlatro.mmmanager.util.UiUtil;

import common.CommonUtils;

/**
 * 实名认证结果界面
 */
public class MineVerifyResultActivity extends BaseActivity {
    @BindView(R.id.ll_success)
    LinearLayout mLlSuccess;
    @BindView(R.id.img_avatar)
    ImageView mImgAvatar;
    @BindView(R.id.tv_date)
    TextView mTvDate;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_id_no)
    TextView mTvIdNo;
    @BindView(R.id.rl_bg)
    RelativeLayout mRlBg;
    @BindView(R.id.iv_result)
    ImageView mIvResult;
    @BindView(R.id.tv_result)
    TextView mTvResult;
    @BindView(R.id.btn_call_service)
    TextView mBtnCallService;
    @BindView(R.id.ll_reviewing)
    LinearLayout mLlReviewing;
    @BindView(R.id.ll_no_pass)
    LinearLayout mLlNoPass;
    @BindView(R.id.btn_retry)
    Button mBtnRetry;
    @BindView(R.id.btn_call_services)
    TextView mBtnCallServices;
    @BindView(R.id.ll_no_passs)
    LinearLayout mLlNoPasss;
    @BindView(R.id.tv_no_pass_cause)
    TextView mTvNoPassCause;

    private MineVerifyResponse verifyResponse;
    /**
     * When true, the failure panel is shown whatever the status, and the retry button checks
     * status before it allows a re-upload.
     */
    private boolean failureMode;    // 是否以认证失败状态展示
    /**
     * Status codes compared with the parsed status in loadVerifyResult; code 0 matches a case that
     * turns on no panel.
     */
    private final int stateNone = 0;
    private final int stateSuccess = 1;
    private final int stateFailure = 2;
    private final int stateReviewing = 3;
    /**
     * Raw status string from the response. It is parsed as an int to pick a panel and compared as
     * a string in onRetryClick, and it stays null if loading returned early.
     */
    private String status;
    private View confirmView;

    /**
     * Replaced by a newly created dialog on each failure-mode retry with status "1" or "3"; the OK
     * listener dismisses whichever dialog is current.
     */
    private AlertDialog confirmDialog = null;
    private AlertDialog.Builder dialogBuilder = null;

    @Override
    protected int getLayoutId() {
        return R.layout.mine_verify_result;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // setFlags replaces the whole flag set with underline only, which also clears
        // anti-aliasing, so the next call turns it back on; the same pair is repeated for the
        // second link.
        mBtnCallService.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        mBtnCallService.getPaint().setAntiAlias(true);
        mBtnCallServices.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        mBtnCallServices.getPaint().setAntiAlias(true);
        
        // One builder serves every confirm dialog; each use sets a fresh view before create().
        dialogBuilder = new AlertDialog.Builder(context);

        loadVerifyResult();
    }

    /**
     * With no extras or no "data" parcel, the method returns before any panel is shown, so the
     * layout keeps its default visibility. Status must be numeric for parseInt; a number outside 0
     * to 3 matches no case and also shows nothing.
     */
    private void loadVerifyResult() {
        Bundle bundle = getIntent().getExtras();
        if (bundle == null) return;
        verifyResponse = bundle.getParcelable("data");
        failureMode = bundle.getBoolean("failure", false);
        if (verifyResponse == null) return;
        status = verifyResponse.getStatus();

        // The failure flag takes priority over the status, e.g. status "1" with failure=true still
        // shows the failure panel.
        if (failureMode) {
            showFailureState();
        } else {
            switch (Integer.parseInt(status)) {
                case stateNone:
                    break;
                case stateSuccess:
                    showSuccessState();
                    break;
                case stateFailure:
                    showFailureState();
                    break;
                case stateReviewing:
                    showReviewingState();
                    break;
            }
        }
    }

    /**
     * Both service links dial the text of mBtnCallService, even when btn_call_services was tapped.
     */
    @OnClick({R.id.btn_call_service, R.id.btn_retry, R.id.btn_call_services})
    void onRetryClick(View v) {
        switch (v.getId()) {
            case R.id.btn_call_service:
            case R.id.btn_call_services:
                UiUtil.dialPhone(context, mBtnCallService.getText().toString());
                break;

            case R.id.btn_retry:
                // Outside failure mode, retry goes straight to re-upload with the same response
                // and closes this screen so Back does not return to it.
                if (!failureMode) {
                    Intent intent = new Intent(context, MineVerifyActivity.class);
                    intent.putExtra("RE_UPLOAD", "reUpload");
                    intent.putExtra("data", verifyResponse);
                    startActivity(intent);
                    finish();
                } else {
                    // A new hint view is inflated on each tap and given to the builder before
                    // create(), so each dialog gets its own content view.
                    confirmView = getLayoutInflater().inflate(R.layout.confirm_hint, null);
                    TextView tvContent = (TextView) confirmView.findViewById(R.id.hint_content);
                    // Status "1" (verified) and "3" (reviewing) show a blocking notice; "2"
                    // (rejected) reopens the upload screen like the non-failure path; any other
                    // value does nothing.
                    switch (status) {
                        case "1":            // 状态为“已认证”
                            tvContent.setText("当前实名认证为“已认证”，" + "不能重新上传");
                            dialogBuilder.setView(confirmView);
                            // Not cancelable, so only the OK button closes the dialog, and that
                            // also finishes the activity.
                            dialogBuilder.setCancelable(false);

                            confirmDialog = dialogBuilder.create();
                            // The listener is set after create() so confirmDialog already refers
                            // to the dialog being shown.
                            confirmView.findViewById(R.id.btn_ok).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    confirmDialog.dismiss();
                                    finish();
                                }
                            });
                            confirmDialog.show();
                            break;

                        case "2":           // 状态为“未通过”
                            Intent intent = new Intent(context, MineVerifyActivity.class);
                            intent.putExtra("RE_UPLOAD", "reUpload");
                            intent.putExtra("data", verifyResponse);
                            startActivity(intent);
                            finish();
                            break;

                        case "3":           // 状态为“正在审核”
                            tvContent.setText("正在审核您之前提交的信息，" + "请勿重复提交");
                            dialogBuilder.setView(confirmView);
                            dialogBuilder.setCancelable(false);

                            confirmDialog = dialogBuilder.create();
                            confirmView.findViewById(R.id.btn_ok).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    confirmDialog.dismiss();
                                    finish();
                                }
                            });
                            confirmDialog.show();
                        default:
                            break;
                    }
                }
                break;
        }
    }

    /**
     * Only shows the background and the reviewing panel; the result icon and text keep their
     * layout values.
     */
    private void showReviewingState() {
        mRlBg.setVisibility(View.VISIBLE);
        mLlReviewing.setVisibility(View.VISIBLE);
    }

    /**
     * Shows both no-pass panels and the retry button, and replaces the result icon and text with
     * the failure ones.
     */
    private void showFailureState() {
        mRlBg.setVisibility(View.VISIBLE);
        mLlNoPass.setVisibility(View.VISIBLE);
        mBtnRetry.setVisibility(View.VISIBLE);
        mLlNoPasss.setVisibility(View.VISIBLE);
        mIvResult.setImageResource(R.mipmap.ic_verify_failure);
        mTvResult.setText("未通过！");
    }

    /**
     * Fills the success panel from the logged-in user's icon and the response's date, name and ID
     * number.
     */
    private void showSuccessState() {
        mLlSuccess.setVisibility(View.VISIBLE);
        String portrait = MMApplication.getInstance().getLoginInfos().getIcon();
        // A non-null icon path is appended to the image base URL and loaded with the default
        // portrait as placeholder; a null path sets the default portrait directly.
        if (portrait != null)
            ImageLoaderManager.with(context).load(UrlConstant.BASE_IMAGE_URL + portrait)
                    .placeholder(R.mipmap.ic_mine_portrait_default).transform(3)
                    .into(mImgAvatar);
        else
            mImgAvatar.setImageResource(R.mipmap.ic_mine_portrait_default);
        mTvDate.setText("认证日期：" + CommonUtils.formatDate(verifyResponse.getCtime()));

        // 实名认证名字
        if (!TextUtils.isEmpty(verifyResponse.getName())) {
            // Keeps only the last character behind two asterisks, e.g. a three-character name
            // "ABC" becomes "**C".
            String finalName = "**" + verifyResponse.getName().substring(verifyResponse.getName().length() - 1);
            mTvName.setText(finalName);
        }

        // 实名认证身份证号
        if (!TextUtils.isEmpty(verifyResponse.getIdcard())) {
            // Keeps the first and last characters with 18 asterisks between them, e.g. "1234"
            // becomes "1" + 18 asterisks + "4"; a one-character value shows that character at both
            // ends.
            String finalNo = verifyResponse.getIdcard().substring(0, 1)
                    + "******************"
                    + verifyResponse.getIdcard().substring(verifyResponse.getIdcard().length() - 1);
            mTvIdNo.setText(finalNo);
        }
    }
}
