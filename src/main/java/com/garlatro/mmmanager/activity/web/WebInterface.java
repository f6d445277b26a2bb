/*
 * Exposes two getters to JavaScript running in a WebView: the phone's device identifier from the
 * telephony service, and the token of the current login held by the application singleton.
 */
package com.garlatro.mmmanager.activity.web;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.webkit.JavascriptInterface;

import com.garlatro.mmmanager.app.MMApplication;

public class WebInterface {
    Context mContext;

    /** Instantiate the interface and set the context */
    public WebInterface(Context c) {
        mContext = c;}

    @JavascriptInterface  //这行代码不要忘记
    public String getDeviceId(){
        // Reading the device id through TelephonyManager needs the phone-state permission granted
        // to the app.
        TelephonyManager tm = (TelephonyManager) mContext.getSystemService(Context.TELEPHONY_SERVICE);
        String IMEI = tm.getDeviceId();
        return IMEI;
    }

    @JavascriptInterface //这行代码不要忘记
    public String getLoginToken(){
        return MMApplication.getInstance().getLoginInfo().getToken();
    }
}
