/*
 * Loads one device by the "machine_id" extra and shows it on two ViewPager pages, a basic-info
 * form and an auth-photos page. From there the user can save edits or delete the device. The
 * fragments, pager adapter and tabs are created only when the detail request succeeds, so
 * getFragment returns null until then. submit finds both fragments through the pager's fragment
 * tags, checks product, owner and phone, builds a DeviceAddRequest and sends it as an update.
 * Deleting goes through a confirmation dialog. Both success paths set RESULT_OK and finish, and
 * contact-pick results are handed to the first page's PickContactLayout.
 */
package com.garlatro.mmmanager.device.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.activity.base.BaseActivity;
import com.garlatro.mmmanager.device.adapter.DeviceDetailFragmentPageAdapter;
import com.garlatro.mmmanager.device.entity.DeviceInfoEntity;
import com.garlatro.mmmanager.device.fragment.DeviceAuthPhotosFragment;
import com.garlatro.mmmanager.device.fragment.DeviceBasicInfoFragment;
import com.garlatro.mmmanager.model.request.DeviceAddRequest;
import com.garlatro.mmmanager.util.ToastUtil;
import com.garlatro.mmmanager.view.MecTabLayout;
import com.garlatro.mmmanager.view.PickContactLayout;
import com.garlatro.netlib.ResponseCallback;
import com.garlatro.netlib.TypedCallback;
import com.garlatro.response.BaseResponse;

import dataaccess.ApiClient;

import java.util.ArrayList;
import java.util.List;

public class MineDeviceDetailActivity extends BaseActivity {

    @BindView(R.id.tab_layout)
    MecTabLayout mTabLayout;
    @BindView(R.id.viewpager)
    ViewPager mViewpager;

    private String machineId;
    private AlertDialog dialog = null;
    private AlertDialog.Builder dialogBuilder = null;
    private View dialogView;
    private List<Fragment> fragments;
    private DeviceInfoEntity deviceInfo;
    private PickContactLayout contactLayout;
    /**
     * Set once page 1 is shown; submit uses it to choose the cover source, the fetched record's
     * first equipment image if false, the photos page's choice if true.
     */
    private boolean isPageSelected;//ViewPager页面是否选择过

    @Override
    protected int getLayoutId() {
        return R.layout.mine_device_detail;
    }

    @Override
    protected void initView() {
        fragments = new ArrayList<>();
        // One builder is shared by every delete dialog this activity opens.
        dialogBuilder = new AlertDialog.Builder(context);
        // A missing extra gives null, which is passed unchanged to the detail, delete and update
        // requests.
        machineId = getIntent().getStringExtra("machine_id");
        ApiClient.getInstance().getDeviceDetail(context, machineId, new ResponseCallback<BaseResponse<DeviceInfoEntity>>() {
            @Override
            public void onSuccess(BaseResponse<DeviceInfoEntity> t, String desc) {
                // submit reads deviceInfo later, which is safe only because the fragments, and so
                // saving, exist only after this success.
                deviceInfo = t.getData();

                fragments.add(DeviceBasicInfoFragment.newInstance(deviceInfo));
                fragments.add(DeviceAuthPhotosFragment.newInstance(deviceInfo));
                // Page 0 is the basic form and page 1 the photos; getFragment(0) and
                // getFragment(1) casts depend on this order.
                mViewpager.setAdapter(new DeviceDetailFragmentPageAdapter(context,
                        getSupportFragmentManager(), fragments,
                        getResources().getStringArray(R.array.device_detail_array)));
                // With two pages, a limit of 2 keeps both fragments attached, so getFragment can
                // find either one even if the user never swipes.
                mViewpager.setOffscreenPageLimit(2);
                mTabLayout.setTabMarginDip(48);
                mTabLayout.setTabViewTextColor(true);
                mTabLayout.setupWithViewPager(mViewpager);
            }

            @Override
            public void onFailure(int errCode, String errMsg) {
                ToastUtil.showToast(errMsg);
            }
        }, this);

        // Registered before the detail arrives; it only reacts to page selections.
        mViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Moving to the photos page checks the form and only warns; the swipe is not
                // blocked, and both toasts can show one after another.
                if (position == 1) {
                    DeviceBasicInfoFragment deviceBasicInfoFragment = (DeviceBasicInfoFragment) getFragment(0);
                    if (deviceBasicInfoFragment != null) {
                        if (TextUtils.isEmpty(deviceBasicInfoFragment.getContactName())) {
                            ToastUtil.showToast("请填写机主或者机主电话");
                        }
                        if (TextUtils.isEmpty(deviceBasicInfoFragment.getContactPhone())) {
                            ToastUtil.showToast("请填写机主电话");
                        }
                    }
                    // Set even when warnings were shown, so the photos page's cover is used from
                    // then on.
                    isPageSelected = true;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @OnClick({R.id.btn_del, R.id.btn_save})
    void onClick(View v) {
        int btnId = v.getId();
        if (btnId == R.id.btn_del) {
            //删除
            showDeleteDialog();
        } else if (btnId == R.id.btn_save) {
            //保存
            submit();
        }
    }

    //删除设备
    private void showDeleteDialog() {
        // A new view is inflated on each call and set on the shared builder, so each dialog gets
        // its own buttons.
        dialogView = getLayoutInflater().inflate(R.layout.logout_confirm_hint, null);
        TextView textTitle = (TextView) dialogView.findViewById(R.id.text_title);
        TextView textHint = (TextView) dialogView.findViewById(R.id.text_hint);

        textTitle.setText("提示");
        textHint.setText("您确定删除该设备么？");

        dialogBuilder.setView(dialogView);
        // Not cancelable, so only the two buttons can close it.
        dialogBuilder.setCancelable(false);

        dialog = dialogBuilder.create();
        dialogView.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialogView.findViewById(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes before the request, so a failure leaves just the toast and the
                // user must open it again.
                dialog.dismiss();
                ApiClient.getInstance().deleteDevice(context, machineId, new ResponseCallback() {
                    @Override
                    public void onSuccess(BaseResponse obj, String desc) {
                        ToastUtil.showToast("删除成功！");
                        // RESULT_OK tells the calling screen that the device list changed.
                        setResult(RESULT_OK);
                        finish();
                    }

                    @Override
                    public void onFailure(int errCode, String errMsg) {
                        ToastUtil.showToast(errMsg);
                    }
                }, MineDeviceDetailActivity.this);
            }
        });

        dialog.show();
    }

