/*
 * Shows the user's collected wanted-job entries in a pull-to-refresh list, with an edit mode in
 * which entries can be checked one by one or all at once and then removed from the collection. The
 * injected presenter loads pages and reports back through onDataLoaded, which appends to the
 * shared entities list and hands that same list to the adapter. Every refresh path first calls
 * resetPage, which clears the list and sets the page back to 1. The adapter calls back into
 * onItemChecked and onItemClick. Whenever the code itself sets the select-all CheckBox, it
 * detaches that box's listener first, so a programmatic change never rewrites every entry's
 * selection.
 */
package com.garlatro.mmmanager.collection.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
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
import com.garlatro.mmmanager.Jobabout.job.activity.JobPreviewActivity;
import com.garlatro.mmmanager.Jobabout.job.activity.JobRecruitListActivity;
import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.activity.base.BaseFragment;
import com.garlatro.mmmanager.collection.activity.MyCollectionActivity;
import com.garlatro.mmmanager.collection.adapter.CollectionWantedJobAdapter;
import com.garlatro.mmmanager.collection.entity.MineWantedJobItemEntity;
import com.garlatro.mmmanager.collection.entity.MineWantedJobListEntity;
import com.garlatro.mmmanager.common.ArgumentMap;
import com.garlatro.mmmanager.util.ToastUtil;
import com.garlatro.response.BaseResponse;

import com.garlatro.mmmanager.collection.contract.CollectionContract;


import com.garlatro.mmmanager.collection.presenter.CollectionWantedJobFragmentPresenter;

import java.util.ArrayList;
import java.util.List;


public class CollectionWantedJobFragment extends BaseFragment implements CollectionWantedJobAdapter.ItemListener, CollectionContract.CollectionWantedJobView {
    @BindView(R.id.xRecyclerView)
    XRecyclerView mXRecyclerView;
    @BindView(R.id.ll_empty)
    LinearLayout mLlEmpty;
    @BindView(R.id.btn_go)
    Button mBtnGo;
    @BindView(R.id.cancel_ll)
    LinearLayout mCancelLl;
    @BindView(R.id.select_info)
    TextView mSelectInfo;
    @BindView(R.id.cancel_action)
    TextView mCancelAction;
    @BindView(R.id.is_check)
    CheckBox mIsCheck;

    /**
     * Taken from the ArgumentMap singleton in initView and passed unchanged with every load
     * request.
     */
    private ArrayMap<String, Object> params;

    /**
     * Starts at 1 and goes back to 1 in resetPage; after each non-empty load it takes the page
     * value that the response reports. onLoadMore only sends a request while it is above 1.
     */
    private int page = 1;

    /**
     * The single list that the adapter receives through setItems. It is null until initData runs,
     * which is why getItemCount2, enterEditMode and exitEditMode check it before use.
     */
    private List<MineWantedJobItemEntity> entities;
    /**
     * True between enterEditMode and exitEditMode; entries that arrive while it is set are
     * expanded as they are added.
     */
    private boolean editMode;
    private CollectionWantedJobAdapter adapter;
    /**
     * Rebuilt from scratch on every collectSelectedIds call and passed as-is to cancelCollections.
     */
    private ArrayList<String> selectedIds;
    CollectionWantedJobFragmentPresenter presenter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_collection_wanted_job;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        params = ArgumentMap.getInstance().getArgumentMap();

