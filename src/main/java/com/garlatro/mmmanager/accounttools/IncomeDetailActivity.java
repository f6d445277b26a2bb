/*
 * Shows one income record fetched by id and lets the user call the partner, edit the record or
 * delete it. initView reads the record id from the intent extra "id" and starts loadDetail. On
 * success, loadDetail stores the record in detailEntity and fills each section, showing optional
 * rows only when their values are present. The paper list built by showPapers and the edit handler
 * read that stored record. Delete uses recordId instead and finishes the screen with RESULT_OK
 * once the server confirms.
 */
package com.garlatro.mmmanager.accounttools;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.imagelib.ImageLoaderManager;
import com.garlatro.mmmanager.util.DateUtils;
import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.accounttools.entity.InOutDetailEntity;
import com.garlatro.mmmanager.accounttools.entity.InOutDetailInfoEntity;
import com.garlatro.mmmanager.activity.base.BaseActivity;
import com.garlatro.mmmanager.activity.gallery.entity.LocalMedia;
import com.garlatro.mmmanager.common.UrlConstant;
import com.garlatro.mmmanager.device.activity.ShowImgVideoActivity;
import com.garlatro.mmmanager.util.AmountFormatter;
import com.garlatro.mmmanager.util.ToastUtil;
import com.garlatro.mmmanager.util.UiUtil;
import com.garlatro.netlib.ResponseCallback;
import com.garlatro.response.BaseResponse;
import com.ruffian.library.widget.RTextView;

import api.ApiRequests;

