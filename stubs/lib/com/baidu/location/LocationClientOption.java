/* Stand-in for Baidu location SDK (com.baidu.location): how to locate. */
package com.baidu.location;

public class LocationClientOption {

    public void setOpenGps(boolean open) {
    }

    public void setCoorType(String coorType) {
    }

    public void setIsNeedAddress(boolean need) {
    }

    public void setScanSpan(int millis) {
    }

    public void setLocationNotify(boolean notify) {
    }
}
