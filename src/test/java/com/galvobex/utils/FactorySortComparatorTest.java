package com.galvobex.utils;

import static org.junit.Assert.assertEquals;

import com.galvobex.bean.FactorySortModel;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FactorySortComparatorTest {

    private static FactorySortModel model(String letter) {
        FactorySortModel model = new FactorySortModel();
        model.setSortLetters(letter);
        return model;
    }

    @Test
    public void lettersAscendWithHashAndMissingLast() {
        List<FactorySortModel> list = new ArrayList<>();
        list.add(model("#"));
        list.add(model("Z"));
        list.add(model(null));
        list.add(model("B"));
        Collections.sort(list, new FactorySortComparator());
        assertEquals("B", list.get(0).getSortLetters());
        assertEquals("Z", list.get(1).getSortLetters());
        assertEquals(0, FactorySortComparator.compareLetters(list.get(2).getSortLetters(), list.get(3).getSortLetters()));
    }
}
