/*
 * Runs the coin screen: a daily sign-in that is remembered per calendar day in a private
 * SharedPreferences file, an invite-friends share dialog, and toast-only handlers for the other
 * buttons. onCreate builds today's date string and compares it with the stored value to
 * choose the sign-in button's look. onClick rebuilds that string to refuse a second sign-in or
 * to record a new one. The view fields must already be bound when super.onCreate returns, because
 * they are used right after it.
 */
package com.garlatro.mmmanager.mine.other.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.format.Time;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.activity.base.BaseActivity;
import com.garlatro.mmmanager.app.MMApplication;
import com.garlatro.mmmanager.util.ToastUtil;
import com.garlatro.mmmanager.view.share.AppShareDialog;
import com.garlatro.mmmanager.view.titleview.CommonTitleView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/**
 * Desc.......我的金币
 */

public class MineCoinActivity extends BaseActivity {
    @BindView(R.id.btn_coins_detail)
    Button btnCoinsDetail;
    @BindView(R.id.btn_earn_coins)
    Button btnEarnCoins;
    @BindView(R.id.tv_number)
    TextView tv_number;

    //天天签到
    @BindView(R.id.btn_sign_in)
    Button btnSignIn;
    @BindView(R.id.tv_signin_coins)
    TextView tvSigninCoins;

    //邀好友
    @BindView(R.id.tv_share_coins)
    TextView tvShareCoins;
    @BindView(R.id.btn_share)
    Button btnShare;

    @BindView(R.id.commonTitleView)
    CommonTitleView commonTitleView;
    /**
     * Built in onCreate and rebuilt on each sign-in tap as year年month月day日. It is the only value
     * ever written to or compared with the stored sign-in key, so clicks compare against the current day.
     */
    private String signInDate;
    private AppShareDialog shareDialog;
    private SharedPreferences sharedPreferences;
    private String signInPrefsName = "SIGN_IN_TIME";
    private String signInTimeKey = "SignInTime";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showMessage(R.color.color_36373F);

        // This private file is read here and in onClick and written only in onClick, always under
        // signInTimeKey.
        sharedPreferences = getSharedPreferences(signInPrefsName,Context.MODE_PRIVATE);

        Time time = new Time();
        time.setToNow();
        // Time.month is zero-based, hence the +1, so the first month gives 1. No field is
        // zero-padded, so a stored value matches only if it was built by this same expression.
        signInDate = time.year + "年" + (time.month + 1) + "月" + time.monthDay + "日";

        // With no stored value the check fails and the button keeps its layout look. Only an exact
        // match for today switches its text and background to signed in.
        if (sharedPreferences.getString(signInTimeKey, "").equals(signInDate)) {
            btnSignIn.setText("已签到");
            btnSignIn.setBackgroundResource(R.drawable.bg_signed_in_btn);
        }

        commonTitleView.setBtnRightOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtil.showToast("金币规则");
            }
        });
        // The typeface comes from the application singleton and is applied to the coin number
        // only.
        applyNumberTypeface();
        List<String> in = new ArrayList<>();
        in.add("11");
        in.add("22");
        String[] arr = in.toArray(new String[in.size()]);
        for (int i = 0; i < arr.length; i++) {
            Log.e("arr", arr[i]);
        }
        Iterator<String> iterator = Arrays.asList("a", "b").iterator();
        while (iterator.hasNext()) {
            String next = iterator.next();
            Log.e("j", next);
        }
    }

    //设置数字的字体
    private void applyNumberTypeface() {
        tv_number.setTypeface(MMApplication.getInstance().getPtDinTypeface());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.mine_coin;
    }

    @OnClick({R.id.btn_coins_detail, R.id.btn_earn_coins, R.id.btn_share, R.id.btn_sign_in})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_share://邀请好友
                // The dialog is created on the first share tap and reused on later taps; context
                // is inherited from the base activity.
                if (shareDialog == null) {
                    shareDialog = new AppShareDialog(context);
                }
                shareDialog.show();
                break;
            case R.id.btn_sign_in://签到
                // The stored date is read again here rather than trusting the button text, so the
                // check also holds after the screen has been recreated.
                Time now = new Time();
                now.setToNow();
                signInDate = now.year + "年" + (now.month + 1) + "月" + now.monthDay + "日";
                String lastDate = sharedPreferences.getString(signInTimeKey, "");
                if (lastDate.equals(signInDate)) {
                    ToastUtil.showToast("今日已签到");
                } else {
                    // apply() writes to disk in the background, but the preferences object returns
                    // the new value at once. A quick second tap therefore reaches the "今日已签到"
                    // branch.
                    sharedPreferences.edit().putString(signInTimeKey, signInDate).apply();
                    ToastUtil.showToast("已签到");
                    btnSignIn.setText("已签到");
                    btnSignIn.setBackgroundResource(R.drawable.bg_signed_in_btn);
                }
                break;
            case R.id.btn_earn_coins://赚金币
                ToastUtil.showToast("赚金币");
                break;
            case R.id.btn_coins_detail://金币规则
                ToastUtil.showToast("金币规则");
                break;
        }
    }
}
