/*
 * Shows one equipment-lease listing and lets the viewer act on it. Opening the screen reads the
 * listing id from the launch extras and asks the injected presenter for the detail. The presenter
 * answers through the LeaseDetailView callbacks: showDetail stores the bean, works out ownership
 * and refresh eligibility, then refreshView fills prices, banner, description, author and the
 * owner or visitor action bar. Button clicks route back to the presenter, to direct API calls for
 * favourites, or to dialogs that confirm before calling it. Follow changes travel through
 * EventBus, so this screen and other registered screens redraw from the same event.
 */
package com.garlatro.mmmanager.homepage.lease.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.view.animation.Transformation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.imagelib.ImageLoaderManager;
import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.activity.base.BaseActivity;
import com.garlatro.mmmanager.app.DependencyModule;
import com.garlatro.mmmanager.app.MMApplication;
import com.garlatro.mmmanager.common.UrlConstant;
import com.garlatro.mmmanager.device.activity.DeviceAddActivity;
import com.garlatro.mmmanager.device.adapter.DeviceImageViewPageAdapter;
import com.garlatro.mmmanager.homepage.lease.entity.LeaseDetailBean;
import com.garlatro.mmmanager.mine.homepage.MinePersonalHomepageActivity;
import com.garlatro.mmmanager.mine.homepage.OtherPersonalHomepageActivity;
import com.garlatro.mmmanager.mine.login.LoginActivity;
import com.garlatro.mmmanager.model.normal.InfoUpdateEvent;
import com.garlatro.mmmanager.util.AmountFormatter;
import com.garlatro.mmmanager.util.DateCompareUtil;
import com.garlatro.mmmanager.util.DateUtils;
import com.garlatro.mmmanager.util.DebugLog;
import com.garlatro.mmmanager.util.LoginHelper;
import com.garlatro.mmmanager.util.ShareUtil;
import com.garlatro.mmmanager.util.StatusBarUtil;
import com.garlatro.mmmanager.util.ToastUtil;
import com.garlatro.mmmanager.view.BottomMoreDialog;
import com.garlatro.mmmanager.view.mikang.MikangCallHelper;
import com.garlatro.mmmanager.view.share.AppShareDialog;
import com.garlatro.mmmanager.view.titleview.CommonTitleView;
import com.garlatro.netlib.ResponseCallback;
import com.garlatro.response.BaseResponse;
import com.umeng.socialize.UMShareAPI;

import app.di.lease.DaggerLeaseComponent;
import app.di.lease.LeaseModule;

import app.lease.presenter.LeaseDetailPresenter;

import api.ApiRequests;

import chat.RongHelper;

import lease.contract.LeaseContract;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Each public method that starts this activity puts the listing id under ARGS_ID; only
 * startForResult also sets ARGS_AUDIT and only startFromHome sets ARGS_HOME.
 */
