/*
 * Callback that hands back a key-value map of filter request parameters.
 */
package com.garlatro.mmmanager.view.dropdown.callback;

import android.support.v4.util.ArrayMap;

public interface OnJobCallBackListener
{
    void onCallBack(ArrayMap<String,Object> filterRequest);
}
