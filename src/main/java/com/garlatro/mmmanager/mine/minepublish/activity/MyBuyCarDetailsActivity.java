/*
 * Shows one buy-request listing and lets the viewer act on it. getIntentData reads the buyId
 * extra, loadData asks the injected presenter for the detail, and onDetailLoaded stores the author
 * and details. It also works out whether the viewer is the author and whether a refresh is allowed
 * today, and then updateView fills the screen. Author actions (refresh, put back on shelf, take
 * off shelf, edit, delete) and viewer actions (favourite, share, call, chat) go to the presenter
 * or to other screens. setResult(RESULT_OK) marks that the listing changed, and presenter
 * callbacks such as setCollected, onRefreshLimited, showMoreDialog and onDeleteSuccess apply the
 * outcomes.
 */
package com.garlatro.mmmanager.mine.minepublish.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.util.ArrayMap;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.imagelib.ImageLoader;
import com.example.imagelib.ShapeMode;
import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.activity.base.BaseActivity;
import com.garlatro.mmmanager.app.MMApplication;
import com.garlatro.mmmanager.common.ArgumentMap;
import com.garlatro.mmmanager.common.UrlConstant;
import com.garlatro.mmmanager.form.FormActivity;
import com.garlatro.mmmanager.mine.homepage.MinePersonalHomepageActivity;
import com.garlatro.mmmanager.mine.homepage.OtherPersonalHomepageActivity;
import com.garlatro.mmmanager.mine.login.MessageLoginActivity;
import com.garlatro.mmmanager.mine.minepublish.dialog.MoreDialog;
import com.garlatro.mmmanager.mine.minepublish.entity.BuyCarDetailResponse;
import com.garlatro.mmmanager.util.DateCompare;
import com.garlatro.mmmanager.util.DateFormatter;
import com.garlatro.mmmanager.util.LogUtil;
import com.garlatro.mmmanager.util.LoginChecker;
import com.garlatro.mmmanager.util.ShareUtil;
import com.garlatro.mmmanager.util.ToastUtil;
import com.garlatro.mmmanager.view.dialog.WaringDialog;
import com.garlatro.mmmanager.view.mikang.MikangCallHelper;
import com.garlatro.mmmanager.view.share.AppShareDialog;
import com.garlatro.mmmanager.view.titleview.CommonTitleView;
import com.garlatro.response.BaseResponse;

import app.mine.presenter.BuyCarDetailPresenter;
import chat.ChatLauncher;

import java.net.HttpURLConnection;

import mine.publish.contract.PublishContracts;

public class MyBuyCarDetailsActivity extends BaseActivity implements ShareUtil.ShareCallback,PublishContracts.BuyCarDetailView {
    @BindView(R.id.tv_brandName)
    TextView brandName;
    @BindView(R.id.tv_areaName)
    TextView areaName;
    @BindView(R.id.tv_create_time)
    TextView createName;
    @BindView(R.id.tv_browser)
    TextView browser;
    @BindView(R.id.tv_name)
    TextView name;
    @BindView(R.id.tv_updateTime)
    TextView updateTime;
    @BindView(R.id.tv_deviceType)
    TextView deviceType;
    @BindView(R.id.tv_price)
    TextView price;
    @BindView(R.id.tv_description)
    TextView description;
    @BindView(R.id.myself_fl)
    FrameLayout mySelf;
    @BindView(R.id.others_fl)
    FrameLayout others;
    @BindView(R.id.titleView)
    CommonTitleView titleView;
    @BindView(R.id.release_head)ImageView release_head;
    @BindView(R.id.collect)LinearLayout collect;
    @BindView(R.id.collect_img)ImageView collectImg;

    /**自己详情界面*/
    //继续上架
    @BindView(R.id.fl_grounding) FrameLayout fl_grounding;
    @BindView(R.id.sale_grounding) TextView grounding;

    //刷新
    @BindView(R.id.fl_refresh) FrameLayout fl_refresh;
    @BindView(R.id.sale_refresh) TextView refresh;

