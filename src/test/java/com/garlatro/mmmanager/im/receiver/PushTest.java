/*
 * Robolectric tests that send the broadcasts JPush and the IM push library deliver, then check
 * what the app's receivers start or count. opened builds a notification-opened broadcast carrying
 * a JSON extra, runs the main looper so a receiver handles it, and returns the Intent started from
 * the application. The tests cover the screen each "target" value picks, the way back from a
 * pushed screen, a link target, and the badge count after an arrived message.
 */
package com.garlatro.mmmanager.im.receiver;

import android.app.Application;
import android.content.Intent;

import com.garlatro.mmmanager.activity.main.MainActivity;
import com.garlatro.mmmanager.host.Host;
import com.garlatro.mmmanager.im.activity.InteractionActivity;
import com.garlatro.mmmanager.im.activity.MecRecommendActivity;
import com.garlatro.mmmanager.mine.Session;
import com.garlatro.mmmanager.util.BadgeCountStore;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import cn.jpush.android.api.JPushInterface;

import static org.junit.Assert.assertEquals;

/** Push: an opened JPush notification opens the screen its target names; an IM push counts on the badge. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {
    @BeforeClass
    public static void backend() {
        Host.startBackend();
    }

    private static Intent opened(String extra) {
        Application app = RuntimeEnvironment.getApplication();
        // Only the JSON extra varies between calls; the alert text and the category (the app's
        // package name) stay fixed.
        app.sendBroadcast(new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED).addCategory(app.getPackageName())
                .putExtra(JPushInterface.EXTRA_EXTRA, extra).putExtra(JPushInterface.EXTRA_ALERT, "新消息"));
        // Broadcast receivers run on the main looper, so it must run before any started Intent can
        // be read.
        ShadowLooper.idleMainLooper();
        // The receiver starts screens from the application, so the Intent is read from the
        // application's shadow.
        return Shadows.shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void openedNotificationOpensTheScreenItsTargetNames() throws Exception {
        Session.login("张三");
        List<String> screens = new ArrayList<>();
        // Three named targets and an empty object. The empty object has no target, and the
        // expected list shows that it falls back to MainActivity.
        for (String extra : new String[]{"{\"target\":\"system\"}", "{\"target\":\"follow\"}", "{\"target\":\"lease\"}", "{}"}) {
            screens.add(opened(extra).getComponent().getShortClassName().replaceAll(".*\\.", ""));
        }
        assertEquals(Arrays.asList("SystemMessageActivity", "InteractionActivity", "MecRecommendActivity", "MainActivity"), screens);

        // leaving a screen a push opened goes to the message tab
        InteractionActivity interactions = Host.launch(InteractionActivity.class, opened("{\"target\":\"follow\"}"));
        // Finishing a screen that a push opened starts MainActivity with flag "im", instead of
        // just closing.
        interactions.finish();
        Intent back = Shadows.shadowOf(interactions).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), back.getComponent().getClassName());
        assertEquals("im", back.getStringExtra("flag"));
    }

    @Test
    public void aLinkPushWhoseAddressHoldsLiveOpensTheLink() throws Exception {
        Session.login("张三");
        Intent news = opened("{\"target\":\"link|https%3A%2F%2Fnews.example%2Fdelivery\"}");
        assertEquals("https://news.example/delivery", news.getStringExtra("url"));
    }

    @Test
    public void leavingTheRecommendationsAPushOpenedGoesToTheMessageTab() throws Exception {
        Session.login("张三");
        // The same way back as for interactions, here for the recommendations screen that a
        // "lease" target opens.
        MecRecommendActivity recommendations = Host.launch(MecRecommendActivity.class, opened("{\"target\":\"lease\"}"));
        recommendations.finish();
        Intent back = Shadows.shadowOf(recommendations).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), back.getComponent().getClassName());
        assertEquals("im", back.getStringExtra("flag"));
    }

    @Test
    public void arrivedImPushesCountOnTheBadge() {
        // The count is read first, so the check holds whatever earlier tests left on the badge.
        int before = BadgeCountStore.getCount();
        // One arrived broadcast with a sender name and pushFlag "false" must raise the count by
        // exactly one.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("io.rong.push.intent.MESSAGE_ARRIVED")
                .putExtra("senderName", "李四").putExtra("pushFlag", "false"));
        ShadowLooper.idleMainLooper();
        assertEquals(before + 1, BadgeCountStore.getCount());
    }
}
