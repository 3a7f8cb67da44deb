/*
 * Stand-in for the Tencent LiteAV replay player (com.tencent.rtmp.TXVodPlayer, not served). Playing video
 * needs the native renderer: this player takes the replay URL and, when it plays on its own (auto play),
 * reports the events of a start to its listener on the main thread, loading (2007) and then play begin
 * (2004); it shows nothing.
 */
package com.tencent.rtmp;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.tencent.rtmp.ui.TXCloudVideoView;

public class TXVodPlayer {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private ITXVodPlayListener listener;
    private boolean autoPlay = true;
    private boolean playing;

    public TXVodPlayer(Context context) {
    }

    /** how the video fills the view: there is no video drawn here */
    public void setRenderMode(int mode) {
    }

    public void setConfig(TXVodPlayConfig config) {
    }

    /** the view to draw in: there is no video drawn here */
    public void setPlayerView(TXCloudVideoView view) {
    }

    public void setVodListener(ITXVodPlayListener listener) {
        this.listener = listener;
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    /** 0 when the replay is taken, -1 for an empty URL */
    public int startPlay(String playUrl) {
        if (TextUtils.isEmpty(playUrl)) {
            return -1;
        }
        report(TXLivePlayer.PLAY_EVT_PLAY_LOADING);
        if (autoPlay) {
            playing = true;
            report(TXLivePlayer.PLAY_EVT_PLAY_BEGIN);
        }
        return 0;
    }

    private void report(final int event) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onPlayEvent(TXVodPlayer.this, event, new Bundle());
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

    /** there is no video position to move */
    public void seek(int time) {
    }
}
