/*
 * Callback receiving filter request parameters together with a position and a title.
 */
package com.garlatro.mmmanager.view.dropdown.callback;

import android.support.v4.util.ArrayMap;

public interface OnOilFilterListener
{
    void onSelectCallBack(ArrayMap<String,Object> filterRequest, int position,String title);
}
