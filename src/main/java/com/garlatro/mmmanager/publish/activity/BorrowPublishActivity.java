/*
 * Runs a form for publishing an equipment lease listing, or editing one when an "id" extra is
 * passed: the user picks area, device category, brands and start date in popups, fills in counts,
 * price and contact details, and commit() copies everything into a BorrowPublishRequest, validates
 * it and passes it to presenter.borrow_publish. Picked ids are parked in the views' content descriptions
 * and in deviceId/parentDeviceId, then read back by fillRequest. In edit mode the form is filled
 * from the request handed to updateView(BorrowPublishRequest). The user's verification status is fetched
 * separately and drives the certification banner and where its button leads.
 */
package com.garlatro.mmmanager.publish.activity;

import android.app.Activity;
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

import api.AreaRequestClient;
import com.garlatro.mmmanager.publish.contract.PublishContract;
import com.garlatro.mmmanager.publish.inject.DaggerPublishComponent;
import com.garlatro.mmmanager.publish.inject.PublishModule;
import format.CarNameFormatter;
import com.garlatro.mmmanager.publish.presenter.BorrowPublishPresenter;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.garlatro.mmmanager.jobabout.job.entity.CarDataEntity;
import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.activity.base.BaseActivity;
import com.garlatro.mmmanager.app.ContextModule;
import com.garlatro.mmmanager.app.MMApplication;
import com.garlatro.mmmanager.dao.bean.AddressEntity;
import com.garlatro.mmmanager.dao.bean.BaseFilterEntity;
import com.garlatro.mmmanager.dao.bean.BrandEntity;
import com.garlatro.mmmanager.dao.bean.DeviceEntity;
import com.garlatro.mmmanager.filter.PopupFilter;
import com.garlatro.mmmanager.mine.setting.MineVerifyActivity;
import com.garlatro.mmmanager.mine.setting.MineVerifyResultActivity;
import com.garlatro.mmmanager.model.normal.IdNameModel;
import com.garlatro.mmmanager.model.normal.LoginInfo;
import com.garlatro.mmmanager.model.response.EquipmentAddressResponse;
import com.garlatro.mmmanager.model.response.MineVerifyResponse;
import com.garlatro.mmmanager.model.response.NormalSubtypeResponse;
import com.garlatro.mmmanager.model.response.RentExtraServiceResponse;
import com.garlatro.mmmanager.publish.entity.BorrowPublishRequest;
import com.garlatro.mmmanager.util.LogUtil;
import com.garlatro.mmmanager.util.DateUtils;
import com.garlatro.mmmanager.util.ToastHelper;
import com.garlatro.mmmanager.view.PickContactLayout;
import com.garlatro.mmmanager.homepage.search.FlowLayout;
import com.garlatro.netlib.ResponseCallback;
import com.garlatro.netlib.SelectCallback;
import com.garlatro.response.BaseResponse;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

/**
 * Acts as the view side of BorrowPublishContract, so the presenter pushes lists and loaded
 * requests back in through the show* methods below.
 */
public class BorrowPublishActivity extends BaseActivity implements PublishContract.BorrowPublishView {

