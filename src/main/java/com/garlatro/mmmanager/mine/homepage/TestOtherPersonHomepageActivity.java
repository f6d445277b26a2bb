/*
 * Screen that only supplies activity_test_other_person_homepage as its layout and leaves all
 * creation work to BaseActivity's onCreate.
 */
package com.garlatro.mmmanager.mine.homepage;

import android.os.Bundle;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.activity.base.BaseActivity;

public class TestOtherPersonHomepageActivity extends  BaseActivity{

    @Override
    protected int getLayoutId() {
        return R.layout.activity_test_other_person_homepage;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

    }
}
