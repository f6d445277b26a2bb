/*
 * Shows one recruitment post or one job-seeking post, chosen by the "type" extra: "recruit", or
 * anything else for an apply post. initInjector reads the id, type and list position from the
 * intent. initView injects the presenter and sets the labels for that kind, then loadData asks the
 * presenter for the detail, which comes back through showInfo. showInfo stores the entity and
 * reveals the owner toolbar or the visitor toolbar, depending on whether the logged-in uid matches
 * the author. Owner and visitor actions go to the presenter, whose callbacks update the stored
 * entity so that finish can report the changes to the caller.
 */
package com.garlatro.mmmanager.Jobabout.recruit;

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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.imagelib.ImageLoader;
import com.example.imagelib.ShapeMode;
import com.garlatro.library.util.DrawableUtils;
import com.garlatro.library.util.StringUtils;
import com.garlatro.mmmanager.jobabout.job.entity.RecruitInfoEntity;
import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.activity.base.BaseActivity;
import com.garlatro.mmmanager.app.MMApplication;
import com.garlatro.mmmanager.app.DependencyModule;
import com.garlatro.mmmanager.common.UrlConstant;
import com.garlatro.mmmanager.form.FormActivity;
import com.garlatro.mmmanager.homepage.lease.fragment.LeaseDialogFragment;
import com.garlatro.mmmanager.mine.homepage.MinePersonalHomepageActivity;
import com.garlatro.mmmanager.mine.homepage.OtherPersonalHomepageActivity;
import com.garlatro.mmmanager.mine.login.MessageLoginActivity;
import com.garlatro.mmmanager.model.normal.InfoEventListener;
import com.garlatro.mmmanager.model.normal.LoginInfo;
import com.garlatro.mmmanager.util.ShareUtil;
import com.garlatro.mmmanager.util.DateCompare;
import com.garlatro.mmmanager.util.ToastUtil;
import com.garlatro.mmmanager.util.LoginChecker;
import com.garlatro.mmmanager.util.DateFormatter;
import com.garlatro.mmmanager.view.mikang.MikangCallHelper;
import com.garlatro.mmmanager.view.share.AppShareDialog;
import com.garlatro.mmmanager.view.titleview.CommonTitleView;
import com.umeng.socialize.UMShareAPI;

import recruit.contract.RecruitContract;

import inject.RecruitActivityComponent;
import inject.RecruitModule;

import presenter2.RecruitInfoPresenter;

import chat.ChatLauncher;

import format.CarNameFormatter;

import javax.inject.Inject;

