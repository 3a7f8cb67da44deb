package com.galvobex.mvp.view;

/**
 * 换购页，回调与 PromotionChangeView 相同。
 */
public interface ExchangeBuyView extends PromotionChangeView {
}
