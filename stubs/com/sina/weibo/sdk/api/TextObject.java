/*
 * Stand-in for the Weibo SDK's TextObject (com.sina.weibo.sdk, not served): the text of a Weibo share;
 * g is its obfuscated text field.
 */
package com.sina.weibo.sdk.api;

public class TextObject {
    /** text */
    public String g;
}
