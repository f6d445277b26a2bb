/*
 * Stand-in for com.xiao.nicevideoplayer.TxVideoPlayerController (NiceVideoPlayer, which no registry
 * serves). Written from the app's calls: the layer over a NiceVideoPlayer with a cover image
 * (imageView(), filled by the app), the video's length, and a play/pause button that drives the
 * player.
 */
package com.xiao.nicevideoplayer;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

public class TxVideoPlayerController extends FrameLayout {
    private final ImageView mImage;
    private final ImageView mCenterStart;
    private final TextView mLength;
    private NiceVideoPlayer mNiceVideoPlayer;

    public TxVideoPlayerController(Context context) {
        super(context);
        mImage = new ImageView(context);
        mImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(mImage, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mCenterStart = new ImageView(context);
        mCenterStart.setImageResource(android.R.drawable.ic_media_play);
        addView(mCenterStart, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.CENTER));
        mLength = new TextView(context);
        mLength.setTextColor(Color.WHITE);
        mLength.setVisibility(GONE);
        addView(mLength, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.END));
        OnClickListener toggle = new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mNiceVideoPlayer == null) {
                    return;
                }
                if (mNiceVideoPlayer.isPlaying()) {
                    mNiceVideoPlayer.pause();
                } else if (mNiceVideoPlayer.isPaused()) {
                    mNiceVideoPlayer.restart();
                } else {
                    mNiceVideoPlayer.start();
                }
            }
        };
        mCenterStart.setOnClickListener(toggle);
        setOnClickListener(toggle);
    }

    void setNiceVideoPlayer(NiceVideoPlayer niceVideoPlayer) {
        mNiceVideoPlayer = niceVideoPlayer;
        onPlayStateChanged();
    }

    /** The cover shown until the video plays. */
    public ImageView imageView() {
        return mImage;
    }

    /** The video's length in milliseconds, shown on the cover. */
    public void setLenght(long length) {
        mLength.setText(NiceUtil.formatTime(length));
        mLength.setVisibility(VISIBLE);
    }

    /** Follows the player's state: cover and length before playing, play button unless playing. */
    void onPlayStateChanged() {
        boolean idle = mNiceVideoPlayer == null || mNiceVideoPlayer.isIdle() || mNiceVideoPlayer.isCompleted();
        mImage.setVisibility(idle ? VISIBLE : GONE);
        mLength.setVisibility(idle && mLength.length() > 0 ? VISIBLE : GONE);
        mCenterStart.setImageResource(mNiceVideoPlayer != null && mNiceVideoPlayer.isPlaying()
                ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
        mCenterStart.setVisibility(mNiceVideoPlayer != null && mNiceVideoPlayer.isPreparing() ? GONE : VISIBLE);
    }
}
