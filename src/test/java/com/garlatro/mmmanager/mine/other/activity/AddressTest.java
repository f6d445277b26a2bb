/*
 * Drives the address screens of the mine tab end to end under Robolectric, against a backend
 * started once for the class. The one test goes from MainActivity's mine tab to the address list.
 * It adds an address through the form and relaunches the list to read it back. It then edits the
 * address through the form helper, clears its default flag and deletes it. The form helper needs
 * the list to have just started the form for a result, so it must be called while that list is on
 * screen.
 */
package com.garlatro.mmmanager.mine.other.activity;

import android.app.Activity;
import android.content.Intent;
import android.widget.RadioButton;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.activity.main.MainActivity;
import com.garlatro.mmmanager.host.Host;
import com.garlatro.mmmanager.host.Phone;
import com.garlatro.mmmanager.mine.Session;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

import static com.garlatro.mmmanager.mine.Session.settleUntil;
import static com.garlatro.mmmanager.mine.Session.tap;
import static com.garlatro.mmmanager.mine.Session.text;
import static com.garlatro.mmmanager.mine.Session.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** My addresses (mine tab): the list, adding one, editing and deleting it. */
@RunWith(RobolectricTestRunner.class)
public class AddressTest {
    /**
     * Runs once before any test in the class, so every test here shares one backend.
     */
    @BeforeClass
    public static void backend() {
        Host.startBackend();
    }

    /** Opens the form from the list, lets the person fill it, and hands its result back to the list. */
    private static Activity form(Activity list, int opener, String detail) throws Exception {
        tap(list, opener);
        // Captured before following, because the started intent is needed later to route the
        // form's result back to the list.
        ShadowActivity.IntentForResult started = Shadows.shadowOf(list).peekNextStartedActivityForResult();
        Activity form = Host.follow(list);
        type(form, R.id.et_address_detail, detail);
        tap(form, R.id.btn_commit);
        // The form closes only after its save round trip, so the test settles until it is
        // finishing before reading its result code.
        settleUntil(form::isFinishing);
        // Robolectric does not route a finished activity's result back by itself, so it is handed
        // to the list here, with the form's result code and no data intent.
        Shadows.shadowOf(list).receiveResult(started.intent, Shadows.shadowOf(form).getResultCode(), null);
        // Lets the list react to the result before callers read it.
        Host.settle();
        return form;
    }

    @Test
    public void addressIsAddedEditedAndDeleted() throws Exception {
        // login returns the account's phone number, which is reused below as the contact phone.
        String phone = Session.login("张三");
        Phone.wifi();
        MainActivity main = Host.launch(MainActivity.class, null);
        ((RadioButton) main.findViewById(R.id.rb_mine)).setChecked(true);
        Host.settle();
        tap(main, R.id.btn_address);
        Activity list = Host.follow(main);
        // A new account has no addresses, so the empty placeholder shows first.
        assertTrue(list.findViewById(R.id.ll_empty).isShown());

        tap(list, R.id.btn_go);
        Activity add = Host.follow(list);
        type(add, R.id.et_address_detail, "建国路1号");
        assertFalse("no area chosen: the form refuses it", add.findViewById(R.id.btn_commit).isEnabled());
        tap(add, R.id.tv_address);
        Host.settle();
        // Confirming the area picker as it opens gives the area text that the later assertions
        // expect in front of the street.
        Phone.press(add.getWindow().getDecorView(), add.getString(R.string.filter_confirm));
        assertTrue(add.findViewById(R.id.btn_commit).isEnabled());
        tap(add, R.id.btn_commit);
        // A second refusal comes from the empty contact fields, even though an area is now set.
        assertFalse("no contact yet: nothing is sent", add.isFinishing());
        type(add, R.id.et_contact_name, "王工");
        type(add, R.id.et_contact_phone, phone);
        tap(add, R.id.btn_commit);
        settleUntil(add::isFinishing);
        // A fresh list instance is launched so the address is read back from the server; the first
        // address is expected to be marked default.
        list = Host.launch(MineAddressActivity.class, null);
        assertEquals("王工", text(list, R.id.tv_name));
        assertEquals("北京市 东城区建国路1号", text(list, R.id.tv_address));
        assertTrue(((android.widget.CheckBox) list.findViewById(R.id.cb_isDefaultAddress)).isChecked());

        // The edit goes through the form helper, which hands the result to this same list, so the
        // next checks show that the list refreshed in place.
        Activity edit = form(list, R.id.tv_eidt, "建国路2号");
        // The edit form opens prefilled with the saved contact.
        assertEquals("王工", ((android.widget.EditText) edit.findViewById(R.id.et_contact_name)).getText().toString());
        assertEquals("北京市 东城区建国路2号", text(list, R.id.tv_address));
        // The edit must replace the row, not add one: the server still holds a single address for
        // the uid.
        assertEquals(1, Session.call("app/v1/address/index", "uid", com.garlatro.mmmanager.app.MMApplication.getInstance()
                .getLoginInfos().getUid()).getAsJsonArray("address_list").size());

        ((android.widget.CheckBox) list.findViewById(R.id.cb_isDefaultAddress)).setChecked(false);
        // Unchecking saves at once; a new list instance is launched to show that the change
        // reached the server.
        Host.settle();
        assertFalse("unchecked: no longer the default", ((android.widget.CheckBox) Host.launch(MineAddressActivity.class, null)
                .findViewById(R.id.cb_isDefaultAddress)).isChecked());

        // Delete goes through a confirm step, and only after it does the list fall back to its
        // empty state.
        tap(list, R.id.tv_delete);
        tap(list, R.id.lib_confirm);
        Host.settle();
        assertTrue(list.findViewById(R.id.ll_empty).isShown());
    }
}
