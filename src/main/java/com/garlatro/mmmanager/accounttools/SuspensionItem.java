/*
 * Declares a text tag for an item and a flag for whether that tag is shown.
 */
package com.garlatro.mmmanager.accounttools;

public interface SuspensionItem {
    String getSuspensionTag();
    boolean isShowSuspension();
}
