/*
 * Callback told when a drag in the grid has ended.
 */
package com.garlatro.mmmanager.gallery.port;

public interface OnDragListener {
    /**
     * 完成拖动的状态改变
     */
    void onFinishDrag();
}
