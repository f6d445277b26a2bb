/*
 * Shows the user's published wanted listings in a paged XRecyclerView and turns row actions into
 * WantedCarPresenter calls. initView builds the Dagger component that injects the presenter, then
 * initList wires the adapter plus refresh and load-more listeners; loadData registers for event
 * code 5 and requests a page. The presenter answers through showWantedList, updateItemOffState,
 * removeItem and onRefreshComplete. The page field is shared state: resetPaging sets it to 1
 * before each full reload, showWantedList replaces it with the page the response reports, and
 * getCode exposes it.
 */
package com.garlatro.mmmanager.mine.minepublish.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import com.garlatro.mmmanager.common.UrlConstant;
import com.garlatro.mmmanager.form.FormActivity;
import com.garlatro.mmmanager.homepage.lease.activity.WantedDetailsActivity;
import com.garlatro.mmmanager.homepage.lease.entity.WantItemEntity;
import com.garlatro.mmmanager.mine.minepublish.activity.MyReleaseActivity;
import com.garlatro.mmmanager.mine.minepublish.adapter.WantedItemAdapter;
import com.garlatro.mmmanager.mine.minepublish.entity.WantedItemInfo;
import com.garlatro.mmmanager.model.normal.InfoEventListener;
import com.garlatro.mmmanager.util.DateUtils;
import com.garlatro.mmmanager.util.ShareUtil;
import com.garlatro.mmmanager.util.ToastUtil;
import com.garlatro.mmmanager.view.BottomMoreDialog;
import com.garlatro.mmmanager.view.share.AppShareDialog;
import com.garlatro.response.BaseResponse;

import app.mine.presenter.WantedCarPresenter;

import mine.publish.contract.PublishContracts;

import mine.publish.di.DaggerMinePublishComponent;
import mine.publish.di.MinePublishModule;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Serves as the adapter's row ActionListener, the WantItemView the presenter reports to, and the
 * adapter's cache config and retry callback.
 */
