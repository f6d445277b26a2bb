/*
 * Turns a contact URI from the system picker into a name and a phone number through two content
 * queries. The first reads the contact's id and display name. The second uses that id to read the
 * contact's phone number. The number is stripped to its digits and cut to the last 11.
 */
package com.garlatro.mmmanager.util;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;

import com.garlatro.mmmanager.app.MMApplication;

/**
 * Reads the contact picked in the system contact list.
 */
public class ContactUtil {

    private ContactUtil() {
    }

    /**
     * {name, phone} of the picked contact (phone: its last 11 digits); null when the contact or
     * its phone number cannot be read.
     */
    public static String[] getContact(Uri contactUri) {
        if (contactUri == null) return null;
        ContentResolver resolver = MMApplication.getAppContext().getContentResolver();
        String id = null;
        String name = null;
        try (Cursor contact = resolver.query(contactUri, new String[]{ContactsContract.Contacts._ID,
                ContactsContract.Contacts.DISPLAY_NAME}, null, null, null)) {
            if (contact != null && contact.moveToFirst()) {
                id = contact.getString(0);
                name = contact.getString(1);
            }
        }
        // Without an id the phone query has nothing to match, so the lookup stops here.
        if (id == null) return null;
        String phone = null;
        try (Cursor phones = resolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER},
                ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?", new String[]{id}, null)) {
            // Only the first row is read, so a contact with several numbers yields just one of
            // them.
            if (phones != null && phones.moveToFirst()) phone = phones.getString(0);
        }
        if (phone == null) return null;
        String digits = phone.replaceAll("[^0-9]", "");
        // For example, "+86 139 0000 0000" becomes "8613900000000", which is 13 digits, and is cut
        // to "13900000000".
        if (digits.length() > 11) digits = digits.substring(digits.length() - 11);
        return new String[]{name == null ? "" : name, digits};
    }
}
