/*
 * Puts plain text on the system clipboard under the label "text"; does nothing when the clipboard
 * service is not available.
 */
package com.garlatro.mmmanager.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

/**
 * Clipboard helper.
 */
public class ClipboardUtil {

    private ClipboardUtil() {
    }

    public static void copyText(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null) clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
    }
}
