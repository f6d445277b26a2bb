/*
 * Declares a single no-argument callback, onEventUpdateInfo, for implementers to provide.
 */
package com.garlatro.mmmanager.model.normal;

public interface InfoEventListener {
    void onEventUpdateInfo();
}
