/*
 * Loads pages of the user's collected wanted entries and passes accepted results to the view,
 * together with a flag the caller chooses for whether the list should be told loading has
 * finished. The constructor registers the presenter with its view and then runs member injection
 * from a component built on the context and lifecycle. loadData tags the caller's map with the
 * page and an action, posts it as one JSON string, and calls the view only when
 * NetworkUtil.checkResponse accepts the reply.
 */
package com.garlatro.mmmanager.collection.presenter;

import android.content.Context;
import android.support.v4.util.ArrayMap;

import com.garlatro.mmmanager.app.ContextModule;
import com.garlatro.mmmanager.collection.contract.CollectionContract;
import com.garlatro.mmmanager.collection.entity.MineWantedListEntity;
import com.garlatro.mmmanager.collection.inject.DaggerCollectionPresenterComponent;
import com.garlatro.mmmanager.net.RetrofitConnection;
import com.garlatro.mmmanager.util.GsonUtil;
import com.garlatro.mmmanager.util.NetworkUtil;
import com.garlatro.mmmanager.util.ToastUtil;
import com.garlatro.response.BaseResponse;
import com.garlatro.netlib.Lifecycle;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CollectionWantedFragmentPresenter extends CollectionContract.CollectionWantedPresenter {
    private Context mContext;
    private CollectionContract.CollectionWantedView mWantedView;

    @Inject
    public CollectionWantedFragmentPresenter(Context context, CollectionContract.CollectionWantedView myWantedView, Lifecycle lifecycle) {
        this.mContext = context;
        this.mWantedView = myWantedView;
        mWantedView.setPresenter(this);
        DaggerCollectionPresenterComponent.builder().contextModule(new ContextModule(context,lifecycle)).build().inject(this);
    }

    @Override
    protected void subscribe() {

    }

    @Override
    protected void unSubscribe() {

    }

    /**
     *
     * @param notifyXrecyclerview 是否通知xrecyclerview加载完毕
     */
    @Override
    public void loadData(final int page, ArrayMap<String, Object> arrayMap, final boolean notifyXrecyclerview) {
        // "p" and "action" overwrite those keys in the caller's map in place, so the same map can
        // be reused from page to page.
        arrayMap.put("p", page);
        arrayMap.put("action", "wanted");
        Call<BaseResponse<MineWantedListEntity>> call = RetrofitConnection.getIRetrofitImpl().getCollectWanted(GsonUtil.getInstance().toJson(arrayMap));
        call.enqueue(new Callback<BaseResponse<MineWantedListEntity>>() {
            @Override
            public void onResponse(Call<BaseResponse<MineWantedListEntity>> call, Response<BaseResponse<MineWantedListEntity>> response) {
                // Only a reply that checkResponse accepts reaches the view; any other reply
                // produces no toast and no view call for this page.
                boolean isSuccess = NetworkUtil.checkResponse(response);
                if (isSuccess) {
                    // The server's info text is shown as a short toast on every accepted page,
                    // before the list is updated.
                    ToastUtil.showShort(response.body().getInfo());
                    // notifyXrecyclerview is passed through unchanged; the presenter itself never
                    // reads it.
                    mWantedView.updateWantedInfo(page, response.body(), notifyXrecyclerview);
                }
            }

            @Override
            public void onFailure(Call<BaseResponse<MineWantedListEntity>> call, Throwable t) {
            }
        });
    }
}
