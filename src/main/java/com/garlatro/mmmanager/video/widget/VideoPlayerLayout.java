/*
 * Hosts an inline video player inside a FrameLayout that inflates its own child layout and drives
 * playback through the shared VideoPlayerController. Calls to setVideo or playVideo start loading
 * a stream when nothing is prepared yet. Once the player is prepared, setVideo toggles pause and
 * resume, while playVideo shows or hides the control overlay. Media-player callbacks set the ready
 * flag and reset the UI on stop or completion, and a controller tick listener installed at
 * preparation pushes progress into two seek bars. The percent held in position carries a resume
 * point across a full-screen hand-off, which sets switching to mute progress updates until the
 * fragment calls back.
 */
package com.garlatro.mmmanager.video.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.util.DebugLog;
import com.garlatro.mmmanager.util.DensityUtil;
import com.garlatro.mmmanager.video.VideoPlayerFragment;
import com.garlatro.mmmanager.video.VideoPlayerController;
import com.garlatro.mmmanager.video.VideoApi;
import com.garlatro.mmmanager.video.entity.VideoEntity;
import com.garlatro.netlib.TypedCallback;
import com.volokh.danylo.video_player_manager.ui.ScalableTextureView;
import com.volokh.danylo.video_player_manager.ui.SimpleMainThreadMediaPlayerListener;

import java.text.SimpleDateFormat;
import java.util.TimeZone;
import java.util.Timer;
import java.util.TimerTask;

public class VideoPlayerLayout extends FrameLayout {

    private VideoPlayerView playerView;
    private ImageView coverImage;
    private ImageView playButton;
    private ImageView screenSwitchButton;
    private View controlsLayout;
    private SeekBar progressBar;
    private TextView timeText;
    private VideoEntity video;
    /**
     * True while the user drags progressBar; syncProgress skips updates then, so the thumb is not
     * pulled back under the finger.
     */
    private boolean tracking = false;
    /**
     * Set only when the player reports preparation and cleared on stop or completion; it decides
     * whether calls act on the running player or start a new load.
     */
    private boolean ready;
    /**
     * 1 while the play button and control bar are shown, 0 while they are hidden and only the thin
     * bottom line is visible.
     */
    private int state = 0;
    /**
     * Read by setVideo to choose between pausing and resuming; preparation resets it to false.
     */
    private boolean paused = false;
    private View loadingView;
    private TextView titleText;
    private View bottomLineLayout;
    private SeekBar seekBarLine;
    private int reserved;
    /**
     * Pending auto-hide for the control overlay; paths that show or reset the controls cancel and
     * null it first, so no earlier hide is left queued.
     */
    private Timer hideTimer;
    /**
     * True from opening the full-screen fragment until its callback or the next load; it
     * suppresses progress syncing and seek-bar text updates.
     */
    private boolean switching = false;
    private boolean autoPlay = true;
    /**
     * Resume point as a percent from 0 to 100, not milliseconds; it is applied once the next video
     * reports preparation and is zeroed on stop and completion.
     */
    private int position = 0;

    public VideoPlayerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public VideoPlayerLayout(Context context) {
        this(context, null);
    }

