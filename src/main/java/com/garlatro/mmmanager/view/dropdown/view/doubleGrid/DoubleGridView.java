package com.garlatro.mmmanager.view.dropdown.view.doubleGrid;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.garlatro.mmmanager.R;

/**
 * Drop-down panel with two grids of choices (top and bottom) and a confirm button; the views are
 * bound by DoubleGridView_ViewBinding.
 */
public class DoubleGridView extends LinearLayout {

    GridViewInScrollView mTopGrid;
    GridViewInScrollView mBottomGrid;
    Button bt_confirm;

    public DoubleGridView(Context context) {
        this(context, null);
    }

    public DoubleGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.merge_filter_double_grid, this, true);
        ButterKnife.bind(this, this);
    }
}
