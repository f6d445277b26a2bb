/*
 * Hosts a new VideoBaseFragment in the fragment_layout container, tagged with its simple class
 * name, and keeps the screen on while the window is shown.
 */
package com.garlatro.mmmanager.video.activity;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.WindowManager;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.activity.base.BaseActivity;
import com.garlatro.mmmanager.video.VideoBaseFragment;

public class VideoActivity extends BaseActivity {

    @Override
    protected void initListener() {
        super.initListener();
        //设置常亮
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        VideoBaseFragment videoBaseFragment = new VideoBaseFragment();
        FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();
        // The add and show are part of one transaction, and commit schedules it rather than
        // running it at once.
        fragmentTransaction.add(R.id.fragment_layout, videoBaseFragment, videoBaseFragment.getClass().getSimpleName());
        fragmentTransaction.show(videoBaseFragment);
        fragmentTransaction.commit();
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video;
    }
}
