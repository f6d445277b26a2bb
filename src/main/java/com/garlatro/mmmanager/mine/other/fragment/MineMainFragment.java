/*
 * Drives the account screen: it shows the user's avatar, name, verification badge and release,
 * follow and fans counts, and routes the screen's many buttons to other activities. Each onResume
 * redraws the login-dependent views and refetches the counts; when logged in, showLoggedInState
 * also fetches the verification status, caching it in verifyState and verifyResponse for
 * handleVerifyClick. Login changes posted on the EventBus redraw the views without waiting for a
 * resume. Most buttons check LoginHelper first and send a logged-out user to the login screen
 * instead.
 */
package com.garlatro.mmmanager.mine.other.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.imagelib.ImageLoaderManager;
import com.garlatro.library.util.DensityUtils;
import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.activity.base.BaseFragment;
import com.garlatro.mmmanager.activity.main.MainActivity;
import com.garlatro.mmmanager.app.MMApplication;
import com.garlatro.mmmanager.collection.activity.MyCollectionActivity;
import com.garlatro.mmmanager.common.UrlConstant;
import com.garlatro.mmmanager.device.activity.DeviceManageActivity;
import com.garlatro.mmmanager.device.activity.DriverManagementActivity;
import com.garlatro.mmmanager.mine.deliverymanage.DeliveryManageActivity;
import com.garlatro.mmmanager.mine.follow.FollowActivity;
import com.garlatro.mmmanager.mine.homepage.MinePersonalHomepageActivity;
import com.garlatro.mmmanager.mine.login.LoginActivity;
import com.garlatro.mmmanager.mine.minepublish.activity.MyReleaseActivity;
import com.garlatro.mmmanager.mine.other.activity.InviteFriendsWebActivity;
import com.garlatro.mmmanager.mine.other.activity.MineAddressActivity;
import com.garlatro.mmmanager.mine.other.activity.MineAdviceActivity;
import com.garlatro.mmmanager.mine.setting.MineVerifyActivity;
import com.garlatro.mmmanager.mine.setting.MineVerifyResultActivity;
import com.garlatro.mmmanager.mine.setting.SettingMainActivity;
import com.garlatro.mmmanager.model.normal.EventBusModel;
import com.garlatro.mmmanager.model.normal.LoginInfos;
import com.garlatro.mmmanager.model.response.LeaseNumsResponse;
import com.garlatro.mmmanager.model.response.MineVerifyResponse;
import com.garlatro.mmmanager.util.AnalyticsUtil;
import com.garlatro.mmmanager.util.LoginHelper;
import com.garlatro.mmmanager.util.ToastUtil;
import com.garlatro.mmmanager.util.UiUtil;
import com.garlatro.mmmanager.util.DebugLog;
import com.garlatro.netlib.ResponseCallback;
import com.garlatro.response.BaseResponse;

