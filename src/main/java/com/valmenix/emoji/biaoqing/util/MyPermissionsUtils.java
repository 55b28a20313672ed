package com.valmenix.emoji.biaoqing.util;

import android.app.Activity;

import com.hjq.permissions.XXPermissions;

/**
 * Asks for permissions through XXPermissions and goes on only once all are granted.
 */
public class MyPermissionsUtils {
    public interface HavePermissionListener {
        void havePermission();
    }

    public static void requestPermissionsTurn(Activity activity, HavePermissionListener listener, String... permissions) {
        XXPermissions.with(activity).permission(permissions).request((granted, all) -> {
            if (all) {
                listener.havePermission();
            }
        });
    }
}
