/*
 * Shows the full search result list for one keyword and one result category, taken from the
 * "keyWord" and "type" extras that start() puts on the intent. initView picks the title, item
 * layout and detail screen from type. initData then requests page 1 through ApiRequests. Each
 * successful response hands its list to SearchListMoreAdapter and stores the page number it
 * reports in the page field. Scrolling to the end loads that stored page, a retry restarts from
 * page 1, and a tapped row opens the matching detail activity with the row's id.
 */
package com.garlatro.mmmanager.homepage.search;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import butterknife.BindView;

import callbacks.CodedItem;
import callbacks.PageLoadListener;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.activity.base.BaseActivity;
import com.garlatro.mmmanager.homepage.lease.activity.LeaseDetailsActivity;
import com.garlatro.mmmanager.homepage.lease.activity.WantedDetailsActivity;
import com.garlatro.mmmanager.homepage.search.adapter.SearchListMoreAdapter;
import com.garlatro.mmmanager.homepage.search.entity.SearchListMore;
import com.garlatro.mmmanager.homepage.search.entity.SearchListMoreEntity;
import com.garlatro.mmmanager.jobabout.recruit.RecruitDetailsActivity;
import com.garlatro.mmmanager.mine.minepublish.activity.BuyCarDetailsActivity;
import com.garlatro.mmmanager.usedcar.sell.activity.SellCarDetailsActivity;
import com.garlatro.mmmanager.util.ToastUtil;
import com.garlatro.mmmanager.view.titleview.CommonTitleView;
import com.garlatro.netlib.ResponseCallback;
import com.garlatro.response.BaseResponse;

import api.ApiRequests;

public class SearchListMoreActivity extends BaseActivity implements PageLoadListener, CodedItem {
    @BindView(R.id.titleView)
    CommonTitleView mTitleView;
    @BindView(R.id.xRecyclerView)
    XRecyclerView xRecyclerView;

    /**
     * Result category from the intent; "wanted", "recruit", "sell", "lease", "apply" or "buy"
     * decides the title, layout, request and click target.
     */
    private String type;

    private SearchListMoreAdapter searchAdapter;
    private String keyWord;
    /**
     * Page to request on the next load-more; starts at 1, is reset to 1 by onRefresh and is
     * overwritten with the server's page number after each successful response.
     */
    private int page = 1;

    /**
     * Launches the list with the two extras that initView reads back under the same keys.
     */
    public static void start(Context context, String keyWord, String type) {
        Intent intent = new Intent(context, SearchListMoreActivity.class);
        intent.putExtra("keyWord", keyWord);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_list_more;
    }


