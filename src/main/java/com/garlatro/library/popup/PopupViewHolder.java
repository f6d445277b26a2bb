/*
 * Wraps a custom dialog body view with a ButterKnife binding made in the constructor. PopupDialog
 * calls release to unbind it when the dialog's view is destroyed, and calls onHidden after hiding.
 */
package com.garlatro.library.popup;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * PopupViewHolder
 */

public abstract class PopupViewHolder {
    protected View view;
    protected Unbinder unbinder;

    public View getView() {
        return view;
    }

    public PopupViewHolder(View view) {
        this.view = view;
        unbinder = ButterKnife.bind(this, view);
    }

    public void release() {
        unbinder.unbind();
    }

    public void onHidden() {

    }
}
