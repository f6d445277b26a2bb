package permission;

import gallery.callback.RefreshCallback;

/**
 * Callback of BaseActivity.requestPermission for screens that name the outcome "granted":
 * the grant that requestPermission reports through onRefresh runs onGranted.
 */
public abstract class PermissionCallback2 implements RefreshCallback {

    public abstract void onGranted();

    @Override
    public void onRefresh() {
        onGranted();
    }
}
