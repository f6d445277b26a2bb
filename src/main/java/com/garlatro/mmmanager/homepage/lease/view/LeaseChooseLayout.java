/*
 * Builds a lease filter panel from three radio groups and two flow layouts of check boxes. On
 * confirm it turns the current choices into a WantedChooseEntity, stores it under "w_arr" in a
 * parameter map the caller supplies, and hands that map to a ParamsCallback. Proof boxes are
 * created during inflation. Service boxes are appended only when the claims request succeeds, each
 * one tagged with its claim id. The reset button only notifies a ResetCallBack, and the owner is
 * expected to call reset() to clear the controls. setListener must be called before confirm is
 * tapped, because onClick writes into the stored map.
 */
package com.garlatro.mmmanager.homepage.lease.view;

import android.content.Context;
import android.support.v4.util.ArrayMap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.homepage.lease.entity.WantedChooseEntity;
import com.garlatro.mmmanager.model.response.LeaseServiceResponse;
import com.garlatro.mmmanager.homepage.search.FlowLayout;
import com.garlatro.netlib.ResponseCallback;
import com.garlatro.response.BaseResponse;

import api.ApiRequests;
import callback.ParamsCallback;
import com.garlatro.mmmanager.homepage.lease.callback.ResetCallBack;

import java.util.ArrayList;
import java.util.List;

/**
 * 租赁筛选
 */

public class LeaseChooseLayout extends LinearLayout implements View.OnClickListener {

    private static final String TAG = "WantedChooseLayout";

    /**
     * Three single-choice groups, read on confirm into the time, lease type and close type fields.
     */
    private RadioGroup timeGroup, typeGroup,resolveGroup;
    private FlowLayout proveLayout,serviceLayout;
    /**
     * allBoxes holds every box from both groups so reset() can uncheck them in one pass;
     * proveBoxes and serviceBoxes keep each group apart for confirm.
     */
    private List<CheckBox> serviceBoxes,allBoxes,proveBoxes;
    private List<Integer> selectedIds;

    private WantedChooseEntity entity;

    private ParamsCallback listener;

    private ArrayMap<String, Object> params;

    private ResetCallBack resetCallback;
    /**
     * Claims from the last successful load; each entry supplies one service box's label and tag.
     */
    private ArrayList<LeaseServiceResponse.ClaimListBean> claimList;

    public LeaseChooseLayout(Context context, ResetCallBack l) {
        this(context, null,l);
    }

    public LeaseChooseLayout(Context context, AttributeSet attrs,ResetCallBack l) {
        this(context, attrs, -1,l);
    }

    /**
     * The claims request starts before initView, so its success callback relies on initView having
     * created serviceLayout, serviceBoxes and allBoxes by the time it runs.
     */
    public LeaseChooseLayout(Context context, AttributeSet attrs, int defStyleAttr,ResetCallBack l) {
        super(context, attrs, defStyleAttr);
        this.resetCallback = l;
        loadClaimList(context);
        initView(context);
    }

    /**
     * The map belongs to the caller and is changed in place on each confirm; the same instance is
     * then passed back to the listener.
     */
    public void setListener(ParamsCallback listener, ArrayMap<String, Object> params) {
        this.listener = listener;
        this.params = params;
    }


    private void initView(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // With attachToRoot true, the inflated content is added under this layout and root is this
        // view, so the lookups below search its new children.
        View root = inflater.inflate(R.layout.lease_choose_layout, this, true);
        TextView confirm = (TextView) root.findViewById(R.id.tv_confirm);
        TextView reset = (TextView) root.findViewById(R.id.tv_reset);
        allBoxes = new ArrayList<>();
        proveBoxes = new ArrayList<>();
        serviceBoxes = new ArrayList<>();
        selectedIds = new ArrayList<>();
        timeGroup = (RadioGroup) root.findViewById(R.id.radioGroupTime);
        typeGroup = (RadioGroup) root.findViewById(R.id.radioGroupType);
        resolveGroup = (RadioGroup)root.findViewById(R.id.radioGroupResolve);
        proveLayout = (FlowLayout) root.findViewById(R.id.checkBoxProve);
        // Proof boxes can be added only here, after proveLayout is found and the box lists exist.
        addProveBox(context,"");
        addProveBox(context,"");
        // Only the container is looked up here; loadClaimList's callback fills it later.
        serviceLayout = (FlowLayout) root.findViewById(R.id.checkBoxService);
        confirm.setOnClickListener(this);
        reset.setOnClickListener(this);
    }

    private void addProveBox(Context context,String str){
        // Inflated with a null parent, so the item's root layout attributes are not applied and
        // addView gives it default layout params.
        View v = LayoutInflater.from(context).inflate(R.layout.choose_checkbox_layout,null);
        final CheckBox checkBox = (CheckBox)v.findViewById(R.id.checkBox);
        checkBox.setText(str);
        proveBoxes.add(checkBox);
        allBoxes.add(checkBox);
        proveLayout.addView(v);
    }

