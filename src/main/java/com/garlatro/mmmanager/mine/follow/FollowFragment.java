/*
 * Shows one paged list of either followed users or fans, chosen by the "type" argument, with
 * pull-to-refresh and load-more driving page requests through the injected presenter. Page results
 * arrive in showFollowEntity, and follow and unfollow results arrive in setFollowState and
 * setCancelState. Each successful change is posted on EventBus as the changed list item. Every
 * registered FollowFragment, the poster included, then updates its own list in onEventMainThread,
 * which keeps the two tabs consistent. The page field holds the page number the next request
 * sends; a refresh resets it to 1.
 */
package com.garlatro.mmmanager.mine.follow;

import android.app.AlertDialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import chat.RongHelper;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.activity.base.BaseFragment;
import com.garlatro.mmmanager.app.DependencyModule;
import com.garlatro.mmmanager.mine.follow.adapter.FollowAdapter;
import com.garlatro.mmmanager.mine.follow.adapter.FollowHolder;
import com.garlatro.mmmanager.mine.follow.entity.FollowEntity;
import com.garlatro.mmmanager.mine.homepage.OtherPersonalHomepageActivity;
import com.garlatro.mmmanager.util.ToastUtil;
import com.garlatro.mmmanager.view.PullRefreshALoadMoreLayout;

import follow.contract.FollowContract;
import follow.di.DaggerFollowComponent;
import follow.di.FollowModule;
import app.follow.FollowPresenter;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的关注,我的粉丝Fragment
 */

public class FollowFragment extends BaseFragment implements FollowHolder.FollowClickListener, FollowContract.FollowView {

    @Inject
    FollowPresenter presenter;
    @BindView(R.id.fragment_follow_ptrframelayout)
    PullRefreshALoadMoreLayout ptrFrameLayout;
    @BindView(R.id.fragment_follow_recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.fragment_follow_empty)
    View followEmptyView;
    @BindView(R.id.fragment_fans_empty)
    View fansEmptyView;

    FollowAdapter adapter;

    AlertDialog.Builder dialogBuilder;
    AlertDialog dialog;

    public static final String TYPE_FOLLOW = "follow";
    public static final String TYPE_FANS = "fans";

    /**
     * A null type, as before prepare runs, takes every fans branch because
     * TYPE_FOLLOW.equals(null) is false.
     */
    String type;// follow关注，fans粉丝

    List<FollowEntity.ThisListBean> beans;
    /**
     * Zero stops load-more; any other value is sent by the next request.
     */
    int page = 1;

    public static FollowFragment newInstance(String type) {
        FollowFragment fragment = new FollowFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with unregister in onDestroy, so the fragment receives list-item events for its
        // whole lifetime, including the ones it posts itself.
        EventBus.getDefault().register(this);
    }

    /**
     * Items are matched by uid, since the posted item may come from the other tab's list and its
     * index means nothing here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(FollowEntity.ThisListBean thisListBean1) {
        if (thisListBean1 == null || adapter == null || beans == null) {
            return;
        }
        switch (thisListBean1.getStatus()) {
            case FollowActivity.FollowStatus.VALUE_0:
                int position = adapter.findPositionByUid(thisListBean1.getUid());
                if (position != -1) {
                    // An unfollowed user is removed from the follow list, but in the fans list the
                    // person stays and only their status changes.
                    if (TYPE_FOLLOW.equals(type)) {
                        beans.remove(position);
                    } else {
                        beans.get(position).setStatus(FollowActivity.FollowStatus.VALUE_0);
                    }
                    adapter.notifyDataSetChanged();
                    // Resetting to 1 makes showFollowEntity clear the list before filling it with
                    // the reloaded first page.
                    page = 1;
                    requestPage();
                }
                break;
            case FollowActivity.FollowStatus.VALUE_2:
                // A new follow goes to the top of the follow list with nums set to "0"; the fans
                // list only updates the matching person, and it reloads even when no match was
                // found.
                if (TYPE_FOLLOW.equals(type)) {
                    thisListBean1.setNums("0");
                    beans.add(0, thisListBean1);
                    adapter.notifyDataSetChanged();
                } else {
                    int position1 = adapter.findPositionByUid(thisListBean1.getUid());
                    if (position1 != -1) {
                        beans.get(position1).setStatus(FollowActivity.FollowStatus.VALUE_2);
                        adapter.notifyDataSetChanged();
                    }
                    page = 1;
                    requestPage();
                }
                break;
            case FollowActivity.FollowStatus.VALUE_1:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void prepare() {
        type = getArguments().getString("type");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_follow;
    }

    @Override
    protected void initView(View view) {
        // Injection must come before any call that uses presenter, such as requestPage.
        DaggerFollowComponent.builder()
                .appModule(new DependencyModule(context, this))
                .followModule(new FollowModule(this))
                .build().inject(this);

        dialogBuilder = new AlertDialog.Builder(context);
        adapter = new FollowAdapter(getContext(), type, this);
        // beans is the list that setFollowState, onEventMainThread and the click handlers index by
        // adapter position.
        beans = adapter.getData();
        // Each tab has its own empty view in the layout, and only the one for this type is handed
        // to the adapter.
        if (TYPE_FOLLOW.equals(type)) {
            adapter.setEmptyView(followEmptyView);
        } else {
            adapter.setEmptyView(fansEmptyView);
        }
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);

        ptrFrameLayout.setAdapter(adapter);
        ptrFrameLayout.setDataHandler(new PullRefreshALoadMoreLayout.ALoadMoreDataHandler() {
            @Override
            public void onRefresh(PtrFrameLayout frame) {
                page = 1;
                requestPage();
            }

            @Override
            public void onLoadMore(PtrFrameLayout frame) {
                // If the last result set page to 0, no request is sent, and refreshComplete still
                // ends the load-more indicator.
                if (page != 0) {
                    requestPage();
                } else {
                    ptrFrameLayout.refreshComplete();
                }
            }
        });

    }

    @Override
    public void loadData() {
        requestPage();
    }

    /**
     * Sends the current page value; the two lists use separate presenter calls.
     */
    private void requestPage() {
        if (TYPE_FOLLOW.equals(type)) {
            presenter.loadPage(page);
        } else {
            presenter.loadFansPage(page);
        }
    }

