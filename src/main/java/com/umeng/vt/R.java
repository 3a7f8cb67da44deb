package com.umeng.vt;

public final class R {
    private R() {    }
}
