/*
 * Stand-in for me.weyye.hipermission.PermissionItem (HiPermission, which no registry serves): one
 * permission to ask for, with the name and icon that describe it to the user.
 */
package me.weyye.hipermission;

public class PermissionItem {
    final String permission;
    final String permissionName;
    final int permissionIconRes;

    public PermissionItem(String permission, String permissionName, int permissionIconRes) {
        this.permission = permission;
        this.permissionName = permissionName;
        this.permissionIconRes = permissionIconRes;
    }
}
