/*
 * Shows one "buy wanted" posting for used machinery, loaded by id through an injected presenter,
 * and switches between owner controls (re-list or take down, refresh, more/edit/delete) and
 * visitor controls (call, chat, follow, favorite). The presenter is injected in initListener, and
 * initData asks it to load the detail. The presenter then calls back through the
 * PublishContracts.BuyCarDetailView methods. onDetailLoaded stores the author and details and
 * derives the owner, shelf and refresh flags that bindDetailViews and the click handler later
 * read. Follow changes travel over EventBus, so this page and any other subscriber update their
 * follow buttons from the same event.
 */
package com.garlatro.mmmanager.mine.minepublish.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.util.ArrayMap;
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

import chat.RongHelper;

import com.example.imagelib.ImageLoaderManager;
import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.activity.base.BaseActivity;
import com.garlatro.mmmanager.app.DependencyModule;
import com.garlatro.mmmanager.app.MMApplication;
import com.garlatro.mmmanager.common.ArgumentMap;
import com.garlatro.mmmanager.common.UrlConstant;
import com.garlatro.mmmanager.form.FormActivity;
import com.garlatro.mmmanager.mine.homepage.MinePersonalHomepageActivity;
import com.garlatro.mmmanager.mine.homepage.OtherPersonalHomepageActivity;
import com.garlatro.mmmanager.mine.minepublish.entity.BuyCarDetailResponse;
import com.garlatro.mmmanager.model.normal.InfoUpdateEvent;
import com.garlatro.mmmanager.util.DateCompareUtil;
import com.garlatro.mmmanager.util.DateUtils;
import com.garlatro.mmmanager.util.DebugLog;
import com.garlatro.mmmanager.util.LoginHelper;
import com.garlatro.mmmanager.util.ShareUtil;
import com.garlatro.mmmanager.util.ToastUtil;
import com.garlatro.mmmanager.view.BottomMoreDialog;
import com.garlatro.mmmanager.view.dialog.WaringDialog;
import com.garlatro.mmmanager.view.mikang.MikangCallHelper;
import com.garlatro.mmmanager.view.share.AppShareDialog;
import com.garlatro.mmmanager.view.titleview.CommonTitleView;
import com.garlatro.response.BaseResponse;
import com.umeng.socialize.UMShareAPI;

import mine.publish.contract.PublishContracts;

import mine.publish.di.DaggerMinePublishComponent;
import mine.publish.di.MinePublishModule;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.mine.presenter.BuyCarDetailPresenter;

public class BuyCarDetailsActivity extends BaseActivity implements ShareUtil.ShareCallback, PublishContracts.BuyCarDetailView {

    /**
     * Filled by the Dagger component built in initListener; every click handler and initData
     * assume injection has already happened.
     */
    @Inject
    BuyCarDetailPresenter presenter;

    /**
     * Posting id read from the launching intent in initView and passed to every presenter request.
     */
    private String buyId;
    private BuyCarDetailResponse detailResponse;
    /**
     * details and author stay null until a status-200 response arrives, so handlers that
     * dereference them depend on the detail having loaded.
     */
    private BuyCarDetailResponse.Details details;
    private BuyCarDetailResponse.Author author;

    /**
     * Copied from details.isOff(); the value "0" selects the re-list label and action, and any
     * other value selects the take-down ones.
     */
    private String offShelfStatus;
    /**
     * True only when both the author id and the current user id are non-null and equal.
     */
    private boolean isOwner;
    private boolean isFavorite;
    /**
     * Result of DateCompareUtil.isDifferentDay(updateTime, createTime); when false, the refresh
     * button is greyed and pressing it only shows a toast.
     */
    private boolean canRefresh;
    /**
     * Set from the "home_page" extra; when true the author block is made unclickable.
     */
    private boolean fromHomePage = false;

