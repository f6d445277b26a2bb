/*
 * Shows whether the user's WeChat and QQ accounts are linked, and lets a tap link or unlink each
 * one. initData loads the status from the server and sets weixinBound, qqBound and their icons and
 * labels. A tap then starts a Umeng authorization, or its removal, depending on the flag. When
 * that finishes, authListener reads the same flag again to call the server to bind or unbind, and
 * a successful reply flips the flag and the views. onActivityResult passes activity results on to
 * UMShareAPI.
 */
package com.garlatro.mmmanager.mine.setting;

import android.app.ProgressDialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.activity.base.BaseActivity;
import com.garlatro.mmmanager.model.response.ThirdBindInfoResponse;
import com.garlatro.mmmanager.util.ToastUtil;
import com.garlatro.netlib.ResponseCallback;
import com.garlatro.response.BaseResponse;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.utils.SocializeUtils;

import api.ApiRequests;

import java.util.Map;

/**
 * 社交账号管理
 */
public class SocialManageActivity extends BaseActivity {


    @BindView(R.id.img_weixin)
    ImageView mImgWeixin;
    @BindView(R.id.tv_bind_weixin)
    TextView mTvBindWeixin;
    @BindView(R.id.img_qq)
    ImageView mImgQq;
    @BindView(R.id.tv_bind_qq)
    TextView mTvBindQq;


    private ProgressDialog progressDialog;


    private UMShareAPI shareApi;

    /**
     * Each flag chooses the Umeng call on tap and also the server call once authorization
     * completes. A flag changes only when the server answers.
     */
    private boolean weixinBound;
    private boolean qqBound;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_social_manage;
    }

    @Override
    protected void initData() {
        super.initData();
        // The dialog and shareApi are created here, so bindClick and authListener depend on
        // initData having run first.
        progressDialog = new ProgressDialog(context);

        shareApi = UMShareAPI.get(context);

        ApiRequests.getInstance().getThirdBindInfo(context, new ResponseCallback<BaseResponse<ThirdBindInfoResponse>>() {
            @Override
            public void onSuccess(BaseResponse<ThirdBindInfoResponse> response, String message) {
                // Only a status of exactly 1 counts as bound. Any other value shows the platform
                // as unbound, with its bind label.
                if (response.getData().getWechatOpenIdStatus() == 1) {
                    weixinBound = true;
                    mImgWeixin.setImageResource(R.mipmap.img_share_wechat);
                    mTvBindWeixin.setText("解除绑定");
                } else {
                    weixinBound = false;
                    mImgWeixin.setImageResource(R.mipmap.ic_weixin_bind);
                    mTvBindWeixin.setText("绑定账号");
                }


                if (response.getData().getQqOpenIdStatus() == 1) {
                    qqBound = true;
                    mImgQq.setImageResource(R.mipmap.img_share_qq);
                    mTvBindQq.setText("解除绑定");
                } else {
                    qqBound = false;
                    mImgQq.setImageResource(R.mipmap.ic_qq_bind);
                    mTvBindQq.setText("绑定账号");
                }
            }

            @Override
            public void onFailure(int code, String message) {
                ToastUtil.showToast(message);
            }
        }, this);
    }


    @OnClick({R.id.tv_bind_qq, R.id.tv_bind_weixin})
    void bindClick(View v) {
        // When the platform is bound, deleteOauth removes the Umeng authorization; when it is
        // unbound, doOauthVerify starts a new login. Both report to authListener.
        switch (v.getId()) {
            case R.id.tv_bind_weixin:
                if (weixinBound) {
                    shareApi.deleteOauth(currentActivity, SHARE_MEDIA.WEIXIN, authListener);
                } else {
                    shareApi.doOauthVerify(currentActivity, SHARE_MEDIA.WEIXIN, authListener);
                }
                break;
            case R.id.tv_bind_qq:
                if (qqBound) {
                    shareApi.deleteOauth(currentActivity, SHARE_MEDIA.QQ, authListener);
                } else {
                    shareApi.doOauthVerify(currentActivity, SHARE_MEDIA.QQ, authListener);
                }
                break;
        }
    }


    UMAuthListener authListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
            // The progress dialog stays up from the start of authorization until completion, an
            // error or a cancel closes it.
            SocializeUtils.safeShowDialog(progressDialog);
        }

        @Override
        public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
            SocializeUtils.safeCloseDialog(progressDialog);
            // account type: 1 = WeChat, 2 = QQ
            switch (share_media) {
                // Example: tapping an unbound WeChat row runs doOauthVerify. On completion
                // weixinBound is still false, so the unionid from the result map is sent with type
                // 1.
                case WEIXIN:
                    if (weixinBound)
                        unbindAccount(1);
                    else
                        bindAccount(map.get("unionid"), 1);
                    break;
                // QQ sends the openid entry rather than the unionid.
                case QQ:
                    if (qqBound)
                        unbindAccount(2);
                    else
                        bindAccount(map.get("openid"), 2);
                    break;
            }
        }

        @Override
        public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
            SocializeUtils.safeCloseDialog(progressDialog);
            // Errors and cancels only close the dialog and show a toast. The flags and views stay
            // as they were.
            ToastUtil.showToast("失败" + throwable.getMessage());
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media, int i) {
            SocializeUtils.safeCloseDialog(progressDialog);
            ToastUtil.showToast("取消了");
        }
    };


    //绑定
    private void bindAccount(String openid, final int type) {
        // An empty or null id ends the bind silently, with no request and no message.
        if (TextUtils.isEmpty(openid))
            return;
        ApiRequests.getInstance().bindThirdAccount(openid, type, context, new ResponseCallback<BaseResponse<Object>>() {
            @Override
            public void onSuccess(BaseResponse<Object> response, String message) {
                ToastUtil.showToast(response.getInfo());
                // Any type other than 1 is treated as QQ here, and only the platform with that
                // type is marked bound.
                if (type == 1) {
                    weixinBound = true;
                    mImgWeixin.setImageResource(R.mipmap.img_share_wechat);
                    mTvBindWeixin.setText("解除绑定");
                } else {
                    qqBound = true;
                    mImgQq.setImageResource(R.mipmap.img_share_qq);
                    mTvBindQq.setText("解除绑定");
                }
            }

            @Override
            public void onFailure(int code, String message) {
                // On failure the server message is shown and the flag stays unchanged, so the next
                // tap repeats the same action.
                ToastUtil.showToast(message);
            }
        }, this);
    }

    //解绑
    private void unbindAccount(final int type) {
        ApiRequests.getInstance().unbindThirdAccount(type, context, new ResponseCallback<BaseResponse<Object>>() {
            @Override
            public void onSuccess(BaseResponse<Object> response, String message) {
                ToastUtil.showToast(response.getInfo());
                // Unbinding mirrors bindAccount: on success, type 1 resets WeChat and any other
                // type resets QQ to unbound.
                if (type == 1) {
                    weixinBound = false;
                    mImgWeixin.setImageResource(R.mipmap.ic_weixin_bind);
                    mTvBindWeixin.setText("绑定账号");
                } else {
                    qqBound = false;
                    mImgQq.setImageResource(R.mipmap.ic_qq_bind);
                    mTvBindQq.setText("绑定账号");
                }
            }

            @Override
            public void onFailure(int code, String message) {
                ToastUtil.showToast(message);
            }
        }, this);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is also forwarded to UMShareAPI, after the base class has handled it.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}
