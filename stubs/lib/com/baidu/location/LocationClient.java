/* Stand-in for Baidu location SDK (com.baidu.location): no location service here, so no fix is ever delivered. */
package com.baidu.location;

import android.content.Context;

/** Location client; it takes options and a listener, and start() finds nothing to report. */
public class LocationClient {

    public LocationClient(Context context) {
    }

    public void setLocOption(LocationClientOption option) {
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
    }

    public void start() {
    }

    public void stop() {
    }
}
