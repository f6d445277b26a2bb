/*
 * Static helpers over Context.getSharedPreferences in private mode, each call naming the file and
 * the key. Writes go through apply(), so they show in memory at once and reach disk in the
 * background. Objects pass through Java serialization and Base64 into a string entry, and
 * getObject reverses that, so an object and a string under the same key share one entry.
 */
package storage;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * Values of the emoji SDK kept in named SharedPreferences files. Objects are stored serialized
 * (they must be Serializable) as Base64 text.
 */
public class SharedPrefs {

    private static SharedPreferences prefs(Context context, String file) {
        // The platform keeps one instance per named file, so opening it on every call does not
        // reload the file.
        return context.getSharedPreferences(file, Context.MODE_PRIVATE);
    }

    public static void putString(Context context, String file, String key, String value) {
        prefs(context, file).edit().putString(key, value).apply();
    }

    public static String getString(Context context, String file, String key) {
        // The default is null, so a missing key gives null.
        return getString(context, file, key, null);
    }

    public static String getString(Context context, String file, String key, String defaultValue) {
        return prefs(context, file).getString(key, defaultValue);
    }

    public static void putInt(Context context, String file, String key, int value) {
        prefs(context, file).edit().putInt(key, value).apply();
    }

    public static int getInt(Context context, String file, String key) {
        // A missing key reads as 0, the same as a stored 0.
        return prefs(context, file).getInt(key, 0);
    }

    public static void putBoolean(Context context, String file, String key, boolean value) {
        prefs(context, file).edit().putBoolean(key, value).apply();
    }

    public static void putLong(Context context, String file, String key, long value) {
        prefs(context, file).edit().putLong(key, value).apply();
    }

    public static long getLong(Context context, String file, String key, long defaultValue) {
        // As with every typed getter here, a key stored with another type throws
        // ClassCastException.
        return prefs(context, file).getLong(key, defaultValue);
    }

    public static void putObject(Context context, String file, String key, Object value) {
        // A null object removes the key, so getObject then returns null.
        if (value == null) {
            prefs(context, file).edit().remove(key).apply();
            return;
        }
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(bytes);
            out.writeObject(value);
            // The stream is closed before toByteArray so every buffered byte is in the array.
            out.close();
            // NO_WRAP keeps the text on one line, and getObject decodes with the same flag.
            putString(context, file, key, Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP));
        } catch (IOException e) {
            // A value that is not Serializable throws NotSerializableException, an IOException,
            // which is rethrown unchecked with the key.
            throw new IllegalArgumentException("not serializable: " + key, e);
        }
    }

    /** The stored object, or null when there is none or it cannot be read back. */
    public static Object getObject(Context context, String file, String key) {
        String text = getString(context, file, key);
        if (text == null) {
            return null;
        }
        try {
            ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(text, Base64.NO_WRAP)));
            try {
                return in.readObject();
            } finally {
                in.close();
            }
        } catch (IOException | ClassNotFoundException e) {
            // Stream and class errors, e.g. a stored class that no longer exists, give null
            // instead of an exception.
            return null;
        }
    }

    public static void clear(Context context, String file) {
        // Empties the whole named file, not one key.
        prefs(context, file).edit().clear().apply();
    }
}
