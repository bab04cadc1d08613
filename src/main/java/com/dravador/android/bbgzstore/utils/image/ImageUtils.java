package com.dravador.android.bbgzstore.utils.image;

import android.graphics.Bitmap;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Writes bitmaps to files.
 */
public class ImageUtils {

    /**
     * @return the path written, or null when writing failed
     */
    public static String saveToFile(String path, boolean isJpeg, Bitmap bitmap) {
        // try-with-resources closes the stream even when writing throws.
        try (FileOutputStream out = new FileOutputStream(path)) {
            // Quality 100 only matters for JPEG; PNG ignores it.
            bitmap.compress(isJpeg ? Bitmap.CompressFormat.JPEG : Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
            return path;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
