/*
 * Shows the signed-in user's own postings in a paged list, in recruit mode when the "type"
 * argument is "recruit" and in job-seeking mode otherwise. The injected presenter loads pages and
 * calls back onDataLoaded, which fills the adapter and stores the page number used by the next
 * load-more. Row buttons in the adapter lead to onMoreClick, onDownUpClick, onRefreshClick and
 * onShareClick, which confirm with a dialog where needed and call the presenter with "recruit" or
 * "apply". The presenter's success callbacks then edit the shared recruits list by position and
 * redraw. The presenter is injected in initView and must exist before loadData or any refresh uses
 * it.
 */
package com.garlatro.mmmanager.mine.minepublish.fragment;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import callbacks.CodedItem;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.garlatro.library.util.FormatUtils;
import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.activity.base.BaseFragment;
import com.garlatro.mmmanager.app.DependencyModule;
import com.garlatro.mmmanager.app.MMApplication;
import com.garlatro.mmmanager.common.UrlConstant;
import com.garlatro.mmmanager.form.FormActivity;
import com.garlatro.mmmanager.jobabout.job.entity.Recruit;
import com.garlatro.mmmanager.jobabout.job.entity.RecruitListEntity;
import com.garlatro.mmmanager.jobabout.recruit.RecruitDetailsActivity;
import com.garlatro.mmmanager.mine.minepublish.activity.MyReleaseActivity;
import com.garlatro.mmmanager.mine.minepublish.adapter.MyRecruitAJobAdapter;
import com.garlatro.mmmanager.model.normal.InfoEventListener;
import com.garlatro.mmmanager.util.DateCompareUtil;
import com.garlatro.mmmanager.util.ShareUtil;
import com.garlatro.mmmanager.util.ToastUtil;
import com.garlatro.mmmanager.view.BottomMoreDialog;
import com.garlatro.mmmanager.view.share.AppShareDialog;
import com.garlatro.response.BaseResponse;

import app.mine.presenter.RecruitPresenter;

import callbacks.PageLoadListener;
import callbacks.RecyclerListAdapter;

import common.CommonUtils;

import mine.publish.di.DaggerMinePublishComponent;
import mine.publish.di.MinePublishModule;

import mine.publish.contract.PublishContracts;

import java.util.List;

import javax.inject.Inject;

public class MyRecruitFragment extends BaseFragment implements PageLoadListener, CodedItem, MyRecruitAJobAdapter.OnRecruitActionListener, InfoEventListener, ShareUtil.ShareCallback, PublishContracts.RecruitView {
    /**
     * Taken from the adapter's getData in initRecyclerView, so every position passed in by the
     * adapter, the presenter or a detail result indexes this list.
     */
    private List<Recruit> recruits;
    private BottomMoreDialog moreDialog;
    /**
     * Set to 1 on every refresh and replaced by the page reported in each response; getCode also
     * returns it.
     */
    private int page = 1;

    @BindView(R.id.recruit_list)
    XRecyclerView mRecruitList;
    @BindView(R.id.ll_empty)
    LinearLayout mLlEmpty;
    @BindView(R.id.btn_go)
    Button mBtnGo;

    String type;
    AppShareDialog shareDialog;
    MyRecruitAJobAdapter recruitAdapter;

    /**
     * Shared by the delete and offline dialogs; each use calls setView and then create, so every
     * dialog is built around the view inflated just before.
     */
    private AlertDialog.Builder dialogBuilder = null;
    AlertDialog offlineDialog;
    AlertDialog deleteDialog;

    @Inject
    RecruitPresenter presenter;

