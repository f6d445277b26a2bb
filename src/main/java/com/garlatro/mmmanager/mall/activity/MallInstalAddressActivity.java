/*
 * Collects a contact name, phone, region and street address, sends them to the mall address API,
 * and closes with RESULT_OK when the server reports status 200. An optional serialized AddressBean
 * extra switches the screen into edit mode: the fields are prefilled and addressId becomes
 * non-zero. The region picker is built asynchronously from the area data, and the ids it selects
 * are read later by saveAddress. Parameters go into the map returned by ArgumentMap rather than a
 * fresh map, which is why onCreate removes address_id and onDestroy removes the keys this screen
 * adds.
 */
package com.garlatro.mmmanager.mall.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.support.annotation.Nullable;
import android.support.v4.util.ArrayMap;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bigkoo.pickerview.OptionsPickerView;
import com.garlatro.library.util.DrawableUtils;
import com.garlatro.library.util.StringUtils;
import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.activity.base.BaseActivity;
import com.garlatro.mmmanager.app.MMApplication;
import com.garlatro.mmmanager.common.ArgumentMap;
import com.garlatro.mmmanager.mall.entity.AddressBean;
import com.garlatro.mmmanager.model.normal.IdNameModel;
import com.garlatro.mmmanager.model.response.NormalCityAreaResponse;
import com.garlatro.mmmanager.util.ContactUtil;
import com.garlatro.mmmanager.util.ParamsUtil;
import com.garlatro.mmmanager.util.ToastHelper;
import com.garlatro.mmmanager.util.ToastUtil;
import com.garlatro.mmmanager.view.titleview.MallTitleView;
import com.garlatro.netlib.ResponseCallback;
import com.garlatro.response.BaseResponse;

