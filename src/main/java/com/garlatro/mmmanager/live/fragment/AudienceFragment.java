/*
 * Binds the player layout, hides the audio-only animation, and plays the stream URL taken from the
 * host activity's intent in a VideoView subclass. The loading hint stays up from setVideoPath
 * until the player reports prepared or an error. The live screen can hand in its chat strip, so
 * that onLiveFinished stops the picture and hides the strip together.
 */
package com.garlatro.mmmanager.live.fragment;

import android.media.MediaPlayer;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.activity.base.BaseFragment;
import com.garlatro.mmmanager.live.liveplayer.NEVideoView;
import com.garlatro.mmmanager.live.widget.AudioAnimateLayout;
import com.garlatro.mmmanager.util.ToastUtil;

/**
 * A viewer's live picture: plays the pull url the live screen was opened with ("extra_url"),
 * with a buffering hint until the stream plays; back leaves the screen.
 */
public class AudienceFragment extends BaseFragment {

    @BindView(R.id.video_view)
    NEVideoView mVideoView;
    @BindView(R.id.layout_audio_animate)
    AudioAnimateLayout audioAnimate;
    @BindView(R.id.player_exit)
    ImageView mBackView;
    @BindView(R.id.buffering_prompt)
    LinearLayout mLoadingView;
    @BindView(R.id.rl_video_play)
    RelativeLayout mRlVideoPlay;

    private LiveChatView chatView;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_audience;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        audioAnimate.setVisibility(View.GONE);
        mBackView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });
        // The URL is read from the activity's intent, not from fragment arguments, so the fragment
        // plays only under an activity started with this extra.
        String url = getActivity().getIntent().getStringExtra("extra_url");
        // With a null or empty URL no listeners are set and nothing is played, so the picture
        // stays blank after the toast.
        if (TextUtils.isEmpty(url)) {
            mLoadingView.setVisibility(View.GONE);
            ToastUtil.showToast("直播地址无效");
            return;
        }
        mLoadingView.setVisibility(View.VISIBLE);
        // The listeners go on before setVideoPath, which starts preparing; playback starts only
        // once preparation completes.
        mVideoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mLoadingView.setVisibility(View.GONE);
                mVideoView.start();
            }
        });
        mVideoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                mLoadingView.setVisibility(View.GONE);
                ToastUtil.showToast("直播加载失败");
                // Returning true marks the error as handled, so VideoView shows no error dialog of
                // its own and calls no completion listener.
                return true;
            }
        });
        mVideoView.setVideoPath(url);
    }

    public void setChatView(LiveChatView chatView) {
        this.chatView = chatView;
    }

    /** The anchor ended the broadcast: the picture stops. */
    public void onLiveFinished() {
        if (mVideoView != null) {
            mVideoView.stopPlayback();
        }
        if (mLoadingView != null) {
            mLoadingView.setVisibility(View.GONE);
        }
        if (chatView != null) {
            chatView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroyView() {
        // Playback stops before super runs, while the view and its player still exist.
        if (mVideoView != null) {
            mVideoView.stopPlayback();
        }
        super.onDestroyView();
    }
}
