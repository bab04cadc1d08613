/* Stand-in for ImagePicker (com.lzy.imagepicker, not served): a picked image. */
package com.lzy.imagepicker.bean;

import java.io.Serializable;

/**
 * A picked image, by its local file path.
 */
public class ImageItem implements Serializable {

    public String path;
}
