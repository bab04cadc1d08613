/* Stand-in for Baidu map SDK (com.baidu.mapapi): a point of interest tapped on the map. */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public class MapPoi {
    private LatLng position;

    public LatLng getPosition() {
        return position;
    }
}
