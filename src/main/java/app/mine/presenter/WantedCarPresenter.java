package app.mine.presenter;

import android.content.Context;

import com.garlatro.mmmanager.app.DependencyModule;
import com.garlatro.library.util.DialogManager;
import com.garlatro.netlib.LifecycleProvider;
import com.garlatro.netlib.ResponseCallback;
import com.garlatro.response.BaseResponse;

import javax.inject.Inject;

import mine.publish.contract.PublishContracts;
import mine.publish.di.PresenterInjector;
import app.request.PublishApi;

/**
 * Presenter for the wanted list and for the delete, sold out, sold up and refresh actions on one
 * entry, identified by its list position.
 */
public class WantedCarPresenter extends PublishContracts.WantItemPresenter {
    private Context context;
    private PublishContracts.WantItemView view;
    private LifecycleProvider netClient;

    @Inject
    public WantedCarPresenter(Context context, PublishContracts.WantItemView view, LifecycleProvider netClient) {
        this.context = context;
        this.view = view;
        this.netClient = netClient;
        this.view.setPresenter(this);
        PresenterInjector.builder().dependencyModule(new DependencyModule(context,netClient)).build().injectWantedPresenter(this);
    }

    @Override
    protected void onStart() {

    }

    @Override
    protected void onStop() {

    }

    @Override
    public void loadWantedList(int page, final boolean refresh) {
        PublishApi.getInstance().getWantedReleases(context, "wanted", page, new ResponseCallback() {
            @Override
            public void onSuccess(BaseResponse response, String msg) {
                view.showWantedList(response, refresh);
            }

            @Override
            public void onFailure(int statusCode, String msg) {
                // The base failure handling runs before the view shows its error state.
                super.onFailure(statusCode, msg);
                view.onRefreshComplete();
            }
        }, netClient);
    }

    @Override
    public void deleteWanted(String wantedId, final int position) {
        PublishApi.getInstance().submitParamActionJ(context, "wanted", wantedId, new ResponseCallback() {
            @Override
            public void onSuccess(BaseResponse response, String msg) {
                view.removeItem(position);
            }
        }, netClient);
    }

    @Override
    public void markWantedSoldOut(String wantedId, final int position) {
        PublishApi.getInstance().markReleaseSoldOut(context, "wanted", wantedId, new ResponseCallback() {
            @Override
            public void onSuccess(BaseResponse response, String msg) {
                // Sold out and sold up both report back through updateItemOffState, and differ only in the
                // status string passed for the row.
                view.updateItemOffState(position,"0");
            }
        }, netClient);
    }

    @Override
    public void markWantedSoldUp(String wantedId, final int position) {
        PublishApi.getInstance().submitParamActionH(context, "wanted", wantedId, new ResponseCallback() {
            @Override
            public void onSuccess(BaseResponse response, String msg) {
                // Only sold up shows a toast on success; the other actions leave feedback to the
                // view.
                DialogManager.getInstance(context).showToast("上架成功");
                view.updateItemOffState(position,"1");
            }
        }, netClient);
    }

    @Override
    public void refreshWanted(String wantedId, final int position) {
        PublishApi.getInstance().refreshRelease(context, "wanted", wantedId, new ResponseCallback() {
            @Override
            public void onSuccess(BaseResponse response, String msg) {
                // After a refresh the list is reloaded from page 1 with refresh set, instead of
                // removing one row, so positions held by the view are replaced.
                loadWantedList(1,true);
            }
        },netClient);
    }
}
