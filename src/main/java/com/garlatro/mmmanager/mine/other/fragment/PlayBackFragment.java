/*
 * Lists the user's playback records in a two-column grid with pull-to-refresh and paged load-more,
 * and lets the user open a record, share one, or select several for deletion. loadData fetches one
 * page through VideoApi.getMyRecords into entities, which the adapter displays, and page keeps the
 * next page number the server reports. Selection lives on each PlayBackListEntity through its
 * selected and expanded flags, and the select-all box, the delete button and the adapter are kept
 * in step by onItemChecked, checkListener and the cancel button. The host calls enterEditMode and
 * exitEditMode. A successful delete calls MineVideoActivity.exitEditMode and reloads from page 1.
 */
package com.garlatro.mmmanager.mine.other.fragment;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.activity.base.BaseFragment;
import com.garlatro.mmmanager.mine.other.activity.MineVideoActivity;
import com.garlatro.mmmanager.mine.other.adapter.PlayBackFragmentAdapter;
import com.garlatro.mmmanager.util.ShareUtil;
import com.garlatro.mmmanager.util.ToastUtil;
import com.garlatro.mmmanager.video.activity.PlayBackDetailActivity;
import com.garlatro.mmmanager.video.VideoApi;
import com.garlatro.mmmanager.video.entity.PlayBackListEntity;
import com.garlatro.mmmanager.video.entity.PlayBackListResponse;
import com.garlatro.mmmanager.view.PullRefreshLoadMorePbLayout;
import com.garlatro.mmmanager.view.divider.GridDividerItemDecoration;
import com.garlatro.mmmanager.view.share.AppShareDialog;
import com.garlatro.netlib.TypedCallback;
import com.umeng.socialize.UMShareAPI;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

//$  直播存档
public class PlayBackFragment extends BaseFragment implements PlayBackFragmentAdapter.OnItemClickListener, PlayBackFragmentAdapter.OnItemCheckedListener, PlayBackFragmentAdapter.OnShareClickListener {

    /**
     * These fields are filled by PlayBackFragment_ViewBinding from play_back_fragment, and they
     * are null before binding and after unbind.
     */
    @BindView(value = R.id.is_check)        CheckBox mIsCheck;
    @BindView(value = R.id.btn_cancel)      TextView mBtnCancel;
    @BindView(value = R.id.btn_del)         TextView mBtnDel;
    @BindView(value = R.id.rl_bottom)       RelativeLayout mRlBottom;
    @BindView(value = R.id.img_empty)       ImageView mImgEmpty;
    @BindView(value = R.id.recycler_view)   RecyclerView mRecyclerView;
    @BindView(value = R.id.pb_layout)       PullRefreshLoadMorePbLayout mPbLayout;

    private PlayBackFragmentAdapter adapter;
    /**
     * True between enterEditMode and exitEditMode. While it is set, new pages arrive expanded and
     * item taps are ignored.
     */
    private boolean                 editMode;
    /**
     * Created in initView, this list grows with each loaded page and is handed to
     * adapter.setItems. Adapter positions index straight into it in onItemChecked.
     */
    private List<PlayBackListEntity> entities;
    /**
     * The next page to request. It starts at 1, is set back to 1 on refresh and after a delete,
     * and is replaced by object.getPage() after each non-empty load.
     */
    private int page = 1;

