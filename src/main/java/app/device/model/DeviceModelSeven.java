/*
 * An injectable DataPresenter built from a Context and a LifecycleProvider; it declares nothing
 * else.
 */
package app.device.model;

import android.content.Context;

import app.presenter.DataPresenter;
import com.garlatro.netlib.LifecycleProvider;

import javax.inject.Inject;

public class DeviceModelSeven extends DataPresenter {

    @Inject
    public DeviceModelSeven(Context context, LifecycleProvider client) {
        super(context, client);
    }
}
