/*
 * Hosts a RongIM chat screen opened through a data Uri whose query carries the other user's
 * targetId, a title and an optional push flag. initView reads the id. initListener injects the
 * UserInfoPresenter, registers this activity for conversation clicks and wires the back button.
 * initData strips the id prefix and asks the presenter for the profile. The presenter answers
 * through showUserInfo, which puts name and avatar into RongIM's user cache.
 */
package com.garlatro.mmmanager.im.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import butterknife.BindView;

import chat.RongHelper;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.activity.base.BaseActivity;
import com.garlatro.mmmanager.activity.main.MainActivity;
import com.garlatro.mmmanager.app.DependencyModule;
import com.garlatro.mmmanager.app.MMApplication;
import com.garlatro.mmmanager.common.UrlConstant;
import com.garlatro.mmmanager.mine.homepage.MinePersonalHomepageActivity;
import com.garlatro.mmmanager.mine.homepage.OtherPersonalHomepageActivity;
import com.garlatro.mmmanager.model.normal.LoginInfos;
import com.garlatro.mmmanager.model.response.UserInfoResponse;
import com.garlatro.mmmanager.util.DebugLog;
import com.garlatro.mmmanager.view.titleview.CommonTitleView;

import app.contract.MessageContract;
import app.presenter2.UserInfoPresenter;

import injection2.DaggerMecComponent;
import injection2.PresenterModule;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;

import javax.inject.Inject;

public class ConversationActivity extends BaseActivity implements MessageContract.UserInfoView, RongIM.ConversationBehaviorListener {

    /**
     * Stripped before the profile request and added back when filling RongIM's cache, so "mc_42"
     * loads user 42 and is cached again as "mc_42".
     */
    public static final String CONVERSATION_ID_PREFIX = "mc_";

    /**
     * Holds the prefixed id until initData runs and the bare id afterwards; onUserPortraitClick
     * uses the bare form.
     */
    String targetId;

    @BindView(value = R.id.im_conversation_title)
    CommonTitleView titleView;

    @Inject
    UserInfoPresenter presenter;

    boolean fromPush = false;

    @Override
    protected void initView() {
        super.initView();

        // The launching Intent must carry a data Uri, or getData() returns null and this line
        // throws.
        targetId = getIntent().getData().getQueryParameter("targetId");
    }

    @Override
    protected void initListener() {
        super.initListener();

        // The presenter is injected here, so it is usable only from this point; initData depends
        // on this having run first.
        DaggerMecComponent.builder()
                .dependencyModule(new DependencyModule(this, this))
                .presenterModule(new PresenterModule(this))
                .build()
                .injectConversationActivity(this);

        RongIM.setConversationBehaviorListener(this);

        titleView.setBtnLeftOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                exitConversation();
            }
        });
        Intent intent = getIntent();
        titleView.setTitleText(intent.getData().getQueryParameter("title"));
        handlePushIntent(intent);
    }

    @Override
    protected void initData() {
        super.initData();

        // With no targetId there is nobody to look up, so no profile request is made and the cache
        // keeps what it had.
        if (TextUtils.isEmpty(targetId)) {
            return;
        }

        DebugLog.logVerbose("tergetId 旧=" + targetId);
        // replace removes every occurrence of the prefix, not only a leading one.
        targetId = targetId.replace(CONVERSATION_ID_PREFIX, "");
        DebugLog.logVerbose("tergetId 新=" + targetId);
        presenter.loadUserInfo(targetId);
    }

    private void handlePushIntent(Intent intent) {
        // All three must hold: scheme "rong", an isFromPush parameter present, and its value
        // "true". The null check keeps equals from running on a missing parameter.
        if (intent.getData().getScheme().equals("rong")) {
            if (intent.getData().getQueryParameter("isFromPush") != null) {
                if (intent.getData().getQueryParameter("isFromPush").equals("true")) {
                    fromPush = true;
                    RongHelper.connect(this);
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        exitConversation();
    }

    @Override
    protected void onResume() {
        super.onResume();
        RongIM.setConversationBehaviorListener(this);
    }

    @Override
    protected void onPause() {
        RongIM.setConversationBehaviorListener(null);
        super.onPause();
    }

    private void exitConversation() {
        // Both the back key and the title's left button come here, so either exit path behaves the
        // same.
        if (fromPush) {
            MainActivity.start2(this, "im");
            overridePendingTransition(R.anim.activity_left_in, R.anim.activity_right_out);
        }
        finish();
    }

    @Override
    public void setPresenter(UserInfoPresenter presenter) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_conversation;
    }

    @Override
    public boolean onUserPortraitClick(Context context, Conversation.ConversationType conversationType, UserInfo userInfo) {
        DebugLog.logVerbose(userInfo.getUserId() + " 点击im用户头像");
        LoginInfos loginInfos = MMApplication.getInstance().getLoginInfos();
        if (loginInfos != null) {
            // Compares the logged-in uid, as an IM id ("mc_" + uid), with the tapped user's id.
            // Any other user opens targetId's homepage, and with no login info nothing opens.
            if ((CONVERSATION_ID_PREFIX + loginInfos.getUid()).equals(userInfo.getUserId())) {    //自己
                MinePersonalHomepageActivity.start(this, loginInfos.getUid());
            } else {    //非自己
                OtherPersonalHomepageActivity.start(this, targetId);
            }
        }
        // Returns false in every case, leaving the click reported as not handled.
        return false;
    }

    @Override
    public boolean onUserPortraitLongClick(Context context, Conversation.ConversationType conversationType, UserInfo userInfo) {
        return false;
    }

    @Override
    public boolean onMessageClick(Context context, View view, Message message) {
        return false;
    }

    @Override
    public boolean onMessageLinkClick(Context context, String s) {
        return false;
    }

    @Override
    public boolean onMessageLongClick(Context context, View view, Message message) {
        return false;
    }

    @Override
    public void showUserInfo(UserInfoResponse userInfoRsp) {
        UserInfoResponse.UserInfoBean userInfo = userInfoRsp.getUserInfo();
        Log.i(logTag, "updateUserInfo: " + userInfo.getUsername());
        String iconUrl;
        // A null icon falls back to the default image URL; otherwise the stored path is appended
        // to the image base URL.
        if (userInfo.getIcon() == null) {
            iconUrl = UrlConstant.URL_DEFAULT_ICON;
        } else {
            iconUrl = UrlConstant.BASE_IMAGE_URL + userInfo.getIcon();
        }
        RongIM.getInstance().refreshUserInfoCache(new UserInfo(
                CONVERSATION_ID_PREFIX + userInfo.getId(),
                userInfo.getUsername(),
                Uri.parse(iconUrl)));
    }
}
