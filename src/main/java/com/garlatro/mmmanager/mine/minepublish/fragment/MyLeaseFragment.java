/*
 * Shows the user's published lease listings in a paged, pull-to-refresh list split into three
 * review tabs, and lets the user take items off or on shelf, share, edit, delete or refresh them.
 * Dagger injects the presenter in initView, and loadData then requests a page for the current
 * reviewState. The presenter answers through showLeaseList and the per-item callbacks
 * onDeleteSuccess, updateItemStatus and onRefreshSuccess. pageNum and reviewState are shared by
 * all these paths. A tab change, pull-to-refresh, a detail result with request code 1 and an info
 * event each reset pageNum to 1 and clear the adapter before reloading.
 */
package com.garlatro.mmmanager.mine.minepublish.fragment;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import callbacks.CodedItem;
import callbacks.PageLoadListener;
import callbacks.RecyclerListAdapter;

import app.mine.presenter.LeasePresenter;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.activity.base.BaseFragment;
import com.garlatro.mmmanager.app.DependencyModule;
import com.garlatro.mmmanager.common.EventData;
import com.garlatro.mmmanager.common.UrlConstant;
import com.garlatro.mmmanager.device.activity.DeviceAddActivity;
import com.garlatro.mmmanager.device.activity.SelectDeviceActivity;
import com.garlatro.mmmanager.homepage.lease.activity.LeaseDetailsActivity;
import com.garlatro.mmmanager.mine.minepublish.activity.MyReleaseActivity;
import com.garlatro.mmmanager.mine.minepublish.adapter.LeaseItemAdapter;
import com.garlatro.mmmanager.model.normal.InfoEventListener;
import com.garlatro.mmmanager.model.response.LeaseListResponse;
import com.garlatro.mmmanager.util.ShareUtil;
import com.garlatro.mmmanager.util.ToastUtil;
import com.garlatro.mmmanager.view.BottomMoreDialog;
import com.garlatro.mmmanager.view.share.AppShareDialog;
import com.garlatro.response.BaseResponse;

import org.greenrobot.eventbus.EventBus;

import common.CommonUtils;

import mine.publish.contract.PublishContracts;
import mine.publish.di.DaggerMinePublishComponent;
import mine.publish.di.MinePublishModule;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * 我的出租列表
 */
