/*
 * Callbacks an adapter implements to apply drag moves and swipes.
 */
package com.garlatro.mmmanager.gallery.port;

public interface ItemTouchAdapter {

    void onMove(int fromPosition, int toPosition);

    void onSwiped(int position);
}