    /**
     * Argument map captured once in initData and reused by the delete and take-down confirmations,
     * while other requests fetch a new one from ArgumentMap each time.
     */
    private ArrayMap<String, Object> requestArgs;
    /**
     * One builder shared by the follow, delete and take-down dialogs; each caller replaces its
     * view before create().
     */
    AlertDialog.Builder dialogBuilder;
    AlertDialog deleteDialog;
    private BottomMoreDialog moreDialog;
    AlertDialog followDialog;
    /**
     * Created lazily with explicit bounds, because setCompoundDrawables draws nothing for a
     * drawable whose bounds were never set.
     */
    Drawable followIcon;

    /**
     * Read once when the activity object is constructed, not re-read after a login made from this
     * page.
     */
    private String currentUserId = MMApplication.getInstance().getLoginInfos().getUid();

    @BindView(R.id.tv_brandName)
    TextView brandName;
    @BindView(R.id.tv_description)
    TextView description;
    @BindView(R.id.tv_areaName)
    TextView areaName;
    @BindView(R.id.tv_updateTime)
    TextView updateTime;
    @BindView(R.id.tv_deviceType)
    TextView deviceType;
    @BindView(R.id.tv_price)
    TextView price;
    @BindView(R.id.tv_browser)
    TextView browser;
    @BindView(R.id.tv_name)
    TextView name;
    @BindView(R.id.tv_create_time)
    TextView createName;
    @BindView(R.id.release_head)
    ImageView release_head;

    @BindView(R.id.isoff_img)
    ImageView mIsoffImg;
    @BindView(R.id.btn_refresh)
    TextView mBtnRefresh;
    @BindView(R.id.btn_down_up)
    TextView mBtnDownUp;
    @BindView(R.id.btn_more)
    TextView mBtnMore;
    @BindView(R.id.btn_share)
    TextView mBtnShare;
    @BindView(R.id.btn_shares)
    TextView mBtnShares;
    @BindView(R.id.btn_back)
    TextView mBtnBack;
    @BindView(R.id.btn_call)
    TextView mBtnCall;
    @BindView(R.id.btn_chat)
    TextView mBtnChat;
    @BindView(R.id.btn_personal_information)
    LinearLayout mBtnPersonalInformation;
    @BindView(R.id.myself)
    FrameLayout mMyself;
    @BindView(R.id.fl_other)
    FrameLayout mFlOther;
    @BindView(R.id.titleView)
    CommonTitleView titleView;

    @BindView(R.id.btn_follow_txt)
    TextView btnFollow;
    @BindView(R.id.btn_follow_layout)
    RelativeLayout rlFollow;
    @BindView(R.id.btn_collection)
    TextView mBtnCollection;

    @BindView(R.id.rl_content_dis)
    RelativeLayout content_dis;

