/*
 * Shows a list of LocalMedia images in a RecyclerView and lets the user add, preview, retry
 * uploads, delete and reorder them. The first list comes from the fragment arguments. Later lists
 * arrive by three routes: GalleryActivity and PictureExternalPreviewActivity results in
 * onActivityResult, EventBus posts aimed at this class with IMAGE_MEDIA_ACTION, and direct
 * notifyData calls. Each route hands the list to the one shared MediaAdapter and then scrolls to
 * the end and back to the start. The host must implement MediaCountListener, and the host's class
 * decides the layout; the EventBus registration made in onViewCreated is removed in onDestroy.
 */
package com.garlatro.mmmanager.gallery;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Vibrator;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.util.Log;
import android.view.View;

import butterknife.BindView;

import com.garlatro.library.util.DrawableUtils;
import com.garlatro.library.util.StringUtils;
import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.activity.base.BaseFragment;
import com.garlatro.mmmanager.app.MMApplication;
import com.garlatro.mmmanager.common.UpdateObjNamsManager;
import com.garlatro.mmmanager.device.activity.DeviceAddActivity;
import com.garlatro.mmmanager.gallery.adapter.MediaAdapter;
import com.garlatro.mmmanager.gallery.adapter.MediaViewHolder;
import com.garlatro.mmmanager.gallery.entity.LocalMedia;
import com.garlatro.mmmanager.model.normal.EventBusModel;
import com.garlatro.mmmanager.model.normal.LoginInfo;
import com.garlatro.mmmanager.usedcar.sell.activity.SellChoosePhotoActivity;
import com.garlatro.mmmanager.util.NetworkUtil;
import com.garlatro.mmmanager.util.ToastUtil;
import com.garlatro.mmmanager.view.UploadManager;
import com.garlatro.mmmanager.view.divider.DividerItemDecoration;
import com.garlatro.mmmanager.view.divider.GridSpacingItemDecoration;
import com.garlatro.mmmanager.view.divider.WrapContentGridLayoutManager;
import com.garlatro.mmmanager.view.divider.WrapContentLinearLayoutManager;
import com.umeng.analytics.MobclickAgent;

import listener.DragStateCallback;
import listener.LongPressTouchListener;
import listener.MediaActionListener;

import album.DragItemCallback;

