/*
 * Thin wrapper over one private SharedPreferences file for int and boolean values; reads fall back
 * to defValue when the key is absent.
 */
package com.ellelor.beauty.camera.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Reads and writes one named preferences file.
 */
public class SharedPrefUtils {
    private final SharedPreferences prefs;

    public SharedPrefUtils(Context context, String name) {
        prefs = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public int getInt(String key, int defValue) {
        return prefs.getInt(key, defValue);
    }

    public void putInt(String key, int value) {
        // apply() writes to disk in the background, but a following get already sees the new
        // value.
        prefs.edit().putInt(key, value).apply();
    }

    public boolean getBoolean(String key, boolean defValue) {
        return prefs.getBoolean(key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }
}
