/*
 * Runs a form screen for creating or editing a job recruitment post. When an id is supplied, the
 * presenter loads the saved post and the form is filled from it; otherwise a blank
 * PublishRecruitRequest is used. Pickers, popups and small dialogs write the user's choices into
 * the form's TextViews, and some callbacks also write ids straight into the shared request. On
 * submit, the TextViews are read back, checked in a fixed order and copied into that request,
 * which then either goes to a preview screen or is turned into JSON and handed to the presenter to
 * publish. Separately, the user's verification status is fetched and shown as a label that opens
 * the matching verification screen.
 */
package com.garlatro.mmmanager.Jobabout.recruit;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.garlatro.library.util.StringUtils;
import com.garlatro.mmmanager.jobabout.job.activity.PublishSuccessActivity;
import com.garlatro.mmmanager.jobabout.job.entity.CityInfo;
import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.activity.base.BaseActivity;
import com.garlatro.mmmanager.app.ContextModule;
import com.garlatro.mmmanager.app.MMApplication;
import com.garlatro.mmmanager.dao.bean.AddressEntity;
import com.garlatro.mmmanager.dao.bean.BaseFilterEntity;
import com.garlatro.mmmanager.dao.bean.DeviceEntity;
import com.garlatro.mmmanager.filter.PopupFilter;
import com.garlatro.mmmanager.mine.setting.MineVerifyActivity;
import com.garlatro.mmmanager.mine.setting.MineVerifyResultActivity;
import com.garlatro.mmmanager.model.normal.LoginInfo;
import com.garlatro.mmmanager.model.response.MineVerifyResponse;
import com.garlatro.mmmanager.publish.entity.PublishRecruitRequest;
import com.garlatro.mmmanager.util.LogUtil;
import com.garlatro.mmmanager.util.LoginChecker;
import com.garlatro.mmmanager.util.ParamsUtil;
import com.garlatro.mmmanager.util.ToastUtil;
import com.garlatro.mmmanager.view.PickContactLayout;
import com.garlatro.mmmanager.view.dialog.ActionDialog;
import com.garlatro.mmmanager.view.titleview.CommonTitleView;
import com.garlatro.netlib.DataCallback;
import com.garlatro.netlib.ResponseCallback;
import com.garlatro.response.BaseResponse;

import com.garlatro.mmmanager.Jobabout.contract.JobAboutContract;
import com.garlatro.mmmanager.Jobabout.inject.DaggerJobAboutComponent;
import com.garlatro.mmmanager.Jobabout.inject.JobAboutModule;
import com.garlatro.mmmanager.Jobabout.presenter.PublishRecruitPresenter;

import api.AreaRequestClient;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the JobAboutContract.PublishRecruitView side of the recruit publishing flow. The
 * presenter reports back through updataView and actFinish.
 */
public class PublishRecruitActivity extends BaseActivity implements JobAboutContract.PublishRecruitView {
    private static final String TAG = "PublishRecruitActivity";
    @BindView(R.id.recruitTitle)
    CommonTitleView mRecruitTitle;
    @BindView(R.id.tv_recruit_title)
    TextView tvTitle;
    @BindView(R.id.tv_select_recruitcar)
    TextView tvSelectCar;
    @BindView(R.id.tv_select_job_experience)
    TextView tvSelectExperience;
    @BindView(R.id.tv_select_job_address)
    TextView tvSelectAddress;
    @BindView(R.id.tv_select_recruit_money)
    TextView tvMoney;
    @BindView(R.id.tv_recruit_unit)
    TextView tvRecruitUnit;
    @BindView(R.id.edt_recruit_num)
    EditText edtNum;
    @BindView(R.id.edt_company_name)
    EditText edtCompanyName;
    @BindView(R.id.pickContactLayout)
    PickContactLayout mPickContactLayout;
    @BindView(R.id.edt_liuyan)
    EditText edtLiuyan;
    @BindView(R.id.radioRecruitShort)
    RadioButton radioRecruitShort;
    @BindView(R.id.radioRecruitLong)
    RadioButton radioRecruitLong;
    @BindView(R.id.radioGroupRecruitTime)
    RadioGroup radioGroupRecruitTime;
    @BindView(R.id.radioPapersYes)
    RadioButton radioPapersYes;
    @BindView(R.id.radioPapersNo)
    RadioButton radioPapersNo;
    @BindView(R.id.radioGroupRecruitPapers)
    RadioGroup radioGroupRecruitPapers;
    @BindView(R.id.tv_recruit_publish)
    TextView tvRecruitPublish;
    @BindView(R.id.tv_recruit_priview)
    TextView tvRecruitPriview;
    @BindView(R.id.rel_jobmoney_root)
    RelativeLayout mRelJobmoneyRoot;
    @BindView(R.id.btn_certification)
    TextView tvCertification;
    @BindView(R.id.layout_certification)
    View layout_certification;
    /**
     * Holds the id of the post being edited, read from the "id" extra. A null or empty value means
     * a new post.
     */
    private String recruitId;

