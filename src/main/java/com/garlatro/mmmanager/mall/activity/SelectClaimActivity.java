/*
 * Lists pickup points so one can be chosen, marking the one whose id arrived as the "claimId"
 * extra. onCreate sets up the list and calls loadClaims, which shows a loading indicator and
 * requests the points with the shared argument map. The indicator is dismissed in both callbacks.
 * After a 200 reply with at least one point, the matching point is marked and the adapter created.
 * The confirm button returns RESULT_OK with the checked point under the "arayacakbean" extra;
 * failures and empty results only leave the list blank, and errors are only logged.
 */
package com.garlatro.mmmanager.mall.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.util.ArrayMap;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.net.RetrofitConnection;
import com.garlatro.mmmanager.activity.base.BaseActivity;
import com.garlatro.mmmanager.common.ArgumentMap;
import com.garlatro.mmmanager.mall.adapter.ArayacakAdapter;
import com.garlatro.mmmanager.mall.entity.AddressListEntity;
import com.garlatro.mmmanager.mall.entity.ArayacakBean;
import com.garlatro.mmmanager.util.ParamsUtil;
import com.garlatro.mmmanager.view.divider.DividerItemDecoration;
import com.garlatro.mmmanager.view.titleview.MallTitleView;
import com.garlatro.response.BaseResponse;

import api.ApiService;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SelectClaimActivity extends BaseActivity
{
    private static final String TAG = "SelectClaimActivity";
    @BindView(R.id.id_mall_title)
    MallTitleView mallTitleView;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.tv_select_claim_confirm)
    TextView tvConfirm;
    /**
     * Null until a reply with at least one point arrives; onClick checks it before reading the
     * data.
     */
    private ArayacakAdapter claimAdapter;
    private ArrayMap<String, Object> argumentMap;

    @Override
    protected int getLayoutId()
    {
        return R.layout.activity_select_claim;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setStatusBarColor(R.color.color_36373F);
        mallTitleView.setTitle("选择自提点");
        argumentMap = ArgumentMap.getInstance().getArgumentMap();
        LinearLayoutManager layout = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerview.setLayoutManager(layout);
        recyclerview.setHasFixedSize(true);
        recyclerview.addItemDecoration(new DividerItemDecoration(this,
                1, R.drawable.divider_bg));

        // -1 when no id was passed, meaning no point is preselected.
        int claimId = getIntent().getIntExtra("claimId", -1);
        loadClaims(claimId);
    }

    /**
     * The loading indicator shown here must be dismissed on every path, which both callbacks do
     * first.
     */
    private void loadClaims(final int claimId)
    {
        showLoading();
        RetrofitConnection.getIRetrofitImpl()
                .getdepot(ParamsUtil.getInstance().toParamString(argumentMap))
                .enqueue(new Callback<BaseResponse<AddressListEntity<ArayacakBean>>>()
                {
                    @Override
                    public void onResponse(Call<BaseResponse<AddressListEntity<ArayacakBean>>> call, Response<BaseResponse<AddressListEntity<ArayacakBean>>> response)
                    {
                        // Dismissed before parsing, so a null body or bad data still clears the
                        // indicator before the exception is caught.
                        dismissLoading();
                        try
                        {
                            BaseResponse<AddressListEntity<ArayacakBean>> resultEntity = response.body();
                            if (resultEntity.getStatus() == 200)
                            {
                                List<ArayacakBean> beans = resultEntity.getData().getList();
                                // A null or empty list ends without creating an adapter, so
                                // confirming then returns no point.
                                if (beans == null || beans.isEmpty())
                                {
                                    return;
                                } else
                                {
                                    // Every point whose id equals the passed id is marked checked.
                                    if (claimId != -1)
                                    {
                                        for (ArayacakBean bean : beans)
                                        {
                                            if (bean.getId() == claimId)
                                            {
                                                bean.setChecked(true);
                                            }
                                        }
                                    }
                                    claimAdapter = new ArayacakAdapter(SelectClaimActivity.this, R.layout.item_select_claim_layout, beans);
                                    recyclerview.setAdapter(claimAdapter);
                                }
                            }
                        } catch (Exception e)
                        {
                            // A null body, null data or a bad item is only logged; a status other
                            // than 200 produces no message at all.
                            Log.e(TAG, "Failed to load pickup points", e);
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseResponse<AddressListEntity<ArayacakBean>>> call, Throwable t)
                    {
                        dismissLoading();
                    }
                });
    }


    /**
     * Butter Knife wires the confirm view's click to this method, so no listener is set in
     * onCreate.
     */
    @OnClick(R.id.tv_select_claim_confirm)
    public void onClick(View v)
    {
        switch (v.getId())
        {
            case R.id.tv_select_claim_confirm:
                // the list may not have loaded yet
                List<ArayacakBean> beans = claimAdapter != null ? claimAdapter.getDatas() : null;
                // Stays without extras when nothing is checked or the list never loaded.
                Intent intent = new Intent();
                if (beans != null)
                {
                    // Each checked point overwrites the same extra key, so the last checked one in
                    // list order is returned.
                    for (ArayacakBean bean : beans)
                    {
                        if (bean.isChecked())
                        {
                            intent.putExtra("arayacakbean", bean);
                        }
                    }
                }
                // Returns RESULT_OK even when no point was attached.
                setResult(RESULT_OK, intent);
                finish();
                break;

        }
    }
}
