/*
 * Drives a form for publishing a new equipment rental listing, or editing an existing one, and
 * builds a single RentPublishRequest from the user's input. At startup the activity checks the
 * login, pre-fills the contact phone and asks the presenter for the extra-service options.
 * initData then either asks for an existing listing or starts an empty request, loads the
 * certification status and applies any preselected device. Click, check, picker and
 * activity-result handlers write their choices into the shared publishRequest. On commit, the text
 * fields are copied in, the form is validated and the request is handed to the presenter, whose
 * callbacks fill the form back in.
 */
package com.garlatro.mmmanager.publish.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.garlatro.mmmanager.jobabout.job.entity.CarDataEntity;
import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.activity.base.BaseActivity;
import com.garlatro.mmmanager.app.ContextModule;
import com.garlatro.mmmanager.app.MMApplication;
import com.garlatro.mmmanager.dao.bean.AddressEntity;
import com.garlatro.mmmanager.device.activity.SelectDeviceActivity;
import com.garlatro.mmmanager.filter.PopupFilter;
import com.garlatro.mmmanager.mine.setting.MineVerifyActivity;
import com.garlatro.mmmanager.mine.setting.MineVerifyResultActivity;
import com.garlatro.mmmanager.model.normal.DeviceInfo;
import com.garlatro.mmmanager.model.normal.IdNameModel;
import com.garlatro.mmmanager.model.normal.LoginInfo;
import com.garlatro.mmmanager.model.response.EquipmentAddressResponse;
import com.garlatro.mmmanager.model.response.MineVerifyResponse;
import com.garlatro.mmmanager.model.response.NormalSubtypeResponse;
import com.garlatro.mmmanager.model.response.RentExtraServiceResponse;
import com.garlatro.mmmanager.publish.entity.RentPublishRequest;
import com.garlatro.mmmanager.util.ToastHelper;
import com.garlatro.mmmanager.view.PickContactLayout;
import com.garlatro.mmmanager.view.TopDownArrow;
import com.garlatro.mmmanager.homepage.search.FlowLayout;
import com.garlatro.netlib.DataCallback;
import com.garlatro.netlib.ResponseCallback;
import com.garlatro.response.BaseResponse;

import api.AreaRequestClient;
import com.garlatro.mmmanager.publish.contract.PublishContract;
import com.garlatro.mmmanager.publish.inject.DaggerPublishComponent;
import com.garlatro.mmmanager.publish.inject.PublishModule;
import com.garlatro.mmmanager.publish.presenter.RentPublishPresenter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 出租发布
 */

public class RentPublishActivity extends BaseActivity implements PublishContract.RentPublishView {

    @BindView(R.id.btn_preview)
    Button btn_preview;
    @BindView(R.id.btn_commit)
    Button btn_commit;

    /**
     * Injected by the component built in setupComponent; setPresenter can replace it later.
     * initUserAndData already calls it, so injection must be complete before onCreate reaches that
     * point.
     */
    @Inject
    RentPublishPresenter presenter;

    @BindView(R.id.tv_device)
    TextView tv_device;

    @BindView(R.id.rb_rent_by_dry)
    RadioButton rb_rent_by_dry;

    @BindView(R.id.rb_rent_by_wet)
    RadioButton rb_rent_by_wet;

    @BindView(R.id.tv_address)
    TextView tv_address;

    @BindView(R.id.et_address_detail)
    EditText et_address_detail;

    @BindView(R.id.rb_salary_up)
    RadioButton rb_salary_up;

    @BindView(R.id.rb_salary_down)
    RadioButton rb_salary_down;

    @BindView(R.id.rb_salary_unlimited)
    RadioButton mRbSalaryUnlimited;

    @BindView(R.id.et_rent_price)
    EditText et_rent_price;

    /**
     * Holds one CheckBox per extra service, created in onExtraServiceLoaded with the service id
     * stored as its content description; collectFormInput casts every child to CheckBox.
     */
    @BindView(R.id.flow_extra_service)
    FlowLayout flow_extra_service;

