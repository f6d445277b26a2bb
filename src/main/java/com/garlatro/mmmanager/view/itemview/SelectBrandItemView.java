/*
 * Inflates a brand name label with a delete button into itself, and keeps a brand id and a list
 * position for the caller to read back. setText both shows the name and moves the delete button so
 * it straddles the label's right edge. Click listeners set on this view go only to that button.
 */
package com.garlatro.mmmanager.view.itemview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garlatro.mmmanager.R;

/**
 * @Description: SelectBrandItemView
 */
public class SelectBrandItemView extends FrameLayout {

    private int positionInRecyclerView;
    private String brandId;
    private Context context;
    private AttributeSet attrs;

    private TextView nameView;
    private ImageButton deleteButton;

    public SelectBrandItemView(Context context) {
        super(context);
        this.context = context;
        attrs = null;
        initViews();
    }

    public SelectBrandItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        this.attrs = attrs;
        initViews();
    }

    public SelectBrandItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        this.attrs = attrs;
        initViews();
    }


    /**
     * Inflated with this view as the root, so the children become its own. Every constructor calls
     * this before returning, so nameView and deleteButton exist before any setter runs.
     */
    private void initViews() {
        View view = LayoutInflater.from(context).inflate(R.layout.itemview_select_brand, this);
        nameView = (TextView) view.findViewById(R.id.tv_name);
        deleteButton = (ImageButton) view.findViewById(R.id.ib_delete);
    }

    public int getPositionInRecyclerView() {
        return positionInRecyclerView;
    }

    public void setPositionInRecyclerView(int positionInRecyclerView) {
        this.positionInRecyclerView = positionInRecyclerView;
    }

    public void setText(String text) {
        nameView.setText(text);

        // Zero measure specs mean an unspecified size, so each view is measured at the width its
        // content wants, including the text just set.
        measureChild(nameView, 0, 0);
        measureChild(deleteButton, 0, 0);

        // The button's left margin is the label width minus half the button width: a 200 px label
        // and a 40 px button give 180, placing the button from 180 to 220, centred on x = 200.
        int nameWidth = nameView.getMeasuredWidth();
        int ibWidth = deleteButton.getMeasuredWidth();

        ((RelativeLayout.LayoutParams) deleteButton.getLayoutParams())
                .setMargins(nameWidth - ibWidth / 2, 0, 0, 0);
    }

    public String getText() {
        return nameView.getText().toString();
    }

    public String getBrandId() {
        return brandId;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    /**
     * Redirects the whole view's click listener to the delete button, so taps elsewhere on the
     * item do not reach it.
     */
    @Override
    public void setOnClickListener(OnClickListener onClickListener) {
        deleteButton.setOnClickListener(onClickListener);
    }
}
