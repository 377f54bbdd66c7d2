/*
 * Gets one device location fix for the hotel search through the AMap location SDK.
 * requestPermission asks for location permission and tells the view through permissionSuc.
 * initLocation builds the client once, keeps it in mLocationClient and starts it on every call.
 * The first successful fix stops the client and goes to onLocation, while each failed fix or
 * thrown exception goes to onLocationFail. destoryLocation stops and releases the client and
 * clears the field, so a later initLocation builds a new one.
 */
package com.sysafen.line.presents;

import androidx.appcompat.app.AppCompatActivity;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.sysafen.line.contracts.HotelContract;
import com.sysafen.line.mvp.BasePresenter;
import com.sysafen.line.utils.PermissionsUtils;

/**
 * Locates the user for the hotel search, as HotelGJActivity does: one AMap client, stopped after
 * the first fix.
 */
public class HotelPresenter extends BasePresenter<HotelContract.View> implements HotelContract.Presenter {

    /**
     * Null until the first initLocation and again after destoryLocation; in between, every
     * initLocation reuses it.
     */
    private AMapLocationClient mLocationClient;

    @Override
    public void requestPermission() {
        // mContext must be an AppCompatActivity here, or the cast throws ClassCastException.
        PermissionsUtils.location((AppCompatActivity) mContext, new PermissionsUtils.ILocationListener() {
            @Override
            public void onLocation() {
                // The view may have been detached by the time permission is granted, so it is
                // checked before use.
                if (mView != null) {
                    mView.permissionSuc();
                }
            }
        });
    }

    @Override
    public void initLocation() {
        try {
            if (mLocationClient == null) {
                mLocationClient = new AMapLocationClient(mContext.getApplicationContext());
                AMapLocationClientOption option = new AMapLocationClientOption();
                option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
                // With the cache off, each report is a fresh fix rather than a stored one.
                option.setLocationCacheEnable(false);
                option.setNeedAddress(true);
                // Fixes repeat every 5000 ms while the client runs, so after a failed fix the
                // client keeps trying and each failure reaches onLocationFail again.
                option.setInterval(5000);
                mLocationClient.setLocationOption(option);
                mLocationClient.setLocationListener(new AMapLocationListener() {
                    @Override
                    public void onLocationChanged(AMapLocation location) {
                        if (mView == null) {
                            return;
                        }
                        if (location.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                            // The client is stopped before the view is told, so a start yields at
                            // most one onLocation.
                            mLocationClient.stopLocation();
                            mView.onLocation(location.getLocationType(), location.getCity(), location.getDistrict(),
                                    location.getStreet(), location.getLongitude(), location.getLatitude());
                        } else {
                            mView.onLocationFail(location.getErrorInfo());
                        }
                    }
                });
            }
            mLocationClient.startLocation();
        } catch (Exception e) {
            e.printStackTrace();
            if (mView != null) {
                mView.onLocationFail(e.getMessage());
            }
        }
    }

    @Override
    public void destoryLocation() {
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
    }
}
