// Stands in for the BQMM emoji SDK (com.ixdetec.bqmmplugin, no registry serves it): only what the app's copies of its classes call.
package com.ixdetec.bqmmplugin.rc.bqmmsdk.core;

import com.ixdetec.bqmmplugin.rc.bqmmsdk.manager.EmojiSyncManager;

/**
 * Starts the SDK's background work once the SDK is set up: the package sync.
 */
public class SdkCore {
    private static SdkCore instance;

    public static synchronized SdkCore getInstance() {
        if (instance == null) {
            instance = new SdkCore();
        }
        return instance;
    }

    public void init() {
        EmojiSyncManager.getInstance().sync();
    }
}
