/*
 * Checks the detail screens of one's own postings, with one account registered before each test
 * and kept as the app's login. Postings are made through Account.send, which adds that user's uid
 * and token. The screens are opened from a search, with an id extra, or through openPreview with
 * the server's detail answer as the data extra. Actions go through Account.tap on shown labels
 * followed by confirm() on the dialog they open, and outcomes are checked on the server as isOff
 * flags, list sizes or follow totals. One test instead watches threads to see that leaving the
 * lease screen stops its picture thread.
 */
package com.garlatro.mmmanager.mine.minepublish.activity;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.homepage.search.SearchListActivity;
import com.garlatro.mmmanager.host.Host;
import com.garlatro.mmmanager.jobabout.job.entity.JobInfo;
import com.garlatro.mmmanager.mine.minepublish.Account;
import com.garlatro.mmmanager.model.response.LeaseDetailResponse;
import com.garlatro.mmmanager.model.response.WantedDetailResponse;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The detail screens of one's own postings. BuyCarDetailsActivity opens from a search result; nothing in the code
 * starts the others (or only a list that nothing hosts), so they open as their callers would, with the posting
 * as the server's detail answer holds it.
 */
@RunWith(RobolectricTestRunner.class)
public class MyDetailsTest {
    /**
     * Ends with the closing brace, so it is appended after a posting's last field: {"price":"500"
     * plus this gives one whole JSON object; BUY_NEEDS below is closed the same way.
     */
    private static final String LEASE_TERMS = ",\"lease_type\":\"1\",\"close_type\":\"1\"}";
    /** What a purchase request names: category, brand, place. */
    private static final String BUY_NEEDS = "\"cid\":\"301\",\"bid\":\"2\",\"city\":\"110100\"}";
    /**
     * The app's logged-in user, replaced in each setUp.
     */
    private Account me;

    @BeforeClass
    public static void backend() {
        Host.startBackend();
    }

    @Before
    public void setUp() throws Exception {
        // Reset runs before registering, so each test's list sizes, first list entries and follow
        // totals hold only what that test posted.
        StubServer.reset();
        me = Account.register("13800000002", true);
    }

    /** Posts, then opens the screen with the posting under "data" as the server's detail answer gives it. */
    private <T extends Activity> T openPreview(Class<T> screen, String kind, String posting, String wrapper,
                                               Class<? extends Serializable> type) throws Exception {
        // The release answer's id names the posting for the detail request that follows.
        String id = me.send("app/v1/" + kind + "/release", posting).get("id").getAsString();
        Intent i = new Intent();
        // The detail answer nests the posting under a member that depends on the kind (lease_info,
        // thisInfo or apply_info below); Gson turns it into the bean type, which must be
        // Serializable to go in as the data extra.
        i.putExtra("data", new Gson().fromJson(me.send("app/v1/" + kind + "/detail", "{\"id\":\"" + id + "\"}").get(wrapper), type));
        return Host.launch(screen, i);
    }

    private String isOff(String kind) throws Exception {
        // Reads only the first entry of that kind's release list, so it relies on the test having
        // posted one item of that kind.
        return me.send("app/v1/release/index", "{\"action\":\"" + kind + "\"}").getAsJsonArray("thisList").get(0)
                .getAsJsonObject().get("isOff").getAsString();
    }

    private void confirm() {
        // Presses confirm on the most recent dialog, so it must follow the tap that opened the
        // confirmation.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        Host.settle();
    }

    @Test
    public void buyCarDetailsFromASearchShowMyBuyAndTakeItDown() throws Exception {
        // The title contains the search text passed as history below, so the tap can find the row
        // by its title.
        me.send("app/v1/buycars/release", "{\"title\":\"求购二手挖机\",\"price\":\"20-30\",\"description\":\"要一台\"," + BUY_NEEDS);
        Intent search = new Intent();
        search.putExtra("history", "二手挖机");
        Activity results = Host.launch(SearchListActivity.class, search);
        Account.tap(results.getWindow().getDecorView(), "求购二手挖机");
        Activity detail = Host.follow(results);
        List<String> shown = Host.texts(detail);
        assertTrue(shown.toString(), shown.contains("20-30") && shown.contains("要一台") && shown.contains("下架"));

        Account.tap(detail.getWindow().getDecorView(), "下架");
        confirm();
        // Taking down and confirming leaves isOff at 0 on the server.
        assertEquals("0", isOff("buy"));
    }

