/*
 * Shows the detail page of a single recruiting post or job-seeking post and lets the viewer act on
 * it. initView reads the intent extras. initListener injects the presenter through Dagger and sets
 * the section labels for the post type. initData asks the presenter to load the post. The
 * presenter answers through the RecruitContract view callbacks below, which fill the screen and
 * keep recruitInfo in step with each successful server action. finish() always returns the post's
 * latest offline, favorite and deleted state to the caller along with the list position it was
 * opened from.
 */
package com.garlatro.mmmanager.jobabout.recruit;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.imagelib.ImageLoaderManager;
import com.garlatro.library.util.DensityUtils;
import com.garlatro.library.util.FormatUtils;
import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.activity.base.BaseActivity;
import com.garlatro.mmmanager.app.DependencyModule;
import com.garlatro.mmmanager.app.MMApplication;
import com.garlatro.mmmanager.common.UrlConstant;
import com.garlatro.mmmanager.form.FormActivity;
import com.garlatro.mmmanager.homepage.lease.fragment.LeaseDialogFragment;
import com.garlatro.mmmanager.jobabout.job.entity.RecruitInfoEntity;
import com.garlatro.mmmanager.mine.homepage.MinePersonalHomepageActivity;
import com.garlatro.mmmanager.mine.homepage.OtherPersonalHomepageActivity;
import com.garlatro.mmmanager.mine.login.LoginActivity;
import com.garlatro.mmmanager.model.normal.InfoEventListener;
import com.garlatro.mmmanager.model.normal.InfoUpdateEvent;
import com.garlatro.mmmanager.model.normal.LoginInfos;
import com.garlatro.mmmanager.util.DateCompareUtil;
import com.garlatro.mmmanager.util.DateUtils;
import com.garlatro.mmmanager.util.LoginUtils;
import com.garlatro.mmmanager.util.ShareUtil;
import com.garlatro.mmmanager.util.ToastUtil;
import com.garlatro.mmmanager.view.BottomMoreDialog;
import com.garlatro.mmmanager.view.mikang.MikangCallHelper;
import com.garlatro.mmmanager.view.share.AppShareDialog;
import com.garlatro.mmmanager.view.titleview.CommonTitleView;
import com.umeng.socialize.UMShareAPI;

import chat.RongHelper;

import common.CommonUtils;

import inject.RecruitActivityComponent;
import inject.RecruitModule;

import presenter2.RecruitInfoPresenter;

import recruit.contract.RecruitContract;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as the presenter's view, as the share callback target for AppShareDialog, and as an
 * InfoEventListener so it can reload when post data changes elsewhere.
 */
