package com.garlatro.mmmanager.homepage.lease.activity;

import android.app.Activity;
import android.support.v4.view.ViewPager;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.activity.main.MainActivity;
import com.garlatro.mmmanager.host.Host;
import com.garlatro.mmmanager.host.Posts;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertTrue;

/** The lease market: the home page's lease button, the lease and wanted lists, one item of each. */
@RunWith(RobolectricTestRunner.class)
public class LeaseJobsTest {
    @BeforeClass
    public static void backend() {
        Host.startBackend();
    }

    @After
    public void settle() {
        // butterknife's click debounce is static: a click's re-enable must run before the next test
        Host.settle();
    }

    @Test
    public void leaseListsShowWhatWasPostedAndOpenOneItem() throws Exception {
        JsonObject owner = Posts.user("13800000101");
        Posts.post(owner, "app/v1/lease/release", "{\"title\":\"三一SY75出租\",\"lease_type\":1,\"price\":\"800\","
                + "\"city\":\"110100\",\"area\":\"110105\",\"cid\":\"101\",\"descr\":\"车况良好\"}");
        long start = System.currentTimeMillis() / 1000 + 86400;
        Posts.post(owner, "app/v1/wanted/release", "{\"title\":\"小型挖掘机\",\"cid\":\"102\",\"nums\":\"2\",\"time\":\""
                + start + "\",\"days\":\"30天\",\"city\":\"110100\",\"area\":\"110105\",\"descr\":\"工地急用\"}");
        Posts.logIn("13800000102");
        Posts.onWifi();

        MainActivity main = Host.launch(MainActivity.class, null);
        main.findViewById(R.id.btn_wanted).performClick();
        Activity lease = Host.follow(main);
        assertTrue(Host.texts(lease).toString(), Host.texts(lease).contains("三一SY75出租"));
        assertTrue(Posts.tap(lease.getWindow().getDecorView(), "三一SY75出租"));
        Activity detail = Host.follow(lease);
        assertTrue(detail instanceof LeaseDetailsActivity);
        assertTrue(Host.texts(detail).toString(), Host.texts(detail).contains("车况良好"));

        ((ViewPager) lease.findViewById(R.id.fragment_cot)).setCurrentItem(1);
        Host.settle();
        assertTrue(Host.texts(lease).toString(), Host.texts(lease).contains("求租小型挖掘机"));
        assertTrue(Posts.tap(lease.getWindow().getDecorView(), "求租小型挖掘机"));
        Activity wanted = Host.follow(lease);
        assertTrue(wanted instanceof WantedDetailsActivity);
        assertTrue(Host.texts(wanted).toString(), Host.texts(wanted).contains("工地急用"));
    }
}
