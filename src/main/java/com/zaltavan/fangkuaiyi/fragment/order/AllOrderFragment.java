package com.zaltavan.fangkuaiyi.fragment.order;

/**
 * 全部订单页面
 *
 */
public class AllOrderFragment extends OrderFragment {




}
