/*
 * Callback that receives the shared argument map each time a filter selection changes it.
 */
package com.garlatro.mmmanager.homepage.lease.callback;

import android.support.v4.util.ArrayMap;

public interface LeaseCallBack {
    void onCallBack(ArrayMap<String, Object> argumentMap);
}
