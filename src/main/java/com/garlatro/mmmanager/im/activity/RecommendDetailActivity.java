/*
 * Lists the items behind one recommendation category, chosen by a messageType code from "1" to
 * "6", and opens each item's own detail screen. initInjector injects the presenter, reads
 * messageType and updateTime from the extras, sets the title and builds the list, and initData
 * then requests page 1. The presenter answers through the show callback for that category. Each
 * callback ends the refresh or load-more state, hands the items to the adapter and stores the page
 * the response reports. Every tap also reports the item id and code through markNotificationRead.
 */
package com.garlatro.mmmanager.im.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.widget.LinearLayout;

import butterknife.BindView;

import callbacks.CodedItem;
import callbacks.PageLoadListener;
import callbacks.RecyclerListAdapter;

import app.contract.MessageContract;
import app.presenter2.ReleasePresenter;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.activity.base.BaseActivity;
import com.garlatro.mmmanager.app.DependencyModule;
import com.garlatro.mmmanager.homepage.lease.activity.LeaseDetailsActivity;
import com.garlatro.mmmanager.homepage.lease.activity.WantedDetailsActivity;
import com.garlatro.mmmanager.homepage.lease.entity.WantItemEntity;
import com.garlatro.mmmanager.im.adapter.RecommendDetailAdapter;
import com.garlatro.mmmanager.jobabout.job.entity.Recruit;
import com.garlatro.mmmanager.jobabout.job.entity.RecruitListEntity;
import com.garlatro.mmmanager.jobabout.recruit.RecruitDetailsActivity;
import com.garlatro.mmmanager.mine.minepublish.activity.BuyCarDetailsActivity;
import com.garlatro.mmmanager.mine.minepublish.entity.ReleaseBuyResponse;
import com.garlatro.mmmanager.model.response.LeaseListResponse;
import com.garlatro.mmmanager.usedcar.sell.activity.SellCarDetailsActivity;
import com.garlatro.mmmanager.usedcar.sell.entity.ReleaseSellCarEntity;
import com.garlatro.mmmanager.usedcar.sell.entity.ReleaseSellCarInfoEntity;
import com.garlatro.mmmanager.view.titleview.CommonTitleView;
import com.garlatro.response.BaseResponse;

import injection2.DaggerMecComponent;
import injection2.PresenterModule;

import javax.inject.Inject;

public class RecommendDetailActivity extends BaseActivity implements PageLoadListener, CodedItem, MessageContract.LeaseView {

    @BindView(R.id.recommend_list_detail)
    XRecyclerView detailList;
    @BindView(R.id.recommend_list_detail_title)
    CommonTitleView detailTitle;
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;
    @Inject
    ReleasePresenter presenter;

    private RecommendDetailAdapter adapter;
    /**
     * Category code. It selects the title, the adapter's item type, the request and the click
     * target; any other code sets no title and makes taps do nothing.
     */
    private String messageType;
    /**
     * Passed unchanged to every loadPage call.
     */
    private String updateTime;

    /**
     * Page for the next request: 1 at start and after resetPage, then the getPage() value of the
     * latest response.
     */
    private int page = 1;

    public static void start(Context context, String messageType, String updateTime) {
        // initInjector reads both strings back. messageType must not be null, because a switch on
        // a null String throws.
        Intent intent = new Intent(context, RecommendDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("messageType", messageType);
        bundle.putString("updateTime", updateTime);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void initInjector() {
        super.initInjector();
        // Injection runs before the extras are read and before setupViews, so the presenter exists
        // when the listeners and initData use it.
        DaggerMecComponent.builder().dependencyModule(new DependencyModule(context,this)).presenterModule(new PresenterModule(this)).build().injectRecommendDetailActivity(this);
        Bundle bundle = getIntent().getExtras();
        messageType = bundle.getString("messageType");
        updateTime = bundle.getString("updateTime");
        // Each known code sets its own title; an unknown code leaves the title unchanged.
        switch (messageType) {
            case "1":
                detailTitle.setTitleText("乐乐推荐-招聘职位");
                break;
            case "2":
                detailTitle.setTitleText("乐乐推荐-求职职位");
                break;
            case "3":
                detailTitle.setTitleText("乐乐推荐-求租职位");
                break;
            case "4":
                detailTitle.setTitleText("乐乐推荐-出租职位");
                break;
            case "5":
                detailTitle.setTitleText("乐乐推荐-求购职位");
                break;
            case "6":
                detailTitle.setTitleText("乐乐推荐-出售职位");
                break;
        }
        setupViews();
    }

    @Override
    protected void initData() {
        super.initData();
        // The first load asks for page 1 and is flagged as a refresh.
        presenter.loadPage(page, updateTime, messageType, true);
    }

    public void setupViews() {
        // The adapter is built from messageType, so the items it holds must be of the class the
        // tap listener casts to for that code. It reports retries to onLoading and takes this
        // activity's getCode and getLabel through setCacheConfig.
        adapter = (RecommendDetailAdapter) new RecommendDetailAdapter(this, messageType)
                .setRetryCallback(this)
                .setCacheConfig(this)
                .setEmptyView(ll_empty);
        adapter.setItemClickListener(new RecyclerListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Each case casts the tapped item to the class for its code, for example
                // LeaseListResponse.ThisListBean for "4". It opens that item's detail screen first
                // and then records the click. An item of another class throws ClassCastException.
                switch (messageType) {
                    case "6"://出售
                        Intent intent = new Intent(context, SellCarDetailsActivity.class);
                        intent.putExtra("id", ((ReleaseSellCarInfoEntity) adapter.getData().get(position)).getId());
                        startActivity(intent);
                        presenter.markNotificationRead(((ReleaseSellCarInfoEntity) adapter.getData().get(position)).getId(), messageType);
                        break;
                    case "5"://求购
                        BuyCarDetailsActivity.start(RecommendDetailActivity.this, ((ReleaseBuyResponse.BuyCarItemInfo) adapter.getData().get(position)).getId());
                        presenter.markNotificationRead(((ReleaseBuyResponse.BuyCarItemInfo) adapter.getData().get(position)).getId(), messageType);
                        break;
                    case "2"://求职
                        // Codes "2" and "1" share RecruitDetailsActivity; it receives the list
                        // position and a type of "job" or "recruit".
                        Intent intent1 = new Intent(RecommendDetailActivity.this, RecruitDetailsActivity.class);
                        intent1.putExtra("id", ((Recruit) adapter.getData().get(position)).getId());
                        intent1.putExtra("position", position);
                        intent1.putExtra("type", "job");
                        startActivity(intent1);
                        presenter.markNotificationRead(((Recruit) adapter.getData().get(position)).getId(), messageType);
                        break;
                    case "3"://求租
                        WantedDetailsActivity.start(RecommendDetailActivity.this, ((WantItemEntity.ListBean) adapter.getData().get(position)).getId());
                        presenter.markNotificationRead(((WantItemEntity.ListBean) adapter.getData().get(position)).getId(), messageType);
                        break;
                    case "4"://出租
                        LeaseDetailsActivity.start(RecommendDetailActivity.this, ((LeaseListResponse.ThisListBean) adapter.getData().get(position)).getId());
                        presenter.markNotificationRead(((LeaseListResponse.ThisListBean) adapter.getData().get(position)).getId(), messageType);
                        break;
                    case "1"://招聘
                        Intent intent2 = new Intent(RecommendDetailActivity.this, RecruitDetailsActivity.class);
                        intent2.putExtra("id", ((Recruit) adapter.getData().get(position)).getId());
                        intent2.putExtra("position", position);
                        intent2.putExtra("type", "recruit");
                        startActivity(intent2);
                        presenter.markNotificationRead(((Recruit) adapter.getData().get(position)).getId(), messageType);
                        break;
                }
            }
        });
        detailList.setAdapter(adapter);
        detailList.setLayoutManager(new LinearLayoutManager(this));
        detailList.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Refresh restarts at page 1 and empties the adapter first, because the show
                // callbacks never clear it themselves.
                resetPage();
                presenter.loadPage(page, updateTime, messageType, true);
            }


