/* Stand-in for UMeng share (com.umeng.socialize): no platform client or sign-in service here. */
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.umeng.socialize.bean.SHARE_MEDIA;

/** Third-party sign-in entry; every request ends in onError, since no platform can answer. */
public class UMShareAPI {
    private static final UMShareAPI INSTANCE = new UMShareAPI();

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        if (listener != null) {
            listener.onStart(platform);
            listener.onError(platform, 2, new IllegalStateException("no " + platform.getName() + " sign-in service here"));
        }
    }

    /**
     * Does nothing here; UMeng's hands the result to the pending sign-in.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
