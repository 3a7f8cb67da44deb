/*
 * Stand-in for SmartRefreshLayout's SpinnerStyle (obfuscated name b.c_2; com.scwang.smartrefresh, not
 * served): how a header or footer moves with the content. The order is that of the srlClassicsSpinnerStyle
 * attribute's values.
 */
package com.scwang.smartrefresh.layout.b;

public enum c_2 {
    Translate,
    FixedBehind,
    Scale,
    FixedFront,
    MatchLayout
}
