/*
 * Holds an app-wide single-player manager and a once-per-second tick that is delivered to
 * whichever TickListener is currently set. The tick timer starts when the singleton is first
 * created and runs from then on; setListener only changes who receives the ticks. The running
 * flag, task and timer fields are plain holders: callers set them and read them back.
 */
package com.garlatro.mmmanager.video;

import com.volokh.danylo.video_player_manager.manager.PlayerItemChangeListener;
import com.volokh.danylo.video_player_manager.manager.SingleVideoPlayerManager;
import com.volokh.danylo.video_player_manager.manager.VideoPlayerManager;
import com.volokh.danylo.video_player_manager.meta.MetaData;

import java.util.Timer;
import java.util.TimerTask;

public class VideoPlayerController {

    private TickListener          listener;
    private TimerTask             task;

    public void setTask(TimerTask task) {
        this.task = task;
    }

    private boolean running;

    public void setRunning(boolean running) {
        this.running = running;
    }

    public boolean isRunning() {

        return running;
    }

    public TimerTask getTask() {
        return task;
    }

    private Timer      timer;

    /**
     * The item-change callback is empty, so a change of player item triggers nothing in this
     * class.
     */
    private VideoPlayerManager<MetaData> playerManager = new SingleVideoPlayerManager(
            new PlayerItemChangeListener() {

                @Override
                public void onPlayerItemChanged(MetaData metaData) {
                }
            });


    public VideoPlayerManager<MetaData> getPlayerManager() {
        return playerManager;
    }



    /**
     * The constructor runs once, through the holder, so one tick thread exists for the app's
     * lifetime. The first tick fires immediately (delay 0).
     */
    public VideoPlayerController() {
        // notifies the listener once per second; this timer is not kept in the timer field
        new Timer().schedule(new TimerTask() {

            @Override
            public void run() {

                // onTick runs on the Timer's background thread, not the UI thread. The listener is
                // copied once so that a concurrent setListener(null) cannot slip in between the
                // null check and the call.
                TickListener current = listener;
                if (current != null) {

                    current.onTick();
                }
            }
        }, 0, 1000);
    }


    public Timer getTimer() {
        return timer;
    }

    public void setTimer(Timer timer) {
        this.timer = timer;
    }

    public TickListener getListener() {
        return listener;
    }

    /**
     * Only one listener is held at a time; setting a new one replaces the old. Passing null stops
     * notifications but not the timer.
     */
    public void setListener(TickListener listener) {

        this.listener = listener;
    }

    public static VideoPlayerController getInstance() {

        return PlayerControllerHolder.instance;
    }

    private static class PlayerControllerHolder {

        private static VideoPlayerController instance = new VideoPlayerController();
    }

    public interface TickListener {

        void onTick();
    }
}
