/*
 * Stand-in for com.xiao.nicevideoplayer.NiceUtil (NiceVideoPlayer, which no registry serves).
 * Written from the app's calls: hides the screen's action bar and status bar for landscape video,
 * and shows them again.
 */
package com.xiao.nicevideoplayer;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.WindowManager;

public class NiceUtil {

    static Activity scanForActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public static void hideActionBar(Context context) {
        Activity activity = scanForActivity(context);
        if (activity == null) {
            return;
        }
        if (activity instanceof AppCompatActivity) {
            ActionBar actionBar = ((AppCompatActivity) activity).getSupportActionBar();
            if (actionBar != null) {
                actionBar.hide();
            }
        } else if (activity.getActionBar() != null) {
            activity.getActionBar().hide();
        }
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    public static void showActionBar(Context context) {
        Activity activity = scanForActivity(context);
        if (activity == null) {
            return;
        }
        if (activity instanceof AppCompatActivity) {
            ActionBar actionBar = ((AppCompatActivity) activity).getSupportActionBar();
            if (actionBar != null) {
                actionBar.show();
            }
        } else if (activity.getActionBar() != null) {
            activity.getActionBar().show();
        }
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**
     * Negative input is clamped to zero and any length is printed, so 90000000 ms gives 25:00:00;
     * the library returns 00:00 for zero, for negative input and for lengths of 24 hours or more.
     */
    static String formatTime(long milliseconds) {
        long totalSeconds = Math.max(0, milliseconds) / 1000;
        long hours = totalSeconds / 3600;
        long minutes = totalSeconds / 60 % 60;
        long seconds = totalSeconds % 60;
        return hours > 0 ? String.format(java.util.Locale.US, "%d:%02d:%02d", hours, minutes, seconds)
                : String.format(java.util.Locale.US, "%02d:%02d", minutes, seconds);
    }
}
