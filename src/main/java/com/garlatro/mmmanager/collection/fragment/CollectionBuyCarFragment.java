/*
 * Shows the user's collected buy-car posts in a paged pull-to-refresh list and lets them remove
 * several at once. initView injects BuyPresenter through Dagger and builds the adapter, then
 * initData asks for the first page. The presenter answers through showBuyCars, which swaps in the
 * list and stores the page number that the next load-more sends. The hosting MyCollectionActivity
 * switches edit mode on and off, and the entities' expanded and selected flags drive the row
 * checkboxes. cancelCollection posts the selected IDs and then reloads from page one.
 */
package com.garlatro.mmmanager.collection.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.util.ArrayMap;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.collection.api.CollectionRequest;
import app.collection.contract.CollectionContract;
import app.collection.di.CollectionModule;
import app.collection.di.DaggerCollectionComponent;

import butterknife.BindView;
import butterknife.OnClick;

import callbacks.CodedItem;
import callbacks.PageLoadListener;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.activity.base.BaseFragment;
import com.garlatro.mmmanager.app.DependencyModule;
import com.garlatro.mmmanager.collection.activity.MyCollectionActivity;
import com.garlatro.mmmanager.collection.adapter.MineBuyAdapter;
import com.garlatro.mmmanager.collection.entity.MineBuyItemEntity;
import com.garlatro.mmmanager.collection.entity.MineBuyListEntity;
import com.garlatro.mmmanager.common.ArgumentMap;
import com.garlatro.mmmanager.mine.minepublish.activity.BuyCarDetailsActivity;
import com.garlatro.mmmanager.usedcar.activity.TwoHandActivity;
import com.garlatro.mmmanager.util.ToastUtil;
import com.garlatro.netlib.ResponseCallback;
import com.garlatro.response.BaseResponse;

import presenter.BuyPresenter;

import java.util.ArrayList;
import java.util.Iterator;

import javax.inject.Inject;

public class CollectionBuyCarFragment extends BaseFragment implements PageLoadListener, CodedItem, MineBuyAdapter.MineBuySelectListener, CollectionContract.BuyCarView {

    /**
     * Created in initView; the listeners below dereference it, so they must not fire before that.
     */
    MineBuyAdapter adapter = null;
    @BindView(R.id.bug_car_list)
    XRecyclerView mXRecyclerView;
    @BindView(R.id.cancel_ll)
    LinearLayout cancel_ll;
    @BindView(R.id.is_check)
    CheckBox mIsCheck;
    @BindView(R.id.select_info)
    TextView mSelectInfo;
    @BindView(R.id.cancel_action)
    TextView cancel_action;
    @BindView(R.id.ll_empty)
    LinearLayout mLlEmpty;
    @Inject
    BuyPresenter presenter;
    @BindView(R.id.btn_go)
    Button tvGo;

    private ArrayMap<String, Object> argumentMap;
    /**
     * Page sent with the next request; resetPage sets it to 1, and showBuyCars overwrites it with
     * the page the server returns.
     */
    private int page = 1;
    /**
     * Rebuilt from the entity flags by refreshSelectedIds before every use.
     */
    private ArrayList<String> selectedIds;
    /**
     * True between enterEditMode and either exitEditMode or a successful cancel; showBuyCars reads
     * it to expand newly loaded rows.
     */
    private boolean editMode;

    XRecyclerView.LoadingListener loadingListener = new XRecyclerView.LoadingListener() {
        @Override
        public void onRefresh() {
            resetPage();
            presenter.loadBuyCars(page,"buy",true);
        }

        @Override
        public void onLoadMore() {
            // With page at 1 or below, no load-more request is sent.
            if (page <= 1) {
                mXRecyclerView.loadMoreComplete();
            } else {
                    presenter.loadBuyCars(page,"buy",false);
            }
        }
    };

