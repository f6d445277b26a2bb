/*
 * Shows a list of LocalMedia videos and handles taps on them. The list can come from newInstance
 * arguments, bus events or results from GalleryActivity, and the layout depends on the host: a
 * horizontal list in DeviceAddActivity, or an editable three-column grid with long-press drag in
 * MediaManagerActivity. A tap either uploads a failed item again through UploadManager or opens
 * ShowImgVideoActivity. The add, publish and delete actions from the adapter either open
 * GalleryActivity for a result or remove the item and post an event. New lists replace the adapter
 * data and are reported to the host through MediaSelectCallback.
 */
package com.garlatro.mmmanager.gallery;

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
import com.garlatro.mmmanager.device.activity.ShowImgVideoActivity;
import com.garlatro.mmmanager.gallery.adapter.MediaAdapter;
import com.garlatro.mmmanager.gallery.adapter.MediaViewHolder;
import com.garlatro.mmmanager.gallery.entity.LocalMedia;
import com.garlatro.mmmanager.model.normal.EventBusModel;
import com.garlatro.mmmanager.model.normal.LoginInfo;
import com.garlatro.mmmanager.util.NetworkUtil;
import com.garlatro.mmmanager.util.ToastUtil;
import com.garlatro.mmmanager.view.divider.DividerItemDecoration;
import com.garlatro.mmmanager.view.divider.GridSpacingItemDecoration;
import com.garlatro.mmmanager.view.divider.WrapContentGridLayoutManager;
import com.garlatro.mmmanager.view.divider.WrapContentLinearLayoutManager;
import com.garlatro.mmmanager.view.UploadManager;
import com.umeng.analytics.MobclickAgent;

import listener.DragListener;
import listener.OnMediaItemClickListener;
import listener.OnRecyclerItemClickListener;

import selection.MediaSelectCallback;

import touchhelper.ItemTouchCallback;