            @Override
            public void onLoadMore() {
                // While page is 1 or less, load-more only ends its footer state and sends no
                // request.
                if (page <= 1) {
                    detailList.loadMoreComplete();
                } else {
                    presenter.loadPage(page, updateTime, messageType, false);
                }
            }
        });
    }

    public void resetPage() {
        page = 1;
        if (adapter != null) {
            adapter.clearData();
        }
    }

    @Override
    public void onLoading() {
        // Adapter retry restarts from page 1 the same way pull-to-refresh does.
        resetPage();
        presenter.loadPage(page, updateTime, messageType, true);
    }

    /**
     * Reports the current page, so the value changes as pages arrive.
     */
    @Override
    public int getCode() {
        return page;
    }

    @Override
    public String getLabel() {
        // Always "RecommendDetailActivity", a fixed label for the cache config.
        return this.getClass().getSimpleName();
    }

    @Override
    public void showLeaseList(BaseResponse<LeaseListResponse> data, boolean show) {
        // true answers a refresh or the first load, false a load-more. For example, if a refresh
        // for page 1 gets a response reporting 2, page becomes 2 and the next load-more requests
        // page 2.
        if (show) {
            detailList.refreshComplete();
        } else {
            detailList.loadMoreComplete();
        }
        adapter.setData(data.getData().getThisList());
        page = data.getData().getPage();
    }

    @Override
    public void showWantItems(BaseResponse<WantItemEntity> data, boolean show) {
        if (show) {
            detailList.refreshComplete();
        } else {
            detailList.loadMoreComplete();
        }
        // WantItemEntity delivers its items through getList() rather than getThisList(); the other
        // steps are the same.
        adapter.setData(data.getData().getList());
        page = data.getData().getPage();
    }

    @Override
    public void showRecruitList(BaseResponse<RecruitListEntity> data, boolean show) {
        if (show) {
            detailList.refreshComplete();
        } else {
            detailList.loadMoreComplete();
        }
        adapter.setData(data.getData().getThisList());
        page = data.getData().getPage();
    }

    @Override
    public void showRecruitDetail(BaseResponse<RecruitListEntity> data, boolean show) {
        // Performs exactly the same steps as showRecruitList.
        if (show) {
            detailList.refreshComplete();
        } else {
            detailList.loadMoreComplete();
        }
        adapter.setData(data.getData().getThisList());
        page = data.getData().getPage();
    }

    @Override
    public void showSellCarRelease(BaseResponse<ReleaseSellCarEntity> data, boolean show) {
        if (show) {
            detailList.refreshComplete();
        } else {
            detailList.loadMoreComplete();
        }
        // Items for code "6", which taps cast to ReleaseSellCarInfoEntity.
        adapter.setData(data.getData().getThisList());
        page = data.getData().getPage();
    }

    @Override
    public void showBuyRelease(BaseResponse<ReleaseBuyResponse> data, boolean show) {
        if (show) {
            detailList.refreshComplete();
        } else {
            detailList.loadMoreComplete();
        }
        // Items for code "5", which taps cast to ReleaseBuyResponse.BuyCarItemInfo.
        adapter.setData(data.getData().getThisList());
        page = data.getData().getPage();
    }

    @Override
    public void setPresenter(ReleasePresenter presenter) {
        // Replaces whatever presenter was injected with the one passed in.
        this.presenter = presenter;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recommend_detail;
    }
}
