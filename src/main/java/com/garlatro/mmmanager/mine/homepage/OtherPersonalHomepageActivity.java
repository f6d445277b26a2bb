/*
 * Shows another user's public profile: a header with avatar, sex, nickname, verification status,
 * follow and fan counts and follow and chat buttons, above a paged list of that user's posted
 * items. The user's id arrives as the "id" extra written by start and is read in initView. It keys
 * both server requests: loadUserInfo fills the shared details field and the header views, while
 * loadDynamics fills dynamicItems for the adapter and the click handler. Both requests run on the
 * first data load and again in onRestart. Follow changes go to the server, update details locally,
 * redraw the button and are posted on EventBus, and sharing builds its text from the loaded name,
 * avatar and first item type.
 */
package com.garlatro.mmmanager.mine.homepage;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.imagelib.ImageLoaderManager;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.garlatro.library.util.FormatUtils;
import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.activity.base.BaseActivity;
import com.garlatro.mmmanager.app.MMApplication;
import com.garlatro.mmmanager.common.UrlConstant;
import com.garlatro.mmmanager.homepage.lease.activity.LeaseDetailsActivity;
import com.garlatro.mmmanager.homepage.lease.activity.WantedDetailsActivity;
import com.garlatro.mmmanager.jobabout.recruit.RecruitDetailsActivity;
import com.garlatro.mmmanager.mine.homepage.entity.UserCenterDetails;
import com.garlatro.mmmanager.mine.homepage.entity.UserCenterInfo;
import com.garlatro.mmmanager.mine.homepage.entity.UserDynamicInfo;
import com.garlatro.mmmanager.mine.homepage.entity.UserDynamicInfoItem;
import com.garlatro.mmmanager.mine.minepublish.activity.BuyCarDetailsActivity;
import com.garlatro.mmmanager.model.normal.InfoUpdateEvent;
import com.garlatro.mmmanager.picture.show.ShowImageActivity;
import com.garlatro.mmmanager.usedcar.sell.activity.SellCarDetailsActivity;
import com.garlatro.mmmanager.util.ShareUtil;
import com.garlatro.mmmanager.util.ToastUtil;
import com.garlatro.mmmanager.view.share.AppShareDialog;
import com.garlatro.netlib.ResponseCallback;
import com.garlatro.response.BaseResponse;
import com.umeng.socialize.UMShareAPI;

import chat.RongHelper;

import api.ApiRequests;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * @描述: 其他用户的个人主页
 */
public class OtherPersonalHomepageActivity extends BaseActivity {
    @BindView(R.id.titleView)
    RelativeLayout mTitleView;
    @BindView(R.id.btn_back)
    ImageView mBtnBack;
    @BindView(R.id.btn_share)
    ImageView mBtnShare;
    @BindView(R.id.xRecyclerView)
    XRecyclerView mXRecyclerView;
    @BindView(R.id.img_empty)
    ImageView mImgEmpty;

    /**
     * Header views are looked up in initHeaderView rather than bound by ButterKnife, and are
     * filled in by loadUserInfo.
     */
    private TextView statusText, nicknameText, timeText;
    TextView followText, followNumber, fansNumber, conversation;

    private ImageView avatar, sexIcon;
    private LinearLayout personalInformation;
    RelativeLayout followLayout;
    /**
     * The builder is created in initListener; unfollowDialog is built from it the first time an
     * unfollow is requested and then reused.
     */
    private AlertDialog.Builder dialogBuilder;
    AlertDialog unfollowDialog;
    /**
     * Leading icon for the not-followed state. Its bounds are set once in initHeaderView because
     * setCompoundDrawables draws with the drawable's existing bounds.
     */
    Drawable followIcon;
    private PersonalHomepageAdapter adapter;

    /**
     * Null until the first successful dynamics response. Page 1 replaces it and later pages append
     * to it, and this same list is handed to the adapter.
     */
    private List<UserDynamicInfoItem> dynamicItems;

    /**
     * userId is the profile being viewed; uid is the logged-in user's id, which goes into the
     * share link.
     */
    private String userId, uid, token;
    private String nickname;
    private String username;
    /**
     * Type of the first row in dynamicItems, used by getShareText to pick the share sentence.
     */
    private String dynamicType;
    /**
     * Full avatar URL, or a fallback URL when the user has no icon. Used as the share thumbnail
     * and null until the profile loads.
     */
    private String avatarUrl;
    /**
     * Latest profile from the server, null before the first response. It is read by the click
     * handlers, toggleFollow and updateFollowView.
     */
    private UserCenterDetails details;

