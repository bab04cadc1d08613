/* Stand-in for Tencent IM SDK 4.x (com.tencent.imsdk): group system message kinds. */
package com.tencent.imsdk;

public enum TIMGroupSystemElemType {
    TIM_GROUP_SYSTEM_DELETE_GROUP_TYPE
}
