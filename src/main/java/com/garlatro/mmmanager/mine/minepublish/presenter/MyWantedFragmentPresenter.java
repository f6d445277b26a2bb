/*
 * Presenter for a paged list of the user's published "wanted" entries. It fetches pages through
 * Retrofit and passes each result to the view, and it deletes or refreshes single entries through
 * PublishNetWork. After a successful delete or refresh it shows the server message and reloads
 * page 1 with isClear set, so the view replaces its list. The view, context and lifecycle are set
 * once in the constructor and used by every later call.
 */
package com.garlatro.mmmanager.mine.minepublish.presenter;

import android.content.Context;
import android.support.v4.util.ArrayMap;
import android.util.Log;

import com.garlatro.mmmanager.app.ContextModule;
import com.garlatro.mmmanager.common.ArgumentMap;
import com.garlatro.mmmanager.mine.minepublish.PublishNetWork;
import com.garlatro.mmmanager.mine.minepublish.contract.MinePublishContract;
import com.garlatro.mmmanager.mine.minepublish.entity.ReleaseWantedResponse;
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

public class MyWantedFragmentPresenter extends MinePublishContract.MyWantedPresenter {
    private MinePublishContract.MyWantedView mWantedView;
    private Context mContext;


    /**
     * Passed to the ContextModule and to each PublishNetWork call.
     */
    private Lifecycle mLifecycle;

    /**
     * Registers itself with the view first, then builds a presenter component around the same
     * context and lifecycle and injects its own members.
     */
    @Inject
    public MyWantedFragmentPresenter(Context context, MinePublishContract.MyWantedView wantedView, Lifecycle lifecycle) {
        mContext = context;
        mWantedView = wantedView;
        mLifecycle = lifecycle;
        mWantedView.setPresenter(this);
        DaggerMinePublishPresenterComponent.builder().contextModule(new ContextModule(context, lifecycle)).build().inject(this);
    }

    @Override
    public void loadData(int page, ArrayMap<String, Object> argument, boolean isClear) {
        // Writes into the caller's map, so the page and action stay in it afterwards; for page 3
        // the JSON sent carries p=3 and action "wanted" plus any keys the map already held.
        argument.put("p", page);
        argument.put("action", "wanted");

        Log.v("getWantedList",  GsonUtil.getInstance().toJson(argument));
        Call<BaseResponse<ReleaseWantedResponse>> call = RetrofitConnection.getIRetrofitImpl().getReleaseWanted(GsonUtil.getInstance().toJson(argument));
        call.enqueue(new Callback<BaseResponse<ReleaseWantedResponse>>() {
            @Override
            public void onResponse(Call<BaseResponse<ReleaseWantedResponse>> call, Response<BaseResponse<ReleaseWantedResponse>> response) {
                // Retrofit returns a null body for non-2xx replies, so the view must accept null
                // here.
                mWantedView.updateMyWantedInfo(response.body(), isClear);
            }

            // Network failures reach the view as a null body, the same as non-2xx responses.
            @Override
            public void onFailure(Call<BaseResponse<ReleaseWantedResponse>> call, Throwable t) {
                mWantedView.updateMyWantedInfo(null, isClear);
            }
        });
    }

    @Override
    public void deleteItem(String wanted_id) {
        PublishNetWork.getInstance().delete(mContext, "wanted", wanted_id, new MecNetCallBack() {
            @Override
            public void onSuccess(BaseResponse baseResponse, String msg) {
                ToastUtil.showShort(msg);
                // Reloads from the first page and clears the list so the change shows; the map
                // comes from ArgumentMap, not from the view's last request.
                loadData(1, ArgumentMap.getInstance().getArgumentMap(), true);
            }
        }, mLifecycle);
    }

    @Override
    public void refresh(String wanted_id) {
        PublishNetWork.getInstance().refresh(mContext, "wanted", wanted_id, new MecNetCallBack() {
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
