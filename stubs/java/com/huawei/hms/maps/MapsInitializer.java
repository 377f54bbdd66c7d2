// Stand-in for Huawei HMS Map Kit's MapsInitializer: there is no map service to sign in to.
package com.huawei.hms.maps;

import android.content.Context;

public class MapsInitializer {

    public static void setAppId(String id) {
    }

    public static void setApiKey(String key) {
    }

    public static void initialize(Context context) {
    }
}
