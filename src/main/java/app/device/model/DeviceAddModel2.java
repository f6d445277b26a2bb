/*
 * A second injectable wrapper around the same ApiClient add call, built from a Context and a
 * LifecycleProvider; DeviceEditPresenter receives this type rather than DeviceAddModel.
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
public class DeviceAddModel2 extends DataPresenter {
    private static final String TAG = "DeviceAddModel2";

    @Inject
    public DeviceAddModel2(Context context, LifecycleProvider client) {
        super(context, client);
    }

    public String getModelName() {
        return TAG;
    }

    /**
     * The JSON string goes through untouched, with the inherited context and client, so both
     * models send exactly the same request.
     */
    public void addDevice(String json,ResponseCallback callback){
        ApiClient.getInstance().addDevice(context,json,callback,client);
    }
}
