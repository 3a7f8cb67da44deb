/*
 * Stand-in for the Weibo SDK's SendMultiMessageToWeiboRequest (obfuscated name a.h; com.sina.weibo.sdk, not
 * served): a share request, its transaction (a) and message (b).
 */
package com.sina.weibo.sdk.api.a;

public class h {
    public String a;
    public com.sina.weibo.sdk.api.a_2 b;
}
