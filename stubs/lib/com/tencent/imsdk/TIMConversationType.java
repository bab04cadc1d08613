/* Stand-in for Tencent IM SDK 4.x (com.tencent.imsdk): conversation kinds. */
package com.tencent.imsdk;

public enum TIMConversationType {
    /**
     * The SDK also has C2C and System.
     */
    Group
}
