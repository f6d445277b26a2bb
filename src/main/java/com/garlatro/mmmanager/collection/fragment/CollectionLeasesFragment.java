/*
 * Shows the user's collected leases in a paged pull-to-refresh list and lets them be selected in
 * bulk and removed. The injected presenter loads pages of type "lease" and calls back showLeases,
 * which fills the fragment's own leases list and the adapter. Resuming, pulling down, a details
 * result with code 1000 and a finished removal each reset to page 1 and reload. The host activity
 * switches edit mode through showEditMode and hideEditMode, which expand rows for checking. Row
 * checks and the select-all box keep item flags, selectedIds, the count label and the cancel
 * button in step, and the cancel button sends selectedIds to removeLeases.
 */
package com.garlatro.mmmanager.collection.fragment;

import android.content.Intent;
import android.os.Bundle;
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
import com.garlatro.mmmanager.collection.adapter.MineLeaseAdapter;
import com.garlatro.mmmanager.collection.entity.MineLeaseItemEntity;
import com.garlatro.mmmanager.collection.entity.MineLeaseListEntity;
import com.garlatro.mmmanager.common.ArgumentMap;
import com.garlatro.mmmanager.homepage.lease.activity.LeaseActivity;
import com.garlatro.mmmanager.homepage.lease.activity.LeaseDetailsActivity;
import com.garlatro.mmmanager.util.ToastUtil;
import com.garlatro.response.BaseResponse;