    public VideoPlayerLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Inflated without a parent and then added, so the player widgets become children of this
        // layout and the findViewById calls below can reach them.
        View view = inflater.inflate(R.layout.video_player, null, false);
        addView(view);
        playerView = (VideoPlayerView) findViewById(R.id.video_player);
        playerView.setScaleType(ScalableTextureView.ScaleType.FILL);
        // Pivot at half the screen width, e.g. 540 for a 1080-pixel-wide screen, so scale or
        // rotation of the texture is centred horizontally.
        playerView.setPivotX(DensityUtil.getScreenWidth(getContext()) / 2);
        coverImage = (ImageView) findViewById(R.id.img);
        playButton = (ImageView) findViewById(R.id.onOff);
        screenSwitchButton = (ImageView) findViewById(R.id.screenSwitch);
        controlsLayout = findViewById(R.id.seekBar_layout);
        bottomLineLayout = findViewById(R.id.bottom_line_layout);
        bottomLineLayout.setVisibility(GONE);
        controlsLayout.setVisibility(GONE);
        progressBar = (SeekBar) findViewById(R.id.seekbar);
        seekBarLine = (SeekBar) findViewById(R.id.seekbar_line);
        timeText = (TextView) findViewById(R.id.time_title);
        loadingView = findViewById(R.id.loading);
        titleText = (TextView) findViewById(R.id.title);
        seekBarLine.setPadding(0, 0, 0, 0);
        // Both bars work in percent, which matches setProgressPercent, syncProgress and the
        // position field.
        progressBar.setMax(100);
        seekBarLine.setMax(100);
        progressBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Ignores changes during a full-screen switch, before preparation, while no tick
                // listener is installed, or at progress 0, which the stop and completion resets
                // produce; this keeps the time text from querying a player that is not ready.
                if (switching || !ready || VideoPlayerController.getInstance().getListener() == null || progress == 0) {
                    return;
                }
                // Player times are milliseconds shown as mm:ss, e.g. 65000 of 180000 gives
                // 01:05/03:00.
                timeText.setText(formatTime(playerView.getCurrentPosition()) + "/" + formatTime(playerView.getDuration()));
                position = progressBar.getProgress();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                tracking = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                tracking = false;
                // The seek is applied only when the drag ends, not on each step, and the bottom
                // line bar is matched to it.
                playerView.setProgressPercent(progressBar.getProgress());
                seekBarLine.setProgress(progressBar.getProgress());
            }
        });

        playerView.addMediaPlayerListener(new SimpleMainThreadMediaPlayerListener() {
            @Override
            public void onVideoPreparedMainThread() {
                DebugLog.logVerbose("onVideoPreparedMainThread");
                ready = true;
                paused = false;
                playerView.setVisibility(View.VISIBLE);
                titleText.setVisibility(View.GONE);
                loadingView.setVisibility(View.GONE);
                // Zero means starting from the beginning, so only a saved non-zero percent
                // triggers a seek, e.g. 40 after returning from full screen.
                if (position != 0) {
                    playerView.setProgressPercent(position);
                }
                // Ticks from the shared controller drive syncProgress; the listener is cleared
                // again on stop, completion and before each new load, so syncProgress is hooked up
                // only between preparation and the next of those.
                VideoPlayerController.getInstance().setListener(new VideoPlayerController.TickListener() {
                    @Override
                    public void onTick() {
                        syncProgress();
                    }
                });
                VideoPlayerController.getInstance().setRunning(false);
            }

            @Override
            public void onVideoStoppedMainThread() {

                DebugLog.logVerbose("onVideoStoppedMainThread");
                // Clearing the listener first also makes onProgressChanged ignore the progressBar
                // reset below.
                VideoPlayerController.getInstance().setListener(null);
                loadingView.setVisibility(View.GONE);
                ready = false;
                state = 0;
                titleText.setVisibility(View.VISIBLE);
                playerView.setVisibility(View.GONE);
                playButton.setVisibility(View.VISIBLE);
                playButton.setImageResource(R.mipmap.video_on);
                controlsLayout.setVisibility(GONE);
                // Both bars and the saved position go back to zero so the next play starts from
                // the beginning.
                progressBar.setProgress(0);
                position = 0;
                seekBarLine.setProgress(progressBar.getProgress());
                if (hideTimer != null) {
                    hideTimer.cancel();
                    hideTimer = null;
                }
            }

            @Override
            public void onVideoCompletionMainThread() {
                DebugLog.logVerbose("onVideoCompletionMainThread");
                // Same reset as for a stop, so a finished video can be started again through
                // playCurrent or setVideo.
                VideoPlayerController.getInstance().setListener(null);
                loadingView.setVisibility(View.GONE);
                playerView.setVisibility(View.GONE);
                titleText.setVisibility(View.VISIBLE);
                playButton.setVisibility(View.VISIBLE);
                progressBar.setProgress(0);
                position = 0;
                seekBarLine.setProgress(progressBar.getProgress());
                ready = false;
                state = 0;
                controlsLayout.setVisibility(GONE);
                playButton.setImageResource(R.mipmap.video_on);
                if (hideTimer != null) {
                    hideTimer.cancel();
                    hideTimer = null;
                }
            }
        });
        controlsLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                long duration = playerView.getDuration();
            }
        });
        screenSwitchButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Set before opening the fragment so this layout stops syncing while the
                // full-screen player has the video.
                switching = true;
                new VideoPlayerFragment.Builder(getContext())
                        .setEntity(video)
                        .setStartPosition(progressBar.getProgress())
                        .setCallback(new TypedCallback<Integer>() {
                            @Override
                            public void onSuccess(Integer position, String message) {
                                VideoPlayerLayout.this.position = position;
                                switching = false;
                                playCurrent();
                            }
                        }).show();
            }
        });
    }

    /**
     * Stores the video and, when a player is prepared, toggles between pause and resume instead of
     * reloading: pausing shows the play button and controls with no auto-hide timer, resuming
     * hides them and shows the bottom line. When unprepared it starts loading via playCurrent.
     */
    public void setVideo(VideoEntity video) {
        this.video = video;
        if (ready) {
            playButton.setImageResource(R.mipmap.video_on);
            if (!paused) {
                paused = true;
                if (hideTimer != null) {
                    hideTimer.cancel();
                    hideTimer = null;
                }
                state = 1;
                playButton.setVisibility(View.VISIBLE);
                controlsLayout.setVisibility(View.VISIBLE);
                bottomLineLayout.setVisibility(View.GONE);
                if (playerView != null) {
                    playerView.pause();
                }
            } else {
                paused = false;
                if (playerView != null) {
                    playerView.start();
                }

                state = 0;
                playButton.setVisibility(View.GONE);
                controlsLayout.setVisibility(GONE);
                bottomLineLayout.setVisibility(View.VISIBLE);
                playButton.setImageResource(R.mipmap.video_pause);
            }
        } else {
            playCurrent();
        }
    }

    /**
     * Does nothing until a video has been set.
     */
    public void playCurrent() {
        if (video != null) {
            playVideo(video);
        }
    }


    /**
     * With a prepared player this only toggles the overlay: from state 0 it shows the controls and
     * queues a hide after 3000 ms, from state 1 it hides them at once. Otherwise it shows the
     * loading view and asks the controller's player manager to play the stream.
     */
    public void playVideo(VideoEntity video) {
        this.video = video;
        if (ready) {
            if (state == 0) {
                state = 1;
                playButton.setVisibility(View.VISIBLE);
                controlsLayout.setVisibility(View.VISIBLE);
                bottomLineLayout.setVisibility(View.GONE);
                if (hideTimer != null) {
                    hideTimer.cancel();
                    hideTimer = null;
                }
                hideTimer = new Timer();
                TimerTask hideTask = new TimerTask() {
                    @Override
                    public void run() {
                        // TimerTask runs on the Timer's own thread, so the view changes are posted
                        // to the UI thread.
                        post(new Runnable() {
                            @Override
                            public void run() {
                                state = 0;
                                playButton.setVisibility(View.GONE);
                                controlsLayout.setVisibility(GONE);
                                bottomLineLayout.setVisibility(View.VISIBLE);
                                if (hideTimer != null) {
                                    hideTimer.cancel();
                                    hideTimer = null;
                                }
                            }
                        });
                    }
                };
                hideTimer.schedule(hideTask, 3000);
            } else {
                state = 0;
                playButton.setVisibility(View.GONE);
                controlsLayout.setVisibility(GONE);
                bottomLineLayout.setVisibility(View.VISIBLE);
            }
        } else {
            loadingView.setVisibility(View.VISIBLE);
            // Cleared before the load so syncProgress stays unhooked until
            // onVideoPreparedMainThread installs it again.
            VideoPlayerController.getInstance().setListener(null);
            VideoPlayerController.getInstance().getPlayerManager().playNewVideo(
                    null
                    , playerView
                    , this.video.getType() == 1 && TextUtils.isEmpty(this.video.getShdUrl()) ? this.video.getOrigUrl() : this.video.getShdUrl());
            switching = false;
            bottomLineLayout.setVisibility(View.VISIBLE);
            playButton.setImageResource(R.mipmap.video_pause);
            playButton.setVisibility(View.GONE);
            state = 0;
            // Reports the view with the video id; the callback ignores the result and the final
            // argument is null.
            VideoApi.getInstance().addVideoPv(getContext(), this.video.getVid(), new TypedCallback<Object>() {
                @Override
                public void onSuccess(Object data, String message) {
                }
            }, null);
        }
    }

    public void syncProgress() {
        // Skips while switching, dragging, unprepared or while the player is not playing.
        if (switching || tracking || !ready || (playerView != null && !playerView.checkPlaying())) {
            return;
        }
        // Percent from milliseconds, e.g. 45000 of 180000 gives 25, truncated by the int cast; the
        // line bar copies it.
        progressBar.setProgress((int) (playerView.getCurrentPosition() * 100.0f / playerView.getDuration()));
        seekBarLine.setProgress(progressBar.getProgress());
    }

    /**
     * Same percent formula as syncProgress, read straight from the player whatever the ready flag
     * says.
     */
    public int getPercent() {
        return (int) (playerView.getCurrentPosition() * 100.0f / playerView.getDuration());
    }

    /**
     * Only stored; it takes effect as the seek target at the next preparation, not on current
     * playback.
     */
    public void setPercent(int progress) {
        this.position = progress;
    }

    /**
     * Same effect as setPercent.
     */
    public void setStartPosition(int progress) {
        this.position = progress;
    }


    private TimerTask progressTask = new TimerTask() {

        @Override
        public void run() {
        }
    };
    private Timer progressTimer;

    /**
     * SimpleDateFormat in a GMT zone turns a millisecond count into minutes and seconds with no
     * local offset, e.g. 125000 gives 02:05; a new formatter is made on each call.
     */
    public String formatTime(int time) {
        SimpleDateFormat formatter = new SimpleDateFormat("mm:ss");
        formatter.setTimeZone(TimeZone.getTimeZone("GMT+00:00"));
        return formatter.format(time);
    }

}
