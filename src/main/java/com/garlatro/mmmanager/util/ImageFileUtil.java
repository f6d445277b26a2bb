/*
 * Thin forwarding layer: every method except getImageFile and toImageUri hands its arguments to
 * ImageUtil and returns the result unchanged, so changes in behavior belong in ImageUtil.
 */
package com.garlatro.mmmanager.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import java.io.File;

/**
 * Picture helpers under the names the job, sale and gallery screens use; the work is done by
 * ImageUtil.
 */
public class ImageFileUtil {

    private ImageFileUtil() {
    }

    public static Intent getCameraIntent() {
        return ImageUtil.createCaptureIntent();
    }

    public static Intent getAlbumIntent() {
        return ImageUtil.createPickIntent();
    }

    /**
     * launched must be the same intent getCameraIntent returned, because its stored output path
     * marks a camera result; otherwise the album result in data is used, and null means nothing
     * was produced.
     */
    public static String getImagePath(Context context, Intent launched, Intent data) {
        return ImageUtil.getPathFromIntent(context, launched, data);
    }

    /** Compressed copy of the picture for upload (see ImageUtil.compressImage). */
    public static String processImage(String path) {
        return ImageUtil.compressImage(path);
    }

    public static String processImagePath(String path) {
        return ImageUtil.compressImage(path);
    }

    public static String getImageDir() {
        return ImageUtil.getImageDir();
    }

    public static File getImageFile(String path) {
        return new File(path);
    }

    public static Uri toImageUri(String path) {
        return Uri.fromFile(new File(path));
    }

    public static Bitmap getBitmap(int resId) {
        return ImageUtil.decodeResource(resId);
    }

    /**
     * The padding values are in dp, and ImageUtil multiplies them by the screen density.
     */
    public static Bitmap mergeBitmap(Context context, Bitmap src, Bitmap watermark, int paddingRight, int paddingBottom) {
        return ImageUtil.addWatermark(context, src, watermark, paddingRight, paddingBottom);
    }
}