    @Test
    public void unfollowingTheAuthorOfABuyCarEndsTheFollow() throws Exception {
        // Registered without asApp, so the app's stored login stays with me and the follow below
        // is made by me.
        Account author = Account.register("13800000003", false);
        Intent i = new Intent();
        i.putExtra("buyId", author.send("app/v1/buycars/release", "{\"price\":\"40\",\"description\":\"求购吊车\"," + BUY_NEEDS).get("id").getAsString());
        BuyCarDetailsActivity detail = Host.launch(BuyCarDetailsActivity.class, i);
        detail.findViewById(R.id.btn_follow_layout).performClick();
        Host.settle();
        assertEquals(1, me.send("app/v1/follow/followList", "{\"p\":1}").get("total").getAsInt());

        // The first press followed with no dialog; this second press asks for confirmation before
        // unfollowing, bringing the total back to 0.
        detail.findViewById(R.id.btn_follow_layout).performClick();
        Host.settle();
        confirm();
        assertEquals(0, me.send("app/v1/follow/followList", "{\"p\":1}").get("total").getAsInt());
    }

    @Test
    public void myBuyCarDetailsShowMyBuyAndDeleteIt() throws Exception {
        Intent i = new Intent();
        i.putExtra("buyId", me.send("app/v1/buycars/release", "{\"price\":\"40\",\"description\":\"求购吊车\"," + BUY_NEEDS).get("id").getAsString());
        MyBuyCarDetailsActivity detail = Host.launch(MyBuyCarDetailsActivity.class, i);
        assertTrue(Host.texts(detail).contains("求购吊车"));

        // 更多 opens a dialog of options; 彻底删除 in it opens a further dialog, whose confirm button
        // confirm() presses.
        Account.tap(detail.getWindow().getDecorView(), "更多");
        Account.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "彻底删除");
        confirm();
        assertEquals(0, me.send("app/v1/release/index", "{\"action\":\"buy\"}").getAsJsonArray("thisList").size());
    }

    @Test
    public void myLeaseDetailsShowTheLeaseAndTakeItDown() throws Exception {
        // as the rent flow (DeviceAddActivity) posts it: price units (leasetype), no lease or price-direction code
        MyLeaseDetailsActivity detail = openPreview(MyLeaseDetailsActivity.class, "lease", "{\"title\":\"出租挖机L\",\"price\":\"300元/天\","
                + "\"leasetype\":\"3\",\"leasevalue\":\"300\",\"descr\":\"好车\"}", "lease_info", LeaseDetailResponse.LeaseInfoBean.class);
        assertTrue(Host.texts(detail).containsAll(Arrays.asList("出租挖机L", "好车", "不限")));

        Account.tap(detail.getWindow().getDecorView(), "下架");
        confirm();
        assertEquals("0", isOff("lease"));
    }

    @Test
    public void myLeaseTakenDownGoesBackUpOnTheSecondPress() throws Exception {
        MyLeaseDetailsActivity detail = openPreview(MyLeaseDetailsActivity.class, "lease", "{\"title\":\"出租挖机U\",\"price\":\"300\"" + LEASE_TERMS,
                "lease_info", LeaseDetailResponse.LeaseInfoBean.class);
        // Taking down and confirming turns the same button to 上架; pressing and confirming again
        // puts the lease back, with isOff 1.
        Account.tap(detail.getWindow().getDecorView(), "下架");
        confirm();
        Account.tap(detail.getWindow().getDecorView(), "上架");
        confirm();
        assertEquals("1", isOff("lease"));
    }

    @Test
    public void leavingMyLeaseDetailsStopsTurningItsPictures() throws Exception {
        // The posting carries two images for the screen's pictures.
        String id = me.send("app/v1/lease/release", "{\"title\":\"出租挖机P\",\"price\":\"300元/天\",\"images\":\"a.jpg,b.jpg\"}").get("id").getAsString();
        Intent i = new Intent();
        i.setClassName("com.garlatro.mmmanager", MyLeaseDetailsActivity.class.getName());
        i.putExtra("data", new Gson().fromJson(me.send("app/v1/lease/detail", "{\"id\":\"" + id + "\"}").get("lease_info"), LeaseDetailResponse.LeaseInfoBean.class));
        // Threads already alive before the screen is built are excluded below, so a match must be
        // one started afterwards.
        Set<Thread> earlier = Thread.getAllStackTraces().keySet();
        ActivityController<MyLeaseDetailsActivity> screen = Robolectric.buildActivity(MyLeaseDetailsActivity.class, i).setup();
        Host.settle();
        Thread turning = null;
        for (Thread t : Thread.getAllStackTraces().keySet()) {
            for (StackTraceElement e : t.getStackTrace()) {
                // Takes a new thread with any frame in MyLeaseDetailsActivity or its nested
                // classes, whose names share that prefix; if several match, the last one found is
                // kept.
                turning = !earlier.contains(t) && e.getClassName().startsWith(MyLeaseDetailsActivity.class.getName()) ? t : turning;
            }
        }
        assertTrue(turning != null);

        // Runs the screen through pause, stop and destroy, then gives the thread up to three
        // seconds to end.
        screen.pause().stop().destroy();
        turning.join(3000);
        assertFalse(turning.isAlive());
    }

    @Test
    public void myWantedDetailsShowTheWantedAndDeleteIt() throws Exception {
        MyWantedDetailsActivity detail = openPreview(MyWantedDetailsActivity.class, "wanted",
                "{\"price\":\"500\",\"descr\":\"急用吊车\"" + LEASE_TERMS, "thisInfo", WantedDetailResponse.ThisInfoBean.class);
        assertTrue(Host.texts(detail).contains("急用吊车"));

        Account.tap(detail.getWindow().getDecorView(), "删除");
        confirm();
        // Deleting a wanted posting closes its screen as well as removing the posting from the
        // server list.
        assertTrue(detail.isFinishing());
        assertEquals(0, me.send("app/v1/release/index", "{\"action\":\"wanted\"}").getAsJsonArray("thisList").size());
    }

    @Test
    public void refreshingMyWantedShowsItPublishedJustNowAndKeepsTheEntryDate() throws Exception {
        MyWantedDetailsActivity detail = openPreview(MyWantedDetailsActivity.class, "wanted",
                "{\"price\":\"500\",\"descr\":\"急用吊车\"" + LEASE_TERMS, "thisInfo", WantedDetailResponse.ThisInfoBean.class);
        TextView entry = (TextView) detail.findViewById(R.id.tv_approach_time);
        // Kept to check that the refresh leaves the entry date alone while the release time
        // changes.
        String entryDate = entry.getText().toString();

        Account.tap(detail.getWindow().getDecorView(), "刷新");
        // Account.tap has already settled, so the release time must read the just-now text at
        // once.
        assertEquals("发布于：刚刚", ((TextView) detail.findViewById(R.id.release_time)).getText().toString());
        assertEquals(entryDate, entry.getText().toString());
    }

    @Test
    public void myJobPreviewShowsTheJobWantedAndRefreshesIt() throws Exception {
        MyJobPreviewActivity detail = openPreview(MyJobPreviewActivity.class, "apply",
                "{\"linkman\":\"张三\",\"age\":\"30\",\"descr\":\"会开挖机\"}", "apply_info", JobInfo.class);
        // Name, age and description from the posting must all be shown.
        assertTrue(Host.texts(detail).containsAll(Arrays.asList("张三", "30", "会开挖机")));

        Account.tap(detail.getWindow().getDecorView(), "刷新");
        assertTrue(Host.texts(detail).contains("刚刚"));
    }

    @Test
    public void myRecruitPreviewShowsItsHiringTip() {
        // the first commit's screen fills no posting in; what it does is the title's tip button
        MyRecruitPriviewActivity preview = Host.launch(MyRecruitPriviewActivity.class, null);
        preview.findViewById(R.id.btn_title_right).performClick();
        Host.settle(); // not through butterknife: the title view's own listener
        // The tip is read from textView6 in the latest dialog, the one the title's right button
        // opened.
        TextView tip = (TextView) ShadowDialog.getLatestDialog().findViewById(R.id.textView6);
        assertEquals("请用户自行核实应聘人/招聘方详细信息，并签订劳动合同或协议。", tip.getText().toString());
    }
}
