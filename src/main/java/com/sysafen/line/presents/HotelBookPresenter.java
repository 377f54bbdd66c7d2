/*
 * Handles the hotel booking screen's three user actions: calling the hotel after a permission
 * check, loading rooms for a date range, and opening the hotel's location in an installed map app.
 * Results go back through mView, and view calls are guarded by null checks so a callback that
 * arrives after the view is gone does nothing. Network and installed-app lookups run on the io
 * scheduler and deliver on the main thread. The phone action and the permission request call each
 * other: a grant inside againRequestPermission re-enters requestPhonePermission, which then finds
 * the permission held and shows the dial confirmation.
 */
package com.sysafen.line.presents;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;

import com.sysafen.line.config.Constans;
import com.sysafen.line.contracts.HotelBookContract;
import com.sysafen.line.dialogs.AlertIOSDialog;
import com.sysafen.line.dialogs.MapSheetDialog;
import com.sysafen.line.entitys.AppInfoEntity;
import com.sysafen.line.entitys.BaseApiEntity;
import com.sysafen.line.entitys.HotelEntity;
import com.sysafen.line.entitys.HotelRoomEntity;
import com.sysafen.line.mvp.BasePresenter;
import com.sysafen.line.net.ConsumerMy;
import com.sysafen.line.net.NetManager;
import com.sysafen.line.ui.activitys.HotelBookActivity;
import com.sysafen.line.utils.MapUtils;
import com.sysafen.line.utils.SingKeyUtils;

import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.annotations.NonNull;

import io.reactivex.disposables.Disposable;

import io.reactivex.functions.Consumer;

import io.reactivex.schedulers.Schedulers;

public class HotelBookPresenter extends BasePresenter<HotelBookContract.View> implements HotelBookContract.Presenter{

    private String TAG = this.getClass().getSimpleName();
    //权限
    private RxPermissions rxPermissions;

