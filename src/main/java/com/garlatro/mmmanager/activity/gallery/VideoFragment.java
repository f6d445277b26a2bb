/*
 * Shows a grid of local video items, lets the user add, delete, reorder and preview them, and
 * restarts the upload of items that have no server id. The adapter calls back into onMediaBound
 * for taps on an item and onMediaSelected for the add and delete buttons. Those open
 * GalleryActivity or ShowImgVideoActivity for a result, and onActivityResult sends album picks to
 * the host's MediaSelectListener while video picks and preview results go to the adapter's
 * updateMediaList. Whenever the list ends up empty, an EventBus message with
 * ACTION_SHOW_VIDEO_FRAGMENT is posted. The host must implement MediaSelectListener because
 * onAttach casts it, and the adapter exists only after onViewCreated, so the public update methods
 * do nothing before then.
 */
package com.garlatro.mmmanager.activity.gallery;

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

import gallery.callback.MediaSelectListener;

import com.garlatro.library.util.DensityUtils;
import com.garlatro.library.util.FormatUtils;
import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.activity.base.BaseFragment;
import com.garlatro.mmmanager.activity.gallery.adapter.GridVideoAdapter;
import com.garlatro.mmmanager.activity.gallery.adapter.MediaViewHolder;
import com.garlatro.mmmanager.activity.gallery.entity.LocalMedia;
import com.garlatro.mmmanager.activity.gallery.tool.ItemTouchHelperCallback;
import com.garlatro.mmmanager.activity.gallery.tool.OssUploadManager;
import com.garlatro.mmmanager.activity.gallery.tool.SelectedImageManager;
import com.garlatro.mmmanager.app.MMApplication;
import com.garlatro.mmmanager.device.activity.ShowImgVideoActivity;
import com.garlatro.mmmanager.model.normal.EventBusModel;
import com.garlatro.mmmanager.model.normal.LoginInfos;
import com.garlatro.mmmanager.report.ReportActivity;
import com.garlatro.mmmanager.util.NetworkUtil;
import com.garlatro.mmmanager.util.ToastUtil;
import com.garlatro.mmmanager.view.divider.GridSpacingItemDecoration;
import com.garlatro.mmmanager.view.divider.WrapContentGridLayoutManager;

import gallery.listener.ClearViewListener;
import gallery.listener.OnMediaActionListener;
import gallery.listener.RecyclerTouchListener;

import org.greenrobot.eventbus.EventBus;

import java.io.Serializable;
import java.util.List;

/**
 * 图像上传controller
 */
public class VideoFragment extends BaseFragment implements OnMediaActionListener {

    public static final String TAG = "VideoFragment";

    /**
     * Request codes for startActivityForResult; onActivityResult switches on them to decide where
     * the returned "select_result" list goes.
     */
    private static final int REQUEST_PICK_ALBUM = 607;

    @BindView(R.id.img_recyclerView)
    RecyclerView recyclerView;

    private static final int REQUEST_PICK_VIDEO = 608;
    private static final int REQUEST_PREVIEW = 609;
    public static final int REQUEST_CODE_MEDIA = 506;
    private GridVideoAdapter adapter;
    /**
     * Set in onAttach by casting the host context, so a host that does not implement
     * MediaSelectListener fails there with a ClassCastException.
     */
    private MediaSelectListener listener;
    private LoginInfos loginInfos;

    /**
     * The list is stored as a Serializable under "list", so the list passed in must be a
     * serializable implementation such as ArrayList, or the cast throws.
     */
    public static VideoFragment newInstance(List<LocalMedia> mediaList) {

        Bundle args = new Bundle();
        args.putSerializable("list", (Serializable) mediaList);
        VideoFragment fragment = new VideoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_media_layout;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        listener = (MediaSelectListener) context;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Read here because the retry upload in onMediaBound builds its remote paths from this
        // user's uid.
        loginInfos = MMApplication.getInstance().getLoginInfos();
        List<LocalMedia> listList = null;
        if (getArguments() != null)
            listList = (List<LocalMedia>) getArguments().getSerializable("list");
        Log.i(TAG, "onViewCreated: " + (listList == null));

        // Passing this as the OnMediaActionListener routes item taps to onMediaBound and button
        // taps to onMediaSelected.
        adapter = new GridVideoAdapter(getActivity(), this);
        // Grid layout, drag reordering and long press are set up only inside MediaManagerActivity;
        // other hosts get no layout manager or touch handling from this method.
        if (getActivity() instanceof MediaManagerActivity) {
            recyclerView.setHasFixedSize(true);
            // Three columns with 3 dp spacing; the last argument true also applies the spacing at
            // the outer edges.
            recyclerView.addItemDecoration(new GridSpacingItemDecoration(3,
                    DensityUtils.dp2px(getContext(), 3.0f), true));
            final WrapContentGridLayoutManager layoutManager = new WrapContentGridLayoutManager(getContext(), 3);
            recyclerView.setLayoutManager(layoutManager);
            adapter.setVideoModeQuiet(true);

            //条目拖拽处理
            final ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new ItemTouchHelperCallback(adapter)
                    .setClearViewListener(new ClearViewListener() {
                        @Override
                        public void onClearView() {
                            // Runs when a drag finishes; rebinding every row lets views that
                            // depend on position show the order produced by the drag.
                            adapter.notifyItemRangeChanged(0, adapter.getItemCount());
                        }
                    }));
            itemTouchHelper.attachToRecyclerView(recyclerView);

            //长按处理
            recyclerView.addOnItemTouchListener(new RecyclerTouchListener(recyclerView) {
                @Override
                public void onItemLongPress(RecyclerView.ViewHolder vh) {
                    super.onItemLongPress(vh);
                    // A long press without a network shows a toast and starts no drag.
                    if (!NetworkUtil.isNetworkAvailable()) {   //过滤网络状态
                        ToastUtil.showToast(getString(R.string.errwangluolianjie));
                        return;
                    }
                    // A holder that is no longer laid out reports NO_POSITION, and dragging it
                    // would have no row to move.
                    if (vh.getLayoutPosition() != RecyclerView.NO_POSITION) {
                        Vibrator vibrator = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
                        // A 70 ms vibration marks the start of the drag.
                        vibrator.vibrate(70);
                        itemTouchHelper.startDrag(vh);
                    }
                }

                @Override
                public void onItemClick(RecyclerView.ViewHolder vh) {
                    super.onItemClick(vh);
                }
            });
        }

