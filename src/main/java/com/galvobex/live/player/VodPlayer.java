/*
 * Plays recorded video through Tencent's TXVodPlayer and forwards its numeric events to numbered
 * LiveVodListener callbacks. startPlay applies the cache size, render mode, view, listener and
 * autoplay to the shared config and player, then starts the URL. release stops playback, destroys
 * the view and drops both references. After that, seekTo, pause and resume do nothing, and
 * isPlaying returns false.
 */
package com.galvobex.live.player;

import android.content.Context;
import android.os.Bundle;

import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXVodPlayConfig;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.galvobex.live.callback.LiveVodListener;

/**
 * 点播播放器
 */
public class VodPlayer {
    private Context context;
    private TXVodPlayer player;
    private TXCloudVideoView view;
    private LiveVodListener listener;
    /**
     * One config object is reused by every startPlay call, so its settings carry over across
     * replays.
     */
    private TXVodPlayConfig config = new TXVodPlayConfig();

    public VodPlayer(Context context, LiveVodListener listener) {
        this.context = context;
        this.listener = listener;

        player = new TXVodPlayer(context);
    }

    public void startPlay(String replayUrl, TXCloudVideoView replayView) {
        // Kept so that release can destroy this view later.
        view = replayView;
        // 最大缓存个数
        config.setMaxCacheItems(3);
        player.setRenderMode(0);
        player.setConfig(config);
        player.setPlayerView(replayView);
        player.setVodListener(new ITXVodPlayListener() {
            @Override
            public void onPlayEvent(TXVodPlayer txVodPlayer, int event, Bundle bundle) {
                handlePlayEvent(event, bundle);
            }

            @Override
            public void onNetStatus(TXVodPlayer txVodPlayer, Bundle bundle) {
            }
        });
        // 自动播放
        player.setAutoPlay(true);
        // Autoplay is enabled before startPlay is called, so no separate resume is needed to
        // begin.
        player.startPlay(replayUrl);
    }

    private void handlePlayEvent(int event, Bundle bundle) {
        // Each listed code maps to one callback: 2004 to onEventOne, 2005 to two, 2006 to three,
        // 2007 to four, 2014 to five, -2301 to six and -2305 to seven; other codes are dropped.
        // Unlike LivePlayer, no started state changes how a drop is reported.
        switch (event) {
            // 开始播放
            case 2004:
                if (null != listener) {
                    listener.onEventOne(bundle);
                }
                break;
            // 播放进度
            case 2005:
                if (null != listener) {
                    listener.onEventTwo(bundle);
                }
                break;
            // 播放结束
            case 2006:
                if (null != listener) {
                    listener.onEventThree(bundle);
                }
                break;
            // 加载中
            case 2007:
                if (null != listener) {
                    listener.onEventFour(bundle);
                }
                break;
            // 加载结束
            case 2014:
                if (null != listener) {
                    listener.onEventFive(bundle);
                }
                break;
            // 网络断开
            case -2301:
                if (null != listener) {
                    listener.onEventSix(bundle);
                }
                break;
            case -2305:
                if (null != listener) {
                    listener.onEventSeven(bundle);
                }
                break;
            default:
                break;
        }
    }

    public void release() {
        if (null != player) {
            player.stopPlay(true);
        }
        if (view != null) {
            view.onDestroy();
        }
        // startPlay uses the player without a null check, so it must not be called on this
        // instance after release.
        player = null;
        view = null;
    }

    /**
     * The time value goes straight to the SDK's seek without conversion.
     */
    public void seekTo(int time) {
        if (null != player) {
            player.seek(time);
        }
    }

    public void pause() {
        if (null != player) {
            player.pause();
        }
    }

    public void resume() {
        if (null != player) {
            player.resume();
        }
    }

    public boolean isPlaying() {
        if (null != player) {
            return player.isPlaying();
        }
        return false;
    }
}
