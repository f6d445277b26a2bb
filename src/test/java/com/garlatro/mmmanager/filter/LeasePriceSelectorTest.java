/*
 * Drives the lease form's rent row end to end. A user logs in, registers a device through the
 * backend, and opens the form for that device from the main screen. The test then checks that the
 * rent row starts as negotiable and offers five price units. After a unit is pressed and a price
 * is typed and confirmed, the row must show the combined price and unit. Every step reads the
 * form's visible texts, so the presses must stay in this order.
 */
package com.garlatro.mmmanager.filter;

import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.EditText;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.activity.main.MainActivity;
import com.garlatro.mmmanager.form.FormActivity;
import com.garlatro.mmmanager.host.Host;
import com.garlatro.mmmanager.host.Phone;
import com.garlatro.mmmanager.host.Posts;
import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertTrue;

/**
 * The rent price selector of the lease form. Only SellChoosePhotoActivity in lease mode opens that form, and its
 * lease-mode callers (TrunkDetailActivity, MineDeviceFragment) are shown by no screen, so the form is started as
 * SellChoosePhotoActivity starts it, for the user's device.
 */
@RunWith(RobolectricTestRunner.class)
public class LeasePriceSelectorTest {
    /**
     * Runs once before any test of the class, so the class's tests share one backend.
     */
    @BeforeClass
    public static void backend() {
        Host.startBackend();
    }

    @Test
    public void pricedKindFromTheBackendFillsTheRentRow() throws Exception {
        JsonObject me = Posts.logIn("13800007801");
        // The id returned by the add call ties the form to this user's new device.
        String device = Posts.post(me, "app/v1-9-0/equipment/add", "{\"parent_id\":\"1\",\"cate_id\":\"102\",\"car_id\":\"1\","
                + "\"bname\":\"三一\",\"title\":\"三一 SY75C\",\"work_hours\":\"1200\",\"master\":\"王先生\",\"mobile\":\"13900001111\"}")
                .get("id").getAsString();
        Phone.wifi();
        MainActivity main = Host.launch(MainActivity.class, null);
        // Starts the form from the main screen for the new device, as the class comment describes;
        // 4 and "1" are passed as they stand.
        FormActivity.start(main, 4, device, "1");
        FragmentActivity form = (FragmentActivity) Host.follow(main);
        View root = form.getWindow().getDecorView();
        // Before any pick the rent row shows its label with the negotiable value; on failure the
        // message lists every shown text.
        assertTrue(Host.texts(form).toString(), Host.texts(form).containsAll(java.util.Arrays.asList("租金", "面议")));

        Phone.press(root, "租金");
        assertTrue(Host.texts(form).containsAll(java.util.Arrays.asList("元/小时", "元/台班", "元/天", "元/月", "元/年")));
        Phone.press(root, "元/天");
        // The selector is a fragment found by its tag, so it can only be looked up after the unit
        // press has opened it; its view holds the price field and the confirm button.
        View layer = form.getSupportFragmentManager().findFragmentByTag("LeasePriceSelector").getView();
        ((EditText) layer.findViewById(R.id.tvPrice)).setText("800");
        layer.findViewById(R.id.btn_title_right).performClick();
        // Settling lets the confirm's work finish before the row is read; the expected text is the
        // typed 800, a space, then the picked unit.
        Host.settle();
        assertTrue(Host.texts(form).toString(), Host.texts(form).contains("800 元/天"));
    }
}
