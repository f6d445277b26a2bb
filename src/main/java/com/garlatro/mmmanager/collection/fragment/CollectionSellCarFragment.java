/*
 * Lists the user's saved sell-car entries in a paged, pull-to-refresh list, and lets the user
 * select entries and remove them in bulk. The injected SellPresenter loads pages through
 * loadSellCars and answers through showSellCars. showSellCars appends to the entities list that
 * CollectionSellCarAdapter also holds, and the adapter reports row taps and check changes back
 * through SellCarSelectListener. Selection lives on each entity's selected flag; updateSelectInfo
 * gathers those flags into selectedIds, removeSellCars sends them, and showRemoved reloads from
 * page 1. The host MyCollectionActivity switches edit mode with expandAll and collapseAll, and
 * loadData uses the presenter that initView injects, so initView must run first.
 */
package com.garlatro.mmmanager.collection.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.util.ArrayMap;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.activity.base.BaseFragment;
import com.garlatro.mmmanager.app.DependencyModule;
import com.garlatro.mmmanager.collection.activity.MyCollectionActivity;
import com.garlatro.mmmanager.collection.adapter.CollectionSellCarAdapter;
import com.garlatro.mmmanager.common.ArgumentMap;
import com.garlatro.mmmanager.usedcar.activity.TwoHandActivity;
import com.garlatro.mmmanager.usedcar.sell.activity.SellCarDetailsActivity;
import com.garlatro.mmmanager.usedcar.sell.entity.ReleaseSellCarEntity;
import com.garlatro.mmmanager.usedcar.sell.entity.ReleaseSellCarInfoEntity;
import com.garlatro.mmmanager.util.ToastUtil;
import com.garlatro.response.BaseResponse;

import app.collection.contract.CollectionContract;
import app.collection.di.CollectionModule;
import app.collection.di.DaggerCollectionComponent;

