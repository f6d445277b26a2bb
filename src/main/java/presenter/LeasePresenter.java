/*
 * Manages the lease favorites list. loadLeases fetches one page through CollectionRequest and
 * hands it to the LeaseView. removeLeases cancels the chosen favorites under the fixed type
 * "lease". The constructor links the view to this presenter and runs component injection before
 * any request is made. Both requests pass the stored config along with their callbacks.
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

public class LeasePresenter extends CollectionContract.LeasePresenter {
    private Context context;
    private CollectionContract.LeaseView view;
    private LifecycleProvider config;

    @Inject
    public LeasePresenter(Context context, CollectionContract.LeaseView view, LifecycleProvider config) {
        this.context = context;
        this.view = view;
        this.config = config;
        // Registers this presenter with the view, which receives every result below.
        this.view.setPresenter(this);

        // A new component is built per presenter from the same context and config stored above.
        CollectionInjectorComponent
                .builder()
                .dependencyModule(new DependencyModule(context, config))
                .build()
                .injectLease(this);
    }

    @Override
    protected void onStart() {

    }

    @Override
    protected void onStop() {

    }

    @Override
    public void loadLeases(final int page, String type, final boolean refresh) {
        // The page number goes only to the request. showLeases receives just the response and the
        // refresh flag, so the view is not told which page came back.
        CollectionRequest.getInstance().getLeaseFavorites(context, type, page, new ResponseCallback() {
            @Override
            public void onSuccess(BaseResponse baseResponse, String msg) {
                super.onSuccess(baseResponse, msg);
                view.showLeases(baseResponse, refresh);
            }

            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
                // On failure, only the loading indicator is hidden and the list stays as it is.
                view.hideLoading();
            }
        }, config);
    }

    @Override
    public void removeLeases(ArrayList<String> ids) {
        // Only onSuccess is overridden here, and it does not call super. A failed removal goes to
        // ResponseCallback's own onFailure, and the view is not told.
        CollectionRequest.getInstance().cancelFavorite(context, "lease", ids, new ResponseCallback() {
            @Override
            public void onSuccess(BaseResponse baseResponse, String msg) {
                // After a removal only the view is told; this presenter does not reload the list.
                view.showRemoved();
            }
        }, config);
    }


}
