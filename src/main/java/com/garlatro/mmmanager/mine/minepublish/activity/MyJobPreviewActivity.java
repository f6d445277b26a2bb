/*
 * Shows a job posting, passed in through the intent, as read-only detail text and lets the owner
 * delete, edit or refresh it. onCreate reads the serialized JobInfo under key "data", and
 * populateFromJob then feeds it to fillJobDetails, which writes the icon, labels, duration and pay
 * into the bound views. onClick handles the three action views. Delete asks for confirmation in a
 * dialog before calling the API, edit closes this screen and opens the publish screen, and refresh
 * calls the API and marks the time as just refreshed. Each successful action reports result code
 * -1 (RESULT_OK) to the caller.
 */
package com.garlatro.mmmanager.mine.minepublish.activity;

import android.app.AlertDialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import dataaccess.ApiClient;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.garlatro.library.util.StringUtils;
import com.garlatro.mmmanager.Jobabout.job.activity.PublishJobActivity;
import com.garlatro.mmmanager.jobabout.job.entity.JobInfo;
import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.activity.base.BaseActivity;
import com.garlatro.mmmanager.common.UrlConstant;
import com.garlatro.mmmanager.homepage.lease.fragment.LeaseDialogFragment;
import com.garlatro.mmmanager.util.DateFormatter;
import com.garlatro.mmmanager.util.ImageFileUtil;
import com.garlatro.mmmanager.util.ToastUtil;
import com.garlatro.mmmanager.view.titleview.CommonTitleView;
import com.garlatro.netlib.ResponseCallback;
import com.garlatro.response.BaseResponse;

import java.util.Map;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

public class MyJobPreviewActivity extends BaseActivity implements View.OnClickListener {

    private static final String TAG = "MyJobPreviewActivity";
    @BindView(R.id.previewTitle)
    CommonTitleView mPreviewTitle;
    @BindView(R.id.img_job_icon)
    ImageView mImgJobIcon;
    @BindView(R.id.tv_job_preview_name)
    TextView mTvJobPreviewName;
    @BindView(R.id.tv_job_preview_sex)
    TextView mTvJobPreviewSex;
    @BindView(R.id.tv_job_preview_age)
    TextView mTvJobPreviewAge;
    @BindView(R.id.tv_job_preview_time)
    TextView mTvJobPreviewTime;
    @BindView(R.id.tv_job_preview_car)
    TextView mTvJobPreviewCar;
    @BindView(R.id.tv_job_preview_exp)
    TextView mTvJobPreviewExp;
    @BindView(R.id.tv_job_preview_project_time)
    TextView mTvJobPreviewProjectTime;
    @BindView(R.id.tv_job_preview_money)
    TextView mTvJobPreviewMoney;
    @BindView(R.id.tv_job_preview_card)
    TextView mTvJobPreviewCard;
    @BindView(R.id.tv_job_preview_phone)
    TextView mTvJobPreviewPhone;
    @BindView(R.id.tv_job_preview_city)
    TextView mTvJobPreviewCity;
    @BindView(R.id.tv_job_preview_text)
    TextView mTvJobPreviewText;
    @BindView(R.id.delete)
    TextView mDelete;
    @BindView(R.id.edit)
    TextView mEdit;
    @BindView(R.id.refresh)
    TextView mRefresh;

    /**
     * Created once in onCreate and reused for every delete dialog. Each delete tap sets a fresh
     * view on it and builds a new confirmDialog.
     */
    private AlertDialog.Builder dialogBuilder = null;
    private AlertDialog confirmDialog = null;
    /**
     * Set only from the intent. It stays null when the extras lack a JobInfo under "data"; in that
     * case no view is filled in and the title's right button gets no listener.
     */
    private JobInfo jobInfo;
    private Map<String, Object> params;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_job_my_release;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor(R.color.color_36373F);
        dialogBuilder = new AlertDialog.Builder(context);
        loadIntentData();

