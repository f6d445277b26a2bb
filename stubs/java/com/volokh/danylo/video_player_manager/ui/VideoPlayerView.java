/*
 * Stand-in for com.volokh.danylo.video_player_manager.ui.VideoPlayerView (VideoPlayerManager, which
 * no registry serves). Written from the app's calls and its subclass: a ScalableTextureView that
 * plays its data source with a MediaPlayerWrapper (field mMediaPlayer, null once released) and
 * reports prepared / completed / stopped to its listeners on the main thread. The app's subclass
 * reads mMediaPlayer and mReadyForPlaybackIndicator by name.
 */
package com.volokh.danylo.video_player_manager.ui;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.TextureView;

import java.util.ArrayList;
import java.util.List;

public class VideoPlayerView extends ScalableTextureView implements TextureView.SurfaceTextureListener {
    private final ReadyForPlaybackIndicator mReadyForPlaybackIndicator = new ReadyForPlaybackIndicator();
    private final List<MainThreadMediaPlayerListener> mListeners = new ArrayList<>();
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private MediaPlayerWrapper mMediaPlayer;
    private Surface mSurface;
    private boolean mStartWhenPrepared;

    public VideoPlayerView(Context context) {
        this(context, null);
    }

    public VideoPlayerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setSurfaceTextureListener(this);
    }

    public void addMediaPlayerListener(MainThreadMediaPlayerListener listener) {
        synchronized (mListeners) {
            mListeners.add(listener);
        }
    }

    private interface Event {
        void deliver(MainThreadMediaPlayerListener listener);
    }

    private void notifyListeners(final Event event) {
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                List<MainThreadMediaPlayerListener> copy;
                synchronized (mListeners) {
                    copy = new ArrayList<>(mListeners);
                }
                for (MainThreadMediaPlayerListener listener : copy) {
                    event.deliver(listener);
                }
            }
        });
    }

    private MediaPlayerWrapper newPlayer() {
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
        }
        mMediaPlayer = new MediaPlayerWrapper(new MediaPlayerWrapper.Listener() {
            @Override
            public void onPrepared() {
                synchronized (mReadyForPlaybackIndicator) {
                    if (mStartWhenPrepared && mMediaPlayer != null) {
                        mMediaPlayer.start();
                    }
                }
                notifyListeners(new Event() {
                    @Override
                    public void deliver(MainThreadMediaPlayerListener listener) {
                        listener.onVideoPreparedMainThread();
                    }
                });
            }

            @Override
            public void onCompletion() {
                notifyListeners(new Event() {
                    @Override
                    public void deliver(MainThreadMediaPlayerListener listener) {
                        listener.onVideoCompletionMainThread();
                    }
                });
            }

            @Override
            public void onError() {
                // Errors reach the listeners as stopped, since the listener interface here has no
                // error callback; the library's MainThreadMediaPlayerListener has a separate
                // onErrorMainThread.
                notifyStopped();
            }
        });
        if (mSurface != null) {
            mMediaPlayer.setSurface(mSurface);
        }
        return mMediaPlayer;
    }

    private void notifyStopped() {
        notifyListeners(new Event() {
            @Override
            public void deliver(MainThreadMediaPlayerListener listener) {
                listener.onVideoStoppedMainThread();
            }
        });
    }

    /**
     * Runs the player on the calling thread, main thread included; the library's view refuses this
     * call on the main thread, and its manager makes the call from a background thread.
     */
    public void setDataSource(String path) {
        synchronized (mReadyForPlaybackIndicator) {
            mStartWhenPrepared = false;
            try {
                newPlayer().setDataSource(path);
            } catch (Exception e) {
                notifyStopped();
            }
        }
    }

    public void setDataSource(AssetFileDescriptor afd) {
        synchronized (mReadyForPlaybackIndicator) {
            mStartWhenPrepared = false;
            try {
                newPlayer().setDataSource(afd);
            } catch (Exception e) {
                notifyStopped();
            }
        }
    }

    /** Plays now if prepared, else as soon as it is. */
    public void start() {
        synchronized (mReadyForPlaybackIndicator) {
            mStartWhenPrepared = true;
            if (mMediaPlayer != null && mMediaPlayer.isPrepared()) {
                mMediaPlayer.start();
            }
        }
    }

    public void pause() {
        synchronized (mReadyForPlaybackIndicator) {
            mStartWhenPrepared = false;
            if (mMediaPlayer != null) {
                mMediaPlayer.pause();
            }
        }
    }

    public void stop() {
        synchronized (mReadyForPlaybackIndicator) {
            mStartWhenPrepared = false;
            if (mMediaPlayer != null) {
                mMediaPlayer.stop();
                notifyStopped();
            }
        }
    }

    public void release() {
        synchronized (mReadyForPlaybackIndicator) {
            mStartWhenPrepared = false;
            if (mMediaPlayer != null) {
                mMediaPlayer.release();
                mMediaPlayer = null;
            }
        }
    }

    public int getDuration() {
        synchronized (mReadyForPlaybackIndicator) {
            return mMediaPlayer == null ? 0 : mMediaPlayer.getDuration();
        }
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        synchronized (mReadyForPlaybackIndicator) {
            mSurface = new Surface(surfaceTexture);
            mReadyForPlaybackIndicator.setSurfaceTextureAvailable(true);
            if (mMediaPlayer != null) {
                mMediaPlayer.setSurface(mSurface);
            }
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        synchronized (mReadyForPlaybackIndicator) {
            mReadyForPlaybackIndicator.setSurfaceTextureAvailable(false);
            if (mMediaPlayer != null) {
                mMediaPlayer.setSurface(null);
            }
            if (mSurface != null) {
                mSurface.release();
                mSurface = null;
            }
        }
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }
}
