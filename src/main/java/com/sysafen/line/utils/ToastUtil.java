/*
 * Shows short or long toasts through the application instance, so callers need no Activity.
 */
package com.sysafen.line.utils;

import android.widget.Toast;

import com.sysafen.line.ui.App;

/**
 * 全局 Toast
 */
public class ToastUtil {

    public static void showShortToast(String msg) {
        Toast.makeText(App.getInstance(), msg, Toast.LENGTH_SHORT).show();
    }

    public static void showShortToast(int resId) {
        // resId is a string resource id that Toast.makeText resolves to text.
        Toast.makeText(App.getInstance(), resId, Toast.LENGTH_SHORT).show();
    }

    public static void showLongToast(String msg) {
        Toast.makeText(App.getInstance(), msg, Toast.LENGTH_LONG).show();
    }
}
