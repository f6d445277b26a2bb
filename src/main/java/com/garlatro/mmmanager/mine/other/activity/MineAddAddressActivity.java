/*
 * Form for creating or editing a shipping address: contact name and phone, a region picked from a
 * bottom filter, a street detail and a default flag. Injection in initListener supplies the
 * presenter that initData then uses to load cities. An AddressInfo in the "data" extra switches
 * the form to editing: it pre-fills the fields and keeps the address id. Region ids go into a
 * shared MineAddAddressRequest as soon as they are picked, while the text fields are copied into
 * it only at submit time. The commit button is enabled only while both the region text and the
 * detail are non-empty.
 */
package com.garlatro.mmmanager.mine.other.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.activity.base.BaseActivity;
import com.garlatro.mmmanager.app.DependencyModule;
import com.garlatro.mmmanager.dao.bean.AddressEntity;
import com.garlatro.mmmanager.filter.BottomFilter;
import com.garlatro.mmmanager.mine.other.entity.AddressInfo;
import com.garlatro.mmmanager.model.request.MineAddAddressRequest;
import com.garlatro.mmmanager.model.response.NormalCityAreaResponse;
import com.garlatro.mmmanager.view.PickContactLayout;
import com.garlatro.netlib.TypedCallback;

import contract.MineAddressContract;
import injection.DaggerMineComponent;
import injection.MineModule;
import mine.presenter2.AddAddressPresenter;

import java.util.List;

import javax.inject.Inject;

public class MineAddAddressActivity extends BaseActivity implements MineAddressContract.AreaView {

    @BindView(R.id.btn_commit)
    Button btnCommit;

    @BindView(R.id.pickContactLayout)
    PickContactLayout mPickContactLayout;

    @BindView(R.id.tv_address)
    TextView tvAddress;

    @BindView(R.id.et_address_detail)
    EditText etAddressDetail;

    @BindView(R.id.cb_default_address)
    CheckBox cbDefaultAddress;

    @Inject
    AddAddressPresenter presenter;

    /**
     * Created in initData before fillFromAddress and the region picker write ids into it. It
     * carries province, city and area ids from the last pick until submit.
     */
    private MineAddAddressRequest request;
    /**
     * Empty for a new address, or the edited address's id. It is always sent as address_id.
     */
    private String addressId = "";

    @Override
    protected void initListener() {
        super.initListener();
        // The presenter is injected here, and initData calls presenter.loadCities(), so this must
        // run before initData.
        DaggerMineComponent.builder().
                appModule(new DependencyModule(context, this)).
                mineModule(new MineModule(this)).build().injectAddAddress(this);
    }


    @Override
    protected void initData() {
        super.initData();
        request = new MineAddAddressRequest();
        // The watchers are attached before fillFromAddress sets text, so pre-filling also runs the
        // validity check. An edited address with both parts filled therefore opens with the button
        // already enabled.
        tvAddress.addTextChangedListener(addressWatcher);
        etAddressDetail.addTextChangedListener(addressWatcher);
        fillFromAddress();
        presenter.loadCities();
    }

    @Override
    public void showCityAreas(NormalCityAreaResponse cityAreaResponse) {

    }

    @Override
    public void setPresenter(AddAddressPresenter presenter) {
        this.presenter = presenter;
    }

    private void fillFromAddress() {
        Bundle data = getIntent().getExtras();
        if (null == data) {
            return;
        }
        AddressInfo address = (AddressInfo) data.getSerializable("data");
        if (null == address) {
            return;
        }
        addressId = address.getId();
        mPickContactLayout.setContactName(address.getShip_name());
        mPickContactLayout.setContactPhone(address.getMobile());
        // addr is only the display text; the request gets province, city and area ids, in the same
        // form the picker writes them.
        tvAddress.setText(address.getAddr());
        request.setProvince(address.getProvince());
        request.setCity(address.getCity());
        request.setArea(address.getArea());
        etAddressDetail.setText(address.getAddress());
        // Only "1" checks the box; any other value leaves it unchecked. getDef_addr() must not be
        // null here.
        cbDefaultAddress.setChecked(address.getDef_addr().equals("1"));
    }

    TextWatcher addressWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if (isFormValid()) {
                btnCommit.setEnabled(true);
            } else {
                btnCommit.setEnabled(false);
            }
        }
    };

    @OnClick({R.id.btn_commit, R.id.tv_address})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_commit:
                submitAddress();
                break;
            case R.id.tv_address:
                BottomFilter.Builder builder = new BottomFilter.Builder(context);
                builder.setTitle("选择地址").setType(7)
                        .setCallback(new TypedCallback<List<AddressEntity>>() {
                            @Override
                            public void onSuccess(List<AddressEntity> entities, String json) {
                                // The picker list is read as province, city, then an optional
                                // area, and at least two entries are read without a size check.
                                // Example: entries A (id 1) and B (id 2) give the text "A B " and
                                // the request ids "1", "2" and "".
                                String province = entities.get(0).getName();
                                String province_id = entities.get(0).getId() + "";

                                String city = entities.get(1).getName();
                                String city_id = entities.get(1).getId() + "";


                                String area = "";
                                String area_id = "";
                                if (2 < entities.size()) {
                                    area = entities.get(2).getName();
                                    area_id = entities.get(2).getId() + "";
                                }

                                // Setting this text also runs addressWatcher, which updates the
                                // commit button.
                                tvAddress.setText(province + " " + city + " " + area);
                                request.setProvince(province_id);
                                request.setCity(city_id);
                                request.setArea(area_id);
                            }
                        }).show();
                break;
        }
    }

    private void submitAddress() {
        // A missing name or phone returns silently, with no message. The region and detail were
        // already non-empty for the button to be enabled.
        if (TextUtils.isEmpty(mPickContactLayout.getContactName())) {
            return;
        }
        if (TextUtils.isEmpty(mPickContactLayout.getContactPhone())) {
            return;
        }
        request.setAddress_id(addressId);
        request.setShip_name(mPickContactLayout.getContactName());
        request.setMobile(mPickContactLayout.getContactPhone());
        request.setAddress(etAddressDetail.getText().toString());
        // Uses the same "1"/"0" convention that fillFromAddress reads.
        request.setDef_addr(cbDefaultAddress.isChecked() ? "1" : "0");
        presenter.addAddress(request);
    }

    @Override
    public void showAddressSaved() {
        // RESULT_OK makes MineAddressActivity's onActivityResult reload its list
        // after this screen closes.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are dropped, and only request 901 is passed to the contact
        // layout, which handles the picked contact.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == PickContactLayout.REQUEST_PICK_CONTACT) {
            mPickContactLayout.handlePickResult(requestCode, resultCode, data);
        }
    }

    /**
     * Checks only the two address fields; name and phone are checked later, in submitAddress.
     */
    private boolean isFormValid() {
        if (tvAddress.getText().length() == 0) {
            return false;
        }
        if (etAddressDetail.getText().length() == 0) {
            return false;
        }
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.mine_add_address;
    }
}
