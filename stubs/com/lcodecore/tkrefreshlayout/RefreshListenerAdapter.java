/*
 * Stand-in for TwinklingRefreshLayout's RefreshListenerAdapter (com.lcodecore:twinklingrefreshlayout, not
 * served): the listener of the layout, every callback empty until a screen overrides it. The short names
 * are those the app's screens override.
 */
package com.lcodecore.tkrefreshlayout;

public abstract class RefreshListenerAdapter {
    /** onPullingDown */
    public void a(TwinklingRefreshLayout refreshLayout, float fraction) {
    }

    /** onPullingUp */
    public void b(TwinklingRefreshLayout refreshLayout, float fraction) {
    }

    /** onPullDownReleasing */
    public void c(TwinklingRefreshLayout refreshLayout, float fraction) {
    }

    /** onPullUpReleasing */
    public void d(TwinklingRefreshLayout refreshLayout, float fraction) {
    }

    /** onRefresh */
    public void a(TwinklingRefreshLayout refreshLayout) {
    }

    /** onLoadMore */
    public void b(TwinklingRefreshLayout refreshLayout) {
    }

    /** onRefreshCanceled */
    public void a() {
    }

    /** onLoadmoreCanceled */
    public void b() {
    }

    /** onFinishRefresh */
    public void c() {
    }

    /** onFinishLoadMore */
    public void d() {
    }
}
