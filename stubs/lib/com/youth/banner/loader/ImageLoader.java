/* Stand-in for Banner 1.4.x (com.youth.banner, not served): loads one page's image. */
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

/**
 * Puts the image at path (whatever the app passed to setImages) into the page's ImageView.
 */
public abstract class ImageLoader {

    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
