/*
 * Presenter for a count page that attaches itself to its view and gets its model from the app
 * component. Its start, stop and page-selection hooks do nothing, so the constructor is the only
 * place with effects.
 */
package app.device.presenter;

import android.content.Context;

import contract.DeviceListContract;
import app.device.model.DeviceModelSeven;
import app.di2.AppComponentImpl;
import com.garlatro.mmmanager.app.DependencyModule;
import com.garlatro.netlib.LifecycleProvider;

import javax.inject.Inject;

public class CountPresenter extends DeviceListContract.PagePresenter {
    @Inject
    DeviceModelSeven model;
    private Context context;
    private DeviceListContract.CountView view;

    @Inject
    public CountPresenter(Context context, DeviceListContract.CountView view, LifecycleProvider netConfig) {
        this.context = context;
        this.view = view;
        // Registers with the view before injection, so for a moment the view holds a presenter
        // whose model is still null.
        view.setPresenter(this);
        // Builds a new component for each instance from this context and network config, then
        // assigns model.
        AppComponentImpl.builder().dependencyModule(new DependencyModule(context, netConfig)).build().injectFourth(this);

    }

    @Override
    protected void onStart() {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    protected void onStop() {

    }
}
