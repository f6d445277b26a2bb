/*
 * Date picker variant that supplies its own panel and wheel layouts through both layout hooks.
 */
package com.garlatro.hammerpickerview;

import android.content.Context;

public class DefaultDatePicker extends DatePicker {

    public DefaultDatePicker(Context context) {
        super(context);
    }

    protected int getLayoutId(){
        return R.layout.pick_picker_layout;
    }

    protected int getWheelLayoutId(){
        return R.layout.pick_wheel_view;
    }
}
