/*
 * A drop-down price filter panel: it inflates six radio buttons and gives them all one shared
 * check listener. When a button becomes checked, the listener builds a FilterRule whose price is
 * the label for that button, passes it to the registered listener and closes the hosting
 * DropDownMenu. The menu is found only through this view's tag, so the owner must store the
 * DropDownMenu as the tag for closing to happen. With no listener set, checking a button changes
 * nothing.
 */
package com.garlatro.mmmanager.view.filterview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.RadioButton;

import com.baiiu.filter.DropDownMenu;
import com.garlatro.mmmanager.R;

/**
 * 选择价格
 */
public class PriceFilterView extends FrameLayout {
    /**
     * Kept so initViews, which runs from every constructor, can build the inflater; assigned
     * before initViews is called.
     */
    Context context;
    AttributeSet attrs;

    RadioButton rbPriceEither;
    RadioButton rbPrice5;
    RadioButton rbPrice10;
    RadioButton rbPrice20;
    RadioButton rbPrice50;
    RadioButton rbPrice100;

    OnFilterRuleChangedListener onFilterRuleChangedListener;

    public OnFilterRuleChangedListener getOnFilterRuleChangedListener() {
        return onFilterRuleChangedListener;
    }

    public void setOnFilterRuleChangedListener(OnFilterRuleChangedListener onFilterRuleChangedListener) {
        this.onFilterRuleChangedListener = onFilterRuleChangedListener;
    }

    public PriceFilterView(Context context) {
        super(context);
        this.context = context;
        this.attrs = null;
        initViews();
    }

    public PriceFilterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        this.attrs = attrs;
        initViews();
    }

    public PriceFilterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        this.attrs = attrs;
        initViews();
    }

    /**
     * Must run after context is assigned, since the inflater comes from it; the listener field it
     * attaches is already initialised because field initialisers run before constructor bodies.
     */
    private void initViews() {
        LayoutInflater.from(context).inflate(R.layout.filterview_price, this);
        rbPriceEither = (RadioButton) findViewById(R.id.rb_price_either);
        rbPrice5 = (RadioButton) findViewById(R.id.rb_price_5);
        rbPrice10 = (RadioButton) findViewById(R.id.rb_price_10);
        rbPrice20 = (RadioButton) findViewById(R.id.rb_price_20);
        rbPrice50 = (RadioButton) findViewById(R.id.rb_price_50);
        rbPrice100 = (RadioButton) findViewById(R.id.rb_price_100);

        // All six buttons share one listener, which tells them apart only by view id.
        rbPriceEither.setOnCheckedChangeListener(priceCheckListener);
        rbPrice5.setOnCheckedChangeListener(priceCheckListener);
        rbPrice10.setOnCheckedChangeListener(priceCheckListener);
        rbPrice20.setOnCheckedChangeListener(priceCheckListener);
        rbPrice50.setOnCheckedChangeListener(priceCheckListener);
        rbPrice100.setOnCheckedChangeListener(priceCheckListener);
    }

    /**
     * Acts only when the tag is a DropDownMenu that is currently showing; any other tag, or none,
     * leaves things as they are.
     */
    private void closeMenu() {
        Object tag = getTag();
        if (tag != null && tag instanceof DropDownMenu) {
            DropDownMenu dropDownMenu = (DropDownMenu) tag;
            if (dropDownMenu.isShowing()) {
                dropDownMenu.close();
            }
        }
    }

    CompoundButton.OnCheckedChangeListener priceCheckListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Unchecking also fires this callback; only the checked side is handled, so each
            // selection reports a single rule.
            if (onFilterRuleChangedListener != null && isChecked) {
                FilterRule rule = new FilterRule();
                // An id outside these six cases still sends a rule, with its price left unset.
                switch (buttonView.getId()) {
                    case R.id.rb_price_either:
                        rule.setPrice("");
                        break;
                    case R.id.rb_price_5:
                        rule.setPrice("5-10万");
                        break;
                    case R.id.rb_price_10:
                        rule.setPrice("10-20万");
                        break;
                    case R.id.rb_price_20:
                        rule.setPrice("20-50万");
                        break;
                    case R.id.rb_price_50:
                        rule.setPrice("50-100万");
                        break;
                    case R.id.rb_price_100:
                        rule.setPrice("100-200万");
                        break;
                }
                // The listener is told before the menu is closed.
                onFilterRuleChangedListener.onFilterRuleChanged(rule);
                closeMenu();
            }
        }
    };
}