    @BindView(R.id.et_message)
    EditText et_message;

    @BindView(R.id.arrow_rent_method)
    TopDownArrow arrow_rent_method;

    @BindView(R.id.arrow_salary_method)
    TopDownArrow arrow_salary_method;

    @BindView(R.id.arrow_extra_service)
    TopDownArrow arrow_extra_service;

    /**
     * Supplies the contact name and phone for the request, starts with the login mobile, and
     * handles results for request code 901.
     */
    @BindView(R.id.pickContactLayout)
    PickContactLayout mPickContactLayout;

    /**
     * Summary labels that repeat the text of whichever salary or rent radio button is checked.
     */
    @BindView(R.id.tv_salary_method)
    TextView mTvSalaryMethod;
    @BindView(R.id.tv_rent_method)
    TextView mTvRentMethod;
    /**
     * Made visible when certification loading starts and hidden again only when the loaded status
     * is STATUS_VERIFYING.
     */
    @BindView(R.id.layout_certification)
    View layout_certification;

    protected String TAG = RentPublishActivity.class.getSimpleName();



    /**
     * Single mutable request shared by every handler. initData creates it (in edit mode holding the
     * listing's id), and updateView(RentPublishRequest) replaces it in edit mode; each setter call in this class
     * assumes it is non-null.
     */
    RentPublishRequest publishRequest;

    /**
     * Built only in updateView(EquipmentAddressResponse), with two levels whose second-level lists are indexed by the
     * first-level position.
     */
    OptionsPickerView<IdNameModel> areaPicker;

    /**
     * A non-empty value puts the screen in edit mode, in which initData requests that listing
     * instead of creating a blank request.
     */
    private String rentId;
    /**
     * Optional extras; applyPreselectedDevice uses them only when both the id and the name are
     * non-empty.
     */
    private String deviceId;
    private String deviceName;


