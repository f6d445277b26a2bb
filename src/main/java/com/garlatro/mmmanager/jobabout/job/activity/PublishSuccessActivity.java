/*
 * Screen shown after a listing is published. The integer "type" extra picks which list screen and
 * which MyReleaseActivity tab the two buttons open, sets their labels, and posts an
 * InfoUpdateEvent carrying the same number. Both buttons and the close view post
 * EventData.IsFinish(true) and then finish; the title's back button only finishes. Dagger injects
 * the presenter in initListener, initData refreshes it, and the activity serves as its
 * RecruitContract.ActionView, whose results are only logged. onDestroy posts the string "exit" on
 * the EventBus.
 */
package com.garlatro.mmmanager.jobabout.job.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.activity.base.BaseActivity;
import com.garlatro.mmmanager.app.DependencyModule;
import com.garlatro.mmmanager.common.EventData;
import com.garlatro.mmmanager.homepage.lease.activity.LeaseActivity;
import com.garlatro.mmmanager.mine.minepublish.activity.MyReleaseActivity;
import com.garlatro.mmmanager.model.normal.InfoUpdateEvent;
import com.garlatro.mmmanager.usedcar.activity.TwoHandActivity;
import com.garlatro.mmmanager.util.DebugLog;
import com.garlatro.mmmanager.view.titleview.CommonTitleView;

import recruit.contract.RecruitContract;

import inject.RecruitActivityComponent;
import inject.RecruitModule;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import presenter2.PublishJobWantedGoodPresenter;

/**
 * 发布成功页
 */
public class PublishSuccessActivity extends BaseActivity implements RecruitContract.ActionView {
    @BindView(R.id.xRecyclerView)
    XRecyclerView mXRecyclerView;

    @BindView(R.id.tv_go_list)
    TextView tvGoList;
    @BindView(R.id.tv_go_my)
    TextView tvGoMy;
    /**
     * Destination of tvGoList, chosen by type in onCreate.
     */
    Intent targetIntent;

    @BindView(R.id.publishTitle)
    CommonTitleView publishTitle;

    @Inject
    PublishJobWantedGoodPresenter presenter;
    /**
     * Destination of tvGoMy; always MyReleaseActivity, with the "position" extra choosing its tab.
     */
    Intent myReleaseIntent;
    private int type;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_publish_jobwanted_good;
    }

    @Override
    protected void initListener() {
        super.initListener();
        // The component gets this activity as context and as view, and inject fills presenter;
        // this must run before initData calls presenter.refresh().
        RecruitActivityComponent
                .newBuilder()
                .dependencyModule(new DependencyModule(this, this))
                .recruitModule(new RecruitModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initData() {
        super.initData();
        presenter.refresh();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        myReleaseIntent = new Intent(this, MyReleaseActivity.class);
        type = getIntent().getIntExtra("type", -1);
        // type is the form's kind (the publish forms' intoType, as the event actions and the
        // MyReleaseActivity positions read it): 0 sale, 1 purchase, 2 recruit, 3 job wanted,
        // 4 lease, 5 wanted; each opens its own list page.
        switch (type) {
            case 0:

                targetIntent = new Intent(this, TwoHandActivity.class);
                tvGoMy.setText("查看已发布信息");
                targetIntent.putExtra("position", 0);
                myReleaseIntent.putExtra("position", 2);
                tvGoList.setText("查看出售信息");
                EventBus.getDefault().post(new InfoUpdateEvent().setAction(0));
                break;
            case 1:

                targetIntent = new Intent(this, TwoHandActivity.class);
                tvGoMy.setText("查看已发布信息");
                targetIntent.putExtra("position", 1);
                myReleaseIntent.putExtra("position", 3);
                tvGoList.setText("查看求购信息");
                EventBus.getDefault().post(new InfoUpdateEvent().setAction(1));
                break;
            case 2:

                targetIntent = new Intent(this, RecruitListActivity.class);
                targetIntent.putExtra("position", 0);
                tvGoMy.setText("查看已发布信息");
                myReleaseIntent.putExtra("position", 4);
                tvGoList.setText("查看招聘信息");
                DebugLog.logVerbose("发送 event 修改");
                // Each case posts its own type number as the action, so receivers can tell which
                // kind of listing changed.
                EventBus.getDefault().post(new InfoUpdateEvent().setAction(2));
                break;
            case 3:
                targetIntent = new Intent(this, RecruitListActivity.class);
                tvGoMy.setText("查看已发布信息");
                targetIntent.putExtra("position", 1);
                myReleaseIntent.putExtra("position", 5);
                tvGoList.setText("查看求职信息");
                EventBus.getDefault().post(new InfoUpdateEvent().setAction(3));
                break;
            case 4:

                targetIntent = new Intent(this, LeaseActivity.class);
                tvGoMy.setText("查看已发布信息");
                targetIntent.putExtra("position", 0);
                myReleaseIntent.putExtra("position", 0);
                tvGoList.setText("查看出租信息");
                EventBus.getDefault().post(new InfoUpdateEvent().setAction(4));
                break;
            case 5:

                targetIntent = new Intent(this, LeaseActivity.class);
                tvGoMy.setText("查看已发布信息");
                targetIntent.putExtra("position", 1);
                myReleaseIntent.putExtra("position", 1);
                tvGoList.setText("查看求租信息");
                EventBus.getDefault().post(new InfoUpdateEvent().setAction(5));
                break;
        }
        tvGoList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Posting IsFinish before leaving lets any IsFinish subscribers close as well.
                EventBus.getDefault().post(new EventData.IsFinish().setFinish(true));
                // finish() only schedules this activity's removal, so the startActivity call that
                // follows still runs from it.
                finish();
                startActivity(targetIntent);
            }
        });
        tvGoMy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new EventData.IsFinish().setFinish(true));

                finish();
                startActivity(myReleaseIntent);
            }
        });
        // The title's back button finishes without posting IsFinish, so it does not signal other
        // screens the way the buttons and the close view do.
        publishTitle.setBtnLeftOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Ends the flow the same way as the two buttons but opens no destination.
     */
    @OnClick(R.id.close)
    void onClick() {
        EventBus.getDefault().post(new EventData.IsFinish().setFinish(true));
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A plain String is posted, so only subscribers that accept String events receive it.
        EventBus.getDefault().post("exit");
    }

    @Override
    public void showApplyResult(String message) {
        // The presenter's result message is only logged; nothing on screen changes.
        DebugLog.logVerbose("当前" + message);
    }

    /**
     * Replaces the injected presenter with the one the contract hands in.
     */
    @Override
    public void setPresenter(PublishJobWantedGoodPresenter presenter) {
        this.presenter = presenter;
    }
}
