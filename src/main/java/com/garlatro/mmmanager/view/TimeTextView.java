/*
 * Shows a countdown as HH:MM:SS. setTimes splits a millisecond value into hours, minutes and
 * seconds, and start runs the view as its own Runnable, which every second calls tick to decrement
 * those fields, redraws the text and reposts itself. When all three reach zero, tick notifies the
 * finish listener and clears running, and the next run ends the loop.
 */
package com.garlatro.mmmanager.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 倒计时显示控件，格式为 时:分:秒
 */
public class TimeTextView extends TextView implements Runnable {

    private int seconds;
    private int minutes;
    private int hours;
    private OnFinishListener finishListener;
    private boolean running = false;

    public interface OnFinishListener {
        void onFinish();
    }

    public TimeTextView(Context context, AttributeSet attr, int defStyle) {
        super(context, attr, defStyle);
    }

    public TimeTextView(Context context) {
        this(context, null);
    }

    public TimeTextView(Context context, AttributeSet attr) {
        this(context, attr, -1);
    }

    /**
     * 倒计时结束时的回调
     */
    public void setOrderListener(OnFinishListener listener) {
        finishListener = listener;
    }

    @Override
    public void run() {
        if (running)
        {
            tick();
            updateText();
            postDelayed(this, 1000);
        }else {
            removeCallbacks(this);
        }
    }


    public void setTimes(long time) {
        // Example: 3,725,000 ms is 3725 s, giving seconds 5, minutes 2 and hours 1; hours wrap at
        // 24, so 25 hours shows as 01.
        seconds = (int) (time / 1000) % 60;
        minutes = (int) ((time / (1000 * 60)) % 60);
        hours = (int) ((time / (1000 * 60 * 60)) % 24);
    }

    public void updateText() {
        setText(String.format("%02d", hours) + ":" +
                String.format("%02d", minutes) + ":" +
                String.format("%02d", seconds));
    }

    private void tick() {
        // Borrowing: from 01:00:00 hours becomes 0, minutes 59 and seconds 60, and the decrement
        // below yields 00:59:59.
        if (seconds == 0) {
            if (minutes == 0) {
                if (hours == 0) {
                    if (finishListener != null)
                        finishListener.onFinish();
                    // run still redraws 00:00:00 and posts once more; that later run sees running
                    // false and stops.
                    running = false;
                    return;
                } else {
                    hours -= 1;
                    minutes = 59;
                }
            } else {
                minutes -= 1;
            }
            seconds = 60;
        }
        seconds -= 1;
    }

    public void start() {
        running = true;
        // Calls run() directly, so the first decrement happens immediately rather than after one
        // second. Calling start again replaces any pending loop.
        removeCallbacks(this);
        run();
    }

    public void stop(){
        // Only clears the flag; the posted run ends the loop up to one second later.
        running = false;
    }
}
