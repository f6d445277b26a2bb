package com.garlatro.mmmanager.util;

import android.util.Base64;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 of passwords and signatures (lower-case hex), and Base64 of texts sent in requests.
 */
public class Md5Util {

    private static final Charset UTF8 = Charset.forName("UTF-8");
    private static final char[] HEX = "0123456789abcdef".toCharArray();

    private Md5Util() {
    }

    public static String md5Hex(byte[] data) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(data);
            char[] out = new char[digest.length * 2];
            for (int i = 0; i < digest.length; i++) {
                out[i * 2] = HEX[(digest[i] >> 4) & 0xF];
                out[i * 2 + 1] = HEX[digest[i] & 0xF];
            }
            return new String(out);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** MD5 of the UTF-8 text; null gives null. */
    public static String md5(String text) {
        return text == null ? null : md5Hex(text.getBytes(UTF8));
    }

    /** Base64 (one line) of the UTF-8 text; null gives "". */
    public static String base64Encode(String text) {
        return text == null ? "" : Base64.encodeToString(text.getBytes(UTF8), Base64.NO_WRAP);
    }
}
