package com.galvobex.live.api.bean;

import java.io.Serializable;

/**
 * 直播-直播左侧推荐商品
 */
public class LiveRecommendProductData implements Serializable {
}
