package com.dravador.android.bbgzstore.utils;

import android.content.res.Resources;

/**
 * dp to pixel conversion on the system display.
 */
public class MeasureUtil {

    public static int dip2px(int dip) {
        // Rounds like DensityUtil.dp2px, but uses the system metrics and needs no Context.
        return (int) (dip * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