import api.ApiService;
import api.AreaRequestClient;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MallInstalAddressActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.id_mall_title)
    MallTitleView mallTitleView;

    @BindView(R.id.edt_address_linkman)
    EditText edtLinkman;
    @BindView(R.id.edt_address_linkPhone)
    EditText edtLinkPhone;

    @BindView(R.id.tv_address_select)
    TextView tvAddressSelect;
    @BindView(R.id.edt_address_info)
    EditText edtAddressInfo;
    @BindView(R.id.cbk_address_default)
    CheckBox cbkDefault;
    @BindView(R.id.lay_open_lxr)
    LinearLayout layOpenLxr;
    @BindView(R.id.tv_address_insert_confirm)
    TextView tvInsertConfirm;
    @BindView(R.id.rel_inputaddr_root)
    RelativeLayout inputAddrRoot;


    /**
     * Zero means a new address. A non-zero value comes from the passed bean; it makes the confirm
     * click send address_id and lets saveAddress skip the region check.
     */
    private int addressId = 0;
    /**
     * Stays null until the area data arrives with at least one province, so a tap on the region
     * row does nothing before then.
     */
    private OptionsPickerView<IdNameModel> cityPicker;
    private ArrayMap<String, Object> addressParams;

    //选择地址后的地区信息
    private String provinceId;
    /**
     * Like provinceId, these stay null until the picker reports a selection. They are only
     * required when adding a new address.
     */
    private String cityId;
    private String areaId;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_instal_mall_address;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor(R.color.color_36373F);
        mallTitleView.setTitle("新增地址");

        addressParams = ArgumentMap.getInstance().getArgumentMap();
        // Drops any address_id already in the map, so that a new address is not sent with an old
        // id. The confirm click puts it back only when addressId is non-zero.
        addressParams.remove("address_id");

        loadAddress();
        loadCityData();
        layOpenLxr.setOnClickListener(this);
        tvAddressSelect.setOnClickListener(this);
        tvInsertConfirm.setOnClickListener(this);
        inputMethodManager = DrawableUtils.getInputMethodManager(MMApplication.getAppContext());

        // Any touch on the root layout hides the soft keyboard from the focused view's window.
        inputAddrRoot.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
            }
        });
    }

    /**
     * In edit mode the stored detail address is written to both the detail field and the region
     * label. The region ids stay null, which saveAddress accepts because addressId is non-zero.
     */
    private void loadAddress() {
        AddressBean addressBean = (AddressBean) getIntent().getSerializableExtra("addressbean");
        if (addressBean != null) {
            this.addressId = addressBean.getId();
            edtLinkman.setText(addressBean.getShip_name());
            edtLinkPhone.setText(addressBean.getMobile());
            edtAddressInfo.setText(addressBean.getAddr());
            tvAddressSelect.setText(addressBean.getAddr());
            // Only a def_addr of 1 checks the box; any other value leaves it unchecked.
            if (addressBean.getDef_addr() == 1) {
                cbkDefault.setChecked(true);
            }
        }
    }

    /**
     * The three lists are parallel and indexed by the picker positions. For example, the selection
     * (2, 0, 3) reads firstList.get(2) for the province, secondList.get(2).get(0) for the city and
     * thirdList.get(2).get(0).get(3) for the area.
     */
    private void loadCityData() {
        AreaRequestClient.getInstance().getCityArea(context, new ResponseCallback<BaseResponse<NormalCityAreaResponse>>() {
            @Override
            public void onSuccess(BaseResponse<NormalCityAreaResponse> responseBody,String msg) {
                NormalCityAreaResponse areaResponse = responseBody.getData();
                final ArrayList<IdNameModel> firstList = areaResponse.generateFirstList();
                final ArrayList<ArrayList<IdNameModel>> secondList = areaResponse.generateSecondList();
                final ArrayList<ArrayList<ArrayList<IdNameModel>>> thirdList = areaResponse.generateThirdList();
                // With no provinces, no picker is created and cityPicker stays null.
                if (firstList.size() == 0) return;

                cityPicker = new OptionsPickerView<IdNameModel>(context);
                cityPicker.setPicker(firstList, secondList, thirdList, true);
                cityPicker.setCyclic(false);
                cityPicker.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3) {
                        String province = firstList.get(options1).getName();
                        String p_id = firstList.get(options1).getId();
                        String city = secondList.get(options1).get(options2).getName();
                        String c_id = secondList.get(options1).get(options2).getId();
                        String area = thirdList.get(options1).get(options2).get(options3).getName();
                        String g_id = thirdList.get(options1).get(options2).get(options3).getId();
                        // The label joins the three names with single spaces, and the ids are kept
                        // separately for the request.
                        tvAddressSelect.setText(province + " " + city + " " + area);
                        //设置选择地址的ID
                        provinceId = p_id;
                        cityId = c_id;
                        areaId = g_id;
                    }
                });
            }
        }, this);
    }

    private InputMethodManager inputMethodManager;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.lay_open_lxr:
                // Request code 0 is the one onActivityResult handles as a contact pick.
                Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
                startActivityForResult(intent, 0);
                break;
            case R.id.tv_address_select:
                inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                if (cityPicker != null) {
                    cityPicker.show();
                }
                break;
            case R.id.tv_address_insert_confirm:
                // address_id is added only at confirm time, so an edit is sent through the same
                // addAddress call and is told apart only by this key.
                if (addressId != 0) {
                    addressParams.put("address_id", addressId);
                }
                saveAddress();
                break;
        }
    }


    /**
     * Checks run in order: name, phone, region (new addresses only), then detail address. The
     * first empty value shows a toast and stops. Region keys are put before the detail check, so
     * they may already be in the map when that check fails; onDestroy removes them.
     */
    private void saveAddress() {
        String linkman = edtLinkman.getText().toString();
        String linkphone = edtLinkPhone.getText().toString();
        String addressinfo = edtAddressInfo.getText().toString();
        boolean isdefault = cbkDefault.isChecked();

        if (StringUtils.isEmpty(linkman)) {
            ToastUtil.show("请输入联系姓名");
            return;
        }
        if (StringUtils.isEmpty(linkphone)) {
            ToastUtil.show("请输入联系电话");
            return;
        }

        //地址id为0代表 是新增地址，新增地址必须选择,修改地址则不需要选择
        if (addressId == 0) {
            if (StringUtils.isEmpty(cityId) || StringUtils.isEmpty(provinceId) || StringUtils.isEmpty(areaId)) {
                ToastUtil.show("请选择城市");
                return;
            }
            //修改地址不需要区域id
            addressParams.put("province", provinceId);
            addressParams.put("city", cityId);
            addressParams.put("area", areaId);
        }

        if (StringUtils.isEmpty(addressinfo)) {
            ToastUtil.show("请输入详细地址");
            return;
        }


        addressParams.put("ship_name", linkman);
        addressParams.put("mobile", linkphone);
        addressParams.put("address", addressinfo);
        // The checkbox is sent as 1 or 0, the same encoding loadAddress reads from def_addr.
        addressParams.put("def_addr", isdefault ? 1 : 0);

        Call<BaseResponse<Object>> call = ApiService.getInstance().editAddress(ParamsUtil.getInstance().toParamString(addressParams));
        call.enqueue(new Callback<BaseResponse<Object>>() {
            @Override
            public void onResponse(Call<BaseResponse<Object>> call, Response<BaseResponse<Object>> response) {
                BaseResponse<Object> responseBody = response.body();
                if (responseBody == null) {
                    ToastUtil.show("保存失败");
                    return;
                }

                // The server's info message is shown for every response. Only status 200 sets
                // RESULT_OK and closes the screen, so on other statuses the user stays to correct
                // the input.
                ToastHelper.getInstance(context).show(responseBody.getInfo());
                if (responseBody.getStatus() == 200) {
                    setResult(Activity.RESULT_OK);
                    finish();
                }
            }

            @Override
            public void onFailure(Call<BaseResponse<Object>> call, Throwable t) {
                ToastUtil.show("保存失败，请检查网络");
            }
        });
    }

    /**
     * The contact and default keys are always removed. Region keys are removed only for a new
     * address, because only that path puts them.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        addressParams.remove("ship_name");
        addressParams.remove("mobile");
        addressParams.remove("address");
        addressParams.remove("def_addr");

        if (addressId == 0) {
            addressParams.remove("province");
            addressParams.remove("city");
            addressParams.remove("area");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only confirmed picks are handled, and request code 0 is the contact picker started from
        // the contact row.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 0:
                    //处理联系人
                    if (data != null) {
                        Uri conUri = data.getData();
                        String[] contacts = ContactUtil.getContact(conUri);
                        // As used here, index 0 fills the contact name and index 1 fills the
                        // phone; a null result leaves both fields unchanged.
                        if (contacts != null) {
                            edtLinkman.setText(contacts[0]);
                            edtLinkPhone.setText(contacts[1]);
                        }

                    }
                    break;
            }
        }
    }


}
