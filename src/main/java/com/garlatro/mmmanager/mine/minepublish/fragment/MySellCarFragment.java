/*
 * Shows the user's published sell listings as a paged, pull-to-refresh list, split by audit state
 * (1 approved, 0 in review, 2 rejected). Per-item actions (refresh, reprice, share, shelve, edit,
 * delete) go to an injected presenter. The presenter answers through the view callbacks, which
 * patch the adapter's local rows instead of reloading. Every list request reads the shared page
 * and auditState fields, and a reload always means resetPage followed by a load with the refresh
 * flag true. initView must run before anything else, because it creates the dialog builder,
 * injects the presenter and builds the adapter.
 */
package com.garlatro.mmmanager.mine.minepublish.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import callbacks.CodedItem;
import callbacks.PageLoadListener;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.activity.base.BaseFragment;
import com.garlatro.mmmanager.app.DependencyModule;
import com.garlatro.mmmanager.app.MMApplication;
import com.garlatro.mmmanager.common.EventData;
import com.garlatro.mmmanager.common.UrlConstant;
import com.garlatro.mmmanager.filter.PriceKeyBoard;
import com.garlatro.mmmanager.mine.minepublish.activity.MyReleaseActivity;
import com.garlatro.mmmanager.mine.minepublish.adapter.MySellCarAdapter;
import com.garlatro.mmmanager.usedcar.sell.activity.SellCarDetailsActivity;
import com.garlatro.mmmanager.usedcar.sell.activity.SellChoosePhotoActivity;
import com.garlatro.mmmanager.usedcar.sell.activity.SellSelectDeviceActivity;
import com.garlatro.mmmanager.usedcar.sell.entity.ReleaseSellCarEntity;
import com.garlatro.mmmanager.usedcar.sell.entity.ReleaseSellCarInfo;
import com.garlatro.mmmanager.util.DebugLog;
import com.garlatro.mmmanager.util.ShareUtil;
import com.garlatro.mmmanager.util.ToastUtil;
import com.garlatro.mmmanager.view.BottomMoreDialog;
import com.garlatro.mmmanager.view.share.AppShareDialog;
import com.garlatro.library.util.FormatUtils;
import com.garlatro.netlib.TypedCallback;
import com.garlatro.response.BaseResponse;

import mine.publish.contract.PublishContracts;
import mine.publish.di.DaggerMinePublishComponent;
import mine.publish.di.MinePublishModule;
import app.mine.presenter.SellCarReleasePresenter;
import common.CommonUtils;

import org.greenrobot.eventbus.EventBus;

import javax.inject.Inject;

/**
 *
 * 我的发布-出售：按审核状态（1 审核成功，0 审核中，2 审核失败）分页展示
 * 修改上架，下架，编辑，删除，刷新
 * 刷新接口成功直接刷新本地数据
 */

public class MySellCarFragment extends BaseFragment implements  PageLoadListener, CodedItem, MySellCarAdapter.OnSellCarActionListener, PublishContracts.ReleaseSellCarView{

