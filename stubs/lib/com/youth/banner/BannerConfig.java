/* Stand-in for Banner 1.4.x (com.youth.banner, not served): style and gravity constants. */
package com.youth.banner;

/**
 * Values for {@link Banner#setBannerStyle} and {@link Banner#setIndicatorGravity}.
 */
public class BannerConfig {

    public static final int CIRCLE_INDICATOR = 1;
    public static final int LEFT = 5;
    public static final int CENTER = 6;
    public static final int RIGHT = 7;
}
