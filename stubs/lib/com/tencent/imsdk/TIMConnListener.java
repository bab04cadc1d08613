/* Stand-in for Tencent IM SDK 4.x (com.tencent.imsdk): the connection to the IM service. */
package com.tencent.imsdk;

public interface TIMConnListener {

    void onConnected();

    void onDisconnected(int code, String desc);

    void onWifiNeedAuth(String name);
}
