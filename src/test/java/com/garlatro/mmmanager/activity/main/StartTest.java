/*
 * Checks the app's start and MainActivity's tabs and publish panel, starting from a logged-out
 * user before every test. A "VersionCode" entry in CacheProxy decides IndexActivity's path: with
 * none it shows four guide pages whose last leads through SplashActivity to MainActivity, and with
 * Integer.MAX_VALUE stored it goes straight to SplashActivity. The tab tests read whether the home
 * and mine fragments are hidden, and the login tests check that the order tab and the publish
 * panel's borrow button both start LoginActivity while logged out.
 */
package com.garlatro.mmmanager.activity.main;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioButton;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.app.MMApplication;
import com.garlatro.mmmanager.homepage.home.HomeMainFragment;
import com.garlatro.mmmanager.host.Host;
import com.garlatro.mmmanager.index.IndexActivity;
import com.garlatro.mmmanager.mine.login.LoginActivity;
import com.garlatro.mmmanager.mine.other.fragment.MineMainFragment;

import app.cache.CacheProxy;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The app's start and MainActivity's tabs and publish menu, as a person meets them. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @BeforeClass
    public static void backend() {
        Host.startBackend();
    }

    @Before
    public void setUp() {
        // The login flag sits on the application instance, so it is cleared before each test
        // instead of depending on what an earlier test left.
        MMApplication.getInstance().getLoginInfos().setLogin(false);
    }

    @Test
    public void firstLaunchShowsTheGuideAndTappingThroughReachesMain() throws Exception {
        // With no stored version code the start counts as a first launch.
        CacheProxy.getInstance().remove("VersionCode");
        IndexActivity index = Host.launch(IndexActivity.class, null);
        ViewPager pager = (ViewPager) index.findViewById(R.id.viewPager);
        assertEquals(4, pager.getAdapter().getCount());
        // While the guide is showing, nothing has been started yet.
        assertNull(Shadows.shadowOf(index).peekNextStartedActivity());

        // Item 3 is the last of the four pages, and the entry button is checked as visible only
        // there.
        pager.setCurrentItem(3);
        Host.settle();
        View into = index.findViewById(R.id.into);
        assertEquals(View.VISIBLE, into.getVisibility());
        into.performClick();
        Activity splash = Host.follow(index);
        assertTrue(splash instanceof SplashActivity);
        Activity main = Host.follow(splash);
        assertTrue(main instanceof MainActivity);
    }

    @Test
    public void laterLaunchGoesStraightToSplash() throws Exception {
        // A stored version code this large makes IndexActivity treat the start as a later launch
        // and skip the guide.
        CacheProxy.getInstance().put("VersionCode", Integer.MAX_VALUE);
        IndexActivity index = Host.launch(IndexActivity.class, null);
        assertTrue(Host.follow(index) instanceof SplashActivity);
    }

    @Test
    public void tabsSwitchTheShownFragment() {
        MainActivity main = Host.launch(MainActivity.class, null);
        Fragment home = main.getSupportFragmentManager().findFragmentByTag(HomeMainFragment.class.getSimpleName());
        Fragment mine = main.getSupportFragmentManager().findFragmentByTag(MineMainFragment.class.getSimpleName());
        // Home is the fragment shown on launch, before any tab is checked.
        assertFalse(home.isHidden());

        ((RadioButton) main.findViewById(R.id.rb_mine)).setChecked(true);
        Host.settle();
        assertTrue(home.isHidden());
        assertFalse(mine.isHidden());

        ((RadioButton) main.findViewById(R.id.rb_home)).setChecked(true);
        Host.settle();
        assertFalse(home.isHidden());
        assertTrue(mine.isHidden());
    }

    @Test
    public void messageTabAsksALoggedOutUserToLogIn() {
        MainActivity main = Host.launch(MainActivity.class, null);
        ((RadioButton) main.findViewById(R.id.rb_order)).setChecked(true);
        Host.settle();
        // Checking the order tab while logged out starts LoginActivity instead of switching tabs.
        assertEquals(LoginActivity.class.getName(),
                Shadows.shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // The tab bar falls back to home, so the order tab does not stay checked behind the login
        // screen.
        assertTrue(((RadioButton) main.findViewById(R.id.rb_home)).isChecked());
    }

    @Test
    public void backClosesTheOpenPublishMenu() {
        MainActivity main = Host.launch(MainActivity.class, null);
        main.findViewById(R.id.tv_publish).performClick();
        Host.settle();
        // Back while the publish panel is open closes the panel, checked as INVISIBLE, rather than
        // leaving the screen.
        main.onBackPressed();
        Host.settle();
        assertEquals(View.INVISIBLE, main.findViewById(R.id.hidePanel).getVisibility());
    }

    @Test
    public void publishMenuOpensClosesAndAsksALoggedOutUserToLogIn() {
        MainActivity main = Host.launch(MainActivity.class, null);
        View panel = main.findViewById(R.id.hidePanel);
        main.findViewById(R.id.tv_publish).performClick();
        Host.settle();
        assertEquals(View.VISIBLE, panel.getVisibility());
        // A tap on the panel itself closes it too.
        main.findViewById(R.id.hidePanel).performClick();
        Host.settle();
        assertEquals(View.INVISIBLE, panel.getVisibility());

        main.findViewById(R.id.btn_publish_borrow).performClick();
        Host.settle();
        // peekNextStartedActivity leaves the intent in place, so getNextStartedActivity below can
        // still read the started screen's class.
        assertNotNull(Shadows.shadowOf(main).peekNextStartedActivity());
        assertEquals(LoginActivity.class.getName(),
                Shadows.shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
