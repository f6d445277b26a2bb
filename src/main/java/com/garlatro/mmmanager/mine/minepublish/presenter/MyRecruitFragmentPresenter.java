/*
 * Presents the user's published recruit listings. loadData sends one page through Retrofit and
 * passes whatever comes back straight to the view, together with the caller's isClear flag.
 * deleteItem and refresh go through PublishNetWork with the "recruit" category; on success they
 * toast the server message and reload page 1 with isClear true. The body's status is not checked
 * here; interpreting it is left to the view.
 */
package com.garlatro.mmmanager.mine.minepublish.presenter;

import android.content.Context;
import android.support.v4.util.ArrayMap;
import android.util.Log;

import com.garlatro.mmmanager.app.ContextModule;
import com.garlatro.mmmanager.common.ArgumentMap;
import com.garlatro.mmmanager.mine.minepublish.PublishNetWork;
import com.garlatro.mmmanager.mine.minepublish.contract.MinePublishContract;
import com.garlatro.mmmanager.mine.minepublish.entity.ReleaseRecruitResponse;
import com.garlatro.mmmanager.mine.minepublish.inject.DaggerMinePublishPresenterComponent;
import com.garlatro.mmmanager.net.RetrofitConnection;
import com.garlatro.mmmanager.util.GsonUtil;
import com.garlatro.mmmanager.util.ToastUtil;
import com.garlatro.response.BaseResponse;
import com.garlatro.netlib.Lifecycle;
import com.garlatro.netlib.MecNetCallBack;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyRecruitFragmentPresenter extends MinePublishContract.MyRecruitPresenter {

    private MinePublishContract.MyRecruitView mRecruitView;
    private Context mContext;
    private Lifecycle mLifecycle;

    @Inject
    public MyRecruitFragmentPresenter(Context context, MinePublishContract.MyRecruitView recruitView, Lifecycle lifecycle) {
        mContext = context;
        mRecruitView = recruitView;
        mLifecycle = lifecycle;
        mRecruitView.setPresenter(this);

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
    public void loadData(int page, ArrayMap<String, Object> argumentMap, boolean isClear) {
        // The caller's map is mutated. For page 2, "p" becomes 2 and "action" becomes "recruit",
        // and the map is then serialized twice: once for the verbose log and once as the request
        // argument.
        argumentMap.put("p", page);
        argumentMap.put("action", "recruit");

        Log.v("getRecruitList", GsonUtil.getInstance().toJson(argumentMap));
        Call<BaseResponse<ReleaseRecruitResponse>> communicateResponseCall = RetrofitConnection.getIRetrofitImpl().getReleaseRecruit(GsonUtil.getInstance().toJson(argumentMap));

        communicateResponseCall.enqueue(new Callback<BaseResponse<ReleaseRecruitResponse>>() {
            @Override
            public void onResponse(Call<BaseResponse<ReleaseRecruitResponse>> call, Response<BaseResponse<ReleaseRecruitResponse>> response) {
                // The body is handed over unchecked, so updateMyRecruitInfo must cope with null
                // (from a non-2xx HTTP reply) and with bodies that carry an error status.
                mRecruitView.updateMyRecruitInfo(response.body(), isClear);
            }

            @Override
            public void onFailure(Call<BaseResponse<ReleaseRecruitResponse>> call, Throwable t) {
                // Failures also reach the view, as null with the original isClear, so the view
                // hears back from each load whichever callback Retrofit chooses.
                mRecruitView.updateMyRecruitInfo(null, isClear);
            }
        });
    }

    @Override
    public void deleteItem(String id) {
        PublishNetWork.getInstance().delete(mContext, "recruit", id, new MecNetCallBack() {
            @Override
            public void onSuccess(BaseResponse data, String info) {
                ToastUtil.showShort(info);
                // The reload after a successful delete uses the map from ArgumentMap rather than
                // the caller's, starting again at page 1 with the list cleared.
                loadData(1, ArgumentMap.getInstance().getArgumentMap(), true);
            }
        }, mLifecycle);

    }

    @Override
    public void refresh(String id) {
        PublishNetWork.getInstance().refresh(mContext, "recruit", id, new MecNetCallBack() {
            @Override
            public void onSuccess(BaseResponse data, String info) {
                ToastUtil.showShort(info);
                loadData(1, ArgumentMap.getInstance().getArgumentMap(), true);
            }
        }, mLifecycle);

    }
}
