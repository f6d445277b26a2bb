/*
 * Shows the logged-in user's homepage as one scrolling list: a header with avatar, sex icon, name,
 * membership text, verification state and follow and fans counts, then the user's dynamics page by
 * page. Both parts are requested on each onResume. Pull-to-refresh reloads page 1, and load-more
 * asks for the page that the last answer reported, which is kept in currentPage. Dynamics
 * accumulate in dynamicItems, which is handed to the adapter after every answer.
 */
package com.garlatro.mmmanager.mine.homepage;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.imagelib.ImageLoaderManager;
import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.activity.base.BaseActivity;
import com.garlatro.mmmanager.common.UrlConstant;
import com.garlatro.mmmanager.mine.homepage.entity.UserCenterDetails;
import com.garlatro.mmmanager.mine.homepage.entity.UserCenterInfo;
import com.garlatro.mmmanager.mine.homepage.entity.UserDynamicInfo;
import com.garlatro.mmmanager.mine.homepage.entity.UserDynamicInfoItem;
import com.garlatro.mmmanager.mine.setting.SettingMyInfoActivity;
import com.garlatro.mmmanager.util.ToastUtil;
import com.garlatro.netlib.ResponseCallback;
import com.garlatro.response.BaseResponse;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import api.ApiRequests;

import java.util.ArrayList;
import java.util.List;

/**
 * The logged-in user's own homepage: the profile header from the user centre and the user's
 * dynamics, each of which can be deleted. The header's information button opens the profile
 * editor. Other users' homepages are OtherPersonalHomepageActivity.
 */
public class MinePersonalHomepageActivity extends BaseActivity implements PersonalHomepageAdapter.OnItemDeleteListener {

    private XRecyclerView mXRecyclerView;
    private ImageView mImgEmpty;
    private ImageView avatar, sexIcon;
    private TextView nicknameText, timeText, statusText, followNumber, fansNumber;
    private PersonalHomepageAdapter adapter;
    /**
     * The list shown so far: null until the first answer, replaced on page 1 and appended to on
     * later pages.
     */
    private List<UserDynamicInfoItem> dynamicItems;
    private String userId;
    /**
     * Holds the page value from the latest dynamics answer, not a count of pages loaded; e.g. an
     * answer reporting 3 makes the next load-more request page 3.
     */
    private int currentPage = 1;

