package com.galvobex.mvp.view;

/**
 * 选择支付方式页；支付结果由 PayManager 直接处理
 */
public interface PayView extends BaseView {
}
