/* Stands in for Tencent IM SDK 4.x (com.tencent.imsdk): a user's profile. */
package com.tencent.imsdk;

public class TIMUserProfile {
    private final String nickName;

    TIMUserProfile(String nickName) {
        this.nickName = nickName;
    }

    public String getNickName() {
        return nickName;
    }
}
