// Stand-in for Huawei HMS Location Kit (com.huawei.hms.location): no HMS core here; fixes come from the
// platform's LocationManager.
package com.huawei.hms.location;

import android.content.Context;

public class LocationServices {

    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new FusedLocationProviderClient(context);
    }
}