        // A View keeps only one click listener, so these calls replace whichever listener was set
        // on these views earlier. Either way, taps end up in onClick(View).
        mDelete.setOnClickListener(this);
        mEdit.setOnClickListener(this);
        mRefresh.setOnClickListener(this);
    }

    private void loadIntentData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            jobInfo = (JobInfo) bundle.getSerializable("data");
            if (jobInfo != null) {
                // The title's right button opens LeaseDialogFragment with argument 2 under tag
                // "j". It is wired only when a JobInfo was received.
                mPreviewTitle.setBtnRightOnclickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LeaseDialogFragment.newInstance(2).show(getFragmentManager(),"j");
                    }
                });
                populateFromJob();
            }
        }
    }

    private void populateFromJob() {
        // Always passes type 1, so when an icon is present it is loaded from BASE_IMAGE_URL and
        // the phone row is hidden.
        fillJobDetails(jobInfo, jobInfo.getCname(), jobInfo.getAddress(), jobInfo.getIcon(), 1);
    }

    /**
     * type 0 takes the icon from a local file via ImageFileUtil and shows the phone row; any other
     * value prefixes cIcon with BASE_IMAGE_URL and hides the phone row. With an empty cIcon
     * neither branch runs, so the image and the phone row's visibility stay as the layout set
     * them.
     */
    private void fillJobDetails(JobInfo jobInfo, String cName, String cCity, String cIcon, int type) {
        if (!StringUtils.isEmpty(cIcon)) {
            if (type == 0) {
                Glide.with(this).load(ImageFileUtil.getImageFile(cIcon))
                        .bitmapTransform(new CropCircleTransformation(this)).into(mImgJobIcon);
                mTvJobPreviewPhone.setVisibility(View.VISIBLE);
            } else {
                Glide.with(this).load(UrlConstant.BASE_IMAGE_URL + cIcon)
                        .bitmapTransform(new CropCircleTransformation(this)).into(mImgJobIcon);
                mTvJobPreviewPhone.setVisibility(View.GONE);
            }
        }
        mTvJobPreviewName.setText(jobInfo.getLinkman());
        // Sex "1" shows 男 (male); any other value, null included, shows 女 (female).
        mTvJobPreviewSex.setText("1".equals(jobInfo.getSex())?"男" : "女");
        mTvJobPreviewAge.setText(jobInfo.getAge());
        // The rows from here on use append, not setText, so each value is added after whatever
        // text the view already holds. Running this method twice would repeat every value.
        mTvJobPreviewCar.append(StringUtils.isEmpty(cName) ? "未选择": cName);
        mTvJobPreviewExp.append(jobInfo.getJob_years());
        String sprice = jobInfo.getSprice();
        String eprice = jobInfo.getEprice();
        // Duration type picks the period label and the pay format. 1 is short-term, paid per day
        // from sprice. 2 is long-term, paid per month as a range: with sprice "3000" and eprice
        // "5000" the row gains formatted 3000, a dash, formatted 5000 and 元/月. Any other value
        // gives 不限 (unrestricted) with negotiable pay.
        switch (jobInfo.getDuration_type()) {
            case 1:
                mTvJobPreviewProjectTime.append("短期");
                sprice = StringUtils.formatPrice(sprice);
                mTvJobPreviewMoney.append(sprice + "元/天");
                break;
            case 2:
                mTvJobPreviewProjectTime.append("长期");
                // Pay shows as 面议 (negotiable) only when both bounds are empty. If just one bound
                // is empty, both still go through formatPrice and appear in the range.
                if(StringUtils.isEmpty(sprice) && StringUtils.isEmpty(eprice)){
                    mTvJobPreviewMoney.append("面议");
                }else {
                    sprice = StringUtils.formatPrice(sprice);
                    eprice = StringUtils.formatPrice(eprice);
                    mTvJobPreviewMoney.append( sprice + "-" + eprice + "元/月");
                }
                break;
            default:
                mTvJobPreviewProjectTime.append("不限");
                mTvJobPreviewMoney.append("面议");
                break;
        }
        // Is_operation "1" shows 有 (has); anything else shows 没有 (has not). An empty city falls
        // back to 不限 and an empty description to 暂无 (none yet).
        mTvJobPreviewCard.append("1".equals(jobInfo.getIs_operation())? "有" : "没有");
        mTvJobPreviewPhone.append(jobInfo.getLinktel());
        mTvJobPreviewCity.append(StringUtils.isEmpty(cCity) ? "不限" : cCity);
        mTvJobPreviewText.append(StringUtils.isEmpty(jobInfo.getDescr()) ? "暂无" : jobInfo.getDescr());
        // rtime is epoch seconds, so multiplying by 1000 gives the milliseconds formatDate takes;
        // for example, 1500000000 becomes 1500000000000. A non-numeric rtime is caught and
        // printed, and the time view keeps its previous text.
        if(!StringUtils.isEmpty(jobInfo.getRtime())){
            try {
                // rtime is in seconds
                long time = Long.parseLong(jobInfo.getRtime());
                mTvJobPreviewTime.setText(DateFormatter.formatDate(time*1000, "yyyy-MM-dd"));
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

    }

    @Override
    @OnClick({R.id.delete, R.id.edit, R.id.refresh})
    public void onClick(View v) {
        // Reached both through the binding's listeners and through the listeners set in onCreate.
        // The view id tells the three action views apart.
        switch (v.getId()){
            case R.id.delete:

                // A new dialog view is inflated on every delete tap, and its buttons act on the
                // confirmDialog built for that tap.
                View view = LayoutInflater.from(context).inflate(R.layout.logout_confirm_hint, null);
                TextView titleView = (TextView) view.findViewById(R.id.text_title);
                TextView hintView = (TextView) view.findViewById(R.id.text_hint);
                titleView.setText("删除");
                hintView.setText("是否删除该消息？");
                dialogBuilder.setView(view);
                // The dialog is not cancelable, so back and outside taps do nothing and it closes
                // only through its two buttons.
                dialogBuilder.setCancelable(false);
                confirmDialog = dialogBuilder.create();
                (view.findViewById(R.id.btn_cancel)).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        confirmDialog.dismiss();
                    }
                });

                (view.findViewById(R.id.btn_confirm)).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The dialog is dismissed right after the request is sent, without waiting
                        // for the reply. The record is identified by the type string "apply" and
                        // the job id. On success the server message is toasted, RESULT_OK is set
                        // and the screen closes.
                        ApiClient.getInstance().deleteReleaseInformation(context, "apply", jobInfo.getId(), new ResponseCallback() {
                            @Override
                            public void onSuccess(BaseResponse baseResponse, String msg) {
                                ToastUtil.show(msg);
                                setResult(RESULT_OK);
                                finish();
                            }
                        },MyJobPreviewActivity.this);
                        confirmDialog.dismiss();
                    }
                });
                confirmDialog.show();
                break;
            case R.id.edit:
                // The result is set and this screen finished before the publish screen is launched
                // with the job id, so this preview does not stay in the back stack under it.
                setResult(RESULT_OK);
                finish();
                PublishJobActivity.start(context, jobInfo.getId());
                break;
            case R.id.refresh:
                // On success the time row reads 刚刚 (just now) instead of a formatted date.
                // RESULT_OK is set, but the screen stays open.
                ApiClient.getInstance().refreshReleaseItem(context, "apply", jobInfo.getId(), new ResponseCallback() {
                    @Override
                    public void onSuccess(BaseResponse baseResponse, String msg) {
                        mTvJobPreviewTime.setText("刚刚");
                        ToastUtil.show(msg);
                        setResult(RESULT_OK);
                    }
                }, this);
                break;
        }
    }
}
