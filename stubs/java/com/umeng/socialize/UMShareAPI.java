/*
 * Stand-in for the Umeng share SDK (com.umeng.socialize.UMShareAPI): not the vendor's code.
 * No share or third-party login service exists here, so every authorisation request is reported
 * to its listener as failed; nothing ever completes.
 */
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class UMShareAPI {
    static final String NOT_AVAILABLE = "third-party login and share are not available";
    private static final int ACTION_AUTHORIZE = 0;
    private static final int ACTION_DELETE = 1;
    private static final UMShareAPI INSTANCE = new UMShareAPI();

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    public void doOauthVerify(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        fail(platform, ACTION_AUTHORIZE, listener);
    }

    public void deleteOauth(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        fail(platform, ACTION_DELETE, listener);
    }

    private static void fail(SHARE_MEDIA platform, int action, UMAuthListener listener) {
        if (listener == null) {
            return;
        }
        listener.onStart(platform);
        listener.onError(platform, action, new UnsupportedOperationException(NOT_AVAILABLE));
    }

    /** No platform app is ever started, so no result is waiting for it. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void release() {
    }
}