    private void addServiceBox(Context context,String str,String tag){
        View v = LayoutInflater.from(context).inflate(R.layout.choose_checkbox_layout,null);
        final CheckBox checkBox = (CheckBox)v.findViewById(R.id.checkBox);
        checkBox.setText(str);
        // The tag carries the claim id that confirm joins into the others string; the text is only
        // the visible label.
        checkBox.setTag(tag);
        serviceBoxes.add(checkBox);
        allBoxes.add(checkBox);
        serviceLayout.addView(v);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_confirm:
                // A fresh entity on each confirm, so values from an earlier confirm never carry
                // over to this one.
                entity = new WantedChooseEntity();
                // With nothing checked, getCheckedRadioButtonId returns -1, no case matches, and
                // ctime stays unset.
                switch (timeGroup.getCheckedRadioButtonId()) {
                    case R.id.radio_today:
                        entity.setCtime("today");
                        break;
                    case R.id.radio_week:
                        entity.setCtime("");
                        break;
                    case R.id.radio_month:
                        entity.setCtime("month");
                        break;
                }
                switch (typeGroup.getCheckedRadioButtonId()) {
                    case R.id.radio_dry:
                        entity.setLease_type("1");
                        break;
                    case R.id.radio_wet:
                        entity.setLease_type("2");
                        break;
                }
                // Close type maps radio_down to "2" and radio_up to "1"; no selection leaves it
                // unset.
                switch (resolveGroup.getCheckedRadioButtonId()) {
                    case R.id.radio_down:
                        entity.setClose_type("2");
                        break;
                    case R.id.radio_up:
                        entity.setClose_type("1");
                        break;
                }
                selectedIds.clear();
                // Proof boxes are told apart only by their label text, and each checked match sets
                // its flag to "1".
                for (int i = 0; i < proveBoxes.size(); i++) {
                    if (proveBoxes.get(i).isChecked()) {
                        if (proveBoxes.get(i).getText().equals("")){
                            entity.setU_is_true("1");
                        }else if (proveBoxes.get(i).getText().equals("")){
                            entity.setUm_is_true("1");
                        }
                    }
                }

                StringBuilder stringBuilder = new StringBuilder();

                // Checked tags are joined with commas. For example, boxes tagged "3", "7" and "9"
                // with the first and third checked give "3,9", because a comma is added only
                // before an entry that follows another one.
                for (int i = 0; i < serviceBoxes.size(); i++) {
                    if (serviceBoxes.get(i).isChecked()) {
                        if (stringBuilder.length() > 0){
                            stringBuilder.append(",");
                        }
                        stringBuilder.append(serviceBoxes.get(i).getTag().toString());
                    }
                    // others is set only once some box is checked, so with none checked it stays
                    // unset instead of becoming empty. It is rewritten on each later pass with the
                    // longer string.
                    if (!stringBuilder.toString().isEmpty()){
                        entity.setOthers(stringBuilder.toString());
                    }
                }
                if (entity != null) {
                    // Replaces any earlier "w_arr" entry in the shared map.
                    params.put("w_arr", entity);
                }
                if (listener != null) {
                    listener.onParams(params);
                }
                break;
            case R.id.tv_reset:
                // Only notifies the owner; the controls are cleared when the owner calls reset().
                resetCallback.reset();
                break;
        }
    }

    /**
     * Clears all three groups and unchecks every box in allBoxes, including service boxes added
     * after the claims load.
     */
    public void reset() {
        timeGroup.clearCheck();
        resolveGroup.clearCheck();
        typeGroup.clearCheck();
        for (int i = 0; i < allBoxes.size(); i++) {
            if (allBoxes.get(i).isChecked()) {
                allBoxes.get(i).setChecked(false);
            }
        }
        selectedIds.clear();
    }

    /**
     *    加载配置数据(服务选项)
     */
    public void loadClaimList(final Context context){
        // Only onSuccess is overridden here, so service boxes come solely from a successful
        // response, and each successful call appends another full set.
        ApiRequests.getInstance().getLeaseClaims(context, new ResponseCallback<BaseResponse<LeaseServiceResponse>>() {
            @Override
            public void onSuccess(BaseResponse<LeaseServiceResponse> resp, String msg) {
                // Each claim becomes one box in list order, with getValue as its label and getId
                // as its tag.
                claimList = resp.getData().getClaim_list();
                for (int i = 0; i < claimList.size(); i++) {
                    addServiceBox(context,claimList.get(i).getValue(),claimList.get(i).getId());
                }
            }
        });
    }
}
