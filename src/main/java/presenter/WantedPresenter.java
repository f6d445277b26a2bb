/*
 * Manages the wanted favorites list. loadWanted fetches a page of the given type through
 * CollectionRequest and shows it in a WantedView. removeWanted cancels favorites under the type
 * "wanted". The constructor links the view and runs component injection before any request is
 * made.
 */
package presenter;

import android.content.Context;

import app.collection.api.CollectionRequest;
import app.collection.contract.CollectionContract;
import app.collection.di.CollectionInjectorComponent;

import com.garlatro.mmmanager.app.DependencyModule;
import com.garlatro.netlib.LifecycleProvider;
import com.garlatro.netlib.ResponseCallback;
import com.garlatro.response.BaseResponse;

import java.util.ArrayList;

import javax.inject.Inject;

public class WantedPresenter extends CollectionContract.WantedPresenter {
    private Context context;
    private CollectionContract.WantedView view;
    private LifecycleProvider config;

    @Inject
    public WantedPresenter(Context context, CollectionContract.WantedView view, LifecycleProvider config) {
        this.context = context;
        this.view = view;
        this.config = config;
        // The view gets this presenter before the component is built.
        this.view.setPresenter(this);
        CollectionInjectorComponent.builder().dependencyModule(new DependencyModule(context, config)).build().injectWanted(this);
    }

    @Override
    protected void onStart() {

    }

    @Override
    protected void onStop() {

    }

    @Override
    public void loadWanted(int page, String type, final boolean refresh) {
        // Only onSuccess is overridden. A failed load goes to ResponseCallback's own onFailure, so
        // this presenter does not tell the view or hide its loading indicator.
        CollectionRequest.getInstance().getWantedFavorites(context, type, page, new ResponseCallback() {
            @Override
            public void onSuccess(BaseResponse baseResponse, String msg) {
                super.onSuccess(baseResponse, msg);
                view.showWanted(baseResponse, refresh);
            }
        }, config);
    }

    @Override
    public void removeWanted(ArrayList<String> ids) {
        // As with the load, only success reaches the view; failures stay with the ResponseCallback
        // defaults.
        CollectionRequest.getInstance().cancelFavorite(context, "wanted", ids, new ResponseCallback() {
            @Override
            public void onSuccess(BaseResponse baseResponse, String msg) {
                // After a removal only the view is told; this presenter does not reload the list.
                view.showRemoved();
            }
        }, config);
    }


}
