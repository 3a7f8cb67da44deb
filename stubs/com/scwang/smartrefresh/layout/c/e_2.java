/*
 * Stand-in for SmartRefreshLayout's OnRefreshLoadMoreListener (obfuscated name c.e_2): one listener for
 * both the refresh (b) and the load-more (a).
 */
package com.scwang.smartrefresh.layout.c;

public interface e_2 extends d_2, b_2 {
}
