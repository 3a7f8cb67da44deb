/*
 * Holds a host name and a port, and parses "host:port" text with a fallback port. parse splits at
 * the last colon and keeps the given default when the suffix is not a positive integer. toString
 * leaves out a port that is zero or negative.
 */
package com.xiaomi.push;

import java.net.InetSocketAddress;

public final class HostPort {
    private String host;
    private int port;

    public HostPort(String str, int i) {
        this.host = str;
        this.port = i;
    }

    public static HostPort parse(String str, int i) {
        String str2;
        // For example, "a.b:5222" with default 80 gives host "a.b" and port 5222. "a.b:x" and
        // "a.b:0" both give "a.b" with port 80.
        int lastIndexOf = str.lastIndexOf(":");
        if (lastIndexOf != -1) {
            str2 = str.substring(0, lastIndexOf);
            try {
                int parseInt = Integer.parseInt(str.substring(lastIndexOf + 1));
                if (parseInt > 0) {
                    i = parseInt;
                }
            } catch (NumberFormatException unused) {
            }
        } else {
            str2 = str;
        }
        return new HostPort(str2, i);
    }

    /**
     * Parses first, so the address gets the split host and resolved port.
     */
    public static InetSocketAddress toSocketAddress(String str, int i) {
        HostPort parse = parse(str, i);
        return new InetSocketAddress(parse.getHost(), parse.getPort());
    }

    public int getPort() {
        return this.port;
    }

    public String getHost() {
        return this.host;
    }

    @Override
    public String toString() {
        // A zero or negative port prints the host alone.
        if (this.port > 0) {
            return this.host + ":" + this.port;
        }
        return this.host;
    }
}
