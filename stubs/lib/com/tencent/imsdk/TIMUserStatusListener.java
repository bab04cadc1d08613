/* Stand-in for Tencent IM SDK 4.x (com.tencent.imsdk): the signed-in user's status. */
package com.tencent.imsdk;

public interface TIMUserStatusListener {

    void onForceOffline();

    void onUserSigExpired();
}
