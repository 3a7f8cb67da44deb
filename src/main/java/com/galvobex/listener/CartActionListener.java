package com.galvobex.listener;

import com.galvobex.bean.CartProductBean;
import com.galvobex.bean.PromotionChangeChildrenBean;
import com.galvobex.widget.SwipeToDeleteView;

/**
 * 购物车列表里的操作：勾选、数量加减、打开商品、换购子商品；左滑删除走 onDelete。
 */
public interface CartActionListener extends SwipeToDeleteView.SwipeListener {
    void onItemChecked(boolean checked, long id);

    void onGroupChecked(boolean checked, long supplyId);

    void onAddClick(CartProductBean product);

    void onReduceClick(CartProductBean product);

    void onNumberClick(CartProductBean product);

    void onProductClick(CartProductBean product);

    void onChildProductClick(PromotionChangeChildrenBean child);

    void onChildProductAction(PromotionChangeChildrenBean child);
}
