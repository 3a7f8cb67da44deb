/*
 * Stand-in for TwinklingRefreshLayout's RefreshListenerAdapter under its obfuscated name f: the same
 * listener as RefreshListenerAdapter.
 */
package com.lcodecore.tkrefreshlayout;

public abstract class f extends RefreshListenerAdapter {
}
