/*
 * Callback interface with one method, called once a permission check has succeeded.
 */
package com.garlatro.mmmanager.mminterface;

public interface OnCheckPermissionsListener {
    void onPermissionsSuccess();
}