    /**
     * Its refresh and load-more callbacks, set in initList, are the only triggers for list paging.
     */
    @BindView(R.id.sell_car_list)
    XRecyclerView mSellCarList;
    @BindView(R.id.rb_sell_car_item_success)
    RadioButton mRbSellCarItemSuccess;
    @BindView(R.id.rb_in_review)
    RadioButton mRbInReview;
    @BindView(R.id.rg)
    RadioGroup mRg;
    @BindView(R.id.ll_empty)
    LinearLayout mLlEmpty;
    @BindView(R.id.btn_go)
    Button mBtnGo;
    @BindView(R.id.ll_tab)
    LinearLayout mLlTab;
    @BindView(R.id.rb_review_defeat)
    RadioButton mRbReviewDefeat;
    /**
     * Built in initList; the success callbacks index into its data by the position the presenter
     * hands back.
     */
    private MySellCarAdapter adapter = null;
    /**
     * Page number of the next request. It is reset to 1 before any reload and replaced by the page
     * value from each response, and getCode also reports it.
     */
    private int page = 1;
    @Inject
    SellCarReleasePresenter presenter;
    /**
     * Holds the last confirm dialog created; the off-shelf and delete dialogs share it, and
     * editCar dismisses it.
     */
    private AlertDialog dialog = null;
    /**
     * Reused for every confirm dialog: each one sets a new view on it and then creates a new
     * dialog.
     */
    private AlertDialog.Builder dialogBuilder = null;
    //审核状态
    private int auditState = 1;
    /**
     * Kept in a field so the sheet's own button listeners can dismiss it.
     */
    private BottomMoreDialog moreDialog ;
    @Override
    protected void initView(View mView) {
        super.initView(mView);
        dialogBuilder = new android.app.AlertDialog.Builder(context);
        // Injection fills presenter, which the tab listener, list callbacks and loadData all call
        // without a null check, so it must come before they can fire.
        DaggerMinePublishComponent.builder().dependencyModule(new DependencyModule(context,this)).minePublishModule(new MinePublishModule(this))
                .build().injectSellCarFragment(this);
        initList();
        //审核的监听
        mRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Each branch stores the tab so that later load-more, refresh, detail and reload
                // calls reuse it, and resets page so showSellCarList clears the previous tab's
                // rows.
                if (mRbSellCarItemSuccess .getId() == checkedId){
                    //成功
                    auditState = 1;
                    resetPage();
                    presenter.loadSellCarList(page,1, true);
                }
                if (mRbInReview .getId() == checkedId){
                    auditState = 0;
                    resetPage();
                    //待审核
                    presenter.loadSellCarList(page, 0, true);
                }

                if (mRbReviewDefeat.getId() == checkedId ){
                    auditState = 2;
                    resetPage();
                    //审核失败
                    presenter.loadSellCarList(page, 2, true);
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_sell_car;
    }

    @Override
        public void loadData() {
            super.loadData();
        presenter.loadSellCarList(page,auditState,true);
    }

    @Override
    public void showSellCarList(BaseResponse<ReleaseSellCarEntity> data, boolean isRefresh) {
        // Ends only the animation that matches the request type, so a refresh and a load-more do
        // not stop each other.
        if (isRefresh){
            mSellCarList.refreshComplete();
        }else {
            mSellCarList.loadMoreComplete();
        }
        // The counts are compared as strings with equals, so each must be non-null. The tab bar is
        // hidden only when all three are "0"; for example, "0", "3", "0" keeps it visible.
        if (data.getData().getAuditTureNum().equals("0")&&data.getData().getAuditingNum().equals("0")&&
                data.getData().getAuditFalseNum().equals("0")) {
            mLlTab.setVisibility(View.GONE);
        } else {
            mLlTab.setVisibility(View.VISIBLE);
        }
        adapter.setMode(auditState);
        //待审核
        if (data.getData().getAuditingNum().equals("0")) {
            mRbInReview.setText("审核中");
        }else {
            mRbInReview.setText("审核中" + "( " + data.getData().getAuditingNum()+ " )");
        }
        //审核失败
        if (data.getData().getAuditFalseNum().equals("0")) {
           mRbReviewDefeat.setText("审核失败");
        }else {
           mRbReviewDefeat.setText("审核失败" + "( " + data.getData().getAuditFalseNum()+ " )");
        }
        // page still holds the requested page here, so a page-1 request replaces the rows while a
        // later page is appended.
        if (adapter != null && page ==1){
            adapter.clearData();
        }
        adapter.setData(data.getData().getThisList());
        // For example, a refresh that returns page 2 makes the next load-more request page 2.
        page = data.getData().getPage();
    }

    @Override
    public void stopRefresh() {
        mSellCarList.refreshComplete();
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 110 is the request code used when the detail screen is opened from the item click, so an
        // OK result reloads the current tab from page 1.
        if (resultCode == Activity.RESULT_OK && 110 ==requestCode){
            resetPage();
            presenter.loadSellCarList(page,auditState,true);
        }
    }

    @Override
    public void setPresenter(SellCarReleasePresenter presenter) {
        // Replaces the injected presenter with the given one.
        this.presenter = presenter;
    }

    private void initList() {
        // The fragment serves as the adapter's cache config and retry callback, and mLlEmpty is
        // shown when the list has no rows.
        adapter = (MySellCarAdapter) new MySellCarAdapter(context,this).setCacheConfig(this)
                .setRetryCallback(this).setEmptyView(mLlEmpty);
        mSellCarList.setLayoutManager(new LinearLayoutManager(getActivity()));
        mSellCarList.setAdapter(adapter);
        mSellCarList.setOnItemClickListener(new XRecyclerView.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Without a network connection it only shows a toast and does not open the detail
                // screen.
                if (!isNetworkAvailable()){
                    ToastUtil.showToast(getString(R.string.string_net_err));
                    return;
                }
               //跳转详情
                String id = adapter.getData().get(position).getId();
                if (id == null){
                    return;
                }
                Intent intent = new Intent(context, SellCarDetailsActivity.class);
                intent.putExtra("id",id);
                intent.putExtra("audit",auditState);
                // The detail screen gets the current audit state, and its OK result with code 110
                // triggers a reload in onActivityResult.
                startActivityForResult(intent, 110);
            }
        });
        mSellCarList.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                resetPage();
                presenter.loadSellCarList(page,auditState,true);
            }

            @Override
            public void onLoadMore() {
                // A page of 1 or less means no further page has been recorded, so the loader is
                // just closed.
                if (page <=1){
                    mSellCarList.loadMoreComplete();
                    return;
                }
                presenter.loadSellCarList(page,auditState,false);
            }
        });
        mBtnGo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishes the hosting screen before opening the device-selection flow. The cast
                // requires the host to be MyReleaseActivity.
                MyReleaseActivity parentActivity = (MyReleaseActivity) getActivity();
                if (parentActivity != null){
                    parentActivity.finish();
                }
                startActivity(new Intent(context, SellSelectDeviceActivity.class));
            }
        });
    }

    private void resetPage() {
        page = 1;
    }

    //刷新
    @Override
    public void refreshCar(String sellId, int pos) {
        presenter.refreshSell(sellId, pos);
    }
    //价格
    @Override
    public void adjustPrice(final String sellId,String price, final int position) {
        new PriceKeyBoard.KeyBoardBuilder(context).setKeyword(price).setListener(new TypedCallback<String>(){
            @Override
            public void onSuccess(String result, String hint) {
                DebugLog.logVerbose("调整之后的价格"+result);
                presenter.updatePrice(sellId, position, result);
            }
        }).show();
    }
    //分享
    @Override
    public void share(String sellId, int position) {
        // The share text comes from the row at position. Price is shown unless it is empty or
        // "0.00"; for example, "" becomes "价格：面议". The icon path is appended to the image base
        // URL.
        ReleaseSellCarInfo  data   = adapter.getData().get(position);
        new AppShareDialog(context).setShareData("https://h5.share.example/wap/business_manager/share/sellcarsdetail.html?id="+sellId
                , data.getTitle()+ " - 二手机出售"
                , "价格：" + (!TextUtils.isEmpty(data.getPrice()) && !data.getPrice().equals("0.00") ? data.getPrice() : "面议")
                + "\n设备位置：" + (data.getAreaName())
                , UrlConstant.ALIYUN_IMAGE_URL + data.getIcon()
                , new ShareUtil.ShareCallback() {
                    @Override
                    public void onStart2(int shareMedia) {

                    }

                    @Override
                    public void onResult2(int shareMedia) {
                        // Only success and cancel give feedback; start and error are ignored.
                        ToastUtil.showToast(FormatUtils.getString2(MMApplication.getContext(), R.string.string_share_success));
                    }

                    @Override
                    public void onError2(int shareMedia, Throwable throwable) {

                    }

                    @Override
                    public void onCancel(int shareMedia) {
                        ToastUtil.showToast(FormatUtils.getString2(MMApplication.getContext(), R.string.string_share_cancel));

                    }
                }).show();
    }

   //上架
    @Override
    public void putOnShelf(String sellId, int position) {
        // The result comes back through onOnShelfSuccess, which marks the row as listed.
        presenter.confirmSellSoldUp(sellId, position);
    }
    //上架下架，编辑，删除控制弹框显示
    @Override
    public void showMore(final String sellId, final int position, final int  isOff, final String price) {
        moreDialog = new BottomMoreDialog.Builder(context).setCancelableOnTouchOutside(true)
                    .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                    .setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                    .setContentView(R.layout.btn_bottom_detail_more)
                    .setShowUpDown(position == 1)
                    .setOnClickListener(R.id.btn_more_down_up, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            moreDialog.dismiss();
                            showOffShelfDialog(sellId, isOff);
                        }
                    }).setOnClickListener(R.id.btn_more_edit, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            moreDialog.dismiss();
                            editCar(sellId, price);
                        }
                    }).setOnClickListener(R.id.btn_more_delete, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            moreDialog.dismiss();
                            showDeleteDialog(sellId, isOff);
                        }
                    }).build();
        moreDialog.show();
    }

    //编辑
    private void editCar(String sellId, String price) {
        // Runs only with a non-null id and a non-empty price. It dismisses any open confirm dialog
        // first, then opens the photo step in edit mode with the price and id.
        if (sellId != null && !TextUtils.isEmpty(price)){
            if (dialog != null){
                dialog.dismiss();
            }
            SellChoosePhotoActivity.start(context, price, sellId,null, true,false);
        }
    }

    //下架
    private void showOffShelfDialog(final String sellId, final int position) {
        // Non-cancelable confirm dialog inflated fresh each time; only the confirm button calls
        // presenter.onShelf.
        View viewInflate = LayoutInflater.from(this.context).inflate(R.layout.logout_confirm_hint, null);
        TextView textTitle = (TextView) viewInflate.findViewById(R.id.text_title);
        TextView textHint = (TextView) viewInflate.findViewById(R.id.text_hint);
        textTitle.setText("提示");
        textHint.setText("确定下架这台设备？");
        dialogBuilder.setView(viewInflate);
        dialogBuilder.setCancelable(false);
        dialog = dialogBuilder.create();
        viewInflate.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        //确认下架
        viewInflate.findViewById(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                presenter.onShelf(sellId, position);
            }
        });
        dialog.show();
    }
    //删除
    private void showDeleteDialog(final String sellId, final int position) {
        // Same layout and builder as the off-shelf dialog, but confirming calls
        // presenter.offShelf.
        View viewInflate = LayoutInflater.from(this.context).inflate(R.layout.logout_confirm_hint, null);
        TextView textTitle = (TextView) viewInflate.findViewById(R.id.text_title);
        TextView textHint = (TextView) viewInflate.findViewById(R.id.text_hint);
        textTitle.setText("提示");
        textHint.setText("确定彻底删除这条出售信息？");
        dialogBuilder.setView(viewInflate);
        dialogBuilder.setCancelable(false);
        dialog = dialogBuilder.create();
        viewInflate.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        //确认 删除
        viewInflate.findViewById(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                presenter.offShelf(sellId, position);
            }
        });
        dialog.show();
    }

    @Override
    public void onDeleteSuccess(int position) {
        ToastUtil.showToast("删除成功！");
        adapter.removeAt(position);
        EventBus.getDefault().post(new EventData.IsRefresh().setRefresh(true));
    }

    @Override
    public void onOffShelfSuccess(int position) {
        ToastUtil.showToast("下架成功！");

        adapter.getData().get(position).setIsOff("0");
        adapter.notifyDataSetChanged();
    }


    @Override
    public void onOnShelfSuccess(int position) {
        ToastUtil.showToast("上架成功！");
        adapter.getData().get(position).setIsOff("1");
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onRefreshSuccess(int position) {
        ToastUtil.showToast("刷新成功！");
        //刷新时间
        adapter.getData().get(position).setUpdateTime(CommonUtils.currentTime());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onPriceSuccess(int position, String price) {
        ToastUtil.showToast("调价成功");
        adapter.getData().get(position).setPrice(price);
        adapter.notifyDataSetChanged();
    }

    @Override
    public int getCode() {
        return page;
    }

    @Override
    public String getLabel() {
        return getClass().getSimpleName();
    }

    @Override
    public void onLoading() {
        resetPage();
        presenter.loadSellCarList(page,auditState,true);
    }
}