public class RecruitPriviewActivity extends BaseActivity
	implements InfoEventListener, ShareUtil.ShareCallback, RecruitContract.RecruitInfoView {

	/**
	 * Result code set by finish whenever an entity has been loaded, whether or not anything
	 * changed. The caller reads position, isOff, isFavorite and isDelete from the result intent.
	 */
	public static final int RESULT_CODE_CHANGED = 200;
	/**
	 * Assigned by the component built in initView or through setPresenter. Every loader and action
	 * below calls it, so one of those must have run first.
	 */
	@Inject
	RecruitInfoPresenter presenter;

	//------------------------------------ Bind Views ---------------------------------------------
	@BindView(R.id.previewRecrTitle)
	CommonTitleView mTitleView;

	@BindView(R.id.activity_recruit_job_pic)
	ImageView imgPic;

	@BindView(R.id.activity_recruit_job_offline_img)
	ImageView imgOffline;

	/**
	 * One handler serves the header buttons and both toolbars. Owner-only ids sit in layoutMine
	 * and visitor-only ids in layoutOther, and showInfo reveals one of the two depending on
	 * ownership. Most cases read recruitInfo, which is set only after showInfo receives details.
	 */
	@OnClick({R.id.btn_personal_information, R.id.btn_phone,
			R.id.activity_recruit_job_mine_refresh, R.id.activity_recruit_job_mine_offline,
			R.id.activity_recruit_job_mine_share, R.id.activity_recruit_job_mine_more,
			R.id.activity_recruit_job_other_collect, R.id.activity_recruit_job_other_share,
			R.id.activity_recruit_job_other_phone})
	public void onClick(View v) {

		switch (v.getId()) {

			case R.id.btn_personal_information:

				// The author goes to their own homepage and anyone else to the other-user
				// homepage. Logged-out users are sent to message login instead.
				if (LoginChecker.isLoggedIn()) {
					if (recruitInfo.getAuthor() == null) {
						// With no author the case breaks before finish, so the screen stays open.
						break;
					}
					if (recruitInfo.getAuthor().getUserId().equals(currentUid)) {
						//进个人主页
						MinePersonalHomepageActivity.start(context, recruitInfo.getAuthor().getUserId());
					} else {
						//他人进别人的主页
						OtherPersonalHomepageActivity.start(context, recruitInfo.getAuthor().getUserId());
					}
				} else {
					startActivity(new Intent(context, MessageLoginActivity.class));
				}
				// This runs the overridden finish, so leaving through the profile still returns
				// the current state to the caller.
				finish();
				break;
			case R.id.btn_phone:
				// Registers again with the same code initView uses (2 for recruit, 3 otherwise)
				// before the call starts, so an update event afterwards reaches onEventUpdateInfo.
				if (isRecruit()) {
					registerEventListener(2, this);
				} else {
					registerEventListener(3, this);
				}
				MikangCallHelper.newInstance().start(this, isRecruit() ? "recruit" : "apply", recruitInfo.getDetails().getId(), recruitInfo.getAuthor()
						.getUserId(), recruitInfo.getAuthor().getMobile());
				break;
			case R.id.activity_recruit_job_mine_refresh:
				refreshRecruit();
				break;
			case R.id.activity_recruit_job_mine_offline:
				showOfflineDialog();
				break;
			case R.id.activity_recruit_job_mine_share:
			case R.id.activity_recruit_job_other_share:
				showShareDialog();
				break;
			case R.id.activity_recruit_job_mine_more:
				showMoreDialog();
				break;
			case R.id.activity_recruit_job_other_collect:

				// The toggle result comes back later in showImage, not here.
				if (MessageLoginActivity.ensureLogin(RecruitPriviewActivity.this)) {
					addFavorite();
				}
				break;
			case R.id.activity_recruit_job_other_phone:

				if (MessageLoginActivity.ensureLogin(RecruitPriviewActivity.this)) {

					if (null != recruitInfo.getAuthor()) {
						ChatLauncher.startChat(this, recruitInfo.getAuthor()
								.getUserId(), recruitInfo.getAuthor()
								.getName());
					}
				}
				break;
		}
	}

	/**
	 * One builder is shared by the offline, more and delete dialogs. Each creation calls setView
	 * right before create, because the builder keeps the last view it was given and create builds
	 * the dialog from it.
	 */
	AlertDialog.Builder dialogBuilder;
	AlertDialog offlineDialog;

	@BindView(R.id.activity_recruit_job_mine)
	RelativeLayout layoutMine;

	@BindView(R.id.activity_recruit_job_other)
	LinearLayout layoutOther;

	/**
	 * Built lazily on first use and then reused, so the recruit/apply wording inside is fixed at
	 * first open.
	 */
	AlertDialog moreDialog;
	AlertDialog deleteDialog;

	@BindView(R.id.activity_recruit_job_title)
	TextView txtTitle;

	@BindView(R.id.activity_recruit_job_info)
	TextView txtInfo;

	@BindView(R.id.activity_recruit_job_create)
	TextView txtCreate;

	@BindView(R.id.activity_recruit_job_browser)
	TextView txtBrowser;

	@BindView(R.id.activity_recruit_job_desc)
	TextView txtDesc;

	@BindView(R.id.activity_recruit_job_update)
	TextView txtUpdate;

	@BindView(R.id.activity_recruit_job_mine_refresh)
	TextView txtRefresh;

	@BindView(R.id.activity_recruit_job_job_title)
	TextView txtJobTitle;

	@BindView(R.id.activity_recruit_job_job)
	TextView txtJob;

	@BindView(R.id.activity_recruit_job_number_title)
	TextView txtNumberTitle;

	@BindView(R.id.activity_recruit_job_number)
	TextView txtNumber;

	@BindView(R.id.activity_recruit_job_number_line)
	View viewNumberLine;

	@BindView(R.id.activity_recruit_job_number_layout)
	LinearLayout layoutNumber;

	@BindView(R.id.activity_recruit_job_dev_title)
	TextView txtDevTitle;

	@BindView(R.id.activity_recruit_job_dev)
	TextView txtDev;

	@BindView(R.id.activity_recruit_job_experience_title)
	TextView txtExperienceTitle;

	@BindView(R.id.activity_recruit_job_experience)
	TextView txtExperience;

	@BindView(R.id.activity_recruit_job_address_title)
	TextView txtAddTitle;

	@BindView(R.id.activity_recruit_job_address)
	TextView txtAdd;

	@BindView(R.id.activity_recruit_job_money_title)
	TextView txtMoneyTitle;

	@BindView(R.id.activity_recruit_job_money)
	TextView txtMoney;

	@BindView(R.id.activity_recruit_job_mine_share)
	TextView txtMineShare;

	@BindView(R.id.activity_recruit_job_mine_more)
	TextView txtMore;

	@BindView(R.id.activity_recruit_job_mine_offline)
	TextView txtOffline;

	@BindView(R.id.activity_recruit_job_other_collect)
	TextView txtCollect;

	@BindView(R.id.activity_recruit_job_other_share)
	TextView txtOtherShare;

	@BindView(R.id.activity_recruit_job_other_phone)
	TextView txtPhone;

	/**
	 * Login snapshot taken in initInjector. showInfo compares its uid with the author's id to
	 * decide ownership.
	 */
	LoginInfo loginInfo;

	private RecruitInfoEntity recruitInfo;
	/**
	 * Read in initView and used only by the personal-information click to choose between the own
	 * and the other homepage.
	 */
	private String currentUid;
	AppShareDialog shareDialog;
	/**
	 * Both come from the launching intent. type decides every recruit/apply branch through
	 * isRecruit.
	 */
	String recruitId, type;

	/**
	 * Set by showDeleted just before finish, so the result tells the caller the post is gone.
	 */
	boolean isDeleted = false;
	/**
	 * List index from startForResult, or -1 when the screen was opened through start; sent back
	 * unchanged in the result.
	 */
	int position;

	@Override
	protected int getLayoutId() {
		return R.layout.activity_recruit_priview;
	}

	@Override
	protected void initInjector() {
		super.initInjector();

		Intent intent = getIntent();
		// Keys match the extras written by startForResult and start.
		recruitId = intent.getStringExtra("id");
		type = intent.getStringExtra("type");
		position = intent.getIntExtra("position", -1);

		loginInfo = MMApplication.getInstance().getLoginInfo();
	}

	@Override
	protected void initView() {
		super.initView();
		currentUid = MMApplication.getInstance().getLoginInfo().getUid();

        // Subscribes to info-update events under code 2 for recruit posts and 3 otherwise, the
        // same split the edit button passes to FormActivity.startForEdit.
        if (isRecruit()) {
            registerEventListener(2, this);
        } else {
            registerEventListener(3, this);
        }

		// presenter stays null until this runs, unless setPresenter was called, so loadData
		// depends on initView having run first.
		RecruitActivityComponent.newBuilder()
				.dependencyModule(new DependencyModule(this,this))
				.recruitModule(new RecruitModule(this))
				.build()
				.inject(this);

		mTitleView.setBtnRightOnclickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				LeaseDialogFragment.newInstance(2).show(getFragmentManager(), "r");
			}
		});

		dialogBuilder = new AlertDialog.Builder(context);

		// The apply branch hides the headcount row and its divider; showInfo likewise fills the
		// headcount only for recruit posts.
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
			layoutNumber.setVisibility(View.GONE);
			viewNumberLine.setVisibility(View.GONE);
			txtDevTitle.setText("驾驶设备");
			txtExperienceTitle.setText("工作经验");
			txtAddTitle.setText("期望区域");
			txtMoneyTitle.setText("期望薪资");
		}
	}

	@Override
	protected void loadData() {
		super.loadData();
		// Same two-way load as onEventUpdateInfo; the result arrives in showInfo.
		if (isRecruit()) {
			presenter.loadRecruitDetail(recruitId);
		} else {
			presenter.loadApplyDetail(recruitId);
		}
	}

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setStatusBarColor(R.color.color_36373F);
	}

	private void showOfflineDialog() {

		// isOff "1" means the post is online, since showInfo shows the offline badge only for "0".
		// So an online post asks for confirmation before going offline, while an offline post is
		// brought online at once with no dialog.
		if ("1".equals(recruitInfo.getDetails().getIsOff())) {

			if (offlineDialog == null) {

				View view = LayoutInflater.from(context).inflate(R.layout.logout_confirm_hint, null);

				((TextView) view.findViewById(R.id.text_title)).setText("提示");
				((TextView) view.findViewById(R.id.text_hint)).setText("您确定要下线这条" + (isRecruit() ? "招聘" : "求职") + "信息么？");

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
						if (isRecruit()) {
							// isOff is not changed here. showOffline and showOnline flip it, so
							// the next tap is decided by what comes back.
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

			if (isRecruit()) {
				presenter.markReleaseSoldUp("recruit", recruitInfo.getDetails().getId());
			} else {
				presenter.markReleaseSoldUp("apply", recruitInfo.getDetails().getId());
			}

		}
	}

	private void showMoreDialog() {

		// Built once. Edit opens the form in edit mode with the same 2/3 kind code, and delete
		// opens a second confirmation dialog.
		if (moreDialog == null) {
			View v = LayoutInflater.from(context).inflate(R.layout.dialog_more, null);

			((TextView) v.findViewById(R.id.title)).setText("更多");
			TextView txtEdit = (TextView) v.findViewById(R.id.message);
			TextView txtDelete = (TextView) v.findViewById(R.id.message1);

			txtEdit.setText("编辑");
			txtDelete.setText("彻底删除");

			dialogBuilder.setView(v);
			moreDialog = dialogBuilder.create();

			txtEdit.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					FormActivity.startForEdit(context, isRecruit() ? 2 : 3, recruitId, "" );

					moreDialog.dismiss();
				}
			});

			txtDelete.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {

					// The delete confirmation is also created lazily on first tap, reusing the
					// shared builder after its own setView.
					if (deleteDialog == null) {
						View view1 = LayoutInflater.from(context).inflate(R.layout.logout_confirm_hint, null);
						((TextView) view1.findViewById(R.id.text_title)).setText("提示");
						((TextView) view1.findViewById(R.id.text_hint)).setText("您确定要彻底删除这条" + (isRecruit() ? "招聘" : "求职") + "信息？");

						dialogBuilder.setView(view1);
						deleteDialog = dialogBuilder.create();

						view1.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								deleteDialog.dismiss();
							}
						});
						view1.findViewById(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								if (isRecruit()) {
									presenter.deleteRelease("recruit", recruitInfo.getDetails().getId());
								} else {
									presenter.deleteRelease("apply", recruitInfo.getDetails().getId());
								}

								deleteDialog.dismiss();
							}
						});
					}

					// These are two separate AlertDialogs, so the confirmation stays up after the
					// more dialog is dismissed.
					deleteDialog.show();
					moreDialog.dismiss();
				}
			});
		}

		moreDialog.show();
	}

	private void showShareDialog() {
		// Share data is captured from recruitInfo on first open only, so a later reload does not
		// change what is shared. With no author, the image is just the base image url.
		if (shareDialog == null) {
			shareDialog = new AppShareDialog(this);

			if (isRecruit()) {
				// The summary joins device type, area and price with slashes before the slogan,
				// for example "A", "B" and "C" give "A/B/C/" followed by the slogan.
				shareDialog.setShareData(
						"http://h5.share.example/wap/business_manager/share/recruitdetail.html?id=" + recruitId,
						"急招：" + recruitInfo.getDetails().getTitle(),
						recruitInfo.getDetails().getDeviceType() + "/" + recruitInfo.getDetails().getAreaName() + "/" +
								recruitInfo.getDetails().getPrice() + "/靠谱招聘，就上工友宝。",
						UrlConstant.BASE_IMAGE_URL + (recruitInfo.getAuthor() == null ? "" : recruitInfo.getAuthor().getIcon()), this);
			} else {
				shareDialog.setShareData(
						"http://h5.share.example/wap/business_manager/share/seekjobdetail.html?id=" + recruitId,
						"找工作：" + recruitInfo.getDetails().getTitle(),
						recruitInfo.getDetails().getDeviceType() + "/" + recruitInfo.getDetails().getAreaName() + "/" +
								recruitInfo.getDetails().getPrice() + "/靠谱人才，就在工友宝。",
						UrlConstant.BASE_IMAGE_URL + (recruitInfo.getAuthor() == null ? "" : recruitInfo.getAuthor().getIcon()), this);
			}
		}
		shareDialog.show();
	}

	private void addFavorite() {
		if (recruitInfo.getDetails() != null) {
			// The current isFavorite is passed so the presenter can flip it; showImage later
			// stores the new value.
			presenter.toggleFavorite(recruitInfo.getDetails().getId(), recruitInfo.getDetails().getIsFavorite(), type);
		}
	}

	private void refreshRecruit() {
		if (recruitInfo.getDetails() != null) {

			// Null times are passed as "0" so isRefreshable never receives null. When it says no,
			// the user gets a once-a-day toast instead of a request.
			if (DateCompare.isRefreshable(recruitInfo.getDetails().getUpdateTime() == null ? "0" : recruitInfo.getDetails().getUpdateTime(), recruitInfo.getDetails().getCreateTime() == null ? "0" : recruitInfo.getDetails().getCreateTime())) {

				if (isRecruit()) {
					presenter.refreshRelease("recruit", recruitInfo.getDetails().getId());
				} else {
					presenter.refreshRelease("apply", recruitInfo.getDetails().getId());
				}
			} else {

				ToastUtil.show("每天只能刷新一次哦明天再来刷新吧！");
			}
		}
	}

	/**
	 * Request code 1 lets the fragment receive the RESULT_CODE_CHANGED intent from finish, with
	 * position telling it which list item to update.
	 */
	public static void startForResult(Fragment fragment, int position, String id, String type) {

		Intent intent = new Intent(fragment.getContext(), RecruitPriviewActivity.class);

		intent.putExtra("position", position);
		intent.putExtra("id", id);
		intent.putExtra("type", type);

		fragment.startActivityForResult(intent, 1);
	}

	/**
	 * Starts without waiting for a result, so position stays -1.
	 */
	public static void start(Context context, String id, String type) {

		Intent intent = new Intent(context, RecruitPriviewActivity.class);
		intent.putExtra("id", id);
		intent.putExtra("type", type);
		context.startActivity(intent);
	}

	@Override
	public void showInfo(RecruitInfoEntity data) {
		// An entity without details is ignored and recruitInfo keeps its old value, null on the
		// first load. As a result, finish, which reads details without a check, only sees entities
		// that have them.
		if (data.getDetails() != null) {
			this.recruitInfo = data;
			//头像
			if (data.getAuthor() != null) {
				ImageLoader.with(context)
						.load(UrlConstant.BASE_IMAGE_URL + data.getAuthor().getIcon())
						.placeholder(R.mipmap.ic_user_portrait_default)
						.bitmapTransform(ShapeMode.OVAL)
						.into(imgPic);
				txtTitle.setText(com.garlatro.library.util.StringUtils.checkNull(data.getAuthor().getName()));
			} else {
				txtTitle.setText("数据暂无");
			}

			try {
				// Times are seconds held as strings; multiplying by 1000 gives the milliseconds
				// the formatter needs, so "86400" becomes 86400000. A null or non-numeric value
				// throws and falls back to the no-data text.
				txtCreate.setText("发布：" + DateFormatter.format(Long.parseLong(data.getDetails().getCreateTime()) * 1000L, "yyyy-MM-dd"));
			} catch (Exception e) {
				txtCreate.setText("数据暂无");
			}

			txtBrowser.setText("浏览：" + com.garlatro.library.util.StringUtils.checkNull(data.getDetails().getBrowser()));
			txtDesc.setText(TextUtils.isEmpty(data.getDetails().getDescription()) ? "" : data.getDetails().getDescription());
			try {
				txtUpdate.setText(DateFormatter.format(Long.parseLong(data.getDetails().getUpdateTime()) * 1000L, "yyyy-MM-dd"));
			} catch (Exception e) {
				txtUpdate.setText("数据暂无");
			}
			txtJob.setText(com.garlatro.library.util.StringUtils.checkNull(data.getDetails().getTitle()));
			if (isRecruit()) {
				txtNumber.setText(com.garlatro.library.util.StringUtils.checkNull(data.getDetails().getNum()));
			}

			txtDev.setText(com.garlatro.library.util.StringUtils.checkNull(data.getDetails().getDeviceType()));
			txtExperience.setText(com.garlatro.library.util.StringUtils.checkNull(data.getDetails().getExperience()));
			txtAdd.setText(com.garlatro.library.util.StringUtils.checkNull(data.getDetails().getAreaName()));
			txtMoney.setText(com.garlatro.library.util.StringUtils.checkNull(data.getDetails().getPrice()));

			// isOff "0" is the offline state: it shows the badge, hides refresh and relabels the
			// toggle to go online. These are the same changes showOffline makes.
			if ("0".equals(data.getDetails().getIsOff())) {
				//下线
				imgOffline.setVisibility(View.VISIBLE);
				txtRefresh.setVisibility(View.GONE);
				txtOffline.setText("上线");
			} else {
				imgOffline.setVisibility(View.GONE);
			}

			// Ownership needs an author and a logged-in uid. If either is missing, the visitor
			// toolbar is shown.
			if (data.getAuthor() != null && loginInfo != null && loginInfo.getUid() != null && loginInfo.getUid().equals(data.getAuthor().getUserId())) {
				//我发布的
				layoutMine.setVisibility(View.VISIBLE);
				// Greys the refresh label when isRefreshable says no, using the same null-to-"0"
				// substitution as refreshRecruit. The label stays clickable and refreshRecruit
				// checks again.
				if (!(DateCompare.isRefreshable((data.getDetails().getUpdateTime() == null ? "0" : data.getDetails().getUpdateTime()), (data.getDetails().getCreateTime() == null ? "0" : data.getDetails().getCreateTime())))) {
					txtRefresh.setTextColor(Color.parseColor("#999999"));
				}
			} else {
				//他人的招聘信息
				layoutOther.setVisibility(View.VISIBLE);

				// Only "0" shows the unchecked icon; any other value, null included, shows it as
				// collected.
				if ("0".equals(data.getDetails().getIsFavorite())) {
					txtCollect.setCompoundDrawables(null, DrawableUtils.getDrawable(MMApplication.getContext(), R.mipmap.ic_operation_collect_unchecked), null, null);
				} else {
					txtCollect.setCompoundDrawables(null, DrawableUtils.getDrawable(MMApplication.getContext(), R.mipmap.ic_operation_collect_checked), null, null);
				}
			}
		}
	}

	@Override
	public void showImage(Drawable drawable, String msg, String isFavorite) {
		// The presenter supplies the message, the new icon and the new isFavorite. The value is
		// stored so finish reports it and the next toggle starts from it.
		com.garlatro.mmmanager.util.ToastUtil.show(msg);
		recruitInfo.getDetails().setIsFavorite(isFavorite);
		txtCollect.setCompoundDrawables(null, drawable, null, null);
	}

	@Override
	public void showText(String msg) {
		ToastUtil.show(msg);
		// Stamping the current time as the update time means the next refreshRecruit check is made
		// against the refresh just done. The label is greyed to match.
		recruitInfo.getDetails().setUpdateTime(CarNameFormatter.getCurrentTimestamp());
		txtRefresh.setTextColor(Color.parseColor("#999999"));
		txtUpdate.setText("刚刚刷新");
	}

	@Override
	public void showDeleted() {
		com.garlatro.mmmanager.util.ToastUtil.show("删除成功");
		// Must be set before finish, which reads it into the result.
		isDeleted = true;
		finish();
	}

	@Override
	public void showOffline() {
		com.garlatro.mmmanager.util.ToastUtil.show("下线成功");
		// Mirrors showInfo's offline state so the next toggle goes online.
		recruitInfo.getDetails().setIsOff("0");

		imgOffline.setVisibility(View.VISIBLE);
		txtRefresh.setVisibility(View.GONE);
		txtOffline.setText("上线");
	}

	@Override
	public void showOnline() {
		com.garlatro.mmmanager.util.ToastUtil.show("上线成功");
		// "1" undoes showOffline, restoring the refresh label and relabelling the toggle to go
		// offline.
		recruitInfo.getDetails().setIsOff("1");

		imgOffline.setVisibility(View.GONE);
		txtRefresh.setVisibility(View.VISIBLE);
		txtOffline.setText("下线");
	}

	@Override
	public void finish() {
		// Nothing is reported if the detail never loaded. Otherwise the strings become booleans:
		// isOff is true for "0" and isFavorite is true for "1".
		if (recruitInfo != null) {
			Intent intent = new Intent();
			intent.putExtra("position", position);
			intent.putExtra("isOff", "0".equals(recruitInfo.getDetails().getIsOff()));
			intent.putExtra("isFavorite", "1".equals(recruitInfo.getDetails().getIsFavorite()));
			intent.putExtra("isDelete", isDeleted);

			setResult(RESULT_CODE_CHANGED, intent);
		}

		super.finish();
	}

	private boolean isRecruit() {
		// Any type other than "recruit", null included, is treated as an apply post.
		return "recruit".equals(type);
	}

	@Override
	public void setPresenter(RecruitInfoPresenter presenter) {
		this.presenter = presenter;
	}

	/**
	 * Follow results: this screen offers no follow button, so nothing asks for them.
	 */
	@Override
	public void showUnfollowResult(boolean success) {
	}

	@Override
	public void showFollowResult(boolean success) {
	}

	@Override
	public void showError(int errorCode, String message) {
		// Errors are only shown as a toast; no view state or stored entity changes.
		ToastUtil.show(message);
	}

	@Override
	public void onStart2(int platform) {

	}

	@Override
	public void onResult2(int platform) {
		// The share callbacks passed to setShareData only toast the outcome; the start callback
		// does nothing.
		ToastUtil.show(StringUtils.getString(MMApplication.getContext(), R.string.string_share_success));
	}

	@Override
	public void onError2(int platform, Throwable t) {
		ToastUtil.show(StringUtils.getString(MMApplication.getContext(), R.string.string_share_error));
	}

	@Override
	public void onCancel(int platform) {
		ToastUtil.show(StringUtils.getString(MMApplication.getContext(), R.string.string_share_cancel));
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Passes every result on to the share SDK so it can complete share flows started from the
		// share dialog.
		UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void onEventUpdateInfo() {
		// Reloads with the same split as loadData when an update event arrives for the code
		// registered in initView, so the screen shows the edited post.
		if (isRecruit()) {
			presenter.loadRecruitDetail(recruitId);
		} else {
			presenter.loadApplyDetail(recruitId);
		}

	}
}
