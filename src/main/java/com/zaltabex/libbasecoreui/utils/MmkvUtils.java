/*
 * Static wrappers over MMKV.defaultMMKV(), which needs MMKV.initialize to run first, as
 * HostApplication does. The scalar getters return the caller's default for an absent key. A list
 * is stored as one Gson JSON string under a single key.
 */
package com.zaltabex.libbasecoreui.utils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads and writes of the default MMKV; lists are kept as JSON.
 */
public class MmkvUtils {
    /**
     * One shared Gson instance serves every list read and write.
     */
    private static final Gson gson = new Gson();

    /**
     * Always a mutable list, empty when nothing is stored under the key.
     */
    public static <T> List<T> getList(String key, Class<T> clazz) {
        String json = getString(key);
        if (json == null || json.isEmpty()) {
            return new ArrayList<>();
        }
        // The runtime type ArrayList<clazz> lets Gson build elements of clazz instead of generic
        // maps.
        return gson.fromJson(json, TypeToken.getParameterized(ArrayList.class, clazz).getType());
    }

    public static <T> void saveList(String key, List<T> list) {
        // Overwrites the whole stored list. To add an item, a caller reads the list, changes it
        // and saves it back.
        MMKV.defaultMMKV().encode(key, gson.toJson(list));
    }

    public static String getString(String key) {
        return MMKV.defaultMMKV().decodeString(key, null);
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        return MMKV.defaultMMKV().decodeBool(key, defaultValue);
    }

    public static int getInt(String key, int defaultValue) {
        return MMKV.defaultMMKV().decodeInt(key, defaultValue);
    }

    public static long getLong(String key, long defaultValue) {
        return MMKV.defaultMMKV().decodeLong(key, defaultValue);
    }

    public static void saveLong(String key, long value) {
        MMKV.defaultMMKV().encode(key, value);
    }
}
