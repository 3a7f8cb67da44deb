package com.zaltavan.fangkuaiyi.fragment.order;

/**
 *
 * 已发货订单页面
 *
 */
public class HasBeenShippedFragment extends OrderFragment {



    }
