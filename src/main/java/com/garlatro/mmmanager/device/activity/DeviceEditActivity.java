/*
 * Screen for creating or editing a device record: it lets the user pick a device type, a factory
 * year, working hours, a contact and images, checks the form, and sends a DeviceAddRequest through
 * presenter.addDevice. When the launching intent carries a machine id, initData asks the injected
 * presenter for details, and showDetail with bindDetail copies them into the activity's fields and
 * views; the type picker is then locked. Image lists arrive through EventBus events,
 * MediaSelectListener callbacks and bindDetail, and each of them replaces the shared
 * selectedImages list. fillRequest reads that list and the picked ids when submitting.
 */
package com.garlatro.mmmanager.device.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.activity.base.BaseActivity;
import com.garlatro.mmmanager.activity.gallery.ImagesFragment;
import com.garlatro.mmmanager.activity.gallery.MediaManagerActivity;
import com.garlatro.mmmanager.activity.gallery.entity.LocalMedia;
import com.garlatro.mmmanager.activity.gallery.tool.OssUploadManager;
import com.garlatro.mmmanager.activity.gallery.tool.SelectedImageManager;
import com.garlatro.mmmanager.app.DependencyModule;
import com.garlatro.mmmanager.app.MMApplication;
import com.garlatro.mmmanager.dao.bean.BaseFilterEntity;
import com.garlatro.mmmanager.dao.bean.BrandEntity;
import com.garlatro.mmmanager.dao.bean.CategoryEntity;
import com.garlatro.mmmanager.dao.bean.DeviceEntity;
import com.garlatro.mmmanager.filter.BottomFilter;
import com.garlatro.mmmanager.filter.PopupFilter;
import com.garlatro.mmmanager.model.normal.EventBusModel;
import com.garlatro.mmmanager.model.normal.LoginInfos;
import com.garlatro.mmmanager.model.request.DeviceAddRequest;
import com.garlatro.mmmanager.model.response.DeviceEditDetailResponse;
import com.garlatro.mmmanager.util.DebugLog;
import com.garlatro.library.util.DialogManager;
import com.garlatro.mmmanager.util.FastClickGuard;
import com.garlatro.mmmanager.util.ToastUtil;
import com.garlatro.mmmanager.view.PickContactLayout;
import com.garlatro.mmmanager.view.titleview.CommonTitleView;
import com.garlatro.mmmanager.util.DateUtils;
import com.garlatro.netlib.TypedCallback;

import app.device.presenter.DeviceEditPresenter;
import contract.DeviceListContract;
import device.di.DeviceComponentImpl;
import device.module.DeviceModule;
import common.CommonUtils;
import gallery.callback.MediaSelectListener;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 设备修改
 */

public class DeviceEditActivity extends BaseActivity implements DeviceListContract.DeviceEditView,MediaSelectListener {
    @BindView(R.id.publishTitle)
    CommonTitleView titleView;
    @BindView(R.id.tv_sellcar_picnum)
    TextView mTvSellcarPicnum;
    @BindView(R.id.tv_sellcar_pic_manager)
    TextView mTvSellcarPicManager;
    @BindView(R.id.progressBar1)
    ProgressBar mProgressBar1;
    @BindView(R.id.fragment_video)
    FrameLayout mFragmentVideo;
    @BindView(R.id.fragment_image)
    FrameLayout mFragmentImage;
    @BindView(R.id.tv_add_device_type)
    TextView mTvAddDeviceType;
    @BindView(R.id.tv_add_device_time)
    TextView mTvAddDeviceTime;
    @BindView(R.id.et_our)
    EditText mEditOur;
    @BindView(R.id.pickContactLayout)
    PickContactLayout mPickContactLayout;
    /**
     * deviceId comes only from bindDetail. The ids and names below are filled by the type picker
     * in onClick or by bindDetail, and unit only by the picker. fillRequest copies each of them
     * into the request as it stands, null included.
     */
    private String deviceId;
    private String carId;
    private String brandName;
    private String title;
    private String parentId;
    private String deviceTypeId;
    private String spec;
    private String unit;

