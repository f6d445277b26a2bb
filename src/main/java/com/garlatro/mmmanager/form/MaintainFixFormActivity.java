/*
 * Shows one form for either a repair or a maintenance request, chosen by the intoType extra that
 * start puts on the intent. initListener reads intoType, so it relies on initView having stored it
 * first. initListener then sets the texts for that type, closes the screen when there is no login
 * info, and prefills the contact phone. The user picks a region through PopupFilter, which feeds
 * updateAreaSelection, and a device through a result from MaintenanceSelectDeviceActivity. For
 * repairs the user can also toggle breakdown tags. submitForm checks the fields, builds a
 * MaintainFixRequest and sends it through FormApi. On success the hint overlay is shown, and its
 * OK button then finishes the activity.
 */
package com.garlatro.mmmanager.form;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.activity.base.BaseActivity;
import com.garlatro.mmmanager.app.MMApplication;
import com.garlatro.mmmanager.dao.bean.AddressEntity;
import com.garlatro.mmmanager.dao.bean.BaseFilterEntity;
import com.garlatro.mmmanager.dao.bean.DeviceEntity;
import com.garlatro.mmmanager.filter.PopupFilter;
import com.garlatro.mmmanager.form.entity.MaintainFixRequest;
import com.garlatro.mmmanager.model.normal.LoginInfos;
import com.garlatro.mmmanager.util.AnalyticsUtil;
import com.garlatro.mmmanager.util.ToastUtil;
import com.garlatro.mmmanager.view.PickContactLayout;
import com.garlatro.mmmanager.view.WindowUtils;
import com.garlatro.mmmanager.view.titleview.CommonTitleView;
import com.garlatro.netlib.ResponseCallback;
import com.garlatro.netlib.TypedCallback;
import com.garlatro.response.BaseResponse;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;

/**
 * 申请表单：维修、保养
 */
public class MaintainFixFormActivity extends BaseActivity {

    @BindView(R.id.title)
    CommonTitleView title;
    @BindView(R.id.reminder)
    TextView reminder;
    @BindView(R.id.device_title)
    TextView deviceTitle;
    @BindView(R.id.device_content)
    TextView deviceContent;
    @BindView(R.id.area_content)
    TextView areaContent;
    @BindView(R.id.address_content)
    EditText addressContent;
    @BindView(R.id.pickContactLayout)
    PickContactLayout mPickContactLayout;
    @BindView(R.id.breakdown_layout)
    LinearLayout breakdownLayout;
    @BindView(R.id.des)
    EditText des;
    @BindView(R.id.des_num)
    TextView desNum;
    @BindView(R.id.rl_content)
    View rl_content;
    @BindView(R.id.tv_submit)
    TextView tv_submit;
    @BindView(R.id.hint_layout)
    FrameLayout hintLayout;
    @BindView(R.id.hint_title)
    TextView hintTitle;
    @BindView(R.id.hint_content)
    TextView hintContent;

    /**
     * FormType.FIX or FormType.MAINTAIN, read from the extra, or 0 when the extra is missing; it
     * picks both the screen texts and which request submitForm sends.
     */
    private int intoType;
    private LoginInfos loginInfo;
    /**
     * Keyed by tag index 0 to 3 with its display name; a key being present means that tag is
     * selected, and only repair submissions send these.
     */
    private HashMap<Integer, String> breakdownTags = new HashMap<>();
    /**
     * Set from the device picker's result and passed back to the picker on the next open so it can
     * show the current choice.
     */
    private String deviceId;
    private String areaIds;
    /**
     * Comma-joined child ids, or an entry's own id where it has no parent or is "全部"; one per
     * areaIds entry. submitForm replaces an empty value with areaIds before sending.
     */
    private String cityIds;
    private String deviceName;
    /**
     * Becomes true only in a success callback, which makes the hint's OK button finish the
     * activity instead of just hiding the overlay.
     */
    private boolean submitted;
    /**
     * True while a request is in flight; both the success and failure callbacks clear it, and
     * submitForm returns early while it is set.
     */
    private boolean submitting=false;

    /**
     * The extra written here is read back in initView under the same "intoType" key.
     */
    public static void start(Context context,int intoType){
        Intent intent=new Intent(context,MaintainFixFormActivity.class);
        intent.putExtra("intoType",intoType);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        super.initView();
        intoType = getIntent().getIntExtra("intoType", 0);
    }

