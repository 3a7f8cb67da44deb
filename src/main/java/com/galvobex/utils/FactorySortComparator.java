package com.galvobex.utils;

import com.galvobex.bean.FactorySortModel;

import java.util.Comparator;

/**
 * 商家按首字母排序，"#" 排在最后
 */
public class FactorySortComparator implements Comparator<FactorySortModel> {

    @Override
    public int compare(FactorySortModel o1, FactorySortModel o2) {
        return compareLetters(o1.getSortLetters(), o2.getSortLetters());
    }

    /**
     * 字母升序；"#" 和没有字母的排在最后
     */
    static int compareLetters(String l1, String l2) {
        boolean other1 = l1 == null || "#".equals(l1);
        boolean other2 = l2 == null || "#".equals(l2);
        if (other1 || other2) {
            return other1 == other2 ? 0 : (other1 ? 1 : -1);
        }
        return l1.compareTo(l2);
    }
}
