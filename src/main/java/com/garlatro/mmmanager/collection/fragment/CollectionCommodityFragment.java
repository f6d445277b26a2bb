/*
 * Lists the user's favourited goods page by page in a ListView and lets the user select items and
 * cancel those favourites. initView adds a load-more footer, registers the scroll listener and
 * creates the presenter. loadData asks the presenter for the current page, and updateCommodityInfo
 * appends each returned page to goodsList and rebuilds the adapter. An idle scroll that reaches
 * the footer bumps page and requests the next one, while isLoading blocks overlapping requests.
 * Selected rows are tracked as positions in goodsList, shared with the adapter, and
 * deleteSelectedGoods sends their ids before removeSelectedGoods drops them locally.
 */
package com.garlatro.mmmanager.collection.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.util.ArrayMap;
import android.util.Log;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.activity.base.BaseFragment;
import com.garlatro.mmmanager.collection.activity.MyCollectionActivity;
import com.garlatro.mmmanager.collection.adapter.CollectionCommdifyAdapter;
import com.garlatro.mmmanager.collection.callback.CheckBoxCallBack;
import com.garlatro.mmmanager.collection.contract.CollectionContract;
import com.garlatro.mmmanager.collection.dialog.CancelCollectionDialog;
import com.garlatro.mmmanager.collection.entity.GoodsListResponse;
import com.garlatro.mmmanager.common.ArgumentMap;
import com.garlatro.mmmanager.homepage.lease.activity.LeaseActivity;
import com.garlatro.mmmanager.mall.activity.ShopDetailsActivity;
import com.garlatro.mmmanager.util.LogUtil;
import com.garlatro.mmmanager.util.ParamsUtil;
import com.garlatro.mmmanager.util.ToastUtil;
import com.garlatro.response.BaseResponse;

import com.garlatro.mmmanager.collection.presenter.CollectionCommodityFragmentPresenter;
import api.ApiService;

import java.util.ArrayList;
import java.util.List;


