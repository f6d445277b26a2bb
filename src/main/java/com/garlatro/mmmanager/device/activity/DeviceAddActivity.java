/*
 * Runs one form screen that adds or edits a device, or publishes or edits a rental listing, and
 * picks one of five modes from its launch extras. The launch helpers put a rent flag, a device id
 * or a rental id into the Intent. initData turns these into a mode, which decides the layout, the
 * title, which detail the presenter loads, which fields submit checks and which presenter call it
 * makes. Pickers, the year dialog and the price screen write each choice into a labelled row and
 * into one shared DeviceAddRequest, which submit completes. Gallery picks return through
 * onActivityResult into the slot remembered on click. EventBus upload events refresh the slots and
 * the uploaded-image count, which also decides whether leaving needs confirmation.
 */
package com.garlatro.mmmanager.device.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garlatro.hammerpickerview.DatePicker;
import com.garlatro.hammerpickerview.DefaultDatePicker;
import com.garlatro.mmmanager.util.DateUtils;
import com.garlatro.library.util.FormatUtils;
import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.activity.base.BaseActivity;
import com.garlatro.mmmanager.activity.gallery.GalleryActivity;
import com.garlatro.mmmanager.activity.gallery.entity.LocalMedia;
import com.garlatro.mmmanager.activity.gallery.tool.OssUploadManager;
import com.garlatro.mmmanager.activity.gallery.tool.SelectedImageManager;
import com.garlatro.mmmanager.app.DependencyModule;
import com.garlatro.mmmanager.app.MMApplication;
import com.garlatro.mmmanager.common.UrlConstant;
import com.garlatro.mmmanager.dao.bean.AddressEntity;
import com.garlatro.mmmanager.dao.bean.BaseFilterEntity;
import com.garlatro.mmmanager.dao.bean.BrandEntity;
import com.garlatro.mmmanager.dao.bean.CategoryEntity;
import com.garlatro.mmmanager.dao.bean.DeviceEntity;
import com.garlatro.mmmanager.device.adapter.AddDeviceImgAdapter;
import com.garlatro.mmmanager.filter.PopupFilter;
import com.garlatro.mmmanager.filter.entity.LeasePriceSelectorEntity;
import com.garlatro.mmmanager.homepage.lease.entity.LeaseDetailBean;
import com.garlatro.mmmanager.model.normal.EventBusModel;
import com.garlatro.mmmanager.model.normal.LoginInfos;
import com.garlatro.mmmanager.model.request.DeviceAddRequest;
import com.garlatro.mmmanager.model.response.DeviceEditDetailResponse;
import com.garlatro.mmmanager.picture.show.ShowImageActivity;
import com.garlatro.mmmanager.util.AmountFormatter;
import com.garlatro.mmmanager.util.CacheUtil;
import com.garlatro.mmmanager.util.MediaPathUtil;
import com.garlatro.mmmanager.util.ToastUtil;
import com.garlatro.mmmanager.view.PickContactLayout;
import com.garlatro.mmmanager.view.SelectInfoLayout;
import com.garlatro.mmmanager.view.SpacingItemDecoration;
import com.garlatro.mmmanager.view.dialog.AppHintDialog;
import com.garlatro.mmmanager.view.dialog.DeviceHintImageFragmentDialog;
import com.garlatro.mmmanager.view.divider.WrapContentGridLayoutManager;
import com.garlatro.mmmanager.view.titleview.CommonTitleView;
import com.garlatro.netlib.TypedCallback;

import app.device.presenter.DeviceAddPresenter;
import device.di.DeviceComponentImpl;
import device.module.DeviceModule;
import gallery.callback.ReloadCallback;
import contract.DeviceListContract;
import com.garlatro.mmmanager.util.DensityUtil;
import common.CommonUtils;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 新增 设备/ 修改设备 /发布出租/修改发布出租
 */

public class DeviceAddActivity extends BaseActivity implements AddDeviceImgAdapter.OnImgActionListener, DeviceListContract.DeviceAddView {

    private static final String TAG = DeviceAddActivity.class.getSimpleName();
    /**
     * Intent extra keys written by the launch helpers and read back in initListener and initData.
     */
    private static final String EXTRA_IS_RELEASE_RENT = "isReleaseRent";
    private static final String EXTRA_EDIT_DEVICE_ID = "edit_device_id";
    private static final String EXTRA_RENT_ID = "RENT_ID";
    /**
     * Request codes for the gallery and price screens; onActivityResult switches on them.
     */
    private static final int REQUEST_SELECT_IMAGE = 0x0b;
    private static final int REQUEST_SELECT_PRICE = 0x0c;
    /**
     * Values returned by computeMode. A rent launch with neither a device id nor a rental id
     * yields 0, which has no constant and falls into the default branches of initData and submit.
     */
    private static final int MODE_RENT_EDIT_DEVICE = 1;    // 发布出租
    private static final int MODE_DEVICE_ADD = 2; // 新增设备
    private static final int MODE_RENT_EDIT = 3; // 修改出租
    private static final int MODE_DEVICE_EDIT = 4; // 修改设备

