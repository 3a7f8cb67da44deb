/*
 * Stand-in for SmartRefreshLayout's OnLoadMoreListener under its obfuscated name c.b_2, whose method is a:
 * the same listener as listener.OnLoadMoreListener.
 */
package com.scwang.smartrefresh.layout.c;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.a.i;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

public interface b_2 extends OnLoadMoreListener {
    void a(@NonNull i refreshLayout);

    @Override
    default void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        a((i) refreshLayout);
    }
}