    @Override
    protected void initListener() {
        super.initListener();
        switch (intoType) {
            case FormType.FIX:      //维修
                breakdownLayout.setVisibility(View.VISIBLE);
                AnalyticsUtil.onEventWithLabel(context, "ReleaseRepair", "发布维修");
                title.setTitleText("维修");
                deviceTitle.setText("故障设备");
                des.setHint("请输入故障详情");
                reminder.setText("温馨提示：目前维修服务仅对部分地区开放");
                hintContent.setText("目前维修服务仅对山西、四川、安徽、河南、湖南、吉林、辽宁地区开放！");

                break;
            case FormType.MAINTAIN:    //保养
                breakdownLayout.setVisibility(View.GONE);
                AnalyticsUtil.onEventWithLabel(context, "ReleaseMaintain", "发布保养");
                title.setTitleText("保养");
                deviceTitle.setText("设备");
                des.setHint("请输入其他保养需求");
                reminder.setText("温馨提示：目前保养服务仅对部分地区开放");
                hintContent.setText("目前保养服务仅对山西、四川、安徽、河南、湖南、吉林、辽宁地区开放！");
                break;
        }
        // With no login info the activity finishes and returns here, so the phone prefill and the
        // description counter are never set up.
        loginInfo = MMApplication.getInstance().getLoginInfos();
        //判断用户是否登录
        if (loginInfo == null) {
            finish();
            return;
        }
        mPickContactLayout.setContactPhone(loginInfo.getMobile());

        des.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows how many of 150 characters remain, e.g. 12 typed characters display 138.
                desNum.setText(String.valueOf(150 - s.length()));
            }
        });
    }

    @OnClick({R.id.area_layout, R.id.btn_ok, R.id.device_layout,
            R.id.engine, R.id.electrical, R.id.oil_system, R.id.other, R.id.tv_submit,R.id.hint_bg})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.area_layout:     //地区
                // The stage-3 filter hands the picked address entries to updateAreaSelection,
                // which overwrites any earlier region choice.
                new PopupFilter.PopupFilterBuilder(context).setTitle("地址").setCallback(new TypedCallback<List<AddressEntity>>() {
                    @Override
                    public void onSuccess(List<AddressEntity> data, String msg) {
                        updateAreaSelection(data);
                    }
                }).showStage3();
                break;
            case R.id.device_layout:   //设备
                Intent intent = new Intent(context, MaintenanceSelectDeviceActivity.class);
                // The current id and name are only passed when non-empty; the picker answers with
                // request code 11, handled in onActivityResult.
                if (!TextUtils.isEmpty(deviceId)) {
                    intent.putExtra("id", deviceId);
                }
                if (!TextUtils.isEmpty(deviceName)) {
                    intent.putExtra("name", deviceName);
                }
                intent.putExtra("intoType", intoType);
                startActivityForResult(intent, 11);
                break;
            // The indexes 0 to 3 are the breakdownTags keys, so each button toggles its own entry.
            case R.id.engine:
                toggleBreakdownTag((TextView) view, 0, "发动机");
                break;
            case R.id.electrical:
                toggleBreakdownTag((TextView) view, 1, "电气");
                break;
            case R.id.oil_system:
                toggleBreakdownTag((TextView) view, 2, "液压");
                break;
            case R.id.other:
                toggleBreakdownTag((TextView) view, 3, "其他");
                break;
            case R.id.tv_submit:
                submitForm();
                break;

            case R.id.btn_ok:      //提示窗口确认按钮
                // The overlay is also used for the region notice, so OK finishes the screen only
                // after a successful submission.
                hideHintLayout();
                if (submitted) {
                    finish();
                }
                break;

            // Giving the background a listener makes it consume taps, so touches on the overlay do
            // not reach the form underneath.
            case R.id.hint_bg:          //提示背景、不做响应事件拦截

                break;

        }
    }

    /**
     * 隐藏提示界面
     */
    private void hideHintLayout() {
        hintLayout.setVisibility(View.GONE);
    }

    /**
     * 提交成功后提示
     */
    private void showSubmitHint() {
        hintLayout.setVisibility(View.VISIBLE);
        hintTitle.setText("提示");
        hintContent.setText("提交成功！云途工程师会尽快联系您，请保持手机畅通，谢谢。");
    }

    /**
     * Whether the key is present decides the direction: tapping engine once stores 0→"发动机" and
     * turns it green with white text, and tapping again removes it and restores the gray
     * background with #999999 text.
     */
    private void toggleBreakdownTag(TextView view, int id, String name) {

        if (breakdownTags.get(id) != null) {
            breakdownTags.remove(id);
            view.setBackgroundResource(R.drawable.maintain_fix_form_breakdown_gray_bg);
            view.setTextColor(Color.parseColor("#999999"));
        } else {
            breakdownTags.put(id, name);
            view.setBackgroundResource(R.drawable.maintain_fix_form_breakdown_green_bg);
            view.setTextColor(Color.WHITE);
        }
    }

    /**
     * Builds the display text, areaIds and cityIds from the picked entries. Entries that have a
     * parent and are not "全部" add the parent id to areaIds and their own id to cityIds. Other
     * entries add their own id to both areaIds and cityIds.
     */
    private void updateAreaSelection(Collection<? extends BaseFilterEntity> collection) {
        // id becomes areaIds and pid becomes cityIds.
        StringBuilder id = new StringBuilder();
        StringBuilder pid = new StringBuilder();
        StringBuilder name = new StringBuilder();
        int count = collection.size();
        int index = 0;
        for (BaseFilterEntity entity : collection) {
            index++;
            if (entity instanceof DeviceEntity) {
                // A device entry shows its first-level name only when it is "全部" and that name
                // exists. Any other entry shows its first-level name plus its own name, e.g. "四川
                // 成都", or just "四川 " for "全部".
                name.append((entity.getOneLevelname() != null && TextUtils.equals(entity.getName(), "全部")) ? entity.getOneLevelname() : entity.getName());
            } else {
                name.append((entity.getOneLevelname() == null) ? entity.getName() : (entity.getOneLevelname() + " " + (TextUtils.equals(entity.getName(), "全部") ? "" : entity.getName())));
            }
            // Example: entries {id 12, parent 3} and {id 5, parent 0} give areaIds "3,5" and
            // cityIds "12,5".
            if (entity.getParentid() != 0 && !TextUtils.equals(entity.getName(), "全部")) {
                id.append(entity.getParentid());
                pid.append(entity.getId());
                // index runs from 1 to count, so separators go only between entries and never
                // after the last one.
                if (index != count) {
                    id.append(",");
                    pid.append(",");
                    name.append(" ");
                }
            } else {
                id.append(entity.getId());
                pid.append(entity.getId());
                // cityIds repeats the entry's own id on this branch, so both lists keep the same
                // length.
                if (index != count) {
                    id.append(",");
                    pid.append(",");
                    name.append(" ");
                }
            }

        }
        // An empty selection leaves both id strings empty, so submitForm then stops at the address
        // check.
        areaContent.setText(name.toString());
        areaIds = id.toString();
        cityIds = pid.toString();
    }

    /**
     * 提交表单
     */
    private void submitForm() {

        // The checks run in this order and each one returns before submitting is set; missing
        // contact name or phone returns without any toast.
        if (TextUtils.isEmpty(deviceId)) {
            ToastUtil.showToast("请选择故障设备");
            return;
        }

        if (TextUtils.isEmpty(areaIds)) {
            ToastUtil.showToast("请选择地址");
            return;
        }

        // Only taken when a selection produced no cityIds, so the city field falls back to the
        // area ids.
        if (TextUtils.isEmpty(cityIds)) {
            cityIds = areaIds;
        }


        if (TextUtils.isEmpty(addressContent.getText())) {
            ToastUtil.showToast("请填写详细设备地址");
            return;
        }

        if (TextUtils.isEmpty(mPickContactLayout.getContactName())) {
            return;
        }

        if (TextUtils.isEmpty(mPickContactLayout.getContactPhone())) {
            return;
        }

        // Placed after validation, so a second tap while a request is pending is dropped, while an
        // invalid form can still be corrected and sent.
        if(submitting){
            return;
        }
        submitting=true;
        final MaintainFixRequest request = new MaintainFixRequest();
        request.setUmid(deviceId);
        request.setArea(areaIds);
        request.setCity(cityIds);
        request.setAddress(addressContent.getText().toString());
        request.setLinkman(mPickContactLayout.getContactName());
        request.setLinktel(mPickContactLayout.getContactPhone());
        request.setMemo(des.getText().toString());
        switch (intoType) {
            case FormType.FIX:     //维修
                //故障配置
                StringBuilder tags = new StringBuilder();
                for (String tag : breakdownTags.values()) {
                    tags.append(",");
                    tags.append(tag);
                }
                request.setTags(tags.toString());
                request.setAction("repair");
                FormApi.getInstance().submitRepairFix(this, request, new ResponseCallback() {
                    @Override
                    public void onSuccess(BaseResponse resultData, String msg) {
                        submitting=false;
                        submitted = true;
                        showSubmitHint();
                        AnalyticsUtil.onEventWithLabel(context, "EditorsRepair", "发布维修成功");
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        submitting=false;
                        ToastUtil.showToast(msg);
                    }
                }, this);
                break;
            case FormType.MAINTAIN:   //保养
                // Maintenance requests carry no tags, since the breakdown layout is hidden for
                // that type.
                request.setAction("maintain");
                FormApi.getInstance().submitMaintainFix(this, request, new ResponseCallback() {
                    @Override
                    public void onSuccess(BaseResponse resultData, String msg) {
                        submitting=false;
                        submitted = true;
                        showSubmitHint();
                        AnalyticsUtil.onEventWithLabel(context, "EditorsMaintain", "发布保养成功");
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        submitting=false;
                        ToastUtil.showToast(msg);
                    }
                }, this);
                break;
        }

    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            // Zero translation means the button has not been moved yet, so the shift to the bottom
            // of rl_content happens once and later focus gains leave it in place.
            if (tv_submit.getTranslationY() == 0) {
                tv_submit.setTranslationY(rl_content.getHeight() - tv_submit.getHeight());
                WindowUtils.assist(this);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any result other than OK, including a cancelled picker, leaves the current device and
        // contact unchanged.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        switch (requestCode) {
            case 11:
                // A null intent is skipped so the current device selection is kept.
                if (data == null) return;
                deviceId = data.getStringExtra("id");
                deviceName = data.getStringExtra("name");
                deviceContent.setText(deviceName);
                break;
            case PickContactLayout.REQUEST_PICK_CONTACT:
                // Contact results are handed back to PickContactLayout, which fills its own name
                // and phone fields.
                mPickContactLayout.handlePickResult(requestCode, resultCode, data);
                break;
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.form_maintain_fix_activity;
    }
}
