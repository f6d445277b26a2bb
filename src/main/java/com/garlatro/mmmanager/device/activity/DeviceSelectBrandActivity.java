/*
 * Lets the user pick one machine model under a brand from an expandable list, then returns both
 * the brand and the model to the caller. Brands load from the API. For each brand, a separate
 * model request carrying the "cid" extra is sent, and its result later fills that brand group's
 * children. That group object is the one already added to the list passed to the adapter. Tapping
 * a child marks it in the adapter and remembers the brand and model. The title-right button
 * returns them as RESULT_OK extras, or shows a toast if no checked model has been remembered.
 */
package com.garlatro.mmmanager.device.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.ExpandableListView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.activity.base.BaseActivity;
import com.garlatro.mmmanager.app.ContextModule;
import com.garlatro.mmmanager.device.adapter.DeviceSelectBrandExpanAdapter;
import com.garlatro.mmmanager.device.entity.CarBrandGroup;
import com.garlatro.mmmanager.device.entity.CarBrandResponse;
import com.garlatro.mmmanager.device.entity.CarModelEntity;
import com.garlatro.mmmanager.device.entity.CarNameChild;
import com.garlatro.mmmanager.device.entity.CarNameResponse;
import com.garlatro.mmmanager.model.request.DeviceAddModelRequest;
import com.garlatro.mmmanager.net.RetrofitConnection;
import com.garlatro.mmmanager.util.NetworkUtil;
import com.garlatro.mmmanager.util.ToastUtil;
import com.garlatro.mmmanager.view.titleview.CommonTitleView;
import com.garlatro.response.BaseResponse;


import com.garlatro.mmmanager.device.contract.DeviceContract;

import component.AppComponentBuilder;

import com.garlatro.mmmanager.device.inject.module.DeviceModule;

