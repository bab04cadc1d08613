/* Stand-in for Baidu location SDK (com.baidu.location): no location service here, so it reports only the fix a test has set. */
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** Location client; start() reports the fix set with {@link #setFix}, if any, to its listener. */
public class LocationClient {
    private static BDLocation fix;
    private BDAbstractLocationListener listener;

    public LocationClient(Context context) {
    }

    /** Test hook: the fix that clients started from now on report; null for none. */
    public static void setFix(BDLocation location) {
        fix = location;
    }

    public void setLocOption(LocationClientOption option) {
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        this.listener = listener;
    }

    /**
     * Reports once, whatever the scan span; the SDK repeats fixes every span.
     */
    public void start() {
        final BDLocation location = fix;
        final BDAbstractLocationListener target = listener;
        if (location != null && target != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    target.onReceiveLocation(location);
                }
            });
        }
    }

    public void stop() {
    }
}
