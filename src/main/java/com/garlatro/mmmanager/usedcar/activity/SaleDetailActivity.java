/*
 * Declares an activity whose getContentView supplies layout id 0 and nothing else.
 */
package com.garlatro.mmmanager.usedcar.activity;

import com.garlatro.mmmanager.activity.base.BaseActivity;

public class SaleDetailActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return 0;
    }

}
