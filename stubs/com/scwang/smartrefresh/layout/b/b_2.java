/*
 * Stand-in for SmartRefreshLayout's RefreshState (obfuscated name b.b_2; com.scwang.smartrefresh, not
 * served): the states the layout passes through and reports to its header, footer and listeners.
 */
package com.scwang.smartrefresh.layout.b;

public enum b_2 {
    None,
    PullDownToRefresh,
    PullUpToLoad,
    ReleaseToRefresh,
    ReleaseToLoad,
    RefreshReleased,
    LoadReleased,
    Refreshing,
    Loading,
    RefreshFinish,
    LoadFinish
}
