/*
 * Fetches one page of the device list through ApiClient, with the Context and LifecycleProvider it
 * was built with, and hands the outcome to the caller's callback.
 */
package app.device.model;

import android.content.Context;

import app.presenter.DataPresenter;
import com.garlatro.netlib.LifecycleProvider;
import com.garlatro.netlib.ResponseCallback;
import dataaccess.ApiClient;

import javax.inject.Inject;

/**
 * 对数据进行操作的model层
 */
public class DeviceListModel extends DataPresenter {

    @Inject
    public DeviceListModel(Context context, LifecycleProvider client) {
        super(context, client);
    }

    /**
     * The page number is passed through as given, and the inherited context and client tie the
     * request to this model's lifecycle provider.
     */
    public void loadDeviceList(int page, ResponseCallback callback){
        ApiClient.getInstance().getDeviceList(context, page, callback,client);
    }
}
