package com.garlatro.mmmanager.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

/**
 * Pictures sent inline as Base64 text.
 */
public class Base64Utils {

    private Base64Utils() {
    }

    /** The picture in the Base64 text (a "data:...;base64," prefix is allowed); null if invalid. */
    public static Bitmap base64ToBitmap(String base64) {
        if (base64 == null) return null;
        int comma = base64.indexOf("base64,");
        String data = comma >= 0 ? base64.substring(comma + 7) : base64;
        try {
            byte[] bytes = Base64.decode(data, Base64.DEFAULT);
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
