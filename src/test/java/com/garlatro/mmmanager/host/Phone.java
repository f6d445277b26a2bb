package com.garlatro.mmmanager.host;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowNetworkInfo;

/** The phone the app runs on: its network, and a finger that presses what a screen shows (media and filter tests). */
public final class Phone {
    private Phone() {
    }

    /** The phone is on Wi-Fi (BaseFragment.isNetworkAvailable asks for Wi-Fi). */
    public static void wifi() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        Shadows.shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
    }

    /** Presses the text shown on screen (the last drawn: the topmost layer), or its nearest clickable parent. */
    public static void press(View root, String text) {
        View v = find(root, text, null);
        if (v == null) {
            throw new AssertionError("nothing shows " + text);
        }
        while (!v.isClickable() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
        Host.settle();
    }

    private static View find(View v, String text, View found) {
        if (v.getVisibility() != View.VISIBLE) {
            return found;
        }
        if (v instanceof TextView && text.equals(String.valueOf(((TextView) v).getText()))
                && v.getGlobalVisibleRect(new android.graphics.Rect())) {
            found = v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                found = find(((ViewGroup) v).getChildAt(i), text, found);
            }
        }
        return found;
    }
}
