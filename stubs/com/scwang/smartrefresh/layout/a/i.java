/*
 * Stand-in for SmartRefreshLayout's RefreshLayout interface under its obfuscated name a.i, as the app's
 * listeners take it: the same interface as api.RefreshLayout.
 */
package com.scwang.smartrefresh.layout.a;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface i extends RefreshLayout {
}
