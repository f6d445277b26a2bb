/*
 * Shows a paged, pull-to-refresh list of videos with an edit mode for picking and deleting rows,
 * and opens a share dialog when a row is clicked. The "type" argument picks the data source. Type
 * 1 pages through getMyVideos and copies each page into the videos list, which the select, count
 * and delete helpers read. Any other type goes through getVideoList and fills only the adapter.
 * One page counter serves both paths: refresh and delete reset it to 1, and each response
 * overwrites it. playingPosition records the clicked row so that the scroll listener can stop
 * playback through the VideoPlayerController singleton once that row leaves view. Playback also
 * stops on refresh, on delete, when the fragment becomes invisible and when its view is destroyed.
 */
package com.garlatro.mmmanager.video;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import callbacks.RecyclerListAdapter;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.activity.base.BaseFragment;
import com.garlatro.mmmanager.mine.other.activity.MineVideoActivity;
import com.garlatro.mmmanager.util.DebugLog;
import com.garlatro.mmmanager.util.DensityUtil;
import com.garlatro.mmmanager.util.ShareUtil;
import com.garlatro.mmmanager.util.ToastUtil;
import com.garlatro.mmmanager.video.adapter.VideoAdapter;
import com.garlatro.mmmanager.video.entity.VideoEntity;
import com.garlatro.mmmanager.video.entity.VideoResponse;
import com.garlatro.mmmanager.view.share.AppShareDialog;
import com.garlatro.netlib.TypedCallback;
import com.umeng.socialize.UMShareAPI;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * The VideoAdapter calls back into this fragment for single-row check changes and for item clicks.
 * The fragment is also registered with EventBus from onCreate until onDestroy.
 */
public class VideoFragment extends BaseFragment implements VideoAdapter.CheckListener, VideoAdapter.ItemClickListener {
    @BindView(R.id.rv)
    XRecyclerView rv;
    @BindView(R.id.is_check)
    CheckBox mIsCheck;
    @BindView(R.id.del)
    TextView mDel;
    @BindView(R.id.mine_bottom)
    View mineBottom;

