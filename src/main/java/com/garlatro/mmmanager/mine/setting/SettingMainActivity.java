/*
 * Shows the settings screen, where four switches mirror boolean flags in the private "setting"
 * preferences file, rows open sub-screens, and confirmation dialogs guard cache clearing and
 * logout. onCreate loads the stored flags into the switches before attaching one shared listener,
 * which writes each later change back and, for the three notification switches, reapplies push
 * settings. Logout asks the server first and then clears local login state whatever the outcome,
 * keeping only the cached version code, posts two EventBus events and closes the screen.
 */
package com.garlatro.mmmanager.mine.setting;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.activity.base.BaseActivity;
import com.garlatro.mmmanager.app.MMApplication;
import com.garlatro.mmmanager.im.eneity.MessageCenterEvent;
import com.garlatro.mmmanager.model.normal.EventBusModel;
import com.garlatro.mmmanager.util.CacheManager;
import com.garlatro.library.util.DialogManager;
import com.garlatro.mmmanager.util.FileUtil;
import com.garlatro.mmmanager.util.ImageUtil;
import com.garlatro.mmmanager.util.LoginHelper;
import com.garlatro.mmmanager.util.ToastUtil;
import com.garlatro.netlib.ResponseCallback;
import com.garlatro.response.BaseResponse;

import api.ApiRequests;
import app.cache.CacheProxy;
import chat.JPushHelper;
import session.SessionManager;
import org.greenrobot.eventbus.EventBus;

import java.io.File;

/**
 * 设置主界面
 */
public class SettingMainActivity extends BaseActivity {

    /**
     * Persisted under the key "auto_update", not a key matching its view id.
     */
    @BindView(R.id.sw_auto_download)
    SwitchCompat mSwAutoDownload;

    @BindView(R.id.sw_message_push)
    SwitchCompat mSwMessagePush;

    @BindView(R.id.sw_voice_reminder)
    SwitchCompat mSwVoiceReminder;

    @BindView(R.id.sw_vibration_remind)
    SwitchCompat mSwVibrationRemind;

    @BindView(R.id.tv_cache_size)
    TextView mTvCacheSize;

    /**
     * Declared as a TextView although bound to the logout id; loadSettings shows it only while
     * logged in.
     */
    @BindView(R.id.ll_logout)
    TextView mLlLogout;
    /**
     * Hidden by initListener when the user is not logged in.
     */
    @BindView(R.id.ll_guest_mode)
    LinearLayout llGuestMode;

    @Override
    protected int getLayoutId() {
        return R.layout.setting_main;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads the bound view fields, so it has to run after super.onCreate has set up the
        // layout.
        loadSettings();
    }

    @Override
    protected void initListener() {
        super.initListener();
        // Guests lose the guest-mode row; logged-in users keep whatever visibility the layout
        // gives it.
        if (!LoginHelper.isLoggedIn()) {
            llGuestMode.setVisibility(View.GONE);
        }
    }

    private void loadSettings() {
        // Every key defaults to true, so with nothing stored all four switches start on.
        SharedPreferences settings = context.getSharedPreferences("setting", Context.MODE_PRIVATE);
        boolean setAutoDowdload = settings.getBoolean("auto_update", true);
        boolean setMessagePush = settings.getBoolean("notice", true);
        boolean setVoiceReminder = settings.getBoolean("voice_reminder", true);
        boolean setVibrationRemind = settings.getBoolean("vibration_remind", true);

        mSwAutoDownload.setChecked(setAutoDowdload);
        mSwMessagePush.setChecked(setMessagePush);
        mSwVoiceReminder.setChecked(setVoiceReminder);
        mSwVibrationRemind.setChecked(setVibrationRemind);

        // Attached only after setChecked, so loading the stored values does not fire the listener,
        // write them back or reapply push settings.
        mSwAutoDownload.setOnCheckedChangeListener(checkedListener);
        mSwMessagePush.setOnCheckedChangeListener(checkedListener);
        mSwVoiceReminder.setOnCheckedChangeListener(checkedListener);
        mSwVibrationRemind.setOnCheckedChangeListener(checkedListener);

        if (LoginHelper.isLoggedIn()) {
            mLlLogout.setVisibility(View.VISIBLE);
        } else {
            mLlLogout.setVisibility(View.GONE);
        }

        //刷新缓存大小
        refreshCacheSize();
    }

