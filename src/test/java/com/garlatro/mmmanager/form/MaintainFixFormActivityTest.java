/*
 * Tests the repair and maintenance request forms of the publish menu. Before each test a user
 * signs up and registers a device. Each form is opened and confirmed once, the device is chosen in
 * a picker screen, and the address and contact are filled. The request is then submitted and
 * checked in the server's order lists. A second repair request for the same device on the same day
 * is refused, and so are requests that lack a device or an address.
 */
package com.garlatro.mmmanager.form;

import android.app.Activity;
import android.widget.TextView;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.host.Host;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The repair and maintenance request forms of the publish menu, with their device picker. */
@RunWith(RobolectricTestRunner.class)
public class MaintainFixFormActivityTest {
    @BeforeClass
    public static void backend() {
        Host.startBackend();
    }

    @Before
    public void logIn() throws Exception {
        Session.signUp();
        Session.device();
    }

    /** Opens the device picker from the form, taps the device and confirms; the picker. */
    static Activity chooseDevice(Activity form, String label) throws Exception {
        Ui.tap(form, label);
        Activity picker = Host.follow(form);
        Ui.tap(picker, "三一 SY75C");
        Ui.tap(picker, "确定");
        Ui.back(form, picker);
        return picker;
    }

    static void fill(Activity form) {
        // Picks the area through its row, then types the street address and the contact name into
        // their fields by id; the phone field is not set here.
        Ui.tap(form, "设备地址");
        Ui.tap(form, "苏州市");
        ((TextView) form.findViewById(R.id.address_content)).setText("工业园区星湖街1号");
        ((TextView) form.findViewById(R.id.et_contact_name)).setText("王先生");
    }

    @Test
    public void repairRequestFromThePublishMenuReachesTheRepairOrders() throws Exception {
        Activity form = Ui.publishMenu(R.id.btn_publish_fix);
        // Confirms once with "确定" before the device is chosen, as each test here does.
        Ui.tap(form, "确定");
        chooseDevice(form, "故障设备");
        assertEquals("三一 SY75C", ((TextView) form.findViewById(R.id.device_content)).getText().toString());
        fill(form);
        // Only the repair form picks a fault kind here, the hydraulic one.
        Ui.tap(form, "液压");
        Ui.tap(form, "提交");
        assertTrue(Host.texts(form).contains("提交成功！云途工程师会尽快联系您，请保持手机畅通，谢谢。"));
        // Repair orders are fetched with type 0; they must hold both the typed address and the
        // device's brand text.
        String orders = Session.call("app/v1/repair", "type", "0").toString();
        assertTrue(orders, orders.contains("工业园区星湖街1号") && orders.contains("三一"));
        // Confirming the success message closes the form.
        Ui.tap(form, "确定");
        assertTrue(form.isFinishing());
    }

    @Test
    public void maintenanceRequestFromThePublishMenuReachesTheMaintenanceOrders() throws Exception {
        Activity form = Ui.publishMenu(R.id.btn_publish_maintain);
        Ui.tap(form, "确定");
        chooseDevice(form, "设备");
        fill(form);
        Ui.tap(form, "提交");
        assertTrue(Host.texts(form).contains("提交成功！云途工程师会尽快联系您，请保持手机畅通，谢谢。"));
        String orders = Session.call("app/v1/maintain/orderlist").toString();
        assertTrue(orders, orders.contains("工业园区星湖街1号"));
    }

    @Test
    public void aDeviceWithARepairOrderTodayCannotBePickedAgain() throws Exception {
        Activity form = Ui.publishMenu(R.id.btn_publish_fix);
        Ui.tap(form, "确定");
        chooseDevice(form, "故障设备");
        fill(form);
        Ui.tap(form, "提交");
        // The first request is submitted and closed, so the second form meets an existing order
        // for the same device today.
        Ui.tap(form, "确定");

        Activity again = Ui.publishMenu(R.id.btn_publish_fix);
        Ui.tap(again, "确定");
        Ui.tap(again, "故障设备");
        Activity picker = Host.follow(again);
        // Tapping the device that has today's order shows the refusal toast and leaves the
        // picker's confirm button disabled.
        Ui.tap(picker, "三一 SY75C");
        assertEquals("该设备今天已发布维修或保养订单！", ShadowToast.getTextOfLatestToast());
        assertFalse(picker.findViewById(R.id.btn_confirm).isEnabled());
    }

    @Test
    public void aRequestWithoutAnAddressIsRefused() throws Exception {
        Activity form = Ui.publishMenu(R.id.btn_publish_fix);
        Ui.tap(form, "确定");
        // Submitting with nothing chosen stops at the device check; once a device is chosen it
        // stops at the address, so the device is checked before the address.
        Ui.tap(form, "提交");
        assertEquals("请选择故障设备", ShadowToast.getTextOfLatestToast());
        chooseDevice(form, "故障设备");
        Ui.tap(form, "提交");
        assertEquals("请选择地址", ShadowToast.getTextOfLatestToast());
        assertFalse(Host.texts(form).contains("提交成功！云途工程师会尽快联系您，请保持手机畅通，谢谢。"));
    }
}
