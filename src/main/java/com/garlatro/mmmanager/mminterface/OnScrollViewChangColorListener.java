/*
 * Callback interface that passes two ints, y and color, to the implementer in one call.
 */
package com.garlatro.mmmanager.mminterface;

public interface OnScrollViewChangColorListener {
    void onScrollViewChangColorListener(int y,int color);
}
