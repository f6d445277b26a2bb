/*
 * Lets the user pick and order photos for a device, uploads the changes, then opens a form screen.
 * On load it fetches the device's details and takes the device's existing images as the starting
 * selection. From the launch flags it picks a display status and a rule for the Next button: lease
 * flows always allow Next, while sell flows need at least three photos. New selections come from
 * the gallery result or from an EventBus event; both replace selectedPhotos and feed the
 * ImagesFragment registered under the "images_fragment" tag. On submit, only ids not already on
 * the device are sent, and the first selected id becomes the recommended image.
 */
package com.garlatro.mmmanager.usedcar.sell.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import gallery.callback.MediaSelectListener;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.activity.base.BaseActivity;
import com.garlatro.mmmanager.activity.gallery.GalleryActivity;
import com.garlatro.mmmanager.activity.gallery.ImagesFragment;
import com.garlatro.mmmanager.activity.gallery.entity.LocalMedia;
import com.garlatro.mmmanager.activity.gallery.tool.SelectedImageManager;
import com.garlatro.mmmanager.common.EventData;
import com.garlatro.mmmanager.form.FormActivity;
import com.garlatro.mmmanager.model.normal.EventBusModel;
import com.garlatro.mmmanager.model.response.DeviceEditDetailResponse;
import com.garlatro.mmmanager.usedcar.sell.entity.AddPhotoRequest;
import com.garlatro.mmmanager.util.ToastUtil;
import com.garlatro.mmmanager.view.PhotoPickerManager;
import com.garlatro.mmmanager.view.titleview.CommonTitleView;
import com.garlatro.netlib.ResponseCallback;
import com.garlatro.response.BaseResponse;

import dataaccess.ApiClient;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.usedcar.api.UsedCarApi;

public class SellChoosePhotoActivity extends BaseActivity implements MediaSelectListener {

    @BindView(R.id.titleView)
    CommonTitleView mTitleView;
    @BindView(R.id.tv_device_info)
    TextView mTvDeviceInfo;
    @BindView(R.id.tv_photo_num)
    TextView mTvPhotoNum;
    @BindView(R.id.fragment_image)
    FrameLayout mFragmentImage;
    @BindView(R.id.btn_next)
    TextView mBtnNext;
    @BindView(R.id.ll_empty)
    LinearLayout mLlEmpty;

    private String deviceId;
    private String editId;
    private String companyId;
    /**
     * Mode flags, checked in the same order everywhere: leaseMode first, then leaseEdit, then
     * sellEdit, with anything else treated as a plain sell.
     */
    private boolean sellEdit;
    private boolean leaseEdit;
    private boolean leaseMode;
    private String recImage;
    /**
     * Rebuilt from the reused builder on each tap of the title's right button, so this field
     * always holds the most recent explanation dialog.
     */
    private AlertDialog dialog = null;
    private AlertDialog.Builder dialogBuilder = null;


    private DeviceEditDetailResponse deviceDetail;
    /**
     * Images already on the device, as returned by loadDeviceDetail; submitPhotos subtracts their
     * ids so that only new ones are uploaded. After a load that returns images, selectedPhotos
     * points at this same list object until a new selection replaces it.
     */
    private List<LocalMedia> existingPhotos = new ArrayList<>();
    private List<LocalMedia> selectedPhotos = new ArrayList<>();
    private boolean onSale = false;
    /**
     * Passed to every ImagesFragment.newInstance call. The status extra or loadDeviceDetail can
     * overwrite it, so it must be set before onMediaListChanged rebuilds the fragment.
     */
    private String photoStatus = "3";
    /**
     * Created once in initListener and reused by every submit, so fields not set again keep their
     * values from the previous attempt.
     */
    private AddPhotoRequest photoRequest;

