package com.garlatro.mmmanager.util;

import android.app.Activity;
import android.content.Intent;

/**
 * Picking a contact for the publish forms; the work is done by ContactPicker.
 */
public class ContactUtil2 {

    private ContactUtil2() {
    }

    public static void pickContact(Activity activity, int requestCode) {
        ContactPicker.pickContact(activity, requestCode);
    }

    /** {name, phone} of the contact returned to onActivityResult. */
    public static String[] readContact(Activity activity, Intent data) {
        return ContactPicker.getContactInfo(activity, data);
    }
}
