/*
 * Shows discounted package offers in a vertical list. onCreate wires the RecyclerView to an
 * adapter over packageList and then starts one request built from the ArgumentMap map; the success
 * callback appends the returned item and refreshes the adapter. The adapter receives the same map,
 * and onDestroy removes two keys from it.
 */
package com.garlatro.mmmanager.mall.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.util.ArrayMap;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.net.RetrofitConnection;
import com.garlatro.mmmanager.activity.base.BaseActivity;
import com.garlatro.mmmanager.common.ArgumentMap;
import com.garlatro.mmmanager.mall.adapter.PackageAdapter;
import com.garlatro.mmmanager.mall.entity.MealListEntity;
import com.garlatro.mmmanager.mall.entity.PackageEntity;
import com.garlatro.mmmanager.util.LogUtil;
import com.garlatro.mmmanager.util.ToastUtil;
import com.garlatro.mmmanager.util.ParamsUtil;
import com.garlatro.mmmanager.view.divider.ItemDividerDecoration;
import com.garlatro.mmmanager.view.titleview.MallTitleView;
import com.garlatro.netlib.ResponseCallback;
import com.garlatro.netlib.NetManager;
import com.garlatro.response.BaseResponse;

import api.ApiService;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class PackageActivity extends BaseActivity {
    private static final String TAG = "PackageActivity";
    /**
     * Shared with the adapter by reference, so it must be changed in place and followed by a
     * notify call rather than replaced.
     */
    private List<PackageEntity> packageList;
    private PackageAdapter adapter;
    private ArrayMap<String, Object> argumentMap;

    @BindView(R.id.id_mall_title)
    MallTitleView mallTitleView;

    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_package;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mallTitleView.setTitle("优惠套餐");
        setStatusBarColor(R.color.color_36373F);
        packageList = new ArrayList<>();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new ItemDividerDecoration(this, 1, R.drawable.divider_heigth_20));
        // Taken before the adapter and the request are created, since both use it.
        argumentMap = ArgumentMap.getInstance().getArgumentMap();
        adapter = new PackageAdapter(this, R.layout.item_packcge_layout, packageList, argumentMap);
        recyclerView.setAdapter(adapter);
        loadPackages();
    }

    /**
     * 加载优惠套餐
     */
    private void loadPackages() {
        // The request is built from whatever keys the map holds at this moment.
        Call<BaseResponse<MealListEntity>> call = RetrofitConnection.getIRetrofitImpl().getPackagelist(ParamsUtil.getInstance().toParamString(argumentMap));
        NetManager.getInstance().request(context, call, new ResponseCallback<BaseResponse<MealListEntity>>() {
            @Override
            public void onSuccess(BaseResponse<MealListEntity> mealListEntity, String info) {
                if (mealListEntity.getStatus() == 200) {
                    MealListEntity data = mealListEntity.getData();
                    if (data != null) {
                        List<PackageEntity> newlist = new ArrayList<>();
                        // Only getThisInfo is shown, so each successful response adds exactly one
                        // item; a null data object adds nothing.
                        newlist.add(data.getThisInfo());
                        packageList.addAll(newlist);
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    // A non-200 status shows the server's info text and leaves the list unchanged.
                    ToastUtil.show(mealListEntity.getInfo());
                }
            }
        }, this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LogUtil.debug(TAG + "onDestroy");
        // argumentMap is always set in onCreate, so it is non-null here; removing these keys keeps
        // them out of later requests built from the map.
        argumentMap.remove("action");
        argumentMap.remove("packages");
    }
}
