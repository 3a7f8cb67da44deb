/*
 * Stand-in for the Tencent LiteAV player's TXCloudVideoView (com.tencent.rtmp, not served): the view a
 * player draws its video in. Drawing video needs the native renderer, so it stays empty.
 */
package com.tencent.rtmp.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class TXCloudVideoView extends FrameLayout {
    public TXCloudVideoView(Context context) {
        super(context);
    }

    public TXCloudVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** releases the view: there is no renderer surface to free */
    public void onDestroy() {
    }
}