    @OnClick({R.id.btn_call, R.id.btn_chat,
            R.id.btn_collection, R.id.btn_down_up, R.id.btn_follow_layout, R.id.btn_more,
            R.id.btn_refresh, R.id.btn_share, R.id.btn_shares, R.id.btn_personal_information})
    public void onClick(View v) {
        // Call, chat, edit and share cases dereference details or author, so they assume
        // onDetailLoaded already succeeded.
        switch (v.getId()) {
            case R.id.btn_call://电话
                // Passes the "buy" type, the posting id, and the author's id and mobile to the
                // call helper.
                MikangCallHelper.newInstance().start(this, "buy", details.getId(), author.getUserId(), author.getMobile());
                break;
            case R.id.btn_chat:
                RongHelper.startPrivateChat(this, author.getUserId(), author.getName());
                break;
            case R.id.btn_collection:
                // Returns early when the user is not logged in; ensureLoginOrStartLogin is
                // expected to open the login flow in that case.
                if (!LoginHelper.ensureLoginOrStartLogin(this)) return;

                // The stored isFavorite picks add or remove; the icon is updated later through
                // setCollected, not here.
                if (isFavorite) {
                    DebugLog.logInfo("我要取消收藏");
                    presenter.delBuyCarFavorite(buyId, ArgumentMap.getInstance().getArgumentMap());
                    // RESULT_OK is set at once, before the request completes, so the caller sees a
                    // change even if the request later fails.
                    setResult(RESULT_OK);
                } else {
                    DebugLog.logInfo("我要添加收藏");
                    presenter.addBuyCarFavorite(buyId, ArgumentMap.getInstance().getArgumentMap());
                    setResult(RESULT_OK);
                }
                break;
            case R.id.btn_down_up:
                // "0" means the posting is off the shelf, so the button calls markBuyCarSoldUp
                // directly; otherwise a confirmation dialog runs first.
                if (offShelfStatus.equals("0")) {
                    presenter.markBuyCarSoldUp(buyId, ArgumentMap.getInstance().getArgumentMap());
                    setResult(RESULT_OK);
                } else {
                    showOffShelfDialog(buyId);
                }
                break;
            case R.id.btn_follow_layout:
                // Unlike the favorite case, a failed login check closes this page instead of
                // staying on it.
                boolean isLogin = LoginHelper.ensureLoginOrStartLogin(context);
                if (isLogin) {
                    toggleFollow();
                } else {
                    finish();
                }
                break;
            case R.id.btn_more:
                // The more button only sends a request to the presenter; the sheet itself appears
                // through the showMoreDialog callback.
                presenter.showMoreDialog(buyId, ArgumentMap.getInstance().getArgumentMap());
                break;
            case R.id.btn_personal_information:
                // The author null check guards taps made before the detail loads; the user's own
                // id opens the personal homepage, and any other id opens the other-user homepage.
                if (LoginHelper.ensureLoginOrStartLogin(this) && author != null) {
                    if (author.getUserId().equals(currentUserId)) {
                        MinePersonalHomepageActivity.start(context, author.getUserId());
                    } else {
                        OtherPersonalHomepageActivity.start(context, author.getUserId());
                    }
                }
                break;
            case R.id.btn_refresh:
                // The toast says refreshing is limited to once a day and asks the user to come
                // back tomorrow.
                if (canRefresh) {
                    presenter.refreshBuyCarDetail(buyId, ArgumentMap.getInstance().getArgumentMap());
                    setResult(RESULT_OK);
                } else {
                    ToastUtil.showToast("每天只能刷新一次哦明天再来刷新吧！");
                    mBtnRefresh.setTextColor(Color.parseColor("#999999"));
                }
                break;
            case R.id.btn_share:
            case R.id.btn_shares:
                // The share link embeds buyId; the title is the device type plus a suffix, and the
                // body lists area and price.
                String url = "https://h5.app.example/wap/business_manager/share/buycarsdetail.html?id=" + buyId;
                new AppShareDialog(this)
                        .setShareData(url, details.getDeviceType() + "-二手机求购", "求购地区 : " + details.getAreaName() + "\n求购价格 : " + details.getPrice(), UrlConstant.BUYCARS_CONTENT_IMG_URL, this)
                        .show();
                break;
        }
    }

