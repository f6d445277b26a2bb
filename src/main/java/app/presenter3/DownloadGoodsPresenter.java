/*
 * Presenter for the download-goods screen. The constructor keeps the context, view and network
 * client, attaches itself to the view, then runs itself through a PresenterComponent built from a
 * new DependencyModule holding the same context and client.
 */
package app.presenter3;

import android.content.Context;

import app.di.delivery.DaggerPresenterComponent;

import com.garlatro.mmmanager.app.DependencyModule;
import com.garlatro.netlib.LifecycleProvider;

import contract.DeliveryContract.DownloadGoodsPresenterBase;
import contract.DeliveryContract.DownloadGoodsView;

import javax.inject.Inject;

public class DownloadGoodsPresenter extends DownloadGoodsPresenterBase {

    private Context context;
    private DownloadGoodsView view;
    private LifecycleProvider netClient;

    @Inject
    public DownloadGoodsPresenter(Context context, DownloadGoodsView view, LifecycleProvider netClient) {
        this.context = context;
        this.view = view;
        this.netClient = netClient;
        // A null view throws NullPointerException here, before the component is built. The view
        // gets this presenter while construction is still under way.
        this.view.setPresenter(this);

        // Each construction creates its own module and component. injectDownloadGoodsPresenter is
        // implemented with a noOp members injector.
        DaggerPresenterComponent
                .builder()
                .appModule(new DependencyModule(context, netClient))
                .build()
                .injectDownloadGoodsPresenter(this);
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
