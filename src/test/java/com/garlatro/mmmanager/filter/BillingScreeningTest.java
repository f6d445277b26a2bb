/*
 * A Robolectric test logs in through Posts and posts three bills dated one hour back. It then goes
 * from the home screen's bookkeeping button to the statistics screen and applies the 类型 filter. It
 * checks that both the listed types and the totals change once the outlay type 燃油 is chosen.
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

import java.util.List;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The type screening of the bookkeeping statistics (home's bookkeeping -> statistics -> 类型): the bill list reloads. */
@RunWith(RobolectricTestRunner.class)
public class BillingScreeningTest {
    @BeforeClass
    public static void backend() {
        Host.startBackend();
    }

    @Test
    public void pickedOutlayTypeNarrowsTheBillsAndTheirTotals() throws Exception {
        JsonObject me = Posts.logIn("13800007701");
        // The work date in Unix seconds, one hour before now.
        long day = System.currentTimeMillis() / 1000 - 3600;
        String[][] bills = {{"2", "1", "1200"}, {"1", "4", "300"}, {"1", "5", "500"}}; // 租金 income, 燃油 and 维修 outlay
        for (String[] b : bills) {
            // Each bill's JSON is built by hand from its type, tid and amount.
            Posts.post(me, "app/v1-9-0/bookkeeping/create", "{\"type\":\"" + b[0] + "\",\"tid\":\"" + b[1] + "\",\"amount\":\""
                    + b[2] + "\",\"workDate\":\"" + day + "\"}");
        }
        Phone.wifi();
        MainActivity main = Host.launch(MainActivity.class, null);
        main.findViewById(R.id.btn_account).performClick();
        Activity tools = Host.follow(main);
        tools.findViewById(R.id.btn_bill).performClick();
        Activity stats = Host.follow(tools);
        // The 800 before filtering equals the two outlays, 300 + 500.
        assertTrue(Host.texts(stats).toString(), Host.texts(stats).containsAll(java.util.Arrays.asList("维修", "燃油", "租金", "800")));

        View root = stats.getWindow().getDecorView();
        stats.findViewById(R.id.type_layout).performClick();
        Host.settle();
        assertTrue(Host.texts(stats).containsAll(java.util.Arrays.asList("台班费", "司机工资", "欠收"))); // the backend's work types
        // Picks 燃油 and confirms, both pressed by their text.
        Phone.press(root, "燃油");
        Phone.press(root, "确定");
        List<String> shown = Host.texts(stats);
        // After filtering, only the 300 fuel outlay stays. 900 equals the 1200 rent income less
        // that 300, and 维修 must be gone.
        assertTrue(shown.toString(), shown.containsAll(java.util.Arrays.asList("燃油", "租金", "300", "900")));
        assertFalse(shown.toString(), shown.contains("维修"));
    }
}
