/*
 * Screen that shows the mine_questions layout, sets the status bar to color_36373F and then calls
 * init, which has an empty body.
 */
package com.garlatro.mmmanager.mine.other.activity;

import android.os.Bundle;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.activity.base.BaseActivity;

public class MineQuestionsActivity extends BaseActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.mine_questions;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor(R.color.color_36373F);
        init();
    }

    private void init() {
    }
}
