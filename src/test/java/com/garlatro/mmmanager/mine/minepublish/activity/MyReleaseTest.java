/*
 * Checks the my-releases screen as opened from the mine tab, with one account registered before
 * each test and kept as the app's login. Postings are seeded with Account.send, before the screen
 * opens or, for the refresh test, after. Actions are taken by tapping shown labels with
 * Account.tap and confirming the latest dialog. Outcomes are read both from the screen's texts and
 * from the server's lease list through myLease.
 */
package com.garlatro.mmmanager.mine.minepublish.activity;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioButton;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.activity.main.MainActivity;
import com.garlatro.mmmanager.host.Host;
import com.garlatro.mmmanager.mine.minepublish.Account;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** "My releases" (MyReleaseActivity), opened from the mine tab. */
@RunWith(RobolectricTestRunner.class)
public class MyReleaseTest {
    private Account me;

    @BeforeClass
    public static void backend() {
        Host.startBackend();
    }

    @Before
    public void setUp() throws Exception {
        // Reset runs before registering the fixed number, so the lease list's first entry is this
        // test's own posting.
        StubServer.reset();
        me = Account.register("13800000001", true);
    }

    /** Opens "my releases" from the mine tab as a person does. */
    private static Activity openMyReleases() throws Exception {
        // The route a person takes: mine tab, then btn_record; the screen that this starts is
        // returned.
        MainActivity main = Host.launch(MainActivity.class, null);
        ((RadioButton) main.findViewById(R.id.rb_mine)).setChecked(true);
        Host.settle();
        main.findViewById(R.id.btn_record).performClick();
        return Host.follow(main);
    }

    private String myLease(String field) throws Exception {
        // Reads one field of the first lease in the audit 1 list on the v1-8-2 path; each test
        // posts at most one lease.
        return me.send("app/v1-8-2/release/leaseList", "{\"audit\":1}").getAsJsonArray("thisList").get(0).getAsJsonObject()
                .get(field).getAsString();
    }

    private static void confirm() {
        // Presses confirm on the newest dialog, so it is called after the tap that opens one.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        Host.settle();
    }

    @Test
    public void myLeaseShowsAndIsTakenDownThenDeleted() throws Exception {
        me.send("app/v1/lease/release", "{\"title\":\"挖掘机出租A\",\"price\":\"300\",\"leaseType\":\"1\"}");
        Activity release = openMyReleases();
        View page = release.getWindow().getDecorView();
        assertTrue(Host.texts(release).contains("挖掘机出租A"));

        // Taking down asks for confirmation; afterwards isOff is 0 and the row's button reads 上架.
        Account.tap(page, "下架");
        confirm();
        assertEquals("0", myLease("isOff"));
        assertTrue(Host.texts(release).contains("上架"));

        // 更多 opens an options dialog whose 删除 leads to a confirmation; the lease must leave both
        // the screen and the server list.
        Account.tap(page, "更多");
        Account.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "删除");
        confirm();
        assertFalse(Host.texts(release).contains("挖掘机出租A"));
        assertEquals(0, me.send("app/v1-8-2/release/leaseList", "{\"audit\":1}").getAsJsonArray("thisList").size());
    }

    @Test
    public void aLeaseOpenedForEditingShowsItsPriceAndUnit() throws Exception {
        // as the rent form (DeviceAddActivity) posts it: unit code in leasetype, amount in leasevalue
        me.send("app/v1/lease/release", "{\"title\":\"挖掘机出租G\",\"price\":\"800元/天\",\"leasetype\":\"3\",\"leasevalue\":\"800\"}");
        Activity release = openMyReleases();
        Account.tap(release.getWindow().getDecorView(), "更多");
        Account.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "编辑");
        // The edit screen that 编辑 starts must show the price as it was posted.
        String shown = Host.texts(Host.follow(release)).toString();
        assertTrue(shown, shown.contains("800元/天"));
    }

    @Test
    public void wantedRecruitAndJobPagesEachShowMyPosting() throws Exception {
        me.send("app/v1/wanted/release", "{\"title\":\"求租吊车B\",\"price\":\"500\"}");
        me.send("app/v1/recruit/release", "{\"title\":\"招聘司机C\"}");
        me.send("app/v1/apply/release", "{\"title\":\"求职司机D\"}");
        Activity release = openMyReleases();
        ViewPager pages = (ViewPager) release.findViewById(R.id.fragment_cot);
        // Page 0 is the lease page, so title i sits on page i + 1: wanted on 1, recruit on 2, job
        // on 3; each title is checked absent before its page is selected.
        String[] titles = {"求租吊车B", "招聘司机C", "求职司机D"};
        for (int i = 0; i < titles.length; i++) {
            assertFalse(Host.texts(release).contains(titles[i]));
            pages.setCurrentItem(i + 1);
            Host.settle();
            assertTrue(titles[i], Host.texts(release).contains(titles[i]));
        }
    }

    @Test
    public void withNothingPostedTheLeasePageInvitesToPublishWithoutReviewTabs() throws Exception {
        Activity release = openMyReleases();
        // With no lease the review tabs are GONE and the empty list offers 去发布.
        assertEquals(View.GONE, release.findViewById(R.id.ll_tab).getVisibility());
        assertTrue(Host.texts(release).contains("去发布"));
    }

    @Test
    public void theReviewTabsShowOnceAPulledRefreshBringsMyFirstLease() throws Exception {
        Activity release = openMyReleases();
        // Posted after the screen opened, so only the pulled refresh can bring the lease in, and
        // with it the review tabs.
        me.send("app/v1/lease/release", "{\"title\":\"挖掘机出租G\",\"price\":\"300\",\"leaseType\":\"1\"}");
        ((XRecyclerView) release.findViewById(R.id.lease_list)).refresh();
        Host.settle();
        assertTrue(Host.texts(release).contains("挖掘机出租G"));
        assertEquals(View.VISIBLE, release.findViewById(R.id.ll_tab).getVisibility());
    }

    @Test
    public void aTakenDownLeaseIsPutBackOnTheShelf() throws Exception {
        String id = me.send("app/v1/lease/release", "{\"title\":\"挖掘机出租E\",\"price\":\"300\",\"leaseType\":\"1\"}").get("id").getAsString();
        // Taken down on the server before the screen opens, so the row offers 上架.
        me.send("app/v1/release/soldout", "{\"action\":\"lease\",\"param_id\":\"" + id + "\"}");
        Activity release = openMyReleases();
        // Putting the lease back up needs no confirm here; Account.tap settles, then the button
        // reads 下架 and isOff is 1.
        Account.tap(release.getWindow().getDecorView(), "上架");
        assertTrue(Host.texts(release).contains("下架") && !Host.texts(release).contains("上架"));
        assertEquals("1", myLease("isOff"));
    }

    @Test
    public void aLeaseIsNotRefreshedTheDayItWasPosted() throws Exception {
        me.send("app/v1/lease/release", "{\"title\":\"挖掘机出租F\",\"price\":\"300\",\"leaseType\":\"1\"}");
        // updateTime is read before the refresh and must be unchanged after the refusal toast,
        // since the lease was posted that same day.
        String posted = myLease("updateTime");
        Activity release = openMyReleases();
        Account.tap(release.getWindow().getDecorView(), "刷新");
        assertEquals("每天只能刷新一次哦明天再来刷新吧！", ShadowToast.getTextOfLatestToast());
        assertEquals(posted, myLease("updateTime"));
    }
}
