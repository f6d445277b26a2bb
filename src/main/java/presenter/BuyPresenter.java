/*
 * Manages the buy-side favorites list. It loads pages through CollectionRequest, removes entries
 * through a direct Retrofit call, and reports both results to a CollectionContract.BuyCarView. The
 * constructor links the view to this presenter and runs component injection, so the presenter is
 * ready as soon as it is built. A successful removal reloads the list from page 1, so a call to
 * cancelBuyCars leads to a call to loadBuyCars.
 */
package presenter;

import android.content.Context;
import android.support.v4.util.ArrayMap;

import app.collection.api.CollectionRequest;
import app.collection.contract.CollectionContract;
import app.collection.di.CollectionInjectorComponent;
import api.RetrofitClient;

import com.garlatro.mmmanager.app.DependencyModule;
import com.garlatro.mmmanager.util.ParamsUtil;
import com.garlatro.netlib.LifecycleProvider;
import com.garlatro.netlib.ResponseCallback;
import com.garlatro.response.BaseResponse;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BuyPresenter extends CollectionContract.BuyCarPresenter {
    private Context context;
    private CollectionContract.BuyCarView view;
    private LifecycleProvider config;

    @Inject
    public BuyPresenter(Context context, CollectionContract.BuyCarView view, LifecycleProvider config) {
        this.context = context;
        this.view = view;
        this.config = config;
        // Links the view back to this presenter; every later callback reports to this same view
        // object.
        view.setPresenter(this);
        // Each presenter builds its own component and DependencyModule from the context and config
        // stored above.
        CollectionInjectorComponent.builder()
                .dependencyModule(new DependencyModule(context, config))
                .build()
                .injectBuyCar(this);
    }

    @Override
    protected void onStart() {

    }

    @Override
    protected void onStop() {

    }

    @Override
    public void loadBuyCars(final int page, String type, final boolean refresh) {

        // The page number goes on to showBuyCars, so the view receives both the page and the
        // response. A failed load only hides the loading indicator and leaves the current list as
        // it is.
        CollectionRequest.getInstance().getBuyFavorites(context, type, page, new ResponseCallback() {
            @Override
            public void onSuccess(BaseResponse baseResponse, String msg) {
                super.onSuccess(baseResponse, msg);
                view.showBuyCars(page, baseResponse, refresh);

            }

            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
                view.hideLoading();
            }
        }, config);

    }

    @Override
    public void cancelBuyCars(String[] chekedCarId, ArrayMap<String, Object> options) {
        // Writes into the caller's map, replacing any "ids" or "action" entries already there.
        options.put("ids", chekedCarId);
        options.put("action","buy");
        RetrofitClient.getApi().cancelFavorite(ParamsUtil.
                getInstance().toParams(options))
                .enqueue(new Callback<BaseResponse>() {
                    @Override
                    public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                        BaseResponse baseResponse = response.body();
                        // Only a non-null body with status 200 reloads page 1 as a refresh. A null
                        // body or any other status changes nothing in the view, and its loading
                        // indicator is not hidden.
                        if (baseResponse != null && baseResponse.getStatus() == 200) {
                            loadBuyCars(1, "buy", true);
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseResponse> call, Throwable t) {
                        // Retrofit calls this on network or conversion errors. Only the loading
                        // indicator is hidden, and no message is passed to the view.
                        view.hideLoading();
                    }
                });
    }
}
