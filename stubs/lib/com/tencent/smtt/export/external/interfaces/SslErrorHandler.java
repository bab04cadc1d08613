/* Stand-in for Tencent X5 WebView (com.tencent.smtt): the decision on an SSL error. */
package com.tencent.smtt.export.external.interfaces;

public interface SslErrorHandler {

    void proceed();

    void cancel();
}