import api.ApiRequests;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MineMainFragment extends BaseFragment {
    private static final String TAG = "MineMainFragment";
    @BindView(R.id.btn_invite_friends)
    RelativeLayout inviteFriends;
    @BindView(R.id.center_layout)
    RelativeLayout centerLayout;
    @BindView(R.id.tv_fans_number)
    TextView tvFansNumber;
    @BindView(R.id.tv_follow_number)
    TextView tvFollowNumber;
    @BindView(R.id.btn_call_service)
    TextView mBtnCallService;
    @BindView(R.id.tv_release_quantity)
    TextView mTvReleaseQuantity;
    @BindView(R.id.iv_portrait)
    ImageView mIvPortrait;
    @BindView(R.id.btn_login)
    TextView mBtnLogin;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_verify)
    TextView mTvVerify;
    @BindView(R.id.ll_login_success)
    LinearLayout mRlLoginSuccess;

    /**
     * Last profile response, handed to the verify result screen; it stays as it was until a
     * successful fetch replaces it.
     */
    private MineVerifyResponse verifyResponse;

    /**
     * These values mirror the numeric status string of the profile response, which is parsed
     * straight into verifyState, so they must stay in step with it.
     */
    private final int STATE_UNVERIFIED = 0;
    private final int STATE_VERIFIED = 1;
    private final int STATE_FAILED = 2;
    private final int STATE_REVIEWING = 3;
    /**
     * Starts as unverified, so tapping the badge before the status fetch returns opens the
     * verification form.
     */
    private int verifyState = STATE_UNVERIFIED;


    @Override
    protected int getLayoutId() {
        return R.layout.mine_main;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        // Top padding equal to the status bar height keeps the header content from sitting under
        // the status bar.
        centerLayout.setPadding(0, DensityUtils.getStatusBarHeight(getContext()), 0, 0);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered only in onDestroy, so login events still arrive while
        // the fragment is paused.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Done on every resume, since a login or logout may have happened while the fragment was
        // not visible.
        refreshLoginState();
        loadReleaseCounts();
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }


    /**
     * Fetches the release, follow and fans counts; all three are updated only when the release
     * count is non-empty, otherwise the old text stays, and any failure resets all three to "0".
     */
    private void loadReleaseCounts() {
        ApiRequests.getInstance().getReleaseCounts(context, new ResponseCallback<BaseResponse<LeaseNumsResponse>>() {
            @Override
            public void onSuccess(BaseResponse<LeaseNumsResponse> response, String message) {
                if (!TextUtils.isEmpty(response.getData().getNums())) {
                    mTvReleaseQuantity.setText(response.getData().getNums());
                    tvFollowNumber.setText(response.getData().getFollowNum());
                    tvFansNumber.setText(response.getData().getFansNum());

                }
            }

            @Override
            public void onFailure(int code, String message) {
                mTvReleaseQuantity.setText("0");
                tvFollowNumber.setText("0");
                tvFansNumber.setText("0");
            }
        }, this);
    }

    @OnClick({R.id.tv_setting, R.id.iv_portrait, R.id.tv_verify,
            R.id.btn_personal_information, R.id.btn_login, R.id.tv_name})
    public void onClick(View view) {
        // Read once up front; only the avatar, name and personal-information cases use it.
        boolean login = LoginHelper.isLoggedIn();
        switch (view.getId()) {
            case R.id.btn_login:
                gotoLogin();
                break;
            case R.id.tv_name:
            case R.id.iv_portrait:
            case R.id.btn_personal_information:
                if (login) {
                    Intent intent = new Intent(context, MinePersonalHomepageActivity.class);
                    startActivity(intent);
                    AnalyticsUtil.onEventWithLabel(context, "Head", "点击头像进我的个人中心");
                } else {
                    gotoLogin();
                }
                break;
            case R.id.tv_setting:
                Intent intent = new Intent(context, SettingMainActivity.class);
                startActivity(intent);
                AnalyticsUtil.onEventWithLabel(context, "Setting", "设置");
                break;
            case R.id.tv_verify:
                // When ensureLogin returns false the click ends here and no verification screen
                // opens.
                if (!LoginHelper.ensureLogin()) {
                    return;
                }
                handleVerifyClick();
                break;

            default:
                break;
        }
    }

    private void gotoLogin() {
        Intent intent = new Intent(context, LoginActivity.class);
        startActivity(intent);
    }

    @OnClick({R.id.btn_delivery, R.id.btn_upload_goods, R.id.btn_download_goods,
            R.id.btn_triping, R.id.btn_complete_order})
    void onBtnClick(View v) {
        // The upload and delivery buttons open the same screen with 0; download, btn_triping and
        // complete pass 1, 2 and 3.
        switch (v.getId()) {
            case R.id.btn_upload_goods:
            case R.id.btn_delivery:
                DeliveryManageActivity.launch(context, 0);
                break;
            case R.id.btn_download_goods:
                DeliveryManageActivity.launch(context, 1);
                break;
            case R.id.btn_triping:
                DeliveryManageActivity.launch(context, 2);
                break;
            case R.id.btn_complete_order:
                DeliveryManageActivity.launch(context, 3);
                break;
        }


    }

    // 功能按钮
    @OnClick({R.id.btn_device, R.id.btn_collection, R.id.btn_address,
            R.id.btn_record, R.id.btn_driver, R.id.btn_advice,
            R.id.btn_call_service, R.id.btn_attention, R.id.btn_fans,
            R.id.btn_invite_friends, R.id.btn_mine_order, R.id.btn_mine_purse})
    public void onClick_function(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.btn_attention:
                if (LoginHelper.isLoggedIn()) {
                    FollowActivity.start(context, "follow");
                    AnalyticsUtil.onEventWithLabel(context, "Follow", "关注");
                } else {
                    gotoLogin();
                }
                break;
            case R.id.btn_advice:
                intent = new Intent(context, MineAdviceActivity.class);
                startActivity(intent);
                AnalyticsUtil.onEventWithLabel(context, "Feedback", "意见反馈");
                break;
            case R.id.btn_mine_order:
            case R.id.btn_mine_purse:
                ToastUtil.showToast("功能正在开发中，敬请期待");
                break;
            case R.id.btn_record:
                // startActivityIfLoggedIn opens either the requested screen or the login screen;
                // the analytics event below is logged in both cases.
                startActivityIfLoggedIn(MyReleaseActivity.class);
                AnalyticsUtil.onEventWithLabel(context, "Release", "我的发布");
                break;
            case R.id.btn_invite_friends:
                if (LoginHelper.isLoggedIn()) {
                    // The uid passed on comes from the login info stored on the application.
                    InviteFriendsWebActivity.start(context, MMApplication.getInstance().getLoginInfos().getUid());
                    AnalyticsUtil.onEventWithLabel(context, "ImmediatelyInviting", "邀请好友");
                } else
                    gotoLogin();
                break;
            case R.id.btn_call_service:
                // Dials whatever text the service button currently shows, so changing that label
                // changes the number called.
                UiUtil.dialPhone(context, mBtnCallService.getText().toString());
                break;
            case R.id.btn_address:
                startActivityIfLoggedIn(MineAddressActivity.class);
                break;
            case R.id.btn_collection:
                startActivityIfLoggedIn(MyCollectionActivity.class);
                AnalyticsUtil.onEventWithLabel(context, "MyCollection", "我的收藏");
                break;
            case R.id.btn_device:
                startActivityIfLoggedIn(DeviceManageActivity.class);
                AnalyticsUtil.onEventWithLabel(context, "MyEquipment", "我的设备");
                break;
            case R.id.btn_fans:
                if (LoginHelper.isLoggedIn()) {
                    FollowActivity.start(context, "fans");
                    AnalyticsUtil.onEventWithLabel(context, "Fans", "粉丝");
                } else
                    gotoLogin();
                break;
            case R.id.btn_driver:
                // 司机管理
                startActivityIfLoggedIn(DriverManagementActivity.class);
                AnalyticsUtil.onEventWithLabel(context, "DriverManagement", "司机管理");
                break;
            default:
                break;
        }
    }

    /**
     * Shared guard for screens that need a login: a logged-out user gets LoginActivity instead of
     * the requested class.
     */
    private void startActivityIfLoggedIn(Class<?> cls) {
        if (LoginHelper.isLoggedIn()) {
            Intent intent = new Intent(context, cls);
            startActivity(intent);
        } else {
            gotoLogin();
        }
    }

    private void loadVerifyStatus() {
        ApiRequests.getInstance().getCloudAuthStatus(context, new ResponseCallback<BaseResponse<MineVerifyResponse>>() {
            @Override
            public void onSuccess(BaseResponse<MineVerifyResponse> response, String message) {
                // Only a 200 status in the body updates anything; other statuses leave the badge
                // and the cached response untouched.
                if (response.getStatus() == 200) {
                    verifyResponse = response.getData();
                    String status = verifyResponse.getStatus();
                    DebugLog.logVerbose("status================" + status);
                    // A status outside 0 to 3 still lands here, which hides the badge in
                    // updateVerifyView and makes badge taps do nothing in handleVerifyClick.
                    verifyState = Integer.parseInt(status);
                    updateVerifyView();
                }
            }

            @Override
            public void onFailure(int code, String message) {
                // A 206 failure code is read as no verification yet and shows the unverified
                // badge; other failures change nothing.
                if (code == 206) {
                    verifyState = STATE_UNVERIFIED;
                    updateVerifyView();
                }
            }


        }, this);
    }

    private void handleVerifyClick() {
        // Uses the state from the last status fetch; every state except unverified shows the
        // result screen with the cached response.
        switch (verifyState) {
            case STATE_UNVERIFIED:
                startActivity(new Intent(context, MineVerifyActivity.class));
                break;
            case STATE_VERIFIED:
                openVerifyResult();
                break;
            case STATE_FAILED:
                openVerifyResult();
                break;
            case STATE_REVIEWING:
                openVerifyResult();
                break;
            default:
                break;
        }
    }

    private void updateVerifyView() {
        // Only the verified badge uses the primary colour and the bg_btn_verifyed background; the
        // other three states share white text on bg_btn_verify.
        switch (verifyState) {
            case STATE_UNVERIFIED:
                mTvVerify.setVisibility(View.VISIBLE);
                mTvVerify.setText("未认证");
                mTvVerify.setTextColor(getResources().getColor(R.color.white));
                mTvVerify.setBackgroundResource(R.drawable.bg_btn_verify);
                break;
            case STATE_VERIFIED:
                mTvVerify.setVisibility(View.VISIBLE);
                mTvVerify.setText("已认证");
                mTvVerify.setTextColor(getResources().getColor(R.color.colorPrimary));
                mTvVerify.setBackgroundResource(R.drawable.bg_btn_verifyed);
                break;
            case STATE_FAILED:
                mTvVerify.setVisibility(View.VISIBLE);
                mTvVerify.setText("认证失败");
                mTvVerify.setTextColor(getResources().getColor(R.color.white));
                mTvVerify.setBackgroundResource(R.drawable.bg_btn_verify);
                break;
            case STATE_REVIEWING:
                mTvVerify.setVisibility(View.VISIBLE);
                mTvVerify.setText("认证中");
                mTvVerify.setTextColor(getResources().getColor(R.color.white));
                mTvVerify.setBackgroundResource(R.drawable.bg_btn_verify);
                break;
            default:
                // INVISIBLE rather than GONE keeps the badge's space, so the layout does not
                // shift.
                mTvVerify.setVisibility(View.INVISIBLE);
                break;
        }

    }

    private void openVerifyResult() {
        final Intent intent = new Intent(context, MineVerifyResultActivity.class);
        Bundle bundle = new Bundle();
        // Reached only for states 1 to 3, which are set only after a successful fetch, so
        // verifyResponse is then the response that set that state.
        bundle.putParcelable("data", verifyResponse);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(EventBusModel event) {
        switch (event.getAction()) {
            case 1101:
                AnalyticsUtil.onEventWithLabel(context, "Login", "登录");
                // 统计后继续刷新登录状态
            case 1002:
                refreshLoginState();
                break;
            default:
        }
    }

    private void refreshLoginState() {
        // Either branch may follow the other, so each show method must set every login-dependent
        // view itself.
        if (LoginHelper.isLoggedIn()) {// 已登录状态
            showLoggedInState();
        } else {
            // 已退出登录状态
            showLoggedOutState();
        }
    }

    private void showLoggedInState() {
        LoginInfos info = MMApplication.getInstance().getLoginInfos();
        String icon = info.getIcon();
        // The stored icon is a path appended to BASE_IMAGE_URL; with no icon the default portrait
        // is set directly.
        if (icon != null) {
            ImageLoaderManager.with(context).load(UrlConstant.BASE_IMAGE_URL + icon)
                    .placeholder(R.mipmap.ic_mine_portrait_default).transform(3).into(mIvPortrait);
        } else {
            mIvPortrait.setImageResource(R.mipmap.ic_mine_portrait_default);
        }
        mBtnLogin.setVisibility(View.GONE);
        mRlLoginSuccess.setVisibility(View.VISIBLE);
        mTvName.setText(info.getName());
        // The verification badge is fetched only for logged-in users; showLoggedOutState hides it
        // instead.
        loadVerifyStatus();
    }

    /**
     * 显示退出登录后的状态
     */
    private void showLoggedOutState() {
        mIvPortrait.setImageResource(R.mipmap.ic_mine_portrait_default);
        mRlLoginSuccess.setVisibility(View.GONE);
        mBtnLogin.setVisibility(View.VISIBLE);
        mTvVerify.setVisibility(View.INVISIBLE);
        // Zeroed so the previous user's counts do not linger after logout; when this runs from
        // onResume, the loadReleaseCounts call that follows may then overwrite them.
        mTvReleaseQuantity.setText("0");
        tvFollowNumber.setText("0");
        tvFansNumber.setText("0");
        ((MainActivity) getActivity()).hideBadge();
    }
}
