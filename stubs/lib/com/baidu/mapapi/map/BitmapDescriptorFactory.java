/* Stand-in for Baidu map SDK (com.baidu.mapapi): makes marker images. */
package com.baidu.mapapi.map;

public class BitmapDescriptorFactory {

    public static BitmapDescriptor fromResource(int resId) {
        return new BitmapDescriptor();
    }
}
