/*
 * Stand-in for the NetEase NIM UIKit (com.netease.nim.uikit.session.module.Container): not the
 * vendor's code. What a session's panels share: the screen and the account (or room) talked to.
 */
package com.netease.nim.uikit.session.module;

import android.app.Activity;

public class Container {
    public final Activity activity;
    public final String account;

    public Container(Activity activity, String account) {
        this.activity = activity;
        this.account = account;
    }
}
