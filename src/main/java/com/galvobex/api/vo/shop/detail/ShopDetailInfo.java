package com.galvobex.api.vo.shop.detail;

public class ShopDetailInfo {
}
