/* Stand-in for Baidu map SDK (com.baidu.mapapi): an image for a marker. */
package com.baidu.mapapi.map;

public class BitmapDescriptor {
}
