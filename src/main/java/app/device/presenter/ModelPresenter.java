/*
 * Presenter for a model view that registers itself with the view and gets its model from the app
 * component. Its onCreate, start and stop hooks do nothing.
 */
package app.device.presenter;

import android.content.Context;

import contract.DeviceListContract;
import app.device.model.DeviceModelFive;
import app.di2.AppComponentImpl;
import com.garlatro.mmmanager.app.DependencyModule;
import com.garlatro.netlib.LifecycleProvider;

import javax.inject.Inject;

public class ModelPresenter extends DeviceListContract.BasePresenter {
    @Inject
    DeviceModelFive model;
    private DeviceListContract.ModelView view;
    private Context context;

    @Inject
    public ModelPresenter(DeviceListContract.ModelView view, Context context, LifecycleProvider netConfig) {
        this.view = view;
        this.context = context;
        view.setPresenter(this);

        // Runs after setPresenter, so the view briefly holds a presenter whose model is unset.
        // netConfig is used only to build this component and is not kept.
        AppComponentImpl.builder().dependencyModule(new DependencyModule(context, netConfig)).build().injectThird(this);

    }

    @Override
    public void onCreate() {

    }

    @Override
    protected void onStart() {

    }

    @Override
    protected void onStop() {

    }
}
