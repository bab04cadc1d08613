/* Stand-in for Tencent X5 WebView (com.tencent.smtt): a value handed back to the page, as Android's. */
package com.tencent.smtt.sdk;

public interface ValueCallback<T> extends android.webkit.ValueCallback<T> {
}