    @BindView(R.id.layout_certification)                               View layout_certification;
    @BindView(R.id.tv_address)                                         TextView tv_address;
    @BindView(R.id.et_address_detail)                                  EditText et_address_detail;
    @BindView(R.id.tv_device)                                          TextView tv_device;
    @BindView(R.id.tv_brand)                                           TextView tv_brand;
    @BindView(R.id.tv_subtype)                                         TextView tv_subtype;
    @BindView(R.id.et_number)                                          EditText et_number;
    @BindView(R.id.rb_borrow_dry)                                      RadioButton rb_borrow_dry;
    @BindView(R.id.rb_borrow_wet)                                      RadioButton rb_borrow_wet;
    @BindView(R.id.tv_borrow_type)                                     TextView mTvBorrowType;
    @BindView(R.id.tv_borrow_time)                                     TextView tv_borrow_time;
    @BindView(R.id.rb_duration_by_work)                                RadioButton rb_duration_by_work;
    @BindView(R.id.rb_duration_by_month)                               RadioButton rb_duration_by_month;
    @BindView(R.id.rb_duration_by_self)                                RadioButton rb_duration_by_self;
    @BindView(R.id.edit_date)                                          EditText mEditDate;
    @BindView(R.id.tv_limit_time)                                      TextView mTvLimitTime;
    @BindView(R.id.rb_salary_up)                                       RadioButton rb_salary_up;
    @BindView(R.id.rb_salary_down)                                     RadioButton rb_salary_down;
    @BindView(R.id.rb_salary_unlimited)                                RadioButton mRbSalaryUnlimited;
    @BindView(R.id.tv_borrow_method)                                   TextView mTvBorrowMethod;
    @BindView(R.id.et_borrow_price)                                    EditText et_borrow_price;
    @BindView(R.id.flow_extra_service)                                 FlowLayout flow_extra_service;
    @BindView(R.id.et_message)                                         EditText et_message;
    @BindView(R.id.pickContactLayout)                                  PickContactLayout mPickContactLayout;
    @BindView(R.id.btn_preview)                                        Button btn_preview;
    @BindView(R.id.btn_commit)                                         Button btn_commit;
    @BindView(R.id.btn_certification)                                  TextView tvCertification;

    /**
     * The request that commit() fills and sends. In edit mode it stays null until
     * updateView(BorrowPublishRequest) assigns it, and fillRequest needs it non-null.
     */
    private BorrowPublishRequest request;
    /**
     * Set only after a 200 verify-info response. It is passed as the "data" parcelable to the
     * result screen, so it is still null if that call never succeeded.
     */
    private MineVerifyResponse verifyResponse;
    private LoginInfo loginInfo;
    /**
     * Taken from the "id" extra. When it is empty the screen creates a new listing; otherwise
     * initData asks the presenter for that listing's detail.
     */
    private String borrowId;
    TimePickerView timePicker;

    /**
     * Built by updateView(EquipmentAddressResponse) and set up with its select listener there. Nothing in this class
     * opens it, because the area row uses PopupFilter instead.
     */
    OptionsPickerView<IdNameModel> addressPicker;  // 工作地区
    OptionsPickerView<IdNameModel> carPicker;      // 设备
    OptionsPickerView<String> subtypePicker;      // 小类
    private ArrayList<String> subtypeNames;
    private final int STATUS_UNVERIFIED = 0;  // 未认证
    private final int STATUS_VERIFIED = 1;  // 已认证
    private final int STATUS_FAILED = 2;  // 认证失败
    private final int STATUS_VERIFYING = 3;  // 认证中
    /**
     * Holds one of the STATUS_* values. Once the verify call succeeds it is parsed from the server
     * status string, and it starts as STATUS_UNVERIFIED.
     */
    private int certificationStatus = 0;
    /**
     * Request codes matched in onActivityResult. requestCodeBrand expects a "brand" parcelable
     * list, and requestCodeFinish closes this screen on RESULT_OK.
     */
    private final int requestCodeDevice = 0x28;
    private final int requestCodeBrand = 0x32;
    private final int requestCodeFinish = 0x3c;
    /**
     * Category ids chosen in the device popup, or loaded by fillForm. validateRequest accepts the
     * form when at least one of the two is non-empty, so a top-level pick that sets only
     * parentDeviceId is enough.
     */
    private String deviceId = "";
    private String parentDeviceId = "";



    /**
     * Injected in initInjector. setPresenter can later replace it with another instance.
     */
    @Inject
    BorrowPublishPresenter presenter;


