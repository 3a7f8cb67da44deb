/*
 * Declares seven numbered event callbacks, each receiving a Bundle; the interface itself gives
 * them no meaning or order.
 */
package com.galvobex.live.callback;

import android.os.Bundle;

public interface LiveVodListener {

    void onEventOne(Bundle bundle);

    void onEventTwo(Bundle bundle);

    void onEventThree(Bundle bundle);

    void onEventFour(Bundle bundle);

    void onEventFive(Bundle bundle);

    void onEventSix(Bundle bundle);

    void onEventSeven(Bundle bundle);
}
