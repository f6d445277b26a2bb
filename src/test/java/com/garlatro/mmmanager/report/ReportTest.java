/*
 * Tests reporting a sale posting from its detail page. One account posts the sale and a second
 * finds it through the used-machine list and opens ReportActivity from the detail's report button.
 * Confirming with no cause ticked must leave the latest dialog unchanged. Ticking a cause and
 * confirming must show a confirmation dialog whose OK closes only the report screen.
 */
package com.garlatro.mmmanager.report;

import android.app.Activity;
import android.app.Dialog;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.activity.main.MainActivity;
import com.garlatro.mmmanager.host.Host;
import com.garlatro.mmmanager.host.Phone;
import com.garlatro.mmmanager.host.Posts;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/** Reporting a machine for sale from its detail page, with a plain cause (the "其他" cause with proof: GalleryTest). */
@RunWith(RobolectricTestRunner.class)
public class ReportTest {
    @BeforeClass
    public static void backend() {
        Host.startBackend();
    }

    @Test
    public void aTickedCauseIsSentAndConfirmed() throws Exception {
        // The poster and the reporter are different accounts.
        Posts.post(Posts.user("13900000301"), "app/v1/sellcars/release", "{\"title\":\"来历不明的挖机\",\"price\":\"12\",\"cid\":\"101\"}");
        Posts.logIn("13900000302");
        Phone.wifi();
        MainActivity main = Host.launch(MainActivity.class, null);
        main.findViewById(R.id.btn_usedcar).performClick();
        Activity cars = Host.follow(main);
        // Posts.tap returns whether a view with that text was found and tapped.
        assertTrue(Posts.tap(cars.getWindow().getDecorView(), "来历不明的挖机"));
        Activity detail = Host.follow(cars);
        detail.findViewById(R.id.btn_title_report).performClick();
        Activity report = Host.follow(detail);
        assertTrue(report instanceof ReportActivity);

        // A baseline: any dialog shown by the empty submit would replace this one as the latest.
        Dialog before = ShadowDialog.getLatestDialog(); // (MainActivity asked for a nickname)
        report.findViewById(R.id.btn_ok).performClick(); // no cause ticked: nothing is sent
        Host.settle();
        // The same dialog instance proves no new dialog appeared.
        assertSame(before, ShadowDialog.getLatestDialog());
        Phone.press(report.getWindow().getDecorView(), "涉嫌诈骗");
        report.findViewById(R.id.btn_ok).performClick();
        Host.settle();
        Dialog sent = ShadowDialog.getLatestDialog();
        assertTrue(Phone.shows(sent.getWindow().getDecorView(), "举报已提交，我们会尽快处理"));
        Phone.press(sent.getWindow().getDecorView(), "确定");
        // OK finishes the report screen and returns to the detail, which stays open.
        assertTrue(report.isFinishing());
        assertFalse(detail.isFinishing());
    }
}
