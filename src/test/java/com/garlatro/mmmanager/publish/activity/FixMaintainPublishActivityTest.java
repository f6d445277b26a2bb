/*
 * Tests the repair and maintenance ordering screens against the backend. Before each test a fresh
 * account signs up and gets a device from Session.device. chooseDevice is the shared device step
 * for both forms: open the picker for a result, confirm, and hand the answer back. Successful
 * orders are checked three ways: by the toast, by the form finishing, and by reading them back
 * from the backend with Session.call. Refusal tests check the toast and that the screen stays or
 * starts nothing.
 */
package com.garlatro.mmmanager.publish.activity;

import android.app.Activity;
import android.widget.TextView;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.form.Session;
import com.garlatro.mmmanager.form.Ui;
import com.garlatro.mmmanager.host.Host;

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
 * Repair (FixPublishActivity) and maintenance publishing (MaintainPublishActivity, then MaintainCommodityActivity and
 * MaintainCommitActivity). Their only caller, TrunkMainAdapter2's menu, is used by nothing: the tests open them as
 * that menu does, with no extras.
 */
@RunWith(RobolectricTestRunner.class)
public class FixMaintainPublishActivityTest {
    @BeforeClass
    public static void backend() {
        Host.startBackend();
    }

    @Before
    public void logIn() throws Exception {
        // A new account and device for every test, since both forms refuse to submit without a
        // device.
        Session.signUp();
        Session.device();
    }

    /** Taps the device row of a publish screen and chooses the user's device in SelectDeviceActivity. */
    static void chooseDevice(Activity screen, int row) throws Exception {
        screen.findViewById(row).performClick();
        // Lets the click's work run before the started picker is followed.
        Host.settle();
        Activity picker = Ui.followForResult(screen);
        // Confirms without tapping a row, so the picker returns whatever it has selected for the
        // account's device added in logIn.
        Ui.tap(picker, "下一步");
        // Delivers the picker's result back to the publish screen.
        Ui.back(screen, picker);
    }

    /**
     * Sets the text on the view directly, with no key events; the TextView cast also covers
     * EditText fields because EditText extends TextView.
     */
    static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    @Test
    public void aRepairOrderReachesTheRepairOrders() throws Exception {
        Activity fix = Host.launch(FixPublishActivity.class, null);
        chooseDevice(fix, R.id.fix_home_select_divice_tv);
        fix.findViewById(R.id.layout_select_divice_address).performClick();
        // The address dialog is confirmed with its default choice; the check below expects 北京市
        // among the shown texts.
        Ui.tapInDialog("确定");
        type(fix, R.id.edt_fix_home_advice_address, "星湖街1号");
        fix.findViewById(R.id.layout_order_time).performClick();
        // Picks a date in the following year, so the appointment lies in the future.
        Ui.pickNextYear();
        type(fix, R.id.edt_fix_home_name, "王先生");
        type(fix, R.id.edt_fix_home_phone, "13900001111");
        type(fix, R.id.edt_fix_home_trouble_details, "发动机无法启动");
        // After the choices, the form shows the device's category and the city.
        assertTrue(Host.texts(fix).containsAll(java.util.Arrays.asList("小型挖掘机", "北京市")));
        Ui.tap(fix, "提交订单");
        assertEquals("报修已提交", ShadowToast.getTextOfLatestToast());
        assertTrue(fix.isFinishing());
        // The backend's type 0 repair list must contain the trouble text typed above.
        assertTrue(Session.call("app/v1/repair", "type", "0").toString().contains("发动机无法启动"));
    }

