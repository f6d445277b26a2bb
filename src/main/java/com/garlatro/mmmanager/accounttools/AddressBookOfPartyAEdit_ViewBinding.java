/*
 * Connects the edit form's views to the layer's fields and routes clicks on cancel and save to its
 * onClick; unbind undoes all of it. Each lookup is required, so a layout missing one of these ids
 * fails here in the constructor.
 */
package com.garlatro.mmmanager.accounttools;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlatro.mmmanager.R;

public class AddressBookOfPartyAEdit_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which marks the bindings as cleared.
     */
    private AddressBookOfPartyAEdit target;

    /**
     * Kept so unbind can remove their click listeners.
     */
    private View cancelView;
    private View saveView;

    @UiThread
    public AddressBookOfPartyAEdit_ViewBinding(final AddressBookOfPartyAEdit target, View source) {
        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.title,"field 'title'", TextView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.name,"field 'name'", EditText.class);
        target.tel = Utils.findRequiredViewAsType(source, R.id.tel,"field 'tel'", EditText.class);
        target.address = Utils.findRequiredViewAsType(source, R.id.address,"field 'address'", EditText.class);

        this.cancelView = Utils.findRequiredView(source, R.id.cancel, "method 'onClick'");
        // The debouncing listener drops repeat clicks that come in quick succession, so a double
        // tap reaches onClick once.
        this.cancelView.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });


        this.saveView = Utils.findRequiredView(source, R.id.save, "method 'onClick'");
        this.saveView.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });

    }

    @Override
    @CallSuper
    public void unbind() {
        // A second unbind throws instead of going on to touch views that are already released.
        AddressBookOfPartyAEdit target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.title = null;
        target.name = null;
        target.tel = null;
        target.address = null;


        this.cancelView.setOnClickListener(null);
        this.cancelView = null;
        this.saveView.setOnClickListener(null);
        this.saveView = null;
    }
}
