/*
 * Stand-in for SmartRefreshLayout's OnRefreshListener under its obfuscated name c.d_2, whose method is b:
 * the same listener as listener.OnRefreshListener.
 */
package com.scwang.smartrefresh.layout.c;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.a.i;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public interface d_2 extends OnRefreshListener {
    void b(@NonNull i refreshLayout);

    @Override
    default void onRefresh(@NonNull RefreshLayout refreshLayout) {
        b((i) refreshLayout);
    }
}
