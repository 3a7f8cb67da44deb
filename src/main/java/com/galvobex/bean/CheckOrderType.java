/*
 * Enumerates the two order-check cases described beside each constant.
 */
package com.galvobex.bean;

public enum CheckOrderType {
    TypeYiQiGou,//非0元起购
    TypeFreeDelivery//不支持货到付款
}
