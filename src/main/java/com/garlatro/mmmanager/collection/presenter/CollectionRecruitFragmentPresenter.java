/*
 * Retrieves collected recruitment entries page by page and hands accepted replies to the bound
 * recruit view. Construction saves the view, registers the presenter with it via setPresenter and
 * runs the component's injection, which leaves every field unchanged. loadData sets the page and
 * the "recruit" action on the caller's map, turns the map into one JSON string and enqueues it on
 * the Retrofit interface. A reply that NetworkUtil.checkResponse accepts first shows its info text
 * as a toast and is then passed to the view along with the page and the refresh flag.
 */
package com.garlatro.mmmanager.collection.presenter;

import android.content.Context;
import android.support.v4.util.ArrayMap;

import com.garlatro.mmmanager.app.ContextModule;
import com.garlatro.mmmanager.collection.contract.CollectionContract;
import com.garlatro.mmmanager.collection.entity.MineRecruitListEntity;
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

public class CollectionRecruitFragmentPresenter extends CollectionContract.CollectionRecruitPresenter {
    private Context mContext;
    private CollectionContract.CollectionRecruitView mRecruitView;
    @Inject
    public CollectionRecruitFragmentPresenter(Context context,CollectionContract.CollectionRecruitView recruitView, Lifecycle lifecycle) {
        mContext = context;
        mRecruitView = recruitView;
        // Because binding happens in the constructor, a newly built presenter takes over the view
        // from any earlier one.
        mRecruitView.setPresenter(this);
        DaggerCollectionPresenterComponent.builder()
                .contextModule(new ContextModule(context, lifecycle))
                .build()
                .inject(this);

    }

    @Override
    public void loadData(final int page, ArrayMap<String, Object> stringObjectArrayMap, final boolean isRefresh) {
        // Both puts modify the map the caller passed in and overwrite any matching keys; with page
        // 4 and an empty map, the request carries p 4 and action "recruit".
        stringObjectArrayMap.put("p", page);
        stringObjectArrayMap.put("action", "recruit");
        // enqueue returns without waiting; the final page and isRefresh values are captured so the
        // callback can report which request a reply answers.
        Call<BaseResponse<MineRecruitListEntity>> call = RetrofitConnection.getIRetrofitImpl().getCollectRecruit(GsonUtil.getInstance().toJson(stringObjectArrayMap));

        call.enqueue(new Callback<BaseResponse<MineRecruitListEntity>>() {
            @Override
            public void onResponse(Call<BaseResponse<MineRecruitListEntity>> call, Response<BaseResponse<MineRecruitListEntity>> response) {

                // Only replies accepted by NetworkUtil.checkResponse reach the view, and other replies
                // are dropped without a message.
                boolean b = NetworkUtil.checkResponse(response);
                if (b) {
                    // The info message is shown before the view is updated, and it assumes a body
                    // is present, which the checkResponse gate above is relied on to ensure.
                    ToastUtil.showShort(response.body().getInfo());
                    mRecruitView.updateRecruitInfo(page, response.body(), isRefresh);
                }
            }

            @Override
            public void onFailure(Call<BaseResponse<MineRecruitListEntity>> call, Throwable t) {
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
