package com.galvobex.bean.base;

/**
 * Label kinds for product tags. Only the names are used here, so adding a constant at the end
 * changes nothing in this code.
 */
public enum BaseProductLabelEnum {
	normalTag,//纯文字
	fullReductionTag,//满减
	limitTag,//限购
	fullIncreaseTag,//满赠
	couponTag,//优惠券
	packageTag,//套餐   包材标签
	rebateTag,//返利
	freeDeliveryTag,//包邮
	fullDiscountTag,//全场折扣
	promotionTag,//促销标签
	explainTag,//说明标签
	advertTag,//平台新推标签
	noCouponTag,//无优惠券
	groupPurchaseTag,//团购
}
