/*
 * Stand-in for the Tencent LiteAV live player (com.tencent.rtmp.TXLivePlayer, not served). Playing video
 * needs the native renderer: this player takes the stream URL and, on the main thread, reports the
 * events of a start to its listener, loading (2007) and then play begin (2004); it shows nothing.
 */
package com.tencent.rtmp;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.tencent.rtmp.ui.TXCloudVideoView;

public class TXLivePlayer {
    public static final int PLAY_EVT_PLAY_BEGIN = 2004;
    public static final int PLAY_EVT_PLAY_LOADING = 2007;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private ITXLivePlayListener listener;
    private boolean playing;

    public TXLivePlayer(Context context) {
    }

    /** how the video fills the view: there is no video drawn here */
    public void setRenderMode(int mode) {
    }

    public void setConfig(TXLivePlayConfig config) {
    }

    /** the view to draw in: there is no video drawn here */
    public void setPlayerView(TXCloudVideoView view) {
    }

    public void setPlayListener(ITXLivePlayListener listener) {
        this.listener = listener;
    }

    /** 0 when the stream is taken, -1 for an empty URL */
    public int startPlay(String playUrl, int playType) {
        if (TextUtils.isEmpty(playUrl)) {
            return -1;
        }
        playing = true;
        report(PLAY_EVT_PLAY_LOADING);
        report(PLAY_EVT_PLAY_BEGIN);
        return 0;
    }

    private void report(final int event) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (playing && listener != null) {
                    listener.onPlayEvent(event, new Bundle());
                }
            }
        });
    }

    public int stopPlay(boolean clearLastFrame) {
        playing = false;
        return 0;
    }

    public void pause() {
        playing = false;
    }

    public void resume() {
        playing = true;
    }

    public boolean isPlaying() {
        return playing;
    }

    /** nothing is recorded, so there is nothing to stop */
    public int stopRecord() {
        return 0;
    }
}
