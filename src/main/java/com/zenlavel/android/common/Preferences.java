package com.zenlavel.android.common;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 全局的 SharedPreferences 存取，使用前先 init
 */
public final class Preferences {
    private static final String NAME = "zenlavel_preferences";

    private static SharedPreferences sPreferences;

    private Preferences() {}

    public static void init(Context context) {
        sPreferences = context.getApplicationContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static int get(String key, int defValue) {
        return sPreferences.getInt(key, defValue);
    }

    public static void put(String key, int value) {
        sPreferences.edit().putInt(key, value).apply();
    }
}
