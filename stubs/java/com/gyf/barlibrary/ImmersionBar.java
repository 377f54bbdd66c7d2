// Stand-in for ImmersionBar 2.x (com.gyf.barlibrary.ImmersionBar), which no registry here serves (the
// served 3.x, com.gyf.immersionbar, has no instance destroy()). A plain one: init() applies the chosen
// status/navigation bar colours and flags to the activity's window. Only the members that the app calls.
package com.gyf.barlibrary;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.core.content.ContextCompat;
import androidx.core.view.WindowCompat;

public class ImmersionBar {
    private Activity activity;
    private Integer statusBarColor;
    private Integer navigationBarColor;
    private Boolean darkFont;
    private Boolean fitsSystemWindows;
    private boolean transparentStatusBar;
    private boolean fullScreen;

    private ImmersionBar(Activity activity) {
        this.activity = activity;
    }

    /**
     * Always a new instance here, so nothing chosen in an earlier call carries over; the 2.x
     * library keeps one instance per activity until destroy().
     */
    public static ImmersionBar with(Activity activity) {
        return new ImmersionBar(activity);
    }

    public ImmersionBar statusBarDarkFont(boolean isDarkFont) {
        darkFont = isDarkFont;
        return this;
    }

    public ImmersionBar statusBarColor(int statusBarColorRes) {
        statusBarColor = ContextCompat.getColor(activity, statusBarColorRes);
        transparentStatusBar = false;
        return this;
    }

    public ImmersionBar navigationBarColor(int navigationBarColorRes) {
        navigationBarColor = ContextCompat.getColor(activity, navigationBarColorRes);
        return this;
    }

    public ImmersionBar fitsSystemWindows(boolean fits) {
        fitsSystemWindows = fits;
        return this;
    }

    public ImmersionBar transparentStatusBar() {
        statusBarColor = Color.TRANSPARENT;
        transparentStatusBar = true;
        return this;
    }

    public ImmersionBar fullScreen(boolean isFullScreen) {
        fullScreen = isFullScreen;
        return this;
    }

    public void init() {
        if (activity == null) {
            return;
        }
        Window window = activity.getWindow();
        View decor = window.getDecorView();
        if (statusBarColor != null) {
            window.setStatusBarColor(statusBarColor);
        }
        if (navigationBarColor != null) {
            window.setNavigationBarColor(navigationBarColor);
        }
        if (transparentStatusBar || fullScreen) {
            WindowCompat.setDecorFitsSystemWindows(window, false);
        }
        if (darkFont != null) {
            WindowCompat.getInsetsController(window, decor).setAppearanceLightStatusBars(darkFont);
        }
        if (fitsSystemWindows != null) {
            ViewGroup content = activity.findViewById(android.R.id.content);
            if (content != null && content.getChildCount() > 0) {
                content.getChildAt(0).setFitsSystemWindows(fitsSystemWindows);
            }
        }
    }

    public void destroy() {
        activity = null;
    }
}
