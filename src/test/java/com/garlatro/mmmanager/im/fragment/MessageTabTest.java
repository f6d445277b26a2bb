/*
 * One Robolectric test that gives the logged-in user a lease posting and a follower. It then opens
 * MainActivity's message tab and checks that the centre's list shows the system notice, the
 * recommendation row and the interaction. Finally it taps the first three rows in turn and records
 * which screen each one starts, which fixes the order of the rows.
 */
package com.garlatro.mmmanager.im.fragment;

import android.app.Activity;
import android.widget.RadioButton;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.activity.main.MainActivity;
import com.garlatro.mmmanager.app.MMApplication;
import com.garlatro.mmmanager.host.Host;
import com.garlatro.mmmanager.mine.Session;
import com.garlatro.mmmanager.model.normal.LoginInfos;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static com.garlatro.mmmanager.mine.Session.row;
import static com.garlatro.mmmanager.mine.Session.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The message tab of MainActivity: the message centre's latest notices, and the lists its rows open. */
@RunWith(RobolectricTestRunner.class)
public class MessageTabTest {
    @BeforeClass
    public static void backend() {
        Host.startBackend();
    }

    @Test
    public void showsTheLatestNoticesAndOpensTheirLists() throws Exception {
        Session.login("张三");
        LoginInfos me = MMApplication.getInstance().getLoginInfos();
        // This release produces the system notice quoted in the check below.
        Session.call("app/v1/lease/release", "uid", me.getUid(), "title", "出租挖掘机", "price", "800");
        com.google.gson.JsonObject other = Session.otherUser("李四");
        String fan = other.get("uid").getAsString();
        // The follow produces the interaction text, which is the follower's name followed by
        // "关注了你".
        Session.call("app/v1/follow/add", "uid", fan, "othersid", me.getUid());

        MainActivity main = Host.launch(MainActivity.class, null);
        ((RadioButton) main.findViewById(R.id.rb_order)).setChecked(true);
        // Runs pending work, so the tab's list has loaded before its texts are collected.
        Host.settle();
        List<String> shown = Host.texts(main);
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("系统通知", "您发布的信息“出租挖掘机”已上线",
                "帆帆推荐", "互动消息", other.get("name").getAsString() + "关注了你")));
        List<String> opened = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            // Each tap's Intent is taken off the queue when it is read, so every pass reads only
            // the screen its own tap started.
            tap(row(main, R.id.message_center_list, i));
            // The regex keeps only the simple class name: ".im.activity.InteractionActivity"
            // becomes "InteractionActivity".
            opened.add(Shadows.shadowOf(main).getNextStartedActivity().getComponent().getShortClassName().replaceAll(".*\\.", ""));
        }
        assertEquals(Arrays.asList("SystemMessageActivity", "MecRecommendActivity", "InteractionActivity"), opened);
    }
}
