/*
 * Presenter for the complete-order screen. The constructor stores the context, view and network
 * client, and registers this presenter on the view. It then passes itself through a
 * PresenterComponent built with a new DependencyModule holding the same context and client.
 */
package app.presenter3;

import android.content.Context;

import app.di.delivery.DaggerPresenterComponent;

import com.garlatro.mmmanager.app.DependencyModule;
import com.garlatro.netlib.LifecycleProvider;

import contract.DeliveryContract.CompleteOrderPresenterBase;
import contract.DeliveryContract.CompleteOrderView;

import javax.inject.Inject;

public class CompleteOrderPresenter extends CompleteOrderPresenterBase {

    private Context context;
    private CompleteOrderView view;
    private LifecycleProvider netClient;

    @Inject
    public CompleteOrderPresenter(Context context, CompleteOrderView view, LifecycleProvider netClient) {
        this.context = context;
        this.view = view;
        this.netClient = netClient;
        // The view must be non-null, or this line throws NullPointerException before any component
        // is built. The view receives the presenter before the constructor has finished.
        this.view.setPresenter(this);

        // A new module and component are created on every construction. DaggerPresenterComponent
        // implements injectCompleteOrderPresenter with a noOp members injector.
        DaggerPresenterComponent
                .builder()
                .appModule(new DependencyModule(context, netClient))
                .build()
                .injectCompleteOrderPresenter(this);
    }

    @Override
    public void loadData(int pageNumber, boolean isReload) {

    }

    @Override
    protected void onStart() {

    }

    @Override
    protected void onStop() {

    }

}
