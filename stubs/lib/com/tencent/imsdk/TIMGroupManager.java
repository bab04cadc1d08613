/* Stands in for Tencent IM SDK 4.x (com.tencent.imsdk): joining groups of the in-process IM service (see TIMManager). */
package com.tencent.imsdk;

public class TIMGroupManager {
    private static final TIMGroupManager INSTANCE = new TIMGroupManager();

    public static TIMGroupManager getInstance() {
        return INSTANCE;
    }

    /**
     * The reason is dropped here; the SDK sends it with the application.
     */
    public void applyJoinGroup(String groupId, String reason, TIMCallBack callBack) {
        TIMManager.getInstance().join(groupId, callBack);
    }
}