    /**
     * Created by showDetail, or lazily by submit when no detail was loaded. It is reused across
     * saves, so each submit overwrites the fields of the same object.
     */
    private DeviceAddRequest addRequest;
    private DeviceEditDetailResponse detailResponse;
    /**
     * Read from the launching intent in initView. When it is non-empty, details are loaded, the
     * type picker is disabled and deviceId is sent with the request.
     */
    private String machineId;
    private LoginInfos loginInfo;
    private AlertDialog alertDialog = null;
    /**
     * Built in initListener and reused by onBackPressed for each confirmation dialog.
     */
    private AlertDialog.Builder dialogBuilder = null;
    private android.view.View dialogView;
    private boolean leased = false;
    private boolean sold = false;
    /**
     * Passed to both ImagesFragment instances and to MediaManagerActivity. It starts as "3", and
     * bindDetail sets "1" when the device is sold or "2" when it is leased, with sold checked
     * first.
     */
    private String mediaStatus = "3";
    /**
     * Factory date in Unix seconds, taken from the year picker or from the loaded detail. It is
     * sent as a string and stays 0 when never set.
     */
    public int productionTime;
    /**
     * Replaced, not merged, by events, fragment callbacks and bindDetail. fillRequest turns it
     * into image ids, and onDestroy clears it and sets it to null.
     */
    private List<LocalMedia> selectedImages = new ArrayList<>();

    @Inject
    DeviceEditPresenter presenter;

