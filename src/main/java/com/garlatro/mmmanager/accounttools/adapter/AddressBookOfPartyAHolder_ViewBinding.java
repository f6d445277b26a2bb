/*
 * Connects the name, address and edit text views of AddressBookOfPartyAHolder, and clears them on
 * unbind.
 */
package com.garlatro.mmmanager.accounttools.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlatro.mmmanager.R;

public class AddressBookOfPartyAHolder_ViewBinding implements Unbinder {
    /**
     * Null after unbind. That is the signal that makes a second unbind throw.
     */
    private AddressBookOfPartyAHolder target;

    @UiThread
    public AddressBookOfPartyAHolder_ViewBinding(AddressBookOfPartyAHolder target, View source) {
        this.target = target;

        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
        target.edit = Utils.findRequiredViewAsType(source, R.id.edit, "field 'edit'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // This reads and clears the target before nulling the view fields.
        AddressBookOfPartyAHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        target.name = null;
        target.address = null;
        target.edit = null;
    }
}
