/*
 * Process-wide cache whose state is all static: a concurrent in-memory map in front of one file
 * per key under the app's files directory. with(context).open() sets the directory, and until then
 * every disk step is skipped, so values live in memory only. get reads memory first and loads from
 * disk on a miss, put writes memory and then tries disk, and size counts the union of both key
 * sets. File names are the hex of the key, so names map back to keys.
 */
package storage;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Key/value cache of the app. Values live in memory; Serializable values are also written to the
 * app's files so that they survive a restart. with(context).open() must run before use.
 */
public final class CacheEngine {
    private static final String TAG = "CacheEngine";
    private static final String DIR_NAME = "cache_engine";

    /**
     * Shared by every instance because it is static; with() only makes a holder for the context
     * that open uses.
     */
    private static final Map<String, Object> memory = new ConcurrentHashMap<>();
    /**
     * Null until open(); fileOf then returns null, and read, write and delete all treat that as
     * having no disk.
     */
    private static File dir;

    private final Context context;

    private CacheEngine(Context context) {
        // The application context is kept, so an activity passed to with() is not held.
        this.context = context.getApplicationContext();
    }

    public static CacheEngine with(Context context) {
        return new CacheEngine(context);
    }

    /**
     * Opens the store directory of the given context.
     */
    public synchronized void open() {
        File d = new File(context.getFilesDir(), DIR_NAME);
        // A directory that cannot be made is still assigned, so later file steps fail and log or
        // return false rather than throw.
        if (!d.exists() && !d.mkdirs()) {
            Log.w(TAG, "cannot create " + d);
        }
        dir = d;
    }

    @SuppressWarnings("unchecked")
    public static <T> T get(String key) {
        if (key == null) {
            return null;
        }
        Object value = memory.get(key);
        // A memory miss falls back to disk, and a value found there is put back in memory, so only
        // the first get after a restart reads the file.
        if (value == null) {
            value = read(key);
            if (value != null) {
                memory.put(key, value);
            }
        }
        // The cast is unchecked: asking for the wrong type fails with ClassCastException at the
        // caller's assignment, not here.
        return (T) value;
    }

    public static <T> boolean put(String key, T value) {
        if (key == null || value == null) {
            return false;
        }
        // Memory is updated first, so get sees the new value even when the disk write fails.
        memory.put(key, value);
        // A value that cannot be written stays in memory only.
        if (!(value instanceof Serializable) || !write(key, (Serializable) value)) {
            // Deleting the old file keeps an earlier value from coming back after a restart when
            // the new one could not be stored.
            delete(key);
        }
        // True whenever key and value are non-null, even if only memory took the value.
        return true;
    }

    public static boolean remove(String key) {
        if (key == null) {
            return false;
        }
        boolean had = memory.remove(key) != null;
        // delete is evaluated first and always runs, so a key that lived only on disk also counts
        // as removed.
        return delete(key) || had;
    }

    /**
     * Removes every entry, in memory and on disk.
     */
    public static void clear() {
        memory.clear();
        if (dir != null) {
            File[] files = dir.listFiles();
            if (files != null) {
                for (File file : files) {
                    // Only files directly in the directory are removed; the directory itself
                    // stays.
                    file.delete();
                }
            }
        }
    }

    public static boolean isEmpty() {
        return size() == 0;
    }

    public static long size() {
        // Keys in both memory and on disk are counted once, e.g. memory {a, b} and files for b and
        // c give 3.
        Set<String> keys = new HashSet<>(memory.keySet());
        if (dir != null) {
            String[] names = dir.list();
            if (names != null) {
                for (String name : names) {
                    keys.add(decode(name));
                }
            }
        }
        return keys.size();
    }

    private static File fileOf(String key) {
        // No directory means no file, e.g. before open().
        return dir == null ? null : new File(dir, encode(key));
    }

    private static Object read(String key) {
        File file = fileOf(key);
        if (file == null || !file.isFile()) {
            return null;
        }
        FileInputStream fis = null;
        ObjectInputStream in = null;
        try {
            fis = new FileInputStream(file);
            in = new ObjectInputStream(fis);
            // Any failure, such as a stored class that no longer deserializes, is logged and
            // treated as a miss.
            return in.readObject();
        } catch (Exception e) {
            Log.w(TAG, "cannot read " + key, e);
            return null;
        } finally {
            close(in);
            close(fis);
        }
    }

    private static boolean write(String key, Serializable value) {
        File file = fileOf(key);
        if (file == null) {
            // Success is reported when there is no directory, so put keeps the memory value
            // without deleting anything.
            return true;
        }
        ObjectOutputStream out = null;
        try {
            out = new ObjectOutputStream(new FileOutputStream(file));
            out.writeObject(value);
            return true;
        } catch (Exception e) {
            Log.w(TAG, "cannot write " + key, e);
            // A half-written file is removed so a later read cannot load a broken object.
            file.delete();
            return false;
        } finally {
            close(out);
        }
    }

    private static boolean delete(String key) {
        File file = fileOf(key);
        // False when there was nothing to delete, which remove uses to tell whether the key was on
        // disk.
        return file != null && file.isFile() && file.delete();
    }

    /** Hex of the key's UTF-8 bytes, so any key makes a valid file name. */
    private static String encode(String key) {
        StringBuilder sb = new StringBuilder();
        try {
            for (byte b : key.getBytes("UTF-8")) {
                // Each byte gives two lower-case hex digits, e.g. the key "ab" gives the name
                // "6162".
                sb.append(String.format("%02x", b & 0xff));
            }
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
        return sb.toString();
    }

    private static String decode(String name) {
        // Reverses encode two digits at a time: "6162" gives the bytes 0x61 and 0x62, read back as
        // "ab".
        byte[] bytes = new byte[name.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(name.substring(2 * i, 2 * i + 2), 16);
        }
        try {
            return new String(bytes, "UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void close(java.io.Closeable c) {
        if (c != null) {
            try {
                c.close();
            } catch (Exception ignored) {
            }
        }
    }
}