    /**
     * Opens the homepage of the logged-in user, whose id is passed (the callers pass the login uid).
     */
    public static void start(Context context, String id) {
        Intent intent = new Intent(context, MinePersonalHomepageActivity.class);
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
        // An empty or missing extra falls back to the logged-in uid, so the requests below still
        // name a user.
        userId = getIntent().getStringExtra("id");
        if (TextUtils.isEmpty(userId)) {
            userId = com.garlatro.mmmanager.app.MMApplication.getInstance().getLoginInfos().getUid();
        }
        mXRecyclerView = (XRecyclerView) findViewById(R.id.xRecyclerView);
        mImgEmpty = (ImageView) findViewById(R.id.img_empty);
        findViewById(R.id.btn_share).setVisibility(View.GONE);
        findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Inflated against the content view for its layout params but not attached (false);
        // addHeaderView below places it at the top of the list.
        View header = getLayoutInflater().inflate(R.layout.other_person_homepage_head, (ViewGroup) findViewById(android.R.id.content), false);
        avatar = (ImageView) header.findViewById(R.id.img_avatar);
        sexIcon = (ImageView) header.findViewById(R.id.img_sex);
        nicknameText = (TextView) header.findViewById(R.id.tv_title);
        timeText = (TextView) header.findViewById(R.id.tv_time);
        statusText = (TextView) header.findViewById(R.id.tv_status);
        followNumber = (TextView) header.findViewById(R.id.tv_follow_number);
        fansNumber = (TextView) header.findViewById(R.id.tv_fans_number);
        // Nobody follows or chats with himself: those two buttons are for other users' pages.
        header.findViewById(R.id.tv_follow_layout).setVisibility(View.GONE);
        header.findViewById(R.id.tv_conversation).setVisibility(View.GONE);
        header.findViewById(R.id.btn_personal_information).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(context, SettingMyInfoActivity.class));
            }
        });

        // The activity is passed as the delete listener, which is how a row's delete button
        // reaches onItemDelete.
        adapter = new PersonalHomepageAdapter(this, this, true);
        mXRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mXRecyclerView.addHeaderView(header);
        mXRecyclerView.setAdapter(adapter);
        mXRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                loadDynamics(1);
            }

            @Override
            public void onLoadMore() {
                // Like the other users' homepage: the page the server reported is asked next, and a
                // page of 1 or less means there is nothing more.
                if (currentPage <= 1) {
                    mXRecyclerView.loadMoreComplete();
                } else {
                    loadDynamics(currentPage);
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The profile may have been edited meanwhile, so both parts are loaded on every return.
        loadUserInfo();
        loadDynamics(1);
    }

    private void loadUserInfo() {
        ApiRequests.getInstance().getUserCenter(context, userId, new ResponseCallback<BaseResponse<UserCenterInfo>>() {
            @Override
            public void onSuccess(BaseResponse<UserCenterInfo> response, String info) {
                // A missing data or details object leaves the header as it is.
                UserCenterDetails details = response.getData() == null ? null : response.getData().getDetails();
                if (details == null) {
                    return;
                }
                // Stored icons are relative paths, so the base URL is prefixed; with no icon the
                // default portrait is shown.
                if (!TextUtils.isEmpty(details.getIcon())) {
                    ImageLoaderManager.with(context).load(UrlConstant.BASE_IMAGE_URL + details.getIcon()).transform(3).into(avatar);
                } else {
                    avatar.setImageResource(R.mipmap.ic_mine_portrait_default);
                }
                // Any sex other than "1" or "2" leaves the sex icon unchanged.
                if ("1".equals(details.getSex())) {
                    sexIcon.setImageResource(R.mipmap.ic_male);
                } else if ("2".equals(details.getSex())) {
                    sexIcon.setImageResource(R.mipmap.ic_female);
                }
                // An empty nickname falls back to the user name.
                nicknameText.setText(TextUtils.isEmpty(details.getNickname()) ? details.getUsername() : details.getNickname());
                timeText.setText(details.getDays());
                String[] states = {"未认证", "已认证", "认证失败", "认证中"};
                // Only a single digit 0 to 3 indexes the four labels, so parseInt cannot fail and
                // the index stays in range; e.g. "2" shows states[2], while any other value keeps
                // the previous text.
                if (details.getStatus() != null && details.getStatus().matches("[0-3]")) {
                    statusText.setText(states[Integer.parseInt(details.getStatus())]);
                }
                // Empty counts are shown as 0 after the label.
                followNumber.setText("关注度：" + (TextUtils.isEmpty(details.getFollowNum()) ? "0" : details.getFollowNum()));
                fansNumber.setText("粉丝数：" + (TextUtils.isEmpty(details.getFansNum()) ? "0" : details.getFansNum()));
            }
        }, this);
    }

    private void loadDynamics(final int page) {
        ApiRequests.getInstance().getUserDynamics(context, userId, page, new ResponseCallback<BaseResponse<UserDynamicInfo>>() {
            @Override
            public void onSuccess(BaseResponse<UserDynamicInfo> response, String info) {
                // Both indicators are stopped whichever request this was, so neither spinner stays
                // on.
                mXRecyclerView.refreshComplete();
                mXRecyclerView.loadMoreComplete();
                List<UserDynamicInfoItem> pageItems = response.getData() == null ? null : response.getData().getThisList();
                // Page 1, or no list yet, replaces the list with a copy of the rows (null when the
                // answer has none); later pages append, e.g. 10 rows then 10 more give 20, and a
                // later page without rows changes nothing.
                if (page <= 1 || dynamicItems == null) {
                    dynamicItems = pageItems == null ? null : new ArrayList<UserDynamicInfoItem>(pageItems);
                } else if (pageItems != null) {
                    dynamicItems.addAll(pageItems);
                }
                // The empty image shows when there is no list or the list has no rows.
                mImgEmpty.setVisibility(dynamicItems == null || dynamicItems.isEmpty() ? View.VISIBLE : View.GONE);
                adapter.setItems(dynamicItems);
                adapter.notifyDataSetChanged();
                if (response.getData() != null) {
                    // Stored after the list update; a reported page of 1 or less makes the next
                    // load-more stop at once.
                    currentPage = response.getData().getPage();
                }
            }

            @Override
            public void onFailure(int status, String message) {
                // A failed load keeps the current list and currentPage, so a retry asks for the
                // same page.
                mXRecyclerView.refreshComplete();
                mXRecyclerView.loadMoreComplete();
            }
        }, this);
    }

    /**
     * The delete button of a row removes that dynamic on the server, then the list is reloaded.
     */
    @Override
    public void onItemDelete(int position) {
        // A position at or past the list's end, or no list at all, does nothing.
        if (dynamicItems == null || position >= dynamicItems.size()) {
            return;
        }
        // The entry's own id is sent, not the relevanceId of the published item.
        ApiRequests.getInstance().deleteUserDynamic(context, dynamicItems.get(position).getId(), new ResponseCallback<BaseResponse<Object>>() {
            @Override
            public void onSuccess(BaseResponse<Object> response, String info) {
                ToastUtil.showToast(response.getInfo());
                // Reloading page 1 replaces the whole list, so the removed row disappears and the
                // positions are renumbered.
                loadDynamics(1);
            }

            @Override
            public void onFailure(int status, String message) {
                ToastUtil.showToast(message);
            }
        }, this);
    }
}
