/*
 * Declares two callbacks: one receives an integer position and the other receives a player view.
 */
package com.garlatro.mmmanager.video;

import android.view.View;

public interface VideoCallback {
    void onPositionChanged(int position);
    void onPlayerAttached(View player);
}
