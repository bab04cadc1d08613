/* Stand-in for SimpleCropView's FreeCropImageView (com.isseiaoki.simplecropview, part of the ImagePicker fork; not served). */
package com.isseiaoki.simplecropview;

/**
 * Holds the free crop frame modes.
 */
public class FreeCropImageView {

    public enum CropMode {
        FREE, SQUARE
    }
}
