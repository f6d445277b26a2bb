/*
 * Shows the details of one of the user's own rental-wanted listings and lets them dial the
 * contact, delete, edit or refresh it. onCreate reads a serialized ThisInfoBean from the intent
 * extras. Only when that bean is present does it wire the title button and fill the views through
 * showDetails. The click handler later uses the info and linkTel fields set there. Delete, edit
 * and refresh all send info.getId(), and each success reports RESULT_OK to the caller.
 */
package com.garlatro.mmmanager.mine.minepublish.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.activity.base.BaseActivity;
import com.garlatro.mmmanager.homepage.lease.fragment.LeaseDialogFragment;
import com.garlatro.mmmanager.model.response.WantedDetailResponse;
import com.garlatro.mmmanager.publish.activity.BorrowPublishActivity;
import com.garlatro.mmmanager.util.ToastUtil;
import com.garlatro.mmmanager.homepage.search.FlowLayout;
import com.garlatro.mmmanager.view.titleview.CommonTitleView;
import com.garlatro.netlib.ResponseCallback;
import com.garlatro.response.BaseResponse;
import format.CarNameFormatter;
import dataaccess.ApiClient;

import java.util.List;

/**
 * 我的发布-求租 详情
 */
public class MyWantedDetailsActivity extends BaseActivity {

    @BindView(R.id.titleView)
    CommonTitleView mTitleView;
    @BindView(R.id.release_head)
    ImageView mReleaseHead;
    @BindView(R.id.is_prove)
    ImageView mIsProve;
    @BindView(R.id.rel_pep_name)
    TextView mRelPepName;
    @BindView(R.id.tv_selling)
    TextView mTvSelling;
    @BindView(R.id.pep_prove)
    TextView mPepProve;
    @BindView(R.id.release_time)
    TextView mReleaseTime;
    @BindView(R.id.watch_num)
    TextView mWatchNum;
    @BindView(R.id.tv_device_type)
    TextView mTvDeviceType;
    @BindView(R.id.tv_standard)
    TextView mTvStandard;
    @BindView(R.id.tv_brand)
    TextView mTvBrand;
    @BindView(R.id.tv_amount)
    TextView mTvAmount;
    @BindView(R.id.tv_rental_form)
    TextView mTvRentalForm;
    @BindView(R.id.tv_approach_time)
    TextView mTvApproachTime;
    @BindView(R.id.tv_limit_time)
    TextView mTvLimitTime;
    @BindView(R.id.tv_construction_location)
    TextView mTvConstructionLocation;
    @BindView(R.id.tv_clearing_form)
    TextView mTvClearingForm;
    @BindView(R.id.tv_expected_price)
    TextView mTvExpectedPrice;
    @BindView(R.id.tip_flow)
    FlowLayout mTipFlow;
    @BindView(R.id.tv_remark)
    TextView mTvRemark;
    @BindView(R.id.tv_linkman_contacts)
    TextView mTvLinkmanContacts;
    @BindView(R.id.tv_contact_way)
    TextView mTvContactWay;

    @BindView(R.id.delete)
    TextView mDelete;
    @BindView(R.id.edit)
    TextView mEdit;
    @BindView(R.id.refresh)
    TextView mRefresh;

    /**
     * Null until initFromIntent finds the "data" extra; the delete, edit and refresh branches
     * dereference it without a check, so they rely on it having been loaded.
     */
    private WantedDetailResponse.ThisInfoBean info;
    /**
     * Copied from info in showDetails; while it stays null, the contact click shows a toast
     * instead of opening the dialer.
     */
    private String linkTel = null;

    /**
     * Recreated on every delete click; the button listeners read this field when pressed, so they
     * act on the latest dialog.
     */
    private AlertDialog dialog = null;
    private AlertDialog.Builder dialogBuilder = null;

    private String wantedId;