    //下架
    @BindView(R.id.fl_down) FrameLayout fl_down;
    @BindView(R.id.down) TextView down;

    /**别人的详情界面*/
    //分享
    @BindView(R.id.share)TextView share;
    //更多
    @BindView(R.id.more)TextView more;

    //分享
    @BindView(R.id.tv_share) TextView otherShare;

    @BindView(R.id.btn_contact) Button contact;

    /**
     * canRefresh, isSelf and offStatus are set in onDetailLoaded. isFavorite is set there through
     * updateView and again by setCollected, and it decides whether the collect button adds or
     * cancels.
     */
    private boolean canRefresh;
    private boolean isSelf;
    private String offStatus;
    private boolean isFavorite;

    /**
     * All three stay null until a detail response with HTTP 200 arrives, and the click handlers
     * read author and details directly.
     */
    private BuyCarDetailResponse detailResponse;
    private BuyCarDetailResponse.Author author;
    private BuyCarDetailResponse.Details details;

    /**
     * Read from the "buyId" extra that start puts in, and used as the listing id in every
     * presenter call.
     */
    private String buyId;
    MoreDialog moreDialog;

    WaringDialog warningDialog;

    /**
     * Read once when the activity instance is created, so a login made while this screen is open
     * does not change it.
     */
    private String currentUid = MMApplication.getInstance().getLoginInfo().getUid();

    BuyCarDetailPresenter presenter;

    //存放请求参数的map
    private ArrayMap<String, Object> requestParams;

    AppShareDialog shareDialog;

    /**
     * Holds the latest confirmation dialog. The delete and take-off dialogs both build from
     * dialogBuilder and overwrite this field, and their buttons dismiss whatever it holds at click
     * time.
     */
    AlertDialog dialog;
    AlertDialog.Builder dialogBuilder;
    AlertDialog alertDialog;

    /**
     * One handler for all listing actions. Several branches set RESULT_OK as soon as a request is
     * sent, so the caller learns of a change even before the presenter answers.
     */
    @OnClick({R.id.btn_personal_information,R.id.collect,R.id.tv_share,R.id.btn_phone,
                R.id.btn_contact,R.id.sale_refresh,R.id.sale_grounding,R.id.down,R.id.share,R.id.more})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_personal_information:
                // A logged-in viewer goes to their own homepage or to another person's homepage,
                // depending on whether the author's id equals currentUid. A logged-out viewer gets
                // the message login screen. A tap before the author is known does nothing; otherwise
                // this detail screen finishes.
                if (LoginChecker.isLogin()) {
                    if (author == null || author.getUserId() == null) {
                        break;
                    }
                    if (author.getUserId().equals(currentUid)) {
                        MinePersonalHomepageActivity.start(context, author.getUserId());
                    } else {
                        OtherPersonalHomepageActivity.start(context, author.getUserId());
                    }
                }else {
                    startActivity(new Intent(context,MessageLoginActivity.class));
                }
                finish();
                break;
            //收藏
            case R.id.collect:
                // checkLogin guards the toggle. isFavorite picks cancel or add, and the icon is
                // not changed here; it follows setCollected or the next updateView.
                if (LoginChecker.checkLogin(this)) {
                    if (isFavorite) {
                        LogUtil.log("我要取消收藏");
                        presenter.delBuyCarFavorite(buyId,ArgumentMap.getInstance().getArgumentMap());
                        // Result is marked OK right after the cancel request is sent; the add
                        // branch below does the same.
                        setResult(Activity.RESULT_OK);
                    } else {
                        LogUtil.log("我要添加收藏");
                        presenter.addBuyCarFavorite(buyId, ArgumentMap.getInstance().getArgumentMap());
                        setResult(Activity.RESULT_OK);
                    }
                }
                break;
            //分享
            case R.id.tv_share:
                // The title is the device type plus a fixed suffix, and the content puts area and
                // price on two lines. The dialog is given this activity as its share callback.
                if (details == null) {
                    break;
                }
                String shareUrl1 = "http://h5.share.example/wap/business_manager/share/buycarsdetail.html?id="+buyId;
                String shareTitle1 = details.getDeviceType()+"-二手机求购";
                String shareContent1 = "求购地区 : "+details.getAreaName()+"\n"+ "求购价格 : "+details.getPrice();
                new AppShareDialog(this)
                        .setShareData(shareUrl1, shareTitle1, shareContent1, UrlConstant.BUYCARS_CONTENT_IMG_URL, this)
                        .show();
                break;
            //电话
            case R.id.btn_phone:
                // Hands the call manager a fixed "buy" type, the listing id, and the author's id
                // and mobile.
                MikangCallHelper.newInstance().start(this, "buy", details.getId(), author.getUserId(), author.getMobile());
                break;
            //私信
            case R.id.btn_contact:
                // Opens a chat with the author's id and name.
                ChatLauncher.start(this, author.getUserId(),author.getName());
                break;
            //我的界面刷新按钮
            case R.id.sale_refresh:
                // canRefresh comes from DateCompare on the update and create times. When it is
                // false, no request is sent; the user only gets a toast and the label turns grey.
                if (canRefresh) {
                    presenter.refreshBuyCarDetail(buyId, ArgumentMap.getInstance().getArgumentMap());
                    setResult(Activity.RESULT_OK);
                } else {
                    ToastUtil.show("每天只能刷新一次哦明天再来刷新吧！");
                    refresh.setTextColor(Color.parseColor("#999999"));
                }
                break;
            //我的界面上架按钮
            case R.id.sale_grounding:
                // Putting a listing back on the shelf needs no confirmation, unlike taking it off.
                presenter.markBuyCarSoldUp(buyId, ArgumentMap.getInstance().getArgumentMap());
                setResult(Activity.RESULT_OK);
                break;

