package com.galvobex.widget.exposure.helper;

import android.widget.AbsListView;

/**
 * ListView/GridView 的曝光范围和去重 key
 */
public class AbsListExposureHelper {

    public int[] getExposureRange(AbsListView listView, int firstVisibleItem, int lastVisibleItem) {
        return ExposureRange.of(firstVisibleItem, lastVisibleItem);
    }

    public String getKey(Object itemData, int position) {
        return ExposureRange.key(itemData, position);
    }
}
