/*
 * A FrameLayout that inflates the filterview_buy_other layout into itself from each constructor.
 * It loads no data, keeps no selection state and has no listener of its own.
 */
package com.garlatro.mmmanager.view.filterview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.garlatro.mmmanager.R;

public class BuyOtherFilterView extends FrameLayout {
    Context context;
    AttributeSet attrs;

    public BuyOtherFilterView(Context context) {
        super(context);
        this.context = context;
        this.attrs = attrs;
        initViews();
    }

    public BuyOtherFilterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        this.attrs = attrs;
        initViews();
    }

    public BuyOtherFilterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        this.context = context;
        this.attrs = attrs;
        initViews();
    }

    /**
     * Inflated with this view as the root, so the layout's views become children of this frame.
     */
    private void initViews() {
        LayoutInflater.from(context).inflate(R.layout.filterview_buy_other, this);
    }
}
