/*
 * Shows a short text toast as a floating layer over whichever activity ActivityStackManager
 * reports as current. makeText captures that activity and the text in a MecToastView.Builder. show
 * looks for a visible title bar tagged with the titleBar string and, when one qualifies, anchors
 * the toast under it; otherwise it lets the layer place the toast. showOnTag runs the same search
 * for any tag, and findViewByTag decides which tagged view counts.
 */
package com.garlatro.mmmanager.view.mectoast;

import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.activity.base.BaseActivity;
import com.garlatro.mmmanager.homepage.home.HomeMainFragment;
import com.garlatro.mmmanager.util.ActivityStackManager;
import com.garlatro.mmmanager.view.titleview.CommonTitleView;

import java.util.List;

/**
 * @Description: MecToastManager
 */

public class MecToastManager {
    private MecToastView.Builder builder;
    private WindowManager windowManager;
    private boolean isShowing;
    private TextView textView;
    private View view;
    private WindowManager.LayoutParams layoutParams;
    private int duration;

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public static MecToastManager makeText(String smContent, int duration) {
        return new MecToastManager(smContent, duration);
    }

    private MecToastManager(String smContent, int duration) {
        // The activity is read once here, so a toast shown later still belongs to the activity
        // that was current at creation.
        builder = new MecToastView.Builder(ActivityStackManager.getInstance().getCurrentActivity());
        builder.setText(smContent);
    }

    public void show() {
        showOnTitleBar();
    }

    public void showOnView(View view) {
        builder.setAnchorView(view).show();
    }


    public void showOnTitleBar() {
        // The current activity is cast to BaseActivity, so calling this over any other activity
        // throws.
        BaseActivity activity = (BaseActivity) ActivityStackManager.getInstance().getCurrentActivity();
        View view = findViewByTag(activity, activity.getString(R.string.titleBar));
        if (view == null) { // 不在titleBar, 就直接显示
            builder.show();
        } else {
            showOnView(view);  // 一切以这个view为定位
        }
    }

    public void showOnTag(String tagName) {
        BaseActivity activity = (BaseActivity) ActivityStackManager.getInstance().getCurrentActivity();
        View view = findViewByTag(activity, tagName);
        if (view == null) {
            builder.show();
        } else {
            showOnView(view);  // 一切以这个view为定位
        }
    }

    /**
     * 寻找可见的Fragment
     */
    public Fragment findVisibleFragment(AppCompatActivity activity) {
        // Returns the first non-null visible fragment, in the order the support fragment manager
        // lists them.
        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        if (fragments == null) {
            return null;
        }
        for (Fragment fragment : fragments) {  // 列表中可能有 null
            if (fragment != null && fragment.isVisible())
                return fragment;
        }
        return null;
    }

    /**
     * A visible tagged view in the content view wins unless one of three checks fails: it is a
     * CommonTitleView whose getBackgroundColor returns R.color.transparent, or whose height is 0,
     * or the visible fragment is a HomeMainFragment. Each of those returns null, which sends the
     * toast to its default spot. Without a visible match, the search moves to the visible
     * fragment's view or, when there is no fragment, repeats in the content view, which can return
     * a tagged view that is not VISIBLE.
     */
    private View findViewByTag(BaseActivity activity, String tag) {
        if (activity == null) {
            return null;
        }

        View mainView = activity.getContentView().findViewWithTag(tag);
        Fragment fragment = findVisibleFragment(activity);
        if (mainView != null && mainView.getVisibility() == View.VISIBLE) {
            if (mainView instanceof CommonTitleView && (((CommonTitleView) mainView).getBackgroundColor() == R.color.transparent || mainView.getHeight() == 0)) {
                return null;
            } else {

                if (fragment != null && fragment instanceof HomeMainFragment) {
                    return null;
                }

                return mainView;
            }
        } else {  // 非标题栏： fragment - titleView -contentView
            if (fragment == null) {
                return activity.getContentView().findViewWithTag(tag);
            } else {
                View tempView = fragment.getView();
                if (tempView != null) {
                    return tempView.findViewWithTag(tag);
                }

            }
            return null;
        }
    }
}
