/*
 * Drives the address list screen. loadDataList fetches the user's addresses over the network and
 * hands the data to the view. defaultAddress and deleteAddress each send one change and then call
 * loadDataList, so the view shows the server's new state. Every request is passed the stored
 * Context and Lifecycle, and subscribe and unSubscribe do nothing.
 */
package com.garlatro.mmmanager.mine.other.presenter;

import android.content.Context;

import com.garlatro.mmmanager.app.ContextModule;
import com.garlatro.mmmanager.mine.other.contract.OtherContract;
import com.garlatro.mmmanager.mine.other.inject.DaggerOtherPresenterComponent;
import com.garlatro.mmmanager.mine.other.entity.MineAddressModel;
import com.garlatro.mmmanager.net.ManagerNetWork;
import com.garlatro.library.util.DialogManager;
import com.garlatro.response.BaseResponse;
import com.garlatro.netlib.Lifecycle;
import com.garlatro.netlib.MecNetCallBack;

import javax.inject.Inject;

public class MineAddressPresenter extends OtherContract.AddressPresenter {
    private OtherContract.MineAddressView mAddressView;
    private Context mContext;
    private Lifecycle lifecycle;

    @Inject
    public MineAddressPresenter(Context context, OtherContract.MineAddressView mineAddressView, Lifecycle lifecycle) {
        this.mContext = context;
        this.mAddressView = mineAddressView;
        this.lifecycle = lifecycle;
        // Builds a new component on each construction and injects this instance with it. Unlike
        // the advice and coupon presenters, this constructor does not hand itself to the view
        // through setPresenter.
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
        ManagerNetWork.getInstance().mine_address_getList(mContext, new MecNetCallBack<BaseResponse<MineAddressModel>>() {
            @Override
            public void onSuccess(BaseResponse<MineAddressModel> responseData, String info) {
                // Only status 200 reaches the view. Any other status is dropped without a message.
                if (responseData.getStatus() == 200) {
                    mAddressView.updateView(responseData.getData());
                }
            }
        }, lifecycle);


    }

    @Override
    public void defaultAddress(String addressId) {
        ManagerNetWork.getInstance().mine_address_setDefault(addressId, mContext, new MecNetCallBack<BaseResponse<Object>>() {
            @Override
            public void onSuccess(BaseResponse<Object> responseData, String info) {
                // The toast and the reload run for whatever status the server returns, so a
                // refused change still refreshes the list.
                DialogManager.from(mContext).showToast(responseData.getInfo());
                loadDataList();
            }
        }, lifecycle);

    }

    @Override
    public void deleteAddress(String addressId) {
        ManagerNetWork.getInstance().mine_address_delete(addressId, mContext, new MecNetCallBack<BaseResponse<Object>>() {
            @Override
            public void onSuccess(BaseResponse<Object> responseData, String info) {
                // Same sequence as defaultAddress: the server's info text is shown first, then the
                // whole list is fetched again.
                DialogManager.from(mContext).showToast(responseData.getInfo());
                loadDataList();
            }
        }, lifecycle);
    }

}
