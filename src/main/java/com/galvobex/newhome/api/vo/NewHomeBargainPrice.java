package com.galvobex.newhome.api.vo;

/**
 * 特价
 */

public class NewHomeBargainPrice {
}
