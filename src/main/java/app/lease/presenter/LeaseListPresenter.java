/*
 * Loads the lease list for a token through the injected ChildLeaseModel. It passes either the
 * LeaseListResponse or the error code and message to the list view. The constructor registers the
 * presenter with the view, then fills service through a freshly built component. The lifecycle
 * provider is used only to build that component and is not kept.
 */
package app.lease.presenter;

import android.content.Context;

import app.di.lease.DaggerBaseComponent;
import app.model.lease.ChildLeaseModel;
import com.garlatro.mmmanager.app.DependencyModule;
import com.garlatro.mmmanager.model.response.LeaseListResponse;
import com.garlatro.netlib.LifecycleProvider;
import com.garlatro.netlib.TypedCallback;
import lease.contract.LeaseContract;

import javax.inject.Inject;

public class LeaseListPresenter extends LeaseContract.LeaseListPresenter {

    /**
     * Null until the component call at the end of the constructor returns.
     */
    @Inject
    ChildLeaseModel service;
    public LeaseContract.LeaseListView view;
    private Context context;

    @Inject
    public LeaseListPresenter(Context context, LeaseContract.LeaseListView view, LifecycleProvider lifecycle) {
        this.context = context;
        this.view = view;
        // Runs before injection, so setPresenter must not lead to requestLeaseList or service will
        // be null.
        this.view.setPresenter(this);

        DaggerBaseComponent.builder().dependencyModule(
                new DependencyModule(context, lifecycle))
                .build()
                .injectPresenter(this);
    }

    @Override
    protected void onStart() {

    }

    @Override
    protected void onStop() {

    }

    @Override
    public void requestLeaseList(String token) {
        // TypedCallback delivers the already unwrapped LeaseListResponse, and onFailure here
        // passes code and message straight to the view without any base handler call.
        service.loadLeases(token, new TypedCallback<LeaseListResponse>() {
            @Override
            public void onSuccess(LeaseListResponse data, String message) {
                view.showLeaseList(data);
            }

            @Override
            public void onFailure(int code, String message) {
                view.showError(code, message);
            }
        });
    }

}
