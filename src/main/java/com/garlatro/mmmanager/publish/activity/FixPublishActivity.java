/*
 * Collects a repair order for one device and hands it to FixPublishPresenter. On creation it sets
 * up the title bar, adds clear icons that show only while their edit fields hold text, creates the
 * date picker, and asks the presenter for the addresses, which leads to address data reaching
 * updateView. Clicks go through onClick to the device chooser, the contact picker, the
 * address and date pickers, or validation. Picker results fill the shared fields machineId,
 * provinceId, cityId and appointmentTime. submitRequest copies those fields and the edit-field
 * text into a FixPublishRequest and passes it to presenter.fix_publish.
 */
package com.garlatro.mmmanager.publish.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.activity.base.BaseActivity;
import com.garlatro.mmmanager.app.ContextModule;
import com.garlatro.mmmanager.device.activity.SelectDeviceActivity;
import com.garlatro.mmmanager.model.normal.DeviceInfo;
import com.garlatro.mmmanager.model.normal.IdNameModel;
import com.garlatro.mmmanager.model.request.FixPublishRequest;
import com.garlatro.mmmanager.model.response.EquipmentAddressResponse;
import com.garlatro.mmmanager.util.ContactUtil2;
import com.garlatro.mmmanager.util.DateUtils;
import com.garlatro.mmmanager.util.ToastUtil;
import com.garlatro.mmmanager.view.titleview.CommonTitleView;

import com.garlatro.mmmanager.publish.inject.DaggerPublishComponent;
import com.garlatro.mmmanager.publish.inject.PublishModule;
import com.garlatro.mmmanager.publish.contract.PublishContract;
import com.garlatro.mmmanager.publish.presenter.FixPublishPresenter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

import java.util.Date;

import javax.inject.Inject;

/**
 * 维修
 */

public class FixPublishActivity extends BaseActivity implements PublishContract.FixPublishView{

    @BindView(R.id.titleView)
    CommonTitleView commonTitleView;
    @BindView(R.id.fix_home_select_divice_tv)
    TextView fix_home_select_divice_tv;
    @BindView(R.id.tv_divice_address)
    TextView tv_device_city;
    @BindView(R.id.tv_fix_home_province)
    TextView tv_device_province;
    @BindView(R.id.tv_fix_home_time)
    TextView tv_fix_home_time;
    @BindView(R.id.tv_fix_home_phone)
    TextView tv_fix_home_phone;
    @BindView(R.id.edt_fix_home_name)
    EditText edt_fix_home_name;
    @BindView(R.id.edt_fix_home_phone)
    EditText edt_fix_home_phone;
    @BindView(R.id.edt_fix_home_advice_address)
    EditText edt_fix_home_advice_address;
    @BindView(R.id.edt_fix_home_trouble_details)
    EditText edt_fix_home_trouble_details;
    @BindView(R.id.edt_fix_home_trouble_details_del)
    ImageView edt_fix_home_trouble_details_del;
    @BindView(R.id.imgView_fix_home_address_del)
    ImageView imgView_fix_home_address_del;
    @BindView(R.id.btn_fix_home_add_order)
    Button btn_fix_home_add_order;
    @BindView(R.id.layout_select_divice_address)
    LinearLayout linearLayout;

    /**
     * Created once in initTimePicker; showTimePicker sets it up again, listener included, on every
     * open.
     */
    private TimePickerView timePicker;
    /**
     * Stays null until updateView runs, and is replaced again by a new picker from inside
     * its own selection listener.
     */
    private OptionsPickerView addressPicker;
    /**
     * Request code for the contact picker, matched in onActivityResult; device selection uses the
     * literal 2 instead.
     */
    private final int requestCode = 30;
    /**
     * Seconds, not milliseconds: onTimeSelect stores date.getTime() / 1000. It is 0 until a date
     * is accepted and is sent as a decimal string.
     */
    private long appointmentTime;//预约时间
    /**
     * Set only from the DeviceInfo returned with request code 2, so it stays null until a device
     * is chosen.
     */
    private String machineId;//设备id
    /**
     * provinceId and cityId are written together by the address picker's inner selection listener
     * and are sent as area and city.
     */
    private String provinceId;//省id
    private String cityId;//市id

