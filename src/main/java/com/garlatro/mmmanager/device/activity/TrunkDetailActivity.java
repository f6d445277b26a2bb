/*
 * Shows the detail screen for one machine and lets the user act on it. readIntentExtras takes the
 * machine id and cid, loadData asks the injected presenter for the detail, and the presenter
 * answers through onDeviceDetailLoaded, which keeps the response in deviceDetail and fills the
 * image pager, detail rows, driver list and lease and sell buttons. The click handlers and the
 * title-bar popup then read that stored response to choose a path, comparing the lease and sell
 * status strings with "0". Deleting is confirmed in a dialog only when both statuses are "0". A
 * successful delete reports RESULT_OK and closes the screen.
 */
package com.garlatro.mmmanager.device.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.activity.base.BaseActivity;
import com.garlatro.mmmanager.app.ContextModule;
import com.garlatro.mmmanager.common.UrlConstant;
import com.garlatro.mmmanager.device.adapter.DeviceImageViewPageAdapter;
import com.garlatro.mmmanager.finance.FinanceWebActivity;
import com.garlatro.mmmanager.homepage.lease.activity.LeaseDetailsActivity;
import com.garlatro.mmmanager.model.response.DeviceDetailResponse;
import com.garlatro.mmmanager.usedcar.sell.activity.SellCarDetailsActivity;
import com.garlatro.mmmanager.usedcar.sell.activity.SellChoosePhotoActivity;
import com.garlatro.mmmanager.util.LoginChecker;
import com.garlatro.mmmanager.util.StatusBarUtil;
import com.garlatro.mmmanager.util.ToastUtil;
import com.garlatro.mmmanager.view.titleview.CommonTitleView;
import com.garlatro.netlib.ResponseCallback;
import com.garlatro.response.BaseResponse;

import com.garlatro.mmmanager.util.DensityUtil;
import dataaccess.ApiClient;
import com.garlatro.mmmanager.device.contract.DeviceContract;
import component.AppComponentBuilder;
import com.garlatro.mmmanager.device.inject.module.DeviceModule;
import com.garlatro.mmmanager.device.presenter.TrunkDetailPresenter;
import format.CarNameFormatter;
import popup.ActionPopupWindow;
import popup.TabItem;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

/**
 * Acts as both the presenter's view, receiving onDeviceDetailLoaded, and the popup's listener,
 * receiving onPopupItemSelected.
 */
