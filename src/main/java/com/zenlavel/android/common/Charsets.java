package com.zenlavel.android.common;

import java.nio.charset.Charset;

/**
 * 常用字符集
 */
public final class Charsets {
    private Charsets() {}

    public static final Charset UTF_8 = Charset.forName("UTF-8");
}