    /**
     * Rows that hold the check and expanded flags. The list is null until the first loadData call,
     * so the edit-mode methods do nothing before a load.
     */
    private List<VideoEntity> videos;
    /**
     * Set by enterEditMode and cleared by exitEditMode. While it is true, rows arriving through
     * the type 1 path are expanded as they load.
     */
    private boolean editing;
    VideoAdapter adapter;
    LinearLayoutManager layoutManager;
    /**
     * Adapter position of the row last clicked, or -1 when nothing is tracked. The scroll listener
     * resets it to -1 after stopping playback.
     */
    int playingPosition = -1;
    /**
     * Set from the arguments in prepare. The value 1 selects the paged getMyVideos request, and
     * every other value selects getVideoList.
     */
    int type = 0;
    /**
     * Page sent with the next request. It is reset to 1 by refresh and delete, and otherwise
     * replaced by the page reported in each successful response.
     */
    private int page = 1;
    /**
     * Select-all handler: it copies the box's state to every loaded row and enables delete only
     * when all rows became checked. Code that sets the box programmatically detaches this listener
     * first, so that the rows' individual choices are not overwritten.
     */
    CompoundButton.OnCheckedChangeListener checkListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
            if (isChecked) {
                for (VideoEntity entity : videos) {
                    entity.setChecked(true);
                }
                mDel.setEnabled(true);
            } else {
                for (VideoEntity entity : videos) {
                    entity.setChecked(false);
                }
                mDel.setEnabled(false);
            }
            adapter.notifyDataSetChanged();
        }
    };
    XRecyclerView.LoadingListener loadingListener = new XRecyclerView.LoadingListener() {
        @Override
        public void onRefresh() {
            // Clearing the adapter before the page 1 request means the refreshed result replaces
            // the old rows instead of following them.
            if (adapter != null)
                adapter.clearData();
            page = 1;
            // Playback is stopped because the row that was playing is about to be cleared.
            VideoPlayerController.getInstance().getPlayerManager().stopAnyPlayback();
            loadData();
        }

        @Override
        public void onLoadMore() {
            // A page value of 1 or less means the last response gave nothing further to fetch, so
            // the footer is closed without a request.
            if (page <= 1) {
                rv.loadMoreComplete();
                return;
            }
            loadData();
        }
    };

    /**
     * The default instance uses type 0, which loads through getVideoList rather than the paged
     * getMyVideos request.
     */
    public static VideoFragment newDefaultInstance() {
        return newInstance(0);
    }

    /**
     * Stores type in the arguments bundle. prepare reads it back with a default of 1, which
     * applies only when the bundle lacks the key.
     */
    public static VideoFragment newInstance(int type) {
        VideoFragment videoFragment = new VideoFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        videoFragment.setArguments(bundle);
        return videoFragment;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.video_fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public void prepare() {
        super.prepare();
        type = getArguments().getInt("type", 1);
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        // The adapter is built with the same type that selects the data source in loadData.
        adapter = new VideoAdapter(context, type);
        adapter.setCheckListener(this);
        adapter.setItemClickListener(this);
        // This position-based listener records the clicked row as the playing one, so the scroll
        // listener can follow it.
        adapter.setItemClickListener(new RecyclerListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                playingPosition = position;
            }
        });
        layoutManager = new LinearLayoutManager(context);
        rv.setLayoutManager(layoutManager);
        rv.setAdapter(adapter);
        mIsCheck.setOnCheckedChangeListener(checkListener);
        rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager mLayoutManager =
                        (LinearLayoutManager) recyclerView.getLayoutManager();
                // viewTop becomes the bottom edge of the first visible item inside the list. For
                // example, a top of -300 and a height of 400 give viewTop = 100 px still on
                // screen.
                int lastItem = mLayoutManager.findLastVisibleItemPosition();
                int firstItem = mLayoutManager.findFirstVisibleItemPosition();
                View view = mLayoutManager.findViewByPosition(firstItem);
                int viewTop = 0;
                if (view != null) {
                    viewTop = view.getTop() + view.getHeight();
                    DebugLog.logVerbose("当前显示第 " + firstItem + " 条数据  还差" + viewTop + "消失");
                }
                View playingView = mLayoutManager.findViewByPosition(playingPosition);
                if (playingView != null) {
                    int[] location = new int[2];
                    playingView.getLocationOnScreen(location);
                    int x = location[0];
                    int y = location[1];
                }

                // With no playing row tracked there is nothing to stop, so the remaining checks
                // are skipped.
                if (playingPosition == -1) {
                    return;
                }

                // positions are shifted by one for the list header
                firstItem = firstItem - 1;
                lastItem = lastItem - 1;

                // stop playback once the playing item scrolls out of view
                if (firstItem == playingPosition) {
                    // The playing row is the topmost visible one. Playback stops once less than
                    // 46dp of it (converted to pixels by DensityUtil) remains visible.
                    if (viewTop < DensityUtil.dip2px(context, 46F)) {
                        VideoPlayerController.getInstance().getPlayerManager().stopAnyPlayback();
                        playingPosition = -1;
                    }
                }
                // The playing row has scrolled above the first visible row.
                if (firstItem > playingPosition) {
                    VideoPlayerController.getInstance().getPlayerManager().stopAnyPlayback();
                    playingPosition = -1;
                }
                // The playing row has scrolled below the last visible row.
                if (lastItem < playingPosition) {
                    VideoPlayerController.getInstance().getPlayerManager().stopAnyPlayback();
                    playingPosition = -1;
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
        rv.setLoadingListener(loadingListener);
    }

    /**
     * Returns 0 before the first load. Only the type 1 path adds rows to videos, so for any other
     * type this stays 0.
     */
    public int getVideoCount() {
        if (videos == null) {
            return 0;
        }
        return videos.size();
    }

    /**
     * Expands every row into its selection layout and clears all checks. The select-all box is
     * then reset with its listener detached, so the bulk handler does not run a second pass over
     * the rows.
     */
    public void enterEditMode() {
        if (videos != null) {
            editing = true;
            mineBottom.setVisibility(View.VISIBLE);
            for (VideoEntity entity : videos) {
                entity.setExpanded(true);
                entity.setChecked(false);
            }
            if (mIsCheck.isChecked()) {
                mIsCheck.setOnCheckedChangeListener(null);
                mIsCheck.setChecked(false);
                mIsCheck.setOnCheckedChangeListener(checkListener);
            }
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Hides the delete bar and collapses the rows. The rows' check flags are left unchanged.
     */
    public void exitEditMode() {
        if (videos != null) {
            editing = false;
            mineBottom.setVisibility(View.GONE);
            for (VideoEntity entity : videos) {
                entity.setExpanded(false);
            }
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Joins the vids of the checked rows with commas and drops the trailing comma. For example,
     * checked vids 3 and 7 give "3,7", and no checked rows give an empty string.
     */
    private String getSelectedVids() {
        StringBuilder builder = new StringBuilder();
        for (VideoEntity entity : videos) {
            if (entity.isChecked()) {
                builder.append(entity.getVid() + ",");
            }
        }
        String s = builder.toString();
        if (!TextUtils.isEmpty(s)) {
            s = builder.substring(0, builder.length() - 1);
            return s;
        }
        return "";
    }


    @Override
    public void loadData() {
        super.loadData();
        // The list is replaced only when page 1 is requested, so like the adapter it keeps rows
        // across pages.
        if (videos == null || page == 1)
            videos = new ArrayList<>();
        // Type 1 path: each page goes both into videos and into the adapter.
        if (type == 1) {
            VideoApi.getInstance().getMyVideos(context, page, new TypedCallback<VideoResponse>() {
                @Override
                public void onSuccess(VideoResponse data, String msg) {
                    if (rv != null)
                        rv.refreshComplete();
                    // The adapter is cleared only for page 1, so later pages are added after the
                    // rows already shown.
                    if (adapter != null && page == 1)
                        adapter.clearData();
                    videos.addAll(data.getThisList());
                    // Every row is expanded, including rows that just arrived, so that pages
                    // loaded during edit mode still show their selection controls.
                    if (editing) {
                        for (VideoEntity entity : videos) {
                            entity.setExpanded(true);
                        }
                    }
                    adapter.setData(data.getThisList());
                    // The returned page decides whether the next load-more call fetches again or
                    // stops at the guard in onLoadMore.
                    page = data.getPage();

                }

                @Override
                public void onFailure(int code, String error) {
                    super.onFailure(code, error);
                    if (rv != null)
                        rv.refreshComplete();
                    ToastUtil.showToast(error);
                }
            }, this);

        } else {
            loadVideos();
        }

    }


    /**
     * Same success and failure flow as the type 1 branch, but the rows go only to the adapter.
     * Because of this, videos stays empty and the selection helpers see no rows.
     */
    private void loadVideos() {
        VideoApi.getInstance().getVideoList(context, null, page, new TypedCallback<VideoResponse>() {
            @Override
            public void onSuccess(VideoResponse data, String msg) {
                if (rv != null)
                    rv.refreshComplete();
                if (adapter != null && page == 1)
                    adapter.clearData();
                adapter.setData(data.getThisList());
                page = data.getPage();
            }

            @Override
            public void onFailure(int code, String error) {
                super.onFailure(code, error);
                if (rv != null)
                    rv.refreshComplete();
                ToastUtil.showToast(error);
            }
        }, this);
    }

    /**
     * Delete sends the comma-joined checked vids. On success it resets to page 1, stops playback
     * and reloads. Cancel clears every check but stays in edit mode.
     */
    @OnClick({R.id.del, R.id.cancel})
    public void onClick(View view) {
        final int id = view.getId();
        if (id == R.id.del) {
            VideoApi.getInstance().deleteVideo(context, getSelectedVids(), new TypedCallback<Object>() {
                @Override
                public void onSuccess(Object data, String msg) {
                    if (adapter != null)
                        adapter.clearData();
                    // The reload starts from page 1 because deleted rows shift the remaining ones.
                    // The host activity must be a MineVideoActivity, because the cast on the next
                    // line requires it.
                    page = 1;
                    VideoPlayerController.getInstance().getPlayerManager().stopAnyPlayback();
                    mDel.setEnabled(false);
                    ((MineVideoActivity) getActivity()).exitEditMode();
                    loadData();
                }
            }, this);


        } else if (id == R.id.cancel) {
            // The cast on the previous lines aside, this loop reads videos, so it also requires
            // that a load has already created the list.
            for (VideoEntity entity : videos) {
                entity.setChecked(false);
            }
            adapter.notifyDataSetChanged();
            mIsCheck.setChecked(false);
            mDel.setEnabled(false);

        }
    }

    /**
     * Position indexes into the videos list, which holds every page loaded since page 1.
     */
    @Override
    public void onCheckChanged(int position, boolean isChecked) {
        VideoEntity entity = videos.get(position);
        entity.setChecked(isChecked);
        getSelectedVids();
        // Delete is enabled as long as at least one row stays checked.
        if (hasAnyChecked()) {
            mDel.setEnabled(true);
        } else {
            mDel.setEnabled(false);
        }

        // The select-all box mirrors whether every row is checked. It is set with its listener
        // detached so the bulk handler does not override this single change.
        if (isAllChecked()) {
            mIsCheck.setOnCheckedChangeListener(null);
            mIsCheck.setChecked(true);
            mIsCheck.setOnCheckedChangeListener(checkListener);
        } else {
            mIsCheck.setOnCheckedChangeListener(null);
            mIsCheck.setChecked(false);
            mIsCheck.setOnCheckedChangeListener(checkListener);
        }
    }

    /**
     * Returns false for a null or empty list. After the first checked row is found, the rest of
     * the loop skips its work.
     */
    private boolean hasAnyChecked() {
        if (videos == null || videos.size() == 0) {
            return false;
        }
        boolean hasOne = false;
        for (VideoEntity entity : videos) {
            if (hasOne) {
                continue;
            }
            if (entity.isChecked()) {
                hasOne = true;
            }
        }
        return hasOne;
    }

    /**
     * Returns false for a null or empty list, so the select-all box is never shown checked when
     * there are no rows.
     */
    private boolean isAllChecked() {
        if (videos == null || videos.size() == 0) {
            return false;
        }
        boolean bool = true;
        for (VideoEntity entity : videos) {
            if (!bool) {
                continue;
            }
            if (!entity.isChecked()) {
                bool = false;
            }
        }
        return bool;
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        if (playingPosition == -1) {
            return;
        }
    }

    @Override
    protected void onInvisible() {
        super.onInvisible();
        // Playback stops whenever the fragment becomes hidden. playingPosition is kept, so the
        // scroll checks still refer to the same row.
        VideoPlayerController.getInstance().getPlayerManager().stopAnyPlayback();
    }

    @Override
    public void onItemClick(VideoEntity video) {
        AppShareDialog appShareDialog = new AppShareDialog(context);
        String link = "https://h5.share.example/wap/business_manager/share/dianbo.html?vid=" + video.getVid();
        String title = "精彩视频";
        String content = video.getNickname() + "分享了一段视频，打开以后震惊了！";
        String image = video.getSnapshotUrl();
        appShareDialog.setShareData(link, title, content, image,
                new ShareUtil.ShareCallback() {
                    @Override
                    public void onStart2(int plat) {

                    }

                    @Override
                    public void onResult2(int plat) {
                        ToastUtil.showToast("分享成功");
                    }

                    @Override
                    public void onError2(int plat, Throwable t) {

                    }

                    @Override
                    public void onCancel(int plat) {

                    }
                }).show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results of screens opened by the share SDK back to UMShareAPI so that it can
        // finish its share flow.
        UMShareAPI.get(context).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroyView() {
        // Playback is stopped before the base class tears the views down.
        VideoPlayerController.getInstance().getPlayerManager().stopAnyPlayback();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