        // Items handed over through newInstance are loaded before the adapter is attached, and
        // video mode is set again after the update.
        if (listList != null) {
            adapter.updateMediaList(listList, true);
            adapter.setVideoModeQuiet(true);
        }

        // The adapter is attached last, so the first layout already sees the loaded list.
        recyclerView.setAdapter(adapter);

    }

    @Override
    public void onMediaBound(final int position, List<LocalMedia> medias, boolean isUploading, MediaViewHolder holder) {

        // Empty or missing lists, null items and blank paths are ignored before any network check
        // or upload.
        if (medias == null || medias.isEmpty()) {
            return;
        }
        LocalMedia media = medias.get(position);

        if (media == null) {
            return;
        }
        Log.d(TAG, "onItemClick: " + media.toString());
        String path = media.getPath();
        if (FormatUtils.isBlank(path)) {
            return;
        }

        //过滤网络状态
        if (!NetworkUtil.isNetworkAvailable()) {
            ToastUtil.showToast(getString(R.string.errwangluolianjie));
            return;
        }

        // Only an item with a blank id, progs equal to 200 and no upload in progress takes the
        // retry branch; every other tap counts as a normal click.
        if (FormatUtils.isBlank(media.getId()) && media.getProgs() == 200 && !isUploading) {    //加载失败的
            //开启视频上传
            String[] uploadPaths = FormatUtils.buildVideoPaths(loginInfos.getUid(), path);
            if (uploadPaths == null || uploadPaths.length < 2) {
                return;
            }
            // Progress goes back to 0 in both the item and its view before the upload calls run,
            // so the bar restarts from empty.
            media.setProgs(0);
            holder.imgMediaPic.setProgress(0);
            // The local path is recorded in the shared SelectedImageManager uploading set before
            // the upload begins.
            SelectedImageManager.getInstance().getUploadingPaths().add(path);   //上传出现异常的时候触发了
            OssUploadManager ossUploadManager = OssUploadManager.getInstance();
            // Inside ReportActivity the video goes through uploadReport, which takes an extra
            // empty string; any other host uses uploadEquipment.
            if (getActivity() instanceof ReportActivity) {
                ossUploadManager.uploadReport(1,
                        uploadPaths[1], path, media, holder, "");
            } else {
                ossUploadManager.uploadEquipment(1,
                        uploadPaths[1], path, media, holder);
            }
            // The first frame is uploaded as a separate call after the video upload is started.
            ossUploadManager.uploadFirstFrame(uploadPaths[0], path);
        } else {    //普通点击
            // Only items that already have a server id open the preview.
            if (FormatUtils.isBlank(media.getId())) {
                return;
            }
            Intent previewIntent = new Intent();
            previewIntent.setClass(getActivity(), ShowImgVideoActivity.class);
            // ShowImgVideoActivity reads these extras by their exact key strings, so "postion" and
            // "remove_meadia" must stay spelled as they are.
            previewIntent.putExtra("postion", position);
            previewIntent.putExtra("image_video_list", (Serializable) medias);
            if (getActivity() instanceof MediaManagerActivity) {
                previewIntent.putExtra("remove_meadia", "remove_meadia");
            }
            // The result comes back to onActivityResult under REQUEST_PREVIEW.
            startActivityForResult(previewIntent, REQUEST_PREVIEW);
        }
    }

    @Override
    public void onMediaSelected(int type,
                                final int adapterPosition, final List<LocalMedia> medias, LocalMedia media) {

        // The network check comes before the switch, so deleting an item is blocked offline as
        // well.
        if (!NetworkUtil.isNetworkAvailable()) {
            ToastUtil.showToast(getString(R.string.errwangluolianjie));
            return;
        }
        Intent intent = new Intent(getContext(), GalleryActivity.class);
        Log.d(TAG, "onAddPicClick: " + type);
        switch (type) {
            // Type -1 deletes media: its path is removed from type 1 selections, the item leaves
            // the list, an uploaded copy is deleted by id when one exists, and the manager forgets
            // the item.
            case -1:        //x的点击
                if (media == null) return;
                SelectedImageManager.getInstance().removePath(1, media.getPath());
                medias.remove(media);
                adapter.notifyDataSetChanged();
                Log.d(TAG, "onAddPicClick: " + media.getId());
                if (!FormatUtils.isBlank(media.getId())) {   //上传成功后的删除操作
                    SelectedImageManager.getInstance().deleteUploaded(media.getId());
                }
                SelectedImageManager.getInstance().removeMedia(media);

                // Deleting the last item posts ACTION_SHOW_VIDEO_FRAGMENT.
                if (medias.isEmpty()) {
                    EventBus.getDefault().post(new EventBusModel(null, MediaManagerActivity.ACTION_SHOW_VIDEO_FRAGMENT, null));
                }
                break;
            // Type 0 opens the album picker and type 1 the video picker; both pass the current
            // count as "select_size" and a matching SELECT_TYPE. Any other type does nothing.
            case 0:

                if (medias != null)
                    intent.putExtra("select_size", medias.size());
                intent.putExtra("SELECT_TYPE", 0);
                startActivityForResult(intent, REQUEST_PICK_ALBUM);
                break;
            case 1:
                if (medias != null) {
                    intent.putExtra("select_size", medias.size());
                }
                intent.putExtra("SELECT_TYPE", 1);
                startActivityForResult(intent, REQUEST_PICK_VIDEO);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d(TAG, "onActivityResult: videoFragment " + requestCode + "-----" + resultCode + "----");
        // Results other than RESULT_OK return before data is read.
        if (resultCode == Activity.RESULT_OK) {
        } else {
            return;
        }
        List<LocalMedia> medias = (List<LocalMedia>) data.getSerializableExtra("select_result");
        if (medias == null) return;
        // Any returned list switches the adapter to video mode before it is routed.
        adapter.setVideoMode(true);

        switch (requestCode) {
            // Album picks are not shown here; the host listener receives them.
            case REQUEST_PICK_ALBUM:   //每pick一次就会触发一次
                if (listener != null) {
                    listener.onMediaListChanged(medias);
                }
                break;
            case REQUEST_PREVIEW:    //预览之后
            case REQUEST_PICK_VIDEO:
                // The second argument is true only for a video pick; for REQUEST_PREVIEW it is
                // false, e.g. a preview that deleted two of five items passes the three left with
                // false.
                adapter.updateMediaList(medias, requestCode != REQUEST_PREVIEW);
                adapter.notifyDataSetChanged();

                // If the preview removed every item, the same empty-list event as a delete is
                // posted.
                if (adapter.getMediaList().isEmpty()) {
                    EventBus.getDefault().post(new EventBusModel(null, MediaManagerActivity.ACTION_SHOW_VIDEO_FRAGMENT, null));
                }
                break;
        }
    }


    @Override
    public void onStop() {
        super.onStop();
        boolean isMediaPage = getActivity() instanceof MediaManagerActivity;
    }

    /**
     * Calling this before onViewCreated leaves the adapter untouched, since it does not exist yet.
     */
    public void updateMediaList(List<LocalMedia> mediaList) {
        // Video mode is set even when the new list is null; a null list only refreshes the current
        // rows.
        if (adapter != null)
            adapter.setVideoModeQuiet(true);
        if (mediaList == null) {
            if (adapter != null)
                adapter.notifyDataSetChanged();
            return;
        }
        if (adapter != null) {
            // Unlike onViewCreated, this passes false as the second argument.
            adapter.updateMediaList(mediaList, false);
            adapter.notifyDataSetChanged();
        }
    }

    private void animateScrollPreview() {
        if (recyclerView != null) {
            try {
                int size = adapter.getMediaList().size();
                if (size > 3)
                    return;
                final LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

                final ValueAnimator rollAnimator = ValueAnimator.ofInt(0, size);
                rollAnimator.setDuration(2000);
                rollAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        int progress = (int) animation.getAnimatedValue();
                        Log.i(TAG, "onAnimationUpdate: " + progress);
                        layoutManager.scrollToPosition(progress);
                    }
                });
                rollAnimator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        layoutManager.scrollToPosition(0);
                    }
                });
                rollAnimator.start();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Does nothing before onViewCreated because the adapter is still null.
     */
    public void enableVideoMode() {
        if (adapter != null) {
            adapter.setVideoModeQuiet(true);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
