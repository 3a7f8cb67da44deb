package com.galvobex.bean.base;

/**
 * Price status codes as strings, so compare them with equals, never ==. Zero and positive codes
 * are area, scope or buyer-type blocks; negative codes are login, channel, stock or permission
 * states.
 */
public class BaseProductPriceStatus {
    public final static String BASE_PRODUCT_PRICE_NORMAL_TYPE = "0";//正常价格           {商品库存正常}
    public final static String BASE_PRODUCT_PRICE_EXCEED_SALES_AREA = "1";//超出销售区域         {超出销售区域请咨询客服人员}
    public final static String BASE_PRODUCT_PRICE_LACK_NATURE_BUSINESS = "2";//缺少业务性质         {无经营范围认证}
    public final static String BASE_PRODUCT_PRICE_NOT_SUPPORT_CONSUMER = "4";//不支持C端购买         {该商品不支持消费者购买}

    /**
     * This is -13 while the rest of the negative codes run from -1 to -10; codes -11 and -12 are
     * not defined here.
     */
    public final static String BASE_PRODUCT_PRICE_LIMITED = "-13";// 特需权限{特殊监管商品，需开通“特殊监管权限”}

    public final static String BASE_PRODUCT_PRICE_NEED_LOGIN = "-1";//需要登录            {商品登录},1.大众商品，门店权限内
    public final static String BASE_PRODUCT_PRICE_JOIN_CHANNEL = "-2";//加入 频道          {商品加入频道},1.大众商品，门店权限内
    public final static String BASE_PRODUCT_PRICE_QUALIFICATIONS_AUTH = "-3";//资质认证         {商品资质认证},1.大众商品，门店权限内
    public final static String BASE_PRODUCT_PRICE_WAIT_CHANNEL = "-4";//等待频道申核       {商品等待申核频道},1.大众商品，门店权限内
    public final static String BASE_PRODUCT_PRICE_OUT_OF_STOCK = "-5";//暂无库存            {商品暂时缺货},非大众商品
    public final static String BASE_PRODUCT_PRICE_NO_SHOW = "-6";//暂不可见          {商品暂不可销售},1.大众商品，门店权限内
    public final static String BASE_PRODUCT_PRICE_OFF_SHELF = "-7";//已下架            {商品已下架禁止购买},非大众商品
    public final static String BASE_PRODUCT_PRICE_NO_COMPETENCE = "-8";//无权限            {商品暂无购买权限},等级不足
    public final static String BASE_PRODUCT_PRICE_NEED_COMPETENCE = "-9";//需要权限            {商品需要更高等级权限},等级不足
    public final static String BASE_PRODUCT_PRICE_WAIT_COMPETENCE_CHECK = "-10";//等待权限申核        {商品等待权限申核}
}
