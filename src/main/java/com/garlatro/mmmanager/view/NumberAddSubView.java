/*
 * Builds its three cells in the constructor, in the order that lays them out left to right, and
 * keeps the count in value, which setValue mirrors into the middle cell. Clicks on the outer cells
 * reach onClick, which checks editable, changes value by one through setValue and then passes the
 * already updated value to the listener.
 */
package com.garlatro.mmmanager.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Quantity stepper: "-", the value, "+". The buttons change the value (not below 1) and report
 * the new value; with setEdit(false) the buttons do nothing.
 */
public class NumberAddSubView extends LinearLayout implements View.OnClickListener {

    private final TextView subButton;
    private final TextView valueView;
    private final TextView addButton;
    private int value = 1;
    private boolean editable = true;
    private OnButtonClickListenter onButtonClickListenter;

    public interface OnButtonClickListenter {
        void onButtonAddClick(View view, int value);

        void onButtonSubClick(View view, int value);
    }

    public NumberAddSubView(Context context) {
        this(context, null);
    }

    public NumberAddSubView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        subButton = cell("-");
        valueView = cell(String.valueOf(value));
        addButton = cell("+");
        subButton.setOnClickListener(this);
        addButton.setOnClickListener(this);
    }

    private TextView cell(String text) {
        TextView view = new TextView(getContext());
        // 30 dp turned into pixels and cut to an int; at density 2 this gives 60 px, used as the
        // minimum width and height of each cell.
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30, getResources().getDisplayMetrics());
        view.setMinWidth(size);
        view.setMinHeight(size);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.parseColor("#333333"));
        view.setText(text);
        addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        return view;
    }

    public int getValue() {
        return value;
    }

    /**
     * Takes any number, including 0 or negatives, and does not call the listener; the floor of 1
     * holds only for the minus button.
     */
    public void setValue(int value) {
        this.value = value;
        valueView.setText(String.valueOf(value));
    }

    /**
     * Disables both buttons, and onClick also checks the flag before doing anything.
     */
    public void setEdit(boolean editable) {
        this.editable = editable;
        subButton.setEnabled(editable);
        addButton.setEnabled(editable);
    }

    public void setOnButtonClickListenter(OnButtonClickListenter listener) {
        this.onButtonClickListenter = listener;
    }

    @Override
    public void onClick(View v) {
        if (!editable) {
            return;
        }
        // Compares by identity with the two cells built in the constructor.
        if (v == addButton) {
            setValue(value + 1);
            if (onButtonClickListenter != null) {
                onButtonClickListenter.onButtonAddClick(v, value);
            }
        } else if (v == subButton && value > 1) {
            setValue(value - 1);
            if (onButtonClickListenter != null) {
                onButtonClickListenter.onButtonSubClick(v, value);
            }
        }
    }
}
