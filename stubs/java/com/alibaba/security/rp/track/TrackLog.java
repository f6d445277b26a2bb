/*
 * Stand-in for the Alibaba real-person verification SDK (com.alibaba.security.rp.track.TrackLog):
 * not the vendor's code. Trace events go to the log; there is no tracking service.
 */
package com.alibaba.security.rp.track;

import android.util.Log;

public class TrackLog {
    public static void trace(String type, String source, String message, String detail1, String detail2, String detail3) {
        Log.d("RPTrack", type + " " + source + ": " + message
                + (detail1 == null ? "" : " " + detail1)
                + (detail2 == null ? "" : " " + detail2)
                + (detail3 == null ? "" : " " + detail3));
    }
}