public class RecruitDetailsActivity extends BaseActivity implements InfoEventListener, ShareUtil.ShareCallback,
        RecruitContract.RecruitInfoView {

    /**
     * Result code sent by finish() whenever a post was loaded, whatever the user changed or did
     * not change.
     */
    public static final int RESULT_CODE = 200;

    /**
     * Filled by the Dagger component built in initListener. No presenter call is valid before that
     * injection has run.
     */
    @Inject
    RecruitInfoPresenter presenter;

    @BindView(R.id.activity_recruit_job_pic)
    ImageView imgPic;
    @BindView(R.id.activity_recruit_job_title)
    TextView txtTitle;
    @BindView(R.id.previewRecrTitle)
    CommonTitleView mTitleView;

    @BindView(R.id.activity_recruit_job_browser)
    TextView txtBrowser;    // 浏览次数
    @BindView(R.id.activity_recruit_job_create)
    TextView txtCreate;     // 创建时间
    @BindView(R.id.activity_recruit_job_desc)
    TextView txtDesc;       // 简介
    @BindView(R.id.activity_recruit_job_update)
    TextView txtUpdate;     // 最后刷新
    @BindView(R.id.activity_recruit_job_job)
    TextView txtJob;
    @BindView(R.id.activity_recruit_job_number)
    TextView txtNumber;

    @BindView(R.id.activity_recruit_job_dev)
    TextView txtDev;
    @BindView(R.id.activity_recruit_job_experience)
    TextView txtExperience;
    @BindView(R.id.activity_recruit_job_address)
    TextView txtAdd;
    @BindView(R.id.activity_recruit_job_money)
    TextView txtMoney;
    @BindView(R.id.activity_recruit_job_offline_img)
    ImageView imgOffline;       // 下线提示
    @BindView(R.id.btn_back)
    TextView mBtnBack;
    @BindView(R.id.btn_shares)
    TextView mBtnShares;
    @BindView(R.id.btn_call)
    TextView mBtnCall;
    @BindView(R.id.btn_chat)
    TextView mBtnChat;
    @BindView(R.id.btn_collection)
    TextView mBtnCollection;
    @BindView(R.id.btn_more)
    TextView mBtnMore;
    @BindView(R.id.fl_other)
    FrameLayout mFlOther;
    @BindView(R.id.myself)
    FrameLayout mMyself;
    @BindView(R.id.btn_down_up)
    TextView mBtnDownUp;
    @BindView(R.id.btn_refresh)
    TextView mBtnRefresh;
    @BindView(R.id.activity_recruit_job_number_layout)
    LinearLayout layoutNumber;
    @BindView(R.id.btn_share)
    TextView mBtnShare;
    @BindView(R.id.rl_content_dis)
    RelativeLayout content_dis;
    @BindView(R.id.btn_personal_information)
    LinearLayout mBtnPersonalInformation;
    @BindView(R.id.activity_recruit_job_info)
    TextView txtInfo;
    @BindView(R.id.activity_recruit_job_job_title)
    TextView txtJobTitle;
    @BindView(R.id.activity_recruit_job_number_title)
    TextView txtNumberTitle;
    @BindView(R.id.activity_recruit_job_dev_title)
    TextView txtDevTitle;
    @BindView(R.id.activity_recruit_job_experience_title)
    TextView txtExperienceTitle;
    @BindView(R.id.activity_recruit_job_address_title)
    TextView txtAddTitle;
    @BindView(R.id.activity_recruit_job_money_title)
    TextView txtMoneyTitle;
    @BindView(R.id.activity_recruit_job_follow_txt)
    TextView btnFollow;
    @BindView(R.id.activity_recruit_job_follow_layout)
    RelativeLayout rlFollow;


    /**
     * Post id from the "id" extra. It drives loading, the edit form and the share link.
     */
    String recruitId;
    /**
     * Only the exact value "recruit" selects recruiting mode (see isRecruit). Null or any other
     * value is handled as a job-seeking post.
     */
    String recruitType;
    /**
     * List index passed by startForResult and echoed back in finish(). It stays -1 when the page
     * was opened through start().
     */
    int position;
    /**
     * Set only by the delete-success callback, so the caller can drop the row from its list.
     */
    boolean isDeleted = false;
    private BottomMoreDialog moreDialog;
    /**
     * One builder shared by the follow, offline and delete dialogs. Each of them calls setView
     * with its own inflated layout before create().
     */
    AlertDialog.Builder dialogBuilder;
    AlertDialog offlineDialog;
    AlertDialog deleteDialog;
    private String currentUserId;
    /**
     * Stays null until showInfo receives an entity with non-null details. Many click handlers and
     * callbacks dereference it, so they rely on a load having succeeded first.
     */
    private RecruitInfoEntity recruitInfo;
    private boolean isHomePage = false;
    LoginInfos loginInfos;
    AppShareDialog shareDialog;
    AlertDialog followDialog;
    /**
     * Built lazily in refreshFollowButton with explicit bounds, because setCompoundDrawables draws
     * nothing for a drawable whose bounds are empty.
     */
    Drawable followIcon;


    @Override
    protected void initView() {
        super.initView();
        Intent intent = getIntent();
        // The launcher supplies these extras; start() and startForResult are the two shown entry
        // points.
        recruitId = intent.getStringExtra("id");
        isHomePage = intent.getBooleanExtra("home_page", false);
        // When opened with "home_page" true, the author block does nothing on tap.
        if (isHomePage) {
            mBtnPersonalInformation.setClickable(false);
        }
        recruitType = intent.getStringExtra("type");
        // Defaults to -1 so that finish() can tell the caller that no list position was supplied.
        position = intent.getIntExtra("position", -1);
        loginInfos = MMApplication.getInstance().getLoginInfos();
    }

    @Override
    protected void initListener() {
        super.initListener();
        // Taken once here. Only the personal-homepage branch uses it. showInfo's owner check uses
        // loginInfos from initView instead.
        this.currentUserId = MMApplication.getInstance().getLoginInfos().getUid();
        // Registers with 2 for recruiting posts and 3 otherwise. onEventUpdateInfo then reloads
        // the post when that listener fires.
        if (isRecruit()) {
            registerEventListener(2, this);
        } else {
            registerEventListener(3, this);
        }
        // The injection has to happen here, before initData, because initData calls the presenter
        // immediately.
        RecruitActivityComponent.newBuilder().dependencyModule(new DependencyModule(this, this))
                .recruitModule(new RecruitModule(this)).build().inject(this);

        mTitleView.setBtnRightOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LeaseDialogFragment dialog = LeaseDialogFragment.newInstance(2);

                dialog.show(getFragmentManager(), "r");

            }
        });

        // Created once and reused. See dialogBuilder.
        dialogBuilder = new AlertDialog.Builder(context);
        // Only the labels differ between modes. The value views are filled later by showInfo.
        if (isRecruit()) {
            mTitleView.setTitleText("招聘详情");
            txtInfo.setText("招聘信息");
            txtJobTitle.setText("招聘岗位");
            txtNumberTitle.setText("招聘人数");
            txtDevTitle.setText("驾驶设备");
            txtExperienceTitle.setText("工作经验");
            txtAddTitle.setText("工作地区");
            txtMoneyTitle.setText("薪资待遇");
        } else {
            mTitleView.setTitleText("求职详情");
            txtInfo.setText("求职信息");
            txtJobTitle.setText("求职岗位");
            // Job-seeking posts have no headcount, so the row is hidden. showInfo also skips
            // txtNumber in this mode.
            layoutNumber.setVisibility(View.GONE);
            txtDevTitle.setText("驾驶设备");
            txtExperienceTitle.setText("工作经验");
            txtAddTitle.setText("期望区域");
            txtMoneyTitle.setText("期望薪资");
        }
    }

    @Override
    protected void initData() {
        super.initData();
        // The result comes back asynchronously through showInfo on success or showError on
        // failure.
        if (isRecruit()) {
            // 招聘信息
            presenter.loadRecruitDetail(recruitId);
        } else {

            // 求职信息
            presenter.loadApplyDetail(recruitId);
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showMessage(R.color.color_36373F);
    }

    /**
     * Receives follow-state changes on the main thread. This includes the events that
     * showFollowResult and showUnfollowResult post after a follow or unfollow.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(InfoUpdateEvent.UpdateFollowEvent event) {
        // A null event is ignored.
        if (event == null || recruitInfo == null) {
            return;
        }
        // Only applies the change when the event concerns this post's author. For example, an
        // event for user "42" updates the button only if recruitInfo's author id is "42".
        if (event.getuId().equals(recruitInfo.getAuthor().getUserId())) {
            recruitInfo.getDetails().setFollowType(event.getFollowType());
            refreshFollowButton();
        }
    }

    @OnClick({R.id.btn_shares, R.id.btn_call, R.id.btn_chat, R.id.btn_collection, R.id.btn_more,
            R.id.btn_down_up, R.id.btn_refresh, R.id.btn_share, R.id.btn_personal_information, R.id.activity_recruit_job_follow_layout})
    public void onClick(View v) {
        switch (v.getId()) {
            // Follow needs a login. When ensureLoginOrStartLogin returns false, the page finishes,
            // which also sends the result intent if a post was loaded.
            case R.id.activity_recruit_job_follow_layout:
                // toggleFollow returns early if the post or its author is missing, so a tap before
                // loading does nothing.
                if (LoginUtils.ensureLoginOrStartLogin(context)) {
                    toggleFollow();
                } else {
                    finish();
                }
                break;
            // 打电话
            case R.id.btn_call:
                // 拨打电话
                if (isRecruit()) {
                    registerEventListener(2, this);
                } else {
                    registerEventListener(3, this);
                }

                // The call helper gets the post kind ("recruit" or "apply"), the post id, the
                // author id and the author's mobile number.
                MikangCallHelper.newInstance().start(this,
                        isRecruit() ? "recruit" : "apply",
                        recruitInfo.getDetails().getId(),
                        recruitInfo.getAuthor().getUserId(), recruitInfo.getAuthor().getMobile());
                break;
            // 私聊
            case R.id.btn_chat:
                // Returns without chatting when not logged in. The check itself is left to
                // LoginActivity.checkLoggedIn.
                if (!LoginActivity.checkLoggedIn(RecruitDetailsActivity.this)) {
                    return;
                }
                // Chat is only started when the post has an author.
                if (recruitInfo.getAuthor() != null)
                    RongHelper.startPrivateChat(RecruitDetailsActivity.this, recruitInfo.getAuthor().getUserId(),
                            recruitInfo.getAuthor().getName());
                break;
            // 收藏
            case R.id.btn_collection:

                if (!LoginActivity.checkLoggedIn(RecruitDetailsActivity.this)) {
                    return;
                }
                // Sends the current favorite flag so the presenter can decide which way to toggle.
                // The outcome arrives in showImage.
                toggleCollection();
                break;

            // 更多
            case R.id.btn_more:
                showMoreDialog();
                break;

            // 上线/下线
            case R.id.btn_down_up:
                toggleOnline();
                break;

            // 刷新
            case R.id.btn_refresh:
                refreshRecruit();
                break;

            case R.id.btn_share:
                showShareDialog();
                break;

            // 跳转到个人主页
            case R.id.btn_personal_information:
                // A logged-out user is sent to the login screen. A logged-in user goes to their
                // own homepage when they are the author, otherwise to the author's public
                // homepage.
                if (!LoginUtils.isLoggedIn()) {
                    Intent intent = new Intent(context, LoginActivity.class);
                    startActivity(intent);
                } else {
                    if (recruitInfo == null) {
                        break;
                    }
                    if (recruitInfo.getAuthor().getUserId().equals(currentUserId)) {
                        MinePersonalHomepageActivity.start(context, recruitInfo.getAuthor().getUserId());
                    } else {
                        OtherPersonalHomepageActivity.start(context, recruitInfo.getAuthor().getUserId());
                    }
                }
                break;
            case R.id.btn_shares:
                showShareDialog();
                break;

            default:
                break;
        }
    }

    /**
     * Follows the author directly, but asks for confirmation before unfollowing. Neither branch
     * changes followType here. The posted UpdateFollowEvent does that later.
     */
    private void toggleFollow() {
        if (recruitInfo == null
                || recruitInfo.getDetails() == null
                || recruitInfo.getAuthor() == null) {
            return;
        }

        // followType "0" means not yet followed. Any other value, including null, is treated as
        // followed and leads to the unfollow dialog.
        if ("0".equals(recruitInfo.getDetails().getFollowType())) {
            // 未关注
            presenter.addFollow(recruitInfo.getAuthor().getUserId());
        } else {
            // 已关注:

            if (followDialog == null) {
                // The dialog is built only on the first unfollow attempt and reused afterwards.
                // Its confirm listener reads recruitInfo at click time, so it always targets the
                // current author.
                View view = LayoutInflater.from(context).inflate(R.layout.logout_confirm_hint, null);
                ((TextView) view.findViewById(R.id.text_title)).setText("提示");
                ((TextView) view.findViewById(R.id.text_hint)).setText("确定不再关注此人？");

                dialogBuilder.setView(view);
                followDialog = dialogBuilder.create();

                view.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        followDialog.dismiss();
                    }
                });
                view.findViewById(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        presenter.removeFollow(recruitInfo.getAuthor().getUserId());
                        followDialog.dismiss();
                    }
                });
            }

            // The dialog is shown on every tap, whether it was just created or reused.
            followDialog.show();
        }
    }

    //上线/下线
    private void toggleOnline() {
        // isOff "1" means the post is online, so taking it offline needs confirmation. Any other
        // value takes the else branch and goes online without asking.
        if ("1".equals(recruitInfo.getDetails().getIsOff())) {
            //正在上线。
            if (offlineDialog == null) {
                View view = LayoutInflater.from(context).inflate(R.layout.logout_confirm_hint, null);
                ((TextView) view.findViewById(R.id.text_title)).setText("提示");
                ((TextView) view.findViewById(R.id.text_hint)).setText("您确定要下线这条"
                        + (isRecruit() ? "招聘" : "求职") + "信息么？");

                dialogBuilder.setView(view);
                offlineDialog = dialogBuilder.create();
                view.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        offlineDialog.dismiss();
                    }
                });
                view.findViewById(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The post kind string sent to the server follows the same recruit/apply
                        // split as isRecruit().
                        if (isRecruit()) {
                            presenter.markReleaseSoldOut("recruit", recruitInfo.getDetails().getId());
                        } else {
                            presenter.markReleaseSoldOut("apply", recruitInfo.getDetails().getId());
                        }
                        offlineDialog.dismiss();
                    }
                });
            }
            offlineDialog.show();

        } else {
            // 0：下线 ，1：上线
            // 这里是下线状态,点击上线。
            if (isRecruit()) {
                // Going back online needs no confirmation. showOnline updates the screen when it
                // succeeds.
                presenter.markReleaseSoldUp("recruit", recruitInfo.getDetails().getId());
            } else {
                presenter.markReleaseSoldUp("apply", recruitInfo.getDetails().getId());
            }
        }
    }

    private void showMoreDialog() {
        // The bottom sheet is rebuilt on every tap and kept in moreDialog so its own listeners can
        // dismiss it.
        moreDialog = new BottomMoreDialog.Builder(context).setCancelableOnTouchOutside(true).setWidth(WindowManager
                .LayoutParams.MATCH_PARENT).setHeight(WindowManager.LayoutParams.WRAP_CONTENT).setContentView(R
                .layout.btn_bottom_detail_more).setShowUpDown(false).setOnClickListener(R.id.btn_more_edit,
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        moreDialog.dismiss();
                        // finish() runs before the edit form is started, so the caller receives
                        // this page's result and the form replaces the page rather than stacking
                        // on top of it. The form gets 2 for recruiting posts and 3 otherwise.
                        finish();
                        FormActivity.startForEdit(context, isRecruit() ? 2 : 3, recruitId, "");
                    }
                }).setOnClickListener(R.id.btn_more_delete, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                moreDialog.dismiss();
                // Unlike the follow and offline dialogs, the delete confirmation is inflated and
                // created anew each time the option is chosen.
                final View view = LayoutInflater.from(context).inflate(R.layout.logout_confirm_hint, null);

                TextView mTxtTitle = (TextView) view.findViewById(R.id.text_title);
                TextView mTxtHint = (TextView) view.findViewById(R.id.text_hint);
                mTxtTitle.setText("提示");
                mTxtHint.setText("您确定要彻底删除这条" + (isRecruit() ? "招聘" : "求职") + "信息？");

                dialogBuilder.setView(view);
                // Only the two buttons can close the dialog. Back and outside taps are ignored.
                dialogBuilder.setCancelable(false);
                deleteDialog = dialogBuilder.create();
                dialogBuilder.setCancelable(true);
                view.findViewById(R.id.btn_cancel);
                view.findViewById(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        deleteDialog.dismiss();
                        if (isRecruit()) {
                            presenter.deleteRelease("recruit", recruitInfo.getDetails().getId());
                        } else {
                            presenter.deleteRelease("apply", recruitInfo.getDetails().getId());
                        }
                    }
                });
                view.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        deleteDialog.dismiss();
                    }
                });
                deleteDialog.show();
            }
        }).build();
        moreDialog.show();
    }

    private void showShareDialog() {
        // The share data is fixed when the dialog is first built, so it always reflects
        // recruitInfo at that first tap.
        if (shareDialog == null) {
            shareDialog = new AppShareDialog(this);
            if (isRecruit()) {
                // The summary joins device type, area and price with "/" and adds a fixed slogan.
                // The picture is the author's icon path appended to BASE_IMAGE_URL. Share results
                // come back to the callbacks at the end of this class.
                shareDialog.setShareData(
                        "https://h5.share-host.example/wap/business_manager/share/recruitdetail.html?id=" + recruitId,
                        "急招：" + recruitInfo.getDetails().getTitle(),
                        recruitInfo.getDetails().getDeviceType() + "/" +
                                recruitInfo.getDetails().getAreaName() + "/" + recruitInfo.getDetails().getPrice
                                () + "/靠谱招聘，就上示例平台。",
                        UrlConstant.BASE_IMAGE_URL+recruitInfo.getAuthor().getIcon(),
                        this);
            }else {
                shareDialog.setShareData(
                        "https://h5.share-host.example/wap/business_manager/share/seekjobdetail.html?id=" + recruitId,
                        "找工作：" + recruitInfo.getDetails().getTitle(),
                        recruitInfo.getDetails().getDeviceType() + "/" +
                                recruitInfo.getDetails().getAreaName() + "/" + recruitInfo.getDetails().getPrice
                                () + "/靠谱人才，就在示例平台。",
                        UrlConstant.BASE_IMAGE_URL+recruitInfo.getAuthor().getIcon(),
                        this);
            }
        }
        shareDialog.show();
    }

    private void toggleCollection() {
        // Nothing is sent while the post has no details. The presenter reports the new state
        // through showImage.
        if (recruitInfo == null || recruitInfo.getDetails() == null) {
            return;
        }
        presenter.toggleFavorite(recruitInfo.getDetails().getId(), recruitInfo.getDetails().getIsFavorite(), recruitType);
    }

    private void refreshRecruit() {
        // Both guards stop a refresh before the post has loaded.
        if (recruitInfo == null) {
            return;
        }
        if (recruitInfo.getDetails() == null) {
            return;
        }
        // Missing timestamps are replaced by "0" before the comparison. A refresh is allowed only
        // when DateCompareUtil.isDifferentDay returns true for the update and create times.
        boolean isCanFresh = DateCompareUtil.isDifferentDay(recruitInfo.getDetails().getUpdateTime() == null ? "0" :
                        recruitInfo.getDetails().getUpdateTime(),
                recruitInfo.getDetails().getCreateTime() == null ? "0" : recruitInfo.getDetails().getCreateTime());
        // When the check fails, the user only gets a toast and no request is sent.
        if (!isCanFresh) {
            ToastUtil.showToast("每天只能刷新一次哦明天再来刷新吧！");
            return;
        }
        if (isRecruit()) {
            presenter.refreshRelease("recruit", recruitInfo.getDetails().getId());
        } else {
            presenter.refreshRelease("apply", recruitInfo.getDetails().getId());
        }

    }

    /**
     * Launches through the fragment with request code 1, so the fragment's onActivityResult
     * receives the RESULT_CODE intent built in finish().
     */
    public static void startForResult(Fragment context, int position, String id, String recruitType) {
        Intent intent = new Intent(context.getContext(), RecruitDetailsActivity.class);
        intent.putExtra("position", position);
        intent.putExtra("id", id);
        intent.putExtra("type", recruitType);
        context.startActivityForResult(intent, 1);
    }

    /**
     * Omits "position", so finish() reports -1.
     */
    public static void start(Context context, String id, String recruitType) {
        Intent intent = new Intent(context, RecruitDetailsActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("type", recruitType);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recruit_priview;
    }

    @Override
    public void showInfo(RecruitInfoEntity info) {
        // An entity without details is ignored, and the previously shown post stays as it was.
        if (info.getDetails() == null) {
            return;
        }
        recruitInfo = info;


        if (info.getAuthor() != null) {
            // 图片
            ImageLoaderManager.with(context).
                    load(UrlConstant.BASE_IMAGE_URL + info.getAuthor().getIcon())
                    .placeholder(R.mipmap.ic_user_portrait_default).transform(3).into(imgPic);

            txtTitle.setText(FormatUtils.valueOrNoData(info.getAuthor().getName()));
        } else {
            txtTitle.setText("数据暂无");
        }

        // 创建时间
        try {
            // Timestamps arrive as seconds and are scaled to milliseconds, so "1500000000" becomes
            // 1500000000000L. A null or non-numeric value throws inside the try and shows the
            // no-data text.
            txtCreate.setText("发布：" + DateUtils.formatTime(Long.parseLong(info.getDetails().getCreateTime()) * 1000L, "yyyy-MM" +
                    "-dd"));
        } catch (Exception e) {
            txtCreate.setText("数据暂无");
        }

        // 浏览次数
        txtBrowser.setText("浏览：" + FormatUtils.valueOrNoData(info.getDetails().getBrowser()));
        txtDesc.setText(TextUtils.isEmpty(info.getDetails().getDescription()) ? "" : info.getDetails().getDescription());

        // 最后更新时间
        try {
            // Same seconds-to-milliseconds conversion, this time producing a relative "last
            // updated" description.
            String upTime = DateUtils.getUpdateDesc(Long.parseLong(info.getDetails().getUpdateTime()) * 1000L);
            txtUpdate.setText(upTime);
        } catch (Exception e) {
            txtUpdate.setText("数据暂无");
        }

        // 岗位
        txtJob.setText(FormatUtils.valueOrNoData(info.getDetails().getTitle()));
        // 人数
        if (isRecruit()) {
            // Headcount is only filled in for recruiting posts, matching the row hidden in
            // initListener.
            txtNumber.setText(FormatUtils.valueOrNoData(info.getDetails().getNum()));
        }

        txtDev.setText(FormatUtils.valueOrNoData(info.getDetails().getDeviceType()));
        txtExperience.setText(FormatUtils.valueOrNoData(info.getDetails().getExperience()));
        txtAdd.setText(FormatUtils.valueOrNoData(info.getDetails().getAreaName()));
        txtMoney.setText(FormatUtils.valueOrNoData(info.getDetails().getPrice()));

        // 0：下线 ，1：上线
        if ("0".equals(info.getDetails().getIsOff())) {
            // isOff "0" means offline: the button offers going online, the offline badge shows,
            // and refresh is hidden while keeping its space. Any other value shows the online
            // state.
            mBtnDownUp.setText("上线");
            Drawable drawable = getResources().getDrawable(R.mipmap.ic_detail_up);
            mBtnDownUp.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            imgOffline.setVisibility(View.VISIBLE);
            mBtnRefresh.setVisibility(View.INVISIBLE);
        } else {
            mBtnDownUp.setText("下线");
            Drawable drawable = getResources().getDrawable(R.mipmap.ic_detail_down);
            mBtnDownUp.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            imgOffline.setVisibility(View.GONE);
            mBtnRefresh.setVisibility(View.VISIBLE);
        }


        // 判断是否是本人；
        if (info.getAuthor() != null && (loginInfos != null && loginInfos.getUid() != null) && loginInfos.getUid()
                .equals(info.getAuthor().getUserId())) {
            // The owner sees the manage bar (online/offline, refresh, more). Everyone else sees
            // the share, call, chat, collect and follow bar.
            mMyself.setVisibility(View.VISIBLE);
            mFlOther.setVisibility(View.GONE);

            // Uses the same once-a-day rule as refreshRecruit, but only greys the refresh text. A
            // tap is still blocked by refreshRecruit.
            boolean isCanFresh = DateCompareUtil.isDifferentDay(info.getDetails().getUpdateTime() == null ? "0" :
                            info.getDetails().getUpdateTime(),
                    info.getDetails().getCreateTime() == null ? "0" : info.getDetails().getCreateTime());
            if (!isCanFresh) {
                //不可刷新
                mBtnRefresh.setTextColor(Color.parseColor("#999999"));
            }

            rlFollow.setVisibility(View.GONE);
        } else {
            mMyself.setVisibility(View.GONE);
            mFlOther.setVisibility(View.VISIBLE);
            // isFavorite "0" shows the unchecked icon. Any other value shows the checked one.
            if ("0".equals(info.getDetails().getIsFavorite())) {
                mBtnCollection.setCompoundDrawables(DensityUtils.getDrawable(MMApplication.getContext(), R.mipmap
                        .ic_operation_collect_unchecked), null, null, null);
            } else {
                mBtnCollection.setCompoundDrawables(DensityUtils.getDrawable(MMApplication.getContext(), R.mipmap
                        .ic_operation_collect_checked), null, null, null);
            }

            refreshFollowButton();
        }
    }

    private void refreshFollowButton() {
        // Reads recruitInfo without a null check, so it is only called after showInfo has stored a
        // post.
        if ("0".equals(recruitInfo.getDetails().getFollowType())) {
            btnFollow.setText("关注");
            if (followIcon == null) {
                followIcon = getResources().getDrawable(R.mipmap.ic_follow_add);
                followIcon.setBounds(0, 0, followIcon.getMinimumWidth(), followIcon.getMinimumHeight());
            }
            // The cached icon keeps the bounds set when it was created. The followed state shows
            // text only.
            btnFollow.setCompoundDrawables(followIcon, null, null, null);
            rlFollow.setBackgroundResource(R.drawable.bg_btn_follow);
        } else {
            btnFollow.setText("已关注");
            btnFollow.setCompoundDrawables(null, null, null, null);
            rlFollow.setBackgroundResource(R.drawable.bg_btn_unfollow);
        }
    }

    /**
     * Called after a collect toggle. The presenter supplies the new icon, message and flag, and
     * the flag is stored so the next toggle and finish() see it.
     */
    @Override
    public void showImage(Drawable drawable, String msg, String isFavorite) {
        // 收藏状态已变更
        ToastUtil.showToast(msg);
        // Keeps local state in step with the server so that toggleCollection sends the right
        // direction next time.
        recruitInfo.getDetails().setIsFavorite(isFavorite);
        mBtnCollection.setCompoundDrawables(drawable, null, null, null);
    }

    /**
     * Called after a successful refresh. Storing the current timestamp as the update time makes
     * the once-a-day check block another refresh.
     */
    @Override
    public void showText(String message) {
        ToastUtil.showToast(message);
        // 刷新成功
        recruitInfo.getDetails().setUpdateTime(CommonUtils.getCurrentTimestamp());
        mBtnRefresh.setTextColor(Color.parseColor("#999999"));
        txtUpdate.setText("刚刚刷新");
    }

    /**
     * Called after a successful delete. isDeleted must be set before finish() so the result intent
     * carries it.
     */
    @Override
    public void showDeleted() {
        ToastUtil.showToast("删除成功");
        isDeleted = true;
        finish();
    }

    /**
     * Called after a successful offline request. It mirrors the offline branch of showInfo and
     * sets isOff "0" so the next toggleOnline goes online.
     */
    @Override
    public void showOffline() {
        ToastUtil.showToast("下线成功");

        // 下线成功
        recruitInfo.getDetails().setIsOff("0");
        imgOffline.setVisibility(View.VISIBLE);
        mBtnRefresh.setVisibility(View.INVISIBLE);
        mBtnDownUp.setText("上线");
        Drawable drawable = getResources().getDrawable(R.mipmap.ic_detail_up);
        mBtnDownUp.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
    }

    /**
     * Called after a successful online request. It mirrors the online branch of showInfo and sets
     * isOff "1" so the next toggleOnline asks before going offline.
     */
    @Override
    public void showOnline() {
        ToastUtil.showToast("上线成功");
        // 上线成功
        recruitInfo.getDetails().setIsOff("1");
        imgOffline.setVisibility(View.GONE);
        mBtnRefresh.setVisibility(View.VISIBLE);
        mBtnDownUp.setText("下线");
        Drawable drawable = getResources().getDrawable(R.mipmap.ic_detail_down);
        mBtnDownUp.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
    }

    /**
     * Follow outcome. On success it only posts UpdateFollowEvent with "1". The followType and the
     * button change when onEventMainThread handles that event.
     */
    @Override
    public void showFollowResult(boolean isFavorit) {

        if (recruitInfo != null && recruitInfo.getAuthor() != null) {

            if (isFavorit) {
                EventBus.getDefault().post(new InfoUpdateEvent.UpdateFollowEvent(recruitInfo.getAuthor().getUserId(),
                        "1"));
                ToastUtil.showToast("关注成功");
            } else {
                ToastUtil.showToast("关注失败");
            }
        }

    }

    /**
     * Unfollow outcome. On success it posts UpdateFollowEvent with "0", which resets the button to
     * the follow state through onEventMainThread.
     */
    @Override
    public void showUnfollowResult(boolean isFavorit) {
        if (recruitInfo != null && recruitInfo.getAuthor() != null) {

            if (isFavorit) {
                EventBus.getDefault().post(new InfoUpdateEvent.UpdateFollowEvent(recruitInfo.getAuthor().getUserId(),
                        "0"));
                ToastUtil.showToast("取消关注成功");
            } else {
                ToastUtil.showToast("取消关注失败");
            }
        }
    }

    @OnClick(R.id.btn_back)
    void onBtnBackClick() {
        finish();
    }


    /**
     * Shows content_dis and toasts the message. The null check covers the case where the view is
     * not bound.
     */
    @Override
    public void showError(int errorCode, final String message) {
        // 显示错误信息,
        if (content_dis != null) {
            content_dis.setVisibility(View.VISIBLE);
        }
        ToastUtil.showToast(message);
    }

    /**
     * Every exit path runs through here, including back, delete, edit and a failed login check.
     * That way the list that opened this page gets the latest state.
     */
    @Override
    public void finish() {
        if (recruitInfo != null) {
            Intent intent = new Intent();
            intent.putExtra("position", position);
            // "isOff" is true only for "0" (offline), and "isFavorite" is true only for "1". If no
            // post was loaded, no result is set at all.
            intent.putExtra("isOff", "0".equals(recruitInfo.getDetails().getIsOff()));
            intent.putExtra("isFavorite", "1".equals(recruitInfo.getDetails().getIsFavorite()));
            intent.putExtra("isDelete", isDeleted);
            setResult(RESULT_CODE, intent);

        }
        super.finish();
    }

    /**
     * Null-safe: a missing "type" extra falls into job-seeking mode.
     */
    private boolean isRecruit() {
        if ("recruit".equals(recruitType)) {
            return true;
        }
        return false;
    }

    @Override
    public void setPresenter(RecruitInfoPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Only success and cancel give feedback. Start and error are left empty.
     */
    @Override
    public void onResult2(int platform) {
        ToastUtil.showToast(FormatUtils.getString(MMApplication.getContext(), R.string.string_share_success));
    }

    @Override
    public void onStart2(int platform) {

    }

    @Override
    public void onError2(int platform, Throwable throwable) {

    }

    @Override
    public void onCancel(int platform) {
        ToastUtil.showToast(FormatUtils.getString(MMApplication.getContext(), R.string.string_share_cancel));
    }

    /**
     * Passes results on to UMShareAPI, which is needed for share flows that return through another
     * app's activity.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Fired through the listener registered in initListener. It reloads the same post through the
     * same endpoint as initData, and showInfo then redraws everything.
     */
    @Override
    public void onEventUpdateInfo() {
        if (isRecruit()) {
            // 招聘信息
            presenter.loadRecruitDetail(recruitId);
        } else {
            // 求职信息
            presenter.loadApplyDetail(recruitId);
        }
    }
}
