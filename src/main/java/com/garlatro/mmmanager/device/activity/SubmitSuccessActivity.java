/*
 * Shows a success screen with the info text, device name and icon passed through launch's extras,
 * and offers buttons that open LeaseActivity or MyReleaseActivity. Every handled click, including
 * one on the success text, finishes this screen once its branch has run.
 */
package com.garlatro.mmmanager.device.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.activity.base.BaseActivity;
import com.garlatro.mmmanager.common.UrlConstant;
import com.garlatro.mmmanager.homepage.lease.activity.LeaseActivity;
import com.garlatro.mmmanager.mine.minepublish.activity.MyReleaseActivity;
import com.garlatro.mmmanager.util.ActivityStackManager;

public class SubmitSuccessActivity extends BaseActivity {

    @BindView(R.id.tv_sbi_sucs_success)
    TextView tvSuccess;
    @BindView(R.id.tv_sbi_sucs_device)
    TextView tvDevice;
    @BindView(R.id.img_sbi_sucs_icon)
    ImageView imageIcon;
    @BindView(R.id.tv_sbi_sucs_left)
    TextView tvLeft;
    @BindView(R.id.tv_sbi_sucs_right)
    TextView tvRight;

    /**
     * Packs all four arguments as intent extras under fixed keys before starting the screen.
     */
    public static void launch(Context context, int type, String icopath, String name, String info) {
        Intent intent = new Intent(context, SubmitSuccessActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("iconPath", icopath);
        intent.putExtra("deviceName", name);
        intent.putExtra("info", info);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_submit_success_layout;
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String imgPath = getIntent().getStringExtra("iconPath");
        String name = getIntent().getStringExtra("deviceName");
        String info = getIntent().getStringExtra("info");
        tvSuccess.setText(info);
        tvDevice.setText(name);
        if (!TextUtils.isEmpty(imgPath)) {
            // Relative paths that start with "app" get ALIYUN_REQUEST_URL prepended; other paths,
            // and empty or null ones, go to Glide as given.
            if (imgPath.startsWith("app")) {
                imgPath = UrlConstant.ALIYUN_REQUEST_URL + imgPath;
            }
        }
        Glide.with(this).load(imgPath).centerCrop().into(imageIcon);
    }


    @OnClick({R.id.tv_sbi_sucs_left, R.id.tv_sbi_sucs_right, R.id.tv_sbi_sucs_success})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_sbi_sucs_left:
                Intent intent1 = new Intent(context, LeaseActivity.class);
                startActivity(intent1);
                break;
            case R.id.tv_sbi_sucs_right:
                // MyReleaseActivity is started only if ActivityStackManager reports none already
                // open, so a second copy is not stacked.
                if (!ActivityStackManager.getInstance().hasActivity(MyReleaseActivity.class)) {
                    Intent intent = new Intent(context, MyReleaseActivity.class);
                    startActivity(intent);
                }
                break;
            // Clicks on the success text land here and only finish the screen.
            default:
                break;
        }
        finish();
    }


}
