/* Stand-in for ImagePicker (com.lzy.imagepicker, not served): crop frame styles. */
package com.lzy.imagepicker.view;

/**
 * Holds the crop frame style.
 */
public class CropImageView {

    /**
     * Only RECTANGLE here; ImagePicker also has CIRCLE.
     */
    public enum Style {
        RECTANGLE
    }
}
