/*
 * Fetches one page of the user's collected sell-car listings and hands the result to the view. The
 * constructor links presenter and view both ways by calling setPresenter, then runs member
 * injection through a component built from the context and lifecycle. loadData adds the page and a
 * type to the caller's map, sends the whole map as one JSON string, and reports back from the
 * asynchronous callback with the page number it was asked for. subscribe and unSubscribe do
 * nothing here.
 */
package com.garlatro.mmmanager.collection.presenter;

import android.content.Context;
import android.support.v4.util.ArrayMap;

import com.garlatro.mmmanager.app.ContextModule;
import com.garlatro.mmmanager.collection.contract.CollectionContract;
import com.garlatro.mmmanager.collection.entity.CollectSellCarResponse;
import com.garlatro.mmmanager.collection.inject.DaggerCollectionPresenterComponent;
import com.garlatro.mmmanager.net.RetrofitConnection;
import com.garlatro.mmmanager.util.GsonUtil;
import com.garlatro.response.BaseResponse;
import com.garlatro.netlib.Lifecycle;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CollectionSellCarFragmentPresenter extends CollectionContract.CollectionSellCarPresenter {
    private Context mContext;
    private CollectionContract.CollectionSellCarView mSellCarView;

    @Inject
    public CollectionSellCarFragmentPresenter(Context context, CollectionContract.CollectionSellCarView mySellCarView, Lifecycle lifecycle) {
        this.mContext = context;
        this.mSellCarView = mySellCarView;
        mSellCarView.setPresenter(this);
        DaggerCollectionPresenterComponent.builder().contextModule(new ContextModule(context,lifecycle)).build().inject(this);
    }

    @Override
    protected void subscribe() {

    }

    @Override
    protected void unSubscribe() {

    }

    @Override
    public void loadData(final int page, ArrayMap<String, Object> arrayMap) {
        // The caller's map is changed in place: "p" and "type" replace any earlier values, so
        // reusing one map across pages just overwrites them, e.g. loading page 3 after page 2
        // leaves p=3.
        arrayMap.put("p", page);
        arrayMap.put("type", "s");
        // The whole map, including the keys added above, is serialized by Gson into a single
        // string argument rather than sent as separate fields.
        Call<BaseResponse<CollectSellCarResponse>> call = RetrofitConnection.getIRetrofitImpl().getCollectSell(GsonUtil.getInstance().toJson(arrayMap));
        call.enqueue(new Callback<BaseResponse<CollectSellCarResponse>>() {
            @Override
            public void onResponse(Call<BaseResponse<CollectSellCarResponse>> call, Response<BaseResponse<CollectSellCarResponse>> response) {
                // body() is passed without a check, so the view receives null for a non-2xx reply
                // and must handle it; page is captured as final so each reply carries the page of
                // its own request.
                mSellCarView.updateSellCarInfo(page,response.body());
            }

            // A failure passes null to the view, the same as an HTTP error, so the view still
            // gets a callback for this page.
            @Override
            public void onFailure(Call<BaseResponse<CollectSellCarResponse>> call, Throwable t) {
                mSellCarView.updateSellCarInfo(page, null);
            }
        });
    }
}
