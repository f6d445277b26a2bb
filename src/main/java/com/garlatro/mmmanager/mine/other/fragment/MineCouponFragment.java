/*
 * Shows one tab's coupons in a ListView and hands a tapped coupon back to the calling activity as
 * its result. The tab's type code arrives in the fragment arguments. loadData reads it, writes it
 * into the shared ArgumentMap and then asks the presenter to load. onViewCreated reads it too and
 * keeps a private copy of that map with the type set. Rows reach the list either through
 * updateMineCouponInfo from the presenter or through the Retrofit call in requestCoupons. Both
 * paths end in showList, which needs the adapter that onViewCreated creates.
 */
package com.garlatro.mmmanager.mine.other.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.util.ArrayMap;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.activity.base.BaseFragment;
import com.garlatro.mmmanager.common.ArgumentMap;
import com.garlatro.mmmanager.mall.entity.CoupListEntity;
import com.garlatro.mmmanager.mine.other.adapter.MineCouponListAdapter;
import com.garlatro.mmmanager.mine.other.contract.OtherContract;
import com.garlatro.mmmanager.mine.other.presenter.MineCouponPresenter;
import com.garlatro.mmmanager.net.RetrofitConnection;
import com.garlatro.mmmanager.util.GsonUtil;
import com.garlatro.mmmanager.util.LogUtil;
import com.garlatro.mmmanager.util.ToastUtil;
import com.garlatro.response.BaseResponse;

import java.util.List;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MineCouponFragment extends BaseFragment implements OtherContract.MineCouponView {
    private static final String TAG = "MineCouponFragment";
    @Inject
    MineCouponPresenter mPresenter;
    @BindView(R.id.listView)
    ListView listView;
    /**
     * Page-local snapshot of the shared map, built in onViewCreated and null until then; it forms
     * the whole JSON body sent by requestCoupons.
     */
    private ArrayMap<String, Object> argumentMap;

    private MineCouponListAdapter adapter;
    @Override
    protected int getLayoutId() {
        return R.layout.mine_coupon_fragment;
    }
    /**
     * The type is stored under the key "argment", and loadData and onViewCreated read it back with
     * that same spelling; Android restores these arguments when it recreates the fragment.
     */
    public static MineCouponFragment newInstance(int type){
        MineCouponFragment fragment = new MineCouponFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("argment",type);
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    public void updateMineCouponInfo(CoupListEntity entity) {
        // entity must be non-null here; a null list keeps the rows already shown.
        List<MineCouponModel> thisList = entity.getThisList();
        if (thisList != null) {
            showList(thisList);

        }
    }

    @Override
    public void setPresenter(MineCouponPresenter presenter) {
           this.mPresenter = presenter;
    }

    @Override
    protected void injectDependencies(View view) {
        // The presenter hands itself to this view through setPresenter while it is built.
        new MineCouponPresenter(getContext(), this, this);
    }
    @Override
    public void loadData() {
        super.loadData();
        // The presenter builds its request from the shared argument map, so this page's type is
        // put there just before (loadData can run before onViewCreated).
        ArgumentMap.getInstance().getArgumentMap().put("type", getArguments().getInt("argment"));
        // The presenter is set in injectDependencies, so this must run after it.
        mPresenter.loadData();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        final int type = getArguments().getInt("argment");
        // Each page keeps its own copy of the shared argument map, so the "type" put here is
        // seen only by this page's requestCoupons.
        argumentMap = new ArrayMap<>(ArgumentMap.getInstance().getArgumentMap());
        argumentMap.put("type",type);
        // The adapter receives the same type code that goes into the request map.
        adapter = new MineCouponListAdapter(getActivity(),type);
        listView.setAdapter(adapter);
        // A tap returns the coupon under the extra "couponbean" with RESULT_OK and closes the host
        // activity; a null item leaves the page open.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                MineCouponModel couponBean = (MineCouponModel) parent.getAdapter().getItem(position);
                if (couponBean != null) {
                    Intent intent = new Intent();
                    intent.putExtra("couponbean", couponBean);
                    getActivity().setResult(Activity.RESULT_OK, intent);
                    getActivity().finish();
                }

            }
        });
    }

    /**
     * This request is built from this page's copy of the argument map, so it uses this page's
     * "type".
     */
    public void requestCoupons() {
        // Gson turns the page's map into the single JSON string the call takes. enqueue runs the
        // call off the main thread, and Retrofit on Android delivers the callbacks on the main
        // thread, where the list may be touched.
        RetrofitConnection.getIRetrofitImpl().getcouponlist(GsonUtil.getInstance().toJson(argumentMap))
                .enqueue(new Callback<BaseResponse<CoupListEntity>>() {
            @Override
            public void onResponse(Call<BaseResponse<CoupListEntity>> call, Response<BaseResponse<CoupListEntity>> response) {
                BaseResponse<CoupListEntity> baseResponse = response.body();
                // body() is null for a non-2xx HTTP reply, so that case is dropped without any
                // message.
                if (baseResponse == null) {
                    return;
                }
                // The body carries its own status code; any value other than 200 shows the
                // server's info text as a toast and keeps the old rows.
                if (baseResponse.getStatus() == 200) {
                    CoupListEntity data = baseResponse.getData();
                    if (data != null) {
                        List<MineCouponModel> thisList = data.getThisList();
                        if (thisList != null) {
                            showList(thisList);
                        }
                    }
                } else {
                    ToastUtil.show(baseResponse.getInfo());
                }
            }

            @Override
            public void onFailure(Call<BaseResponse<CoupListEntity>> call, Throwable t) {
                // Network and parsing failures are only logged, and the list keeps its previous
                // rows.
                LogUtil.e(TAG + "----" + t.getMessage());
            }
        });
    }

    /**
     * Replaces the adapter's rows and redraws the list; both loading paths end here.
     */
    private void showList(List<MineCouponModel> thisList) {
        adapter.setData(thisList);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removes "type" from this page's copy of the argument map.
        argumentMap.remove("type");
    }
}
