/*
 * Looks up drawable and array resource ids by name in the app's own package through
 * Resources.getIdentifier.
 */
package com.sysafen.line.utils;

import android.content.Context;

/**
 * 按名字查资源 id，找不到时为 0
 */
public class Resourceutils {

    public static int getDrawableID(Context context, String name) {
        return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
    }

    public static int getArrayID(Context context, String name) {
        return context.getResources().getIdentifier(name, "array", context.getPackageName());
    }
}
