/*
 * Shows the installed version name and offers an upgrade check and a customer-service call.
 * onCreate reads the version from the package manager and shows it with a fixed prefix. The click
 * handler sends each of the two tappable views to its action.
 */
package com.garlatro.mmmanager.mine.setting;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.activity.base.BaseActivity;
import com.garlatro.mmmanager.util.UiUtil;
import com.tencent.bugly.beta.Beta;

/**
 * 设置-关于我们
 */
public class SettingAboutUsActivity extends BaseActivity {
    @BindView(R.id.btn_call_service)
    TextView mBtnCallService;
    @BindView(R.id.tv_check_update)
    TextView mTvCheckUpdate;
    @BindView(R.id.tv_current_version)
    TextView mTvCurrentVersion;

    @Override
    protected int getLayoutId() {
        return R.layout.setting_about_us;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String versionName = getVersionName();
        mTvCurrentVersion.setText("示例应用 V" + versionName);
    }

    /**
     * Reads versionName for this app's own package with no extra flags; any exception is printed
     * and "1.0.0" is returned instead.
     */
    private String getVersionName() {
        try {
            PackageManager manager = getPackageManager();
            PackageInfo info = manager.getPackageInfo(getPackageName(), 0);
            return info.versionName;
        } catch (Exception e) {
            e.printStackTrace();
            return "1.0.0";
        }
    }


    @OnClick({R.id.tv_check_update, R.id.btn_call_service})
    void onBtnClick(View v) {
        switch (v.getId()) {
            case R.id.tv_check_update:             // 检查新版本
                // Asks the Bugly Beta upgrade module to check for a new version, with the two
                // flags exactly as passed.
                Beta.checkUpgrade(true, false);
                break;
            case R.id.btn_call_service:            // 联系客服
                // The number dialed is whatever text the link shows.
                UiUtil.dialPhone(context, mBtnCallService.getText().toString());
                break;
        }
    }
}
