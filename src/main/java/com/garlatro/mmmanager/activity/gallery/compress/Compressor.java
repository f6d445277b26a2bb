/*
 * Compresses a list of pictures on a new thread and reports once on the main thread. compress()
 * only builds the object, and nothing runs until start(). Each image (type 0) not yet compressed
 * is downscaled by a power-of-two sample, JPEG-encoded with falling quality until it fits maxSize,
 * and written to cache/compress. The LocalMedia objects are changed in place. The results keep the
 * input order and hold every item, failed or not. A failure does not stop the rest of the run; the
 * message names the last path that failed.
 */
package com.garlatro.mmmanager.activity.gallery.compress;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import com.garlatro.mmmanager.activity.gallery.entity.LocalMedia;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Compresses picked pictures into the app's cache folder on a worker thread; each compressed
 * picture gets compressPath set and compressed = true. Videos (type 1) are passed through.
 */
public class Compressor {

    private final Context context;
    private final CompressConfig config;
    private final List<LocalMedia> medias;
    private final CompressListeners.CompressCallback callback;

    private Compressor(Context context, CompressConfig config, List<LocalMedia> medias,
                       CompressListeners.CompressCallback callback) {
        // Only the application context is kept, so the worker thread holds no reference to the
        // caller's activity.
        this.context = context.getApplicationContext();
        this.config = config;
        this.medias = medias;
        this.callback = callback;
    }

    public static Compressor compress(Context context, CompressConfig config, List<LocalMedia> medias,
                                      CompressListeners.CompressCallback callback) {
        return new Compressor(context, config, medias, callback);
    }

    public void start() {
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                final List<LocalMedia> results = new ArrayList<>();
                String error = null;
                for (LocalMedia media : medias) {
                    try {
                        // Videos and pictures already compressed pass through untouched, so
                        // running the same list again does not compress anything twice.
                        if (media.getType() == 0 && !media.isCompressed()) {
                            compressOne(media);
                        }
                    } catch (Exception e) {
                        // The failed item is still added below, with its compressPath and
                        // compressed flag unchanged.
                        error = "图片压缩失败: " + media.getPath();
                    }
                    results.add(media);
                }
                final String message = error;
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        // With no callback the work still runs, but the result is dropped.
                        if (callback == null) return;
                        if (message == null) {
                            callback.onCompressSuccess(results);
                        } else {
                            callback.onCompressFailed(results, message);
                        }
                    }
                });
            }
        }).start();
    }

    private void compressOne(LocalMedia media) throws IOException {
        File source = new File(media.getPath());
        if (!source.isFile()) {
            throw new IOException("no such file: " + media.getPath());
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        // With inJustDecodeBounds set, only the width and height are read and no pixels are
        // allocated. If the file cannot be read, the sizes come back as -1, the loop below never
        // runs, and the full decode returns null.
        BitmapFactory.decodeFile(source.getPath(), bounds);
        int sample = 1;
        if (config.isPixelCompress()) {
            int longer = Math.max(bounds.outWidth, bounds.outHeight);
            // Doubles the sample while halving again would still leave the longer side at maxPixel
            // or more. Example: a 4000 px side with maxPixel 1200: 4000/2 = 2000 ≥ 1200 gives
            // sample 2; 4000/4 = 1000 stops the loop, so the picture decodes at 2000 px. The
            // result is always below twice maxPixel, and a side under 2400 keeps sample 1.
            while (longer / (sample * 2) >= config.getMaxPixel()) {
                sample *= 2;
            }
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(source.getPath(), options);
        if (bitmap == null) {
            throw new IOException("not a picture: " + media.getPath());
        }
        // Quality steps down 90, 80, … 30, so there are at most seven encodings. If the picture is
        // still over maxSize at 30, it is written anyway.
        int quality = 90;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        while (config.isQualityCompress() && out.size() > config.getMaxSize() && quality > 30) {
            quality -= 10;
            // reset empties the buffer, so it only holds the latest encoding.
            out.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        // The bytes are already in the buffer, so the pixels can be freed before the file is
        // written.
        bitmap.recycle();
        File dir = new File(context.getCacheDir(), "compress");
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        // The time plus a hash of the source path keeps names apart when several pictures finish
        // within the same millisecond.
        File target = new File(dir, "IMG_" + System.currentTimeMillis() + "_" + Math.abs(source.getPath().hashCode()) + ".jpg");
        FileOutputStream fos = new FileOutputStream(target);
        try {
            out.writeTo(fos);
        } finally {
            // The stream is closed even when the write fails, and the IOException still reaches
            // start().
            fos.close();
        }
        // These are set only after the file is written, so a failed picture keeps compressed false
        // and is tried again on the next run.
        media.setCompressPath(target.getPath());
        media.setCompressed(true);
    }
}
