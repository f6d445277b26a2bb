/*
 * Shows the goods matching a search term passed in as the "shopName" extra, and lets the user
 * re-sort them with a tab bar. onCreate puts the term into the argument map from ArgumentMap under
 * "keys", records it in search history, sets up the list and sends the first request through
 * loadGoods. Each tab click rewrites the "sales" or "price" entries of that same map and calls
 * loadGoods again. A reply with goods replaces the list contents, and an empty reply shows the
 * recommended goods with the empty view instead. The other activities here send the same map, so
 * onDestroy removes the three keys this screen may have added.
 */
package com.garlatro.mmmanager.mall.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.util.ArrayMap;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.baiiu.filter.view.FixedTabIndicator;
import com.garlatro.library.util.StringUtils;
import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.net.RetrofitConnection;
import com.garlatro.mmmanager.activity.base.BaseActivity;
import com.garlatro.mmmanager.common.ArgumentMap;
import com.garlatro.mmmanager.dao.bean.HistoryBean;
import com.garlatro.mmmanager.mall.adapter.GoodsListAdapter;
import com.garlatro.mmmanager.mall.entity.GoodsListBean;
import com.garlatro.mmmanager.mall.entity.GoodsListEntity;
import com.garlatro.mmmanager.util.LogUtil;
import com.garlatro.mmmanager.util.ParamsUtil;
import com.garlatro.mmmanager.util.ToastUtil;
import com.garlatro.mmmanager.view.ClearEditText;
import com.garlatro.response.BaseResponse;

import com.garlatro.mmmanager.dao.HistoryDaoHelp;

import api.ApiService;

