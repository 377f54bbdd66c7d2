// Stand-in for Huawei HMS Map Kit's OnMapReadyCallback: told when a SupportMapFragment's map is ready.
package com.huawei.hms.maps;

public interface OnMapReadyCallback {
    void onMapReady(HuaweiMap huaweiMap);
}
