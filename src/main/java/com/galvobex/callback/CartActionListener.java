package com.galvobex.callback;

import com.galvobex.bean.CartProductBean;
import com.galvobex.widget.SwipeToDeleteView;

/**
 * 购物车商品行的操作：数量加减、输入数量、勾选、打开商品；左滑删除走 onDelete。
 */
public interface CartActionListener extends SwipeToDeleteView.SwipeListener {
    void onIncreaseClick(CartProductBean bean);

    void onDecreaseClick(CartProductBean bean);

    void onNumberClick(CartProductBean bean);

    void onProductCheckedChange(boolean checked, Long shoppingCartId);

    void onProductClick(CartProductBean bean);
}
