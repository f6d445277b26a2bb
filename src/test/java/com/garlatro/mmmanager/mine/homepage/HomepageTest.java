/*
 * Drives the personal homepage screens in Robolectric against the backend that Host.startBackend
 * brings up once for the class. Each test logs in through Session and seeds the server directly
 * with Session.call: profiles, lease or transport postings, and follows. It then reaches the
 * screen either through the mine tab, as a user would, or by launching it with the extras its
 * caller passes. Assertions read the shown texts through Host.texts and cross-check server state,
 * such as the fans count, with further Session.call requests.
 */
package com.garlatro.mmmanager.mine.homepage;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.RadioButton;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.activity.main.MainActivity;
import com.garlatro.mmmanager.app.MMApplication;
import com.garlatro.mmmanager.host.Host;
import com.garlatro.mmmanager.mine.Session;
import com.garlatro.mmmanager.model.normal.LoginInfos;
import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static com.garlatro.mmmanager.mine.Session.tap;
import static com.garlatro.mmmanager.mine.Session.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Personal homepages: another user's (from my fans), their info, following them; my own, deleting a posting. */
@RunWith(RobolectricTestRunner.class)
public class HomepageTest {
    /**
     * Runs once before any test, so every test's Session calls and screens reach the same running
     * backend.
     */
    @BeforeClass
    public static void backend() {
        Host.startBackend();
    }

    /**
     * Shared start for tests that open screens from the mine tab: checking rb_mine switches
     * MainActivity to that tab, and it settles before returning so callers tap into a shown tab.
     */
    private static MainActivity mineTab() {
        MainActivity main = Host.launch(MainActivity.class, null);
        ((RadioButton) main.findViewById(R.id.rb_mine)).setChecked(true);
        Host.settle();
        return main;
    }

    /**
     * Seeds one lease posting for any user id straight through the server API with a fixed price
     * of 800; only the title varies, and the homepage rows show it as 发布了“title”.
     */
    private static void postLease(String uid, String title) throws Exception {
        Session.call("app/v1/lease/release", "uid", uid, "title", title, "price", "800");
    }

    @Test
    public void anotherUsersHomepageShowsTheirPostingsAndInfoAndIsFollowed() throws Exception {
        Session.login("张三");
        LoginInfos me = MMApplication.getInstance().getLoginInfos();
        JsonObject other = Session.otherUser("李四");
        String id = other.get("uid").getAsString();
        // Sex code 2 and the resume text are read back on the info screen below, where code 2 is
        // expected to show as 女.
        Session.call("app/v1/account/center", "uid", id, "sex", "2", "content", "十年机手");
        postLease(id, "出租挖掘机");
        // Records a follow with uid set to the other user and othersid set to the logged-in user;
        // this puts the other user in the fans list opened below.
        Session.call("app/v1/follow/add", "uid", id, "othersid", me.getUid());

        MainActivity main = mineTab();
        tap(main, R.id.btn_fans);
        // Each Host.follow takes the screen the previous one started: the fans list, then the
        // fan's homepage after tapping the name.
        Activity fans = Host.follow(main);
        tap(fans.findViewById(R.id.item_follow_name));
        Activity home = Host.follow(fans);
        // Before the follow tap the button must read 关注; on failure the message is the full list
        // of shown texts.
        assertTrue(Host.texts(home).toString(), Host.texts(home).containsAll(java.util.Arrays.asList(other.get("name").getAsString(), "未认证", "关注")));
        tap(home, R.id.tv_follow_layout);
        Host.settle();
        // The label turning to 已关注 and the server's fansNum of 1 below together show that the tap
        // made a follow on the server, not only in the view.
        assertTrue(Host.texts(home).contains("已关注"));
        assertEquals("1", Session.call("app/v1/account/getusercenter", "uid", id, "othersid", me.getUid())
                .getAsJsonObject("details").get("fansNum").getAsString());
        tap(home, R.id.btn_personal_information);
        Activity info = Host.follow(home);
        assertEquals(other.get("name").getAsString(), text(info, R.id.tv_nickname));
        assertEquals("女", text(info, R.id.tv_sex));
        assertEquals("十年机手", text(info, R.id.tv_individual_resume));

        ((RecyclerView) home.findViewById(R.id.xRecyclerView)).scrollToPosition(2); // below the profile header
        Host.settle();
        assertTrue(Host.texts(home).contains("发布了“出租挖掘机”"));
    }
    @Test
    public void anotherUserWhoChoseNoSexShowsNone() throws Exception {
        Session.login("张三");
        JsonObject other = Session.otherUser("王五");
        // as the other user's homepage opens it (OtherPersonInfoActivity.start)
        Activity info = Host.launch(OtherPersonInfoActivity.class, new android.content.Intent().putExtra("uid", other.get("uid").getAsString()));
        assertEquals(other.get("name").getAsString(), text(info, R.id.tv_nickname));
        // With no sex set, neither sex label may appear anywhere on the screen.
        assertFalse(Host.texts(info).toString(), Host.texts(info).contains("女") || Host.texts(info).contains("男"));
    }

