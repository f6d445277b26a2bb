/*
 * Returns one int layout identifier for an item type.
 */
package com.garlatro.mmmanager.view.vgroupu.mul;

public interface IMulTypeHelper {
    int getItemLayoutId();
}
