/*
 * Stand-in for SmartRefreshLayout's RefreshHeader (obfuscated name a.f; com.scwang.smartrefresh, not
 * served): the view shown above the content while pulling down and refreshing.
 */
package com.scwang.smartrefresh.layout.a;

import com.scwang.smartrefresh.layout.api.RefreshInternal;

public interface f extends RefreshInternal {
}
