/*
 * Robolectric tests drive the driver screens reached from the Mine tab against a backend started
 * once per class, after each test signs up and adds a device. A driver is either made through the
 * two-step screens or posted with Session.call and then opened through its details and the title
 * bar's edit button. The two steps are contact details, then a link screen whose picker returns
 * the chosen devices. Several tests add ten more devices so that one lands on the picker's second
 * page. They check that paging and already-linked devices give no duplicate rows.
 */
package com.garlatro.mmmanager.device.activity;

import android.app.Activity;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.form.Session;
import com.garlatro.mmmanager.form.Ui;
import com.garlatro.mmmanager.host.Host;
import com.garlatro.mmmanager.view.titleview.CommonTitleView;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Drivers from the Mine tab: adding one with a device, seeing and editing its devices. */
@RunWith(RobolectricTestRunner.class)
public class DriversTest {
    @BeforeClass
    public static void backend() {
        Host.startBackend();
    }

    /**
     * The return value is dropped; tests that need the id read it back from equipment/index.
     */
    @Before
    public void logIn() throws Exception {
        Session.signUp();
        Session.device();
    }

    /**
     * Clicks the right button of the CommonTitleView under R.id.titleView, waits with Host.settle,
     * and returns the activity started for a result. Opening the add screen from the list and the
     * edit screen from details both go through it.
     */
    static Activity titleRight(Activity a) throws Exception {
        ((CommonTitleView) a.findViewById(R.id.titleView)).rightButton.performClick();
        Host.settle();
        return Ui.followForResult(a);
    }

    @Test
    public void aDriverAddedWithADeviceShowsInTheDriverList() throws Exception {
        Activity drivers = DeviceAddTest.fromMineTab(R.id.btn_driver);
        Activity add = titleRight(drivers);
        DeviceAddTest.type(add, R.id.et_contact_name, "李师傅");
        DeviceAddTest.type(add, R.id.et_contact_phone, "13800002222");
        Ui.tap(add, "下一步");

        Activity link = Host.follow(add);
        assertTrue(Host.texts(link).contains("李师傅"));
        // The link screen's associated-device field opens the device picker for a result.
        link.findViewById(R.id.text_associated_apparatus).performClick();
        Activity pick = Ui.followForResult(link);
        Ui.tap(pick, "三一 SY75C");
        Ui.tap(pick, "确定");
        // Returns to the link screen with the pick before 完成 is tapped.
        Ui.back(link, pick);
        Ui.tap(link, "完成");
        assertEquals("关联设备成功", ShadowToast.getTextOfLatestToast());
        Ui.back(drivers, add);
        List<String> shown = Host.texts(drivers);
        // The new driver must show with a count of one linked device.
        assertTrue(shown.toString(), shown.contains("李师傅") && shown.contains("关联设备：1台"));
    }

    @Test
    public void aDevicePickedForANewDriverIsListedBeforeFinishing() throws Exception {
        Activity add = titleRight(DeviceAddTest.fromMineTab(R.id.btn_driver));
        DeviceAddTest.type(add, R.id.et_contact_name, "李师傅");
        DeviceAddTest.type(add, R.id.et_contact_phone, "13800002222");
        Ui.tap(add, "下一步");
        Activity link = Host.follow(add);
        link.findViewById(R.id.text_associated_apparatus).performClick();
        Activity pick = Ui.followForResult(link);
        Ui.tap(pick, "三一 SY75C");
        Ui.tap(pick, "确定");
        Ui.back(link, pick);
        assertTrue(Host.texts(link).toString(), Host.texts(link).contains("三一SY75C"));
    }

    @Test
    public void aLinkedDeviceAlsoOnThePickersFirstPageIsListedOnce() throws Exception {
        // Takes the first device in the equipment index, which at this point is the only one, the
        // device logIn added.
        String older = Session.call("app/v1-9-0/equipment/index").getAsJsonObject("data")
                .getAsJsonArray("thisList").get(0).getAsJsonObject().get("id").getAsString();
        String newest = null;
        for (int i = 0; i < 10; i++) { // a page holds ten: the first device moves to page 2
            // Each device gets its own frame number F0 to F9, so rows can be counted by it. newest
            // ends up holding the id of the F9 device.
            newest = Session.call("app/v1-9-0/equipment/add", "parent_id", "1", "cate_id", "102", "car_id", "1",
                    "bname", "三一", "title", "三一 SY75C", "frame_num", "F" + i, "date_production", "1530000000",
                    "work_hours", "1200", "master", "王先生", "mobile", "13900001111")
                    .getAsJsonObject("data").get("id").getAsString();
        }
        // Links the driver to the oldest and the newest device in one comma-separated m_idArr.
        Session.call("app/v1/driver/add", "name", "李师傅", "mobile", "13800002222", "m_idArr", older + "," + newest);
        Activity drivers = DeviceAddTest.fromMineTab(R.id.btn_driver);
        Ui.tap(drivers, "查看详情");
        // Opens the driver's details, then its edit screen through the title bar.
        Activity edit = titleRight(Ui.followForResult(drivers));
        edit.findViewById(R.id.text_associated_apparatus).performClick();
        List<String> shown = Host.texts(Ui.followForResult(edit));
        // F9 is the newest, linked device. A count of exactly one shows it is not listed twice,
        // once as linked and once as a row of the first page.
        assertEquals(shown.toString(), 1, java.util.Collections.frequency(shown, "F9"));
    }

