/*
 * Test screen that logs the data of the Intent that opened it and the MD5 of the app's first
 * signing certificate. When its pre-pay button is clicked, it sends a WeChat Pay unified-order
 * request. Clicks arrive through @OnClick methods that dispatch by view id. The payment path fills
 * a PayOrder, signs it with PaySigner, turns it into XML and posts it asynchronously through
 * RetrofitClient.
 */
package com.garlatro.mmmanager.activity.test;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.activity.base.BaseActivity;
import com.garlatro.mmmanager.util.Md5Util;
import com.garlatro.response.BaseResponse;

import api.RetrofitClient;

import app.wxpay.PayOrder;
import app.wxpay.PaySigner;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TestActivity extends BaseActivity {
    @BindView(R.id.btn_pay_weixin_pre) Button btn_pay_weixin_pre;
    @BindView(R.id.btn_pay_weixin) Button btn_pay_weixin;
    @BindView(R.id.btn_map_location) Button btn_map_location;
    @BindView(R.id.btn_pay_alipay_demo) Button btn_pay_alipay_demo;
    @BindView(R.id.btn_pay_alipay_real) Button btn_pay_alipay_real;
    @BindView(R.id.btn_pay_alipay_debug) Button btn_pay_alipay_debug;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_test;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showMessage(R.color.color_36373F);
        // Logs the hash for the literal package name; when no package of that name is installed
        // the lookup yields null, logged as "sign= null".
        logIntentData();
        Log.i("TestActivity", "sign= "+getAppSignature(this, "com.garlatro.mmmanager"));
    }

    private void logIntentData() {
        Intent intent = getIntent();
        // getScheme() and getData() are null for an Intent started without a data URI; only the
        // scheme line is logged then, as "scheme:null".
        String scheme = intent.getScheme();
        Uri uri = intent.getData();

        Log.i("TestActivity", "scheme:" + scheme);
        if (uri != null) {
            String host = uri.getHost();
            String dataString = intent.getDataString();
            // getQueryParameter decodes the value of the first "order" parameter and returns null
            // when it is absent. getPath is decoded while getEncodedPath keeps percent escapes, so
            // logging both shows any escaping.
            String id = uri.getQueryParameter("order");
            String path = uri.getPath();
            String path1 = uri.getEncodedPath();
            String queryString = uri.getQuery();

            Log.i("TestActivity", "host:" + host);
            Log.i("TestActivity", "dataString:" + dataString);
            Log.i("TestActivity", "id:" + id);
            Log.i("TestActivity", "path:" + path);
            Log.i("TestActivity", "path1:" + path1);
            Log.i("TestActivity", "queryString:" + queryString);
        }
    }

    public static String getAppSignature(Context context, String packageName) {
        // Returns null when the package is missing or reports no signatures; otherwise only the
        // first certificate is hashed, so any further signers are ignored.
        Signature[] signatures = getPackageSignatures(context, packageName);
        if ((signatures == null) || (signatures.length == 0)) return null;

        Signature signature = signatures[0];
        Log.i("TestActivity", "rawSign= " + signature);
        // toByteArray gives the certificate's encoded bytes; these are passed to Md5Util.md5Hex,
        // and its result is logged and returned unchanged.
        String appSign = Md5Util.md5Hex(signature.toByteArray());
        Log.i("TestActivity", "appSign= " + appSign);
        return appSign;
    }

    /**
     * 获取应用签名
     */
    public static Signature[] getPackageSignatures(Context context, String packageName) {
        // Null or empty names return null before PackageManager is asked, and an unknown package
        // returns null through the caught NameNotFoundException, so callers see one null for all
        // three cases.
        if(packageName == null) return null;
        if(packageName.length() == 0) return null;
        PackageManager packageManager = context.getPackageManager();
        PackageInfo packageInfo;
        try {
            packageInfo = packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
        if(packageInfo == null) return null;
        return packageInfo.signatures;
    }

    /**
     * One handler serves several ids, including btn_web, which has no field here, and it branches
     * on view.getId().
     */
    @OnClick({R.id.btn_pay_weixin_pre, R.id.btn_pay_weixin, R.id.btn_map_location, R.id.btn_web})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_pay_weixin_pre:
                startWeixinPay();
                break;
        }
    }

    @OnClick({R.id.btn_pay_alipay_demo, R.id.btn_pay_alipay_real, R.id.btn_pay_alipay_debug})
    public void onClick_alipay(View view) {
        switch (view.getId()) {
            case R.id.btn_pay_alipay_debug:
                payAlipayDebug();
                break;
            case R.id.btn_pay_alipay_demo:
                payAlipayDemo();
                break;
        }
    }

    private void startWeixinPay() {
        PaySigner paySigner = new PaySigner();

        /************************   prepare data	    ***********************************/
        PayOrder params = new PayOrder();
        params.setAppId("YOUR_WECHAT_APP_ID");
        params.setMchId("YOUR_MCH_ID");
        params.setNonceStr("2R8P9JNW9UXJBV02");
        params.setAttach("pay_test");
        params.setBody("app_pay_test");
        params.setOutTradeNo("20170116110900");
        params.setTotalFee("1");
        params.setSpbillCreateIp("192.168.1.100");
        params.setNotifyUrl("www.baidu.com");;
        params.setTradeType("APP");

/************************   prepare sign		    ***********************************/
        String sign = paySigner.buildSign(params, "YOUR_WECHAT_PAY_API_KEY");
        // buildSign is given the order with every other field already filled, and its result is
        // stored last, just before the order is turned into XML.
        params.setSign(sign);

/************************   send order			    ***********************************/
        String body = paySigner.toXml(params);
        Log.i("TestActivity", "param= " + body);
        // enqueue sends the request off the calling thread and returns at once; on Android,
        // Retrofit delivers onResponse or onFailure on the main thread.
        Call<BaseResponse<Object>> call = RetrofitClient.getApi().postToUrl("https://api.mch.weixin.qq.com/pay/unifiedorder", body);
        call.enqueue(new Callback<BaseResponse<Object>>() {
            @Override
            public void onResponse(Call<BaseResponse<Object>> call, Response<BaseResponse<Object>> response) {

            }

            @Override
            public void onFailure(Call<BaseResponse<Object>> call, Throwable t) {
                Log.e("TestActivity", "unifiedorder failed", t);
            }
        });
    }

    private void payAlipayDemo() {

    }

    private void payAlipayDebug() {

    }
}
