/*
 * Robolectric tests drive the device screens against a backend started once per class by
 * Host.startBackend. Before each test, Session.signUp runs and the string that Session.device
 * returns is kept as the device id. Some tests reach a device's details by tapping its row in the
 * list opened from the Mine tab. Others launch a screen directly with an Intent carrying the extra
 * keys that screen reads. Backend state is set up or checked with Session.call on API paths, and
 * outcomes are read from shown texts, toasts, the finishing flag or the activity result.
 */
package com.garlatro.mmmanager.device.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.widget.TextView;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.device.fragment.DeviceHistoryFixFragment;
import com.garlatro.mmmanager.device.fragment.DeviceHistoryMaintainFragment;
import com.garlatro.mmmanager.form.Session;
import com.garlatro.mmmanager.form.Ui;
import com.garlatro.mmmanager.host.Host;
import com.garlatro.mmmanager.view.titleview.CommonTitleView;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * A device's details and editing from "my devices", and the device screens nothing in the code starts
 * (DeviceEditActivity, DeviceHistoryActivity, TrunkDetailActivity, DeviceSelectBrandActivity), opened with the
 * extras their start methods / adapters pass.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceDetailTest {
    /**
     * Set anew before every test by logIn. It is passed to screens as the machine_id or MACHINE_ID
     * extra and to backend calls as machine_id.
     */
    private String device;

    @BeforeClass
    public static void backend() {
        Host.startBackend();
    }

    /**
     * Runs before each test, so every test begins after its own Session.signUp and Session.device
     * calls.
     */
    @Before
    public void logIn() throws Exception {
        Session.signUp();
        device = Session.device();
    }

    /**
     * Taps the list row carrying the model text, then returns the activity the list started for a
     * result. It is package-visible and static so other tests can use it too.
     */
    static Activity detailFromMyDevices(Activity devices) throws Exception {
        Ui.tap(devices, "SY75C三一小型挖掘机");
        return Ui.followForResult(devices);
    }

    @Test
    public void aDeviceEditedInItsDetailsKeepsTheChange() throws Exception {
        Activity devices = DeviceAddTest.fromMineTab(R.id.btn_device);
        Activity detail = detailFromMyDevices(devices);
        assertTrue(Host.texts(detail).containsAll(Arrays.asList("小型挖掘机三一SY75C", "2018年", "1200", "王先生")));
        // Overwrites the work hours shown as 1200 with 1500 before saving.
        DeviceAddTest.type(detail, R.id.et_hour_work, "1500");
        Ui.tap(detail, "保存");
        assertTrue(detail.isFinishing());
        // Returns from the finished detail to the list, so the next tap opens a new detail screen
        // that must show the saved value.
        Ui.back(devices, detail);
        assertTrue(Host.texts(detailFromMyDevices(devices)).contains("1500"));
    }

    @Test
    public void aDeviceDeletedFromItsDetailsLeavesTheList() throws Exception {
        Activity devices = DeviceAddTest.fromMineTab(R.id.btn_device);
        Activity detail = detailFromMyDevices(devices);
        // Emptying the owner phone makes saving fail with a toast asking for it, which is checked
        // before the deletion.
        DeviceAddTest.type(detail, R.id.et_contact_phone, "");
        Ui.tap(detail, "保存");
        assertEquals("请填写机主电话", ShadowToast.getTextOfLatestToast());
        Ui.tap(detail, "删除");
        Ui.tapInDialog("确定");
        assertEquals("删除成功！", ShadowToast.getTextOfLatestToast());
        Ui.back(devices, detail);
        // The list's empty text is expected because logIn added just this one device and it was
        // deleted.
        assertTrue(Host.texts(devices).contains("暂无设备"));
    }

    @Test
    public void deviceEditLoadsTheDeviceAndSavesIt() throws Exception {
        Activity edit = Host.launch(DeviceEditActivity.class, new Intent().putExtra("machine_id", device));
        assertTrue(Host.texts(edit).containsAll(Arrays.asList("三一SY75C小型挖掘机", "2018年", "1200")));
        DeviceAddTest.type(edit, R.id.et_our, "1600");
        ((CommonTitleView) edit.findViewById(R.id.publishTitle)).rightButton.performClick();
        Host.settle();
        assertTrue(edit.isFinishing());
        // Reads the device back from the backend to show the edit reached the server. The JSON is
        // also the assertion message, so a failure prints what was stored.
        String saved = Session.call("app/v1-9-0/equipment/detail", "id", device).toString();
        assertTrue(saved, saved.contains("\"workHours\":\"1600\""));
    }

    @Test
    public void deviceHistoryShowsItsLeases() throws Exception {
        // Posts a lease for the device first, so the history has a record whose address 星湖街1号 can
        // be checked.
        Session.call("app/v1/lease/release", "machine_id", device, "lease_type", "1", "close_type", "0", "price", "800",
                "city", "320500", "area", "320000", "address", "星湖街1号", "linkman", "王先生", "linktel", "13900001111");
        // This screen takes the id under the upper-case MACHINE_ID key, not machine_id.
        Activity history = Host.launch(DeviceHistoryActivity.class, new Intent().putExtra("MACHINE_ID", device));
        List<String> shown = Host.texts(history);
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("出租记录", "出售记录", "三一SY75C小型挖掘机", "星湖街1号")));
    }

    /** The repair-history tab (no screen shows it yet) in a bare host, before and after the system recreates it. */
    @Test
    public void repairHistoryOfADeviceStaysAfterItsScreenIsRecreated() throws Exception {
        // Creates a repair order for the device, so the tab has the contact 李师傅 to list.
        Session.call("app/v1/repair/insertorder", "machine_id", device, "linkman", "李师傅", "linktel", "13900002222",
                "address", "星湖街2号");
        showsBeforeAndAfterRecreation(new DeviceHistoryFixFragment(device), "李师傅");
    }

    /** The maintenance-history tab (no screen shows it yet) in a bare host, before and after the system recreates it. */
    @Test
    public void maintenanceHistoryOfADeviceStaysAfterItsScreenIsRecreated() throws Exception {
        Session.call("app/v1/maintain/insertorder", "machine_id", device, "linkman", "周师傅", "linktel", "13900003333",
                "address", "星湖街3号");
        showsBeforeAndAfterRecreation(new DeviceHistoryMaintainFragment(device), "周师傅");
    }

    /** Hosts a history tab in a bare activity and checks it shows the text before and after the system recreates it. */
    private static void showsBeforeAndAfterRecreation(android.support.v4.app.Fragment tab, String text) throws Exception {
        // Builds a plain FragmentActivity and runs it through setup, so the tab can be placed in
        // its content view.
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        // commitNow attaches the fragment at once, so its views exist before settling and the
        // first text check.
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        Host.settle();
        assertTrue(Host.texts(host.get()).toString(), Host.texts(host.get()).contains(text));
        // On recreation the framework rebuilds the tab from saved state, not from the constructor
        // call in the test. The second check therefore shows whether the device still reaches it.
        host.recreate();
        Host.settle();
        assertTrue(Host.texts(host.get()).toString(), Host.texts(host.get()).contains(text));
    }

    @Test
    public void trunkDetailShowsTheDevice() throws Exception {
        // Needs both the device id and the category extra cid.
        Activity trunk = Host.launch(TrunkDetailActivity.class, new Intent().putExtra("machine_id", device).putExtra("cid", "102"));
        assertTrue(Host.texts(trunk).containsAll(Arrays.asList("三一 SY75C", "小型挖掘机", "王先生", "13900001111")));
    }

    @Test
    public void selectBrandReturnsTheChosenModel() throws Exception {
        Activity brands = Host.launch(DeviceSelectBrandActivity.class, new Intent().putExtra("cid", "102"));
        // Confirming before any pick must be refused with a toast. The picks then follow on the
        // same screen.
        Ui.tap(brands, "确定");
        assertEquals("请选择品牌机型", ShadowToast.getTextOfLatestToast());
        Ui.tap(brands, "三一");
        Ui.tap(brands, "SY95C");
        Ui.tap(brands, "确定");
        assertTrue(brands.isFinishing());
        // Only the presence of the selectNameChild extra is checked, not its value.
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(brands).getResultCode());
        assertTrue(Shadows.shadowOf(brands).getResultIntent().hasExtra("selectNameChild"));
    }
}
