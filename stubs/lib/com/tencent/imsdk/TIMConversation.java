/* Stands in for Tencent IM SDK 4.x (com.tencent.imsdk): a group conversation of the in-process IM service (see TIMManager). */
package com.tencent.imsdk;

public class TIMConversation {
    private final String peer;

    TIMConversation(String peer) {
        this.peer = peer;
    }

    public void sendMessage(TIMMessage msg, TIMValueCallBack<TIMMessage> callback) {
        TIMManager.getInstance().send(peer, msg, callback);
    }
}