    /**
     * Copies the select-all state onto every entity and redraws all rows.
     */
    CompoundButton.OnCheckedChangeListener checkAllListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (isChecked) {
                for (MineBuyItemEntity entity : adapter.getData()) {
                    entity.setSelected(true);
                }
            } else {
                for (MineBuyItemEntity entity : adapter.getData()) {
                    entity.setSelected(false);
                }
            }
            adapter.notifyDataSetChanged();
            refreshSelectedIds();
            cancel_action.setEnabled(hasSelection());
        }
    };

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        argumentMap = ArgumentMap.getInstance().getArgumentMap();
        // Injection must run before initData, because every load goes through the injected
        // presenter; both modules receive this fragment.
        DaggerCollectionComponent.builder().dependencyModule(new DependencyModule(context, this)).collectionModule(new CollectionModule(this)).build().injectBuyCarFragment(this);
        // The adapter starts with an empty list that showBuyCars later replaces, and the empty
        // layout is shown through setEmptyView.
        adapter = (MineBuyAdapter) new MineBuyAdapter
                (getActivity()
                        , R.layout.collection_bug_car_list_item
                        , new ArrayList<>()
                        , this)
                .setCacheConfig(this)
                .setRetryCallback(this)
                .setEmptyView(mLlEmpty);
        mXRecyclerView.setAdapter(adapter);
        mXRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        mXRecyclerView.setLoadingListener(loadingListener);
        mIsCheck.setOnCheckedChangeListener(checkAllListener);
    }

    /**
     * Clearing the adapter means a refresh replaces rows instead of appending to stale ones.
     */
    private void resetPage(){
        page = 1;
        if (adapter != null){
            adapter.clearData();
        }

    }
    @Override
    public void loadData() {
        super.loadData();
        presenter.loadBuyCars(page,"buy",true);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_collection_bug_car;
    }

    @Override
    public String getLabel() {
        return null;
    }

    /**
     * btn_go opens TwoHandActivity with position 1 and finishes the host. The host must be
     * MyCollectionActivity, or the cast fails.
     */
    @OnClick({R.id.btn_go,R.id.cancel_action})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.cancel_action:
                cancelCollection();
                break;
            case R.id.btn_go:
                MyCollectionActivity activity = (MyCollectionActivity) getActivity();
                Intent tagIntent = new Intent(context, TwoHandActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("position",1);
                tagIntent.putExtras(bundle);
                startActivity(tagIntent);
                activity.finish();
                break;
        }
    }

    private void cancelCollection() {
        refreshSelectedIds();
        // Sends the getId values, not the car_id used for detail navigation. On success it clears
        // edit mode, reloads page one and calls the host's finishEditing.
        CollectionRequest.getInstance().cancelFavorite(context, "buy", selectedIds, new ResponseCallback() {
            @Override
            public void onSuccess(BaseResponse response, String desc) {
                ToastUtil.showToast("取消收藏成功!");
                resetPage();
                editMode = false;
                presenter.loadBuyCars(page,"buy",true);
                MyCollectionActivity activity = (MyCollectionActivity) getActivity();
                activity.finishEditing();
            }
        },this);
    }
    public int getSelectedCount() {
        if (adapter == null) {
            return 0;
        } else {
            return adapter.getData().size();
        }
    }
    /**
     * Shows the bottom bar, reveals every row's checkbox and clears earlier selections. The
     * select-all box is unticked with its listener detached, so checkAllListener does not run over
     * all items again.
     */
    public void enterEditMode() {
        if (adapter.getData() != null) {
            editMode = true;
            cancel_ll.setVisibility(View.VISIBLE);
            for (MineBuyItemEntity entity : adapter.getData()) {
                entity.setExpanded(true);
                entity.setSelected(false);
            }
            if (mIsCheck.isChecked()) {
                mIsCheck.setOnCheckedChangeListener(null);
                mIsCheck.setChecked(false);
                mIsCheck.setOnCheckedChangeListener(checkAllListener);
            }
            adapter.notifyDataSetChanged();
        }
    }


    /**
     * Hides the checkboxes but keeps the selected flags; enterEditMode clears those flags next
     * time.
     */
    public void exitEditMode() {
        if (adapter.getData() != null) {
            editMode = false;
            cancel_ll.setVisibility(View.GONE);
            for (MineBuyItemEntity entity : adapter.getData()) {
                entity.setExpanded(false);
            }

            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Rebuilds selectedIds from the entity flags and writes the count; for example, two of five
     * selected shows 2. The text is only set inside the loop when a selected item is found, so the
     * zero case is written separately.
     */
    private void refreshSelectedIds() {
        selectedIds = new ArrayList<>();
        selectedIds.clear();
        for (MineBuyItemEntity entity : adapter.getData()) {
            if (entity.isSelected()) {
                selectedIds.add(entity.getId());
                mSelectInfo.setText("已选择" + selectedIds.size() + "件");
            }
        }
        if (selectedIds.size() == 0) {
            mSelectInfo.setText("已选择" + selectedIds.size() + "件");
        }
    }

    @Override
    public void onItemClick(int position) {
        // The network check comes first, so no detail screen opens while offline.
        if (!isNetworkAvailable()) {
            ToastUtil.showToast(getString(R.string.string_net_err));
            return;
        }
        String isOff = adapter.getData().get(position).getIsOff();
        // An isOff value of "0" stops navigation with a toast.
        if (isOff.equals("0")){
            ToastUtil.showToast("该信息已下架");
            return;
        }
        MineBuyItemEntity data = adapter.getData().get(position);
        if (data == null) {
            return;
        }
        Intent tagIntent = new Intent(context, BuyCarDetailsActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("buyId", data.getCar_id());
        tagIntent.putExtras(bundle);
        // Request code 1001 is matched in onActivityResult, which reloads when the detail screen
        // returns RESULT_OK.
        startActivityForResult(tagIntent, 1001);
    }

    /**
     * Updates the entity, then the count, the cancel button and the select-all box. With three
     * rows, checking the third after two are already selected makes isAllSelected true. The box is
     * then ticked with its listener removed, so the item selections stay untouched.
     */
    @Override
    public void onItemCheckChanged(int position, final boolean isChecked) {
        adapter.getData().get(position).setSelected(isChecked);
        refreshSelectedIds();
        if(hasSelection()){
            cancel_action.setEnabled(true);
        } else {
            cancel_action.setEnabled(false);
        }
        if(isAllSelected()) {
            mIsCheck.setOnCheckedChangeListener(null);
            mIsCheck.setChecked(true);
            mIsCheck.setOnCheckedChangeListener(checkAllListener);
        } else {
            mIsCheck.setOnCheckedChangeListener(null);
            mIsCheck.setChecked(false);
            mIsCheck.setOnCheckedChangeListener(checkAllListener);
        }
    }

    /**
     * A missing or empty adapter means no selection; the loop stops at the first selected item.
     */
    private boolean hasSelection(){
        if(adapter==null||adapter.getData().size()==0) return false;
        boolean result = false;
        Iterator<MineBuyItemEntity> iterator = adapter.getData().iterator();
        while (iterator.hasNext() && !result){
            MineBuyItemEntity entity = iterator.next();
            if(entity.isSelected()) result = true;
        }
        return result;
    }

    /**
     * Returns false for an empty list so the select-all box is not ticked with nothing in it; the
     * loop stops at the first unselected item.
     */
    private boolean isAllSelected(){
        if(adapter==null||adapter.getData().size()==0) return false;
        boolean allSelected = true;
        Iterator<MineBuyItemEntity> iterator = adapter.getData().iterator();
        while (iterator.hasNext() && allSelected){
            MineBuyItemEntity entity = iterator.next();
            if(!entity.isSelected()) allSelected = false;
        }
        return allSelected;
    }

    @Override
    public void showBuyCars(int requestedPage, com.garlatro.response.BaseResponse<MineBuyListEntity> buyListEntityBaseResponse, boolean isRefresh) {
        // Only status 200 is handled; any other status leaves the list and the page unchanged.
        if (buyListEntityBaseResponse.getStatus() == 200) {
            if (isRefresh) {
                mXRecyclerView.refreshComplete();
            } else {
                mXRecyclerView.loadMoreComplete();
            }
            if (buyListEntityBaseResponse.getData().getThisList() == null || buyListEntityBaseResponse.getData().getThisList().isEmpty()) {
            } else {
                MineBuyListEntity data = buyListEntityBaseResponse.getData();
                // Rows loaded during edit mode are expanded so they show checkboxes like the rows
                // already on screen.
                if (editMode) {
                    for (MineBuyItemEntity entity : buyListEntityBaseResponse.getData().getThisList()) {
                        entity.setExpanded(true);
                    }
                }
            }
            // setData receives the list even when it is null or empty, and page takes the server's
            // value for the next load-more.
            adapter.setData(buyListEntityBaseResponse.getData().getThisList());
            page = buyListEntityBaseResponse.getData().getPage();
        }
    }

    @Override
    public void hideLoading() {
        mXRecyclerView.refreshComplete();
        // Also resets the no-more flag, so load-more can fire again.
        mXRecyclerView.setNoMore(false);
    }

    @Override
    public void setPresenter(BuyPresenter presenter) {

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && 1001 == requestCode) {
            resetPage();
            presenter.loadBuyCars(page, "buy", true);
        }

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Becoming hidden clears the list and reloads page one, so the data is fresh when the
        // fragment is shown again.
        if (hidden){
            resetPage();
            page = 1;
            presenter.loadBuyCars(page, "buy", true);
        }
    }

    @Override
    public void onLoading() {
    }

    @Override
    public int getCode() {
        return page;
    }
}
