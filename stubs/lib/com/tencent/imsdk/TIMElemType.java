/* Stand-in for Tencent IM SDK 4.x (com.tencent.imsdk): message element kinds. */
package com.tencent.imsdk;

public enum TIMElemType {
    /**
     * The SDK has more kinds, such as Sound, Video and File.
     */
    Text, Image, Custom, GroupTips, GroupSystem
}
