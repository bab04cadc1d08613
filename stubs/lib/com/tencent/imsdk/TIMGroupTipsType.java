/* Stand-in for Tencent IM SDK 4.x (com.tencent.imsdk): group tips kinds. */
package com.tencent.imsdk;

public enum TIMGroupTipsType {
    /**
     * The SDK also has Quit, Kick and other kinds.
     */
    Join
}
