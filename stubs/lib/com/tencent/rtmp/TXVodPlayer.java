/* Stand-in for Tencent LiteAV SDK (com.tencent.rtmp): no video decoder here. */
package com.tencent.rtmp;

import android.content.Context;

import com.tencent.rtmp.ui.TXCloudVideoView;

/** On-demand video player; it never plays, and startPlay answers an error code. */
public class TXVodPlayer {

    public TXVodPlayer(Context context) {
    }

    public void setPlayerView(TXCloudVideoView view) {
    }

    public void setVodListener(ITXVodPlayListener listener) {
    }

    public void setAutoPlay(boolean autoPlay) {
    }

    /** Returns -1: nothing can be played here. */
    public int startPlay(String url) {
        return -1;
    }

    public void stopPlay(boolean clearLastFrame) {
    }

    public void pause() {
    }

    public void resume() {
    }

    public void seek(float seconds) {
    }

    public boolean isPlaying() {
        return false;
    }
}
