/* Stand-in for Tencent IM SDK 4.x (com.tencent.imsdk): the listeners for a sign-in; none fires, as nothing connects. */
package com.tencent.imsdk;

public class TIMUserConfig {

    public TIMUserConfig setUserStatusListener(TIMUserStatusListener listener) {
        return this;
    }

    public TIMUserConfig setConnectionListener(TIMConnListener listener) {
        return this;
    }

    public TIMUserConfig setGroupEventListener(TIMGroupEventListener listener) {
        return this;
    }

    public TIMUserConfig setRefreshListener(TIMRefreshListener listener) {
        return this;
    }

    public TIMUserConfig disableStorage() {
        return this;
    }

    public TIMUserConfig enableReadReceipt(boolean enable) {
        return this;
    }
}
