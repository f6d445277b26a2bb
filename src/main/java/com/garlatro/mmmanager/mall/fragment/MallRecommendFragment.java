/*
 * Shows goods recommended for one vehicle. onViewCreated builds the title menu and the list, then
 * asks the server for the user's machine list and stores the first entry's car id as "car_id" in
 * argumentMap. loadRecommendList then sends argumentMap as the request body and fills the adapter
 * from the reply. Picking another vehicle through SelectDeviceActivity replaces "car_id" and
 * reloads, and onDestroyView removes the key. argumentMap is the state these steps share, so each
 * request carries whichever car id is stored in it when the request is built.
 */
package com.garlatro.mmmanager.mall.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.util.ArrayMap;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.garlatro.library.util.StringUtils;
import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.net.RetrofitConnection;
import com.garlatro.mmmanager.activity.base.BaseFragment;
import com.garlatro.mmmanager.common.ArgumentMap;
import com.garlatro.mmmanager.device.activity.SelectDeviceActivity;
import com.garlatro.mmmanager.mall.activity.CommoditySearchActivity;
import com.garlatro.mmmanager.mall.adapter.CustomMadeAdapter;
import com.garlatro.mmmanager.mall.entity.CarInfoBean;
import com.garlatro.mmmanager.mall.entity.RecommRecycleEntity;
import com.garlatro.mmmanager.mall.entity.RecommendListEntity;
import com.garlatro.mmmanager.model.normal.DeviceInfo;
import com.garlatro.mmmanager.model.response.EquipmentResponse;
import com.garlatro.mmmanager.util.ParamsUtil;
import com.garlatro.mmmanager.util.ToastUtil;
import com.garlatro.mmmanager.view.titleview.MallTitleView;
import com.garlatro.response.BaseResponse;

import api.ApiService;