    /**
     * Starts this screen. Pass null or an empty id to publish a new listing, or an existing id to
     * load it for editing.
     */
    public static void start(Context context, String id) {
        Intent starter = new Intent(context, BorrowPublishActivity.class);
        starter.putExtra("id", id);
        context.startActivity(starter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.borrow_publish;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor(R.color.color_36373F);
        initViews();

    }

    /**
     * A missing login makes the screen finish, because initViews reads the mobile number from
     * loginInfo to prefill the contact phone.
     */
    @Override
    protected void initView() {
        borrowId = getIntent().getStringExtra("id");
        loginInfo = MMApplication.getInstance().getLoginInfo();
        if (loginInfo == null) {
            finish();
        }
    }

    /**
     * The component must inject the presenter before initViews runs, since initViews asks the
     * presenter to load the duration, type and salary options.
     */
    @Override
    protected void initInjector() {
        super.initInjector();
        DaggerPublishComponent.builder()
                .contextModule(new ContextModule(this, this))
                .publishModule(new PublishModule(this))
                .build()
                .inject(BorrowPublishActivity.this);
    }

    /**
     * For a new listing the request is created here straight away. For an edit, the presenter's
     * detail load has to end in updateView(BorrowPublishRequest) before commit can use the request.
     */
    @Override
    protected void initData() {
        if (!TextUtils.isEmpty(borrowId)) {
            presenter.getBorrowEditById(borrowId);
        } else {
            request = new BorrowPublishRequest();
        }
        loadCertification();
    }

    /**
     * The banner is shown first and hidden again only when the status comes back as
     * STATUS_VERIFYING.
     */
    private void loadCertification() {
        layout_certification.setVisibility(View.VISIBLE);
        AreaRequestClient.getInstance().loadVerifyInfo(context, new ResponseCallback<BaseResponse<MineVerifyResponse>>() {
            @Override
            public void onSuccess(BaseResponse<MineVerifyResponse> response, String msg) {
                if (response.getStatus() == 200) {
                    verifyResponse = response.getData();
                    String verifyStatus = verifyResponse.getStatus();
                    // Integer.parseInt assumes the server sends a numeric status. A value such as
                    // "2" becomes STATUS_FAILED and the label reads 认证失败.
                    certificationStatus = Integer.parseInt(verifyStatus);
                    showCertificationStatus();
                }
                // This check runs even when the status was not 200, so it then tests whatever
                // certificationStatus already held.
                if (certificationStatus == STATUS_VERIFYING) {
                    layout_certification.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(int statusCode, String msg) {
                // Only status 206 is handled, and it is treated as unverified. Any other failure
                // leaves the previous status and label in place.
                if (statusCode == 206) {
                    LogUtil.log("206");
                    certificationStatus = STATUS_UNVERIFIED;
                    showCertificationStatus();
                }
            }
        },this);
    }

    /**
     * Codes outside 0 to 3 match no case, so the label keeps its previous text.
     */
    private void showCertificationStatus() {
        switch (certificationStatus) {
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
     * An unverified user goes to the verification form. Every other known status opens the result
     * screen, which is handed verifyResponse.
     */
    private void onCertificationClick() {
        switch (certificationStatus) {
            case STATUS_UNVERIFIED:
                Intent intent = new Intent(context, MineVerifyActivity.class);
                startActivity(intent);
                break;
            case STATUS_VERIFIED:
            case STATUS_FAILED:
            case STATUS_VERIFYING:
                openCertificationResult();
                break;
            default:
                break;
        }
    }

    private void openCertificationResult() {
        Intent intent = new Intent(context, MineVerifyResultActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("data", verifyResponse);
        intent.putExtras(bundle);
        startActivity(intent);
    }



    /**
     * The contact phone defaults to the logged-in user's mobile. fillForm overwrites it with the
     * saved linktel when an existing listing is loaded.
     */
    private void initViews() {
        mPickContactLayout.setContactPhone(loginInfo.getMobile());
        loadDurationOptions();
        initTimePicker();
        loadBorrowTypes();
        loadSalaryOptions();

    }

    private void initTimePicker() {
        timePicker = new TimePickerView(context, TimePickerView.Type.YEAR_MONTH_DAY);
        timePicker.setCyclic(false);
        timePicker.setCancelable(true);
        int currentYear = Calendar.getInstance().get(Calendar.YEAR);
        timePicker.setRange(currentYear , currentYear +3);
        timePicker.setTime(new Date());
        timePicker.setTitle("进场时间");
        timePicker.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {

                // The pick is compared with the start of today. A rejected pick keeps the previous
                // text and timestamp.
                if(date.before(DateUtils.startOfToday())) {
                    ToastHelper.get(context).show("进场时间不能早于今天");
                    return ;
                }
                // The epoch time is converted from milliseconds to whole seconds and stored as
                // text in the content description, which fillRequest sends as the time field. For
                // example, 1,700,000,000,000 ms becomes "1700000000".
                int toTs = (int)(date.getTime()/1000L);
                tv_borrow_time.setContentDescription(""+toTs);
                // Only the displayed text uses the yyyy年MM月dd日 pattern. The request carries the
                // seconds value.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
                String dateStr = sdf.format(date);
                tv_borrow_time.setText(dateStr);
            }
        });

    }

    private void loadBorrowTypes() {
        presenter.getCarType();
    }

    /**
     * One handler covers every clickable row and button, dispatching on the view id.
     */
    @OnClick({R.id.tv_address, R.id.tv_brand, R.id.tv_device, R.id.tv_subtype, R.id.tv_borrow_time,R.id.btn_preview,R.id.btn_commit,R.id.btn_certification})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_address:
                new PopupFilter.PopupFilterBuilder(context)
                        .setTitle("工作地区")
                        .setCallback(new SelectCallback<List<AddressEntity>>() {
                            @Override
                            public void onSelected(List<AddressEntity> addressEntityspList, String cityIds) {
                                if (request == null) {
                                    return;
                                }

                                // Every entry in the list overwrites the label and the area/city
                                // fields, so the last selected entry wins. Area gets the entry's
                                // parent id and city gets its own id.
                                for (AddressEntity addressEntity : addressEntityspList) {

                                    tv_address.setText(addressEntity.getOneLevelname()+" "+addressEntity.getName());
                                    request.setArea(addressEntity.getParentid()+"");//一级
                                    request.setCity(addressEntity.getId()+"");          //二级
                                }

                            }
                        })
                        .showStage3();

                break;
            case R.id.tv_device:
                new PopupFilter.PopupFilterBuilder(context)
                        .setTitle("驾驶设备")
                        .setCallback(new SelectCallback<List<DeviceEntity>>() {
                            @Override
                            public void onSelected(List<DeviceEntity> deviceEntityList, String s) {
                                if (deviceEntityList != null) {
                                    for (int i = 0; i < deviceEntityList.size(); i++) {
                                        DeviceEntity deviceEntity = deviceEntityList.get(i);
                                        tv_device.setText(BaseFilterEntity.getRealName(deviceEntity));
                                        // A sub-category pick (parentid non-zero and not the 全部
                                        // entry) records both ids; for example id 12 under parent
                                        // 3 gives deviceId "12" and parentDeviceId "3". A
                                        // top-level or 全部 pick sets parentDeviceId to its own id
                                        // and clears deviceId.
                                        if(deviceEntity.getParentid()!=0 && !TextUtils.equals("全部",deviceEntity.getName())){
                                            deviceId=deviceEntity.getId()+"";
                                            parentDeviceId=deviceEntity.getParentid()+"";
                                        }else{
                                            deviceId="";
                                            parentDeviceId=deviceEntity.getId()+"";
                                        }

                                        // The brand popup reads this id as its cid. It must be
                                        // numeric because the brand branch passes it to
                                        // Integer.valueOf.
                                        tv_device.setContentDescription(deviceEntity.getId()+"");
                                    }


                                }
                            }
                        }).showStage0();
                break;
            case R.id.tv_brand:
                // Brands can only be chosen after a device category, because the popup is scoped
                // to that category's id.
                if(tv_device.getContentDescription()!=null&&!tv_device.getContentDescription().toString().isEmpty()){

                new PopupFilter.PopupFilterBuilder(context)
                        .setTitle("品牌")
                        .setSelectedIndex(Integer.valueOf(tv_device.getContentDescription().toString()))    //根据分类cid获取品牌
                        .enableMultiSelect()
                        .setCallback(new SelectCallback<List<BrandEntity>>() {
                            @Override
                            public void onSelected(List<BrandEntity> brandEntityList, String s) {
                                if (brandEntityList != null) {
                                    // Names and ids are joined with commas and no trailing
                                    // separator. Brands with ids 3 and 7 give the ids text "3,7",
                                    // which is stored on tv_brand and later copied into bid.
                                    StringBuffer nameBuffer = new StringBuffer();
                                    StringBuffer idBuffer = new StringBuffer();
                                    for (int i = 0; i < brandEntityList.size(); i++) {
                                        BrandEntity brandEntity = brandEntityList.get(i);
                                        nameBuffer.append(BaseFilterEntity.getRealName(brandEntity));
                                        idBuffer.append(brandEntity.getId());

                                        if (i + 1 != brandEntityList.size()) {
                                            nameBuffer.append(",");
                                            idBuffer.append(",");
                                        }
                                    }
                                    String ids = idBuffer.toString();
                                    String names = nameBuffer.toString();
                                    tv_brand.setText(names);
                                    tv_brand.setContentDescription(ids);
                                }
                            }
                        }).showStage1();

                }else{
                     ToastHelper.get(context).show("请先选择设备类型");
                }
                break;
            case R.id.tv_subtype:
                // Apart from the prompt shown when no device has been chosen, this case does
                // nothing.
                if(tv_device.getContentDescription()!=null&&!tv_device.getContentDescription().toString().isEmpty()){
                }else{
                    ToastHelper.get(context).show("请先选择设备类型");
                }
                break;
            case R.id.tv_borrow_time:
                timePicker.show();
                break;
            case R.id.btn_preview:
                preview();
                break;
            case R.id.btn_commit:
                commit();
                break;
            case R.id.btn_certification:
                onCertificationClick();
                break;
        }
    }

    /**
     * Each radio group mirrors the checked button's text into its summary label.
     */
    @OnCheckedChanged({R.id.rb_borrow_dry,R.id.rb_borrow_wet,R.id.rb_duration_by_work,R.id.rb_duration_by_month,R.id.rb_duration_by_self,R.id.rb_salary_up,R.id.rb_salary_down,R.id.rb_salary_unlimited})
    public void onCheckedChanged(CompoundButton button,boolean checked){
        // Unchecked events are ignored, because switching a group unchecks one button and checks
        // another, and only the newly checked one should update the label.
        if(checked){
            switch (button.getId()) {
                case R.id.rb_borrow_dry:
                    mTvBorrowType.setText(rb_borrow_dry.getText());
                    break;
                case R.id.rb_borrow_wet:
                    mTvBorrowType.setText(rb_borrow_wet.getText());
                    break;
                // Any change of duration mode also clears the duration input, so a number typed
                // for one mode is not kept for another.
                case R.id.rb_duration_by_work:
                    mEditDate.setText("");
                    mTvLimitTime.setText(rb_duration_by_work.getText().toString());
                    break;
                case R.id.rb_duration_by_month:
                    mEditDate.setText("");
                    mTvLimitTime.setText(rb_duration_by_month.getText().toString());
                    break;
                case R.id.rb_duration_by_self:
                    mEditDate.setText("");
                    mTvLimitTime.setText(rb_duration_by_self.getText().toString());
                    break;
                case R.id.rb_salary_up:
                    mTvBorrowMethod.setText(rb_salary_up.getText());
                    break;
                case R.id.rb_salary_down:
                    mTvBorrowMethod.setText(rb_salary_down.getText());
                    break;
                case R.id.rb_salary_unlimited:
                    mTvBorrowMethod.setText(mRbSalaryUnlimited.getText());
                    break;
            }
        }
    }

    private void loadDurationOptions() {
        presenter.normal_getAddress();
    }

    private void loadCarData(String deviceId) {
        presenter.normal_getSubTypeList(deviceId);
    }

    private void loadSalaryOptions() {
        presenter.rent_getExtraService();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Selected brand ids and names are joined with commas and the trailing comma is
            // trimmed when anything was added, so [5, 9] yields "5,9". An empty selection leaves
            // both texts empty.
            case requestCodeBrand:
                if (resultCode == Activity.RESULT_OK) {
                    Bundle bundle = data.getExtras();
                    ArrayList<IdNameModel> selectedBenList = bundle.getParcelableArrayList("brand");
                    StringBuffer namestringBuffer = new StringBuffer();
                    StringBuffer bidstringBuffer = new StringBuffer();
                    for (IdNameModel model : selectedBenList) {
                        bidstringBuffer.append(model.getId()).append(",");
                        namestringBuffer.append(model.getName()).append(",");
                    }
                    if(bidstringBuffer.length()!=0){
                        bidstringBuffer.deleteCharAt(bidstringBuffer.length()-1);
                        namestringBuffer.deleteCharAt(namestringBuffer.length()-1);
                    }
                    String bids = bidstringBuffer.toString();
                    String names = namestringBuffer.toString();
                    tv_brand.setText(names);
                    tv_brand.setContentDescription(bids);
                }
                break;
            case requestCodeFinish:
                if (resultCode == Activity.RESULT_OK) {
                    finish();
                }
                break;
            // Request 901 is handed to the contact picker layout so it can read the chosen contact
            // itself.
            case PickContactLayout.REQUEST_PICK_CONTACT:
                mPickContactLayout.onActivityResult(requestCode, resultCode, data);
                break;
        }
    }

    /**
     * Runs the same fill and validation as commit, then shows the request on the preview screen,
     * which publishes it from there.
     */
    private void preview() {
        if (request == null) {
            return;
        }
        fillRequest();
        if (!validateRequest()) {
            return;
        }
        Intent intent = new Intent(context, BorrowPublishPreviewActivity.class);
        intent.putExtra("data", (Parcelable) request);
        startActivityForResult(intent, requestCodeFinish);
    }

    /**
     * The order matters: fillRequest copies the current form into request, then validateRequest
     * checks that copy, and publish runs only if every check passes.
     */
    private void commit() {
        if (request == null) {
            return;
        }
        fillRequest();
        if (!validateRequest()) {
            return;
        }
        presenter.borrow_publish(request);
    }


    /**
     * Fills the form from a loaded request, selecting the radio buttons that match its type codes.
     * These are the same codes fillRequest writes, so a load followed by a save keeps them.
     */
    public void fillForm(BorrowPublishRequest request) {
        parentDeviceId=request.getParent_id();
        deviceId=request.getCid();
        tv_device.setText(request.getCanme());
        tv_device.setContentDescription(request.getCid());
        tv_brand.setText(request.getBrand_name());
        tv_brand.setContentDescription(request.getBid());
        et_number.setText(request.getNums());

        // Lease type code 1 selects 干租 and 2 selects 湿租. Any other code checks nothing and leaves
        // the summary label empty.
        String temptype="";
        switch (request.getLease_type()) {
            case 1:
               rb_borrow_dry.setChecked(true);
                temptype="干租";
                break;
            case 2:
                rb_borrow_wet.setChecked(true);
                temptype="湿租";
                break;
        }
        mTvBorrowType.setText(temptype);
        tv_borrow_time.setText(CarNameFormatter.format(request.getTime()));
        tv_borrow_time.setContentDescription(request.getTime());

        // Duration code 1 is 台班, 2 is 包月 and 3 is 自定义时长, matching fillRequest's days_type values.
        String tempType="";
        switch (request.getDays_type()) {
            case 1:
                rb_duration_by_work.setChecked(true);
                tempType="台班";
                break;
            case 2:
                rb_duration_by_month.setChecked(true);
                tempType="包月";
                break;
            case 3:
                rb_duration_by_self.setChecked(true);
                tempType="自定义时长";
                break;
        }

        mTvLimitTime.setText(tempType);
        mEditDate.setText(request.getDays()); //天数

        // Price-direction code 0 is 不限, 1 is 上租 and 2 is 下租, again matching the close_type values
        // in fillRequest.
        String tempSalay="";
        switch (request.getClose_type()) {
            case 0:
                mRbSalaryUnlimited.setChecked(true);
                tempSalay="不限";
                break;
            case 1:
                rb_salary_up.setChecked(true);
                tempSalay="上租";
                break;
            case 2:
                rb_salary_down.setChecked(true);
                tempSalay="下租";
                break;
        }
        mTvBorrowMethod.setText(tempSalay);

        et_borrow_price.setText(request.getPrice());
        tv_address.setText(request.getJoinname());
        et_address_detail.setText(request.getAddress());
        et_message.setText(request.getDescr());
        mPickContactLayout.setContactName(request.getLinkman());
        mPickContactLayout.setContactPhone(request.getLinktel());

    }

    /**
     * Copies every field from the views into request and overwrites its earlier values. A group
     * with no checked radio leaves that field as it already was in the request.
     */
    private void fillRequest() {
        // 基本信息
       request.setCid(deviceId);
       request.setParent_id(parentDeviceId);
       request.setBid((String) tv_brand.getContentDescription());
       request.setNums(et_number.getText().toString());
       if(rb_borrow_dry.isChecked()){
           request.setLease_type(1);
       }else if(rb_borrow_wet.isChecked()){
           request.setLease_type(2);
       }

       request.setTime((String) tv_borrow_time.getContentDescription());
        if(rb_duration_by_work.isChecked()){
            request.setDays_type(1);
            request.setDays(""+mEditDate.getText().toString());
        }else if(rb_duration_by_month.isChecked()){
            request.setDays_type(2);
            request.setDays(""+mEditDate.getText().toString());
        }else if(rb_duration_by_self.isChecked()){
            request.setDays(mEditDate.getText().toString());
            request.setDays_type(3);
        }

        if(rb_salary_up.isChecked()){
            request.setClose_type(1);
        }else if(rb_salary_down.isChecked()){
            request.setClose_type(2);
        }else if(mRbSalaryUnlimited.isChecked()){
            request.setClose_type(0);
        }
        request.setPrice(et_borrow_price.getText().toString());
        request.setAddress(et_address_detail.getText().toString());

        // 附加服务
        StringBuffer cidstringBuffer = new StringBuffer();
        StringBuffer tagstring = new StringBuffer();
        // Every child of the extra-service layout is cast to CheckBox, which holds because
        // updateView(RentExtraServiceResponse) adds only inflated CheckBox items. Each one carries its service id in
        // its content description.
        int childCount = flow_extra_service.getChildCount();
        for (int i = 0; i < childCount; i++) {
            CheckBox childAt = (CheckBox) flow_extra_service.getChildAt(i);
            if (childAt.isChecked()) {
                String cId = childAt.getContentDescription().toString();
                String cName = childAt.getText().toString();
                cidstringBuffer.append(cId).append(",");
                tagstring.append(cName).append(",");
            }
        }
        // The trailing comma is removed only when at least one service was checked, so
        // deleteCharAt never runs on an empty buffer.
        if (cidstringBuffer.length() != 0) {
            cidstringBuffer.deleteCharAt(cidstringBuffer.length() - 1);
            tagstring.deleteCharAt(tagstring.length() - 1);
        }
        cidstringBuffer.toString();
        tagstring.toString();

        request.setDescr(et_message.getText().toString());
        request.setLinkman(mPickContactLayout.getContactName());
        request.setLinktel(mPickContactLayout.getContactPhone());
        // The creation time is sent as whole epoch seconds in text form, the same unit as the
        // start time.
        long currentTimeMillis = System.currentTimeMillis();
        int ctime = (int) (currentTimeMillis / 1000);
        request.setCtime(ctime+"");

        if(TextUtils.isEmpty(borrowId)){
            request.setId(borrowId);
        }

    }

    /**
     * The checks run in a fixed order, and the first failing one shows its message and stops. The
     * form needs a device category, a count, a contact name and a contact phone of exactly 11
     * characters.
     */
    private boolean validateRequest() {
        LogUtil.log("----"+request.getCid()+"...."+request.getParent_id());
        // The device check fails only when both ids are empty, so either a sub-category or a
        // top-level pick is enough.
        if (TextUtils.isEmpty(request.getCid())&&TextUtils.isEmpty(request.getParent_id())) {
            ToastHelper.get(context).show("请选择设备类型");
            return false;
        }
        if (TextUtils.isEmpty(request.getNums())) {
            ToastHelper.get(context).show("请输入数量");
            return false;
        }
        if (TextUtils.isEmpty(request.getLinkman())) {
            ToastHelper.get(context).show("请输入联系人姓名");
            return false;
        }
        if (TextUtils.isEmpty(request.getLinktel())) {
            ToastHelper.get(context).show("请输入联系人电话");
            return false;
        }
        if (request.getLinktel().length() != 11) {
            ToastHelper.get(context).show("请输入11位联系电话");
            return false;
        }
        return true;
    }

    @Override
    public void setPresenter(BorrowPublishPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Builds a two-level area picker from the response. The second-level list is indexed first by
     * the first-level position, so secondList.get(options1).get(options2) is the chosen city.
     */
    @Override
    public void updateView(EquipmentAddressResponse response) {
        final ArrayList<IdNameModel> firstList = response.generateFirstList();
        final ArrayList<ArrayList<IdNameModel>> secondList = response.generateSecondList();

        addressPicker = new OptionsPickerView<>(context);
        addressPicker.setPicker(firstList, secondList, true);
        addressPicker.setCyclic(false);
        addressPicker.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3) {
                //返回的分别是三个级别的选中位置
                String firstName = firstList.get(options1).getName();
                String firstId = firstList.get(options1).getId();

                String secondName = secondList.get(options1).get(options2).getName();
                String secondId = secondList.get(options1).get(options2).getId();

                tv_address.setText(firstName + " " + secondName);
                // The first-level and second-level ids are stored space-separated, for example "11
                // 1101". This handler does not write them into the request.
                tv_address.setContentDescription(firstId + " " + secondId);
            }
        });
    }

    /**
     * Builds a two-level device picker. Only the second-level entry is used, and its id and name
     * go onto tv_device.
     */
    @Override
    public void updateView(CarDataEntity entity) {
        carPicker = new OptionsPickerView<>(context);
        final ArrayList<IdNameModel> firstList = entity.generateFirstList();
        final ArrayList<ArrayList<IdNameModel>> secondList = entity.generateSecondList();
        carPicker.setPicker(firstList, secondList, true);

        carPicker.setCyclic(false);
        carPicker.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3) {
                //返回的分别是三个级别的选中位置
                IdNameModel tempModel = secondList.get(options1).get(options2);
                String name = tempModel.getName();
                String id = tempModel.getId();
                tv_device.setText(name);
                tv_device.setContentDescription(id);
                // The old subtype picker is dropped before the new category's car data is
                // requested. If the next subtype list comes back empty, subtypePicker stays null.
                subtypePicker = null;
                loadCarData(id);
            }
        });
    }

    /**
     * A picker is built only for a non-empty list. Choosing an entry copies its name into the
     * subtype label.
     */
    @Override
    public void updateView(NormalSubtypeResponse response) {
        subtypeNames = response.generateList();
        if(subtypeNames.size() > 0) {
            subtypePicker = new OptionsPickerView<>(context);
            subtypePicker.setPicker(subtypeNames);
            subtypePicker.setCyclic(false);
            subtypePicker.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3) {
                    String name = subtypeNames.get(options1);
                    tv_subtype.setText(name);
                }
            });
        }
    }

    /**
     * Each extra service becomes an inflated CheckBox with the service value as its text and its
     * id as its content description. fillRequest reads these back to collect the checked services,
     * and calling this again appends more boxes without removing earlier ones.
     */
    @Override
    public void updateView(RentExtraServiceResponse response) {
        ArrayList<RentExtraServiceResponse.Sub> serviceList = response.getClaim_list();
        LayoutInflater inflater = LayoutInflater.from(context);
        for (RentExtraServiceResponse.Sub service : serviceList) {
            CheckBox item = (CheckBox) inflater.inflate(R.layout.rent_publish_extra_service_item, flow_extra_service, false);
            item.setText(service.getValue());
            item.setContentDescription(service.getId());
            flow_extra_service.addView(item);
        }
    }

    /**
     * When the presenter hands back the loaded request, it becomes the request to edit and the
     * form is filled from it. A null result falls back to an empty request, so commit still has
     * something to fill.
     */
    @Override
    public void updateView(BorrowPublishRequest request) {
        this.request = request;
        if(this.request != null) {
            fillForm(request);
        } else {
            this.request = new BorrowPublishRequest();
        }
    }
}
