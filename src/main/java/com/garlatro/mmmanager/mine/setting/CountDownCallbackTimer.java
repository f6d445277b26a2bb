/*
 * Wraps Android's CountDownTimer so a caller hears only when the countdown ends. onTick does
 * nothing, and with a null listener the end of the countdown has no effect.
 */
package com.garlatro.mmmanager.mine.setting;

import android.os.CountDownTimer;

/**
 * 倒计时定时器
 */

public class CountDownCallbackTimer extends CountDownTimer {
    private OnFinishListener listener;

    public interface OnFinishListener {
        void onTimerFinish();
    }

    public CountDownCallbackTimer(long millisInFuture, long countDownInterval, OnFinishListener listener) {
        super(millisInFuture, countDownInterval);
        this.listener = listener;
    }

    @Override
    public void onFinish() {
        if (listener != null)
            listener.onTimerFinish();
    }

    @Override
    public void onTick(long millisUntilFinished) {

    }
}