            //我的界面下架
            case R.id.down:
                // Taking a listing off the shelf only goes through the confirm button of
                // showOffShelfDialog.
                showOffShelfDialog(buyId);
                break;
            //分享
            case R.id.share:
                // Builds the same payload as the tv_share case, so both share buttons open an
                // identical dialog.
                if (details == null) {
                    break;
                }
                String shareUrl = "http://h5.share.example/wap/business_manager/share/buycarsdetail.html?id="+buyId;
                String shareTitle = details.getDeviceType()+"-二手机求购";
                String shareContent = "求购地区 : "+details.getAreaName()+"\n"+ "求购价格 : "+details.getPrice();
                new AppShareDialog(this)
                        .setShareData(shareUrl, shareTitle, shareContent, UrlConstant.BUYCARS_CONTENT_IMG_URL, this)
                        .show();
                break;
            //更多
            case R.id.more:
                // The presenter is asked first; the menu itself is built in showMoreDialog, a view
                // callback the presenter can invoke.
                presenter.showMoreDialog(buyId, ArgumentMap.getInstance().getArgumentMap());
                break;
            default:
                break;
        }
    }
    /**
     * Launch precondition: getIntentData calls getExtras() directly, so this screen must be
     * started through this method or with a "buyId" extra.
     */
    public static void start(Context context, String buyId) {
        Intent intent = new Intent(context, MyBuyCarDetailsActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("buyId", buyId);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_buy_my_release;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title's right button shows a new WaringDialog tagged "buy" through the framework
        // fragment manager.
        titleView.setBtnRightOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WaringDialog.newInstance().show(MyBuyCarDetailsActivity.this.getFragmentManager(), "buy");
            }
        });
    }

    @Override
    protected void initView() {
        super.initView();
        buyId = getIntent().getExtras().getString("buyId");
    }

    @Override
    protected void loadData() {
        super.loadData();

        // The fetched map is kept in requestParams, and the delete and take-off confirmations
        // reuse it; other actions fetch a fresh map each time.
        requestParams = ArgumentMap.getInstance().getArgumentMap();
        presenter.loadBuyCarDetail(buyId,requestParams);
    }

    @Override
    protected void initInjector() {

        super.initInjector();

        // The builder is created here, before injection, and is shared by both confirmation
        // dialogs.
        dialogBuilder = new AlertDialog.Builder(context);
        new BuyCarDetailPresenter(context, this, this);
    }

    /**
     * The load lifecycle callbacks are empty, so no loading indicator or error display is tied to
     * them.
     */
    @Override
    public void onStart2(int type) {

    }

    @Override
    public void onResult2(int type) {

    }

    @Override
    public void onError2(int type, Throwable tr) {

    }

    @Override
    public void onCancel(int type) {

    }
    @Override
    public void onDetailLoaded(BaseResponse<BuyCarDetailResponse> response) {
        // A null response or any status other than HTTP 200 returns before any field changes,
        // leaving the previous state on screen.
        if (response == null || response.getStatus() != HttpURLConnection.HTTP_OK) {
            return;
        }
        detailResponse = response.getData();
        LogUtil.log("页面详情"+response.getData().getDetails().getId());
        author = detailResponse.getAuthor();
        details = detailResponse.getDetails();
        offStatus = details.isOff();

        // A missing id on either side counts as not self, so equals is never called on null. For
        // example, a logged-out viewer with a null currentUid always gets isSelf false.
        if (currentUid == null || author.getUserId() == null) {
            isSelf = false;
        } else {
            isSelf = author.getUserId().equals(currentUid);
        }

        // Computed once per load from the listing's update and create times; later presenter
        // limits only grey the label through onRefreshLimited.
        canRefresh = DateCompare.canRefresh(details.getUpdateTime(),details.getCreateTime());

        // updateView reads every field set above, so it must come last.
        updateView();
    }

    @Override
    public void onLoadComplete(int count) {

    }

    @Override
    public void exitPage() {
        finish();
    }

    /**
     * This screen shows the viewer's own posting and has no follow button, so follow results do
     * not change it.
     */
    @Override
    public void onFollowResult(boolean success) {
    }

    @Override
    public void onUnfollowResult(boolean success) {
    }

    @Override
    public void onRefreshLimited() {
        // Uses the same grey as updateView when canRefresh is false.
        refresh.setTextColor(Color.parseColor("#999999"));
    }

    @Override
    public void setCollected(boolean collected) {
        // Keeps the flag and the icon in step, so the next collect click sends the opposite
        // request.
        isFavorite = collected;
        if (isFavorite) {
            collectImg.setImageResource(R.mipmap.ic_operation_collect_checked);
        }else {
            collectImg.setImageResource(R.mipmap.ic_operation_collect_unchecked);
        }
    }

    @Override
    public void setPresenter(BuyCarDetailPresenter presenter) {
        this.presenter = presenter;
    }

    public void updateView() {
        // Only the author branch changes the two action bars; for other viewers, mySelf and others
        // keep whatever visibility they already have.
        if (isSelf) {
            mySelf.setVisibility(View.VISIBLE);
            others.setVisibility(View.GONE);

            // An offStatus of "0" shows only the put-back-on-shelf action; any other value shows
            // refresh and take-off instead.
            if (offStatus.equals("0")) {
                //继续上架（状态为0的时候）
                fl_grounding.setVisibility(View.VISIBLE);
                fl_refresh.setVisibility(View.GONE);
                fl_down.setVisibility(View.GONE);
            } else {
                //刷新和下架
                fl_grounding.setVisibility(View.GONE);
                fl_refresh.setVisibility(View.VISIBLE);
                fl_down.setVisibility(View.VISIBLE);
            }

            //当天已刷新过则显示为灰色
            if (!canRefresh) {
                refresh.setTextColor(Color.parseColor("#999999"));
            }
        }
        // The icon path is appended to BASE_IMAGE_URL, with the default portrait as a placeholder;
        // bitmapTransform(ShapeMode.OVAL) is passed to the loader as given.
        ImageLoader.with(context)
                .load(UrlConstant.BASE_IMAGE_URL + author.getIcon())
                .placeholder(R.mipmap.ic_mine_portrait_default)
                .bitmapTransform(ShapeMode.OVAL)
                .into(release_head);

        name.setText(author.getName());
        browser.setText("浏览: " + details.getBrowser());

        // Times arrive as strings in seconds and are multiplied by 1000 for milliseconds; for
        // example "1500000000" becomes 1500000000000. If the create time fails to parse, the
        // update-time line is skipped too, and both labels keep their old text.
        try {
            createName.setText("发布: " + DateFormatter.formatDate(Long.parseLong(details.getCreateTime()) * 1000L, "yyyy-MM-dd"));
            updateTime.setText(DateFormatter.formatUpdateDate(Long.parseLong(details.getUpdateTime()) * 1000L, "yyyy-MM-dd"));
        }catch (Exception ignore) {}
        deviceType.setText(details.getDeviceType());
        brandName.setText(details.getBrandName());
        areaName.setText(details.getAreaName());
        price.setText(details.getPrice());
        description.setText(details.getDescription());
        //收藏 改变收藏图标
        if (details.getIsFavorite() == 0) {
            // The response's flag overrides any local favourite state: 0 means not favourite, and
            // any other value means favourite.
            isFavorite = false;
            collectImg.setImageResource(R.mipmap.ic_operation_collect_unchecked);
        } else {
            isFavorite = true;
            collectImg.setImageResource(R.mipmap.ic_operation_collect_checked);
        }
    }

    /**
     * 显示更多dialog
     */
    @Override
    public void showMoreDialog() {
        // Both menu actions dismiss the menu first. Edit opens the form with 1 and the buyId
        // field, and delete passes the given id on to the confirmation dialog.
        moreDialog = new MoreDialog(this, buyId, new MoreDialog.OnMoreClickListener() {
            @Override
            public void onEditClick(String id) {
                moreDialog.dismiss();
                FormActivity.startForEdit(MyBuyCarDetailsActivity.this,1,buyId,"");
            }

            @Override
            public void onDeleteClick(String id) {
                moreDialog.dismiss();
                showDeleteDialog(id);
            }
        });
        moreDialog.setTitle("更多");
        moreDialog.setMessage("编辑");
        moreDialog.setMessage1("彻底删除");
        moreDialog.show();
    }

    /**
     * 删除提示框
     *
     * @param id 要删除的id
     */
    public void showDeleteDialog(final String id) {
        // Inflates the shared confirm layout and fills its title and hint text before building the
        // dialog.
        View view = LayoutInflater.from(context).inflate(R.layout.logout_confirm_hint, null);

        TextView titleText = (TextView)view.findViewById(R.id.text_title);
        TextView hintText = (TextView)view.findViewById(R.id.text_hint);

        titleText.setText("提示");
        hintText.setText("确定彻底删除这条求购信息？");

        dialogBuilder.setView(view);
        // Without cancel-on-outside or back, only the two buttons close the dialog.
        dialogBuilder.setCancelable(false);
        dialog = dialogBuilder.create();

        view.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        view.findViewById(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends delete with the map kept from loadData and marks the result OK; the screen
                // itself closes only when onDeleteSuccess arrives.
                presenter.deleteBuyCar(id,requestParams);
                dialog.dismiss();
                setResult(Activity.RESULT_OK);
            }
        });
        dialog.show();
    }

    /**
     * 下架提示框
     * @param id 下架的id
     */
    public void showOffShelfDialog(final String id) {
        // Same layout and builder flow as the delete dialog, but the confirm button sends
        // takeOffShelf.
        View view = LayoutInflater.from(context).inflate(R.layout.logout_confirm_hint, null);

        TextView titleText = (TextView)view.findViewById(R.id.text_title);
        TextView hintText = (TextView)view.findViewById(R.id.text_hint);

        titleText.setText("提示");
        hintText.setText("确定下架这台设备？");

        dialogBuilder.setView(view);
        dialogBuilder.setCancelable(false);
        dialog = dialogBuilder.create();

        view.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        view.findViewById(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The screen stays open after taking the listing off the shelf; only the result is
                // marked OK for the caller.
                presenter.markBuyCarSoldOut(id,requestParams);
                dialog.dismiss();
                setResult(Activity.RESULT_OK);
            }
        });
        dialog.show();

    }

}
