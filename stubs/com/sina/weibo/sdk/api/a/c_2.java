/*
 * Stand-in for the Weibo SDK's BaseResponse (obfuscated name a.c_2; com.sina.weibo.sdk, not served): the
 * answer to a share, its code (b: 0 done, 1 cancelled, 2 failed) and message (c).
 */
package com.sina.weibo.sdk.api.a;

public class c_2 {
    public int b;
    public String c;
}