import com.garlatro.mmmanager.view.vgroupu.adapter.SingleAdapter;
import com.garlatro.mmmanager.view.vgroupu.listener.OnItemClickListener;
import com.garlatro.mmmanager.view.vgroupu.ViewGroupUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class IncomeDetailActivity extends BaseActivity {

	@BindView(R.id.img_device)
	ImageView mImgDevice;
	@BindView(R.id.tv_device_info)
	TextView mTvDeviceInfo;
	@BindView(R.id.tv_status)
	RTextView mTvStatus;
	@BindView(R.id.ll_device)
	LinearLayout mLlDevice;
	@BindView(R.id.ll_owner)
	LinearLayout mLlOwner;
	@BindView(R.id.tv_category)
	TextView mTvCategory;
	@BindView(R.id.tv_income)
	TextView mTvIncome;
	@BindView(R.id.ll_income)
	RelativeLayout mLlIncome;
	@BindView(R.id.ll_crop_failure)
	RelativeLayout mLlCropFailure;
	@BindView(R.id.tv_crop_failure)
	TextView mTvCropFailure;
	@BindView(R.id.tv_date)
	TextView mTvDate;
	@BindView(R.id.ll_date)
	RelativeLayout mLlDate;
	@BindView(R.id.tv_workHours)
	TextView mTvWorkHours;
	@BindView(R.id.ll_workHours)
	RelativeLayout mRlWorkHours;
	@BindView(R.id.tv_remark)
	TextView mTvRemark;
	@BindView(R.id.ll_remark)
	RelativeLayout mLlRemark;
	@BindView(R.id.ll_papers)
	LinearLayout mLlPapers;
	@BindView(R.id.ll_paper)
	LinearLayout mLlPaper;
	@BindView(R.id.tv_name)
	TextView mTvName;
	@BindView(R.id.tv_mobile)
	TextView mTvMobile;
	@BindView(R.id.tv_address)
	TextView mTvAddress;
	@BindView(R.id.btn_edit)
	RTextView mBtnEdit;
	@BindView(R.id.btn_delete)
	RTextView mBtnDelete;
	/**
	 * Null until loadDetail succeeds; the edit handler checks it before use.
	 */
	private InOutDetailEntity detailEntity;

	/**
	 * Recreated on each delete tap from the shared builder below.
	 */
	private AlertDialog confirmDialog = null;
	private View dialogView;
	private AlertDialog.Builder dialogBuilder = null;
	/**
	 * Read once in initView; onNewIntent does not read the new intent, so the shown record stays
	 * the same.
	 */
	private String recordId;
	/**
	 * Starts as an empty list and is replaced by the record's image list after a successful load.
	 */
	private List<LocalMedia> mediaList;

	@Override
	protected void initView() {
		super.initView();
		// Underlines the phone number, which is tappable through onClick.
		mTvMobile.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
		mediaList = new ArrayList<>(3);
		dialogBuilder = new AlertDialog.Builder(context);
		recordId = getIntent().getStringExtra("id");
		loadDetail();
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
	}

	private void loadDetail() {
		ApiRequests.getInstance().fetchAccountRecordById(context, recordId,
				new ResponseCallback<BaseResponse<InOutDetailInfoEntity>>() {

					@Override
					public void onSuccess(BaseResponse<InOutDetailInfoEntity> entityBaseResponse, String msg) {
						// If the response carries no info, the screen keeps its layout defaults
						// and nothing below runs.
						detailEntity = entityBaseResponse.getData().getInfo();
						if (detailEntity == null) {
							return;
						}

						if (!TextUtils.isEmpty(detailEntity.getTypeName())) {
							mTvCategory.setText(detailEntity.getTypeName());
						}
						if (!TextUtils.isEmpty(detailEntity.getAmount())) {
							// The amount string is parsed as a double and formatted, then shown
							// with a plus sign and the yuan symbol.
							mTvIncome.setText("+¥"+ AmountFormatter.formatNumber(Double.valueOf(detailEntity.getAmount()), false));
						}

						// The arrears row appears only when the value is present and not exactly
						// the string "0"; for example "0" keeps it hidden, while "120" shows it as
						// the yuan symbol plus the formatted number.
						if (!TextUtils.isEmpty(detailEntity.getArrears())
								&& !detailEntity.getArrears().equals("0")) {
							mLlCropFailure.setVisibility(View.VISIBLE);
							mTvCropFailure.setText("¥"+AmountFormatter.formatNumber(Double.valueOf(detailEntity.getArrears()), false));
						}
						if (!TextUtils.isEmpty(detailEntity.getWorkDate())) {
							// workDate is in seconds
							Date date = new Date(Long.parseLong(detailEntity.getWorkDate() + "000"));
							mTvDate.setText(DateUtils.format2(date, "yyyy年MM月dd日"));
						}
						// Only the exact text "0.0" counts as no hours; any other non-empty value
						// is shown, followed by the hours unit.
						if (!TextUtils.isEmpty(detailEntity.getWorkHours())
								&& !detailEntity.getWorkHours().equals("0.0")) {
							mRlWorkHours.setVisibility(View.VISIBLE);
							mTvWorkHours.setText(detailEntity.getWorkHours() + "小时");
						}
						if (!TextUtils.isEmpty(detailEntity.getRemark())) {
							mLlRemark.setVisibility(View.VISIBLE);
							mTvRemark.setText(detailEntity.getRemark());
						}
						// An empty mid or the value "0" leaves the device row as laid out; any
						// other value shows the row and fills in the title, cover and
						// certification state.
						if (TextUtils.isEmpty(detailEntity.getMid()) || detailEntity.getMid().equals("0")) {
						} else {
							mLlDevice.setVisibility(View.VISIBLE);
							if (!TextUtils.isEmpty(detailEntity.getMachineTitle()))
								mTvDeviceInfo.setText(detailEntity.getMachineTitle());
							if (!TextUtils.isEmpty(detailEntity.getMachineCover())) {
								// The cover path is appended to the image base URL, and the
								// default machine image is shown while loading and on error.
								ImageLoaderManager.with(context)
										.load(UrlConstant.ALIYUN_IMAGE_URL + detailEntity.getMachineCover())
										.placeholder(R.mipmap.default_machine_img)
										.error(R.mipmap.default_machine_img)
										.into(mImgDevice);
							}
							// Only the value "1" gets the certified label and background; an empty
							// or any other value gets the uncertified ones.
							if(!TextUtils.isEmpty(detailEntity.getMachineAudit()) && detailEntity.getMachineAudit().equals("1")){
								mTvStatus.setText("已认证");
								mTvStatus.setBackground(context.getResources().getDrawable(R.drawable.mine_device_status_ture_bg));
							}else{
								mTvStatus.setText("未认证");
								mTvStatus.setBackground(context.getResources().getDrawable(R.drawable.mine_device_status_false_bg));
							}
						}

						// The owner section is hidden only when name, mobile and address are all
						// empty; otherwise each non-empty one is filled in.
						if (TextUtils.isEmpty(detailEntity.getPartnerName()) &&
								TextUtils.isEmpty(detailEntity.getPartnerMobile()) &&
								TextUtils.isEmpty(detailEntity.getPartnerAddress())) {
							mLlOwner.setVisibility(View.GONE);
						}else{
							mLlOwner.setVisibility(View.VISIBLE);
							if (!TextUtils.isEmpty(detailEntity.getPartnerName())) {
								mTvName.setText(detailEntity.getPartnerName());
							}
							if (!TextUtils.isEmpty(detailEntity.getPartnerMobile())) {
								mTvMobile.setText(detailEntity.getPartnerMobile());
							}
							if (!TextUtils.isEmpty(detailEntity.getPartnerAddress())) {
								mTvAddress.setText(detailEntity.getPartnerAddress());
							}

						}
						// The paper section is shown whenever the record has at least one image.
						if (detailEntity.getImages().isEmpty()) {
							mLlPaper.setVisibility(View.GONE);
						} else {
							mLlPaper.setVisibility(View.VISIBLE);
						}
						// showPapers receives the same list that its item views later index into.
						mediaList = detailEntity.getImages();
						showPapers(mediaList);

					}

					@Override
					public void onFailure(int errorCode, String msg) {
						// A failure only shows the server message, and the fields stay as laid
						// out.
						ToastUtil.showToast(msg);
					}
				}, IncomeDetailActivity.this);
	}
	
	/**
	 * Adds one item view per media entry into mLlPapers through ViewGroupUtils.
	 */
	private void showPapers(List<LocalMedia> listPaper) {
		ViewGroupUtils.addViews(mLlPapers,
				new SingleAdapter<LocalMedia>(this, listPaper, R.layout.income_detail_paper) {
					@Override
					public void onBindView(ViewGroup parent, View itemView, LocalMedia localMedia, int position) {
						ImageView imageView = (ImageView) itemView.findViewById(R.id.img_paper);
						// Each item loads its image by position from detailEntity's list, which is
						// the list passed in, so the positions line up.
						ImageLoaderManager.with(IncomeDetailActivity.this)
								.load(UrlConstant.ALIYUN_IMAGE_URL + detailEntity.getImages().get(position).getPath())
								.transform(2)
								.into(imageView);
					}

				}, new OnItemClickListener() {
					@Override
					public void onItemClick(ViewGroup parent, View itemView, int position) {
						// The viewer receives the tapped position under the key "postion" and the
						// full image list, cast to Serializable for the extra.
						Intent intent = new Intent(context, ShowImgVideoActivity.class);
						intent.putExtra("postion", position);
						intent.putExtra("image_video_list", (Serializable) detailEntity.getImages());
						startActivity(intent);
					}

				});
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_income_detail;
	}

	@OnClick({R.id.tv_mobile, R.id.btn_edit, R.id.btn_delete})
	void onClick(View view) {
		switch (view.getId()) {
			case R.id.tv_mobile: { // 拨打电话
				// Dials whatever text mTvMobile currently shows, which is the loaded partner
				// mobile when one was present.
				UiUtil.dialPhone(context, mTvMobile.getText().toString());
			}
			break;

			case R.id.btn_edit: { //修改
				// detailEntity is still null if edit is tapped before the load succeeds, and then
				// the edit button does nothing.
				if (detailEntity == null) {
					break;
				}
				// The loaded record goes to the edit screen whole. This screen sets RESULT_OK for
				// its caller and finishes, leaving the edit screen in its place.
				Intent intent = new Intent(context, EditInComeActivity.class);
				intent.putExtra("DETAIL_INFO", detailEntity);
				this.setResult(RESULT_OK);
				startActivity(intent);
				this.finish();
			}
			break;

			case R.id.btn_delete: { // 删除掉这条记录
				// A fresh dialog view is inflated on every tap and set on the reused builder, so
				// the listeners below attach to this tap's dialog.
				dialogView = getLayoutInflater().inflate(R.layout.logout_confirm_hint, null);
				TextView title = (TextView) dialogView.findViewById(R.id.text_title);
				TextView hint = (TextView) dialogView.findViewById(R.id.text_hint);
				title.setText("是否删除");
				hint.setText("注意：删除会同时清除票据数据");
				dialogBuilder.setView(dialogView);
				// Not cancelable, so the dialog closes only through its two buttons.
				dialogBuilder.setCancelable(false);

				confirmDialog = dialogBuilder.create();
				dialogView.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {
						confirmDialog.dismiss();
					}
				});

				dialogView.findViewById(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {
						// Dismissed first, so the dialog is gone before the delete request starts.
						confirmDialog.dismiss();
						deleteRecord();
					}
				});
				confirmDialog.show();
			}
			break;
		}
	}

	/**
	 * 删除当前记录
	 */
	private void deleteRecord() {
		// Deletes by the recordId from the intent rather than by the loaded record, so it does not
		// need loadDetail to have succeeded.
		ApiRequests.getInstance().deleteAccountRecord(context, recordId,
				new ResponseCallback<BaseResponse<Object>>() {

					@Override
					public void onSuccess(BaseResponse<Object> objectBaseResponse, String msg) {
						ToastUtil.showToast("删除成功");
						// RESULT_OK reaches the caller as this screen closes after the deletion.
						IncomeDetailActivity.this.setResult(RESULT_OK);
						IncomeDetailActivity.this.finish();
					}

					@Override
					public void onFailure(int errorCode, String msg) {
						ToastUtil.showToast(msg);
					}
				}, IncomeDetailActivity.this);
	}
}
