/*
 * Hosts two pages in a ViewPager, a VideoFragment at index 0 and a PlayBackFragment at index 1,
 * with tabs and an edit button that toggles the current page's edit mode. isEditing and
 * editPosition are shared state: onClick sets them when a page enters edit mode and resets them to
 * false and -1 on exit. onPageSelected reads them to pull the pager back when the user swipes away
 * from the page being edited. exitEditMode leaves edit mode by simulating a tap on the edit
 * button, so the same onClick path runs. Fragments are fetched from the fragment manager by tag,
 * not from the list.
 */
package com.garlatro.mmmanager.mine.other.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.activity.base.BaseActivity;
import com.garlatro.mmmanager.mine.other.adapter.VideoFragmentPageAdapter;
import com.garlatro.mmmanager.mine.other.fragment.PlayBackFragment;
import com.garlatro.mmmanager.util.ToastUtil;
import com.garlatro.mmmanager.video.VideoFragment;
import com.garlatro.mmmanager.view.MecTabLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * desc: 我的视频界面
 */

public class MineVideoActivity extends BaseActivity implements ViewPager.OnPageChangeListener {
    @BindView(R.id.btn_back)
    ImageView mBtnBack;
    @BindView(R.id.tab_layout)
    MecTabLayout mTabLayout;
    @BindView(R.id.btn_edit)
    TextView mBtnEdit;
    @BindView(R.id.viewPager)
    ViewPager mViewPager;
    /**
     * Created in onCreate and put in the list. onClick declares a local of the same name taken
     * from the fragment manager, and that local is the one it edits.
     */
    private VideoFragment videoFragment;
    private List<Fragment> fragments;
    private boolean isEditing;
    private static final String TAG = "MineVideoActivity";
    /**
     * -1 means no page is being edited. Otherwise it holds the index of the page in edit mode and
     * means something only while isEditing is true.
     */
    private int editPosition = -1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mine_video;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        videoFragment = VideoFragment.newInstance(1);
        initFragments();
        // A limit of 1 with only two pages keeps both fragments alive whichever page is shown.
        mViewPager.setOffscreenPageLimit(1);
        // Titles come from a string array, matched by position with the fragment list built in
        // initFragments.
        mViewPager.setAdapter(new VideoFragmentPageAdapter(getSupportFragmentManager(), fragments, getResources().getStringArray(R.array.my_video_array)));
        mTabLayout.setTabMarginDip(30);
        mTabLayout.setupWithViewPager(mViewPager);
        mViewPager.addOnPageChangeListener(this);

    }


    private void initFragments() {
        fragments = new ArrayList<>();
        fragments.add(videoFragment);
        fragments.add(new PlayBackFragment());
    }

    /**
     * 对点击事件的统一处理
     *
     * @param view
     */
    @OnClick({R.id.btn_back, R.id.btn_edit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_edit:
                //当前位置，我的视频0  我的回放1  ...
                int currentPosition = mViewPager.getCurrentItem();
                switch (currentPosition) {
                    case 0:
                        // The cast depends on index 0 holding a VideoFragment, as initFragments
                        // arranges. The lookup by tag returns null if the pager has not yet added
                        // that fragment.
                        final VideoFragment videoFragment = (VideoFragment) getFragment(currentPosition);
                        if (!isEditing) {
                            //如果我的视频数量为0，弹出提示语
                            if (videoFragment.getVideoCount() == 0) {
                                ToastUtil.showToast("请先发布视频");
                                return;
                            }
                            videoFragment.enterEditMode();
                            mBtnEdit.setText("完成");
                            //禁用tabLayout
                            mTabLayout.setClickable(false);
                            isEditing = true;
                            // Recording the page lets onPageSelected return the pager here after a
                            // swipe away.
                            editPosition = currentPosition;
                        } else {
                            videoFragment.exitEditMode();
                            mBtnEdit.setText("编辑");//返回编辑
                            //以下操作允许滑动
                            mTabLayout.setClickable(true);
                            isEditing = false;
                            editPosition = -1;
                        }
                        break;
                    case 1:
                        final PlayBackFragment playBackFragment = (PlayBackFragment) getFragment(currentPosition);
                        if (!isEditing) {
                            //如果我的回放数量为0，弹出提示语
                            if (playBackFragment.getItemCount() == 0) {
                                ToastUtil.showToast("请先开启直播");
                                return;
                            }
                            playBackFragment.enterEditMode();
                            mBtnEdit.setText("完成");
                            //禁用tabLayout
                            mTabLayout.setClickable(false);
                            isEditing = true;
                            editPosition = currentPosition;
                        } else {
                            playBackFragment.exitEditMode();
                            mBtnEdit.setText("编辑");//返回编辑
                            //以下操作允许滑动
                            mTabLayout.setClickable(true);
                            isEditing = false;
                            editPosition = -1;
                        }
                        break;
                }

                break;
        }
    }

    /**
     * 处于编辑模式时，退出编辑模式
     */
    public void exitEditMode() {
        // Does nothing outside edit mode. Inside it, performClick runs onClick, which toggles the
        // fragment at the pager's current item and resets both state fields.
        if (isEditing) {
            mBtnEdit.performClick();
        }
    }

    /**
     * 滑动过程中，回调
     *
     * @param position             当前的position
     * @param positionOffset       偏移量为0-1 ；
     * @param positionOffsetPixels 偏移的像素值；
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    /**
     * @param position 滑动停止后，position停留的索引值 0-1
     */
    @Override
    public void onPageSelected(int position) {
        // Acts only while editing and only for a page other than the edited one. For example,
        // editing page 0 and swiping to 1 shows the toast. About 100 ms later setCurrentItem(0)
        // fires onPageSelected(0), which matches editPosition and does nothing.
        if (isEditing && position != editPosition) {
            Log.i(TAG, "onPageSelected: position= " + position);
            Log.i(TAG, "onPageSelected: currentEditPosition= " + editPosition);
            ToastUtil.showToast("请先退出编辑模式");
            // TimerTask runs on the Timer's own thread, so the pager change is posted back with
            // runOnUiThread.
            final Timer timer = new Timer();
            TimerTask timerTask = new TimerTask() {
                public void run() {
                    timer.cancel();
                    runOnUiThread(new Runnable() {
                        public void run() {
                            // editPosition is read when the task runs, not when it was scheduled.
                            mViewPager.setCurrentItem(editPosition);
                        }
                    });
                }
            };
            // The swipe that fired this callback gets 100 ms before the pager is moved back.
            timer.schedule(timerTask, 100); //延时100ms
        }
    }

    /**
     * @param state value：1.ViewPager.SCROLL_STATE_DRAGGING； 意义：手指正在拖拽的状态
     *              value：2.ViewPager.SCROLL_STATE_SETTLING； 意义：手指离开屏幕自动滚动状态
     *              value :0 . ViewPager.SCROLL_STATE_IDLE ; 意义： 空闲状态
     */
    @Override
    public void onPageScrollStateChanged(int state) {

    }


    //根据位置获取ViewPager中的Fragment
    public Fragment getFragment(int position) {
        // The tag has the form android:switcher:<pager id>:<position>. A fragment is found only if
        // the adapter added it under exactly that tag; otherwise the result is null.
        return getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewPager + ":" + position);
    }

    /**
     * Returns the same view that onClick updates. Changing its text elsewhere does not change
     * isEditing.
     */
    public TextView getEditButton() {
        return mBtnEdit;
    }
}
