package com.garlatro.mmmanager.util;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.garlatro.library.util.DensityUtils;

/**
 * Lets a screen draw under the status bar (for a picture header) and moves its title view below
 * the status bar.
 */
public class StatusBarUtil {

    private StatusBarUtil() {
    }

    /**
     * on: the content is laid out under the status bar, which gets a black tint of the given
     * alpha (0 clear to 255 opaque). off: the normal status bar is restored.
     */
    public static void setTranslucentStatus(Activity activity, boolean on, int alpha) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return;
        Window window = activity.getWindow();
        View decor = window.getDecorView();
        if (on) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.setStatusBarColor(Color.argb(Math.max(0, Math.min(255, alpha)), 0, 0, 0));
        } else {
            TypedValue tv = new TypedValue();
            if (activity.getTheme().resolveAttribute(android.R.attr.statusBarColor, tv, true)) {
                window.setStatusBarColor(tv.data);
            }
            decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                    & ~(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE));
        }
    }

    public static void setTranslucent(Activity activity, boolean on, int alpha) {
        setTranslucentStatus(activity, on, alpha);
    }

    /** Adds the status bar height above the title view's content, once. */
    public static void setTitleViewPadding(Activity activity, View titleView) {
        if (titleView == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return;
        if (Boolean.TRUE.equals(titleView.getTag(titleView.getId()))) return;
        int statusBar = DensityUtils.getStatusBarHeight(activity);
        titleView.setPadding(titleView.getPaddingLeft(), titleView.getPaddingTop() + statusBar,
                titleView.getPaddingRight(), titleView.getPaddingBottom());
        if (titleView.getLayoutParams() != null && titleView.getLayoutParams().height > 0) {
            titleView.getLayoutParams().height += statusBar;
        }
        if (titleView.getId() != View.NO_ID && (titleView.getId() >>> 24) >= 2) {
            titleView.setTag(titleView.getId(), Boolean.TRUE);
        }
    }

    public static void fitTitleView(Activity activity, View titleView) {
        setTitleViewPadding(activity, titleView);
    }
}
