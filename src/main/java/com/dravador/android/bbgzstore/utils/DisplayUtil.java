/*
 * Reads the screen size and converts dp to pixels, rounding to the nearest pixel.
 */
package com.dravador.android.bbgzstore.utils;

import android.content.Context;
import android.content.res.Resources;

/**
 * Screen size and dp conversion.
 */
public class DisplayUtil {

    /**
     * Resources.getSystem() needs no Context, so the size can be read before any screen exists.
     */
    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    public static int dp2px(Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
