/*
 * Drives a form for publishing or editing a job-seeking post: contact name, age, phone, sex,
 * device types, experience, work area, duration with salary, operation-certificate flag,
 * self-assessment and an optional photo. An "id" extra switches to edit mode, where the presenter
 * loads the saved record and updataView fills the form; otherwise a blank PublishJobRequest
 * is created. Every picker and filter callback writes into that one shared request and into its
 * label, so the request must exist before any selection is made. submit validates the widgets,
 * copies them into the request, then either opens a preview or sends JSON plus an optional image
 * part through the presenter. A certification status fetched in parallel controls the
 * certification label and where its button leads.
 */
package com.garlatro.mmmanager.Jobabout.job.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.example.imagelib.ImageLoader;
import com.example.imagelib.ShapeMode;
import com.garlatro.library.util.StringUtils;
import com.garlatro.mmmanager.jobabout.job.entity.CityInfo;
import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.activity.base.BaseActivity;
import com.garlatro.mmmanager.app.MMApplication;
import com.garlatro.mmmanager.app.ContextModule;
import com.garlatro.mmmanager.common.UrlConstant;
import com.garlatro.mmmanager.dao.bean.AddressEntity;
import com.garlatro.mmmanager.dao.bean.BaseFilterEntity;
import com.garlatro.mmmanager.dao.bean.DeviceEntity;
import com.garlatro.mmmanager.filter.PopupFilter;
import com.garlatro.mmmanager.mine.setting.MineVerifyActivity;
import com.garlatro.mmmanager.mine.setting.MineVerifyResultActivity;
import com.garlatro.mmmanager.model.normal.LoginInfo;
import com.garlatro.mmmanager.model.response.MineVerifyResponse;
import com.garlatro.mmmanager.publish.entity.PublishJobEntity;
import com.garlatro.mmmanager.publish.entity.PublishJobRequest;
import com.garlatro.mmmanager.util.ToastUtil;
import com.garlatro.mmmanager.util.LogUtil;
import com.garlatro.mmmanager.util.ParamsUtil;
import com.garlatro.mmmanager.util.ImageFileUtil;
import com.garlatro.mmmanager.view.BottomPhotoDialog;
import com.garlatro.mmmanager.view.titleview.CommonTitleView;
import com.garlatro.netlib.ListCallback;
import com.garlatro.netlib.ResponseCallback;
import com.garlatro.response.BaseResponse;

import com.garlatro.mmmanager.Jobabout.contract.JobAboutContract;
import com.garlatro.mmmanager.Jobabout.inject.DaggerJobAboutComponent;
import com.garlatro.mmmanager.Jobabout.inject.JobAboutModule;
import com.garlatro.mmmanager.Jobabout.presenter.PublishJobPresenter;
import permission.PermissionCallback2;
import api.AreaRequestClient;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements the job view contract so the presenter can hand the loaded record back through
 * updataView and can be swapped in through setPresenter.
 */
public class PublishJobActivity extends BaseActivity implements JobAboutContract.PublishJobView {
    private static final String logTag = "PublishJobActivity";
    public static final String APPLY_ID_EXTRA = "APPLY_ID";
    private static final int requestCodePublish = 323;
    private static final int requestCodeOther=534;
    /**
     * Last known certification status; it starts as statusUnverified and is overwritten by the
     * server value, which selects both the label text and the button's target screen.
     */
    private int certStatus = 0;
    /**
     * Set only after a 200 verify response, and later passed to the result screen.
     */
    private MineVerifyResponse verifyResponse;
    @BindView(R.id.radioBoy)
    RadioButton radioBoy;

    @BindView(R.id.radioWoman)
    RadioButton radioWoman;
    @BindView(R.id.radioGroupSex)
    RadioGroup radioGroupSex;

