/*
 * Full-screen landscape video player shown as a floating layer. The Builder collects the video
 * entity, the start position and a result callback. create reuses a fragment already registered
 * under the tag "VideoPlayerFragment" through attach; otherwise it makes a new fragment and a
 * FloatingLayerController, and show displays that layer. attach, which loadData also runs, hides
 * the action bar and requests landscape. Once the configuration reports landscape, the video and
 * start position are loaded and a one-second timer starts syncing progress. Closing by button or
 * back sets exiting, stops the timer, passes the player's percent to the builder's callback and
 * requests portrait again.
 */
package com.garlatro.mmmanager.video;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.garlatro.library.activity.LibBaseActivity;
import com.garlatro.library.popup.BaseFloatingLayer;
import com.garlatro.library.popup.FloatingLayerConfig;
import com.garlatro.library.popup.FloatingLayerController;
import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.util.DebugLog;
import com.garlatro.mmmanager.video.entity.VideoEntity;
import com.garlatro.mmmanager.video.widget.VideoPlayerLayoutFullScreen;
import com.garlatro.netlib.TypedCallback;
import com.xiao.nicevideoplayer.NiceUtil;

import java.util.Timer;
import java.util.TimerTask;

public class VideoPlayerFragment extends BaseFloatingLayer {

    private static final String TAG = "VideoPlayerFragment";
    @BindView(R.id.video_layout)
    FrameLayout videoLayout;
    @BindView(R.id.video_player_layout)
    VideoPlayerLayoutFullScreen videoPlayerLayout;
    /**
     * Settings for the current showing: entity, start position, callback and layer. attach
     * replaces it each time the fragment is reused.
     */
    private VideoPlayerFragment.Builder builder;
    private Timer progressTimer;

    public void setCloseCallback(Builder builder) {
        this.builder = builder;
    }

    /**
     * Read by the timer task, so progress syncing stops as soon as a close begins, even if a tick
     * is already queued.
     */
    private boolean exiting = false;
    private TimerTask progressTask;

    @Override
    protected int getLayoutId() {
        return R.layout.video_player_fragment;
    }

    /**
     * The task and the timer are both cancelled so no sync runs against a destroyed view.
     */
    @Override
    public void onDestroyView() {
        if (progressTask != null) {
            progressTask.cancel();
        }
        if (progressTimer != null) {
            progressTimer.cancel();
            progressTimer = null;
        }
        super.onDestroyView();
    }

    @Override
    protected void initView(View view) {

    }

