/*
 * Shows one wanted-to-rent (求租) posting, fetched by id, and lets the viewer act on it.
 * initListener injects the presenter, and initData reads the "id" extra and asks the presenter for
 * the detail. showDetail stores the entity, decides whether the viewer is the author, and calls
 * updateView to fill the screen and choose the owner or visitor action bar. Clicks go through
 * onClick to the presenter, ApiRequests, sharing, chat or calling, and results come back through
 * the view-interface methods, which toast and post follow events that this activity also receives.
 * Actions that change the posting call setResult(RESULT_OK) so a caller using startForResult can
 * reload.
 */
package com.garlatro.mmmanager.homepage.lease.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.imagelib.ImageLoaderManager;
import com.garlatro.library.util.FormatUtils;
import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.activity.base.BaseActivity;
import com.garlatro.mmmanager.app.DependencyModule;
import com.garlatro.mmmanager.app.MMApplication;
import com.garlatro.mmmanager.common.UrlConstant;
import com.garlatro.mmmanager.form.FormActivity;
import com.garlatro.mmmanager.homepage.lease.entity.WantedDetailEntity;
import com.garlatro.mmmanager.mine.homepage.MinePersonalHomepageActivity;
import com.garlatro.mmmanager.mine.homepage.OtherPersonalHomepageActivity;
import com.garlatro.mmmanager.mine.login.LoginActivity;
import com.garlatro.mmmanager.model.normal.InfoUpdateEvent;
import com.garlatro.mmmanager.util.DateCompareUtil;
import com.garlatro.mmmanager.util.DateUtils;
import com.garlatro.mmmanager.util.DebugLog;
import com.garlatro.mmmanager.util.LoginUtils;
import com.garlatro.mmmanager.util.ShareUtil;
import com.garlatro.mmmanager.util.ToastUtil;
import com.garlatro.mmmanager.view.BottomMoreDialog;
import com.garlatro.mmmanager.view.dialog.WaringDialog;
import com.garlatro.mmmanager.view.mikang.MikangCallHelper;
import com.garlatro.mmmanager.view.share.AppShareDialog;
import com.garlatro.mmmanager.view.titleview.CommonTitleView;
import com.garlatro.netlib.ResponseCallback;
import com.garlatro.response.BaseResponse;
import com.umeng.socialize.UMShareAPI;

import api.ApiRequests;

import chat.RongHelper;

import lease.contract.LeaseContract;

import app.di.lease.DaggerLeaseComponent;
import app.di.lease.LeaseModule;

