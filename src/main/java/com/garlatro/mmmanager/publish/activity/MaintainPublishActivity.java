/*
 * First screen of the maintenance request flow. It collects the maintenance type, a province and
 * city from a picker, a detail address and a device, all stored in one MaintainCommitRequest. The
 * presenter supplies the address data through updateView, which builds the picker opened by
 * the address row. The device comes back from SelectDeviceActivity through onActivityResult.
 * submit checks the fields in order and hands the request to MaintainCommodityActivity; this
 * screen closes once that screen reports success.
 */
package com.garlatro.mmmanager.publish.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.activity.base.BaseActivity;
import com.garlatro.mmmanager.app.ContextModule;
import com.garlatro.mmmanager.device.activity.SelectDeviceActivity;
import com.garlatro.mmmanager.model.normal.DeviceInfo;
import com.garlatro.mmmanager.model.normal.IdNameModel;
import com.garlatro.mmmanager.model.request.MaintainCommitRequest;
import com.garlatro.mmmanager.model.response.EquipmentAddressResponse;
import com.garlatro.mmmanager.util.ToastUtil;

import com.garlatro.mmmanager.publish.contract.PublishContract;
import com.garlatro.mmmanager.publish.inject.DaggerPublishComponent;
import com.garlatro.mmmanager.publish.inject.PublishModule;
import com.garlatro.mmmanager.publish.presenter.MaintainPublishPresenter;

import java.util.ArrayList;

import javax.inject.Inject;

public class MaintainPublishActivity extends BaseActivity implements PublishContract.MaintainPublishView {

    /**
     * Values written to the request's type; submit accepts only TYPE_SMALL and TYPE_BIG, and
     * MaintainCommodityActivity titles its list by 1 and 2.
     */
    public static final int TYPE_NONE = 0;
    public static final int TYPE_SMALL = 1;
    public static final int TYPE_BIG = 2;

    @BindView(R.id.rb_small)
    RadioButton rb_small;//选择小保养
    @BindView(R.id.rb_big)
    RadioButton rb_big;//选择大保养
    @BindView(R.id.tv_address)
    TextView tv_address;//选择设备所在地址
    @BindView(R.id.et_address_detail)
    EditText et_address_detail;
    @BindView(R.id.tv_device)
    TextView tv_device;//选择设备

    /**
     * Null until updateView has run; until then, tapping the address row does nothing.
     */
    OptionsPickerView<IdNameModel> pickerView;

    @Inject
    MaintainPublishPresenter presenter;

    private MaintainCommitRequest commitRequest;

    private final int REQUEST_CODE_DEVICE = 10;
    /**
     * Request code for MaintainCommodityActivity; a RESULT_OK returned under it finishes this
     * screen.
     */
    private final int REQUEST_CODE_COMMODITY = 444;

    @Override
    protected int getLayoutId() {
        return R.layout.maintain_publish;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor(R.color.color_36373F);
        initViews();
    }

    @Override
    protected void initInjector() {
        super.initInjector();
        DaggerPublishComponent.builder().contextModule(new ContextModule(this, this)).publishModule(new PublishModule(this)).build().inject(this);
    }

    private void initViews() {
        loadPresenterData();
        // All handlers below write into this single request, which submit later forwards as a
        // parcel.
        commitRequest = new MaintainCommitRequest();
    }

    private void loadPresenterData() {
        presenter.normal_getAddress();
    }

    @OnClick({R.id.tv_address, R.id.tv_device, R.id.btn_commit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_address:
                if (pickerView != null) {
                    pickerView.show();
                }
                break;
            case R.id.tv_device:
                Intent intent = new Intent(this, SelectDeviceActivity.class);
                startActivityForResult(intent, REQUEST_CODE_DEVICE);
                break;
            case R.id.btn_commit://下一步
                submit();
                break;
        }
    }

    @OnCheckedChanged({R.id.rb_small, R.id.rb_big})
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        // Only the button that became checked sets the type; the call for a button being unchecked
        // is ignored.
        if (b) {
            switch (compoundButton.getId()) {
                case R.id.rb_small:
                    commitRequest.setType(TYPE_SMALL);
                    break;
                case R.id.rb_big:
                    commitRequest.setType(TYPE_BIG);
                    break;
            }
        }
    }


    private void submit() {
        int type = commitRequest.getType();
        // Checks run in order: type, city, detail address, device. The first one missing shows a
        // toast and stops. City is set only by the picker, and car id only by the device result.
        if (type != TYPE_SMALL && type != TYPE_BIG) {
            ToastUtil.show("请选择保养类型");
            return;
        }

        if (type == TYPE_SMALL || type == TYPE_BIG) {
            //小保养大保养需要选设备地址
            if (commitRequest.getCity() == null) {
                ToastUtil.show("请选择设备地址");
                return;
            }

            String address = et_address_detail.getText().toString();
            // Only isEmpty is tested, so an address made of spaces passes.
            if (address.isEmpty()) {
                ToastUtil.show("请输入详细地址");
                return;
            }

            if (commitRequest.getCar_id() == null) {
                ToastUtil.show("请选择设备");
                return;
            }
            //进入下一页面前，先把地址存入commitRequest
            commitRequest.setAddress(address);

            // The detail address has just been saved into the request after all checks passed, so
            // a rejected submit never changes the stored address.
            Intent intent = new Intent(this, MaintainCommodityActivity.class);
            Bundle bundle = new Bundle();
            bundle.putParcelable("commitRequest", commitRequest);
            intent.putExtras(bundle);
            startActivityForResult(intent, REQUEST_CODE_COMMODITY);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_CODE_DEVICE:
                if (resultCode == RESULT_OK) {
                    // The deviceInfo parcel supplies the displayed name and the car, name and
                    // machine ids copied into the request.
                    Bundle bundle = data.getExtras();
                    DeviceInfo deviceInfo = bundle.getParcelable("deviceInfo");
                    tv_device.setText(deviceInfo.getCname());
                    commitRequest.setCar_id(deviceInfo.getCar_id());
                    commitRequest.setCar_name(deviceInfo.getCname());
                    commitRequest.setMachine_id(deviceInfo.getMachine_id());
                }
                break;

            case REQUEST_CODE_COMMODITY:
                if (resultCode == RESULT_OK) {
                    // RESULT_OK here means the commodity screen and the screen after it both
                    // finished, so the flow ends here too.
                    finish();
                }
                break;
        }
    }

    @Override
    public void setPresenter(MaintainPublishPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void updateView(EquipmentAddressResponse json) {
        final ArrayList<IdNameModel> firstList = json.generateFirstList();
        // secondList is indexed by province position, so secondList.get(i) holds the cities of
        // firstList.get(i).
        final ArrayList<ArrayList<IdNameModel>> secondList = json.generateSecondList();
        pickerView = new OptionsPickerView<>(context);

        pickerView.setPicker(firstList, secondList, true);
        pickerView.setCyclic(false);

        pickerView.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3) {
                // options3 is never read because the picker has two levels. The ids go to area and
                // city, which submit checks, and the names go to the label and the request.
                String province = firstList.get(options1).getName();
                String areaId = firstList.get(options1).getId();
                String city = secondList.get(options1).get(options2).getName();
                String cityId = secondList.get(options1).get(options2).getId();
                tv_address.setText(province + " " + city);
                commitRequest.setArea(areaId);
                commitRequest.setCity(cityId);

                commitRequest.setArea_name(province);
                commitRequest.setCity_name(city);
            }
        });
    }

}
