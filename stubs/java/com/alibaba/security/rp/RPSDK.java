/*
 * Stand-in for the Alibaba real-person verification SDK (com.alibaba.security.rp.RPSDK): not the
 * vendor's code. No verification service exists here, so no one can be verified: start() always
 * reports AUDIT_FAIL to the listener.
 */
package com.alibaba.security.rp;

import android.content.Context;

public class RPSDK {

    public enum AUDIT {
        AUDIT_PASS,
        AUDIT_FAIL,
        AUDIT_NOT,
        AUDIT_EXCEPTION
    }

    public interface RPCompletedListener {
        void onAuditResult(AUDIT audit);
    }

    private static Context context;

    /** The application context given to the last start(), or null before any. */
    public static synchronized Context getContext() {
        return context;
    }

    public static void start(String verifyToken, Context ctx, RPCompletedListener listener) {
        synchronized (RPSDK.class) {
            if (ctx != null) {
                context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
            }
        }
        if (listener != null) {
            listener.onAuditResult(AUDIT.AUDIT_FAIL);
        }
    }
}
