/* Stand-in for Tencent IM SDK 4.x (com.tencent.imsdk): profile requests, which fail as no IM service is here. */
package com.tencent.imsdk;

import java.util.HashMap;

public class TIMFriendshipManager {
    private static final TIMFriendshipManager INSTANCE = new TIMFriendshipManager();

    public static TIMFriendshipManager getInstance() {
        return INSTANCE;
    }

    public void modifySelfProfile(HashMap<String, Object> profile, TIMCallBack callBack) {
        callBack.onError(TIMManager.ERR_NO_SERVICE, TIMManager.NO_SERVICE);
    }
}
