/*
 * Loads one page of the user's published sell-car listings for a view. The constructor registers
 * the presenter with its view and injects itself through a freshly built component. loadData tags
 * the caller's map with the page and a "type" of "s", sends it as Gson JSON through Retrofit, and
 * returns the result to the view from the callback.
 */
package com.garlatro.mmmanager.mine.minepublish.presenter;

import android.content.Context;
import android.support.v4.util.ArrayMap;

import com.garlatro.mmmanager.app.ContextModule;
import com.garlatro.mmmanager.mine.minepublish.contract.MinePublishContract;
import com.garlatro.mmmanager.mine.minepublish.entity.ReleaseSellResponse;
import com.garlatro.mmmanager.mine.minepublish.inject.DaggerMinePublishPresenterComponent;
import com.garlatro.mmmanager.net.RetrofitConnection;
import com.garlatro.mmmanager.util.GsonUtil;
import com.garlatro.response.BaseResponse;
import com.garlatro.netlib.Lifecycle;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MySellCarFragmentPresenter extends MinePublishContract.MySellCarPresenter {

    private MinePublishContract.MySellCarView mSellCarView;
    private Context mContext;

    @Inject
    public MySellCarFragmentPresenter(Context context, MinePublishContract.MySellCarView sellCarView, Lifecycle lifecycle) {
        mContext = context;
        mSellCarView = sellCarView;
        // Registering with the view in the constructor means every instance, including those built
        // by the generated factory, is already linked to its view.
        mSellCarView.setPresenter(this);

        DaggerMinePublishPresenterComponent.builder().contextModule(new ContextModule(context,
                lifecycle)).build().inject(this);
    }

    @Override
    protected void subscribe() {

    }

    @Override
    protected void unSubscribe() {

    }

    @Override
    public void loadData(int page, ArrayMap<String, Object> argumentMap) {
        // These puts overwrite earlier values in the caller's map; a call for page 4 leaves p=4
        // and type="s" behind.
        argumentMap.put("p", page);
        argumentMap.put("type", "s");

        Call<BaseResponse<ReleaseSellResponse>> communicateResponseCall = RetrofitConnection.getIRetrofitImpl().getReleaseSell(GsonUtil.getInstance().toJson(argumentMap));
        communicateResponseCall.enqueue(new Callback<BaseResponse<ReleaseSellResponse>>() {
            @Override
            public void onResponse(Call<BaseResponse<ReleaseSellResponse>> call, Response<BaseResponse<ReleaseSellResponse>> response) {
                // A non-2xx HTTP reply gives a null body here, so the view receives null in that
                // case too.
                mSellCarView.updateSellCarInfo(response.body());
            }

            @Override
            public void onFailure(Call<BaseResponse<ReleaseSellResponse>> call, Throwable t) {
                // Any failure is passed on as null, so updateSellCarInfo needs a null path.
                mSellCarView.updateSellCarInfo(null);
            }
        });
    }
}
