/*
 * Stand-in for the Tencent LiteAV player's ITXLivePlayListener (com.tencent.rtmp, not served).
 */
package com.tencent.rtmp;

import android.os.Bundle;

public interface ITXLivePlayListener {
    void onPlayEvent(int event, Bundle param);

    void onNetStatus(Bundle status);
}
