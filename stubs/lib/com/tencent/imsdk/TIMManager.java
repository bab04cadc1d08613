/* Stand-in for Tencent IM SDK 4.x (com.tencent.imsdk): no IM service is reachable here, so requests fail through their callbacks. */
package com.tencent.imsdk;

/** IM entry point: sign-in and sign-out answer onError, and no message ever arrives. */
public class TIMManager {
    /** The SDK's "not initialised" error code, given for every request here. */
    static final int ERR_NO_SERVICE = 6013;
    static final String NO_SERVICE = "no IM service here";
    private static final TIMManager INSTANCE = new TIMManager();

    public static TIMManager getInstance() {
        return INSTANCE;
    }

    public void login(String identifier, String userSig, TIMCallBack callBack) {
        callBack.onError(ERR_NO_SERVICE, NO_SERVICE);
    }

    public void logout(TIMCallBack callBack) {
        callBack.onError(ERR_NO_SERVICE, NO_SERVICE);
    }

    public void setUserConfig(TIMUserConfig config) {
    }

    public void addMessageListener(TIMMessageListener listener) {
    }

    public TIMConversation getConversation(TIMConversationType type, String peer) {
        return new TIMConversation();
    }
}
