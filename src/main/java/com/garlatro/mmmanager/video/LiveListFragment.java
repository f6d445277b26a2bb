/*
 * Shows live rooms and recorded playbacks together in a two-column grid that reloads on pull down
 * and on load more. Each reload first fetches the live list, then always fetches the playback
 * list, then calls refreshList, so both requests finish before the screen updates. Results are
 * kept in the shared fields liveList, playBackList, page and the two "no data" flags, which
 * refreshList reads to choose between the empty view and the adapter. Tapping a live room checks
 * its status before opening the audience screen, and tapping a playback opens its detail screen.
 */
package com.garlatro.mmmanager.video;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.activity.base.BaseFragment;
import com.garlatro.mmmanager.live.activity.PublishLiveActivity;
import com.garlatro.mmmanager.live.entity.RoomInfoEntity;
import com.garlatro.mmmanager.util.ToastUtil;
import com.garlatro.mmmanager.video.activity.PlayBackDetailActivity;
import com.garlatro.mmmanager.video.adapter.LiveListAdapter;
import com.garlatro.mmmanager.video.entity.LiveListEntity;
import com.garlatro.mmmanager.video.entity.LiveResponse;
import com.garlatro.mmmanager.video.entity.LiveStatus;
import com.garlatro.mmmanager.video.entity.PlayBackListEntity;
import com.garlatro.mmmanager.video.entity.PlayBackListResponse;
import com.garlatro.mmmanager.view.PullRefreshLoadMoreLiveLayout;
import com.garlatro.mmmanager.view.divider.GridDividerItemDecoration;
import com.garlatro.netlib.TypedCallback;

import cache.ImCache;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

public class LiveListFragment extends BaseFragment implements LiveListAdapter.OnItemClickListener {

