/*
 * Checks the mall home under Robolectric. One test walks its four tabs against backend data
 * prepared through Shopper and Posts; the other only launches a screen that nothing in the app
 * starts. Host.startBackend runs once for the class, before either test. The tab test seeds a cart
 * line and an equipment record for the user before launching, so that the cart tab and the
 * recommend tab find them when clicked.
 */
package com.garlatro.mmmanager.mall.activity;

import android.app.Activity;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.host.Host;
import com.garlatro.mmmanager.host.Posts;
import com.garlatro.mmmanager.mall.Shopper;
import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The mall home (MallMainActivity, opened as -Dscreen does: nothing in the code starts it) and its four tabs. */
@RunWith(RobolectricTestRunner.class)
public class MallHomeTest {
    @BeforeClass
    public static void backend() {
        Host.startBackend();
    }

    @Test
    public void tabsShowTheCatalogueTheRecommendationsTheCartAndMyMall() throws Exception {
        JsonObject me = Shopper.in("13700000001");
        Shopper.cart(me, 4, 41, 1);
        // Posted before the mall home is launched, so the recommend tab finds this machine when it
        // loads.
        Posts.post(me, "app/v1/equipment/add", "{\"car_id\":\"3\",\"bid\":\"1\",\"cid\":\"103\"}");
        MallMainActivity main = Host.launch(MallMainActivity.class, null);
        Shopper.settle();
        List<String> index = Host.texts(main);
        assertTrue(index.toString(), index.contains("美孚美孚黑霸王柴机油 15W-40机油"));
        assertTrue(index.contains("¥398.00"));

        Shopper.click(main, R.id.tv_tab_recommend);
        // recommendations for the user's machine (a SANY SY215C)
        assertTrue(Host.texts(main).toString(), Host.texts(main).contains("三一-SY215C"));
        // ¥398.00 is shown only on the index page, so its absence proves the tab switch replaced
        // that content.
        assertFalse(Host.texts(main).contains("¥398.00"));

        Shopper.click(main, R.id.tv_tab_cart);
        assertTrue(Host.texts(main).toString(), Host.texts(main).contains("卡特彼勒斗齿 1U3352"));

        Shopper.click(main, R.id.tv_tab_my);
        assertTrue(Host.texts(main).toString(), Host.texts(main).contains("我的商城"));
    }

    @Test
    public void screensOnlyTheManifestDeclaresOpen() {
        // SalePriceAtivity: declared, started by nothing, with no layout of its own
        Activity sale = Host.launch(SalePriceAtivity.class, null);
        // Passing needs only that the launch without an intent leaves the activity running rather
        // than finishing it.
        assertFalse(sale.isFinishing());
    }
}
