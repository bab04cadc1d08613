/* Stand-in for Tencent X5 WebView (com.tencent.smtt): browser UI callbacks, called from the Android WebView's. */
package com.tencent.smtt.sdk;

import android.net.Uri;

import com.tencent.smtt.export.external.interfaces.JsResult;

public class WebChromeClient {

    /** Returns false: the WebView shows the dialog itself. */
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        return false;
    }

    public void onProgressChanged(WebView view, int newProgress) {
    }

    /** The file chooser of old Android versions; not called on current ones. */
    public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
        uploadMsg.onReceiveValue(null);
    }

    /** Returns false: no chooser is shown. */
    public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> callback, FileChooserParams params) {
        return false;
    }

    /** What the page asks of the file chooser. */
    public static class FileChooserParams {
    }
}