import presenter.SellPresenter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CollectionSellCarFragment extends BaseFragment implements CollectionSellCarAdapter.SellCarSelectListener, CollectionContract.SellCarView {
    @BindView(R.id.xRecyclerView)
    XRecyclerView mXRecyclerView;
    @BindView(R.id.btn_go)
    Button mBtnGo;
    @BindView(R.id.ll_empty)
    LinearLayout mLlEmpty;
    @BindView(R.id.is_check)
    CheckBox mIsCheck;
    @BindView(R.id.select_info)
    TextView mSelectInfo;
    @BindView(R.id.cancel_action)
    TextView mCancelAction;
    @BindView(R.id.cancel_ll)
    LinearLayout mCancelLl;

    /**
     * Page number sent with the next load. reset sets it to 1, and showSellCars replaces it with
     * the page value that a non-empty response reports.
     */
    private int page = 1;
    private CollectionSellCarAdapter adapter;
    /**
     * Holds every item loaded since the last reset, in load order. The adapter receives this same
     * list through setEntities, so adapter positions index into it. It stays null until loadData
     * creates it.
     */
    private List<ReleaseSellCarInfoEntity> entities;
    /**
     * String ids of the selected items. updateSelectInfo rebuilds it from scratch each time, and
     * it is null until that first runs.
     */
    private ArrayList<String> selectedIds;
    @Inject
    SellPresenter presenter;
    private ArrayMap<String, Object> params;
    /**
     * True while the host has the list in edit mode. showSellCars uses it to expand newly loaded
     * items too.
     */
    private boolean expanded;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binds the @BindView fields to the inflated view; those fields stay null until this call.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_collection_sell_car;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        params = ArgumentMap.getInstance().getArgumentMap();
        // Builds the collection component with this fragment as the view and injects the presenter
        // field; setPresenter can replace it later.
        DaggerCollectionComponent
                .builder()
                .dependencyModule(new DependencyModule(context, this))
                .collectionModule(new CollectionModule(this))
                .build()
                .injectSellCarFragment(this);
    }

    @Override
    public void loadData() {
        super.loadData();
        entities = new ArrayList<>();
        presenter.loadSellCars(page, params, true);
        adapter = new CollectionSellCarAdapter(context, this);
        mXRecyclerView.setAdapter(adapter);
        mXRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        mXRecyclerView.setLoadingListener(loadingListener);
        mIsCheck.setOnCheckedChangeListener(selectAllListener);
    }

    /**
     * Resets to page 1 and empties entities in place. Because the adapter holds the same list,
     * notifying it clears the visible rows as well. Every caller follows this with a page-1 load.
     */
    private void reset() {
        page = 1;
        entities.clear();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    XRecyclerView.LoadingListener loadingListener = new XRecyclerView.LoadingListener() {

        @Override
        public void onRefresh() {
            reset();
            presenter.loadSellCars(page, params, true);
        }

        @Override
        public void onLoadMore() {
            // At page 1 or below, no request is sent and only the footer closes. Otherwise the
            // current page value is requested as a non-refresh load.
            if (page <= 1) {
                mXRecyclerView.loadMoreComplete();
            } else {
                presenter.loadSellCars(page, params, false);
            }
        }
    };

    /**
     * Applies the header check box to every loaded item, then refreshes the rows, the count label
     * and the cancel button. Code that sets the box itself detaches this listener first, so that
     * change does not select or clear every item.
     */
    CompoundButton.OnCheckedChangeListener selectAllListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (isChecked) {
                for (ReleaseSellCarInfoEntity entity : entities) {
                    entity.setSelected(true);
                }
            } else {
                for (ReleaseSellCarInfoEntity entity : entities) {
                    entity.setSelected(false);
                }
            }
            // The count text and the cancel button follow the new selection.
            adapter.notifyDataSetChanged();
            updateSelectInfo();
            mCancelAction.setEnabled(isAnySelected());
        }

    };

    @OnClick({R.id.btn_go, R.id.cancel_action})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_go://没有收藏车辆，去车市收藏
                // The host must be a MyCollectionActivity or this cast throws. The host is
                // finished after TwoHandActivity starts with position 0 in its extras.
                MyCollectionActivity activity = (MyCollectionActivity) getActivity();
                Intent intent = new Intent(context, TwoHandActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("position", 0);
                intent.putExtras(bundle);
                startActivity(intent);
                activity.finish();
                break;
            case R.id.cancel_action://批量取消收藏
                deleteSelected();
                break;
        }
    }

    /**
     * Recomputes selectedIds just before the request, so the ids sent match the current checks;
     * with nothing selected, an empty list is sent.
     */
    private void deleteSelected() {
        updateSelectInfo();
        presenter.removeSellCars(selectedIds);
    }

    /**
     * Returns 0 until loadData has created the list.
     */
    public int getItemCount() {
        if (entities == null) {
            return 0;
        } else {
            return entities.size();
        }
    }

    /**
     * Enters edit mode: shows the cancel bar, expands every item and clears every selection. It
     * unchecks the select-all box with selectAllListener detached, so the listener does not touch
     * each item again. Does nothing before loadData has created entities.
     */
    public void expandAll() {
        if (entities != null) {
            expanded = true;
            mCancelLl.setVisibility(View.VISIBLE);
            for (ReleaseSellCarInfoEntity entity : entities) {
                entity.setExpanded(true);
                entity.setSelected(false);
            }
            if (mIsCheck.isChecked()) {
                mIsCheck.setOnCheckedChangeListener(null);
                mIsCheck.setChecked(false);
                mIsCheck.setOnCheckedChangeListener(selectAllListener);
            }
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Leaves edit mode by hiding the cancel bar and collapsing the items; the selected flags are
     * left as they were.
     */
    public void collapseAll() {
        if (entities != null) {
            expanded = false;
            mCancelLl.setVisibility(View.GONE);
            for (ReleaseSellCarInfoEntity entity : entities) {
                entity.setExpanded(false);
            }
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Rebuilds selectedIds from each entity's selected flag, in list order, and writes the count
     * to mSelectInfo. Example: with items A, B and C where A and C are selected, selectedIds holds
     * the ids of A and C and the label shows 2. With nothing selected, the final check still
     * writes 0.
     */
    private void updateSelectInfo() {
        selectedIds = new ArrayList<>();
        selectedIds.clear();
        for (ReleaseSellCarInfoEntity entity : entities) {
            if (entity.isSelected()) {
                selectedIds.add(entity.getId() + "");
                mSelectInfo.setText("已选择" + selectedIds.size() + "件");
            }
        }
        if (selectedIds.size() == 0) {
            mSelectInfo.setText("已选择" + selectedIds.size() + "件");
        }
    }

    /**
     * With no network, or for an item whose isOff is "0", a tap only shows a toast. Otherwise it
     * starts SellCarDetailsActivity with the item's param_id under request code 100, the code
     * onActivityResult checks.
     */
    @Override
    public void onItemClick(int position) {
        if (!isNetworkAvailable()) {
            ToastUtil.showToast(getString(R.string.string_net_err));
            return;
        }
        ReleaseSellCarInfoEntity entity =entities.get(position);
        if(entity==null){
            return;
        }
        if (entity.getIsOff().equals("0")){
            ToastUtil.showToast("该信息已下架");
            return;
        }
        Intent intent = new Intent(context, SellCarDetailsActivity.class);
        intent.putExtra("id", entity.getParam_id());
        startActivityForResult(intent, 100);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK for request 100 reloads from page 1 as a refresh; any other result leaves
        // the list as it is.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 100:
                    reset();
                    presenter.loadSellCars(page, params, true);
                    break;
            }
        }
    }

    /**
     * Stores one row's check state and recomputes the count label. It then enables cancel only if
     * some item is selected, and sets the select-all box to whether every item is selected, with
     * its listener detached meanwhile. Any exception, such as a position outside entities, is
     * printed and the remaining steps are skipped.
     */
    @Override
    public void onItemCheckChanged(int position, boolean isChecked) {
        try {
            entities.get(position).setSelected(isChecked);
            updateSelectInfo();
            if (isAnySelected()) {
                mCancelAction.setEnabled(true);
            } else {
                mCancelAction.setEnabled(false);
            }
            if (isAllSelected()) {
                mIsCheck.setOnCheckedChangeListener(null);
                mIsCheck.setChecked(true);
                mIsCheck.setOnCheckedChangeListener(selectAllListener);
            } else {
                mIsCheck.setOnCheckedChangeListener(null);
                mIsCheck.setChecked(false);
                mIsCheck.setOnCheckedChangeListener(selectAllListener);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns false for a null or empty list; after one selected item is found, the result stays
     * true.
     */
    private boolean isAnySelected() {
        if (entities == null || entities.size() == 0) {
            return false;
        }
        boolean anySelected = false;
        for (ReleaseSellCarInfoEntity entity : entities) {
            if (anySelected || entity.isSelected()) {
                anySelected = true;
            }
        }
        return anySelected;
    }

    /**
     * Returns false for a null or empty list, so the select-all box is never checked with no
     * items. Example: flags true, false, true step the result through true, false, false, so it
     * returns false.
     */
    private boolean isAllSelected() {
        if (entities == null || entities.size() == 0) {
            return false;
        }
        boolean allSelected = true;
        for (ReleaseSellCarInfoEntity entity : entities) {
            if (allSelected && entity.isSelected()) {
                allSelected = true;
            } else {
                allSelected = false;
            }
        }
        return allSelected;
    }

    /**
     * A null response returns before the adapter is touched. A status other than 200 still ends the
     * refresh or footer, skips the list updates and still pushes the current list to the adapter.
     */
    @Override
    public void showSellCars(BaseResponse<ReleaseSellCarEntity> response, boolean isRefresh) {
        if (response == null) {
            return;
        }
        if (isRefresh) {
            mXRecyclerView.refreshComplete();
        } else {
            mXRecyclerView.loadMoreComplete();
        }
        if (response.getStatus() == 200) {
            if (response.getData().getThisList() == null || response.getData().getThisList().isEmpty()) {
                // An empty page shows the empty view only when no items are loaded.
                mLlEmpty.setVisibility(entities.isEmpty() ? View.VISIBLE : View.GONE);
            }else {
                mLlEmpty.setVisibility(View.GONE);
                ReleaseSellCarEntity data=response.getData();
                // Stores the page value the response reports; the next load-more request sends it.
                page = data.getPage();
                entities.addAll(data.getThisList());

                // New items arrive unexpanded, so in edit mode every item, old and new, is set
                // expanded again.
                if (expanded) {
                    for (ReleaseSellCarInfoEntity entity : entities) {
                        entity.setExpanded(true);
                    }
                }
            }
        }
        // Attaches the adapter if the recycler has none yet, and otherwise only notifies it.
        adapter.setEntities(entities);
        if (mXRecyclerView.getAdapter() == null) {
            mXRecyclerView.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }


    /**
     * Empties the list and requests page 1 with isRefresh false, so the response closes the
     * load-more footer. It then tells the host, which must be a MyCollectionActivity, to leave
     * edit mode.
     */
    @Override
    public void showRemoved() {
        ToastUtil.showToast("取消收藏成功!");
        reset();
        presenter.loadSellCars(page, params, false);
        ((MyCollectionActivity) getActivity()).finishEditing();
    }

    @Override
    public void setPresenter(SellPresenter presenter) {
        this.presenter = presenter;
    }
}
