/*
 * Requests collected lease entries one page at a time and passes accepted replies to the bound
 * lease view. The constructor stores the view, registers itself with it through setPresenter and
 * runs the component injection, which has no effect. loadData adds the page and the "lease" action
 * to the caller's map and sends the map as a JSON string through the Retrofit interface. When
 * NetworkUtil.checkResponse accepts a reply, the reply's info text is shown as a toast and the
 * body reaches the view together with the page and the refresh flag.
 */
package com.garlatro.mmmanager.collection.presenter;

import android.content.Context;
import android.support.v4.util.ArrayMap;

import com.garlatro.mmmanager.app.ContextModule;
import com.garlatro.mmmanager.collection.contract.CollectionContract;
import com.garlatro.mmmanager.collection.entity.MineLeaseListEntity;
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

public class CollectionLeaseFragmentPresenter extends CollectionContract.CollectionLeasePresenter

{
    private Context mContext;
    private CollectionContract.CollectionLeaseView mLeaseView;

    @Inject
    public CollectionLeaseFragmentPresenter(Context context,CollectionContract.CollectionLeaseView myLeaseView, Lifecycle lifecycle) {
        mContext = context;
        mLeaseView = myLeaseView;
        // Registering here means the view always talks to the presenter that was constructed last.
        mLeaseView.setPresenter(this);
        DaggerCollectionPresenterComponent.builder()
                .contextModule(new ContextModule(context, lifecycle))
                .build()
                .inject(this);

    }

    @Override
    public void loadData(final int page, ArrayMap<String, Object> stringObjectArrayMap, final boolean isRefresh) {
        // The caller's map is changed in place, and any earlier "p" or "action" entry is replaced;
        // page 2 with an empty map sends p 2 and action "lease".
        stringObjectArrayMap.put("p", page);
        stringObjectArrayMap.put("action", "lease");
        // The request runs asynchronously; page and isRefresh are final so the callback can hand
        // both back unchanged with the result.
        Call<BaseResponse<MineLeaseListEntity>> call = RetrofitConnection.getIRetrofitImpl().getCollectLease(GsonUtil.getInstance().toJson(stringObjectArrayMap));

        call.enqueue(new Callback<BaseResponse<MineLeaseListEntity>>() {
            @Override
            public void onResponse(Call<BaseResponse<MineLeaseListEntity>> call, Response<BaseResponse<MineLeaseListEntity>> response) {

                // Only replies accepted by NetworkUtil.checkResponse reach the view, and every other
                // reply is dropped without a message.
                boolean b = NetworkUtil.checkResponse(response);
                if (b) {
                    // The toast runs before the view update, and it reads the body's info text,
                    // which relies on checkResponse having accepted a reply that has a body.
                    ToastUtil.showShort(response.body().getInfo());
                    mLeaseView.updateLeaseInfo(page, response.body(), isRefresh);
                }
            }

            @Override
            public void onFailure(Call<BaseResponse<MineLeaseListEntity>> call, Throwable t) {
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