import com.garlatro.mmmanager.device.presenter.DeviceSelectBrandPresenter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DeviceSelectBrandActivity extends BaseActivity implements DeviceContract.DeviceSelectBrandView {

    private static final String TAG = "DeviceSelectBrandActivity";

    @BindView(R.id.expandableListView)
    ExpandableListView expandableListView;
    @Inject
    DeviceSelectBrandPresenter presenter;
    @BindView(R.id.selectJobCarTitle)
    CommonTitleView selectJobCarTitle;

    private DeviceSelectBrandExpanAdapter adapter;
    /**
     * Set together with selectedBrand only in the child click listener; both stay null until a
     * child row is tapped.
     */
    private CarNameChild selectedChild;
    /**
     * Holds the brand groups built by the most recent brand load.
     */
    CarModelEntity carModel;
    /**
     * The category id from the launching intent, sent with every model request.
     */
    private String cid;
    private CarBrandGroup selectedBrand;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_device_select_brand;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor(R.color.color_36373F);
        cid = getIntent().getStringExtra("cid");
        // Removes the default group arrow.
        expandableListView.setGroupIndicator(null);
        expandableListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                // Only rows carrying a ViewHolder tag are treated as selectable.
                DeviceSelectBrandExpanAdapter.ViewHolderChild tag = (DeviceSelectBrandExpanAdapter.ViewHolderChild) v.getTag();

                if (tag != null) {

                    Log.d("jdoe", "DeviceSelectBrandActivity  初始化CheckBox状态");
                    //单选
                    adapter.changeCheckBoxStatus(groupPosition, childPosition);
                    adapter.notifyDataSetChanged();
                    selectedBrand = adapter.getGroup(groupPosition);
                    selectedChild = adapter.getChild(groupPosition, childPosition);
                }
                // Returning true consumes the click whether or not the row had a tag.
                return true;
            }
        });
        // Asynchronous: the list has no adapter until the brand response arrives, so no child can
        // be tapped before then.
        loadBrands();
    }

    @Override
    protected void initInjector() {
        // Fills the presenter field, using this activity as both the context and the view.
        AppComponentBuilder.builder().activityModule(new ContextModule(this, this)).appModule(new DeviceModule(this)).build().inject(this);
    }

    private void loadBrands() {
        RetrofitConnection.getIRetrofitImpl().getCarBrand().enqueue(new Callback<BaseResponse<CarBrandResponse>>() {
            @Override
            public void onResponse(Call<BaseResponse<CarBrandResponse>> call, Response<BaseResponse<CarBrandResponse>> response) {
                Log.d("jdoe", "DeviceSelectBrandActivity  获取品牌数据");
                // Later steps read the body only when checkResponse accepts the response.
                if (NetworkUtil.checkResponse(context, response)) {
                    // The cast assumes getBrandList returns an ArrayList; any other List type
                    // throws ClassCastException.
                    ArrayList<CarBrandResponse.Sub> list = (ArrayList<CarBrandResponse.Sub>) response.body().getData().getBrandList();

                    ArrayList<CarBrandGroup> list1 = new ArrayList<>();
                    for (int i = 0; i < list.size(); i++) {
                        CarBrandGroup group = new CarBrandGroup();
                        String id = list.get(i).getId();
                        String name = list.get(i).getName();
                        group.setId(id);
                        group.setName(name);
                        //动态加载 每个机型的数据--name
                        loadModels(group, cid, id);
                        list1.add(group);
                    }
                    carModel = new CarModelEntity();
                    carModel.setCateList(list1);
                    // An empty brand list never creates an adapter, so the list stays blank.
                    if (!list1.isEmpty()) {
                        setupAdapter(list1);
                    }
                }
            }

            // A failed brand request is ignored and the list stays empty.
            @Override
            public void onFailure(Call<BaseResponse<CarBrandResponse>> call, Throwable t) {

            }
        });
    }

    /**
     * The request body is the JSON form of a request holding the category id and brand id.
     */
    private void loadModels(CarBrandGroup model, String cid, String bid) {
        DeviceAddModelRequest modelRequest = new DeviceAddModelRequest();
        modelRequest.setCid(cid);
        modelRequest.setBid(bid);
        String json = JSON.toJSONString(modelRequest);

        RetrofitConnection.getIRetrofitImpl().getCarModel(json).enqueue(new Callback<BaseResponse<CarNameResponse>>() {
            @Override
            public void onResponse(Call<BaseResponse<CarNameResponse>> call, Response<BaseResponse<CarNameResponse>> response) {
                if (NetworkUtil.checkResponse(context, response)) {
                    List<CarNameResponse.Sub> list = response.body().getData().getModelList();
                    ArrayList<CarNameChild> nameChildList = new ArrayList<>();
                    for (int i = 0; i < list.size(); i++) {
                        CarNameChild subOne = new CarNameChild();
                        String car_id = list.get(i).getCar_id();
                        String name = list.get(i).getName();
                        subOne.setId(car_id);
                        subOne.setName(name);
                        nameChildList.add(subOne);
                    }
                    // Replaces the children of the group object that is shared with list1 and the
                    // adapter.
                    model.setSub(nameChildList);
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Call<BaseResponse<CarNameResponse>> call, Throwable t) {
            }
        });
    }

    private void setupAdapter(List<CarBrandGroup> list) {
        adapter = new DeviceSelectBrandExpanAdapter(this);
        adapter.setData(list, true);
        expandableListView.setAdapter(adapter);
    }

    @OnClick({R.id.btn_title_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_title_right: {
                Intent intent = new Intent();

                //单选
                if (selectedChild != null && selectedChild.isChecked() ) {
                    // Both objects travel as intent extras, so their types must be accepted by the
                    // putExtra overloads.
                    intent.putExtra("selectNameChild", selectedChild);
                    intent.putExtra("selectBrand",selectedBrand);
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    ToastUtil.show("请选择品牌机型");
                }
            } break;


            default:
                break;
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void updataView(String msg) {

    }

    @Override
    public void setPresenter(DeviceSelectBrandPresenter presenter) {
        this.presenter = presenter;
    }
}
