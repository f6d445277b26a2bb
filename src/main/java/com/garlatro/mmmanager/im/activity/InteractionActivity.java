/*
 * Lists interaction notices in a pull-to-refresh, load-more RecyclerView backed by
 * InteractionAdapter and filled by an injected InteractionPresenter. initListener injects the
 * presenter and wires the list, and initData requests the first page. The presenter answers
 * through showInteractions, which updates the adapter and stores the page number the server
 * returned. A tap on a row opens the author's homepage or a detail screen chosen by the row's
 * type. When started from a push, finishing returns to MainActivity's im tab.
 */
package com.garlatro.mmmanager.im.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.activity.base.BaseActivity;
import com.garlatro.mmmanager.activity.main.MainActivity;
import com.garlatro.mmmanager.app.DependencyModule;
import com.garlatro.mmmanager.homepage.lease.activity.LeaseDetailsActivity;
import com.garlatro.mmmanager.homepage.lease.activity.WantedDetailsActivity;
import com.garlatro.mmmanager.im.adapter.InteractionAdapter;
import com.garlatro.mmmanager.im.eneity.InteractionResponse;
import com.garlatro.mmmanager.jobabout.recruit.RecruitDetailsActivity;
import com.garlatro.mmmanager.mine.homepage.OtherPersonalHomepageActivity;
import com.garlatro.mmmanager.mine.minepublish.activity.BuyCarDetailsActivity;
import com.garlatro.mmmanager.usedcar.sell.activity.SellCarDetailsActivity;
import com.garlatro.mmmanager.view.PullRefreshALoadMoreLayout;

import app.contract.MessageContract;
import app.presenter2.InteractionPresenter;

import injection2.DaggerMecComponent;
import injection2.PresenterModule;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.List;

import javax.inject.Inject;

public class InteractionActivity extends BaseActivity implements InteractionAdapter.OnActionListener, MessageContract.InteractionView {
    InteractionAdapter adapter;
    /**
     * Taken from adapter.getData() once at setup; onPublish and onFollow index it by the position
     * they receive.
     */
    List<InteractionResponse.ThisListBean> items;

    @Inject
    InteractionPresenter presenter;

    @BindView(value = R.id.interaction_pull_to_refresh)
    PullRefreshALoadMoreLayout ptrFrameLayout;
    @BindView(value = R.id.interaction_recyclerview)
    RecyclerView recyclerView;

    /**
     * Page to request next. Starts at 1 and afterwards holds whatever page number the last
     * response carried.
     */
    int page = 1;

    public static void start(Context context) {
        context.startActivity(new Intent(context, InteractionActivity.class));
    }

    public static void startFromPush(Context context) {
        Intent intent = new Intent(context, InteractionActivity.class);
        intent.putExtra("push", "true");
        // FLAG_ACTIVITY_NEW_TASK lets a context that is not an Activity start this screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void initListener() {

        DaggerMecComponent.builder()
                .dependencyModule(new DependencyModule(this, this))
                .presenterModule(new PresenterModule(this))
                .build()
                .injectInteractionActivity(this);

        adapter = new InteractionAdapter(this, this);
        items = adapter.getData();
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        ptrFrameLayout.setDataHandler(new PullRefreshALoadMoreLayout.ALoadMoreDataHandler() {
            @Override
            public void onLoadMore(PtrFrameLayout frame) {
                // A stored page of 0 (no further page) sends no request and only ends the
                // load-more animation.
                if (page != 0) {
                    presenter.loadInteractions(page);
                } else {
                    ptrFrameLayout.refreshComplete();
                }
            }

            @Override
            public void onRefresh(PtrFrameLayout frame) {
                // Refresh resets page to 1, so the response clears the adapter before its rows
                // are set.
                page = 1;
                presenter.loadInteractions(page);
            }
        });
        ptrFrameLayout.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        presenter.loadInteractions(page);
    }

    @Override
    public void showInteractions(InteractionResponse interactionRsp) {
        // The refresh indicator stops even for a null response, which leaves the list and page
        // untouched.
        ptrFrameLayout.refreshComplete();
        if (interactionRsp != null) {
            // Page 1 clears the adapter first; with page 2 stored, for example, the new rows are
            // set without clearing.
            if (page == 1) {
                adapter.clearData();
            }
            adapter.setData(interactionRsp.getThisList());
            page = interactionRsp.getPage();
        }
    }

    @Override
    public void finish() {
        // Comparing from the literal side copes with a missing "push" extra, which yields null.
        if ("true".equals(getIntent().getStringExtra("push"))) {
            MainActivity.start2(this, "im");
            overridePendingTransition(R.anim.activity_left_in, R.anim.activity_right_out);
        }
        super.finish();
    }

    @Override
    public void setPresenter(InteractionPresenter presenter) {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_interaction;
    }

    @Override
    public void onPublish(int position) {
        OtherPersonalHomepageActivity.start(this, items.get(position).getUid());    //他人主页
    }

    @Override
    public void onFollow(int position) {
        String relevanceId = items.get(position).getRelevanceId();
        // The row type picks the detail screen. recruit and apply share RecruitDetailsActivity in
        // different modes, and any unlisted type, sell included, opens SellCarDetailsActivity with
        // the id as the "id" extra. A null type would throw here.
        switch (items.get(position).getType()) {
            case "recruit":
                RecruitDetailsActivity.start(this, relevanceId, "recruit");
                break;
            case "apply":
                RecruitDetailsActivity.start(this, relevanceId, "job");
                break;
            case "lease":
                LeaseDetailsActivity.start(this, relevanceId);
                break;
            case "wanted":
                WantedDetailsActivity.start(this, relevanceId);
                break;
            case "buy":
                BuyCarDetailsActivity.start(this, relevanceId);
                break;
            default:
                Intent intent = new Intent(this, SellCarDetailsActivity.class);
                intent.putExtra("id", relevanceId);
                startActivity(intent);
                break;
        }
    }
}
