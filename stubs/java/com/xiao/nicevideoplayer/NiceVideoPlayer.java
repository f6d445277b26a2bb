/*
 * Stand-in for com.xiao.nicevideoplayer.NiceVideoPlayer (NiceVideoPlayer, which no registry
 * serves). Written from the app's calls: an inline player view that plays the URL given to setUp
 * with the platform MediaPlayer on a TextureView, under the TxVideoPlayerController given to
 * setController. Only one player plays at a time (NiceVideoPlayerManager). Where it was released,
 * the position is remembered per URL and, with continueFromLastPosition(true), resumed.
 */
package com.xiao.nicevideoplayer;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.TextureView;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.HashMap;
import java.util.Map;

public class NiceVideoPlayer extends FrameLayout implements TextureView.SurfaceTextureListener {
    private static final int STATE_IDLE = 0;
    private static final int STATE_PREPARING = 1;
    private static final int STATE_PLAYING = 2;
    private static final int STATE_PAUSED = 3;
    private static final int STATE_COMPLETED = 4;
    private static final int STATE_ERROR = -1;

    /**
     * Remembered positions live only in this static map and are lost when the process ends; the
     * library keeps them in the app's SharedPreferences.
     */
    private static final Map<String, Integer> LAST_POSITIONS = new HashMap<>();

    private final FrameLayout mContainer;
    private TxVideoPlayerController mController;
    private TextureView mTextureView;
    private Surface mSurface;
    private MediaPlayer mMediaPlayer;
    private String mUrl;
    private Map<String, String> mHeaders;
    private int mPlayerType;
    private boolean continueFromLastPosition = true;
    private int mCurrentState = STATE_IDLE;

    public NiceVideoPlayer(Context context) {
        this(context, null);
    }

    public NiceVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContainer = new FrameLayout(context);
        mContainer.setBackgroundColor(0xFF000000);
        addView(mContainer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setUp(String url, Map<String, String> headers) {
        mUrl = url;
        mHeaders = headers;
    }

    /** Kept for the caller; the stand-in always plays with the platform MediaPlayer. */
    public void setPlayerType(int playerType) {
        mPlayerType = playerType;
    }

    public void continueFromLastPosition(boolean continueFromLastPosition) {
        this.continueFromLastPosition = continueFromLastPosition;
    }

    public void setController(TxVideoPlayerController controller) {
        if (mController != null) {
            mContainer.removeView(mController);
        }
        mController = controller;
        if (controller.getParent() instanceof ViewGroup) {
            ((ViewGroup) controller.getParent()).removeView(controller);
        }
        mContainer.addView(controller, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        controller.setNiceVideoPlayer(this);
    }

    boolean isIdle() {
        // Error counts as idle here, so start() may run again after a failure; the library's
        // isIdle is true only in the idle state.
        return mCurrentState == STATE_IDLE || mCurrentState == STATE_ERROR;
    }

    boolean isPreparing() {
        return mCurrentState == STATE_PREPARING;
    }

    boolean isPlaying() {
        return mCurrentState == STATE_PLAYING;
    }

    boolean isPaused() {
        return mCurrentState == STATE_PAUSED;
    }

    boolean isCompleted() {
        return mCurrentState == STATE_COMPLETED;
    }

    private void setState(int state) {
        mCurrentState = state;
        if (mController != null) {
            mController.onPlayStateChanged();
        }
    }

    void start() {
        if (mUrl == null || !(isIdle() || isCompleted())) {
            return;
        }
        NiceVideoPlayerManager.instance().setCurrentNiceVideoPlayer(this);
        releasePlayer();
        mMediaPlayer = new MediaPlayer();
        mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        mMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                Integer last = LAST_POSITIONS.get(mUrl);
                if (continueFromLastPosition && last != null && last > 0) {
                    mp.seekTo(last);
                }
                mp.start();
                setState(STATE_PLAYING);
            }
        });
        mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                LAST_POSITIONS.remove(mUrl);
                setState(STATE_COMPLETED);
            }
        });
        mMediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                setState(STATE_ERROR);
                return true;
            }
        });
        mTextureView = new TextureView(getContext());
        mTextureView.setSurfaceTextureListener(this);
        mContainer.addView(mTextureView, 0, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        setState(STATE_PREPARING);
    }

    void pause() {
        if (mMediaPlayer != null && isPlaying()) {
            mMediaPlayer.pause();
            setState(STATE_PAUSED);
        }
    }

    void restart() {
        if (mMediaPlayer != null && isPaused()) {
            mMediaPlayer.start();
            setState(STATE_PLAYING);
        }
    }

    /** Stops playing, remembers where it was, and returns to the cover. */
    void release() {
        if (mMediaPlayer != null && (isPlaying() || isPaused())) {
            LAST_POSITIONS.put(mUrl, mMediaPlayer.getCurrentPosition());
        }
        releasePlayer();
        setState(STATE_IDLE);
    }

    private void releasePlayer() {
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
        if (mTextureView != null) {
            mContainer.removeView(mTextureView);
            mTextureView = null;
        }
        if (mSurface != null) {
            mSurface.release();
            mSurface = null;
        }
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        if (mMediaPlayer == null) {
            return;
        }
        try {
            mSurface = new Surface(surfaceTexture);
            mMediaPlayer.setSurface(mSurface);
            mMediaPlayer.setDataSource(getContext(), Uri.parse(mUrl), mHeaders);
            mMediaPlayer.prepareAsync();
        } catch (Exception e) {
            setState(STATE_ERROR);
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        // Returning true lets each TextureView free its texture; the library keeps its first
        // texture and returns false, so it can hand that texture to a new TextureView.
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }
}
