/*
 * Shows a recruitment preview screen whose layout comes from getLayoutId. Its views are injected
 * into the annotated fields by the companion binding class. onCreate only tints the status bar,
 * prepares a dialog builder and wires the title bar's right button to open a LeaseDialogFragment.
 */
package com.garlatro.mmmanager.mine.minepublish.activity;

import android.app.AlertDialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.garlatro.mmmanager.jobabout.job.entity.RecruitInfo;
import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.activity.base.BaseActivity;
import com.garlatro.mmmanager.homepage.lease.fragment.LeaseDialogFragment;
import com.garlatro.mmmanager.view.titleview.CommonTitleView;

import java.util.Map;

/**
 * 招聘预览
 */

public class MyRecruitPriviewActivity extends BaseActivity {

    /**
     * Each annotated field must match a view id in activity_recruit_my_release, and a missing id
     * makes binding fail, so keep the layout and these annotations in step.
     */
    @BindView(R.id.previewRecrTitle)
    CommonTitleView mPreviewRecrTitle;
    @BindView(R.id.tv_recruti_title)
    TextView mTvRecrutiTitle;
    @BindView(R.id.tv_browse_value)
    TextView mTvBrowseValue;
    @BindView(R.id.tv_recruti_money)
    TextView mTvRecrutiMoney;
    @BindView(R.id.tv_time_value)
    TextView mTvTimeValue;
    @BindView(R.id.tv_apply_value)
    TextView mTvApplyValue;
    @BindView(R.id.tv_recruti_car)
    TextView mTvRecrutiCar;
    @BindView(R.id.tv_recruti_exp)
    TextView mTvRecrutiExp;
    @BindView(R.id.tv_recruti_address)
    TextView mTvRecrutiAddress;
    @BindView(R.id.tv_recruti_time)
    TextView mTvRecrutiTime;
    @BindView(R.id.textView10)
    TextView mTextView10;
    @BindView(R.id.tv_recruti_num)
    TextView mTvRecrutiNum;
    @BindView(R.id.tv_recruti_card)
    TextView mTvRecrutiCard;
    @BindView(R.id.tv_recruti_company)
    TextView mTvRecrutiCompany;
    @BindView(R.id.tv_recruti_linkman)
    TextView mTvRecrutiLinkman;
    @BindView(R.id.tv_recruti_linkphone)
    TextView mTvRecrutiLinkphone;
    @BindView(R.id.tv_recruti_descr)
    TextView mTvRecrutiDescr;
    @BindView(R.id.delete)
    TextView mDelete;
    @BindView(R.id.edit)
    TextView mEdit;
    @BindView(R.id.refresh)
    TextView mRefresh;


    private RecruitInfo recruitInfo;

    private AlertDialog dialog = null;
    private AlertDialog.Builder dialogBuilder = null;
    private Map<String, Object> params;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recruit_my_release;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Runs before any field use, since the code below dereferences mPreviewRecrTitle and needs
        // it already bound.
        super.onCreate(savedInstanceState);
        setStatusBarColor(R.color.color_36373F);
        dialogBuilder = new AlertDialog.Builder(context);
        mPreviewRecrTitle.setBtnRightOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the lease dialog with argument 2, where the wanted-details screen passes
                // 1, and registers it with the framework fragment manager under the tag "r".
                LeaseDialogFragment.newInstance(2).show(getFragmentManager(),"r");
            }
        });

    }


}
