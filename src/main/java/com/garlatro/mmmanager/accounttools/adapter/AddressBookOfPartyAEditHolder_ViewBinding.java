/*
 * Connects the name, phone and address edit fields and the delete and save texts of
 * AddressBookOfPartyAEditHolder, and releases them on unbind. A second unbind throws.
 */
package com.garlatro.mmmanager.accounttools.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlatro.mmmanager.R;

public class AddressBookOfPartyAEditHolder_ViewBinding implements Unbinder {
    /**
     * The bound holder. It is cleared by unbind, which makes later unbind calls fail.
     */
    private AddressBookOfPartyAEditHolder target;

    @UiThread
    public AddressBookOfPartyAEditHolder_ViewBinding(AddressBookOfPartyAEditHolder target, View source) {
        this.target = target;

        // This throws when an id is absent or the view is not an EditText.
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", EditText.class);
        target.tel = Utils.findRequiredViewAsType(source, R.id.tel, "field 'tel'", EditText.class);
        target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", EditText.class);
        target.del = Utils.findRequiredViewAsType(source, R.id.del, "field 'del'", TextView.class);
        target.save = Utils.findRequiredViewAsType(source, R.id.save, "field 'save'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The field is cleared before the holder's views, so the null check stops a repeated call.
        AddressBookOfPartyAEditHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        target.name = null;
        target.tel = null;
        target.address = null;
        target.del = null;
        target.save = null;
    }
}
