/*
 * A "my vehicles" dropdown panel that loads the user's equipment list from the API and shows it in
 * a vertical list, with an empty view when there is nothing to show. The first fetch starts during
 * construction. Later fetches are triggered by refresh events, which the view receives only while
 * it is attached to a window. A successful response replaces the whole adapter, and the current
 * listener is handed to that new adapter. The add button opens DeviceAddActivity.
 */
package com.garlatro.mmmanager.view.dropdown.view;

import android.content.Context;
import android.content.Intent;
import android.support.v4.util.ArrayMap;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.common.ArgumentMap;
import com.garlatro.mmmanager.common.EventData;
import com.garlatro.mmmanager.device.activity.DeviceAddActivity;
import com.garlatro.mmmanager.mall.adapter.CarAdapter;
import com.garlatro.mmmanager.model.response.EquipmentResponse;
import com.garlatro.mmmanager.util.ToastUtil;
import com.garlatro.mmmanager.util.ParamsUtil;
import com.garlatro.response.BaseResponse;

import api.ApiService;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 我的车辆
 */
public class MyCarLinerLayout extends LinearLayout {

    private Context context;
    private LayoutInflater inflater;
    private XRecyclerView carRecycle;
    private TextView addCarButton;
    private View emptyView;
    /**
     * This is read when a response arrives, not when it is set. A listener set after the last
     * fetch reaches only adapters built by later fetches.
     */
    private CarSelectListener listener;


    public MyCarLinerLayout(Context context) {
        this(context, null);
    }

    public MyCarLinerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        inflater = LayoutInflater.from(this.context);
        initView();
    }

    /**
     * Taken from the shared ArgumentMap singleton rather than copied, so request parameters set
     * elsewhere are used by every fetch.
     */
    private ArrayMap<String, Object> argumentMap;

    private void initView() {
        argumentMap = ArgumentMap.getInstance().getArgumentMap();
        View contentView = inflater.inflate(R.layout.layout_mycar_dropdown, this, true);
        emptyView=contentView.findViewById(R.id.emptyView);
        carRecycle = (XRecyclerView) contentView.findViewById(R.id.carRecycle);
        addCarButton=(TextView)contentView.findViewById(R.id.tv_addcar);
        addCarButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent addCarIntent=new Intent(context, DeviceAddActivity.class);
                context.startActivity(addCarIntent);
            }
        });
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        carRecycle.setLayoutManager(linearLayoutManager);
        carRecycle.setLayoutManager(linearLayoutManager);
        carRecycle.setHasFixedSize(true);
        carRecycle.setItemAnimator(new DefaultItemAnimator());
        // XRecyclerView shows emptyView while the list is empty, including before the first
        // response and after a response that keeps no adapter.
        carRecycle.setEmptyView(emptyView);
        // Pull-to-refresh and load-more are both off, so the list changes only through getCar.
        carRecycle.setPullRefreshEnabled(false);
        carRecycle.setLoadingMoreEnabled(false);
        // Fetching here means the request is sent as soon as the view is built, even before it is
        // attached or has a listener.
        getCar();
    }

    private void getCar() {

        // The shared argument map is turned into a parameter string on each call, so every fetch
        // uses the map's current contents.
        ApiService.getInstance().getMachineList(ParamsUtil.getInstance().toParamString(argumentMap)).enqueue(new Callback<BaseResponse<EquipmentResponse>>() {
            @Override
            public void onResponse(Call<BaseResponse<EquipmentResponse>> call, Response<BaseResponse<EquipmentResponse>> response) {

                // A missing body makes getStatus throw; this catch reports that and any other
                // error, leaving the current list as it was.
                try {
                    BaseResponse<EquipmentResponse> rs = response.body();
                    // A status other than 200 returns quietly, with no toast, and the existing
                    // list stays as it was.
                    if (!(rs.getStatus() == 200)) {
                        return;
                    }

                    EquipmentResponse data = rs.getData();
                    // A null data object or a null list also leaves the old adapter in place.
                    if (data == null || data.getThisList() == null) {
                        return;
                    }

                    List<EquipmentResponse.Sub> mList = data.getThisList();
                    // Each success creates a new adapter instead of updating the old one, and the
                    // adapter receives whatever listener is set at this moment.
                    CarAdapter adapter = new CarAdapter(context, R.layout.item_double_text_layout, mList,listener);
                    carRecycle.setAdapter(adapter);

                } catch (Exception e) {
                    Log.e("MyCarLinerLayout", "getMachineList response error", e);
                    ToastUtil.show("获取车辆失败");
                }
            }

            @Override
            public void onFailure(Call<BaseResponse<EquipmentResponse>> call, Throwable t) {
                // A transport failure is logged and shown as a toast, and it also leaves the
                // current list unchanged.
                Log.e("MyCarLinerLayout", "getMachineList request failed", t);
                ToastUtil.show("获取车辆失败");
            }
        });
    }
    public void setCarLinstener(CarSelectListener listener){
        this.listener=listener;
    }

    public interface CarSelectListener{
        void onSelected(String carId);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The isRegistered check lets the view be attached again without EventBus rejecting a
        // second registration.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Unregistering on detach stops refresh events from reaching a view that is off screen.
        if(EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * ThreadMode.MAIN delivers the event on the main thread, so the toast and the request are
     * started from there whatever thread posted it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(EventData.IsRefresh event){
        // Events whose flag is false are ignored. A true flag shows a toast and fetches the list
        // again.
        if(event.isRefresh){
            ToastUtil.show("刷新");
            getCar();
        }
    }

}
