/*
 * Tests the bookkeeping statistics screen's order filter and time window. A shared helper logs in
 * and records an income of 1200 and an outlay of 300 at the current time. It opens the statistics
 * from the home screen's account and bill buttons and checks that the outlay is listed first. One
 * test then switches the order to amount. The other moves the window to another month of this year
 * and expects neither bill.
 */
package com.garlatro.mmmanager.filter;

import android.app.Activity;
import android.view.View;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.activity.main.MainActivity;
import com.garlatro.mmmanager.host.Host;
import com.garlatro.mmmanager.host.Phone;
import com.garlatro.mmmanager.host.Posts;
import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;
import java.util.List;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The order filter (StatisticsTimeFilter) and the time window (UpperBillingWindow) of the bookkeeping statistics. */
@RunWith(RobolectricTestRunner.class)
public class StatisticsFiltersTest {
    @BeforeClass
    public static void backend() {
        Host.startBackend();
    }

    /** This month's bills (租金 1200 income, then 燃油 300 outlay, the newer) in the statistics screen. */
    private static Activity statistics(String mobile) throws Exception {
        JsonObject me = Posts.logIn(mobile);
        // Seconds since the epoch, the unit workDate is sent in; both bills share this instant.
        long now = System.currentTimeMillis() / 1000;
        Posts.post(me, "app/v1-9-0/bookkeeping/create", "{\"type\":\"2\",\"tid\":\"1\",\"amount\":\"1200\",\"workDate\":\"" + now + "\"}");
        // Created second with the same workDate, so only creation order separates the two bills.
        Posts.post(me, "app/v1-9-0/bookkeeping/create", "{\"type\":\"1\",\"tid\":\"4\",\"amount\":\"300\",\"workDate\":\"" + now + "\"}");
        Phone.wifi();
        MainActivity main = Host.launch(MainActivity.class, null);
        main.findViewById(R.id.btn_account).performClick();
        Activity tools = Host.follow(main);
        tools.findViewById(R.id.btn_bill).performClick();
        Activity stats = Host.follow(tools);
        List<String> shown = Host.texts(stats);
        // indexOf gives -1 for a missing text. The first check stops a missing outlay from
        // passing, and a missing income makes the comparison fail.
        assertTrue(shown.toString(), shown.indexOf("燃油") >= 0 && shown.indexOf("燃油") < shown.indexOf("租金"));
        return stats;
    }

    @Test
    public void orderByAmountPutsTheLargestBillFirst() throws Exception {
        Activity stats = statistics("13800007702");
        Phone.press(stats.getWindow().getDecorView(), "按时间");
        assertTrue(Host.texts(stats).containsAll(java.util.Arrays.asList("按日期", "按金额")));
        // After the press has opened the menu showing both options, the amount option is clicked
        // by its id.
        stats.findViewById(R.id.money).performClick();
        Host.settle();
        List<String> shown = Host.texts(stats);
        // Ordered by amount, the 1200 income moves above the 300 outlay.
        assertTrue(shown.toString(), shown.indexOf("租金") >= 0 && shown.indexOf("租金") < shown.indexOf("燃油"));
    }

    @Test
    public void anotherMonthOfTheTimeWindowShowsItsBillsOnly() throws Exception {
        Activity stats = statistics("13800007703");
        View root = stats.getWindow().getDecorView();
        stats.findViewById(R.id.time_layout).performClick();
        Host.settle();
        Calendar now = Calendar.getInstance();
        // MONTH is 0-based, so adding 2 gives the next month as a 1-based number: in March (2)
        // this yields 4. December yields 1 instead of 13, so the window never lands on the bills'
        // month.
        int other = now.get(Calendar.MONTH) == Calendar.DECEMBER ? 1 : now.get(Calendar.MONTH) + 2; // of this year
        Phone.press(root, "" + other);
        List<String> shown = Host.texts(stats);
        // The header must show the chosen year and month, and neither bill of the current month
        // may be listed.
        assertTrue(shown.toString(), shown.contains(now.get(Calendar.YEAR) + "年" + other + "月"));
        assertFalse(shown.toString(), shown.contains("租金") || shown.contains("燃油"));
    }
}