        // The presenter hands itself to setPresenter, which fills the presenter field; loadData
        // calls the presenter, so it depends on this having run.
        new CollectionWantedJobFragmentPresenter(context, this, this);
    }

    @Override
    public void loadData() {
        super.loadData();
        entities = new ArrayList<>();
        // The first request is sent before the adapter is attached. onDataLoaded covers that case
        // by attaching the adapter if the list has none.
        presenter.loadData(page, params,true);
        adapter = new CollectionWantedJobAdapter(context, this);
        mXRecyclerView.setAdapter(adapter);
        mXRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        mXRecyclerView.setLoadingListener(loadingListener);
        mIsCheck.setOnCheckedChangeListener(checkChangeListener);
    }

    /**
     * Notifies the adapter after clearing, so the list stops drawing rows whose entities are gone
     * before the reload arrives.
     */
    private void resetPage() {
        page = 1;
        entities.clear();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    XRecyclerView.LoadingListener loadingListener = new XRecyclerView.LoadingListener() {
        @Override
        public void onRefresh() {
            resetPage();
            presenter.loadData(page, params,true);
        }

        @Override
        public void onLoadMore() {
            // While page is still 1, no request is made; a further page is only requested once a
            // load has reported a later page number.
            if (page <= 1) {
                mXRecyclerView.loadMoreComplete();
            } else {
                presenter.loadData(page, params,false);
            }
        }
    };

    @OnClick({R.id.btn_go, R.id.cancel_action})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_go:
                // The cast throws ClassCastException if the host is not MyCollectionActivity.
                // After starting the job list, this branch also finishes that host.
                MyCollectionActivity myCollectionActivity = (MyCollectionActivity) getActivity();
                Intent intent = new Intent(context, JobRecruitListActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("position", 1);
                intent.putExtras(bundle);
                startActivity(intent);
                myCollectionActivity.finish();
                break;
            case R.id.cancel_action:
                cancelSelected();
                break;
            default:
                break;
        }
    }

    /**
     * Recollects the ids from the entities' current selection flags, so the cancel request matches
     * what is checked right now.
     */
    private void cancelSelected() {
        collectSelectedIds();
        presenter.cancelCollections(selectedIds);
    }

    /**
     * Besides collecting ids, this updates the counter text. With 3 of 5 entries selected, the
     * text is rewritten inside the loop at counts 1, 2 and 3, ending at 3. The zero branch is
     * needed because the loop never sets the text when nothing is selected.
     */
    private void collectSelectedIds() {
        selectedIds = new ArrayList<>();
        selectedIds.clear();
        for (MineWantedJobItemEntity entity : entities) {
            if (entity.isSelected()) {
                selectedIds.add("" + entity.getId());
                mSelectInfo.setText("已选择" + selectedIds.size() + "件");
            }
        }
        if (selectedIds.size() == 0) {
            mSelectInfo.setText("已选择" + selectedIds.size() + "件");
        }
    }


    /**
     * Returns 0 before initData has created the list.
     */
    public int getItemCount2() {
        return entities == null ? 0 : entities.size();
    }

    /**
     * Entering edit mode always starts with nothing selected. Every entity is unselected and
     * expanded. The select-all box is unchecked with its listener detached, so the listener's loop
     * does not run.
     */
    public void enterEditMode() {
        if (entities != null) {
            editMode = true;
            mCancelLl.setVisibility(View.VISIBLE);
            for (MineWantedJobItemEntity entity : entities) {
                entity.setExpanded(true);
                entity.setSelected(false);
            }
            if (mIsCheck.isChecked()) {
                mIsCheck.setOnCheckedChangeListener(null);
                mIsCheck.setChecked(false);
                mIsCheck.setOnCheckedChangeListener(checkChangeListener);
            }

            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Only collapses the entries; their selected flags are left as they are.
     */
    public void exitEditMode() {
        if (entities != null) {
            editMode = false;
            mCancelLl.setVisibility(View.GONE);
            for (MineWantedJobItemEntity entity : entities) {
                entity.setExpanded(false);
            }
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 点击事件
     *
     * @param position
     */
    @Override
    public void onItemClick(int position) {
        // The position indexes entities directly.
        MineWantedJobItemEntity mineWantedJobItemEntity = entities.get(position);
        if (mineWantedJobItemEntity != null) {
            Intent intent = new Intent(getActivity(), JobPreviewActivity.class);
            intent.putExtra("apply_id", (mineWantedJobItemEntity.getId()));
            // Request code 99 is matched in onActivityResult to decide whether to reload.
            startActivityForResult(intent, 99);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads from page 1 only when the preview returns RESULT_OK for this request.
        if (resultCode == Activity.RESULT_OK && 99 == requestCode) {
            resetPage();
            presenter.loadData(page, params, true);
        }
    }

    /**
     * 勾选状态的回调
     *
     * @param position
     * @param isChecked
     */
    @Override
    public void onItemChecked(int position, boolean isChecked) {
        MineWantedJobItemEntity entity = entities.get(position);
        entity.setSelected(isChecked);
        // Rebuilds selectedIds and the counter text before the button and select-all state are
        // derived from the flags.
        collectSelectedIds();
        if (hasAnySelected()) {
            mCancelAction.setEnabled(true);
        } else {
            mCancelAction.setEnabled(false);
        }
        // Keeps select-all in step with the rows: with 4 entries, checking the last unchecked one
        // makes isAllSelected true and ticks the box. The listener is removed around setChecked
        // because otherwise it would overwrite every entity's selection.
        if (isAllSelected()) {
            mIsCheck.setOnCheckedChangeListener(null);
            mIsCheck.setChecked(true);
            mIsCheck.setOnCheckedChangeListener(checkChangeListener);
        } else {
            mIsCheck.setOnCheckedChangeListener(null);
            mIsCheck.setChecked(false);
            mIsCheck.setOnCheckedChangeListener(checkChangeListener);
        }
    }

    /**
     * Returns false for a null or empty list, and true as soon as any entity is selected.
     */
    private boolean hasAnySelected() {
        boolean result = false;
        if (entities == null || entities.size() == 0) {
            result = false;
        } else {
            for (MineWantedJobItemEntity entity : entities) {
                result = result || entity.isSelected();
            }
        }
        return result;
    }

    /**
     * Returns false for an empty list, so select-all is never ticked when there are no entries.
     */
    private boolean isAllSelected() {
        boolean result = false;
        if (entities == null || entities.size() == 0) {
            result = false;
        } else {
            result = true;
            for (MineWantedJobItemEntity entity : entities) {
                result = result && entity.isSelected();
            }
        }
        return result;
    }

    /**
     * Runs only on user taps, because every programmatic setChecked call detaches it first. It
     * sets each entity's selected flag to the new box state, then redraws the list.
     */
    CompoundButton.OnCheckedChangeListener checkChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // 在这个方法中减选或增加相应的数据。
            // 是勾选
            if (isChecked) {
                // 如果被点击的是全选
                for (MineWantedJobItemEntity entity : entities) {
                    entity.setSelected(true);
                }
                // 如果是取消全选
            } else {
                for (MineWantedJobItemEntity entity : entities) {
                    entity.setSelected(false);
                }
            }
            adapter.notifyDataSetChanged();
            collectSelectedIds();
            mCancelAction.setEnabled(hasAnySelected());
        }
    };

    @Override
    public void setPresenter(CollectionWantedJobFragmentPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * 获取我的求聘及求职列表成功的回调
     *
     * @param result
     */
    @Override
    public void updateWantedJobInfo(int pageNum, BaseResponse<MineWantedJobListEntity> result, boolean refresh) {
        // For a failed request or any status other than 200 the list data is left untouched, but the
        // adapter is still rebound below.
        if (refresh) {
            mXRecyclerView.refreshComplete();
        } else {
            mXRecyclerView.loadMoreComplete();
        }
        if (result != null && result.getStatus() == 200) {
            // An empty or null page leaves page and entities as they were, and shows the empty
            // view only when no entries are held.
            if (result.getData().getThisList() == null || result.getData().getThisList().isEmpty()) {
                mLlEmpty.setVisibility(entities.isEmpty() ? View.VISIBLE : View.GONE);
            } else {
                mLlEmpty.setVisibility(View.GONE);
                MineWantedJobListEntity data = result.getData();

                // The page number comes from the response, and onLoadMore later sends it back as
                // is.
                page = data.getPage();

                // Appends rather than replaces; callers that want fresh data clear the list first
                // through resetPage.
                entities.addAll(data.getThisList());

                // Newly added entries must match the expanded state that enterEditMode gave the
                // existing ones.
                if (editMode) {
                    for (MineWantedJobItemEntity entity : entities) {
                        entity.setExpanded(true);
                    }
                }
            }
        }
        adapter.setItems(entities);
        // Attaches the adapter if the list has none yet; otherwise a change notification is
        // enough, since the adapter already holds the same list object.
        if (mXRecyclerView.getAdapter() == null) {
            mXRecyclerView.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onCancelSuccess() {

        // After a successful cancel, reloads from page 1 and notifies the host activity; the cast
        // requires the host to be MyCollectionActivity.
        ToastUtil.show("取消收藏成功!");
        resetPage();
        presenter.loadData(page, params,false);
        ((MyCollectionActivity) getActivity()).finishEditing();

    }
}
