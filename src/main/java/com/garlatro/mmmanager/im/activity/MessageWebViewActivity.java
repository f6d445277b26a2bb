/*
 * Opens a URL passed in the intent inside an in-app web view and puts the loaded page's title into
 * the title bar. start stores the URL under "url", and initView reads it into the url field.
 * initData then loads that URL, so it depends on initView having run first. It also installs a
 * client that updates the title once loading ends.
 */
package com.garlatro.mmmanager.im.activity;

import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.activity.base.BaseActivity;
import com.garlatro.mmmanager.util.DebugLog;
import com.garlatro.mmmanager.view.MecWebView;
import com.garlatro.mmmanager.view.titleview.CommonTitleView;

public class MessageWebViewActivity extends BaseActivity {

    @BindView(R.id.message_webview)
    MecWebView webView;
    @BindView(R.id.message_title)
    CommonTitleView titleView;

    /**
     * Target page, read from the "url" extra in initView.
     */
    private String url;

    public static void start(Context context, String url) {
        Intent intent = new Intent(context, MessageWebViewActivity.class);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        url = getIntent().getStringExtra("url");
    }

    @Override
    protected void initData() {
        // loadUrl returns before the page finishes loading, so the client installed just after
        // still receives onPageFinished.
        webView.loadUrl(url);
        webView.getSettings().setJavaScriptEnabled(false);
        webView.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageFinished(WebView view, String url) {
                DebugLog.logVerbose(view.getTitle()+"  webview title");
                // The title shown is the one the WebView reports at the end of loading.
                titleView.setTitleText(view.getTitle());
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_message_webview;
    }
}
