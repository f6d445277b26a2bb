/*
 * Has no layout of its own. onCreate launches the camera once and onActivityResult checks the
 * request code and URI. A worker thread then copies the content into a timestamped file, and the
 * UI thread sets the result and finishes.
 */
package com.garteza.vc.ui;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Records a video for the caller: it opens the camera's video capture, copies the clip into the
 * app's movie folder and returns that file's path in the "returnvideo_path" extra (RESULT_OK).
 * Cancelling, or a device without a camera app, returns RESULT_CANCELED.
 */
public class RecorderActivity extends Activity {

    public static final String EXTRA_VIDEO_PATH = "returnvideo_path";
    private static final String TAG = "RecorderActivity";
    /**
     * Matched in onActivityResult, so results for other request codes are passed over.
     */
    private static final int REQUEST_CAPTURE = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After recreation, the capture launched earlier is still open and its result still comes
        // here, so launching again would open a second one.
        if (savedInstanceState != null) {
            return;
        }
        Intent capture = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        // 1 asks the camera app for high quality.
        capture.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
        try {
            startActivityForResult(capture, REQUEST_CAPTURE);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "没有可用的相机", Toast.LENGTH_SHORT).show();
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_CAPTURE) {
            return;
        }
        final Uri video = data == null ? null : data.getData();
        if (resultCode != RESULT_OK || video == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        // The copy may be long, so it runs on a worker thread; setResult and finish are posted
        // back to the UI thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                final String path = copyToAppFolder(video);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (path == null) {
                            setResult(RESULT_CANCELED);
                        } else {
                            setResult(RESULT_OK, new Intent().putExtra(EXTRA_VIDEO_PATH, path));
                        }
                        finish();
                    }
                });
            }
        }).start();
    }

    private String copyToAppFolder(Uri video) {
        // This is null when external storage is unavailable, and internal files storage is used
        // instead.
        File dir = getExternalFilesDir(Environment.DIRECTORY_MOVIES);
        if (dir == null) {
            dir = getFilesDir();
        }
        // exists is checked first because mkdirs returns false for a directory that already
        // exists.
        if (!dir.exists() && !dir.mkdirs()) {
            return null;
        }
        // The name is VID_ plus the current milliseconds, always ending in .mp4 whatever format
        // the source has.
        File target = new File(dir, "VID_" + System.currentTimeMillis() + ".mp4");
        InputStream in = null;
        OutputStream out = null;
        try {
            in = getContentResolver().openInputStream(video);
            // A provider may give no stream; this ends as RESULT_CANCELED.
            if (in == null) {
                return null;
            }
            out = new FileOutputStream(target);
            byte[] buffer = new byte[64 * 1024];
            int read;
            // read returns -1 at the end and otherwise the number of bytes it filled, and write
            // takes only that many from the 64 KiB buffer.
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            return target.getAbsolutePath();
        } catch (Exception e) {
            Log.e(TAG, "cannot keep the recorded video", e);
            return null;
        } finally {
            // A failure while closing is swallowed and does not change the value returned from the
            // try or catch.
            try {
                if (in != null) in.close();
                if (out != null) out.close();
            } catch (Exception ignored) {
                // nothing more to do
            }
        }
    }
}
