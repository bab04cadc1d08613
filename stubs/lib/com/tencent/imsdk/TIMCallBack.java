/* Stand-in for Tencent IM SDK 4.x (com.tencent.imsdk): a request's outcome. */
package com.tencent.imsdk;

public interface TIMCallBack {

    void onError(int code, String desc);

    void onSuccess();
}
