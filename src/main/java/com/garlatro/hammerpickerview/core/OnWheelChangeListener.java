/*
 * Receives the selected adapter index from WheelView as scrolling settles.
 */
package com.garlatro.hammerpickerview.core;

public interface OnWheelChangeListener {
    void onItemSelected(int selectedPosition);
}