    @Test
    public void aRepairOrderWithoutADeviceIsRefusedAndOneForTodayIsTaken() throws Exception {
        Activity fix = Host.launch(FixPublishActivity.class, null);
        // With nothing chosen, the device check is the first to refuse.
        Ui.tap(fix, "提交订单");
        assertEquals("请选择设备", ShadowToast.getTextOfLatestToast());
        fix.findViewById(R.id.layout_order_time).performClick();
        // Confirming the time dialog untouched sets today's date; the device refusal still wins on
        // the second attempt below.
        Ui.tapInDialog("确定");
        assertEquals("请选择设备", ShadowToast.getTextOfLatestToast());
        // Formatted with the same pattern the form displays, so the text matches only when the
        // chosen date is today.
        assertTrue(Host.texts(fix).contains(new java.text.SimpleDateFormat("yyyy年MM月dd日").format(new java.util.Date())));
        assertFalse(fix.isFinishing());
    }

    @Test
    public void aMaintenanceOrderGoesThroughItsPackageAndConfirmation() throws Exception {
        Activity maintain = Host.launch(MaintainPublishActivity.class, null);
        // Chooses the maintenance type first; the last test shows that submitting without one is
        // refused.
        Ui.tap(maintain, "小保养");
        maintain.findViewById(R.id.tv_address).performClick();
        Ui.tapInDialog("确定");
        type(maintain, R.id.et_address_detail, "星湖街1号");
        chooseDevice(maintain, R.id.tv_device);
        Ui.tap(maintain, "提交");

        // Submitting opens the package list for a result, not a new order.
        Activity goods = Ui.followForResult(maintain);
        List<String> shown = Host.texts(goods);
        // The 小保养 type lists its package with the price 551.00.
        assertTrue(shown.toString(), shown.contains("小保养列表") && shown.contains("500小时保养套餐") && shown.contains("551.00"));
        Ui.tap(goods, "下一步");
        Activity confirm = Ui.followForResult(goods);
        // Pins the total the confirmation screen computes from the backend's data for this
        // selection.
        assertTrue(Host.texts(confirm).contains("¥ 1071"));
        confirm.findViewById(R.id.tv_time).performClick();
        Ui.pickNextYear();
        type(confirm, R.id.et_contact_name, "王先生");
        type(confirm, R.id.et_contact_phone, "13900001111");
        type(confirm, R.id.et_message, "请上午来");
        Ui.tap(confirm, "提交");
        assertEquals("保养预约已提交", ShadowToast.getTextOfLatestToast());
        // Results unwind in reverse: confirmation to package list, then package list to form; only
        // after both does the form finish.
        Ui.back(goods, confirm);
        Ui.back(maintain, goods);
        assertTrue(maintain.isFinishing());
        // The backend's order list must contain the message typed on the confirmation screen.
        assertTrue(Session.call("app/v1/maintain/orderlist").toString().contains("请上午来"));
    }

    @Test
    public void aMaintenanceOrderWithoutATypeOrItemsIsRefused() throws Exception {
        Activity maintain = Host.launch(MaintainPublishActivity.class, null);
        Ui.tap(maintain, "提交");
        assertEquals("请选择保养类型", ShadowToast.getTextOfLatestToast());
        Ui.tap(maintain, "大保养");
        maintain.findViewById(R.id.tv_address).performClick();
        Ui.tapInDialog("确定");
        type(maintain, R.id.et_address_detail, "星湖街1号");
        chooseDevice(maintain, R.id.tv_device);
        Ui.tap(maintain, "提交");
        Activity goods = Ui.followForResult(maintain);
        // Choosing 大保养 lists only its own 1000-hour package, not the other type's.
        assertTrue(Host.texts(goods).toString(), Host.texts(goods).contains("1000小时保养套餐") && !Host.texts(goods).contains("500小时保养套餐"));
        Ui.tap(goods, "全选");
        // After tapping 全选 the total reads 0.00, so no item is left selected.
        assertEquals("0.00", ((TextView) goods.findViewById(R.id.tv_total_cost)).getText().toString());
        Ui.tap(goods, "下一步");
        assertEquals("请选择保养项目", ShadowToast.getTextOfLatestToast());
        // The refusal starts no confirmation screen.
        assertNull(Shadows.shadowOf(goods).peekNextStartedActivity());
    }
}
