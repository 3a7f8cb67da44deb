package com.galvobex.utils;

import com.galvobex.data.FactoryData;

import java.util.Comparator;

/**
 * 厂家按首字母排序，"#" 和没有字母的排在最后
 */
public class FactoryDataSortComparator implements Comparator<FactoryData> {

    @Override
    public int compare(FactoryData o1, FactoryData o2) {
        return FactorySortComparator.compareLetters(o1.getSortLetters(), o2.getSortLetters());
    }
}
