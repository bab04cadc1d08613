/* Stand-in for IDCardCamera (com.wildma.idcardcamera): no camera here, so no photo is taken. */
package com.wildma.idcardcamera.camera;

import android.app.Activity;
import android.content.Intent;

/** ID card photo entry; openCamera opens nothing, and a result would carry the photo's path. */
public class IDCardCamera {
    public static final int TYPE_IDCARD_FRONT = 1;
    public static final int TYPE_IDCARD_BACK = 2;
    public static final int RESULT_CODE = 0X14;
    private static final String IMAGE_PATH = "image_path";

    public static IDCardCamera create(Activity activity) {
        return new IDCardCamera();
    }

    public void openCamera(int type) {
    }

    public static String getImagePath(Intent data) {
        return data == null ? null : data.getStringExtra(IMAGE_PATH);
    }
}