    @BindView(R.id.img_job_icon)
    ImageView imgJobIcon;
    @BindView(R.id.radioShort)
    RadioButton radioShort;
    @BindView(R.id.radioLong)
    RadioButton radioLong;
    @BindView(R.id.radioYes)
    RadioButton radioYes;
    @BindView(R.id.radioNo)
    RadioButton radioNo;
    @BindView(R.id.edt_name)
    EditText edtName;
    @BindView(R.id.edt_age)
    EditText edtAge;
    @BindView(R.id.edt_pulish_self_assess)
    EditText edtAssess;
    @BindView(R.id.edt_pulish_phone)
    EditText edtPhone;
    @BindView(R.id.tv_publish_money)
    TextView tvJobMoney;
    @BindView(R.id.tv_publish_unit)
    TextView tvPublishUnit;
    @BindView(R.id.tv_publish_area)
    TextView tvArea;
    @BindView(R.id.tv_pulish_cartype)
    TextView tvCartype;
    @BindView(R.id.rel_cartype_root)
    RelativeLayout selectCarType;
    @BindView(R.id.tv_pulish_jobexp)
    TextView tvJobexp;
    @BindView(R.id.radioGroupCard)
    RadioGroup radioGroupCard;
    @BindView(R.id.radioGroupTime)
    RadioGroup radioGroupTime;
    @BindView(R.id.rel_update_root)
    View view;
    @BindView(R.id.rel_jobarea_root)
    RelativeLayout relJobArea;
    @BindView(R.id.rel_jobmoney_root)
    RelativeLayout relJobMoney;
    @BindView(R.id.rel_job_experience_root)
    RelativeLayout relJobYear;
    @BindView(R.id.publishTitle)
    CommonTitleView titleView;
    @BindView(R.id.tv_job_preview)
    TextView tvJobPreview;
    @BindView(R.id.tv_job_publish)
    TextView tvJobPublish;
    @BindView(R.id.layout_certification)
    View layout_certification;
    @BindView(R.id.btn_certification)
    TextView tvCertification;

    /**
     * Taken from the "id" extra; an empty or absent value means a new post rather than an edit.
     */
    private String jobId;
    /**
     * Chosen device ids, split into child ids (cateList) and parent ids (parentList); submit only
     * requires that one of the two is non-empty.
     */
    private List<String> cateList, parentList;
    private String cateStr;
    /**
     * Kept so onActivityResult can give ImageFileUtil the same intent that launched the camera or
     * album.
     */
    private Intent photoIntent;
    /**
     * Processed local photo path; when non-empty, publishing attaches it as the "image" part.
     */
    private String imagePath;
    private OptionsPickerView pickerView;
    /**
     * Shared form model that pickers, fillForm and submit all write into.
     */
    private PublishJobRequest request;

    /**
     * Map the server's numeric status values 0 to 3 onto the four label texts.
     */
    private final int statusUnverified = 0;
    private final int statusVerified = 1;
    private final int statusFailed = 2;
    private final int statusReviewing = 3;

