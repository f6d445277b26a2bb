/*
 * Binds the address book activity's list and empty view to its fields and sends clicks on back and
 * add to its onClick; unbind reverses this and may run only once.
 */
package com.garlatro.mmmanager.accounttools;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.garlatro.mmmanager.R;

public class AddressBookOfPartyA_ViewBinding implements Unbinder{
    private AddressBookOfPartyA target;

    private View btnBackView;
    private View addView;

    @UiThread
    public AddressBookOfPartyA_ViewBinding(AddressBookOfPartyA target) {
        // Uses the window's decor view as the root, so the ids are looked up across the whole
        // activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddressBookOfPartyA_ViewBinding(final AddressBookOfPartyA target, View source) {
        this.target = target;

        // Each view is required and cast to the field's type, so the layout must hold an
        // XRecyclerView and a LinearLayout under these ids.
        target.rv  = Utils.findRequiredViewAsType(source, R.id.rv,"field 'rv'", XRecyclerView.class);
        target.mLlEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty,"field 'mLlEmpty'",LinearLayout.class);

        // Both buttons share one onClick, which switches on the view id.
        this.btnBackView = Utils.findRequiredView(source, R.id.btn_back, "method 'onClick'");
        this.btnBackView.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });


        this.addView = Utils.findRequiredView(source, R.id.add, "method 'onClick'");
        this.addView.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Fields are nulled and listeners removed so the views stop referring to the activity; a
        // second call throws.
        AddressBookOfPartyA target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.rv = null;
        target.mLlEmpty = null;



        this.btnBackView.setOnClickListener(null);
        this.btnBackView = null;
        this.addView.setOnClickListener(null);
        this.addView = null;
    }
}