public class TrunkDetailActivity extends BaseActivity
        implements DeviceContract.TrunkDetailView, ActionPopupWindow.OnTabClickListener {
    /**
     * Filled by the component injection in initViews; setPresenter can later replace it.
     */
    @Inject
    TrunkDetailPresenter presenter;

    @BindView(R.id.titleView)
    CommonTitleView mTitleView;
    @BindView(R.id.trunk_viewpager)
    ViewPager mTrunkViewpager;
    @BindView(R.id.tv_image_postion)
    TextView mTvImagePostion;
    @BindView(R.id.ll_detail_type)
    LinearLayout mLlDetailType;
    @BindView(R.id.tv_detail_type)
    TextView mTvDetailType;
    @BindView(R.id.detail_brand)
    LinearLayout mDetailBrand;
    @BindView(R.id.tv_detail_brand)
    TextView mTvDetailBrand;
    @BindView(R.id.ll_detail_spec)
    LinearLayout mLlDetailSpec;
    @BindView(R.id.tv_detail_spec)
    TextView mTvDetailSpec;
    @BindView(R.id.ll_detail_plate_num)
    LinearLayout mLlDetailPlateNum;
    @BindView(R.id.tv_detail_plate_num)
    TextView mTvDetailPlateNum;
    @BindView(R.id.ll_detail_frame_num)
    LinearLayout mLlDetailFrameNum;
    @BindView(R.id.tv_detail_frame_num)
    TextView mTvDetailFrameNum;
    @BindView(R.id.ll_detail_engine_num)
    LinearLayout mLlDetailEngineNum;
    @BindView(R.id.tv_detail_engine_num)
    TextView mTvDetailEngineNum;
    @BindView(R.id.ll_detail_date_production)
    LinearLayout mLlDetailDateProduction;
    @BindView(R.id.tv_detail_date_production)
    TextView mTvDetailDateProduction;
    @BindView(R.id.ll_detail_comment)
    LinearLayout mLlDetailComment;
    @BindView(R.id.tv_detail_comment)
    TextView mTvDetailComment;
    @BindView(R.id.ll_driver_info)
    LinearLayout mLlDriverInfo;
    @BindView(R.id.ll_content_driver)
    LinearLayout mLlContentDriver;
    @BindView(R.id.tv_detail_master)
    TextView mTvDetailMaster;
    @BindView(R.id.tv_detail_mobile)
    TextView mTvDetailMobile;

    @BindView(R.id.rl_telematics)
    RelativeLayout mRlTelematics;

    @BindView(R.id.btn_device_lease)
    TextView mBtnDeviceLease;
    @BindView(R.id.btn_device_sell)
    TextView mBtnDeviceSell;
    @BindView(value = R.id.trunk_detail_finance)
    LinearLayout finance_ll;

    private DeviceImageViewPageAdapter imagePagerAdapter;
    /**
     * Built in showDeviceDetail from the icon paths; the page listener reads its size to show the
     * position counter.
     */
    private ArrayList<String> imageUrls;
    /**
     * Comes from the "machine_id" extra and is the key for loading, editing and deleting the
     * device.
     */
    private String machineId;
    /**
     * Optional "cid" extra, forwarded to the photo picker; "1" is sent instead when it is null or
     * empty.
     */
    private String cid;
    private ActionPopupWindow actionPopup = null;
    /**
     * Because these are final and set from literals, they are constant variables and can serve as
     * case labels in onPopupItemSelected. The same strings label the popup items, so the labels
     * and the cases stay in step.
     */
    private final String editLabel = "编辑";
    private final String deleteLabel = "删除";
    /**
     * Holds the dialog now on screen, so the anonymous button listeners can dismiss it; each
     * delete request replaces it.
     */
    public AlertDialog dialog = null;
    public AlertDialog.Builder dialogBuilder = null;
    /**
     * Null until the presenter's callback runs; every button handler reads its status and details.
     */
    private DeviceDetailResponse deviceDetail;
    /**
     * Handed to the adapter as its starting position; nothing in this class assigns it after its
     * initial 0.
     */
    private int currentImagePosition = 0;

    public static void start(Activity activity, String machineId) {
        Intent intent = new Intent(activity, TrunkDetailActivity.class);
        intent.putExtra("machine_id", machineId);
        activity.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.trunk_detail;
    }

    @Override
    protected void initView() {
        // Builds the component with this activity as context and view, which fills the @Inject
        // presenter field.
        AppComponentBuilder.builder().appModule(new DeviceModule(this))
                .activityModule(new ContextModule(this, this))
                .build()
                .inject(this);
        // One builder is shared by both delete dialogs; each use sets a new view before create().
        dialogBuilder = new AlertDialog.Builder(context);
        mTitleView.setRightImageVisibility(View.VISIBLE);
        mTitleView.setImageTightSrc(R.mipmap.ic_device_detail);
        // Passes this activity as the tab listener, so item taps arrive in onPopupItemSelected
        // with the item's label.
        actionPopup = new ActionPopupWindow(this, this);
        List<TabItem> action = new ArrayList<>();
        action.add(new TabItem(editLabel));
        action.add(new TabItem(deleteLabel));
        actionPopup.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_device_pop_background));
        actionPopup.setItems(action).build();
        mTitleView.setImageRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Anchors the popup under the right title image, offset by 10 dp horizontally and
                // 11 dp vertically, converted to pixels for the current screen density.
                actionPopup.showAsDropDown(findViewById(R.id.img_title_right), DensityUtil.dip2px(TrunkDetailActivity.this, 10.0F), DensityUtil.dip2px(TrunkDetailActivity.this, 11.0F));
            }
        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setTranslucent(this, true, 255);
        StatusBarUtil.fitTitleView(this, mTitleView);
    }

    @Override
    protected void initListener() {
        // Either extra may be null if the caller omitted it.
        machineId = getIntent().getStringExtra("machine_id");
        cid = getIntent().getStringExtra("cid");

    }

    @Override
    protected void initData() {
        // With a null or empty id no request is made, and the screen keeps its layout defaults.
        if (!TextUtils.isEmpty(machineId)) {
            presenter.loadDeviceDetail(machineId);
        }
    }

    @Override
    public void onDeviceDetailLoaded(DeviceDetailResponse deviceDetail) {
        this.deviceDetail = deviceDetail;
        showDeviceDetail(deviceDetail);
    }

    private void showDeviceDetail(DeviceDetailResponse deviceDetail) {
        List<DeviceDetailResponse.DetailsBean.IconBean> iconBeans = deviceDetail.getDetails().getIcon();
        if (iconBeans != null) {
            imageUrls = new ArrayList<>();

            for (int i = 0; i < iconBeans.size(); i++) {
                // Each icon path is appended to the image base URL, so three icons give three full
                // URLs in the same order.
                imageUrls.add(UrlConstant.ALIYUN_IMAGE_URL + iconBeans.get(i).getPath());
            }
            imagePagerAdapter = new DeviceImageViewPageAdapter(context, imageUrls);
            imagePagerAdapter.setCurrentPosition(currentImagePosition);
            mTrunkViewpager.setAdapter(imagePagerAdapter);
            // The counter starts at the first page, so three images show "1/3".
            mTvImagePostion.setText("1" + "/" + imageUrls.size());

            mTrunkViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // Pager positions are zero-based. Java evaluates position + 1 before the
                    // string concatenation, so position 2 of 3 images shows "3/3". The adapter is
                    // also told the new position.
                    mTvImagePostion.setText(position + 1 + "/" + imageUrls.size());
                    imagePagerAdapter.setCurrentPosition(position);
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
        }
        // Runs whether or not icons were present, so the text sections fill even without images.
        showDetails(deviceDetail.getDetails());
        showDrivers(deviceDetail.getDrivers());
        showDeviceStatus(deviceDetail.getDeviceStatus());
    }

    /**
     * ButterKnife routes taps on these four views here; each case reads deviceDetail, which is
     * filled once loading has finished.
     */
    @OnClick(value = {R.id.tv_detail_mobile, R.id.btn_device_sell, R.id.btn_device_lease, R.id.trunk_detail_finance})
    public void onClick(View view) {
        if (deviceDetail == null && view.getId() != R.id.tv_detail_mobile) {
            return;
        }
        switch (view.getId()) {

            case R.id.tv_detail_mobile:
                Intent intent = new Intent(Intent.ACTION_DIAL);
                // Dials the owner mobile number shown in the detail rows. ACTION_DIAL opens the
                // dialer with the number filled in but does not place the call.
                Uri data = Uri.parse("tel:" + mTvDetailMobile.getText());
                intent.setData(data);
                startActivity(intent);
                break;
            case R.id.btn_device_sell:
                // A sell status of "0" opens the photo picker to start a sale. Any other value is
                // passed as the "id" extra to SellCarDetailsActivity.
                if (deviceDetail.getDeviceStatus().getSell().equals("0")) {
                    // setResult comes before finish so the caller receives RESULT_OK. The next
                    // screen is still started from this context after finish is requested.
                    setResult(RESULT_OK);
                    finish();
                    openSellEditActivity();
                } else {

                    setResult(RESULT_OK);
                    finish();
                    openSellDetailActivity();
                }
                break;
            case R.id.btn_device_lease:
                // Same rule as sell: "0" opens the photo picker in lease mode, and any other lease
                // value goes to LeaseDetailsActivity as its id.
                if (deviceDetail.getDeviceStatus().getLease().equals("0")) {
                    setResult(RESULT_OK);
                    finish();
                    openLeasePhotoActivity();
                } else {
                    setResult(RESULT_OK);
                    finish();
                    LeaseDetailsActivity.start(context, deviceDetail.getDeviceStatus().getLease());
                }
                break;
            case R.id.trunk_detail_finance:
                // The finance page opens only when checkLogin returns true. It receives the owner
                // uid, the device id and the fixed type "CarMortgage".
                if (LoginChecker.checkLogin(TrunkDetailActivity.this)) {

                    FinanceWebActivity.start(TrunkDetailActivity.this, deviceDetail.getDetails().getUid(), deviceDetail.getDetails().getId(), "CarMortgage");
                }
                break;
        }

    }

    /**
     * Opens the same picker as the sell path, told apart by the boolean "lease" extra set to true.
     */
    private void openLeasePhotoActivity() {
        Intent intent = new Intent(context, SellChoosePhotoActivity.class);
        intent.putExtra("deviceId", deviceDetail.getDetails().getId());
        if (!TextUtils.isEmpty(cid)) {
            intent.putExtra("cid", cid);
        } else {
            intent.putExtra("cid", "1");
        }
        intent.putExtra("lease", true);
        startActivity(intent);
    }

    /**
     * Sell variant of the picker start: same deviceId and cid handling, with "sell_edit" set to
     * false instead of a "lease" flag.
     */
    private void openSellEditActivity() {
        Intent intent = new Intent(context, SellChoosePhotoActivity.class);
        intent.putExtra("deviceId", deviceDetail.getDetails().getId());
        if (!TextUtils.isEmpty(cid)) {
            intent.putExtra("cid", cid);
        } else {
            intent.putExtra("cid", "1");
        }
        intent.putExtra("sell_edit", false);

        startActivity(intent);

    }

    /**
     * The sell status string doubles as the listing id here, so this is reached only when it is
     * not "0".
     */
    private void openSellDetailActivity() {
        Intent intent = new Intent(context, SellCarDetailsActivity.class);
        intent.putExtra("id", deviceDetail.getDeviceStatus().getSell());
        startActivity(intent);
    }

    /**
     * Each row is hidden when its value is null or empty and filled otherwise. Nothing here makes
     * a row visible again, so the layout's starting visibility is what applies.
     */
    private void showDetails(DeviceDetailResponse.DetailsBean detailsBean) {
        if (detailsBean != null) {
            if (TextUtils.isEmpty(detailsBean.getDeviceType())) {
                mLlDetailType.setVisibility(View.GONE);
            } else {
                mTvDetailType.setText(detailsBean.getDeviceType());
            }
            // The brand row hides only when both brand and car name are empty; otherwise
            // CarNameFormatter combines whichever of the two are present.
            if (TextUtils.isEmpty(detailsBean.getBrandName()) && TextUtils.isEmpty(detailsBean.getCarName())) {
                mDetailBrand.setVisibility(View.GONE);
            } else {
                mTvDetailBrand.setText(CarNameFormatter.formatBrandCar(detailsBean.getBrandName(), detailsBean.getCarName()));
            }
            if (TextUtils.isEmpty(detailsBean.getSpec())) {
                mLlDetailSpec.setVisibility(View.GONE);
            } else {
                mTvDetailSpec.setText(detailsBean.getSpec());
            }

            if (TextUtils.isEmpty(detailsBean.getPlateNum())) {
                mLlDetailPlateNum.setVisibility(View.GONE);
            } else {
                mTvDetailPlateNum.setText(detailsBean.getPlateNum());
            }

            if (TextUtils.isEmpty(detailsBean.getFrameNum())) {
                mLlDetailFrameNum.setVisibility(View.GONE);
            } else {
                mTvDetailFrameNum.setText(detailsBean.getFrameNum());
            }
            if (TextUtils.isEmpty(detailsBean.getEngineNum())) {
                mLlDetailEngineNum.setVisibility(View.GONE);
            } else {
                mTvDetailEngineNum.setText(detailsBean.getEngineNum());
            }

            // A production date of "0" hides the row. Any other value is formatted as yyyy/MM/dd
            // in the device's default time zone.
            if (!detailsBean.getProductionDate().equals("0")) {
                // The production date is in seconds; appending "000" gives milliseconds
                Date date = new Date(Long.parseLong(detailsBean.getProductionDate() + "000"));
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy/MM/dd");
                String time = simpleDateFormat.format(date);
                mTvDetailDateProduction.setText(time);
            } else {
                mLlDetailDateProduction.setVisibility(View.GONE);
            }
            if (TextUtils.isEmpty(detailsBean.getDescription())) {
                mLlDetailComment.setVisibility(View.GONE);
            } else {
                mTvDetailComment.setText(detailsBean.getDescription());
            }
            // Owner name and mobile are set without an emptiness check; the mobile text is what
            // the tv_detail_mobile click dials.
            mTvDetailMaster.setText(detailsBean.getMaster());
            mTvDetailMobile.setText(detailsBean.getMobile());

        }
    }

    /**
     * A null or empty list hides the whole driver section. Otherwise one row per driver is
     * inflated from device_add_driver, in list order.
     */
    private void showDrivers(List<DeviceDetailResponse.DriversBean> driversBeans) {
        if (driversBeans == null || driversBeans.size() == 0) {
            mLlDriverInfo.setVisibility(View.GONE);
        } else {
            int count = driversBeans.size();

            if (count > 0) {
                mLlContentDriver.setVisibility(View.VISIBLE);
            }
            for (int i = 0; i < count; i++) {
                DeviceDetailResponse.DriversBean driver = driversBeans.get(i);
                View detailView = getLayoutInflater().inflate(R.layout.device_add_driver, null);
                TextView name = (TextView) detailView.findViewById(R.id.tv_device_name);
                // Declared final so the click listener can read it; each listener dials the number
                // in its own row.
                final TextView mobile = (TextView) detailView.findViewById(R.id.tv_device_phone);
                ImageView delete = (ImageView) detailView.findViewById(R.id.img_device_del);
                mobile.setTextColor(getResources().getColor(R.color.color_55a32a));
                // The row layout's delete icon is hidden, making these rows read-only.
                delete.setVisibility(View.GONE);
                name.setText(driver.getName());
                mobile.setText(driver.getMobile());
                mobile.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(Intent.ACTION_DIAL);
                        Uri data = Uri.parse("tel:" + mobile.getText());
                        intent.setData(data);
                        startActivity(intent);
                    }
                });
                // Rows are appended to the container without clearing it first, so each call adds
                // to what is already there.
                mLlContentDriver.addView(detailView);
            }
        }
    }

    /**
     * A status of "0" gives a bordered button in grey text with the first label. Any other value
     * gives a green filled button in white text with the second label.
     */
    private void showDeviceStatus(DeviceDetailResponse.DeviceStatusBean deviceStatus) {
        if (deviceStatus != null) {
            if (deviceStatus.getLease().equals("0")) {
                mBtnDeviceLease.setBackgroundResource(R.drawable.shape_order_fix_btn_border);
                mBtnDeviceLease.setTextColor(context.getResources().getColor(R.color.color_666666));
                mBtnDeviceLease.setText("出租");
            } else {
                mBtnDeviceLease.setBackgroundResource(R.drawable.shape_btn_green_circle_bg);
                mBtnDeviceLease.setTextColor(context.getResources().getColor(R.color.color_ffffff));
                mBtnDeviceLease.setText("出租中");
            }
            if (deviceStatus.getSell().equals("0")) {
                mBtnDeviceSell.setBackgroundResource(R.drawable.shape_order_fix_btn_border);
                mBtnDeviceSell.setTextColor(context.getResources().getColor(R.color.color_666666));
                mBtnDeviceSell.setText("出售");
            } else {
                mBtnDeviceSell.setBackgroundResource(R.drawable.shape_btn_green_circle_bg);
                mBtnDeviceSell.setTextColor(context.getResources().getColor(R.color.color_ffffff));
                mBtnDeviceSell.setText("出售中");
            }
        }
    }

    @Override
    public void onPopupItemSelected(String label) {
        switch (label) {
            case editLabel:
                // Closes this screen and opens DeviceAddActivity for the same machineId.
                finish();
                DeviceAddActivity.launch(TrunkDetailActivity.this, false, machineId);
                break;
            case deleteLabel:
                // Before the detail has loaded, delete does nothing.
                if (deviceDetail != null) {
                    // The confirm-and-delete dialog appears only when lease and sell are both "0".
                    // Otherwise a dialog with a single dismiss button appears, and no delete
                    // request is sent.
                    if (deviceDetail.getDeviceStatus().getLease().equals("0") &&
                            deviceDetail.getDeviceStatus().getSell().equals("0")) {
                        View dialogView = getLayoutInflater().inflate(R.layout.logout_confirm_hint, null);
                        TextView textTitle = (TextView) dialogView.findViewById(R.id.text_title);
                        TextView textHint = (TextView) dialogView.findViewById(R.id.text_hint);
                        textTitle.setText("确认删除");
                        textHint.setText("删除设备以后关联的司机也将解除关联,是否删除?");
                        dialogBuilder.setView(dialogView);
                        // Not cancelable, so back presses and outside taps do not close it; only
                        // its own buttons do.
                        dialogBuilder.setCancelable(false);
                        dialog = dialogBuilder.create();
                        View btnCancel = dialogView.findViewById(R.id.btn_cancel);
                        View btnConfirm = dialogView.findViewById(R.id.btn_confirm);
                        btnCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                        btnConfirm.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The dialog is dismissed before the request starts, so the
                                // outcome appears only as a toast.
                                dialog.dismiss();
                                deleteDevice();
                            }
                        });
                        dialog.show();
                    } else {
                        View dialogView = getLayoutInflater().inflate(R.layout.trunk_detail_delete_dialog, null);
                        TextView button = (TextView) dialogView.findViewById(R.id.btn_i_do);
                        dialogBuilder.setView(dialogView);
                        dialogBuilder.setCancelable(false);
                        dialog = dialogBuilder.create();
                        button.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                        dialog.show();
                    }
                }
                break;
            default:
                break;
        }

    }

    private void deleteDevice() {
        // Asks the repository to delete by machineId. On success a toast is shown, RESULT_OK is
        // reported and the screen closes. On failure the message from the callback is shown as a
        // toast and the screen stays open.
        ApiClient.getInstance().deleteDevice(context, machineId, new ResponseCallback() {
            @Override
            public void onSuccess(BaseResponse response, String msg) {
                ToastUtil.show("删除成功！");
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onFailure(int code, String msg) {
                ToastUtil.show(msg);
            }
        }, this);
    }

    @Override
    public void setPresenter(TrunkDetailPresenter presenter) {
        this.presenter = presenter;
    }
}
