package com.zaltavan.fangkuaiyi.fragment.order;

/**
 * 待确认订单页面
 */
public class HaveOrderFragment extends OrderFragment{


}