import callback.GoodsListCallback;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SearchResultActivity
        extends BaseActivity
        implements View.OnClickListener, GoodsListCallback
{
    private static final String TAG = "SearchResultActivity";
    @BindView(R.id.fixedTabIndicator)
    FixedTabIndicator fixedTabIndicator;
    @BindView(R.id.recyclerview)
    RecyclerView recycleView;
    private GoodsListAdapter resultAdapter;
    @BindView(R.id.layout_isEmpty_root)
    View emptyroot;
    /**
     * Handed to the adapter in onCreate and never reassigned; results are written into it with
     * clear/addAll, followed by notifyDataSetChanged.
     */
    private List<GoodsListBean> goodsList;

    @BindView(R.id.tv_clear_edit)
    ClearEditText clearEditText;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.img_search_back)
    ImageView imgBack;
    private HistoryDaoHelp historyDao;
    /**
     * Request parameters sent by loadGoods; this screen adds "keys", "sales" and "price" to it and
     * removes them again in onDestroy.
     */
    private ArrayMap<String, Object> argumentMap;
    private String shopName;

    @Override
    protected int getLayoutId()
    {
        return R.layout.activity_search_result;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setStatusBarColor(R.color.color_36373F);
        // getStringExtra returns null when the extra is absent; then no "keys" entry or history
        // row is added, and the edit text is given null.
        shopName = getIntent().getStringExtra("shopName");

        tvSearch.setOnClickListener(this);
        tvSearch.setText("取消");
        argumentMap = ArgumentMap.getInstance().getArgumentMap();
        tvSearch.setEnabled(true);
        tvSearch.setTextColor(ContextCompat.getColor(this, R.color.color_333333));

        historyDao = HistoryDaoHelp.getInstance();
        if (!StringUtils.isEmpty(shopName))
        {
            argumentMap.put("keys", shopName);
            // A result of -1 is treated as a failed insert and is only left unlogged; the search
            // still runs.
            long resume = historyDao.addData(new HistoryBean(shopName));
            if (resume != -1)
            {
                LogUtil.debug(TAG + "----插入成功id=" + resume);
            }
        }
        clearEditText.setText(shopName);
        // Focus goes to the cancel text before the focus listener is attached, so only a later
        // move into the edit text triggers the listener and closes this screen.
        tvSearch.setFocusable(true);
        tvSearch.setFocusableInTouchMode(true);
        tvSearch.requestFocus();
        tvSearch.requestFocusFromTouch();
        clearEditText.setOnFocusChangeListener(new View.OnFocusChangeListener()
        {
            @Override
            public void onFocusChange(View v, boolean hasFocus)
            {
                if (hasFocus)
                {
                    finish();
                }
            }
        });
        imgBack.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                finish();
            }
        });

        // The list must exist before the adapter is built, because loadGoods and showRecommend
        // fill this same instance.
        goodsList = new ArrayList<>();
        resultAdapter = new GoodsListAdapter(this, R.layout.item_mall_maintain_layout, goodsList);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        manager.setSmoothScrollbarEnabled(true);
        manager.setAutoMeasureEnabled(true);
        recycleView.setNestedScrollingEnabled(false);
        recycleView.setLayoutManager(manager);
        recycleView.setHasFixedSize(true);
        recycleView.setItemAnimator(new DefaultItemAnimator());
        recycleView.setAdapter(resultAdapter);
        // The first request uses only "keys" and whatever else is already in the map, because no
        // tab has set a sort key yet.
        loadGoods();

        initTabs();
    }

    private void initTabs()
    {
        // The switch below handles positions 0 to 2; any other position leaves the map unchanged
        // but still reloads.
        String[] titles = getResources().getStringArray(R.array.mall_type_1);
        fixedTabIndicator.setTitles(titles);
        fixedTabIndicator.setmTabSelectedColor("#ff7929");
        fixedTabIndicator.setOnItemClickListener(new FixedTabIndicator.OnItemClickListener()
        {
            @Override
            public void onItemClick(View v, int position, boolean isSelected)
            {
                ToastUtil.show(position + "");
                switch (position)
                {
                    case 0:
                        argumentMap.remove("sales");
                        argumentMap.remove("price");
                        break;
                    // Worked trace: the first click with no "sales" entry sets "h", the second
                    // sets "l", and a third keeps "l" because the entry is no longer null;
                    // clicking tab 0 or 2 removes it, so the next click here starts at "h" again.
                    case 1:
                        argumentMap.remove("price");
                        if (argumentMap.get("sales") == null)
                        {
                            argumentMap.put("sales", "h");
                        } else
                        {
                            argumentMap.put("sales", "l");
                        }
                        break;
                    case 2:
                        argumentMap.remove("sales");
                        if (argumentMap.get("price") == null)
                        {
                            argumentMap.put("price", "h");
                        } else
                        {
                            argumentMap.put("price", "l");
                        }
                        break;
                }
                loadGoods();
            }
        });
        // Preselects tab 0 without firing the click listener (the first load ran
        // above).
        fixedTabIndicator.highLightPosition(0);
    }

    /**
     * Converts the current map to a parameter string with ParamsUtil and enqueues the call
     * asynchronously; earlier calls are not cancelled, so replies are applied in the order they
     * arrive.
     */
    private void loadGoods()
    {
        Call<BaseResponse<GoodsListEntity>> call = RetrofitConnection.getIRetrofitImpl().getGoodslistByTypeId(ParamsUtil.getInstance().toParamString(argumentMap));
        call.enqueue(new Callback<BaseResponse<GoodsListEntity>>()
        {

            @Override
            public void onResponse(Call<BaseResponse<GoodsListEntity>> call, Response<BaseResponse<GoodsListEntity>> response)
            {
                try
                {
                    // body() is null for an unsuccessful HTTP reply; the resulting exception and
                    // any null data are swallowed by the empty catch, as is a status other than
                    // 200, leaving the current list as it is.
                    BaseResponse<GoodsListEntity> resultEntity = response.body();
                    if (resultEntity.getStatus() == 200)
                    {
                        GoodsListEntity mallEntity = resultEntity.getData();
                        List<GoodsListBean> beans = mallEntity.getThisList();
                        // A null or empty result list switches to the recommendation view rather
                        // than showing nothing.
                        if (beans == null || beans.isEmpty())
                        {
                            showRecommend(mallEntity.getReclist());
                        } else
                        {
                            // Hides the empty view again, in case an earlier reply had shown
                            // recommendations.
                            goodsList.clear();
                            emptyroot.setVisibility(View.GONE);
                            goodsList.addAll(beans);
                            resultAdapter.notifyDataSetChanged();
                        }
                    }
                } catch (Exception e)
                {

                }
            }

            // Network failures leave the list and views unchanged.
            @Override
            public void onFailure(Call<BaseResponse<GoodsListEntity>> call, Throwable t)
            {

            }
        });
    }

    /**
     * Replaces the list with the recommended goods, or empties it when the list is null, shows the
     * empty view and hides the tab bar; nothing in this class makes the tab bar visible again.
     */
    private void showRecommend(List<GoodsListBean> beans)
    {
        emptyroot.setVisibility(View.VISIBLE);
        goodsList.clear();
        fixedTabIndicator.setVisibility(View.GONE);
        if (beans != null)
        {
            goodsList.addAll(beans);
        }
        resultAdapter.notifyDataSetChanged();
    }

    /**
     * Only the cancel text (tv_search) is routed here; tapping it closes the screen.
     */
    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
            case R.id.tv_search:
                finish();
                break;
        }
    }

    @Override
    public void onParamsChanged(ArrayMap<String, Object> datasMap, int position, String spinner)
    {
    }

    @Override
    public void onStart()
    {
        super.onStart();
    }

    @Override
    public void onStop()
    {
        super.onStop();

    }

    /**
     * Removes the search term and sort keys so that later requests built from the same map do not
     * carry this search's filters.
     */
    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        argumentMap.remove("keys");
        argumentMap.remove("sales");
        argumentMap.remove("price");

    }
}
