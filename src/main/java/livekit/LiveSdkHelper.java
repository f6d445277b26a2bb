package livekit;

import android.content.Context;

/**
 * Prepares the live streaming SDK for the process. Live streaming is a vendor service (NetEase
 * live) that is only stood in for here: init() records that the SDK was set up; no stream runs.
 */
public class LiveSdkHelper {

    private static LiveSdkHelper instance;
    private final Context context;
    private boolean initialized;

    private LiveSdkHelper(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized LiveSdkHelper with(Context context) {
        if (instance == null) {
            instance = new LiveSdkHelper(context);
        }
        return instance;
    }

    public void init() {
        initialized = context != null;
    }
}
