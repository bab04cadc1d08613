/* Stand-in for Baidu map SDK (com.baidu.mapapi): the map's controller; nothing is drawn, so its calls are accepted and dropped. */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public class BaiduMap {
    private final UiSettings uiSettings = new UiSettings();

    public interface OnMapClickListener {

        void onMapClick(LatLng point);

        boolean onMapPoiClick(MapPoi poi);
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
    }

    public void setMyLocationEnabled(boolean enabled) {
    }

    public void setMyLocationData(MyLocationData data) {
    }

    public void animateMapStatus(MapStatusUpdate update) {
    }

    public void clear() {
    }

    public void addOverlay(MarkerOptions options) {
    }
}