    //提交保存
    private void submit() {
        // Both fragments are null until the detail request has populated the pager; saving then
        // does nothing.
        DeviceBasicInfoFragment basicInfoFragment = (DeviceBasicInfoFragment) getFragment(0);
        DeviceAuthPhotosFragment photosFragment = (DeviceAuthPhotosFragment) getFragment(1);
        if (basicInfoFragment == null || photosFragment == null) {
            return;
        }
        // Checked in this order; the first empty field shows its toast and stops the save.
        if (TextUtils.isEmpty(basicInfoFragment.getProduceName())) {
            ToastUtil.showToast("请选择产品");
            return;
        } else if (TextUtils.isEmpty(basicInfoFragment.getContactName())) {
            ToastUtil.showToast("请填写机主");
            return;
        } else if (TextUtils.isEmpty(basicInfoFragment.getContactPhone())) {
            ToastUtil.showToast("请填写机主电话");
            return;
        }
        DeviceAddRequest deviceAddRequest = new DeviceAddRequest();
        // The existing id marks this as an update of that device rather than a new one.
        deviceAddRequest.setId(machineId);
        deviceAddRequest.setBname(basicInfoFragment.getBrandName());
        deviceAddRequest.setCar_id(basicInfoFragment.getCarId2());
        deviceAddRequest.setParent_id(basicInfoFragment.getParentId2());//产品id
        deviceAddRequest.setCate_id(basicInfoFragment.getCateId2());//型号id
        deviceAddRequest.setTitle(basicInfoFragment.getProduceName());
        deviceAddRequest.setDate_production(basicInfoFragment.getProductionDate2());
        // A fractional entry is truncated toward zero by the int cast, e.g. "12.7" becomes 12. A
        // non-numeric string is refused with a toast.
        if (!TextUtils.isEmpty(basicInfoFragment.getHourWork())) {
            try {
                // An empty field leaves work hours unset; Double.parseDouble also accepts forms
                // like "1e2", which gives 100.
                deviceAddRequest.setWork_hours((int) Double.parseDouble(basicInfoFragment.getHourWork()));
            } catch (NumberFormatException e) {
                ToastUtil.showToast("请填写正确的工作小时");
                return;
            }
        }
        deviceAddRequest.setMaster(basicInfoFragment.getContactName());
        deviceAddRequest.setMobile(basicInfoFragment.getContactPhone());
        deviceAddRequest.setAction_type(1);
        deviceAddRequest.setEquipment_image(photosFragment.getDeviceImageIds());
        deviceAddRequest.setReceipt_image(photosFragment.getReceiptImageIds());
        // Ids removed on the photos page are sent together with the remaining device and receipt
        // image ids.
        deviceAddRequest.setDelete_list(photosFragment.getRemovedIds());
        // If the photos page was never opened, the cover is the first equipment image already on
        // record, and only when its id is non-empty; otherwise no cover is set.
        if (!isPageSelected) {
            //ViewPager页面没有选择过
            if (deviceInfo.getDetails().getEquipmentImages() != null
                    && !deviceInfo.getDetails().getEquipmentImages().isEmpty()
                    && deviceInfo.getDetails().getEquipmentImages().get(0).getId() != null
                    && !deviceInfo.getDetails().getEquipmentImages().get(0).getId().isEmpty())
                deviceAddRequest.setCover(deviceInfo.getDetails().getEquipmentImages().get(0).getId());
        } else {
            deviceAddRequest.setCover(photosFragment.getCoverImageId());
        }
        // The success toast shows the message the response carries in desc.
        ApiClient.getInstance().updateDevice(context, deviceAddRequest, new TypedCallback<Object>() {
            @Override
            public void onSuccess(Object deviceInfoEntity, String desc) {
                ToastUtil.showToast(desc);
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onFailure(int errCode, String errMsg) {
                ToastUtil.showToast(errMsg);
            }
        }, this);
    }

    //FragmentPagerAdapter 为各页 Fragment 生成的 tag
    public Fragment getFragment(int position) {
        // Builds the tag "android:switcher:" + pager id + ":" + position, e.g. position 1 ends in
        // ":1"; the result is null until the adapter has added that page.
        return getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewpager + ":" + position);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Canceled pick results are ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // Only contact picks are handled; other request codes are ignored.
                case PickContactLayout.REQUEST_PICK_CONTACT:
                    DeviceBasicInfoFragment deviceBasicInfoFragment = (DeviceBasicInfoFragment) getFragment(0);
                    if (deviceBasicInfoFragment != null) {
                        // The layout is looked up each time, since the fragment may be recreated
                        // between picks.
                        contactLayout = deviceBasicInfoFragment.getPickContactLayout();
                        contactLayout.handlePickResult(requestCode, resultCode, data);
                    }
                    break;
            }
        }
    }
}
