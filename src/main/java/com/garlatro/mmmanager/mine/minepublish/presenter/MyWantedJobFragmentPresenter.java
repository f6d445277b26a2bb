/*
 * Presenter for a paged list of the user's job applications, stored under the "apply" action.
 * loadData sends a page request through Retrofit and passes the result to the view. deleteItem and
 * refresh act on one application through PublishNetWork. On success they show the server message
 * and reload page 1, which clears the view's list. The context, view and lifecycle are fixed in
 * the constructor and reused by every request.
 */
package com.garlatro.mmmanager.mine.minepublish.presenter;

import android.content.Context;
import android.support.v4.util.ArrayMap;

import com.garlatro.mmmanager.app.ContextModule;
import com.garlatro.mmmanager.common.ArgumentMap;
import com.garlatro.mmmanager.mine.minepublish.PublishNetWork;
import com.garlatro.mmmanager.mine.minepublish.contract.MinePublishContract;
import com.garlatro.mmmanager.mine.minepublish.entity.ReleaseWantedJobResponse;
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

public class MyWantedJobFragmentPresenter extends MinePublishContract.MyWantedJobPresenter {

    private Context mContext;
    private MinePublishContract.MyWantedJobView mWantedJobView;

    /**
     * Handed to the ContextModule and to each PublishNetWork call.
     */
    private Lifecycle mLifecycle;

    /**
     * After the view gets this presenter, a presenter component is built from the same context and
     * lifecycle, and it injects into this instance.
     */
    @Inject
    public MyWantedJobFragmentPresenter(Context context, MinePublishContract.MyWantedJobView wantedJobView, Lifecycle lifecycle) {
        mContext = context;
        mWantedJobView = wantedJobView;
        mLifecycle = lifecycle;
        //初始化触发器
        mWantedJobView.setPresenter(this);
        DaggerMinePublishPresenterComponent.builder().contextModule(new ContextModule(context, lifecycle)).build().inject(this);
    }

    @Override
    public void loadData(int page, ArrayMap<String, Object> argument, boolean isClear) {
        // Overwrites "p" and "action" in the caller's map. Page 2 sends p=2 and action "apply"
        // along with the map's other entries.
        argument.put("p", page);
        argument.put("action", "apply");

        Call<BaseResponse<ReleaseWantedJobResponse>> call = RetrofitConnection.getIRetrofitImpl().getReleaseJob(GsonUtil.getInstance().toJson(argument));
        call.enqueue(new Callback<BaseResponse<ReleaseWantedJobResponse>>() {
            @Override
            public void onResponse(Call<BaseResponse<ReleaseWantedJobResponse>> call, Response<BaseResponse<ReleaseWantedJobResponse>> response) {
                // The body is null for non-2xx replies, so the view receives null for both failed
                // calls and error statuses.
                mWantedJobView.updateWantedJobInfo(response.body(), isClear);
            }

            // Failures reach the view as a null body, the same as error responses.
            @Override
            public void onFailure(Call<BaseResponse<ReleaseWantedJobResponse>> call, Throwable t) {
                mWantedJobView.updateWantedJobInfo(null, isClear);
            }
        });
    }

    @Override
    public void deleteItem(String apply_id) {
        PublishNetWork.getInstance().delete(mContext, "apply", apply_id, new MecNetCallBack() {
            @Override
            public void onSuccess(BaseResponse baseResponse, String msg) {
                ToastUtil.showShort(msg);
                // Restarts at page 1 with isClear true, using the map from ArgumentMap, so the
                // list is rebuilt after the change.
                loadData(1, ArgumentMap.getInstance().getArgumentMap(), true);
            }
        }, mLifecycle);
    }

    @Override
    public void refresh(String apply_id) {
        PublishNetWork.getInstance().refresh(mContext, "apply", apply_id, new MecNetCallBack() {
            @Override
            public void onSuccess(BaseResponse baseResponse, String msg) {
                ToastUtil.showShort(msg);
                loadData(1, ArgumentMap.getInstance().getArgumentMap(), true);
            }
        }, mLifecycle);
    }

    @Override
    protected void subscribe() {

    }

    @Override
    protected void unSubscribe() {

    }
}
