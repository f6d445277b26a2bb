/*
 * Checks the mine tab of MainActivity, once for a logged-in user and once for a reset session.
 * mineTab opens the tab. opened clicks each given view in turn and records which activity it
 * started, so one assertion compares the whole ordered list of destinations. The logged-in test
 * first makes a second user follow the current one, so the fan count is one.
 */
package com.garlatro.mmmanager.mine.other.fragment;

import android.app.Activity;
import android.widget.RadioButton;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.activity.main.MainActivity;
import com.garlatro.mmmanager.app.MMApplication;
import com.garlatro.mmmanager.host.Host;
import com.garlatro.mmmanager.mine.Session;
import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static com.garlatro.mmmanager.mine.Session.text;
import static org.junit.Assert.assertEquals;

/** The mine tab of MainActivity: who is logged in, their counts, and where its entries lead. */
@RunWith(RobolectricTestRunner.class)
public class MineTabTest {
    @BeforeClass
    public static void backend() {
        Host.startBackend();
    }

    /**
     * Launches MainActivity and switches to the mine tab by checking its radio button, then
     * settles so the tab's loads finish.
     */
    private static MainActivity mineTab() {
        MainActivity main = Host.launch(MainActivity.class, null);
        ((RadioButton) main.findViewById(R.id.rb_mine)).setChecked(true);
        Host.settle();
        return main;
    }

    /**
     * Clicks each id in order on the same activity and collects the class name of the activity
     * that click started. The regex strips everything up to the last dot, so
     * ".mine.FollowActivity" becomes "FollowActivity". Every click must start an activity;
     * otherwise getNextStartedActivity returns null and the call throws.
     */
    private static List<String> opened(Activity a, int... ids) {
        List<String> out = new ArrayList<>();
        for (int id : ids) {
            a.findViewById(id).performClick();
            Host.settle();
            out.add(Shadows.shadowOf(a).getNextStartedActivity().getComponent().getShortClassName().replaceAll(".*\\.", ""));
        }
        return out;
    }

    @Test
    public void showsTheUserWithFollowAndFansCountsAndOpensItsEntries() throws Exception {
        Session.login("张三");
        String uid = MMApplication.getInstance().getLoginInfos().getUid();
        JsonObject fan = Session.otherUser("李四");
        // The second user follows the logged-in uid through the API, which gives the fan count of
        // one checked below.
        Session.call("app/v1/follow/add", "uid", fan.get("uid").getAsString(), "token", fan.get("token").getAsString(), "othersid", uid);

        MainActivity main = mineTab();
        assertEquals("张三", Session.mineText(main, R.id.tv_name));
        assertEquals("0", text(main, R.id.tv_follow_number));
        assertEquals("1", text(main, R.id.tv_fans_number));
        assertEquals("未认证", text(main, R.id.tv_verify));
        // The follow and fans entries share one activity, so FollowActivity appears twice.
        assertEquals(Arrays.asList("FollowActivity", "FollowActivity", "MineAddressActivity", "MineAdviceActivity",
                        "SettingMainActivity", "InviteFriendsWebActivity", "MineVerifyActivity", "MinePersonalHomepageActivity"),
                opened(main, R.id.btn_attention, R.id.btn_fans, R.id.btn_address, R.id.btn_advice,
                        R.id.tv_setting, R.id.btn_invite_friends, R.id.tv_verify, R.id.iv_portrait));
    }

    @Test
    public void loggedOutEntriesAskForALogin() throws Exception {
        Session.fresh();
        MainActivity main = mineTab();
        assertEquals("0", text(main, R.id.tv_release_quantity));
        // Each entry tried without a login opens the login screen instead of its own.
        assertEquals(Arrays.asList("LoginActivity", "LoginActivity", "LoginActivity"),
                opened(main, R.id.btn_login, R.id.btn_address, R.id.btn_attention));
    }
}
