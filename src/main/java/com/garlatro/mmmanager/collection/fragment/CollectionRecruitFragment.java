/*
 * Shows one of two kinds of collected job items, chosen by the "type" argument, in a paged
 * pull-to-refresh list with bulk selection and removal. newInstance stores the type and prepare
 * reads it back; requestList and submitCancel send "recruit" when type is "recruit" and "apply"
 * for anything else. The adapter is built in initView and loadData requests the first page;
 * showRecruits clears on refresh and adds each returned page. In edit mode a row tap toggles its
 * selection instead of opening details, and setCheckAll keeps the select-all box in step. A
 * successful removal drops the items locally in showRemoved without reloading.
 */
package com.garlatro.mmmanager.collection.fragment;

import android.content.Intent;
import android.os.Bundle;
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
import com.garlatro.mmmanager.collection.adapter.CollectionRecruitAJobAdapter;
import com.garlatro.mmmanager.jobabout.job.activity.RecruitListActivity;
import com.garlatro.mmmanager.jobabout.job.entity.Recruit;
import com.garlatro.mmmanager.jobabout.job.entity.RecruitListEntity;
import com.garlatro.mmmanager.jobabout.recruit.RecruitDetailsActivity;
import com.garlatro.mmmanager.util.ToastUtil;
import com.garlatro.response.BaseResponse;

