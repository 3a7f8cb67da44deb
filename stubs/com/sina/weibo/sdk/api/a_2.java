/*
 * Stand-in for the Weibo SDK's WeiboMultiMessage (obfuscated name a_2; com.sina.weibo.sdk, not served): a
 * share of a text (a) and a picture (b).
 */
package com.sina.weibo.sdk.api;

public class a_2 {
    public TextObject a;
    public ImageObject b;
}
