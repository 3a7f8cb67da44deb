/*
 * Plays a live stream through the Tencent TXLivePlayer and turns its numeric events into calls on
 * a LivePlayerListener. startPlay sets the render mode, cache limits, target view and event hook,
 * then starts the stream. stop, pause, resume and isPlaying forward to the one player instance
 * created in the constructor. A started flag lets a network drop be reported as a disconnect once
 * playback has begun, or as a failure before that.
 */
package com.galvobex.live.player;

import android.content.Context;
import android.os.Bundle;

import com.tencent.rtmp.ITXLivePlayListener;
import com.tencent.rtmp.TXLivePlayConfig;
import com.tencent.rtmp.TXLivePlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.galvobex.live.callback.LivePlayerListener;

/**
 * 直播播放器，播放直播视频
 */
public class LivePlayer {

    private Context context;
    private TXLivePlayer player;
    private LivePlayerListener listener;
    // 是否已开始播放
    private boolean started = false;

    public LivePlayer(Context context, LivePlayerListener listener) {
        this.context = context;
        this.listener = listener;

        player = new TXLivePlayer(context);
    }

    /**
     * @param liveUrl  播放链接
     * @param liveView 播放控件
     */
    public void startPlay(String liveUrl, TXCloudVideoView liveView) {
        // Reset so that a drop during this new attempt counts as a failure until the start event
        // arrives.
        started = false;
        // 全屏模式
        player.setRenderMode(0);

        TXLivePlayConfig config = new TXLivePlayConfig();
        // Cache time is adjusted automatically between the bounds 1 and 5 set below.
        config.setAutoAdjustCacheTime(true);
        config.setMinAutoAdjustCacheTime(1);
        config.setMaxAutoAdjustCacheTime(5);
        player.setConfig(config);

        player.setPlayerView(liveView);
        // Events arrive through this listener and go to handlePlayEvent; network status callbacks
        // are ignored.
        player.setPlayListener(new ITXLivePlayListener() {
            @Override
            public void onPlayEvent(int event, Bundle bundle) {
                handlePlayEvent(event, bundle);
            }

            @Override
            public void onNetStatus(Bundle bundle) {
                // 播放状态信息
            }
        });

        player.startPlay(liveUrl, 1);
    }


    private void handlePlayEvent(int event, Bundle bundle) {
        switch (event) {
            // 开始播放
            case 2004:
                if (null != listener) {
                    // started is set only when a listener exists, so without one a later drop
                    // leaves the flag false.
                    started = true;
                    listener.onPlayBegin(bundle);
                }
                break;
            // 播放进度
            case 2005:
                if (null != listener) {
                    listener.onPlayProgress(bundle);
                }
                break;
            // 播放结束
            case 2006:
                if (null != listener) {
                    listener.onPlayEnd(bundle);
                }
                break;
            // 加载中
            case 2007:
                if (null != listener) {
                    listener.onPlayLoading(bundle);
                }
                break;
            // 网络断开
            case -2301:
                if (null != listener) {
                    if (started) {
                        listener.onNetDisconnect(bundle);
                    } else {
                        listener.onPlayFailed(bundle);
                    }
                }
                // Cleared after any drop, so a further drop before the next start event counts as
                // a failure.
                started = false;
                break;
            // 重连
            case 2103:
                if (null != listener) {
                    listener.onReconnect(bundle);
                }
                break;
            default:
                break;
        }
    }

    public void stop() {
        player.stopPlay(true);
        // Recording is stopped as well, so callers need not call stopRecord separately.
        stopRecord();
    }

    public void pause() {
        if (player != null) {
            if (player.isPlaying()) {
                player.pause();
            }
        }
    }

    public void resume() {
        if (player != null) {
            player.resume();
        }
    }

    public boolean isPlaying() {
        if (player != null) {
            return player.isPlaying();
        }
        return false;
    }

    public void stopRecord() {
        player.stopRecord();
    }
}
