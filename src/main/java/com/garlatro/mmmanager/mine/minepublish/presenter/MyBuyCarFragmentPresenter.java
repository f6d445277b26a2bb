/*
 * Loads one page of the user's published buy-car listings and passes the result to a view. The
 * constructor links the view back to this presenter and runs component injection. Each loadData
 * call then serializes the caller's map with Gson, sends it through Retrofit, and reports the
 * outcome to that same view.
 */
package com.garlatro.mmmanager.mine.minepublish.presenter;

import android.content.Context;
import android.support.v4.util.ArrayMap;

import com.garlatro.mmmanager.app.ContextModule;
import com.garlatro.mmmanager.mine.minepublish.contract.MinePublishContract;
import com.garlatro.mmmanager.mine.minepublish.entity.ReleaseBuyResponse;
import com.garlatro.mmmanager.mine.minepublish.inject.DaggerMinePublishPresenterComponent;
import com.garlatro.mmmanager.net.RetrofitConnection;
import com.garlatro.mmmanager.util.GsonUtil;
import com.garlatro.response.BaseResponse;
import com.garlatro.netlib.Lifecycle;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyBuyCarFragmentPresenter extends MinePublishContract.MyBuyCarPresenter {

    private MinePublishContract.MyBuyCarView mBuyCarView;
    private Context mContext;

    @Inject
    public MyBuyCarFragmentPresenter(Context context, MinePublishContract.MyBuyCarView buyCarView, Lifecycle lifecycle) {
        mContext = context;
        mBuyCarView = buyCarView;
        // The view is given this presenter before injection runs, so it holds a working reference
        // as soon as the constructor returns.
        mBuyCarView.setPresenter(this);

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
        // The caller's map is changed in place, so "p" and "type" stay set after the call. A
        // second call with the same map overwrites them; for example, page 3 replaces an earlier
        // p=2.
        argumentMap.put("p", page);
        argumentMap.put("type", "b");

        Call<BaseResponse<ReleaseBuyResponse>> communicateResponseCall = RetrofitConnection.getIRetrofitImpl().getReleaseBuy(GsonUtil.getInstance().toJson(argumentMap));
        communicateResponseCall.enqueue(new Callback<BaseResponse<ReleaseBuyResponse>>() {
            @Override
            public void onResponse(Call<BaseResponse<ReleaseBuyResponse>> call, Response<BaseResponse<ReleaseBuyResponse>> response) {
                // Retrofit yields a null body for a non-2xx HTTP reply, so the view can get null
                // here as well as on failure.
                mBuyCarView.updateBuyCarInfo(response.body());
            }

            @Override
            public void onFailure(Call<BaseResponse<ReleaseBuyResponse>> call, Throwable t) {
                // Network and conversion failures reach the view as null, so updateBuyCarInfo must
                // accept null.
                mBuyCarView.updateBuyCarInfo(null);
            }
        });
    }
}
