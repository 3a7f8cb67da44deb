package com.galvobex.mvp.view;

/**
 * 第三方物流页，回调与 CarrierView 相同。
 */
public interface ThirdLogisticsView extends CarrierView {
}
