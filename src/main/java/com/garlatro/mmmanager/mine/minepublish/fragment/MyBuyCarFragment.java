/*
 * Lists the user's own buy-car posts in a paged, pull-to-refresh XRecyclerView and handles
 * per-item actions: open details, edit, delete, take off or put back on the shelf, refresh and
 * share. Requests go to the injected BuyPresenter with the page number and the singleton argument
 * map. Replies come back through view callbacks such as onDataLoaded, onRemoveItem and
 * updateOffState, which update the ReleaseBuyAdapter. The page field is shared state: refreshes
 * and the detail-screen result reset it to 1, loads send it, and each successful reply replaces it
 * with the page the response reports. Injection in initView must finish before loadData or any
 * action reaches the presenter.
 */
package com.garlatro.mmmanager.mine.minepublish.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.util.ArrayMap;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import callbacks.CodedItem;
import callbacks.PageLoadListener;
import callbacks.RecyclerListAdapter;

import app.mine.presenter.BuyPresenter;

import mine.publish.contract.PublishContracts;
import mine.publish.di.DaggerMinePublishComponent;
import mine.publish.di.MinePublishModule;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.activity.base.BaseFragment;
import com.garlatro.mmmanager.app.DependencyModule;
import com.garlatro.mmmanager.common.ArgumentMap;
import com.garlatro.mmmanager.common.UrlConstant;
import com.garlatro.mmmanager.form.FormActivity;
import com.garlatro.mmmanager.mine.minepublish.activity.BuyCarDetailsActivity;
import com.garlatro.mmmanager.mine.minepublish.activity.MyReleaseActivity;
import com.garlatro.mmmanager.mine.minepublish.adapter.ReleaseBuyAdapter;
import com.garlatro.mmmanager.mine.minepublish.entity.ReleaseBuyResponse;
import com.garlatro.mmmanager.util.DebugLog;
import com.garlatro.mmmanager.util.ShareUtil;
import com.garlatro.mmmanager.util.ToastUtil;
import com.garlatro.mmmanager.view.BottomMoreDialog;
import com.garlatro.mmmanager.view.share.AppShareDialog;
import com.garlatro.response.BaseResponse;

import java.util.ArrayList;

import javax.inject.Inject;

