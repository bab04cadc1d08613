/*
 * Implements every UMShareListener callback with an empty body, so callers can pass it as is or
 * subclass it and override only the callbacks they need.
 */
package com.dravador.android.bbgzstore.utils.umen;

import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

public class CusUmShareListener implements UMShareListener {

    @Override
    public void onStart(SHARE_MEDIA platform) {

    }

    @Override
    public void onResult(SHARE_MEDIA platform) {

    }

    @Override
    public void onError(SHARE_MEDIA platform, Throwable t) {

    }

    @Override
    public void onCancel(SHARE_MEDIA platform) {

    }
}
