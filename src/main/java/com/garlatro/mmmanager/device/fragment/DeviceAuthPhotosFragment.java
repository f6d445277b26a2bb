/*
 * Lets the user fill and edit two three-column photo grids for a device, equipment photos and
 * receipts, starting from the image lists in the DeviceInfoEntity handed in through newInstance.
 * Tapping an empty slot checks the IM connection, remembers that slot and opens the gallery.
 * onActivityResult writes the picked path into the remembered media and refreshes its row, and
 * upload events arriving on EventBus refresh the row again. Deleting a slot clears it in place and
 * records its server id. The host reads the result through getDeviceImageIds, getReceiptImageIds,
 * getRemovedIds and getCoverImageId.
 */
package com.garlatro.mmmanager.device.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.garlatro.mmmanager.util.DensityUtil;
import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.activity.base.BaseFragment;
import com.garlatro.mmmanager.activity.gallery.GalleryActivity;
import com.garlatro.mmmanager.activity.gallery.entity.LocalMedia;
import com.garlatro.mmmanager.activity.gallery.tool.OssUploadManager;
import com.garlatro.mmmanager.activity.gallery.tool.SelectedImageManager;
import com.garlatro.mmmanager.device.activity.ShowImgVideoActivity;
import com.garlatro.mmmanager.device.adapter.DevicePhotoImgAdapter;
import com.garlatro.mmmanager.device.adapter.DeviceReceiptImgAdapter;
import com.garlatro.mmmanager.device.entity.DeviceInfoEntity;
import com.garlatro.mmmanager.model.normal.EventBusModel;
import com.garlatro.mmmanager.util.MediaPathUtil;
import com.garlatro.mmmanager.util.ToastUtil;
import com.garlatro.mmmanager.view.SpacingItemDecoration;
import com.garlatro.mmmanager.view.divider.WrapContentGridLayoutManager;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DeviceAuthPhotosFragment extends BaseFragment implements DevicePhotoImgAdapter.OnPhotoActionListener, DeviceReceiptImgAdapter.OnReceiptActionListener {


    /**
     * Read back from the arguments in prepare; stays null when no arguments were set, and loadData
     * then does nothing.
     */
    private DeviceInfoEntity deviceInfo;
    @BindView(R.id.btn_photo)
    TextView mBtnPhoto;
    @BindView(R.id.recycler_view_device)
    RecyclerView mRecyclerViewDevice;
    @BindView(R.id.recycler_view_receipt)
    RecyclerView mRecyclerViewReceipt;

    private DevicePhotoImgAdapter deviceAdapter;
    private DeviceReceiptImgAdapter receiptAdapter;

    /**
     * The slot waiting for a gallery result: its adapter position and the media object that
     * receives the picked path.
     */
    private int pendingDevicePosition;
    private LocalMedia pendingDeviceMedia;

    private int pendingReceiptPosition;
    private LocalMedia pendingReceiptMedia;

    /**
     * Set when the gallery opens for that grid; cleared by a non-OK result or by any upload event
     * addressed to this class. They decide which grid an upload event refreshes.
     */
    private boolean awaitingReceiptPick;
    private boolean awaitingDevicePick;

    /**
     * Filled only by getDeviceImageIds; getCoverImageId reads it, so getDeviceImageIds has to run
     * before the cover is read.
     */
    private List<String> deviceImageIds;
    /**
     * Server ids of photos deleted from either grid; created on the first delete.
     */
    private List<String> removedIds;
    /**
     * Set to the first equipment image id on load and possibly replaced in getCoverImageId.
     */
    private String coverImageId;

    private DevicePhotoHintDialog hintDialog;

    public static DeviceAuthPhotosFragment newInstance(DeviceInfoEntity data) {
        Bundle args = new Bundle();
        // The entity goes in as Serializable under "data", the key prepare reads back.
        args.putSerializable("data", data);
        DeviceAuthPhotosFragment fragment = new DeviceAuthPhotosFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void prepare() {
        super.prepare();
        if (getArguments() != null) {
            deviceInfo = (DeviceInfoEntity) getArguments().getSerializable("data");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.device_auth_photos_fragment;
    }


    @Override
    protected void initView(View view) {
        super.initView(view);
        // Registration here is paired with unregister in onDestroy; the subscriber below only
        // receives events between the two.
        EventBus.getDefault().register(this);
        hintDialog = new DevicePhotoHintDialog();

        // Both grids share spacing values of 15dp and 10dp, converted to pixels.
        int largeSpace = DensityUtil.dp2px(context, 15.0f);
        int smallSpace = DensityUtil.dp2px(context, 10.0f);
        deviceAdapter = new DevicePhotoImgAdapter(context, this);
        receiptAdapter = new DeviceReceiptImgAdapter(context, this);

        WrapContentGridLayoutManager deviceGridLayoutManager = new WrapContentGridLayoutManager(context, 3);
        mRecyclerViewDevice.addItemDecoration(new SpacingItemDecoration(SpacingItemDecoration.TYPE_GRID, largeSpace, smallSpace));
        mRecyclerViewDevice.setLayoutManager(deviceGridLayoutManager);
        mRecyclerViewDevice.setHasFixedSize(true);
        mRecyclerViewDevice.setAdapter(deviceAdapter);

        WrapContentGridLayoutManager receiptGridLayoutManager = new WrapContentGridLayoutManager(context, 3);
        mRecyclerViewReceipt.addItemDecoration(new SpacingItemDecoration(SpacingItemDecoration.TYPE_GRID, largeSpace, smallSpace));
        mRecyclerViewReceipt.setLayoutManager(receiptGridLayoutManager);
        mRecyclerViewReceipt.setHasFixedSize(true);
        mRecyclerViewReceipt.setAdapter(receiptAdapter);

        mBtnPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isAdded keeps the dialog from being shown again while it is already attached,
                // for example on a quick double tap.
                if (!hintDialog.isAdded())
                    hintDialog.showHint(getFragmentManager());
            }
        });
    }

    @Override
    public void loadData() {
        super.loadData();
        if (null == deviceInfo) return;
        // The adapters get the details' own lists, and the first equipment image becomes the
        // initial cover. Null or empty lists leave the adapters untouched.
        if (null != deviceInfo.getDetails().getEquipmentImages() && !deviceInfo.getDetails().getEquipmentImages().isEmpty()) {
            coverImageId = deviceInfo.getDetails().getEquipmentImages().get(0).getId();
            deviceAdapter.setMediaList(deviceInfo.getDetails().getEquipmentImages());
        }
        if (null != deviceInfo.getDetails().getReceiptImages() && !deviceInfo.getDetails().getReceiptImages().isEmpty()) {
            receiptAdapter.setMediaList(deviceInfo.getDetails().getReceiptImages());
        }
    }

    public List<String> getDeviceImageIds() {
        List<LocalMedia> mediaList = deviceAdapter.getMediaList();
        // One id per media in adapter order, copied as is, so a slot with no id contributes a null
        // or empty entry; the result is also kept for getCoverImageId.
        deviceImageIds = new ArrayList<>(6);
        for (LocalMedia media : mediaList) {
            String id = media.getId();
            deviceImageIds.add(id);
        }
        return deviceImageIds;
    }

    public List<String> getReceiptImageIds() {
        List<LocalMedia> mediaList = receiptAdapter.getMediaList();
        // Same mapping as for equipment, but the result is not stored in a field.
        List<String> ids = new ArrayList<>(3);
        for (LocalMedia media : mediaList) {
            ids.add(media.getId());
        }
        return ids;
    }

    public List<String> getRemovedIds() {
        // Null before any delete; an empty list is returned in that case.
        if (null == removedIds) {
            return new ArrayList<>();
        }
        return removedIds;
    }

    /**
     * If the cover image was deleted, the first non-empty device id takes its place; with
     * deviceImageIds empty this throws. A null cover is returned as "".
     */
    public String getCoverImageId() {
        // Example: cover "a" is in removedIds and deviceImageIds is [null, "b"]; the cover first
        // becomes null, then the loop picks "b". If every id is empty, the cover stays the first
        // entry.
        if (null != getRemovedIds() && !getRemovedIds().isEmpty() && getRemovedIds().contains(coverImageId)) {
            coverImageId = deviceImageIds.get(0);
            for (String id : deviceImageIds) {
                if (!TextUtils.isEmpty(id)) {
                    coverImageId = id;
                    break;
                }
            }
        }
        return null == coverImageId ? "" : coverImageId;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onImageUploadSuccess(EventBusModel eventBusModel) {
        // Events addressed to other classes return before the flags are reset, as do events that
        // arrive while the activity is finishing.
        if (!getClass().equals(eventBusModel.getTarget())) return;
        int action = eventBusModel.getAction();
        if (getActivity() != null && getActivity().isFinishing()) {
            return;
        }
        switch (action) {
            case 652:
                // The media carries its own grid position; whichever grid is awaiting a pick has
                // that row redrawn.
                LocalMedia updatedMedia = (LocalMedia) eventBusModel.getData();
                if (null == updatedMedia) {
                    return;
                }
                int position = updatedMedia.getPosition();
                if (awaitingDevicePick) {
                    deviceAdapter.notifyItemChanged(position);
                }
                if (awaitingReceiptPick) {
                    receiptAdapter.notifyItemChanged(position);
                }
                break;
            case 928:
                // Shows an upload-failure toast, then redraws the failed row the same way.
                ToastUtil.showToast("上传失败");
                LocalMedia errorMedia = (LocalMedia) eventBusModel.getData();
                if (null == errorMedia) {
                    return;
                }
                int errorPosition = errorMedia.getPosition();
                if (awaitingDevicePick) {
                    deviceAdapter.notifyItemChanged(errorPosition);
                }
                if (awaitingReceiptPick) {
                    receiptAdapter.notifyItemChanged(errorPosition);
                }
                break;
        }
        // Reached after any addressed event, including unknown actions, so one event ends the wait
        // for both grids.
        awaitingDevicePick = false;
        awaitingReceiptPick = false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed pick ends the wait for both grids.
        if (resultCode != Activity.RESULT_OK) {
            awaitingDevicePick = false;
            awaitingReceiptPick = false;
            return;
        }
        if (requestCode == 1) {
            // Only the first picked item is used; its path is written into the remembered media in
            // place, and the matching row is redrawn.
            List<LocalMedia> selectedMedia = (List<LocalMedia>) data.getSerializableExtra("select_result");
            if (null == selectedMedia || selectedMedia.isEmpty()) return;
            LocalMedia media = selectedMedia.get(0);
            if (null == media) return;
            if (awaitingDevicePick && null != pendingDeviceMedia) {
                String path = MediaPathUtil.getMediaPath(media);
                pendingDeviceMedia.setPath(path);
                deviceAdapter.notifyItemChanged(pendingDevicePosition);
            }
            if (awaitingReceiptPick && null != pendingReceiptMedia) {
                String path = MediaPathUtil.getMediaPath(media);
                pendingReceiptMedia.setPath(path);
                receiptAdapter.notifyItemChanged(pendingReceiptPosition);
            }
        }
    }


    @Override
    public void onEquipmentItemClick(int position, LocalMedia media, RecyclerView.ViewHolder holder) {
        if (null == media) return;
        // The progress value picks the action: 100 previews, 200 removes the image by its path,
        // and any other value may open the gallery.
        int progs = media.getProgs();
        switch (progs) {
            case 100://上传完成,进入图片预览模式
                List<LocalMedia> mediaList = deviceAdapter.getMediaList();
                // The preview list holds only media with a path; a tapped item without a path gets
                // index -1.
                List<LocalMedia> uploadedMediaList = new ArrayList<>();
                uploadedMediaList.clear();
                for (LocalMedia temp : mediaList) {
                    //只显示有路径的图片
                    if (!TextUtils.isEmpty(temp.getPath()))
                        uploadedMediaList.add(temp);
                }
                Intent intent = new Intent(context, ShowImgVideoActivity.class);
                // The preview gets the item's index within the list of items with a path.
                intent.putExtra("postion", uploadedMediaList.indexOf(media));
                intent.putExtra("image_video_list", (Serializable) uploadedMediaList);
                startActivity(intent);
                break;
            case 200:
                String path = MediaPathUtil.getMediaPath(media);
                // Removal is by resolved media path, then the tapped row is redrawn.
                deviceAdapter.removeImgObj(path);
                deviceAdapter.notifyItemChanged(position);
                break;
            default:
                // No gallery opens while the IM connection reports no network.
                if (RongIM.getInstance().getCurrentConnectionStatus()
                        == RongIMClient.ConnectionStatusListener.ConnectionStatus.NETWORK_UNAVAILABLE) {
                    ToastUtil.showToast(getString(R.string.network_error_prompt_txt));
                    return;
                }
                // Only a slot without a server id opens the gallery; the slot is remembered before
                // launching so onActivityResult knows where the picked path goes.
                if (TextUtils.isEmpty(media.getId())) {
                    pendingDevicePosition = position;
                    pendingDeviceMedia = media;
                    awaitingDevicePick = true;
                    GalleryActivity.startFromFragment(this, 0, 2, true);
                }
                break;
        }
    }


    @Override
    public void onEquipmentItemDelete(int position, LocalMedia media) {
        if (null == media) return;
        // The server id is queued for removal before the slot is cleared.
        String id = media.getId();
        if (!TextUtils.isEmpty(id)) {
            if (removedIds == null) {
                removedIds = new ArrayList<>();
            }
            removedIds.add(id);
        }
        // Resetting id and progress to empty makes the next tap fall into the default branch and
        // reopen the gallery.
        media.setPath(null);
        media.setCompressPath(null);
        media.setCompressed(false);
        media.setId(null);
        media.setProgs(0);
        deviceAdapter.notifyItemChanged(position);
    }


    @Override
    public void onReceiptItemClick(int position, LocalMedia media, RecyclerView.ViewHolder holder) {
        if (null == media) return;
        int progs = media.getProgs();
        switch (progs) {
            case 100://上传完成,进入图片预览模式
                // Unlike the equipment grid, a receipt without a server id is not previewed.
                if (TextUtils.isEmpty(media.getId()))
                    return;
                List<LocalMedia> mediaList = receiptAdapter.getMediaList();
                List<LocalMedia> uploadedMediaList = new ArrayList<>();
                uploadedMediaList.clear();
                for (LocalMedia temp : mediaList) {
                    //只显示有路径的图片
                    if (!TextUtils.isEmpty(temp.getPath()))
                        uploadedMediaList.add(temp);
                }
                Intent intent = new Intent(context, ShowImgVideoActivity.class);
                intent.putExtra("postion", uploadedMediaList.indexOf(media));
                intent.putExtra("image_video_list", (Serializable) uploadedMediaList);
                startActivity(intent);
                break;
            case 200:
                String path = MediaPathUtil.getMediaPath(media);
                receiptAdapter.removeImgObj(path);
                receiptAdapter.notifyItemChanged(position);
                break;
            default:
                if (RongIM.getInstance().getCurrentConnectionStatus()
                        == RongIMClient.ConnectionStatusListener.ConnectionStatus.NETWORK_UNAVAILABLE) {
                    ToastUtil.showToast(getString(R.string.network_error_prompt_txt));
                    return;
                }
                // Same pick flow as equipment, but remembered in the receipt fields.
                if (TextUtils.isEmpty(media.getId())) {
                    pendingReceiptPosition = position;
                    pendingReceiptMedia = media;
                    awaitingReceiptPick = true;
                    GalleryActivity.startFromFragment(this, 0, 2, true);
                }
                break;
        }
    }


    @Override
    public void onReceiptItemDelete(int position, LocalMedia media) {
        // Mirrors the equipment delete; ids from both grids go into the one removedIds list.
        if (null == media) return;
        String id = media.getId();
        if (!TextUtils.isEmpty(id)) {
            if (removedIds == null) {
                removedIds = new ArrayList<>();
            }
            removedIds.add(id);
        }
        media.setPath(null);
        media.setCompressPath(null);
        media.setCompressed(false);
        media.setId(null);
        media.setProgs(0);
        receiptAdapter.notifyItemChanged(position);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters from the bus, then resets the shared selection manager and releases the
        // shared upload manager, both obtained through getInstance.
        EventBus.getDefault().unregister(this);
        SelectedImageManager.getInstance().reset();
        OssUploadManager.getInstance().release();
    }
}
