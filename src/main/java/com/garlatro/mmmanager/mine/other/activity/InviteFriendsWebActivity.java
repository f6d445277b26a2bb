/*
 * Shows one user's invite-friends web page in a MecWebView, and lets that page open a share dialog
 * through a JS bridge. start() puts the uid in the intent. initData reads it back, builds and
 * loads the page URL, and registers the "shareMessage" handler, which calls share3 with this
 * activity as the share callback. Back navigation, from the title button or the system key, walks
 * the web history but leaves the activity once the current page is the invite URL itself. A
 * successful share logs an analytics event and shows a toast, and activity results are passed on
 * to UMShareAPI.
 */
package com.garlatro.mmmanager.mine.other.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.activity.base.BaseActivity;
import com.garlatro.mmmanager.common.UrlConstant;
import com.garlatro.mmmanager.util.AnalyticsUtil;
import com.garlatro.mmmanager.util.DebugLog;
import com.garlatro.mmmanager.util.ShareUtil;
import com.garlatro.mmmanager.util.ToastUtil;
import com.garlatro.mmmanager.view.MecWebView;
import com.garlatro.mmmanager.view.share.AppShareDialog;
import com.umeng.socialize.UMShareAPI;

public class InviteFriendsWebActivity extends BaseActivity implements ShareUtil.ShareCallback{
    /**
     * The exact URL loaded first. Back handling compares getUrl() against it to decide whether to
     * close the activity or step back in the web history.
     */
    private String inviteUrl;
    /**
     * Read from the "uid" extra and used twice: in the invite page URL and in the link that gets
     * shared.
     */
    private String uid;

    @BindView(R.id.web_invite_friends)
    MecWebView mecWebView;

    @BindView(R.id.btn_title_left)
    ImageButton leftBtn;

    @BindView(R.id.btn_title_delete)
    ImageButton deleteBtn;

    /**
     * initData calls getExtras() without a null check, so this activity needs an extras bundle
     * holding "uid"; this method always supplies one.
     */
    public static void start(Context context,String uid){
        Intent it = new Intent(context, InviteFriendsWebActivity.class);
        Bundle data = new Bundle();
        data.putString("uid",uid);
        it.putExtras(data);
        context.startActivity(it);
    }


    @OnClick({R.id.btn_title_left, R.id.btn_title_delete})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_title_left:
                // With history present, back from the invite page itself closes the activity
                // instead of returning to pages loaded before it, and from any other page it steps
                // back one entry. With no history it always closes. super.onBackPressed is called
                // directly so this activity's own override is not run a second time.
                if (mecWebView.canGoBack()){
                    if (mecWebView.getUrl().equals(inviteUrl)){
                        super.onBackPressed();
                    }else {
                        mecWebView.goBack();
                    }
                }else {
                    super.onBackPressed();
                }
                break;
            case R.id.btn_title_delete:
                // Closes at once, whatever web history exists.
                finish();
                break;
        }
    }

    @Override
    protected void initData() {
        super.initData();
        uid =  getIntent().getExtras().getString("uid");
        // For example, uid "42" gives INVITE_H5_FRIENDS + "?uid=42".
        inviteUrl = UrlConstant.INVITE_H5_FRIENDS+"?uid="+uid;
        mecWebView.loadUrl(inviteUrl);
        // The page calls this handler to open the share dialog
        mecWebView.registerHandler("shareMessage",new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                DebugLog.logInfo("分享");
                share3();
            }
        });
    }

    private void share3(){
        // The shared link uses INVITE_H5_SHARE, not the invite page URL, with the same uid. This
        // activity is passed as the ShareCallback so that onResult2 runs when sharing succeeds.
        new AppShareDialog(this).setShareData(UrlConstant.INVITE_H5_SHARE+"?uid="+uid,"我正在使用“迈迈易租”推荐给你", "1个App就能享受工程机械行业中招聘、出租、出售、买卖二手机、维修、保养、金融.....不信？你戳", UrlConstant.BUYCARS_CONTENT_IMG_URL,this).show();
    }

    /**
     * Same rule as the title back button, so the system key and the on-screen arrow behave the
     * same way.
     */
    @Override
    public void onBackPressed() {
        if (mecWebView.canGoBack()){
            if (mecWebView.getUrl().equals(inviteUrl)){
                super.onBackPressed();
            }else {
                mecWebView.goBack();
            }
        }else {
            super.onBackPressed();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_invite_friends;
    }

    /**
     * Cancel, error and start give no feedback; only onResult2 reacts.
     */
    @Override
    public void onCancel(int platform) {

    }

    @Override
    public void onResult2(int platform) {
        // Logs the "InvitingSuccess" event before telling the user the share worked.
        AnalyticsUtil.onEventWithLabel(context,"InvitingSuccess","邀请好友成功");
        ToastUtil.showToast("分享成功");
    }

    @Override
    public void onError2(int platform, Throwable error) {

    }

    @Override
    public void onStart2(int platform) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every result so the UMShareAPI instance tied to this activity receives the
        // results of share flows started here.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}