    /**
     * Filled by initInjector(); setPresenter can replace it later.
     */
    @Inject FixPublishPresenter presenter;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_fix_home;
    }

    /**
     * initViews ends in presenter.normal_getAddress(), so the presenter must already be injected by the time
     * super.onCreate returns.
     */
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
        commonTitleView.titleText.setText("维修");
        commonTitleView.titleText.setTextColor(Color.WHITE);
        commonTitleView.rightButton.setVisibility(View.GONE);
        commonTitleView.leftButton.setImageDrawable(getResources().getDrawable(R.mipmap.ic_order_fix_back));
        initTimePicker();
        // The clear icon switches to INVISIBLE rather than GONE, so it keeps its space. Clearing
        // the field from the icon's own click fires this watcher, which then hides the icon.
        edt_fix_home_advice_address.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (!editable.toString().equals("")){
                    imgView_fix_home_address_del.setVisibility(View.VISIBLE);
                }else {
                    imgView_fix_home_address_del.setVisibility(View.INVISIBLE);
                }
            }
        });
        // Same show/hide rule for the trouble-details clear icon.
        edt_fix_home_trouble_details.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (!editable.toString().equals("")){
                    edt_fix_home_trouble_details_del.setVisibility(View.VISIBLE);
                }else {
                    edt_fix_home_trouble_details_del.setVisibility(View.INVISIBLE);
                }
            }
        });

    }

    /**
     * Besides creating the day-precision picker, this is where address loading starts.
     */
    private void initTimePicker() {
        timePicker = new TimePickerView(this, TimePickerView.Type.YEAR_MONTH_DAY);
        loadAddressList();
    }


    //加载城市列表
    private void loadAddressList() {
        // The address data is handed back to this view through updateView, which builds
        // addressPicker.
        presenter.normal_getAddress();
    }

    /**
     * The two edit fields are bound to this handler as well, but the switch has no case for their
     * ids, so clicks on them do nothing here.
     */
    @OnClick({R.id.fix_home_select_divice_tv,R.id.tv_fix_home_phone,
            R.id.edt_fix_home_advice_address,R.id.edt_fix_home_trouble_details,
            R.id.btn_fix_home_add_order,R.id.edt_fix_home_trouble_details_del, R.id.layout_select_divice_address
            ,R.id.layout_order_time,R.id.imgView_fix_home_address_del})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fix_home_select_divice_tv://选择设备
                // Request code 2 is matched in onActivityResult, which reads a "deviceInfo" extra.
                startActivityForResult(new Intent(context, SelectDeviceActivity.class),2);
                break;
            case R.id.layout_select_divice_address://设备城市
                // The keyboard is hidden after the picker call so it does not stay open over the
                // picker.
                if (addressPicker != null) {
                    addressPicker.show();
                }
                hideKeyboard();
                break;
            case R.id.imgView_fix_home_address_del://清空地址
                edt_fix_home_advice_address.setText("");
                break;
            case R.id.layout_order_time://预约时间
                showTimePicker();
                hideKeyboard();
                break;
            case R.id.tv_fix_home_phone://联系人
                // The chosen contact comes back through onActivityResult with request code 30.
                ContactUtil2.pickContact(FixPublishActivity.this,requestCode);
                break;
            case R.id.edt_fix_home_trouble_details_del://删除故障详情
                edt_fix_home_trouble_details.setText("");
                break;
            case R.id.btn_fix_home_add_order://提交
                validateAndSubmit();
                break;
        }
    }

    /**
     * Checks run in a fixed order and only the first failure is shown. Device and city are judged
     * by the text of their labels, not by machineId or cityId. The length test runs only after the
     * phone field is known to be non-empty, so "1234567890" (10 characters) passes the emptiness
     * test and then fails the 11-character rule.
     */
    private void validateAndSubmit() {
        if (fix_home_select_divice_tv.getText().equals("")){
            ToastUtil.show("请选择设备");
        }else if (tv_device_city.getText().equals("")){
            ToastUtil.show("请选择设备地址");
        }else if (edt_fix_home_advice_address.getText().toString().equals("")){
            ToastUtil.show("请输入详细设备地址");
        }else if (tv_fix_home_time.getText().equals("")){
            ToastUtil.show("请输入预约时间");
        }else if (edt_fix_home_name.getText().toString().equals("")){
            ToastUtil.show("请输入对接人姓名");
        }else if (edt_fix_home_phone.getText().toString().equals("")){
            ToastUtil.show("请输入对接人联系方式");
        }else if(edt_fix_home_trouble_details.getText().toString().equals("")){
            ToastUtil.show("请输入故障详情");
        }else if(edt_fix_home_phone.getText().toString().length() != 11){
            ToastUtil.show("联系电话格式不正确");
        }else {
            submitRequest();
        }
    }

    /**
     * Each validated field maps onto one request setter. The ids come from the picker fields, not
     * from the labels.
     */
    private void submitRequest() {
        Log.d("testuser","省id:"+provinceId +"城市id:"+cityId);
        FixPublishRequest request = new FixPublishRequest();
        request.setMachine_id(machineId);
        request.setArea(provinceId);
        request.setCity(cityId);
        request.setAddress(edt_fix_home_advice_address.getText().toString());
        // appointmentTime is in seconds, so for example 1234567890 is sent as the string
        // "1234567890".
        request.setMaketime(appointmentTime + "");
        request.setLinkman(edt_fix_home_name.getText().toString());
        request.setLinktel(edt_fix_home_phone.getText().toString());
        request.setMemo(edt_fix_home_trouble_details.getText().toString());
        presenter.fix_publish(request);
    }


    /**
     * 收起键盘
     */
    private void hideKeyboard(){
        // The call is made with the window token of each of the four edit fields, so it does not
        // depend on which field has focus.
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(edt_fix_home_advice_address.getWindowToken(),0);
        imm.hideSoftInputFromWindow(edt_fix_home_trouble_details.getWindowToken(),0);
        imm.hideSoftInputFromWindow(edt_fix_home_name.getWindowToken(),0);
        imm.hideSoftInputFromWindow(edt_fix_home_phone.getWindowToken(),0);

    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // readContact's array is read as name at index 0 and phone at index 1.
        if (requestCode==this.requestCode&&resultCode==RESULT_OK){
            String[] contacts = ContactUtil2.readContact(this, data);
            edt_fix_home_name.setText(contacts[0]);

            String phone = contacts[1];
            // Only the last 11 characters are kept, and then a leading "+" is dropped. For
            // example, "+86" followed by 11 digits (14 characters) becomes those 11 digits, and
            // the "+" step has nothing left to strip. "+12345" (6 characters) is not cut but loses
            // its "+" and becomes "12345".
            if (phone.length()>11){
                phone = phone.substring(phone.length() - 11, phone.length());
            }
            if (phone.startsWith("+")){
                phone = phone.substring(1, phone.length());
            }

            edt_fix_home_phone.setText(phone);
        }
        // The result intent must carry a Parcelable DeviceInfo under "deviceInfo". The device name
        // goes into the label that validation checks.
        if (requestCode == 2 && resultCode == RESULT_OK){
            DeviceInfo deviceInfo = data.getExtras().getParcelable("deviceInfo");
            machineId = deviceInfo.getMachine_id();
            fix_home_select_divice_tv.setText(deviceInfo.getCname());
        }
    }


    private void showTimePicker() {
        // The picker is given the current year and the year two after it, plus today's date, each
        // time it opens.
        Calendar instance = Calendar.getInstance();
        timePicker.setRange(instance.get(Calendar.YEAR), instance.get(Calendar.YEAR) + 2);
        timePicker.setTime(new Date());
        timePicker.setCyclic(false);
        timePicker.setCancelable(true);
        timePicker.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                // A date before today is rejected with a toast, which leaves
                // the earlier appointmentTime and label unchanged. For an accepted date, integer
                // division drops the milliseconds: 1500000000123 ms becomes 1500000000 s.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年MM月dd日");
                if (date.getTime()< DateUtils.startOfToday().getTime()){
                    ToastUtil.show("预约日期已过时，请重新预约");
                }else {
                    String time = simpleDateFormat.format(date);
                    appointmentTime = date.getTime() / 1000;
                    tv_fix_home_time.setText(time);
                }
            }
        });
        timePicker.setTitle("预约时间");
        timePicker.show();
    }


    /**
     * Overwrites the injected presenter with the one passed in.
     */
    @Override
    public void setPresenter(FixPublishPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * The second list runs parallel to the first: secondList.get(i) holds the cities of province
     * i. A selection in the picker built here sets the province and city.
     */
    @Override
    public void updateView(final EquipmentAddressResponse address) {
        final ArrayList<IdNameModel> firstList = address.generateFirstList();
        final ArrayList<ArrayList<IdNameModel>> secondList = address.generateSecondList();
        addressPicker = new OptionsPickerView<IdNameModel>(context);
        addressPicker.setPicker(firstList,secondList,true);
        addressPicker.setCyclic(false);
        addressPicker.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                // The same indices pick the pair. For example, options1 = 2 and option2 =
                // 0 give the province firstList.get(2) and the city
                // secondList.get(2).get(0), whose ids become provinceId and cityId.
                String province = firstList.get(options1).getName();
                provinceId = firstList.get(options1).getId();
                String city = secondList.get(options1).get(option2).getName();
                cityId = secondList.get(options1).get(option2).getId();
                tv_device_city.setText(city);
                tv_device_province.setText(province);
            }
        });
    }

}
