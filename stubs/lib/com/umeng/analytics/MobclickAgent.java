/* Stand-in for UMeng analytics (com.umeng.analytics): no statistics service here, so nothing is recorded. */
package com.umeng.analytics;

import android.content.Context;

import java.util.Map;

/** Page and event statistics calls; each is accepted and dropped. */
public class MobclickAgent {

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }

    public static void onPageStart(String page) {
    }

    public static void onPageEnd(String page) {
    }

    public static void onEvent(Context context, String eventId, Map<String, String> attributes) {
    }
}
