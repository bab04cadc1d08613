/* Stand-in for Tencent IM SDK 4.x (com.tencent.imsdk): a conversation; sending fails, as no IM service is here. */
package com.tencent.imsdk;

public class TIMConversation {

    public void sendMessage(TIMMessage msg, TIMValueCallBack<TIMMessage> callback) {
        callback.onError(TIMManager.ERR_NO_SERVICE, TIMManager.NO_SERVICE);
    }
}
