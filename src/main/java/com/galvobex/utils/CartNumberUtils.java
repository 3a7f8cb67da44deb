package com.galvobex.utils;

import com.galvobex.bean.CartProductBean;
import com.galvobex.data.CartData;
import com.galvobex.data.CartGroupData;

import java.util.ArrayList;
import java.util.List;

/**
 * 购物车勾选规则：全选、单个勾选/取消、已选商品id，以及加减器的最大数量
 */
public class CartNumberUtils {

    /**
     * 最近一次勾选操作中勾选状态发生变化的商品，需要同步到服务端
     */
    public static List<CartProductBean> changedItems = new ArrayList<>();

    /**
     * 结算模式下已勾选商品的购物车id，逗号分隔；没有勾选时为 ""
     */
    public static String selectedCartIds = "";

    /**
     * 编辑模式只改本地副本的勾选，不更新 selectedCartIds（合计始终按结算的勾选计算）
     */
    private static boolean editMode;

    public static void setEditMode(boolean isEditMode) {
        editMode = isEditMode;
    }

    /**
     * 全选变为全不选，否则全部勾选
     */
    public static void toggleSelectAll(CartData data) {
        changedItems.clear();
        if (data == null) {
            return;
        }
        boolean select = !data.isSelectedAll();
        for (CartProductBean product : getProducts(data)) {
            if (product.isSelectedProduct() != select) {
                product.setSelectedProduct(select);
                changedItems.add(product);
            }
        }
        syncSelection(data);
    }

    public static void selectProduct(CartData data, long cartId) {
        setProductSelected(data, cartId, true);
    }

    public static void deselectProduct(CartData data, long cartId) {
        setProductSelected(data, cartId, false);
    }

    /**
     * 勾选或取消一个店铺下的全部商品
     */
    public static void selectGroup(CartData data, long supplyId, boolean select) {
        changedItems.clear();
        if (data == null || data.getShopCartList() == null) {
            return;
        }
        for (CartGroupData group : data.getShopCartList()) {
            if (group.getSupplyId() == supplyId && group.getProducts() != null) {
                for (CartProductBean product : group.getProducts()) {
                    if (product.isSelectedProduct() != select) {
                        product.setSelectedProduct(select);
                        changedItems.add(product);
                    }
                }
            }
        }
        syncSelection(data);
    }

    private static void setProductSelected(CartData data, long cartId, boolean select) {
        changedItems.clear();
        if (data == null) {
            return;
        }
        for (CartProductBean product : getProducts(data)) {
            if (product.getShoppingCartId() != null && product.getShoppingCartId() == cartId
                    && product.isSelectedProduct() != select) {
                product.setSelectedProduct(select);
                changedItems.add(product);
            }
        }
        syncSelection(data);
    }

    /**
     * 根据商品的勾选状态更新全选标记；结算模式下同时更新 selectedCartIds
     */
    public static void syncSelection(CartData data) {
        if (data == null) {
            return;
        }
        List<CartProductBean> products = getProducts(data);
        boolean selectedAll = !products.isEmpty();
        StringBuilder ids = new StringBuilder();
        for (CartProductBean product : products) {
            if (product.isSelectedProduct()) {
                if (ids.length() > 0) {
                    ids.append(",");
                }
                ids.append(product.getShoppingCartId());
            } else {
                selectedAll = false;
            }
        }
        data.setSelectedAll(selectedAll);
        if (data.getShopCartList() != null) {
            for (CartGroupData group : data.getShopCartList()) {
                boolean groupSelected = !ListUtils.isEmpty(group.getProducts());
                for (int i = 0; groupSelected && i < group.getProducts().size(); i++) {
                    groupSelected = group.getProducts().get(i).isSelectedProduct();
                }
                group.setCheckGroup(groupSelected);
            }
        }
        if (!editMode) {
            selectedCartIds = ids.length() == 0 ? "" : ids.toString();
        }
    }

    /**
     * 已勾选商品的购物车id
     */
    public static Long[] getSelectedIds(CartData data) {
        List<Long> ids = new ArrayList<>();
        if (data != null) {
            for (CartProductBean product : getProducts(data)) {
                if (product.isSelectedProduct()) {
                    ids.add(product.getShoppingCartId());
                }
            }
        }
        return ids.toArray(new Long[0]);
    }

    /**
     * 加减器的最大数量：库存，有限购时不超过限购数量
     */
    public static int getMaxNumber(CartProductBean product) {
        int max = product.getStockCount();
        Integer limit = product.getLimitBuyNum();
        if (limit != null && limit > 0 && limit < max) {
            max = limit;
        }
        return max;
    }

    private static List<CartProductBean> getProducts(CartData data) {
        List<CartProductBean> products = new ArrayList<>();
        if (data.getShopCartList() != null) {
            for (CartGroupData group : data.getShopCartList()) {
                if (group.getProducts() != null) {
                    products.addAll(group.getProducts());
                }
            }
        }
        return products;
    }
}
