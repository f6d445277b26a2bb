/*
 * Plays one video in a FrameLayout that inflates its own layout with a title, cover, share button
 * and top bar, and loads streams through the shared VideoPlayerController's player manager.
 * Tapping the play button toggles pause and resume on a prepared player or starts a load
 * otherwise, while setVideo shows or hides the overlay with a 3-second auto-hide once prepared.
 * Media callbacks set the prepared flag and reset the overlay on stop or completion. Progress
 * comes in through syncProgress, a percent saved by setPercent or setStartPosition is applied when
 * the player prepares, and release tears the player down so getPercent then returns 0.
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

import com.example.imagelib.ImageLoaderManager;
import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.util.ShareUtil;
import com.garlatro.mmmanager.util.ToastUtil;
import com.garlatro.mmmanager.util.DebugLog;
import com.garlatro.mmmanager.util.DensityUtil;
import com.garlatro.mmmanager.video.VideoPlayerController;
import com.garlatro.mmmanager.video.entity.VideoEntity;
import com.garlatro.mmmanager.view.share.AppShareDialog;
import com.volokh.danylo.video_player_manager.ui.ScalableTextureView;
import com.volokh.danylo.video_player_manager.ui.SimpleMainThreadMediaPlayerListener;

import java.text.SimpleDateFormat;
import java.util.TimeZone;
import java.util.Timer;
import java.util.TimerTask;

public class VideoPlayerLayoutFullScreen extends FrameLayout {

    private VideoPlayerView playerView;
    private ImageView coverImage;
    private ImageView playButton;
    private ImageView screenSwitchButton;
    private View controlsLayout;
    private SeekBar progressBar;
    private VideoEntity video;
    private TextView timeText;
    /**
     * True while the user drags progressBar; syncProgress leaves both bars alone until the drag
     * ends.
     */
    private boolean tracking = false;
    /**
     * Set by onVideoPreparedMainThread and cleared on stop or completion; it decides whether taps
     * and setVideo act on the player or start a load.
     */
    private boolean prepared;
    /**
     * 1 while the play button, control bar and top bar are shown, 0 while only the bottom line bar
     * is visible.
     */
    private int state = 0;
    private boolean paused = false;
    private View loadingView;
    private TextView titleText;
    private View bottomLineLayout;
    private SeekBar seekBarLine;
    private View topLayout;
    private ImageView shareButton;
    /**
     * Start or resume point as a percent from 0 to 100, applied by setProgressPercent at the next
     * preparation; completion zeroes it.
     */
    private int position = 0;
    private Timer hideTimer;
    /**
     * Set through setBack; once true, seek-bar text updates and syncProgress stop touching the
     * player.
     */
    private boolean backPressed;

    public VideoPlayerLayoutFullScreen(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public boolean isPrepared() {
        return this.prepared;
    }

    public void setBack(boolean back) {
        this.backPressed = back;
    }

    public VideoPlayerLayoutFullScreen(Context context) {
        this(context, null);
    }

    public VideoPlayerLayoutFullScreen(Context context, AttributeSet attrs) {
        this(context, attrs, 0);

    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Inflated without a parent and then added, so its widgets can be found below.
        View view = inflater.inflate(R.layout.video_player_full_screen, null, false);
        addView(view);
        playerView = (VideoPlayerView) findViewById(R.id.video_player);
        topLayout = findViewById(R.id.toplayout);
        playerView.setScaleType(ScalableTextureView.ScaleType.FILL);
        // Pivot at half the screen height, e.g. 960 on a 1920-pixel-tall screen, where the inline
        // layout uses width.
        playerView.setPivotX(DensityUtil.getScreenHeight(getContext()) / 2);
        titleText = (TextView) findViewById(R.id.title);
        coverImage = (ImageView) findViewById(R.id.img);
        shareButton = (ImageView) findViewById(R.id.btn_share);
        playButton = (ImageView) findViewById(R.id.onOff);
        screenSwitchButton = (ImageView) findViewById(R.id.screenSwitch);
        controlsLayout = findViewById(R.id.seekBar_layout);
        bottomLineLayout = findViewById(R.id.bottom_line_layout);
        bottomLineLayout.setVisibility(GONE);
        topLayout.setVisibility(GONE);
        controlsLayout.setVisibility(GONE);
        progressBar = (SeekBar) findViewById(R.id.seekbar);
        seekBarLine = (SeekBar) findViewById(R.id.seekbar_line);
        loadingView = findViewById(R.id.loading);
        timeText = (TextView) findViewById(R.id.time_title);
        seekBarLine.setPadding(0, 0, 0, 0);
        // Both bars use a 0 to 100 range so values match setProgressPercent and position.
        progressBar.setMax(100);
        seekBarLine.setMax(100);
        progressBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // After setBack(true) the time text is not refreshed and position keeps its last
                // value.
                if (backPressed) {
                    return;
                }
                // Millisecond times shown as mm:ss, e.g. 30000 of 240000 gives 00:30/04:00.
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
                // The seek is applied only when the drag ends; the line bar follows.
                playerView.setProgressPercent(progressBar.getProgress());
                seekBarLine.setProgress(progressBar.getProgress());
            }
        });
        shareButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The share link carries the video id, the text uses the video's nickname and the
                // snapshot serves as the image. Only a successful result shows a toast; start,
                // error and cancel do nothing.
                new AppShareDialog(getContext()).setShareData("https://h5.videoshare.example/wap/business_manager/share/dianbo.html?vid=" + video.getVid()
                        , "示例视频"
                        , video.getNickname() + "分享了一段视频，打开以后震惊了！"
                        , video.getSnapshotUrl(), new ShareUtil.ShareCallback() {
                    @Override
                    public void onResult2(int i) {
                        ToastUtil.showToast("分享成功");
                    }

                    @Override
                    public void onStart2(int i) {

                    }

                    @Override
                    public void onError2(int i, Throwable throwable) {

                    }

                    @Override
                    public void onCancel(int i) {

                    }
                }).show();
            }
        });


        playerView.addMediaPlayerListener(new SimpleMainThreadMediaPlayerListener() {
            @Override
            public void onVideoPreparedMainThread() {
                DebugLog.logVerbose("onVideoPreparedMainThread");
                loadingView.setVisibility(View.GONE);
                prepared = true;
                paused = false;
                playerView.setVisibility(View.VISIBLE);
                // Zero is the default start, so only a non-zero saved percent triggers a seek,
                // e.g. 50 resumes at mid-video.
                if (position != 0) {
                    playerView.setProgressPercent(position);
                }
            }

            @Override
            public void onVideoStoppedMainThread() {
                loadingView.setVisibility(View.GONE);
                DebugLog.logVerbose("onVideoStoppedMainThread");
                prepared = false;
                state = 0;
                // INVISIBLE keeps the texture view's layout space while hidden. Unlike completion,
                // the stop path leaves both bars and position as they are.
                playerView.setVisibility(View.INVISIBLE);
                playButton.setVisibility(View.VISIBLE);
                playButton.setImageResource(R.mipmap.video_on);
                controlsLayout.setVisibility(GONE);
                topLayout.setVisibility(View.GONE);
                if (hideTimer != null) {
                    hideTimer.cancel();
                    hideTimer = null;
                }
            }

            @Override
            public void onVideoCompletionMainThread() {
                loadingView.setVisibility(View.GONE);
                DebugLog.logVerbose("onVideoCompletionMainThread");
                playerView.setVisibility(View.INVISIBLE);
                playButton.setVisibility(View.VISIBLE);
                // Bars and position are zeroed so a replay starts from the beginning.
                progressBar.setProgress(0);
                position = 0;
                seekBarLine.setProgress(progressBar.getProgress());
                prepared = false;
                state = 0;
                controlsLayout.setVisibility(GONE);
                topLayout.setVisibility(View.GONE);
                playButton.setImageResource(R.mipmap.video_on);
                if (hideTimer != null) {
                    hideTimer.cancel();
                    hideTimer = null;
                }
            }
        });

        playButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // When prepared it toggles on paused: pausing shows the play button, controls and
                // top bar with no auto-hide, resuming hides them and shows the bottom line. When
                // unprepared, playCurrent starts a load.
                if (prepared) {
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
                        topLayout.setVisibility(View.VISIBLE);
                        bottomLineLayout.setVisibility(View.GONE);
                        playerView.pause();
                    } else {
                        paused = false;
                        playerView.start();
                        state = 0;
                        playButton.setVisibility(View.GONE);
                        controlsLayout.setVisibility(GONE);
                        topLayout.setVisibility(View.GONE);
                        bottomLineLayout.setVisibility(View.VISIBLE);
                        playButton.setImageResource(R.mipmap.video_pause);
                    }
                } else {
                    playCurrent();
                }
            }
        });
        controlsLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                long duration = playerView.getDuration();
            }
        });
    }

    /**
     * Replays the stored video through setVideo; nothing happens before one is set.
     */
    public void playCurrent() {
        if (video != null) {
            setVideo(video);
        }
    }

    /**
     * Needs a non-null video, as its name is read at once; title and cover are refreshed on every
     * call, with the placeholder set before the snapshot is requested into the same view. When
     * prepared, state 0 shows the overlay and queues a hide after 3000 ms and state 1 hides it;
     * otherwise it shows loading and starts the stream.
     */
    public void setVideo(VideoEntity video) {
        this.video = video;
        titleText.setText(video.getName());
        coverImage.setImageResource(R.mipmap.video_item_bg);
        ImageLoaderManager.with(getContext()).load(video.getSnapshotUrl()).into(coverImage);
        if (prepared) {
            if (state == 0) {
                state = 1;
                playButton.setVisibility(View.VISIBLE);
                controlsLayout.setVisibility(View.VISIBLE);
                topLayout.setVisibility(View.VISIBLE);
                bottomLineLayout.setVisibility(View.GONE);
                if (hideTimer != null) {
                    hideTimer.cancel();
                    hideTimer = null;
                }
                hideTimer = new Timer();
                TimerTask hideTask = new TimerTask() {
                    @Override
                    public void run() {
                        // The Timer thread cannot touch views, so the hide is posted to the UI
                        // thread, which also clears hideTimer.
                        post(new Runnable() {
                            @Override
                            public void run() {
                                state = 0;
                                playButton.setVisibility(View.GONE);
                                topLayout.setVisibility(View.GONE);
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
                topLayout.setVisibility(View.GONE);
                bottomLineLayout.setVisibility(View.VISIBLE);
            }
        } else {
            loadingView.setVisibility(View.VISIBLE);
            VideoPlayerController.getInstance().getPlayerManager().playNewVideo(null
                    , playerView
                    , this.video.getType() == 1 && TextUtils.isEmpty(this.video.getShdUrl()) ? this.video.getOrigUrl() : this.video.getShdUrl());
            bottomLineLayout.setVisibility(View.VISIBLE);
            playButton.setImageResource(R.mipmap.video_pause);
            playButton.setVisibility(View.GONE);
            state = 0;
        }
    }

    /**
     * Skips after back was pressed, while dragging, before preparation and while the player is not
     * playing.
     */
    public void syncProgress() {
        if (backPressed || tracking || !prepared || (playerView != null && !playerView.checkPlaying())) {
            return;
        }
        // Percent from milliseconds, e.g. 90000 of 360000 gives 25, truncated by the cast; the
        // line bar copies it.
        progressBar.setProgress((int) (playerView.getCurrentPosition() * 100.0f / playerView.getDuration()));
        seekBarLine.setProgress(progressBar.getProgress());
    }

    /**
     * Only stored; it takes effect as the seek target at the next preparation.
     */
    public void setPercent(int progress) {
        this.position = progress;
    }

    public int getPercent() {
        // Returns 0 once the view is gone or the player reports being released, so a percent can
        // still be read during teardown.
        if (playerView == null || playerView.isPlayerReleased()) {
            return 0;
        }
        return (int) (playerView.getCurrentPosition() * 100.0f / playerView.getDuration());
    }

    public void setStartPosition(int progress) {
        this.position = progress;
    }

    /**
     * Formats milliseconds as mm:ss in GMT so no local offset is added, e.g. 61000 gives 01:01; a
     * formatter is created on each call.
     */
    public String formatTime(int time) {
        SimpleDateFormat formatter = new SimpleDateFormat("mm:ss");
        formatter.setTimeZone(TimeZone.getTimeZone("GMT+00:00"));
        return formatter.format(time);
    }

    /**
     * Stops only if playing, then releases and drops the view reference; a second call returns
     * early and getPercent returns 0 afterwards.
     */
    public void release() {
        if (playerView == null) {
            return;
        }
        if (playerView.checkPlaying()) {
            playerView.stop();
        }
        playerView.release();
        playerView = null;
    }

    // Intentionally empty.
    public void refresh() {
    }
}
