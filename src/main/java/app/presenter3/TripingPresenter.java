/*
 * Presenter for the triping screen. The constructor stores the context, view and network client,
 * registers itself on the view, then passes itself through a PresenterComponent built from a new
 * DependencyModule holding the same context and client.
 */
package app.presenter3;

import android.content.Context;

import app.di.delivery.DaggerPresenterComponent;

import com.garlatro.mmmanager.app.DependencyModule;
import com.garlatro.netlib.LifecycleProvider;

import contract.DeliveryContract.TripingPresenterBase;
import contract.DeliveryContract.TripingView;

import javax.inject.Inject;

public class TripingPresenter extends TripingPresenterBase {

    private Context context;
    private TripingView view;
    private LifecycleProvider netClient;

    @Inject
    public TripingPresenter(Context context, TripingView view, LifecycleProvider netClient) {
        this.context = context;
        this.view = view;
        this.netClient = netClient;
        // The view must not be null, or NullPointerException is thrown before the component step.
        // The view receives this presenter before construction ends.
        this.view.setPresenter(this);

        // A new module and component are created per presenter. injectTripingPresenter is
        // implemented with a noOp members injector.
        DaggerPresenterComponent
                .builder()
                .appModule(new DependencyModule(context, netClient))
                .build()
                .injectTripingPresenter(this);
    }

    @Override
    public void loadData(int pageNumber, boolean isReload) {

    }

    @Override
    public void onAction(String actionCode, int position) {

    }

    @Override
    protected void onStart() {

    }

    @Override
    protected void onStop() {

    }

}
