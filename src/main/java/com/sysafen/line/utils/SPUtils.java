/*
 * Wraps one private SharedPreferences file for strings and booleans, with "" and false as the
 * default values. Writes use apply, so memory updates at once and the disk write happens in the
 * background. saveObject turns an object into a string with GsonUtil and stores it through the
 * application instance.
 */
package com.sysafen.line.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.sysafen.line.ui.App;

/**
 * 应用的 SharedPreferences（文件 config）
 */
public class SPUtils {

    private static final String FILE_NAME = "config";

    /**
     * Each call looks the file up by name; the platform returns the same cached instance for the
     * same name.
     */
    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void putString(Context context, String key, String value) {
        sp(context).edit().putString(key, value).apply();
    }

    public static String getString(Context context, String key) {
        return getString(context, key, "");
    }

    public static String getString(Context context, String key, String defValue) {
        return sp(context).getString(key, defValue);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        sp(context).edit().putBoolean(key, value).apply();
    }

    public static boolean getBoolean(Context context, String key) {
        return getBoolean(context, key, false);
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return sp(context).getBoolean(key, defValue);
    }

    public static void remove(Context context, String key) {
        sp(context).edit().remove(key).apply();
    }

    /**
     * 对象以 JSON 存在 key 下
     */
    public static void saveObject(Object object, String key) {
        // Uses the application context, so it can be called without a Context.
        putString(App.getInstance(), key, GsonUtil.objectToString(object));
    }
}
