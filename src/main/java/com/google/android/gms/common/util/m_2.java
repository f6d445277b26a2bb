/*
 * Formats part of a byte array as a hex dump, sixteen bytes per line. Each line starts with its
 * offset and, optionally, ends with the printable ASCII form of those bytes. A null or empty
 * array, a negative offset, a non-positive length or a slice running past the end returns null
 * instead of throwing.
 */
package com.google.android.gms.common.util;

public final class m_2 {
    public static String a(byte[] data, int offset, int len, boolean showASCII) {
        if (data == null || data.length == 0 || offset < 0 || len <= 0 || offset + len > data.length) {
            return null;
        }
        // Reserves 57 or 75 characters per line times the line count, which is len divided by 16
        // rounded up. For example, 20 bytes give (20 + 15) / 16 = 2 lines.
        StringBuilder dump = new StringBuilder((showASCII ? 75 : 57) * (((len + 16) - 1) / 16));
        int left = len;
        int width = 0;
        int linebase = 0;
        while (left > 0) {
            String at;
            if (width == 0) {
                // The choice of four or eight hex digits depends on len, not on the offset value.
                if (len < 65536) {
                    Object[] objArr = new Object[1];
                    objArr[0] = Integer.valueOf(offset);
                    at = String.format("%04X:", objArr);
                } else {
                    Object[] objArr2 = new Object[1];
                    objArr2[0] = Integer.valueOf(offset);
                    at = String.format("%08X:", objArr2);
                }
                dump.append(at);
                linebase = offset;
            } else if (width == 8) {
                dump.append(" -");
            }
            Object[] objArr3 = new Object[1];
            objArr3[0] = Integer.valueOf(data[offset] & 255);
            dump.append(String.format(" %02X", objArr3));
            left--;
            width++;
            if (showASCII && (width == 16 || left == 0)) {
                // On a short last line, each missing byte is padded with three spaces, plus two
                // more when the gap covers the middle separator, so the ASCII column lines up. For
                // example, 5 bytes leave a padding of 11, which adds 33 + 2 spaces.
                int padding = 16 - width;
                if (padding > 0) {
                    for (int i = 0; i < padding; i++) {
                        dump.append("   ");
                    }
                }
                if (padding >= 8) {
                    dump.append("  ");
                }
                dump.append("  ");
                for (int i2 = 0; i2 < width; i2++) {
                    char ch = (char) data[linebase + i2];
                    // Negative bytes cast to char become values above '~', so they print as dots
                    // like other unprintable bytes.
                    if (ch < ' ' || ch > '~') {
                        ch = '.';
                    }
                    dump.append(ch);
                }
            }
            if (width == 16 || left == 0) {
                dump.append('\n');
                width = 0;
            }
            offset++;
        }
        return dump.toString();
    }
}
