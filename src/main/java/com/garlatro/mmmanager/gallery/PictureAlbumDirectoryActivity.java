/*
 * Lists media folders from the shared MediaCache so the user can pick one, then hands off to
 * GalleryActivity and passes the chosen media on over EventBus. selectType, 0 for photos and 1 for
 * videos, sets the title and the empty text, and folders holding already selected items are marked
 * with a count. The activity listens to MediaCache for folder and selection changes, and on
 * destroy it removes itself and clears the cache's folders, media and selection. The
 * GalleryActivity result with request code 88 decides the target: DeviceAddActivity for a first
 * choice of images, ImagesFragment otherwise, and VideoFragment for videos.
 */
package com.garlatro.mmmanager.gallery;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.garlatro.library.util.DrawableUtils;
import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.activity.base.BaseActivity;
import com.garlatro.mmmanager.device.activity.DeviceAddActivity;
import com.garlatro.mmmanager.gallery.adapter.FolderAdapter;
import com.garlatro.mmmanager.gallery.entity.LocalMedia;
import com.garlatro.mmmanager.gallery.entity.LocalMediaFolder;
import com.garlatro.mmmanager.model.normal.EventBusModel;
import com.garlatro.mmmanager.util.LogUtil;
import com.garlatro.mmmanager.view.divider.ColorDividerItemDecoration;
import com.garlatro.mmmanager.view.divider.WrapContentLinearLayoutManager;

import album.AlbumListener;
import album.MediaCache;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * des:相册目录
 */
