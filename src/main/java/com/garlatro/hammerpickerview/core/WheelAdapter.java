/*
 * Supplies the item count and the string shown at each wheel index.
 */
package com.garlatro.hammerpickerview.core;

public abstract class WheelAdapter {
    public abstract int getItemCount();
    public abstract String getItem(int i);
}
