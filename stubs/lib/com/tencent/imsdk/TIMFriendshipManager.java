/* Stands in for Tencent IM SDK 4.x (com.tencent.imsdk): the signed-in user's profile on the in-process IM service (see TIMManager). */
package com.tencent.imsdk;

import java.util.HashMap;

public class TIMFriendshipManager {
    private static final TIMFriendshipManager INSTANCE = new TIMFriendshipManager();

    public static TIMFriendshipManager getInstance() {
        return INSTANCE;
    }

    /** Only the nickname ("Tag_Profile_IM_Nick") is kept. */
    public void modifySelfProfile(HashMap<String, Object> profile, TIMCallBack callBack) {
        TIMManager manager = TIMManager.getInstance();
        if (manager.identifier() == null) {
            TIMManager.later(() -> callBack.onError(TIMManager.ERR_NOT_LOGGED_IN, "not logged in"));
            return;
        }
        Object nick = profile.get("Tag_Profile_IM_Nick");
        if (nick != null) {
            manager.setNickName(String.valueOf(nick));
        }
        TIMManager.later(callBack::onSuccess);
    }
}