public class PictureAlbumDirectoryActivity extends BaseActivity
		implements View.OnClickListener, FolderAdapter.FolderAdapterListener, AlbumListener {

	@BindView(R.id.tv_album_title)
	TextView tv_album_title;
	@BindView(R.id.img_album_left_back)
	ImageView img_album_left_back;
	@BindView(R.id.tv_album_right)
	TextView tv_album_right;
	@BindView(R.id.album_recyclerView)
	RecyclerView album_recyclerView;
	@BindView(R.id.tv_empty)
	TextView tv_empty;
	private FolderAdapter folderAdapter;
	private List<LocalMediaFolder> folders;
	/**
	 * 0 selects images and 1 selects videos; any other value leaves the title and empty text
	 * unset.
	 */
	private int selectType = 0;
	/**
	 * Never null after onCreate; whether it is empty decides the EventBus target in
	 * onActivityResult.
	 */
	private List<LocalMedia> selectedMedia;

	@Override
	protected int getLayoutId() {
		return R.layout.activity_picture_album;
	}

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		selectType = getIntent().getIntExtra("SELECT_TYPE", 0);
		selectedMedia = (List<LocalMedia>) getIntent().getSerializableExtra("previewSelectList");
		if (selectedMedia == null) {
			selectedMedia = new ArrayList<>();
		}

		// Registered here and removed in releaseAlbumResources, which runs from onDestroy.
		MediaCache.getInstance().addListener(this);

		switch (selectType) {
			case 0:
				tv_album_title.setText(getString(R.string.select_photo));
				break;
			case 1:
				tv_album_title.setText(getString(R.string.select_video));
				break;
		}

		tv_album_right.setOnClickListener(this);
		img_album_left_back.setOnClickListener(this);
		tv_empty.setOnClickListener(this);
		folderAdapter = new FolderAdapter(this);
		WrapContentLinearLayoutManager layoutManager = new WrapContentLinearLayoutManager(this);
		layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

		SimpleItemAnimator itemAnimator = (SimpleItemAnimator) album_recyclerView.getItemAnimator();
		itemAnimator.setSupportsChangeAnimations(false);
		album_recyclerView.setItemAnimator(itemAnimator);
		album_recyclerView.addItemDecoration(new ColorDividerItemDecoration(this, LinearLayoutManager.HORIZONTAL
				, DrawableUtils.dp2px(this, 0.5f), ContextCompat.getColor(this, R.color.line_color)));
		album_recyclerView.setLayoutManager(layoutManager);
		album_recyclerView.setAdapter(folderAdapter);
		folderAdapter.setListener(this);

		// The first load reads the cache at once; later folders arrive through onFoldersLoaded and
		// selection changes through onSelectionChanged.
		loadAlbums();

	}


	protected void loadAlbums() {

		folders = MediaCache.getInstance().getFolders();

		if (folders != null && !folders.isEmpty()) {
			LogUtil.log("" + folders.get(0).getFirstImagePath());
		}

		// A null cache result is treated as empty, which shows tv_empty with the text for
		// selectType.
		if (folders == null) {
			folders = new ArrayList<>();
		}
		if (!folders.isEmpty()) {
			tv_empty.setVisibility(View.GONE);
			folderAdapter.setFolders(folders);
			markCheckedFolders(selectedMedia);
		} else {
			// 显示数据为空
			tv_empty.setVisibility(View.VISIBLE);
			switch (selectType) {
				case 0:
					tv_empty.setText(getString(R.string.no_photo));
					break;
				case 1:
					tv_empty.setText(getString(R.string.no_video));
					break;
			}
		}
	}

	/**
	 * 标记已选中的文件夹
	 */
	private void markCheckedFolders(List<LocalMedia> selectedImages) {
		// The marking runs in two passes: first every checked folder is reset, then each folder
		// counts path matches against the selection. For example, a folder with a, b and c and a
		// selection of b and c ends checked with count 2. A path repeated in the selection is
		// counted once per copy. An exception, such as from a null image path, stops the marking
		// and is only printed.
		try {

			if (selectedImages == null) {
				selectedImages = new ArrayList<>();
			}


			List<LocalMediaFolder> folders = folderAdapter.getFolders();
			if (folders != null) {
				for (LocalMediaFolder folder : folders) {
					if (folder.isChecked()) {
						// 先还原已选中的文件夹为未选中的状态
						folder.setCheckedNum(0);
						folder.setChecked(false);
					}
				}
				if (selectedImages.size() > 0) {
					int size = folders.size();
					// 遍历文件夹列表，找出已经选中图片所属的文件夹，并把该文件夹标记为选中状态
					for (int i = 0; i < size; i++) {
						LocalMediaFolder folder = folders.get(i);
						List<LocalMedia> images = folder.getImages();
						int num = 0;
						// 对比图片列表，在同一文件夹下的话，标记为选中状态
						for (LocalMedia media : images) {
							for (LocalMedia image : selectedImages) {
								String path = media.getPath();
								if (path.equals(image.getPath())) {
									num++;
									folder.setChecked(true);
									folder.setCheckedNum(num);
								}
							}
						}
					}
				}
				folderAdapter.setFolders(folders);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onClick(View v) {

		switch (v.getId()) {

			case R.id.tv_empty:
				chooseLatestMedia();
				break;
			case R.id.img_album_left_back:
			case R.id.tv_album_right:
				finish();
				overridePendingTransition(0, R.anim.slide_out_to_bottom);
				break;
		}
	}

	/**
	 * 选择最近媒体
	 */
	private void chooseLatestMedia() {
		// The list is always empty here; only the title for selectType is filled in before the
		// handoff.
		ArrayList<LocalMedia> medias = new ArrayList<>();
		String folderTitle = "";
		switch (selectType) {
			case 0:
				folderTitle = getString(R.string.lately_image);
				break;
			case 1:
				folderTitle = getString(R.string.lately_video);
				break;
		}

		finishWithResult(folderTitle, medias);
	}

	@Override
	public void onFoldersLoaded(List<LocalMediaFolder> folders) {
		// Hands loaded folders to the adapter, marks the selection and hides the empty view.
		this.folders = folders;
		if (folders != null && folders.size() > 0) {
			folderAdapter.setFolders(folders);
			markCheckedFolders(selectedMedia);
			tv_empty.setVisibility(View.GONE);
		}
		hideLoading();
	}

	@Override
	public void onSelectionChanged(List<LocalMedia> selectedMedia) {
		// Re-reads the cached folders, replaces the adapter data, re-marks the selection, and
		// hides the empty view once folders exist.
		folders = MediaCache.getInstance().getFolders();
		this.selectedMedia = selectedMedia;
		if (folders != null && folders.size() > 0) {
			folderAdapter.setFolders(folders);
		}
		List<LocalMedia> selectedData = selectedMedia;
		if (selectedData == null) {
			selectedData = new ArrayList<LocalMedia>();
		}
		markCheckedFolders(selectedData);
		if (tv_empty.getVisibility() == View.VISIBLE && folderAdapter.getFolders().size() > 0) {
			tv_empty.setVisibility(View.GONE);
		}

	}

	@Override
	public void onLatestSelected(String folderTitle, List<LocalMedia> medias) {
		// A null or empty list is ignored and the activity stays open.
		if (medias != null && !medias.isEmpty()) {
			finishWithResult(folderTitle,  medias);
		}
	}

	private void finishWithResult(String folderTitle, List<LocalMedia> medias) {
		Intent intent = new Intent();
		List<LocalMediaFolder> folders = folderAdapter.getFolders();
		// The media list and the adapter's folders go through MediaCache rather than the intent;
		// only the selection, title, type and isTopActivity travel as extras.
		MediaCache.getInstance().setMedias(medias);
		MediaCache.getInstance().setFolders(folders);
		intent.putExtra("SELECT_ITEM", (Serializable) selectedMedia);
		intent.putExtra("folderName", folderTitle);
		intent.putExtra("SELECT_TYPE", selectType);
		intent.putExtra("isTopActivity", true);
		intent.setClass(this, GalleryActivity.class);
		// Request code 88 is matched in onActivityResult.
		startActivityForResult(intent, 88);
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		finish();
		// Uses the same slide-out animation as the back and right buttons in onClick.
		overridePendingTransition(0, R.anim.slide_out_to_bottom);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Other results are ignored and the activity stays open.
		if (requestCode == 88 && resultCode == RESULT_OK) {

			List<LocalMedia> selectMedias = (List<LocalMedia>) data.getSerializableExtra("xxxx");
			Log.d(logTag, "onActivityResult: " + (selectMedias == null) + "----" + selectType + "-----");
			if (selectType == 0) {//图片


				// An empty prior selection goes to DeviceAddActivity with action 960. Otherwise
				// the list goes to ImagesFragment, which ignores empty lists.
				if (selectedMedia.isEmpty()) {//第一次选择
					EventBus.getDefault().post(new EventBusModel(DeviceAddActivity.class, 960, selectMedias));
				} else {
					EventBus.getDefault().post(new EventBusModel(ImagesFragment.class, ImagesFragment.IMAGE_MEDIA_ACTION, selectMedias));
				}
			} else {//视频
				EventBus.getDefault().post(new EventBusModel(VideoFragment.class, 506, selectMedias));
			}

			// Finishes right after posting, so the subscriber receives the list after this screen
			// closes.
			finish();
		}
	}

	/**
	 * 释放相册资源对象
	 */
	protected void releaseAlbumResources() {
		// Empties the shared cache, so any screen that reads MediaCache afterwards finds no
		// folders, media or selection.
		MediaCache.getInstance().removeListener(this);
		MediaCache.getInstance().clearFolders();
		MediaCache.getInstance().clearMedias();
		MediaCache.getInstance().clearSelected();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		releaseAlbumResources();
	}
}
