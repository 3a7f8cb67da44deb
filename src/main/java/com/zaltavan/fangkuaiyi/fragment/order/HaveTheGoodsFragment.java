package com.zaltavan.fangkuaiyi.fragment.order;

/**
 *
 * 已收货订单页面
 *
 */
public class HaveTheGoodsFragment extends OrderFragment {



}
