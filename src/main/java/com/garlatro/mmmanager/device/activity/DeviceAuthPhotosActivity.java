/*
 * Collects equipment photos and receipt photos for a device request passed in through the intent,
 * then submits their ids together with that request. Each of the two grids is backed by an adapter
 * that reports cell clicks and deletes back to this activity. Tapping an empty cell opens the
 * gallery. The pending flags, the remembered item and the remembered position then decide which
 * grid's cell the returned pick fills. Upload results arrive later as EventBus events and redraw
 * the cell at the position carried by the media. Deleting a cell that already has a server id
 * records that id, and the submit sends those ids along with the remaining images.
 */
package com.garlatro.mmmanager.device.activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.activity.base.BaseActivity;
import com.garlatro.mmmanager.activity.gallery.GalleryActivity;
import com.garlatro.mmmanager.activity.gallery.entity.LocalMedia;
import com.garlatro.mmmanager.activity.gallery.tool.OssUploadManager;
import com.garlatro.mmmanager.activity.gallery.tool.SelectedImageManager;
import com.garlatro.mmmanager.common.EventData;
import com.garlatro.mmmanager.device.adapter.DevicePhotoImgAdapter;
import com.garlatro.mmmanager.device.adapter.DeviceReceiptImgAdapter;
import com.garlatro.mmmanager.device.fragment.DevicePhotoHintDialog;
import com.garlatro.mmmanager.model.normal.EventBusModel;
import com.garlatro.mmmanager.model.request.DeviceAddRequest;
import com.garlatro.mmmanager.util.MediaPathUtil;
import com.garlatro.mmmanager.util.ToastUtil;
import com.garlatro.mmmanager.view.SpacingItemDecoration;
import com.garlatro.mmmanager.view.divider.WrapContentGridLayoutManager;
import com.garlatro.netlib.TypedCallback;

import dataaccess.ApiClient;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.garlatro.mmmanager.util.DensityUtil;

/**
 * Both adapters are given this activity as their listener, so their cell clicks and deletes arrive
 * in the four callback methods below.
 */
