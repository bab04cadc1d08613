/* Stand-in for Stetho's logger (com.facebook.stetho.common): Stetho 1.4.2, 1.5.0, 1.5.1 and 1.6.0 are not served. */
package com.facebook.stetho.common;

import android.util.Log;

/** Logs under Stetho's tag. */
public class LogUtil {

    public static void e(String format, Object... args) {
        Log.e("stetho", String.format(format, args));
    }
}