import app.collection.contract.CollectionContract;
import app.collection.di.CollectionModule;
import app.collection.di.DaggerCollectionComponent;
import presenter.LeasePresenter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CollectionLeasesFragment extends BaseFragment implements PageLoadListener, CodedItem, MineLeaseAdapter.OnLeaseCheckedListener, CollectionContract.LeaseView {
    @BindView(R.id.xRecyclerView)
    XRecyclerView mXRecyclerView;
    @BindView(R.id.ll_empty)
    LinearLayout mLlEmpty;
    @BindView(R.id.cancel_action)
    TextView mCancelAction;
    @BindView(R.id.cancel_ll)
    LinearLayout mCancelLl;
    @BindView(R.id.is_check)
    CheckBox mIsCheck;
    @BindView(R.id.btn_go)
    Button mBtnGo;
    @BindView(R.id.select_info)
    TextView mSelectInfo;

    @Inject
    LeasePresenter presenter;

    /**
     * Page value sent with the next load; resetList sets it back to 1, and every response replaces
     * it with its own page field.
     */
    private int page = 1;
    /**
     * Ids of checked leases as strings, rebuilt as a new list by each collectSelected call and
     * passed to the presenter by cancelSelected.
     */
    private ArrayList<String> selectedIds;
    /**
     * True while rows are expanded for checking, so showLeases also expands items that arrive
     * during edit mode.
     */
    private boolean editMode;
    private ArrayMap<String, Object> argumentMap;



    /**
     * Local list of loaded items, kept apart from the adapter's data; positions from onItemChecked
     * index into it and every selection check walks it. It is null until loadData runs, which the
     * edit-mode methods and getLeaseCount guard against.
     */
    private List<MineLeaseItemEntity> leases;
    private MineLeaseAdapter adapter;


    /**
     * Pull-down reloads from page 1 as a refresh; pull-up asks for the current page as a
     * load-more.
     */
    XRecyclerView.LoadingListener loadingListener = new XRecyclerView.LoadingListener() {
        @Override
        public void onRefresh() {
            resetList();
            presenter.loadLeases(page, "lease", true);
        }

        @Override
        public void onLoadMore() {
            // A page of 1 or less closes the footer spinner at once with no request, so load-more
            // only fetches after a response has set page above 1.
            if(page <= 1){
                mXRecyclerView.loadMoreComplete();
                return;
            }
            presenter.loadLeases(page, "lease", false);
        }
    };

    /**
     * Sets every lease's flag to the box's state and redraws, then recounts so the label and the
     * cancel button follow; on an empty list the count stays 0 and the button is disabled.
     */
    CompoundButton.OnCheckedChangeListener checkAllListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if(isChecked){
                for (MineLeaseItemEntity lease : leases) {
                    lease.setSelected(true);
                }
            }else{
                for (MineLeaseItemEntity lease : leases) {
                    lease.setSelected(false);
                }
            }
            adapter.notifyDataSetChanged();
            collectSelected();
            mCancelAction.setEnabled(hasAnySelected());
        }
    };

    @Override
    public void onResume() {
        super.onResume();
        // Each resume starts over from page 1, so coming back to this screen shows the server's
        // current first page.
        resetList();
        presenter.loadLeases(page, "lease", true);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_collection_leases;
    }

    @Override
    protected void initView(View convertView) {
        super.initView(convertView);
        argumentMap = ArgumentMap.getInstance().getArgumentMap();

        // The presenter must be injected here before any load, since every loader calls it
        // directly.
        DaggerCollectionComponent.builder()
                .dependencyModule(new DependencyModule(context, this))
                .collectionModule(new CollectionModule(this))
                .build()
                .injectLeasesFragment(this);
    }

    @Override
    public void loadData() {
        super.loadData();
        // The list and adapter only exist after this point, so the selection code depends on
        // loadData having run.
        leases = new ArrayList<MineLeaseItemEntity>();
        adapter = (MineLeaseAdapter) new MineLeaseAdapter(context, this)
                .setCacheConfig(this)
                .setRetryCallback(this)
                .setEmptyView(mLlEmpty);
        adapter.setItemClickListener(new RecyclerListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                if (isNetworkAvailable()) {
                    // A getIsOff value of "0" marks a withdrawn item: a toast is shown and no
                    // details screen opens.
                    if (adapter.getData().get(position).getIsOff().equals("0")) {
                        ToastUtil.showToast("该信息已下架");
                        return;
                    }
                    // Request code 1 is matched in onActivityResult, where result code 1000
                    // reloads the list.
                    LeaseDetailsActivity.startForResult(CollectionLeasesFragment.this,adapter.getData().get(position).getParam_id(),1

                    );
                }else {
                    ToastUtil.showToast(getString(R.string.string_net_err));
                }

            }
        });
        mXRecyclerView.setAdapter(adapter);
        mXRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        mXRecyclerView.setLoadingListener(loadingListener);
        mIsCheck.setOnCheckedChangeListener(checkAllListener);
    }

    private void resetList() {
        page = 1;
        if(adapter != null){
            leases.clear();
            adapter.clearData();
        }
    }


    @OnClick({R.id.btn_go, R.id.cancel_action})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_go:
                // The cast requires MyCollectionActivity as host; any other host throws
                // ClassCastException here before anything opens.
                MyCollectionActivity activity = (MyCollectionActivity) getActivity();
                Intent intent = new Intent(context, LeaseActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("position", 0);
                intent.putExtras(bundle);
                startActivity(intent);
                // The collection screen is closed after LeaseActivity starts with position 0.
                activity.finish();
                break;

            case R.id.cancel_action:
                cancelSelected();
                break;

            default:
                break;
        }

    }

    /**
     * Recounts first so selectedIds matches the current flags even if no check event ran since the
     * last change.
     */
    private void cancelSelected() {
        collectSelected();
        presenter.removeLeases(selectedIds);
    }

    @Override
    public String getLabel() {
        return getClass().getSimpleName();
    }

    @Override
    public int getCode() {
        return 0;
    }

    @Override
    public void onLoading() {

    }

    public int getLeaseCount(){
        if(leases!=null){
            return leases.size();
        }else{
            return 0;
        }
    }

    /**
     * Starts a checking session: every row expands with its flag cleared, so nothing selected
     * carries over from an earlier session.
     */
    public void showEditMode() {
        if(leases == null){
            return;
        }
        editMode = true;
        mCancelLl.setVisibility(View.VISIBLE);
        for (MineLeaseItemEntity lease : leases) {
            lease.setExpanded(true);
            lease.setSelected(false);
        }
        // The listener is detached around setChecked so unticking the box doesn't run
        // checkAllListener's loop and recount.
        if (mIsCheck.isChecked()){
            mIsCheck.setOnCheckedChangeListener(null);
            mIsCheck.setChecked(false);
            mIsCheck.setOnCheckedChangeListener(checkAllListener);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Collapses rows but leaves selection flags as they are; the next showEditMode clears them.
     */
    public void hideEditMode() {
        if(leases == null){
            return;
        }
        editMode = false;
        mCancelLl.setVisibility(View.GONE);
        for (MineLeaseItemEntity lease : leases) {
            lease.setExpanded(false);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Rebuilds selectedIds from the flags and writes the count into the label. Ids are turned into
     * strings by concatenation, so an id of 42 is sent as "42". The label is set on each hit and
     * once more when nothing is selected, so it ends showing the final count.
     */
    private void collectSelected(){
        selectedIds = new ArrayList<>();
        selectedIds.clear();
        for (MineLeaseItemEntity lease : leases) {
            if(lease.isSelected()){
                selectedIds.add(lease.getId()+"");
                mSelectInfo.setText("已选择" + selectedIds.size()+"件");
            }
        }
        if(selectedIds.size()==0){
            mSelectInfo.setText("已选择" + selectedIds.size()+"件");

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a details screen started with request code 1 that returns result code 1000 triggers
        // a fresh page-1 load.
        if(resultCode==1000&&requestCode==1){
            resetList();
            presenter.loadLeases(page, "lease", true);
        }

    }

    /**
     * The position indexes leases. The cancel button is enabled only while something is checked,
     * and the select-all box is set to match without firing its listener; with three leases and
     * two checked, checking the third makes areAllSelected true and ticks the box.
     */
    @Override
    public void onItemChecked(int position, boolean checked) {
        leases.get(position).setSelected(checked);
        collectSelected();
        if (hasAnySelected()) {
            mCancelAction.setEnabled(true);
        }else {
            mCancelAction.setEnabled(false);
        }
        if(areAllSelected()){
            mIsCheck.setOnCheckedChangeListener(null);
            mIsCheck.setChecked(true);
            mIsCheck.setOnCheckedChangeListener(checkAllListener);
        }else{
            mIsCheck.setOnCheckedChangeListener(null);
            mIsCheck.setChecked(false);
            mIsCheck.setOnCheckedChangeListener(checkAllListener);
        }
    }

    /**
     * False for a null or empty list; otherwise true once any lease is selected, and the loop
     * leaves it true after the first hit.
     */
    private boolean hasAnySelected() {
        if(leases==null||leases.size()==0){
            return false;
        }
        boolean result = false;
        for (MineLeaseItemEntity lease : leases) {
            if (result || lease.isSelected()) {
                result = true;
            }
        }

        return result;
    }

    /**
     * False for a null or empty list; otherwise true only if every lease is selected, since one
     * unselected lease sets result to false and the && keeps it false.
     */
    private boolean areAllSelected() {
        if(leases==null||leases.size()==0){
            return false;
        }
        boolean result = true;
        for (MineLeaseItemEntity lease : leases) {
            if ( result && lease.isSelected()) {
                result = true;
            }else {
                result =false;
            }
        }

        return result;

    }

    @Override
    public void setPresenter(LeasePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showLeases(BaseResponse<MineLeaseListEntity> baseResponse,boolean showLoading) {
         // Only a 200 status closes the spinner and appends to the local list; a refresh first
         // empties the list and the adapter. New items are expanded while edit mode is on.
         if(baseResponse.getStatus()== 200){  //请求成功，刷新子条目
             if (showLoading){
                 mXRecyclerView.refreshComplete();
                 resetList();
             }else{
                 mXRecyclerView.loadMoreComplete();
             }
            // A null or empty page leaves leases and page untouched in this branch.
            if(baseResponse.getData().getThisList()!=null&&!baseResponse.getData().getThisList().isEmpty()){
                MineLeaseListEntity mineLeaseListEntity = baseResponse.getData();
                // page takes the server's value, which onLoadMore compares with 1.
                page = mineLeaseListEntity.getPage();
                leases.addAll(mineLeaseListEntity.getThisList());
                if(editMode){
                    for (MineLeaseItemEntity lease : leases) {
                        lease.setExpanded(true);
                    }
                }

            }
        }

          // Runs for any status: the adapter gets the returned list and page is taken from the
          // response.
          adapter.setData(baseResponse.getData().getThisList());
          page = baseResponse.getData().getPage();

    }

    /**
     * Takes no flag saying which load ran, so both spinners are closed.
     */
    @Override
    public void hideLoading() {
        mXRecyclerView.refreshComplete();
        mXRecyclerView.loadMoreComplete();
    }

    @Override
    public void showRemoved() {
      //刷新界面
        ToastUtil.showToast("取消收藏成功!");
        resetList();
        // page is 1 after resetList, so the first page loads; showLoading false makes showLeases
        // close the footer spinner and skip its own reset, which resetList has already done.
        presenter.loadLeases(page, "lease", false);
        ((MyCollectionActivity)getActivity()).finishEditing();
    }
}