    @OnClick({R.id.screenSwitch, R.id.img, R.id.btn_back})
    public void onClick(View view) {
        final int id = view.getId();
        // screenSwitch and btn_back both close the player. img restarts playback of the current
        // video instead.
        if (id == R.id.screenSwitch || id == R.id.btn_back) {
            exiting = true;
            if (progressTimer != null) {
                progressTimer.cancel();
            }
            videoPlayerLayout.setBack(exiting);
            if (builder != null && builder.getCallback() != null) {
                // The player's percent is passed as the callback's data, with an empty message.
                builder.getCallback().onSuccess(videoPlayerLayout.getPercent(), "");
            }
            // onBackPressed does not make this call. Instead it calls the base onBackPressed
            // first.
            notifyClose();
            NiceUtil.showActionBar(context);
            Activity activity = getActivity();
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else if (id == R.id.img) {
            videoPlayerLayout.playCurrent();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        exiting = true;
        if (progressTimer != null) {
            progressTimer.cancel();
        }
        videoPlayerLayout.setBack(exiting);
        if (builder != null && builder.getCallback() != null) {
            builder.getCallback().onSuccess(videoPlayerLayout.getPercent(), "");
        }
        NiceUtil.showActionBar(context);
        Activity activity = getActivity();
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    @Override
    public void loadData() {
        // Re-runs attach with the current builder, which sets the orientation and the action bar
        // again.
        attach(builder);
    }

    /**
     * Cancels any running timer; a new one starts only from the landscape branch of
     * onConfigurationChanged. If a builder was already held, its layer is moved onto the new one.
     * This matters because a builder that reached create's reuse path never made a layer, and
     * showDialog reads the layer from the builder.
     */
    public void attach(Builder builder) {
        if (progressTimer != null) {
            progressTimer.cancel();
            progressTimer = null;
        }
        if (this.builder != null) {
            builder.setLayer(this.builder.getLayer());
        }
        this.builder = builder;

        NiceUtil.hideActionBar(context);
        Activity activity = getActivity();
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The orientation is read from the current resources rather than from newConfig. Only
        // landscape loads the video and starts the timer.
        int orientation = getResources().getConfiguration().orientation;
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            videoPlayerLayout.setVideo(builder.getEntity());
            videoPlayerLayout.setStartPosition(builder.getStartPosition());
            exiting = false;
            videoPlayerLayout.setBack(exiting);
            if (progressTimer != null) {
                progressTimer.cancel();
            }
            // The delay of 0 runs the first sync at once, and the period of 1000 ms repeats it
            // each second until cancelled.
            progressTimer = new Timer();
            progressTask = new TimerTask() {
                @Override
                public void run() {
                    if (videoPlayerLayout != null && !exiting) {
                        videoPlayerLayout.syncProgress();
                    }
                }
            };
            progressTimer.schedule(progressTask, 0, 1000);
        }
    }

    @Override
    public void onDestroy() {
        if (videoPlayerLayout != null) {
            videoPlayerLayout.release();
        }
        super.onDestroy();
    }

    /**
     * Takes the layer from the builder. A null layer leaves nothing shown.
     */
    public void showDialog() {
        controller = builder.getLayer();
        if (null != controller) {
            controller.show2();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Fluent setters collect what the player needs. create and show then look up, or build, the
     * fragment and its floating layer.
     */
    public static class Builder {
        private Context context;
        private View view;
        private VideoPlayerFragment fragment;
        private FloatingLayerController layer;
        private VideoCallback listener;
        private FrameLayout frameLayout;
        private String tag;

        public String getTag() {
            return tag;
        }

        public Builder setTag(String tag) {
            this.tag = tag;
            return this;
        }

        public View getView() {
            return view;
        }

        public Builder setView(View view) {
            this.view = view;
            return this;
        }

        public FrameLayout getFrameLayout() {
            return frameLayout;
        }

        public Builder setFrameLayout(FrameLayout frameLayout) {
            this.frameLayout = frameLayout;
            return this;
        }

        public VideoEntity getEntity() {
            return entity;
        }

        public Builder setEntity(VideoEntity entity) {
            this.entity = entity;
            return this;
        }

        public int getStartPosition() {
            return startPosition;
        }

        public Builder setStartPosition(int startPosition) {
            this.startPosition = startPosition;
            return this;
        }

        private VideoEntity entity;
        private int startPosition = 0;
        /**
         * Raw TypedCallback. Both close paths call its onSuccess with the player's percent.
         */
        private TypedCallback callback;

        public Builder(Context context) {
            this.context = context;
        }

        public VideoCallback getListener() {
            return listener;
        }

        public Builder setListener(VideoCallback listener) {
            this.listener = listener;
            return this;
        }

        /**
         * The context must be a LibBaseActivity, because of the cast used for the fragment
         * manager. A found fragment is re-attached and returned before any layer is created for
         * this builder.
         */
        public VideoPlayerFragment create() {
            fragment = (VideoPlayerFragment) ((LibBaseActivity) context).getSupportFragmentManager()
                    .findFragmentByTag("VideoPlayerFragment");
            if (fragment != null) {
                DebugLog.logVerbose("复用");
                fragment.attach(this);
                return fragment;
            }
            if (fragment == null) {
                fragment = VideoPlayerFragment.newInstance(this);
            }
            // Only a new fragment gets a layer here, and a builder creates one at most once.
            if (layer == null) {
                layer = VideoPlayerFragment.createFloatingLayer(context, fragment);
            }

            return fragment;
        }

        /**
         * Runs create, so a found fragment is re-attached before its dialog is shown.
         */
        public void show() {
            fragment = create();
            if (fragment != null) {
                fragment.showDialog();
            }
        }

        public TypedCallback getCallback() {
            return callback;
        }

        public Builder setCallback(TypedCallback callback) {
            this.callback = callback;
            return this;
        }

        public FloatingLayerController getLayer() {
            return layer;
        }

        /**
         * Used by attach to carry an earlier builder's layer over to a replacement builder.
         */
        public void setLayer(FloatingLayerController layer) {
            this.layer = layer;
        }
    }

    /**
     * Uses the same tag that create searches for to find an existing player. Passing -1 for both
     * animations and false for removal on hide configures how the layer appears and hides.
     */
    public static FloatingLayerController createFloatingLayer(
            Context context, BaseFloatingLayer fragment) {
        return new FloatingLayerController(new FloatingLayerConfig(
                context,
                fragment,
                "VideoPlayerFragment")
                .setAnimations(-1, -1)
                .setClickOutside(true)
                .setRemoveOnHide(false)
        );
    }

    /**
     * The only way a fragment is built here. It receives the builder directly, so loadData can
     * attach it.
     */
    private static VideoPlayerFragment newInstance(Builder builder) {
        VideoPlayerFragment fragment = new VideoPlayerFragment();
        fragment.setCloseCallback(builder);
        return fragment;
    }

}
