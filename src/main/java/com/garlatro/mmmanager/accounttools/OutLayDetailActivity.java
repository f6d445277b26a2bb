/*
 * Shows one expense record, fetched from the server by the ID in the intent extra "id", and lets
 * the user delete or edit it. initData creates the media list and dialog builder, reads the ID and
 * then calls loadDetail. loadDetail's success callback stores the record in detailEntity and fills
 * each section only when its source value is non-empty. The delete and edit buttons reach onClick
 * through the view binding. Delete asks for confirmation before deleteDetail calls the server,
 * while edit passes detailEntity to EditOutLayActivity. Both the edit path and a successful delete
 * set RESULT_OK and finish the screen.
 */
package com.garlatro.mmmanager.accounttools;

import android.app.AlertDialog;
import android.content.Intent;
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
import com.garlatro.netlib.ResponseCallback;
import com.garlatro.response.BaseResponse;
import com.ruffian.library.widget.RTextView;

import api.ApiRequests;

import com.garlatro.mmmanager.view.vgroupu.ViewGroupUtils;

import com.garlatro.mmmanager.view.vgroupu.adapter.SingleAdapter;

import com.garlatro.mmmanager.view.vgroupu.listener.OnItemClickListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 支出详情
 */

public class OutLayDetailActivity extends BaseActivity {

    @BindView(R.id.tv_category)
    TextView mTvCategory;
    @BindView(R.id.tv_outlay)
    TextView mTvOutlay;
    @BindView(R.id.ll_outlay)
    RelativeLayout mLlOutlay;
    @BindView(R.id.tv_date)
    TextView mTvDate;
    @BindView(R.id.ll_date)
    RelativeLayout mLlDate;
    @BindView(R.id.tv_remark)
    TextView mTvRemark;
    @BindView(R.id.ll_remark)
    RelativeLayout mLlRemark;
    @BindView(R.id.ll_device)
    LinearLayout mLlDevice;
    @BindView(R.id.img_device)
    ImageView mImgDevice;
    @BindView(R.id.tv_device_info)
    TextView mTvDeviceInfo;
    @BindView(R.id.tv_status)
    RTextView mTvStatus;
    @BindView(R.id.ll_papers)
    LinearLayout mLlPapers;
    @BindView(R.id.ll_paper)
    LinearLayout mLlPaper;

    /**
     * Starts as an empty list and is replaced by the record's own image list when loading
     * succeeds.
     */
    private List<LocalMedia> mediaList;
    /**
     * Record ID read from the "id" extra and used by both the fetch and the delete request; it is
     * null if the extra is missing.
     */
    private String detailId;
    private InOutDetailEntity detailEntity;
    @BindView(R.id.btn_delete)
    RTextView mBtnDelete;
    @BindView(R.id.btn_edit)
    RTextView mBtnEdit;

