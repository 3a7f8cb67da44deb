package com.galvobex.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PriceFormatterTest {

    @Test
    public void priceTextCarriesYuanSignAndZeroFormIsExact() {
        // OrderDetailsActivity hides a row when formatPrice gives exactly "¥ 0.00"
        assertEquals("\u00A5 0.00", PriceFormatter.formatPrice(0d));
        assertEquals("\u00A5 0.00", PriceFormatter.formatPrice(0.004));
        assertEquals("\u00A5 12.50", PriceFormatter.formatPrice(12.5));
        assertEquals("\u00A5 3.00", PriceFormatter.formatPrice("3"));
    }

    @Test
    public void amountsAreTwoDecimalsWithoutSign() {
        // CheckOrderAdapter hides rows whose amount formats to "0.00", whatever the input form
        assertEquals("0.00", PriceFormatter.formatAmount("0.0"));
        assertEquals("0.00", PriceFormatter.formatAmount(""));
        assertEquals("40.00", PriceFormatter.formatAmount(40d));
        assertEquals("7.35", PriceFormatter.format(7.349));
    }

    @Test
    public void plainFormStripsTrailingZerosAndSpansKeepBadInput() {
        assertEquals("100", PriceFormatter.formatPlain(100.0));
        assertEquals("12.5", PriceFormatter.formatPlain(12.50));
        assertEquals("0", PriceFormatter.formatPlain(Double.NaN));
        // a status message instead of a price is shown unchanged
        assertEquals("已售罄", PriceFormatter.toDisplayText("已售罄").toString());
        assertEquals("\u00A5 8.00", PriceFormatter.toDisplayText("8").toString());
    }
}
