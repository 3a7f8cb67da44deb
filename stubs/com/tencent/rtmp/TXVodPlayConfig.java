/*
 * Stand-in for the Tencent LiteAV player's TXVodPlayConfig (com.tencent.rtmp, not served): how a replay is
 * cached. The stand-in player caches nothing, so the setting is not kept.
 */
package com.tencent.rtmp;

public class TXVodPlayConfig {
    public void setMaxCacheItems(int maxCacheItems) {
    }
}
