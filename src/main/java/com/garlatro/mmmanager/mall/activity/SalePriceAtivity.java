/*
 * A screen based on BaseActivity that gives the base class a layout id and adds nothing of its own
 * when created.
 */
package com.garlatro.mmmanager.mall.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.garlatro.mmmanager.activity.base.BaseActivity;

public class SalePriceAtivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

}
