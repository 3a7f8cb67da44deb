package com.galvobex.bean.base;

/**
 * Style of the cart/stepper item. Only the first four constants carry an index in their comments;
 * the code never reads an ordinal, so reordering matters only to unshown callers that might.
 */
public enum  BaseItemCarStyleEnum {

    normal,//普通样式  0
    yellowProgress,//黄色进度条   1
    blueProgress,//蓝色进度条     2
    blue,//蓝色不限购            3
    notice,//欠款限制
    tips,//商品限制
    yellow//欠款限制
}
