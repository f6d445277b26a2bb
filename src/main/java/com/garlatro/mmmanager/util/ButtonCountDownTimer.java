package com.garlatro.mmmanager.util;

import android.widget.TextView;

/**
 * Counts down on the "get code" button after a verification code was requested: the button is
 * disabled and shows the seconds left, and gets its label back when the time is up (or when
 * onFinish is called early, e.g. after the request failed).
 */
public class ButtonCountDownTimer extends android.os.CountDownTimer {

    private final TextView button;
    private final CharSequence label;

    public ButtonCountDownTimer(long millisInFuture, long countDownInterval, TextView button) {
        super(millisInFuture, countDownInterval);
        this.button = button;
        this.label = button.getText();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        button.setEnabled(false);
        button.setText((millisUntilFinished + 999) / 1000 + "s后重新获取");
    }

    @Override
    public void onFinish() {
        button.setEnabled(true);
        button.setText(label);
    }
}