    /**
     * The builder is created once in initData and reused, and each delete click builds a new
     * dialog from it.
     */
    private AlertDialog confirmDialog = null;
    private AlertDialog.Builder dialogBuilder = null;
    private View dialogView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_out_lay_detail;
    }

    @Override
    protected void initData() {
        super.initData();
        mediaList = new ArrayList<>(3);
        dialogBuilder = new AlertDialog.Builder(context);
        detailId = getIntent().getStringExtra("id");

        loadDetail();
    }

    private void loadDetail() {
        // The detail loads asynchronously. Until onSuccess runs, detailEntity is null, and the
        // edit button does nothing.
        ApiRequests.getInstance().fetchAccountRecordById(context, detailId, new ResponseCallback<BaseResponse<InOutDetailInfoEntity>>() {
            @Override
            public void onSuccess(BaseResponse<InOutDetailInfoEntity> response, String msg) {
                detailEntity = response.getData().getInfo();
                // When the info is null, every section keeps its layout defaults and detailEntity
                // stays null, so the edit button stays inert.
                if (detailEntity == null) {
                    return;
                }
                //分类
                if (!TextUtils.isEmpty(detailEntity.getTypeName())) {
                    mTvCategory.setText(detailEntity.getTypeName());
                }
                //支出
                if (!TextUtils.isEmpty(detailEntity.getAmount())) {
                    // The amount string is parsed as a double, so a non-numeric value throws
                    // NumberFormatException. The formatted number is prefixed with a minus sign
                    // and the yuan symbol.
                    mTvOutlay.setText("-" + "¥" + AmountFormatter.formatNumber(Double.valueOf(detailEntity.getAmount()), false));
                }
                //日期
                if (!TextUtils.isEmpty(detailEntity.getWorkDate())) {
                    // workDate holds epoch seconds as text. Appending "000" turns it into
                    // milliseconds before parsing, so "1700000000" becomes 1700000000000 ms.
                    Date time = new Date(Long.parseLong(detailEntity.getWorkDate() + "000"));
                    mTvDate.setText(DateUtils.format(time, "yyyy年MM月dd日"));
                }
                //备注
                if (!TextUtils.isEmpty(detailEntity.getRemark())) {
                    // The remark row is only ever made visible here and never hidden, so the
                    // layout's default visibility applies when the remark is empty.
                    mLlRemark.setVisibility(View.VISIBLE);
                    mTvRemark.setText(detailEntity.getRemark());
                }
                //设备
                if (!TextUtils.isEmpty(detailEntity.getMid()) && !detailEntity.getMid().equals("0")) {
                    mLlDevice.setVisibility(View.VISIBLE);
                    //设备描述
                    if (!TextUtils.isEmpty(detailEntity.getMachineTitle())) {
                        mTvDeviceInfo.setText(detailEntity.getMachineTitle());
                    }
                    //设备图片
                    if (!TextUtils.isEmpty(detailEntity.getMachineCover())) {
                        // The cover value is a path appended to UrlConstant.ALIYUN_IMAGE_URL, and
                        // the default machine image is shown both while loading and on failure.
                        ImageLoaderManager.with(context)
                                .load(UrlConstant.ALIYUN_IMAGE_URL + detailEntity.getMachineCover())
                                .placeholder(R.mipmap.default_machine_img)
                                .error(R.mipmap.default_machine_img)
                                .into(mImgDevice);
                    }
                    //认证
                    if (!TextUtils.isEmpty(detailEntity.getMachineAudit()) && detailEntity.getMachineAudit().equals("1")) {
                        mTvStatus.setText("已认证");
                        mTvStatus.setBackground(context.getResources().getDrawable(R.drawable.mine_device_status_ture_bg));
                    } else {
                        mTvStatus.setText("未认证");
                        mTvStatus.setBackground(context.getResources().getDrawable(R.drawable.mine_device_status_false_bg));
                    }
                } else {
                    mLlDevice.setVisibility(View.GONE);
                }

                //支出凭证
                if (detailEntity.getImages().isEmpty()) {
                    mLlPaper.setVisibility(View.GONE);
                } else {
                    mLlPaper.setVisibility(View.VISIBLE);
                }
                mediaList = detailEntity.getImages();
                showPaperImages(mediaList);
            }

            @Override
            public void onFailure(int code, String msg) {
                // On failure only the message is shown; the sections keep their layout defaults
                // and detailEntity stays null.
                ToastUtil.showToast(msg);
            }
        }, this);
    }

    /**
     * Adds one income_detail_paper item per image into mLlPapers through ViewGroupUtils, with an
     * item-click listener that opens the image viewer.
     */
    private void showPaperImages(List<LocalMedia> paperImages) {
        ViewGroupUtils.addViews(mLlPapers, new SingleAdapter<LocalMedia>(this, paperImages, R.layout.income_detail_paper) {
                    @Override
                    public void onBindView(ViewGroup parent, View itemView, LocalMedia item, int position) {
                        ImageView paper = (ImageView) itemView.findViewById(R.id.img_paper);
                        // The URL is built from detailEntity.getImages() at this position rather
                        // than from item. The two agree because the list passed in is that same
                        // list.
                        ImageLoaderManager.with(OutLayDetailActivity.this)
                                .load(UrlConstant.ALIYUN_IMAGE_URL + detailEntity.getImages().get(position).getPath())
                                .transform(2)
                                .into(paper);
                    }
                }
                , new OnItemClickListener() {
                    @Override
                    public void onItemClick(ViewGroup parent, View item, int position) {
                        Intent intent = new Intent(OutLayDetailActivity.this.context, ShowImgVideoActivity.class);
                        // The tapped index goes under the key "postion", and the whole image list
                        // goes as a Serializable, so ShowImgVideoActivity gets both the list and
                        // the starting image.
                        intent.putExtra("postion", position);
                        intent.putExtra("image_video_list", (Serializable) detailEntity.getImages());
                        startActivity(intent);
                    }
                });
    }

    @OnClick({R.id.btn_delete, R.id.btn_edit})
    void onClick(View view) {
        switch (view.getId()) {
            //删除
            case R.id.btn_delete:
                // A new dialog view is inflated on every delete click, so the button listeners
                // below always act on the confirmDialog created during that same click.
                dialogView = getLayoutInflater().inflate(R.layout.logout_confirm_hint, null);
                TextView label = (TextView) dialogView.findViewById(R.id.text_title);
                TextView text = (TextView) dialogView.findViewById(R.id.text_hint);
                label.setText("是否删除");
                text.setText("注意：删除会同时清除票据数据");
                dialogBuilder.setView(dialogView);
                // Because the dialog is not cancelable, the back key and outside taps do not close
                // it; only the cancel and confirm buttons dismiss it.
                dialogBuilder.setCancelable(false);
                confirmDialog = dialogBuilder.create();
                dialogView.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        confirmDialog.dismiss();
                    }
                });
                dialogView.findViewById(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The dialog closes before the request starts, and the screen stays open
                        // until deleteDetail's success callback finishes it.
                        confirmDialog.dismiss();
                        //删除
                        deleteDetail();
                    }
                });
                confirmDialog.show();

                break;
            //编辑
            case R.id.btn_edit:
                // While the fetch is still pending, or if it returned no info, detailEntity is
                // null and the click is ignored.
                if (detailEntity == null) {
                    break;
                }
                Intent intent = new Intent(context, EditOutLayActivity.class);
                intent.putExtra("DETAIL_INFO", detailEntity);
                // The result is set before finishing, so a caller that started this screen for a
                // result receives RESULT_OK; the edit screen then takes this screen's place.
                setResult(RESULT_OK);
                startActivity(intent);
                finish();
                break;
        }
    }

    /**
     * Deletes the record identified by detailId. On success it shows a toast, sets RESULT_OK and
     * closes the screen; on failure it shows the server message and the screen stays open.
     */
    private void deleteDetail() {
        ApiRequests.getInstance().deleteAccountRecord(context, detailId, new ResponseCallback<BaseResponse<Object>>() {
            @Override
            public void onSuccess(BaseResponse<Object> response, String msg) {
                ToastUtil.showToast("删除成功");
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onFailure(int code, String msg) {
                ToastUtil.showToast(msg);
            }
        }, this);
    }

}