    /**
     * Passes the result to UMShareAPI, so a share opened from onShare learns how it ended when the
     * user returns from the target app.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(context).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.play_back_fragment;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        entities = new ArrayList<>();
        adapter = new PlayBackFragmentAdapter(context);
        adapter.setCheckedListener(this);
        adapter.setShareListener(this);
        adapter.setClickListener(this);
        mIsCheck.setOnCheckedChangeListener(checkListener);
        // Uses 16 as the divider size and white as its color, with GridLayoutManager laying items
        // out in two columns.
        mRecyclerView.addItemDecoration(new GridDividerItemDecoration(16, getResources().getColor(R.color.white)));
        mRecyclerView.setLayoutManager(new GridLayoutManager(context, 2));
        mRecyclerView.setAdapter(adapter);
        // Refresh resets to page 1 and clears the list, while load-more loads the page the server
        // named next and stops at once when page is 1 or less (0: no further page).
        mPbLayout.setDataHandler(new PullRefreshLoadMorePbLayout.PbLoadMoreDataHandler() {
            @Override
            public void onLoadMore(PtrFrameLayout frame) {
                if (page <= 1) {
                    // The loading indicator is still ended here, even though no request is made,
                    // or it would keep spinning.
                    mPbLayout.refreshComplete();
                    return;
                }
                loadData();
            }

            @Override
            public void onRefresh(PtrFrameLayout frame) {
                // page must be reset before loadData so the request asks for page 1. clearItems
                // empties the grid at once rather than waiting for the response.
                page = 1;
                adapter.clearItems();
                loadData();
            }
        });
        mPbLayout.setAdapter(adapter);
    }

    /**
     * Page 1 replaces entities; a later page is appended to them.
     */
    @Override
    public void loadData() {
        super.loadData();
        VideoApi.getInstance().getMyRecords(context, page, new TypedCallback<PlayBackListResponse>() {
            @Override
            public void onSuccess(PlayBackListResponse object, String msg) {
                // This runs first, so the indicator ends on both paths, including the early return
                // for an empty page.
                mPbLayout.refreshComplete();
                if (entities != null) {
                    if (page == 1)
                        entities.clear();
                    // An empty or null list shows the empty image and returns before addAll,
                    // setItems and the page update, so page keeps its old value.
                    if (object.getThisList() == null || object.getThisList().isEmpty()) {
                        mImgEmpty.setVisibility(View.VISIBLE);
                        return;
                    } else {
                        mImgEmpty.setVisibility(View.GONE);
                    }

                    entities.addAll(object.getThisList());
                    // Every entity is marked expanded, earlier ones included, so the rows of a
                    // newly loaded page match the rows already in edit mode.
                    if (editMode) {
                        for (PlayBackListEntity entity : entities) {
                            entity.setExpanded(true);
                        }
                    }

                    adapter.setItems(entities);
                    // Example: a request for page 1 whose response reports 2 sets page to 2, and
                    // the next load-more asks for page 2.
                    page = object.getPage();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // On failure, entities and page stay as they were and only the indicator is ended.
                super.onFailure(code, msg);
                mPbLayout.refreshComplete();
            }
        }, this);
    }

    /**
     * Returns 0 before initView has created entities.
     */
    public int getItemCount() {
        return entities == null ? 0 : entities.size();
    }

    /**
     * Selections from an earlier session are cleared. The select-all box is unchecked with its
     * listener detached, because firing checkListener here would deselect again and notify the
     * adapter a second time.
     */
    public void enterEditMode() {
        if (entities != null) {
            editMode = true;
            mRlBottom.setVisibility(View.VISIBLE);
            for (PlayBackListEntity entity : entities) {
                entity.setExpanded(true);
                entity.setSelected(false);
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
     * Only the expanded flag is cleared. Selected flags remain until the next enterEditMode clears
     * them.
     */
    public void exitEditMode() {
        if (entities != null) {
            editMode = false;
            mRlBottom.setVisibility(View.GONE);
            for (PlayBackListEntity entity : entities) {
                entity.setExpanded(false);
            }
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Joins the vids of selected entities with commas and cuts the trailing comma. Example:
     * selected vids 12 and 34 build "12,34," and return "12,34". With nothing selected it returns
     * "".
     */
    private String getSelectedVids() {
        StringBuilder sb = new StringBuilder();
        for (PlayBackListEntity entity : entities) {
            if (entity.isSelected()) {
                sb.append(entity.getVid()).append(",");
            }
        }
        if (!TextUtils.isEmpty(sb.toString())) {
            return sb.substring(0, sb.length() - 1);
        }
        return "";
    }

    @OnClick(value = {R.id.btn_cancel, R.id.btn_del})
    public void onClick(View v) {
        switch (v.getId()) {
            // Deselects every row and disables delete. If the box was checked, setChecked(false)
            // also fires checkListener, which deselects and notifies once more.
            case R.id.btn_cancel:
                for (PlayBackListEntity entity : entities) {
                    entity.setSelected(false);
                }
                adapter.notifyDataSetChanged();
                mIsCheck.setChecked(false);
                mBtnDel.setEnabled(false);
                break;
            case R.id.btn_del:
               deleteSelected();
                break;
        }
    }

    /**
     * On success it resets to page 1, empties the grid, disables delete, and asks the host
     * activity to leave edit mode before reloading. The cast needs the host to be a
     * MineVideoActivity. On failure it shows the server message and keeps the selection.
     */
    private void deleteSelected() {
        VideoApi.getInstance().deleteRecord(context, getSelectedVids(), new TypedCallback() {
            @Override
            public void onSuccess(Object object, String msg) {
                page = 1;
                adapter.clearItems();
                mBtnDel.setEnabled(false);
                ((MineVideoActivity)getActivity()).exitEditMode();
                loadData();
            }

            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
                ToastUtil.showToast(msg);
            }
        }, this);
    }

    /**
     * Updates one entity and then sets the delete button and select-all box from the whole list.
     * The box is changed with its listener detached, since checkListener would otherwise overwrite
     * every row's selection.
     */
    @Override
    public void onItemChecked(int position, boolean selected) {
        entities.get(position).setSelected(selected);
        getSelectedVids();
        if (hasSelection()) {
            mBtnDel.setEnabled(true);
        } else {
            mBtnDel.setEnabled(false);
        }
        if (isAllSelected()) {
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
     * Once any entity is selected, select stays true for the rest of the loop, so the result is
     * true if at least one is selected. A null or empty list gives false.
     */
    private boolean hasSelection() {
        boolean select = false;
        if (entities != null && entities.size() != 0) {
            for (PlayBackListEntity entity : entities) {
                if (select || entity.isSelected()) {
                    select = true;
                } else {
                    select = false;
                }
            }
            return select;
        }
        return false;

    }


    /**
     * Once any entity is unselected, select stays false, so the result is true only if every
     * entity is selected. An empty list returns false, so the select-all box stays unchecked when
     * there are no rows.
     */
    private boolean isAllSelected() {
        boolean select = true;
        if (entities != null && entities.size() != 0) {
            for (PlayBackListEntity entity : entities) {
                if (select && entity.isSelected()) {
                    select = true;
                } else {
                    select = false;
                }
            }
            return select;
        }
        return false;
    }

    @Override
    public void onShare(PlayBackListEntity entity) {
        // Builds the share from the record's vid, the streamer's nickname and its snapshot image.
        // Of the callbacks, only a result shows a toast, while start, cancel and error are
        // ignored.
        new AppShareDialog(context)
                .setShareData("https://h5.app.example/wap/business_managershare/playback.html?vid="+entity.getVid(),
                        "示例视频", entity.getNickname() + "正在直播，老铁，敢不敢来双击666", entity.getSnapshotUrl(), new ShareUtil.ShareCallback() {
                    @Override
                    public void onStart2(int platForm) {}

                    @Override
                    public void onCancel(int platForm) {}

                    @Override
                    public void onError2(int platForm, Throwable error) {}

                    @Override
                    public void onResult2(int platForm) {
                        ToastUtil.showToast("分享成功");
                    }
                }).show();

    }

    /**
     * Taps do nothing in edit mode, so selecting a row does not open it. Outside edit mode the tap
     * calls addRecordPv with that vid before opening the detail screen.
     */
    @Override
    public void onItemClick(PlayBackListEntity entities) {
        if (!editMode) {
            // addRecordPv runs asynchronously, so the detail screen opens without waiting for it,
            // and a failure only shows a toast.
            addRecordPv(entities.getVid());
            PlayBackDetailActivity.start(context, entities);
        }
    }

    /**
     * Reports the given vid through VideoApi.addRecordPv. Success is ignored and failure shows the
     * server message.
     */
    private void addRecordPv(String vids) {
        VideoApi.getInstance().addRecordPv(context, vids, new TypedCallback() {
            @Override
            public void onSuccess(Object object, String msg) {}

            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
                ToastUtil.showToast(msg);
            }
        }, this);
    }

    /**
     * The select-all box marks every entity selected or unselected, enables or disables delete to
     * match, and redraws. Code that sets the box itself detaches this listener first so that
     * per-row selections survive.
     */
    CompoundButton.OnCheckedChangeListener checkListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (isChecked) {
                for (PlayBackListEntity entity : entities) {
                    entity.setSelected(true);
                }
                mBtnDel.setEnabled(true);
            } else {
                for (PlayBackListEntity entity : entities) {
                    entity.setSelected(false);
                }
                mBtnDel.setEnabled(false);
            }
            adapter.notifyDataSetChanged();
        }
    };


}
