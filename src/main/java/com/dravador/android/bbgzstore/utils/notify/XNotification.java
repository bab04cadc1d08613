package com.dravador.android.bbgzstore.utils.notify;

import android.content.Context;

/**
 * Holds the application context the notification helpers work with; the Application sets it.
 */
public class XNotification {

    /**
     * Null until assigned. Being static, it lives as long as the process, so only an application
     * context belongs here.
     */
    public static Context context;
}
