/* Stand-in for Baidu map SDK (com.baidu.mapapi): a change of map status. */
package com.baidu.mapapi.map;

public class MapStatusUpdate {
}
