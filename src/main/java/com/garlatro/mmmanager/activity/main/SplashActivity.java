/*
 * Shows the splash layout and, 1.5 seconds after initData, opens MainActivity and closes itself;
 * the delayed step is posted on the main handler and cancelled in onDestroy.
 */
package com.garlatro.mmmanager.activity.main;

import android.content.Context;
import android.content.Intent;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.activity.base.BaseActivity;

/**
 * Start screen shown after the guide: it shows the logo for a moment and goes on to MainActivity.
 */
public class SplashActivity extends BaseActivity {
    private static final long SHOW_MS = 1500;

    private final Runnable goMain = new Runnable() {
        @Override
        public void run() {
            startActivity(new Intent(SplashActivity.this, MainActivity.class));
            // finish takes the splash off the back stack, so Back in MainActivity does not return
            // here.
            finish();
        }
    };

    public static void start(Context context) {
        context.startActivity(new Intent(context, SplashActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    protected void initData() {
        super.initData();
        getMainHandler().postDelayed(goMain, SHOW_MS);
    }

    @Override
    protected void onDestroy() {
        // Dropping the pending goMain keeps a splash that closes early from still opening
        // MainActivity afterwards.
        getMainHandler().removeCallbacks(goMain);
        super.onDestroy();
    }
}
