/* Stand-in for Baidu map SDK (com.baidu.mapapi): the map's gesture and control settings. */
package com.baidu.mapapi.map;

public class UiSettings {

    public void setCompassEnabled(boolean enabled) {
    }
}