    private OptionsPickerView pickerView;

    /**
     * Shared by selectExperience and pickMonthlySalary, and cleared by both. The experience
     * picker's listener looks up the chosen text here by index, so the list must still hold the
     * experience entries when that listener fires.
     */
    ArrayList<String> options;
    ArrayList<ArrayList<String>> secondLevelOptions;

    /**
     * Holds 1 for short term and 2 for long term. It is set only at submit time, from whichever
     * duration radio button is checked.
     */
    private int durationType;

    /**
     * Starts null. It is created in loadData for a new post, or replaced in updataView
     * when editing. The device, address and city callbacks write into it, so they depend on one of
     * those two paths having run first.
     */
    private PublishRecruitRequest request;

    /**
     * Request code matched in onActivityResult to pick up a city selection result.
     */
    private static final int REQUEST_CITY = 930;
    @Inject
    PublishRecruitPresenter presenter;
    private LoginInfo loginInfo;
    private View dialogView;
    private ActionDialog popupDialog;
    /**
     * These codes match the numeric status string returned by the verification request, which is
     * parsed with Integer.parseInt in requestCertification.
     */
    private final int STATUS_NONE = 0;
    private final int STATUS_PASSED = 1;
    private final int STATUS_FAILED = 2;
    private final int STATUS_PENDING = 3;
    private int certificationStatus = STATUS_NONE;
    private MineVerifyResponse verifyResponse;