import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CollectionCommodityFragment extends BaseFragment implements AbsListView.OnScrollListener, CheckBoxCallBack, CollectionContract.CollectionCommodityView {

    @BindView(R.id.com_list)
    ListView com_list;

    @BindView(R.id.cancel_ll)
    LinearLayout cancel_ll;

    @BindView(R.id.is_check)
    CheckBox is_check;

    @BindView(R.id.select_info)
    TextView select_info;

    @BindView(R.id.cancel_action)
    TextView cancel_action;

    /**
     * Map taken from ArgumentMap.getInstance(). This fragment writes the p, type and gid keys into
     * it before requests and removes them again in onDestroy.
     */
    private ArrayMap<String, Object> requestParams;


    private View loadMoreView;

    private String TAG = "CollectionCommodityFragment";

    CollectionCommdifyAdapter adapter = null;

    /**
     * Indexes into goodsList, not item ids. initAdapter hands this list to the adapter, while
     * choose and cancel swap in whatever list the adapter passes back, so the reference can
     * change.
     */
    private ArrayList<Integer> selectedPositions = new ArrayList<>();

    private ArrayList<GoodsListResponse.ThisListBean> selectedGoods;

    /**
     * Grows with every page loaded and is never cleared here. Row position n in the ListView is
     * goodsList.get(n), and the footer sits at position goodsList.size().
     */
    private ArrayList<GoodsListResponse.ThisListBean> goodsList = new ArrayList<>();

    private boolean isEditMode;

    CollectionCommodityFragmentPresenter presenter;

    //记录加载的页数
    private int page = 1;

    //判断是否正在加载数据
    private boolean isLoading;

    //判断ListView的item停留在第几个位置
    private int firstVisibleItem = 0;

    //记录最后一个可见的item位置
    private int lastVisibleItem = 0;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_collection_commodity;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    protected void initView(View view) {
        super.initView(view);

        requestParams = ArgumentMap.getInstance().getArgumentMap();
        //ListView的脚VIew
        LinearLayout footer = new LinearLayout(getActivity());
        loadMoreView = getActivity().getLayoutInflater().inflate(R.layout.load_more_bottom_view, com_list, false);
        footer.addView(loadMoreView);
        com_list.addFooterView(footer);
        loadMoreView.setVisibility(View.GONE);
        com_list.setOnScrollListener(this);
        // The presenter must exist before loadData calls it; its constructor hands itself to setPresenter.
        new CollectionCommodityFragmentPresenter(context, this, this);
    }

    @Override
    public void loadData() {
        super.loadData();
        presenter.loadData(page, requestParams);
        initEmptyView();
    }


    @Override
    public void updateCommodityInfo(int page, BaseResponse<GoodsListResponse> response) {
        // On a non-200 status or a null response the page counter is stepped back, so the same
        // page is asked for again on the next scroll.
        if (response != null && response.getStatus() == 200) {
            List<GoodsListResponse.ThisListBean> beanList = response.getData().getThisList();
            // An empty or null list on a 200 response leaves page where it is, so the next idle
            // scroll at the footer asks for the following page number.
            if (beanList != null && !beanList.isEmpty()) {
                for (int i = 0; i < beanList.size(); i++) {
                    goodsList.add(beanList.get(i));
                }
                // A new adapter over the whole goodsList is built for every page, and setAdapter
                // puts the list back at its top. That is why the saved firstVisibleItem is
                // restored just below for later pages.
                initAdapter();

                //加载下一页后回到之前停留的位置
                if (page > 1) {
                    com_list.setSelection(firstVisibleItem);
                }

                // Set again on each page. The position check stops a tap on the footer row, whose
                // position equals goodsList.size(), from indexing past the list.
                com_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        if (position < goodsList.size() && ((MyCollectionActivity) getActivity()).getActionView().getText().equals("编辑")) {
                            Intent intent = new Intent(getActivity(), ShopDetailsActivity.class);
                            intent.putExtra("shop_details_id", goodsList.get(position).getId());
                            startActivity(intent);
                        }
                    }
                });

            }
        } else if (page > 1) {
            // Example: a failed page 3 sets this.page to 2, and the next idle scroll at the footer
            // increments it back to 3.
            this.page = page - 1;
        }
        // Reached on every outcome, so the footer is hidden and another scroll can start a request
        // even after a failure.
        isLoading = false;
        loadMoreView.setVisibility(View.GONE);
    }

    @Override
    public void setPresenter(CollectionCommodityFragmentPresenter presenter) {
        this.presenter = presenter;
    }


    @OnClick({R.id.is_check, R.id.cancel_action})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.is_check:
                // The CheckBox has already toggled when this runs, so isChecked is the new state.
                // Checking fills selectedPositions with 0 through goodsList.size() - 1, e.g. 0, 1,
                // 2 for three goods.
                if (is_check.isChecked()) {
                    is_check.setBackgroundResource(R.mipmap.selected_checkbox);
                    selectedPositions.clear();
                    for (int i = 0; i < goodsList.size(); i++) {
                        selectedPositions.add(i);
                    }
                    select_info.setText("共选择了" + selectedPositions.size() + "件商品");
                    adapter.notifyDataSetChanged();
                } else {
                    is_check.setBackgroundResource(R.mipmap.unselected_checkbox);
                    for (int i = 0; i < goodsList.size(); i++) {
                        selectedPositions.clear();
                    }
                    select_info.setText("共选择了" + 0 + "件商品");
                    adapter.notifyDataSetChanged();
                }
                break;

            case R.id.cancel_action:
                CancelCollectionDialog dialog = new CancelCollectionDialog();
                dialog.show(getActivity().getFragmentManager(), "0");
                break;
        }
    }

    /**
     * Items are first collected by position and only then removed by object, because removing by
     * index would shift the later positions. Example: with goods A B C D E and positions 1 and 3,
     * B and D are collected and removed, leaving A C E. Removing index 1 and then index 3 would
     * instead have dropped B and E.
     */
    public void removeSelectedGoods() {
        selectedGoods = new ArrayList<>();
        if (selectedPositions != null && selectedPositions.size() > 0) {
            for (int i = 0; i < selectedPositions.size(); i++) {
                Log.v("choosePos", "" + selectedPositions.get(i));
                selectedGoods.add(goodsList.get(selectedPositions.get(i)));
            }
            for (int i = 0; i < selectedGoods.size(); i++) {
                goodsList.remove(selectedGoods.get(i));
            }
            adapter.notifyDataSetChanged();
            selectedPositions.clear();
        }
        if (goodsList.size() <= 0) {
            cancel_ll.setVisibility(View.GONE);
        }
    }

    private void initAdapter() {
        // The adapter gets goodsList and selectedPositions by reference, and this fragment as its
        // CheckBoxCallBack for choose and cancel.
        adapter = new CollectionCommdifyAdapter(context, goodsList, R.layout.collection_commodity_list_item, R.layout.slide_content, selectedPositions, this);
        com_list.setAdapter(adapter);
    }

    @Override
    public void choose(List<Integer> positions) {
        // The cast requires the adapter to pass an ArrayList; any other List implementation throws
        // ClassCastException here.
        selectedPositions = (ArrayList<Integer>) positions;
        LogUtil.log("pos_choose_size" + selectedPositions.size());
        // The select-all box is checked only when the count matches the loaded goods, e.g. 4
        // selected of 4.
        if (goodsList != null && goodsList.size() > 0 && selectedPositions.size() == goodsList.size()) {
            is_check.setChecked(true);
            is_check.setBackgroundResource(R.mipmap.selected_checkbox);
        }
        select_info.setText("共选择了" + selectedPositions.size() + "件商品");
    }

    @Override
    public void cancel(List<Integer> positions) {
        selectedPositions = (ArrayList<Integer>) positions;
        LogUtil.log("pos_cancel_size" + selectedPositions.size());
        // Any mismatch, such as 3 selected of 4, unchecks the select-all box.
        if (goodsList != null && goodsList.size() > 0 && selectedPositions.size() != goodsList.size()) {
            is_check.setChecked(false);
            is_check.setBackgroundResource(R.mipmap.unselected_checkbox);
        }
        select_info.setText("共选择了" + selectedPositions.size() + "件商品");
    }


    public void enterEditMode() {
        // Does nothing when no goods are loaded, so the cancel bar stays hidden and isEditMode
        // stays false. Otherwise each item's open flag is set before the list is redrawn.
        if (goodsList != null && goodsList.size() > 0) {
            for (int i = 0; i < goodsList.size(); i++) {
                goodsList.get(i).setOpen(true);
                adapter.notifyDataSetChanged();
            }
            cancel_ll.setVisibility(View.VISIBLE);
            isEditMode = true;
        }
    }


    public void exitEditMode() {
        if (goodsList != null && goodsList.size() > 0) {
            for (int i = 0; i < goodsList.size(); i++) {
                goodsList.get(i).setOpen(false);
            }
            adapter.notifyDataSetChanged();
        }
        cancel_ll.setVisibility(View.GONE);
        isEditMode = false;
    }

    public boolean isEditMode() {
        return isEditMode;
    }

    private void initEmptyView() {
        //设置空数据提示图
        View emptyView = rootView.findViewById(R.id.empty_view);
        com_list.setEmptyView(emptyView);
        //设置逛一逛点击事件
        TextView tv_go = (TextView) emptyView.findViewById(R.id.tv_go);
        tv_go.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), LeaseActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * Requests a page directly through ApiService rather than the presenter, writing p and type g
     * into requestParams before turning the map into a parameter string. Unlike
     * updateCommodityInfo, isLoading is reset only on a status 200 body, page is never stepped
     * back, and a network failure changes nothing.
     */
    public void requestGoods(final int page, ArrayMap<String, Object> requestParams) {
        requestParams.put("p", page);
        requestParams.put("type", "g");
        String params = ParamsUtil.getInstance().toParamString(requestParams);
        Call<BaseResponse<GoodsListResponse>> call = ApiService.getInstance().getGoodsFavorites(params);
        // On Android, Retrofit delivers enqueue callbacks on the main thread, so views can be
        // updated inside them.
        call.enqueue(new Callback<BaseResponse<GoodsListResponse>>() {
            @Override
            public void onResponse(Call<BaseResponse<GoodsListResponse>> call, Response<BaseResponse<GoodsListResponse>> response) {
                BaseResponse<GoodsListResponse> goodsListResponseBaseResponse = response.body();
                if (goodsListResponseBaseResponse != null && goodsListResponseBaseResponse.getStatus() == 200) {

                    List<GoodsListResponse.ThisListBean> beanList = goodsListResponseBaseResponse.getData().getThisList();

                    if (beanList != null && !beanList.isEmpty()) {

                        for (int i = 0; i < beanList.size(); i++) {
                            goodsList.add(beanList.get(i));
                        }

                        initAdapter();

                        //加载下一页后回到之前停留的位置
                        if (page > 1) {
                            com_list.setSelection(firstVisibleItem);
                        }

                        com_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                if (((MyCollectionActivity) getActivity()).getActionView().getText().equals("编辑")) {
                                    Intent intent = new Intent(getActivity(), ShopDetailsActivity.class);
                                    intent.putExtra("shop_details_id", goodsList.get(position).getId());
                                    startActivity(intent);
                                }
                            }
                        });

                    }
                    isLoading = false;
                }
            }

            @Override
            public void onFailure(Call<BaseResponse<GoodsListResponse>> call, Throwable t) {

            }
        });
    }

    @Override
    public void onScrollStateChanged(AbsListView absListView, int i) {
        // adapter.getCount() counts only the goods rows, so the footer is at index getCount().
        // Example: 10 goods gives itemsLastIndex 9 and lastIndex 10, and a load starts when
        // scrolling stops with row 10 as the last visible row.
        int itemsLastIndex = adapter.getCount() - 1;
        //加上脚View后的最后一项索引
        int lastIndex = itemsLastIndex + 1;
        if (i == SCROLL_STATE_IDLE && lastVisibleItem == lastIndex) {
            if (!isLoading) {
                loadMoreView.setVisibility(View.VISIBLE);
                isLoading = true;
                // Advanced before the request is made; a failed response makes updateCommodityInfo
                // step it back.
                page++;
                presenter.loadData(page, requestParams);
            }
        }
    }

    @Override
    public void onScroll(AbsListView absListView, int firstVisible, int visibleCount, int totalCount) {
        // Example: first visible row 6 with 5 rows on screen gives lastVisibleItem 10.
        lastVisibleItem = firstVisible + visibleCount - 1;
        firstVisibleItem = firstVisible;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        requestParams.remove("p");
        requestParams.remove("type");
        requestParams.remove("gid");
    }

    /**
     * Collects the id of each selected item in selection order, drops p and type from
     * requestParams and puts the array under gid before sending. On status 200 the items are
     * removed locally through removeSelectedGoods. Any other status or a failed call only shows a
     * toast, and a null body does nothing.
     */
    public void deleteSelectedGoods() {
        String[] gids = new String[selectedPositions.size()];
        LogUtil.log("po_size" + selectedPositions.size());
        for (int i = 0; i < selectedPositions.size(); i++) {
            gids[i] = goodsList.get(selectedPositions.get(i)).getId();
            LogUtil.log("po_size" + gids[i]);
        }
        requestParams.remove("p");
        requestParams.remove("type");
        requestParams.put("gid", gids);
        Log.v("deleteGood", ParamsUtil.getInstance().toParamString(requestParams));

        Call<BaseResponse> call = ApiService.getInstance().removeStoreFavorite(ParamsUtil.getInstance().toParamString(requestParams));
        call.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                BaseResponse detailsResponseBaseResponse = response.body();
                if (detailsResponseBaseResponse != null) {
                    if (detailsResponseBaseResponse.getStatus() == 200) {
                        ToastUtil.show("取消收藏成功!");
                        removeSelectedGoods();
                    } else {
                        ToastUtil.show("取消收藏失败!");
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                ToastUtil.show("取消收藏失败!");
            }
        });
    }
}