import app.lease.presenter.WantedDetailPresenter;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WantedDetailsActivity extends BaseActivity implements LeaseContract.WantedDetailView {
    @BindView(R.id.titleView)
    CommonTitleView mTitleView;
    @BindView(R.id.btn_back)
    TextView mBtnBack;

    @BindView(R.id.myself)
    FrameLayout mMyself;
    @BindView(R.id.fl_other)
    FrameLayout mFlOther;

    @BindView(R.id.btn_call)
    TextView mBtnCall;
    @BindView(R.id.btn_chat)
    TextView mBtnChat;
    @BindView(R.id.btn_collection)
    TextView mBtnCollection;
    @BindView(R.id.btn_share)
    TextView mBtnShare;

    @BindView(R.id.btn_shares)
    TextView mBtnShares;
    @BindView(R.id.btn_refresh)
    TextView mBtnRefresh;
    @BindView(R.id.btn_down_up)
    TextView mBtnDownUp;
    @BindView(R.id.btn_more)
    TextView mBtnMore;

    @BindView(R.id.isoff_img)
    ImageView isoff_img;
    //信息
    @BindView(R.id.browser_num)
    TextView browser_num;
    @BindView(R.id.updatetime)
    TextView updatetime;
    @BindView(R.id.create_time)
    TextView createName;
    @BindView(R.id.release_head)
    ImageView mRelHead;
    @BindView(R.id.rel_pep_name)
    TextView pepName;
    @BindView(R.id.btn_personal_information)
    LinearLayout mBtnPersonalInformation;

    @BindView(R.id.btn_follow_layout)
    RelativeLayout rlFollow;
    @BindView(R.id.btn_follow_txt)
    TextView btnFollow;
    /**
     * Created lazily in updateFollowButton, with its bounds set once. setCompoundDrawables, unlike
     * the WithIntrinsicBounds variant, draws nothing until bounds are set.
     */
    Drawable followIcon;
    /**
     * Shared by the delete and take-off confirmations. Each build replaces the reference, and the
     * button listeners dismiss whatever dialog the field holds when they are clicked.
     */
    AlertDialog confirmDialog;

    @BindView(R.id.tv_remark)
    TextView tv_remark;
    @BindView(R.id.tv_construction_location)
    TextView construction_location;
    @BindView(R.id.tv_device_type)
    TextView device_type;
    @BindView(R.id.tv_amount)
    TextView tv_amount;
    @BindView(R.id.tv_approach_time)
    TextView approach_time;
    @BindView(R.id.tv_limit_time)
    TextView limit_time;

    @BindView(R.id.rl_content_dis)
    RelativeLayout content_dis;

    /**
     * Filled by Dagger in initListener, or replaced through setPresenter.
     */
    @Inject
    WantedDetailPresenter presenter;

    /**
     * Null until showDetail stores a response. Apart from the call button, handleFollowClick and
     * the two follow-result callbacks, handlers assume it is set.
     */
    private WantedDetailEntity wantedDetail;
    /**
     * True only when both the current user id and the author id are non-null and equal.
     */
    private boolean isSelf;
    /**
     * Set in showDetail from DateCompareUtil.isDifferentDay(updateTime, createTime). It both gates
     * the refresh action and greys its label.
     */
    private boolean canRefresh;
    /**
     * Read once when the activity is constructed, so logging in while this screen is open does not
     * change it.
     */
    private String currentUserId = MMApplication.getInstance().getLoginInfos().getUid();
    private String wantedId;
    /**
     * One builder is reused for all three confirmation dialogs, so each setView replaces the
     * previous content. setCancelable(false), set by the delete and take-off paths, stays on the
     * builder for any dialog built later.
     */
    AlertDialog.Builder dialogBuilder;
    /**
     * Built on first unfollow and then shown again on later taps without being rebuilt.
     */
    AlertDialog unfollowDialog;
    private BottomMoreDialog moreDialog;
    /**
     * When true, initData makes the author block non-clickable.
     */
    private boolean fromHomePage = false;


    /**
     * Starts WantedDetailsActivity.
     *
     * @param context the context was used
     */
    public static void start(Context context, String id) {
        // initData reads the "id" extra. Because "home_page" is absent here, it reads as false.
        Intent intent = new Intent(context, WantedDetailsActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Starts WantedDetailsActivity.
     *
     * @param context  the context was used
     * @param fromHome true: opened from a personal homepage
     */
    public static void startFromHomePage(Context context, String id, boolean fromHome) {
        Intent intent = new Intent(context, WantedDetailsActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        bundle.putBoolean("home_page", fromHome);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Uses request code 110. The fragment gets RESULT_OK after collection, refresh, delete or
     * shelf actions.
     */
    public static void startForResult(Fragment fragment, String id) {
        Intent intent = new Intent(fragment.getContext(), WantedDetailsActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        intent.putExtras(bundle);
        fragment.startActivityForResult(intent, 110);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created before any dialog path runs, because the delete, take-off and unfollow dialogs
        // all build from it.
        dialogBuilder = new AlertDialog.Builder(this);
        // Relies on views being bound by the time super.onCreate returns. The right title button
        // opens a WaringDialog tagged "want" through the framework fragment manager.
        mTitleView.setBtnRightOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WaringDialog.newInstance()
                        .show(getFragmentManager(), "want");
            }
        });
        // Needed for onEventMainThread to receive follow updates. It is paired with unregister in
        // onDestroy.
        EventBus.getDefault().register(this);
    }

    /**
     * Receives follow changes from showFollowResult, showUnfollowResult or any other poster. Only events whose
     * user id matches this posting's author update the stored followType and redraw the button.
     * For example, showFollowResult posts (authorId, "1"), which arrives here and switches the label to
     * 已关注. MAIN delivery lets it touch views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(InfoUpdateEvent.UpdateFollowEvent event) {
        if (event != null && wantedDetail != null && event.getuId().equals(wantedDetail.getAuthor().getUserId())) {
            wantedDetail.getDetails().setFollowType(event.getFollowType());
            updateFollowButton();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wanted_details;
    }

    @Override
    protected void initListener() {
        super.initListener();
        // Builds the lease component with this activity as the view and injects presenter. This
        // must happen before initData calls presenter.requestDetail.
        DaggerLeaseComponent.builder()
                .dependencyModule(new DependencyModule(context, this))
                .leaseModule(new LeaseModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initData() {
        super.initData();
        Bundle bundle = getIntent().getExtras();
        // Without extras no request is sent and the screen stays empty.
        if (bundle == null) {
            return;
        }
        wantedId = bundle.getString("id");
        // getBoolean returns false when the key is absent, as it is for start and startForResult.
        fromHomePage = bundle.getBoolean("home_page");

        if (fromHomePage) {
            mBtnPersonalInformation.setClickable(false);
        }
        // The response is delivered to showDetail, and failures go to showError.
        presenter.requestDetail(wantedId);
    }

    @Override
    public void showDetail(BaseResponse<WantedDetailEntity> response) {
        // A response with null data leaves any earlier wantedDetail in place.
        if (response.getData() != null) {
            wantedDetail = response.getData();
        }
        if (wantedDetail == null) {
            return;
        }
        // A logged-out user, whose uid is null, always gets isSelf false and so sees the visitor
        // bar.
        if (currentUserId != null && wantedDetail.getAuthor().getUserId() != null) {
            isSelf = wantedDetail.getAuthor().getUserId().equals(currentUserId);
        } else {
            isSelf = false;
        }
        canRefresh = DateCompareUtil.isDifferentDay(wantedDetail.getDetails().getUpdateTime(), wantedDetail.getDetails().getCreateTime());
        updateView();
    }

    /**
     * Requires wantedDetail to be set. It redraws every field from the entity, so it can run again
     * after a fresh response.
     */
    private void updateView() {
        // The owner gets the manage bar (refresh, shelf toggle, more) and no follow button. A
        // visitor gets the contact bar, with the follow button drawn from followType.
        if (isSelf) {
            mMyself.setVisibility(View.VISIBLE);
            mFlOther.setVisibility(View.GONE);
            rlFollow.setVisibility(View.GONE);
        } else {
            mMyself.setVisibility(View.GONE);
            mFlOther.setVisibility(View.VISIBLE);
            updateFollowButton();
        }

        // isOff "0" shows the off-shelf badge, labels the toggle 上架 and hides refresh. INVISIBLE
        // keeps its space so the bar layout does not shift. Any other value shows 下架 and makes
        // refresh visible again.
        if (wantedDetail.getDetails().getIsOff().equals("0")) {
            isoff_img.setVisibility(View.VISIBLE);
            mBtnDownUp.setText("上架");
            Drawable drawable = getResources().getDrawable(R.mipmap.ic_detail_up);
            mBtnDownUp.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            mBtnRefresh.setVisibility(View.INVISIBLE);
        } else {
            isoff_img.setVisibility(View.GONE);
            mBtnDownUp.setText("下架");
            Drawable drawable = getResources().getDrawable(R.mipmap.ic_detail_down);
            mBtnDownUp.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            mBtnRefresh.setVisibility(View.VISIBLE);
        }

        // Only greys the label. The button still receives clicks, and onClick answers them with a
        // toast.
        if (!canRefresh) {
            mBtnRefresh.setTextColor(Color.parseColor("#999999"));
        }
        pepName.setText(wantedDetail.getAuthor().getName());
        browser_num.setText("浏览：" + wantedDetail.getDetails().getBrowser());
        // The author icon path is appended to UrlConstant.BASE_IMAGE_URL, with a default portrait
        // shown while it loads or if it is missing.
        ImageLoaderManager.with(context)
                .load(UrlConstant.BASE_IMAGE_URL + wantedDetail.getAuthor().getIcon())
                .placeholder(R.mipmap.ic_mine_portrait_default)
                .transform(3)
                .into(mRelHead);

        // Times arrive as second strings and are multiplied by 1000 to get milliseconds, for
        // example "1500000000" becomes 1500000000000. If the create time fails to parse, the
        // update label is skipped too. If only the update time fails, the create label is already
        // set.
        try {
            createName.setText("发布：" + DateUtils.formatTime(Long.parseLong(wantedDetail.getDetails().getCreateTime()) * 1000, "yyyy-MM-dd"));
            updatetime.setText(DateUtils.getUpdateDesc(Long.parseLong(wantedDetail.getDetails().getUpdateTime()) * 1000));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // An empty description shows the placeholder 暂无备注 instead of a blank line.
        if (!wantedDetail.getDetails().getDescription().equals("")) {
            tv_remark.setText(wantedDetail.getDetails().getDescription());
        } else {
            tv_remark.setText("暂无备注");
        }
        construction_location.setText(wantedDetail.getDetails().getAreaName());
        device_type.setText(wantedDetail.getDetails().getDeviceType());
        tv_amount.setText(wantedDetail.getDetails().getNums());
        // The start time uses the same seconds-to-milliseconds conversion, formatted as
        // yyyy-MM-dd.
        approach_time.setText(DateUtils.formatTime(Long.parseLong(wantedDetail.getDetails().getStartTime()) * 1000, "yyyy-MM-dd"));
        limit_time.setText(wantedDetail.getDetails().getTimeLimit());

        // "0" draws the unchecked collect icon and any other value draws the checked one. collect
        // and cancelCollect later flip the flag and the icon locally.
        if (wantedDetail.getDetails().getIsFavorite().equals("0")) {
            Drawable drawable = getResources().getDrawable(R.mipmap.ic_operation_collect_unchecked);
            mBtnCollection.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        } else {
            Drawable drawable = getResources().getDrawable(R.mipmap.ic_operation_collect_checked);
            mBtnCollection.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        }
    }

    /**
     * "0" means not following: the label reads 关注 with the cached plus icon and the follow
     * background. Any other value, including null (since "0".equals is null-safe), shows 已关注 with
     * no icon and the unfollow background.
     */
    private void updateFollowButton() {
        if ("0".equals(wantedDetail.getDetails().getFollowType())) {
            btnFollow.setText("关注");
            if (followIcon == null) {
                followIcon = getResources().getDrawable(R.mipmap.ic_follow_add);
                followIcon.setBounds(0, 0, followIcon.getMinimumWidth(), followIcon.getMinimumHeight());
            }
            btnFollow.setCompoundDrawables(followIcon, null, null, null);
            rlFollow.setBackgroundResource(R.drawable.bg_btn_follow);
        } else {
            btnFollow.setText("已关注");
            btnFollow.setCompoundDrawables(null, null, null, null);
            rlFollow.setBackgroundResource(R.drawable.bg_btn_unfollow);
        }
    }

    /**
     * One ButterKnife handler for every action button. The back button has its own handler in
     * onBtnBackClick.
     */
    @OnClick({R.id.btn_down_up, R.id.btn_follow_layout, R.id.btn_refresh, R.id.btn_personal_information, R.id.btn_call, R.id.btn_chat, R.id.btn_share, R.id.btn_shares,
            R.id.btn_collection, R.id.btn_more})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_call:
                // Checks each value passed to MikangCallHelper and does nothing if any is missing.
                // "wanted" is passed along with the posting id, author id and mobile.
                if (wantedDetail==null ||wantedDetail.getDetails().getId()==null || wantedDetail.getAuthor().getUserId()==null
                        || wantedDetail.getAuthor().getMobile()==null){
                    return;
                }
                MikangCallHelper.newInstance()
                        .start(this,
                                "wanted",
                                wantedDetail.getDetails().getId(),
                                wantedDetail.getAuthor().getUserId(),
                                wantedDetail.getAuthor().getMobile()
                        );
                break;
            case R.id.btn_chat:
                // Returns without opening the chat when checkLoggedIn reports false.
                if (!LoginActivity.checkLoggedIn(this)) {
                    return;
                }
                RongHelper.startPrivateChat(this, wantedDetail.getAuthor().getUserId(), wantedDetail.getAuthor().getName());
                break;
            case R.id.btn_collection:
                // The current favorite flag picks which request runs. setResult is called right
                // away, before the network reply, so the caller reloads whether or not the request
                // succeeds.
                if (!LoginUtils.ensureLoginOrStartLogin(this)) {
                    return;
                }
                if (wantedDetail.getDetails().getIsFavorite().equals("1")) {
                    DebugLog.logInfo(wantedDetail.getDetails().getIsFavorite());
                    cancelCollect(wantedId);
                    setResult(RESULT_OK);
                } else {
                    DebugLog.logInfo(wantedDetail.getDetails().getIsFavorite());
                    collect(wantedId);
                    setResult(RESULT_OK);
                }
                break;
            case R.id.btn_share:
                share();
                break;
            case R.id.btn_shares:
                share();
                break;
            case R.id.btn_more:

                // A new bottom dialog is built on every tap and stored in moreDialog so its
                // listeners can dismiss it. Edit finishes this screen and then opens
                // FormActivity.startForEdit with 5 and the posting id.
                moreDialog = new BottomMoreDialog.Builder(context)
                        .setCancelableOnTouchOutside(true)
                        .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                        .setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                        .setContentView(R.layout.btn_bottom_detail_more)
                        .setShowUpDown(false)
                        .setOnClickListener(R.id.btn_more_edit, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                moreDialog.dismiss();
                                finish();
                                FormActivity.startForEdit(context, 5, wantedId,"");
                            }
                        })
                        .setOnClickListener(R.id.btn_more_delete, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                moreDialog.dismiss();
                                // The delete confirmation reuses dialogBuilder and replaces
                                // confirmDialog. Only confirm calls presenter.requestDelete with
                                // the posting id and sets RESULT_OK.
                                View v1 = LayoutInflater.from(context).inflate(R.layout.logout_confirm_hint, null);
                                final TextView title = (TextView) v1.findViewById(R.id.text_title);
                                TextView text = (TextView) v1.findViewById(R.id.text_hint);
                                title.setText("提示");
                                text.setText("确定删除这条求租信息？");
                                dialogBuilder.setView(v1);
                                dialogBuilder.setCancelable(false);
                                confirmDialog = dialogBuilder.create();
                                v1.findViewById(R.id.btn_cancel);
                                v1.findViewById(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        confirmDialog.dismiss();
                                        presenter.requestDelete(wantedId);
                                        setResult(RESULT_OK);
                                    }
                                });
                                v1.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        confirmDialog.dismiss();
                                    }
                                });
                                confirmDialog.show();
                            }
                        })
                        .build();
                moreDialog.show();

                break;
            case R.id.btn_refresh:
                // Sends the posting id to presenter.requestRefresh only when canRefresh is true.
                // Otherwise it toasts that refresh is allowed once a day.
                if (canRefresh) {
                    presenter.requestRefresh(wantedDetail.getDetails().getId());
                    setResult(RESULT_OK);
                } else {
                    ToastUtil.showToast("每天只能刷新一次哦明天再来刷新吧！");
                }
                break;
            case R.id.btn_follow_layout:
                // Following needs a login. If ensureLoginOrStartLogin returns false, this screen
                // finishes.
                if (LoginUtils.ensureLoginOrStartLogin(context)) {
                    handleFollowClick();
                } else {
                    finish();
                }
                break;
            case R.id.btn_down_up:
                // An off-shelf posting is sent to presenter.requestSoldUp, and the success toast
                // shows immediately, before any reply. An on-shelf posting first asks for
                // confirmation in showTakeOffDialog.
                if (wantedDetail.getDetails().getIsOff().equals("0")) {
                    presenter.requestSoldUp(wantedDetail.getDetails().getId());
                    setResult(RESULT_OK);
                    ToastUtil.showToast("上架成功！");
                } else {
                    showTakeOffDialog(wantedId);
                }
                break;
            case R.id.btn_personal_information:
                // A logged-in viewer opens their own homepage or the author's, chosen by comparing
                // the author id with currentUserId. A logged-out viewer is sent to LoginActivity.
                if (LoginUtils.isLoggedIn()) {
                    if (wantedDetail.getAuthor().getUserId().equals(currentUserId)) {
                        MinePersonalHomepageActivity.start(context, wantedDetail.getAuthor().getUserId());
                    } else {  // 查看信息
                        OtherPersonalHomepageActivity.start(context, wantedDetail.getAuthor().getUserId());
                    }
                } else {  // 登录
                    startActivity(new Intent(context, LoginActivity.class));
                }
                break;
        }
    }

    /**
     * Returns quietly if the detail is not loaded. followType "0" sends presenter.requestFollow
     * with the author id right away. Otherwise it shows the unfollow confirmation, whose confirm
     * sends presenter.requestUnfollow with the author id. The dialog is built once from the shared
     * dialogBuilder, and its listener reads wantedDetail at click time.
     */
    private void handleFollowClick() {
        if (wantedDetail == null || wantedDetail.getDetails() == null || wantedDetail.getAuthor() == null) {
            return;
        }
        if ("0".equals(wantedDetail.getDetails().getFollowType())) {// 关注
            presenter.requestFollow(wantedDetail.getAuthor().getUserId());
        } else {// 取消关注
            if (unfollowDialog == null) {
                View confirmLayout = LayoutInflater.from(context).inflate(R.layout.logout_confirm_hint, null);
                ((TextView) confirmLayout.findViewById(R.id.text_title)).setText("提示");
                ((TextView) confirmLayout.findViewById(R.id.text_hint)).setText("确定不再关注此人？");
                dialogBuilder.setView(confirmLayout);
                unfollowDialog = dialogBuilder.create();
                // 按键监听
                confirmLayout.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        unfollowDialog.dismiss();
                    }
                });
                confirmLayout.findViewById(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        presenter.requestUnfollow(wantedDetail.getAuthor().getUserId());
                        unfollowDialog.dismiss();
                    }
                });
            }

            unfollowDialog.show();
        }
    }

    /**
     * Builds a new dialog on every call and stores it in confirmDialog. Cancel only dismisses.
     * Confirm sends presenter.requestSoldOut with the given id and sets RESULT_OK.
     */
    public void showTakeOffDialog(final String id) {
        View v1 = LayoutInflater.from(context).inflate(R.layout.logout_confirm_hint, null);
        final TextView title = (TextView) v1.findViewById(R.id.text_title);
        TextView text = (TextView) v1.findViewById(R.id.text_hint);
        title.setText("提示");
        text.setText("您确定要下架这条求租信息吗？");
        dialogBuilder.setView(v1);
        dialogBuilder.setCancelable(false);
        confirmDialog = dialogBuilder.create();
        v1.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmDialog.dismiss();
            }
        });
        v1.findViewById(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmDialog.dismiss();
                presenter.requestSoldOut(id);
                setResult(RESULT_OK);
            }
        });


        confirmDialog.show();
    }

    /**
     * The share title is 求租 plus the device type. The body lists the start date, the area and the
     * description, or the fallback 详细条件，可电话联系。 when the description is null or empty. The image is
     * UrlConstant.BUYCARS_CONTENT_IMG_URL. Only success and cancel produce toasts; start and error
     * are silent.
     */
    private void share() {
        new AppShareDialog(context)
                .setShareData("https://h5.sharehost.example/wap/business_manager/share/seekdetail.html?id=" + wantedId,
                        "求租" + wantedDetail.getDetails().getDeviceType(),
                        "进场时间：" + DateUtils.formatTime(Long.parseLong(wantedDetail.getDetails().getStartTime()) * 1000, "yyyy-MM-dd")
                                + "\n施工位置：" + wantedDetail.getDetails().getAreaName()
                                + "\n备注：" + ((wantedDetail.getDetails().getDescription() != null
                                && !wantedDetail.getDetails().getDescription().isEmpty()) ? wantedDetail.getDetails().getDescription() : "详细条件，可电话联系。"),
                        UrlConstant.BUYCARS_CONTENT_IMG_URL,
                        new ShareUtil.ShareCallback() {
                            @Override
                            public void onStart2(int type) {

                            }

                            @Override
                            public void onResult2(int type) {
                                ToastUtil.showToast(FormatUtils.getString(MMApplication.getContext(), R.string.string_share_success));
                            }

                            @Override
                            public void onError2(int type, Throwable t) {

                            }

                            @Override
                            public void onCancel(int type) {
                                ToastUtil.showToast(FormatUtils.getString(MMApplication.getContext(), R.string.string_share_cancel));
                            }
                        })
                .show();
    }

    /**
     * On success it sets the local flag to "1" and draws the checked icon, so the next tap takes
     * the cancelCollect branch. On failure the flag is unchanged, so the next tap tries collect
     * again.
     */
    private void collect(String id) {
        ApiRequests.getInstance().addWantedFavorite(id, context, new ResponseCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse result, String message) {
                ToastUtil.showToast("收藏成功!");
                wantedDetail.getDetails().setIsFavorite("1");
                Drawable drawable = getResources().getDrawable(R.mipmap.ic_operation_collect_checked);
                mBtnCollection.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            }

            @Override
            public void onFailure(int code, String message) {
                ToastUtil.showToast("收藏失败!");
            }
        }, this);
    }

    /**
     * Mirror of collect: on success it sets the flag to "0" and draws the unchecked icon, so the
     * next tap collects again.
     */
    private void cancelCollect(String id) {
        ApiRequests.getInstance().removeWantedFavorite(id, context, new ResponseCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse result, String message) {
                ToastUtil.showToast("取消收藏成功!");
                wantedDetail.getDetails().setIsFavorite("0");
                Drawable drawable = getResources().getDrawable(R.mipmap.ic_operation_collect_unchecked);
                mBtnCollection.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            }

            @Override
            public void onFailure(int code, String message) {
                ToastUtil.showToast("取消收藏失败!");
            }
        }, this);
    }

    @OnClick(R.id.btn_back)
    void onBtnBackClick() {
        finish();
    }

    /**
     * Reveals the content_dis layout and shows the server message as a toast.
     */
    @Override
    public void showError(int code, String message) {
        content_dis.setVisibility(View.VISIBLE);
        ToastUtil.showToast(message);
    }

    /**
     * Closes the screen whenever the presenter calls it.
     */
    @Override
    public void showDeleted() {
        finish();
    }

    /**
     * Does nothing if the detail is not loaded. On success it posts a follow event with "1", which
     * onEventMainThread turns into the 已关注 button state.
     */
    @Override
    public void showFollowResult(boolean success) {
        if (wantedDetail == null || wantedDetail.getDetails() == null) return;
        if (success) {
            EventBus.getDefault().post(new InfoUpdateEvent.UpdateFollowEvent(wantedDetail.getAuthor().getUserId(), "1"));
            ToastUtil.showToast("关注成功");
        } else {
            ToastUtil.showToast("关注失败");
        }
    }

    /**
     * Same as showFollowResult but posts "0", so onEventMainThread redraws the button back to 关注 after
     * an unfollow.
     */
    @Override
    public void showUnfollowResult(boolean success) {
        if (wantedDetail == null || wantedDetail.getDetails() == null) return;
        if (success) {
            EventBus.getDefault().post(new InfoUpdateEvent.UpdateFollowEvent(wantedDetail.getAuthor().getUserId(), "0"));
            ToastUtil.showToast("取消关注成功");
        } else {
            ToastUtil.showToast("取消关注失败");
        }
    }

    @Override
    public void setPresenter(WantedDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes the result to UMShareAPI so the share callbacks fire when the user returns from
        // the target app.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the register in onCreate so the bus stops delivering events to this destroyed
        // activity.
        EventBus.getDefault().unregister(this);
    }
}
