/*
 * Lists the user's delivery addresses so one can be picked, marking the one whose id arrived as
 * the "adrsId" extra. onCreate sets up the title and list and calls loadAddresses with the shared
 * argument map. When a 200 reply arrives, it marks the matching address and only then creates the
 * adapter. The confirm text returns RESULT_OK with the checked address as the "addressbean" extra,
 * and the title's right button opens the address management screen.
 */
package com.garlatro.mmmanager.mall.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.util.ArrayMap;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.net.RetrofitConnection;
import com.garlatro.mmmanager.activity.base.BaseActivity;
import com.garlatro.mmmanager.common.ArgumentMap;
import com.garlatro.mmmanager.mall.adapter.AddressAdapter;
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
 * 选择收货地址
 */
public class SelectAddressActivity extends BaseActivity implements View.OnClickListener
{
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.id_mall_title)
    MallTitleView mallTitleView;
    /**
     * Used as the confirm button that returns the selection.
     */
    @BindView(R.id.tv_select_myaddress)
    TextView tvInstall;
    /**
     * Null until the first successful reply, which is why onClick checks it before reading the
     * data.
     */
    private AddressAdapter addressAdapter;
    private ArrayMap<String, Object> argumentMap;

    @Override
    protected int getLayoutId()
    {
        return R.layout.activity_mall_address;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setStatusBarColor(R.color.color_36373F);
        mallTitleView.setTitle("收货地址");
        mallTitleView.setTitleRight("管理");
        mallTitleView.setBtnRightOnclickListener(this);
        tvInstall.setOnClickListener(this);
        // -1 when no id was passed, meaning nothing is preselected.
        int id = getIntent().getIntExtra("adrsId", -1);
        LinearLayoutManager layout = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerview.setLayoutManager(layout);
        recyclerview.setHasFixedSize(true);
        recyclerview.addItemDecoration(new DividerItemDecoration(this,
                1, R.drawable.divider_bg));
        // Taken before loadAddresses, which sends this map as the request parameters.
        argumentMap = ArgumentMap.getInstance().getArgumentMap();
        loadAddresses(id);
    }

    /**
     * Addresses are requested only from onCreate, so returning from the management screen does not
     * refresh this list.
     */
    private void loadAddresses(final int id)
    {

        RetrofitConnection.getIRetrofitImpl()
                .getMallAddress(ParamsUtil.getInstance().toParamString(argumentMap))
                .enqueue(new Callback<BaseResponse<AddressListEntity<AddressBean>>>()
                {
                    @Override
                    public void onResponse(Call<BaseResponse<AddressListEntity<AddressBean>>> call, Response<BaseResponse<AddressListEntity<AddressBean>>> response)
                    {
                        try
                        {
                            BaseResponse<AddressListEntity<AddressBean>> response1 = response.body();
                            // On a non-200 status the server's info text is shown, and a reply
                            // that cannot be read says the addresses failed to load. Network
                            // failures stay silent.
                            if (response1.getStatus() == 200)
                            {
                                // A null data object throws here and ends in the failure toast; a
                                // null list leaves the screen without an adapter.
                                List<AddressBean> beans = response1.getData().getList();
                                if (beans != null)
                                {
                                    // Every address whose id equals the passed id is checked, so
                                    // duplicate ids would all be checked.
                                    if (id != -1)
                                    {
                                        for (AddressBean bean : beans)
                                        {
                                            if (bean.getId() == id)
                                            {
                                                bean.setChecked(true);
                                            }
                                        }
                                    }
                                    // A new adapter is built for each reply, with the marked beans
                                    // as its data.
                                    addressAdapter = new AddressAdapter(SelectAddressActivity.this, R.layout.item_select_address_layout, beans);
                                    recyclerview.setAdapter(addressAdapter);
                                }
                            } else
                            {
                                ToastUtil.show(response1.getInfo());
                            }

                        } catch (Exception e)
                        {
                            ToastUtil.show("地址加载失败");
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseResponse<AddressListEntity<AddressBean>>> call, Throwable t)
                    {

                    }
                });

    }

    @Override
    public void onClick(View v)
    {
        // Left without extras when nothing is checked, so the caller still gets RESULT_OK but no
        // "addressbean".
        Intent intent = new Intent();
        switch (v.getId())
        {
            case R.id.tv_select_myaddress:
                // the list may not have loaded yet
                List<AddressBean> beans = addressAdapter != null ? addressAdapter.getDatas() : null;
                if (beans != null)
                {
                    // Each checked address overwrites the same extra key, so the last checked one
                    // in list order is returned; with items 1 and 3 checked, item 3 wins.
                    for (AddressBean bean : beans)
                    {
                        if (bean.isChecked())
                        {
                            intent.putExtra("addressbean", bean);
                        }
                    }
                }
                // Runs even if the list never loaded.
                setResult(RESULT_OK, intent);
                finish();
                break;
            // The right button of the title view opens the management screen and leaves this one
            // open underneath.
            case R.id.mall_title_right:
                intent.setClass(this, MallAddressManageAcitivty.class);
                startActivity(intent);
                break;

        }
    }
}
