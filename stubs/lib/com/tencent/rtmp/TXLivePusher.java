/*
 * Stand-in for Tencent LiteAV SDK (com.tencent.rtmp): there is no camera, encoder or streaming
 * server here. The pusher takes the calls and tells the push listener what a pusher reports:
 * connected and pushing once it starts on an rtmp address.
 */
package com.tencent.rtmp;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.tencent.rtmp.ui.TXCloudVideoView;

/** Live stream pusher. */
public class TXLivePusher {
    /** PUSH_EVT_CONNECT_SUCC and PUSH_EVT_PUSH_BEGIN. */
    private static final int CONNECTED = 1001;
    private static final int PUSHING = 1002;
    private ITXLivePushListener listener;

    public TXLivePusher(Context context) {
    }

    public void setPushListener(ITXLivePushListener listener) {
        this.listener = listener;
    }

    public void startCameraPreview(TXCloudVideoView view) {
    }

    public void stopCameraPreview(boolean clearLastFrame) {
    }

    public void setVideoQuality(int quality, boolean adjustBitrate, boolean adjustResolution) {
    }

    /** Returns 0 and reports the push starting for an rtmp address, -1 for anything else. */
    public int startPusher(String url) {
        if (url == null || !url.startsWith("rtmp://")) {
            return -1;
        }
        report(CONNECTED, "已经连接推流服务器");
        report(PUSHING, "与服务器握手完毕,一切正常，准备开始推流");
        return 0;
    }

    private void report(int event, String message) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                Bundle param = new Bundle();
                param.putString("EVT_MSG", message);
                listener.onPushEvent(event, param);
            }
        });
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
