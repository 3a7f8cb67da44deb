/*
 * Stand-in for SmartRefreshLayout's RefreshLayout interface (com.scwang.smartrefresh, not served):
 * what a listener may do with the layout that called it. The app's code names it here and, in its
 * obfuscated form, as a.i.
 */
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
    /** finishLoadMore(delayed): ends the load-more after the given milliseconds */
    void d(int delayed);
}
