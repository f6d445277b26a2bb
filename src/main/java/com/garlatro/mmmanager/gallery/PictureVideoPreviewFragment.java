/*
 * Previews one video in a lazily loaded fragment. loadData builds a MediaPlayer for the path given
 * to newInstance, shows a still image over the surface and waits for a tap. The first tap prepares
 * the player asynchronously, and onPrepared starts playback and hides both overlays; later taps
 * pause and resume, tracked by the paused flag. onVideoSizeChanged sets vertical margins on the
 * surface to fit the video's proportions. The player exists only from loadData until the first of
 * onInvisible, onStop or onDestroy releases it and clears the field.
 */
package com.garlatro.mmmanager.gallery;

import android.content.res.Configuration;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.garlatro.library.util.DrawableUtils;
import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.app.MMApplication;
import com.garlatro.mmmanager.common.UrlConstant;
import com.garlatro.mmmanager.activity.base.LazyLoadFragment;
import com.garlatro.mmmanager.util.LogUtil;
import com.garlatro.mmmanager.util.ToastUtil;
import com.umeng.analytics.MobclickAgent;

import java.io.IOException;

public class PictureVideoPreviewFragment extends LazyLoadFragment implements MediaPlayer.OnCompletionListener,
		MediaPlayer.OnPreparedListener, MediaPlayer.OnVideoSizeChangedListener, SurfaceHolder.Callback,View.OnClickListener {
	private static final String LOG_TAG = "PictureVideoPreviewFrag";
	private SurfaceHolder surfaceHolder;
	private MediaPlayer mediaPlayer;
	private String videoPath;
	/**
	 * True once playback has been started and then paused or completed, so the next tap calls
	 * start() instead of preparing again; loadData and a resuming tap set it false, while onPause
	 * and onCompletion set it true.
	 */
	private boolean paused = false;

	/**
	 * Analytics event id, sent only on the tap that first prepares the video.
	 */
	public static final String PLAY_VIDEO_EVENT = "play_video";
	@BindView(R.id.img_play_icon) ImageView imgPlayIcon;
	@BindView(R.id.videoSurface) SurfaceView videoSurface;
	/**
	 * Still preview image covering the surface until onPrepared hides it.
	 */
	@BindView(R.id.img_show_fps) ImageView imgShowFps;

	/**
	 * The path is passed under the "path" argument key, which loadData reads back.
	 */
	public static PictureVideoPreviewFragment newInstance(String videoPath) {
		Bundle bundle = new Bundle();
		bundle.putString("path", videoPath);
		PictureVideoPreviewFragment fragment = new PictureVideoPreviewFragment();
		fragment.setArguments(bundle);
		return fragment;
	}

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_video_play;
	}

	@Override
	protected void loadData() {
		if(getArguments() == null){
			getActivity().finish();
		}

		videoPath = getArguments().getString("path");
		Log.d(LOG_TAG,"onViewCreated: "+videoPath);
		paused = false;
		// The surface callbacks below are empty; the holder is only handed to the player on the
		// first tap in onClick.
		surfaceHolder = videoSurface.getHolder();
		surfaceHolder.setKeepScreenOn(true);
		surfaceHolder.addCallback(this);

		// A new player is built on every loadData call, because the lifecycle methods below
		// release and clear the previous one.
		mediaPlayer = new MediaPlayer();
		mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
		mediaPlayer.setLooping(false);
		mediaPlayer.setOnPreparedListener(this);
		mediaPlayer.setOnCompletionListener(this);
		mediaPlayer.setOnVideoSizeChangedListener(this);

		try {
			// Only the source is set here; preparing is deferred to the first tap, so nothing is
			// decoded until the user asks for it.
			mediaPlayer.setDataSource(MMApplication.getAppContext(),Uri.parse(videoPath));
		} catch (IOException e) {
			ToastUtil.show("播放文件错误");
			e.printStackTrace();
			getActivity().finish();
		}
		videoSurface.setOnClickListener(this);

		// Remote videos are previewed with the image stored under the same name ending in .png
		if(videoPath.startsWith(UrlConstant.ALIYUN_REQUEST_URL)){
			Glide.with(getContext()).load(videoPath.replace(".mp4",".png")).fitCenter().diskCacheStrategy(DiskCacheStrategy.RESULT).into(imgShowFps);
		}else {
			// Local files load their preview straight from the file, with a half-resolution
			// thumbnail requested first.
			Glide.with(getContext()).load(videoPath).thumbnail(0.5F).crossFade().dontAnimate().into(imgShowFps);
		}
		mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
			@Override
			public boolean onError(MediaPlayer mp, int what, int extra) {
				Log.d(LOG_TAG,"onError: " + what + "-----" +extra);
				// Returning false makes MediaPlayer call onCompletion after an error, so the play
				// icon reappears and paused becomes true.
				return false;
			}
		});
	}

	@Override
	public void onClick(View view) {
		try {
			switch (view.getId()) {
				case R.id.videoSurface:
					// Three-way toggle: playing goes to paused, paused goes to playing, and a
					// player never started is prepared.
					if (mediaPlayer.isPlaying()) {
						mediaPlayer.pause();
						paused = true;
						imgPlayIcon.setVisibility(View.VISIBLE);
					} else if (paused) {
						mediaPlayer.start();
						paused = false;
						imgPlayIcon.setVisibility(View.GONE);
					} else {
						MobclickAgent.onEvent(getContext(), PLAY_VIDEO_EVENT);
						// The play icon shows a loading drawable while preparing; onPrepared hides
						// it and restores the play image for later pauses.
						imgPlayIcon.setImageResource(R.drawable.progress_loding_bj);
						// The display must be attached before preparing, or frames would have no
						// surface to render to.
						mediaPlayer.setDisplay(surfaceHolder);
						mediaPlayer.prepareAsync();
					}
					break;
			}
		}catch (Exception e){
			e.printStackTrace();
			ToastUtil.show("播放视频异常");
		}

	}

	@Override
	protected void onInvisible() {
		super.onInvisible();
		Log.d(LOG_TAG,"onInvisible: ");
		if(mediaPlayer != null){
			// Reset and release free the decoder, and nulling the field makes onStop,
			// onDestroyView and onDestroy skip it.
			mediaPlayer.reset();
			mediaPlayer.release();
			mediaPlayer = null;
		}

		imgPlayIcon.setVisibility(View.VISIBLE);
	}

	@Override
	public void onPause() {
		super.onPause();
		Log.d(LOG_TAG,"onPause: ");
		// Only the flag changes here; the player itself is not paused.
		paused = true;
	}

	@Override
	public void onStop() {
		super.onStop();
		Log.i(LOG_TAG, "onStop: ");
		if(mediaPlayer != null){
			mediaPlayer.release();
			mediaPlayer = null;
		}
	}

	@Override
	public void onDestroyView() {
		Log.d(LOG_TAG,"onDestroyView: ");
		super.onDestroyView();
		if(mediaPlayer != null)
			mediaPlayer.release();

		System.gc();
	}

	@Override
	public void onCompletion(MediaPlayer mp) {
		Log.d(LOG_TAG, "onCompletion: 播放完成");
		// After completion, start() replays from the beginning, so paused is set to route the next
		// tap to start() rather than prepareAsync().
		paused = true;
		imgPlayIcon.setVisibility(View.VISIBLE);
	}

	@Override
	public void onPrepared(MediaPlayer mp) {
		Log.d(LOG_TAG, "onPrepared: 准备完成");
		// Playback begins only once asynchronous preparation finishes.
		mp.start();
		imgPlayIcon.setVisibility(View.GONE);
		imgPlayIcon.setImageResource(R.mipmap.video_play);
		imgShowFps.setVisibility(View.GONE);
	}

	@Override
	public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
		Log.i(LOG_TAG, "onVideoSizeChanged: " + width + "----" + height);
		// A zero size means the dimensions are not known yet; the layout is left unchanged until a
		// later call gives real values.
		if (width == 0 || height == 0) {
			LogUtil.log( "invalid video width(" + width + ") or height(" + height + ")");
			return;
		}
		// Keep the video's aspect ratio by centering the surface with margins
		if(width > height){
			// Landscape example: a 1920x1080 video on a 1080x1920 screen gives 1080*1080/1920 =
			// 607, so the top and bottom margins are (1920-607)/2 = 656.
			width = DrawableUtils.getScreenWidth(MMApplication.getAppContext()) *  height / width;
			// The width variable now holds the scaled video height; integer division truncates,
			// e.g. 1080*1080/1920 = 607.
			int padding = (DrawableUtils.getScreenHeight(MMApplication.getAppContext()) - width ) / 2;
			FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
			layoutParams.setMargins(0,padding,0,padding);
			videoSurface.setLayoutParams(layoutParams);
		}else {
			width = DrawableUtils.getScreenWidth(MMApplication.getAppContext()) *  height / width;
			// Portrait example: a 1080x1920 video on a 1080x1920 screen gives 1080*1920/1080 =
			// 1920, so both margins are 0.
			int padding = (DrawableUtils.getScreenHeight(MMApplication.getAppContext()) - width) / 2;
			FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
			layoutParams.setMargins(0,padding,0, padding);
			videoSurface.setLayoutParams(layoutParams);
		}


	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		if(mediaPlayer != null){
			mediaPlayer.release();
			mediaPlayer = null;
		}
		if(videoSurface != null) videoSurface = null;
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}
}
