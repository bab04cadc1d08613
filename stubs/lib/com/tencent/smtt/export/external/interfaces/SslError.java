/* Stand-in for Tencent X5 WebView (com.tencent.smtt): an SSL error of a page load. */
package com.tencent.smtt.export.external.interfaces;

public interface SslError {

    int getPrimaryError();
}
