/*
 * Checks and requests the two external-storage permissions for an activity, and reports the
 * outcome of a request through PermissionCallback.
 */
package com.ca.cabeauty.util;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import e.e.a.*;

import java.util.List;

public class PermissionHelper {

    private static final String[] PERMISSIONS = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    public interface PermissionCallback {
        void onGranted();

        void onDenied();
    }

    // false, with no callback, when all are granted; else asks for them.
    public static boolean checkPermission(Activity activity, PermissionCallback callback) {
        boolean allGranted = true;
        for (String permission : PERMISSIONS) {
            // &= keeps checking every permission, and a single missing one makes allGranted false.
            allGranted &= activity.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
        }
        if (allGranted) {
            return false;
        }
        g_2.f(activity).c(PERMISSIONS).d(new b() {
            @Override
            public void b(List<String> permissionsAllow, boolean isAllAllow) {
                // b calls onGranted only when isAllAllow is true.
                if (isAllAllow) {
                    callback.onGranted();
                }
            }

            @Override
            public void a(List<String> permissionsDeny, boolean isNever) {
                // a calls onDenied whatever the value of isNever.
                callback.onDenied();
            }
        });
        // true means a request was started, and its answer arrives later through callback.
        return true;
    }
}
