/*
 * Tests the edit flows for leases and borrow postings. Each test first creates a posting with
 * Session.call and opens its form with that id. It then edits a field, previews, publishes and
 * reads MyReleaseActivity to see what was stored. The lease needs the device id that @Before keeps
 * as its machine_id. The borrow refusals cover an empty count, a short phone number, and a posting
 * deleted on the server after the form had loaded.
 */
package com.garlatro.mmmanager.publish.activity;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.form.Session;
import com.garlatro.mmmanager.form.Ui;
import com.garlatro.mmmanager.host.Host;
import com.garlatro.mmmanager.mine.minepublish.activity.MyReleaseActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Editing a lease (RentPublishActivity) and a borrow posting (BorrowPublishActivity) through their previews. Their
 * callers (MyLeaseDetailsActivity / MyWantedDetailsActivity "edit") are started by nothing, so the tests open them
 * with the extra those callers pass: the posting's "id".
 */
@RunWith(RobolectricTestRunner.class)
public class RentBorrowPublishActivityTest {
    /**
     * Id from Session.device, set again before each test; the lease posting sends it as
     * machine_id.
     */
    private String device;

    @BeforeClass
    public static void backend() {
        Host.startBackend();
    }

    @Before
    public void logIn() throws Exception {
        Session.signUp();
        device = Session.device();
    }

    static Activity open(Class<? extends Activity> screen, String id) {
        // The posting id goes in the "id" extra, which the forms read to load the posting.
        return Host.launch(screen, new Intent().putExtra("id", id));
    }

    static List<String> myReleases(int tab) {
        // Launches the release list on the given tab and returns its visible texts; the tests use
        // tab 0 for leases and tab 1 for borrow postings.
        return Host.texts(Host.launch(MyReleaseActivity.class, new Intent().putExtra("position", tab)));
    }

    @Test
    public void aLeaseEditedWithAChosenDeviceIsPreviewedAndPublished() throws Exception {
        // The release answer's data.id is the posting id the form is opened with.
        String id = Session.call("app/v1/lease/release", "machine_id", device, "title", "三一小挖出租", "lease_type", "1",
                "close_type", "0", "price", "800", "city", "320500", "area", "320000", "address", "星湖街1号",
                "linkman", "王先生", "linktel", "13900001111").getAsJsonObject("data").get("id").getAsString();
        Activity rent = open(RentPublishActivity.class, id);
        assertTrue(Host.texts(rent).contains("三一小挖出租"));
        // The device row shows the posting's title, and tapping it opens the device picker for a
        // result.
        Ui.tap(rent, "三一小挖出租");
        Activity picker = Ui.followForResult(rent);
        Ui.tap(picker, "三一 SY75C");
        Ui.tap(picker, "下一步");
        Ui.back(rent, picker);
        ((TextView) rent.findViewById(R.id.et_rent_price)).setText("950");
        Ui.tap(rent, "预览");

        Activity preview = Host.follow(rent);
        List<String> shown = Host.texts(preview);
        // The preview joins the region names and the street address with no separator.
        assertTrue(shown.toString(), shown.contains("950") && shown.contains("江苏省苏州市星湖街1号"));
        Ui.tap(preview, "发布");
        // The rent form finishes only after the preview's result is handed back to it.
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        Ui.back(rent, preview);
        assertTrue(rent.isFinishing());
        assertTrue(myReleases(0).contains("950"));
    }

    /** A borrow posting as the publish menu's borrow form sends it; its id. */
    static String borrowPosting() throws Exception {
        // The answer's data.id; nums is 2, which the refusal test later still finds stored as 2台.
        return Session.call("app/v1/wanted/release", "title", "求租小挖两台", "pcid", "1", "cid", "102", "nums", "2",
                "city", "320000", "area", "320500", "startTime", "1899979200", "lease_type", "1", "days_type", "2",
                "days", "30", "close_type", "1", "price", "300", "linkman", "王先生", "linktel", "13900001111")
                .getAsJsonObject("data").get("id").getAsString();
    }

    @Test
    public void aBorrowPostingEditedIsPreviewedAndPublished() throws Exception {
        Activity borrow = open(BorrowPublishActivity.class, borrowPosting());
        // The form loads the posting and shows its category name.
        assertTrue(Host.texts(borrow).contains("小型挖掘机"));
        ((TextView) borrow.findViewById(R.id.et_number)).setText("3");
        Ui.tap(borrow, "预览");

        Activity preview = Host.follow(borrow);
        List<String> shown = Host.texts(preview);
        // The preview shows the edited count, the start date and the contact.
        assertTrue(shown.toString(), shown.contains("3") && shown.contains("2030-03-17") && shown.contains("王先生"));
        Ui.tap(preview, "发布");
        assertTrue(preview.isFinishing());
        // The borrow tab lists the count with its unit.
        assertTrue(myReleases(1).contains("3台"));
    }

    @Test
    public void aBorrowPostingWithoutANumberOrWithAShortPhoneIsRefused() throws Exception {
        Activity borrow = open(BorrowPublishActivity.class, borrowPosting());
        ((TextView) borrow.findViewById(R.id.et_number)).setText("");
        // An empty count is refused even on direct publish, without a preview.
        Ui.tap(borrow, "发布");
        assertEquals("请输入数量", ShadowToast.getTextOfLatestToast());
        ((TextView) borrow.findViewById(R.id.et_number)).setText("3");
        ((TextView) borrow.findViewById(R.id.et_contact_phone)).setText("1390000");
        Ui.tap(borrow, "预览");
        assertEquals("请输入11位联系电话", ShadowToast.getTextOfLatestToast());
        // The refusal starts no preview.
        assertNull(Shadows.shadowOf(borrow).peekNextStartedActivity());
        // The stored posting still has its original count of 2, so nothing was saved.
        assertTrue(myReleases(1).contains("2台"));
    }

    @Test
    public void aBorrowPostingTheServerRefusesKeepsTheFormOpen() throws Exception {
        String id = borrowPosting();
        Activity borrow = open(BorrowPublishActivity.class, id);
        // Deleted on the server after the form loaded, so the form still holds it but the publish
        // call fails.
        Session.call("app/v1/release/delinformation", "type", "wanted", "id", id);
        Ui.tap(borrow, "发布");
        // The server's refusal is shown as a toast, and the form stays open.
        assertEquals("信息不存在或已删除", ShadowToast.getTextOfLatestToast());
        assertFalse(borrow.isFinishing());
    }
}
