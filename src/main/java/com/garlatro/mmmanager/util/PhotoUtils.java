package com.garlatro.mmmanager.util;

import android.content.Context;

import java.io.File;

/**
 * Paths of photos made by the app.
 */
public class PhotoUtils {

    private PhotoUtils() {
    }

    /** A new file path for a cropped avatar in the app's image directory. */
    public static String createCropPath(Context context) {
        return new File(ImageUtil.getImageDir(), "crop" + System.currentTimeMillis() + ".jpg").getAbsolutePath();
    }
}