    /**
     * Shows a confirmation dialog that opens the dialer only when the checked permission is
     * already held; otherwise it hands off to againRequestPermission, passing the phone number
     * along so the flow can resume after a grant.
     */
    @Override
    public void requestPhonePermission(Context context, String phone) {
        try {
            // The RxPermissions instance is created on the first call only, from the passed
            // context cast to HotelBookActivity; later calls reuse it even if a different context
            // is passed.
            if (rxPermissions == null) {
                rxPermissions = new RxPermissions((HotelBookActivity) context);
            }
            // The permission checked here is ACCESS_LOCATION_EXTRA_COMMANDS, and the same constant
            // is what againRequestPermission requests, so a grant there satisfies this check on
            // re-entry.
            if (!rxPermissions.isGranted(Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS)) {
                againRequestPermission(Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS, phone);
            } else {
                // The dialog and the dial intent use mContext, not the context parameter; only the
                // permission helper above is built from the parameter.
                new AlertIOSDialog(mContext).builder().setTitle("拨打").setMsg("是否拨打电话?").setPoBtn("拨打", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //直接拨打手机可以直接用intent跳转到拨号界面，方便用户操作
                        Intent intent = new Intent(Intent.ACTION_DIAL);
                        // A phone value of "12345" becomes the URI "tel:12345". ACTION_DIAL only
                        // fills in the dialer, so the user still confirms the call there.
                        Uri data = Uri.parse(String.format("tel:%s", phone));
                        intent.setData(data);
                        mContext.startActivity(intent);
                    }
                }).setNeBtn("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                }).show();
            }
        } catch (Exception ex) {
            // A failed cast or dialog error is printed and swallowed, so the user sees no dialog
            // and no error message.
            ex.printStackTrace();
        }
    }

    /**
     * 跳转到设置界面开起权限
     * @param permission
     * @param phone
     */
    private void againRequestPermission(String permission, String phone){
        try {

            // This casts mContext to HotelBookActivity; any other context type ends in the empty
            // catch, and no request is made.
            RxPermissions permissions = new RxPermissions((HotelBookActivity) mContext);
            // Logging makes RxPermissions log each request and its result.
            permissions.setLogging(true);
            // requestEach emits one Permission result for each requested permission, here exactly
            // one.
            permissions.requestEach(permission).subscribe(new Consumer<Permission>() {
                @Override
                public void accept(Permission permission) throws Exception {
                    // After a grant the method calls requestPhonePermission again, which now
                    // passes its check and shows the dial dialog. If the user can still be asked
                    // again, nothing happens. In any other case the app's system settings page
                    // opens so the permission can be switched on by hand.
                    if (permission.granted) {
                        // 用户已经同意该权限
                        requestPhonePermission(mContext,phone);
                    } else if (permission.shouldShowRequestPermissionRationale) {
                        // 用户拒绝了该权限，并且选中『不再询问』
                    } else {
                        // 用户拒绝了该权限，没有选中『不再询问』
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        // The "package" scheme URI with this app's package name makes the settings
                        // screen open on this app's own details page.
                        Uri uri = Uri.fromParts("package", mContext.getPackageName(), null);
                        intent.setData(uri);
                        ((HotelBookActivity)mContext).startActivityForResult(intent, 1001);
                    }
                }
            });
        }catch (Exception ex){
        }
    }

    /**
     * Loads the room list for one hotel and date range and hands it to the view; a loading
     * indicator is shown first and hidden on a matching success.
     */
    @Override
    public void requestHotelRooms(String hotelId, String checkInDate, String checkOutDate) {
        try {
            if(mView!=null){
                mView.showLoading("房间查询中...");
            }
            // The request runs on the io scheduler and its callbacks run on the main thread, so
            // the view methods below are called on the UI thread.
            NetManager
                    .getNet()
                    .requestHotelRooms(hotelId,checkInDate,checkOutDate)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<List<HotelRoomEntity>>>() {
                        @Override
                        public void _onSuccess(BaseApiEntity<List<HotelRoomEntity>> entity) {
                            // The ConsumerMy base handling runs before this screen's handling.
                            super._onSuccess(entity);
                            // A response is delivered only when its sign key equals the key
                            // generated for "HotelRoom"; hideLoading is reached only inside this
                            // match.
                            if(mView!=null&&entity.getSignKey().equals(SingKeyUtils.getRequestKey("HotelRoom"))){
                                mView.onHotelRooms(entity.getData());
                                mView.hideLoading();
                            }
                        }

                        @Override
                        public void _onErrorKey(String signKey,int code, String e) {
                            super._onErrorKey(signKey,code, e);
                            if(mView!=null){
                                // Errors use the same key match, so an error tagged with a
                                // different key is ignored by this screen.
                                if(signKey.equals(SingKeyUtils.getRequestKey("HotelRoom"))) {
                                    // The error is reported twice: once as code and message joined
                                    // without a separator (code 500 with message "fail" gives
                                    // "500fail"), and once as separate values tagged with
                                    // Constans.PLANE_TYPE.
                                    mView.onErrorStr(code + e);
                                    mView.onErrorStr(code,e, Constans.PLANE_TYPE);
                                }
                            }

                        }
                    })
            ;
        }catch (Exception ex){
            ex.printStackTrace();
            // This catch only sees exceptions thrown while building or subscribing the chain;
            // failures during the request arrive in _onErrorKey.
            if(mView!=null)
                mView.onErrorStr(ex.getMessage());
        }

    }

    /**
     * 打开地图
     */
    @Override
    public void opemMap(HotelEntity hotelEntity){
        // Looks up which of three map apps are installed, off the main thread, then shows them in
        // a sheet. Tapping one launches that app at the hotel's location.
        showLoading("启动中...");
        Observable
                .create(new ObservableOnSubscribe<List<AppInfoEntity>>() {
                    @Override
                    public void subscribe(@NonNull ObservableEmitter<List<AppInfoEntity>> e) throws Exception {
                        try {
                            // MapUtils.getInstallAllApp receives three package names and emits one
                            // list. onNext and then onComplete each call hideLoading.
                            e.onNext(MapUtils.getInstallAllApp(mContext, "com.tencent.map","com.baidu.BaiduMap","com.autonavi.minimap"));
                            e.onComplete();
                        }catch (Exception ex){
                            ex.printStackTrace();
                        }

                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<AppInfoEntity>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull List<AppInfoEntity> stringList) {
                        // The indicator is hidden before the sheet appears. An empty list is still
                        // passed to the sheet.
                        hideLoading();
                        new MapSheetDialog(mContext)
                                .builder()
                                .addMapData(stringList)
                                .setOntemClickListener(new MapSheetDialog.OntemClickListener() {
                                    @Override
                                    public void onClick(int pos, Object object, View view) {
                                        // A null hotel or an empty location makes the tap do
                                        // nothing.
                                        if(hotelEntity!=null){
                                            String location = hotelEntity.getLocation();
                                            if(TextUtils.isEmpty(location)){
                                                return;
                                            }
                                            // A location of "30.5,120.1" splits into "30.5" and
                                            // "120.1". These are parsed as doubles and passed as
                                            // the first and second coordinate arguments, in that
                                            // order.
                                            String[] latlon = location.split(",");
                                            AppInfoEntity info = (AppInfoEntity) object;
                                            // The tapped item is matched by its app name label. A
                                            // name that matches none of the three labels opens
                                            // nothing.
                                            if("高德地图".equals(info.getAppName())){
                                                MapUtils.openGaoDeMap(mContext,Double.parseDouble(latlon[0]),Double.parseDouble(latlon[1]),hotelEntity.getAddress());
                                            }else if("百度地图".equals(info.getAppName())){
                                                MapUtils.openBaiduMap(mContext,Double.parseDouble(latlon[0]),Double.parseDouble(latlon[1]),hotelEntity.getAddress());
                                            }else if("腾讯地图".equals(info.getAppName())){
                                                MapUtils.openTencent(mContext,Double.parseDouble(latlon[0]),Double.parseDouble(latlon[1]),hotelEntity.getAddress());
                                            }

                                        }

                                    }
                                }).show();

                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // The error message is shown briefly as the loading text and then hidden
                        // at once.
                        showLoading(e.getMessage());
                        hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        hideLoading();
                    }
                });
    }

    /**
     * Wrappers that skip the view call when mView is null.
     */
    private void showLoading(String message){
        if(mView!=null){
            mView.showLoading(message);
        }

    }

    private void hideLoading(){
        if(mView!=null){
            mView.hideLoading();
        }

    }

    private void onErrorStr(String s) {
        if(mView!=null){
            mView.showToast(s);
        }
        hideLoading();
    }
}