public class DeviceAuthPhotosActivity extends BaseActivity implements
        DevicePhotoImgAdapter.OnPhotoActionListener, DeviceReceiptImgAdapter.OnReceiptActionListener {

    @BindView(R.id.btn_photo)
    TextView mBtnPhoto;
    @BindView(R.id.recycler_view_device)
    RecyclerView mRecyclerViewDevice;
    @BindView(R.id.recycler_view_receipt)
    RecyclerView mRecyclerViewReceipt;

    /**
     * Intent key for the Serializable DeviceAddRequest; initView reads it, and commitPhotos fills
     * it in and sends it.
     */
    public static final String EXTRA_DATA = "DATA";

    /**
     * Both grids launch the gallery with this same request code, so the pending flags, not the
     * code, tell onActivityResult which grid the pick belongs to.
     */
    private static final int REQUEST_CODE_GALLERY = 11;

    private DevicePhotoImgAdapter equipmentAdapter;
    private DeviceReceiptImgAdapter receiptAdapter;
    private DeviceAddRequest request;

    /**
     * Adapter positions of the cells that opened the gallery, used so only that cell is redrawn
     * once the pick returns.
     */
    private int equipmentPosition;
    private int receiptPosition;
    private boolean isEquipmentPending;  // 是否等待设备图片选择结果
    private boolean isReceiptPending;    // 是否等待发票图片选择结果
    private LocalMedia pendingEquipmentMedia;  // 当前正在等待选择的设备图片媒体对象
    private LocalMedia pendingReceiptMedia;    // 当前正在等待选择的发票图片媒体对象
    /**
     * Stays null until the first delete of an item that has a server id, and is sent as is.
     */
    private List<String> deleteList;     // 已删除的服务端媒体id 列表
    private DevicePhotoHintDialog hintDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_device_auth_photos;
    }

    @Override
    protected void initView() {
        super.initView();

        // Keeps the caller's request object; the photo id lists are written onto it only at submit
        // time.
        request = (DeviceAddRequest) getIntent().getSerializableExtra(EXTRA_DATA);

    }

    @Override
    protected void initListener() {
        super.initListener();
        // Registered here and unregistered in onDestroy, so upload events are received only
        // between the two calls.
        EventBus.getDefault().register(this);

        // One dialog instance is reused; the click handler checks isAdded so a second tap while it
        // is showing does not add it again.
        hintDialog = new DevicePhotoHintDialog();

        //图片网格间距
        int horizontalSpacing = DensityUtil.dp2px(context, 15.0F);
        int verticalSpacing = DensityUtil.dp2px(context, 10.0F);
        //设备认证图片
        equipmentAdapter = new DevicePhotoImgAdapter(context, this);
        // Three columns per grid; each RecyclerView gets its own layout manager and decoration,
        // because a layout manager can be attached to only one RecyclerView.
        WrapContentGridLayoutManager gridLayoutManager = new WrapContentGridLayoutManager(context, 3);
        SpacingItemDecoration lovelySpaceItemDecoration = new SpacingItemDecoration(
                SpacingItemDecoration.TYPE_GRID,
                horizontalSpacing, verticalSpacing);
        mRecyclerViewDevice.addItemDecoration(lovelySpaceItemDecoration);
        mRecyclerViewDevice.setLayoutManager(gridLayoutManager);
        mRecyclerViewDevice.setHasFixedSize(true);
        mRecyclerViewDevice.setAdapter(equipmentAdapter);

        //设备认证发票图片
        receiptAdapter = new DeviceReceiptImgAdapter(context, this);
        WrapContentGridLayoutManager gridReceiptLayoutManger = new WrapContentGridLayoutManager(context, 3);
        SpacingItemDecoration itemDecoration = new SpacingItemDecoration(
                SpacingItemDecoration.TYPE_GRID,
                horizontalSpacing, verticalSpacing);
        mRecyclerViewReceipt.addItemDecoration(itemDecoration);
        mRecyclerViewReceipt.setLayoutManager(gridReceiptLayoutManger);
        mRecyclerViewReceipt.setHasFixedSize(true);
        mRecyclerViewReceipt.setAdapter(receiptAdapter);

        mBtnPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!hintDialog.isAdded()){
                    hintDialog.showHint(getSupportFragmentManager());
                }
            }
        });


    }

    /**
     * The commit button and the skip link run the same submit, so skipping still sends the filled
     * cells and any recorded deletions.
     */
    @OnClick({R.id.btn_commit, R.id.skip_step})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_commit:
                commitPhotos();
                break;
            case R.id.skip_step://跳过此步骤
                commitPhotos();
                break;
        }
    }

    private void commitPhotos() {
        // Ids are collected in adapter order; the capacities 6 and 3 are only initial sizes, and
        // the lists grow past them.
        List<LocalMedia> equipmentMediaList = equipmentAdapter.getMediaList();
        List<String> equipmentList = new ArrayList<>(6);
        for (LocalMedia e : equipmentMediaList) {
            equipmentList.add(e.getId());
        }
        List<LocalMedia> receiptMediaList = receiptAdapter.getMediaList();
        List<String> receiptList = new ArrayList<>(3);
        for (LocalMedia e : receiptMediaList) {
            receiptList.add(e.getId());
        }
        request.setEquipment_image(equipmentList);
        request.setReceipt_image(receiptList);
        // The first equipment id becomes the cover, and an empty string is used when that id is
        // null.
        request.setCover(equipmentList.get(0) == null ? "" : equipmentList.get(0));
        request.setDelete_list(deleteList);
        // On success a refresh event is posted and the activity closes; on failure only the server
        // message is shown and the activity's state is left unchanged.
        ApiClient.getInstance().addDevice(context, request, new TypedCallback<Object>() {
            @Override
            public void onSuccess(Object o, String s) {
                ToastUtil.showToast(s);
                EventBus.getDefault().post(new EventData.IsRefresh().setRefresh(true));
                finish();
            }

            @Override
            public void onFailure(int i, String s) {
                ToastUtil.showToast(s);
            }
        }, this);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onImageUploadSuccess(EventBusModel bus) {
        // Events whose target is not this activity's runtime class are ignored.
        if (!getClass().equals(bus.getTarget()))
            return;
        // 获取 action 判断属于哪种事件
        int action = bus.getAction();
        if (isFinishing())
            return;
        switch (action) {
            case 652:// 图片上传成功
                LocalMedia entity = (LocalMedia) bus.getData();
                // A null payload returns before the flags are reset, so a later event can still
                // redraw the pending cell.
                if (entity == null)
                    return;
                // The position comes from the uploaded media itself and is applied to whichever
                // grid is flagged as pending.
                int position = entity.getPosition();
                if (isEquipmentPending) {
                    equipmentAdapter.notifyItemChanged(position);
                }
                if (isReceiptPending) {
                    receiptAdapter.notifyItemChanged(position);
                }
                break;
            case 928:// 图片上传失败
                ToastUtil.showToast("上传失败");
                LocalMedia entity1 = (LocalMedia) bus.getData();
                if (entity1 == null)
                    return;
                int position1 = entity1.getPosition();
                if (isEquipmentPending) {
                    equipmentAdapter.notifyItemChanged(position1);
                }
                if (isReceiptPending) {
                    receiptAdapter.notifyItemChanged(position1);
                }
                break;
        }
        // 重置状态
        isEquipmentPending = false;
        isReceiptPending = false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick clears both flags, so neither grid treats a later event as its own.
        if (resultCode != RESULT_OK) {
            isEquipmentPending = false;
            isReceiptPending = false;
            return;
        }
        if (requestCode == REQUEST_CODE_GALLERY) {
            List<LocalMedia> selectList = (List<LocalMedia>) data.getSerializableExtra("select_result");
            if (selectList == null || selectList.isEmpty())
                return;
            // 获取选择的媒体对象
            LocalMedia selectedMedia = selectList.get(0);
            if (selectedMedia == null)
                return;
            // The pick is applied by setting the path on the LocalMedia remembered by the click
            // handler, then redrawing that cell.
            if (isEquipmentPending && pendingEquipmentMedia != null) {
                String compressPath = MediaPathUtil.getMediaPath(selectedMedia);
                pendingEquipmentMedia.setPath(compressPath);
                equipmentAdapter.notifyItemChanged(equipmentPosition);
            }
            if (isReceiptPending && pendingReceiptMedia != null) {
                String compressPath = MediaPathUtil.getMediaPath(selectedMedia);
                pendingReceiptMedia.setPath(compressPath);
                receiptAdapter.notifyItemChanged(receiptPosition);
            }
        }
    }

    @Override
    public void onEquipmentItemClick(int position, LocalMedia item, RecyclerView.ViewHolder viewHolder) {
        if (item == null)
            return;
        // Dispatches on the progress value: the two commented states, or any other value,
        // including the 0 that a delete sets, which goes to the picker branch.
        switch (item.getProgs()) {
            case 100:
                // 已上传完毕
                List<LocalMedia> mediaList = equipmentAdapter.getMediaList();
                // Cells without a path are left out of the preview list. The index in "postion" is
                // the item's position within that filtered list.
                List<LocalMedia> mediaList1 = new ArrayList<>();
                mediaList1.clear();
                for (LocalMedia localMedia:mediaList){
                    if (!TextUtils.isEmpty(localMedia.getPath())){
                        mediaList1.add(localMedia);
                    }
                }
                Intent intent = new Intent(context, ShowImgVideoActivity.class);
                // Example: with paths in cells 0 and 2 and cell 1 empty, tapping cell 2 sends
                // index 1.
                intent.putExtra("postion", mediaList1.indexOf(item));
                intent.putExtra("image_video_list", (Serializable) mediaList1);
                startActivity(intent);
                break;
            case 200:
                // 图片上传失败，重新上传，
                String compressPath = MediaPathUtil.getMediaPath(item);
                // The adapter entry is removed by media path rather than by position, and the cell
                // is then redrawn.
                equipmentAdapter.removeImgObj(compressPath);
                equipmentAdapter.notifyItemChanged(position);
                break;
            default:
                // The IM client's connection status serves as the network check; when it reports
                // no network, only a toast is shown and the gallery is not opened.
                if (RongIM.getInstance().getCurrentConnectionStatus() == RongIMClient.ConnectionStatusListener.ConnectionStatus.NETWORK_UNAVAILABLE) {
                    ToastUtil.showToast(getString(R.string.network_error_prompt_txt));
                    return;
                }
                // Only a cell without a server id opens the gallery; a cell that already has one
                // must be deleted first.
                if (TextUtils.isEmpty(item.getId())) {
                    equipmentPosition = position;
                    pendingEquipmentMedia = item;
                    isEquipmentPending = true;
                    isReceiptPending = false;
                    GalleryActivity.startFromActivity(currentActivity, 0, 2, true, REQUEST_CODE_GALLERY);
                }
                break;
        }
    }

    @Override
    public void onEquipmentItemDelete(int position, LocalMedia item) {
        if (item == null)
            return;
        String serverMediaId = item.getId();
        if (!TextUtils.isEmpty(serverMediaId)) {
            if (deleteList == null) {
                deleteList = new ArrayList<>();
            }
            deleteList.add(serverMediaId);
        }
        // Clearing every field returns the cell to the empty state, and progress 0 sends the next
        // tap to the picker branch.
        item.setPath(null);
        item.setCompressPath(null);
        item.setCompressed(false);
        item.setId(null);
        item.setProgs(0);
        equipmentAdapter.notifyItemChanged(position);
    }

    @Override
    public void onReceiptItemClick(int position, LocalMedia item, RecyclerView.ViewHolder viewHolder) {
        if (item == null)
            return;
        switch (item.getProgs()) {
            case 100:
                // 已上传完毕
                List<LocalMedia> mediaList = receiptAdapter.getMediaList();
                List<LocalMedia> mediaList1 = new ArrayList<>();
                mediaList1.clear();
                for (LocalMedia localMedia:mediaList){
                    if (!TextUtils.isEmpty(localMedia.getPath())){
                        mediaList1.add(localMedia);
                    }
                }
                Intent intent = new Intent(context, ShowImgVideoActivity.class);
                intent.putExtra("postion", mediaList1.indexOf(item));
                intent.putExtra("image_video_list", (Serializable) mediaList1);
                startActivity(intent);
                break;
            case 200:
                // 图片上传失败，重新上传，
                String compressPath = MediaPathUtil.getMediaPath(item);
                receiptAdapter.removeImgObj(compressPath);
                receiptAdapter.notifyItemChanged(position);
                break;
            default:
                if (RongIM.getInstance().getCurrentConnectionStatus() == RongIMClient.ConnectionStatusListener.ConnectionStatus.NETWORK_UNAVAILABLE) {
                    ToastUtil.showToast(getString(R.string.network_error_prompt_txt));
                    return;
                }
                // Picking a receipt image sets the receipt pending state and clears the equipment
                // one, so the result goes to the receipt grid only.
                if (TextUtils.isEmpty(item.getId())) {
                    receiptPosition = position;
                    pendingReceiptMedia = item;
                    isReceiptPending = true;
                    isEquipmentPending = false;
                    GalleryActivity.startFromActivity(currentActivity, 0, 2, true, REQUEST_CODE_GALLERY);
                }
                break;
        }
    }

    @Override
    public void onReceiptItemDelete(int position, LocalMedia item) {
        if (item == null)
            return;
        String serverMediaId = item.getId();
        if (!TextUtils.isEmpty(serverMediaId)) {
            if (deleteList == null) {
                deleteList = new ArrayList<>();
            }
            deleteList.add(serverMediaId);
        }
        item.setPath(null);
        item.setCompressPath(null);
        item.setCompressed(false);
        item.setId(null);
        item.setProgs(0);
        receiptAdapter.notifyItemChanged(position);
    }

    @Override
    public void onDestroy() {
        // Besides unregistering from EventBus, clears the gallery selection singleton and releases
        // the upload manager singleton.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        SelectedImageManager.getInstance().clear();
        OssUploadManager.getInstance().release();
    }


}