public class MyLeaseFragment extends BaseFragment implements PageLoadListener, CodedItem
        , LeaseItemAdapter.ActionListener, InfoEventListener, ShareUtil.ShareCallback, PublishContracts.LeaseListView {

    @BindView(R.id.ll_tab)
    LinearLayout mLlTab;
    @BindView(R.id.ll_empty)
    LinearLayout mLlEmpty;
    @BindView(R.id.btn_go)
    Button mBtnGo;
    @BindView(R.id.lease_list)
    XRecyclerView mLeaseList;
    @BindView(R.id.rb_sell_car_item_success)
    RadioButton mRbSellCarItemSuccess;
    @BindView(R.id.rb_in_review)
    RadioButton mRbInReview;
    @BindView(R.id.rb_review_defeat)
    RadioButton mRbReviewDefeat;
    @BindView(R.id.rg)
    RadioGroup mRg;

    @Inject
    LeasePresenter presenter;

    private AlertDialog.Builder dialogBuilder = null;
    private AlertDialog confirmDialog = null;
    /**
     * Kept in a field so the edit and delete click listeners, created before build() returns, can
     * dismiss the dialog that was built.
     */
    private BottomMoreDialog moreDialog = null;
    private LeaseItemAdapter leaseAdapter = null;

    /**
     * Starts at 1 and is replaced by the page value of each response. onLoadMore sends whatever
     * page the server last reported.
     */
    private int pageNum = 1;
    /**
     * Uses 1 for the rb_sell_car_item_success tab, 0 for in review and 2 for review failed. The
     * same value goes to the presenter, adapter.setMode and the detail screen.
     */
    private int reviewState = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_lease;
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Created once and reused by both confirm dialogs; each use sets a new content view and
        // creates a fresh AlertDialog.
        dialogBuilder = new AlertDialog.Builder(context);


    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        // The presenter field stays null until this injection runs, so every presenter call in
        // this class depends on it.
        DaggerMinePublishComponent.builder()
                .dependencyModule(new DependencyModule(context, this))
                .minePublishModule(new MinePublishModule(this))
                .build()
                .injectLeaseList(this);

        initList();
        // Each tab change stores the new state, clears the list back to page 1 and asks for a
        // fresh load of that state.
        mRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int id) {
                if (mRbSellCarItemSuccess.getId() == id) {
                    reviewState = 1;
                    resetPage();
                    presenter.loadLeasePage(pageNum, 1, true);

                } else if (mRbInReview.getId() == id) {
                    reviewState = 0;
                    resetPage();
                    presenter.loadLeasePage(pageNum, 0, true);

                } else if (mRbReviewDefeat.getId() == id) {
                    reviewState = 2;
                    resetPage();
                    presenter.loadLeasePage(pageNum, 2, true);

                }
            }
        });
    }

    @Override
    public void loadData() {
        // Registers this fragment for event code 4 so onEventUpdateInfo can reload the list.
        setEventListener(4, this);
        super.loadData();
        presenter.loadLeasePage(pageNum, reviewState, true);
    }

    @Override
    public void showLeaseList(BaseResponse<LeaseListResponse> response, boolean isFresh) {
        // isFresh selects which XRecyclerView indicator to stop, the pull-to-refresh header or the
        // load-more footer.
        if (isFresh) {
            mLeaseList.refreshComplete();
        } else {
            mLeaseList.loadMoreComplete();
        }

        // The counts arrive as strings and are compared with "0". The tab bar is hidden only when
        // all three are "0".
        if ((response.getData().getAuditTureNum().equals("0")) && (response.getData().getAuditingNum().equals("0")) && (response.getData().getAuditFalseNum().equals("0"))) {
            mLlTab.setVisibility(View.GONE);
        } else {
            mLlTab.setVisibility(View.VISIBLE);
        }
        // The adapter is told the current reviewState so items render for the visible tab.
        leaseAdapter.setMode(reviewState);
        // The count is shown only when it is not "0". For example, a count of "3" gives "审核中( 3
        // )". The success tab label is never changed here.
        if (response.getData().getAuditingNum().equals("0")) {
            mRbInReview.setText("审核中");
        } else {
            mRbInReview.setText("审核中( " + response.getData().getAuditingNum() + " )");
        }
        if (response.getData().getAuditFalseNum().equals("0")) {
            mRbReviewDefeat.setText("审核失败");
        } else {
            mRbReviewDefeat.setText("审核失败( " + response.getData().getAuditFalseNum() + " )");
        }

        // Clearing only when pageNum is 1 means a first-page response replaces what the adapter
        // held. On other pages the existing items are left in place for setData.
        if (leaseAdapter != null && pageNum == 1) {
            leaseAdapter.clearData();
        }
        leaseAdapter.setData(response.getData().getThisList());
        // For example, if the response reports page 3, the next onLoadMore requests page 3 with
        // isFresh false.
        pageNum = response.getData().getPage();
    }

    @Override
    public void stopRefresh() {
        // Guards against the list view being gone when the presenter calls back late.
        if (mLeaseList == null) {
            return;
        }
        mLeaseList.refreshComplete();
    }

    @Override
    public void onDeleteSuccess(int position) {
        // After removing the row, an IsRefresh event is posted on the default EventBus for other
        // subscribers.
        leaseAdapter.removeAt(position);
        EventBus.getDefault().post(new EventData.IsRefresh().setRefresh(true));
    }

    @Override
    public void updateItemStatus(int position, String isOff) {
        // Position must still index the same item the action was started on, because the change is
        // applied by index and the whole list is redrawn.
        leaseAdapter.getData().get(position).setIsOff(isOff);
        leaseAdapter.notifyDataSetChanged();
    }


    @Override
    public void onRefreshSuccess(int position) {
        ToastUtil.showToast("刷新成功！");
        // Stamps the local current time on the item instead of reloading it from the server.
        leaseAdapter.getData().get(position).setUpdateTime(CommonUtils.getCurrentTime());
        leaseAdapter.notifyDataSetChanged();

    }

    @Override
    public void setPresenter(LeasePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public int getCode() {
        return pageNum;
    }

    @Override
    public String getLabel() {
        return this.getClass().getSimpleName();
    }

    /**
     * 初始化列表的显示
     */
    private void initList() {
        // The adapter starts with an empty list, shows mLlEmpty when it has no items, and uses
        // this fragment as cache config and retry callback. The cast gives back the
        // LeaseItemAdapter type after the chained setters.
        leaseAdapter = (LeaseItemAdapter) new LeaseItemAdapter(context, R.layout.my_lease_list_item,
                new ArrayList<LeaseListResponse.ThisListBean>(), this)
                .setCacheConfig(this)
                .setRetryCallback(this)
                .setEmptyView(mLlEmpty);
        //绑定item点击事件
        leaseAdapter.setItemClickListener(new RecyclerListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The id is read first; when no network is available only a toast is shown and the
                // detail screen is not opened.
                final String id = leaseAdapter.getData().get(position).getId();
                if (!isNetworkAvailable()) {
                    ToastUtil.showToast(getString(R.string.string_net_err));
                    return;
                }
                openDetail(id);
            }
        });
        mLeaseList.setAdapter(leaseAdapter);
        mLeaseList.setLayoutManager(new LinearLayoutManager(getActivity()));
        mLeaseList.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                resetPage();
                presenter.loadLeasePage(pageNum, reviewState, true);
            }

            @Override
            public void onLoadMore() {
                // With pageNum at 1 or below, the footer is stopped and no request is sent.
                if (pageNum <= 1) {
                    mLeaseList.loadMoreComplete();
                    return;
                }
                presenter.loadLeasePage(pageNum, reviewState, false);
            }
        });
    }

    @OnClick(R.id.btn_go)
    public void onClick(View view) {
        // Finishes the host, which the cast requires to be a MyReleaseActivity, then opens
        // SelectDeviceActivity with 4.
        if (view.getId() == R.id.btn_go) {
            MyReleaseActivity activity = (MyReleaseActivity) getActivity();
            if (activity != null) {
                activity.finish();
            }
            SelectDeviceActivity.start(context, 4);
        }
    }

    private void resetPage() {
        pageNum = 1;
        if (leaseAdapter != null) {
            leaseAdapter.clearData();
        }
    }

    private void openDetail(String id) {
        // Opened for a result, so returning with request code 1 reloads the list in
        // onActivityResult.
        LeaseDetailsActivity.startForResult(this, id, reviewState);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked, so any return with request code 1 reloads from page 1.
        if (requestCode == 1) {
            resetPage();
            presenter.loadLeasePage(pageNum, reviewState, true);
        }
    }

    /**
     * 下架
     */
    @Override
    public void onTakeOffShelf(final String id, final int position) {
        // Builds a confirm dialog that only its buttons can close, because cancelable is false.
        // Confirm calls markLeaseSoldOut, and its reply arrives through updateItemStatus or
        // similar callbacks.
        View view = LayoutInflater.from(this.context).inflate(R.layout.logout_confirm_hint, null);
        TextView titleView = view.findViewById(R.id.text_title);
        TextView hintView = view.findViewById(R.id.text_hint);
        titleView.setText("提示");
        hintView.setText("您确定要下架这条出租信息吗？");
        dialogBuilder.setView(view);
        dialogBuilder.setCancelable(false);
        // The field is overwritten on each call, and the button listeners dismiss whatever dialog
        // the field holds when clicked.
        confirmDialog = dialogBuilder.create();
        view.findViewById(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                confirmDialog.dismiss();
                presenter.markLeaseSoldOut(id, position);
            }

        });
        view.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                confirmDialog.dismiss();
            }
        });
        confirmDialog.show();
    }

    @Override
    public void onPutOnShelf(String id, int position) {
        // Putting an item back on shelf needs no confirmation, unlike taking it off.
        presenter.markLeaseSoldUp(id, position);
    }

    /**
     * 分享
     */
    @Override
    public void onShare(String id, int position) {
        // The share text uses only the first comma-separated part of the price, so "300,500"
        // becomes "300". An empty icon falls back to BUYCARS_CONTENT_IMG_URL; otherwise the icon
        // is appended to ALIYUN_IMAGE_URL. This fragment receives the share results.
        new AppShareDialog(context)
                .setShareData(
                        "https://share.example/wap/business_manager/share/leasedetail.html?id=" + id,
                        "出租" + leaseAdapter.getData().get(position).getTitle(),
                        "设备位置：" + leaseAdapter.getData().get(position).getAreaName() + "\n设备价格：" + leaseAdapter.getData().get(position).getPrice().split(",")[0] + "\n" + "设备描述：如有需要，可电话联系。",
                        leaseAdapter.getData().get(position).getIcon().isEmpty() ? UrlConstant.BUYCARS_CONTENT_IMG_URL
                                : UrlConstant.ALIYUN_IMAGE_URL + leaseAdapter.getData().get(position).getIcon(), this)
                .show();
    }

    /**
     * 更多
     */
    @Override
    public void onMore(final String id, final int position) {
        // -1 and -2 are Android's MATCH_PARENT and WRAP_CONTENT values. Edit reads the id from the
        // adapter at position, while delete uses the id passed in.
        moreDialog = new BottomMoreDialog.Builder(this.context)
                .setCancelableOnTouchOutside(true)
                .setWidth(-1)
                .setHeight(-2)
                .setContentView(R.layout.btn_bottom_detail_more)
                .setShowUpDown(false)
                .setOnClickListener(R.id.btn_more_edit, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        moreDialog.dismiss();
                        DeviceAddActivity.launchRent(context,
                                leaseAdapter.getData().get(position).getId());
                    }
                })
                .setOnClickListener(R.id.btn_more_delete, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        moreDialog.dismiss();
                        showDeleteConfirm(id, position);
                    }
                })
                .build();
        moreDialog.show();
    }

    /**
     * 点击删除弹出
     */

    public void showDeleteConfirm(final String id, final int position) {
        View view = LayoutInflater.from(this.context).inflate(R.layout.logout_confirm_hint, null);
        TextView titleView = view.findViewById(R.id.text_title);
        TextView hintView = view.findViewById(R.id.text_hint);
        titleView.setText("提示");
        hintView.setText("确定删除这条出租信息？");
        dialogBuilder.setView(view);
        dialogBuilder.setCancelable(false);
        confirmDialog = dialogBuilder.create();
        view.findViewById(R.id.btn_cancel);
        view.findViewById(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                confirmDialog.dismiss();
                // A successful delete comes back through onDeleteSuccess with the same position.
                presenter.deleteLease(id, position);
            }

        });
        view.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                confirmDialog.dismiss();
            }
        });
        confirmDialog.show();
    }

    /**
     * 刷新
     */
    @Override
    public void onRefresh(String id, int position) {
        // pageNum is kept, so load more continues from the pages already loaded.
        presenter.refreshLease(id, position);
    }

    @Override
    public void onStart2(int p) {
    }

    @Override
    public void onResult2(int platform) {
        // Success and failure of sharing are only reported as toasts; start and cancel do nothing.
        ToastUtil.showToast("分享成功");
    }

    @Override
    public void onError2(int platform, Throwable t) {
        ToastUtil.showToast("分享失败");
    }

    @Override
    public void onCancel(int platform) {

    }

    @Override
    public void onEventUpdateInfo() {
        // An info event for code 4 reloads the current tab from page 1.
        resetPage();
        presenter.loadLeasePage(pageNum, reviewState, true);
    }

    @Override
    public void onLoading() {
    }
}