    /**
     * The presenter comes from the Dagger injection in initView, so this contract method stores
     * nothing.
     */
    @Override
    public void setPresenter(FollowPresenter presenter) {

    }

    @Override
    public void showFollowEntity(FollowEntity followEntity) {
        // Called first so the refresh or load-more indicator stops even when the result is null.
        ptrFrameLayout.refreshComplete();
        if (followEntity != null) {
            // For a refresh, page is still 1 here, so old items are cleared before the first page
            // is added; if the previous result set page to 3, a load-more appends instead.
            if (page == 1) {
                adapter.clearData();
            }
            // The returned page becomes the value the next load-more sends.
            page = followEntity.getPage();
            adapter.setData(followEntity.getThisList());
        }
    }

    @Override
    public void setFollowState(int pos, boolean isSuccess) {
        if (isSuccess) {
            // pos is the adapter position that onFollowClick passed to presenter.follow.
            FollowEntity.ThisListBean bean = beans.get(pos);
            bean.setStatus(FollowActivity.FollowStatus.VALUE_2);
            // Posting the item lets both tabs, this one included, update through
            // onEventMainThread.
            EventBus.getDefault().post(bean);
            ToastUtil.showToast("关注成功");
        } else {
            ToastUtil.showToast("关注失败");
        }
    }

    @Override
    public void setCancelState(int pos, boolean isSuccess) {
        if (isSuccess) {
            FollowEntity.ThisListBean bean = beans.get(pos);
            // Status "0" makes the follow tab remove this user and the fans tab set the matching
            // item's status to "0".
            bean.setStatus(FollowActivity.FollowStatus.VALUE_0);
            EventBus.getDefault().post(bean);
            ToastUtil.showToast("取消关注成功");
        } else {
            ToastUtil.showToast("取消关注失败");
        }
    }

    @Override
    public void onMessageClick(int pos) {
        RongHelper.startPrivateChat(context, beans.get(pos).getUid(), beans.get(pos).getNickname());
    }

    @Override
    public void onFollowClick(final int pos) {
        final FollowEntity.ThisListBean bean = beans.get(pos);
        // Status "0" sends a follow request at once; "1" and "2" ask for confirmation before
        // unfollowing; any other status does nothing.
        switch (bean.getStatus()) {
            case FollowActivity.FollowStatus.VALUE_0:
                presenter.follow(pos, bean.getUid());
                break;
            case FollowActivity.FollowStatus.VALUE_1:
            case FollowActivity.FollowStatus.VALUE_2:
                View view = LayoutInflater.from(context).inflate(R.layout.logout_confirm_hint, null);
                ((TextView) view.findViewById(R.id.text_title)).setText("提示");
                ((TextView) view.findViewById(R.id.text_hint)).setText("确定不再关注此人？");
                dialogBuilder.setView(view);
                // A new dialog is built on each click and stored in the field that the button
                // listeners dismiss.
                dialog = dialogBuilder.create();
                //取消
                view.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });
                //确定
                view.findViewById(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // pos and bean were captured when the dialog opened, and the result
                        // returns in setCancelState.
                        presenter.unfollow(pos, bean.getUid());
                        dialog.dismiss();
                    }
                });
                dialog.show();

                break;
        }
    }

    @Override
    public void onProfileClick(int pos) {
        OtherPersonalHomepageActivity.start(context, beans.get(pos).getUid());
    }
}