    private void refreshCacheSize() {
        // Rereads the size each time, so calling this after a clear updates the label.
        String cacheSize = CacheManager.getCacheSize(context);
        mTvCacheSize.setText(cacheSize);
    }

    /**
     * A field initializer, so it exists from construction, before onCreate attaches it. The view
     * id picks the key. The message, voice and vibration switches also call applyPushSettings.
     * apply() updates the in-memory preferences at once, so any read of them in that call already
     * sees the new value. The auto-download switch only stores its flag.
     */
    CompoundButton.OnCheckedChangeListener checkedListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            SharedPreferences settings = SettingMainActivity.this.getSharedPreferences("setting", Context.MODE_PRIVATE);
            switch (buttonView.getId()) {
                case R.id.sw_auto_download:
                    settings.edit().putBoolean("auto_update", isChecked).apply();
                    break;
                case R.id.sw_message_push:
                    settings.edit().putBoolean("notice", isChecked).apply();
                    JPushHelper.applyPushSettings(context);
                    break;
                case R.id.sw_voice_reminder:
                    settings.edit().putBoolean("voice_reminder", isChecked).apply();
                    JPushHelper.applyPushSettings(context);
                    break;
                case R.id.sw_vibration_remind:
                    settings.edit().putBoolean("vibration_remind", isChecked).apply();
                    JPushHelper.applyPushSettings(context);
                    break;
            }
        }
    };

    @OnClick({R.id.ll_my_info, R.id.ll_change_password, R.id.ll_clear_cache, R.id.ll_about_us, R.id.ll_logout, R.id.ll_social_manage})
    public void onClick(View view) {
        // The ids here must match the @OnClick list; an id missing from either side leaves its row
        // doing nothing.
        switch (view.getId()) {
            case R.id.ll_my_info:
                startActivity(new Intent(context, SettingMyInfoActivity.class));
                break;
            case R.id.ll_change_password:
                startActivity(new Intent(context, SettingChangePasswordActivity.class));
                break;
            case R.id.ll_clear_cache:
                confirmClearCache();
                break;
            case R.id.ll_about_us:
                startActivity(new Intent(context, SettingAboutUsActivity.class));
                break;
            case R.id.ll_logout:
                // Stops without showing a dialog when ensureLogin returns false.
                if (!LoginHelper.ensureLogin()) {
                    return;
                }
                confirmLogout();
                break;
            case R.id.ll_social_manage:
                startActivity(new Intent(context, SocialManageActivity.class));
                break;
        }
    }

    private void confirmClearCache() {
        DialogManager.getInstance(context)
                .showConfirm("提示", "确定清空缓存信息吗?", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Empties the managed cache and deletes the image directory, then
                        // refreshes the label from the new size.
                        CacheManager.clearCache(context);
                        FileUtil.delete(new File(ImageUtil.getImageDir()));
                        refreshCacheSize();
                    }
                });
    }

    private void confirmLogout() {
        // Nothing happens until the user confirms; dismissing the dialog leaves the session
        // intact.
        DialogManager.getInstance(context).showConfirm("提示", "确定退出", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                doLogout();

            }
        });
    }

    private void doLogout() {
        // Passing this activity as the last argument ties the request to the screen.
        ApiRequests.getInstance().logout(context, new ResponseCallback() {
            @Override
            public void onSuccess(BaseResponse response, String message) {
                ToastUtil.showToast(message);
                SessionManager.getInstance().clear();
                // Only the success path clears SessionManager before the shared cleanup.
                clearLoginState();
            }

            @Override
            public void onFailure(int status, String message) {
                ToastUtil.showToast(message);
                // Failure still ends in clearLoginState, so the user is logged out locally even
                // when the server call fails.
                clearLoginState();
            }
        }, this);


    }

    private void clearLoginState() {
        // Saves the version code before the wipe and puts it back only if it was present, so it is
        // the one cached entry that survives logout.
        Integer versionCode = (Integer) CacheProxy.getInstance().get("VersionCode");
        // 清除缓存
        CacheProxy.getInstance().clear();
        if (versionCode != null) {
            CacheProxy.getInstance().put("VersionCode", versionCode);
        }
        // Local login flag and the user info object are both reset, so checks through either
        // report logged out.
        LoginHelper.logout(context);
        MMApplication.getInstance().getUserInfo().setLogin(false);
        // Other screens are told of the logout through EventBus before finish() closes this one.
        EventBus.getDefault().post(new EventBusModel(Object.class, 1002, null));
        EventBus.getDefault().post(new MessageCenterEvent(2));
        finish();
    }
}
