/*
 * Passes the token, context and completion listener straight to RPSDK.start without any other
 * logic.
 */
package com.garlatro.mmmanager.util;

import android.content.Context;

import com.alibaba.security.rp.RPSDK;

public class FaceVerifyUtils {
    public static void startFaceVerify(String token, Context context, RPSDK.RPCompletedListener listener){
        RPSDK.start(token, context, listener);
    }
}