    @BindView(R.id.publishTitle)
    CommonTitleView titleView;
    @BindView(R.id.addDeviceRecyclerView)
    RecyclerView addDeviceRecyclerView;
    @BindView(R.id.mDeviceinfoLayout)
    SelectInfoLayout mDeviceinfoLayout;
    @BindView(R.id.mAdresInfoLayout)
    SelectInfoLayout mAdresInfoLayout;
    @BindView(R.id.mPriceInfoLayout)
    SelectInfoLayout mPriceInfoLayout;
    @BindView(R.id.mYearInfoLayout)
    SelectInfoLayout mYearInfoLayout;
    @BindView(R.id.mHourInfoLayout)
    SelectInfoLayout mHourInfoLayout;
    @BindView(R.id.pickContactLayout)
    PickContactLayout mPickContactLayout;
    @BindView(R.id.viewSpace)
    View viewSpace;
    @BindView(R.id.tvAdddeviceImageHint)
    View tvAdddeviceImageHint;
    @BindView(R.id.tvAddDeviceImageSize)
    TextView tvAddDeviceImageSize;
    @BindView(R.id.tv_device_release)
    TextView tvRelease;
    @BindView(R.id.tv_device_textlength)
    TextView tvTextLength;
    @BindView(R.id.editAddDeviceDescr)
    EditText editAddDeviceDescr;
    @BindView(R.id.layAddDeviceContactRoot)
    View layAddDeviceContactRoot;

    /**
     * Filled by the Dagger component built in initListener; setPresenter can replace it.
     */
    @Inject
    DeviceAddPresenter presenter;

    /**
     * Owns the list of image slots; submit reads it, and the detail loaders replace it.
     */
    private AddDeviceImgAdapter imageAdapter;

    private AppHintDialog exitDialog;

    private DeviceHintImageFragmentDialog hintImageDialog;
    private DefaultDatePicker yearPicker;

    /**
     * The slot the user tapped to pick an image, together with pendingPosition; onActivityResult
     * writes the picked path into it and refreshes that position.
     */
    private LocalMedia pendingMedia;
    /**
     * 发布出租？
     */
    private boolean isReleaseRent;

    /**
     * Set once in initData; updateImageCount, submit and onSubmitSuccess all branch on it.
     */
    private int mode;

    /**
     * Created in initData and filled piece by piece by the pickers and the detail loaders. The
     * same object goes out on every submit, so a value set by an earlier pick or load stays unless
     * it is overwritten.
     */
    private DeviceAddRequest request;

    private LoginInfos loginInfo;

    private int pendingPosition;

    private String editDeviceId;

    private String rentId;

    /**
     * Created lazily by onDelete when an uploaded image is removed while a device id is
     * present; submit sends it only in device edit mode.
     */
    private List<String> deletedImageIds;

    /**
     * Set only while null: by showLeaseDetail from the first icon, or by submit from the first
     * slot. Passed to the success screen.
     */
    private String firstImagePath;

    /**
     * Counts the slots that hold an uploaded id. Upload events and detail loads raise it, and
     * deletes lower it. onBackPressed uses it to decide whether to confirm leaving.
     */
    private int imageCount = 0;

    /**
     * Price entries returned by the price screen or rebuilt from a loaded lease; null or empty
     * means the price is negotiable.
     */
    private List<LeasePriceSelectorEntity> priceList;

    /**
     * With isRent false, an empty id opens add mode and a non-empty id opens device edit. With
     * isRent true, a device id opens rent-from-device mode.
     */
    public static void launch(Context context, boolean isRent, String editDeviceId) {
        Intent intent = new Intent(context, DeviceAddActivity.class);
        intent.putExtra(EXTRA_IS_RELEASE_RENT, isRent);
        intent.putExtra(EXTRA_EDIT_DEVICE_ID, editDeviceId);
        context.startActivity(intent);
    }

    /**
     * Always sets the rent flag; a non-empty rentId makes computeMode choose rental edit whatever
     * else is set.
     */
    public static void launchRent(Context context, String rentId) {
        Intent intent = new Intent(context, DeviceAddActivity.class);
        intent.putExtra(EXTRA_IS_RELEASE_RENT, true);
        intent.putExtra(EXTRA_RENT_ID, rentId);
        context.startActivity(intent);
    }