    /**
     * Reused list for the image viewer. It is cleared on each avatar tap, so it holds exactly one
     * URL.
     */
    ArrayList<String> imageUrls = new ArrayList<>();
    /**
     * Page number reported by the last successful dynamics response. onLoadMore requests this
     * number, and stops the loading footer without a request while it is 1 or less.
     */
    private int currentPage = 1;

    /**
     * The id extra written here is read back by initView and keys both profile requests.
     */
    public static void start(Context context, String id) {
        Intent intent = new Intent(context, OtherPersonalHomepageActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_other_personal_homepage;
    }

    @Override
    protected void initView() {
        super.initView();
        userId = getIntent().getStringExtra("id");
        // Login info is read once per screen; uid is used later in the share URL.
        uid = MMApplication.getInstance().getLoginInfos().getUid();
        token = MMApplication.getInstance().getLoginInfos().getToken();
    }

    @Override
    protected void initListener() {
        dialogBuilder = new AlertDialog.Builder(context);
        // The adapter is created here, the header is added in initHeaderView, and the adapter is
        // attached to the list only at the end of this method.
        adapter = new PersonalHomepageAdapter(this, false);
        mXRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        initHeaderView();
        mXRecyclerView.setNestedScrollingEnabled(false);
        mXRecyclerView.setLoadingListener(loadingListener);

        // The position indexes dynamicItems, the same list handed to the adapter on the last load.
        // Each load changes both together, so a click always maps to the row on screen.
        mXRecyclerView.setOnItemClickListener(new XRecyclerView.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {

                // Each branch passes the row's relevanceId along with a home-page flag of true. A
                // type outside these six cases opens nothing.
                String relevanceId = dynamicItems.get(position).getRelevanceId();
                switch (dynamicItems.get(position).getType()) {
                    case "lease":
                        //设备租赁
                        LeaseDetailsActivity.startFromHome(context, relevanceId, true);
                        break;
                    case "wanted":
                        //设备求租
                        WantedDetailsActivity.startFromHomePage(context, relevanceId, true);
                        break;
                    case "recruit":
                        //招聘
                        Intent intent = new Intent(context, RecruitDetailsActivity.class);
                        intent.putExtra("id", relevanceId);
                        intent.putExtra("type", "recruit");
                        intent.putExtra("home_page", true);
                        startActivity(intent);
                        break;
                    case "apply":
                        //求职
                        Intent intent1 = new Intent(context, RecruitDetailsActivity.class);
                        intent1.putExtra("id", relevanceId);
                        intent1.putExtra("type", "job");
                        intent1.putExtra("home_page", true);
                        startActivity(intent1);
                        break;
                    case "sell":
                        //出售二手车
                        Intent intent2 = new Intent(context, SellCarDetailsActivity.class);
                        intent2.putExtra("id", relevanceId);
                        intent2.putExtra("home_page", true);
                        startActivity(intent2);
                        break;
                    case "buy":
                        //车辆求购
                        BuyCarDetailsActivity.start(context, relevanceId, true);
                        break;
                }

            }
        });

        mXRecyclerView.setAdapter(adapter);
    }

