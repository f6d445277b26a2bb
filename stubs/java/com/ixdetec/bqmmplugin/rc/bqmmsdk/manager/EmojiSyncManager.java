// Stands in for the BQMM emoji SDK (com.ixdetec.bqmmplugin, no registry serves it): only what the app's copies of its classes call.
package com.ixdetec.bqmmplugin.rc.bqmmsdk.manager;

import com.ixdetec.bqmmplugin.rc.sop.api.client.BaseApi;
import com.ixdetec.bqmmplugin.rc.sop.api.client.ResponseHandler;
import com.ixdetec.bqmmplugin.rc.sop.api.models.RawResponse;

import android.util.Log;

/**
 * Syncs the user's package list with the emoji service. The service here keeps no list of a user's
 * packages (it answers not found), so the packages on the device stay as they are.
 */
public class EmojiSyncManager extends BaseApi {
    private static EmojiSyncManager instance;

    public static synchronized EmojiSyncManager getInstance() {
        if (instance == null) {
            instance = new EmojiSyncManager();
        }
        return instance;
    }

    public void sync() {
        get("/user/emoticon_packages", new ResponseHandler() {
            @Override
            public void onSuccess(RawResponse response) {
            }

            @Override
            public void onFailure(Throwable error) {
                Log.d("BQMM", "package sync failed: " + error.getMessage());
            }
        });
    }
}
