package com.galvobex.api.vo.shop.detail;

import java.io.Serializable;

public class ShopDetailPromotionTabFromNet implements Serializable {
}