    @BindView(R.id.tv_empty)
    TextView emtpy;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.live_layout)
    PullRefreshLoadMoreLiveLayout mLiveLayout;
    /**
     * Sent with each playback request and replaced by the page the server returns, but both
     * refresh paths reset it to 1 first.
     */
    private int page = 1;
    private LiveListAdapter adapter;
    /**
     * Replaced by the response's own list object on a non-empty result, so later clear() calls act
     * on that object.
     */
    private List<LiveListEntity> liveList;
    private List<PlayBackListEntity> playBackList;
    /**
     * Both flags start false and are only set in success callbacks, so a failed request leaves the
     * previous value in place.
     */
    private boolean noLiveData;
    private boolean noPlayBackData;

    @Override
    protected void initView(View view) {
        super.initView(view);
        liveList = new ArrayList<>();
        playBackList = new ArrayList<>();
        adapter = new LiveListAdapter(context);
        // A 16-unit white divider between grid cells.
        mRecyclerView.addItemDecoration(new GridDividerItemDecoration(16, getResources().getColor(R.color.white)));
        mRecyclerView.setLayoutManager(new GridLayoutManager(context, 2));
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        // onLoadMore restarts from page 1, as a pull down does.
        mLiveLayout.setDataHandler(new PullRefreshLoadMoreLiveLayout.LiveLoadMoreDataHandler() {
            @Override
            public void onLoadMore(PtrFrameLayout ptrFrameLayout) {
                // Resetting the page and clearing the adapter before loadData means results
                // replace the grid rather than adding to it.
                page = 1;
                adapter.clear();
                loadData();
            }

            @Override
            public void onRefresh(PtrFrameLayout ptrFrameLayout) {
                page = 1;
                adapter.clear();
                loadData();
            }
        });
        // The layout gets the same adapter the RecyclerView uses.
        mLiveLayout.setAdapter(adapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.live_list_fragment;
    }

    @Override
    public void loadData() {
        super.loadData();
        loadLiveList();
    }

    /**
     * A successful live response starts the playback load only inside the liveList null check,
     * while a failed one starts it unconditionally.
     */
    private void loadLiveList() {
        VideoApi.getInstance().getLiveList(context, new TypedCallback<LiveResponse>() {
            @Override
            public void onSuccess(LiveResponse response, String message) {
                // Stops the pull indicator as soon as the first response arrives. The playback
                // callback calls refreshComplete again.
                mLiveLayout.refreshComplete();
                if (liveList != null) {
                    // Emptied first so that an empty response leaves no stale rooms, even though
                    // the list object is replaced in the non-empty branch.
                    liveList.clear();
                    if (response.getThisList() == null || response.getThisList().isEmpty()) {
                        noLiveData = true;
                        loadPlayBackList();
                    } else {
                        noLiveData = false;
                        liveList = response.getThisList();
                        loadPlayBackList();
                    }
                }

            }

            @Override
            public void onFailure(int code, String message) {
                super.onFailure(code, message);
                mLiveLayout.refreshComplete();
                ToastUtil.showToast(message);
                // Playback loading still runs here, and liveList and noLiveData keep their values
                // from the last successful load.
                loadPlayBackList();
            }
        }, this);
    }

    private void loadPlayBackList() {
        VideoApi.getInstance().getRecordList(context, page, new TypedCallback<PlayBackListResponse>() {
            @Override
            public void onSuccess(PlayBackListResponse response, String message) {
                mLiveLayout.refreshComplete();
                if (playBackList != null) {
                    playBackList.clear();
                    // Taken from the response even when its list is empty.
                    page = response.getPage();
                    if (response.getThisList() == null || response.getThisList().isEmpty()) {
                        noPlayBackData = true;
                        refreshList();
                    } else {
                        noPlayBackData = false;
                        playBackList = response.getThisList();
                        refreshList();
                    }
                }
            }

            @Override
            public void onFailure(int code, String message) {
                super.onFailure(code, message);
                mLiveLayout.refreshComplete();
                ToastUtil.showToast(message);
                // Redraws with whatever playback data and flags remain from the previous load.
                refreshList();
            }
        }, this);
    }

    private void refreshList() {
        // Example: 0 live rooms and 3 playbacks give noLiveData true and noPlayBackData false, so
        // the grid gets an empty live list plus 3 playbacks. Only 0 and 0 show the empty view.
        if ((noLiveData && noPlayBackData)) {
            emtpy.setVisibility(View.VISIBLE);
        } else {
            // When the empty view is shown, setData is skipped, so the adapter keeps whatever the
            // refresh handler left, which is the cleared state.
            emtpy.setVisibility(View.GONE);
            adapter.setData(liveList, playBackList);
        }
    }


    @Override
    public void onLiveItemClick(final LiveListEntity entity) {
        // Status is fetched by the room's cid on every tap, not taken from the cached list.
        VideoApi.getInstance().getLiveStatus(context, entity.getCid(), new TypedCallback<LiveStatus>() {
            @Override
            public void onSuccess(LiveStatus status, String message) {
                //正在直播中
                if (TextUtils.equals(status.getStatus(), "1") || TextUtils.equals(status.getStatus(), "3")) {
                    // Room info is cached before the audience screen starts, so it is already
                    // present in ImCache when that screen opens.
                    saveRoomInfo(entity.getHttpPullUrl(), entity.getHlsPullUrl(),entity.getRtmpPullUrl(), entity.getName(), entity.getCover(),entity.getLiveNickName());
                    PublishLiveActivity.startAudience(context, entity, entity.getRoomId(),entity.getRtmpPullUrl(), true);
                } else {
                    //主播正在路上
                    ToastUtil.showToast("主播正在来的路上，请稍等");
                }
            }

            @Override
            public void onFailure(int code, String message) {
                super.onFailure(code, message);
                ToastUtil.showToast(message);
            }
        }, this);
    }

    @Override
    public void onPlayBackItemClick(PlayBackListEntity entity) {
        PlayBackDetailActivity.start(context, entity);
    }

    /**
     * Copies the pull URLs, name, nickname and cover into a new RoomInfoEntity and stores it in
     * ImCache. The cover is stored as imgUrl.
     */
    private void saveRoomInfo(String httpPullUrl, String hlsPullUrl, String rtmpPullUrl, String name, String cover,String liveNickName) {
        RoomInfoEntity entity = new RoomInfoEntity();
        entity.setHttpPullUrl(httpPullUrl);
        entity.setHlsPullUrl(hlsPullUrl);
        entity.setRtmpPullUrl(rtmpPullUrl);
        entity.setName(name);
        entity.setLiveNickName(liveNickName);
        entity.setImgUrl(cover);
        ImCache.setRoomInfo(entity);
    }

}
