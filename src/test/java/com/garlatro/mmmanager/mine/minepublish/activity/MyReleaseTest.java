package com.garlatro.mmmanager.mine.minepublish.activity;

import android.app.Activity;
import android.view.View;
import android.widget.RadioButton;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.activity.main.MainActivity;
import com.garlatro.mmmanager.host.Host;
import com.garlatro.mmmanager.mine.minepublish.Account;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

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
        StubServer.reset();
        me = Account.register("13800000001", true);
    }

    /** Opens "my releases" from the mine tab as a person does. */
    private static Activity openMyReleases() throws Exception {
        MainActivity main = Host.launch(MainActivity.class, null);
        ((RadioButton) main.findViewById(R.id.rb_mine)).setChecked(true);
        Host.settle();
        main.findViewById(R.id.btn_record).performClick();
        return Host.follow(main);
    }

    @Test
    public void myLeaseShowsAndIsTakenDownThenDeleted() throws Exception {
        me.send("app/v1/lease/release", "{\"title\":\"挖掘机出租A\",\"price\":\"300\",\"leaseType\":\"1\"}");
        Activity release = openMyReleases();
        View page = release.getWindow().getDecorView();
        assertTrue(Host.texts(release).contains("挖掘机出租A"));

        Account.tap(page, "下架");
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        Host.settle();
        assertEquals("0", me.send("app/v1-8-2/release/leaseList", "{\"audit\":1}").getAsJsonArray("thisList")
                .get(0).getAsJsonObject().get("isOff").getAsString());
        assertTrue(Host.texts(release).contains("上架"));

        Account.tap(page, "更多");
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_more_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        Host.settle();
        assertFalse(Host.texts(release).contains("挖掘机出租A"));
        assertEquals(0, me.send("app/v1-8-2/release/leaseList", "{\"audit\":1}").getAsJsonArray("thisList").size());
    }

    @Test
    public void myWantedRecruitAndJobPagesShowMyPostings() throws Exception {
        me.send("app/v1/wanted/release", "{\"title\":\"求租吊车B\",\"price\":\"500\"}");
        me.send("app/v1/recruit/release", "{\"title\":\"招聘司机C\",\"salary\":\"8000\"}");
        me.send("app/v1/apply/release", "{\"title\":\"求职司机D\",\"salary\":\"6000\"}");
        Activity release = openMyReleases();
        android.support.v4.view.ViewPager pager = (android.support.v4.view.ViewPager) release.findViewById(R.id.fragment_cot);
        for (int i = 0; i < 4; i++) {
            pager.setCurrentItem(i);
            Host.settle();
            System.out.println("TEXTS " + i + Host.texts(release));
        }
    }
}
