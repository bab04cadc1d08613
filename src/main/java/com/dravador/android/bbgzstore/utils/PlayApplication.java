/*
 * Finds the process's Application object by reflection, without needing a Context. get() creates
 * an instance under a class lock only while the static field is still null, and the private
 * constructor fills that field as a side effect. If the lookup throws, the field stays null, get()
 * returns null and the next call tries again.
 */
package com.dravador.android.bbgzstore.utils;

import android.app.Application;

import java.lang.reflect.Method;

/**
 * 获取application
 */
public class PlayApplication{
    private static Application application;

    public static Application get() {
        if (application == null) {
            synchronized (PlayApplication.class) {
                if (application == null) {
                    new PlayApplication();
                }
            }
        }
        return application;
    }

    private PlayApplication() {
        try {
            Class activityThread = Class.forName("android.app.ActivityThread");
            if (activityThread == null) return;

            Method currentActivityThread = activityThread.getMethod(
                    "currentActivityThread");
            if (currentActivityThread == null) return;

            currentActivityThread.setAccessible(true);
            // currentActivityThread is static, hence the null receiver.
            Object realActivityThread = currentActivityThread.invoke(null);

            Method getApplication = realActivityThread.getClass().getMethod("getApplication");
            if (getApplication == null) return;
            application = (Application) getApplication.invoke(realActivityThread);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

}