    @Inject
    PublishJobPresenter presenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_publish_job;
    }
    @Override
    protected void initData() {
        cateList = new ArrayList<>();
        parentList = new ArrayList<>();
        jobId = getIntent().getStringExtra("id");
    }

    /**
     * Launch helper; a null or empty jobId opens a blank form.
     */
    public static void start(Context context, String jobId) {
        Intent starter = new Intent(context, PublishJobActivity.class);
        starter.putExtra("id", jobId);
        context.startActivity(starter);
    }

    @Override
    protected void initView() {
        super.initView();

        // Injection has to run here, before loadData calls the presenter.
        DaggerJobAboutComponent.builder()
                .contextModule(new ContextModule(this, this))
                .jobAboutModule(new JobAboutModule(this))
                .build()
                .inject(this);

        // Ensures the image directory exists before a camera or album result is processed.
        createImageDir();

        // Changing the duration clears the salary because the two modes store different formats: a
        // daily figure versus a monthly "low-high" range. submit parses the text by the checked
        // mode, so a leftover "3000-5000" under daily would be sent unchanged as a single price.
        radioGroupTime.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.radioShort:
                        tvPublishUnit.setHint("元/天");
                        tvJobMoney.setText(null);
                        tvJobMoney.setHint("请输入薪资");
                        break;
                    case R.id.radioLong:
                        tvPublishUnit.setHint("元/月");
                        tvJobMoney.setText(null);
                        tvJobMoney.setHint("请选择薪资");
                        break;
                    default:
                        break;
                }
            }
        });
        // One builder is shared by the back-confirmation dialog and the daily-salary dialog; each
        // create() uses whichever view was set last.
        dialogBuilder = new AlertDialog.Builder(this);
        // Routes the title bar's back button through onBackPressed so it shows the same
        // unsaved-input confirmation.
        titleView.setBtnLeftOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               onBackPressed();
            }
        });
    }

    @Override
    protected void loadData() {
        // In edit mode a blank request is used until updataView receives the record from the
        // presenter.
        request = new PublishJobRequest();
        if (!TextUtils.isEmpty(jobId)){
            presenter.getJobEditById(jobId);
        }else {
            request = new PublishJobRequest();
        }
        // Certification is fetched in both modes.
        requestCertificationStatus();
    }

    private void requestCertificationStatus() {
        // The banner is shown up front and hidden only once the status turns out to be reviewing.
        layout_certification.setVisibility(View.VISIBLE);
        AreaRequestClient.getInstance().getVerifyInfo(this.context, new ResponseCallback<BaseResponse<MineVerifyResponse>>() {
            @Override
            public void onSuccess(BaseResponse<MineVerifyResponse> response, String tag) {
                if (response.getStatus() == 200) {
                    verifyResponse = response.getData();
                    String status = verifyResponse.getStatus();
                    // The status arrives as a string; the values 0 to 3 match the status
                    // constants.
                    certStatus = Integer.parseInt(status);
                    updateCertificationText();
                }
                if (certStatus == statusReviewing) {
                    layout_certification.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(int status, String desc) {
                // A 206 reply is treated as "not yet verified".
                if (status == 206) {
                    //未认证
                    LogUtil.debug("206");
                    certStatus = statusUnverified;
                    updateCertificationText();
                }
            }
        }, this);
    }

    private void updateCertificationText() {
        // A status value outside 0 to 3 leaves the label text as it was.
        switch (certStatus) {
            case statusUnverified:
                tvCertification.setText("未认证");
                break;
            case statusVerified:
                tvCertification.setText("已认证");
                break;
            case statusFailed:
                tvCertification.setText("认证失败");
                break;
            case statusReviewing:
                tvCertification.setText("认证中");
                break;
        }
    }

    private void onCertificationClick() {
        // Unverified users go to the verification form. Every other status shows the result
        // screen, which needs verifyResponse; those statuses are only set by the 200 path that
        // stores it.
        switch (certStatus) {
            case statusUnverified:
               startActivity(new Intent(context, MineVerifyActivity.class));
                break;
            case statusVerified:
               openCertificationResult();
                break;
            case statusFailed:
                openCertificationResult();
                break;
            case statusReviewing:
                openCertificationResult();
                break;
        }
    }

    private void openCertificationResult() {
        Intent data = new Intent(this.context, MineVerifyResultActivity.class);
        Bundle bundle = new Bundle();
        // The result screen reads the verify data from the "data" key as a Parcelable.
        bundle.putParcelable("data", verifyResponse);
        data.putExtras(bundle);
        startActivity(data);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //注册广播条件
        EventBus.getDefault().register(this);
        setStatusBarColor(R.color.color_36373F);
        setStatusBarColor(R.color.color_36373F);
    }
   /**
    * Holds the confirmation dialog currently shown, so its button listeners can dismiss it.
    */
   public AlertDialog dialog=null;
   public AlertDialog.Builder dialogBuilder=null;
    @Override
    public void onBackPressed() {
        // The activity closes at once only when name, age, phone, device and experience are all
        // empty. Area, salary, photo and radio choices are not checked, so a form with only those
        // filled closes without asking.
        if (TextUtils.isEmpty(edtName.getText()) && TextUtils.isEmpty(edtAge.getText()) &&
                TextUtils.isEmpty(edtPhone.getText()) && TextUtils.isEmpty(tvCartype.getText())
                && TextUtils.isEmpty(tvJobexp.getText())) {
            finish();
        } else {
            View view = getLayoutInflater().inflate(R.layout.logout_confirm_hint, null);
            TextView hintTxt = (TextView) view.findViewById(R.id.text_hint);
            hintTxt.setText("是否取消发布求职消息?");
            dialogBuilder.setView(view);
            // Not cancelable, so the user has to choose one of the two buttons: cancel keeps the
            // form, confirm closes it.
            dialogBuilder.setCancelable(false);
            dialog = dialogBuilder.create();
            view.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            view.findViewById(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    finish();
                }
            });
            dialog.show();
        }

    }

    @OnClick({R.id.rel_update_root,R.id.rel_cartype_root,
            R.id.rel_job_experience_root, R.id.rel_jobarea_root,R.id.rel_jobmoney_root,
            R.id.tv_job_preview,R.id.tv_job_publish, R.id.btn_certification
    })
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rel_update_root:
                showPhotoDialog();
                break;
            case R.id.rel_cartype_root:
                // Multi-choice device filter limited to three picks, with an "all" entry; the
                // confirmed list goes to setCarTypes.
                new PopupFilter.PopupFilterBuilder(context)
                        .setTitle("驾驶设备")
                        .setMaxSelectionMulti(3)
                        .setCallback(new ListCallback<List<DeviceEntity>>() {
                    @Override
                    public void onSuccess(List<DeviceEntity> cateSortFilterEntityList, String tag) {
                       setCarTypes(cateSortFilterEntityList);
                    }
                }).showStage0();
                break;
            case R.id.rel_job_experience_root:
                showJobExpPicker();
                break;
            case R.id.rel_jobarea_root:
                // Multi-choice area filter; the confirmed list replaces the whole area selection
                // in setAreas.
                new PopupFilter.PopupFilterBuilder(context).setTitle("工作地区").setMaxSelectionMulti(3).setCallback(new ListCallback<List<AddressEntity>>() {
                    @Override
                    public void onSuccess(List<AddressEntity> addressEntityList, String tag) {
                       setAreas(addressEntityList);
                    }
                }).showStage3();
                break;
            case R.id.rel_jobmoney_root:
                // The salary input depends on the duration: short opens a free-text daily dialog
                // and long opens a monthly range picker, so nothing opens until a duration is
                // chosen.
                if (!radioShort.isChecked() && !radioLong.isChecked()) {
                    ToastUtil.show("请先选择工期");
                    return;
                }
                if (radioLong.isChecked())
                    showMonthMoneyPicker();
                if (radioShort.isChecked()) {
                   showDayMoneyDialog();
                }
                break;
            case R.id.tv_job_preview:
                // Preview (0) and publish (1) run the same validation and request filling; only
                // the final step differs.
                submit(0);
                break;
            case R.id.tv_job_publish:
                submit(1);
                break;
            case R.id.btn_certification:
                onCertificationClick();
                break;
        }
    }

    private void showJobExpPicker() {
        // A fresh picker is built on every open, so options from the salary picker never carry
        // over.
        if (pickerView != null)
            pickerView = null;

        pickerView = new OptionsPickerView<>(this);
        // Options come from a string-array resource; the selected index doubles as the numeric
        // years value.
        String[] jobExpArr = getResources().getStringArray(R.array.string_job_exp_arr);
        final ArrayList<String> jobExpList = new ArrayList<>();
        jobExpList.addAll(Arrays.asList(jobExpArr));

        pickerView.setPicker(jobExpList);
        pickerView.setTitle("工作经验");
        pickerView.setCancelable(true);
        pickerView.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                // Any exception skips the rest of this selection's steps and is only printed.
                try {
                    String jobExp = jobExpList.get(options1);
                    request.setJob_years(jobExp);
                    tvJobexp.setText(jobExp);
                    // The index is capped at 10 while job_years keeps the full label; for example,
                    // picking index 12 sends years "10" together with the twelfth-plus label text.
                    if (options1 >= 10) {
                        options1 = 10;
                    }
                    request.setYears(options1 + "");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                LogUtil.info("devuser---" + options1 + "----" + option2 + "1");
            }
        });
        pickerView.setCyclic(false);
        pickerView.show();
    }

    /**
     * 1 means daily and 2 means monthly; it is set in submit from the checked radio and then
     * copied into the request.
     */
    private int durationType = 0;

    /**
     * A null result is ignored and keeps the previous choice. Otherwise both lists are rebuilt
     * from scratch, so each confirmation replaces the earlier one.
     */
    private void setCarTypes(List<DeviceEntity> deviceEntitys){
        if (deviceEntitys != null) {
            cateList.clear();
            parentList.clear();
            StringBuffer nameWriter = new StringBuffer();
            StringBuffer idWriter = new StringBuffer();
            for (int i = 0; i < deviceEntitys.size(); i++) {
                DeviceEntity cateSortFilterEntity = deviceEntitys.get(i);
                // A real child entry (non-zero parent, not "全部") adds its id to cateList and its
                // parent id to parentList. A top-level or "全部" entry adds only its own id to
                // parentList. For example, (id 5, parent 2) and (id 2, parent 0) give cateList [5]
                // and parentList [2, 2]; duplicates are kept.
                if (cateSortFilterEntity.getParentid() != 0 && !TextUtils.equals("全部", cateSortFilterEntity.getName())) {
                    cateList.add(cateSortFilterEntity.getId() + "");
                    parentList.add(cateSortFilterEntity.getParentid() + "");
                } else {
                    parentList.add(cateSortFilterEntity.getId() + "");
                }

                // cateStr lists every selected id, children and parents alike, comma-joined: "5,2"
                // in the example above.
                idWriter.append(cateSortFilterEntity.getId() + "");
                nameWriter.append(BaseFilterEntity.getRealName(cateSortFilterEntity));
                if (i + 1 != deviceEntitys.size()) {
                    nameWriter.append(",");
                    idWriter.append(",");
                }
            }
            tvCartype.setText(nameWriter.toString());
            request.setCate_list(cateList);
            request.setParent_list(parentList);
            cateStr = idWriter.toString();
            request.setCate_str(cateStr);
        }

    }
    /**
     * Each entry becomes a CityInfo(parent id, id), and the label pairs the first-level name with
     * the entry's own name. So areas A/B and A/C display as "A,B,A,C". An empty list yields an
     * empty label and an empty area list.
     */
    private void setAreas(List<AddressEntity> addressEntityList) {
        List<CityInfo> areaInfoList = new ArrayList<>();
        List<String> finalCityList = new ArrayList<>();
        for (AddressEntity addressEntity : addressEntityList) {
            CityInfo cityInfo = new CityInfo("" + addressEntity.getParentid(), "" + addressEntity.getId());
            areaInfoList.add(cityInfo);
            finalCityList.add(addressEntity.getOneLevelname());
            finalCityList.add(BaseFilterEntity.getRealName(addressEntity));
        }
        StringBuffer areaWriter = new StringBuffer();
        int finalLength = finalCityList.size();
        for (int i = 0; i < finalLength; i++) {
            areaWriter.append(finalCityList.get(i));
            if (i + 1 != finalCityList.size()) {
                areaWriter.append(",");
            }
        }
        tvArea.setText(areaWriter);
        request.setArea_list(areaInfoList);
    }

    /**
     * The typed amount is trimmed and copied as-is; an empty value is accepted here but rejected
     * later by submit.
     */
    private void showDayMoneyDialog() {
        View view = getLayoutInflater().inflate(R.layout.dialog_input_day, null);
        final EditText moneyEdit = (EditText) view.findViewById(R.id.edt_input_money);
        dialogBuilder.setView(view);
        dialogBuilder.setCancelable(false);
        final AlertDialog inputDialog = dialogBuilder.create();
        view.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                inputDialog.dismiss();
            }
        });
        view.findViewById(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String moneyStr = moneyEdit.getText().toString().trim();
                tvJobMoney.setText(moneyStr);
                inputDialog.dismiss();
            }
        });
        inputDialog.show();
    }
    private void showMonthMoneyPicker(){
        pickerView = new OptionsPickerView<>(this);
        pickerView.setCancelable(true);
        // First column is "面议" followed by 1000 to 29000 in steps of 1000, 30 entries in total.
        final ArrayList<String> moneyOptions1 = new ArrayList<>();
        moneyOptions1.add("面议");
        for (int i = 1000; i < 30000; i+=1000) {
            moneyOptions1.add(i+"");
        }

        //选项2
        final ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
        ArrayList<String> moneyOptions2 = new ArrayList<>();
        // A single blank entry sits under "面议" so that the second column's list count matches the
        // first column's entries.
        moneyOptions2.add("");
        options2Items.add(moneyOptions2);
        for (int k = 1; k < moneyOptions1.size(); k++) {
            ArrayList<String> choseMoney = new ArrayList<>();
            // For lower bound k*1000 the upper bounds run from (k+1)*1000 to 30000, so the upper
            // bound is always above the lower one: 1000 offers 2000 to 30000, while 29000 offers
            // only 30000.
            for (int i = (k+1)*1000; i < 31000; i+=1000) {
                choseMoney.add(i+"");
            }
            options2Items.add(choseMoney);
        }
        pickerView.setPicker(moneyOptions1, options2Items, true);
        pickerView.setLabels("至", "元/月");
        pickerView.setTitle("期望薪资");
        pickerView.setSelectOptions(0, 0);
        pickerView.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                // "面议" shows the word alone and clears the unit hint. Any other choice shows
                // "low-high", for example "3000-8000", which is the format submit splits on "-".
                if (options1==0){
                    tvPublishUnit.setHint("");
                    tvJobMoney.setText(moneyOptions1.get(options1));
                }else{
                    String money = moneyOptions1.get(options1)+"-"+options2Items.get(options1).get(option2);
                    tvJobMoney.setText(money);
                }

            }
        });
        pickerView.setCyclic(false);
        pickerView.show();

    }

    private void fillForm(PublishJobRequest request) {
        // Device lists are taken from the saved record so submit's device check counts the
        // existing selection.
        parentList=request.getParent_list();
        cateList=request.getCate_list();
        // Only the remote icon is shown; imagePath stays unset, so republishing sends no image
        // part unless a new photo is picked.
        ImageLoader.with(this).load(UrlConstant.BASE_IMAGE_URL + request.getIcon()).bitmapTransform(ShapeMode.OVAL).into(imgJobIcon);
        LoginInfo info = MMApplication.getInstance().getLoginInfo();
        // uid and token are refreshed from the current login on the shared request.
        this.request.setUid(info.getUid());
        this.request.setToken(info.getToken());
        edtName.setText(request.getLinkman());
        edtAge.setText(request.getAge());
        edtPhone.setText(request.getLinktel());
        // "1" selects the male button; any other value, including null, selects the female one.
        if (TextUtils.equals(request.getSex(),"1")){
            radioBoy.setChecked(true);
        }else{
            radioWoman.setChecked(true);
        }
        tvCartype.setText(request.getCate_name());
        tvJobexp.setText(""+request.getJob_years());
        tvArea.setText(request.getAddress());
        // The duration radio is checked before the salary text is restored because its listener
        // clears tvJobMoney; the reverse order would wipe the restored salary.
        if (request.getDuration_type()==1){
            radioShort.setChecked(true);
        }else if(request.getDuration_type()==2){
            radioLong.setChecked(true);
        }
        // Rebuilds the display salary as "sprice-eprice", or sprice alone when eprice is empty;
        // for example 3000 and 5000 give "3000-5000", matching what submit parses.
        tvJobMoney.setText(request.getSprice()+(TextUtils.isEmpty(request.getEprice())?"":"-"+request.getEprice()));
        // Only "1" checks the yes button; other values leave both unchecked, so submit will ask
        // again.
        if (TextUtils.equals(request.getIs_operation(),"1")){
            radioYes.setChecked(true);
        }
        edtAssess.setText(request.getDescr());
        cateList=request.getCate_list();
    }

    //求职信息提交
    private void submit(int customMsg) {
        String edtNameStr = edtName.getText().toString(); //联系人
        String edtAgeStr = edtAge.getText().toString(); //年龄
        String edtPhoneStr = edtPhone.getText().toString(); //联系电话
        String assess = edtAssess.getText().toString();//自我评价

        String money = tvJobMoney.getText().toString();
        tvJobexp.getText().toString();
        // Checks run in on-screen order; the first failure shows its toast and stops the
        // submission.
        if (StringUtils.isEmpty(edtNameStr)) {
            ToastUtil.show("请输入姓名");
            return;
        }
        if (StringUtils.isEmpty(edtAgeStr)) {
            ToastUtil.show("请输入年龄");
            return;
        }
        if (StringUtils.isEmpty(edtPhoneStr)) {
            ToastUtil.show("请输入联系电话");
            return;
        } else {

            int phoneLength = edtPhoneStr.length();
            // Only the length is checked, exactly 11 characters; the content is not checked for
            // digits.
            if (phoneLength != 11) {
                ToastUtil.show("联系电话格式不正确");
                return;
            }
        }
        if (!radioBoy.isChecked() && !radioWoman.isChecked()) {
            ToastUtil.show("请选择性别");
            return;
        }
        // Passes when either list has an entry, so choosing only a top-level device is enough.
        if (cateList.isEmpty() && parentList.isEmpty()) {
            ToastUtil.show("请选择驾驶设备");
            return;
        }
        if (!radioLong.isChecked() && ! radioShort.isChecked()) {
            ToastUtil.show("请填写工期");
            return;
        }
        if (TextUtils.isEmpty(money)) {
            ToastUtil.show("请填写期望薪资");
            return;
        }
        if (!radioYes.isChecked() && !radioNo.isChecked()) {
            ToastUtil.show("请选择是否持有操作证");
            return;
        }

        if (radioLong.isChecked()){
            this.durationType = 2;
        }

        if ( radioShort.isChecked()){
            this.durationType = 1;
        }

        request.setDuration_type(this.durationType);
        // 1是日结 2是月结
        switch (this.durationType) {
            case 1: {
                request.setSprice(money);
                request.setEprice("");
                break;
            }

            case 2: {
                // A negotiable monthly salary is sent as empty start and end prices.
                if ("面议".equals(money)){
                    request.setSprice("");
                    request.setEprice("");
                }else {
                    // "3000-8000" splits into a start of 3000 and an end of 8000.
                    String[] prices = money.split("-");
                    if (prices!=null){
                        request.setSprice(prices[0]);
                        request.setEprice(prices[1]);
                    }

                }

                break;
            }
        }

        request.setLinkman(edtNameStr);
        // Sex and is_operation are both encoded as "1" for the first option and "2" for the
        // second.
        request.setSex(radioBoy.isChecked() ? "1" : "2");
        request.setAge(edtAgeStr);
        request.setDescr(assess);
        request.setIs_operation(radioYes.isChecked() ? "1" : "2");
        request.setLinktel(edtPhoneStr);
        // uid and token are read fresh on every submission.
        LoginInfo info = MMApplication.getInstance().getLoginInfo();
        request.setUid(info.getUid());
        request.setToken(info.getToken());
        if(customMsg==0){
            // The preview gets the request plus the display labels and the local image path;
            // nothing is sent to the server on this path.
            Intent intent = new Intent(PublishJobActivity.this, JobPreviewActivity.class);
            intent.putExtra("data", request);
            intent.putExtra("carType",tvCartype.getText().toString());
            intent.putExtra("city",tvArea.getText().toString());
            intent.putExtra("imgPath",imagePath);
            startActivity(intent);
        }else{
            // The request is serialized to JSON; the photo, when present, is added as a multipart
            // "image" part, and filePart stays null otherwise.
            String s = ParamsUtil.getGson().toJson(request);
            MultipartBody.Part filePart = null;
            if (!StringUtils.isEmpty(imagePath)) {
                File file1 = new File(imagePath);
                RequestBody reqFile = RequestBody.create(MediaType.parse("multipart/form-data"), file1);
                filePart = MultipartBody.Part.createFormData("image", file1.getName(), reqFile);

            }
            presenter.publishJob(s, filePart);

        }
    }

    private void showPhotoDialog() {
        // Camera uses request code 1 and album uses 0, and each launches only after its permission
        // is granted; photoIntent is stored for onActivityResult.
        BottomPhotoDialog dialog = new BottomPhotoDialog(this, false, new BottomPhotoDialog.OnPhotoActionListener() {

            @Override
            public void onLookPictureClick() {
            }

            @Override
            public void onTakePhotoClick() {
                PublishJobActivity.this.requestPermission(Manifest.permission.CAMERA, R.string.camera, new PermissionCallback2() {
                    @Override
                    public void onGranted() {
            photoIntent = ImageFileUtil.getCameraIntent();
            startActivityForResult(photoIntent, 1);
                    }
                });
            }

            @Override
            public void onOpenAlbumClick() {
                PublishJobActivity.this.requestPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        R.string.permission_storage_info,
                        new PermissionCallback2() {
                            @Override
                            public void onGranted() {
            photoIntent = ImageFileUtil.getAlbumIntent();
            startActivityForResult(photoIntent, 0);
                            }
                        });
            }
        });
        dialog.show();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled results are ignored. Camera and album results share one path, and any failure
        // is printed and leaves the current photo unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 0:
                case 1:
                    try {
                        // This local variable shadows the field; the field is only set inside
                        // setImagePath.
                        String imagePath = ImageFileUtil.getImagePath(this, photoIntent, data);
                        LogUtil.info("PublishJobActivity------------" + imagePath);
                        if (StringUtils.isEmpty(imagePath)) return;
                        setImagePath(imagePath);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }
    }
    public void setImagePath(String path) {

        // The processed path, not the raw one, is stored, and it is what gets uploaded and
        // previewed.
        imagePath = ImageFileUtil.processImage(path);
        imgJobIcon.setContentDescription(imagePath);
        ImageLoader.with(this)
                .load(ImageFileUtil.toImageUri(imagePath))
                .bitmapTransform(ShapeMode.OVAL)
                .into(imgJobIcon);
    }
    private void createImageDir() {
        // Creates the directory together with any missing parents.
        String imageDir = ImageFileUtil.getImageDir();
        File dir = new File(imageDir);
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onExitthis(String string) {
        if ("exit".equals(string)) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //取消注册广播时
        EventBus.getDefault().unregister(this);
        // The picker reference is dropped so it does not outlive the activity.
        if (pickerView!=null){
            if (pickerView.isShowing()){
                pickerView.dismiss();
            }
            pickerView=null;
        }
    }

    @Override
    public void setPresenter(PublishJobPresenter presenter) {
        this.presenter=presenter;
    }

    @Override
    public void updataView(PublishJobEntity entity) {
        // A missing record falls back to a blank request so the form stays usable. Otherwise
        // fillForm receives the same object now held in the request field.
        this.request=entity.getThisInfo();
        if (request!=null){
            fillForm(request);
        }else{
            this.request=new PublishJobRequest();
        }
    }
}