    /**
     * Puts only deviceId, id, cid, sell_edit and lease_edit into the intent. The lease and status
     * extras read in initView are not set here, so a launch through this method gets leaseMode
     * false and the default photo status.
     */
    public static void start(Context context, String deviceId, String editId, String companyId, boolean sellEdit, boolean leaseEdit) {
        Intent starter = new Intent(context, SellChoosePhotoActivity.class);
        starter.putExtra("deviceId", deviceId);
        starter.putExtra("id", editId);
        starter.putExtra("cid", companyId);
        starter.putExtra("sell_edit", sellEdit);
        starter.putExtra("lease_edit", leaseEdit);
        context.startActivity(starter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sell_choose_photo;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setStatusBarColor(R.color.color_36373F);
        dialogBuilder = new AlertDialog.Builder(this);

        // Each tap inflates a fresh explanation layout and builds a new dialog. With
        // setCancelable(false), only the button inside that layout can dismiss it.
        mTitleView.setBtnRightOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                View pop = getLayoutInflater().inflate(R.layout.sell_explain_pop, null);
                TextView btnUnderstand = (TextView) pop.findViewById(R.id.btn_understand);
                dialogBuilder.setView(pop);
                dialogBuilder.setCancelable(false);
                dialog = dialogBuilder.create();
                btnUnderstand.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                dialog.show();
            }
        });

        // Paired with unregister in onDestroy; without it, onChoosePhotoEvent never receives
        // posts.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initView() {
        deviceId = getIntent().getStringExtra("deviceId");
        companyId = getIntent().getStringExtra("cid");
        sellEdit = getIntent().getBooleanExtra("sell_edit", false);
        leaseEdit = getIntent().getBooleanExtra("lease_edit", false);
        leaseMode = getIntent().getBooleanExtra("lease", false);
        if (!TextUtils.isEmpty(getIntent().getStringExtra("status"))) {
            photoStatus = getIntent().getStringExtra("status");
        }
        // editId is read only when a deviceId extra is present; otherwise it stays null and the
        // edit branches pass null to FormActivity.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("deviceId"))) {
            editId = getIntent().getStringExtra("id");
        }
    }


    @Override
    protected void initListener() {
        super.initListener();
        // Shows an empty image list at first; loadDeviceDetail later swaps in a fragment that
        // holds the device's images.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_image, ImagesFragment.newInstance((List) null, photoStatus), "images_fragment")
                .commit();
        mTvPhotoNum.setText(context.getString(R.string.string_carsell_pic_num, 0, 30));
        photoRequest = new AddPhotoRequest();
    }

    @Override
    protected void initData() {
        super.initData();
        loadDeviceDetail();
    }

    @OnClick({R.id.btn_next, R.id.btn_go_photo})
    void btnClick(View v) {
        switch (v.getId()) {
            case R.id.btn_next:
                submitPhotos(photoRequest);
                break;
            case R.id.btn_go_photo:
                Intent intent = new Intent(context, GalleryActivity.class);
                intent.putExtra("SELECT_TYPE", 0);
                // Request code 110 is the only one onActivityResult handles.
                startActivityForResult(intent, 110);
                break;
        }
    }


    /**
     * Builds the upload from the current selection. Example: selected [a, b, c] and existing [a,
     * b] give rec_img a and imageIds [c]. The delete ids come from SelectedImageManager. If
     * nothing is selected, recImage keeps its previous value, which is null on the first submit.
     */
    private void submitPhotos(AddPhotoRequest requset) {
        requset.setId(deviceId);

        List<String> ids = new ArrayList<>();

        for (LocalMedia media : selectedPhotos) {
            ids.add(media.getId());
            Log.e("to_id", media.getId() + "");
        }
        if (ids.size() > 0) {
            Log.e("r1", "r1");
            // Taken before the existing ids are removed, so the recommended image can be one
            // already on the device.
            recImage = ids.get(0);
        }

        List<String> before = new ArrayList<>();
        if (existingPhotos.size() > 0) {
            Log.e("888", "888");
            for (LocalMedia media : existingPhotos) {
                before.add(media.getId());
            }
            // When selectedPhotos is the same list object as existingPhotos, this leaves ids
            // empty, so only deletions and rec_img are sent.
            ids.removeAll(before);
        }
        requset.setImageIds(ids);
        requset.setDeleteIds(SelectedImageManager.getInstance().getDeleteIds());
        requset.setRec_img(recImage);


        // On success it posts a refresh event, closes this screen and opens the form. Lease modes
        // use form type 4 and sell modes use type 0; edit modes go through startForEdit with
        // editId, and new entries go through start with companyId. On failure it only shows the
        // server message and keeps the screen open.
        UsedCarApi.getInstance().addPhotos(context, requset, new ResponseCallback() {
            @Override
            public void onSuccess(BaseResponse response, String message) {
                EventBus.getDefault().post(new EventData.IsRefresh().setRefresh(true));
                ToastUtil.showToast("设备图片更新完成！");
                setResult(RESULT_OK);
                finish();
                if (leaseMode) {
                    Log.e("111", "111");
                    FormActivity.start(context, 4, deviceId, companyId);
                } else if (leaseEdit) {
                    Log.e("222", "222");
                    FormActivity.startForEdit(context, 4, editId, deviceId);
                } else if (sellEdit) {
                    Log.e("333", "333");
                    FormActivity.startForEdit(context, 0, editId, deviceId);
                } else {
                    Log.e("444", "444");
                    FormActivity.start(context, 0, deviceId, companyId);
                }
            }

            @Override
            public void onFailure(int errorCode, String errorMessage) {
                ToastUtil.showToast(errorMessage);
            }
        }, this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        /**
         * 不同模式
         */
        if (leaseMode) {
            refreshNextButton();
        } else if (leaseEdit) {
            refreshNextButton();
        } else if (sellEdit) {
            updateNextButtonBySelected();
        } else {
            updateNextButtonBySelected();
        }
    }

    /**
     * Lease rule: Next is enabled whatever the count, and only the counter reflects
     * selectedPhotos.
     */
    private void refreshNextButton() {
        int total = 0;

        if (selectedPhotos != null) {
            total += selectedPhotos.size();
        }

        mBtnNext.setEnabled(true);
        mBtnNext.setText("下一步");
        mTvPhotoNum.setText(context.getString(R.string.string_carsell_pic_num, total, 30));
    }

    /**
     * Shows brand, car name and type as the device title, then adopts the server's images as both
     * existing and selected photos. It then sets photoStatus and the Next button according to the
     * mode.
     */
    private void loadDeviceDetail() {

        ApiClient.getInstance().queryById(context, deviceId, new ResponseCallback<BaseResponse<DeviceEditDetailResponse>>() {

            @Override
            public void onSuccess(BaseResponse<DeviceEditDetailResponse> response, String message) {

                deviceDetail = response.getData();

                mTvDeviceInfo.setText(deviceDetail.getDetails().getBrandName() + deviceDetail.getDetails().getCarName() + deviceDetail.getDetails().getDeviceType());

                if (deviceDetail.getDetails().getIcons() != null && deviceDetail.getDetails().getIcons().size() > 0) {
                    existingPhotos = deviceDetail.getDetails().getIcons();
                    Log.e("img_size", existingPhotos.size() + "");
                    selectedPhotos = existingPhotos;
                }

                // A sell status of "0" makes onSale false and any other value makes it true; in
                // lease modes this picks photo status 1 over 2.
                onSale = !response.getData().getDeviceStatus().getSell().equals("0");
                // With images, lease modes always enable Next and sell modes need three or more.
                // Without images, a plain sell shows the empty hint, lease modes show the list
                // with Next enabled, and sellEdit shows the hint with the list hidden.
                if (existingPhotos != null) {
                    if (existingPhotos.size() > 0) {
                        if (leaseMode) {
                            if (onSale) {
                                photoStatus = "1";
                            } else {
                                photoStatus = "2";
                            }
                            Log.e("100", "100");
                            refreshWithExistingPhotos();
                        } else if (leaseEdit) {
                            if (onSale) {
                                photoStatus = "1";
                            } else {
                                photoStatus = "2";
                            }
                            Log.e("200", "200");
                            refreshWithExistingPhotos();
                        } else if (sellEdit) {
                            photoStatus = "1";
                            Log.e("300", "300");
                            mLlEmpty.setVisibility(View.GONE);
                            // photoStatus is assigned first because newInstance reads it at the
                            // moment the fragment is rebuilt.
                            onMediaListChanged(selectedPhotos);
                            updateNextButtonByIcons();
                        } else {
                            photoStatus = "1";
                            Log.e("400", "400");
                            mLlEmpty.setVisibility(View.GONE);
                            onMediaListChanged(selectedPhotos);
                            updateNextButtonByIcons();
                        }
                    } else if (!sellEdit) {
                        if (!leaseMode && !leaseEdit) {
                            Log.e("733", "733");
                            mLlEmpty.setVisibility(View.VISIBLE);
                        } else {
                            Log.e("722", "722");
                            mFragmentImage.setVisibility(View.GONE);
                            photoStatus = "2";
                            onMediaListChanged(selectedPhotos);
                            mLlEmpty.setVisibility(View.GONE);
                            mBtnNext.setEnabled(true);
                            mBtnNext.setText("下一步");
                        }
                    } else {
                        Log.e("711", "711");
                        photoStatus = "1";
                        onMediaListChanged(selectedPhotos);
                        // Hidden after onMediaListChanged, because that call makes the frame
                        // visible again.
                        mFragmentImage.setVisibility(View.GONE);
                        mLlEmpty.setVisibility(View.VISIBLE);
                    }
                }
            }
        }, this);
    }

    /**
     * Lease counterpart of updateNextButtonByIcons: it rebuilds the fragment, counts
     * existingPhotos and enables Next with no minimum.
     */
    private void refreshWithExistingPhotos() {
        mLlEmpty.setVisibility(View.GONE);
        onMediaListChanged(selectedPhotos);
        int total = 0;

        if (existingPhotos != null) {
            total += existingPhotos.size();
        }

        mBtnNext.setEnabled(true);
        mBtnNext.setText("下一步");
        mTvPhotoNum.setText(context.getString(R.string.string_carsell_pic_num, total, 30));
    }


    /**
     * 按已有图片数量更新下一步按钮
     */
    private void updateNextButtonByIcons() {
        int total = 0;

        if (existingPhotos != null) {
            total += existingPhotos.size();
        }

        // Three is the minimum for selling. For example, 2 images disable Next and show the
        // minimum message, while 3 enable it; the counter shows the total out of 30 either way.
        if (total >= 3) {
            mBtnNext.setEnabled(true);
            mBtnNext.setText("下一步");
        } else {
            mBtnNext.setEnabled(false);
            mBtnNext.setText("出售设备至少3张图片");
        }

        mTvPhotoNum.setText(context.getString(R.string.string_carsell_pic_num, total, 30));
    }

    /**
     * 按已选图片数量更新下一步按钮
     */
    private void updateNextButtonBySelected() {
        int total = 0;

        if (selectedPhotos != null) {
            total += selectedPhotos.size();
        }

        // Same threshold as updateNextButtonByIcons, but counted on selectedPhotos, which changes
        // with each gallery result or event.
        if (total >= 3) {
            mBtnNext.setEnabled(true);
            mBtnNext.setText("下一步");
        } else {
            mBtnNext.setEnabled(false);
            mBtnNext.setText("出售设备至少3张图片");
        }

        mTvPhotoNum.setText(context.getString(R.string.string_carsell_pic_num, total, 30));
    }


    /**
     * Ignores events aimed at another class or carrying any action other than 237. A non-null list
     * becomes the selection, but the fragment is notified even when the list is null. The button
     * then follows the same mode rules as onResume.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChoosePhotoEvent(EventBusModel model) {
        if (model == null) {
            return;
        }

        if (!getClass().equals(model.getTarget())) {
            return;
        }

        if (model.getAction() == 237) {
            List<LocalMedia> medias = (List<LocalMedia>) model.getData();
            Log.e("data", "data");
            // Looks up the fragment by the tag used in initListener and onMediaListChanged;
            // without it the event is dropped and the selection stays unchanged.
            ImagesFragment fragment = (ImagesFragment) getSupportFragmentManager().findFragmentByTag("images_fragment");
            if (fragment == null) {
                return;
            }
            if (medias != null) {
                mFragmentImage.setVisibility(View.VISIBLE);
                selectedPhotos = medias;
            }
            fragment.notifyData(medias);


            if (leaseMode) {
                Log.e("qq", "qq");
                refreshNextButton();
            } else if (leaseEdit) {
                Log.e("ww", "ww");
                refreshNextButton();
            } else if (sellEdit) {
                Log.e("ee", "ee");
                updateNextButtonBySelected();
            } else {
                Log.e("rr", "rr");
                updateNextButtonBySelected();
            }
            Log.e("out", selectedPhotos.size() + "");
            // As above, a null medias keeps selectedPhotos, which submitPhotos iterates.
            if (medias != null) {
                selectedPhotos = medias;
            }
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled gallery leaves the selection and the view exactly as they were.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 110:
                ImagesFragment fragment = (ImagesFragment) getSupportFragmentManager().findFragmentByTag("images_fragment");
                if (fragment == null) {
                    return;
                }
                List<LocalMedia> localMedias = (List<LocalMedia>) data.getSerializableExtra("select_result");
                // A null list changes nothing, while an empty list shows the empty hint and hides
                // the images.
                if (localMedias == null) {
                    return;
                }
                if (localMedias.size() > 0) {
                    mLlEmpty.setVisibility(View.GONE);
                    mFragmentImage.setVisibility(View.VISIBLE);
                } else {
                    mLlEmpty.setVisibility(View.VISIBLE);
                    mFragmentImage.setVisibility(View.GONE);
                }
                // fromPosition moves the chosen item to the front. For example, [a, b, c] with
                // position 2 becomes [c, b, a], so submitPhotos sends c as rec_img.
                int position = data.getIntExtra("fromPosition", -1);
                Log.e(logTag, "onActivityResult: " + localMedias.size() + "----" + position);
                if (position != -1) {
                    Collections.swap(localMedias, position, 0);
                }
                if (localMedias != null) {
                    selectedPhotos = localMedias;
                }
                fragment.notifyData(localMedias);
                Log.e("total", selectedPhotos.size() + "");
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Clears the shared SelectedImageManager so this screen's delete ids do not carry over to
        // the next one.
        SelectedImageManager.getInstance().clear();
        PhotoPickerManager.getInstance().release();
        if (existingPhotos != null) {
            // Clearing this list also empties selectedPhotos when the two point at the same list.
            existingPhotos.clear();
            existingPhotos = null;
        }
    }

    @Override
    public void onMediaListChanged(List<LocalMedia> list) {
        Log.e("onChangImageNumData", "onChangImageNumData");
        mFragmentImage.setVisibility(View.VISIBLE);
        // Replaces the fragment instead of updating it, so both the new list and the current
        // photoStatus take effect. Reusing the same tag keeps the lookups in the event and result
        // handlers working.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_image, ImagesFragment.newInstance(list, photoStatus), "images_fragment")
                .commit();
    }

    @Override
    public void onMediaSelected(int position, List<LocalMedia> list) {
        // Only position 0 affects this screen, by making the image frame visible; the list itself
        // is ignored.
        if (position == 0) {
            mFragmentImage.setVisibility(View.VISIBLE);
            Log.e("onAddAllData", "onAddAllData");
        }

    }
}
