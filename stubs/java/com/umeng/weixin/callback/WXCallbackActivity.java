/*
 * Stand-in for the Umeng WeChat callback (com.umeng.weixin.callback.WXCallbackActivity): not the
 * vendor's code. WeChat would start this screen with its answer; no WeChat link exists here, so
 * the screen closes at once.
 */
package com.umeng.weixin.callback;

import android.app.Activity;
import android.os.Bundle;

public class WXCallbackActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
