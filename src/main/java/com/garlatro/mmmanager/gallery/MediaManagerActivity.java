/*
 * Hosts a VideoFragment and an ImagesFragment, giving each the list read from the launching intent
 * under "videos" and "images". It implements MediaCountListener because ImagesFragment casts its
 * host to that type in onAttach; both callbacks only log or do nothing. The title's right button
 * closes the activity.
 */
package com.garlatro.mmmanager.gallery;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;

import butterknife.BindView;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.activity.base.BaseActivity;
import com.garlatro.mmmanager.gallery.entity.LocalMedia;
import com.garlatro.mmmanager.view.titleview.CommonTitleView;
import callback.MediaCountListener;

import java.util.List;

public class MediaManagerActivity extends BaseActivity implements MediaCountListener {

	private static final String TAG = "MediaManagerActivity";

	@BindView(R.id.media_titleView)
	CommonTitleView media_titleView;

	@Override
	protected int getLayoutId() {
		return R.layout.activity_media_manager;
	}

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Missing extras give null lists; ImagesFragment then starts empty.
		List<LocalMedia> imags = (List<LocalMedia>) getIntent().getSerializableExtra("images");
		List<LocalMedia> videos = (List<LocalMedia>) getIntent().getSerializableExtra("videos");

		getSupportFragmentManager().beginTransaction().add(R.id.fragment_video, VideoFragment.newInstance(videos)).commit();
		getSupportFragmentManager().beginTransaction().add(R.id.fragment_image, ImagesFragment.newInstance(imags)).commit();

		media_titleView.setBtnRightOnclickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}

	@Override
	public void onChangeImageNumData(List<LocalMedia> selectData) {
		Log.i(TAG, "onChangImageNumData: xxxxxx");
	}

	@Override
	public void onImageNumChanged(int position, List<LocalMedia> itemList) {

	}
}
