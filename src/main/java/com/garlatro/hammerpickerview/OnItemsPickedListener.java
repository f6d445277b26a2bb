/*
 * Callback taking the three wheel positions selected when a picker commits.
 */
package com.garlatro.hammerpickerview;

public interface OnItemsPickedListener {
    void onItemsPicked(int leftIndex, int middleIndex, int rightIndex);
}
