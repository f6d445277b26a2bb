/*
 * Fetches buy-car collection entries one page at a time and passes each result to the bound
 * buy-car view. The constructor stores the view, registers itself with it through setPresenter and
 * then runs the collection component's injection, which changes nothing. loadData adds the paging
 * and type keys to the caller's map and sends the whole map as one JSON string through the shared
 * Retrofit interface. The reply arrives asynchronously and is handed on tagged with the page that
 * was requested.
 */
package com.garlatro.mmmanager.collection.presenter;

import android.content.Context;
import android.support.v4.util.ArrayMap;

import com.garlatro.mmmanager.app.ContextModule;
import com.garlatro.mmmanager.collection.contract.CollectionContract;
import com.garlatro.mmmanager.collection.entity.CollectBuyCarResponse;
import com.garlatro.mmmanager.collection.inject.DaggerCollectionPresenterComponent;
import com.garlatro.mmmanager.net.RetrofitConnection;
import com.garlatro.mmmanager.util.GsonUtil;
import com.garlatro.response.BaseResponse;
import com.garlatro.netlib.Lifecycle;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CollectionBuyCarFragmentPresenter extends CollectionContract.CollectionBuyCarPresenter{
    private CollectionContract.CollectionBuyCarView mBuyCarView;
    private Context mContext;

    @Inject
    public CollectionBuyCarFragmentPresenter(Context context, CollectionContract.CollectionBuyCarView myBuyCarView, Lifecycle lifecycle){
        mContext = context;
        mBuyCarView = myBuyCarView;
        // Binding happens inside the constructor, so the view always points at the presenter that
        // was built most recently.
        mBuyCarView.setPresenter(this);
        DaggerCollectionPresenterComponent.builder()
                .contextModule(new ContextModule(context, lifecycle))
                .build()
                .inject(this);
    }

    @Override
    public void loadData(final int page, ArrayMap<String, Object> stringObjectArrayMap){
        // These puts write into the caller's own map and replace any existing "p" or "type" entry;
        // for page 3 and an empty map, the JSON sent carries p 3 and type "b".
        stringObjectArrayMap.put("p", page);
        stringObjectArrayMap.put("type", "b");
        // The call is enqueued, so loadData returns before any reply arrives; page is final so
        // that the callback can report which page the result belongs to.
        Call<BaseResponse<CollectBuyCarResponse>> call = RetrofitConnection.getIRetrofitImpl().getCollectBuy(GsonUtil.getInstance().toJson(stringObjectArrayMap));

        call.enqueue(new Callback<BaseResponse<CollectBuyCarResponse>>() {
            @Override
            public void onResponse(Call<BaseResponse<CollectBuyCarResponse>> call, Response<BaseResponse<CollectBuyCarResponse>> response) {
                // The body goes to the view without any status check, so the view decides whether
                // the reply counts as a success.
                mBuyCarView.updateBuyCarInfo(page, response.body());
            }

            // A failed request passes null to the view, the same as a non-2xx reply, so the view
            // still gets a callback for that page.
            @Override
            public void onFailure(Call<BaseResponse<CollectBuyCarResponse>> call, Throwable t) {
                mBuyCarView.updateBuyCarInfo(page, null);
            }
        });
    }

    @Override
    protected void subscribe() {

    }

    @Override
    protected void unSubscribe() {

    }
}
