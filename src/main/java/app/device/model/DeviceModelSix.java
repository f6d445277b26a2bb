/*
 * An injectable DataPresenter carrying a Context and a LifecycleProvider and adding no behaviour.
 */
package app.device.model;

import android.content.Context;

import app.presenter.DataPresenter;
import com.garlatro.netlib.LifecycleProvider;

import javax.inject.Inject;

public class DeviceModelSix extends DataPresenter {

    @Inject
    public DeviceModelSix(Context context, LifecycleProvider client) {
        super(context, client);
    }
}
