package com.garlatro.library.popup;

import android.view.View;

/**
 * Body of a custom popup dialog (DialogManager.showPopupCustomDialog): a PopupViewHolder whose
 * views are bound on creation and unbound when the dialog's view is destroyed.
 */
public abstract class CustomHolder extends PopupViewHolder {

    public CustomHolder(View view) {
        super(view);
    }
}
