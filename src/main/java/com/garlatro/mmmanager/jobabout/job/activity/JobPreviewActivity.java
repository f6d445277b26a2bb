/*
 * Shows one job-seeker posting loaded by its apply id, and lets a logged-in user favourite it or
 * open a chat with the poster. onCreate reads the "apply_id" extra and asks the injected
 * JobPreviewPresenter to load it. The presenter answers through the JobPreviewView callbacks:
 * updataView stores applyId and userFav, then hands the JobInfo to bindJobInfo to fill the views.
 * Favouriting goes the same way: onClick picks addFavorites or delFavorites from userFav, and
 * addFavoritesView or delFavoritesView flips the icon and userFav. The getJobById call
 * needs the injection done in initView to have run first, and a String event equal to "exit"
 * closes the screen.
 */
package com.garlatro.mmmanager.Jobabout.job.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityOptionsCompat;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.garlatro.library.util.DrawableUtils;
import com.garlatro.library.util.StringUtils;
import com.garlatro.mmmanager.jobabout.job.entity.JobInfo;
import com.garlatro.mmmanager.jobabout.job.entity.JobInfoEntity;
import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.activity.base.BaseActivity;
import com.garlatro.mmmanager.Jobabout.contract.JobAboutContract;
import com.garlatro.mmmanager.Jobabout.inject.DaggerJobAboutComponent;
import com.garlatro.mmmanager.Jobabout.inject.JobAboutModule;
import com.garlatro.mmmanager.Jobabout.presenter.JobPreviewPresenter;
import com.garlatro.mmmanager.app.ContextModule;
import com.garlatro.mmmanager.app.MMApplication;
import com.garlatro.mmmanager.common.UrlConstant;
import com.garlatro.mmmanager.homepage.lease.fragment.LeaseDialogFragment;
import com.garlatro.mmmanager.mine.login.MessageLoginActivity;
import com.garlatro.mmmanager.util.DateFormatter;
import com.garlatro.mmmanager.util.ImageFileUtil;
import com.garlatro.mmmanager.util.ParamsUtil;
import com.garlatro.mmmanager.util.ShareUtil;
import com.garlatro.mmmanager.util.ToastUtil;
import com.garlatro.mmmanager.view.share.AppShareDialog;
import com.garlatro.mmmanager.view.titleview.CommonTitleView;
import com.umeng.socialize.UMShareAPI;

import chat.ChatLauncher;
import jp.wasabeef.glide.transformations.CropCircleTransformation;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 在线预览的介绍详情
 */

public class JobPreviewActivity extends BaseActivity implements View.OnClickListener, JobAboutContract.JobPreviewView {

