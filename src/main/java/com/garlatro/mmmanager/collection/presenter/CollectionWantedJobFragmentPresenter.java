/*
 * Loads pages of the user's collected job applications and removes selected ones from the
 * collection. loadData tags the caller's map with the page and the "apply" action, posts it as
 * JSON, and passes accepted replies, or null on a failed call, to the view along with the caller's
 * notify flag. cancelCollections builds its request from a copy of the shared ArgumentMap with the
 * same "apply" action plus the id list, and tells the view only when the server reports status
 * 200. The constructor registers the presenter on its view and then runs member injection.
 */
package com.garlatro.mmmanager.collection.presenter;

import android.content.Context;
import android.support.v4.util.ArrayMap;

import com.garlatro.mmmanager.app.ContextModule;
import com.garlatro.mmmanager.common.ArgumentMap;
import com.garlatro.mmmanager.collection.contract.CollectionContract;
import com.garlatro.mmmanager.collection.entity.MineWantedJobListEntity;
import com.garlatro.mmmanager.collection.inject.DaggerCollectionPresenterComponent;
import com.garlatro.mmmanager.net.RetrofitConnection;
import com.garlatro.mmmanager.util.GsonUtil;
import com.garlatro.mmmanager.util.NetworkUtil;
import com.garlatro.mmmanager.util.ToastUtil;
import com.garlatro.response.BaseResponse;
import com.garlatro.netlib.Lifecycle;

import api.ApiService;

import java.util.ArrayList;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CollectionWantedJobFragmentPresenter extends CollectionContract.CollectionWantedJobPresenter {
    private Context mContext;
    private CollectionContract.CollectionWantedJobView mWantedJobView;

    @Inject
    public CollectionWantedJobFragmentPresenter(Context context, CollectionContract.CollectionWantedJobView myWantedJobView, Lifecycle lifecycle) {
        this.mContext = context;
        this.mWantedJobView = myWantedJobView;
        mWantedJobView.setPresenter(this);
        DaggerCollectionPresenterComponent.builder().contextModule(new ContextModule(context,lifecycle)).build().inject(this);
    }

    @Override
    protected void subscribe() {

    }

    @Override
    protected void unSubscribe() {

    }

    /**
     * 加载我收藏的求职
     */
    @Override
    public void loadData(final int page, ArrayMap<String, Object> arrayMap, final boolean notifyXrecyclerView) {
        // "p" and "action" replace any existing keys in the caller's map in place, e.g. a map
        // reused for page 4 after page 3 ends with p=4.
        arrayMap.put("p", page);
        arrayMap.put("action", "apply");
        Call<BaseResponse<MineWantedJobListEntity>> call = RetrofitConnection.getIRetrofitImpl().getCollectJob(GsonUtil.getInstance().toJson(arrayMap));
        call.enqueue(new Callback<BaseResponse<MineWantedJobListEntity>>() {
            @Override
            public void onResponse(Call<BaseResponse<MineWantedJobListEntity>> call, Response<BaseResponse<MineWantedJobListEntity>> response) {
                // Replies rejected by checkResponse are dropped with no view call, whereas
                // onFailure below still calls the view.
                boolean isSuccess = NetworkUtil.checkResponse(response);
                if (isSuccess) {
                    // The server's info text is shown as a short toast before the view gets the
                    // page.
                    ToastUtil.showShort(response.body().getInfo());
                    mWantedJobView.updateWantedJobInfo(page, response.body(),notifyXrecyclerView);
                }

            }

            // A failure reaches the view with no response, so it still ends the list's loading.
            @Override
            public void onFailure(Call<BaseResponse<MineWantedJobListEntity>> call, Throwable t) {
                mWantedJobView.updateWantedJobInfo(page, null, notifyXrecyclerView);
            }
        });
    }


    /**
     * Removes the given favourites (ids of the collected job applications); the view is told
     * once the server has removed them.
     */
    public void cancelCollections(ArrayList<String> ids) {
        // Copying the shared argument map keeps the action and ids added here out of ArgumentMap's
        // own map, so later requests built from it do not carry them.
        ArrayMap<String, Object> params = new ArrayMap<>(ArgumentMap.getInstance().getArgumentMap());
        params.put("action", "apply");
        // The ids go in as a list, so Gson writes them as a JSON array, e.g. ["12","15"].
        params.put("ids", ids);
        ApiService.getInstance().cancelFavorite(GsonUtil.getInstance().toJson(params)).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                // Success needs both a body and status 200; a body with any other status shows the
                // server's info text, and a null body, as for a non-2xx reply, shows nothing at
                // all.
                if (response.body() != null && response.body().getStatus() == 200) {
                    mWantedJobView.onCancelSuccess();
                } else if (response.body() != null) {
                    ToastUtil.showShort(response.body().getInfo());
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                // A failed call shows a fixed toast and the view is not told, so its selection
                // stays as it was.
                ToastUtil.showShort("取消收藏失败!");
            }
        });
    }
}
