/*
 * Shows the host's preview and bottom controls. initView hides the filter surface and the audio
 * animation, marks video and sound as on, and routes every control's click to onClick. Each switch
 * flips its button's selected flag, and the video switch also shows the audio animation while
 * video is off. The start button hides itself and the title bar, then asks PublishLiveActivity to
 * create the room and show the live interface. After release, clicks are ignored.
 */
package com.garlatro.mmmanager.live.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import butterknife.BindView;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.activity.base.BaseFragment;
import com.garlatro.mmmanager.live.activity.PublishLiveActivity;
import com.garlatro.mmmanager.live.widget.AudioAnimateLayout;
import com.netease.vcloud.video.render.NeteaseView;

/**
 * The host's camera preview and broadcast controls: video / sound / camera / flash switches, and
 * the start button, which registers the broadcast with the server and shows the live interface.
 * The stream itself is pushed by NetEase's live SDK, which is only stood in for here.
 */
public class CaptureFragment extends BaseFragment implements View.OnClickListener {

    @BindView(R.id.live_normal_view)
    NeteaseView normalSurfaceView;
    @BindView(R.id.live_filter_view)
    NeteaseView filterSurfaceView;
    @BindView(R.id.layout_audio_animate)
    AudioAnimateLayout mLayoutAudioAnimate;
    @BindView(R.id.live_video_btn)
    ImageView mLiveVideoBtn;
    @BindView(R.id.live_audio_btn)
    ImageView mLiveAudioBtn;
    @BindView(R.id.live_camera_btn)
    ImageView mLiveCameraBtn;
    @BindView(R.id.live_flash)
    ImageView mLiveFlash;
    @BindView(R.id.live_cancel)
    ImageView mLiveCancel;
    @BindView(R.id.live_title_layout)
    LinearLayout mLiveTitleLayout;
    @BindView(R.id.live_seekbar_focus)
    SeekBar mLiveSeekbarFocus;
    @BindView(R.id.live_seekbar_filter)
    SeekBar mLiveSeekbarFilter;
    @BindView(R.id.btn_star_live)
    Button mBtnStarLive;

    private LiveChatView chatView;
    /**
     * Set only by release and never reset, so every later click returns at once.
     */
    private boolean released;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_capture;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        filterSurfaceView.setVisibility(View.GONE);
        mLayoutAudioAnimate.setVisibility(View.GONE);
        // Selected means on, and both start on, so the first tap on the video switch turns video
        // off and shows the animation.
        mLiveVideoBtn.setSelected(true);
        mLiveAudioBtn.setSelected(true);
        mLiveVideoBtn.setOnClickListener(this);
        mLiveAudioBtn.setOnClickListener(this);
        mLiveCameraBtn.setOnClickListener(this);
        mLiveFlash.setOnClickListener(this);
        mLiveCancel.setOnClickListener(this);
        mBtnStarLive.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (released) return;
        int id = v.getId();
        if (id == R.id.live_video_btn) {
            // video off: only sound is broadcast
            mLiveVideoBtn.setSelected(!mLiveVideoBtn.isSelected());
            // Example: selected goes from true to false on a tap, so the animation becomes
            // VISIBLE; another tap hides it again.
            mLayoutAudioAnimate.setVisibility(mLiveVideoBtn.isSelected() ? View.GONE : View.VISIBLE);
        } else if (id == R.id.live_audio_btn) {
            mLiveAudioBtn.setSelected(!mLiveAudioBtn.isSelected());
        } else if (id == R.id.live_camera_btn) {
            mLiveCameraBtn.setSelected(!mLiveCameraBtn.isSelected());
        } else if (id == R.id.live_flash) {
            mLiveFlash.setSelected(!mLiveFlash.isSelected());
        } else if (id == R.id.live_cancel) {
            getActivity().onBackPressed(); // once live, asks first and closes the room
        } else if (id == R.id.btn_star_live) {
            // The cast assumes the host activity is PublishLiveActivity; under any other activity
            // it throws ClassCastException.
            PublishLiveActivity activity = (PublishLiveActivity) getActivity();
            // The start button is hidden before the activity calls, so it cannot be pressed twice
            // while the room is being created.
            mBtnStarLive.setVisibility(View.GONE);
            mLiveTitleLayout.setVisibility(View.GONE);
            activity.createLiveRoom();
            activity.showLiveInterface(true);
        }
    }

    public void setChatView(LiveChatView chatView) {
        this.chatView = chatView;
    }

    /** The screen closes: the preview stops. */
    public void release() {
        // The chat strip is hidden only if one was handed in through setChatView.
        released = true;
        if (chatView != null) {
            chatView.setVisibility(View.GONE);
        }
    }
}
