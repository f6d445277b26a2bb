/*
 * Posts two used-equipment sales priced 10 and 90 and opens the sale list from the home screen. It
 * then checks that the sort panel's price-ascending option reorders the rows. Prices are read back
 * from the rows' visible texts, so the check does not depend on view ids.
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

import static org.junit.Assert.assertTrue;

/** The sort panel of the used-equipment list (home page's used-equipment button): the list reloads in that order. */
@RunWith(RobolectricTestRunner.class)
public class SortFilterTest {
    @BeforeClass
    public static void backend() {
        Host.startBackend();
    }

    /** The prices the rows show (the number before "万"), top to bottom. */
    private static List<Double> prices(List<String> shown) {
        List<Double> out = new java.util.ArrayList<>();
        // Starts at 1 because each price is the text just before a "万" text, and only texts made
        // of digits and points count; ["90","万","10","万"] yields [90.0, 10.0].
        for (int i = 1; i < shown.size(); i++) {
            if (shown.get(i).equals("万") && shown.get(i - 1).matches("[0-9.]+")) {
                out.add(Double.parseDouble(shown.get(i - 1)));
            }
        }
        return out;
    }

    @Test
    public void priceAscendingReordersTheSaleList() throws Exception {
        JsonObject owner = Posts.user("13800007102");
        Posts.post(owner, "app/v1/sellcars/release", "{\"title\":\"便宜的挖机\",\"price\":\"10\",\"city\":\"110100\",\"cid\":\"101\"}");
        Posts.post(owner, "app/v1/sellcars/release", "{\"title\":\"贵的挖机\",\"price\":\"90\",\"city\":\"110100\",\"cid\":\"101\"}");
        Phone.wifi();
        MainActivity main = Host.launch(MainActivity.class, null);
        main.findViewById(R.id.btn_usedcar).performClick();
        Activity cars = Host.follow(main);
        View root = cars.getWindow().getDecorView();
        Phone.press(root, "排序");
        assertTrue(Host.texts(cars).containsAll(java.util.Arrays.asList("最新发布", "价格从高到低")));
        // Only the first price is checked here: the 90 sale, posted last, leads the default order.
        assertTrue(prices(Host.texts(cars)).toString(), prices(Host.texts(cars)).get(0) == 90); // newest first
        Phone.press(root, "价格从低到高");
        List<Double> prices = prices(Host.texts(cars));
        // Each neighbouring pair must not decrease; equal prices pass.
        for (int i = 1; i < prices.size(); i++) {
            assertTrue(prices.toString(), prices.get(i - 1) <= prices.get(i));
        }
        // An empty or one-row list would pass the loop unchecked, so at least two prices are
        // required.
        assertTrue(prices.toString(), prices.size() >= 2);
    }
}
