/*
 * Loads the user's coupon list. loadData serializes the shared ArgumentMap to JSON and sends it
 * asynchronously through the Retrofit service's getcouponlist call. On status 200 with non-null
 * data, it hands the CoupListEntity to the view. Any other status shows the server's info text as
 * a toast.
 */
package com.garlatro.mmmanager.mine.other.presenter;

import android.content.Context;

import com.garlatro.mmmanager.app.ContextModule;
import com.garlatro.mmmanager.common.ArgumentMap;
import com.garlatro.mmmanager.mall.entity.CoupListEntity;
import com.garlatro.mmmanager.mine.other.contract.OtherContract;
import com.garlatro.mmmanager.mine.other.inject.DaggerOtherPresenterComponent;
import com.garlatro.mmmanager.net.RetrofitConnection;
import com.garlatro.mmmanager.util.GsonUtil;
import com.garlatro.mmmanager.util.ToastUtil;
import com.garlatro.response.BaseResponse;
import com.garlatro.netlib.Lifecycle;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 *优惠券信息
 */
public class MineCouponPresenter extends OtherContract.MineCouponsPresenter {
    /**
     * Set once in the constructor, which also registers this presenter with the view through
     * setPresenter.
     */
    private OtherContract.MineCouponView mMineCouponView;
    private Context mContext;

    @Inject
    public MineCouponPresenter(Context context, OtherContract.MineCouponView mineVerityView, Lifecycle lifecycle) {
        mContext = context;
        mMineCouponView = mineVerityView;
        mMineCouponView.setPresenter(this);
        // The lifecycle is used only to build ContextModule here and is not stored, so the coupon
        // request below is not bound to it.
        DaggerOtherPresenterComponent.builder().contextModule(new ContextModule(context, lifecycle)).build().inject(this);
    }

    @Override
    protected void subscribe() {

    }

    @Override
    protected void unSubscribe() {

    }

    @Override
    public void loadData(){
        // Whatever the ArgumentMap singleton holds when loadData runs is what gets sent. This
        // class never changes that map.
        Call<BaseResponse<CoupListEntity>> call = RetrofitConnection.getIRetrofitImpl().getcouponlist(GsonUtil.getInstance().toJson(ArgumentMap.getInstance().getArgumentMap()));
        call.enqueue(new Callback<BaseResponse<CoupListEntity>>() {
            @Override
            public void onResponse(Call<BaseResponse<CoupListEntity>> call, Response<BaseResponse<CoupListEntity>> response) {
                BaseResponse<CoupListEntity> body = response.body();
                // an unsuccessful HTTP response has no body
                if (body == null) {
                    return;
                }
                if(body.getStatus()==200){
                    CoupListEntity coupListEntity = body.getData();
                    // Status 200 with null data leaves the view untouched and shows nothing.
                    if (coupListEntity!=null){
                        mMineCouponView.updateMineCouponInfo(coupListEntity);
                    }
                }else{
                   // For example, a status of 500 shows body.getInfo() and does not call the view,
                   // so whatever it last displayed stays.
                   ToastUtil.showShort(body.getInfo());
                }
            }

            // Network failures are shown to the user as a short message.
            @Override
            public void onFailure(Call<BaseResponse<CoupListEntity>> call, Throwable t) {
                ToastUtil.showShort(t.getMessage());
            }
        });
    }
}