import java.io.Serializable;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VideoFragment extends BaseFragment implements OnMediaItemClickListener {

    private static final String LOG_TAG = "VideoFragment";

    private MediaAdapter mediaAdapter;
    @BindView(R.id.img_recyclerView) RecyclerView recyclerView;
    /**
     * The two request codes tell onActivityResult whether a gallery result is a plain selection or
     * a publish.
     */
    private static final int REQUEST_SELECT_VIDEO = 607;
    private static final int REQUEST_PUBLISH_VIDEO = 608;
    private MediaSelectCallback callback;
    /**
     * Action code that onVideoMedia accepts for a replacement list of videos.
     */
    public static final int ACTION_LOAD_VIDEOS = 506;
    private LoginInfo loginInfo;

    public static VideoFragment newInstance(List<LocalMedia> itemList) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("list", (Serializable) itemList);
        VideoFragment videoFragment = new VideoFragment();
        videoFragment.setArguments(bundle);
        return videoFragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement MediaSelectCallback; any other host makes this cast
        // throw ClassCastException.
        callback = (MediaSelectCallback) context;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_media_layout;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Supplies the uid that onItemClick uses to build object names when uploading again.
        loginInfo = MMApplication.getInstance().getLoginInfo();
        EventBus.a().a(this);
        List<LocalMedia> itemList = null;
        if (getArguments() != null) {
            // Unchecked cast of the list stored by newInstance; null when there are no arguments.
            itemList = (List<LocalMedia>) getArguments().getSerializable("list");
        }

        if(getActivity() instanceof DeviceAddActivity){
            recyclerView.setHasFixedSize(true);
            WrapContentLinearLayoutManager mLayoutManager =
                    new WrapContentLinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
            recyclerView.addItemDecoration(new DividerItemDecoration(context, 0, R.drawable.divider_heigth_white_20));
            recyclerView.setLayoutManager(mLayoutManager);
        }

        // The adapter is created after the horizontal layout setup but before the grid branch,
        // because the grid's drag callback and click listener need it.
        mediaAdapter = new MediaAdapter(getActivity(), this);
        if (getActivity() instanceof MediaManagerActivity) {
            recyclerView.setHasFixedSize(true);
            recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, DrawableUtils.dip2px(getContext(), 3.0F), true));
            WrapContentGridLayoutManager mLayoutManager = new WrapContentGridLayoutManager(getContext(), 3);
            recyclerView.setLayoutManager(mLayoutManager);
            mediaAdapter.setEditable(true);
            final ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new ItemTouchCallback(mediaAdapter).setDragListener(new DragListener() {
                @Override
                public void onDragFinished() {
                    // After a drag, every row is redrawn so that each item shows its new position.
                    mediaAdapter.notifyItemRangeChanged(0, mediaAdapter.getItemCount());
                }
            }));
            itemTouchHelper.attachToRecyclerView(recyclerView);
            recyclerView.addOnItemTouchListener(new OnRecyclerItemClickListener(recyclerView) {
                @Override
                public void onItemLongClick(RecyclerView.ViewHolder vh) {
                    super.onItemLongClick(vh);
                    // Dragging starts only with a network connection and, per the check below,
                    // never on position 0.
                    if(!NetworkUtil.isNetworkConnected()){
                        ToastUtil.show(getString(R.string.errwangluolianjie)); return;
                    }
                    // The first item cannot be dragged
                    if(vh.getLayoutPosition() == 0){
                        return;
                    }
                    Vibrator vibrator = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
                    // A 70 ms vibration marks the start of the drag.
                    vibrator.vibrate(70);
                    itemTouchHelper.startDrag(vh);
                }

                @Override
                public void onItemClick(RecyclerView.ViewHolder vh) {
                    super.onItemClick(vh);
                }
            });
        }

        if (itemList != null) {
            mediaAdapter.setData(itemList);
            // Items are made editable whenever a list was passed, whatever the host.
            mediaAdapter.setEditable(true);
        }
        recyclerView.setAdapter(mediaAdapter);

        if (recyclerView != null && itemList != null) {
            try {
                // Jumps to the position equal to the list size, e.g. 5 for five items, then
                // scrolls back to the top 1500 ms later; any exception from the cast or the scroll
                // is ignored.
                final LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                final int scrollY = itemList.size();
                layoutManager.scrollToPositionWithOffset(scrollY, 0);
                recyclerView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        layoutManager.scrollToPositionWithOffset(0, 0);
                    }
                }, 1500);
            } catch (Exception e) {
            }
        }
    }

    @Override
    public void onItemClick(int position, List<LocalMedia> itemList, MediaViewHolder holder) {
        // Empty lists, null items and items without a path are ignored.
        if(itemList == null || itemList.isEmpty()){
            return;
        }
        LocalMedia localMedia = itemList.get(position);
        if(localMedia == null) return;
        Log.d(LOG_TAG, "onItemClick: " + localMedia.toString());
        String path = localMedia.getPath();
        if(StringUtils.isEmpty(path)){
            return;
        }
        // A video without an id whose progress is 200 is uploaded again
        if (StringUtils.isEmpty(localMedia.getId()) && localMedia.getProgs() == 200) {
            if(!NetworkUtil.isNetworkConnected()){
                ToastUtil.show(getString(R.string.errwangluolianjie));
            }else {
                // The uid and path must give at least two object names: the first goes to upload()
                // and the second to addTask(); otherwise nothing happens.
                String[] uidVideo = StringUtils.getObjectNames(loginInfo.getUid(),path);
                if (uidVideo == null || uidVideo.length < 2) return;

                // Progress is reset to 0 in both the model and the view before the task is queued,
                // so the item stops matching the retry condition above.
                localMedia.setProgs(0);
                holder.imgMediaPic.setProgress(0);
                // The path is recorded with the manager's video object names before the upload
                // starts.
                UpdateObjNamsManager.getInstance().getVideoObjNams().add(path);
                UploadManager uploadManager = UploadManager.getInstance();
                uploadManager.addTask(1, uidVideo[1], path, localMedia, holder);
                uploadManager.upload(uidVideo[0], path);
            }
        } else {
            Intent intent = new Intent();
            intent.setClass(getActivity(), ShowImgVideoActivity.class);
            intent.putExtra("postion", position);
            intent.putExtra("image_video_list", (Serializable) itemList);
            getActivity().startActivity(intent);
        }
    }

    @Override
    public void onAddPicClick(int actionId, int requestCode, List<LocalMedia> itemList, LocalMedia localMedia) {
        if(!NetworkUtil.isNetworkConnected()){
            ToastUtil.show(getString(R.string.errwangluolianjie)); return;
        }

        Intent intent = new Intent(getContext(), GalleryActivity.class);
        Log.d(LOG_TAG, "onAddPicClick: " + actionId);
        // actionId 0 selects, 1 publishes and -1 deletes; any other value does nothing.
        switch (actionId) {
            case 0:
                if (itemList != null && !itemList.isEmpty()) {
                    // removeAll changes the caller's list, dropping items the manager holds as
                    // errors before they are passed as the preselection.
                    itemList.removeAll(UpdateObjNamsManager.getInstance().getErrMedias());
                    intent.putExtra("SELECT_ITEM", (Serializable) itemList);
                }
                intent.putExtra("SELECT_TYPE", 0);
                startActivityForResult(intent, REQUEST_SELECT_VIDEO);
                break;
            case 1:
                MobclickAgent.onEvent(context, "publish_sale_video");
                if (itemList != null && !itemList.isEmpty()) {
                    itemList.removeAll(UpdateObjNamsManager.getInstance().getErrMedias());
                    intent.putExtra("SELECT_ITEM", (Serializable) itemList);
                }
                intent.putExtra("SELECT_TYPE", 1);
                startActivityForResult(intent, REQUEST_PUBLISH_VIDEO);
                break;
            case -1:
                if (localMedia != null) {
                    MobclickAgent.onEvent(context, "publish_sale_delete_video");
                    // Deleting removes the item's pending upload path, removes it from the
                    // adapter's list and redraws the list.
                    UpdateObjNamsManager.getInstance().removeUpdatePath(1, localMedia.getPath());
                    itemList.remove(localMedia);
                    mediaAdapter.notifyDataSetChanged();
                    Log.d(LOG_TAG, "onAddPicClick: " + localMedia.getId());
                    // Only items that already have an id are recorded for removal, with event 925
                    // posted to DeviceAddActivity.
                    if (!StringUtils.isEmpty(localMedia.getId())) {
                        UpdateObjNamsManager.getInstance().addMediaId(localMedia.getId());
                        EventBus.a().d(new EventBusModel(DeviceAddActivity.class, 925, 1));
                    }
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d(LOG_TAG, "onActivityResult: videoFragment " + requestCode + "-----" + resultCode);
        // Cancelled results and results without a list change nothing; both request codes mark the
        // adapter as changed.
        if (resultCode == Activity.RESULT_OK) {
            List<LocalMedia> idList = (List<LocalMedia>) data.getSerializableExtra("xxxx");
            if (idList != null) {
                mediaAdapter.setChanged(true);
                // A publish result replaces the shown list, then tells the host there is no
                // selection and that the type 1 media changed. It scrolls to the end and back to
                // the start 200 ms later.
                if (requestCode == REQUEST_PUBLISH_VIDEO) {
                    mediaAdapter.setData(idList);
                    mediaAdapter.notifyDataSetChanged();
                    if (callback != null) {
                        callback.onSelectResult(null);
                        callback.onMediaChanged(1, idList);
                    }
                    if (recyclerView != null) {
                        recyclerView.getLayoutManager().smoothScrollToPosition(recyclerView, null, mediaAdapter.getItemCount() - 1);
                        recyclerView.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                recyclerView.getLayoutManager().smoothScrollToPosition(recyclerView, null, 0);
                            }
                        }, 200);
                    }
                } else if (requestCode == REQUEST_SELECT_VIDEO && callback != null) {
                    // A plain selection result is only forwarded to the host; the shown list stays
                    // as it is.
                    callback.onSelectResult(idList);
                }
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // When leaving MediaManagerActivity, the current adapter data is posted to
        // DeviceAddActivity with action 651.
        if(getActivity() instanceof MediaManagerActivity)
            EventBus.a().d(new EventBusModel(DeviceAddActivity.class,651,mediaAdapter.getData()));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVideoMedia(EventBusModel event) {
        // Events are accepted only when aimed at this class; a null or empty list is ignored, so
        // an event cannot clear the grid.
        if (event == null || !VideoFragment.class.equals(event.getTarget())) return;
        if (event.getAction() == ACTION_LOAD_VIDEOS) {
            List<LocalMedia> mediaList = (List<LocalMedia>) event.getData();
            if (mediaList != null && !mediaList.isEmpty()) {
                mediaAdapter.setData(mediaList);
                mediaAdapter.notifyDataSetChanged();
                if (callback != null) {
                    // Type 1 tells the host the change concerns videos, as in onActivityResult.
                    callback.onMediaChanged(1, mediaList);
                }
                if (recyclerView != null) {
                    recyclerView.getLayoutManager().smoothScrollToPosition(recyclerView, null, mediaAdapter.getItemCount() - 1);
                    recyclerView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            recyclerView.getLayoutManager().smoothScrollToPosition(recyclerView, null, 0);
                        }
                    }, 200);
                }
            }
        }
    }

    /**
     * Must be called after onViewCreated, since the first line uses mediaAdapter; a null list only
     * redraws the current data.
     */
    public void setMediaList(List<LocalMedia> itemList) {
        mediaAdapter.setEditable(true);
        if (itemList == null) {
            if(mediaAdapter != null)
                mediaAdapter.notifyDataSetChanged();
        } else {
            if(mediaAdapter != null) {
                mediaAdapter.setData(itemList);
                mediaAdapter.notifyDataSetChanged();
            }
            // Scrolling happens only when there are items to show.
            if (mediaAdapter.getItemCount() > 0) {
                recyclerView.getLayoutManager().smoothScrollToPosition(recyclerView, null, mediaAdapter.getItemCount() - 1);
                recyclerView.getLayoutManager().smoothScrollToPosition(recyclerView, null, 0);
            }
        }
    }

    /**
     * Makes the adapter editable again; does nothing before onViewCreated has created the adapter.
     */
    public void resetAdapter(){
        if(mediaAdapter != null)
            mediaAdapter.setEditable(true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.a().c(this);
    }
}
