package com.garlatro.mmmanager.util;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;

import com.garlatro.mmmanager.app.MMApplication;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Picture helpers: camera and album intents, reading the picked file, compressing for upload,
 * video covers and watermarks. Files go to the app's image cache directory (getImageDir), which
 * the settings screen empties.
 */
public class ImageUtil {

    /** Extra on a camera intent that remembers where the camera writes the photo. */
    private static final String EXTRA_OUTPUT_PATH = "com.garlatro.mmmanager.output_path";
    private static final String AUTHORITY = "com.garlatro.mmmanager.fileProvider";
    private static final int MAX_SIDE = 1280;

    private ImageUtil() {
    }

    private static Context app() {
        return MMApplication.getAppContext();
    }

    /** The app's image cache directory, created when missing. */
    public static String getImageDir() {
        Context context = app();
        File base = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
        File dir = new File(base, "images");
        if (!dir.exists()) dir.mkdirs();
        return dir.getAbsolutePath();
    }

    private static File newImageFile(String prefix) {
        return new File(getImageDir(), prefix + System.currentTimeMillis() + ".jpg");
    }

    // ---- picking ------------------------------------------------------------------------------

    /** Camera intent that writes a full-size photo into the image directory. */
    public static Intent createCaptureIntent() {
        File file = newImageFile("IMG_");
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(app(), AUTHORITY, file));
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.putExtra(EXTRA_OUTPUT_PATH, file.getAbsolutePath());
        return intent;
    }

    /** Album intent for one picture. */
    public static Intent createPickIntent() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        return intent;
    }

    public static Intent takeBigPicture() {
        return createCaptureIntent();
    }

    public static Intent choosePicture2() {
        return createPickIntent();
    }

    /**
     * Path of the picture that the launched intent produced: the camera's output file, or the
     * album picture (copied into the image directory when the provider gives no file path).
     * Null when there is none.
     */
    public static String getPathFromIntent(Context context, Intent launched, Intent data) {
        if (launched != null && launched.hasExtra(EXTRA_OUTPUT_PATH)) {
            String path = launched.getStringExtra(EXTRA_OUTPUT_PATH);
            return new File(path).length() > 0 ? path : null;
        }
        Uri uri = data == null ? null : data.getData();
        if (uri == null) return null;
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) return uri.getPath();
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                String path = cursor.getString(0);
                if (path != null && new File(path).exists()) return path;
            }
        } catch (RuntimeException ignored) {
            // the provider has no DATA column: copy the stream below
        } finally {
            if (cursor != null) cursor.close();
        }
        File copy = newImageFile("PICK_");
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(copy)) {
            if (in == null) return null;
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) out.write(buffer, 0, n);
            return copy.getAbsolutePath();
        } catch (IOException e) {
            return null;
        }
    }

    public static String retrievePath(Context context, Intent launched, Intent data) {
        return getPathFromIntent(context, launched, data);
    }

    // ---- compressing --------------------------------------------------------------------------

    /**
     * A JPEG copy of the picture whose longer side is at most 1280 px, in the image directory.
     * When the picture cannot be read the original path is returned (null stays null).
     */
    public static String compressImage(String path) {
        if (path == null) return null;
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) return path;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        while (Math.max(bounds.outWidth, bounds.outHeight) / (options.inSampleSize * 2) >= MAX_SIDE) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) return path;
        int longer = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (longer > MAX_SIDE) {
            float ratio = (float) MAX_SIDE / longer;
            Bitmap scaled = Bitmap.createScaledBitmap(bitmap,
                    Math.max(1, Math.round(bitmap.getWidth() * ratio)),
                    Math.max(1, Math.round(bitmap.getHeight() * ratio)), true);
            if (scaled != bitmap) {
                bitmap.recycle();
                bitmap = scaled;
            }
        }
        File out = newImageFile("CMP_");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, stream);
            return out.getAbsolutePath();
        } catch (IOException e) {
            return path;
        } finally {
            bitmap.recycle();
        }
    }

    public static String saveMyBitmap(String path) {
        return compressImage(path);
    }

    // ---- bitmaps ------------------------------------------------------------------------------

    /** Frame of the video used as its cover; null when the file cannot be read. */
    public static Bitmap getVideoThumbnail(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            return retriever.getFrameAtTime();
        } catch (RuntimeException e) {
            return null;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    /** JPEG bytes of the bitmap; recycle frees the bitmap afterwards. */
    public static byte[] bitmapToBytes(Bitmap bitmap, boolean recycle) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        if (recycle) bitmap.recycle();
        return out.toByteArray();
    }

    public static byte[] bmpToByteArray(Bitmap bitmap, boolean recycle) {
        return bitmapToBytes(bitmap, recycle);
    }

    public static Bitmap decodeResource(int resId) {
        return BitmapFactory.decodeResource(app().getResources(), resId);
    }

    public static Bitmap loadRawBitmap(int resId) {
        return decodeResource(resId);
    }

    /** The bitmap itself when it is ARGB_8888, else an ARGB_8888 copy. */
    public static Bitmap ensureArgbConfig(Bitmap bitmap) {
        if (bitmap == null || bitmap.getConfig() == Bitmap.Config.ARGB_8888) return bitmap;
        return bitmap.copy(Bitmap.Config.ARGB_8888, true);
    }

    /**
     * A copy of src with the watermark drawn in its bottom-right corner, paddingRight and
     * paddingBottom dp away from the edges; null when src is null.
     */
    public static Bitmap addWatermark(Context context, Bitmap src, Bitmap watermark, int paddingRight, int paddingBottom) {
        if (src == null) return null;
        Bitmap result = Bitmap.createBitmap(src.getWidth(), src.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawBitmap(src, 0, 0, null);
        if (watermark != null) {
            float density = context.getResources().getDisplayMetrics().density;
            float left = src.getWidth() - watermark.getWidth() - paddingRight * density;
            float top = src.getHeight() - watermark.getHeight() - paddingBottom * density;
            canvas.drawBitmap(watermark, left, top, null);
        }
        return result;
    }
}
