/* Stand-in for Baidu map SDK search (com.baidu.mapapi.search): a point to look up. */
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.model.LatLng;

public class ReverseGeoCodeOption {

    public ReverseGeoCodeOption location(LatLng location) {
        return this;
    }

    public ReverseGeoCodeOption radius(int radius) {
        return this;
    }
}
