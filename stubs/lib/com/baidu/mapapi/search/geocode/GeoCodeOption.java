/* Stand-in for Baidu map SDK search (com.baidu.mapapi.search): an address to look up. */
package com.baidu.mapapi.search.geocode;

public class GeoCodeOption {

    public GeoCodeOption city(String city) {
        return this;
    }

    public GeoCodeOption address(String address) {
        return this;
    }
}
