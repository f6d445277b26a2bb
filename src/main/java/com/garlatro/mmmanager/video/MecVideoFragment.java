/*
 * Hosts one VideoFragment inside this fragment's own child fragment manager, below a title bar
 * that is pushed down by the status bar height. On re-creation, the fragment manager may already
 * hold a VideoFragment under its class-name tag. That instance is reused and shown instead of
 * adding a second copy to the same container.
 */
package com.garlatro.mmmanager.video;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.garlatro.library.util.DensityUtils;
import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.activity.base.BaseFragment;

public class MecVideoFragment extends BaseFragment {

    Fragment currentFragment;
    VideoFragment videoFragment;
    @BindView(R.id.titleView)
    RelativeLayout mTitleView;

    @Override
    protected int getLayoutId() {
        return R.layout.mec_video;
    }

    @Override
    protected void initView(View v) {
        super.initView(v);
        // Top padding equal to the status bar height keeps the title content below the status bar.
        mTitleView.setPadding(0, DensityUtils.getStatusBarHeight(getContext()), 0, 0);
        initVideoFragment();
    }

    private void initVideoFragment() {
        FragmentManager manager = getChildFragmentManager();
        FragmentTransaction trans = manager.beginTransaction();
        // The lookup uses the same tag as the add below, so a restored instance is found and not
        // added again.
        videoFragment = (VideoFragment) manager.findFragmentByTag(VideoFragment.class.getSimpleName());
        if (videoFragment == null) {
            videoFragment = VideoFragment.newDefaultInstance();
            trans.add(R.id.video_layout, videoFragment, videoFragment.getClass().getSimpleName());
        }
        // currentFragment is set here but not read anywhere in this class.
        currentFragment = videoFragment;
        trans.show(videoFragment);
        trans.commit();
    }
}
