/*
 * Stand-in for SmartRefreshLayout's RefreshInternal (com.scwang.smartrefresh, not served): what the
 * layout asks of its header and footer. The short method names are those the app's own footer
 * (com.galvobex.widget.ClassicsFooter) overrides.
 */
package com.scwang.smartrefresh.layout.api;

import android.support.annotation.ColorInt;
import android.support.annotation.NonNull;
import android.view.View;

import com.scwang.smartrefresh.layout.a.i;

public interface RefreshInternal {
    @NonNull
    View getView();

    /** colors[0] is the background (primary) colour, colors[1] the text and icon (accent) colour */
    void setPrimaryColors(@ColorInt int... colors);

    /** onStartAnimator: the refresh or load-more has started */
    void b(@NonNull i layout, int height, int maxDragHeight);

    /** onFinish: the refresh or load-more has ended; returns how many ms the finish state stays */
    int a(@NonNull i layout, boolean success);

    /** onStateChanged */
    void a(@NonNull i refreshLayout, @NonNull com.scwang.smartrefresh.layout.b.b_2 oldState,
            @NonNull com.scwang.smartrefresh.layout.b.b_2 newState);
}