public class LeaseDetailsActivity extends BaseActivity implements LeaseContract.LeaseDetailView {
    private final static String ARGS_ID = "id";
    private final static String ARGS_AUDIT = "audit";
    private final static String ARGS_HOME = "home_page";
    /**
     * Number of description lines visible while collapsed; it seeds collapsedLines and sets the
     * collapsed height in refreshView and toggleDescription.
     */
    private final static int DESCRIPTION_LINES = 2;
    @BindView(R.id.titleView)
    CommonTitleView mTitleView;
    @BindView(R.id.btn_back)
    TextView mBtnBack;
    @BindView(R.id.btn_down_up)
    TextView mBtnDownUp;
    @BindView(R.id.btn_collection)
    TextView mBtnCollection;
    @BindView(R.id.btn_call)
    TextView mBtnCall;
    @BindView(R.id.btn_chat)
    TextView mBtnChat;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_clearing_form)
    TextView mTvClearingForm;
    @BindView(R.id.tv_rental_form)
    TextView mTvRentalForm;
    @BindView(R.id.tv_update_time)
    TextView mTvUpdateTime;
    @BindView(R.id.btn_share)
    TextView mBtnShare;
    @BindView(R.id.btn_shares)
    TextView mBtnShares;
    @BindView(R.id.btn_refresh)
    TextView mBtnRefresh;
    @BindView(R.id.btn_reedit)
    TextView mBtnReedit;
    @BindView(R.id.btn_unpublish)
    TextView mBtnUnpublish;
    @BindView(R.id.btn_more)
    TextView mBtnMore;
    @BindView(R.id.btn_down_arrow)
    ImageView mBtnDownArrow;
    @BindView(R.id.btn_follow_txt)
    TextView btnFollow;
    @BindView(R.id.description_layout)
    LinearLayout mDescriptionLayout;
    @BindView(R.id.tv_remark)
    TextView mTvRemark;
    @BindView(R.id.spec_ll)
    LinearLayout specll;
    @BindView(R.id.fl_other)
    FrameLayout mFlOther;
    @BindView(R.id.release_head)
    ImageView release_head;
    @BindView(R.id.user_name)
    TextView useerName;
    @BindView(R.id.tv_browser)
    TextView browser;
    @BindView(R.id.rl_content_dis)
    RelativeLayout content_dis;
    @BindView(R.id.banner_pager)
    ViewPager mBannerPag;
    @BindView(R.id.myself)
    FrameLayout myself;
    @BindView(R.id.tv_create_time)
    TextView createTime;
    @Inject
    LeaseDetailPresenter presenter;
    @BindView(R.id.btn_personal_information)
    LinearLayout mBtnPersonalInformation;
    @BindView(R.id.tvDeviceYear)
    TextView tvDeviceYear;
    @BindView(R.id.tvWorkHour)
    TextView tvWorkHour;

    @BindView(R.id.price_ll)
    LinearLayout mPriceLl;
    @BindView(R.id.price1_ll)
    LinearLayout price1_ll;
    @BindView(R.id.price2_ll)
    LinearLayout price2_ll;
    @BindView(R.id.price3_ll)
    LinearLayout price3_ll;
    @BindView(R.id.price1)
    TextView price1;
    @BindView(R.id.price2)
    TextView price2;
    @BindView(R.id.price3)
    TextView price3;
    @BindView(R.id.tv_img_pos)
    TextView pagerPostion;
    @BindView(R.id.tv_img_code)
    TextView imgCode;
    @BindView(R.id.leasetype1)
    TextView leasetype1;
    @BindView(R.id.leasetype2)
    TextView leasetype2;
    @BindView(R.id.leasetype3)
    TextView leasetype3;
    @BindView(R.id.isOff_img)
    ImageView isOff_img;
    /**
     * Null until showDetail runs; refreshView and most click handlers read it without their own
     * null check.
     */
    private LeaseDetailBean leaseDetail;
    /**
     * One builder is shared by every confirm dialog, so each dialog method sets its view again
     * before calling create.
     */
    private AlertDialog.Builder dialogBuilder;
    /**
     * The dialog field is overwritten by the unpublish, delete and off-shelf dialogs in turn,
     * while followDialog is built once and reused.
     */
    private AlertDialog dialog, followDialog;
    private boolean isOwner;  //是否是发布者本人
    /**
     * Set in showDetail from the update and create times; it decides whether the refresh button
     * sends a request or only shows the once-a-day toast.
     */
    private boolean canRefresh;
    /**
     * Read once, when the activity object is constructed; a login made later on this screen does
     * not change it.
     */
    private String currentUserId = MMApplication.getInstance().getLoginInfos().getUid();
    private String audit; //审核状态
    private int collapsedLines = DESCRIPTION_LINES;
    private Drawable followIcon;
    private Boolean isFavorite = null;
    /**
     * Starts empty so shareLease falls back to the default content image when the listing has no
     * pictures; showBanner sets it to the first picture's URL.
     */
    private String shareImageUrl = "";
    private int bannerPosition = 0;
    private DeviceImageViewPageAdapter bannerAdapter;
    private String leaseId;
    /**
     * Default 1 applies only when the extras bundle is null; otherwise initData overwrites it, and
     * Bundle.getInt gives 0 when ARGS_AUDIT is absent, as with start and startFromHome.
     */
    private int auditState = 1;
    private BottomMoreDialog moreDialog;
    private boolean fromHomePage = false;
    /**
     * Holds the comma-separated parts of the listing price; its length, from one to three, decides
     * how many price rows refreshView shows.
     */
    private String[] priceParts;

    /**
     * Starts the detail screen from a fragment with request code 1, so the fragment's
     * onActivityResult gets the result codes this activity sets, such as 1000 or RESULT_OK.
     */
    public static void startForResult(Fragment fragment, String id, int audit) {
        Intent intent = new Intent(fragment.getContext(), LeaseDetailsActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(ARGS_ID, id);
        bundle.putInt(ARGS_AUDIT, audit);
        intent.putExtras(bundle);
        fragment.startActivityForResult(intent, 1);
    }

    public static void start(Context context, String id) {
        Intent intent = new Intent(context, LeaseDetailsActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(ARGS_ID, id);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * A true home_page flag makes initData disable the author-information row.
     */
    public static void startFromHome(Context context, String id, boolean home_page) {
        Intent intent = new Intent(context, LeaseDetailsActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(ARGS_ID, id);
        bundle.putBoolean(ARGS_HOME, home_page);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_lease_details;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Makes the status bar translucent, then pads the title view so it is not drawn under it.
        StatusBarUtil.setTranslucentStatus(this, true, 255);
        StatusBarUtil.setTitleViewPadding(this, mTitleView);
        dialogBuilder = new AlertDialog.Builder(this);

        mTitleView.setBtnRightOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        EventBus.getDefault().register(this); //注册
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(InfoUpdateEvent.UpdateFollowEvent event) {
        if (event != null && leaseDetail != null && event.getuId().equals(leaseDetail.getAuthor().getUserId())) {
            leaseDetail.getDetails().setFollowType(event.getFollowType());
            updateFollowButton();
        }
    }

    @Override
    protected void initListener() {
        super.initListener();
        // The presenter field is filled here by Dagger; initData calls presenter.requestDetail, so
        // this injection must happen before initData.
        DaggerLeaseComponent.builder()
                .dependencyModule(new DependencyModule(context, this))
                .leaseModule(new LeaseModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initData() {

        Bundle bundle = getIntent().getExtras();
        if (bundle == null) {
            return;
        }
        leaseId = bundle.getString(ARGS_ID);
        // Missing keys read as defaults: an absent audit gives 0 and an absent home flag gives
        // false.
        auditState = bundle.getInt(ARGS_AUDIT);
        fromHomePage = bundle.getBoolean(ARGS_HOME);
        if (fromHomePage) {  //如果从首页进入，禁用个人信息点击按钮
            mBtnPersonalInformation.setClickable(false);
        }
        presenter.requestDetail(leaseId);
    }

    /**
     * Copies the loaded listing into every view; showDetail calls it after setting isOwner and
     * canRefresh, which both steer what it shows.
     */
    private void refreshView() {
        LeaseDetailBean.DetailsBean details = leaseDetail.getDetails();
        // For the owner the audit value picks at most one of the owner bar, the unpublish button
        // or the re-edit button; an empty audit returns here, before any price, banner or
        // description is filled.
        if (isOwner) { //本人发布，显示信息编辑
            if (TextUtils.isEmpty(details.getAudit())) {
                return;
            }
            audit = details.getAudit();
            if (audit.equals("1")) {
                myself.setVisibility(View.VISIBLE);
                mBtnUnpublish.setVisibility(View.GONE);
                mBtnReedit.setVisibility(View.GONE);
            } else if (audit.equals("0")) {
                myself.setVisibility(View.GONE);
                mBtnUnpublish.setVisibility(View.VISIBLE);
                mBtnReedit.setVisibility(View.GONE);
            } else if (audit.equals("2")) {
                myself.setVisibility(View.GONE);
                mBtnUnpublish.setVisibility(View.GONE);
                mBtnReedit.setVisibility(View.VISIBLE);
            }

            // The visitor-only area and follow button are hidden for the owner in every audit
            // state.
            mFlOther.setVisibility(View.GONE);
            btnFollow.setVisibility(View.GONE);
        } else {
            myself.setVisibility(View.GONE);
            mFlOther.setVisibility(View.VISIBLE);
            updateFollowButton();
        }
        //下架状态
        if (details.getIsOff().equals("0")) {
            if (auditState == 1) {
                isOff_img.setVisibility(View.VISIBLE);
            }
            mBtnDownUp.setText("上架");
            Drawable drawable = getResources().getDrawable(R.mipmap.ic_detail_up);
            mBtnDownUp.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            mBtnRefresh.setVisibility(View.INVISIBLE);
        } else {
            isOff_img.setVisibility(View.GONE);
            mBtnDownUp.setText("下架");
            Drawable drawable = getResources().getDrawable(R.mipmap.ic_detail_down);
            mBtnDownUp.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            mBtnRefresh.setVisibility(View.VISIBLE);
        }
        // Refresh stays visible once a day has passed, but when canRefresh is false its text is
        // greyed and the click handler answers with a toast.
        if (!canRefresh) {
            mBtnRefresh.setTextColor(Color.parseColor("#999999"));
        }


        // With no pictures the banner is left empty and shareImageUrl keeps its empty value.
        List<LeaseDetailBean.DetailsBean.IconsBean> bannerEntities = details.getIcons();
        if (bannerEntities != null && !bannerEntities.isEmpty()) {
            showBanner(bannerEntities);
        }
        mTvName.setText(details.getTitle());
        imgCode.setText("NO. " + details.getCode());
        priceParts = details.getPrice().split(",");

        // AmountFormatter.unitNames is a static list shared across uses, so it is cleared before
        // getUnitNames fills it for this listing's lease type; the rows below read it by index and
        // need one entry per price part.
        AmountFormatter.unitNames.clear();
        AmountFormatter.getUnitNames(details.getLeaseType());

        // Negotiable pricing shows the word alone and no unit; otherwise the amounts come from
        // leaseValue and the number of rows from the price parts. Example: price "100,200" gives
        // two parts, so row 2 is shown; if leaseValue is "100" its second amount is skipped and
        // price2 keeps its layout text, while leasetype2 still reads unitNames.get(1).
        if (details.getPrice().equals("面议")) {
            price1.setText("面议");
            leasetype1.setText("");
        } else {
            price1.setText(details.getLeaseValue().split(",")[0]);
            leasetype1.setText(AmountFormatter.unitNames.get(0));
            if (priceParts.length >= 2) {
                price2_ll.setVisibility(View.VISIBLE);
                if (details.getLeaseValue().split(",").length > 1) {
                    price2.setText(details.getLeaseValue().split(",")[1]);
                }
                leasetype2.setText(AmountFormatter.unitNames.get(1));
                // A third row is shown only for exactly three price parts; more than three still
                // shows two rows.
                if (priceParts.length == 3) {
                    price3_ll.setVisibility(View.VISIBLE);
                    if (details.getLeaseValue().split(",").length > 2) {
                        price3.setText(details.getLeaseValue().split(",")[2]);
                    }
                    DebugLog.logInfo("单位类型：" + AmountFormatter.unitNames.get(2));
                    leasetype3.setText(AmountFormatter.unitNames.get(2));
                }
            }
        }
        tvWorkHour.setText(getString(R.string.string_wourk, details.getWork_hours()));
        // Production date is stored in seconds, so it is multiplied by 1000 to milliseconds and
        // only the year is kept.
        String d = DateUtils.formatTime(details.getDate_production() * 1000L, "yyyy年");
        tvDeviceYear.setText(d);
        // Update time arrives as a string of seconds; a value that will not parse is caught, and
        // the update label keeps its previous text.
        try{
            mTvUpdateTime.setText(DateUtils.getUpdateDesc(Long.parseLong(leaseDetail.getDetails().getUpdateTime()) * 1000L));
        } catch(Exception e) {
            e.printStackTrace();
        }

        if (TextUtils.isEmpty(leaseDetail.getDetails().getDescription())) {
            mTvRemark.setText("暂无设备描述");
        } else {
            mTvRemark.setText(leaseDetail.getDetails().getDescription());
        }

        //设备描述
        mTvRemark.setHeight(mTvRemark.getLineHeight() * collapsedLines);

        // Line count is known only after layout, so it is read in a posted Runnable; the arrow and
        // the expand/collapse handler are set up only when the text needs more than the collapsed
        // lines.
        mTvRemark.post(new Runnable() {
            @Override
            public void run() {
                mBtnDownArrow.setVisibility(mTvRemark.getLineCount() > collapsedLines ? View.VISIBLE : View.GONE);
                Log.e("mx", "" + mTvRemark.getLineCount());
                if (mTvRemark.getLineCount() > collapsedLines) {
                    toggleDescription();
                }
            }
        });
        mTvRentalForm.setText(leaseDetail.getDetails().getAreaName());
        // A non-empty spec shows the device type in that row; an empty spec hides the whole row.
        if (!leaseDetail.getDetails().getSpec().equals("")) {
            mTvClearingForm.setText(leaseDetail.getDetails().getDeviceType());

        } else {
            specll.setVisibility(View.GONE);
        }
        // The author avatar path is relative and is joined to the base image URL; the default
        // portrait shows while loading or when nothing loads.
        ImageLoaderManager.with(context)
                .load(UrlConstant.BASE_IMAGE_URL + leaseDetail.getAuthor().getIcon())
                .placeholder(R.mipmap.ic_mine_portrait_default)
                .transform(3)
                .into(release_head);
        useerName.setText(leaseDetail.getAuthor().getName());
        browser.setText("浏览：" + leaseDetail.getDetails().getBrowser());
        // Create time is in seconds like the update time; a value that will not parse leaves the
        // publish label unchanged.
        try{
        createTime.setText("发布：" + DateUtils.formatTime(Long.parseLong(leaseDetail.getDetails().getCreateTime()) * 1000L, "yyyy-MM-dd"));
    } catch(Exception e) {
            e.printStackTrace();
    }

        // Any isFavorite value other than "0" shows the checked favourite icon.
        if (leaseDetail.getDetails().getIsFavorite().equals("0")) {
            Drawable drawable = getResources().getDrawable(R.mipmap.ic_operation_collect_unchecked);
            mBtnCollection.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        } else {
            Drawable drawable = getResources().getDrawable(R.mipmap.ic_operation_collect_checked);
            mBtnCollection.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        }
    }

    /**
     * Installs a click handler on the description area that switches between collapsed and full
     * height; its expanded flag lives in the listener, so it starts collapsed each time this
     * method runs.
     */
    private void toggleDescription() {
        mDescriptionLayout.setOnClickListener(new View.OnClickListener() {
            boolean expanded = false;

            @Override
            public void onClick(View v) {
                //点击进行折叠或展开
                expanded = !expanded;
                RotateAnimation rotateAnimation;
                int toHeight;
                mTvRemark.clearAnimation();
                // The animation starts from the current height, so a click during a running
                // animation continues from wherever it stopped.
                final int height = mTvRemark.getHeight();
                // toHeight is the difference to travel, not the target. Example: line height 40, 5
                // lines, current 80 px: expanding gives 40*5-80 = 120, so the height grows from 80
                // to 200; collapsing from 200 gives 40*2-200 = -120.
                if (expanded) {
                    //展开
                    toHeight = mTvRemark.getLineHeight() * mTvRemark.getLineCount() - height;
                    rotateAnimation = new RotateAnimation(
                            0f, 180f,
                            Animation.RELATIVE_TO_SELF, 0.5f,
                            Animation.RELATIVE_TO_SELF, 0.5f);
                } else {
                    //折叠，保留 DESCRIPTION_LINES
                    toHeight = mTvRemark.getLineHeight() * collapsedLines - height;
                    rotateAnimation = new RotateAnimation(
                            180f, 0f,
                            Animation.RELATIVE_TO_SELF, 0.5f,
                            Animation.RELATIVE_TO_SELF, 0.5f);
                }
                rotateAnimation.setDuration(350);//时长
                // Keeps the arrow turned at 180 or 0 degrees after the rotation ends so it shows
                // which way the next click goes.
                rotateAnimation.setFillAfter(true);//设置保持动画最后的状态
                mBtnDownArrow.startAnimation(rotateAnimation);

                // 开始动画
                Animation animation = new Animation() {
                    @Override
                    protected void applyTransformation(float interpolatedTime, Transformation t) {
                        mTvRemark.setHeight((int) (height + toHeight * interpolatedTime));
                    }
                };
                // Matches the 350 ms arrow rotation so both finish together.
                animation.setDuration(350);
                mTvRemark.startAnimation(animation);
            }
        });
    }

    /**
     * Follow type "0" means not followed: the button offers following with a plus icon; any other
     * value shows the followed state with no icon.
     */
    private void updateFollowButton() {
        if ("0".equals(leaseDetail.getDetails().getFollowType())) {
            btnFollow.setText("关注");
            // The icon is loaded once and its bounds set by hand, which setCompoundDrawables needs
            // because, unlike the IntrinsicBounds variant, it does not measure the drawable.
            if (followIcon == null) {
                followIcon = getResources().getDrawable(R.mipmap.ic_follow_add);
                followIcon.setBounds(0, 0, followIcon.getMinimumWidth(), followIcon.getMinimumHeight());
            }
            btnFollow.setCompoundDrawables(followIcon, null, null, null);
            btnFollow.setBackgroundResource(R.drawable.bg_btn_follow);
        } else {
            btnFollow.setText("已关注");
            btnFollow.setCompoundDrawables(null, null, null, null);
            btnFollow.setBackgroundResource(R.drawable.bg_btn_unfollow);
        }
    }

    @OnClick({R.id.btn_call, R.id.btn_chat, R.id.btn_collection,
            R.id.btn_down_up,
            R.id.btn_follow_txt, R.id.btn_share,
            R.id.btn_unpublish, R.id.btn_refresh, R.id.btn_reedit,
            R.id.btn_shares, R.id.btn_personal_information, R.id.btn_more})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_call:
                // Calling needs the listing id and the author's user id and mobile; if any is
                // missing the click does nothing.
                if (leaseDetail != null && leaseDetail.getDetails().getId() != null
                        && leaseDetail.getAuthor().getUserId() != null && leaseDetail.getAuthor().getMobile() != null) {
                    MikangCallHelper.newInstance().start(this,
                            "lease", leaseDetail.getDetails().getId(),
                            leaseDetail.getAuthor().getUserId(), leaseDetail.getAuthor().getMobile());
                }
                break;
            case R.id.btn_chat:
                // Chat opens only for a logged-in user; otherwise the click returns with nothing
                // else done.
                if (LoginActivity.checkLoggedIn(this)) {
                    RongHelper.startPrivateChat(this, leaseDetail.getAuthor().getUserId(), leaseDetail.getAuthor().getName());
                } else {
                    return;
                }
                break;
            case R.id.btn_collection:
                if (!LoginHelper.ensureLoginOrStartLogin(this)) { //  判断登录
                    return;
                }
                // The current isFavorite value picks remove or add; result code 1000 is set at
                // once, and a successful callback later replaces it with RESULT_OK, since the last
                // setResult wins.
                if (leaseDetail.getDetails().getIsFavorite().equals("1")) {
                    uncollectLease(leaseDetail.getDetails().getId());
                    setResult(1000);
                } else {
                    collectLease(leaseDetail.getDetails().getId());
                    setResult(1000);
                }
                break;
            case R.id.btn_share:
            case R.id.btn_shares:
                shareLease();
                break;
            case R.id.btn_follow_txt:
                // When login is not ensured this screen is closed instead of showing the follow
                // dialog.
                if (LoginHelper.ensureLoginOrStartLogin(context)) {
                    showUnfollowDialog();
                } else {
                    finish();
                }
                break;
            case R.id.btn_down_up:
                // From the off-shelf state, putting back on shelf is sent through
                // presenter.requestSoldUp with no confirmation, and the success toast shows before
                // any response; the on-shelf state first asks for confirmation.
                if (leaseDetail.getDetails().getIsOff().equals("0")) {
                    presenter.requestSoldUp(leaseDetail.getDetails().getId());
                    ToastUtil.showToast("上架成功！");
                    setResult(1000);
                } else {
                    showOffShelfDialog(leaseId);
                }
                break;
            case R.id.btn_unpublish:
                showUnpublishDialog();//弹出撤销框
                break;
            case R.id.btn_reedit:
                // Closes this screen before opening the rent editor for the same listing id, so
                // returning from the editor does not land here.
                finish();
                DeviceAddActivity.launchRent(context, leaseDetail.getDetails().getId());
                break;
            case R.id.btn_refresh:
                if (canRefresh) {
                    DebugLog.logInfo("点击刷新");
                    presenter.requestRefresh(leaseDetail.getDetails().getId());
                    setResult(1000);
                } else {
                    ToastUtil.showToast("每天只能刷新一次哦明天再来刷新吧！");
                }
                break;
            case R.id.btn_personal_information:
                // The author row opens the viewer's own homepage when the author id equals
                // currentUserId, another user's homepage otherwise, and the login screen when
                // logged out.
                if (LoginHelper.isLoggedIn()) {
                    if (leaseDetail.getAuthor().getUserId().equals(currentUserId)) {
                        MinePersonalHomepageActivity.start(context, leaseDetail.getAuthor().getUserId());
                    } else {
                        OtherPersonalHomepageActivity.start(context, leaseDetail.getAuthor().getUserId());
                    }
                } else {
                    startActivity(new Intent(context, LoginActivity.class));
                }
                break;
            case R.id.btn_more://更多
                // Builds a new bottom sheet on each click; its edit entry behaves like the re-edit
                // button and its delete entry opens the delete confirmation.
                moreDialog = new BottomMoreDialog.Builder(context)
                        .setCancelableOnTouchOutside(true)
                        .setWidth(WindowManager.LayoutParams.MATCH_PARENT)
                        .setHeight(WindowManager.LayoutParams.WRAP_CONTENT)
                        .setContentView(R.layout.btn_bottom_detail_more)
                        .setShowUpDown(false)
                        .setOnClickListener(R.id.btn_more_edit, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                moreDialog.dismiss();
                                finish();
                                DeviceAddActivity.launchRent(context, leaseDetail.getDetails().getId());
                            }
                        })
                        .setOnClickListener(R.id.btn_more_delete, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                moreDialog.dismiss();
                                showDeleteDialog(leaseId);
                            }
                        })
                        .build();
                moreDialog.show();

                break;
            default:
                break;
        }
    }

    /**
     * Confirms withdrawing the listing; only the confirm button calls presenter.requestDelete with
     * the listing id, and setCancelable(false) means back or an outside tap cannot dismiss it.
     */
    private void showUnpublishDialog() {
        View view = getLayoutInflater().inflate(R.layout.logout_confirm_hint, null);
        TextView dialogTitle = (TextView) view.findViewById(R.id.text_title);
        TextView dialogContent = (TextView) view.findViewById(R.id.text_hint);

        dialogTitle.setText("提示");
        dialogContent.setText("确定撤销发布信息？");
        dialogBuilder.setView(view);
        dialogBuilder.setCancelable(false);
        dialog = dialogBuilder.create();
        view.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        view.findViewById(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                presenter.requestDelete(leaseId);
            }
        });
        dialog.show();
    }

    /**
     * Not followed: follows at once through presenter.requestFollow with the author's id, with no
     * dialog. Followed: asks first and unfollows through presenter.requestUnfollow. Outcomes return
     * through showFollowResult and showUnfollowResult.
     */
    private void showUnfollowDialog() {
        if (leaseDetail == null || leaseDetail.getDetails() == null || leaseDetail.getAuthor() == null) {
            return;
        }
        if ("0".equals(leaseDetail.getDetails().getFollowType())) {
            presenter.requestFollow(leaseDetail.getAuthor().getUserId());
        } else {
            // Built once and kept, so its text and listeners are set on the first unfollow attempt
            // only.
            if (followDialog == null) {
                View view = LayoutInflater.from(context).inflate(R.layout.logout_confirm_hint, null);
                TextView dialogTitle = (TextView) view.findViewById(R.id.text_title);
                TextView dialogContent = (TextView) view.findViewById(R.id.text_hint);
                dialogTitle.setText("提示");
                dialogContent.setText("确定不再关注此人？");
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
                        presenter.requestUnfollow(leaseDetail.getAuthor().getUserId());
                        followDialog.dismiss();
                    }
                });
            }
            followDialog.show();
        }
    }

    /**
     * Shares a link built from the listing id, a title made of the spec and title, and a text of
     * area, the first price part and the description, with a fixed line when the description is
     * empty.
     */
    private void shareLease() {
        new AppShareDialog(context)
                .setShareData(
                        "https://share.example/wap/business_manager/share/leasedetail.html?id=" + leaseDetail.getDetails().getId(),
                        "出租" +leaseDetail.getDetails().getSpec()+ leaseDetail.getDetails().getTitle(),
                        "设备位置：" + leaseDetail.getDetails().getAreaName() +
                                "\n设备价格：" + leaseDetail.getDetails().getPrice().split(",")[0] +
                                "\n设备描述：" + ((leaseDetail.getDetails().getDescription().isEmpty()) ? "如有需要，可电话联系。"
                                : leaseDetail.getDetails().getDescription()),
                        shareImageUrl.isEmpty() ? UrlConstant.BUYCARS_CONTENT_IMG_URL : shareImageUrl,
                        new ShareUtil.ShareCallback() {
                            @Override
                            public void onStart2(int platform) {
                            }

                            @Override
                            public void onResult2(int platform) {
                                // Only a successful share gives feedback; start, error and cancel
                                // are ignored.
                                ToastUtil.showToast("分享成功");
                            }

                            @Override
                            public void onError2(int platform, Throwable t) {
                            }

                            @Override
                            public void onCancel(int platform) {
                            }
                        }
                ).show();
    }

    /**
     * Turns the icon paths into full image URLs for the pager and keeps the first one as the share
     * image.
     */
    private void showBanner(final List<LeaseDetailBean.DetailsBean.IconsBean> icons) {
        List<Object> list = new ArrayList<>();
        for (int i = 0; i < icons.size(); i++) {
            // Assigns the first icon each pass, so after the loop shareImageUrl is always the
            // first picture's URL.
            shareImageUrl = UrlConstant.ALIYUN_IMAGE_URL + icons.get(0).getPath();
            list.add(UrlConstant.ALIYUN_IMAGE_URL + icons.get(i).getPath());
        }


        bannerAdapter = new DeviceImageViewPageAdapter(this.context, list);
        bannerAdapter.setPosition(bannerPosition);
        mBannerPag.setAdapter(bannerAdapter);
        // Counter starts at the first page; with 3 pictures it reads 1/3, and selecting position 2
        // later gives 3/3.
        pagerPostion.setText("1/" + list.size());
        mBannerPag.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                pagerPostion.setText((position + 1) + "/" + icons.size());
                // Tells the adapter which page is current, starting from bannerPosition, which
                // stays 0.
                bannerAdapter.setPosition(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset,
                                       int positionOffsetPixels) {

            }
        });

    }

    /**
     * 添加收藏
     **/
    private void collectLease(String id) {
        // Adds the favourite through addLeaseFavorite; only onSuccess changes state, then marks
        // the bean "1", shows the checked icon and sets RESULT_OK so the caller can reload.
        ApiRequests.getInstance().addLeaseFavorite(id, context, new ResponseCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response, String errorMsg) {
                setResult(Activity.RESULT_OK);
                ToastUtil.showToast("收藏成功!");
                leaseDetail.getDetails().setIsFavorite("1");
                Drawable drawable = getResources().getDrawable(R.mipmap.ic_operation_collect_checked);
                mBtnCollection.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                isFavorite = true;
            }
        }, this);
    }

    /**
     * 取消收藏
     **/
    private void uncollectLease(String id) {
        // Removes the favourite through removeLeaseFavorite; on success the bean goes back to "0",
        // the icon to unchecked, and the result to RESULT_OK.
        ApiRequests.getInstance().removeLeaseFavorite(id, context, new ResponseCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response, String errorMsg) {
                setResult(Activity.RESULT_OK);
                ToastUtil.showToast("取消收藏成功!");
                leaseDetail.getDetails().setIsFavorite("0");
                Drawable drawable = getResources().getDrawable(R.mipmap.ic_operation_collect_unchecked);
                mBtnCollection.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                isFavorite = false;
            }
        }, this);
    }

    @OnClick(R.id.btn_back)
    void onBtnBackClick() {
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void setPresenter(LeaseDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showDetail(BaseResponse<LeaseDetailBean> response) {
        if (response.getData() == null) {
            return;
        }
        leaseDetail = response.getData();
        if (currentUserId == null || leaseDetail.getAuthor().getUserId() == null) {
            isOwner = false;
        } else {
            isOwner = leaseDetail.getAuthor().getUserId().equals(currentUserId);
        }
        // Refresh is allowed when DateCompareUtil reports the last refresh (the update time, or the
        // create time when there is none) as falling on a day other than today; this must be set
        // before refreshView reads it.
        canRefresh = DateCompareUtil.isDifferentDay(leaseDetail.getDetails().getUpdateTime(), leaseDetail.getDetails().getCreateTime());
        refreshView();
    }

    @Override
    public void showError(int errCode, String errMsg) {
        // On a failed detail request it shows the server message and makes the content_dis layout
        // visible.
        content_dis.setVisibility(View.VISIBLE);
        ToastUtil.showToast(errMsg);
    }

    @Override
    public void showDeleted() {
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public void showFollowResult(boolean success) {
        if (leaseDetail == null || leaseDetail.getAuthor() == null) {
            return;
        }
        if (success) {
            EventBus.getDefault().post(new InfoUpdateEvent.UpdateFollowEvent(leaseDetail.getAuthor().getUserId(), "1"));
            ToastUtil.showToast("关注成功");
        } else {
            ToastUtil.showToast("关注失败");
        }
    }

    @Override
    public void showUnfollowResult(boolean success) {
        if (leaseDetail == null || leaseDetail.getAuthor() == null) {
            return;
        }
        if (success) {
            EventBus.getDefault().post(new InfoUpdateEvent.UpdateFollowEvent(leaseDetail.getAuthor().getUserId(), "0"));
            ToastUtil.showToast("取消关注成功");
        } else {
            ToastUtil.showToast("取消关注失败");
        }
    }

    /**
     * Confirms deleting the listing from the more menu; confirm passes the given id to
     * presenter.requestDelete, the same call the unpublish dialog uses.
     */
    public void showDeleteDialog(String id) {
        View view = LayoutInflater.from(this.context).inflate(R.layout.logout_confirm_hint, null);
        TextView dialogTitle = (TextView) view.findViewById(R.id.text_title);
        TextView dialogContent = (TextView) view.findViewById(R.id.text_hint);
        dialogTitle.setText("提示");
        dialogContent.setText("确定彻底删除这条出租信息？");
        dialogBuilder.setView(view);
        dialogBuilder.setCancelable(false);
        dialog = dialogBuilder.create();
        view.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        view.findViewById(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                presenter.requestDelete(id);
            }
        });
        dialog.show();
    }

    /**
     * Confirms taking the listing off shelf; confirm calls presenter.requestSoldOut with the id
     * and shows the success toast and result code 1000 without waiting for a response.
     */
    public void showOffShelfDialog(final String id) {
        View view = LayoutInflater.from(this).inflate(R.layout.logout_confirm_hint, null);
        TextView dialogTitle = (TextView) view.findViewById(R.id.text_title);
        TextView dialogContent = (TextView) view.findViewById(R.id.text_hint);
        dialogTitle.setText("提示");
        dialogContent.setText("您确定要下架这条出租信息吗？");
        dialogBuilder.setView(view);
        dialogBuilder.setCancelable(false);
        dialog = dialogBuilder.create();
        view.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        view.findViewById(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                presenter.requestSoldOut(id);
                ToastUtil.showToast("下架成功！");
                setResult(1000);
            }
        });
        dialog.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate so EventBus keeps no reference to a finished
        // screen.
        EventBus.getDefault().unregister(this); //退出界面时反注册
    }
}
