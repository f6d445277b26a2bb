/*
 * Tests the follow and fan lists of FollowActivity, reached from MainActivity's mine tab or built
 * directly by Robolectric from an intent. Each test logs in a new user on the app's own screens
 * through Session.login. Other users made by Session.otherUser act on the backend through
 * Session.call, as another phone would. The activity keeps its two list fragments in its fragments
 * field, index 0 for follows and 1 for fans, and tests read a list through that fragment's view.
 * rbFollow and rbFans switch between the two lists.
 */
package com.garlatro.mmmanager.mine.follow;

import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.activity.main.MainActivity;
import com.garlatro.mmmanager.app.MMApplication;
import com.garlatro.mmmanager.host.Host;
import com.garlatro.mmmanager.mine.Session;
import com.garlatro.mmmanager.mine.homepage.OtherPersonalHomepageActivity;
import com.garlatro.mmmanager.model.normal.LoginInfos;
import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import static com.garlatro.mmmanager.mine.Session.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** My follows and fans (mine tab): the two lists, following a fan back, a row opening the person's homepage. */
@RunWith(RobolectricTestRunner.class)
public class FollowTest {
    @BeforeClass
    public static void backend() {
        Host.startBackend();
    }

    private static FollowActivity open(int entry) throws Exception {
        MainActivity main = Host.launch(MainActivity.class, null);
        ((RadioButton) main.findViewById(R.id.rb_mine)).setChecked(true);
        Host.settle();
        tap(main, entry);
        // Both entry buttons used here start FollowActivity, so the followed activity is cast to
        // it.
        return (FollowActivity) Host.follow(main);
    }

    private static View shown(FollowActivity a, int tab) {
        // The fragment's own view is used rather than the activity's, so rows of the other list
        // are not mixed in.
        return a.fragments.get(tab).getView();
    }

    @Test
    public void followsAndFansAreListedAndAFanIsFollowedBack() throws Exception {
        Session.login("张三");
        LoginInfos me = MMApplication.getInstance().getLoginInfos();
        JsonObject fan = Session.otherUser("李四");
        JsonObject star = Session.otherUser("王五");
        Session.call("app/v1/follow/add", "uid", fan.get("uid").getAsString(), "othersid", me.getUid());
        Session.call("app/v1/follow/add", "uid", me.getUid(), "othersid", star.get("uid").getAsString());

        FollowActivity follow = open(R.id.btn_attention);
        assertTrue(Host.texts(follow).toString(), Host.texts(follow).containsAll(java.util.Arrays.asList(star.get("name").getAsString(), "已关注")));
        follow.rbFans.setChecked(true);
        Host.settle();
        View fans = shown(follow, 1);
        assertEquals(fan.get("name").getAsString(), ((android.widget.TextView) fans.findViewById(R.id.item_follow_name)).getText().toString());
        assertEquals("关注", ((android.widget.TextView) fans.findViewById(R.id.item_follow_follow_txt)).getText().toString());
        // Following the fan back from its row; the backend is then asked for the pair's
        // followType, which must read "2".
        tap(fans.findViewById(R.id.item_follow_follow_layout));
        Host.settle();
        assertEquals("2", Session.call("app/v1/account/getusercenter", "uid", me.getUid(), "othersid", fan.get("uid").getAsString())
                .getAsJsonObject("details").get("followType").getAsString());

        tap(fans.findViewById(R.id.item_follow_name));
        // Only the started intent is checked; the homepage itself is never followed or opened.
        assertEquals(OtherPersonalHomepageActivity.class.getName(),
                Shadows.shadowOf(follow).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void emptyListsShowTheirEmptyViews() throws Exception {
        Session.login("张三");
        FollowActivity fans = open(R.id.btn_fans);
        // Opened from the fans button, the screen starts with the fans radio checked.
        assertTrue(fans.rbFans.isChecked());
        assertTrue(shown(fans, 1).findViewById(R.id.fragment_fans_empty).isShown());
        fans.rbFollow.setChecked(true);
        Host.settle();
        assertTrue(shown(fans, 0).findViewById(R.id.fragment_follow_empty).isShown());
        // Switching to follows must hide the fans list's view.
        assertFalse(shown(fans, 1).isShown());
    }

    @Test
    public void aRestoredScreenShowsOneList() throws Exception {
        Session.login("张三");
        // as the mine tab's fans button opens it (FollowActivity.start), then rebuilt as after the process was ended
        Intent fans = new Intent().setClassName("com.garlatro.mmmanager", FollowActivity.class.getName())
                .putExtra("type", FollowFragment.TYPE_FANS);
        // setup() brings the activity to resumed and recreate() rebuilds it; after that, exactly
        // one fragment's view may be shown.
        FollowActivity follow = Robolectric.buildActivity(FollowActivity.class, fans).setup().recreate().get();
        Host.settle();
        assertEquals(1, follow.getSupportFragmentManager().getFragments().stream().filter(f -> f.getView().isShown()).count());
    }

    @Test
    public void fansClosedBeforeTheirListArrivesAreLeftAlone() throws Exception {
        Session.login("张三");
        JsonObject fan = Session.otherUser("李四");
        Session.call("app/v1/follow/add", "uid", fan.get("uid").getAsString(), "othersid", MMApplication.getInstance().getLoginInfos().getUid());
        // my fans, closed at once: the list's request ends with its fragment and fills no dead view
        Intent fans = new Intent().setClassName("com.garlatro.mmmanager", FollowActivity.class.getName())
                .putExtra("type", FollowFragment.TYPE_FANS);
        // Destroyed right after resume, before Host.settle lets the fans request be answered.
        FollowActivity follow = Robolectric.buildActivity(FollowActivity.class, fans).create().start().resume().destroy().get();
        Host.settle();
        // fragments.get(1) is the fans list; its adapter must still hold nothing after the answer
        // arrives.
        assertTrue(follow.fragments.get(1).adapter.getData().isEmpty());
    }
}
