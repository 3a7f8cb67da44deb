package com.umeng.vt;

public class V {
    /**
     * Version string of this module; callers inline it at compile time, so they must be recompiled
     * when it changes.
     */
    public static final java.lang.String VERSION = "1.1.1";
}