    private String TAG ="MyWantedDetailsActivity";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wanted_my_release;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor(R.color.color_36373F);
        // Kept for the delete confirmation, where the same builder is given a new view on each
        // click.
        dialogBuilder = new AlertDialog.Builder(context);
        initFromIntent();
    }

    private void initFromIntent() {
        // Without extras or a "data" entry, nothing is filled and the title's right button gets no
        // listener from this class.
        Bundle data = getIntent().getExtras();
        if (data != null) {
            info =(WantedDetailResponse.ThisInfoBean) data.getSerializable("data");
            if (info!=null){
                mTitleView.setBtnRightOnclickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Argument 1 and the tag "wanted" set this use of the lease dialog apart
                        // from the recruit preview, which passes 2.
                        LeaseDialogFragment.newInstance(1).show(getFragmentManager(),"wanted");
                    }
                });
                showDetails();//展示详情数据
            }
        }
    }

    /**
     * 填充详情数据
     */
    private void showDetails() {
        // The header name comes from the listing's linkman, the same value shown again in the
        // contacts row.
        CarNameFormatter.setNameText(mRelPepName,info.getLinkman());
        mReleaseTime.setText("发布于："+CarNameFormatter.formatTime(info.getRtime()));
        mWatchNum.setText("浏览："+info.getVisit());
        linkTel = info.getLinktel();

        Log.v(TAG,"浏览："+info.getVisit());

        // Each brand name is followed by a space, so names A and B give "A B ". A null or empty
        // list gives "暂无" instead.
        List<WantedDetailResponse.ThisInfoBean.BrandNameListBean> brandNameList = info.getBrand_name_list();
        StringBuilder brands_name = new StringBuilder();
        if(brandNameList==null || brandNameList.isEmpty()){
            brands_name.append("暂无");
        }else{
            for (int i=0;i<brandNameList.size();i++){
                brands_name.append(brandNameList.get(i).getName()).append(" ");
            }
        }
        //设备类型
        mTvDeviceType.setText(CarNameFormatter.formatText(info.getCanme()));
        //品牌
        mTvBrand.setText(CarNameFormatter.formatText(brands_name.toString()));
        //数量
        mTvAmount.setText(CarNameFormatter.formatText(info.getNums())+"台");
        //承租形式
        mTvRentalForm.setText(CarNameFormatter.getLeaseTypeName(Integer.valueOf(info.getLease_type())));
        //要求进场时间
        mTvApproachTime.setText(CarNameFormatter.formatTime(info.getTime()));
        //租期
        mTvLimitTime.setText(CarNameFormatter.formatText(info.getDays()));
        //施工地点
        mTvConstructionLocation.setText(CarNameFormatter.formatText(info.getAddress()));
        //清工形式
        mTvClearingForm.setText(CarNameFormatter.getCloseTypeName(Integer.valueOf(info.getClose_type())));
        //期望租金
        mTvExpectedPrice.setText(!CarNameFormatter.formatPrice(info.getPrice()).equals("面议") &&
                !TextUtils.isEmpty(info.getPrice())? CarNameFormatter.formatPrice(info.getPrice())+"元":CarNameFormatter.formatPrice(info.getPrice()));
        //备注
        mTvRemark.setText(CarNameFormatter.formatRemark(info.getDescr()));
        //联系人
        mTvLinkmanContacts.setText(info.getLinkman());
        //联系方式
        mTvContactWay.setText(info.getLinktel());
        // setFlags replaces the paint's whole flag set with underline only, which drops
        // anti-aliasing; the next line turns it back on, so the two calls must stay in this order.
        mTvContactWay.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        mTvContactWay.getPaint().setAntiAlias(true);// 抗锯齿
        // With no icon, the avatar view keeps whatever its layout sets.
        if (info.getIcon() != null) {
            CarNameFormatter.loadImage(info.getIcon(), mReleaseHead, context);
        }
    }

    /**
     * One handler serves the four ids listed in the annotation and picks the branch by the clicked
     * view's id.
     */
    @OnClick({R.id.tv_contact_way, R.id.delete, R.id.edit, R.id.refresh})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_contact_way: {
                //拨打电话
                if (linkTel != null) {
                    // The DIAL action only opens the dialer with the number filled in, so the user
                    // still confirms the call; for a linkTel of 123 the URI is "tel:123".
                    Intent myIntentDial = new Intent("android.intent.action.DIAL", Uri.parse("tel:" + linkTel));
                    myIntentDial.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(myIntentDial);
                } else {
                    ToastUtil.show("暂没获得联系人的电话!",0);
                }

                break;
            }
            case R.id.delete: {
                //删除求租信息

                View loginoutView = LayoutInflater.from(context)
                        .inflate(R.layout.logout_confirm_hint, null);
                // The confirmation reuses the logout hint layout and only replaces its title and
                // message texts.
                TextView title = (TextView) loginoutView
                        .findViewById(R.id.text_title);
                TextView content = (TextView) loginoutView
                        .findViewById(R.id.text_hint);
                title.setText("删除");
                content.setText("是否删除该消息？");
                dialogBuilder.setView(loginoutView);
                // Not cancelable, so back presses and outside taps don't close it; only the two
                // buttons do.
                dialogBuilder.setCancelable(false);

                dialog = dialogBuilder.create();
                loginoutView.findViewById(R.id.btn_cancel)
                        .setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });

                loginoutView.findViewById(R.id.btn_confirm)
                        .setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Sends the delete for kind "wanted" and this listing's id. Only
                                // success is handled here, where the screen reports RESULT_OK and
                                // closes.
                                ApiClient.getInstance().deleteRelease(context, "wanted", info.getId(), new ResponseCallback() {
                                    @Override
                                    public void onSuccess(BaseResponse what, String json) {
                                        ToastUtil.show("删除成功！");
                                        setResult(RESULT_OK);
                                        finish();
                                    }
                                },MyWantedDetailsActivity.this);
                                // The dialog closes as soon as the request is sent, before any
                                // reply arrives.
                                dialog.dismiss();
                            }
                        });
                dialog.show();
                break;
            }
            case R.id.edit: {
                //编辑求租信息
                setResult(RESULT_OK);
                // finish() only schedules this activity to close, so the editor started on the
                // next line still opens with the same id; the caller gets RESULT_OK first.
                finish();
                BorrowPublishActivity.start(context,info.getId());
                break;
            }
            // Refresh keeps the screen open. On success it shows "刚刚" in the publish-time row and
            // sets RESULT_OK for when the user leaves.
            case R.id.refresh: {
                //刷新求租信息
                ApiClient.getInstance().refreshRelease(context, "wanted", info.getId(), new ResponseCallback() {
                    @Override
                    public void onSuccess(BaseResponse what, String json) {
                        ToastUtil.show("刷新成功！");
                        mReleaseTime.setText("发布于：刚刚");
                        setResult(RESULT_OK);
                    }
                },this);


                break;
            }
            default:
                break;
        }
    }
}
