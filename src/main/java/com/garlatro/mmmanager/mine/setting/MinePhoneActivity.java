/*
 * Shows the user's bound mobile number, passed in by start through the "phone" extra, split into
 * hyphenated groups. It also offers a button that opens ChangePhoneNoActivity.
 */
package com.garlatro.mmmanager.mine.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.activity.base.BaseActivity;

public class MinePhoneActivity extends BaseActivity{
    @BindView(R.id.tv_phone)
    TextView mTvPhone;
    @BindView(R.id.btn_change_phone)
    TextView mBtnChangePhone;
    private String phone;

    public static void start(Context context, String phone) {
        Intent intent = new Intent(context, MinePhoneActivity.class);
        intent.putExtra("phone", phone);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mine_phone;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBtnChangePhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This screen finishes as the change screen opens, so backing out of that screen
                // does not return to the number shown here.
                startActivity(new Intent(context, ChangePhoneNoActivity.class));
                finish();
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        phone = getIntent().getStringExtra("phone");
        if (!TextUtils.isEmpty(phone)) {
            // Splits after the third and seventh characters, so 12345678901 becomes 123-4567-8901.
            // A null or empty extra leaves the text view as laid out.
            phone  = phone.substring(0,3) + "-" + phone.substring(3,7) + "-" + phone.substring(7);
            mTvPhone.setText(phone);
        }
    }
}
