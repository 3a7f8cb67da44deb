/*
 * Stand-in for SmartRefreshLayout's RefreshFooter (obfuscated name a.e_2; com.scwang.smartrefresh, not
 * served): the view shown below the content while pulling up and loading more.
 */
package com.scwang.smartrefresh.layout.a;

import com.scwang.smartrefresh.layout.api.RefreshInternal;

public interface e_2 extends RefreshInternal {
    /** setNoMoreData: shows, or clears, the "no more data" state; true when the footer handles it */
    boolean a(boolean noMoreData);
}
