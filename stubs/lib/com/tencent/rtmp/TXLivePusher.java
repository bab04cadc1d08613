/* Stand-in for Tencent LiteAV SDK (com.tencent.rtmp): no camera, encoder or streaming service here. */
package com.tencent.rtmp;

import android.content.Context;

import com.tencent.rtmp.ui.TXCloudVideoView;

/** Live stream pusher; settings are accepted, and pushing fails with an error code. */
public class TXLivePusher {

    public TXLivePusher(Context context) {
    }

    public void setPushListener(ITXLivePushListener listener) {
    }

    public void startCameraPreview(TXCloudVideoView view) {
    }

    public void stopCameraPreview(boolean clearLastFrame) {
    }

    public void setVideoQuality(int quality, boolean adjustBitrate, boolean adjustResolution) {
    }

    /** Returns -1: nothing can be pushed from here. */
    public int startPusher(String url) {
        return -1;
    }

    public void stopPusher() {
    }

    public void switchCamera() {
    }

    public void setBeautyFilter(int style, int beautyLevel, int whiteningLevel, int ruddyLevel) {
    }

    public void setMirror(boolean mirror) {
    }
}
