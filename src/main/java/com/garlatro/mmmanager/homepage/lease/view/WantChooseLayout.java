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
import com.garlatro.mmmanager.view.flowlayout.FlowLayout;

import callback.ParamsCallback;
import callback.ResetCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * 求租筛选
 */

public class WantChooseLayout extends LinearLayout implements View.OnClickListener {


    private static final String TAG = "WantedChooseLayout";

    private RadioGroup timeGroup, typeGroup;
    private FlowLayout checkLayout;
    private List<CheckBox> boxes;
    private List<String> selectedValues;

    private WantedChooseEntity entity;

    private ParamsCallback listener;

    private ArrayMap<String, Object> params;

    private ResetCallback resetCallback;

    public WantChooseLayout(Context context, ResetCallback l) {
        this(context, null,l);
    }

    public WantChooseLayout(Context context, AttributeSet attrs,ResetCallback l) {
        this(context, attrs, -1,l);
    }

    public WantChooseLayout(Context context, AttributeSet attrs, int defStyleAttr,ResetCallback l) {
        super(context, attrs, defStyleAttr);
        this.resetCallback = l;
        initView(context);
    }

    public void setListener(ParamsCallback listener, ArrayMap<String, Object> params) {
        this.listener = listener;
        this.params = params;
    }


    private void initView(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View root = inflater.inflate(R.layout.layout_want_choose_layout, this, true);
        TextView confirm = (TextView) root.findViewById(R.ViewIds.tv_confirm);
        TextView reset = (TextView) root.findViewById(R.ViewIds.tv_reset);
        boxes = new ArrayList<>();
        selectedValues = new ArrayList<>();
        timeGroup = (RadioGroup) root.findViewById(R.ViewIds.radioGroupTime);
        typeGroup = (RadioGroup) root.findViewById(R.ViewIds.radioGroupType);
        checkLayout = (FlowLayout) root.findViewById(R.ViewIds.checkBoxGroup);
        addBox(context, "");
        addBox(context, "");
        addBox(context, "");
        confirm.setOnClickListener(this);
        reset.setOnClickListener(this);
    }

    private void addBox(Context context, String text) {
        View v = LayoutInflater.from(context).inflate(R.layout.choose_checkbox_layout, null);
        final CheckBox checkBox = (CheckBox) v.findViewById(R.ViewIds.checkBox);
        checkBox.setText(text);
        boxes.add(checkBox);
        checkLayout.addView(v);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.ViewIds.tv_confirm:
                entity = new WantedChooseEntity();
                switch (timeGroup.getCheckedRadioButtonId()) {
                    case R.ViewIds.radio_today:
                        entity.setCtime("today");
                        break;
                    case R.ViewIds.radio_week:
                        entity.setCtime("");
                        break;
                    case R.ViewIds.radio_month:
                        entity.setCtime("month");
                        break;
                }
                switch (typeGroup.getCheckedRadioButtonId()) {
                    case R.ViewIds.radio_dry:
                        entity.setLease_type("1");
                        break;
                    case R.ViewIds.radio_wet:
                        entity.setLease_type("2");
                        break;
                }
                for (int i = 0; i < boxes.size(); i++) {
                    if (boxes.get(i).isChecked()) {
                        if (boxes.get(i).getText().toString().equals("")){
                            entity.setU_is_true("1");
                        }else if (boxes.get(i).getText().toString().equals("")){
                            entity.setL_is_true("1");
                        }else if (boxes.get(i).getText().toString().equals("")){
                            entity.setClose_type("1");
                        }
                    }
                }
                params.put("w_arr", entity);
                if (listener != null) {
                    listener.onParams(params);
                }
                break;
            case R.ViewIds.tv_reset:
                resetCallback.reset();
                break;
        }
    }

    public void reset() {
        typeGroup.clearCheck();
        timeGroup.clearCheck();
        for (int i = 0; i < boxes.size(); i++) {
            if (boxes.get(i).isChecked()) {
                boxes.get(i).setChecked(false);
            }
        }
        selectedValues.clear();
    }
}
