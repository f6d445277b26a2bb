/*
 * A rent-wanted filter panel made of two radio groups and three check boxes, all created during
 * inflation. On confirm it builds a WantedChooseEntity, stores it under "w_arr" in the caller's
 * parameter map, and passes the map to a ParamsCallback. No options are loaded from a server. The
 * reset button only notifies a ResetCallBack, whose owner calls reset() to clear the controls.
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
import com.garlatro.mmmanager.homepage.search.FlowLayout;

import callback.ParamsCallback;
import com.garlatro.mmmanager.homepage.lease.callback.ResetCallBack;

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

    private ResetCallBack resetCallback;

    public WantChooseLayout(Context context, ResetCallBack l) {
        this(context, null,l);
    }

    public WantChooseLayout(Context context, AttributeSet attrs,ResetCallBack l) {
        this(context, attrs, -1,l);
    }

    public WantChooseLayout(Context context, AttributeSet attrs, int defStyleAttr,ResetCallBack l) {
        super(context, attrs, defStyleAttr);
        this.resetCallback = l;
        initView(context);
    }

    /**
     * The caller's map is changed in place on each confirm and handed back to the listener.
     */
    public void setListener(ParamsCallback listener, ArrayMap<String, Object> params) {
        this.listener = listener;
        this.params = params;
    }


    private void initView(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // With attachToRoot true, the content is added under this layout, so root is this view.
        View root = inflater.inflate(R.layout.layout_want_choose_layout, this, true);
        TextView confirm = (TextView) root.findViewById(R.id.tv_confirm);
        TextView reset = (TextView) root.findViewById(R.id.tv_reset);
        boxes = new ArrayList<>();
        selectedValues = new ArrayList<>();
        timeGroup = (RadioGroup) root.findViewById(R.id.radioGroupTime);
        typeGroup = (RadioGroup) root.findViewById(R.id.radioGroupType);
        checkLayout = (FlowLayout) root.findViewById(R.id.checkBoxGroup);
        // Boxes are added in this order, and confirm tells them apart only by their label text.
        addBox(context, "");
        addBox(context, "");
        addBox(context, "");
        confirm.setOnClickListener(this);
        reset.setOnClickListener(this);
    }

    private void addBox(Context context, String text) {
        // With a null parent, the item's root layout attributes are dropped and addView supplies
        // default layout params.
        View v = LayoutInflater.from(context).inflate(R.layout.choose_checkbox_layout, null);
        final CheckBox checkBox = (CheckBox) v.findViewById(R.id.checkBox);
        checkBox.setText(text);
        boxes.add(checkBox);
        checkLayout.addView(v);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_confirm:
                // A new entity on each confirm, so earlier choices don't leak into this one.
                entity = new WantedChooseEntity();
                // No checked button gives -1, which matches no case and leaves ctime unset.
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
                // Dry maps to "1" and wet to "2", the same codes LeaseChooseLayout sends.
                switch (typeGroup.getCheckedRadioButtonId()) {
                    case R.id.radio_dry:
                        entity.setLease_type("1");
                        break;
                    case R.id.radio_wet:
                        entity.setLease_type("2");
                        break;
                }
                // For each checked box, the first branch whose label comparison matches sets one
                // field; unchecked boxes leave their fields unset rather than "0".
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
                // params must already be supplied through setListener; this replaces any earlier
                // "w_arr" entry.
                params.put("w_arr", entity);
                if (listener != null) {
                    listener.onParams(params);
                }
                break;
            case R.id.tv_reset:
                // Only notifies the owner, which is expected to call reset().
                resetCallback.reset();
                break;
        }
    }

    /**
     * Clears both radio groups and unchecks every box in the list.
     */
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
