package com.galvobex.constant;

/**
 * MainActivity 底部各页签的位置
 */
public class TabTargets {
    /** 分类（网页首页）页签 */
    public static final int CATEGORY_TAB = 1;
}
