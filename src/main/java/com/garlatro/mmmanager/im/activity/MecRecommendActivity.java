/*
 * Shows a paged list of recommendation messages and opens the detail screen for a tapped one.
 * After injection, setupViews creates the adapter, the tap listener and the pull-to-refresh
 * listeners, and initData asks the presenter for page 1. The presenter answers through
 * showRecommendList, which ends the refresh or load-more state, fills the adapter and stores the
 * page number the response reports. The page field is shared by the listeners, resetPage and that
 * callback, and it always holds the page the next request will use.
 */
package com.garlatro.mmmanager.im.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.widget.LinearLayout;

import butterknife.BindView;

import callbacks.PageLoadListener;
import callbacks.RecyclerListAdapter;

import app.contract.MessageContract;
import app.presenter2.MessageListPresenter;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.activity.base.BaseActivity;
import com.garlatro.mmmanager.activity.main.MainActivity;
import com.garlatro.mmmanager.app.DependencyModule;
import com.garlatro.mmmanager.im.adapter.RecommendAdapter;
import com.garlatro.mmmanager.im.eneity.RecommendEntity;
import com.garlatro.mmmanager.util.ToastUtil;
import com.garlatro.mmmanager.util.LoginHelper;
import com.garlatro.response.BaseResponse;

import injection2.DaggerMecComponent;
import injection2.PresenterModule;

import java.util.ArrayList;

import javax.inject.Inject;

public class MecRecommendActivity extends BaseActivity implements PageLoadListener, MessageContract.RecommendView {

    @BindView(R.id.recommend_list)
    XRecyclerView recommend_list;
    @BindView(R.id.ll_empty)
    LinearLayout ll_emptey;
    private RecommendAdapter adapter;
    @Inject
    MessageListPresenter presenter;
    /**
     * Page for the next request: 1 at start and after resetPage, then the getPage() value of the
     * latest response. For example, a response carrying 3 makes the next load-more ask for page 3.
     */
    private int page = 1;
    /**
     * Filled from the "push" extra; finish compares it with "true" to decide whether to reopen the
     * main screen.
     */
    private String pushFlag = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showMessage(R.color.color_36373F);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            pushFlag = extras.getString("push", "");
        }
    }

    /**
     * 启动入口
     *
     * @param context
     */
    public static void start2(Context context, String push) {
        // FLAG_ACTIVITY_NEW_TASK lets the launch work from a context that is not an Activity; the
        // push string is stored under "push", the key onCreate reads back.
        Intent intent = new Intent(context, MecRecommendActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("push", push);
        intent.putExtras(bundle);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * 启动入口
     *
     * @param context
     */
    public static void start(Context context) {
        // Carries no extras, unlike start2.
        Intent intent = new Intent(context, MecRecommendActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState, @Nullable PersistableBundle persistentState) {
        super.onCreate(savedInstanceState, persistentState);
        // Reads back the "push" extra written by start2.
        Bundle bundle = getIntent().getExtras();
        pushFlag = bundle.getString("push");
    }

    @Override
    public void finish() {
        // Only when the flag is exactly "true" is MainActivity started with "im", with a
        // left-in/right-out transition, before this screen closes; any other value just closes it.
        if (pushFlag.equals("true")) {
            MainActivity.start2(MecRecommendActivity.this, "im");
            overridePendingTransition(R.anim.activity_left_in, R.anim.activity_right_out);
        }

        super.finish();
    }

    /**
     * 注入依赖
     */
    @Override
    protected void initInjector() {
        super.initInjector();
        // The component gets this activity for both the dependency and presenter modules and fills
        // the injected presenter. setupViews follows, so the list is wired before initData sends
        // the first request.
        DaggerMecComponent.builder().dependencyModule(new DependencyModule(context,this)).presenterModule(new PresenterModule(this)).build().injectMecRecommendActivity(this);
        setupViews();
    }

    /**
     * 初始化视图
     */
    public void setupViews() {
        // The adapter starts with an empty list, reports retries to onLoading and gets ll_emptey as
        // its empty view. The cast restores the RecommendAdapter type after the chained setters.
        adapter = (RecommendAdapter) new RecommendAdapter(this, R.layout.recommend_list_item, new ArrayList<RecommendEntity.RecommendItem>())
                .setRetryCallback(this)
                .setEmptyView(ll_emptey);
        recommend_list.setAdapter(adapter);
        recommend_list.setLayoutManager(new LinearLayoutManager(this));
        adapter.setItemClickListener(new RecyclerListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // A tap needs a network connection first and then a logged-in user. Only then does
                // the detail screen open, with the item's message type and push time, which
                // RecommendDetailActivity receives as its type and update time.
                if (isNetworkAvailable()){
                    if (LoginHelper.isLoggedIn()) {
                        RecommendDetailActivity.start(MecRecommendActivity.this, adapter.getData().get(position).getMessageType(), adapter.getData().get(position).getPushTime());
                    }else{
                        ToastUtil.showToast("请先登录");
                    }
                }else{
                    ToastUtil.showToast(getString(R.string.string_net_err));
                }
            }
        });
        recommend_list.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Refresh always restarts at page 1 and empties the adapter before sending the
                // request.
                resetPage();
                presenter.loadPage(page, true);
            }


            @Override
            public void onLoadMore() {
                // While page is 1 or less, load-more only ends its footer state and sends no
                // request; this holds before any response and after a response that reports page
                // 1.
                if (page <= 1) {
                    recommend_list.loadMoreComplete();
                } else {
                    presenter.loadPage(page, false);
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
    protected void initData() {
        super.initData();
        // The first load is flagged as a refresh, so the callback ends the refresh state.
        presenter.loadPage(page, true);
    }

    @Override
    public void showRecommendList(BaseResponse<RecommendEntity> data, boolean show) {
        // true answers a refresh or the first load, false a load-more, matching the flag passed to
        // loadPage.
        if (show) {
            recommend_list.refreshComplete();
        } else {
            recommend_list.loadMoreComplete();
        }
        // page still holds the requested page here, because it is overwritten only afterwards. For
        // example, a refresh asks for page 1, so the old items are cleared. If the response
        // reports 2, then 2 is stored, and the next load-more response skips this clear.
        if (adapter != null && page == 1) {
            adapter.clearData();
        }
        adapter.setData(data.getData().getThisList());
        page = data.getData().getPage();
    }

    @Override
    public void setPresenter(MessageListPresenter presenter) {
        // Replaces whatever presenter was injected with the one passed in.
        this.presenter = presenter;
    }

    @Override
    public void onLoading() {
        // Reached through the adapter's retry callback; it restarts from page 1 the same way
        // pull-to-refresh does.
        resetPage();
        presenter.loadPage(page, true);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recommend;
    }
}