import popup.ActionPopupWindow;
import popup.TabItem;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MallRecommendFragment extends BaseFragment implements View.OnClickListener, ActionPopupWindow.OnTabClickListener {
    private static final String TAG = "MallRecommendFragment";
    @BindView(R.id.id_mall_title)
    MallTitleView mallTitle;

    @BindView(R.id.tv_add_recomm_car)
    TextView tvRecommCar;

    @BindView(R.id.tv_mall_recommedt_carinfo)
    TextView tvCarInfo;

    @BindView(R.id.tv_mall_recommedt_changcar)
    TextView tvChangcar;

    @BindView(R.id.rel_isEmpty)
    RelativeLayout relIsEmpty;

    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;

    /**
     * Popup opened from the title's right button; taps on its items come back through
     * onPopupItemSelected.
     */
    private ActionPopupWindow titleMenu;

    /**
     * Request parameters taken from ArgumentMap. "car_id" is written into this map both by the
     * machine-list reply and by onActivityResult.
     */
    private ArrayMap<String, Object> argumentMap;
    private CustomMadeAdapter recommendAdapter;
    private static final int REQUEST_SELECT_DEVICE = 531;
    /**
     * Cleared before each load. On success it gets two sections: the goods list tagged 1 and the
     * category list tagged 2.
     */
    private List<RecommRecycleEntity> recommendItems = new ArrayList<>();


    public static MallRecommendFragment newInstance() {
        return new MallRecommendFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mall_recommend;
    }


    @Override public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mallTitle.setSideVisibility(View.VISIBLE, View.VISIBLE);
        mallTitle.setDrawableRight(R.mipmap.img_mall_menu);
        mallTitle.setTitle(getString(R.string.string_mall_tab_recommend));
        tvRecommCar.setOnClickListener(this);
        tvChangcar.setOnClickListener(this);
        titleMenu = new ActionPopupWindow(getActivity(), this);
        List<TabItem> list = new ArrayList<>();
        // The labels here must match the strings compared in onPopupItemSelected, or the item
        // does nothing.
        list.add(new TabItem("首页", R.mipmap.img_title_index));
        list.add(new TabItem("搜索", R.mipmap.img_title_search));
        titleMenu.setItems(list).build();
        mallTitle.setBtnRightOnclickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                titleMenu.show(R.id.mall_title_right);
            }

        });
        // Read here, before the machine-list request, because that request's body is this map
        // turned into a parameter string by ParamsUtil.
        argumentMap = ArgumentMap.getInstance().getArgumentMap();
        recommendAdapter = new CustomMadeAdapter(getActivity());

        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(recommendAdapter);
        //自动获取默认车辆
        ApiService.getInstance().getMachineList(ParamsUtil.getInstance().toParamString(argumentMap))
            .enqueue(new Callback<BaseResponse<EquipmentResponse>>() {
                @Override
                public void onResponse(Call<BaseResponse<EquipmentResponse>> call, Response<BaseResponse<EquipmentResponse>> response) {
                    try {
                        BaseResponse<EquipmentResponse> responses = response.body();

                        // A null body throws here and is reported by the catch below, as is any
                        // other failure; network errors are reported in onFailure.
                        if (responses.getStatus() == 200) {
                            EquipmentResponse equipmentResponse = responses.getData();
                            // Only a non-empty list changes anything: its first entry's car id
                            // becomes "car_id", the empty view is hidden and the recommendations
                            // load. A status other than 200, or an empty list, leaves the empty
                            // view as it was and shows no message.
                            if (equipmentResponse != null && equipmentResponse.getThisList() != null && equipmentResponse.getThisList().size() > 0) {
                                argumentMap.put("car_id", equipmentResponse.getThisList().get(0).getCarId());
                                relIsEmpty.setVisibility(View.GONE);
                                loadRecommendList();
                            }
                        }
                    } catch (Exception e) {
                        ToastUtil.show("加载失败");
                    }
                }

                @Override
                public void onFailure(Call<BaseResponse<EquipmentResponse>> call, Throwable t) {
                    ToastUtil.show("加载失败");
                }
            });
    }

    /**
     * Labels are matched by exact string, so only the two items added in onViewCreated do
     * anything. The first closes the host activity and the second opens the commodity search.
     */
    @Override
    public void onPopupItemSelected(String title) {
        if ("首页".equals(title)) {
            getActivity().finish();
        } else if ("搜索".equals(title)) {
            startActivity(new Intent(getActivity(), CommoditySearchActivity.class));
        }
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        switch (v.getId()) {
            // The change-car and add-car labels both open the same device picker; its choice comes
            // back in onActivityResult under REQUEST_SELECT_DEVICE.
            case R.id.tv_mall_recommedt_changcar:
            case R.id.tv_add_recomm_car:
                intent.setClass(getActivity(), SelectDeviceActivity.class);
                startActivityForResult(intent, REQUEST_SELECT_DEVICE);
                break;
            default:
                break;
        }
    }

    @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and other request codes are ignored, so the current car and list stay as
        // they are.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQUEST_SELECT_DEVICE:
                    DeviceInfo deviceInfo = data.getExtras().getParcelable("deviceInfo");
                    if (deviceInfo != null) {
                        String carId = deviceInfo.getCar_id();
                        // A missing device or an empty car id keeps the previous "car_id".
                        // Otherwise the new id overwrites it and the list reloads for that car.
                        if (!StringUtils.isEmpty(carId)) {
                            argumentMap.put("car_id", carId);
                            loadRecommendList();
                        }
                    }
                    break;
            }
        }
    }

    private void loadRecommendList() {
        // Emptied before the request is sent, so the two sections added on success replace the
        // earlier ones instead of extending them.
        recommendItems.clear();
        RetrofitConnection.getIRetrofitImpl().getRecommend(ParamsUtil.getInstance().toParamString(argumentMap))
            .enqueue(new Callback<BaseResponse<RecommendListEntity>>() {
                @Override
                public void onResponse(Call<BaseResponse<RecommendListEntity>> call, Response<BaseResponse<RecommendListEntity>> response) {
                    try {
                        BaseResponse<RecommendListEntity> responses = response.body();
                        if (responses.getStatus() == 200) {
                            // Hidden here as well because this method is also reached from
                            // onActivityResult, where no machine-list reply may have hidden it.
                            relIsEmpty.setVisibility(View.GONE);
                            RecommendListEntity responseData = responses.getData();
                            CarInfoBean carInfoBean = responseData.getCarInfo();
                            // A null car info throws and is reported by the catch below, so
                            // nothing after it is shown.
                            tvCarInfo.setText(carInfoBean.getBname() + "-" + carInfoBean.getName());
                            // The second constructor argument tags each section: 1 for getList()
                            // and 2 for getCatelist(). A reply with three goods and two categories
                            // therefore still gives exactly two entries, in that order.
                            RecommRecycleEntity list = new RecommRecycleEntity(responseData.getList(), 1);
                            RecommRecycleEntity cate = new RecommRecycleEntity(responseData.getCatelist(), 2);
                            recommendItems.add(list);
                            recommendItems.add(cate);
                            recommendAdapter.setEntities(recommendItems);
                        } else {
                            // A non-200 reply shows the server's info text and leaves the previous
                            // list and car label in place.
                            ToastUtil.show(responses.getInfo());
                        }

                    } catch (Exception e) {
                        ToastUtil.show("加载失败");
                    }
                }

                @Override
                public void onFailure(Call<BaseResponse<RecommendListEntity>> call, Throwable t) {
                    ToastUtil.show("加载失败");
                }
            });
    }

    @Override public void onDestroyView() {
        super.onDestroyView();
        // Removes the car id this fragment stored, so a later request built from this map,
        // including the next machine-list call of a new view, starts without it.
        argumentMap.remove("car_id");
    }
}
