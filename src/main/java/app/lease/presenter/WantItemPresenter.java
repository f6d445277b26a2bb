/*
 * Loads the wanted items for a token through the injected ChildWantedModel and passes either the
 * wrapped BaseResponse of WantItemEntity or the error code and message to the view. The
 * constructor registers the presenter with the view first, then has a freshly built component fill
 * service. The lifecycle provider only feeds that component's DependencyModule.
 */
package app.lease.presenter;

import android.content.Context;

import app.di.lease.DaggerBaseComponent;
import app.model.lease.ChildWantedModel;
import com.garlatro.mmmanager.app.DependencyModule;
import com.garlatro.mmmanager.homepage.lease.entity.WantItemEntity;
import com.garlatro.netlib.LifecycleProvider;
import com.garlatro.netlib.ResponseCallback;
import com.garlatro.response.BaseResponse;
import lease.contract.LeaseContract;

import javax.inject.Inject;

public class WantItemPresenter extends LeaseContract.WantItemPresenter {

    /**
     * Null until injectPresenterTwo at the end of the constructor has run.
     */
    @Inject
    ChildWantedModel service;

    public LeaseContract.WantItemView view;
    private Context context;

    @Inject
    public WantItemPresenter(Context context, LeaseContract.WantItemView view, LifecycleProvider lifecycle) {
        this.context = context;
        this.view = view;
        // Registration precedes injection, so setPresenter must not trigger requestWantItems.
        this.view.setPresenter(this);
        DaggerBaseComponent.builder().dependencyModule(new DependencyModule(context, lifecycle)).build().injectPresenterTwo(this);
    }

    @Override
    protected void onStart() {

    }

    @Override
    protected void onStop() {

    }


    @Override
    public void requestWantItems(String token) {
        // The response reaches the view still wrapped. Failure goes straight to the view, with no
        // super.onFailure call.
        service.loadWanted(token, new ResponseCallback<BaseResponse<WantItemEntity>>() {
            @Override
            public void onSuccess(BaseResponse<WantItemEntity> response, String message) {
                view.showItems(response);
            }

            @Override
            public void onFailure(int errorCode, String message) {
                view.showError(errorCode, message);
            }
        });
    }
}
