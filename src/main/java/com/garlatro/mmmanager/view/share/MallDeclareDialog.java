/*
 * Shows a bottom sheet dialog pinned to the bottom of the screen at a fixed height. The
 * constructor sets the content and keeps the window. onCreate wires the four option views to this
 * listener and sizes the window. show() then expands the sheet through a behavior that is looked
 * up once and cached.
 */
package com.garlatro.mmmanager.view.share;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.garlatro.mmmanager.util.DensityUtil;
import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.app.MMApplication;

/**
 * Bottom sheet dialog showing the declare options of a mall item.
 */

public class MallDeclareDialog extends BottomSheetDialog implements View.OnClickListener {

    /**
     * Stays null until getBottomSheetBehavior finds the sheet view, then is reused on later calls.
     */
    private BottomSheetBehavior bottomSheetBehavior;

    private Window window;

    public MallDeclareDialog(@NonNull Context context) {
        super(context);
        setContentView(R.layout.diaolg_mall_declare);

        // Kept for setWindowHeight and the bottom sheet lookup, which both need the dialog's
        // window.
        window = getWindow();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView close = (TextView) findViewById(R.id.tv_declare_close);
        TextView config = (TextView) findViewById(R.id.tv_declare_config);
        TextView sales = (TextView) findViewById(R.id.tv_declare_rsales);
        TextView quality = (TextView) findViewById(R.id.tv_declare_quality);

        close.setOnClickListener(this);
        config.setOnClickListener(this);
        sales.setOnClickListener(this);
        quality.setOnClickListener(this);

        // The height comes from DensityUtil for 300 dp; a result of 0 or less leaves the window
        // size untouched.
        setWindowHeight(DensityUtil.dp2px(MMApplication.getContext(), 300.0F));
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Only the close view has an action; clicks on config, sales and quality fall to default
        // and do nothing.
        switch (id) {
            case R.id.tv_declare_close:
                dismiss();
                break;
            default:
                break;
        }
    }

    private void setWindowHeight(int dialogHeight) {
        if (dialogHeight > 0) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, dialogHeight);
            window.setGravity(Gravity.BOTTOM);
        }
    }

    private BottomSheetBehavior getBottomSheetBehavior() {
        if (bottomSheetBehavior != null)
            return bottomSheetBehavior;

        // design_bottom_sheet is the container BottomSheetDialog puts the content in; if it is not
        // found, null is returned and nothing is cached.
        final View view = window.findViewById(R.id.design_bottom_sheet);
        if (view == null) {
            return null;
        }

        bottomSheetBehavior = BottomSheetBehavior.from(view);
        return bottomSheetBehavior;
    }

    @Override
    public void show() {
        super.show();
        // This runs after super.show(), so the sheet view exists. STATE_EXPANDED opens the sheet
        // fully rather than at its peek height.
        if (getBottomSheetBehavior() != null)
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }
}
