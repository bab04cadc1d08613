/* Stands in for Tencent IM SDK 4.x (com.tencent.imsdk): the listeners for a sign-in; the in-process service tells the group listener of joins. */
package com.tencent.imsdk;

public class TIMUserConfig {
    private TIMGroupEventListener groupEventListener;

    /**
     * Drops all listeners but the group one, unlike the SDK.
     */
    public TIMUserConfig setUserStatusListener(TIMUserStatusListener listener) {
        return this;
    }

    public TIMUserConfig setConnectionListener(TIMConnListener listener) {
        return this;
    }

    public TIMUserConfig setGroupEventListener(TIMGroupEventListener listener) {
        groupEventListener = listener;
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

    TIMGroupEventListener groupEventListener() {
        return groupEventListener;
    }
}