    private static final String TAG = "JobPreviewActivity";
    @Inject
    JobPreviewPresenter presenter;
    @BindView(R.id.previewTitle)
    CommonTitleView previewTitle;
    @BindView(R.id.img_job_icon)
    ImageView imgJobIcon;
    @BindView(R.id.tv_job_preview_sex)
    TextView tvJobPreviewSex;
    @BindView(R.id.tv_job_preview_age)
    TextView tvJobPreviewAge;
    @BindView(R.id.tv_job_preview_car)
    TextView tvJobPreviewCar;
    @BindView(R.id.tv_job_preview_exp)
    TextView tvJobPreviewExp;
    @BindView(R.id.tv_job_preview_money)
    TextView tvJobPreviewMoney;
    @BindView(R.id.tv_job_preview_card)
    TextView tvJobPreviewCard;
    @BindView(R.id.tv_job_preview_phone)
    TextView tvJobPreviewPhone;
    @BindView(R.id.tv_job_preview_city)
    TextView tvJobPreviewCity;
    @BindView(R.id.tv_job_preview_text)
    TextView tvJobPreviewText;
    @BindView(R.id.lay_jobonline_root)
    LinearLayout layOnlineRoot;
    @BindView(R.id.tv_job_preview_name)
    TextView tvJobPreviewName;
    @BindView(R.id.tv_job_preview_time)
    TextView tvJobPreviewTime;
    @BindView(R.id.tv_job_preview_callphone)
    TextView tvJobPreviewCall;
    @BindView(R.id.tv_job_preview_share)
    TextView tvJobPreviewShare;
    @BindView(R.id.tv_job_preview_project_time)
    TextView tvProjectTime;
    @BindView(R.id.tv_job_preview_collect)
    TextView tvCollect;
    /**
     * Last posting bound, set only in bindJobInfo; the call click and the share dialog read it, so
     * it is null until the first load has finished.
     */
    private JobInfo jobInfo;
    private String linkTel;
    private AppShareDialog shareDialog;
    /**
     * Id taken from the loaded record, not from the intent extra; collect, cancelCollect and the
     * share link use it, so it is null until updataView has run.
     */
    private String applyId;
    /**
     * Icon path kept for the share image, which puts BASE_IMAGE_URL in front of it.
     */
    private String icon;
    /**
     * 1 when the current user has favourited this posting, 0 otherwise; it is set from the server
     * record and then changed only by the collect success callbacks, never by the tap itself.
     */
    private int userFav;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_job_preview;
    }

    @Override
    protected void initView() {
        // Builds the component with this activity as both ActivityModule arguments and as the view
        // for JobPreviewModule, then injects presenter.
        super.initView();
        //依赖注入
        DaggerJobAboutComponent.builder()
                .contextModule(new ContextModule(this, this))
                .jobAboutModule(new JobAboutModule(this))
                .build()
                .inject(this);
        // The title's right button opens a LeaseDialogFragment built with argument 2, under the
        // tag "j".
        previewTitle.setBtnRightOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LeaseDialogFragment dialogfragment = LeaseDialogFragment.newInstance(2);
                dialogfragment.show(getFragmentManager(), "j");
            }
        });
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor(R.color.color_36373F);
        EventBus.getDefault().register(this);
        //获取上个界面的值
        String id = getIntent().getStringExtra("apply_id");
        // Without an apply id, nothing is loaded, layOnlineRoot is not made visible and no click
        // listeners are attached: the screen only shows the form's "data" (the publish preview).
        if (StringUtils.isEmpty(id)) {
            if (getIntent().getSerializableExtra("data") != null) {
                bindJobInfo(ParamsUtil.getGson().fromJson(ParamsUtil.getGson().toJson(getIntent().getSerializableExtra("data")),
                        JobInfo.class), getIntent().getStringExtra("carType"), getIntent().getStringExtra("city"),
                        getIntent().getStringExtra("imgPath"), 0);
            }
            return;
        }
        layOnlineRoot.setVisibility(View.VISIBLE);
        //点击事件
        tvCollect.setOnClickListener(this);
        tvJobPreviewShare.setOnClickListener(this);
        tvJobPreviewCall.setOnClickListener(this);
        // The result comes back later through updataView, or not at all if the load fails.
        presenter.getJobById(id);
    }

    /**
     * Fills every field from mModle. Most views use append, so the value follows the view's
     * existing text instead of replacing it. usesType 0 loads the icon as a local file through
     * ImageFileUtil and shows the phone row. Any other value loads it from BASE_IMAGE_URL + icon
     * and hides the phone row. updataView always passes 1.
     */
    private void bindJobInfo(JobInfo mModle, String carsName, String city, String icon, int usesType) {
        jobInfo = mModle;
        this.icon = icon;
        // An empty icon skips image loading and leaves the phone row's visibility as it was.
        if (!StringUtils.isEmpty(icon)) {
            if (usesType == 0) {
                Glide.with(this).load(ImageFileUtil.getImageFile(icon))
                        .bitmapTransform(new CropCircleTransformation(this))
                        .into(imgJobIcon);
                tvJobPreviewPhone.setVisibility(View.VISIBLE);
            } else {
                Glide.with(this).load(UrlConstant.BASE_IMAGE_URL + icon)
                        .bitmapTransform(new CropCircleTransformation(this))
                        .into(imgJobIcon);
                tvJobPreviewPhone.setVisibility(View.GONE);
            }
        }
        tvJobPreviewName.setText(mModle.getLinkman());
        // Any sex value other than "1", including null, shows as 女.
        String sex = "1".equals(mModle.getSex()) ? "男" : "女";
        tvJobPreviewSex.setText(sex);
        tvJobPreviewAge.setText(mModle.getAge());
        String carName = StringUtils.isEmpty(carsName) ? "未选择" : carsName;
        tvJobPreviewCar.append(carName);
        tvJobPreviewExp.append(mModle.getJob_years());
        String minGold = mModle.getSprice();
        String maxGold = mModle.getEprice();
        // duration_type 1 shows a daily rate built from sprice only. Type 2 shows the
        // sprice-eprice monthly range, or 面议 only when both ends are empty; with just one end
        // empty the range is still built from both. Any other value shows 不限 and 面议.
        switch (mModle.getDuration_type()) {
            case 1:
                tvProjectTime.append("短期");
                String dayGold = StringUtils.formatPrice(minGold);
                tvJobPreviewMoney.append(dayGold + "元/天");
                break;
            case 2:
                tvProjectTime.append("长期");
                String gold = StringUtils.isEmpty(minGold) && StringUtils.isEmpty(maxGold)
                        ? "面议" : StringUtils.formatPrice(minGold) + "-" + StringUtils.formatPrice(maxGold) + "元/月";
                tvJobPreviewMoney.append(gold);
                break;
            default:
                tvProjectTime.append("不限");
                String noLimit = "面议";
                tvJobPreviewMoney.append(noLimit);
                break;
        }
        linkTel = mModle.getLinktel();
        // Is_operation "1" shows 有; anything else, including null, shows 没有.
        String card = "1".equals(mModle.getIs_operation()) ? "有" : "没有";
        tvJobPreviewCard.append(card);
        tvJobPreviewPhone.append(mModle.getLinktel());
        String cityName = StringUtils.isEmpty(city) ? "不限" : city;
        tvJobPreviewCity.append(cityName);
        tvJobPreviewText.append(StringUtils.isEmpty(mModle.getDescr()) ? "暂无" : mModle.getDescr());
        // userfav values other than 0 or 1 leave the icon unchanged; updataView has already set
        // it just before this call.
        if (mModle.getUserfav() == 1) {
            tvCollect.setCompoundDrawables(null, DrawableUtils.getDrawable(MMApplication.getAppContext(), R.mipmap.ic_operation_collect_checked), null, null);
        } else if (mModle.getUserfav() == 0) {
            tvCollect.setCompoundDrawables(null,
                    DrawableUtils.getDrawable(MMApplication.getAppContext(), R.mipmap.ic_operation_collect_unchecked), null, null);
        }
        // rtime is read as seconds and multiplied to milliseconds, e.g. "1000" becomes 1000000 ms.
        // A value that fails to parse is caught, and the time view keeps its text.
        if (!StringUtils.isEmpty(mModle.getRtime())) {
            try {
                long mis = Long.parseLong(mModle.getRtime());
                String showTime = DateFormatter.format(mis * 1000L, "yyyy-MM-dd");
                tvJobPreviewTime.setText(showTime);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onClick(View v) {
        // The collect and call actions first pass MessageLoginActivity.ensureLogin; when it returns
        // false, nothing else happens here.
        switch (v.getId()) {
            case R.id.tv_job_preview_share:
                if (jobInfo != null) {
                    showShareDialog();
                }
                break;
            case R.id.tv_job_preview_collect:
                if (MessageLoginActivity.ensureLogin(this)) {
                    // Passes the current state; toggleCollect maps 0 to collect and 1 to
                    // cancelCollect, so a tap on a posting that is not favourited adds it.
                    toggleCollect(userFav == 1 ? 1 : 0);
                }
                break;
            case R.id.tv_job_preview_callphone:
                if (jobInfo != null && MessageLoginActivity.ensureLogin(this)) {
                    // Opens a chat using the poster's uid and phone from jobInfo, so it depends on
                    // the posting having loaded.
                    ChatLauncher.launch(JobPreviewActivity.this, jobInfo.getUid(),
                            jobInfo.getLinktel());
                }
                break;
        }
    }

    /**
     * Builds an AppShareDialog whose link carries applyId, with the title from cname, the text
     * from address and the image from BASE_IMAGE_URL + icon. Success, error and cancel each show a
     * toast string; start does nothing.
     */
    private void showShareDialog() {
        AppShareDialog dialog = new AppShareDialog(context).setShareData(
                "http://h5.appvendor.example/wap/business_manager/share/sellcarsdetail.html?id=" + applyId,
                jobInfo.getCname() + "二手机求职", "求职区域" + jobInfo.getAddress(),
                UrlConstant.BASE_IMAGE_URL + icon, new ShareUtil.ShareCallback() {
                    @Override
                    public void onStart2(int terminal) {

                    }

                    @Override
                    public void onResult2(int terminal) {
                        ToastUtil.show(StringUtils.getString(MMApplication.getAppContext(),
                                R.string.string_share_success));
                    }

                    @Override
                    public void onError2(int terminal, Throwable t) {
                        ToastUtil.show(StringUtils.getString(MMApplication.getAppContext(),
                                R.string.string_share_error));
                    }

                    @Override
                    public void onCancel(int terminal) {
                        ToastUtil.show(StringUtils.getString(MMApplication.getAppContext(),
                                R.string.string_share_cancel));
                    }
                });
        dialog.show();
    }

    /**
     * userfav 0 adds the favourite and any other value removes it; the UI changes only when the
     * presenter reports success.
     */
    private void toggleCollect(int userfav) {
        if (userfav == 0) {
            presenter.addFavorites(applyId);
        } else {
            presenter.delFavorites(applyId);
        }
    }


    /**
     * Puts applyId in the "apply_id" extra read by onCreate and runs a shared-element transition
     * from v, named by string_transition_shop, which the target layout has to use as well.
     */
    public static void start(Activity act, View v, String applyId) {
        Intent start = new Intent(act, JobPreviewActivity.class);
        start.putExtra("apply_id", applyId);
        ActivityOptionsCompat optionsCompat = ActivityOptionsCompat.makeSceneTransitionAnimation(act, v, StringUtils
                .getString(MMApplication.getAppContext(), R.string.string_transition_shop));
        ContextCompat.startActivity(act, start, optionsCompat.toBundle());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onExitthis(String content) {
        if ("exit".equals(content)) {
            this.finish();
        }
    }

    @Override
    public void setPresenter(JobPreviewPresenter presenter) {
        // Overwrites the field that injection already filled.
        this.presenter = presenter;
    }

    @Override
    public void updataView(JobInfoEntity entity) {
        JobInfo mModle = entity.getApply_info();
        applyId = mModle.getId();
        userFav = mModle.getUserfav();
        tvCollect.setCompoundDrawables(null, DrawableUtils.getDrawable(MMApplication.getAppContext(),
                userFav == 0 ? R.mipmap.ic_operation_collect_unchecked : R.mipmap.ic_operation_collect_checked)
                , null, null);
        bindJobInfo(mModle, mModle.getCname(), mModle.getAddress(), mModle.getIcon(), 1);
    }

    @Override
    public void addFavoritesView() {
        // RESULT_OK tells the caller the favourite state changed; the icon and userFav now both
        // mean favourited.
        setResult(RESULT_OK);
        tvCollect.setCompoundDrawables(null, DrawableUtils.getDrawable(MMApplication.getAppContext(), R.mipmap.ic_operation_collect_checked), null,
                null);
        userFav = 1;
    }

    @Override
    public void delFavoritesView() {
        // Mirrors addFavoritesView: RESULT_OK for the caller, the unchecked icon, and userFav back
        // to 0.
        setResult(RESULT_OK);
        tvCollect.setCompoundDrawables(null, DrawableUtils.getDrawable(MMApplication.getAppContext(), R.mipmap.ic_operation_collect_unchecked), null,
                null);
        userFav = 0;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every result to UMShareAPI, so share flows started from this screen can receive
        // their outcome.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

}
