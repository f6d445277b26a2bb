/*
 * Robolectric tests open the fault code lookup from the home screen after Phone.wifi, type a code,
 * pick a brand in the pop-up and submit. The answer is read from the title view of the latest
 * dialog. One case expects the cause for a code the chosen brand has; the other expects the
 * not-found text for a code under a brand that lacks it.
 */
package com.garlatro.mmmanager.faultcode;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.activity.main.MainActivity;
import com.garlatro.mmmanager.host.Host;
import com.garlatro.mmmanager.host.Phone;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The fault code lookup from the home screen: a brand picked in its pop-up, a code looked up. */
@RunWith(RobolectricTestRunner.class)
public class FaultCodeTest {
    @BeforeClass
    public static void backend() {
        Host.startBackend();
    }

    /**
     * The code is typed first because submit stays disabled until a brand is chosen, which the
     * assertion checks. Each one-second looper idle lets the pop-up animate before Host.settle,
     * and the brand is pressed by its text in the window.
     */
    private static Activity lookup(String brand, String code) throws Exception {
        Phone.wifi();
        MainActivity main = Host.launch(MainActivity.class, null);
        main.findViewById(R.id.btn_fault_code).performClick();
        Activity query = Host.follow(main);
        ((EditText) query.findViewById(R.id.fault_code_txt)).setText(code);
        assertFalse(query.findViewById(R.id.onSubmit).isEnabled()); // no brand yet
        query.findViewById(R.id.brand_layout).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // the pop-up's opening animation
        Host.settle();
        Phone.press(query.getWindow().getDecorView(), brand);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Host.settle();
        query.findViewById(R.id.onSubmit).performClick();
        Host.settle();
        return query;
    }

    private static String answer() {
        // Uses the latest dialog Robolectric recorded, so it must be called right after lookup.
        Dialog d = ShadowDialog.getLatestDialog();
        return ((android.widget.TextView) d.findViewById(R.id.title)).getText().toString();
    }

    @Test
    public void aCodeOfTheBrandPickedShowsItsCause() throws Exception {
        // The lower-case e03 must still find the cause.
        lookup("小松", "e03");
        assertTrue(answer().contains("回转制动系统异常"));
    }

    @Test
    public void aCodeTheBrandDoesNotHaveIsReportedAsNotFound() throws Exception {
        lookup("三一", "E03");
        assertEquals("未查到该故障码", answer());
    }
}