    private void initHeaderView() {
        // Passing the content view as parent lets the layout params from the XML resolve.
        // attachToRoot is false because the view is added as a list header at the end of this
        // method.
        View view = getLayoutInflater().inflate(R.layout.other_person_homepage_head, (ViewGroup) findViewById(android.R.id.content), false);

        avatar = view.findViewById(R.id.img_avatar);
        sexIcon = view.findViewById(R.id.img_sex);
        nicknameText = view.findViewById(R.id.tv_title);
        timeText = view.findViewById(R.id.tv_time);
        personalInformation = view.findViewById(R.id.btn_personal_information);
        statusText = view.findViewById(R.id.tv_status);
        followText = view.findViewById(R.id.tv_follow_txt);
        followLayout = view.findViewById(R.id.tv_follow_layout);
        followNumber = view.findViewById(R.id.tv_follow_number);
        fansNumber = view.findViewById(R.id.tv_fans_number);
        conversation = view.findViewById(R.id.tv_conversation);

        followIcon = context.getResources().getDrawable(R.mipmap.ic_follow_add);
        followIcon.setBounds(0, 0, followIcon.getMinimumWidth(), followIcon.getMinimumHeight());

        avatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Before the profile loads, or when the user has no icon, tapping the avatar does
                // nothing.
                if (details != null && !TextUtils.isEmpty(details.getIcon())) {
                    imageUrls.clear();
                    imageUrls.add(UrlConstant.BASE_IMAGE_URL + details.getIcon());
                    ShowImageActivity.start(context, imageUrls);
                }
            }
        });

        personalInformation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the id from the intent, so this works even before the profile response
                // arrives.
                OtherPersonInfoActivity.start(context, userId);
            }
        });

        followLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleFollow();
            }
        });

        conversation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The chat needs the id and nickname from details, so taps are ignored until the
                // profile has loaded.
                if (details != null) {
                    RongHelper.startPrivateChat(OtherPersonalHomepageActivity.this, details.getId(), details.getNickname());
                }
            }
        });

        mXRecyclerView.addHeaderView(view);
    }

    /**
     * A follow type of "0" means not followed, and the follow request is sent at once. Any other
     * value, including "1" and "2", asks for confirmation and then unfollows. Nothing happens
     * while details is null.
     */
    private void toggleFollow() {
        if (details != null) {
            if ("0".equals(details.getFollowType())) {
                //未关注，关注
                ApiRequests.getInstance().addFollow(context, details.getId(), new ResponseCallback() {
                    @Override
                    public void onSuccess(BaseResponse response, String responseStr) {
                        if (details != null) {
                            // Sets "1" locally even when the relationship might now be mutual, so
                            // the button reads 已关注 until the next loadUserInfo replaces details.
                            details.setFollowType("1");
                            ToastUtil.showToast("关注成功");
                            // The event carries the user id and the new follow type, so other
                            // subscribers can update their copy of this relationship.
                            EventBus.getDefault().post(new InfoUpdateEvent.UpdateFollowEvent(details.getId(), "1"));
                            updateFollowView();
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtil.showToast("关注失败");
                    }
                }, this);
            } else {
                //关注，取消关注
                if (unfollowDialog == null) {
                    // The dialog view and its listeners are built only once. Every later unfollow
                    // shows the same dialog instance.
                    View view = LayoutInflater.from(context).inflate(R.layout.logout_confirm_hint, null);
                    TextView titleView = view.findViewById(R.id.text_title);
                    titleView.setText("提示");
                    TextView hintView = view.findViewById(R.id.text_hint);
                    hintView.setText("确定不再关注此人？");

                    dialogBuilder.setView(view);

                    unfollowDialog = dialogBuilder.create();

                    view.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            unfollowDialog.dismiss();
                        }
                    });

                    view.findViewById(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // details is read when confirm is tapped, not when the dialog was
                            // built, so the request uses the current profile after any reload. The
                            // dialog closes right after sending, and the result is reported only
                            // by toast.
                            ApiRequests.getInstance().removeFollow(context, details.getId(), new ResponseCallback() {
                                @Override
                                public void onSuccess(BaseResponse response, String responseStr) {
                                    if (details != null) {
                                        // Mirrors the follow path: set the type locally, post the
                                        // change, then redraw the button.
                                        details.setFollowType("0");
                                        ToastUtil.showToast("取消关注成功");
                                        EventBus.getDefault().post(new InfoUpdateEvent.UpdateFollowEvent(details.getId(), "0"));
                                        updateFollowView();
                                    }
                                }

                                @Override
                                public void onFailure(int code, String msg) {
                                    ToastUtil.showToast("取消关注失败");
                                }
                            }, OtherPersonalHomepageActivity.this);

                            unfollowDialog.dismiss();
                        }
                    });
                }
                unfollowDialog.show();
            }
        }
    }

    /**
     * Redraws the button from details after a local follow change. "0" shows 关注 with the plus
     * icon; every other value shows 已关注, so the mutual label is only set by loadUserInfo. Requires
     * details to be non-null, and both callers check this.
     */
    private void updateFollowView() {
        if ("0".equals(details.getFollowType())) {
            followText.setText("关注");
            followText.setCompoundDrawables(followIcon, null, null, null);
            followLayout.setBackgroundResource(R.drawable.bg_btn_follows);
        } else {
            followText.setText("已关注");
            followText.setCompoundDrawables(null, null, null, null);
            followLayout.setBackgroundResource(R.drawable.bg_btn_unfollows);
        }
    }

    @Override
    protected void initData() {
        super.initData();
        // The profile and the first page of dynamics are requested independently, and neither
        // callback waits for the other.
        loadUserInfo();
        loadDynamics(1);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Reloading on restart picks up changes made in screens opened from here, such as counts
        // or follow state. Because page 1 replaces the list, paging starts over.
        loadUserInfo();
        loadDynamics(1);
    }

    private void loadUserInfo() {
        ApiRequests.getInstance().getUserCenter(context, userId, new ResponseCallback<BaseResponse<UserCenterInfo>>() {
            @Override
            public void onSuccess(BaseResponse<UserCenterInfo> response, String responseStr) {
                // details is replaced before the check below, so an early return leaves the new
                // object assigned but the header unchanged.
                details = response.getData().getDetails();
                if (TextUtils.isEmpty(details.toString())) {
                    return;
                }
                if (!TextUtils.isEmpty(details.getIcon())) {
                    avatarUrl = UrlConstant.BASE_IMAGE_URL + details.getIcon();
                    ImageLoaderManager.with(context).load(UrlConstant.BASE_IMAGE_URL + details.getIcon()).transform(3).into(avatar);
                } else {
                    // With no icon, the share thumbnail falls back to a constant URL while the
                    // avatar shows a local default image.
                    avatarUrl = UrlConstant.BUYCARS_CONTENT_IMG_URL;
                    avatar.setImageResource(R.mipmap.ic_mine_portrait_default);
                }

                // "1" shows the male icon and "2" the female icon; any other value leaves the icon
                // as it was.
                if (details.getSex().equals("1")) {
                    sexIcon.setImageResource(R.mipmap.ic_male);
                } else if (details.getSex().equals("2")) {
                    sexIcon.setImageResource(R.mipmap.ic_female);
                }

                // The nickname field is only assigned when non-empty, so getDisplayName can keep a
                // name from an earlier load even after the text is cleared here.
                if (TextUtils.isEmpty(details.getNickname())) {
                    nicknameText.setText("");
                } else {
                    nickname = details.getNickname();
                    nicknameText.setText(details.getNickname());
                }
                if (!TextUtils.isEmpty(details.getUsername())) {
                    username = details.getUsername();
                }
                timeText.setText(details.getDays());

                // Status codes "0" to "3" map to verification labels; any other value keeps the
                // previous text.
                switch (details.getStatus()) {
                    case "0":
                        statusText.setText("未认证");
                        break;
                    case "1":
                        statusText.setText("已认证");
                        break;
                    case "2":
                        statusText.setText("认证失败");
                        break;
                    case "3":
                        statusText.setText("认证中");
                        break;
                }

                // A null follow type leaves the button untouched, while an unrecognised non-null
                // value is drawn as not followed.
                if (details.getFollowType() != null) {
                    switch (details.getFollowType()) {
                        case "0":
                            //未关注
                            followLayout.setBackgroundResource(R.drawable.bg_btn_follow);
                            followText.setCompoundDrawables(followIcon, null, null, null);
                            followText.setText("关注");
                            break;
                        case "1":
                            //已关注
                            followLayout.setBackgroundResource(R.drawable.bg_btn_unfollow);
                            followText.setCompoundDrawables(null, null, null, null);
                            followText.setText("已关注");
                            break;
                        case "2":
                            //互相关注
                            followLayout.setBackgroundResource(R.drawable.bg_btn_unfollow);
                            followText.setCompoundDrawables(null, null, null, null);
                            followText.setText("互相关注");
                            break;
                        default:
                            //未关注
                            followLayout.setBackgroundResource(R.drawable.bg_btn_follow);
                            followText.setCompoundDrawables(followIcon, null, null, null);
                            followText.setText("关注");
                            break;
                    }
                }

                // Counts are shown as the server's strings, with an empty or null value displayed
                // as "0".
                followNumber.setText("关注度：" + (TextUtils.isEmpty(details.getFollowNum()) ? "0" : details.getFollowNum()));
                fansNumber.setText("粉丝数：" + (TextUtils.isEmpty(details.getFansNum()) ? "0" : details.getFansNum()));
            }
        }, this);
    }

    private void loadDynamics(final int page) {
        ApiRequests.getInstance().getUserDynamics(context, userId, page, new ResponseCallback<BaseResponse<UserDynamicInfo>>() {
            @Override
            public void onSuccess(BaseResponse<UserDynamicInfo> response, String responseStr) {
                // Both indicators are stopped on every response, since this method serves both
                // pull-to-refresh and load-more.
                if (mXRecyclerView != null) {
                    mXRecyclerView.refreshComplete();
                    mXRecyclerView.loadMoreComplete();
                }
                // The first page replaces the list; a later page is added below the rows already
                // loaded, so earlier entries stay shown and clickable.
                List<UserDynamicInfoItem> pageItems = response.getData().getThisList();
                // Example: page 1 with 10 rows, then page 2 with 10 rows, leaves 20 rows. A later
                // page whose list is null leaves the rows unchanged, while a page-1 response with
                // a null list sets dynamicItems to null.
                if (page <= 1 || dynamicItems == null) {
                    dynamicItems = pageItems;
                } else if (pageItems != null) {
                    dynamicItems.addAll(pageItems);
                }

                // A null or empty list shows the placeholder image over the list.
                if (dynamicItems == null || dynamicItems.size() == 0) {
                    //显示缺省界面
                    mImgEmpty.setVisibility(View.VISIBLE);
                } else {
                    //隐藏缺省界面
                    mImgEmpty.setVisibility(View.GONE);
                }
                if (dynamicItems != null && dynamicItems.size() > 0) {
                    // Only the first row's type is kept; it decides the wording of the share text.
                    dynamicType = dynamicItems.get(0).getType();
                }
                adapter.setItems(dynamicItems);
                adapter.notifyDataSetChanged();
                // The page comes from the response, not the argument. If the server reports 2
                // after loading page 1, the next load-more requests page 2.
                currentPage = response.getData().getPage();
            }

            @Override
            public void onFailure(int code, String msg) {
                // On failure the list, dynamicType and currentPage stay as they were; only the
                // indicators are stopped.
                if (mXRecyclerView != null) {
                    mXRecyclerView.refreshComplete();
                    mXRecyclerView.loadMoreComplete();
                }
            }
        }, this);
    }

    /**
     * Bound by ButterKnife to the two title-bar buttons.
     */
    @OnClick({R.id.btn_back, R.id.btn_share})
    void onBtnClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_share:
                showShareDialog();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The share SDK needs the activity result forwarded here to finish callbacks from the
        // platform screens it opened.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    private void showShareDialog() {
        AppShareDialog shareDialog = new AppShareDialog(context);
        // The link carries the viewed user's id and the viewer's uid as query parameters.
        String shareUrl = "https://h5.app.example/wap/business_manager/person_index/index.html?id=" + userId + "&uid=" + uid;
        String title = getDisplayName() + "的个人主页-示例应用";
        String description = getShareText();
        // Null if the profile has not loaded yet, since avatarUrl is only set in loadUserInfo.
        String thumb = avatarUrl;
        shareDialog.setShareData(shareUrl, title, description, thumb, new ShareUtil.ShareCallback() {
            @Override
            public void onResult2(int platform) {
                // Only success and cancel show toasts; the start and error callbacks are empty.
                ToastUtil.showToast(FormatUtils.getString2(MMApplication.getContext(), R.string.string_share_success));
            }

            @Override
            public void onCancel(int platform) {
                ToastUtil.showToast(FormatUtils.getString2(MMApplication.getContext(), R.string.string_share_cancel));
            }

            @Override
            public void onStart2(int platform) {

            }

            @Override
            public void onError2(int platform, Throwable t) {

            }
        });
        shareDialog.show();
    }

    /**
     * Prefers the nickname and falls back to the username. Both are null until a profile response
     * sets them.
     */
    private String getDisplayName() {
        if (!TextUtils.isEmpty(nickname)) {
            return nickname;
        }
        return username;
    }

    /**
     * Example: if the first row's type is "sell" and the display name is A, the text reads
     * "A的二手机要卖啦，快来我的主页看详情吧！". A null, empty or unrecognised type gives "暂无动态".
     */
    private String getShareText() {
        if (!TextUtils.isEmpty(dynamicType)) {
            switch (dynamicType) {
                case "lease":
                    return getDisplayName() + "新上传了一台设备要出租，快来我的主页看详情吧！";
                case "wanted":
                    return getDisplayName() + "想租二手机，快来我的主页看详情吧！";
                case "recruit":
                    return getDisplayName() + "招聘司机啦，快来我的主页看详情吧！";
                case "apply":
                    return "业界老司机" + getDisplayName() + "求职，快来我的主页看详情吧！";
                case "sell":
                    return getDisplayName() + "的二手机要卖啦，快来我的主页看详情吧！";
                case "buy":
                    return getDisplayName() + "想求购一台二手机，快来我的主页看详情吧！";
                default:
                    return "暂无动态";
            }
        }
        return "暂无动态";
    }

    /**
     * Handles the list's pull-to-refresh and scroll-to-end callbacks.
     */
    XRecyclerView.LoadingListener loadingListener = new XRecyclerView.LoadingListener() {
        @Override
        public void onRefresh() {
            // Refresh always reloads page 1, which replaces the whole list.
            loadDynamics(1);
        }

        @Override
        public void onLoadMore() {
            // At page 1 or below no request is made; the footer is only stopped so it does not
            // keep spinning.
            if (currentPage <= 1) {
                if (mXRecyclerView != null) {
                    mXRecyclerView.loadMoreComplete();
                }
            } else {
                loadDynamics(currentPage);
            }
        }
    };
}
