package com.dravador.android.bbgzstore.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.dravador.android.bbgzstore.AppApplication;

/**
 * Network state of the device.
 */
public class NetWorkUtil {

    /**
     * True only while the device has an active network that reports itself connected.
     */
    public static boolean isOnline() {
        // AppApplication.context must already be set; a missing service or no active network gives
        // false.
        ConnectivityManager manager = (ConnectivityManager) AppApplication.context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
