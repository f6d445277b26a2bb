/*
 * Computes MD5 digests as 32 lower-case hex characters. Texts and byte arrays go through Md5Util,
 * while files are streamed through their own digest.
 */
package com.garlatro.mmmanager.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 32-character lower-case MD5 of texts, bytes and files.
 */
public class Md5Utils {

    private Md5Utils() {
    }

    public static String md5_32(byte[] data) {
        return Md5Util.md5Hex(data);
    }

    public static String getMD5(String text) {
        // The text is encoded as UTF-8 first, so the same string gives the same hash on any
        // device; null gives null.
        return text == null ? null : md5_32(text.getBytes(Charset.forName("UTF-8")));
    }

    /** MD5 of the file's content; null when it cannot be read. */
    public static String getFileMd5(File file) {
        try (InputStream in = new FileInputStream(file)) {
            MessageDigest md = MessageDigest.getInstance("MD5");
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) md.update(buffer, 0, n);
            StringBuilder sb = new StringBuilder();
            // b & 0xFF makes the byte unsigned so that %02x prints two digits: byte -1 gives "ff"
            // and byte 10 gives "0a".
            for (byte b : md.digest()) sb.append(String.format("%02x", b & 0xFF));
            return sb.toString();
        } catch (IOException | NoSuchAlgorithmException e) {
            return null;
        }
    }
}
