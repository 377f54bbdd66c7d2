// Stand-in for Huawei HMS Location Kit's LocationCallback: receives the fixes of a location request.
package com.huawei.hms.location;

public abstract class LocationCallback {

    public void onLocationResult(LocationResult locationResult) {
    }
}
