/*
 * Shared presenter for publish screens. Each of its four lookups asks the inherited model for one
 * kind of reference data: addresses, car types, subtypes of a category and rental extra services.
 * It then passes the decoded response to the view's single updateView method, so the view must
 * tell results apart by their type. Only the success path is handled here; failures go to whatever
 * onError the callback classes inherit.
 */
package com.garlatro.mmmanager.publish.presenter;

import android.content.Context;

import com.garlatro.mmmanager.jobabout.job.entity.CarDataEntity;
import com.garlatro.mmmanager.model.response.EquipmentAddressResponse;
import com.garlatro.mmmanager.model.response.NormalSubtypeResponse;
import com.garlatro.mmmanager.model.response.RentExtraServiceResponse;
import com.garlatro.mmmanager.publish.contract.BasePublishContract;
import com.garlatro.netlib.Lifecycle;
import com.garlatro.netlib.MecNetCallBackWithEntity;

public abstract class BasePublishPresenter extends BasePublishContract.BasePublishPresenter {

    protected Context context;
    /**
     * View that receives every lookup result; set once in the constructor and used by all four
     * callbacks, which may run after the request returns.
     */
    protected BasePublishContract.BasePublishView v;

    /**
     * Stores the context and view for later callbacks; no request is sent during construction.
     */
    public BasePublishPresenter(Context context, BasePublishContract.BasePublishView view, Lifecycle lifecycle) {
        this.context = context;
        this.v = view;
    }

    @Override
    public void normal_getAddress() {
        // The model is never assigned in this class; subclasses must set it before any lookup
        // runs, or this call fails on a null reference.
        model.normal_getAddress(new MecNetCallBackWithEntity<EquipmentAddressResponse>() {
            @Override
            public void onSuccess(EquipmentAddressResponse data, String info) {

                v.updateView(data);
            }
        });
    }

    @Override
    public void getCarType() {
        // Car types arrive as a CarDataEntity and go to the same updateView as the other lookups.
        model.getCarType(new MecNetCallBackWithEntity<CarDataEntity>() {
            @Override
            public void onSuccess(CarDataEntity data, String info) {
                v.updateView(data);
            }
        });

    }

    @Override
    public void normal_getSubTypeList(String cid) {
        // cid selects the parent category and is passed through unchanged, so any null or empty
        // check is left to the model.
        model.normal_getSubTypeList(cid, new MecNetCallBackWithEntity<NormalSubtypeResponse>() {

            @Override
            public void onSuccess(NormalSubtypeResponse data, String info) {

                v.updateView(data);
            }
        });
    }

    @Override
    public void rent_getExtraService() {
        model.rent_getExtraService(new MecNetCallBackWithEntity<RentExtraServiceResponse>() {
            @Override
            public void onSuccess(RentExtraServiceResponse data, String info) {
                v.updateView(data);
            }
        });
    }

    /**
     * No subscriptions are held, so both lifecycle hooks are empty.
     */
    @Override
    protected void subscribe() {

    }

    @Override
    protected void unSubscribe() {

    }
}
