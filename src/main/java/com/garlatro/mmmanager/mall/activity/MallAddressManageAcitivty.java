/*
 * Lists the user's mall addresses and opens MallInstalAddressActivity to add a new one or to edit
 * one that was tapped. Both launches use request code 603, so a RESULT_OK from either reloads the
 * list through loadAddressList. The adapter can also ask for a reload through
 * onDelSuccessListener. The loading indicator is shown for each request and hidden on both
 * response and failure.
 */
package com.garlatro.mmmanager.mall.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.util.ArrayMap;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.net.RetrofitConnection;
import com.garlatro.mmmanager.activity.base.BaseActivity;
import com.garlatro.mmmanager.common.ArgumentMap;
import com.garlatro.mmmanager.mall.adapter.AddressManageAdapter;
import com.garlatro.mmmanager.mall.entity.AddressBean;
import com.garlatro.mmmanager.mall.entity.AddressListEntity;
import com.garlatro.mmmanager.util.ParamsUtil;
import com.garlatro.mmmanager.util.ToastUtil;
import com.garlatro.mmmanager.view.divider.DividerItemDecoration;
import com.garlatro.mmmanager.view.titleview.MallTitleView;
import com.garlatro.response.BaseResponse;

import api.ApiService;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements AddressManageAdapter.OnDelSuccessListener so the list rows can report taps and changes back to
 * this screen.
 */
public class MallAddressManageAcitivty extends BaseActivity implements AddressManageAdapter.OnDelSuccessListener {

    private static final String TAG = "MallAddressManageAcitiv";
    @BindView(R.id.id_mall_title)
    MallTitleView mallTitleView;
    @BindView(R.id.tv_install_address)
    TextView tvInstall;
    @BindView(R.id.recyclerview)
    RecyclerView recycleAddress;

    private AddressManageAdapter addressAdapter;

    /**
     * Shared request parameters; the list request is built from it, and onDestroy removes
     * "address_id" from it.
     */
    private ArrayMap<String, Object> argumentMap;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_address_list;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor(R.color.color_36373F);
        mallTitleView.setTitle("地址管理");
        argumentMap = ArgumentMap.getInstance().getArgumentMap();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recycleAddress.setLayoutManager(linearLayoutManager);
        recycleAddress.setHasFixedSize(true);
        recycleAddress.addItemDecoration(new DividerItemDecoration(this, 1, R.drawable.divider_heigth_20));

        loadAddressList();
    }

    /**
     * Each call builds a new AddressManageAdapter from the fetched list and replaces the old one, so a
     * reload shows exactly what the server returned.
     */
    private void loadAddressList() {
        showLoading();
        RetrofitConnection.getIRetrofitImpl().getMallAddress(ParamsUtil.getInstance().toParamString(argumentMap)).
                enqueue(new Callback<BaseResponse<AddressListEntity<AddressBean>>>() {
                    @Override
                    public void onResponse(Call<BaseResponse<AddressListEntity<AddressBean>>> call,
                                           Response<BaseResponse<AddressListEntity<AddressBean>>> response) {

                        // Called before parsing so the indicator disappears even if the body
                        // cannot be read.
                        dismissLoading();
                        try {
                            BaseResponse<AddressListEntity<AddressBean>> baseResponse = response.body();

                            if (baseResponse.getStatus() == 200) {
                                AddressListEntity<AddressBean> addressEntity = baseResponse.getData();
                                List<AddressBean> addressList = addressEntity.getList();
                                // A null list leaves whatever adapter was already set; an empty
                                // list still gets an adapter and so shows no rows.
                                if (addressList != null) {
                                    addressAdapter = new AddressManageAdapter(MallAddressManageAcitivty.this,
                                            R.layout.item_mall_address_layout,
                                            addressList,
                                            MallAddressManageAcitivty.this
                                            );
                                    recycleAddress.setAdapter(addressAdapter);
                                }
                            } else {
                                ToastUtil.show(baseResponse.getInfo());
                            }


                        } catch (Exception e) {
                            ToastUtil.show("地址加载失败");
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseResponse<AddressListEntity<AddressBean>>> call, Throwable t) {
                        dismissLoading();
                    }
                });
    }

    @OnClick({R.id.tv_install_address})
    public void onClick(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.tv_install_address:
                intent.setClass(this, MallInstalAddressActivity.class);
                // The same request code as used for editing in onEditAddressListener, so onActivityResult
                // treats add and edit alike.
                startActivityForResult(intent, 603);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 603:
                // Only RESULT_OK triggers a reload; a cancelled add or edit leaves the list as it
                // is.
                if (resultCode == Activity.RESULT_OK) {
                    //刷新事件
                    loadAddressList();
                }
                break;
        }
    }

    @Override
    public void onDelSuccessListener() {
        loadAddressList();
    }

    @Override
    public void onEditAddressListener(AddressBean addressBean) {
        // The tapped address goes along as the "addressbean" extra, so the editor opens with that
        // record instead of an empty form.
        Intent intent = new Intent(context, MallInstalAddressActivity.class);
        intent.putExtra("addressbean", addressBean);
        startActivityForResult(intent, 603);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the "address_id" entry so it is no longer in the argument map once this screen is
        // gone.
        argumentMap.remove("address_id");
    }
}
