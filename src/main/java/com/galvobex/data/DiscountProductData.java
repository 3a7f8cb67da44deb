package com.galvobex.data;

public class DiscountProductData {
}