    /**
     * The id travels as the "id" extra that initData reads back. Passing null opens an empty form.
     */
    public static void launch(Context context, String id) {
        Intent intent = new Intent(context, PublishRecruitActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_publish_recruit;
    }

    @Override
    protected void initData() {
        recruitId = getIntent().getStringExtra("id");
        options = new ArrayList<>();
        secondLevelOptions = new ArrayList<>();
        loginInfo = MMApplication.getInstance().getLoginInfo();
        // A logged-in user is required, because the contact default and the submit path read
        // fields from loginInfo.
        if (loginInfo == null) finish();
        // Fills the contact phone with the logged-in user's mobile number as a default. When
        // editing, fillForm later overwrites it with the saved linktel.
        else mPickContactLayout.setContactPhone(loginInfo.getMobile());
    }

    @Override
    protected void initView() {
        // Injects the presenter field through the component builder. This must happen before
        // loadData calls the presenter.
        DaggerJobAboutComponent.builder().contextModule(new ContextModule(this, this)).jobAboutModule(new JobAboutModule(this)).build().inject(this);
        popupDialog = new ActionDialog(this);
        // Changing the duration clears the salary because the two modes use different formats.
        // Short term is a single daily figure typed into a dialog, while long term is a monthly
        // "start-end" range or "面议" (negotiable) from a picker. publishOrPreview parses each
        // format differently, so a leftover value from the other mode would be read wrongly.
        radioGroupRecruitTime.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.radioRecruitShort:
                        tvRecruitUnit.setHint("元/天");
                        tvMoney.setText(null);
                        tvMoney.setHint("请输入薪资");
                        break;
                    case R.id.radioRecruitLong:
                        tvRecruitUnit.setHint("元/月");
                        tvMoney.setText(null);
                        tvMoney.setHint("请选择薪资");
                        break;
                }
            }
        });
        // A single builder serves both the discard-confirmation dialog and the daily salary
        // dialog. Each use sets its own view before calling create.
        dialogBuilder = new AlertDialog.Builder(this);
        mRecruitTitle.setBtnLeftOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    protected void loadData() {
        // An edit starts an async detail load that finishes in updataView. A new post
        // gets an empty request straight away.
        if (!TextUtils.isEmpty(recruitId)) {
            presenter.getRecruitEditById(recruitId);
        } else {
            request = new PublishRecruitRequest();
        }
        // Verification status is fetched for both new and edited posts.
        requestCertification();
    }

    private void requestCertification() {
        // The prompt starts visible and is hidden only when the reported status is pending.
        layout_certification.setVisibility(View.VISIBLE);
        AreaRequestClient.getInstance().requestVerifyStatus(context, new ResponseCallback<BaseResponse<MineVerifyResponse>>() {
            @Override
            public void onSuccess(BaseResponse<MineVerifyResponse> baseResponse, String loadingMsg) {
                // Only a response with status 200 updates the state. The status string must be
                // numeric; for example, "3" parses to STATUS_PENDING, shows "认证中" and then hides
                // the prompt just below.
                if(baseResponse.getStatus() == 200){
                    verifyResponse = baseResponse.getData();
                    String status = verifyResponse.getStatus();
                    certificationStatus = Integer.parseInt(status);
                    updateCertificationText();
                }
                // This check runs even when the response status was not 200. In that case it uses
                // the value already held, which is STATUS_NONE unless an earlier response set it.
                if(certificationStatus == STATUS_PENDING){
                    layout_certification.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                // Error code 206 is handled as "no verification on record" and resets the label to
                // unverified. Any other error leaves the label and status as they were.
                if(errorCode == 206){
                    LogUtil.log("206");
                    certificationStatus = STATUS_NONE;
                    updateCertificationText();
                }
            }
        }, this);
    }

    /**
     * Maps each status code to its label: none gives 未认证, passed gives 已认证, failed gives 认证失败 and
     * pending gives 认证中. An unknown code leaves the text unchanged.
     */
    private void updateCertificationText() {
        switch (certificationStatus) {
            case STATUS_NONE:
                tvCertification.setText("未认证");
                break;
            case STATUS_PASSED:
                tvCertification.setText("已认证");
                break;
            case STATUS_FAILED:
                tvCertification.setText("认证失败");
                break;
            case STATUS_PENDING:
                tvCertification.setText("认证中");
                break;
            default:
                break;
        }
    }

    /**
     * With no verification on record, the click opens the verification form. Passed, failed and
     * pending all open the result screen instead.
     */
    private void onCertificationClick() {
        switch (certificationStatus) {
            case STATUS_NONE:
                startActivity(new Intent(context, MineVerifyActivity.class));
                break;
            case STATUS_PASSED:
                openCertificationResult();
                break;
            case STATUS_FAILED:
                openCertificationResult();
                break;
            case STATUS_PENDING:
                openCertificationResult();
                break;
            default:
                break;
        }
    }

    /**
     * Sends the last verification response as the Parcelable "data" extra. This method is reached
     * only for statuses that were set from a successful response, so verifyResponse has been
     * assigned by then.
     */
    private void openCertificationResult() {
        Intent intent = new Intent(context, MineVerifyResultActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("data", verifyResponse);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor(R.color.color_36373F);
        EventBus.getDefault().register(this);
    }

    private AlertDialog alertDialog = null;
    private AlertDialog.Builder dialogBuilder = null;

    /**
     * The screen closes straight away only when title, device, experience, address and salary are
     * all empty. The head count, company, message and contact fields are not checked here. If any
     * checked field has text, a confirmation dialog is shown first.
     */
    @Override
    public void onBackPressed() {
        if (TextUtils.isEmpty(tvTitle.getText()) && TextUtils.isEmpty(tvSelectCar.getText()) &&
                TextUtils.isEmpty(tvSelectExperience.getText()) && TextUtils.isEmpty(tvSelectAddress.getText()) &&
                TextUtils.isEmpty(tvMoney.getText())) {
            finish();
        } else {
            // Each back press inflates a new view, because a view that is already attached to one
            // dialog cannot be added to another.
            dialogView = getLayoutInflater().inflate(R.layout.logout_confirm_hint, null);
            dialogBuilder.setView(dialogView);
            // The dialog cannot be cancelled, so only its two buttons close it. Confirm dismisses
            // the dialog and then finishes the activity.
            dialogBuilder.setCancelable(false);
            alertDialog = dialogBuilder.create();
            (dialogView.findViewById(R.id.btn_cancel)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    alertDialog.dismiss();
                }
            });
            (dialogView.findViewById(R.id.btn_confirm)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    alertDialog.dismiss();
                    finish();
                }
            });
            alertDialog.show();
        }
    }

    /**
     * Routes every tappable form field and both action buttons through one handler, keyed by view
     * id.
     */
    @OnClick({R.id.tv_recruit_title, R.id.tv_select_recruitcar, R.id.tv_select_job_experience,
            R.id.tv_select_job_address, R.id.tv_select_recruit_money, R.id.tv_recruit_publish,
            R.id.tv_recruit_priview, R.id.btn_certification})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_recruit_title:
                // Opens the shared ActionDialog bound to the title TextView.
                popupDialog.create().bindView(tvTitle).build().show();
                break;
            case R.id.tv_select_recruitcar:
                selectDevice();
                break;
            case R.id.tv_select_job_experience:
                selectExperience();
                break;
            case R.id.tv_select_job_address:
                // Opens a multi-select area filter with a confirm button and no "all" option. The
                // chosen entries go to onAddressSelected.
                new PopupFilter.PopupFilterBuilder(context)
                        .setTitle("工作地区")
                        .setMaxSelectionMulti(3)
                        .setCallback(new DataCallback<List<AddressEntity>>() {
                            @Override
                            public void onResult(List<AddressEntity> o, String errorMsg) {
                                onAddressSelected(o);
                            }
                        })
                        .showStage3();
                break;
            case R.id.tv_select_recruit_money:
                // A duration must be chosen first because it decides whether the salary is picked
                // from a monthly range or typed in as a daily amount.
                if (!radioRecruitShort.isChecked() && !radioRecruitLong.isChecked()) {
                    ToastUtil.show("请先选择工期");
                } else {
                    if (radioRecruitLong.isChecked()) pickMonthlySalary();
                    if (radioRecruitShort.isChecked()) inputDailySalary();
                }
                break;
            case R.id.tv_recruit_publish:
                // Passing 1 publishes the post, and passing 0 opens the preview. Both run the same
                // validation.
                publishOrPreview(1);
                break;
            case R.id.tv_recruit_priview:
                publishOrPreview(0);
                break;
            case R.id.btn_certification:
                onCertificationClick();
                break;
        }
    }

    /**
     * Builds one CityInfo per selected area from its parent id and id, both as strings. The
     * display text holds two names per area, the first-level name and the real name. For example,
     * two areas give "A,a1,B,b1". The request's area list is replaced, not appended to.
     */
    private void onAddressSelected(List<AddressEntity> list) {
        List<CityInfo> cityInfos = new ArrayList<>();
        List<String> list1 = new ArrayList<>();
        for (AddressEntity addressEntity : list) {
            cityInfos.add(new CityInfo(addressEntity.getParentid() + "", addressEntity.getId() + ""));
            list1.add(addressEntity.getOneLevelname());
            list1.add(BaseFilterEntity.getRealName(addressEntity));
        }
        StringBuffer stringBuffer = new StringBuffer();
        for (int j = 0, size = list1.size(); j < size; j++) {
            String s1 = list1.get(j);
            stringBuffer.append(s1);
            // Adds a comma between names but not after the last one, so four names get three
            // commas.
            if (j + 1 != list1.size()) {
                stringBuffer.append(",");
            }
        }
        tvSelectAddress.setText(stringBuffer);
        request.setArea_list(cityInfos);
    }

    /**
     * Refreshes uid and token from the current login, then copies the saved fields into the views.
     * The parameter hides the request field; when called from updataView, both refer to
     * the same object.
     */
    private void fillForm(PublishRecruitRequest request) {
        LoginInfo loginInfo = MMApplication.getInstance().getLoginInfo();
        request.setUid(loginInfo.getUid());
        request.setToken(loginInfo.getToken());
        tvTitle.setText(request.getTitle());
        tvSelectCar.setText(request.getCate_name());
        tvSelectExperience.setText(request.getJob_years());
        tvSelectAddress.setText(request.getAddress());

        // Duration type 1 is short term, with the daily price in sprice. Type 2 is long term, with
        // a range stored as sprice and eprice.
        switch (request.getDuration_type()) {
            case 1:// 短期
                radioRecruitShort.setChecked(true);
                tvMoney.setText(request.getSprice());
                break;
            case 2: // 长期
                radioRecruitLong.setChecked(true);
                if ("面议-".equals(request.getPrice())) {
                    tvMoney.setText(" ");
                    break;
                }
                // The range is shown only when both ends exist; for example, sprice 3000 and
                // eprice 8000 display as "3000-8000".
                if (!TextUtils.isEmpty(request.getSprice()) && !TextUtils.isEmpty(request.getEprice())) {
                    tvMoney.setText(request.getSprice() + "-" + request.getEprice());
                }
                break;
            default:

                break;
        }
        edtNum.setText(request.getNums());
        // These codes match the ones publishOrPreview writes: 1 when the operating-certificate
        // "yes" button is checked and 2 otherwise.
        if (request.getIs_operation() == 1) radioPapersYes.setChecked(true);
        else if (request.getIs_operation() == 2) radioPapersNo.setChecked(true);


        edtCompanyName.setText(request.getCname());
        mPickContactLayout.setContactName(request.getLinkman());
        mPickContactLayout.setContactPhone(request.getLinktel());
        edtLiuyan.setText(request.getDescr());
    }

    /**
     * Reads every field from the views, then checks them in this order: title, device, duration,
     * salary, certificate choice, contact name and phone, and phone length. The first failure
     * shows a toast and stops. Only after every check passes is the shared request updated and
     * sent on.
     */
    private void publishOrPreview(int type) {

        String recruit_title = tvTitle.getText().toString();
        String experience = tvSelectExperience.getText().toString();
        String recruit_car = tvSelectCar.getText().toString();
        String address = tvSelectAddress.getText().toString();
        String money = tvMoney.getText().toString();
        String recruit_num = edtNum.getText().toString();
        String company_name = edtCompanyName.getText().toString();
        String contactName = mPickContactLayout.getContactName();
        String contactPhone = mPickContactLayout.getContactPhone();
        String recrui_liuyan = edtLiuyan.getText().toString();

        if (StringUtils.isEmpty(recruit_title)) {
            ToastUtil.show("请填写标题");
            return;
        }

        if (StringUtils.isEmpty(recruit_car)) {
            ToastUtil.show("请选择驾驶设备");
            return;
        }

        if (!radioRecruitShort.isChecked() && !radioRecruitLong.isChecked()) {
            ToastUtil.show("请选择工期");
        } else {
            if (StringUtils.isEmpty(money)) {
                ToastUtil.show("请填薪资待遇");
            } else {
                if (!radioPapersYes.isChecked() && !radioPapersNo.isChecked()) {
                    ToastUtil.show("请选择是否持有操作证");
                } else {
                    if (StringUtils.isEmpty(contactPhone) || StringUtils.isEmpty(contactName)) {
                        ToastUtil.show("请填写联系人信息");
                    } else {
                        // The phone must be exactly 11 characters long. Its characters are not
                        // checked here.
                        if (contactPhone.length() != 11) {
                            ToastUtil.show("请填写正确的联系方式");
                        } else {
                            request.setIs_operation(radioPapersYes.isChecked() ? 1 : 2);
                            if (radioRecruitShort.isChecked()) durationType = 1;// 短期
                            if (radioRecruitLong.isChecked()) durationType = 2;// 长期

                            request.setDuration_type(durationType);
                            // For short term, the typed amount becomes sprice. For long term, "面议"
                            // gives sprice "面议" and an empty eprice. Any other value is split at
                            // "-" in the form the monthly picker produces, so "3000-8000" becomes
                            // sprice "3000" and eprice "8000".
                            switch (durationType) {
                                case 1:
                                    request.setSprice(money);
                                    break;
                                case 2:
                                    if ("面议".equals(money)) {
                                        request.setSprice("面议");
                                        request.setEprice("");
                                    } else {
                                        String[] split = money.split("-");
                                        if (split != null) {
                                            request.setSprice(split[0]);
                                            request.setEprice(split[1]);
                                        }
                                    }
                                    break;
                                default:

                                    break;
                            }
                            request.setTitle(recruit_title);

                            request.setLinkman(contactName);
                            request.setLinktel(contactPhone);
                            request.setNums(recruit_num);
                            request.setCname(company_name);
                            request.setDescr(recrui_liuyan);
                            request.setJob_years(experience);

                            // "不限" (no limit) leaves syears and eyears as they are. "一年以下" maps to
                            // 0 to 1, and "5年以上" sets only syears to 5. Any other value has "年"
                            // removed and is split at "-", so "1-3年" becomes "1-3", giving syears
                            // 1 and eyears 3. A value without a dash sets only syears.
                            if (!TextUtils.equals("不限", experience)) {

                                if (TextUtils.equals("一年以下", experience)) {
                                    request.setSyears("0");
                                    request.setEyears("1");
                                } else if (TextUtils.equals("5年以上", experience)) {
                                    request.setSyears("5");
                                } else {
                                    String replace = experience.replace("年", "");
                                    String[] exps_split = replace.split("-");

                                    int length = exps_split.length;

                                    if (length >= 1) {
                                        request.setSyears(exps_split[0]);
                                    }
                                    if (length > 1) {
                                        request.setEyears(exps_split[1]);
                                    }
                                }
                            }

                            // The preview gets the request plus the device and address display
                            // text, because the request holds those only as ids and area entries.
                            if (type == 0) {
                                Intent intent = new Intent(this, RecruitPriviewActivity.class);
                                intent.putExtra("data", request);
                                intent.putExtra("car", recruit_car);
                                intent.putExtra("address", address);
                                startActivity(intent);
                            } else {
                                // The uid and token are refreshed from the current login just
                                // before the request is turned into JSON. The presenter then
                                // publishes it, and success comes back through actFinish.
                                LoginChecker.check(this);
                                LoginInfo loginInfo = MMApplication.getInstance().getLoginInfo();
                                request.setUid(loginInfo.getUid());
                                request.setToken(loginInfo.getToken());
                                String req = ParamsUtil.getGson().toJson(request);
                                presenter.recruitJob(req);
                            }
                        }
                    }
                }
            }
        }
    }


    /**
     * Opens the device filter. For each chosen entry, a top-level one (parentid 0) or one named
     * "全部" (all) sets only parentId, while a child entry sets both cid and parentId. Later entries
     * overwrite earlier ones, so the last entry decides both ids, while the display text lists
     * every name, comma-separated.
     */
    private void selectDevice() {
        new PopupFilter.PopupFilterBuilder(context).setTitle("驾驶设备").setCallback(new DataCallback<List<DeviceEntity>>() {
            @Override
            public void onResult(List<DeviceEntity> list, String errorMsg) {
                if (list != null) {
                    // Both ids start empty, so choosing only a top-level category sends an empty
                    // cid.
                    String cid = "";
                    String parentId = "";
                    StringBuffer stringBuffer = new StringBuffer();
                    for (int i = 0; i < list.size(); i++) {
                        DeviceEntity entity = list.get(i);
                        if (entity.getParentid() == 0 || TextUtils.equals("全部", entity.getName())) {
                            parentId = entity.getId() + "";
                        } else {
                            cid = entity.getId() + "";
                            parentId = entity.getParentid() + "";
                        }
                        String s = BaseFilterEntity.getRealName(entity);
                        stringBuffer.append(s);
                        if (i + 1 != list.size()) {
                            stringBuffer.append(",");
                        }
                    }
                    tvSelectCar.setText(stringBuffer.toString());
                    request.setCid(cid);
                    request.setParent_id(parentId);
                }
            }
        }).showStage0();
    }

    /**
     * Builds a new single-column picker each time from the string_job_experience array. The
     * listener turns the chosen index back into text through options, which is why that list is
     * refilled here first.
     */
    private void selectExperience() {
        options.clear();
        secondLevelOptions.clear();
        pickerView = new OptionsPickerView<>(this);
        String[] experiences = getResources().getStringArray(R.array.string_job_experience);
        options.addAll(Arrays.asList(experiences));

        pickerView.setPicker(options);

        pickerView.setTitle("选择工作经验");
        pickerView.setCancelable(true);
        pickerView.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3) {
                tvSelectExperience.setText(options.get(options1));
            }
        });
        pickerView.setCyclic(false);
        pickerView.show();
    }

    /**
     * The first column is "面议" followed by 1000 to 29000 in steps of 1000, 30 entries in all. Each
     * amount at index j gets a second column running from (j+1)*1000 up to 30000. For example,
     * index 3 (3000) offers 4000 to 30000. Index 0 gets a single empty entry so that both lists
     * stay the same length.
     */
    private void pickMonthlySalary() {
        options.clear();
        secondLevelOptions.clear();
        pickerView = new OptionsPickerView<>(this);

        ArrayList<String> priceList = new ArrayList<>();
        ArrayList<ArrayList<String>> priceGroups = new ArrayList<>();
        priceList.add("面议");
        for (int i = 1000; i < 30000; i += 1000) {
            priceList.add(i + "");
        }
        ArrayList<String> emptyGroup = new ArrayList<>();
        emptyGroup.add("");
        priceGroups.add(emptyGroup);

        for (int j = 1; j < priceList.size(); j++) {
            ArrayList<String> priceGroup = new ArrayList<>();
            // The bound of 31000 makes 30000 the highest end value, so the last start value,
            // 29000, offers only 30000.
            for (int k = (j + 1) * 1000; k < 31000; k += 1000) {
                priceGroup.add(k + "");
            }
            priceGroups.add(priceGroup);
        }
        pickerView.setPicker(priceList, priceGroups, true);
        pickerView.setLabels("至", "元/月");
        pickerView.setTitle("薪资待遇");
        pickerView.setCancelable(true);
        // The picker opens on "面议" with the empty second-column entry selected.
        pickerView.setSelectOptions(0, 0);
        pickerView.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3) {
                // Choosing "面议" shows only that word and clears the unit hint. Any other choice
                // writes "start-end", the form that publishOrPreview splits at "-".
                if (options1 == 0) {
                    tvRecruitUnit.setHint("");
                    tvMoney.setText(String.valueOf(priceList.get(options1)));
                } else {
                    tvMoney.setText(String.valueOf(priceList.get(options1)) + "-" + priceGroups.get(options1).get(options2));
                }
            }
        });
        pickerView.setCyclic(false);
        pickerView.show();
    }

    /**
     * Builds a fresh dialog from the shared builder. Confirm writes the trimmed input into the
     * salary field as typed, and cancel leaves the salary unchanged.
     */
    private void inputDailySalary() {
        View dialogView = getLayoutInflater().inflate(R.layout.dialog_input_day, null);
        final EditText moneyInput = (EditText) dialogView.findViewById(R.id.edt_input_money);
        dialogBuilder.setView(dialogView);
        dialogBuilder.setCancelable(false);
        final AlertDialog dialog = dialogBuilder.create();
        (dialogView.findViewById(R.id.btn_cancel)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        (dialogView.findViewById(R.id.btn_confirm)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String money = moneyInput.getText().toString().trim();
                tvMoney.setText(money);
                dialog.dismiss();
            }
        });
        dialog.show();
    }


    /**
     * Only RESULT_OK results are handled. Code 901 is passed on to the contact layout.
     * REQUEST_CITY reads the "cityInfos" list and the "buffer" display text, then replaces the
     * request's area list.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PickContactLayout.REQUEST_PICK_CONTACT:
                    mPickContactLayout.onActivityResult(requestCode, resultCode, data);
                    break;
                case REQUEST_CITY:
                    List<CityInfo> cityInfos1 = (List<CityInfo>) data.getSerializableExtra("cityInfos");
                    String buffer = data.getStringExtra("buffer");
                    tvSelectAddress.setText(buffer);
                    request.setArea_list(cityInfos1);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Releases the action dialog and the last picker, then clears both fields so they are not used
     * after destroy.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (popupDialog != null) {
            popupDialog.release();
            popupDialog = null;
        }
        if(pickerView != null){
            pickerView.dismiss();
            pickerView = null;
        }
    }

    /**
     * Any String event equal to "exit" closes this screen on the main thread. Other strings are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onExitthis(String signal) {
        if ("exit".equals(signal)) {
            finish();
        }
    }

    /**
     * A null detail leaves the form blank with a new empty request. Otherwise the loaded object
     * becomes the shared request and fills the form, so later picks and the submit step change
     * that same object.
     */
    @Override
    public void updataView(PublishRecruitRequest request) {
        this.request = request;
        if (this.request == null) this.request = new PublishRecruitRequest();
        else fillForm(request);
    }

    /**
     * Opens the success screen with type 2 (recruit), then closes this form so that going back does not
     * return to it.
     */
    @Override
    public void actFinish() {
        Intent intent = new Intent(context, PublishSuccessActivity.class);
        intent.putExtra("type", 2);
        startActivity(intent);
        finish();
    }

    /**
     * Lets the contract replace the injected presenter, so later calls go to whichever presenter
     * was set last.
     */
    @Override
    public void setPresenter(PublishRecruitPresenter p) {
        this.presenter = p;
    }

}
