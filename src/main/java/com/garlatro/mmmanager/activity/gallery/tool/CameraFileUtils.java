package com.garlatro.mmmanager.activity.gallery.tool;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Files of the camera captures: where a new photo (type 0) or video (type 1) is written, and the
 * rotation fix of a photo the camera saved turned.
 */
public class CameraFileUtils {

    private static final String TAG = "CameraFileUtils";

    private CameraFileUtils() {
    }

    /**
     * A new file in DCIM/Camera (the app's own pictures folder when that is not writable), or null
     * when no folder can be created.
     */
    public static File createFile(Context context, int type) {
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera");
        if ((!dir.isDirectory() && !dir.mkdirs()) || !dir.canWrite()) {
            dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            if (dir == null) {
                dir = new File(context.getFilesDir(), "camera");
            }
            if (!dir.isDirectory() && !dir.mkdirs()) {
                return null;
            }
        }
        String stamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
        return new File(dir, type == 1 ? "VID_" + stamp + ".mp4" : "IMG_" + stamp + ".jpg");
    }

    /**
     * The rotation in degrees recorded in the photo's EXIF data (0 when none).
     */
    public static int readPictureDegree(String path) {
        try {
            ExifInterface exif = new ExifInterface(path);
            switch (exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException e) {
            Log.w(TAG, "readPictureDegree: " + e.getMessage());
            return 0;
        }
    }

    public static Bitmap rotateBitmap(int degree, Bitmap bitmap) {
        if (bitmap == null || degree == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        if (rotated != bitmap) {
            bitmap.recycle();
        }
        return rotated;
    }

    /**
     * Writes the bitmap over the file as JPEG.
     */
    public static void saveBitmapFile(Bitmap bitmap, File file) throws IOException {
        FileOutputStream out = new FileOutputStream(file);
        try {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
        } finally {
            out.close();
        }
    }
}
