/*
 * Stand-in for Tencent LiteAV SDK (com.tencent.rtmp): there is no video decoder or renderer here.
 * The player takes the calls and tells the play listener what a player reports when it starts
 * playing an address: the play beginning and its progress.
 */
package com.tencent.rtmp;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.tencent.rtmp.ui.TXCloudVideoView;

/** On-demand video player. */
public class TXVodPlayer {
    /** PLAY_EVT_PLAY_BEGIN and PLAY_EVT_PLAY_PROGRESS. */
    private static final int BEGIN = 2004;
    private static final int PROGRESS = 2005;
    private ITXVodPlayListener listener;
    private boolean playing;
    private float position;

    public TXVodPlayer(Context context) {
    }

    /**
     * The view is ignored; the SDK renders into it.
     */
    public void setPlayerView(TXCloudVideoView view) {
    }

    public void setVodListener(ITXVodPlayListener listener) {
        this.listener = listener;
    }

    public void setAutoPlay(boolean autoPlay) {
    }

    /** Returns 0 and reports the play beginning for an http(s) address, -1 for anything else. */
    public int startPlay(String url) {
        // Local file paths fail here; the SDK plays them.
        if (url == null || !url.matches("https?://.+")) {
            return -1;
        }
        playing = true;
        position = 0;
        report(BEGIN);
        report(PROGRESS);
        return 0;
    }

    private void report(int event) {
        Bundle param = new Bundle();
        param.putInt("EVT_PLAY_PROGRESS_MS", (int) (position * 1000));
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onPlayEvent(this, event, param);
            }
        });
    }

    public void stopPlay(boolean clearLastFrame) {
        playing = false;
    }

    public void pause() {
        playing = false;
    }

    public void resume() {
        playing = true;
    }

    public void seek(float seconds) {
        position = seconds;
        report(PROGRESS);
    }

    public boolean isPlaying() {
        return playing;
    }
}
