/*
 * Exposes a fixed uid to a WebView's JavaScript through one JavascriptInterface method.
 */
package com.garlatro.mmmanager.finance;

import android.webkit.JavascriptInterface;

public class UidJsInterface {

    String uid;
    public UidJsInterface(String uid) {
        this.uid = uid;

    }

    //定义JS需要调用的方法
    //被JS调用的方法必须加入
    @JavascriptInterface
    public String getUIDFromSwift() {
        return  uid;
    }
}
