/*
 * Sends actions on "sell" entries to PublishApi, or for prices to UsedCarApi, and passes each
 * result back to ReleaseSellCarView. The constructor stores the context, view and
 * LifecycleProvider, registers itself with the view, then runs PresenterInjector on itself. Every
 * request after that reuses the same context and netClient. Each action method takes a server id
 * and an int that is never sent; the int only comes back to the view with the result. Only the
 * list load and the price update override failure handling.
 */
package app.mine.presenter;

import android.content.Context;

import com.garlatro.mmmanager.app.DependencyModule;
import com.garlatro.mmmanager.usedcar.sell.entity.ReleaseSellCarEntity;
import com.garlatro.mmmanager.util.ToastUtil;
import com.garlatro.netlib.LifecycleProvider;
import com.garlatro.netlib.ResponseCallback;
import com.garlatro.response.BaseResponse;

import javax.inject.Inject;

import mine.publish.contract.PublishContracts;
import mine.publish.di.PresenterInjector;
import app.request.PublishApi;
import app.usedcar.api.UsedCarApi;

public class SellCarReleasePresenter extends PublishContracts.ReleaseSellCarPresenter {
    private Context context;
    private PublishContracts.ReleaseSellCarView view;
    private LifecycleProvider netClient;

    @Inject
    public SellCarReleasePresenter(Context context, PublishContracts.ReleaseSellCarView view, LifecycleProvider netClient) {
        this.context = context;
        this.view = view;
        this.netClient = netClient;
        this.view.setPresenter(this);
        // The presenter injects its own members through a new PresenterInjector built on a
        // DependencyModule over the same context and netClient. SellCarReleasePresenter_Factory
        // then runs its own members injector on the finished object.
        PresenterInjector.builder().dependencyModule(new DependencyModule(context,netClient)).build().injectSellCarPresenter(this);
    }


    @Override
    protected void onStart() {

    }

    @Override
    protected void onStop() {

    }

    /**
     * page and status go to getSellCarReleases unchanged. On success the whole BaseResponse, not
     * just its entity, goes to showSellCarList.
     */
    @Override
    public void loadSellCarList(final int page, final int status,final boolean isRefresh) {
        // isRefresh is not sent to the server; it is only handed back to the view with the result,
        // so the view can tell which path started the load.
        PublishApi.getInstance().getSellCarReleases(context, page, status, new ResponseCallback<BaseResponse<ReleaseSellCarEntity>>() {
            @Override
            public void onSuccess(BaseResponse<ReleaseSellCarEntity> releaseSellCarEntityBaseResponse, String msg) {
                super.onSuccess(releaseSellCarEntityBaseResponse, msg);
                view.showSellCarList(releaseSellCarEntityBaseResponse,isRefresh);
            }

            @Override
            public void onFailure(int statusCode, String msg) {
                super.onFailure(statusCode, msg);
                // On failure no list reaches the view, and stopRefresh is the only signal it gets.
                view.stopRefresh();
            }
        }, netClient);
    }

    @Override
    public void offShelf(String sellId, final int id) {
        // offShelf sends the fixed type "sell" with sellId. Only success is handled here, and the
        // view gets back the caller's id.
        PublishApi.getInstance().markReleaseSoldOut(context, "sell", sellId, new ResponseCallback() {
            @Override
            public void onSuccess(BaseResponse response, String msg) {
                view.onOffShelfSuccess(id);
            }
        }, netClient);
    }

    /**
     * onShelf, confirmSellSoldUp and refreshSell differ only in the PublishApi call and view
     * callback. Each passes "sell" and sellId and returns id on success.
     */
    @Override
    public void onShelf(String sellId, final int id) {
        PublishApi.getInstance().submitParamAction(context, "sell", sellId, new ResponseCallback() {
            @Override
            public void onSuccess(BaseResponse response, String msg) {
                view.onOnShelfSuccess(id);
            }
        }, netClient);
    }

    @Override
    public void confirmSellSoldUp(String sellId, final int id) {
        PublishApi.getInstance().submitParamActionB(context, "sell", sellId, new ResponseCallback() {
            @Override
            public void onSuccess(BaseResponse response, String msg) {

                view.onOnShelfSuccess(id);
            }
        }, netClient);
    }

    @Override
    public void refreshSell(String sellId, final int id) {
        PublishApi.getInstance().refreshRelease(context, "sell", sellId, new ResponseCallback() {
            @Override
            public void onSuccess(BaseResponse response, String msg) {
                view.onRefreshSuccess(id);
            }
        }, netClient);
    }

    @Override
    public void updatePrice(String carId, final int id, final String price) {
        // Price changes go through UsedCarApi with carId rather than through PublishApi. The price
        // string is sent as given, and on success the same string goes to onPriceSuccess together
        // with id.
        UsedCarApi.getInstance().updatePrice(context, carId, price, new ResponseCallback() {
            @Override
            public void onSuccess(BaseResponse response, String msg) {
                view.onPriceSuccess(id, price);
            }

            @Override
            public void onFailure(int statusCode, String msg) {
                // A failed price update shows the server message as a toast and never calls the
                // view, unlike loadSellCarList, which calls stopRefresh.
                ToastUtil.showToast(msg);
            }
        }, netClient);
    }
}
