/* Stand-in for Banner 1.4.x (com.youth.banner, not served): page click callback. */
package com.youth.banner.listener;

/**
 * Told the position of the image clicked.
 */
public interface OnBannerListener {

    void OnBannerClick(int position);
}
