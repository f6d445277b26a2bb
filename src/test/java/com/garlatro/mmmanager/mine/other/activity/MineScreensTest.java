/*
 * Opens mine-tab screens that have little flow of their own and checks what each one shows first.
 * The invite test follows the mine tab's button. The other tests launch their activity directly by
 * class. All tests except the coin one log in first. The last test only checks that three screens
 * are declared in the manifest and stay open once launched.
 */
package com.garlatro.mmmanager.mine.other.activity;

import android.app.Activity;
import android.content.ComponentName;
import android.support.v4.view.ViewPager;
import android.webkit.WebView;
import android.widget.RadioButton;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.activity.main.MainActivity;
import com.garlatro.mmmanager.app.MMApplication;
import com.garlatro.mmmanager.common.UrlConstant;
import com.garlatro.mmmanager.host.Host;
import com.garlatro.mmmanager.mine.Session;
import com.garlatro.mmmanager.mine.homepage.TestOtherPersonHomepageActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import static com.garlatro.mmmanager.mine.Session.tap;
import static com.garlatro.mmmanager.mine.Session.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The invite page, my videos, and the mine screens only the manifest declares (opened as -Dscreen does). */
@RunWith(RobolectricTestRunner.class)
public class MineScreensTest {
    @BeforeClass
    public static void backend() {
        Host.startBackend();
    }

    @Test
    public void invitePageLoadsTheUsersInviteLink() throws Exception {
        Session.login("张三");
        MainActivity main = Host.launch(MainActivity.class, null);
        ((RadioButton) main.findViewById(R.id.rb_mine)).setChecked(true);
        Host.settle();
        tap(main, R.id.btn_invite_friends);
        Activity invite = Host.follow(main);
        // The invite page loads the fixed invite address, with the logged-in uid as its query
        // parameter.
        assertEquals(UrlConstant.INVITE_H5_FRIENDS + "?uid=" + MMApplication.getInstance().getLoginInfos().getUid(),
                Shadows.shadowOf((WebView) invite.findViewById(R.id.web_invite_friends)).getLastLoadedUrl());
    }

    @Test
    public void myVideosRefuseEditingWhileBothListsAreEmpty() throws Exception {
        // opened by the video compressor's notification (a class name in media's ComPressService)
        Session.login("张三");
        MineVideoActivity videos = Host.launch(MineVideoActivity.class, null);
        // Both tabs of the pager must exist before edit is tried on each one.
        assertTrue(Host.texts(videos).containsAll(Arrays.asList("视频", "直播存档")));
        tap(videos, R.id.btn_edit);
        // With the first tab's list empty, edit is refused with a toast.
        assertEquals("请先发布视频", ShadowToast.getTextOfLatestToast());
        ((ViewPager) videos.findViewById(R.id.viewPager)).setCurrentItem(1);
        // Switching to the second tab changes which empty-list message edit gives.
        Host.settle();
        tap(videos, R.id.btn_edit);
        assertEquals("请先开启直播", ShadowToast.getTextOfLatestToast());
        // The button keeps its label, showing that edit mode was never entered.
        assertEquals("编辑", text(videos, R.id.btn_edit));
    }

    @Test
    public void couponTabsListTheStoreCoupons() throws Exception {
        Session.login("张三");
        MineCouponActivity coupons = Host.launch(MineCouponActivity.class, null);
        // The collected texts are the failure message, so a failure shows what the screen did
        // display.
        assertTrue(Host.texts(coupons).toString(), Host.texts(coupons).containsAll(Arrays.asList("满300减20", "满1000减80")));
    }

    @Test
    public void coinsAreSignedForOnceADay() {
        // Launched without logging in first.
        MineCoinActivity coins = Host.launch(MineCoinActivity.class, null);
        tap(coins, R.id.btn_sign_in);
        assertEquals("已签到", text(coins, R.id.btn_sign_in));
        // A second tap on the same day gives only a toast.
        tap(coins, R.id.btn_sign_in);
        assertEquals("今日已签到", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void screensWithoutContentAreDeclaredAndOpen() throws Exception {
        // their first-commit code and layouts hold nothing to show
        for (Class<? extends Activity> type : Arrays.<Class<? extends Activity>>asList(
                MineMoneyActivity.class, MineQuestionsActivity.class, TestOtherPersonHomepageActivity.class)) {
            Activity a = Host.launch(type, null);
            // getActivityInfo throws NameNotFoundException when the manifest does not declare the
            // class, which fails the test.
            a.getPackageManager().getActivityInfo(new ComponentName(a, type), 0);
            // The simple name labels which screen closed itself.
            assertFalse(type.getSimpleName(), a.isFinishing());
        }
    }
}
