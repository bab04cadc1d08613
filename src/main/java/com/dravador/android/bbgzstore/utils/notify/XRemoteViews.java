/*
 * Subclass of RemoteViews that only forwards both constructors to the platform class, adding no
 * behavior.
 */
package com.dravador.android.bbgzstore.utils.notify;

import android.widget.RemoteViews;

/**
 * 自定义RemoteViews
 */
public class XRemoteViews extends RemoteViews {

    public XRemoteViews(String packageName, int layoutId) {
        super(packageName, layoutId);
    }

    public XRemoteViews(RemoteViews remoteViews) {
        super(remoteViews);
    }
}
