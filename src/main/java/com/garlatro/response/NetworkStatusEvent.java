package com.garlatro.response;

import android.content.Context;

/**
 * Posted on EventBus when a screen's request failed for network reasons: status 1 means no
 * network, 2 means the connection to the server failed. Context is the screen concerned.
 */
public class NetworkStatusEvent {

    public static final int NO_NETWORK = 1;
    public static final int CONNECT_FAILED = 2;

    private final Context context;
    private final int status;

    public NetworkStatusEvent(Context context, int status) {
        this.context = context;
        this.status = status;
    }

    public Context getContext() {
        return context;
    }

    public int getStatus() {
        return status;
    }
}
