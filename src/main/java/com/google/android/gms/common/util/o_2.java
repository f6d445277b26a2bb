/*
 * Stream helpers that copy everything from an InputStream to an OutputStream, read a stream fully
 * into a byte array, and close Closeables or ParcelFileDescriptors quietly. The copy overloads
 * default to leaving the streams open and using a 1024-byte buffer. The byte-array readers go
 * through the same copy and close the input by default.
 */
package com.google.android.gms.common.util;

import android.os.ParcelFileDescriptor;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class o_2 {
    public static long a(InputStream in, OutputStream out) throws IOException {
        return a(in, out, false);
    }

    public static long a(InputStream in, OutputStream out, boolean closeInputStream) throws IOException {
        return a(in, out, closeInputStream, 1024);
    }

    /**
     * Copies until read returns -1 and counts the bytes written; for example, 2500 bytes take
     * reads of 1024, 1024 and 452 and return 2500. With closeStreams set, both streams are closed
     * in finally even when the copy throws, and errors from closing are swallowed.
     */
    public static long a(InputStream in, OutputStream out, boolean closeStreams, int bufferSize) throws IOException {
        byte[] buffer = new byte[bufferSize];
        long total = 0;
        try {
            while (true) {
                int read = in.read(buffer, 0, bufferSize);
                if (read == -1) {
                    break;
                }
                out.write(buffer, 0, read);
                total += (long) read;
            }
        } finally {
            if (closeStreams) {
                // the cast selects the closing overload instead of the reading one
                a((Closeable) in);
                a(out);
            }
        }
        return total;
    }

    /**
     * A null descriptor is ignored and an IOException from close is dropped, so this never throws.
     */
    public static void a(ParcelFileDescriptor parcelFileDescriptor) {
        if (parcelFileDescriptor != null) {
            try {
                parcelFileDescriptor.close();
            } catch (IOException e) {
            }
        }
    }

    /**
     * A null argument is ignored and an IOException from close is dropped, so this never throws.
     */
    public static void a(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
            }
        }
    }

    public static byte[] a(InputStream in) throws IOException {
        return a(in, true);
    }

    /**
     * With closeStreams, the in-memory output is closed too; closing a ByteArrayOutputStream has
     * no effect, so toByteArray still works afterwards.
     */
    public static byte[] a(InputStream in, boolean closeStreams) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        a(in, buffer, closeStreams);
        return buffer.toByteArray();
    }
}
