/*
 * Shows one used-machine sell listing and lets the viewer act on it. The flow runs from the "id"
 * extra, through UsedCarApi.queryById, into bindDetails. That method fills the banner, price,
 * times and author block, then shows either the owner's panel or the visitor's panel. Owner
 * actions call PublishApi or UsedCarApi and patch the views in place; each successful change calls
 * setResult(RESULT_OK), so the caller can reload its list. Follow state goes through EventBus:
 * this activity posts an UpdateFollowEvent and also receives it, which is how its own follow
 * button gets updated.
 */
package com.garlatro.mmmanager.usedcar.sell.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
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

import com.garlatro.library.util.FormatUtils;
import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.activity.base.BaseActivity;
import com.garlatro.mmmanager.app.MMApplication;
import com.garlatro.mmmanager.common.UrlConstant;
import com.garlatro.mmmanager.device.adapter.DeviceImageViewPageAdapter;
import com.garlatro.mmmanager.filter.PriceKeyBoard;
import com.garlatro.mmmanager.finance.FinanceWebActivity;
import com.garlatro.mmmanager.mine.homepage.MinePersonalHomepageActivity;
import com.garlatro.mmmanager.mine.homepage.OtherPersonalHomepageActivity;
import com.garlatro.mmmanager.mine.login.LoginActivity;
import com.garlatro.mmmanager.model.normal.InfoUpdateEvent;
import com.garlatro.mmmanager.model.normal.LoginInfos;
import com.garlatro.mmmanager.report.ReportActivity;
import com.garlatro.mmmanager.usedcar.sell.entity.ReleaseSellCarDetailsAuthorInfo;
import com.garlatro.mmmanager.usedcar.sell.entity.ReleaseSellCarDetailsInfo;
import com.garlatro.mmmanager.usedcar.sell.entity.ReleaseSellCarEntity;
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
import com.garlatro.netlib.TypedCallback;
import com.garlatro.response.BaseResponse;
import com.umeng.socialize.UMShareAPI;

import api.ApiRequests;

import chat.RongHelper;

import common.CommonUtils;

import app.request.PublishApi;

