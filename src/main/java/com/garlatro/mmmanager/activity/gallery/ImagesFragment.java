/*
 * Shows media items in a RecyclerView and handles taps, long presses and deletions. It can open a
 * picker or preview, restart uploads, and post the current list on EventBus. Its behaviour depends
 * on the host activity type and on the status and diffFragment arguments. onViewCreated reads the
 * arguments, chooses a horizontal list for the device screens or a three-column draggable grid
 * otherwise, and fills the GridImageAdapter. The adapter calls back into onMediaBound and
 * onMediaSelected. Picker and preview results come back through onActivityResult, replace the
 * adapter's list and are posted to listening screens, while removals go through removeMedia and
 * SelectedImageManager.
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

import com.garlatro.library.util.DensityUtils;
import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.accounttools.EditInComeActivity;
import com.garlatro.mmmanager.accounttools.EditOutLayActivity;
import com.garlatro.mmmanager.accounttools.Fragment.InComeFragment;
import com.garlatro.mmmanager.accounttools.Fragment.OutLayFragment;
import com.garlatro.mmmanager.activity.base.BaseFragment;
import com.garlatro.mmmanager.activity.gallery.adapter.GridImageAdapter;
import com.garlatro.mmmanager.activity.gallery.adapter.MediaViewHolder;
import com.garlatro.mmmanager.activity.gallery.entity.LocalMedia;
import com.garlatro.mmmanager.activity.gallery.tool.MediaTouchCallback;
import com.garlatro.mmmanager.activity.gallery.tool.OssUploadManager;
import com.garlatro.mmmanager.activity.gallery.tool.SelectedImageManager;
import com.garlatro.mmmanager.app.MMApplication;
import com.garlatro.mmmanager.device.activity.DeviceAddActivity;
import com.garlatro.mmmanager.device.activity.DeviceEditActivity;
import com.garlatro.mmmanager.model.normal.EventBusModel;
import com.garlatro.mmmanager.model.normal.LoginInfos;
import com.garlatro.mmmanager.report.ReportActivity;
import com.garlatro.mmmanager.usedcar.sell.activity.SellChoosePhotoActivity;
import com.garlatro.mmmanager.util.MediaPathUtil;
import com.garlatro.mmmanager.util.NetworkUtil;
import com.garlatro.mmmanager.util.ToastUtil;
import com.garlatro.mmmanager.view.divider.GridSpacingItemDecoration;
import com.garlatro.mmmanager.view.divider.LinearDividerItemDecoration;
import com.garlatro.mmmanager.view.divider.WrapContentGridLayoutManager;
import com.garlatro.mmmanager.view.divider.WrapContentLinearLayoutManager;

import gallery.callback.MediaSelectListener;
import gallery.listener.ClearViewListener;
import gallery.listener.OnMediaActionListener;
import gallery.listener.RecyclerTouchListener;

import org.greenrobot.eventbus.EventBus;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ImagesFragment extends BaseFragment implements OnMediaActionListener {
    public static final String TAG = "ImagesFragment";
    @BindView(R.id.img_recyclerView)
    RecyclerView recyclerView;
    /**
     * Created in onViewCreated; notifyData checks it for null because it can be called before the
     * view exists.
     */
    private GridImageAdapter adapter;
    private MediaSelectListener mediaPresenter;
    /**
     * Request codes for the picker and the preview. onActivityResult handles both the same way
     * except for the adapter's second flag and the scroll animation.
     */
    private static final int REQUEST_GALLERY = 688;
    private static final int REQUEST_PREVIEW = 689;
    private LoginInfos loginInfos;
    /**
     * Bundle.getInt yields 0 when newInstance was used, so only newInstanceWithDiff sets 1 or 2.
     * Those values route events to InComeFragment or OutLayFragment and select the receipt upload
     * path.
     */
    private int diffFragment;

    /**
     * The list is cast to Serializable, so at runtime it must be serializable, as an ArrayList is,
     * or the cast throws ClassCastException. status decides how many items a deletion must leave.
     */
    public static ImagesFragment newInstance(List<LocalMedia> list, String status) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("list", (Serializable) list);
        bundle.putString("status", status);
        ImagesFragment fragment = new ImagesFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Same as newInstance but also stores diffFragment, which onViewCreated reads back.
     */
    public static ImagesFragment newInstanceWithDiff(List<LocalMedia> list, String status, int i) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("list", (Serializable) list);
        bundle.putString("status", status);
        bundle.putInt("diffFragment", i);
        ImagesFragment fragment = new ImagesFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Cached for its uid, which onMediaBound uses to build upload paths.
        loginInfos = MMApplication.getInstance().getLoginInfos();

        List<LocalMedia> data = null;
        if (getArguments() != null) {
            // An unchecked cast. Without arguments, data stays null, status stays null and
            // diffFragment keeps 0.
            data = (List<LocalMedia>) getArguments().getSerializable("list");
            status = getArguments().getString("status");
            Log.e("status", status);
            diffFragment = getArguments().getInt("diffFragment");
        }

        Log.d(TAG, "onViewCreated: " + (data == null));
        // The adapter is created before the layout branches below because initGridLayout() passes it
        // to MediaTouchCallback.
        adapter = new GridImageAdapter(getActivity(), this, diffFragment);

        //行与行之间条目的间隔
        if (getActivity() instanceof DeviceAddActivity) {
            Log.e("add", "add");

            // The device add and edit hosts get a horizontal list with a divider drawable between
            // items, and this path attaches no drag helper.
            recyclerView.setHasFixedSize(true);
            WrapContentLinearLayoutManager manager = new WrapContentLinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
            recyclerView.addItemDecoration(new LinearDividerItemDecoration(context, LinearLayoutManager.HORIZONTAL, R.drawable.divider_heigth_white_20));
            recyclerView.setLayoutManager(manager);
        }

        if (getActivity() instanceof DeviceEditActivity) {
            Log.e("edit", "edit");
            recyclerView.setHasFixedSize(true);
            WrapContentLinearLayoutManager manager = new WrapContentLinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
            recyclerView.addItemDecoration(new LinearDividerItemDecoration(context, LinearLayoutManager.HORIZONTAL, R.drawable.divider_heigth_white_20));
            recyclerView.setLayoutManager(manager);
        }
        // These checks are not exclusive, so a host that matches more than one would call
        // initGridLayout() more than once and add another spacing decoration each time.
        if (getActivity() instanceof MediaManagerActivity) {
            initGridLayout();
            Log.e("medie", "media");
        }
        if (getActivity() instanceof SellChoosePhotoActivity) {
            Log.e("choose", "choose");
            initGridLayout();

        }
        if (getActivity() instanceof ReportActivity) {
            Log.e("Report", "Report");
            initGridLayout();

        }
        if (getActivity() instanceof EditInComeActivity) {
            Log.e("InCome", "InCome");
            initGridLayout();

        }
        if (getActivity() instanceof EditOutLayActivity) {
            Log.e("OutLay", "OutLay");
            initGridLayout();

        }
        // diffFragment 1 or 2 also selects the grid, whatever the host type.
        if (diffFragment == 1 || diffFragment == 2) {
            Log.e("InComeOutLay", "InComeOutLay");
            initGridLayout();
        }


        // true is passed on this initial load, as for picker results; preview results and
        // notifyData pass false.
        if (data != null) {
            adapter.updateMediaList(data, true);
        }


        recyclerView.setAdapter(adapter);

        // Plays the scroll-through animation once on creation, as after a picker result.
        animateScrollToEnd();

    }

    /**
     * Sets up a three-column grid with 3 dp spacing and turns off nested scrolling so an enclosing
     * scroll container handles scrolling. It also attaches drag-to-reorder, started by a long
     * press.
     */
    private void initGridLayout() {
        //九宫格布局
        recyclerView.setHasFixedSize(true);

        //行与行之间条目的间隔
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, DensityUtils.dp2px(getContext(), 3.0F),
              true));
        WrapContentGridLayoutManager manager = new WrapContentGridLayoutManager(getContext(), 3);
        manager.setSmoothScrollbarEnabled(true);
        manager.setAutoMeasureEnabled(true);
        recyclerView.setLayoutManager(manager);

        recyclerView.setNestedScrollingEnabled(false);

        // MediaTouchCallback is given the adapter. When it reports onClear, every item from 0 to
        // getItemCount() is rebound, and sell and report hosts are posted the current list under
        // code 237.
        final ItemTouchHelper touchHelper = new ItemTouchHelper(new MediaTouchCallback(adapter).setClearListener(new ClearViewListener() {
            @Override
            public void onClear() {
                adapter.notifyItemRangeChanged(0, adapter.getItemCount());
                if (getActivity() instanceof SellChoosePhotoActivity) {
                    EventBus.getDefault().post(new EventBusModel(SellChoosePhotoActivity.class, 237, adapter.getMediaList()));
                }
                if (getActivity() instanceof ReportActivity) {
                    EventBus.getDefault().post(new EventBusModel(ReportActivity.class, 237, adapter.getMediaList()));
                }
            }
        }));
        touchHelper.attachToRecyclerView(recyclerView);
        recyclerView.addOnItemTouchListener(new RecyclerTouchListener(recyclerView) {
            @Override
            public void onItemLongPress(final RecyclerView.ViewHolder vh) {

                // Offline, a long press only shows a toast and no drag starts.
                if (!NetworkUtil.isNetworkConnected()) {
                    ToastUtil.showToast(getString(R.string.errwangluolianjie));
                    return;
                }
                Log.d(TAG, "onLongClick: " + vh.getLayoutPosition());
                try {
                    // The item at layout position 0 is never dragged; any other gets a 70 ms
                    // vibration and then a manual drag.
                    if (vh.getLayoutPosition() != 0) {
                        ((Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE)).vibrate(70);
                        touchHelper.startDrag(vh);
                    }
                } catch (Exception e) {
                    // Exceptions here, such as from getActivity() returning null once the fragment
                    // is detached, are only printed.
                    e.printStackTrace();
                }
            }

            @Override
            public void onItemClick(RecyclerView.ViewHolder viewHolder) {
                super.onItemClick(viewHolder);
            }
        });
    }

    /**
     * Set from arguments; onMediaSelected compares it with "1", "2" and "3" to decide whether a
     * deletion is allowed.
     */
    private String status;

    /**
     * A tap has three outcomes. With no server id, progress 200 and not in select mode, the upload
     * restarts; with no id otherwise, nothing happens; with an id, the preview opens at this
     * position. A null item is ignored, and offline only a toast is shown.
     */
    @Override
    public void onMediaBound(int position, List<LocalMedia> mediaList, boolean isSelectMode, final MediaViewHolder holder) {
        final LocalMedia media = mediaList.get(position);
        if (media == null) return;
        Log.d(TAG, "onItemClick: " + media.toString());

        if (!NetworkUtil.isNetworkConnected()) {
            ToastUtil.showToast(getString(R.string.errwangluolianjie));
            return;
        }
        if (MediaPathUtil.isBlank(media.getId()) &&
              media.getProgs() == 200 && !isSelectMode) {

            String path = MediaPathUtil.getMediaPath(media);
            // An item without a usable local path cannot be uploaded again, so the tap is ignored.
            if (MediaPathUtil.isBlank(path)) return;
            // Progress is reset on both the model and the holder's view before the new upload
            // reports.
            media.setProgs(0);
            holder.imgMediaPic.setProgress(0);

            //更新图片列表
            ArrayList<String> selectedImages = SelectedImageManager.getInstance().getSelectedImages();
            // The path joins the shared selected-images list before the upload starts.
            selectedImages.add(path);

            //上传到服务器


            int from = 1;
            // from tags the upload path by host: 1 for the media manager, sell and device screens,
            // 2 for ReportActivity, and 3 for EditInComeActivity, EditOutLayActivity or
            // diffFragment 1 or 2. Any other host keeps the default 1. A ReportActivity host, for
            // example, yields 2.
            if (getActivity() instanceof MediaManagerActivity
                  || getActivity() instanceof SellChoosePhotoActivity || getActivity() instanceof DeviceAddActivity || getActivity() instanceof DeviceEditActivity) {
                from = 1;
            } else if (getActivity() instanceof ReportActivity) {
                from = 2;

            } else if (getActivity() instanceof EditInComeActivity || getActivity() instanceof EditOutLayActivity || diffFragment == 1 || diffFragment == 2) {
                from = 3;

            }

            String buildPath = MediaPathUtil.buildUploadPath(loginInfos.getUid(), path, from);
            // A similar chain picks the upload method: ReportActivity uses uploadReport, the
            // EditInComeActivity/EditOutLayActivity/diffFragment cases use uploadReceipt, and
            // every other host uses uploadEquipment.
            if (getActivity() instanceof ReportActivity) {

                OssUploadManager.getInstance().uploadReport(0, buildPath, path, media, holder, "");

            } else if (getActivity() instanceof EditInComeActivity || getActivity() instanceof EditOutLayActivity || diffFragment == 1 || diffFragment == 2) {

                OssUploadManager.getInstance().uploadReceipt(0, buildPath, path, media, holder);
            } else {
                OssUploadManager.getInstance().uploadEquipment(0, buildPath, path, media, (RecyclerView.ViewHolder) holder);

            }
        } else if (MediaPathUtil.isBlank(media.getId())) {
            return;
        } else {//预览

            // The preview gets the whole list and the tapped index, and only the media manager
            // host adds the remove_meadia extra. Its result returns through onActivityResult under
            // REQUEST_PREVIEW.
            Intent intent = new Intent(context, PictureExternalPreviewActivity.class);
            intent.putExtra("previewSelectList", (Serializable) mediaList);
            intent.putExtra("position", position);
            if (getActivity() instanceof MediaManagerActivity) {
                intent.putExtra("remove_meadia", "remove_meadia");
            }
            startActivityForResult(intent, REQUEST_PREVIEW);
        }
    }

    /**
     * Position 0 opens GalleryActivity in picker mode and position -1 deletes media; any other
     * value is ignored. Offline, only a toast is shown.
     */
    @Override
    public void onMediaSelected(int position, int flag, List<LocalMedia> mediaList, LocalMedia media) {
        if (!NetworkUtil.isNetworkConnected()) {
            ToastUtil.showToast(getString(R.string.errwangluolianjie));
            return;
        }
        Intent intent = new Intent(getContext(), GalleryActivity.class);
        switch (position) {
            case 0:

                // select_size is the list size plus a fixed offset per host. With 4 items, a
                // report host sends 29, an EditInComeActivity/EditOutLayActivity or diffFragment
                // 1/2 host sends 31, and any other host sends 4.
                if (getActivity() instanceof ReportActivity) {//如果是举报
                    if (mediaList != null) {
                        intent.putExtra("select_size", mediaList.size() + 25);//已近选择的图片
                    } else {
                        intent.putExtra("select_size", 25);
                    }
                } else if (getActivity() instanceof EditInComeActivity || getActivity() instanceof EditOutLayActivity || diffFragment == 1 || diffFragment == 2) {//如果是收支
                    if (mediaList != null) {
                        intent.putExtra("select_size", mediaList.size() + 27);//已近选择的图片
                    } else {
                        intent.putExtra("select_size", 27);
                    }
                } else {
                    // Other hosts leave select_size out entirely when the list is null.
                    if (mediaList != null) {
                        intent.putExtra("select_size", mediaList.size());//已近选择的图片
                    }
                }

                intent.putExtra("SELECT_TYPE", 0);
                startActivityForResult(intent, REQUEST_GALLERY);
                break;
            case -1:
                if (media == null) {
                    return;
                }
                // status sets what must remain. "1" deletes only when more than 3 items exist, so
                // 4 becomes 3 but 3 is refused with a toast. "2" keeps at least one item, "3"
                // always deletes, and other values do nothing.
                switch (status) {
                    case "1":
                        if (mediaList.size() > 3) {
                            removeMedia(mediaList, media);
                        } else
                            ToastUtil.showToast("\u8be5\u8bbe\u5907\u6709\u53d1\u5e03\u51fa\u552e\u4fe1\u606f\uff0c\u8bf7\u81f3\u5c11\u4fdd\u75593\u5f20\u7167\u7247");
                        break;
                    case "2":
                        if (mediaList.size() > 1) {
                            removeMedia(mediaList, media);
                        } else
                            ToastUtil.showToast("\u81f3\u5c11\u4fdd\u7559\u4e00\u5f20\u7167\u7247");
                        break;
                    case "3":
                        removeMedia(mediaList, media);
                    default:
                        break;
                }

                break;
        }
    }
    /*
     * 单独删除
     * */
    private void removeMedia(List<LocalMedia> mediaList, LocalMedia media) {
        // List.remove(Object) removes only the first element equal to media.
        mediaList.remove(media);
        adapter.notifyDataSetChanged();

        Log.d(TAG, "onAddPicClick: " + media.getId());

        if (!MediaPathUtil.isBlank(media.getId())) {
            SelectedImageManager.getInstance().removeUploaded(media.getId());
            // Both device screens are notified whatever the host is.
            EventBus.getDefault().post(new EventBusModel(DeviceAddActivity.class, 925, 1));
            EventBus.getDefault().post(new EventBusModel(DeviceEditActivity.class, 925, 1));

            if (getActivity() instanceof SellChoosePhotoActivity) {
                EventBus.getDefault().post(new EventBusModel(SellChoosePhotoActivity.class, 237, adapter.getMediaList()));
            }
            //回显的收支图片删除的时候直接传回给收支页面
            if (getActivity() instanceof ReportActivity) {
                EventBus.getDefault().post(new EventBusModel(ReportActivity.class, 237, adapter.getMediaList()));
            }
            if (getActivity() instanceof EditInComeActivity) {
                EventBus.getDefault().post(new EventBusModel(EditInComeActivity.class, 237, adapter.getMediaList()));
            }
            if (getActivity() instanceof EditOutLayActivity) {
                EventBus.getDefault().post(new EventBusModel(EditOutLayActivity.class, 237, adapter.getMediaList()));
            }
            if (diffFragment == 1) {
                EventBus.getDefault().post(new EventBusModel(InComeFragment.class, 237, adapter.getMediaList()));

            }
            if (diffFragment == 2) {
                EventBus.getDefault().post(new EventBusModel(OutLayFragment.class, 237, adapter.getMediaList()));

            }
        }


        // This check comes before the path check below, so an emptied list is reported even for
        // media without a local path.
        if (mediaList.isEmpty()) {//图片都删光了
            EventBus.getDefault().post(new EventBusModel(null, MediaManagerActivity.ACTION_SHOW_IMAGE_FRAGMENT, null));
        }
        String path = MediaPathUtil.getMediaPath(media);
        // Without a local path there is nothing to remove from the selection or cancel, so the
        // method returns here.
        if (MediaPathUtil.isBlank(path)) return;
        //从已选择的列表中删除当前图片
        SelectedImageManager.getInstance().removeSelected(media);
        //取消上传
        SelectedImageManager.getInstance().cancelUpload(0, path);

    }

    /**
     * Each time the fragment stops inside MediaManagerActivity, the current list is posted to both
     * device screens.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (getActivity() instanceof MediaManagerActivity) {
            EventBus.getDefault().post(new EventBusModel(DeviceAddActivity.class, 237, adapter.getMediaList()));
            EventBus.getDefault().post(new EventBusModel(DeviceEditActivity.class, 237, adapter.getMediaList()));
        }
    }

    @Override
    public void onDestroyView() {
        Log.i(TAG, "zf_onDestroyView: ");
        super.onDestroyView();
    }

    /**
     * Picker and preview results are handled alike: the returned select_result list replaces the
     * adapter's contents and is posted to every receiver of code 237, whatever the host.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled result leaves the list untouched.
        if (resultCode != Activity.RESULT_OK) return;
        switch (requestCode) {
            case REQUEST_GALLERY:
            case REQUEST_PREVIEW:
                List<LocalMedia> list = (List<LocalMedia>) data.getSerializableExtra("select_result");
                Log.i(TAG, "zf_onActivityResult: " + (list == null));
                if (list == null) return;
                // When present, fromPosition moves that item to the front by swapping it with
                // index 0; for [a, b, c] and fromPosition 2 the list becomes [c, b, a].
                int fromPosition = data.getIntExtra("fromPosition", -1);
                Log.i(TAG, "zf_onActivityResult: " + list.size() + "----" + fromPosition + "---requestCode=" + requestCode);
                if (fromPosition != -1) {
                    Collections.swap(list, fromPosition, 0);
                }
                // The flag is true for picker results and false for preview results.
                adapter.updateMediaList(list, requestCode != REQUEST_PREVIEW);
                adapter.notifyDataSetChanged();
                Log.i(TAG, "zf_onActivityResult: adaptersize" + adapter.getMediaList().size());
                //回显的图片直接传回给device页面
                if (adapter.getMediaList().isEmpty()) {//图片都删光了
                    EventBus.getDefault().post(new EventBusModel(null, MediaManagerActivity.ACTION_SHOW_IMAGE_FRAGMENT, null));
                }
                // All six host classes, plus one of the two fragments when diffFragment is 1 or 2,
                // are posted the same list; each event names its receiver class.
                EventBus.getDefault().post(new EventBusModel(DeviceAddActivity.class, 237, adapter.getMediaList()));
                EventBus.getDefault().post(new EventBusModel(DeviceEditActivity.class, 237, adapter.getMediaList()));
                EventBus.getDefault().post(new EventBusModel(SellChoosePhotoActivity.class, 237, adapter.getMediaList()));
                EventBus.getDefault().post(new EventBusModel(ReportActivity.class, 237, adapter.getMediaList()));
                EventBus.getDefault().post(new EventBusModel(EditInComeActivity.class, 237, adapter.getMediaList()));
                EventBus.getDefault().post(new EventBusModel(EditOutLayActivity.class, 237, adapter.getMediaList()));
                if (diffFragment == 1) {
                    EventBus.getDefault().post(new EventBusModel(InComeFragment.class, 237, adapter.getMediaList()));

                }
                if (diffFragment == 2) {
                    EventBus.getDefault().post(new EventBusModel(OutLayFragment.class, 237, adapter.getMediaList()));
                }

                // Only picker results replay the scroll animation.
                if (requestCode == REQUEST_GALLERY) {
                    animateScrollToEnd();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Lets the host push a new list. null only refreshes the current items, and before
     * onViewCreated has created the adapter the call does nothing.
     */
    public void notifyData(List<LocalMedia> medias) {
        Log.d(TAG, "notifyData: " + (medias == null) + "----" + (adapter == null));
        if (medias == null) {
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            return;
        }
        if (adapter != null) {
            adapter.updateMediaList(medias, false);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Scrolls through the list over 2 seconds by animating a value from 0 up to the list size and
     * calling scrollToPosition for each value, then jumps back to position 0 when the animation
     * ends. With 6 items the value runs 0, 1, … 6 before the final reset.
     */
    private void animateScrollToEnd() {
        if (recyclerView == null) return;
        // The cast needs a LinearLayoutManager or a subclass of it. Any exception thrown while
        // setting up the animation is printed, and the animation is skipped.
        try {
            final LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            ValueAnimator valueAnimator = ValueAnimator.ofInt(0, adapter.getMediaList().size());
            valueAnimator.setDuration(2000);
            valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    int i = (int) animation.getAnimatedValue();
                    layoutManager.scrollToPosition(i);
                }
            });
            valueAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    layoutManager.scrollToPosition(0);
                }
            });
            valueAnimator.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The layout must contain img_recyclerView, since the generated binding requires that id.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_media_layout;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
