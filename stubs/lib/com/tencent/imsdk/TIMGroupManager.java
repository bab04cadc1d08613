/* Stand-in for Tencent IM SDK 4.x (com.tencent.imsdk): group requests, which fail as no IM service is here. */
package com.tencent.imsdk;

public class TIMGroupManager {
    private static final TIMGroupManager INSTANCE = new TIMGroupManager();

    public static TIMGroupManager getInstance() {
        return INSTANCE;
    }

    public void applyJoinGroup(String groupId, String reason, TIMCallBack callBack) {
        callBack.onError(TIMManager.ERR_NO_SERVICE, TIMManager.NO_SERVICE);
    }
}
