/*
 * Shows a web page in a MecWebView under a title bar with back, close and an optional share
 * button. The launchers put the URL, the title and the share fields into the intent. initView
 * reads them, and initListener then uses those fields to set up the view and load the page, so it
 * relies on initView having run first. onTitleChanged decides, using shareType, whether the bar
 * keeps the launch title or takes the page's own title. Sharing opens an AppShareDialog from the
 * share button or from page script, and share apps report back through onActivityResult to
 * UMShareAPI.
 */
package com.garlatro.mmmanager.homepage.home;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.activity.base.BaseActivity;
import com.garlatro.mmmanager.common.UrlConstant;
import com.garlatro.mmmanager.util.ShareUtil;
import com.garlatro.mmmanager.util.ToastUtil;
import com.garlatro.mmmanager.view.MecWebView;
import com.garlatro.mmmanager.view.share.AppShareDialog;
import com.umeng.socialize.UMShareAPI;

public class HomeNewsActivity extends BaseActivity implements ShareUtil.ShareCallback, MecWebView.TitleChangeListener {

    @BindView(R.id.btn_back)
    ImageView mBtnBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.btn_share)
    ImageView mBtnShare;
    @BindView(R.id.web)
    MecWebView web;
    @BindView(R.id.btn_close)
    ImageView mBtnClose;

    private String url;

    private String title;

    String shareUrl;

    String shareTitle;

    String shareDesc;

    String shareIconUrl;

    /**
     * Read from the intent with a default of 0, so pages opened through start never show the share
     * button; the value only takes effect in onTitleChanged.
     */
    private int shareType;//分享类型。 1:有分享按钮， 0无按钮

    @Override
    public void onError2(int platform, Throwable throwable) {

    }

    /**
     * Only a successful share is reported to the user; start, error and cancel do nothing.
     */
    @Override
    public void onResult2(int platform) {
        ToastUtil.showToast("分享成功");
    }

    @Override
    public void onStart2(int platform) {

    }

    @Override
    public void onCancel(int platform) {

    }

    /**
     * Opens the page without share data; the share fields stay null and shareType falls back to 0
     * in initView.
     */
    public static void start(Context context, String url, String title) {
        Intent intent = new Intent(context, HomeNewsActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    /**
     * shareImageUrl is stored under the key "shareIconUrl" and should be a path relative to
     * UrlConstant.BASE_IMAGE_URL, because share2 prefixes it.
     */
    public static void startWithShare(Context context, String url, String title, String shareUrl, String shareTitle, String shareDesc, String shareImageUrl, int shareType) {
        Intent intent = new Intent(context, HomeNewsActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        intent.putExtra("shareUrl",shareUrl);
        intent.putExtra("shareTitle", shareTitle);
        intent.putExtra("shareDesc", shareDesc);
        intent.putExtra("shareIconUrl", shareImageUrl);
        intent.putExtra("shareType", shareType);

        context.startActivity(intent);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.home_news;
    }

    @Override
    protected void initView() {
        // Extras the launcher did not supply come back as null strings.
        url = getIntent().getStringExtra("url");
        title = getIntent().getStringExtra("title");

        shareUrl = getIntent().getStringExtra("shareUrl");
        shareTitle = getIntent().getStringExtra("shareTitle");
        shareDesc = getIntent().getStringExtra("shareDesc");
        shareIconUrl = getIntent().getStringExtra("shareIconUrl");
        shareType = getIntent().getIntExtra("shareType", 0);
    }

    @Override
    protected void initListener() {

        // The close button finishes at once, even when the page has history, unlike back.
        mBtnClose.setVisibility(View.VISIBLE);

        mTvTitle.setText(title);

        // API 17 is the first level with setMediaPlaybackRequiresUserGesture; turning it off lets
        // page audio and video start without a tap.
        if (Build.VERSION.SDK_INT >= 17) {
            web.getSettings().setMediaPlaybackRequiresUserGesture(false);
        }
        web.setOnTitleChangeListener(this);
        // The launcher must supply url, since contains is called on it just below.
        web.loadUrl(url);
        // Only pages whose URL contains this marker get the client that sends payment links to
        // outside apps; other pages keep the view's existing client.
        if (url.contains("youzan")){
            web.setWebViewClient(new WebViewClient(){
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    Log.e("url",url);
                    if (url == null) return false;
                    try {
                        // The link goes to whichever installed app handles its scheme, and
                        // returning true stops the WebView from trying to load the non-web URL
                        // itself.
                        if(url.contains("weixin://wap/pay") ||url.startsWith("alipays://")) {//判断是否是微信或支付宝支付
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                            HomeNewsActivity.this.startActivity(intent);
                            return true;
                        } else {
                            // Returning false lets the WebView load ordinary links in place.
                            return false;
                        }
                    } catch (Exception e) { //防止crash (如果手机上没有安装处理某个scheme开头的url的APP,会导致crash)
                        return true;
                    }
                }
            });
        }

        // Page script calling the "shareMessage" handler opens the same dialog as the share
        // button; data is ignored and function is never called, so the script gets no reply.
        web.registerHandler("shareMessage", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                share2();
            }
        });
    }

    private void share2() {

        AppShareDialog dialog = new AppShareDialog(context);
        // A null or empty shareIconUrl uses the fixed default logo; otherwise the path is
        // appended, e.g. "img/a.png" becomes BASE_IMAGE_URL + "img/a.png".
        dialog.setShareData(shareUrl,shareTitle,shareDesc, TextUtils.isEmpty(shareIconUrl) ? "http://wap.newsapp.example/static/logo.png" :  (UrlConstant.BASE_IMAGE_URL + shareIconUrl), new ShareUtil.ShareCallback() {

            @Override
            public void onStart2(int platform) {

            }

            @Override
            public void onResult2(int platform) {
                ToastUtil.showToast("分享成功");
            }

            @Override
            public void onError2(int platform, Throwable throwable) {

            }

            @Override
            public void onCancel(int platform) {

            }
        }).show();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key steps back through page history first and falls through to the
        // default handling only when there is none.
        if (keyCode == KeyEvent.KEYCODE_BACK && web.canGoBack()) {
            web.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @OnClick({R.id.btn_back, R.id.btn_share, R.id.btn_close})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                // The back button follows the same rule as the hardware back key: page history
                // first, then finish.
                if (web.canGoBack()) {
                    web.goBack();
                } else {
                    finish();
                }
                break;
            case R.id.btn_close:
                finish();
                break;
            case R.id.btn_share:
                share2();
                break;

            default:
                break;
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
    }



    @Override
    public void onTitleChanged(String title) {
        // Guards against the title view having been cleared by unbinding.
        if (mTvTitle != null) {
            // The parameter title is the page's title and this.title is the launch title. The
            // fixed headline title always stays. Otherwise shareType 1 shows the share button and
            // keeps the launch title, and any other value lets the page title replace it.
            if (("迈迈头条").equals(this.title)) {
                mTvTitle.setText(this.title);
            } else {
                if (shareType == 1){
                    mBtnShare.setVisibility(View.VISIBLE);
                    mTvTitle.setText(this.title);
                }else {
                    mTvTitle.setText(title);
                }
            }

        }
    }

    @Override
    protected void onDestroy() {

        if (web != null) {
            // Content and history are cleared first. The view is then removed from its parent
            // before destroy, so the layout never holds a destroyed WebView. Nulling the field
            // makes the guard skip this on a later call.
            web.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            web.clearHistory();

            ((ViewGroup) web.getParent()).removeView(web);
            web.destroy();
            web = null;
        }

        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Share apps return their result to this activity, and forwarding it to UMShareAPI lets
        // the share SDK process it.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }


}