import app.usedcar.api.UsedCarApi;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SellCarDetailsActivity extends BaseActivity {

    @BindView(R.id.banner_pager)
    ViewPager mBannerPager;
    @BindView(R.id.tv_img_pos)
    TextView mTvImgPos;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_price)
    TextView mTvPrice;
    @BindView(R.id.tv_address)
    TextView mTvAddress;
    @BindView(R.id.tv_update_time)
    TextView mTvUpdateTime;
    @BindView(R.id.btn_more)
    TextView mBtnMore;
    @BindView(R.id.tv_remark)
    TextView mTvRemark;
    @BindView(R.id.description_layout)
    LinearLayout mDescriptionLayout;
    @BindView(R.id.btn_down_arrow)
    ImageView mBtnDownArrow;
    @BindView(R.id.tv_detail_no)
    TextView mTvDetailNo;
    @BindView(R.id.btn_call)
    TextView mBtnCall;
    @BindView(R.id.btn_chat)
    TextView mBtnChat;

    @BindView(R.id.btn_reedit)
    TextView mBtnReedit;
    @BindView(R.id.btn_unpublish)
    TextView mBtnUnpublish;
    @BindView(R.id.btn_collection)
    TextView mBtnCollection;
    @BindView(R.id.btn_share)
    TextView mBtnShare;
    @BindView(R.id.myself)
    FrameLayout mMyself;
    @BindView(R.id.btn_up)
    TextView mBtnUp;
    @BindView(R.id.btn_refresh)
    TextView mBtnRefresh;
    @BindView(R.id.btn_shares)
    TextView mBtnShares;
    @BindView(R.id.fl_other)
    FrameLayout mFlOther;
    @BindView(R.id.titleView)
    CommonTitleView mTitleView;
    @BindView(R.id.pep_head)
    ImageView mPepHead;
    @BindView(R.id.tv_username)
    TextView mTvUsername;
    @BindView(R.id.tv_release_time)
    TextView mTvReleaseTime;
    @BindView(R.id.tv_page_view)
    TextView mTvPageView;
    @BindView(R.id.btn_adjust_price)
    TextView mBtnAdjustPrice;
    @BindView(R.id.btn_personal_information)
    LinearLayout mBtnPersonalInformation;
    @BindView(R.id.isOff_img)
    ImageView isOff_img;

    @BindView(R.id.rl_content_dis)
    RelativeLayout content_dis;
    @BindView(R.id.wan)
    TextView wan;

    @BindView(R.id.sell_detail_finance)
    LinearLayout finance_ll;
    @BindView(R.id.finance_tv)
    TextView finance_tv;
    @BindView(R.id.finance_tv_self)
    TextView mFinanceTvSelf;
    @BindView(R.id.sell_detail_finance_self)
    LinearLayout finance_ll_self;

    @BindView(R.id.btn_back)
    TextView mBtnBack;

    /** 关注按钮 */
    @BindView(R.id.btn_follow_txt)
    TextView btnFollow;
    /** 关注按钮 */
    @BindView(R.id.btn_follow_layout)
    RelativeLayout rlFollow;

    private DeviceImageViewPageAdapter bannerAdapter;
    /**
     * Listing id from the "id" extra. It keys every request on this screen; when it is empty,
     * initData loads nothing.
     */
    private String sellId;
    /**
     * Copied from the loaded details in bindDetails. openSellEdit returns without opening the
     * editor while this is still empty, so edit does nothing before the first successful load.
     */
    private String deviceId;
    /**
     * Replaced together with author on each successful load. Most click handlers dereference
     * details and author directly, so they assume a load has already finished.
     */
    private ReleaseSellCarDetailsInfo details;
    private ReleaseSellCarDetailsAuthorInfo author;
    /**
     * Captured once in initListener and not reread afterwards. Some checks below read
     * MMApplication's login info directly instead, so the two can differ after a login made
     * elsewhere.
     */
    private LoginInfos loginInfo;
    /**
     * Holds the price chosen on the keyboard until the server confirms the update. Only then is it
     * parsed into details and shown.
     */
    private String newPrice;
    /**
     * Built on the first unfollow tap and reused on later taps; its confirm listener reads author
     * at click time.
     */
    private AlertDialog unfollowDialog;
    /**
     * Cached together with its bounds, because setCompoundDrawables draws nothing for a drawable
     * whose bounds were never set.
     */
    private Drawable followIcon;
    private BottomMoreDialog moreDialog;
    private String auditStatus;
    /**
     * URL of the first icon, used as the share image. It stays null when the listing has no icons.
     */
    private String firstImageUrl;
    /**
     * Set from the "home_page" extra; when true, the author block is made non-clickable in
     * initView.
     */
    private boolean fromHomePage = false;

    /**
     * Shared by the unpublish, take-down and delete confirmations. Each of them replaces it, and
     * their buttons dismiss whichever dialog is current.
     */
    private AlertDialog confirmDialog = null;
    /**
     * One builder serves every confirmation here. Settings made on it, such as
     * setCancelable(false), carry into dialogs it creates later, including the unfollow dialog.
     */
    private AlertDialog.Builder dialogBuilder = null;

    /**
     * 当前图片的位置
     */
    private int currentImagePos = 0;

    /**
     * Collapsed remark height in lines; the remark view is sized to this many line heights until
     * the user expands it.
     */
    private int remarkMaxLines = 2;

    /**
     * The initial 1 is overwritten in initView, where a missing "audit" extra yields 0. With 0,
     * the take-down marker image is never shown.
     */
    private int auditFlag = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sell_car_details;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mTitleView is used right after super.onCreate, so the views must already be bound by the
        // time it returns.
        StatusBarUtil.setTranslucentStatus(this, true, 0xFF);
        StatusBarUtil.setTitleViewPadding(this, mTitleView);


        mTitleView.setBtnRightOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        // Paired with the unregister in onDestroy. Registration also delivers this activity's own
        // follow events posted by toggleFollow.
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(InfoUpdateEvent.UpdateFollowEvent event) {
        // Acts only on events about this listing's author, and only after a load has filled author
        // and details. It then stores the new follow type and redraws the button from it.
        if (event != null && author != null && details != null && event.getuId().equals(author.getUserId())) {
            details.setFollowType(event.getFollowType());
            updateFollowButton();
        }
    }

    @Override
    protected void initView() {
        sellId = getIntent().getStringExtra("id");
        // The default here is 0, not the field's initial 1.
        auditFlag = getIntent().getIntExtra("audit", 0);
        fromHomePage = getIntent().getBooleanExtra("home_page", false);
        if (fromHomePage) {
            mBtnPersonalInformation.setClickable(false);
        }
    }

    @Override
    protected void initListener() {
        super.initListener();
        // Created after the context exists; every confirmation dialog on this screen is built from
        // this single builder.
        dialogBuilder = new AlertDialog.Builder(context);
        loginInfo = MMApplication.getInstance().getLoginInfo();
    }

    @Override
    protected void initData() {
        super.initData();
        // Without an id there is nothing to query, so the screen stays as inflated.
        if (TextUtils.isEmpty(sellId)) {
            return;
        }
        loadDetail();
    }

    /**
     * Fetches the listing and hands it to bindDetails. It runs on first load and again after a
     * successful refresh, so bindDetails must tolerate being called more than once.
     */
    private void loadDetail() {
        UsedCarApi.getInstance().queryById(context, sellId, new ResponseCallback<BaseResponse<ReleaseSellCarEntity>>() {
            @Override
            public void onSuccess(BaseResponse<ReleaseSellCarEntity> response, String msg) {
                // A success with no data leaves the previous state untouched and shows nothing.
                if (response.getData() != null) {
                    details = response.getData().getDetails();
                    author = response.getData().getAuthor();
                    bindDetails(details);

                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // Shows the fallback content layout on failure; the null check guards a callback
                // that arrives when that view is not bound.
                if (content_dis != null) {
                    content_dis.setVisibility(View.VISIBLE);
                }
                ToastUtil.showToast(msg);
            }
        }, this);
    }

    @OnClick(R.id.btn_back)
    void onBtnBackClick() {
        finish();
    }

    /**
     * Fills every view from one details record. Author-dependent parts are skipped when author is
     * null, and the rest splits on whether the logged-in uid equals the author's id. Owners get
     * audit-dependent action buttons and shelf-state buttons; visitors get the finance entry and
     * the follow button.
     */
    private void bindDetails(ReleaseSellCarDetailsInfo info) {
        if (info == null) {
            return;
        }
        deviceId = info.getDeviceId();
        if (info.getIcons() != null && !info.getIcons().isEmpty()) {
            final ArrayList<String> imageIds = new ArrayList<>();
            for (int i = 0; i < info.getIcons().size(); i++) {
                // Reassigned on every pass but always from index 0, so after the loop it is the
                // first icon's URL.
                firstImageUrl = UrlConstant.ALIYUN_IMAGE_URL + info.getIcons().get(0).getPath();
                imageIds.add(UrlConstant.ALIYUN_IMAGE_URL + info.getIcons().get(i).getPath());
            }
            bannerAdapter = new DeviceImageViewPageAdapter(this.context, imageIds);
            bannerAdapter.setCurrentPosition(currentImagePos);
            mBannerPager.setAdapter(bannerAdapter);
            // Starts at "1/N" because the pager opens on page 0; onPageSelected keeps the text
            // current afterwards.
            mTvImgPos.setText("1" + "/" + imageIds.size());
            mBannerPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // Positions are 0-based, so page index 2 of five icons shows "3/5".
                    mTvImgPos.setText(position + 1 + "/" + info.getIcons().size());
                    bannerAdapter.setCurrentPosition(position);
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });

        }
        if (!TextUtils.isEmpty(info.getCode())) {
            mTvDetailNo.setText("NO. " + info.getCode());
        }
        if (!TextUtils.isEmpty(info.getBrandName()) || !TextUtils.isEmpty(info.getCategoryName()) || !TextUtils.isEmpty(info.getDeviceType())) {
            mTvName.setText(info.getBrandName() + info.getCategoryName() + info.getDeviceType());
        }

        mTvPrice.setTypeface(MMApplication.getInstance().getTypeface());
        mTvPrice.setText(FormatUtils.formatTwoDecimals(info.getPrice()));
        wan.setVisibility(View.VISIBLE);
        // A price that formats to "0.00" is treated as unpriced. The unit label is hidden and the
        // 面议 text is shown instead.
        if (TextUtils.equals(mTvPrice.getText(), "0.00") || TextUtils.equals(mTvPrice.getText(), "面议")) {
            wan.setVisibility(View.GONE);
            mTvPrice.setText("面议");
        }

        // The update time is stored as Unix seconds, so it is multiplied by 1000 to get the
        // milliseconds that DateUtils expects. An unparsable update time is caught and logged.
        try {
            long dt = Long.parseLong(info.getUpdateTime());
            mTvUpdateTime.setText(DateUtils.getUpdateDesc(dt * 1000));
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (!TextUtils.isEmpty(info.getAreaName())) {
            mTvAddress.setText(info.getAreaName());
        } else if (!TextUtils.isEmpty(info.getAddress())) {
            mTvAddress.setText(info.getAddress());
        }
        if (!TextUtils.isEmpty(info.getDescription())) {
            mTvRemark.setText(info.getDescription());
        } else {
            mTvRemark.setText("车主没什么好说的");
        }

        // Fixes the remark to remarkMaxLines line heights. With 2 lines of 40 px each, the view is
        // 80 px tall whatever the text length.
        mTvRemark.setHeight(remarkMaxLines * mTvRemark.getLineHeight());
        // Posted so that it runs after layout. getLineCount is 0 before the text has been laid
        // out, which would always hide the arrow.
        mTvRemark.post(new Runnable() {
            @Override
            public void run() {
                mBtnDownArrow.setVisibility(mTvRemark.getLineCount() > remarkMaxLines ? View.VISIBLE : View.GONE);
                Log.e("mx", mTvRemark.getLineCount() + "");
                if (mTvRemark.getLineCount() > remarkMaxLines) {
                    setupRemarkToggle();
                }
            }
        });
        // Only "0" and "1" change the icon; any other value leaves the layout's default.
        if (info.getIsFavorite().equals("0")) {
            Drawable drawable = getResources().getDrawable(R.mipmap.ic_operation_collect_unchecked);
            mBtnCollection.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        } else if (info.getIsFavorite().equals("1")) {
            Drawable drawable = getResources().getDrawable(R.mipmap.ic_operation_collect_checked);
            mBtnCollection.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        }

        // Without author, nothing below can run: the report entry, the author block and the owner
        // or visitor panels all depend on it.
        if (author == null) {
            return;
        }
        // Reporting is wired only for a logged-in viewer who is not the author. The click still
        // re-checks login, because it can happen after the user has logged out.
        if (MMApplication.getInstance().getLoginInfo() != null && !TextUtils.isEmpty(MMApplication.getInstance().getLoginInfo().getUid()) && !MMApplication.getInstance().getLoginInfo().getUid().equals(author.getUserId())) {
            mTitleView.setReportClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!LoginHelper.ensureLoginOrStartLogin(context)) {
                        return;
                    }
                    ReportActivity.start(context, sellId);
                }
            });
        }
        if (author.getIcon() != null) {
            CommonUtils.loadImage(author.getIcon(), mPepHead, context);
        }
        if (!TextUtils.isEmpty(author.getName())) {
            mTvUsername.setText(author.getName());
        }
        if (!TextUtils.isEmpty(info.getCreateTime())) {
            // createTime is in seconds, like updateTime, so it is scaled to milliseconds before
            // being formatted as year-month-day.
            mTvReleaseTime.setText("发布：" + com.garlatro.mmmanager.util.DateUtils.formatTime(Long.parseLong(info.getCreateTime()) * 1000, "yyyy-MM-dd"));
        }
        if (!TextUtils.isEmpty(info.getBrowser())) {
            mTvPageView.setText("浏览：" + info.getBrowser());
        }
        // Owner branch. It uses the loginInfo captured in initListener.
        if (author.getUserId().equals(loginInfo.getUid())) {//自己

            // An empty audit status returns early, which leaves the shelf buttons and the follow
            // layout as inflated.
            if (TextUtils.isEmpty(info.getAudit())) {
                return;
            }
            auditStatus = info.getAudit();
            // Audit "1" shows the myself panel. "0" shows only unpublish, and "2" shows only
            // re-edit; any other value keeps the current visibilities.
            if (auditStatus.equals("1")) {
                mMyself.setVisibility(View.VISIBLE);
                mBtnUnpublish.setVisibility(View.GONE);
                mBtnReedit.setVisibility(View.GONE);
            } else if (auditStatus.equals("0")) {
                mMyself.setVisibility(View.GONE);
                mBtnUnpublish.setVisibility(View.VISIBLE);
                mBtnReedit.setVisibility(View.GONE);
            } else if (auditStatus.equals("2")) {
                mMyself.setVisibility(View.GONE);
                mBtnUnpublish.setVisibility(View.GONE);
                mBtnReedit.setVisibility(View.VISIBLE);
            }
            mFlOther.setVisibility(View.GONE);
            btnFollow.setVisibility(View.GONE);
            mFlOther.setVisibility(View.GONE);
            btnFollow.setVisibility(View.GONE);
            finance_ll.setVisibility(View.GONE);
            finance_ll_self.setVisibility(View.VISIBLE);
            // isOff "1" shows refresh and hides up. "0" does the reverse and shows the marker
            // image only when auditFlag is 1.
            if (info.getIsOff().equals("1")) {

                isOff_img.setVisibility(View.GONE);
                mBtnRefresh.setVisibility(View.VISIBLE);
                mBtnUp.setVisibility(View.GONE);

                // A listing whose create and update times are equal has never been refreshed, so
                // the refresh text keeps the dark colour. Otherwise it turns grey when the
                // formatted update time matches the current time formatted the same way, the same
                // test that onBtnClick uses to refuse a refresh.
                if (info.getCreateTime().equals(info.getUpdateTime())) {
                    mBtnRefresh.setTextColor(context.getResources().getColor(R.color.color_333333));
                } else {
                    if (DateUtils.formatUnixSeconds(info.getUpdateTime()).equals(DateUtils.formatUnixSeconds("" + System.currentTimeMillis() / 1000))) {
                        mBtnRefresh.setTextColor(context.getResources().getColor(R.color.color_999999));

                    }
                }


            } else if (info.getIsOff().equals("0")) {
                if (auditFlag == 1) {
                    isOff_img.setVisibility(View.VISIBLE);
                }
                mBtnRefresh.setVisibility(View.GONE);
                mBtnUp.setVisibility(View.VISIBLE);
                mBtnRefresh.setTextColor(context.getResources().getColor(R.color.color_333333));

            }
            rlFollow.setVisibility(View.GONE);

        } else {
            mMyself.setVisibility(View.GONE);
            mFlOther.setVisibility(View.VISIBLE);
            // The finance entry appears to visitors only when installment is "1"; otherwise both
            // finance layouts are hidden.
            if (info.getInstallment().equals("1")) {
                finance_ll.setVisibility(View.VISIBLE);
                finance_ll_self.setVisibility(View.GONE);
                // A down payment of "0.00" gets fixed wording. Any other value is placed in front
                // of the 万 suffix, so "3.50" reads "3.50万…".
                if (TextUtils.equals(info.getDownPayment(), "0.00")) {
                    finance_tv.setText("即刻自己当老板");
                } else {
                    finance_tv.setText(info.getDownPayment() + "万自己当老板");
                }
            } else {
                finance_ll.setVisibility(View.GONE);
                finance_ll_self.setVisibility(View.GONE);
            }
            // Visitors see the follow button drawn from details.followType.
            updateFollowButton();
        }

    }

    /**
     * Makes the description area toggle between the collapsed height and the full text height. The
     * expanded flag lives in the listener, so it survives between taps.
     */
    private void setupRemarkToggle() {
        mDescriptionLayout.setOnClickListener(new View.OnClickListener() {
            private boolean expanded;

            @Override
            public void onClick(View v) {
                expanded = !expanded;
                // Stops a running height animation, so that getHeight reads where the view
                // currently is and the next animation starts from there.
                mTvRemark.clearAnimation();
                int startHeight = mTvRemark.getHeight();
                final int dt;
                if (expanded) {
                    // Worked example: 6 lines at 40 px, starting from the collapsed 80 px, gives
                    // dt = 240 - 80 = 160. Collapsing from 240 px gives 80 - 240 = -160.
                    dt = mTvRemark.getLineCount() * mTvRemark.getLineHeight() - startHeight;
                    RotateAnimation rotateAnim = new RotateAnimation(0f, 180f, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
                    rotateAnim.setDuration(350);
                    // setFillAfter keeps the arrow at its end angle. Without it, the arrow would
                    // snap back after each 350 ms turn.
                    rotateAnim.setFillAfter(true);
                    mBtnDownArrow.startAnimation(rotateAnim);
                } else {
                    dt = (remarkMaxLines) * mTvRemark.getLineHeight() - startHeight;
                    RotateAnimation moreVertRotateAnim = new RotateAnimation(180f, 0f, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
                    moreVertRotateAnim.setDuration(350);
                    moreVertRotateAnim.setFillAfter(true);
                    mBtnDownArrow.startAnimation(moreVertRotateAnim);

                }
                Animation a = new Animation() {
                    @Override
                    protected void applyTransformation(float interpolatedTime, Transformation t) {
                        // Height is interpolated linearly by the animation's time fraction.
                        // Halfway through the 160 px example, the view is 80 + 80 = 160 px tall.
                        final int curHeight = (int) (startHeight + dt * interpolatedTime);
                        mTvRemark.setHeight(curHeight);
                    }
                };
                a.setDuration(350);
                mTvRemark.startAnimation(a);
            }
        });
    }

    /**
     * Draws the follow button from details.followType. Only "0" counts as not followed; any other
     * value, null included, draws the followed state.
     */
    private void updateFollowButton() {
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

    /**
     * Routes the listing action buttons. Most branches read details or author, so they assume
     * loadDetail has already succeeded.
     */
    @OnClick({R.id.btn_more, R.id.btn_shares, R.id.btn_reedit, R.id.btn_up, R.id.btn_call, R.id.btn_chat, R.id.btn_unpublish, R.id.btn_share, R.id.btn_collection, R.id.btn_adjust_price, R.id.btn_refresh, R.id.sell_detail_finance_self, R.id.sell_detail_finance})
    void onBtnClick(View view) {
        switch (view.getId()) {
            case R.id.btn_reedit:
                // finish only schedules the close, so openSellEdit still runs and starts the
                // editor.
                setResult(RESULT_OK);
                finish();
                openSellEdit(sellId);
                break;
            case R.id.btn_unpublish:
                showUnpublishDialog();
                break;
            case R.id.btn_adjust_price:
                showAdjustPriceKeyboard();
                break;
            case R.id.btn_refresh:
                // Refresh is always allowed on a never-refreshed listing, that is, one whose
                // create and update times are equal. Otherwise it is refused with a toast when the
                // formatted update time equals the current time formatted the same way, and sent
                // when they differ.
                if (details.getCreateTime().equals(details.getUpdateTime())) {
                    Log.e("111", "111");
                    refreshSellInfo();
                } else {
                    if (DateUtils.formatUnixSeconds(details.getUpdateTime()).equals(DateUtils.formatUnixSeconds("" + System.currentTimeMillis() / 1000))) {
                        Log.e("222", "222");
                        ToastUtil.showToast("每天只能刷新一次哦，明天再刷新吧！");
                    } else {
                        Log.e("333", "333");
                        refreshSellInfo();
                    }
                }
                break;
            case R.id.btn_more:
                showMoreDialog();
                break;
            case R.id.btn_up:
                // Puts the listing back up. On success it swaps the up button for refresh without
                // reloading.
                PublishApi.getInstance().submitParamAction(context, "sell", sellId, new ResponseCallback() {
                    @Override
                    public void onSuccess(BaseResponse response, String msg) {
                        setResult(RESULT_OK);
                        ToastUtil.showToast("上架成功");
                        mBtnUp.setVisibility(View.GONE);
                        mBtnRefresh.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        super.onFailure(code, msg);
                        ToastUtil.showToast(msg);
                    }
                }, this);
                break;
            case R.id.btn_shares:
            case R.id.btn_share:
                shareSellInfo();
                break;
            case R.id.btn_chat:
                RongHelper.startPrivateChat(this, author.getUserId(), author.getName());
                break;
            case R.id.btn_call:
                // The listing id is passed as a string together with the author's id and mobile
                // number.
                MikangCallHelper.newInstance().start(this, "sell", details.getId() + "", author.getUserId(), author.getMobile());
                break;
            case R.id.btn_collection:
                // Requires login. The request is chosen by the current favourite flag, and on
                // success the flag and icon are flipped locally, so the next tap sends the
                // opposite request.
                if (!LoginActivity.checkLoggedIn(this)) {
                    return;
                }
                if (details.getIsFavorite().equals("0")) {
                    UsedCarApi.getInstance().addSellCarFavorite(context, sellId, new ResponseCallback() {
                        @Override
                        public void onSuccess(BaseResponse response, String msg) {
                            setResult(RESULT_OK);
                            details.setIsFavorite("1");
                            Drawable drawable = getResources().getDrawable(R.mipmap.ic_operation_collect_checked);
                            mBtnCollection.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                            ToastUtil.showToast("收藏成功！");
                        }

                        @Override
                        public void onFailure(int code, String msg) {
                            super.onFailure(code, msg);
                            ToastUtil.showToast(msg);
                        }
                    }, this);
                } else if (details.getIsFavorite().equals("1")) {
                    UsedCarApi.getInstance().removeSellCarFavorite(context, sellId, new ResponseCallback() {
                        @Override
                        public void onSuccess(BaseResponse response, String msg) {
                            setResult(RESULT_OK);
                            details.setIsFavorite("0");
                            Drawable drawable = getResources().getDrawable(R.mipmap.ic_operation_collect_unchecked);
                            mBtnCollection.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                            ToastUtil.showToast("取消收藏");
                        }

                        @Override
                        public void onFailure(int code, String msg) {
                            super.onFailure(code, msg);
                            ToastUtil.showToast(msg);
                        }
                    }, this);
                }
                break;
            case R.id.sell_detail_finance_self:
            case R.id.sell_detail_finance:
                // The owner opens the finance page with "CarMortgage" and a visitor with
                // "CarInstalment"; both pass the viewer's uid and the device id.
                if (LoginHelper.isLoggedIn()) {
                    DebugLog.print("uid:" + author.getUserId() + "....deviceid:" + details.getDeviceId());
                    if (MMApplication.getInstance().getLoginInfo().getUid().equals(author.getUserId())) {
                        FinanceWebActivity.start(SellCarDetailsActivity.this, MMApplication.getInstance().getLoginInfo().getUid(), details.getDeviceId(), "CarMortgage");
                    } else {
                        FinanceWebActivity.start(SellCarDetailsActivity.this, MMApplication.getInstance().getLoginInfo().getUid(), details.getDeviceId(), "CarInstalment");
                    }
                } else {
                    ToastUtil.showToast("请先登录");
                }
                break;
        }
    }

    /**
     * Confirmation for unpublishing. Confirming goes through deleteSellInfo, the same request used
     * for deletion.
     */
    private void showUnpublishDialog() {
        View mView = getLayoutInflater().inflate(R.layout.logout_confirm_hint, null);
        TextView title = (TextView) mView.findViewById(R.id.text_title);
        TextView hint = (TextView) mView.findViewById(R.id.text_hint);
        title.setText("提示");
        hint.setText("确定撤销发布信息？");

        dialogBuilder.setView(mView);
        dialogBuilder.setCancelable(false);
        confirmDialog = dialogBuilder.create();
        mView.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmDialog.dismiss();
            }
        });
        mView.findViewById(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmDialog.dismiss();
                deleteSellInfo(sellId);
            }
        });
        confirmDialog.show();
    }

    private void showMoreDialog() {
        // The up/down entry is offered only while refresh is visible, that is, while the listing
        // is on the shelf.
        moreDialog = new BottomMoreDialog.Builder(context)
                .setCancelableOnTouchOutside(true)
                .setWidth(WindowManager.LayoutParams.MATCH_PARENT)
                .setHeight(WindowManager.LayoutParams.WRAP_CONTENT)
                .setContentView(R.layout.btn_bottom_detail_more)
                .setShowUpDown(mBtnRefresh.getVisibility() == View.VISIBLE)
                .setOnClickListener(R.id.btn_more_down_up, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        moreDialog.dismiss();
                        confirmOffShelf(sellId);
                    }
                })
                .setOnClickListener(R.id.btn_more_edit, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        moreDialog.dismiss();
                        setResult(RESULT_OK);
                        finish();
                        openSellEdit(sellId);

                    }
                }).setOnClickListener(R.id.btn_more_delete, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        moreDialog.dismiss();
                        confirmDelete(sellId);
                    }
                }).build();
        moreDialog.show();
    }

    /**
     * Handles the follow button and the author block. The follow click closes this activity when
     * the login helper returns false.
     */
    @OnClick({R.id.btn_follow_layout, R.id.btn_personal_information})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_follow_layout:
                if (LoginHelper.ensureLoginOrStartLogin(context)) {
                    toggleFollow();
                } else {
                    finish();
                }
                break;
            case R.id.btn_personal_information:
                if (LoginHelper.ensureLoginOrStartLogin(SellCarDetailsActivity.this) && author != null) {
                    // Owners go to their own homepage, everyone else to the other-user homepage.
                    if (author.getUserId().equals(loginInfo.getUid())) {
                        MinePersonalHomepageActivity.start(context, author.getUserId());
                    } else {
                        OtherPersonalHomepageActivity.start(context, author.getUserId());
                    }
                }
                break;
        }
    }

    /**
     * Sends a follow request when followType is "0"; otherwise asks for confirmation before
     * unfollowing. Neither success path touches the button itself: the posted UpdateFollowEvent
     * comes back to onEventMainThread, which stores the new type and redraws.
     */
    private void toggleFollow() {
        if (details != null && author != null) {
            if ("0".equals(details.getFollowType())) {
                ApiRequests.getInstance().addFollow(context, author.getUserId(), new ResponseCallback() {
                    @Override
                    public void onSuccess(BaseResponse response, String msg) {
                        if (author != null) {
                            // "1" marks followed. Other screens registered for this event receive
                            // the same update.
                            EventBus.getDefault().post(new InfoUpdateEvent.UpdateFollowEvent(author.getUserId(), "1"));
                            ToastUtil.showToast("关注成功");
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtil.showToast("关注失败");
                    }
                }, this);
            } else {
                // The dialog is built only once. Later unfollow taps reshow the same view, whose
                // listeners read author at click time.
                if (unfollowDialog == null) {
                    View mView = LayoutInflater.from(context).inflate(R.layout.logout_confirm_hint, null);
                    TextView title = (TextView) mView.findViewById(R.id.text_title);
                    TextView hint = (TextView) mView.findViewById(R.id.text_hint);
                    title.setText("提示");
                    hint.setText("确定不再关注此人？");

                    dialogBuilder.setView(mView);
                    unfollowDialog = dialogBuilder.create();
                    mView.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            unfollowDialog.dismiss();
                        }
                    });
                    mView.findViewById(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ApiRequests.getInstance().removeFollow(context, author.getUserId(), new ResponseCallback() {
                                @Override
                                public void onSuccess(BaseResponse response, String msg) {
                                    if (author != null) {
                                        EventBus.getDefault().post(new InfoUpdateEvent.UpdateFollowEvent(author.getUserId(), "0"));
                                        ToastUtil.showToast("取消关注成功");
                                    }
                                }

                                @Override
                                public void onFailure(int code, String msg) {
                                    ToastUtil.showToast("取消关注失败");
                                }
                            }, SellCarDetailsActivity.this);
                            // Dismissed as soon as the request is sent, without waiting for the
                            // result.
                            unfollowDialog.dismiss();
                        }
                    });
                }
                unfollowDialog.show();
            }
        }
    }

    /**
     * Does nothing when no id was given or the details have not loaded yet, because the editor
     * needs both ids.
     */
    private void openSellEdit(String sellId) {
        if (sellId == null || TextUtils.isEmpty(deviceId)) {
            return;
        }
        SellChoosePhotoActivity.start(context, deviceId, sellId, null, true, false);
    }

    /**
     * On success it shows the refreshed text at once, greys the button, then reloads, so that the
     * time test in onBtnClick sees the new update time.
     */
    private void refreshSellInfo() {
        PublishApi.getInstance().refreshRelease(context, "sell", sellId, new ResponseCallback() {
            @Override
            public void onSuccess(BaseResponse response, String msg) {
                setResult(RESULT_OK);
                ToastUtil.showToast("刷新成功");
                mTvUpdateTime.setText("刚刚刷新");
                mBtnRefresh.setTextColor(context.getResources().getColor(R.color.color_999999));
                loadDetail();

            }
        }, this);
    }

    /**
     * The keyboard opens prefilled with the current price. A null result is ignored; otherwise the
     * new price is sent, and the local price and text change only after the server accepts it.
     */
    private void showAdjustPriceKeyboard() {
        new PriceKeyBoard.KeyBoardBuilder(context)
                .setKeyword(details.getPrice() + "")
                .setListener(new TypedCallback<String>() {
                    @Override
                    public void onSuccess(String result, String msg) {
                        if (result == null) {
                            return;
                        }
                        newPrice = result;
                        DebugLog.log("调整之后的价格" + result);
                        UsedCarApi.getInstance().updatePrice(context, sellId, result, new ResponseCallback() {
                            @Override
                            public void onSuccess(BaseResponse response, String msg) {
                                // newPrice is parsed here, on success. A value the keyboard
                                // returns that is not numeric would throw at this point.
                                details.setPrice(Float.parseFloat(newPrice));
                                setResult(RESULT_OK);
                                ToastUtil.showToast("调价成功");
                                mTvPrice.setText(FormatUtils.formatTwoDecimals(Float.parseFloat(newPrice)));
                            }

                            @Override
                            public void onFailure(int code, String msg) {
                                ToastUtil.showToast(msg);
                            }
                        }, SellCarDetailsActivity.this);
                    }
                })
                .show();
    }

    /**
     * Builds the share title from brand, category and type. The share image is the first banner
     * image.
     */
    private void shareSellInfo() {
        String url = "https://h5.market.example/wap/business_manager/share/sellcarsdetail.html?id=" + sellId;
        String title = CommonUtils.joinNames(details.getBrandName(), details.getCategoryName(), details.getDeviceType()) + "二手机出售";
        // The raw price is shown unless it formats to "0.00", in which case 面议 is used. The area
        // name is appended on a second line.
        String message = "价格：" + (!TextUtils.isEmpty(details.getPrice() + "") && !FormatUtils.formatTwoDecimals(details.getPrice()).equals("0.00") ? details.getPrice() : "面议") + "\n设备位置：" + details.getAreaName();
        new AppShareDialog(context).setShareData(url, title, message, firstImageUrl, new ShareUtil.ShareCallback() {
            @Override
            public void onStart2(int platform) {

            }

            @Override
            public void onResult2(int platform) {
                ToastUtil.showToast(FormatUtils.getString2(MMApplication.getAppContext(), R.string.string_share_success));
            }

            @Override
            public void onError2(int platform, Throwable t) {

            }

            @Override
            public void onCancel(int platform) {
                ToastUtil.showToast(FormatUtils.getString2(MMApplication.getAppContext(), R.string.string_share_cancel));
            }
        }).show();
    }

    /**
     * 确认下架
     */
    private void confirmOffShelf(String id) {
        // Confirmation for taking the listing down. On success it swaps refresh for up, mirroring
        // the up button's handler.
        moreDialog.dismiss();
        View mView = getLayoutInflater().inflate(R.layout.logout_confirm_hint, null);
        TextView title = (TextView) mView.findViewById(R.id.text_title);
        TextView hint = (TextView) mView.findViewById(R.id.text_hint);
        title.setText("提示");
        hint.setText("确定下架这台设备？");
        dialogBuilder.setView(mView);
        dialogBuilder.setCancelable(false);
        confirmDialog = dialogBuilder.create();
        mView.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmDialog.dismiss();
            }
        });
        mView.findViewById(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmDialog.dismiss();
                PublishApi.getInstance().markReleaseSoldOut(context, "sell", id, new ResponseCallback() {
                    @Override
                    public void onSuccess(BaseResponse response, String msg) {
                        setResult(RESULT_OK);
                        ToastUtil.showToast("下架成功！");
                        mBtnRefresh.setVisibility(View.GONE);
                        mBtnUp.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        super.onFailure(code, msg);
                        ToastUtil.showToast(msg);
                    }
                }, SellCarDetailsActivity.this);
            }
        });
        confirmDialog.show();
    }

    /**
     * 确认彻底删除
     */
    private void confirmDelete(String id) {

        // Confirmation for permanent deletion; confirming hands the id to deleteSellInfo.
        View mView = getLayoutInflater().inflate(R.layout.logout_confirm_hint, null);
        TextView title = (TextView) mView.findViewById(R.id.text_title);
        TextView hint = (TextView) mView.findViewById(R.id.text_hint);
        title.setText("提示");
        hint.setText("确定彻底删除这条出售信息？");
        dialogBuilder.setView(mView);
        dialogBuilder.setCancelable(false);
        confirmDialog = dialogBuilder.create();
        mView.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmDialog.dismiss();
            }
        });
        mView.findViewById(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmDialog.dismiss();
                deleteSellInfo(id);
            }
        });
        confirmDialog.show();

    }

    /**
     * 彻底删除出售信息
     */
    private void deleteSellInfo(String id) {
        // Shared by unpublish and delete. On success it returns RESULT_OK and closes the screen,
        // since the listing is gone.
        PublishApi.getInstance().submitParamActionI(context, "sell", id, new ResponseCallback() {
            @Override
            public void onSuccess(BaseResponse response, String msg) {
                ToastUtil.showToast("删除成功！");
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
                ToastUtil.showToast(msg);
            }
        }, this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every activity result is also passed to UMShareAPI, which needs it to finish shares
        // started from this screen.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in onCreate, so that no events reach a destroyed activity.
        EventBus.getDefault().unregister(this);
    }

}
