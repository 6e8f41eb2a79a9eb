package com.zaltabex.libbasecoreui.utils;

import android.content.Context;

import java.io.File;

/**
 * Empties the app's cache dir and external cache dir; the dirs themselves stay.
 */
public class CacheDataManager {

    public static void clearAllCache(Context context) {
        deleteDirContent(context.getCacheDir());
        deleteDirContent(context.getExternalCacheDir());
    }

    private static void deleteDirContent(File dir) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            deleteDirContent(child);
            child.delete();
        }
    }
}
