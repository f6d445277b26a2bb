/*
 * Fetches the region data for the address picker and sends the filled-in address form as one JSON
 * parameter, reporting the results back to the form view. The constructor stores the context, view
 * and lifecycle before it runs member injection, and both requests pass that same context and
 * lifecycle along. Only a status of 200 moves the view on: the picker gets its data, or the form
 * closes.
 */
package com.garlatro.mmmanager.mine.other.presenter;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.garlatro.mmmanager.app.ContextModule;
import com.garlatro.mmmanager.mine.other.contract.OtherContract;
import com.garlatro.mmmanager.mine.other.inject.DaggerOtherPresenterComponent;
import com.garlatro.mmmanager.model.request.MineAddAddressRequest;
import com.garlatro.mmmanager.model.response.NormalCityAreaResponse;
import com.garlatro.mmmanager.net.ManagerNetWork;
import com.garlatro.mmmanager.net.RetrofitConnection;
import com.garlatro.mmmanager.util.ToastUtil;
import com.garlatro.netlib.Lifecycle;
import com.garlatro.netlib.MecNetCallBack;
import com.garlatro.netlib.NetMecUtil;
import com.garlatro.response.BaseResponse;

import javax.inject.Inject;

/**
 * Presenter of the add/edit address form: loads the region data for the picker and saves the
 * address (/app/v1/address/edit), closing the form on success.
 */
public class MineAddAddressPresenter extends OtherContract.AddAddressPresenter {
    private OtherContract.MineAddAddressView mAddAddressView;
    private Context mContext;
    private Lifecycle lifecycle;

    @Inject
    public MineAddAddressPresenter(Context context, OtherContract.MineAddAddressView addAddressView, Lifecycle lifecycle) {
        this.mContext = context;
        this.mAddAddressView = addAddressView;
        this.lifecycle = lifecycle;
        // Member injection runs last, after the three fields are set, with a component built from
        // the same context and lifecycle.
        DaggerOtherPresenterComponent.builder().contextModule(new ContextModule(context, lifecycle)).build().inject(this);
    }

    @Override
    protected void subscribe() {

    }

    @Override
    protected void unSubscribe() {

    }

    @Override
    public void loadDataList() {
        ManagerNetWork.getInstance().normal_getCityAreaAddress(mContext, new MecNetCallBack<BaseResponse<NormalCityAreaResponse>>() {
            @Override
            public void onSuccess(BaseResponse<NormalCityAreaResponse> responseData, String info) {
                // Any other status is dropped here with no message, so the picker keeps whatever
                // it showed before.
                if (responseData.getStatus() == 200) {
                    mAddAddressView.updateAddressPickerView(responseData.getData());
                }
            }
        }, lifecycle);
    }

    @Override
    public void upLoad(MineAddAddressRequest request) {
        // fastjson turns the request's getters into the JSON string that goes out as the single
        // parameter.
        String params = JSON.toJSONString(request);
        NetMecUtil.getInstance().get(mContext, RetrofitConnection.getIRetrofitImpl().mine_address_add(params),
                new MecNetCallBack<BaseResponse<Object>>() {
                    @Override
                    public void onSuccess(BaseResponse<Object> responseData, String info) {
                        // The server's info text shows for every answer that reaches onSuccess,
                        // whether it succeeded or not. Only status 200 then closes the form.
                        ToastUtil.showShort(responseData.getInfo());
                        if (responseData.getStatus() == 200) {
                            mAddAddressView.actFinish();
                        }
                    }
                }, lifecycle);
    }
}
