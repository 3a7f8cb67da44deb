/*
 * Single-method predicate that decides whether a host string is accepted.
 */
package com.xiaomi.push;

public interface HostFilter {
    boolean accept(String str);
}
