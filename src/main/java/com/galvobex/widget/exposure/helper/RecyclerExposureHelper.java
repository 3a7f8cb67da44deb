package com.galvobex.widget.exposure.helper;

import android.support.v7.widget.RecyclerView;

/**
 * RecyclerView 的曝光范围和去重 key
 */
public class RecyclerExposureHelper {

    /**
     * 可见范围内的位置 [开始, 结束]，没有可见项时为空范围
     */
    public int[] getExposureRange(RecyclerView recyclerView, int firstVisibleItem, int lastVisibleItem) {
        return ExposureRange.of(firstVisibleItem, lastVisibleItem);
    }

    /**
     * 同一位置上的同一条数据只曝光一次
     */
    public String getKey(Object itemData, int position) {
        return ExposureRange.key(itemData, position);
    }
}
