/*
 * Records when an action last happened under a derived key and reports whether enough time has
 * passed to repeat it. The map of keys to milliseconds is persisted as a serialized HashMap in a
 * file in the app cache directory. Callers get the shared instance from a() and call a(Context,
 * String) to stamp the current time. They call b(Context, String) to test whether the interval
 * from cn.jiguang.a.b.a_2.e has passed. Both methods first call b(Context), which reads the file
 * once per instance; the file name and log texts come from table z.
 */
package cn.jiguang.a.a.a;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.HashMap;

public final class a_2 {
    /**
     * Shared instance, created on the first call to a().
     */
    private static a_2 b;
    private static final String[] z;
    /**
     * Lock for creating the instance. The last stage of the static block sets it, so it exists
     * before a() can run.
     */
    private static final Object c;
    /**
     * Maps each derived key to its stored time in milliseconds; it stays null until b(Context)
     * runs.
     */
    private HashMap<String, Long> a = null;
    /**
     * Cache file for the map. It stays null until b(Context) gets a non-null context, and while it
     * is null nothing is written.
     */
    private File d = null;

    // Decodes the string table
    static {
        // Each pass of the outer loop XORs every character of the current text with one of five
        // keys, chosen by its position modulo 5. For example, position 7 gives 7 % 5 = 2, the
        // third case. The loop then interns the text and stores it at strings[index]. stage starts
        // at -1, so the default branch fills index 0 and stages 0 to 6 fill indices 1 to 7. Stage
        // 7 fills index 8, then publishes the table as z and creates lock c.
        String[] strings = new String[9];
        String encoded = "";
        int stage = -1;
        int index = 0;
        outer: while (true) {
            char[] chars = encoded.toCharArray();
            int length = chars.length;
            int pos;
            int decoding;
            if (length <= 1) {
                pos = 0;
                decoding = 1;
            } else {
                pos = 0;
                decoding = 0;
            }
            while (true) {
                if (decoding != 0) {
                    int keyIndex = pos;
                    // Handles a single character per pass. pos then moves to keyIndex, and the
                    // outer check decides whether another pass is needed.
                    while (true) {
                        char value = chars[pos];
                        int key;
                        switch (keyIndex % 5) {
                            case 0:
                                key = 125;
                                break;
                            case 1:
                                key = 29;
                                break;
                            case 2:
                                key = 1;
                                break;
                            case 3:
                                key = 39;
                                break;
                            default:
                                key = 26;
                                break;
                        }
                        chars[pos] = (char) (value ^ key);
                        keyIndex++;
                        if (length != 0) {
                            break;
                        }
                        pos = length;
                    }
                    pos = keyIndex;
                    decoding = 0;
                    continue;
                }
                // All characters have been processed once pos reaches the length.
                if (length <= pos) {
                    String decoded = new String(chars).intern();
                    switch (stage) {
                        case 0:
                            strings[index] = decoded;
                            encoded = "";
                            stage = 1;
                            index = 2;
                            continue outer;
                        case 1:
                            strings[index] = decoded;
                            encoded = "";
                            stage = 2;
                            index = 3;
                            continue outer;
                        case 2:
                            strings[index] = decoded;
                            encoded = "";
                            stage = 3;
                            index = 4;
                            continue outer;
                        case 3:
                            strings[index] = decoded;
                            encoded = "";
                            stage = 4;
                            index = 5;
                            continue outer;
                        case 4:
                            strings[index] = decoded;
                            encoded = "";
                            stage = 5;
                            index = 6;
                            continue outer;
                        case 5:
                            strings[index] = decoded;
                            encoded = "";
                            stage = 6;
                            index = 7;
                            continue outer;
                        case 6:
                            strings[index] = decoded;
                            index = 8;
                            encoded = "";
                            stage = 7;
                            continue outer;
                        case 7:
                            strings[index] = decoded;
                            z = strings;
                            c = new Object();
                            break outer;
                        default:
                            strings[index] = decoded;
                            encoded = "";
                            stage = 0;
                            index = 1;
                            continue outer;
                    }
                }
                decoding = 1;
            }
        }
    }

    private a_2() {}

    /**
     * Returns the same interval that b(Context, String) compares against.
     */
    public static long a(Context context) {
        return cn.jiguang.a.b.a_2.e(context);
    }

    public static a_2 a() {
        if (b == null) {
            synchronized (c) {
                b = new a_2();
            }
        }
        return b;
    }

    // Loads the cached timestamps from the cache file on first use
    private void b(Context context) {
        // The map is created empty first, so callers can use it even without a context or a file.
        if (a == null) {
            a = new HashMap<>();
        }
        // The file is read only once. After d is set, later calls skip the read, and the map in
        // memory is the working copy.
        if (d == null && context != null) {
            d = new File(context.getCacheDir(), z[1]);
            try {
                if (d != null) {
                    if (a == null) {
                        return;
                    }
                    if (d.exists()) {
                        FileInputStream fileStream = new FileInputStream(d);
                        ObjectInputStream objectStream = new ObjectInputStream(fileStream);
                        // Replaces the empty map with the one read from the file; a missing file
                        // leaves it empty.
                        a = (HashMap) objectStream.readObject();
                        objectStream.close();
                    }
                    return;
                }
            } catch (Exception e) {
                // A failed read is only logged under tag z[2], and the map keeps what it already
                // held.
                cn.jiguang.c.d_2.i(z[2], new StringBuilder(z[0]).append(e.toString()).toString());
            }
        }
    }

    // Stores the current time for the hashed key and persists the map
    public final void a(Context context, String s) {
        b(context);
        if (TextUtils.isEmpty(s)) {
            return;
        }
        // The key is the result of cn.jiguang.e.a_2.a on the input, not the input itself.
        // b(Context, String) derives it the same way, so both methods see the same entry.
        String key = cn.jiguang.e.a_2.a(s);
        a.put(key, System.currentTimeMillis());
        try {
            if (d != null) {
                if (a == null) {
                    return;
                }
                // The whole map is rewritten on each call. If no context was ever given, d is null
                // and the entry lives only in memory.
                FileOutputStream fileStream = new FileOutputStream(d);
                ObjectOutputStream objectStream = new ObjectOutputStream(fileStream);
                objectStream.writeObject(a);
                objectStream.flush();
                objectStream.close();
                return;
            }
        } catch (Exception e) {
            cn.jiguang.c.d_2.i(z[2], new StringBuilder(z[3]).append(e.toString()).toString());
        }
    }

    // True when no time is stored for the key or the stored one is older than the interval
    public final boolean b(Context context, String s) {
        b(context);
        // An empty input counts as due, as does a key with no stored time.
        if (TextUtils.isEmpty(s)) {
            return true;
        }
        String key = cn.jiguang.e.a_2.a(s);
        Long stored = a.get(key);
        if (stored == null) {
            cn.jiguang.c.d_2.c(z[2], new StringBuilder(z[7]).append(key).append(z[5]).toString());
            return true;
        }
        long currentTimeMillis = System.currentTimeMillis();
        long longValue = stored;
        long interval = cn.jiguang.a.b.a_2.e(context);
        cn.jiguang.c.d_2.c(z[2],
                new StringBuilder(z[7]).append(key).append(z[8]).append(currentTimeMillis).append(z[4]).append(longValue)
                .append(z[6]).append(interval).toString());
        // The action is due only if the interval is non-zero and strictly exceeded. Stored 1000,
        // now 5000 and interval 3000 give 4000 > 3000, so true. An interval of 0 gives false once
        // a time is stored.
        return interval != 0L && currentTimeMillis - longValue > interval;
    }
}