    /** Opens the device picker from a driver's link or edit screen and scrolls it to its end; the rows it then holds. */
    static int rowsOfPickerScrolledToTheEnd(Activity link) throws Exception {
        link.findViewById(R.id.text_associated_apparatus).performClick();
        android.support.v7.widget.RecyclerView rv = Ui.followForResult(link).findViewById(R.id.xRecyclerView);
        rv.smoothScrollToPosition(rv.getAdapter().getItemCount() - 1);
        org.robolectric.shadows.ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS);
        Host.settle();
        return rv.getAdapter().getItemCount();
    }

    @Test
    public void thePickerLoadsItsSecondPageOnScrollingToTheEnd() throws Exception {
        for (int i = 0; i < 10; i++) { // a page holds ten: the first device moves to page 2
            // With logIn's device this makes eleven, one more than a page.
            Session.device();
        }
        Activity add = titleRight(DeviceAddTest.fromMineTab(R.id.btn_driver));
        DeviceAddTest.type(add, R.id.et_contact_name, "李师傅");
        DeviceAddTest.type(add, R.id.et_contact_phone, "13800002222");
        Ui.tap(add, "下一步");
        assertEquals(13, rowsOfPickerScrolledToTheEnd(Host.follow(add))); // eleven devices, the refresh header and the footer
    }

    @Test
    public void aLinkedDeviceOnThePickersSecondPageIsListedOnceAfterScrolling() throws Exception {
        String older = Session.call("app/v1-9-0/equipment/index").getAsJsonObject("data")
                .getAsJsonArray("thisList").get(0).getAsJsonObject().get("id").getAsString();
        for (int i = 0; i < 10; i++) { // a page holds ten: the linked device moves to page 2
            Session.device();
        }
        // Only the older device, now pushed to page 2, is linked to the driver.
        Session.call("app/v1/driver/add", "name", "李师傅", "mobile", "13800002222", "m_idArr", older);
        Activity drivers = DeviceAddTest.fromMineTab(R.id.btn_driver);
        Ui.tap(drivers, "查看详情");
        Activity edit = titleRight(Ui.followForResult(drivers));
        // A second row for the linked device would make 14, so 13 shows it is listed once.
        assertEquals(13, rowsOfPickerScrolledToTheEnd(edit)); // eleven devices, the refresh header and the footer
    }

    @Test
    public void aDriversDevicesAreShownAndUnlinkedInItsDetails() throws Exception {
        // The one device logIn added.
        String device = Session.call("app/v1-9-0/equipment/index").getAsJsonObject("data")
                .getAsJsonArray("thisList").get(0).getAsJsonObject().get("id").getAsString();
        Session.call("app/v1/driver/add", "name", "李师傅", "mobile", "13800002222", "m_idArr", device);
        Activity drivers = DeviceAddTest.fromMineTab(R.id.btn_driver);
        Ui.tap(drivers, "查看详情");
        Activity details = Ui.followForResult(drivers);
        assertTrue(Host.texts(details).containsAll(java.util.Arrays.asList("李师傅", "三一SY75C")));

        Activity edit = titleRight(details);
        // Removes the linked device's row and confirms in the dialog, then saves with 保存.
        edit.findViewById(R.id.btn_delete).performClick();
        Ui.tapInDialog("确定");
        Ui.tap(edit, "保存");
        assertEquals("编辑关联设备成功！", ShadowToast.getTextOfLatestToast());
        Ui.back(details, edit);
        Ui.back(drivers, details);
        // Back through details to the list, the driver's count must now read zero devices.
        assertTrue(Host.texts(drivers).contains("关联设备：0台"));
    }

    @Test
    public void aDriverWithoutAPhoneOrWithoutDevicesIsRefused() throws Exception {
        Activity add = titleRight(DeviceAddTest.fromMineTab(R.id.btn_driver));
        DeviceAddTest.type(add, R.id.et_contact_name, "李师傅");
        Ui.tap(add, "下一步");
        assertEquals("请输入联系电话", ShadowToast.getTextOfLatestToast());
        DeviceAddTest.type(add, R.id.et_contact_phone, "13800002222");
        Ui.tap(add, "下一步");
        Activity link = Host.follow(add);
        Ui.tap(link, "完成");
        assertEquals("请先关联设备！", ShadowToast.getTextOfLatestToast());
        assertFalse(link.isFinishing());
    }
}
