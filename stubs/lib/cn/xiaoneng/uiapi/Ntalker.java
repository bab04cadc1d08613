/* Stand-in for Ntalker (xiaoneng) customer service SDK (cn.xiaoneng): no customer service is reachable here. */
package cn.xiaoneng.uiapi;

import android.content.Context;

import cn.xiaoneng.coreapi.ChatParamsBody;
import cn.xiaoneng.coreapi.TrailActionBody;

/** Chat and trail entry; both answer a non-zero error code and open nothing, but keep the group and the params the last chat asked for. */
public class Ntalker {
    private static final Ntalker INSTANCE = new Ntalker();
    private String groupName;
    private ChatParamsBody params;

    public static Ntalker getInstance() {
        return INSTANCE;
    }

    public int startChat(Context context, String settingId, String groupName, String kefuId, String kefuName,
                         ChatParamsBody params) {
        this.groupName = groupName;
        this.params = params;
        return -1;
    }

    public int startAction(TrailActionBody action) {
        return -1;
    }

    public String groupName() {
        return groupName;
    }

    public ChatParamsBody params() {
        return params;
    }
}