    @Test
    public void myHomepageListsMyPostingsAndDeletesOne() throws Exception {
        Session.login("张三");
        postLease(MMApplication.getInstance().getLoginInfos().getUid(), "出租吊车");
        MainActivity main = mineTab();
        tap(main, R.id.iv_portrait);
        Activity home = Host.follow(main);
        assertTrue(Host.texts(home).toString(), Host.texts(home).containsAll(java.util.Arrays.asList("张三", "发布了“出租吊车”")));
        // The only posting is deleted, so the list should empty and show the img_empty view.
        tap(home, R.id.btn_delete);
        Host.settle();
        assertFalse(Host.texts(home).contains("发布了“出租吊车”"));
        assertTrue(home.findViewById(R.id.img_empty).isShown());
    }

    @Test
    public void myHomepageListsAGoodsTransportPosting() throws Exception {
        Session.login("张三");
        // Transport postings go through their own release path, yet they must appear on the same
        // homepage list as leases.
        Session.call("app/v1/transport/release", "uid", MMApplication.getInstance().getLoginInfos().getUid(), "title", "钢筋二十吨");
        MainActivity main = mineTab();
        tap(main, R.id.iv_portrait);
        Activity home = Host.follow(main);
        assertTrue(Host.texts(home).toString(), Host.texts(home).contains("发布了“钢筋二十吨”"));
    }

    @Test
    public void myHomepageKeepsTheFirstPageWhenTheNextOneLoads() throws Exception {
        Session.login("张三");
        // Eleven postings at ten a page: scrolling to the end loads a second page holding just
        // one, so the count must grow by exactly one, which it would not if that load replaced the
        // first page.
        for (int i = 1; i <= 11; i++) {
            postLease(MMApplication.getInstance().getLoginInfos().getUid(), "出租吊车" + i);
        }
        MainActivity main = mineTab();
        tap(main, R.id.iv_portrait);
        Activity home = Host.follow(main);
        RecyclerView list = (RecyclerView) home.findViewById(R.id.xRecyclerView);
        int rows = list.getAdapter().getItemCount();
        list.smoothScrollToPosition(rows - 1);
        // Gives the smooth scroll, and the load it triggers, three seconds of main-looper time
        // before settling.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        Host.settle();
        assertEquals(rows + 1, list.getAdapter().getItemCount());
    }

    @Test
    public void anotherUsersHomepageKeepsLoadingPagesOfPostings() throws Exception {
        Session.login("张三");
        String id = Session.otherUser("李四").get("uid").getAsString();
        // Twenty-one postings make pages of 10, 10 and 1; the first page is already in rows on
        // opening, and the two loads below add 10 + 1 = 11.
        for (int i = 1; i <= 21; i++) {
            postLease(id, "出租挖掘机" + i);
        }
        // as a fan row opens it (ten postings a page)
        Activity home = Host.launch(OtherPersonalHomepageActivity.class, new android.content.Intent().putExtra("id", id));
        RecyclerView list = (RecyclerView) home.findViewById(R.id.xRecyclerView);
        int rows = list.getAdapter().getItemCount();
        for (int page = 2; page <= 3; page++) {
            // Scrolls to the current last row on each pass, because the count grows after every
            // load.
            list.smoothScrollToPosition(list.getAdapter().getItemCount() - 1);
            ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
            Host.settle();
        }
        assertEquals(rows + 11, list.getAdapter().getItemCount());
    }
}
