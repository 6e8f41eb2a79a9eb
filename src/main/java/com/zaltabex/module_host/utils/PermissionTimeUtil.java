/*
 * Stores the time of the last permission request in MMKV. With nothing stored the time reads as 0,
 * so the first check passes. savePermissionApplyTime starts a new 48-hour wait.
 */
package com.zaltabex.module_host.utils;

import com.zaltabex.lib_data.constants.KVConstants;
import com.zaltabex.libbasecoreui.utils.MmkvUtils;

/**
 * Throttles the permission request: at most once in 48 hours.
 */
public class PermissionTimeUtil {
    /**
     * 48 hours in milliseconds is 172,800,000; the L suffix makes the product a long.
     */
    private static final long APPLY_INTERVAL = 48 * 60 * 60 * 1000L;

    public static boolean checkIsShowApplyPermission() {
        long lastTime = MmkvUtils.getLong(KVConstants.KEY_PERMISSION_APPLY_TIME, 0);
        return System.currentTimeMillis() - lastTime >= APPLY_INTERVAL;
    }

    public static void savePermissionApplyTime() {
        MmkvUtils.saveLong(KVConstants.KEY_PERMISSION_APPLY_TIME, System.currentTimeMillis());
    }
}