public class MyWantedFragment extends BaseFragment implements PageLoadListener, CodedItem,
        WantedItemAdapter.ActionListener, InfoEventListener, ShareUtil.ShareCallback, PublishContracts.WantItemView {
    @BindView(R.id.want_list)
    XRecyclerView mWantList;
    @BindView(R.id.ll_empty)
    LinearLayout mLlEmpty;
    @BindView(R.id.btn_go)
    Button mBtnGo;

    /**
     * Package-visible so MyWantedFragmentMembersInjector can assign it; setPresenter can replace
     * it later.
     */
    @Inject
    WantedCarPresenter presenter;

    /**
     * Page for the next request. It starts at 1, resetPaging returns it to 1, and showWantedList
     * overwrites it with the server's page; onLoadMore treats 1 or less as nothing to continue
     * from.
     */
    private int page = 1;

    private BottomMoreDialog moreDialog;
    private WantedItemAdapter adapter;
    private List<WantedItemInfo> wantedItems;
    private AlertDialog confirmDialog = null;
    /**
     * Created in onViewCreated, so the take-down and delete confirmations need the view to exist
     * before they run.
     */
    private AlertDialog.Builder dialogBuilder = null;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        dialogBuilder = new AlertDialog.Builder(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_wanted;
    }

    @Override
    protected void initView(View root) {
        super.initView(root);
        // Injection must happen before initList and loadData, since their listeners and calls
        // dereference presenter; this fragment is handed to both modules.
        DaggerMinePublishComponent.builder()
                .dependencyModule(new DependencyModule(context, this))
                .minePublishModule(new MinePublishModule(this)).build().injectWantedFragment(this);


        initList();
    }

    @Override
    public void loadData() {
        // Registers for info events with code 5, which reach onEventUpdateInfo and trigger a
        // reload from page 1.
        setEventListener(5, this);
        super.loadData();
        // Requests in refresh mode, so showWantedList stops the pull-to-refresh indicator rather
        // than the load-more footer.
        presenter.loadWantedList(page, true);
    }

    @Override
    public void showWantedList(BaseResponse<WantItemEntity> list, boolean isRefresh) {
        // isRefresh picks which XRecyclerView indicator to stop.
        if (isRefresh) {
            mWantList.refreshComplete();
        } else {
            mWantList.loadMoreComplete();
        }
        // On page 1 the adapter is cleared before the new rows are set; on any later page setData
        // runs without a clear.
        if (adapter != null && 1 == page) {
            resetPaging();
        }
        adapter.setData(list.getData().getList());
        // The page number comes from the response rather than a local increment, so the next
        // onLoadMore asks for whatever page the server returned.
        page = list.getData().getPage();
    }

    @Override
    public void updateItemOffState(int position, String state) {
        // position indexes the adapter's current data, so it must still refer to the row the
        // action came from; the whole list is then redrawn.
        adapter.getData().get(position).setIsOff(state);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void removeItem(int currentPosition) {
        adapter.removeAt(currentPosition);
    }

    @Override
    public void onRefreshComplete() {
        mWantList.refreshComplete();
    }

    @Override
    public void setPresenter(WantedCarPresenter presenter) {
        this.presenter = presenter;
    }

    private void initList() {
        wantedItems = new ArrayList<>();
        // Starts with no rows and is given mLlEmpty as its empty view, and this fragment as the
        // action listener for row buttons.
        adapter = (WantedItemAdapter) new WantedItemAdapter(context, R.layout.my_wanted_list_item, new ArrayList<WantItemEntity.ListBean>(), this)
                .setCacheConfig(this).setRetryCallback(this).setEmptyView(mLlEmpty);
        adapter.setItemClickListener(new RecyclerListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Offline taps only show a toast and start no activity.
                if (!isNetworkAvailable()) {
                    ToastUtil.showToast(getString(R.string.string_net_err));
                    return;
                }
                // Started for a result so onActivityResult can reload when it gets RESULT_OK with
                // request code 110.
                WantedDetailsActivity.startForResult(
                        MyWantedFragment.this, adapter.getData().get(position).getId());
            }
        });
        mWantList.setAdapter(adapter);
        mWantList.setLayoutManager(new LinearLayoutManager(getActivity()));
        mWantList.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh always clears rows and restarts from page 1.
                resetPaging();
                presenter.loadWantedList(page, true);
            }

            @Override
            public void onLoadMore() {
                // With page at 1 or below the footer is closed and no request is made.
                if (page <= 1) {
                    mWantList.loadMoreComplete();
                    return;
                }
                presenter.loadWantedList(page, false);
            }
        });

    }

    @OnClick(R.id.btn_go)
    public void onClick(View v) {
        // The cast requires the host to be MyReleaseActivity; the form then opens with type 5 and
        // the given string arguments.
        if (v.getId() == R.id.btn_go) {
            ((MyReleaseActivity) getActivity()).finish();
            FormActivity.start(getActivity(), 5, "", "1");
        }
    }

    /**
     * Shared first step of every full reload; before initList has run it only resets the page,
     * since there is no adapter to clear.
     */
    private void resetPaging() {

        page = 1;
        if (adapter != null) {
            adapter.clearData();
        }
    }


    private void openDetail(String wantInid) {
        WantedDetailsActivity.start(context, wantInid);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // reload the list when the started page reports success
        if (resultCode == Activity.RESULT_OK && 110 == requestCode) {
            resetPaging();
            presenter.loadWantedList(page, true);
        }
    }

    @Override
    public void onTakeOffShelf(final String wantedId, final int position) {

        // Each call inflates a fresh layout and rebuilds confirmDialog from the shared builder, so
        // only the latest dialog is held.
        View view = LayoutInflater.from(context).inflate(R.layout.logout_confirm_hint, null);
        TextView text_title= (TextView) view.findViewById(R.id.text_title);
        TextView text_hint= (TextView) view.findViewById(R.id.text_hint);
        text_title.setText("提示");
        text_hint.setText("您确定要下架这条求租信息吗？");
        dialogBuilder.setView(view);
        // The back key cannot close the dialog, so it ends only through the two buttons.
        dialogBuilder.setCancelable(false);
        confirmDialog = dialogBuilder.create();
        View btn_cancel= view.findViewById(R.id.btn_cancel);
        View btn_confirm= view.findViewById(R.id.btn_confirm);
        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                confirmDialog.dismiss();
                // Only confirm reaches the presenter, passing the id and row position unchanged;
                // cancel just dismisses.
                presenter.markWantedSoldOut(wantedId, position);
            }
        });
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                confirmDialog.dismiss();
            }
        });
        confirmDialog.show();

    }

    @Override
    public void onPutOnShelf(String wantedId, final int position) {
        // Putting a listing back on the shelf needs no confirmation, unlike taking it off.
        presenter.markWantedSoldUp(wantedId, position);
    }



    /**
     * Title, start time and area all come from the row at position. For example a start time of
     * 1500000000 is multiplied to 1500000000000 ms before formatting as yyyy-MM-dd; a non-numeric
     * value makes parseLong throw NumberFormatException.
     */
    @Override
    public void onShare(String wantedId, final int position) {
        // start time is given in seconds
        new AppShareDialog(context)
                .setShareData("https://h5.publisher.example/wap/business_manager/share/seekdetail.html?id="+wantedId,"求租"+adapter.getData().get(position).getTitle(),
                        "进场时间："+DateUtils.formatTime(Long.parseLong(adapter.getData().get(position).getStartTime())*1000L,"yyyy-MM-dd")
                                +"\n施工位置："+adapter.getData().get(position).getAreaName()
                                +"\n备注：详细条件，可电话联系。",
                        UrlConstant.BUYCARS_CONTENT_IMG_URL, this).show();
    }

    @Override
    public void onMore(final String wantedId, final int position) {
        // Kept in a field so the edit and delete handlers can dismiss the sheet before acting.
        moreDialog = new BottomMoreDialog.Builder(context)
                .setCancelableOnTouchOutside(true)
                .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setContentView(R.layout.btn_bottom_detail_more)
                .setShowUpDown(false)
                .setOnClickListener(R.id.btn_more_edit, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        moreDialog.dismiss();
                        // Edit opens the form for type 5 with this listing's id.
                        FormActivity.startForEdit(context,5,wantedId,"");
                    }
                })
                .setOnClickListener(R.id.btn_more_delete, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        moreDialog.dismiss();
                        // Deleting takes a second confirmation. Only the confirm button calls
                        // deleteWanted.
                        showDeleteDialog(wantedId, position);
                    }
                }).build();
        moreDialog.show();
    }



    /**
     * Uses the same layout and shared builder as onTakeOffShelf with delete wording; confirm
     * dismisses and then calls deleteWanted with the id and position, while cancel only dismisses.
     */
    public void showDeleteDialog(final String wantedId, final int position) {


        View view = LayoutInflater.from(context).inflate(R.layout.logout_confirm_hint, null);
        TextView text_title= (TextView) view.findViewById(R.id.text_title);
        TextView text_hint= (TextView) view.findViewById(R.id.text_hint);
        text_title.setText("提示");
        text_hint.setText("确定删除这条求租信息？");
        dialogBuilder.setView(view);
        dialogBuilder.setCancelable(false);
        confirmDialog = dialogBuilder.create();
        View btn_cancel= view.findViewById(R.id.btn_cancel);
        View btn_confirm= view.findViewById(R.id.btn_confirm);
        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                confirmDialog.dismiss();
                presenter.deleteWanted(wantedId, position);
            }
        });
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                confirmDialog.dismiss();
            }
        });
        confirmDialog.show();
    }

    @Override
    public void onRefresh(String wantedId, int position) {
        // Paging is reset before refreshWanted, so the reload that follows starts from page 1.
        resetPaging();
        presenter.refreshWanted(wantedId, position);

    }


    @Override
    public void onStart2(int code) {

    }

    /**
     * Reports the current page as this item's code.
     */
    @Override
    public int getCode() {
        return page;
    }

    @Override
    public void onLoading() {

    }

    @Override
    public void onError2(int code, Throwable err) {

    }

    @Override
    public void onCancel(int code) {

    }

    @Override
    public void onResult2(int code) {

    }

    @Override
    public String getLabel() {
        // Yields the simple class name, MyWantedFragment for this class.
        return getClass().getSimpleName();
    }

    @Override
    public void onEventUpdateInfo() {
        // Reloads exactly as pull-to-refresh does: rows cleared, page 1, refresh mode.
        resetPaging();
        presenter.loadWantedList(page, true);
    }

}
