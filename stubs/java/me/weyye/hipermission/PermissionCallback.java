/*
 * Stand-in for me.weyye.hipermission.PermissionCallback (HiPermission, which no registry serves):
 * the outcome of a permission request.
 */
package me.weyye.hipermission;

public interface PermissionCallback {
    /** The user left the request without answering it. */
    void onClose();

    /** Every permission asked for is granted. */
    void onFinish();

    /** permission (at position in the request) was refused. */
    void onDeny(String permission, int position);

    /** The single permission asked for with checkSinglePermission is granted. */
    void onGuarantee(String permission, int position);
}
