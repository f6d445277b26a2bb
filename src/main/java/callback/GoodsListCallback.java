package callback;

import android.support.v4.util.ArrayMap;

/**
 * A goods list that reloads when its filter changes: the filter hands over the new request
 * parameters, the kind of choice made and its name.
 */
public interface GoodsListCallback {
    void onParamsChanged(ArrayMap<String, Object> params, int type, String name);
}