import callback.MediaCountListener;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ImagesFragment extends BaseFragment implements MediaActionListener {

	/**
	 * An EventBusModel must carry this action code and ImagesFragment.class as its target for
	 * onImageMedia to accept it; PictureAlbumDirectoryActivity posts it when images were already
	 * selected.
	 */
	public static final int IMAGE_MEDIA_ACTION = 268;

	@BindView(R.id.img_recyclerView)
	RecyclerView recyclerView;
	private static final String TAG = "ImagesFragment";
	private MediaAdapter adapter;
	/**
	 * Set in onAttach by casting the host, so a host that does not implement MediaCountListener
	 * throws ClassCastException there.
	 */
	private MediaCountListener callback;
	/**
	 * Read in onViewCreated; its uid is part of the object name built when a failed upload is
	 * retried.
	 */
	private LoginInfo loginInfo;

	public static ImagesFragment newInstance(List<LocalMedia> list) {
		Bundle bundle = new Bundle();
		// The cast needs the list's runtime type to be Serializable; a null list passes and simply
		// leaves the adapter empty.
		bundle.putSerializable("list", (Serializable) list);
		ImagesFragment fragment = new ImagesFragment();
		fragment.setArguments(bundle);
		return fragment;
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		callback = (MediaCountListener) context;
	}

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_media_layout;
	}

	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		loginInfo = MMApplication.getInstance().getLoginInfo();

		List<LocalMedia> list = null;
		if (getArguments() != null) {
			list = (List<LocalMedia>) getArguments().getSerializable("list");
		}

		final List<LocalMedia> finalList1 = list;
		Log.d(TAG, "onViewCreated: " + (finalList1 == null));
		if (!EventBus.getDefault().isRegistered(ImagesFragment.this))
			EventBus.getDefault().register(ImagesFragment.this);
		// The adapter must exist before setupGridWithDrag runs, because the DragItemCallback built
		// there captures it; a null adapter would be captured otherwise.
		adapter = new MediaAdapter(getActivity(), ImagesFragment.this);


		// Layout depends on the host: SellChoosePhotoActivity and MediaManagerActivity get a
		// draggable three-column grid, DeviceAddActivity a horizontal strip, and any other host
		// gets no layout manager here.
		if (getActivity() instanceof SellChoosePhotoActivity)
			setupGridWithDrag();

		if (getActivity() instanceof DeviceAddActivity) {

			recyclerView.setHasFixedSize(true);
			WrapContentLinearLayoutManager layoutManager = new WrapContentLinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
			recyclerView.addItemDecoration(new DividerItemDecoration(mContext, LinearLayoutManager.HORIZONTAL, R.drawable.divider_heigth_white_20));
			recyclerView.setLayoutManager(layoutManager);

		}

		if (getActivity() instanceof MediaManagerActivity)
		{
			setupGridWithDrag();

		}

		if (finalList1 != null)
			adapter.setData(finalList1);
		recyclerView.setAdapter(adapter);


		// Preview scroll: an int is animated from 0 to the list size over 2000 ms and each value
		// is scrolled to, then the view returns to position 0; with 5 items, positions 0 to 5 are
		// visited. A layout manager that is not a LinearLayoutManager fails the cast, and the
		// catch only prints it.
		if (recyclerView != null && finalList1 != null) {
			try {
				LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
				ValueAnimator animator = ValueAnimator.ofInt(0, finalList1.size());
				animator.setDuration(2000);
				animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
					@Override
					public void onAnimationUpdate(ValueAnimator animation) {
						int progress = (int) animation.getAnimatedValue();

						Log.i("ImagesFragment", "onAnimationUpdate: " + progress);

						layoutManager.scrollToPosition(progress);
					}
				});
				animator.addListener(new AnimatorListenerAdapter() {
					@Override
					public void onAnimationEnd(Animator animation) {
						super.onAnimationEnd(animation);

						layoutManager.scrollToPosition(0);

					}
				});
				animator.start();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Builds a three-column grid with 3 dp spacing; a long press hands the holder to
	 * ItemTouchHelper to start a drag.
	 */
	private void setupGridWithDrag() {

		recyclerView.setHasFixedSize(true);
		recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, DrawableUtils.dp2px(getContext(), 3), true));
		WrapContentGridLayoutManager layoutManager = new WrapContentGridLayoutManager(getContext(), 3);
		layoutManager.setSmoothScrollbarEnabled(true);
		layoutManager.setAutoMeasureEnabled(true);
		recyclerView.setLayoutManager(layoutManager);
		recyclerView.setNestedScrollingEnabled(false);

		ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new DragItemCallback(adapter).setDragStateCallback(new DragStateCallback() {
			@Override
			public void onDragStateChanged() {
				// After any drag state change every item is rebound, so views that depend on
				// position are redrawn.
				adapter.notifyItemRangeChanged(0, adapter.getItemCount());
			}
		}
		));
		itemTouchHelper.attachToRecyclerView(recyclerView);
		recyclerView.addOnItemTouchListener(new LongPressTouchListener(recyclerView) {
			@Override
			public void onLongPress(RecyclerView.ViewHolder vh) {
				// Dragging needs a network connection; without one a toast is shown and nothing
				// moves.
				if (!NetworkUtil.isConnected()) {
					ToastUtil.show(getString(R.string.errwangluolianjie));
				} else {
					Log.d(TAG, "onLongClick: " + vh.getLayoutPosition());

					// The cell at layout position 0 never starts a drag; other cells vibrate for
					// 70 ms and then start dragging.
					if (vh.getLayoutPosition() != 0) {
						Vibrator vibrator = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
						vibrator.vibrate(70);
						itemTouchHelper.startDrag(vh);
					}
				}

			}

			@Override
			public void onItemReleased(RecyclerView.ViewHolder vh) {
				super.onItemReleased(vh);
			}
		});
	}

	@Override
	public void onItemClick(int position, List<LocalMedia> itemList, MediaViewHolder holder) {

		// Guards against a position beyond the list, so a stale index does nothing.
		if (position < itemList.size()) {

			LocalMedia media = itemList.get(position);

			if (media != null) {

				Log.d(TAG, "onItemClick: " + media.toString());

				// An item with no id and a progress value of 200 gets its upload retried; any
				// other item opens the preview.
				if (StringUtils.isEmpty(media.getId())
						&& media.getProgs() == 200) {


					if (!NetworkUtil.isConnected()) {
						ToastUtil.show(getString(R.string.errwangluolianjie));
					} else {

						String targetURI = "";

						// A compressed item uses its compress path, and if that is empty targetURI
						// stays empty; an uncompressed item uses its original path.
						if (media.isCompressed()) {
							if (!StringUtils.isEmpty(media.getCompressPath())) {
								targetURI = media.getCompressPath();
							}
						} else {
							targetURI = media.getPath();
						}
						// Progress is reset on both the model and the holder's view, so the cell
						// shows the upload restarting.
						media.setProgs(0);
						holder.imgMediaPic.setProgress(0);

						// The path is added to the manager's image list before the upload starts.
						UpdateObjNamsManager.getInstance().getImgObjNams().add(targetURI);

						String objName = StringUtils.getObjectName(loginInfo.getUid(), targetURI);

						UploadManager.getInstance().upload(0, objName, targetURI, media, holder);
					}
				} else {

					Intent intent = new Intent(mContext, PictureExternalPreviewActivity.class);
					intent.putExtra("previewSelectList", (Serializable) itemList);
					intent.putExtra("position", position);
					// Request code 11 is handled together with 10 in onActivityResult.
					startActivityForResult(intent, 11);

				}
			}
		}
	}

	@Override
	public void onAddPicClick(int type, int mediaType, List<LocalMedia> selectMedias, LocalMedia removeLocalMedia) {

		// Both actions need a network connection. Type 0 opens GalleryActivity with the current
		// selection, type -1 deletes removeLocalMedia, and any other type does nothing.
		if (!NetworkUtil.isConnected()) {
			ToastUtil.show(getString(R.string.errwangluolianjie));
		} else {
			Intent intent = new Intent(getContext(), GalleryActivity.class);
			switch (type) {
				case 0:
					if (selectMedias != null && !selectMedias.isEmpty())
						intent.putExtra("SELECT_ITEM", (Serializable) selectMedias);

					intent.putExtra("SELECT_TYPE", 0);
					startActivityForResult(intent, 10);
					break;
				case -1:
					if (removeLocalMedia != null) {
						MobclickAgent.onEvent(mContext, "publish_sale_delete_image");

						// The removal applies to the list passed in, and then the whole adapter is
						// redrawn.
						selectMedias.remove(removeLocalMedia);
						adapter.notifyDataSetChanged();


						Log.d(TAG, "onAddPicClick: " + removeLocalMedia.getId());

						// Only items with an id record that id in UpdateObjNamsManager and post
						// the change events; items without one skip to the path cleanup below.
						if (!StringUtils.isEmpty(removeLocalMedia.getId())) {//网络数据的处理

							UpdateObjNamsManager.getInstance().addMediaId(removeLocalMedia.getId());

							EventBus.getDefault().post(new EventBusModel(DeviceAddActivity.class, 925, 1));

							if (getActivity() instanceof SellChoosePhotoActivity)
								EventBus.getDefault().post(new EventBusModel(SellChoosePhotoActivity.class, 237, adapter.getMediaList()));
						}

						{//清理资源
							// For both kinds of item, the local file path, compressed or original,
							// is removed from the manager's upload paths.
							String localPath = "";
							if (removeLocalMedia.isCompressed()) {
								localPath = removeLocalMedia.getCompressPath();
							} else {
								localPath = removeLocalMedia.getPath();
							}
							if (!StringUtils.isEmpty(localPath)) {
								UpdateObjNamsManager.getInstance().removeUpdatePath(0, localPath);
							}
						}
					}
					break;
			}
		}
	}


	@Override
	public void onStop() {
		super.onStop();

		// Each time the fragment stops under MediaManagerActivity, the adapter's current list,
		// including reorders and deletions, is posted for DeviceAddActivity.
		if (getActivity() instanceof MediaManagerActivity)
			EventBus.getDefault().post(new EventBusModel(DeviceAddActivity.class, 237, adapter.getMediaList()));
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
			case 10:
			case 11:
				// Both request codes return the list under "xxxx"; any other result code leaves
				// the adapter unchanged.
				if (resultCode == Activity.RESULT_OK) {

					List<LocalMedia> selectMedias = (List<LocalMedia>) data.getSerializableExtra("xxxx");
					if (selectMedias != null) {
						int newPosition = data.getIntExtra("fromPosition", -1);
						Log.d(TAG, "onActivityResult: " + selectMedias.size() + "----" + newPosition);

						if (newPosition != -1) {// via preview
							// The arguments are evaluated left to right: the old newPosition is
							// read first, then the assignment yields 0. So the item at
							// fromPosition trades places with the first one; for example,
							// fromPosition 3 swaps items 3 and 0.
							Collections.swap(selectMedias, newPosition, newPosition = 0);
						}


						adapter.setData(selectMedias);
						adapter.notifyDataSetChanged();

						// The host is told of the new list with position 0.
						if (callback != null)
							callback.onImageNumChanged(0, selectMedias);
						{
							if (recyclerView != null) {
								// Scrolls to the last item, then 200 ms later back to the first,
								// so the new items are shown briefly before the list resets.
								recyclerView.getLayoutManager().smoothScrollToPosition(recyclerView, null,
										adapter.getItemCount() -1 );

								recyclerView.postDelayed(new Runnable() {
									@Override
									public void run() {
										recyclerView.getLayoutManager().smoothScrollToPosition(recyclerView, null,
												0);
									}
								}, 200);
							}
						}
					}
				}
				break;
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onImageMedia(EventBusModel model) {
		// Runs on the main thread. It acts only on events with this class as target and
		// IMAGE_MEDIA_ACTION; null or empty lists are ignored, unlike in notifyData.
		if (model != null
				&& ImagesFragment.class.equals(model.getTarget())
				&& model.getAction() == IMAGE_MEDIA_ACTION) {

			List<LocalMedia> selectMedias = (List<LocalMedia>) model.getData();
			if (selectMedias != null && !selectMedias.isEmpty()) {
				Log.d(TAG, "onImageMedia: xxxxx");
				adapter.setData(selectMedias);
				adapter.notifyDataSetChanged();

				if (callback != null)
					callback.onImageNumChanged(0, selectMedias);


				{
					if (recyclerView != null) {
						recyclerView.getLayoutManager().smoothScrollToPosition(recyclerView, null,
								adapter.getItemCount() - 1);

						recyclerView.postDelayed(new Runnable() {
							@Override
							public void run() {
								recyclerView.getLayoutManager().smoothScrollToPosition(recyclerView, null,

										0);
							}
						}, 200);
					}
				}

			}
		}
	}

	public void notifyData(List<LocalMedia> list) {
		// This may be called before onViewCreated. A null list only redraws the current data, and
		// a non-null list replaces it when the adapter exists.
		Log.d(TAG, "notifyData: " + (list == null) + "----" + (adapter == null));
		if (list == null) {
			if (adapter != null)
				adapter.notifyDataSetChanged();
		} else {

			if (adapter != null) {
				adapter.setData(list);
				adapter.notifyDataSetChanged();
			}


			if (recyclerView != null) {
				recyclerView.getLayoutManager().smoothScrollToPosition(recyclerView, null,
						adapter.getItemCount() - 1
				);
				recyclerView.postDelayed(new Runnable() {
					@Override
					public void run() {
						// The 200 ms delay means the view may be gone by then, so it is checked
						// again.
						if (recyclerView != null)
							recyclerView.getLayoutManager().smoothScrollToPosition(recyclerView, null,
									0
							);
					}
				}, 200);
			}
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Pairs with the register call in onViewCreated, so events stop reaching this fragment
		// once it is destroyed.
		EventBus.getDefault().unregister(this);
	}
}
