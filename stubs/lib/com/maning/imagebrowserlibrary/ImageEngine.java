/* Stand-in for MNImageBrowser (com.maning.imagebrowserlibrary, not served): how the browser loads images. */
package com.maning.imagebrowserlibrary;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

/**
 * Loads url into imageView and hides progressView when done.
 */
public interface ImageEngine {

    void loadImage(Context context, String url, ImageView imageView, View progressView);
}