    /**
     * Follow type "0" follows straight away; any other value asks for confirmation before
     * unfollowing. In both branches the button updates only when the follow event comes back.
     */
    private void toggleFollow() {
        // Does nothing until the detail has loaded.
        if (details == null || author == null) return;
        if ("0".equals(details.getFollowType())) {
            presenter.follow(author.getUserId());
        } else {
            // The confirmation dialog is built once and reused, so its listeners always use the
            // author known when it was first created.
            if (followDialog == null) {
                View dialog = LayoutInflater.from(context).inflate(R.layout.logout_confirm_hint, null);
                ((TextView) dialog.findViewById(R.id.text_title)).setText("提示");
                ((TextView) dialog.findViewById(R.id.text_hint)).setText("确定不再关注此人？");
                dialogBuilder.setView(dialog);
                followDialog = dialogBuilder.create();
                dialog.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        followDialog.dismiss();
                    }
                });
                dialog.findViewById(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        presenter.unfollow(author.getUserId());
                        followDialog.dismiss();
                    }
                });
            }
            followDialog.show();
        }
    }

    /**
     * Starts the page without the "home_page" flag, which getBoolean in initView then reads as
     * false.
     */
    public static void start(Context context, String buyId) {
        Intent intent = new Intent(context, BuyCarDetailsActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("buyId", buyId);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Same launch, but homePage is stored as "home_page"; true makes the author block unclickable.
     */
    public static void start(Context context, String buyId, boolean homePage) {
        Intent intent = new Intent(context, BuyCarDetailsActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("buyId", buyId);
        bundle.putBoolean("home_page", homePage);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Assumes the views were bound during super.onCreate, since titleView is used right after
        // it.
        titleView.setBtnRightOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WaringDialog.newInstance().show(getFragmentManager(), "buy");
            }
        });

        // Registration is paired with the unregister in onDestroy so the bus keeps no reference to
        // a destroyed activity.
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(InfoUpdateEvent.UpdateFollowEvent event) {
        // Only events for this page's author apply. For example, onFollowResult(true) posts
        // (authorId, "1"); this handler sets followType to "1", and updateFollowButton then shows
        // the followed state.
        if (null != event && author != null && details != null && event.getuId().equals(author.getUserId())) {
            details.setFollowType(event.getFollowType());
            updateFollowButton();
        }
    }

    @Override
    protected void initView() {
        super.initView();
        Bundle bundle = getIntent().getExtras();
        // getExtras() is not null-checked, so the activity must be started with a bundle, as both
        // start methods do.
        buyId = bundle.getString("buyId");
        fromHomePage = bundle.getBoolean("home_page");
        if (fromHomePage) {
            mBtnPersonalInformation.setClickable(false);
        }
    }

    @Override
    protected void initData() {
        super.initData();
        // Presenter requests here require injection from initListener to have run first.
        requestArgs = ArgumentMap.getInstance().getArgumentMap();
        presenter.loadBuyCarDetail(buyId, requestArgs);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_buy_my_release;
    }

    @Override
    protected void initListener() {
        super.initListener();
        // The builder is created here, before any dialog can be shown, because the delete,
        // take-down and follow dialogs all need it.
        dialogBuilder = new AlertDialog.Builder(context);
        DaggerMinePublishComponent
                .builder()
                .dependencyModule(new DependencyModule(context, this))
                .minePublishModule(new MinePublishModule(this))
                .build()
                .injectBuyCarDetails(this);
    }

    @OnClick(R.id.btn_back)
    void onBtnBackClick() {
        finish();
    }

    @Override
    public void onDetailLoaded(BaseResponse<BuyCarDetailResponse> response) {
        // A null response is ignored, and so are statuses other than 200 and 500.
        if (response == null) {
            return;
        }
        int status = response.getStatus();
        if (status == 200) {
            detailResponse = response.getData();
            DebugLog.logInfo("页面详情" + response.getData().getDetails().getId());
            author = detailResponse.getAuthor();
            details = detailResponse.getDetails();
            // Every derived flag is recomputed on each successful load before bindDetailViews
            // reads it.
            offShelfStatus = details.isOff();
            if (currentUserId == null || author.getUserId() == null) {
                isOwner = false;
            } else {
                isOwner = author.getUserId().equals(currentUserId);
            }
            // Both arguments are passed as the raw strings from the response.
            canRefresh = DateCompareUtil.isDifferentDay(details.getUpdateTime(), details.getCreateTime());
            bindDetailViews();
        } else if (status == 500) {
            // On status 500 the rl_content_dis layout is shown and the server's info text is
            // toasted; no fields are bound.
            content_dis.setVisibility(View.VISIBLE);
            ToastUtil.showToast(response.getInfo());
        }
    }

    @Override
    public void showMoreDialog() {
        // Uses one layout with edit and delete entries; the up/down entry is hidden through
        // setShowUpDown(false).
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

                        // The page closes before the edit form opens, so returning from the form
                        // does not come back to this stale detail.
                        finish();
                        FormActivity.startForEdit(BuyCarDetailsActivity.this, 1, buyId, "");
                    }
                }).setOnClickListener(R.id.btn_more_delete, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        moreDialog.dismiss();
                        showDeleteDialog(buyId);
                    }
                }).build();
        moreDialog.show();
    }

    /**
     * Reuses the shared builder and the deleteDialog field. setCancelable(false) makes the cancel
     * and confirm buttons the only way to close it.
     */
    public void showDeleteDialog(final String buyId) {
        View dialog = LayoutInflater.from(context).inflate(R.layout.logout_confirm_hint, null);
        TextView title = (TextView) dialog.findViewById(R.id.text_title);
        TextView hint = (TextView) dialog.findViewById(R.id.text_hint);
        title.setText("提示");
        hint.setText("确定彻底删除这条求购信息？");
        dialogBuilder.setView(dialog);
        dialogBuilder.setCancelable(false);
        deleteDialog = dialogBuilder.create();
        dialog.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteDialog.dismiss();
            }
        });
        dialog.findViewById(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses requestArgs from initData, then dismisses the dialog and marks the result
                // OK without waiting for the request.
                presenter.deleteBuyCar(buyId, requestArgs);
                deleteDialog.dismiss();
                setResult(RESULT_OK);
            }
        });
        deleteDialog.show();

    }

    /**
     * Built like the delete dialog, but confirm calls markBuyCarSoldOut; it shares the deleteDialog
     * field, so only one of the two is tracked at a time.
     */
    public void showOffShelfDialog(final String buyId) {
        View dialog = LayoutInflater.from(context).inflate(R.layout.logout_confirm_hint, null);
        TextView title = (TextView) dialog.findViewById(R.id.text_title);
        TextView hint = (TextView) dialog.findViewById(R.id.text_hint);
        title.setText("提示");
        hint.setText("确定下架这台设备？");
        dialogBuilder.setView(dialog);
        dialogBuilder.setCancelable(false);
        deleteDialog = dialogBuilder.create();
        dialog.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteDialog.dismiss();
            }
        });
        dialog.findViewById(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.markBuyCarSoldOut(buyId, requestArgs);
                deleteDialog.dismiss();
                setResult(RESULT_OK);
            }
        });
        deleteDialog.show();
    }

    @Override
    public void exitPage() {
        finish();
    }

    /**
     * Matches the greyed look that bindDetailViews gives when canRefresh is false.
     */
    @Override
    public void onRefreshLimited() {
        mBtnRefresh.setTextColor(Color.parseColor("#999999"));
    }

    @Override
    public void setCollected(boolean isFav) {
        isFavorite = isFav;
        if (isFav) {
            Drawable drawable = getResources().getDrawable(R.mipmap.ic_operation_collect_checked);
            mBtnCollection.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        } else {
            Drawable drawable = getResources().getDrawable(R.mipmap.ic_operation_collect_unchecked);
            mBtnCollection.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        }
    }

    @Override
    public void onFollowResult(boolean success) {
        // Follow success is broadcast instead of applied here, so the subscriber updates this page
        // along with any others.
        if (author != null) {
            if (success) {
                EventBus.getDefault().post(new InfoUpdateEvent.UpdateFollowEvent(author.getUserId(), "1"));
                ToastUtil.showToast("关注成功");
            } else {
                ToastUtil.showToast("关注失败");
            }
        }
    }

    @Override
    public void onUnfollowResult(boolean success) {
        // Posts follow type "0", which makes updateFollowButton show the unfollowed state again.
        if (author != null) {
            if (success) {
                EventBus.getDefault().post(new InfoUpdateEvent.UpdateFollowEvent(author.getUserId(), "0"));
                ToastUtil.showToast("取消关注成功");
            } else {
                ToastUtil.showToast("取消关注失败");
            }
        }
    }

    @Override
    public void setPresenter(BuyCarDetailPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * The loading-lifecycle callbacks below are left empty, so start, error, cancel and completion
     * events have no effect on this page.
     */
    @Override
    public void onStart2(int loadType) {

    }

    @Override
    public void onError2(int loadType, Throwable e) {

    }

    @Override
    public void onCancel(int bus) {

    }

    @Override
    public void onResult2(int loadType) {

    }

    @Override
    public void onLoadComplete(int loadType) {

    }

    public void bindDetailViews() {

        // Owners get the management bar and no follow button; visitors get the contact bar and a
        // follow button that reflects followType.
        if (isOwner) {
            mMyself.setVisibility(View.VISIBLE);
            mFlOther.setVisibility(View.GONE);
            // Off the shelf ("0") shows the off badge and a re-list action and hides refresh,
            // using INVISIBLE so the layout keeps its space.
            if (offShelfStatus.equals("0")) {
                mIsoffImg.setVisibility(View.VISIBLE);
                mBtnDownUp.setText("上架");
                Drawable drawable = getResources().getDrawable(R.mipmap.ic_detail_up);
                mBtnDownUp.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                mBtnRefresh.setVisibility(View.INVISIBLE);
            } else {
                mIsoffImg.setVisibility(View.GONE);
                mBtnDownUp.setText("下架");
                Drawable drawable = getResources().getDrawable(R.mipmap.ic_detail_down);
                mBtnDownUp.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                mBtnRefresh.setVisibility(View.VISIBLE);
            }
            if (!canRefresh) {
                mBtnRefresh.setTextColor(Color.parseColor("#999999"));
            }
            rlFollow.setVisibility(View.GONE);
        } else {
            mMyself.setVisibility(View.GONE);
            mFlOther.setVisibility(View.VISIBLE);
            updateFollowButton();
        }

        // The avatar URL is BASE_IMAGE_URL joined to the author's icon path, with the default
        // portrait as placeholder.
        ImageLoaderManager.with(context)
                .load(UrlConstant.BASE_IMAGE_URL + author.getIcon())
                .placeholder(R.mipmap.ic_mine_portrait_default)
                .transform(3)
                .into(release_head);

        name.setText(author.getName());
        browser.setText("浏览: " + details.getBrowser());
        try {
            // Times arrive as second strings and are multiplied by 1000 for milliseconds; for
            // example, "1500000000" becomes 1500000000000. A non-numeric value throws inside the
            // try, and the other fields still bind.
            createName.setText("发布: " + DateUtils.formatTime(Long.parseLong(details.getCreateTime()) * 1000, "yyyy-MM-dd"));
            updateTime.setText(DateUtils.getUpdateDesc(Long.parseLong(details.getUpdateTime()) * 1000));
        } catch (Exception e) {
            e.printStackTrace();
        }

        deviceType.setText(details.getDeviceType());
        brandName.setText(details.getBrandName());
        areaName.setText(details.getAreaName());
        price.setText(details.getPrice());
        description.setText(details.getDescription());

        // Zero means not favorited; any other value counts as favorited.
        if (details.getIsFavorite() == 0) {
            isFavorite = false;
            Drawable drawable = getResources().getDrawable(R.mipmap.ic_operation_collect_unchecked);
            mBtnCollection.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        } else {
            isFavorite = true;
            Drawable drawable = getResources().getDrawable(R.mipmap.ic_operation_collect_checked);
            mBtnCollection.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        }
    }

    private void updateFollowButton() {
        // Any followType other than "0" counts as followed and removes the icon.
        if ("0".equals(details.getFollowType())) {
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results to the UMeng share SDK so it can finish share flows started from
        // AppShareDialog.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
