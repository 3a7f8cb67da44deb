package com.galvobex.listener;

/**
 * 购物车商品数变化
 */
public interface CartCountListener {
    void onCartCountChanged(int count);
}
