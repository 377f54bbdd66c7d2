// Stand-in for Huawei HMS Map Kit's Marker: a marker kept by its HuaweiMap, with its tag and whether its
// info window (made by the map's InfoWindowAdapter) is shown.
package com.huawei.hms.maps.model;

import android.view.View;

import com.huawei.hms.maps.HuaweiMap;

public class Marker {
    private final HuaweiMap map;
    private final BitmapDescriptor icon;
    private final LatLng position;
    private Object tag;
    private View infoWindow;

    public Marker(HuaweiMap map, MarkerOptions options) {
        this.map = map;
        this.icon = options.icon;
        this.position = options.position;
    }

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public void remove() {
        hideInfoWindow();
        map.removeMarker(this);
    }

    public void showInfoWindow() {
        infoWindow = map.infoWindowOf(this);
    }

    public void hideInfoWindow() {
        infoWindow = null;
    }
}
