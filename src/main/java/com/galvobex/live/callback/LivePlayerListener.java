package com.galvobex.live.callback;

import android.os.Bundle;

/**
 * Player events forwarded by LivePlayer, each with the player's event Bundle.
 */
public interface LivePlayerListener {

    void onPlayBegin(Bundle bundle);

    void onPlayLoading(Bundle bundle);

    void onPlayEnd(Bundle bundle);

    void onPlayFailed(Bundle bundle);

    void onNetDisconnect(Bundle bundle);

    void onReconnect(Bundle bundle);

    void onPlayProgress(Bundle bundle);
}
