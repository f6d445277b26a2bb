/*
 * Shows a finance web page in a MecWebView, chosen from the uid, deviceId and type extras that
 * start() packs. initData builds the page address from those values plus the login token, loads
 * it, and registers two bridge handlers that pass uid and token back to the page's JavaScript.
 * Back navigation, from the title button or the system key, steps back through web history. It
 * leaves the activity instead when the current URL contains one, two or three. The close button
 * always finishes.
 */
package com.garlatro.mmmanager.finance;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.activity.base.BaseActivity;
import com.garlatro.mmmanager.app.MMApplication;
import com.garlatro.mmmanager.common.UrlConstant;
import com.garlatro.mmmanager.util.DebugLog;
import com.garlatro.mmmanager.view.MecWebView;
import com.garlatro.mmmanager.view.titleview.CommonTitleView;

public class FinanceWebActivity extends BaseActivity {

    @BindView(R.id.mecwebview) MecWebView mecWebView;
    @BindView(R.id.btn_close) ImageButton webCloseBtn;
    @BindView(R.id.fincance_web_title)CommonTitleView commonTitleView;
    /**
     * Read from the application's login info when the instance is constructed, so a token that
     * changes later is not seen by this activity.
     */
    String token = MMApplication.getInstance().getLoginInfos().getToken();

    String url = "";

    private String type;//判断是贷款还是抵押
    private String uid;
    private String deviceId;

    @OnClick({R.id.btn_close,R.id.btn_title_left})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.btn_close:
                finish();
                break;
            case R.id.btn_title_left:
                // contains matches anywhere in the URL, including the query string; for example,
                // the first page loaded at route two exits the activity rather than going back.
                if(mecWebView.canGoBack()){
                    if(mecWebView.getUrl().contains("one")||mecWebView.getUrl().contains("two")||mecWebView.getUrl().contains("three")){
                        super.onBackPressed();
                    }else{
                        mecWebView.goBack();
                    }
                }else{
                    super.onBackPressed();
                }
                break;
        }
    }
    public static void start(Context context,String uid,String deviceId,String type) {
        Intent intent = new Intent(context, FinanceWebActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("uid", uid);
        bundle.putString("deviceId", deviceId);
        bundle.putString("type", type);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void initData() {
        super.initData();
        Bundle bundle = getIntent().getExtras();
        uid = bundle.getString("uid");
        deviceId = bundle.getString("deviceId");
        type = bundle.getString("type");
        // type must be non-null or equals throws. all selects the first portal page, CarMortgage
        // selects the loan page at route two, and any other value selects the loan page at route
        // three with the same parameters.
        if(type.equals("all")){
            url =  UrlConstant.getBaseUrl() + "wap/business_manager/yiqitou/index.html#/two?uid=" + uid+"&token="+token;

        }else if(type.equals("CarMortgage")){
            //汽车抵押
            url =  UrlConstant.getBaseUrl() + "wap/business_manager/loan/#/two?deviceID="+deviceId+"&uid=" + uid+"&token="+token;
        }else{
            //汽车贷款
            url =  UrlConstant.getBaseUrl() + "wap/business_manager/loan/#/three?deviceID="+deviceId+"&uid=" + uid+"&token="+token;
        }

        mecWebView.loadUrl(url);
        // The handler names are the ones the page's JavaScript calls. Each handler ignores data
        // and replies through the callback with the stored value.
        mecWebView.registerHandler("getUIDFromSwift", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                DebugLog.logInfo("提交申请");
                function.onCallBack(uid);
            }
        });

        mecWebView.registerHandler("getTokenFromSwift", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                function.onCallBack(token);
            }
        });


    }

    @Override
    protected void initListener() {
        super.initListener();
        webCloseBtn.setVisibility(View.VISIBLE);

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_finance_web;
    }


    @Override
    public void onBackPressed() {
        // Same rule as the title back button, so the system back key and the on-screen button
        // always behave alike.
        if(mecWebView.canGoBack()){
            if(mecWebView.getUrl().contains("one")||mecWebView.getUrl().contains("two")||mecWebView.getUrl().contains("three")){
                super.onBackPressed();
            }else{
                mecWebView.goBack();
            }
        }else{
            super.onBackPressed();
        }

    }


    @Override
    protected void onDestroy() {
        // The null check covers a field that was never bound or has already been cleared.
        if (mecWebView != null) {
            mecWebView.destroy();
        }
        super.onDestroy();
    }
}
