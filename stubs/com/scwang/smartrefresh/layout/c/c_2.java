/*
 * Stand-in for SmartRefreshLayout's OnMultiPurposeListener (obfuscated name c.c_2): besides the refresh
 * (b) and the load-more (a), hears the header (a.f) and the footer (a.e_2) move, start and finish, and
 * every state change.
 */
package com.scwang.smartrefresh.layout.c;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.a.f;
import com.scwang.smartrefresh.layout.a.i;

public interface c_2 extends e_2 {
    /** onHeaderMoving */
    void a(f header, boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight);

    /** onHeaderReleased */
    void a(f header, int headerHeight, int maxDragHeight);

    /** onHeaderStartAnimator */
    void b(f header, int headerHeight, int maxDragHeight);

    /** onHeaderFinish */
    void a(f header, boolean success);

    /** onFooterMoving */
    void a(com.scwang.smartrefresh.layout.a.e_2 footer, boolean isDragging, float percent, int offset,
            int footerHeight, int maxDragHeight);

    /** onFooterReleased */
    void a(com.scwang.smartrefresh.layout.a.e_2 footer, int footerHeight, int maxDragHeight);

    /** onFooterStartAnimator */
    void b(com.scwang.smartrefresh.layout.a.e_2 footer, int footerHeight, int maxDragHeight);

    /** onFooterFinish */
    void a(com.scwang.smartrefresh.layout.a.e_2 footer, boolean success);

    /** onStateChanged */
    void a(@NonNull i refreshLayout, @NonNull com.scwang.smartrefresh.layout.b.b_2 oldState,
            @NonNull com.scwang.smartrefresh.layout.b.b_2 newState);
}
