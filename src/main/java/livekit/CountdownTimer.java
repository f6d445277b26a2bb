/*
 * Wraps android.os.CountDownTimer so the owner only hears when the full time has passed; each
 * start() cancels any running timer and begins a new one, and the listener is read only when time
 * runs out, so it may be set after start.
 */
package livekit;

import android.os.CountDownTimer;

/**
 * A countdown (on the main thread) that tells its listener when the time is up; start() restarts
 * it from the full time.
 */
public class CountdownTimer {

    private final long millisInFuture;
    private final long countDownInterval;
    private CountdownListener listener;
    private CountDownTimer timer;

    public CountdownTimer(long millisInFuture, long countDownInterval) {
        this.millisInFuture = millisInFuture;
        this.countDownInterval = countDownInterval;
    }

    public void setListener(CountdownListener listener) {
        this.listener = listener;
    }

    public void start() {
        // Cancelling first keeps at most one timer alive, so a restart never fires an extra
        // onFinish from the previous run.
        cancel();
        timer = new CountDownTimer(millisInFuture, countDownInterval) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                if (listener != null) {
                    listener.onFinish();
                }
            }
        }.start();
    }

    public void cancel() {
        if (timer != null) {
            // Dropping the reference makes a second cancel do nothing.
            timer.cancel();
            timer = null;
        }
    }

    public interface CountdownListener {
        void onFinish();
    }
}