    @Override
    protected void initView() {
        super.initView();
        type = getIntent().getStringExtra("type");
        keyWord = getIntent().getStringExtra("keyWord");

        // Each case builds the adapter with its category's item layout and registers this activity
        // with it for caching and retry; recruit and apply share one layout. A type matching no
        // case leaves searchAdapter null.
        switch (type) {
            case "wanted":
                //  求租
                mTitleView.titleText.setText("求租");
                searchAdapter = (SearchListMoreAdapter) new SearchListMoreAdapter(context, R.layout.wanted_item_layout, type)
                        .setCacheConfig(this)
                        .setRetryCallback(this);
                break;
            case "recruit":
                mTitleView.titleText.setText("招聘");
                searchAdapter = (SearchListMoreAdapter) new SearchListMoreAdapter(context, R.layout.item_recruit_job_list_layout, type)
                        .setCacheConfig(this)
                        .setRetryCallback(this);
                break;
            case "sell":
                mTitleView.titleText.setText("出售");
                searchAdapter = (SearchListMoreAdapter) new SearchListMoreAdapter(context, R.layout.twohand_sale_list_item, type)
                        .setCacheConfig(this)
                        .setRetryCallback(this);
                break;
            case "lease":
                mTitleView.titleText.setText("出租");
                searchAdapter = (SearchListMoreAdapter) new SearchListMoreAdapter(context, R.layout.lease_item_layout, type)
                        .setCacheConfig(this)
                        .setRetryCallback(this);
                break;
            case "apply":
                mTitleView.titleText.setText("求职");
                searchAdapter = (SearchListMoreAdapter) new SearchListMoreAdapter(context, R.layout.item_recruit_job_list_layout, type)
                        .setCacheConfig(this)
                        .setRetryCallback(this);
                break;
            case "buy":
                mTitleView.titleText.setText("求购");
                searchAdapter = (SearchListMoreAdapter) new SearchListMoreAdapter(context, R.layout.twohand_buy_list_item, type)
                        .setCacheConfig(this)
                        .setRetryCallback(this);
                break;

        }

        xRecyclerView.setAdapter(searchAdapter);
        // Pull-to-refresh is turned off; resets still happen through onLoading.
        xRecyclerView.setPullRefreshEnabled(false);
        xRecyclerView.setOnItemClickListener(new XRecyclerView.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Navigation is refused with a toast while offline, before any id is looked up.
                if (!isNetworkAvailable()) {
                    ToastUtil.showToast(getString(R.string.string_net_err));
                    return;
                }
                // The tapped position indexes the adapter's current data, whose rows are
                // SearchListMore entries.
                String id = searchAdapter.getData().get(position).getId();
                Intent intent;
                switch (type) {
                    case "sell":
                        intent = new Intent(context, SellCarDetailsActivity.class);
                        intent.putExtra("id", id);
                        startActivity(intent);
                        break;
                    case "buy":
                        //   求购
                        BuyCarDetailsActivity.start(context, id);
                        break;
                    case "lease":
                        //  出租
                        LeaseDetailsActivity.start(context, id);
                        break;
                    case "wanted":
                        //  求租
                        WantedDetailsActivity.start(context, id);
                        break;
                    case "recruit":
                        //  招聘
                        intent = new Intent(context, RecruitDetailsActivity.class);
                        intent.putExtra("id", id);
                        intent.putExtra("type", "recruit");
                        startActivity(intent);
                        break;
                    case "apply":
                        //  求职
                        intent = new Intent(context, RecruitDetailsActivity.class);
                        intent.putExtra("id", id);
                        intent.putExtra("type", "job");
                        startActivity(intent);
                        break;
                }
            }
        });
        xRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        xRecyclerView.setLoadingListener(loadingListener);
    }

    XRecyclerView.LoadingListener loadingListener = new XRecyclerView.LoadingListener() {

        @Override
        public void onRefresh() {
            SearchListMoreActivity.this.onRefresh();
        }

        @Override
        public void onLoadMore() {
            // no further page to load
            if (page <= 1) {
                xRecyclerView.loadMoreComplete();
                return;
            }
            // Requests the page number stored from the last response; a stored value of 1 or less
            // ends loading above without a request.
            loadPage(page);
        }
    };

    /**
     * Empties the adapter and restarts paging at page 1; used by onLoading and by the loading
     * listener's refresh callback.
     */
    private void onRefresh() {
        if (searchAdapter != null) {
            searchAdapter.clearData();
        }
        page = 1;
        loadPage(page);
    }

    @Override
    protected void initData() {
        super.initData();

        // The first load asks for page 1 while the field is also 1, so the response handler clears
        // the adapter before filling it.
        loadPage(1);
    }

    private void loadPage(final int mPage) {
        ApiRequests.getInstance().searchByKeywordAndType(context, keyWord, type, mPage, new ResponseCallback<BaseResponse<SearchListMoreEntity>>() {
            @Override
            public void onSuccess(BaseResponse<SearchListMoreEntity> response, String errMsg) {
                SearchListMoreEntity data = response.getData();

                if (xRecyclerView != null) {
                    xRecyclerView.refreshComplete();
                }
                // This tests the field before it is overwritten below, so only a response arriving
                // while page is 1 (first load or after a reset) clears old rows. Example: start at
                // 1, the response reports 2, rows are cleared and set, and page becomes 2; the
                // next load-more requests 2 and keeps existing rows unless the server reports page
                // 1 again.
                if (searchAdapter != null && page == 1) {
                    searchAdapter.clearData();
                }

                searchAdapter.setData(data.getThisList());
                // The server's page value decides what load-more asks for next; a value of 1 or
                // less stops further loading.
                page = data.getPage();
            }

        }, this);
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
        // A retry from the adapter discards loaded rows and reloads from page 1.
        onRefresh();
    }

}
