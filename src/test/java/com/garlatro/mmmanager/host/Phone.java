package com.garlatro.mmmanager.host;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/** The phone the app runs on: its network, its pictures and videos, and a finger that presses what a screen shows. */
public final class Phone {
    private Phone() {
    }

    /** The phone is on Wi-Fi (BaseFragment.isNetworkAvailable asks for Wi-Fi). */
    public static void wifi() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        Shadows.shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
    }

    /** Presses the text shown on screen (the last drawn: the topmost layer; else one scrolled to), or its nearest clickable parent. */
    public static void press(View root, String text) {
        View v = find(root, text, null);
        v = v != null ? v : find(root, "\0" + text, null); // below the fold: a person scrolls to it
        if (v == null) {
            throw new AssertionError("nothing shows " + text);
        }
        while (!v.isClickable() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
        Host.settle();
    }

    /** Presses the row that shows the text in the first list (or grid) under that view, as a tap on it does. */
    public static void pressRow(View root, String text) {
        AdapterView<?> list = list(root);
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            if (shows(list.getChildAt(i), text)) {
                int position = list.getPositionForView(list.getChildAt(i));
                list.performItemClick(list.getChildAt(i), position, list.getItemIdAtPosition(position));
                Host.settle();
                return;
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    /** The first list (or grid) under that view, depth first; null if there is none. */
    public static AdapterView<?> list(View v) {
        AdapterView<?> found = v instanceof AdapterView ? (AdapterView<?>) v : null;
        for (int i = 0; found == null && v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            found = list(((ViewGroup) v).getChildAt(i));
        }
        return found;
    }

    /** The text is shown on screen under that view (a window's decor view, a dialog's). */
    public static boolean shows(View root, String text) {
        return find(root, text, null) != null;
    }

    private static View find(View v, String text, View found) {
        if (v.getVisibility() != View.VISIBLE) {
            return found;
        }
        boolean anywhere = text.startsWith("\0");
        if (v instanceof TextView && text.equals((anywhere ? "\0" : "") + ((TextView) v).getText())
                && (anywhere || v.getGlobalVisibleRect(new android.graphics.Rect()))) {
            found = v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                found = find(((ViewGroup) v).getChildAt(i), text, found);
            }
        }
        return found;
    }

    /** Storage granted, and a camera picture of that name in the phone's media store (newest last). */
    public static File photo(String name) throws Exception {
        File f = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera/" + name);
        f.getParentFile().mkdirs();
        Bitmap b = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        b.eraseColor(Color.rgb(40, 120, 200));
        try (FileOutputStream o = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.JPEG, 90, o);
        }
        return store(f, 0);
    }

    /** Storage granted, and a recorded video of that name (some bytes) and length in the media store. */
    public static File video(String name, long millis) throws Exception {
        File f = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera/" + name);
        f.getParentFile().mkdirs();
        try (FileOutputStream o = new FileOutputStream(f)) {
            o.write(new byte[4096]);
        }
        return store(f, millis);
    }

    private static File store(File f, long millis) {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (MediaStoreStandIn.owner != RuntimeEnvironment.getApplication()) {
            MediaStoreStandIn.rows.clear();
            MediaStoreStandIn.owner = RuntimeEnvironment.getApplication();
            Robolectric.setupContentProvider(MediaStoreStandIn.class, MediaStore.AUTHORITY);
        }
        MediaStoreStandIn.rows.add(new Object[]{f.getAbsolutePath(), MediaStoreStandIn.rows.size() + 1L, millis, f.length()});
        return f;
    }

    /** The phone's media store for this test: the files made above, newest first; videos are those with a length. */
    public static class MediaStoreStandIn extends ContentProvider {
        static final List<Object[]> rows = new ArrayList<>();
        static Object owner;

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            boolean videos = uri.getPath().contains("video");
            MatrixCursor c = new MatrixCursor(projection);
            for (int i = rows.size() - 1; i >= 0; i--) {
                Object[] r = rows.get(i);
                if (((Long) r[2] > 0) != videos) {
                    continue;
                }
                Object[] out = new Object[projection.length];
                for (int k = 0; k < projection.length; k++) {
                    String col = projection[k];
                    out[k] = col.equals(MediaStore.MediaColumns.DATA) ? r[0] : col.equals(MediaStore.MediaColumns.DATE_ADDED)
                            ? r[1] : col.equals(MediaStore.Video.VideoColumns.DURATION) ? r[2] : col.equals(MediaStore.MediaColumns.SIZE)
                            ? r[3] : col.equals(MediaStore.MediaColumns._ID) ? (long) i + 1 : null;
                }
                c.addRow(out);
            }
            return c;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
