/*
 * Thin wrapper over the Logger library that adds a per-call tag and switches output on or off from
 * a stored preference. Output is gated by the adapter that initLoggger registers. The one-argument
 * overloads pass a null tag to their two-argument forms.
 */
package com.dravador.android.bbgzstore.utils;

import android.text.TextUtils;

import com.dravador.android.bbgzstore.AppApplication;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;

/**
 * 日志输出类
 */
public class MyLogUtil {
    public static void initLoggger() {
        Logger.addLogAdapter(new AndroidLogAdapter() {
            @Override
            public boolean isLoggable(int priority, String tag) {
                // This is read on every log call, so setting any non-empty value under "mylog" in
                // the "zone" file enables every priority without a restart, and clearing it
                // disables them.
                String isPrivate = SPUtil.getString(AppApplication.context, "mylog", "zone");
                if (TextUtils.isEmpty(isPrivate)) {
                    return false;
                }
                return true;

            }
        });
    }

    public static void v(String tag, String msg) { //2
        // Concatenating with an empty string turns a null message into the text "null". d(String,
        // String) skips this and passes the message on as given.
        Logger.t(tag).v("" + msg);
    }

    public static void v(String msg) { //2
        v(null, msg);
    }

    public static void d(String tag, String msg) { //debug 3
        Logger.t(tag).d(msg);
    }

    public static void d(String msg) { //debug 3 
        d(null, msg);
    }

    public static void d(String tag, Object... message) { //debug 3
        Logger.t(tag).d(message);
    }

    public static void d(String tag, Object object) { //debug 3
        Logger.t(tag).d(object);
    }

    public static void i(String tag, String msg) { // 4
        Logger.t(tag).i("" + msg);
    }

    public static void i(String msg) { // 4
        i(null, msg);
    }

    public static void w(String tag, String msg) { // 5
        Logger.t(tag).w("" + msg);
    }

    public static void w(String msg) { // 5
        w(null, msg);
    }

    public static void e(String tag, String msg) { // 6
        Logger.t(tag).e("" + msg);
    }

    public static void e(String msg) { // 6
        e(null, msg);
    }

    public static void json(String tag, String msg) {
        Logger.t(tag).json("" + msg);
    }

    public static void json(String msg) {
        json(null, msg);
    }

    public static void xml(String tag, String msg) {
        Logger.t(tag).xml("" + msg);
    }

    public static void xml(String msg) {
        xml(null, msg);
    }
}
