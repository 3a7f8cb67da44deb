/*
 * Constant path segments for server calls. NetWorkUtils appends one to a base URL that already
 * ends in a slash, so each value has no leading slash. The first segment groups them into user,
 * version, order, product and shopCart calls.
 */
package com.zaltavan.fangkuaiyi.utils;

/**
 * Holds only static final strings and is used as a namespace.
 */
public final class RequestMethod {
    public static final String  LOGIN = "user/userLoginForApp";
    public static final String  VERSION_UPDATE = "version/getAppNewVersion";
    public static final String  ORDER_QUERY_SEARCH = "order/searchOrderList";
    public static final String  ORDER_DETAILS = "order/searchOrderDetails";
    public static final String  ORDER_PROVIDER = "order/listOrderProductProvider";
    public static final String  ORDER_STATE = "order/confirmDelivery";
    public static final String  MAIN_PRODUCT_RECOMMEND = "product/mainProductRecommend";
    /**
     * Despite the MAIN_ORDER prefix, these four constants name shopCart paths, while CONFIRM_ORDER
     * uses an order path.
     */
    public static final String  MAIN_ORDER_CONFIRM_MIND = "shopCart/listCustDeliverys";
    public static final String  MAIN_ORDER_UPDATE = "shopCart/saveOrUpdShopCartForApp";
    public static final String  MAIN_ORDER_DELETE = "shopCart/deleteOrUpShopCart";
    public static final String  MAIN_ORDER_SYNC = "shopCart/saveShopCartSysApp";
    public static final String  CONFIRM_ORDER = "order/confirmOrder";
    public static final String  SEARCH_ASSORT = "product/searchAssortList";
    public static final String  SEARCH_SUPPLIER = "product/searchProviderlist";
    public static final String  SEARCH_KEYWORD = "product/productSearchKeyword";
    public static final String  PRODUCT_DETAIL = "product/findProductInfo";
    public static final String  SEARCH_APPPRODUCT = "product/searchAppProductList";
    public static final String  GET_LOCATION_ALL = "user/mainProvince";

}
