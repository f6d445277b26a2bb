package gx;

import android.content.Context;

import callback.GoodsListCallback;

/**
 * Filter of the "周边" (accessories) goods list: it belongs to the list screen that created it and
 * reports a changed filter to that screen's GoodsListCallback.
 */
public class NearbyFilter {

    private final Context context;
    private final GoodsListCallback callback;

    public NearbyFilter(Context context, GoodsListCallback callback) {
        this.context = context;
        this.callback = callback;
    }
}
