/*
 * Presents the user's published lease listings: it loads pages into a view and runs the delete,
 * soldout, soldup and refresh item actions through PublishNetWork with the "lease" category.
 * loadData writes the page and action into the caller's map, logs the map as JSON, and sends it
 * through Retrofit. The body is forwarded to the view only when its status field is 200. Each item
 * action, on success, shows the server's message and reloads page 1 with isClear true, using the
 * map from ArgumentMap, so the list is rebuilt from its first page after any change.
 */
package com.garlatro.mmmanager.mine.minepublish.presenter;

import android.content.Context;
import android.support.v4.util.ArrayMap;
import android.util.Log;

import com.garlatro.mmmanager.app.ContextModule;
import com.garlatro.mmmanager.common.ArgumentMap;
import com.garlatro.mmmanager.mine.minepublish.PublishNetWork;
import com.garlatro.mmmanager.mine.minepublish.contract.MinePublishContract;
import com.garlatro.mmmanager.mine.minepublish.entity.ReleaseLeaseResponse;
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

public class MyLeaseFragmentPresenter extends MinePublishContract.MyLeasePresenter {

    private MinePublishContract.MyLeaseView mLeaseView;
    private Context mContext;
    /**
     * Stored only for the item actions, which pass it along with each PublishNetWork request.
     */
    private Lifecycle mLifecycle;

    @Inject
    public MyLeaseFragmentPresenter(Context context, MinePublishContract.MyLeaseView leaseView, Lifecycle lifecycle) {
        mContext = context;
        mLeaseView = leaseView;
        mLifecycle = lifecycle;
        mLeaseView.setPresenter(this);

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
        // The map is modified in place, so "p" and "action" remain set after the call, and a later
        // call with the same map overwrites them.
        argumentMap.put("p", page);
        argumentMap.put("action", "lease");

        Log.v("getLeaseList", GsonUtil.getInstance().toJson(argumentMap));

        Call<BaseResponse<ReleaseLeaseResponse>> communicateResponseCall = RetrofitConnection.getIRetrofitImpl().getReleaseLease(GsonUtil.getInstance().toJson(argumentMap));
        communicateResponseCall.enqueue(new Callback<BaseResponse<ReleaseLeaseResponse>>() {

            @Override
            public void onResponse(Call<BaseResponse<ReleaseLeaseResponse>> call, Response<BaseResponse<ReleaseLeaseResponse>> response) {
                // A response without a body is ignored; only status 200 updates the view.
                if (response.body() == null) {
                    return;
                }
                // This tests the status field inside the body, not the HTTP code. Any other value,
                // for example 500, leaves the view untouched and only toasts the body's info text.
                if (response.body().getStatus() == 200) {
                    mLeaseView.updateReleaseLeaseInfo(response.body(), isClear);
                } else {
                    ToastUtil.showShort(response.body().getInfo());
                }
            }

            @Override
            public void onFailure(Call<BaseResponse<ReleaseLeaseResponse>> call, Throwable t) {
                // Failures never reach the view; the user sees only the throwable's message, and
                // the view keeps what it showed before.
                ToastUtil.showShort(t.getMessage());
            }
        });
    }

    @Override
    public void deleteItem(String id) {
        PublishNetWork.getInstance().delete(mContext, "lease", id, new MecNetCallBack() {
            @Override
            public void onSuccess(BaseResponse data, String info) {
                ToastUtil.showShort(info);
                // Page 1 is requested with isClear true, so the view is told to clear before
                // showing the fresh first page, which no longer holds the deleted item.
                loadData(1, ArgumentMap.getInstance().getArgumentMap(), true);
            }
        }, mLifecycle);

    }

    @Override
    public void soldout(String id) {
        // This follows the same flow as deleteItem. Only onSuccess is overridden here, so failure
        // handling is whatever MecNetCallBack does by default.
        PublishNetWork.getInstance().soldout(mContext, "lease", id, new MecNetCallBack() {
            @Override
            public void onSuccess(BaseResponse data, String info) {
                ToastUtil.showShort(info);
                loadData(1, ArgumentMap.getInstance().getArgumentMap(), true);
            }
        }, mLifecycle);
    }

    @Override
    public void soldup(String id) {
        PublishNetWork.getInstance().soldup(mContext, "lease", id, new MecNetCallBack() {
            @Override
            public void onSuccess(BaseResponse data, String info) {
                ToastUtil.showShort(info);
                loadData(1, ArgumentMap.getInstance().getArgumentMap(), true);
            }
        }, mLifecycle);

    }

    @Override
    public void refresh(String id) {
        PublishNetWork.getInstance().refresh(mContext, "lease", id, new MecNetCallBack() {
            @Override
            public void onSuccess(BaseResponse data, String info) {
                ToastUtil.showShort(info);
                loadData(1, ArgumentMap.getInstance().getArgumentMap(), true);
            }
        }, mLifecycle);

    }
}
