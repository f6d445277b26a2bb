/*
 * Lists the user's saved wanted entries in a paged, pull-to-refresh list, with edit-mode bulk
 * selection and removal. WantedPresenter loads pages through loadWanted with the fixed "wanted"
 * key and answers through showWanted. showWanted appends each page to entities and passes that
 * page's list to MineWantedAdapter. Check changes come back through onItemChecked and row taps
 * through the adapter's item click listener. Selection is kept on each entity's selected flag,
 * sent as selectedIds with removeWanted, and followed by a reload in showRemoved. Every onResume
 * clears the list and reloads page 1, which relies on initView having injected the presenter and
 * built the adapter.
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

import butterknife.BindView;
import butterknife.OnClick;

import callbacks.CodedItem;
import callbacks.PageLoadListener;
import callbacks.RecyclerListAdapter;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.activity.base.BaseFragment;
import com.garlatro.mmmanager.app.DependencyModule;
import com.garlatro.mmmanager.collection.activity.MyCollectionActivity;
import com.garlatro.mmmanager.collection.adapter.MineWantedAdapter;
import com.garlatro.mmmanager.collection.entity.MineWantedItemEntity;
import com.garlatro.mmmanager.collection.entity.MineWantedListEntity;
import com.garlatro.mmmanager.common.ArgumentMap;
import com.garlatro.mmmanager.homepage.lease.activity.LeaseActivity;
import com.garlatro.mmmanager.homepage.lease.activity.WantedDetailsActivity;
import com.garlatro.mmmanager.util.ToastUtil;
import com.garlatro.mmmanager.util.DebugLog;
import com.garlatro.response.BaseResponse;

import app.collection.contract.CollectionContract;
import app.collection.di.CollectionModule;
import app.collection.di.DaggerCollectionComponent;

import presenter.WantedPresenter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CollectionWantedFragment extends BaseFragment implements PageLoadListener, CodedItem, MineWantedAdapter.OnWantedCheckedListener, CollectionContract.WantedView {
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
    private ArrayMap<String, Object> params;

    /**
     * Page number sent with the next load. reset sets it to 1, showWanted replaces it with the
     * page the response reports, and getCode returns it.
     */
    private int page = 1;
    private MineWantedAdapter adapter;
    /**
     * Items loaded since the last reset. The selection, expansion and count logic reads this list,
     * while row taps read adapter.getData().
     */
    private List<MineWantedItemEntity> entities = new ArrayList<>();
    private ArrayList<String> selectedIds;
    /**
     * True in edit mode, so showWanted can expand newly loaded items.
     */
    private boolean expanded;

    @Inject
    WantedPresenter presenter;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Clears the list and reloads from page 1 each time the fragment resumes, which includes
     * returning from another activity.
     */
    @Override
    public void onResume() {
        super.onResume();
        DebugLog.logInfo("我的收藏  求租");
        reset();
        presenter.loadWanted(page, "wanted", true);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_collection_wanted;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        entities=new ArrayList<>();
        params = ArgumentMap.getInstance().getArgumentMap();
        DaggerCollectionComponent
                .builder()
                .dependencyModule(new DependencyModule(context, this))
                .collectionModule(new CollectionModule(this))
                .build()
                .injectWantedFragment(this);
        // The fragment is passed to the adapter as both cache config and retry callback, and
        // mLlEmpty becomes the adapter's empty view. The adapter starts with an empty list that
        // showWanted fills.
        adapter = (MineWantedAdapter) new MineWantedAdapter(getActivity(),
                R.layout.collection_wanted_list_item, new ArrayList<>(),this)
                .setCacheConfig(this).setRetryCallback(this).setEmptyView(mLlEmpty);
        // Row taps read the item from the adapter's data, not from entities. With no network, or
        // when isOff is "0", a tap only shows a toast; otherwise WantedDetailsActivity starts for
        // a result with the item's param_id.
        adapter.setItemClickListener(new RecyclerListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                if (!isNetworkAvailable()) {
                    ToastUtil.showToast(getString(R.string.string_net_err));
                    return;
                }
                if(adapter.getData().get(position).getIsOff().equals("0")){
                    ToastUtil.showToast("该信息已下架");
                    return;
                }
                WantedDetailsActivity.startForResult(CollectionWantedFragment.this, adapter.getData().get(position).getParam_id());
            }
        });
        mXRecyclerView.setAdapter(adapter);
        mXRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        mXRecyclerView.setLoadingListener(loadingListener);
        mIsCheck.setOnCheckedChangeListener(selectAllListener);
    }

    @Override
    public void loadData() {
        super.loadData();
    }

    @Override
    public int getCode() {
        return page;
    }

    /**
     * Always resets page to 1, but empties the adapter data and entities only once the adapter
     * exists.
     */
    private void reset() {
        page = 1;
        if (adapter != null) {
            adapter.clearData();
            entities.clear();
        }
    }

    @Override
    public String getLabel() {
        return getClass().getSimpleName();
    }

    XRecyclerView.LoadingListener loadingListener = new XRecyclerView.LoadingListener() {

        @Override
        public void onRefresh() {
            reset();
            presenter.loadWanted(page, "wanted", true);
        }

        @Override
        public void onLoadMore() {
            // At page 1 or below, no request is sent and only the footer closes. Otherwise the
            // current page is requested as a non-refresh load.
            if (page <= 1) {
                mXRecyclerView.loadMoreComplete();
            } else {
                presenter.loadWanted(page, "wanted", false);
            }
        }
    };

    /**
     * Applies the header check box to every item in entities, then refreshes the rows, the count
     * label and the cancel button. Code that sets the box itself detaches this listener first.
     */
    CompoundButton.OnCheckedChangeListener selectAllListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (isChecked) {
                for (MineWantedItemEntity entity : entities) {
                    entity.setSelected(true);
                }
            } else {
                for (MineWantedItemEntity entity : entities) {
                    entity.setSelected(false);
                }
            }
            adapter.notifyDataSetChanged();
            updateSelectInfo();
            mCancelAction.setEnabled(isAnySelected());
        }

    };

    @OnClick({R.id.btn_go, R.id.cancel_action})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_go://没有求租收藏，去提交求租
                // Starts LeaseActivity with position 1 in its extras, then finishes the host,
                // which must be a MyCollectionActivity for this cast to succeed.
                MyCollectionActivity activity = (MyCollectionActivity) getActivity();
                Intent intent = new Intent(context, LeaseActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("position", 1);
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
     * Rebuilds selectedIds first, so the ids sent match the current checks.
     */
    private void deleteSelected() {
        updateSelectInfo();

        presenter.removeWanted(selectedIds);
    }

    /**
     * Collects the string ids of selected items, in list order, and writes the count to
     * mSelectInfo; with no selection, the final check writes 0. Example: with four items where the
     * 2nd and 4th are selected, two ids are collected and the label shows 2.
     */
    private void updateSelectInfo() {
        selectedIds = new ArrayList<>();
        selectedIds.clear();
        for (MineWantedItemEntity entity : entities) {
            if (entity.isSelected()) {
                selectedIds.add(entity.getId() + "");
                mSelectInfo.setText("已选择" + selectedIds.size() + "件");
            }
        }
        if (selectedIds.size() == 0) {
            mSelectInfo.setText("已选择" + selectedIds.size() + "件");
        }
    }

    public int getItemCount() {
        if (entities == null) {
            return 0;
        } else {
            return entities.size();
        }
    }

    /**
     * Shows the cancel bar, expands every item and clears every selection. It then unchecks
     * select-all with its listener detached, so the listener does not reapply to each item. Does
     * nothing while entities is null.
     */
    public void expandAll() {
        if (entities != null) {
            expanded = true;
            mCancelLl.setVisibility(View.VISIBLE);
            for (MineWantedItemEntity entity : entities) {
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
     * Hides the cancel bar and collapses the items, leaving the selected flags unchanged.
     */
    public void collapseAll() {
        if (entities != null) {
            expanded = false;
            mCancelLl.setVisibility(View.GONE);
            for (MineWantedItemEntity entity : entities) {
                entity.setExpanded(false);
            }
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK for request code 110 reloads from page 1 as a refresh.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 110:
                    reset();
                    presenter.loadWanted(page, "wanted", true);
                    break;
            }
        }
    }


    /**
     * Stores one row's check state, refreshes the count label and enables cancel only while some
     * item is selected. It then sets select-all to whether every item is selected, with its
     * listener detached. A position outside entities throws from get before anything changes.
     */
    @Override
    public void onItemChecked(int position, boolean isChecked) {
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
    }

    private boolean isAnySelected() {
        if (entities == null || entities.size() == 0) {
            return false;
        }
        boolean anySelected = false;
        for (MineWantedItemEntity entity : entities) {
            if (anySelected || entity.isSelected()) {
                anySelected = true;
            }
        }
        return anySelected;
    }

    /**
     * Returns false on an empty list, and one unselected item makes the result false. Example:
     * flags true, true, false return false.
     */
    private boolean isAllSelected() {
        if (entities == null || entities.size() == 0) {
            return false;
        }
        boolean allSelected = true;
        for (MineWantedItemEntity entity : entities) {
            if (allSelected && entity.isSelected()) {
                allSelected = true;
            } else {
                allSelected = false;
            }
        }
        return allSelected;
    }

    @Override
    public void onLoading() {

    }

    @Override
    public void setPresenter(WantedPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * On refresh, closes the header and clears the list before adding; on load-more, closes the
     * footer and appends. entities collects every page since the last reset, while setData
     * receives only this response's list. page then takes the value the response reports.
     */
    @Override
    public void showWanted(BaseResponse<MineWantedListEntity> response, boolean isRefresh) {
        if (isRefresh) {
            mXRecyclerView.refreshComplete();
            reset();
        } else {
            mXRecyclerView.loadMoreComplete();
        }
        if (response.getData().getThisList() != null && !response.getData().getThisList().isEmpty()) {
            entities.addAll(response.getData().getThisList());
            // Newly added items start unexpanded, so in edit mode every item is set expanded
            // again.
            if (expanded) {
                for (MineWantedItemEntity entity : entities) {
                    entity.setExpanded(true);
                }
            }
        }
        adapter.setData(response.getData().getThisList());
        page = response.getData().getPage();
    }

    /**
     * Clears the list and requests page 1 with isRefresh false, so showWanted closes the footer
     * and does not reset a second time. It then tells the host, which must be a
     * MyCollectionActivity, to leave edit mode.
     */
    @Override
    public void showRemoved() {
        ToastUtil.showToast("取消收藏成功!");
        reset();
        presenter.loadWanted(page, "wanted", false);
        ((MyCollectionActivity) getActivity()).finishEditing();
    }

}
