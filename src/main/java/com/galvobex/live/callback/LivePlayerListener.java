package com.galvobex.live.callback;

import android.os.Bundle;

/**
 * Callbacks named only by step order, each taking a Bundle; the shown code gives no meaning to any
 * step or bundle key.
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
