/* Stand-in for Tencent IM SDK 4.x (com.tencent.imsdk): a group system notice. */
package com.tencent.imsdk;

public class TIMGroupSystemElem extends TIMElem {
    private TIMGroupSystemElemType subtype;

    /**
     * Never set here, so always null, unlike the SDK.
     */
    public TIMGroupSystemElemType getSubtype() {
        return subtype;
    }

    @Override
    public TIMElemType getType() {
        return TIMElemType.GroupSystem;
    }
}
