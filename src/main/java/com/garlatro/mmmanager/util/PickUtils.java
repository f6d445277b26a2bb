/*
 * Starts system pickers for a contact or a picture and turns the returned Intent into usable
 * values. Each flow takes two calls: a *_start method launches an activity with a request code,
 * and the caller passes the data from onActivityResult to the matching *_result method. The
 * contact flow reads the chosen contact's first phone row. The picture flow keeps the launched
 * Intent in a static field so the result step knows whether the camera or the gallery produced the
 * image.
 */
package com.garlatro.mmmanager.util;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.util.Log;

import com.garlatro.mmmanager.view.share.ActionSheetDialog;

public class PickUtils {
    public static final String TAG = "PickUtils";
    /**
     * Set by whichever action-sheet item the user taps and read by pickPicture_result. It stays
     * null until an item in pickPicture_start's sheet is tapped, and each later pick overwrites
     * it.
     */
    private static Intent sourceIntent;

    /**
     * 跳转到系统的联系人列表界面
     */
    public static void pickContact_start(Activity activity, int requestCode) {
        Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * 从系统联系人界面返回处理数据
     *
     * @param activity
     * @param data     联系人界面返回的数据
     * @return 联系人的名称和电话
     */
    public static String[] pickContact_result(Activity activity, Intent data) {
        String name = "";
        String phoneNumber = "";

        // 得到ContentResolver对象
        ContentResolver cr = activity.getContentResolver();
        // 取得所选联系人的光标
        Uri uri = data.getData();
        // The returned Uri points at the chosen contact's row in the contacts table, and only the
        // first row of this cursor is read.
        Cursor cursor = activity.managedQuery(uri, null, null, null, null);

        if (cursor.moveToNext()) {
            int hasPhoneNum = cursor.getInt(cursor
                    .getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER));
            // A contact without numbers skips the lookup, so name and number stay empty strings
            // and the method returns two empty strings.
            if (hasPhoneNum > 0) {
                // 取得联系人的ID号
                int contactId = cursor.getInt(cursor
                        .getColumnIndex(ContactsContract.Contacts._ID));
                // Phone rows are matched by contact id and only the first row is used, so a
                // contact with several numbers yields just one.
                Cursor phone = cr.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                        null, ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ? ", new String[]{contactId + ""}, null);
                Log.i("gan", "cursor2.rows= " + phone.getCount());
                if (phone.moveToNext()) {
                    int index = phone
                            .getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME);
                    // 取得联系人手机号码和姓名
                    name = phone.getString(index);
                    index = phone
                            .getColumnIndex(ContactsContract.CommonDataKinds.Phone.NORMALIZED_NUMBER);
                    phoneNumber = phone.getString(index);
                    // If NORMALIZED_NUMBER is null, the raw NUMBER column is used instead; if that
                    // is null too, the method returns an array of two nulls.
                    if (phoneNumber == null) {
                        index = phone.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
                        phoneNumber = phone.getString(index);
                    }
                }
                phone.close();
            }
        }

        if (phoneNumber == null)
            return new String[2];

        // Keeps at most the last 11 characters, then drops one leading plus. For example,
        // "+8613812345678" (14 chars) becomes "13812345678", while "+86123" is already within 11
        // and becomes "86123".
        String str = phoneNumber.length() <= 11 ? phoneNumber : phoneNumber.substring(phoneNumber.length() - 11, phoneNumber.length());
        if(str.startsWith("+")){
            str = str.substring(1, str.length());
        }
        String[] objects = new String[2];
        objects[0] = name;
        objects[1] = str;

        return objects;
    }

    /**
     * 跳转图片获取
     */
    public static void pickPicture_start(Activity activity, int requestCode) {
        // Both items start their Intent with the same requestCode, so the result handler cannot
        // tell them apart by code; sourceIntent records which one ran.
        new ActionSheetDialog(activity)
                .builder()
                .setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .addSheetItem("拍照", ActionSheetDialog.SheetItemColor.Blue,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                sourceIntent = ImageUtil.takeBigPicture();
                                activity.startActivityForResult(sourceIntent, requestCode);
                            }
                        })
                .addSheetItem("打开相册", ActionSheetDialog.SheetItemColor.Red,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                sourceIntent = ImageUtil.choosePicture2();
                                activity.startActivityForResult(sourceIntent, requestCode);
                            }
                        }).show();
    }

    /**
     * 获取图片路径
     */
    public static String pickPicture_result(Activity activity, Intent dataIntent) {
        // Depends on the sourceIntent stored by the preceding pickPicture_start. The full-size
        // image path is resolved from it and the result data, then ImageUtil.saveMyBitmap produces
        // the smaller image whose path is returned.
        String bigPicPath = ImageUtil.retrievePath(activity, sourceIntent, dataIntent);
        String smallPicPath = ImageUtil.saveMyBitmap(bigPicPath);

        return smallPicPath;
    }
}
