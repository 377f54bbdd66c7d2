/*
 * Runs a callback once location or contacts permission is available. request checks the permission
 * set first and runs the callback at once if any entry is granted. Otherwise it shows a hint
 * dialog, registers a one-shot launcher on the activity's result registry and starts the system
 * prompt. The result handler unregisters the launcher, dismisses the hint, and runs the callback
 * only if at least one permission came back granted; if every permission is denied, nothing runs.
 */
package com.sysafen.line.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.sysafen.line.dialogs.ApplyContactPermissionHintDialog;
import com.sysafen.line.dialogs.ApplyLocationHintDialog;
import com.sysafen.line.mvp.BaseDialogFragment;

import java.util.Map;

/**
 * 运行时权限：已授权时直接回调；否则在顶部说明用途并向系统申请，授权后回调。
 */
public class PermissionsUtils {

    private static final String[] LOCATION = {Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION};
    private static final String[] CONTACT = {Manifest.permission.READ_CONTACTS};

    public static boolean checkLocation(Context context) {
        return granted(context, LOCATION);
    }

    public static void location(AppCompatActivity activity, ILocationListener listener) {
        // The callback runs either right away inside request or later from the permission result.
        request(activity, LOCATION, new ApplyLocationHintDialog(), new Runnable() {
            @Override
            public void run() {
                listener.onLocation();
            }
        });
    }

    public static void requestContact(AppCompatActivity activity, IContactListener listener) {
        request(activity, CONTACT, new ApplyContactPermissionHintDialog(), new Runnable() {
            @Override
            public void run() {
                listener.onContact();
            }
        });
    }

    /**
     * 任一权限获准即算授权（定位时粗略定位也可用）
     */
    private static boolean granted(Context context, String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED) {
                return true;
            }
        }
        return false;
    }

    private static void request(AppCompatActivity activity, String[] permissions, BaseDialogFragment hintDialog, Runnable onGranted) {
        if (granted(activity, permissions)) {
            onGranted.run();
            return;
        }
        // The hint appears before the system prompt and stays up until the result arrives.
        hintDialog.showWRDialog(activity.getSupportFragmentManager(), hintDialog);
        // A one-element array lets the lambda reach the launcher it is being assigned to, so the
        // lambda can unregister it.
        final ActivityResultLauncher<String[]>[] launcher = new ActivityResultLauncher[1];
        // Unlike registerForActivityResult, registering on the registry with an explicit key is
        // allowed after the activity has started. The key is built from the first permission in
        // the set.
        launcher[0] = activity.getActivityResultRegistry().register("permissions_" + permissions[0],
                new ActivityResultContracts.RequestMultiplePermissions(), (Map<String, Boolean> result) -> {
                    // Unregistering first limits each launcher to a single result.
                    launcher[0].unregister();
                    // The isAdded check skips a hint that is not attached. Dismissing with state
                    // loss allowed copes with a result that arrives after state was saved.
                    if (hintDialog.isAdded()) {
                        hintDialog.dismissAllowingStateLoss();
                    }
                    // Any true entry counts, which matches the any-of rule in granted.
                    if (result.containsValue(true)) {
                        onGranted.run();
                    }
                });
        launcher[0].launch(permissions);
    }

    public interface ILocationListener {
        void onLocation();
    }

    public interface IContactListener {
        void onContact();
    }
}
