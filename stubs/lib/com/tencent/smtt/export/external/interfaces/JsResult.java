/* Stand-in for Tencent X5 WebView (com.tencent.smtt): the answer to a JavaScript dialog. */
package com.tencent.smtt.export.external.interfaces;

public interface JsResult {

    void confirm();
}
