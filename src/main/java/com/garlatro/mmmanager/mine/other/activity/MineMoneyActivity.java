/*
 * Screen that shows the mine_money layout through BaseActivity and adds nothing to the base setup.
 */
package com.garlatro.mmmanager.mine.other.activity;

import android.os.Bundle;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.activity.base.BaseActivity;

public class MineMoneyActivity extends BaseActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.mine_money;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);



    }
}
