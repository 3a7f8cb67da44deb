package com.galvobex.adapter;

import static org.junit.Assert.assertEquals;

import com.galvobex.data.ProductShortDetailData;
import com.google.gson.Gson;

import org.junit.Test;

public class ProductShortAdapterTest {

    private static ProductShortDetailData product(String json) {
        return new Gson().fromJson(json, ProductShortDetailData.class);
    }

    @Test
    public void addStepsByPackingAndStopsAtStockRoundedToPacking() {
        ProductShortDetailData p = product("{\"stockAmount\":25,\"minimumPacking\":10,\"productCount\":10}");
        assertEquals(20, ProductShortAdapter.maxCount(p));
        assertEquals(20, ProductShortAdapter.stepCount(p, true));
        p.setProductCount(20);
        assertEquals(20, ProductShortAdapter.stepCount(p, true));
    }

    @Test
    public void limitProductIsCappedByTheSmallerOfLimitAndStock() {
        ProductShortDetailData p = product("{\"stockAmount\":100,\"minimumPacking\":5,\"limitProduct\":true,"
                + "\"limitCanBuyNum\":12,\"productCount\":5}");
        assertEquals(10, ProductShortAdapter.maxCount(p));
        assertEquals(10, ProductShortAdapter.stepCount(p, true));
    }

    @Test
    public void subtractGoesToZeroBelowOnePacking() {
        ProductShortDetailData p = product("{\"stockAmount\":100,\"minimumPacking\":5,\"productCount\":15}");
        assertEquals(10, ProductShortAdapter.stepCount(p, false));
        p.setProductCount(5);
        assertEquals(0, ProductShortAdapter.stepCount(p, false));
    }
}