    /**
     * Puts the id under "machine_id", which initView reads back; a null or empty id opens the
     * screen in create mode.
     */
    public static void start(Context context, String machineId) {
        Intent intent = new Intent(context, DeviceEditActivity.class);
        intent.putExtra("machine_id", machineId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // titleView is used right after super.onCreate, so the views must already be bound when it
        // returns.
        titleView.setBtnLeftOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Save button: it checks type, year, hours, contact name and phone in that order and stops
        // at the first failing field. An empty name or phone stops without a toast.
        titleView.setBtnRightOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps that FastClickGuard reports as too fast are dropped, so a burst of taps
                // submits only once.
                if(!FastClickGuard.isFastClick()){
                    if(TextUtils.isEmpty(mTvAddDeviceType.getText().toString())){
                        ToastUtil.showToast("请添加设备类型");
                        return ;
                    }
                    if(TextUtils.isEmpty(mTvAddDeviceTime.getText().toString())){
                        ToastUtil.showToast("请添加出厂年份");
                        return ;
                    }
                    // Only the exact text "0.0" counts as zero here; "0" reaches the parse check
                    // and passes it.
                    if(TextUtils.isEmpty(mEditOur.getText().toString())|| mEditOur.getText().toString().equals("0.0")){
                        ToastUtil.showToast("请填写当前设备已有小时数");
                        return ;
                    }
                    try {
                        // Parsed only to validate. fillRequest parses the text again and truncates
                        // it, e.g. "1234.7" is sent as 1234.
                        Double.parseDouble(mEditOur.getText().toString());
                    } catch (NumberFormatException e) {
                        ToastUtil.showToast("请填写正确的工作小时");
                        return ;
                    }
                    if(TextUtils.isEmpty(mPickContactLayout.getContactName())){
                        return ;
                    }
                    if(TextUtils.isEmpty(mPickContactLayout.getContactPhone())){
                        return ;
                    }
                    // submit() uses addRequest from showDetail, or creates one when no detail was
                    // loaded.
                    submit();
                }
            }
        });
        // Paired with the unregister in onDestroy; onEditDriverEvent receives nothing without it.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initView() {
        machineId = getIntent().getStringExtra("machine_id");

    }

    @Override
    public void onBackPressed() {
        // A confirmation appears only once a device type is shown, either picked or loaded by
        // bindDetail; otherwise the screen closes at once.
        if(!TextUtils.isEmpty(mTvAddDeviceType.getText())){
            dialogView = getLayoutInflater().inflate(R.layout.logout_confirm_hint, null);
            TextView text_title= (TextView) dialogView.findViewById(R.id.text_title);
            TextView text_hint= (TextView) dialogView.findViewById(R.id.text_hint);
            text_title.setText("提示");
            text_hint.setText("数据未保存是否退出？");
            dialogBuilder.setView(dialogView);
            dialogBuilder.setCancelable(false);
            alertDialog = dialogBuilder.create();
            dialogView.findViewById(R.id.btn_cancel).setOnClickListener(new android.view.View.OnClickListener() {
                @Override
                public void onClick(android.view.View v) {
                    alertDialog.dismiss();
                }
            });
            dialogView.findViewById(R.id.btn_confirm).setOnClickListener(new android.view.View.OnClickListener() {
                @Override
                public void onClick(android.view.View v) {
                    alertDialog.dismiss();
                    DeviceEditActivity.this.finish();
                }
            });
            alertDialog.show();
        }else{
            DeviceEditActivity.this.finish();
        }

    }

    //////////////初始化界面///////////////
    @Override
    protected void initListener() {
        // presenter stays null until this injection runs, so it must come before initData and
        // submit use it.
        DeviceComponentImpl.builder().dependencyModule(new DependencyModule(this, this)).deviceModule(new DeviceModule(this))
                .build().injectDeviceEditActivity(this);
        dialogBuilder = new  AlertDialog.Builder(context);
        loginInfo = MMApplication.getInstance().getLoginInfos();
        // Without a logged-in user the screen closes before any view is filled. Otherwise the
        // contact phone defaults to the user's mobile.
        if(loginInfo==null){
            finish();
            return;
        }
        mPickContactLayout.setContactPhone(loginInfo.getMobile());
        // Counter starts at 0 of a fixed maximum of 30.
        mTvSellcarPicnum.setText(context.getString(R.string.string_carsell_pic_num,0,30));

        // An empty images fragment goes into the video frame first. onMediaListChanged later hides
        // that frame and adds a filled fragment to the image frame under the same tag.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_video,
                ImagesFragment.newInstance(null , mediaStatus), "imagesfragment").commit();
    }

    @Override
    protected void initData() {
        // Only edit mode loads details, and the presenter answers through showDetail.
        if (!TextUtils.isEmpty(machineId)) {
            presenter.loadEditDetail(machineId);
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_device_edit;
    }

    @Override
    protected void onResume() {
        super.onResume();
        refreshPicCount();
    }

    /**
     * Shows the current count out of 30, e.g. 4 images fill the format with 4 and 30. The progress
     * bar's maximum is set to the same count.
     */
    private void refreshPicCount() {
        int picnum=0;
        if (selectedImages != null){
            picnum = picnum + selectedImages.size();
        }
        mTvSellcarPicnum.setText(context.getString(R.string.string_carsell_pic_num,picnum,30));
        mProgressBar1.setMax(picnum);
    }

    @OnClick({R.id.tv_sellcar_pic_manager, R.id.tv_add_device_type, R.id.tv_add_device_time})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_sellcar_pic_manager:
                // Sends the current list and mediaStatus. onActivityResult has no branch for
                // request code 110, so that result is not read there.
                Intent intent=new Intent(context, MediaManagerActivity.class);
                intent.putExtra("images", (Serializable) selectedImages);
                intent.putExtra("status", mediaStatus);
                startActivityForResult(intent, 110);
                break;

            case R.id.tv_add_device_type:
                // In edit mode the device type cannot be changed.
                if (!TextUtils.isEmpty(machineId)){
                    return;
                }
                new PopupFilter.PopupFilterBuilder(context).setTitle("品牌").setCallback(new TypedCallback<List<BaseFilterEntity>>() {
                    @Override
                    public void onSuccess(List<BaseFilterEntity> data, String hint) {
                        StringBuilder builder = new StringBuilder();
                        String parendId="";
                        String baseCarId="";
                        // The entity's class decides which fields it sets. Names are joined with
                        // no separator, so brand, category and type names form one string that is
                        // used as both the label and the title.
                        for (BaseFilterEntity entity : data) {
                            builder.append( entity .getName() +"");
                            if(entity instanceof DeviceEntity){
                                unit = ((DeviceEntity)entity).getUnit();
                                parendId= ((DeviceEntity)entity).getParentid()+"";
                                deviceTypeId= ((DeviceEntity)entity).getId()+"";
                                String deviceType= ((DeviceEntity)entity).getName();

                            }
                            if( entity instanceof BrandEntity ){
                                baseCarId= ((BrandEntity)entity).getId()+"";
                                brandName= ((BrandEntity)entity).getName();
                            }
                            if(entity instanceof CategoryEntity){
                                carId =((CategoryEntity)entity).getId()+"";
                                spec =((CategoryEntity)entity).getSpec();
                                  String carName = ((CategoryEntity)entity).getName();
                            }

                        }
                        // With no DeviceEntity in the selection, parentId becomes "".
                        // deviceTypeId, carId, spec, unit and brandName keep whatever values they
                        // had before.
                        parentId = parendId;
                        DebugLog.logVerbose("----"+parendId+","+deviceTypeId+","+baseCarId+","+carId);
                        mTvAddDeviceType.setText(builder.toString());
                        title = builder.toString();
                    }
                }).showMultiStage0();
                break;
            case R.id.tv_add_device_time:
                new BottomFilter.Builder(context).setTitle("出厂年份").setType(5).setCallback(new TypedCallback<List<String>>() {
                    @Override
                    public void onSuccess(List<String> data, String hint) {
                        String content = "";
                        // The picked parts are joined with dashes before parsing, e.g. "2015" and
                        // "06" give "2015-06".
                        int len = data.size();
                        int i = 0;
                        for (String text : data) {
                            content = content + text;
                            if (i < len - 1) {
                                content = content +"-";
                            }
                            i++;
                        }
                        DebugLog.logVerbose("content" + content);
                        Date date = DateUtils.parseDateOnly(content);

                        // A date later than now is refused, and nothing is stored.
                        if (date.after(new Date())) {
                            DialogManager.getInstance(context).showToast("出厂年份不能超过今天");
                            return;
                        }
                        // Milliseconds become whole seconds in an int, stored in productionTime
                        // and in the view's content description. The label shows yyyy/MM/dd, while
                        // bindDetail shows only the year.
                        int sec = (int) (date.getTime() / 1000);
                        mTvAddDeviceTime.setContentDescription(sec + "");
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");
                        content = sdf.format(date);
                        mTvAddDeviceTime.setText(content);
                        productionTime = sec;
                    }}).show();



             
        }
    }
    /**
     * Works on the request from showDetail when one exists. Its fields are refilled from the
     * current state before it is sent.
     */
    public void submit(){
        if (addRequest == null) {
            addRequest = new DeviceAddRequest();
        }
        fillRequest(addRequest);
        presenter.addDevice(addRequest);
    }



    //////////////数据初始化///////////////
    private void bindDetail(DeviceEditDetailResponse w) {
        // A response without details leaves every field and view untouched.
        DeviceEditDetailResponse.DetailsBean detailsBean = w.getDetails();
        if (detailsBean == null){
            return;
        }
        deviceId = detailsBean.getId();
        carId = detailsBean.getCarId();
        brandName = detailsBean.getBrandName();
        parentId = detailsBean.getParent_id();
        deviceTypeId = detailsBean.getDeviceTypeId();
        // title is the raw join of brand, car name and type. The label shows the same string after
        // CommonUtils.formatDeviceTitle.
        title = detailsBean.getBrandName()+detailsBean.getCarName()+detailsBean.getDeviceType();
        spec = detailsBean.getSpec();
        mTvAddDeviceType.setText(CommonUtils.formatDeviceTitle(detailsBean.getBrandName()+detailsBean.getCarName()+detailsBean.getDeviceType()));
        long date = detailsBean.getProductionDate();
        // A production date of 0 leaves the year label empty, and save then refuses with the year
        // prompt.
        if( date!=0){
            String productDate = DateUtils.formatSeconds(date,"yyyy年");
            mTvAddDeviceTime.setText(productDate);
            productionTime = (int)date;
        }
        int workHour = detailsBean.getWorkHours();
        mEditOur.setText(String.valueOf(workHour));
        mPickContactLayout.setContactName(detailsBean.getMaster());
        mPickContactLayout.setContactPhone(detailsBean.getMobile());
        // Any lease or sell value other than "0" counts as true.
        leased = !w.getDeviceStatus().getLease().equals("0");
        sold = !w.getDeviceStatus().getSell().equals("0");
        if (sold) {
            mediaStatus = "1";
        } else if (leased) {
            mediaStatus = "2";
        }

        // Shows the loaded images and makes them the current selection. The icons are then removed
        // from the detail bean.
        onMediaListChanged(detailsBean.getIcons());
        refreshPicCount();
        detailsBean.setIcons(null);
    }



    //////////////填充请求实体类///////////////
    private void fillRequest(DeviceAddRequest r) {

        // The device id is set only in edit mode; a create request carries no id.
        if (!TextUtils.isEmpty(machineId)){
            r.setId(deviceId);
        }
        r.setCar_id(carId);
        r.setBname(brandName);
        r.setParent_id(parentId);
        r.setCate_id(deviceTypeId);
        r.setTitle(title);
        r.setSpec(spec);
        r.setUnit(unit);
        r.setDate_production(productionTime+"");
        String hours = mEditOur.getText().toString();
        if(!TextUtils.isEmpty(hours)) {
            r.setWork_hours((int)Double.parseDouble(hours));
        }
        r.setMaster(mPickContactLayout.getContactName());
        r.setMobile(mPickContactLayout.getContactPhone());
        // Only media ids are sent, and the first id is also sent as rec_img. An empty selection
        // sends an empty list and no rec_img.
        List<String> images = new ArrayList<>();
        for (LocalMedia mediaBean : selectedImages) {
            images.add(mediaBean.getId());
        }
        if (images.size() >0) {
            r.setRec_img(images.get(0));
        }
        r.setImage(images);
        // The delete list comes from the SelectedImageManager singleton, which onDestroy clears.
        r.setDelete_list(SelectedImageManager.getInstance().getDeleteList());

    }


    //////////////图片处理///////////////
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored. Of the successful ones, only the contact pick
        // is forwarded to the layout.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == PickContactLayout.REQUEST_PICK_CONTACT) {//联系人
            mPickContactLayout.handlePickResult(requestCode, resultCode, data);

        }

    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEditDriverEvent(EventBusModel s) {
        if (s == null) {
            return;
        }
        // Events aimed at another screen class are skipped.
        if (!this.getClass().equals(s.getTarget())) {//如果目标不是当前界面跳过
            return;
        }
        switch (s.getAction()) {
            // Action 237 carries a new media list. A null list keeps the old selection but is
            // still passed to the fragment.
            case 237:

                List<LocalMedia> localMedias = (List<LocalMedia>) s.getData();
                ImagesFragment fragment = (ImagesFragment) getSupportFragmentManager().findFragmentByTag("imagesfragment");
                if (fragment == null) {
                    return;
                }
                if (localMedias != null){
                    selectedImages = localMedias;
                }
                fragment.notifyData(localMedias);
                refreshPicCount();
                break;

            case 2001:

                List<LocalMedia> m = (List<LocalMedia>) s.getData();
                break;

        }

    }



    @Override
    protected void onDestroy() {
        // Unregisters before teardown. The selection and upload singletons are reset, so a later
        // screen starts with an empty delete list.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
        SelectedImageManager.getInstance().clear();
        OssUploadManager.getInstance().release();
        if (selectedImages != null) {
            selectedImages.clear();
            selectedImages = null;
        }
    }

    @Override
    public void showDetail(DeviceEditDetailResponse w) {
        // Each arrival of details replaces any earlier request with a fresh one.
        addRequest = new DeviceAddRequest();
        detailResponse = w;
        bindDetail(detailResponse);
    }

    @Override
    public void onMediaListChanged(List<LocalMedia> selectedImages) {
        DebugLog.logVerbose("onChangImageNumData");
        mFragmentVideo.setVisibility(View.GONE);
        mFragmentImage.setVisibility(View.VISIBLE);
        getSupportFragmentManager().beginTransaction().add(R.id.fragment_image,
                ImagesFragment.newInstance(selectedImages, mediaStatus), "imagesfragment").commitAllowingStateLoss();
        this.selectedImages = selectedImages;
    }

    @Override
    public void onMediaSelected(int type, List<LocalMedia> medias) {
        // Only type 0 updates the image list; other types are ignored.
        if(type == 0){
            selectedImages = medias;
            DebugLog.logVerbose("images--"+selectedImages);
        }
    }

    @Override
    public void setPresenter(DeviceEditPresenter p) {
        presenter=p;
    }
}