    /**
     * Same extras as launch, but the caller receives a result for requestCode.
     */
    public static void launchForResult(Activity activity, boolean isRent, String editDeviceId, int requestCode) {
        Intent intent = new Intent(activity, DeviceAddActivity.class);
        intent.putExtra(EXTRA_IS_RELEASE_RENT, isRent);
        intent.putExtra(EXTRA_EDIT_DEVICE_ID, editDeviceId);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_device;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initListener() {
        // Injects presenter, which the detail loads in initData and the calls in submit depend on.
        DeviceComponentImpl.builder().dependencyModule(new DependencyModule(this, this)).deviceModule(new DeviceModule(this)).build().injectDeviceAddActivity(this);
        loginInfo = MMApplication.getInstance().getLoginInfos();
        // Without login info the screen closes at once, and the steps below, including EventBus
        // registration, are skipped.
        if (null == loginInfo) {
            finish();
            return;
        }
        // Prefills the contact phone with the logged-in user's number; a loaded device detail may
        // overwrite it.
        mPickContactLayout.setContactPhone(loginInfo.getMobile());
        isReleaseRent = getIntent().getBooleanExtra(EXTRA_IS_RELEASE_RENT, false);
        // The address and price rows are shown only for rent launches, and submit checks them
        // under the same flag.
        if (isReleaseRent) {
            mAdresInfoLayout.setVisibility(View.VISIBLE);
            mPriceInfoLayout.setVisibility(View.VISIBLE);
        }
        tvTextLength.setText(getString(R.string.string_text_length, 0));
        // Keeps the character counter in step with the description text; only afterTextChanged
        // does any work.
        editAddDeviceDescr.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                tvTextLength.setText(getString(R.string.string_text_length, s.length()));
            }
        });
        // Registration lets onImageUploadSuccess receive upload events; onDestroy unregisters.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initData() {
        request = new DeviceAddRequest();

        editDeviceId = getIntent().getStringExtra(EXTRA_EDIT_DEVICE_ID);
        rentId = getIntent().getStringExtra(EXTRA_RENT_ID);

        updateImageCount();

        // Computed only after both ids are read, because computeMode tests editDeviceId and rentId
        // as well as the rent flag set in initListener.
        mode = computeMode();

        int spanSpace = DensityUtil.dp2px(this, 15F);
        int lineSpace = DensityUtil.dp2px(this, 10F);
        // Rent modes show images in one horizontal row with the adapter's third argument set to
        // true, and hide the contact block and the image hint. The other modes use a three-column
        // grid.
        if (mode == MODE_RENT_EDIT_DEVICE || mode == MODE_RENT_EDIT) {
            imageAdapter = new AddDeviceImgAdapter(this, this, true);

            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

            addDeviceRecyclerView.addItemDecoration(new SpacingItemDecoration(SpacingItemDecoration.TYPE_LINEAR, spanSpace, lineSpace));
            addDeviceRecyclerView.setLayoutManager(layoutManager);

            layAddDeviceContactRoot.setVisibility(View.GONE);
            tvAdddeviceImageHint.setVisibility(View.GONE);
            viewSpace.setVisibility(View.VISIBLE);
        } else {
            imageAdapter = new AddDeviceImgAdapter(this, this, false);
            WrapContentGridLayoutManager gridLayoutManager = new WrapContentGridLayoutManager(this, 3);
            addDeviceRecyclerView.addItemDecoration(new SpacingItemDecoration(SpacingItemDecoration.TYPE_GRID, spanSpace, lineSpace));
            addDeviceRecyclerView.setLayoutManager(gridLayoutManager);
        }

        addDeviceRecyclerView.setHasFixedSize(true);

        addDeviceRecyclerView.setAdapter(imageAdapter);

        // Picks the title and the initial load for each mode. New-entry modes prefill the address
        // from cache, while edit modes take their data from the detail the presenter loads.
        switch (mode) {
            case MODE_RENT_EDIT_DEVICE:
                if (!TextUtils.isEmpty(editDeviceId)) {
                    presenter.loadDeviceDetail(editDeviceId);
                }
                titleView.setTitleText("发布出租");

                restoreSavedAddress();
                break;
            case MODE_RENT_EDIT:
                titleView.setTitleText(getString(R.string.string_edit_rent));
                tvRelease.setText(R.string.string_update);
                presenter.loadLeaseDetail(rentId);
                break;
            case MODE_DEVICE_ADD:
                restoreSavedAddress();
                titleView.setTitleText(getString(R.string.string_add_device));
                break;
            case MODE_DEVICE_EDIT:
                titleView.setTitleText(getString(R.string.string_edit_device));
                tvRelease.setText(R.string.string_update);
                if (!TextUtils.isEmpty(editDeviceId)) {
                    presenter.loadDeviceDetail(editDeviceId);
                }
                break;
            default:
                titleView.setTitleText("发布设备+出租");
                restoreSavedAddress();
                break;
        }

    }

    /**
     * Reads the string cached under the AddressEntity class name, converts it with getObject and
     * applies it; an empty cache leaves the address row unset.
     */
    private void restoreSavedAddress() {
        CacheUtil cacheUtil = CacheUtil.getInstance();
        String temp = cacheUtil.getString(AddressEntity.class.getName());
        if (!TextUtils.isEmpty(temp)) {
            applyAddress(cacheUtil.getObject(temp, AddressEntity.class));
        }
    }

    /**
     * Examples: rent flag set, no device id, no rent id gives 0; rent flag set with device id "d1"
     * gives 1; any non-empty rentId gives 3; no rent flag gives 2 without a device id and 4 with
     * one.
     */
    private int computeMode() {
        int mode;
        if (isReleaseRent) {
            mode = TextUtils.isEmpty(editDeviceId) ? 0 : MODE_RENT_EDIT_DEVICE;
            if (!TextUtils.isEmpty(rentId)) {
                mode = MODE_RENT_EDIT;
            }
        } else {
            mode = TextUtils.isEmpty(editDeviceId) ? MODE_DEVICE_ADD : MODE_DEVICE_EDIT;
        }
        return mode;
    }


    /**
     * Ignores events aimed at other classes and any event that arrives while the screen is
     * finishing. Action 652 refreshes the slot and raises imageCount. Action 928 shows an
     * upload-failed toast and refreshes the slot without counting it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onImageUploadSuccess(EventBusModel eventBusModel) {
        if (!getClass().equals(eventBusModel.getTarget())) {
            return;
        }
        int action = eventBusModel.getAction();
        if (isFinishing()) {
            return;
        }
        switch (action) {
            case 652:
                LocalMedia localMedia = (LocalMedia) eventBusModel.getData();
                if (null == localMedia) {
                    return;
                }
                int position = localMedia.getPosition();
                imageAdapter.notifyItemChanged(position);
                imageCount++;
                updateImageCount();
                break;
            case 928:
                ToastUtil.showToast("上传失败");
                localMedia = (LocalMedia) eventBusModel.getData();
                if (null == localMedia) {
                    return;
                }
                position = localMedia.getPosition();
                imageAdapter.notifyItemChanged(position);
                break;
        }
    }

    /**
     * Dispatches the title back button, the picker rows, the image hint and the release button.
     */
    @OnClick({R.id.btn_title_left, R.id.mYearInfoLayout, R.id.mDeviceinfoLayout, R.id.mPriceInfoLayout, R.id.mAdresInfoLayout, R.id.tvAdddeviceImageHint, R.id.tv_device_release})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_title_left:
                onBackPressed();
                break;
            case R.id.mAdresInfoLayout:
                // Only the first entity from the address popup is applied.
                new PopupFilter.PopupFilterBuilder(context).setTitle(getString(R.string.string_device_address)).setCallback(new TypedCallback<List<AddressEntity>>() {
                    @Override
                    public void onSuccess(List<AddressEntity> data, String msg) {
                        if (null == data || data.isEmpty()) {
                            return;
                        }
                        AddressEntity entity = data.get(0);
                        applyAddress(entity);
                    }
                }).showStage3();
                break;
            case R.id.mDeviceinfoLayout:
                new PopupFilter.PopupFilterBuilder(context).setTitle(getString(R.string.string_brand)).setCallback(new TypedCallback<List<BaseFilterEntity>>() {
                    @Override
                    public void onSuccess(List<BaseFilterEntity> data, String msg) {
                        // Builds the label and request title by joining the names of the selected
                        // entities in list order, with no separator.
                        StringBuilder builder = new StringBuilder();

                        String title;

                        String unit = "";

                        String parentId = "";

                        // Each entity type fills different request fields. When several
                        // DeviceEntity items arrive, the last one wins. When none arrives, unit
                        // and parentId stay empty and overwrite earlier values in the request.
                        for (BaseFilterEntity baseFilterEntity : data) {
                            builder.append(baseFilterEntity.getName() + "");
                            if (baseFilterEntity instanceof DeviceEntity) {
                                DeviceEntity deviceEntity = (DeviceEntity) baseFilterEntity;
                                unit = deviceEntity.getUnit();
                                parentId = deviceEntity.getParentid() + "";
                                String id = deviceEntity.getId() + "";
                                request.setCate_id(id);
                            }
                            if (baseFilterEntity instanceof BrandEntity) {
                                BrandEntity brandEntity = (BrandEntity) baseFilterEntity;
                                String name = brandEntity.getName();
                                request.setBname(name);
                            }
                            if (baseFilterEntity instanceof CategoryEntity) {
                                CategoryEntity categoryEntity = (CategoryEntity) baseFilterEntity;
                                String id = categoryEntity.getId() + "";
                                String carModel = categoryEntity.getSpec();
                                request.setSpec(carModel);
                                request.setCar_id(id);
                            }
                        }
                        title = builder.toString();
                        mDeviceinfoLayout.setLableDataRight(builder.toString());
                        request.setUnit(unit);
                        request.setParent_id(parentId);
                        request.setTitle(title);
                    }
                }).showMultiStage0();
                break;
            case R.id.tv_device_release:
                submit();
                break;
            case R.id.mPriceInfoLayout:
                // The current list goes to the price screen and comes back edited under the same
                // extra key, handled in onActivityResult.
                Intent intent = new Intent(context, SelectRentMoneryActivity.class);
                intent.putExtra("SelectRentMoneryActivit", (Serializable) priceList);
                startActivityForResult(intent, REQUEST_SELECT_PRICE);
                break;
            case R.id.mYearInfoLayout:
                // Built once and reused. The picked year is shown through string_yead, and submit
                // parses that label back with the pattern "yyyy年".
                if (yearPicker == null) {
                    yearPicker = new DefaultDatePicker(context);
                    yearPicker.setRange(30, 0);
                    int todayYear = Calendar.getInstance().get(Calendar.YEAR);
                    yearPicker.setYearColor(todayYear - 5);
                    yearPicker.setDisplayFlags(256);
                    yearPicker.setTitle(getString(R.string.string_out_factory_year));
                    yearPicker.setOnDatePickedListener(new DatePicker.OnDatePickedListener() {

                        @Override
                        public void onDatePicked(Date date, int year, int month, int days) {
                            mYearInfoLayout.setLableDataRight(getString(R.string.string_yead, year));
                        }
                    });
                }

                yearPicker.show();
                break;
            case R.id.tvAdddeviceImageHint:
                // Created lazily and reused on later taps.
                if (hintImageDialog == null) {
                    hintImageDialog = new DeviceHintImageFragmentDialog();
                }
                hintImageDialog.show(getSupportFragmentManager(), hintImageDialog.getTag());
                break;
        }
    }

    /**
     * Example: oneLevelname "A", name "B", parentid 5, id 7 gives the label and addr "A B", area
     * "5" and city "7". A null entity changes nothing.
     */
    private void applyAddress(AddressEntity entity) {
        if (null == entity) {
            return;
        }
        String title = entity.getOneLevelname();

        String areaCode = entity.getParentid() + "";
        String city = entity.getName();
        String cityCode = entity.getId() + "";

        StringBuffer buffer = new StringBuffer(title);
        buffer.append(" ").append(city);
        title = buffer.toString();

        mAdresInfoLayout.setLableDataRight(title);

        request.setArea(areaCode);
        request.setCity(cityCode);
        request.setAddr(title);
    }

    /**
     * Checks fields in a fixed order; the first failure shows a toast and returns. Values already
     * written to the request, such as the production date, stay there and are overwritten on the
     * next attempt.
     */
    private void submit() {


        if (TextUtils.isEmpty(mDeviceinfoLayout.getContent())) {
            ToastUtil.showToast(getString(R.string.string_please_input_device));
            return;
        }

        String year = mYearInfoLayout.getContent();
        if (TextUtils.isEmpty(year)) {
            ToastUtil.showToast(getString(R.string.string_please_input_year));
            return;
        }

        // Reverses the display format used by the year picker and the detail loaders, then stores
        // the year as seconds.
        Date fromYearDate = DateUtils.parseDate(year, "yyyy年");

        Long dateProduction = DateUtils.toSeconds(fromYearDate);


        request.setDate_production(String.valueOf(dateProduction));

        String hour = mHourInfoLayout.getContent();
        if (TextUtils.isEmpty(hour)) {
            ToastUtil.showToast(getString(R.string.string_please_input_hour));
            return;
        }
        // Hours are parsed as a double and truncated, so "12.7" becomes 12.
        double tempHour = Double.parseDouble(hour);
        request.setWork_hours((int) tempHour);
        if (isReleaseRent) {
            if (TextUtils.isEmpty(mAdresInfoLayout.getContent())) {
                ToastUtil.showToast(getString(R.string.string_please_input_address));
                return;
            }

            if (TextUtils.isEmpty(mPriceInfoLayout.getContent())) {
                ToastUtil.showToast(getString(R.string.string_please_input_monery));
                return;
            } else {
                // Example: entries (k1, "100", n1) and (k2, "200", n2) give leasetype "k1,k2",
                // leasevalue "100,200" and price "100n1,200n2". An empty list sends the negotiable
                // string as the price.
                if (null != priceList && !priceList.isEmpty()) {

                    StringBuffer typeBuff = new StringBuffer();
                    StringBuffer valueBuff = new StringBuffer();
                    StringBuffer priceBuff = new StringBuffer();

                    for (int i = 0; i < priceList.size(); i++) {
                        LeasePriceSelectorEntity priceEntity = priceList.get(i);

                        String price = priceEntity.getPrice();
                        typeBuff.append(priceEntity.getKey());

                        valueBuff.append(price);

                        priceBuff.append(price);
                        priceBuff.append(priceEntity.getName());

                        if (i + 1 != priceList.size()) {
                            typeBuff.append(",");
                            valueBuff.append(",");
                            priceBuff.append(",");
                        }
                    }

                    request.setLeasetype(typeBuff.toString());
                    request.setLeasevalue(valueBuff.toString());
                    request.setPrice(priceBuff.toString());
                } else {
                    request.setPrice(getString(R.string.string_discuss));
                }
            }
        }

        // Rent modes take no contact input
        if (mode != MODE_RENT_EDIT && mode != MODE_RENT_EDIT_DEVICE) {
            // Mode 0 still goes through these contact checks, since only modes 1 and 3 are
            // excluded.
            if (TextUtils.isEmpty(mPickContactLayout.getContactName())) {
                ToastUtil.showToast(getString(R.string.string_please_input_name));
                return;
            }

            if (TextUtils.isEmpty(mPickContactLayout.getContactPhone())) {
                ToastUtil.showToast(getString(R.string.string_please_input_phone));
                return;
            }

            String contactName = mPickContactLayout.getContactName();

            String contactPhone = mPickContactLayout.getContactPhone();
            // The format check runs only after both fields are known to be non-empty.
            if (!FormatUtils.isPhoneNumber(contactPhone)) {
                ToastUtil.showToast(getString(R.string.string_please_input_phone2));
                return;
            }

            request.setMaster(contactName);
            request.setMobile(contactPhone);
        }

        // The delete list is sent only in device edit mode, even though onDelete records ids
        // whenever a device id is present.
        if (mode == MODE_DEVICE_EDIT && null != deletedImageIds) {
            request.setDelete_list(deletedImageIds);
        }

        List<LocalMedia> mediaList = imageAdapter.getMediaList();

        if (mediaList.isEmpty()) {
            ToastUtil.showToast(getString(R.string.string_please_upload_image));
            return;
        }
        // An id is collected for every slot the adapter returns, but only the first slot must hold
        // an uploaded id; later slots are not checked here.
        List<String> ids = new ArrayList<>(6);
        for (LocalMedia localMedia : mediaList) {
            if (null == firstImagePath) {
                firstImagePath = localMedia.getPath();
            }
            ids.add(localMedia.getId());
        }

        String firstId = ids.get(0);
        if (TextUtils.isEmpty(firstId)) {
            ToastUtil.showToast(getString(R.string.string_please_upload_onefull));
            return;
        }
        // The first slot's id becomes the recommended image.
        request.setRec_img(firstId);
        request.setImage(ids);

        String descr = editAddDeviceDescr.getText().toString();
        request.setDescr(descr);

        // Rent modes 1 and 3 call releaseLease. Add and device edit call addDevice with action
        // type 1. Mode 0 calls addDevice with action type 2.
        switch (mode) {
            case MODE_RENT_EDIT:
            case MODE_RENT_EDIT_DEVICE:
                presenter.releaseLease(request);
                break;
            case MODE_DEVICE_ADD:
            case MODE_DEVICE_EDIT:
                request.setAction_type(1);
                presenter.addDevice(request);
                break;
            case 0:
            default:
                request.setAction_type(2);
                presenter.addDevice(request);
                break;
        }
    }

    /**
     * An open year picker is closed first and the screen stays.
     */
    @Override
    public void onBackPressed() {
        if (null != yearPicker && yearPicker.isShowing()) {
            yearPicker.dismiss();
            return;
        }

        // Leaves without asking only for a new entry with no uploaded images; for example,
        // imageCount 0 with no ids exits, while any id or count shows the dialog.
        if (TextUtils.isEmpty(editDeviceId) && TextUtils.isEmpty(rentId) && imageCount == 0) {
            super.onBackPressed();
        } else {
            if (null == exitDialog) {
                exitDialog = new AppHintDialog();
                // The dialog is built once. Its callback calls the superclass method directly, so
                // this override, and with it the dialog, is not entered again.
                exitDialog.setCallback(new ReloadCallback() {
                    @Override
                    public void onReload() {
                        exitDialog.dismiss();
                        DeviceAddActivity.super.onBackPressed();
                    }
                });
            }

            exitDialog.show(getSupportFragmentManager(), AppHintDialog.class.getName());
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored for every request code.
        if (Activity.RESULT_OK != resultCode) {
            return;
        }

        switch (requestCode) {
            case REQUEST_SELECT_IMAGE:
                // Only the first selection is used. It is dropped if no slot was tapped first,
                // because pendingMedia is still null.
                List<LocalMedia> list = (List<LocalMedia>) data.getSerializableExtra("select_result");
                if (null == list || list.isEmpty()) {
                    return;
                }
                LocalMedia localMedia = list.get(0);
                if (null == localMedia) {
                    return;
                }
                if (null == pendingMedia) {
                    return;
                }
                // Writes the resolved path into the remembered slot and redraws just that
                // position.
                String path = MediaPathUtil.getMediaPath(localMedia);
                pendingMedia.setPath(path);
                imageAdapter.notifyItemChanged(pendingPosition);
                break;
            // This code is passed unchanged to the contact layout, which parses its own result.
            case PickContactLayout.REQUEST_PICK_CONTACT:
                mPickContactLayout.handlePickResult(requestCode, resultCode, data);
                break;
            case REQUEST_SELECT_PRICE:
                // Replaces the list with whatever came back, possibly null, and rebuilds the price
                // row.
                priceList = (List<LeasePriceSelectorEntity>) data.getSerializableExtra("SelectRentMoneryActivit");
                refreshPriceLabel();
                break;
            default:
                break;
        }

    }

    @Override
    protected void onStop() {
        super.onStop();

    }

    /**
     * Null or empty shows the negotiable label and clears the options. Otherwise each entry
     * becomes price followed by name, for example "100" and n1 give "100n1", and the label changes
     * to the set/update string.
     */
    private void refreshPriceLabel() {
        if (null == priceList || priceList.isEmpty()) {
            mPriceInfoLayout.setLableDataRight(getString(R.string.string_discuss));
            mPriceInfoLayout.setOptions(null);
        } else {
            List<String> options = null;
            for (int i = 0; i < priceList.size(); i++) {
                LeasePriceSelectorEntity entity = priceList.get(i);

                StringBuilder builder = new StringBuilder(entity.getPrice());
                builder.append(entity.getName());
                if (null == options) {
                    options = new ArrayList<>(3);
                }
                options.add(builder.toString());
            }

            if (null != options && !options.isEmpty()) {
                mPriceInfoLayout.setLableDataRight(getString(R.string.string_set_update));
                mPriceInfoLayout.setOptions(options);
            }
        }
    }

    /**
     * Lets the contract replace the injected presenter.
     */
    @Override
    public void setPresenter(DeviceAddPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Acts on the slot's progress value: 100 previews, 200 removes the path, and any other value
     * starts a pick.
     */
    @Override
    public void onItemClick(int position, LocalMedia localMedia, RecyclerView.ViewHolder holder) {
        if (null == localMedia) {
            return;
        }
        int progs = localMedia.getProgs();
        switch (progs) {
            // Preview works only for slots with an id. Paths beginning with "app" get
            // UrlConstant.ALIYUN_REQUEST_URL prepended before they are shown.
            case 100:
                if (!TextUtils.isEmpty(localMedia.getId())) {
                    String path = MediaPathUtil.getMediaPath(localMedia);
                    if (path.startsWith("app")) {// 如果是服务器返回的路径，并且ID不为空 ，说明已经上传了
                        if (!TextUtils.isEmpty(localMedia.getId())) {
                            path = UrlConstant.ALIYUN_REQUEST_URL + path;
                        }
                    }

                    ArrayList<String> list = new ArrayList<>();
                    list.add(path);

                    ShowImageActivity.startWithTitle(this, list, localMedia.getTitle());
                }
                break;
            // Checks the RongIM connection status before picking, and ignores slots that already
            // hold an id. Otherwise it remembers the slot for onActivityResult and opens the
            // gallery.
            default:
                if (RongIM.getInstance().getCurrentConnectionStatus() == RongIMClient.ConnectionStatusListener.ConnectionStatus.NETWORK_UNAVAILABLE) {
                    ToastUtil.showToast(getString(R.string.network_error_prompt_txt));
                    return;
                }

                if (!TextUtils.isEmpty(localMedia.getId())) {
                    return;
                }
                pendingPosition = position;
                pendingMedia = localMedia;
                GalleryActivity.startFromActivity(this, 0, 2, true, REQUEST_SELECT_IMAGE);
                break;
            // Removes this slot's path from the adapter's saved list and redraws the slot.
            case 200:
                String path = MediaPathUtil.getMediaPath(localMedia);
                // 将原来保存到List中的图片从list中删除
                imageAdapter.removeImgObj(path);

                imageAdapter.notifyItemChanged(position);
                break;
        }
    }

    /**
     * Empties the slot in place instead of removing it, so the grid keeps its positions.
     */
    @Override
    public void onDelete(int position, LocalMedia localMedia) {
        if (null == localMedia) {
            return;
        }
        String mediaId = localMedia.getId();
        // Only uploaded images, those with an id, lower the count. When editing a device, their
        // ids are also kept for the delete list.
        if (!TextUtils.isEmpty(mediaId)) {
            imageCount--;
            updateImageCount();

            if (!TextUtils.isEmpty(editDeviceId)) {
                if (null == deletedImageIds) {
                    deletedImageIds = new ArrayList<>(6);
                }
                deletedImageIds.add(mediaId);
            }
        }
        localMedia.setPath(null);
        localMedia.setCompressPath(null);
        localMedia.setCompressed(false);
        localMedia.setId(null);
        localMedia.setProgs(0);

        imageAdapter.notifyItemChanged(position);

    }

    /**
     * 更新图片计数
     */
    private void updateImageCount() {
        if (mode == MODE_RENT_EDIT_DEVICE || mode == MODE_RENT_EDIT) {
            tvAddDeviceImageSize.setText(getString(R.string.string_device_top_title));
        } else {
            tvAddDeviceImageSize.setText(getString(R.string.string_index, imageCount));
        }

    }

    /**
     * Fills the form from a loaded device. In rent modes only the device id goes into the request
     * as umid, and the device and year rows are locked. Otherwise the device fields are copied so
     * that submit updates the same record.
     */
    @Override
    public void showDeviceDetail(DeviceEditDetailResponse detailBean) {
        DeviceEditDetailResponse.DetailsBean bean = detailBean.getDetails();
        if (null == bean) {
            return;
        }
        String id = bean.getId();

        String carId = bean.getCarId();
        String bname = bean.getBrandName();

        String parentId = bean.getParent_id();

        String deviceTypeId = bean.getDeviceTypeId();

        String carModel = bean.getSpec();
        String descr = bean.getDescr();

        if (isReleaseRent) {
            request.setUmid(id);// 设备ID
            mDeviceinfoLayout.setEnabled(false);
            mYearInfoLayout.setEnabled(false);
        } else {
            request.setCate_id(deviceTypeId);
            request.setId(id);
            request.setCar_id(carId);
            request.setBname(bname);
            request.setParent_id(parentId);
            editAddDeviceDescr.setText(descr);
            request.setDescr(descr);
        }
        request.setSpec(carModel);

        // The device row shows brand, car name and device type joined, then passed through
        // CommonUtils.buildTitle.
        mDeviceinfoLayout.setLableDataRight(CommonUtils.buildTitle(bean.getBrandName() + bean.getCarName() + bean.getDeviceType()));
        long productionDate = bean.getProductionDate();

        // A production date of zero leaves the year row empty, so submit will ask for a year.
        if (productionDate != 0) {
            String yearStr = DateUtils.formatSeconds(productionDate, "yyyy年");
            mYearInfoLayout.setLableDataRight(yearStr);
        }

        int hour = bean.getWorkHours();
        if (0 == hour) {
            mHourInfoLayout.setLableDataRight(0);
        } else {
            mHourInfoLayout.setLableDataRight(hour);
        }

        mPickContactLayout.setContactName(bean.getMaster());
        mPickContactLayout.setContactPhone(bean.getMobile());

        // The loaded icons replace the slot list, and their number becomes imageCount.
        List<LocalMedia> list = bean.getIcons();
        if (null != list) {
            imageCount = list.size();
            imageAdapter.setMediaList(list);
            updateImageCount();
        }

    }

    /**
     * Fills the form from a loaded lease: the lease id goes in as id and the device id as umid,
     * and the device and year rows are locked.
     */
    @Override
    public void showLeaseDetail(LeaseDetailBean detailBean) {
        LeaseDetailBean.DetailsBean bean = detailBean.getDetails();
        if (null == bean) {
            return;
        }

        mDeviceinfoLayout.setEnabled(false);
        mYearInfoLayout.setEnabled(false);
        String id = bean.getId();
        String descr = bean.getDescription();

        request.setId(id);
        request.setUmid(bean.getDeviceId());// 设备ID
        editAddDeviceDescr.setText(descr);

        // Price
        String type = bean.getLeaseType();
        String value = bean.getLeaseValue();

        // When the stored price equals the negotiable string, priceList stays unset, so submit
        // sends the negotiable string again.
        if (!getString(R.string.string_discuss).equals(bean.getPrice())) {
            priceList = AmountFormatter.buildPriceEntities(value, type);
            refreshPriceLabel();
        }

        // address
        mAdresInfoLayout.setLableDataRight(bean.getAreaName());
        // The address comes from the lease, not from the cache used in new-entry modes.
        request.setCity(bean.getCity());
        request.setArea(bean.getArea());
        request.setAddr(bean.getAreaName());

        long productionDate = bean.getDate_production();
        if (productionDate != 0) {
            String yearStr = DateUtils.formatSeconds(productionDate, "yyyy年");
            mYearInfoLayout.setLableDataRight(yearStr);
        }
        String hour = bean.getWork_hours();
        if (!TextUtils.isEmpty(hour)) {
            mHourInfoLayout.setLableDataRight(hour);
        }

        mDeviceinfoLayout.setLableDataRight(bean.getTitle());

        // Each icon becomes a LocalMedia holding its id and path, and the first path is kept for
        // the success screen.
        List<LeaseDetailBean.DetailsBean.IconsBean> iconsBeen = bean.getIcons();
        if (null != iconsBeen) {
            List<LocalMedia> localMediaList = new ArrayList<>(iconsBeen.size());
            for (LeaseDetailBean.DetailsBean.IconsBean iconsBean : iconsBeen) {
                if (null == firstImagePath) {
                    firstImagePath = iconsBean.getPath();
                }
                LocalMedia localMedia = new LocalMedia(iconsBean.getId(), iconsBean.getPath());
                localMediaList.add(localMedia);
            }
            imageCount = iconsBeen.size();
            imageAdapter.setMediaList(localMediaList);
            updateImageCount();
        }
    }

    /**
     * Every mode other than add and device edit, mode 0 included, opens the success screen before
     * closing.
     */
    @Override
    public void onSubmitSuccess(String deviceId) {
        if (mode != MODE_DEVICE_EDIT && mode != MODE_DEVICE_ADD) {
            SubmitSuccessActivity.launch(this, 4, firstImagePath, mDeviceinfoLayout.getContent(), deviceId);
        }
        finish();
    }

    /**
     * Releases what initListener and the image flow set up.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);

        // Clears the selection and upload singletons, whose state would otherwise outlive this
        // screen.
        SelectedImageManager.getInstance().clear();
        OssUploadManager.getInstance().release();
        if (null != yearPicker) {
            yearPicker.dismiss();
            yearPicker = null;
        }

        // Empties and drops the price list.
        if (null != priceList) {
            priceList.clear();
            priceList = null;
        }
    }
}
