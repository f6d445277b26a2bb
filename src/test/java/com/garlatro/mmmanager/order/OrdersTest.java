/*
 * Checks the order tiles and the fix and maintain screens they open, with orders created straight
 * through the API. Each test logs in its own phone number with Posts and posts one or more orders
 * as JSON. It then hosts OrderMainFragment in a bare FragmentActivity and follows a tile to its
 * list. From the list, a row is tapped by its text to reach the detail and, for fix orders, the
 * progress screen.
 */
package com.garlatro.mmmanager.order;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.host.Host;
import com.garlatro.mmmanager.host.Posts;
import com.garlatro.mmmanager.order.fix.activity.OrderFixDetailActivity;
import com.garlatro.mmmanager.order.fix.activity.OrderFixProgressActivity;
import com.garlatro.mmmanager.order.maintain.activity.OrderMaintainDetailActivity;
import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The order tiles (OrderMainFragment) and the fix / maintain order lists, details and progress they lead to. */
@RunWith(RobolectricTestRunner.class)
public class OrdersTest {
    @BeforeClass
    public static void backend() {
        Host.startBackend();
    }

    /** OrderMainFragment is hosted by no screen of the app: it stands here in a plain activity. */
    private static FragmentActivity orderTiles() {
        // setup() takes the activity through create, start and resume, so its content view is
        // ready to take the fragment.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment synchronously, so its views can be found as soon as this
        // returns.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new OrderMainFragment()).commitNow();
        // Lets the fragment's loads finish before a tile is clicked.
        Host.settle();
        return host;
    }

    @Test
    public void aFixOrderShowsInTheListItsDetailAndItsProgress() throws Exception {
        // A separate phone number per test keeps each test's orders under its own account.
        JsonObject me = Posts.logIn("13900000101");
        // as the publish menu's repair form sends it: no time; the order is dated the day it was made
        Posts.post(me, "app/v1/repair/addOrderw", "{\"linkman\":\"王师傅\",\"linktel\":\"13900000101\","
                + "\"memo\":\"液压泵漏油\",\"address\":\"西湖区文三路\"}");
        FragmentActivity tiles = orderTiles();
        tiles.findViewById(R.id.btn_fix_all).performClick();
        Activity list = Host.follow(tiles);
        // With no time sent, the row shows the creation date, which is today's ISO date.
        assertTrue(Host.texts(list).toString(), Host.texts(list).containsAll(Arrays.asList("王师傅", java.time.LocalDate.now().toString())));
        assertFalse(Host.texts(list).toString(), Host.texts(list).toString().contains("null")); // an order naming no machine

        // The row is found and tapped by its contact name.
        assertTrue(Posts.tap(list.getWindow().getDecorView(), "王师傅"));
        Activity detail = Host.follow(list);
        assertTrue(detail instanceof OrderFixDetailActivity);
        assertTrue(Host.texts(detail).contains("液压泵漏油"));

        // Tapping the detail's order block opens the progress timeline, which for a new order
        // shows the submitted state.
        detail.findViewById(R.id.ll_detail_order_parent).performClick();
        Activity progress = Host.follow(detail);
        assertTrue(progress instanceof OrderFixProgressActivity);
        assertTrue(Host.texts(progress).contains("订单已提交，等待工程师确认"));
    }

    @Test
    public void aMaintainOrderShowsInTheListAndItsDetailWithItsGoods() throws Exception {
        JsonObject me = Posts.logIn("13900000102");
        // The order carries one goods package whose list holds one item, and a maketime in
        // seconds.
        Posts.post(me, "app/v1/maintain/insertorder", "{\"type\":1,\"linkman\":\"李工\",\"linktel\":\"13900000102\","
                + "\"memo\":\"500小时保养\",\"address\":\"余杭区\",\"maketime\":\"1700000000\",\"goodsInfo\":[{\"name\":\"保养套餐\","
                + "\"price\":\"520\",\"list\":[{\"goods_name\":\"机油滤芯\",\"price\":\"120\",\"nums\":2}]}]}");
        FragmentActivity tiles = orderTiles();
        tiles.findViewById(R.id.btn_maintain_all).performClick();
        Activity list = Host.follow(tiles);
        // maketime is in seconds while Date takes milliseconds, so 1700000000 becomes
        // 1700000000000L and is formatted as yyyy-MM-dd in the default time zone to match the
        // list.
        assertTrue(Host.texts(list).contains(new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date(1700000000000L))));
        assertTrue(Posts.tap(list.getWindow().getDecorView(), "李工"));
        Activity detail = Host.follow(list);
        assertTrue(detail instanceof OrderMaintainDetailActivity);
        // The detail shows the memo, the contact phone and the item name from the nested goods
        // list.
        assertTrue(Host.texts(detail).containsAll(Arrays.asList("500小时保养", "13900000102", "机油滤芯")));
    }

    @Test
    public void orderRowsNameTheMachinesBrandModelAndCategoryOnce() throws Exception {
        JsonObject me = Posts.logIn("13900000103");
        // Adds a machine and keeps the id the server returns, so both orders below can point at
        // it.
        String machine = Posts.post(me, "app/v1-8-1/equipment/add", "{\"parent_id\":\"1\",\"cate_id\":\"102\",\"car_id\":\"14\","
                + "\"bname\":\"小松\",\"date_production\":\"2019\",\"work_hours\":2100}").get("id").getAsString();
        Posts.post(me, "app/v1/repair/addOrderw", "{\"machine_id\":\"" + machine + "\",\"linkman\":\"赵工\",\"linktel\":\"13900000103\"}");
        Posts.post(me, "app/v1/maintain/insertorder", "{\"type\":1,\"machine_id\":\"" + machine + "\",\"car_id\":\"14\","
                + "\"linkman\":\"赵工\",\"linktel\":\"13900000103\"}");
        // Each tile gets its own host activity, and both the fix and maintain lists are checked
        // for the same machine text.
        for (int tile : new int[]{R.id.btn_fix_all, R.id.btn_maintain_all}) {
            FragmentActivity tiles = orderTiles();
            tiles.findViewById(tile).performClick();
            Activity list = Host.follow(tiles);
            // Only the brand is sent with the machine; the model and category in the expected text
            // come from the server, since the request carries only their ids.
            assertTrue(Host.texts(list).toString(), Host.texts(list).contains("小松PC78US-10小型挖掘机"));
        }
    }
}