    /**
     * Puts only the "id" extra, so deviceId and deviceName stay null on this path and no device is
     * preselected; a null or empty id opens a blank form.
     */
    public static void start(Context context, String id) {
        Intent intent = new Intent(context, RentPublishActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.rent_publish;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor(R.color.color_36373F);

        initUserAndData();
    }

    @Override
    protected void initView() {
        rentId = getIntent().getStringExtra("id");
        deviceId = getIntent().getStringExtra("deviceId");
        deviceName = getIntent().getStringExtra("deviceName");
    }

    @Override
    protected void initInjector() {
        super.initInjector();
        // Builds the dependency component around this activity and injects the presenter field.
        DaggerPublishComponent.builder().contextModule(new ContextModule(this,this))
                .publishModule(new PublishModule(this))
                .build().inject(this);
    }

    @Override
    protected void initData() {
        // Relies on initView having already read rentId from the intent.
        if(!TextUtils.isEmpty(rentId)){
            publishRequest = new RentPublishRequest();
            publishRequest.setId(rentId);
            presenter.getRentEditById(rentId);
        }else{
            publishRequest = new RentPublishRequest();
        }
        loadCertificationStatus();
        applyPreselectedDevice();
    }

    /**
     * Shows the device name and stores its machine id, so validateForm's first check passes
     * without opening SelectDeviceActivity.
     */
    private void applyPreselectedDevice() {
        if(TextUtils.isEmpty(deviceName) || TextUtils.isEmpty(deviceId)){

        }else {
            tv_device.setText(deviceName);
            publishRequest.setMachine_id(deviceId);
        }
    }


    private MineVerifyResponse verifyResponse;
    private LoginInfo loginInfo;
    @BindView(R.id.btn_certification)
    TextView tvCertification;
    /**
     * Integer codes compared with the status string the server returns after it is parsed;
     * showCertificationStatus and onCertificationClicked both switch on them.
     */
    private final int STATUS_UNVERIFIED = 0;
    private final int STATUS_VERIFIED = 1;
    private final int STATUS_FAILED = 2;
    private final int STATUS_VERIFYING = 3;
    /**
     * Stays at STATUS_UNVERIFIED until the asynchronous status request answers.
     */
    private int certStatus = STATUS_UNVERIFIED;

    private void loadCertificationStatus(){
        layout_certification.setVisibility(View.VISIBLE);
        AreaRequestClient.getInstance().getVerifyStatus(context, new ResponseCallback<BaseResponse<MineVerifyResponse>>(){


            @Override
            public void onSuccess(BaseResponse<MineVerifyResponse> response, String message) {
                // Only a response status of 200 updates verifyResponse and certStatus; any other
                // status leaves both unchanged.
                if(response.getStatus() == 200){
                    verifyResponse = response.getData();
                    String status = verifyResponse.getStatus();
                    // Integer.parseInt throws NumberFormatException when the status is null or not
                    // numeric.
                    certStatus= Integer.parseInt(status);
                    showCertificationStatus();
                }
                // Sits outside the 200 branch, so it tests whatever certStatus already holds,
                // including the previous value after a non-200 response.
                if(certStatus == STATUS_VERIFYING)
                    layout_certification.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(int errcode, String errmsg) {
                // Only error code 206 resets the status to unverified and redraws the label; any
                // other failure leaves the label as it was.
                if(errcode == 206){
                    certStatus = STATUS_UNVERIFIED;

                    showCertificationStatus();
                }
            }
        }, this);
    }

    /**
     * Values outside 0 to 3 match no case, so the label keeps its previous text.
     */
    private void showCertificationStatus() {
        switch (certStatus){
            case STATUS_UNVERIFIED:
                tvCertification.setText("未认证");
                break;
            case STATUS_VERIFIED:
                tvCertification.setText("已认证");
                break;
            case STATUS_FAILED:
                tvCertification.setText("认证失败");
                break;
            case STATUS_VERIFYING:
                tvCertification.setText("认证中");
                break;
        }
    }

    /**
     * Unverified users go to the verification form; the other three states open the result screen
     * populated from verifyResponse.
     */
    private void onCertificationClicked(){
        switch (certStatus){
            case STATUS_UNVERIFIED:
                startActivity(new Intent(context,MineVerifyActivity.class));
                break;
            case STATUS_VERIFIED:
                openCertificationResult();
                break;
            case STATUS_FAILED:
                openCertificationResult();
                break;
            case STATUS_VERIFYING:
                openCertificationResult();
                break;
        }
    }

    /**
     * verifyResponse is set only on the 200 path, and the 206 path leads to STATUS_UNVERIFIED,
     * which onCertificationClicked never routes here.
     */
    private void openCertificationResult() {

        Intent intent = new Intent(context, MineVerifyResultActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("data",verifyResponse);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    private void initUserAndData() {
        loginInfo = MMApplication.getInstance().getLoginInfo();
        // Without login info the activity finishes and skips both presenter requests.
        if(loginInfo == null){
            finish();
            return;
        }
        // In edit mode, fillForm later overwrites this phone with the listing's own contact phone.
        mPickContactLayout.setContactPhone(loginInfo.getMobile());
        requestExtraServiceData();
        requestSubtypeData();
    }

    @OnClick({R.id.tv_device, R.id.tv_address, R.id.btn_preview, R.id.btn_commit, R.id.btn_certification})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_address:
                // Each entry in the returned list overwrites the label, area and city, so with two
                // entries only the second one's values remain. Unlike the picker path, this path
                // does not set area_name or city_name.
                new PopupFilter.PopupFilterBuilder(context)
                        .setTitle("工作地区")
                        .setCallback(new DataCallback<List<AddressEntity>>() {
                            @Override
                            public void onSuccess(List<AddressEntity> o, String msg) {
                                for (AddressEntity addressEntity : o) {
                                    tv_address.setText(addressEntity.getOneLevelname() + " " + addressEntity.getName());
                                    // Area takes the entry's parent id and city takes its own id,
                                    // both converted to strings by concatenating an empty string.
                                    publishRequest.setArea(addressEntity.getParentid() + "");
                                    publishRequest.setCity(addressEntity.getId() + "");
                                }
                            }
                        }).showStage3();
                break;
            case R.id.tv_device:
                Intent intent = new Intent(context, SelectDeviceActivity.class);
                // The chosen device returns through onActivityResult under REQUEST_SELECT_DEVICE.
                intent.putExtra("type", 1);
                startActivityForResult(intent, REQUEST_SELECT_DEVICE);
                break;
            case R.id.btn_preview:
                previewPublish();
                break;
            case R.id.btn_commit:
                commitPublish();
                break;
            case R.id.btn_certification:
                onCertificationClicked();
                break;
        }
    }

    private void requestExtraServiceData() {
        presenter.rent_getExtraService();
    }

    /**
     * Codes that onActivityResult switches on. A RESULT_OK for REQUEST_FINISH closes this screen
     * as well.
     */
    private final int REQUEST_SELECT_DEVICE = 10;
    private final int REQUEST_CODE_TWENTY = 20;
    private final int REQUEST_FINISH = 30;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_SELECT_DEVICE:
                if (resultCode == RESULT_OK) {
                    // Reads the "deviceInfo" parcelable, shows its cname and stores its machine
                    // id. This runs only when the result is RESULT_OK.
                    selectedDevice = data.getExtras().getParcelable("deviceInfo");
                    tv_device.setText(selectedDevice.getCname());
                    publishRequest.setMachine_id(selectedDevice.getMachine_id());
                }
                break;
            case REQUEST_FINISH:
                if (resultCode == RESULT_OK) {
                    finish();
                }
                break;
            // Forwarded to the contact layout whatever the result code is.
            case PickContactLayout.REQUEST_PICK_CONTACT:
                mPickContactLayout.onActivityResult(requestCode, resultCode, data);
                break;
        }
    }

