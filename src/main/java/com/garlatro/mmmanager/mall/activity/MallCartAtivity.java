/*
 * Hosts the mall cart as a MallCartFragment in the fragment_showcart container; onCreate swaps in
 * a new fragment instance with replace and commits the transaction, so the activity itself only
 * supplies the layout and the status bar color.
 */
package com.garlatro.mmmanager.mall.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.activity.base.BaseActivity;
import com.garlatro.mmmanager.mall.fragment.MallCartFragment;

public class MallCartAtivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mallcart;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor(R.color.color_36373F);
        FragmentManager manager=getSupportFragmentManager();
        FragmentTransaction ft=manager.beginTransaction();
        MallCartFragment cartFragment=MallCartFragment.newInstance();
        ft.replace(R.id.fragment_showcart,cartFragment);
        ft.commit();
    }
}