    /**
     * The type is read back in prepare; only "recruit" selects recruit mode, and any other value,
     * including null, selects job-seeking mode.
     */
    public static MyRecruitFragment newInstance(String type) {
        MyRecruitFragment fragment = new MyRecruitFragment();
        Bundle args = new Bundle();
        args.putString("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_recruit;
    }

    @Override
    public void prepare() {
        super.prepare();
        type = getArguments().getString("type");
    }

    private boolean isRecruit() {
        // Compared as a constant so a null type yields false rather than throwing.
        if ("recruit".equals(type)) {
            return true;
        }
        return false;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The empty-view button assumes the host is MyReleaseActivity. It closes that activity and
        // opens the form with code 2 for recruit or 3 for job seeking.
        mBtnGo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MyReleaseActivity) getActivity()).finish();
                FormActivity.start(context, isRecruit() ? 2 : 3, "", "1");
            }
        });
        // Must be created before any row action, because onMoreClick and onDownUpClick build their
        // dialogs from it.
        dialogBuilder = new AlertDialog.Builder(context);
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        // Fills the presenter field and hands this fragment to the module as the view that
        // receives the presenter's callbacks.
        DaggerMinePublishComponent.builder().dependencyModule(new DependencyModule(context, this))
                .minePublishModule(new MinePublishModule(this))
                .build()
                .injectRecruitFragment(this);
        initRecyclerView();
    }

    @Override
    public void loadData() {
        // Registers under code 2 or 3, the same codes this fragment passes to FormActivity; an
        // update event then reaches onEventUpdateInfo, which reloads page 1.
        if (isRecruit()) {
            setEventListener(2, this);
        } else {
            setEventListener(3, this);
        }
        super.loadData();
        // The first load passes true, so onDataLoaded clears the adapter before adding rows.
        presenter.loadRecruitList(page, type, true);
    }

    private void initRecyclerView() {
        recruitAdapter = (MyRecruitAJobAdapter) new MyRecruitAJobAdapter(context, this).setEmptyView(mLlEmpty)
                .setCacheConfig(this).setRetryCallback(this);
        recruits = recruitAdapter.getData();
        recruitAdapter.setItemClickListener(new RecyclerListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // A row whose id is null ignores the click instead of opening a detail screen with
                // no id.
                String recruitId = recruits.get(position).getId();
                if (recruitId == null) {
                    return;
                }
                openDetail(position, recruitId);

            }
        });
        mRecruitList.setAdapter(recruitAdapter);
        mRecruitList.setLayoutManager(new LinearLayoutManager(context));
        mRecruitList.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh restarts at page 1 and clears the existing rows.
                page = 1;
                presenter.loadRecruitList(page, type, true);
            }

            @Override
            public void onLoadMore() {
                // While page is 1 or less, the spinner is stopped without a request. Otherwise the
                // stored page is requested with false so rows are appended; for example, after a
                // response reporting page 3, load-more requests page 3.
                if (page <= 1) {
                    mRecruitList.loadMoreComplete();
                    return;
                }
                presenter.loadRecruitList(page, type, false);

            }
        });
    }

    private void openDetail(int position, String id) {
        RecruitDetailsActivity.startForResult(this, position, id, type);
    }


    @Override
    public void setPresenter(RecruitPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The detail screen reports its result with code 200 and a "position" extra; a missing
        // position (-1) changes nothing. With isDelete the row is removed. Otherwise isOff true
        // stores "0" (offline) and false stores "1" (online), matching onOffSuccess and
        // onOnSuccess.
        if (resultCode == 200) {
            if (data != null) {
                int position = data.getIntExtra("position", -1);
                if (position != -1) {
                    if (data.getBooleanExtra("isDelete", false)) {
                        recruitAdapter.removeAt(position);
                    } else {
                        Recruit recruit = recruits.get(position);
                        if (recruit != null) {
                            if (data.getBooleanExtra("isOff", false)) {
                                recruit.setIsOff("0");
                            } else {
                                recruit.setIsOff("1");
                            }
                        }
                        recruitAdapter.notifyDataSetChanged();
                    }
                }
            }
        }
    }


    /**
     * 列表数据加载成功
     */
    @Override
    public void onDataLoaded(BaseResponse<RecruitListEntity> response, boolean isClearAll) {
        // The true flag comes from a refresh or first load, so old rows are dropped and the
        // refresh spinner is stopped. An append stops only the load-more spinner.
        if (isClearAll) {
            recruitAdapter.clearData();
            mRecruitList.refreshComplete();
        } else {
            mRecruitList.loadMoreComplete();
        }
        recruitAdapter.setData(response.getData().getThisList());
        // The stored page becomes the next load-more request, so the response's page value decides
        // what is fetched next.
        page = response.getData().getPage();
    }

    /**
     * 删除成功
     */
    @Override
    public void onDeleteSuccess(int position) {
        ToastUtil.showToast("删除成功！");
        // The position is the one passed into presenter.deleteRecruit from the delete dialog.
        recruitAdapter.removeAt(position);
    }

    /**
     * 刷新成功
     */
    @Override
    public void onRefreshSuccess(int position) {
        ToastUtil.showToast("刷新成功！");
        Recruit recruit = recruits.get(position);
        if (recruit != null) {
            // The row's update time is set locally to the current time so the list shows it
            // without reloading; onRefreshClick later reads this value.
            recruit.setUpdateTime(CommonUtils.getCurrentTime());
        }
        recruitAdapter.notifyDataSetChanged();
    }

    /**
     * 下线成功
     */
    @Override
    public void onOffSuccess(int position) {
        Recruit recruit = recruits.get(position);
        if (recruit != null) {
            // "0" marks the posting offline, so the next up/down click publishes it again instead
            // of asking to take it offline.
            recruit.setIsOff("0");
        }
        recruitAdapter.notifyDataSetChanged();
    }

    /**
     * 上线成功
     */
    @Override
    public void onOnSuccess(int position) {
        Recruit recruit = recruits.get(position);
        if (recruit != null) {
            // "1" marks the posting online, so the next up/down click shows the offline
            // confirmation.
            recruit.setIsOff("1");
        }
        recruitAdapter.notifyDataSetChanged();
    }

    @Override
    public void stopLoading(boolean isRefresh) {
        // Called by the presenter on failure or completion, and stops whichever spinner matches
        // the kind of request.
        if (isRefresh) {
            mRecruitList.refreshComplete();
        } else {
            mRecruitList.loadMoreComplete();
        }
    }

    @Override
    public void onMoreClick(final int position) {
        // The bottom sheet offers edit and delete for the row. Its listeners capture the position,
        // so they act on whatever row sits at that index when they are clicked.
        moreDialog = new BottomMoreDialog.Builder(this.context)
                .setCancelableOnTouchOutside(true)
                .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setContentView(R.layout.btn_bottom_detail_more)
                .setShowUpDown(false)
                .setOnClickListener(R.id.btn_more_edit, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //修改
                        moreDialog.dismiss();
                        // Opens the form in edit mode with code 2 or 3 and the posting's id.
                        FormActivity.startForEdit(context, isRecruit() ? 2 : 3, recruits.get(position).getId(), "");

                    }
                }).setOnClickListener(R.id.btn_more_delete, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //删除
                        moreDialog.dismiss();
                        // Inflated without a parent because the view becomes the content of an
                        // AlertDialog built from the shared builder.
                        View root = LayoutInflater.from(context).inflate(R.layout.logout_confirm_hint, null);
                        ((TextView) root.findViewById(R.id.text_title)).setText("提示");
                        ((TextView) root.findViewById(R.id.text_hint)).setText("您确定要彻底删除这条" + (isRecruit() ? "招聘" : "求职") + "信息？");
                        dialogBuilder.setView(root);
                        deleteDialog = dialogBuilder.create();
                        root.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                deleteDialog.dismiss();
                            }
                        });
                        root.findViewById(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The row is read again at confirm time. The server kind is
                                // "recruit" or "apply", and onDeleteSuccess removes the row at
                                // this position.
                                Recruit recruit = recruits.get(position);
                                if (recruit != null) {
                                    if (isRecruit()) {
                                        presenter.deleteRecruit(recruit.getId(), "recruit", position);
                                    } else {
                                        presenter.deleteRecruit(recruit.getId(), "apply", position);
                                    }
                                }
                                deleteDialog.dismiss();
                            }
                        });
                        deleteDialog.show();
                    }
                }).build();
        moreDialog.show();
    }

    @Override
    public void onDownUpClick(final int position) {
        Recruit recruit = recruits.get(position);
        if (recruit != null) {
            // "1" means online, so the user is asked to confirm before closing the posting. Any
            // other value publishes it straight away with no dialog.
            if ("1".equals(recruit.getIsOff())) {//下线
                View root = LayoutInflater.from(context).inflate(R.layout.logout_confirm_hint, null);
                ((TextView) root.findViewById(R.id.text_title)).setText("提示");
                ((TextView) root.findViewById(R.id.text_hint)).setText("您确定要下线这条" + (isRecruit() ? "招聘" : "求职") + "信息么？");
                dialogBuilder.setView(root);
                offlineDialog = dialogBuilder.create();
                root.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        offlineDialog.dismiss();
                    }
                });
                root.findViewById(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (isRecruit()) {
                            // On success the presenter calls onOffSuccess with this position,
                            // which sets the flag to "0".
                            presenter.closeRecruit(recruits.get(position).getId(), "recruit", position);
                        } else {
                            presenter.closeRecruit(recruits.get(position).getId(), "apply", position);
                        }
                        offlineDialog.dismiss();
                    }
                });
                offlineDialog.show();
            } else {//上线
                if (isRecruit()) {
                    presenter.publishRecruit(recruits.get(position).getId(), "recruit", position);
                } else {
                    presenter.publishRecruit(recruits.get(position).getId(), "apply", position);
                }
            }
        }
    }

    @Override
    public void onRefreshClick(int position) {
        Recruit recruit = recruits.get(position);
        if (recruit != null) {
            // A refresh is sent only when DateCompareUtil reports that updateTime and createTime
            // fall on different days. Otherwise a toast says refreshing is allowed once per day.
            if (DateCompareUtil.isDifferentDay(recruit.getUpdateTime(), recruit.getCreateTime())) {
                if (isRecruit()) {
                    presenter.refreshRecruit(recruit.getId(), "recruit", position);
                } else {
                    presenter.refreshRecruit(recruit.getId(), "apply", position);
                }
            } else {
                ToastUtil.showToast("每天只能刷新一次哦明天再来刷新吧！");
            }
        }
    }

    @Override
    public void onShareClick(int position) {
        Recruit recruit = recruits.get(position);
        if (recruit != null) {
            // A new share dialog is built for each click. Its content is the posting's web page
            // addressed by id, the title with a mode prefix, "device/area/price" plus a slogan,
            // and the icon path joined to BASE_IMAGE_URL. This fragment receives the result
            // through onResult2 or onCancel.
            shareDialog = new AppShareDialog(getActivity());
            if (isRecruit()) {
                shareDialog.setShareData("https://h5.jobshare.example/wap/business_manager/share/recruitdetail.html?id=" + recruit.getId(), "急招：" + recruit.getTitle(), recruit.getDeviceType() + "/" + recruit.getAreaName() + "/" + recruit.getPrice() + "/靠谱招聘，就上云帆快聘。", UrlConstant.BASE_IMAGE_URL + recruit.getIcon(), this);
            } else {
                shareDialog.setShareData("https://h5.jobshare.example/wap/business_manager/share/seekjobdetail.html?id=" + recruit.getId(), "找工作：" + recruit.getTitle(), recruit.getDeviceType() + "/" + recruit.getAreaName() + "/" + recruit.getPrice() + "/靠谱人才，就在云帆快聘。", UrlConstant.BASE_IMAGE_URL + recruit.getIcon(), this);
            }
            shareDialog.show();
        }
    }

    @Override
    public int getCode() {
        // Exposes the current page through CodedItem; the adapter gets this fragment through
        // setCacheConfig.
        return page;
    }

    @Override
    public String getLabel() {
        // Adds the type to the class name so the recruit and job-seeking instances get different
        // labels, for example "MyRecruitFragmentrecruit" and "MyRecruitFragmentapply".
        return getClass().getSimpleName() + type;
    }

    @Override
    public void onStart2(int page) {
    }

    @Override
    public void onError2(int page, Throwable e) {
    }

    @Override
    public void onLoading() {
        page = 1;
        presenter.loadRecruitList(page, type, true);
    }

    @Override
    public void onResult2(int shareType) {
        ToastUtil.showToast(FormatUtils.getString2(MMApplication.getContext(), R.string.string_share_success));
    }

    @Override
    public void onCancel(int shareType) {
        ToastUtil.showToast(FormatUtils.getString2(MMApplication.getContext(), R.string.string_share_cancel));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onEventUpdateInfo() {
        page = 1;
        presenter.loadRecruitList(page, type, true);
    }
}