    /**
     * Acts only on the checked transition, so the sibling that becomes unchecked does not
     * overwrite the value. The codes are: close_type up 1, down 2, unlimited 0; lease_type dry 1,
     * wet 2. A lease_type of 0 means nothing was chosen, and validateForm rejects it. fillForm's
     * setChecked calls also fire this method, which writes the same values back.
     */
    @OnCheckedChanged({R.id.rb_salary_up, R.id.rb_salary_down, R.id.rb_salary_unlimited, R.id.rb_rent_by_dry, R.id.rb_rent_by_wet})
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            switch (buttonView.getId()) {
                case R.id.rb_salary_up:
                    mTvSalaryMethod.setText(rb_salary_up.getText());
                    publishRequest.setClose_type(1);
                    break;
                case R.id.rb_salary_down:
                    mTvSalaryMethod.setText(rb_salary_down.getText());
                    publishRequest.setClose_type(2);
                    break;
                case R.id.rb_salary_unlimited:
                    mTvSalaryMethod.setText(mRbSalaryUnlimited.getText());
                    publishRequest.setClose_type(0);
                    break;
                case R.id.rb_rent_by_dry:
                    mTvRentMethod.setText(rb_rent_by_dry.getText());
                    publishRequest.setLease_type(1);
                    break;
                case R.id.rb_rent_by_wet:
                    mTvRentMethod.setText(rb_rent_by_wet.getText());
                    publishRequest.setLease_type(2);
                    break;
            }
        }



    }

    private DeviceInfo selectedDevice;

    private void requestSubtypeData() {
        presenter.normal_getAddress();
    }

    /**
     * Runs the same collection and validation as commit, showing a toast for the first missing
     * field, then shows the request and the chosen device on the preview screen, which publishes
     * it and answers RESULT_OK under REQUEST_FINISH.
     */
    private void previewPublish() {
        collectFormInput();
        if (validateForm()) {
            Intent intent = new Intent(context, RentPublishPreviewActivity.class);
            intent.putExtra("data", (Parcelable) publishRequest);
            intent.putExtra("deviceInfo", selectedDevice);
            startActivityForResult(intent, REQUEST_FINISH);
        }
    }

    /**
     * Collection must come first, because validateForm reads address, price and contact values
     * from the request rather than from the views.
     */
    private void commitPublish() {
        collectFormInput();
        if (validateForm()) {
            presenter.rent_publish(publishRequest);
        }
    }

    /**
     * Copies the text fields into the request and joins the checked extra services into comma
     * lists.
     */
    private void collectFormInput() {
        publishRequest.setAddress(et_address_detail.getText().toString());
        publishRequest.setPrice(et_rent_price.getText().toString());

        StringBuffer sb_others = new StringBuffer();
        StringBuffer sb_others_name = new StringBuffer();
        int childCount = flow_extra_service.getChildCount();
        // Example: checked boxes with ids "3" and "7" and names A and B give others "3,7" and
        // others_name "A,B". With no box checked, both are empty strings.
        for (int i = 0; i < childCount; i++) {
            CheckBox child = (CheckBox) flow_extra_service.getChildAt(i);
            if (child.isChecked()) {
                String id = child.getContentDescription().toString();
                String name = child.getText().toString();
                sb_others.append(id).append(",");
                sb_others_name.append(name).append(",");
            }
        }
        // Both buffers are appended together, so checking one length is enough to trim the
        // trailing comma from both.
        if(sb_others.length() != 0){
            sb_others.deleteCharAt(sb_others.length()-1);
            sb_others_name.deleteCharAt(sb_others_name.length()-1);
        }
        String others = sb_others.toString();
        String others_name = sb_others_name.toString();
        publishRequest.setOthers(others);
        publishRequest.setOthers_name(others_name);


        publishRequest.setDescr(et_message.getText().toString());

        publishRequest.setLinkman(mPickContactLayout.getContactName());
        publishRequest.setLinktel(mPickContactLayout.getContactPhone());
    }

    /**
     * Pushes a loaded listing into the views. A lease_type of 0 leaves both rent radios unchecked
     * with an empty label, a close_type of 0 checks the unlimited option, and any other unknown
     * value leaves the label empty.
     */
    private void fillForm(RentPublishRequest request) {
        tv_device.setText(request.getTitle());
        String rental = "";
        switch (request.getLease_type()) {
            case 0:
                break;
            case 1:
                rental = "干租";
                rb_rent_by_dry.setChecked(true);
                break;
            case 2:
                rental = "湿租";
                rb_rent_by_wet.setChecked(true);
                break;
        }
        mTvRentMethod.setText(rental);
        tv_address.setText(request.getJoinname());
        et_address_detail.setText(request.getAddress());

        String salaryMethod = "";
        switch (request.getClose_type()) {
            case 0:
                salaryMethod = "不限";
                mRbSalaryUnlimited.setChecked(true);
                break;
            case 1:
                salaryMethod = "上租";
                rb_salary_up.setChecked(true);
                break;
            case 2:
                salaryMethod = "下租";
                rb_salary_down.setChecked(true);
                break;
        }
        mTvSalaryMethod.setText(salaryMethod);
        et_rent_price.setText(request.getPrice());
        et_message.setText(request.getDescr());
        mPickContactLayout.setContactName(request.getLinkman());
        mPickContactLayout.setContactPhone(request.getLinktel());
    }

    /**
     * Checks fields in a fixed order, shows a toast only for the first failure and returns false.
     * The phone must be exactly 11 characters and its content is not checked further; a
     * 10-character number such as 1380013800 fails the last test.
     */
    private boolean validateForm() {
        if (publishRequest.getMachine_id() == null || publishRequest.getMachine_id().isEmpty()) {
            ToastHelper.getInstance(context).show("请选择出租设备");
        } else if (publishRequest.getLease_type() == 0) {
            ToastHelper.getInstance(context).show("请选择出租形式");
        } else if (publishRequest.getCity() == null || publishRequest.getCity().isEmpty()) {
            ToastHelper.getInstance(context).show("请选择设备位置");
        } else if (publishRequest.getAddress() == null || publishRequest.getAddress().isEmpty()) {
            ToastHelper.getInstance(context).show("请输入详细地址");
        } else if (publishRequest.getPrice() == null || publishRequest.getPrice().isEmpty()) {
            ToastHelper.getInstance(context).show("请输入出租价格");
        } else if (publishRequest.getLinkman() == null || publishRequest.getLinkman().isEmpty()) {
            ToastHelper.getInstance(context).show("请输入联系人姓名");
        } else if (publishRequest.getLinktel() == null || publishRequest.getLinktel().isEmpty()) {
            ToastHelper.getInstance(context).show("请输入联系方式");
        } else if (publishRequest.getLinktel().length() != 11) {
            ToastHelper.getInstance(context).show("请输入11位联系方式");
        } else {
            return true;
        }
        return false;
    }

    @Override
    public void setPresenter(RentPublishPresenter presenter) {
        // Replaces the instance supplied by injection.
        this.presenter = presenter;
    }

    /**
     * Appends one checkbox per service without clearing the layout first, so a second call would
     * duplicate every option.
     */
    @Override
    public void updateView(RentExtraServiceResponse response) {
        ArrayList<RentExtraServiceResponse.Sub> claim_list = response.getClaim_list();
        LayoutInflater inflater = LayoutInflater.from(context);
        for (RentExtraServiceResponse.Sub sub : claim_list) {
            CheckBox child = (CheckBox) inflater.inflate(R.layout.rent_publish_extra_service_item, flow_extra_service, false);
            child.setText(sub.getValue());
            child.setContentDescription(sub.getId());
            flow_extra_service.addView(child);
        }
    }

    @Override
    public void updateView(NormalSubtypeResponse response) {

    }

    /**
     * Builds the two-level area picker from the response. On confirm, options1 indexes firstList
     * and options2 indexes secondList.get(options1). For example, options1 = 2 and options2 = 0
     * read secondList.get(2).get(0). The third index is ignored.
     */
    @Override
    public void updateView(EquipmentAddressResponse response) {
        final ArrayList firstList = response.generateFirstList();
        final ArrayList secondList = response.generateSecondList();

        areaPicker = new OptionsPickerView<>(context);
        areaPicker.setPicker(firstList, secondList, true);
        areaPicker.setCyclic(false);

        areaPicker.setCancelable(true);

        //监听确定选择按钮
        areaPicker.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {

            @Override
            public void onOptionsSelect(int options1, int options2,
                                      int options3) {
                //返回的分别是三个级别的选中位置
                String card_one = ((IdNameModel) firstList.get(options1)).getName();
                String one_id = ((IdNameModel) firstList.get(options1)).getId();
                String card_two = ((IdNameModel) ((ArrayList) secondList.get(options1)).get(options2)).getName();
                String two_id = ((IdNameModel) ((ArrayList) secondList.get(options1)).get(options2)).getId();
                tv_address.setText(card_one + " " + card_two);
                // Stores the province and city ids and names together, so the request carries both
                // forms.
                publishRequest.setArea(one_id);
                publishRequest.setCity(two_id);

                publishRequest.setArea_name(card_one);
                publishRequest.setCity_name(card_two);
            }
        });
    }

    @Override
    public void updateView(CarDataEntity response) {

    }

    @Override
    public void updateView(RentPublishRequest header) {
        // Adopts the loaded object as the shared request; a null result falls back to a fresh
        // request so the later setter calls have an object to write into.
        this.publishRequest = header;
        if(header!=null){
            fillForm(publishRequest);
        }else{
            publishRequest = new RentPublishRequest();
        }
    }


}
