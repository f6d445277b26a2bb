package com.garlatro.mmmanager.util;

import android.widget.TextView;

/**
 * The "get code" button countdown of the message login screen; see ButtonCountDownTimer.
 */
public class CountDownTimer extends ButtonCountDownTimer {

    public CountDownTimer(long millisInFuture, long countDownInterval, TextView button) {
        super(millisInFuture, countDownInterval, button);
    }
}
