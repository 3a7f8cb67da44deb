/*
 * Stand-in for DBFlow's QueryBuilder (obfuscated name e.c_2): SQL names in backquotes.
 */
package com.raizlabs.android.dbflow.e;

public class c_2 {
    /** quoteIfNeeded */
    public static String b(String name) {
        return name.startsWith("`") && name.endsWith("`") ? name : "`" + name + "`";
    }
}
