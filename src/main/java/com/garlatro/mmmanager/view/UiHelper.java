package com.garlatro.mmmanager.view;

import android.app.Activity;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.view.Window;
import android.view.WindowManager;

/**
 * Status-bar look of an activity: translucent over the content, or tinted with a colour.
 */
public class UiHelper {

    private final Activity activity;

    public UiHelper(Activity activity) {
        this.activity = activity;
    }

    /**
     * With true the content draws under a translucent status bar; false gives the normal bar.
     */
    public void setTranslucent(boolean translucent) {
        Window window = activity.getWindow();
        if (translucent) {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    /**
     * Tints the status bar with the given colour resource (the bar stops being translucent).
     */
    public void showMessage(int colorRes) {
        Window window = activity.getWindow();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(ContextCompat.getColor(activity, colorRes));
        }
    }
}
