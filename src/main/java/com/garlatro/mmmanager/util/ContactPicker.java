/*
 * Launches system pickers for a contact or a photo and reads back their results. pickContact pairs
 * with getContactInfo, which turns the returned contact URI into a name and a phone number.
 * showPhotoSourceDialog offers camera or gallery and stores the launched intent in the static
 * pendingIntent. getPickedImagePath later passes that intent to ImageUtil, so it must follow a
 * launch from that dialog.
 */
package com.garlatro.mmmanager.util;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.provider.ContactsContract;
import android.util.Log;

import com.garlatro.mmmanager.view.share.ActionSheetDialog;

public class ContactPicker {
    public static final String TAG = "PickUtils";
    private static Intent pendingIntent;

    /**
     * The chosen contact comes back in onActivityResult under requestCode, and that Intent is what
     * getContactInfo expects.
     */
    public static void pickContact(Activity activity, int requestCode) {
        Intent intent =
                new Intent(Intent.ACTION_PICK,
                        ContactsContract.Contacts.CONTENT_URI);
        activity.startActivityForResult(intent, requestCode);
    }

    public static String[] getContactInfo(Activity activity, Intent data) {
        String phoneNumber = "";
        String name = "";
        Cursor cursor = activity.managedQuery(data.getData(), null, null,
                null, null);
        if (cursor.moveToNext()) {
            // Only the first row is read. A nonzero value means the contact has at least one phone
            // number.
            int columnIndex_hasPhoneNumber = cursor.getColumnIndex(
                    ContactsContract.CommonDataKinds.Phone.HAS_PHONE_NUMBER);
            int hasPhoneNumber = cursor.getInt(columnIndex_hasPhoneNumber);
            if (hasPhoneNumber > 0) {//是否有手机号
                int columnIndex_id = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone._ID);
                int contactId = cursor.getInt(columnIndex_id);
                // Only the first phone row of this contact is read, and the name also comes from
                // it. A contact without phones therefore keeps both name and number as the initial
                // empty strings.
                Cursor cursor2 = activity.getContentResolver().query(
                        ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                        null,
                        ContactsContract.CommonDataKinds.Phone.CONTACT_ID
                                + " = ? ", new String[]{contactId + ""},
                        null);
                Log.i("gan", "cursor2.rows= " + cursor2.getCount());
                if (cursor2.moveToNext()) {
                    int columnIndex_name = cursor2
                            .getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME);
                    name = cursor2.getString(columnIndex_name);
                    //get mobile telephone number
                    int columnIndex_phoneNumber = cursor2
                            .getColumnIndex(ContactsContract.CommonDataKinds.Phone.DATA4);
                    // DATA4 is the normalized number column. When it is null, DATA1, the number as
                    // entered, is used instead.
                    phoneNumber = cursor2.getString(columnIndex_phoneNumber);

                    if (phoneNumber == null) {
                        columnIndex_phoneNumber = cursor2
                                .getColumnIndex(ContactsContract.CommonDataKinds.Phone.DATA1);
                        phoneNumber = cursor2.getString(columnIndex_phoneNumber);
                    }
                }
                cursor2.close();
            }
        }

        // Reached only when both number columns were null on the row read.
        if (phoneNumber == null) {
            return new String[2];  //[null, null]
        } else {
            // Keeps the last 11 characters, which drops a country prefix from longer numbers:
            // "+8612345678901" becomes "12345678901". The '+' check below therefore only affects
            // numbers of 11 characters or fewer.
            if (phoneNumber.length() > 11) {
                phoneNumber = phoneNumber.substring(phoneNumber.length() - 11, phoneNumber.length());
            }

            // 将+86，转换成 86
            if (phoneNumber.startsWith("+")) {
                phoneNumber = phoneNumber.substring(1, phoneNumber.length());
            }
            return new String[]{name, phoneNumber};
        }
    }

    public static void showPhotoSourceDialog(final Activity activity, final int requestCode) {
        ActionSheetDialog dialog = new ActionSheetDialog(activity).builder();
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);

        dialog.addSheetItem("拍照", ActionSheetDialog.SheetItemColor.Blue,
                new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        // Both items share requestCode, so the launched intent is kept in
                        // pendingIntent for getPickedImagePath to hand to ImageUtil with the
                        // result.
                        pendingIntent = ImageUtil.createCaptureIntent();
                        activity.startActivityForResult(pendingIntent, requestCode);
                    }
                });

        dialog.addSheetItem("打开相册", ActionSheetDialog.SheetItemColor.Red,
                new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        pendingIntent = ImageUtil.createPickIntent();
                        activity.startActivityForResult(pendingIntent, requestCode);
                    }
                });

        dialog.show();
    }

    public static String getPickedImagePath(Activity activity, Intent data) {
        // pendingIntent is null if no dialog item has launched yet. The returned path is whatever
        // ImageUtil.compressImage produces from the resolved source file.
        String fileSrc = ImageUtil.getPathFromIntent(activity, pendingIntent, data);
        String imagePath = ImageUtil.compressImage(fileSrc);
        return imagePath;
    }
}
