// Stands in for the BQMM emoji SDK (com.ixdetec.bqmmplugin, no registry serves it): only what the app's copies of its classes call.
package com.ixdetec.bqmmplugin.rc.bqmmsdk.ui.keyboard;

/**
 * Settings of the emoji keyboard given by the app.
 */
public class KeyboardConfig {
    private static int[] emojiIds = new int[0];

    /** The emoji ids the app shows first. */
    public static void applyIds(int[] ids) {
        emojiIds = ids == null ? new int[0] : ids.clone();
    }
}
