/*
 * Shows another user's profile. start() launches the screen with the user id under the "uid"
 * extra, and initView reads it back into userId. initData calls requestUserInfo, which fetches the
 * profile through ApiRequests and fills the bound views in the success callback. requestUserInfo
 * reads userId, so initView must have stored it before initData runs.
 */
package com.garlatro.mmmanager.mine.homepage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.example.imagelib.ImageLoaderManager;
import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.activity.base.BaseActivity;
import com.garlatro.mmmanager.common.UrlConstant;
import com.garlatro.mmmanager.mine.homepage.entity.UserInfo;
import com.garlatro.mmmanager.mine.homepage.entity.UserInfoDetails;
import com.garlatro.netlib.ResponseCallback;
import com.garlatro.response.BaseResponse;

import api.ApiRequests;

public class OtherPersonInfoActivity extends BaseActivity {

    @BindView(R.id.img_avatar)
    ImageView mImgAvatar;
    @BindView(R.id.tv_nickname)
    TextView mTvNickname;
    @BindView(R.id.tv_sex)
    TextView mTvSex;
    @BindView(R.id.tv_address)
    TextView mTvAddress;
    @BindView(R.id.tv_auth)
    TextView mTvAuth;
    @BindView(R.id.tv_individual_resume)
    TextView mTvIndividualResume;
    /**
     * Holds the id of the profile to load; it is null when the intent has no "uid" extra.
     */
    private String userId;

    /**
     * The "uid" key must match the key initView reads, or userId stays null.
     */
    public static void start(Context context, String uid) {
        Intent intent = new Intent(context, OtherPersonInfoActivity.class);
        intent.putExtra("uid", uid);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_other_person_info;
    }

    @Override
    protected void initView() {
        super.initView();
        userId = getIntent().getStringExtra("uid");
    }

    @Override
    protected void initData() {
        requestUserInfo();
    }

    /**
     * A field is written only when its value is non-empty. An empty value keeps whatever the
     * layout already shows, except the avatar and the resume, which get fallbacks.
     */
    private void requestUserInfo() {
        ApiRequests.getInstance().getUserProfile(context, userId, new ResponseCallback<BaseResponse<UserInfo>>() {
            @Override
            public void onSuccess(BaseResponse<UserInfo> response, String orderId) {
                UserInfoDetails info = response.getData().getUserInfo();
                if (TextUtils.isEmpty(info.toString())) {
                    return;
                }
                if (!TextUtils.isEmpty(info.getIcon())) {
                    // The icon is a path relative to BASE_IMAGE_URL, so an icon of "a.png" loads
                    // BASE_IMAGE_URL followed by "a.png".
                    String avatarUrl = UrlConstant.BASE_IMAGE_URL + info.getIcon();
                    ImageLoaderManager.with(context)
                            .load(avatarUrl)
                            .transform(3)
                            .into(mImgAvatar);
                } else {
                    mImgAvatar.setImageResource(R.mipmap.ic_mine_portrait_default);
                }
                if (!TextUtils.isEmpty(info.getNickname())) {
                    mTvNickname.setText(info.getNickname());
                }
                if (!TextUtils.isEmpty(info.getSex())) {
                    // "1" shows the male label. Any other non-empty value, such as "0" or "2",
                    // shows the female label.
                    mTvSex.setText(info.getSex().equals("1") ? "男" : "女");
                }
                if (!TextUtils.isEmpty(info.getAddress())) {
                    mTvAddress.setText(info.getAddress());
                }
                // Status codes "0" to "3" map to the unverified, verified, failed and pending
                // labels. Any other code leaves mTvAuth unchanged.
                if (info.getStatus().equals("0")) {
                    mTvAuth.setText("未认证");
                } else if (info.getStatus().equals("1")) {
                    mTvAuth.setText("已认证");
                } else if (info.getStatus().equals("2")) {
                    mTvAuth.setText("认证失败");
                } else if (info.getStatus().equals("3")) {
                    mTvAuth.setText("认证中");
                }
                if (!TextUtils.isEmpty(info.getContent())) {
                    mTvIndividualResume.setText(info.getContent());
                } else {
                    // An empty bio shows a placeholder rather than keeping the layout's default
                    // text.
                    mTvIndividualResume.setText("未填写个人简介");
                }
            }
        }, this);
    }
}
