/*
 * Stand-in for the Tencent LiteAV player's TXLivePlayConfig (com.tencent.rtmp, not served): how the live
 * stream is buffered. The stand-in player buffers nothing, so the settings are not kept.
 */
package com.tencent.rtmp;

public class TXLivePlayConfig {
    public void setAutoAdjustCacheTime(boolean auto) {
    }

    public void setMinAutoAdjustCacheTime(float seconds) {
    }

    public void setMaxAutoAdjustCacheTime(float seconds) {
    }
}