import app.collection.contract.CollectionContract;
import app.collection.di.CollectionModule;
import app.collection.di.DaggerCollectionComponent;
import presenter.RecruitPresenter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CollectionRecruitFragment extends BaseFragment implements PageLoadListener, CodedItem,CollectionContract.RecruitView {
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

    String type;//apply (求职收藏) recruit(招聘收藏)

    @Inject
    RecruitPresenter presenter;

    /**
     * Sent with the next load; reset to 1 before each refresh and replaced by each response's page
     * field. getCode also returns it.
     */
    private int page = 1;
    private boolean editMode;

    private CollectionRecruitAJobAdapter adapter;
    private List<Recruit> recruits;
    /**
     * Selected items as objects, refilled by collectSelected before each removal and used again by
     * showRemoved to drop the same items locally.
     */
    private ArrayList<Recruit> selectedRecruits = new ArrayList<>();

    /**
     * Puts type into the arguments bundle that prepare reads back; any value other than "recruit"
     * is handled as the apply kind.
     */
    public static CollectionRecruitFragment newInstance(String type) {
        CollectionRecruitFragment fragment = new CollectionRecruitFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void prepare() {
        super.prepare();

        type = getArguments().getString("type");
    }

    /**
     * "recruit".equals(type) is false for a null type, so a missing type counts as apply.
     */
    private boolean isRecruit(){
        if("recruit".equals(type)){
            return true;
        }else{
            return false;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_collection_recruit;
    }


    @Override
    protected void initView(View convertView) {
        super.initView(convertView);
        DaggerCollectionComponent.builder()
                .dependencyModule(new DependencyModule(context, this))
                .collectionModule(new CollectionModule(this))
                .build()
                .injectRecruitFragment(this);

        // Setting up the adapter here fills recruits, which the click, select-all and edit-mode
        // code all read.
        setupAdapter();
    }

    @Override
    public void loadData() {
        super.loadData();
        requestList(true);
    }

    private void setupAdapter(){
        adapter = (CollectionRecruitAJobAdapter) new CollectionRecruitAJobAdapter(context)
                .setEmptyView(mLlEmpty)
                .setCacheConfig(this)
                .setRetryCallback(this);
        // recruits keeps the reference adapter.getData() returns at this moment; selection,
        // removal and counting all read it.
        recruits = adapter.getData();
        mXRecyclerView.setAdapter(adapter);
        mXRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        mXRecyclerView.setLoadingListener(loadingListener);
        mIsCheck.setOnCheckedChangeListener(checkAllListener);
        adapter.setItemClickListener(new RecyclerListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Recruit recruit = recruits.get(position);
                // An expanded row means edit mode, so a tap toggles selection. Unselecting always
                // unticks the select-all box; selecting ticks it only when areAllSelected finds
                // every item selected.
                if(recruit.isExpanded()){
                    if(recruit.isSelected()){
                        recruit.setSelected(false);
                        setCheckAll(false);
                    }else{
                        recruit.setSelected(true);
                        if(areAllSelected()){
                            setCheckAll(true);
                        }
                    }
                    adapter.notifyDataSetChanged();
                }else{
                    // Outside edit mode only an item whose getIsOff is "1" opens details, passing
                    // its position so a returned result can remove that row; any other value shows
                    // a toast.
                    if("1".equals(recruit.getIsOff())) {
                        RecruitDetailsActivity.startForResult(CollectionRecruitFragment.this, position, recruit.getParam_id(), type);
                    }else{
                        ToastUtil.showToast("该信息已下架");
                    }
                }
            }
        });
    }

    private void requestList(boolean isRefresh){
        if(isRecruit()){
            presenter.loadRecruits(page,"recruit", isRefresh);
        }else{
            presenter.loadRecruits(page, "apply", isRefresh);
        }
    }

    XRecyclerView.LoadingListener loadingListener = new XRecyclerView.LoadingListener() {
        @Override
        public void onRefresh() {
            // Pull-down restarts from page 1 as a refresh.
            page = 1;
            requestList(true);
        }

        @Override
        public void onLoadMore() {
            // A page of 1 or less closes the footer spinner with no request.
            if(page <= 1){
                mXRecyclerView.loadMoreComplete();
                return;
            }
            requestList(false);
        }
    };

    /**
     * Sets every item's flag to the box's state and redraws; it doesn't touch the cancel button.
     */
    CompoundButton.OnCheckedChangeListener checkAllListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if(isChecked){
                for (Recruit recruit : recruits) {
                    recruit.setSelected(true);
                }
            }else{
                for (Recruit recruit : recruits) {
                    recruit.setSelected(false);
                }
            }
            adapter.notifyDataSetChanged();
        }
    };


    @OnClick({R.id.btn_go, R.id.cancel_action})
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.btn_go:
                openRecruitList();
                break;

            case R.id.cancel_action:
                submitCancel();
                break;
        }
    }

    private void openRecruitList(){
        MyCollectionActivity activity = (MyCollectionActivity)getActivity();
        if(isRecruit()) {
            // RecruitListActivity gets 0 for the recruit kind and 1 for apply; the cast requires
            // MyCollectionActivity as host, which is then finished.
            RecruitListActivity.start(activity, 0);
        }else{
            RecruitListActivity.start(activity, 1);
        }
        activity.finish();
    }

    /**
     * The presenter is only called when at least one item is selected, so cancel with nothing
     * checked sends nothing.
     */
    private void submitCancel(){
        collectSelected();

        ArrayList<String> ids = new ArrayList<>();
        for(int i = 0; i < selectedRecruits.size(); i++){
            ids.add(selectedRecruits.get(i).getId());
        }

        if(ids.size()>0){
            if(isRecruit()){
                presenter.removeRecruits("recruit", ids);
            }else{
                presenter.removeRecruits("apply", ids);
            }
        }
    }

    /**
     * Refills selectedRecruits in list order from the flags, dropping any earlier contents.
     */
    private void collectSelected(){
        selectedRecruits.clear();

        for(int i = 0; i < recruits.size(); i++){
            Recruit item = recruits.get(i);
            if(item.isSelected()){
                selectedRecruits.add(item);
            }
        }
    }

    public int getRecruitCount(){
        if(recruits!=null){
            return recruits.size();
        }else{
            return 0;
        }

    }


    /**
     * Starts a checking session: rows expand, every flag is cleared and the box is unticked, so
     * nothing carries over.
     */
    public void showEditMode() {
        if(recruits == null){
            return;
        }
        editMode = true;
        mCancelLl.setVisibility(View.VISIBLE);
        for (Recruit item : recruits) {
            item.setExpanded(true);
            item.setSelected(false);
        }

        setCheckAll(false);
        adapter.notifyDataSetChanged();
    }

    /**
     * Collapses rows; flags stay until the next showEditMode clears them.
     */
    public void hideEditMode() {
        if(recruits == null){
            return;
        }
        editMode = false;
        mCancelLl.setVisibility(View.GONE);
        for (Recruit item : recruits) {
            item.setExpanded(false);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 200 with data: a returned position other than -1 with isFavorite false
        // removes that row, e.g. position 3 gives removeAt(3). A missing isFavorite defaults to
        // true and keeps the row, and the request code is not checked.
        if (resultCode == 200 && data != null) {
            int position = data.getIntExtra("position", -1);
            boolean isFavorite = data.getBooleanExtra("isFavorite", true);
            if (position != -1) {
                if (!isFavorite) {
                    adapter.removeAt(position);
                }

            }
        }
    }

    @Override
    public String getLabel() {
        // Appends type so the two kinds get different labels, e.g.
        // "CollectionRecruitFragmentapply".
        return getClass().getSimpleName() + type;
    }

    @Override
    public int getCode() {
        return page;
    }

    @Override
    public void setPresenter(RecruitPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Restarts from page 1 as a refresh.
     */
    @Override
    public void onLoading() {
        page = 1;
        requestList(true);
    }

    @Override
    public void showRecruits(BaseResponse<RecruitListEntity> response, boolean showLoading) {
        RecruitListEntity recruitListEntity = response.getData();
        // A refresh closes the pull-down spinner and empties the adapter before the page is added;
        // a load-more closes the footer spinner and appends.
        if(showLoading){
            mXRecyclerView.refreshComplete();
            adapter.clearData();
        }else{
            mXRecyclerView.loadMoreComplete();
        }

        adapter.setData(recruitListEntity.getThisList());
        page = recruitListEntity.getPage();

        // Rows added during edit mode must be expanded as well; after a refresh the box is also
        // unticked.
        if(editMode){
            for (Recruit item : recruits) {
                item.setExpanded(true);
            }
            if(showLoading){
                setCheckAll(false);
            }
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showLoadFailed(boolean isRefresh) {
        // Closes only the spinner that matches the failed request.
        if (isRefresh){
            mXRecyclerView.refreshComplete();
        }else {
            mXRecyclerView.loadMoreComplete();
        }


    }

    @Override
    public void showRemoved() {
        ToastUtil.showToast("取消收藏成功!");
        // List.remove drops the first element equal to each selected item; the survivors are then
        // copied into a new list before clearData, so setData receives a list separate from
        // recruits.
        for (Recruit selectedRecruit : selectedRecruits) {
            recruits.remove(selectedRecruit);
        }
        ArrayList<Recruit> arrayList = new ArrayList<>();
        arrayList.addAll(recruits);
        adapter.clearData();
        adapter.setData(arrayList);
        ((MyCollectionActivity)getActivity()).finishEditing();
    }

    // Updates the select-all box without firing its listener
    private void setCheckAll(boolean isCheckAll) {
        // Acts only when the box differs from the wanted state: ticked with isCheckAll false gives
        // !true == false, which is true, so it unticks; ticked with true gives false and nothing
        // happens.
        if(!mIsCheck.isChecked() == isCheckAll) {
            mIsCheck.setOnCheckedChangeListener(null);
            mIsCheck.setChecked(isCheckAll);
            mIsCheck.setOnCheckedChangeListener(checkAllListener);
        }
    }

    /**
     * True for an empty list, since the loop never runs; otherwise stops at the first unselected
     * item.
     */
    private boolean areAllSelected() {
        boolean isAllSelected = true;
        for (Recruit recruit : recruits) {
            if (!recruit.isSelected()) {
                isAllSelected = false;
                break;
            }
        }
        return isAllSelected;
    }
}
