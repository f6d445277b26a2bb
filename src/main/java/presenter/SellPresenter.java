/*
 * Manages the sell-side favorites list. loadSellCars adds paging and action entries to the
 * caller's map and requests a page through Retrofit directly. removeSellCars cancels favorites
 * under the type "sell" through CollectionRequest. Both report to a SellCarView. A load always
 * ends in showSellCars, whether it succeeds or fails. The constructor links the view and runs
 * component injection.
 */
package presenter;

import android.content.Context;
import android.support.v4.util.ArrayMap;

import app.collection.api.CollectionRequest;
import app.collection.contract.CollectionContract;
import app.collection.di.CollectionInjectorComponent;
import api.RetrofitClient;

import com.garlatro.mmmanager.app.DependencyModule;
import com.garlatro.mmmanager.usedcar.sell.entity.ReleaseSellCarEntity;
import com.garlatro.mmmanager.util.ParamsUtil;
import com.garlatro.netlib.LifecycleProvider;
import com.garlatro.netlib.ResponseCallback;
import com.garlatro.response.BaseResponse;

import java.util.ArrayList;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SellPresenter extends CollectionContract.SellCarPresenter {
    private Context context;
    private CollectionContract.SellCarView view;
    private LifecycleProvider config;

    @Inject
    public SellPresenter(Context context, CollectionContract.SellCarView view, LifecycleProvider config) {
        this.context = context;
        this.view = view;
        this.config = config;
        // Registers this presenter with the view before the component injection on the next line.
        view.setPresenter(this);
        CollectionInjectorComponent.builder().dependencyModule(new DependencyModule(context, config)).build().injectSellCar(this);
    }

    @Override
    protected void onStart() {

    }

    @Override
    protected void onStop() {

    }

    /**
     * Puts "p" and "action" into the caller's map and overwrites any existing values; isRefresh is
     * the refresh flag passed on to the view.
     */
    @Override
    public void loadSellCars(int page, ArrayMap<String, Object> options, final boolean isRefresh) {
        options.put("p", page);
        options.put("action", "sell");
        // This goes straight to RetrofitClient instead of CollectionRequest, so the stored config
        // is not passed with this request. The map becomes request parameters through ParamsUtil.
        RetrofitClient.getApi().getSellCarFavorites(ParamsUtil.getInstance().toParams(options)).enqueue(new Callback<BaseResponse<ReleaseSellCarEntity>>() {
            @Override
            public void onResponse(Call<BaseResponse<ReleaseSellCarEntity>> call, Response<BaseResponse<ReleaseSellCarEntity>> response) {
                // For a non-successful HTTP status, Retrofit's body() is null, so in that case the
                // view receives null together with the refresh flag.
                view.showSellCars(response.body(), isRefresh);
            }

            @Override
            public void onFailure(Call<BaseResponse<ReleaseSellCarEntity>> call, Throwable t) {
                // An empty response (status 0) ends the view's refresh or load-more and keeps its
                // list.
                view.showSellCars(new BaseResponse<ReleaseSellCarEntity>(), isRefresh);
            }
        });
    }

    @Override
    public void removeSellCars(ArrayList<String> ids) {
        // Only success is handled here. A failed removal goes to ResponseCallback's own onFailure,
        // and the view is not told.
        CollectionRequest.getInstance().cancelFavorite(context, "sell", ids, new ResponseCallback() {
            @Override
            public void onSuccess(BaseResponse baseResponse, String msg) {
                // After a removal the view only gets showRemoved; the list is not reloaded from this
                // presenter.
                view.showRemoved();
            }
        }, config);
    }

}
