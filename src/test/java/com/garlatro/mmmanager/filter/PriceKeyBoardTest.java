/*
 * Posts a used-equipment sale priced 30 and opens it from the home screen's used-equipment list.
 * It then drives the price keyboard on the detail page key by key. The confirmed price is checked
 * on the detail page and in a freshly launched list.
 */
package com.garlatro.mmmanager.filter;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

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

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The price keyboard: the seller adjusts the price of an own used-equipment posting from its detail page. */
@RunWith(RobolectricTestRunner.class)
public class PriceKeyBoardTest {
    @BeforeClass
    public static void backend() {
        Host.startBackend();
    }

    @Test
    public void typedPriceFollowsTheKeyRulesAndReachesTheServer() throws Exception {
        JsonObject me = Posts.logIn("13800007104");
        Posts.post(me, "app/v1/sellcars/release", "{\"title\":\"待调价的挖机\",\"price\":\"30\",\"city\":\"110100\",\"cid\":\"101\"}");
        Phone.wifi();
        MainActivity main = Host.launch(MainActivity.class, null);
        main.findViewById(R.id.btn_usedcar).performClick();
        Activity cars = Host.follow(main);
        assertTrue(Posts.tap(cars.getWindow().getDecorView(), "待调价的挖机"));
        Activity detail = Host.follow(cars);
        detail.findViewById(R.id.btn_adjust_price).performClick();
        Host.settle();
        View root = detail.getWindow().getDecorView();
        // The keyboard opens with the current price 30 shown as 30.0.
        assertTrue(Host.texts(detail).contains("30.0"));
        // a fifth digit before the point turns into the point; no third decimal
        for (String key : new String[]{"1", "2", "3", "4", "5", "6", "7"}) {
            Phone.press(root, key);
        }
        // Worked: 1, 2, 3 and 4 fill the whole part, 5 becomes the point, and 6 and 7 become the
        // two decimals, giving 1234.67.
        assertTrue(Host.texts(detail).contains("1234.67"));
        // Confirm sends the price; after settling, the detail page's price field must show it
        // exactly.
        detail.findViewById(R.id.confirm).performClick();
        Host.settle();
        assertEquals("1234.67", ((TextView) detail.findViewById(R.id.tv_price)).getText().toString());

        // A new instance of the list activity loads its rows again, so the price there shows the
        // change was stored, not only displayed.
        cars = Host.launch(cars.getClass(), null);
        assertTrue(Host.texts(cars).toString(), Host.texts(cars).contains("1234.67"));
    }
}
