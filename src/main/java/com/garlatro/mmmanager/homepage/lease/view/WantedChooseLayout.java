/*
 * A filter panel that inflates its own layout, holding a time radio group, a type radio group and
 * three checkboxes placed in a FlowLayout, and turns the current selection into a
 * WantedChooseEntity. On confirm, the entity is stored under "w_arr" in the shared argument map
 * and handed to the LeaseCallBack. On reset, only the ResetCallBack is told. initView clears every
 * selection and returns the panel to its blank state. setCallBackListener must run before confirm
 * is clicked, because onClick writes to the argument map without a null check.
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
import com.garlatro.mmmanager.homepage.lease.callback.LeaseCallBack;
import com.garlatro.mmmanager.homepage.lease.callback.ResetCallBack;
import com.garlatro.mmmanager.homepage.lease.entity.WantedChooseEntity;
import com.garlatro.mmmanager.homepage.search.FlowLayout;

import java.util.ArrayList;
import java.util.List;

public class WantedChooseLayout extends LinearLayout implements View.OnClickListener{
    private static final String TAG = "WantedChooseLayout";
    /**
     * Optional receiver of the confirmed filter; onClick skips the call when this is null.
     */
    private LeaseCallBack callBackListener;
    private ResetCallBack resetCallBack;
    /**
     * Map supplied by the caller and changed in place: each confirm overwrites its "w_arr" entry,
     * and the same map object is passed back to the listener.
     */
    private ArrayMap<String, Object> argument;
    /**
     * Rebuilt from scratch on every confirm, so choices from an earlier confirm never carry over
     * into a new entity.
     */
    private WantedChooseEntity entity;

    private RadioGroup radioGroupTime;

    /**
     * Holds the checkboxes in the order initCheckBoxGroup added them; both onClick and initView
     * walk this list.
     */
    private List<CheckBox> chekBoxList;
    private List<String> checklist;

    private FlowLayout flowLayout;

    private RadioGroup radioGroupType;

    public WantedChooseLayout(Context context, ResetCallBack resetCallBack) {
        this(context, null, resetCallBack);
    }

    public WantedChooseLayout(Context context, AttributeSet attrs, ResetCallBack resetCallBack) {
        this(context, attrs ,-1, resetCallBack);
    }

    public WantedChooseLayout(Context context, AttributeSet attrs, int defStyleAttr, ResetCallBack resetCallBack) {
        super(context, attrs, defStyleAttr);
        this.resetCallBack = resetCallBack;
        init(context);
    }

    public void setCallBackListener(LeaseCallBack callBackListener, ArrayMap<String, Object> argument) {
        this.callBackListener = callBackListener;
        this.argument = argument;
    }

    private void init(Context context) {
        // With attachToRoot true, the inflated views become children of this layout and inflate
        // returns this same view, so the lookups below search this layout.
        View layout = LayoutInflater.from(context).inflate(R.layout.layout_want_choose_layout, this, true);
        TextView confirm = ((TextView) layout.findViewById(R.id.tv_confirm));
        TextView reset = ((TextView) layout.findViewById(R.id.tv_reset));

        chekBoxList = new ArrayList<>();
        checklist = new ArrayList<>();
        radioGroupTime = ((RadioGroup) layout.findViewById(R.id.radioGroupTime));
        radioGroupType = ((RadioGroup) layout.findViewById(R.id.radioGroupType));
        flowLayout = ((FlowLayout) layout.findViewById(R.id.checkBoxGroup));
        // The label text is also the key onClick compares against, so these three strings must
        // match the ones there exactly.
        initCheckBoxGroup(context, "已认证帐号");
        initCheckBoxGroup(context, "已核实信息");
        initCheckBoxGroup(context, "上租");

        confirm.setOnClickListener(this);
        reset.setOnClickListener(this);
    }

    private void initCheckBoxGroup(Context context, String str) {
        // Inflated without a parent, so layout_ attributes on the item's root element are not
        // applied when it is added to the FlowLayout.
        View view = LayoutInflater.from(context).inflate(R.layout.choose_checkbox_layout, null);
        CheckBox checkBox = ((CheckBox) view.findViewById(R.id.checkBox));
        checkBox.setText(str);
        chekBoxList.add(checkBox);
        flowLayout.addView(view);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_reset:
                resetCallBack.reset();
                break;
            case R.id.tv_confirm:
                entity = new WantedChooseEntity();
                // getCheckedRadioButtonId returns -1 when nothing is checked; no case matches
                // then, and ctime stays unset on the new entity.
                int ctime = radioGroupTime.getCheckedRadioButtonId();
                switch (ctime) {
                    case R.id.radio_today:
                        entity.setCtime("today");
                        break;
                    case R.id.radio_week:
                        entity.setCtime("week");
                        break;
                    case R.id.radio_month:
                        entity.setCtime("month");
                        break;
                }
                // Same rule as for time: with no type chosen, lease_type is left unset; otherwise
                // radio_dry maps to "1" and radio_wet to "2".
                int lease_type = radioGroupType.getCheckedRadioButtonId();
                switch (lease_type) {
                    case R.id.radio_dry:
                        entity.setLease_type("1");
                        break;
                    case R.id.radio_wet:
                        entity.setLease_type("2");
                        break;
                }
                // Checked boxes are found by their text, not their position, so list order does
                // not matter; each match sets its own field to "1", and unchecked boxes leave
                // their field unset.
                for(int i=0; i < chekBoxList.size(); i ++) {
                    if(chekBoxList.get(i).isChecked()) {
                        if(chekBoxList.get(i).getText().toString().equals("已认证帐号")) {
                            entity.setU_is_true("1");
                        }else if(chekBoxList.get(i).getText().toString().equals("已核实信息")) {
                            entity.setL_is_true("1");
                        }else if(chekBoxList.get(i).getText().toString().equals("上租")) {
                            entity.setClose_type("1");
                        }
                    }
                }
                // Replaces any entity a previous confirm stored under the same key.
                argument.put("w_arr",entity);
                if (callBackListener != null)
                    callBackListener.onCallBack(argument);
                break;
        }
    }

    public void initView() {
        // Clearing the groups makes getCheckedRadioButtonId return -1, which the next confirm
        // reads as no choice for both time and type.
        radioGroupType.clearCheck();
        radioGroupTime.clearCheck();
        for(int i=0; i < chekBoxList.size(); i ++) {
            if(chekBoxList.get(i).isChecked()) {
                chekBoxList.get(i).setChecked(false);
            }
        }
        checklist.clear();
    }
}
