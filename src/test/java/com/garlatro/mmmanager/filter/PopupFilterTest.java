package com.garlatro.mmmanager.filter;

import android.app.Activity;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.activity.main.MainActivity;
import com.garlatro.mmmanager.host.Host;
import com.garlatro.mmmanager.host.Posts;
import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class PopupFilterTest {
    @BeforeClass
    public static void backend() {
        Host.startBackend();
    }

    @Test
    public void leaseTypeFilter() throws Exception {
        System.out.println("BASEURL " + System.getProperty("mmmanager.baseUrl"));
        JsonObject owner = Posts.user("13800007101");
        Posts.post(owner, "app/v1/lease/release", "{\"title\":\"微挖出租甲\",\"lease_type\":1,\"price\":\"800\","
                + "\"city\":\"110100\",\"area\":\"110105\",\"cid\":\"101\",\"descr\":\"x\"}");
        Posts.post(owner, "app/v1/lease/release", "{\"title\":\"装载机出租乙\",\"lease_type\":1,\"price\":\"900\","
                + "\"city\":\"110100\",\"area\":\"110105\",\"cid\":\"201\",\"descr\":\"y\"}");
        com.garlatro.mmmanager.host.Phone.wifi();
        MainActivity main = Host.launch(MainActivity.class, null);
        main.findViewById(R.id.btn_wanted).performClick();
        Activity lease = Host.follow(main);
        System.out.println("T1 " + Host.texts(lease));
        lease.findViewById(R.id.tv_filter_type).performClick();
        Host.settle();
        System.out.println("T2 " + Host.texts(lease) + " toast=" + org.robolectric.shadows.ShadowToast.getTextOfLatestToast() + " frags=" + ((android.support.v4.app.FragmentActivity) lease).getSupportFragmentManager().getFragments());
        com.garlatro.mmmanager.host.Phone.press(lease.getWindow().getDecorView(), "轮式装载机");
        Host.settle();
        System.out.println("T3 " + Host.texts(lease));
    }
}
