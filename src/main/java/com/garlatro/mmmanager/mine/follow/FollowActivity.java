/*
 * Hosts two FollowFragment tabs, followed users at index 0 and fans at index 1, switched by a
 * radio group and displayed by hiding every added tab and showing one. The "type" extra from start
 * picks the first tab: a value equal to FollowFragment.TYPE_FOLLOW opens the follow tab, and
 * anything else, including a missing extra, opens the fans tab. After recreation, fragments are
 * found again by tag, so the same instances are reused instead of stacked.
 */
package com.garlatro.mmmanager.mine.follow;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.activity.base.BaseActivity;
import com.garlatro.mmmanager.view.titleview.CommonTitleView;

import java.util.ArrayList;

/**
 * 我的关注/我的粉丝
 */
public class FollowActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {

    @BindView(R.id.common_title_view)
    CommonTitleView mCommonTitleView;
    @BindView(R.id.activity_follow_radiogroup)
    RadioGroup radioGroup;
    @BindView(R.id.activity_follow_radiobtn_follow)
    RadioButton rbFollow;
    @BindView(R.id.activity_follow_radiobtn_fans)
    RadioButton rbFans;

    FragmentManager fragmentManager;
    ArrayList<FollowFragment> fragments;

    /**
     * Passes the tab choice as the "type" extra, which initListener reads back.
     */
    public static void start(Context context, String type) {
        Intent intent = new Intent(context, FollowActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    /**
     * Status strings compared with each list item's status in FollowFragment, where "0" leads to a
     * follow request and "1" or "2" to an unfollow confirmation.
     */
    public static class FollowStatus {
        public static final String VALUE_0 = "0";
        public static final String VALUE_1 = "1";
        public static final String VALUE_2 = "2";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_follow;
    }

    @Override
    protected void initListener() {
        fragmentManager = getSupportFragmentManager();
        initFragments();

        String type = getIntent().getStringExtra("type");
        if (FollowFragment.TYPE_FOLLOW.equals(type)) {
            showFragment(0);
            rbFollow.setChecked(true);
        } else {
            showFragment(1);
            rbFans.setChecked(true);
        }
        // The listener is registered after the initial setChecked call so that call does not run
        // onCheckedChanged; the title is therefore changed only by later taps.
        radioGroup.setOnCheckedChangeListener(this);
    }

    private void initFragments(){
        fragments =  new ArrayList<>();
        Fragment follow = fragmentManager.findFragmentByTag("follow_tab_0");
        Fragment fans = fragmentManager.findFragmentByTag("follow_tab_1");
        fragments.add(follow != null ? (FollowFragment) follow : FollowFragment.newInstance(FollowFragment.TYPE_FOLLOW));
        fragments.add(fans != null ? (FollowFragment) fans : FollowFragment.newInstance(FollowFragment.TYPE_FANS));
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId){
            case R.id.activity_follow_radiobtn_follow:
                mCommonTitleView.setTitleText("我的关注");
                showFragment(0);
                break;
            case R.id.activity_follow_radiobtn_fans:
                mCommonTitleView.setTitleText("我的粉丝");
                showFragment(1);
                break;
        }
    }
    private void showFragment(int pos){
        // Returns without starting a transaction if the list is not built yet or pos is past its
        // end.
        if (fragments == null || pos >= fragments.size()) {
            return;
        }
        FragmentTransaction ft = fragmentManager.beginTransaction();
        int size = fragments.size();
        for (int i = 0; i < size; i++) {
            Fragment fragment = fragments.get(i);
            if (fragment.isAdded()) {
                ft.hide(fragment);
            }
        }
        Fragment showFragment = fragments.get(pos);
        if (!showFragment.isAdded()) {
            // The tag is "follow_tab_" plus the index, e.g. "follow_tab_1" for fans, which is what
            // initFragments looks up.
            ft.add(R.id.activity_follow_framelayout, showFragment, "follow_tab_" + pos);
        }
        ft.show(showFragment);
        // commit schedules the transaction rather than running it at once.
        ft.commit();
    }
}
