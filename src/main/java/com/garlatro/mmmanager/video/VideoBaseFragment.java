/*
 * Switches one container between a VideoFragment and a LiveListFragment using two tab buttons
 * under a status-bar-padded title bar. Both fragments are added to R.id.video_layout through
 * getFragmentManager(), and instances already held under their class-name tags are reused.
 * Switching tabs only shows one fragment and hides the other, so neither is recreated and the
 * hidden one keeps its state. currentFragment records which one is visible so that tapping the
 * active tab does nothing.
 */
package com.garlatro.mmmanager.video;

import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garlatro.library.util.DensityUtils;
import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.activity.base.BaseFragment;

public class VideoBaseFragment extends BaseFragment {

    @BindView(R.id.titleView)
    RelativeLayout mTitleView;
    @BindView(R.id.video_btn)
    TextView videoBtn;
    @BindView(R.id.live_btn)
    TextView liveBtn;

    Fragment currentFragment;
    LiveListFragment liveListFragment;
    VideoFragment videoFragment;

    @Override
    protected int getLayoutId() {
        return R.layout.video_base_fragment;
    }

    @Override
    protected void initView(View v) {
        super.initView(v);
        mTitleView.setPadding(0, DensityUtils.getStatusBarHeight(getContext()), 0, 0);
        initFragments();
    }

    private void initFragments() {
        // Tags are looked up in the same manager the fragments were added to, so a re-created
        // instance finds its earlier fragments.
        FragmentManager manager = getFragmentManager();
        FragmentTransaction trans = manager.beginTransaction();
        videoFragment = (VideoFragment) manager.findFragmentByTag(VideoFragment.class.getSimpleName());
        if (videoFragment == null) {
            videoFragment = VideoFragment.newDefaultInstance();
            trans.add(R.id.video_layout, videoFragment, videoFragment.getClass().getSimpleName());
        }
        //直播列表
        liveListFragment = (LiveListFragment) manager.findFragmentByTag(LiveListFragment.class.getSimpleName());
        if (liveListFragment == null) {
            liveListFragment = new LiveListFragment();
            trans.add(R.id.video_layout, liveListFragment, liveListFragment.getClass().getSimpleName());
        }

        // The video tab starts visible and the live list starts hidden.
        currentFragment = videoFragment;
        trans.show(videoFragment);
        trans.hide(liveListFragment);
        trans.commit();
    }

    @OnClick({R.id.btn_back, R.id.live_btn, R.id.video_btn})
    public void onClick(View v) {
        // A transaction is begun for every tap, but only the two tab branches commit it.
        FragmentTransaction trans = getFragmentManager().beginTransaction();
        switch (v.getId()) {
            case R.id.btn_back:
                break;
            case R.id.video_btn:
                // Tapping the already visible tab returns before any style change or commit.
                if (currentFragment == videoFragment) {
                    return;
                }
                currentFragment = videoFragment;
                // The selected tab gets the white background drawable and #48AE28 text. The other
                // gets white text and no background.
                videoBtn.setBackgroundResource(R.drawable.video_btn_bg_white);
                videoBtn.setTextColor(Color.parseColor("#48AE28"));
                liveBtn.setTextColor(Color.WHITE);
                // Resource ID 0 removes the background.
                liveBtn.setBackgroundResource(0);
                trans.show(videoFragment);
                trans.hide(liveListFragment);
                trans.commit();
                break;
            case R.id.live_btn:
                if (currentFragment == liveListFragment) {
                    return;
                }
                currentFragment = liveListFragment;
                videoBtn.setBackgroundResource(0);
                liveBtn.setBackgroundResource(R.drawable.video_btn_bg_white);
                videoBtn.setTextColor(Color.WHITE);
                liveBtn.setTextColor(Color.parseColor("#48AE28"));
                trans.show(liveListFragment);
                trans.hide(videoFragment);
                trans.commit();
                break;
        }
    }
}
