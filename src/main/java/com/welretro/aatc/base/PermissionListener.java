/*
 * Callbacks for a permission request: all granted, a granted subset, or the denied permissions.
 */
package com.welretro.aatc.base;

import java.util.List;

public interface PermissionListener {
    void onGranted();

    void onGranted(List<String> grantedPermission); // 通过某一组权限

    void onDenied(List<String> deniedPermission);
}