public class MyBuyCarFragment extends BaseFragment implements
        PageLoadListener, CodedItem, ReleaseBuyAdapter.ActionListener, ShareUtil.ShareCallback, PublishContracts.ReleaseBuyView {


    @BindView(R.id.bug_car_list)
    XRecyclerView mCarList;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @Inject
    BuyPresenter presenter;
    /**
     * Taken from the ArgumentMap singleton in initView and passed unchanged to every presenter
     * call.
     */
    private ArrayMap<String, Object> argumentMap;
    ReleaseBuyAdapter adapter = null;
    /**
     * The page to request next. It starts at 1, is reset to 1 before reloads, and is overwritten
     * by each status-200 reply; load-more only requests while it is above zero.
     */
    private int page = 1;
    private int loadType = 0;
    /**
     * One builder is reused by both confirm dialogs. Each call sets a fresh view on it and creates
     * a new dialog into confirmDialog.
     */
    AlertDialog.Builder dialogBuilder;
    AlertDialog confirmDialog;
    /**
     * Kept in a field so the sheet's own button handlers can dismiss it.
     */
    private BottomMoreDialog bottomMoreDialog;

    /**
     * Order matters: the argument map and dialog builder are set first, the Dagger component then
     * injects the presenter, and only then is the adapter built and the list listeners attached.
     */
    @Override
    protected void initView(View v) {
        super.initView(v);
        argumentMap = ArgumentMap.getInstance().getArgumentMap();
        dialogBuilder = new AlertDialog.Builder(context);
        DependencyModule dependencyModule = new DependencyModule(context, this);
        MinePublishModule minePublishModule = new MinePublishModule(this);
        DaggerMinePublishComponent.builder().dependencyModule(dependencyModule).
                minePublishModule(minePublishModule).build().injectBuyCarFragment(this);
        initAdapter();

    }

    /**
     * The first load sends the current page as a reload, so its reply stops the refresh indicator
     * rather than the load-more one.
     */
    @Override
    public void loadData() {
        super.loadData();
        presenter.loadBuyPage(page, argumentMap, true);
    }


    /**
     * Finishes the host MyReleaseActivity before opening FormActivity; the cast fails if the
     * fragment sits in any other activity.
     */
    @OnClick({R.id.btn_go})
    public void onClick(View view) {
        if (view.getId() == R.id.btn_go) {
            ((MyReleaseActivity) getActivity()).finish();
            FormActivity.start(getActivity(), 1, "", "");
        }
    }


    /**
     * A null reply is ignored, and a status other than 200 leaves the list and page untouched.
     * isReload picks which indicator to stop. When page is 1, the old rows are cleared before
     * setData, so a reload replaces the list instead of adding to it.
     */
    @Override
    public void onDataLoaded(BaseResponse<ReleaseBuyResponse> response, final boolean isReload) {
        if (response == null) {
            return;
        }
        if (response.getStatus() == 200) {
            if (isReload) {
                mCarList.refreshComplete();
            } else {
                mCarList.loadMoreComplete();
            }
            if (adapter != null && this.page == 1) {
                adapter.clearData();
            }
            adapter.setData(response.getData().getThisList());
            // Stores the reported page for the next load-more. For example, a reply reporting 2
            // makes the next onLoadMore request page 2, and a report of 0 makes onLoadMore only
            // stop its indicator.
            this.page = response.getData().getPage();
        }
    }

    /**
     * Shows a non-cancelable confirm dialog. Only the confirm button asks the presenter to delete,
     * passing the id, the row position and the argument map; cancel just closes the dialog.
     */
    public void showDeleteConfirm(final String id, final int position) {
        View view = LayoutInflater.from(context).inflate(R.layout.logout_confirm_hint, null);
        TextView titleText = (TextView) view.findViewById(R.id.text_title);
        TextView hintText = (TextView) view.findViewById(R.id.text_hint);
        titleText.setText("提示");
        hintText.setText("确定删除这条求购信息？");
        dialogBuilder.setView(view);
        dialogBuilder.setCancelable(false);
        // Created after setView and setCancelable so the new dialog picks up both.
        confirmDialog = dialogBuilder.create();
        View btn_cancel = view.findViewById(R.id.btn_cancel);
        View btn_confirm = view.findViewById(R.id.btn_confirm);
        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmDialog.dismiss();
                MyBuyCarFragment.this.presenter.deleteBuy(id, position, argumentMap);

            }
        });
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmDialog.dismiss();
            }
        });
        confirmDialog.show();
    }

    /**
     * Same dialog shape as the delete confirm, but confirming asks the presenter to mark the post
     * sold out.
     */
    public void showOffShelfConfirm(final String id, final int position) {
        View view = LayoutInflater.from(context).inflate(R.layout.logout_confirm_hint, null);
        TextView titleText = (TextView) view.findViewById(R.id.text_title);
        TextView hintText = (TextView) view.findViewById(R.id.text_hint);
        titleText.setText("提示");
        hintText.setText("确定下架这条求购信息？");
        dialogBuilder.setView(view);
        dialogBuilder.setCancelable(false);
        confirmDialog = dialogBuilder.create();
        View btn_cancel = view.findViewById(R.id.btn_cancel);
        View btn_confirm = view.findViewById(R.id.btn_confirm);
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmDialog.dismiss();
            }
        });
        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmDialog.dismiss();
                MyBuyCarFragment.this.presenter.markBuySoldOut(id, position, argumentMap);
            }
        });
        confirmDialog.show();
    }

    /**
     * Removes the adapter row at the position that was passed with the delete request.
     */
    @Override
    public void onRemoveItem(int position) {
        this.adapter.removeAt(position);
    }

    /**
     * Sets the row's off-shelf flag to the value given and redraws the whole list. The position
     * must be within the adapter's current data.
     */
    @Override
    public void updateOffState(int position, String isOff) {
        this.adapter.getData().get(position).setIsOff(isOff);
        this.adapter.notifyDataSetChanged();
    }

    /**
     * Stops the refresh indicator and re-enables load-more by clearing the no-more state.
     */
    @Override
    public void onLoadComplete() {
        mCarList.refreshComplete();
        mCarList.setNoMore(false);
    }

    @Override
    public void setPresenter(BuyPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Builds the adapter over an empty list, with this fragment as action listener, cache config
     * and retry callback, and llEmpty as its empty view. It then attaches the layout manager, the
     * item-click handler and the refresh and load-more handlers.
     */
    private void initAdapter() {
        this.adapter = (ReleaseBuyAdapter) new ReleaseBuyAdapter(getActivity(), R.layout.my_buy_car_list_item, new ArrayList(), this)
                .setCacheConfig(this).setRetryCallback(this).setEmptyView(this.llEmpty);
        mCarList.setLayoutManager(new LinearLayoutManager(getActivity()));
        mCarList.setAdapter(this.adapter);
        this.adapter.setItemClickListener(new RecyclerListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int adapterPosition) {
                // The row id is read before the network check. Without a network, a tap only shows
                // the network-error toast.
                String id = MyBuyCarFragment.this.adapter.getData().get(adapterPosition).getId();
                if (MyBuyCarFragment.this.isNetworkAvailable()) {
                    MyBuyCarFragment.this.openDetail(id);
                } else {
                    ToastUtil.showToast(MyBuyCarFragment.this.getString(R.string.string_net_err));
                }
            }
        });
        this.mCarList.setLoadingListener(new XRecyclerView.LoadingListener() {
            // pull-to-refresh: reload from the first page
            @Override
            public void onRefresh() {
                MyBuyCarFragment.this.loadType = 1;
                MyBuyCarFragment.this.resetPage();
                MyBuyCarFragment.this.presenter.loadBuyPage(page, argumentMap, true);
            }

            // load the next page while one is left
            @Override
            public void onLoadMore() {
                MyBuyCarFragment.this.loadType = 2;
                // A page of zero or below means there is no further page to fetch.
                if (MyBuyCarFragment.this.page > 0) {
                    MyBuyCarFragment.this.presenter.loadBuyPage(page, argumentMap, false);
                } else {
                    MyBuyCarFragment.this.mCarList.loadMoreComplete();
                }
            }
        });
    }

    private void resetPage() {
        this.page = 1;
    }

    /**
     * Opens a bottom sheet with edit and delete buttons for one post, and each button dismisses
     * the sheet first. Edit opens FormActivity in edit mode for the id; delete goes through
     * showDeleteConfirm with the same id and position.
     */
    @Override
    public void onMore(final String id, final int position) {

        bottomMoreDialog = new BottomMoreDialog.Builder(context).
                setCancelableOnTouchOutside(true).setWidth(-1).setHeight(-2).
                setContentView(R.layout.btn_bottom_detail_more).setShowUpDown(false).
                setOnClickListener(R.id.btn_more_edit, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        bottomMoreDialog.dismiss();
                        FormActivity.startForEdit(getActivity(), 1, id, "");
                    }
                }).setOnClickListener(R.id.btn_more_delete,
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        bottomMoreDialog.dismiss();
                        showDeleteConfirm(id, position);
                    }
                }).build();
        bottomMoreDialog.show();

    }


    /**
     * Taking a post off the shelf needs confirmation, while putting it back (onPutOnShelf) goes
     * straight to the presenter.
     */
    @Override
    public void onTakeOffShelf(String id, int position) {
        showOffShelfConfirm(id, position);
    }

    /**
     * Asks the presenter to refresh this one post, and resets page to 1 so the next list load
     * starts from the first page.
     */
    @Override
    public void onRefresh(String id, int position) {
        resetPage();
        presenter.refreshBuy(id, argumentMap);
    }

    /**
     * The share text is built from the row at position: its title with a fixed suffix, and a
     * two-line description of area and price. The post id is appended to the share page address,
     * and this fragment receives the share callbacks.
     */
    @Override
    public void onShare(String id, int position) {
        String shareUrl = "https://h5.appshare.example/wap/business_manager/share/buycarsdetail.html?id=" + id;
        AppShareDialog appShareDialog = new AppShareDialog(getActivity());
        appShareDialog.setShareData(shareUrl,
                adapter.getData().get(position).getTitle() + "-二手机求购",
                "求购地区 : " + adapter.getData().get(position).getAreaName()
                        + "\n求购价格 : " + adapter.getData().get(position).getPrice(),
                UrlConstant.BUYCARS_CONTENT_IMG_URL,
                this).show();
    }


    @Override
    public void onPutOnShelf(String id, int position) {
        presenter.markBuySoldUp(id, position, argumentMap);
    }


    /**
     * Request code 1000 is the value onActivityResult checks before reloading the list after the
     * detail screen closes.
     */
    public void openDetail(String buyId) {
        Intent intent = new Intent(context, BuyCarDetailsActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("buyId", buyId);
        intent.putExtras(bundle);
        startActivityForResult(intent, 1000);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from the detail screen reloads from the
        // first page.
        if (resultCode != Activity.RESULT_OK || 1000 != requestCode) {
        } else {
            resetPage();
            this.presenter.loadBuyPage(this.page, this.argumentMap, true);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_buy_car;
    }


    /**
     * Left empty, so no loading state is shown by this fragment.
     */
    @Override
    public void onLoading() {
    }

    /**
     * Reports the current page as this item's code.
     */
    @Override
    public int getCode() {
        return this.page;
    }

    /**
     * Uses the simple class name as the label.
     */
    @Override
    public String getLabel() {
        return getClass().getSimpleName();
    }


    @Override
    public void onCancel(int i) {

    }

    /**
     * Share callbacks: a start is only logged, while a success and a failure each show a toast.
     * Cancellation is ignored.
     */
    @Override
    public void onStart2(int type) {
        DebugLog.logInfo("分享开始");
    }

    @Override
    public void onResult2(int type) {
        ToastUtil.showToast("分享成功");
    }

    @Override
    public void onError2(int type, Throwable t) {
        ToastUtil.showToast("分享失败");
    }

}
