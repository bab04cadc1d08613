/* Stand-in for Tencent IM SDK 4.x (com.tencent.imsdk): one part of a message. */
package com.tencent.imsdk;

public abstract class TIMElem {

    public abstract TIMElemType getType();
}
