// Stands in for the BQMM emoji SDK (com.ixdetec.bqmmplugin, no registry serves it): only what the app's copies of its classes call.
package com.ixdetec.bqmmplugin.rc.bqmmsdk.core;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Keeps the animated image of a downloaded emoji in the "bqmm_gif/<package>" cache folder, where
 * the keyboard reads it and from where a removed package is deleted.
 */
public class EmojiImporter {
    private final Context context;

    public EmojiImporter(Context context) {
        this.context = context;
    }

    public void importEmojis(InputStream in, String guid, String packageId) throws IOException {
        File root = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
        File dir = new File(root, "bqmm_gif" + File.separator + packageId);
        dir.mkdirs();
        OutputStream out = new FileOutputStream(new File(dir, guid + ".gif"));
        try {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        } finally {
            out.close();
        }
    }
}
