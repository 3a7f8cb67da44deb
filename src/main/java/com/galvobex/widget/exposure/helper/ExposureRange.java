package com.galvobex.widget.exposure.helper;

/**
 * 列表曝光共用的范围与 key 规则
 */
class ExposureRange {

    /**
     * 列表为空时 findFirstVisibleItemPosition 返回 -1，此时得到空范围 [0, -1]
     */
    static int[] of(int first, int last) {
        return new int[]{Math.max(first, 0), last};
    }

    static String key(Object itemData, int position) {
        return position + "-" + System.identityHashCode(itemData);
    }
}
