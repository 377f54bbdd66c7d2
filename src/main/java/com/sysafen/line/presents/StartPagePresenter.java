/*
 * Runs the start page's permission step. checkPermission calls requestPermission, which reports
 * success to the view straight away. againRequestPermission asks for one named permission through
 * RxPermissions and acts on the answer. If it is granted, control goes back to requestPermission.
 * If it is refused but may be asked again, it asks again. If it is refused for good, it opens the
 * app's system settings page.
 */
package com.sysafen.line.presents;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.sysafen.line.contracts.StartPageContract;
import com.sysafen.line.mvp.BasePresenter;
import com.sysafen.line.ui.activitys.StartPageActivity;

import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

public class StartPagePresenter extends BasePresenter<StartPageContract.View> implements StartPageContract.Presenter {
    private String TAG = getClass().getSimpleName();

    private RxPermissions rxPermissions;

    /**
     * 检查权限
     */
    @Override
    public void checkPermission() {
        try {
            // Any exception from the view callback is caught and printed here, so checkPermission
            // never throws.
            requestPermission(mContext);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 请求权限
     */
    private void requestPermission(final Context context) {
        // Nothing is asked of the system here; success is reported to the view at once.
        mView.permissionSuc();
    }

    /**
     * 再次申请权限
     */
    private void againRequestPermission(final Context context, String permissionStr) {
        try {
            // The context must be a StartPageActivity, since it is cast for both RxPermissions and
            // startActivityForResult.
            RxPermissions rxPermissions = new RxPermissions((StartPageActivity) context);
            rxPermissions.setLogging(true);
            rxPermissions.requestEach(permissionStr)
                    .subscribe(new Consumer<Permission>() {
                        @Override
                        public void accept(Permission permission) throws Exception {
                            // requestEach emits one Permission per requested name, here exactly
                            // one, and each of the three branches handles one possible answer.
                            if (permission.granted) {
                                // 用户已经同意该权限
                                requestPermission(context);
                            } else if (permission.shouldShowRequestPermissionRationale) {
                                // 用户拒绝了该权限，没有选中『不再询问』（Never ask again）,那么下次再次启动时，还会提示请求权限的对话框
                                againRequestPermission(context, permissionStr);
                            } else {
                                // 用户拒绝了该权限，并且选中『不再询问』
                                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                // The "package" scheme URI points the settings screen at this
                                // app's own details page. The result comes back to the activity
                                // with request code 1001.
                                intent.setData(Uri.fromParts("package", context.getPackageName(), null));
                                ((StartPageActivity) context).startActivityForResult(intent, 1001);
                            }
                        }
                    });
        } catch (Exception e) {
        }
    }

}
