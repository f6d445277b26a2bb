/*
 * Loads collected goods page by page and delivers each result to the bound commodity view. On
 * construction, the presenter keeps the view, calls setPresenter so the view can reach it, and
 * runs the component's injection, which alters nothing. loadData stamps the page number and the
 * goods type onto the caller's map, serializes the map to JSON with the shared Gson instance and
 * enqueues the request on the Retrofit interface. Replies come back later on the callback,
 * together with the page number they were asked for.
 */
package com.garlatro.mmmanager.collection.presenter;

import android.content.Context;
import android.support.v4.util.ArrayMap;

import com.garlatro.mmmanager.app.ContextModule;
import com.garlatro.mmmanager.collection.contract.CollectionContract;
import com.garlatro.mmmanager.collection.entity.GoodsListResponse;
import com.garlatro.mmmanager.collection.inject.DaggerCollectionPresenterComponent;
import com.garlatro.mmmanager.net.RetrofitConnection;
import com.garlatro.mmmanager.util.GsonUtil;
import com.garlatro.response.BaseResponse;
import com.garlatro.netlib.Lifecycle;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CollectionCommodityFragmentPresenter extends CollectionContract.CollectionCommodityPresenter{

    private CollectionContract.CollectionCommodityView mCommodityView;
    private Context mContext;

    @Inject
    public CollectionCommodityFragmentPresenter(Context context, CollectionContract.CollectionCommodityView commodityView, Lifecycle lifecycle){
        mContext = context;
        mCommodityView = commodityView;
        // The view is rebound on every construction, so whichever presenter was built last
        // receives the view's calls.
        mCommodityView.setPresenter(this);
        DaggerCollectionPresenterComponent.builder()
                .contextModule(new ContextModule(context, lifecycle))
                .build()
                .inject(this);
    }

    @Override
    public void loadData(final int page, ArrayMap<String, Object> stringObjectArrayMap){
        // The caller's map is modified in place; any earlier "p" or "type" entry is overwritten,
        // so page 1 with an empty map sends p 1 and type "g".
        stringObjectArrayMap.put("p", page);
        stringObjectArrayMap.put("type", "g");
        // Enqueueing makes the method return at once; the final page value is captured by the
        // callback so that each result can be matched to its request.
        Call<BaseResponse<GoodsListResponse>> call = RetrofitConnection.getIRetrofitImpl().getCollectGoods(GsonUtil.getInstance().toJson(stringObjectArrayMap));

        call.enqueue(new Callback<BaseResponse<GoodsListResponse>>() {
            @Override
            public void onResponse(Call<BaseResponse<GoodsListResponse>> call, Response<BaseResponse<GoodsListResponse>> response) {
                // Whatever body Retrofit parsed is forwarded unchecked, so judging success is left
                // to the view.
                mCommodityView.updateCommodityInfo(page, response.body());
            }

            // Failures reach the view as a null body, the same as a non-2xx reply.
            @Override
            public void onFailure(Call<BaseResponse<GoodsListResponse>> call, Throwable t) {
                mCommodityView.updateCommodityInfo(page, null);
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
