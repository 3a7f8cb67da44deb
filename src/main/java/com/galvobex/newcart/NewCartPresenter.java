/*
 * Presenter for the shopping-cart screen that keeps the cart's check state consistent, collects
 * shopping-cart ids and forwards cart operations to CartApi, passing results back to
 * NewCartContract.NewCartView. The cart is walked the same way throughout: supplies whose
 * unifiedSelf is "1" and that have warehouses are handled through those warehouses, and any other
 * supply is handled directly. Inside each, groups of type 1 or 2 are treated as one unit through
 * their own checked-all flag, while items in any other group are handled one product at a time.
 * The check methods change the NewCartVO in place and, when their check flag is true, recompute
 * the summary flags through refreshAllChecked. The network methods send a request and hand the
 * returned cart, or the error, to the view.
 */
package com.galvobex.newcart;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.zenlavel.android.net.ApiListener;
import com.galvobex.R;
import com.galvobex.api.CartApi;
import com.galvobex.api.vo.NewCartVO;
import com.galvobex.data.SubmitCheckData;
import com.galvobex.mvp.presenter2.BasePresenter;
import com.galvobex.request.NewCartCheckParams;
import com.galvobex.request.NewCartUpdateParams;
import com.galvobex.utils.ListUtils;
import com.galvobex.utils.MyApplication;
import com.galvobex.utils.PriceFormatter;
import com.galvobex.utils.ToastUtil;
import com.galvobex.utils.UserSession;

import org.greenrobot.eventbus.EventBus;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Works on one cart screen; the view and context given to the constructor are kept by the base
 * class, which supplies the view and context fields used below.
 */
public class NewCartPresenter extends BasePresenter<NewCartContract.NewCartView, com.galvobex.mvp.presenter.BasePresenter> {

    /**
     * One CartApi per presenter, created in the constructor and used by every request method.
     */
    private CartApi api;
    private Context context2;

    public NewCartPresenter(NewCartContract.NewCartView mvpView, Context context) {
        super(mvpView, context);
        api = new CartApi();
        context2 = context;
    }

    /**
     * Makes a deep copy by writing the cart to an in-memory object stream and reading it back. The
     * copy shares no nested lists or objects with the original. If any reachable object is not
     * Serializable, writeObject throws an IOException; that and ClassNotFoundException are only
     * printed, so the method then returns null and callers must handle it.
     */
    public NewCartVO copyCart(NewCartVO origin) {
        Object copy = null;
        try {
            // 写入字节流
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            ObjectOutputStream oos = new ObjectOutputStream(bos);
            oos.writeObject(origin);
            // 分配内存，写入原始对象，生成新对象
            ByteArrayInputStream bais = new ByteArrayInputStream(bos.toByteArray());
            ObjectInputStream ois = new ObjectInputStream(bais);
            // 返回生成的新对象
            copy = ois.readObject();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        return (NewCartVO) copy;
    }

    /**
     * Sets the check state of every supply in the cart by calling checkSupplyGroup for each. A
     * null cart is ignored, and a cart with no supplies only has its own flag set.
     */
    public void checkAll(boolean check, boolean isCheckedAll, NewCartVO cart) {
        if (cart == null) {
            return;
        }

        cart.setCheckedAll(isCheckedAll);
        if (ListUtils.size(cart.getSupplyCartList()) > 0) {
            cart.setCheckedAll(!cart.isCheckedAll());

            for (NewCartVO.NewCartSupplyGroup supply : cart.getSupplyCartList()) {
                checkSupplyGroup(check, isCheckedAll, cart, supply);
            }
        }
    }

    /**
     * Sets the supply's checked-all flag and passes the state down. A unified supply with
     * warehouses also sets each warehouse's flag before its products. When check is true, the
     * summary flags are recomputed once the descent is done.
     */
    public void checkSupplyGroup(boolean check, boolean isCheckedAll, NewCartVO cart, NewCartVO.NewCartSupplyGroup supply) {

        if ("1".equals(supply.getUnifiedSelf()) && ListUtils.size(supply.getWarehouseVOList()) > 0) {
            supply.setCheckedAll(isCheckedAll);

            for (NewCartVO.NewCartSupplyGroup warehouse : supply.getWarehouseVOList()) {
                warehouse.setCheckedAll(isCheckedAll);
                checkSupplyItems(check, isCheckedAll, cart, warehouse);
            }

        } else {
            supply.setCheckedAll(isCheckedAll);
            checkSupplyItems(check, isCheckedAll, cart, supply);
        }

        if (check) {
            refreshAllChecked(cart);
        }
    }

    /**
     * Only forwards to checkProductGroups, so a supply or warehouse can be handled through a
     * single entry point.
     */
    private void checkSupplyItems(boolean check, boolean isCheckedAll, NewCartVO cart, NewCartVO.NewCartSupplyGroup supply) {

        checkProductGroups(check, isCheckedAll, cart, supply);
    }

    /**
     * Groups of type 1 or 2 are checked as a whole through checkProductGroup. Groups of any other
     * type have each product checked separately, which lets checkProduct skip products whose
     * status is not 0.
     */
    private void checkProductGroups(boolean check, boolean isCheckedAll, NewCartVO cart, NewCartVO.NewCartSupplyGroup supply) {

        if (ListUtils.size(supply.getProductGroupList()) > 0) {
            for (NewCartVO.NewCartProductGroup group : supply.getProductGroupList()) {
                if (group.getGroupType() == 1 || group.getGroupType() == 2) {
                    checkProductGroup(check, isCheckedAll, cart, group);
                } else {
                    if (ListUtils.size(group.getGroupItemList()) > 0) {
                        for (NewCartVO.NewCartProduct product : group.getGroupItemList()) {
                            checkProduct(check, isCheckedAll, cart, product);
                        }
                    }
                }
            }
        }
    }

    /**
     * Sets the group flag and every item's check status, even items whose status is not 0, because
     * the loop passes the caller's check flag down unchanged.
     */
    public void checkProductGroup(boolean check, boolean isCheckedAll, NewCartVO cart, NewCartVO.NewCartProductGroup group) {

        group.setCheckedAll(isCheckedAll);

        if (ListUtils.size(group.getGroupItemList()) > 0) {
            for (NewCartVO.NewCartProduct product : group.getGroupItemList()) {
                checkProduct(check, isCheckedAll, cart, product);
            }
        }

        if (check) {
            refreshAllChecked(cart);
        }
    }

    /**
     * A product changes only when check is true or its status is 0. So with check false, a product
     * with status 1 keeps its current check status, while a status-0 product gets 1 when
     * isCheckedAll is true and 0 otherwise.
     */
    public void checkProduct(boolean check, boolean isCheckedAll, NewCartVO cart, NewCartVO.NewCartProduct product) {

        // When check is true, refreshAllChecked runs after each product. A group of five products
        // therefore recomputes the whole cart five times before the group's own final refresh.
        if (check || product.getProductStatus() == 0) {
            product.setCheckStatus(isCheckedAll ? 1 : 0);

            if (check) {
                refreshAllChecked(cart);
            }
        }
    }

    /**
     * 获取所有的Id
     */
    public List<String> getAllCartIds(NewCartVO cart) {

        // A null cart or one with no supplies yields an empty list rather than null.
        List<String> ids = new ArrayList<>();
        if (cart == null || ListUtils.isEmpty(cart.getSupplyCartList())) {
            return ids;
        }

        cart.setCheckedAll(!cart.isCheckedAll());
        // Warehouses of unified supplies are unpacked here. Each warehouse passed on therefore
        // usually takes the direct branch inside getSupplyCartIds.
        for (NewCartVO.NewCartSupplyGroup supply : cart.getSupplyCartList()) {
            if ("1".equals(supply.getUnifiedSelf()) && ListUtils.size(supply.getWarehouseVOList()) > 0) {
                for (NewCartVO.NewCartSupplyGroup warehouse : supply.getWarehouseVOList()) {
                    ids.addAll(getSupplyCartIds(warehouse));
                }

            } else {
                ids.addAll(getSupplyCartIds(supply));
            }
        }


        return ids;
    }

    /**
     * Collects ids for one supply, unpacking its warehouses when unifiedSelf is "1" and it has
     * warehouses, in list order.
     */
    public List<String> getSupplyCartIds(NewCartVO.NewCartSupplyGroup supply) {

        List<String> ids = new ArrayList<>();
        if ("1".equals(supply.getUnifiedSelf()) && ListUtils.size(supply.getWarehouseVOList()) > 0) {
            for (NewCartVO.NewCartSupplyGroup warehouse : supply.getWarehouseVOList()) {
                ids.addAll(getSupplyProductIds(warehouse));
            }

        } else {
            ids.addAll(getSupplyProductIds(supply));

        }

        return ids;
    }

    /**
     * For groups of type 1 or 2 the group decides which ids are included, through
     * getProductGroupIds. In any other group, each product decides for itself through
     * getProductIds.
     */
    private List<String> getSupplyProductIds(NewCartVO.NewCartSupplyGroup supply) {
        List<String> ids = new ArrayList<>();

        if (ListUtils.size(supply.getProductGroupList()) > 0) {
            for (NewCartVO.NewCartProductGroup group : supply.getProductGroupList()) {
                if (group.getGroupType() == 1 || group.getGroupType() == 2) {
                    ids.addAll(getProductGroupIds(group));
                } else {
                    if (ListUtils.size(group.getGroupItemList()) > 0) {
                        for (NewCartVO.NewCartProduct product : group.getGroupItemList()) {
                            ids.addAll(getProductIds(product));
                        }
                    }
                }
            }
        }

        return ids;
    }

    /**
     * A type 3 group includes every item's id whatever its state. Any other group includes its
     * item ids only when isValid is true, so an invalid bundle adds none.
     */
    public List<String> getProductGroupIds(NewCartVO.NewCartProductGroup group) {
        List<String> ids = new ArrayList<>();

        // This branch iterates without a size check, so it relies on the item list being non-null.
        if (group.getGroupType() == 3) {
            for (NewCartVO.NewCartProduct product : group.getGroupItemList()) {
                ids.add(product.getShoppingCartId());
            }
        } else if (group.isValid()) {// 如果未失效
            if (ListUtils.size(group.getGroupItemList()) > 0) {
                for (NewCartVO.NewCartProduct product : group.getGroupItemList()) {
                    ids.add(product.getShoppingCartId());
                }
            }
        }

        return ids;
    }

    /**
     * Returns a list with at most one entry: the id, and only when the product status is 0.
     */
    public List<String> getProductIds(NewCartVO.NewCartProduct product) {

        List<String> ids = new ArrayList<>();
        if (product.getProductStatus() == 0) {
            ids.add(product.getShoppingCartId());
        }
        return ids;
    }

    /**
     * Collects the ids of checked entries across the cart, unpacking warehouses the same way as
     * the other walks. The cart must be non-null because it is not checked here.
     */
    public List<String> getSelectedCartIds(boolean filterValid, NewCartVO cart) {

        List<String> ids = new ArrayList<>();
        if (ListUtils.size(cart.getSupplyCartList()) > 0) {
            for (NewCartVO.NewCartSupplyGroup supply : cart.getSupplyCartList()) {
                if ("1".equals(supply.getUnifiedSelf()) && ListUtils.size(supply.getWarehouseVOList()) > 0) {
                    for (NewCartVO.NewCartSupplyGroup warehouse : supply.getWarehouseVOList()) {
                        ids.addAll(getSelectedSupplyIds(filterValid, warehouse));
                    }
                } else {
                    ids.addAll(getSelectedSupplyIds(filterValid, supply));
                }
            }
        }
        return ids;
    }

    /**
     * Type 1 and 2 groups add all their item ids when the group's checked-all flag is set. Other
     * groups add the id of each product whose check status is 1.
     */
    public List<String> getSelectedSupplyIds(boolean filterValid, NewCartVO.NewCartSupplyGroup supply) {

        List<String> ids = new ArrayList<>();
        if (ListUtils.size(supply.getProductGroupList()) > 0) {
            for (NewCartVO.NewCartProductGroup group : supply.getProductGroupList()) {
                if (group.getGroupType() == 1 || group.getGroupType() == 2) {
                    // With filterValid true the validity tests are bypassed. Invalid groups and
                    // products whose status is not 0 are then collected too, as long as they are
                    // checked. With filterValid false, only valid groups and status-0 products
                    // count.
                    if (group.isValid() || filterValid) {
                        if (group.isCheckedAll()) {
                            for (NewCartVO.NewCartProduct product : group.getGroupItemList()) {
                                ids.add(product.getShoppingCartId());
                            }
                        }
                    }
                } else {
                    if (ListUtils.size(group.getGroupItemList()) > 0) {
                        for (NewCartVO.NewCartProduct product : group.getGroupItemList()) {
                            if (product.getProductStatus() == 0 || filterValid) {
                                if (product.getCheckStatus() == 1) {
                                    ids.add(product.getShoppingCartId());
                                }
                            }
                        }
                    }
                }
            }
        }


        return ids;
    }

    /**
     * Gathers the valid, checked products and decides whether checkout can go ahead. An empty or
     * null cart, or one whose checked-products count is 0 or below, only shows a toast.
     */
    public void submitSelected(int position, NewCartVO cart) {

        double minIncreaseAmount = 0.0;
        boolean eligible = true;
        List<NewCartVO.NewCartProduct> selectedProducts = new ArrayList<>();
        List<NewCartVO.NewCartProduct> eligibleProducts = new ArrayList<>();
        // Rebuilt for each group so that the need-amount test below applies to that group's
        // selection alone.
        List<NewCartVO.NewCartProduct> items = null;

        if (cart == null || cart.getCheckedProducts() <= 0 || ListUtils.size(cart.getSupplyCartList()) == 0) {
            ToastUtil.showToast(context.getString(R.string.shopcart_submit_cannot_null));
            return;
        }

        for (NewCartVO.NewCartSupplyGroup supply : cart.getSupplyCartList()) {
            if ("1".equals(supply.getUnifiedSelf()) && ListUtils.size(supply.getWarehouseVOList()) > 0) {
                for (NewCartVO.NewCartSupplyGroup warehouse : supply.getWarehouseVOList()) {
                    // Assumes every warehouse has a non-null product group list, because it is
                    // iterated without a size check.
                    for (NewCartVO.NewCartProductGroup group : warehouse.getProductGroupList()) {
                        items = new ArrayList<>();
                        if (group.getGroupType() == 1 || group.getGroupType() == 2) {
                            if (group.isValid() && group.isCheckedAll()) {// 如果组有效，并且是全选状态
                                for (NewCartVO.NewCartProduct item : group.getGroupItemList()) {
                                    items.add(item);
                                }
                            }
                        } else {
                            if (ListUtils.size(group.getGroupItemList()) > 0) {
                                for (NewCartVO.NewCartProduct product : group.getGroupItemList()) {
                                    if (product.getProductStatus() == 0 && product.getCheckStatus() == 1) {// 如果商品有效，并且是选中状态
                                        items.add(product);
                                    }
                                }
                            }
                        }

                        if (items.size() > 0) {
                            selectedProducts.addAll(items);

                            // The need amount is read from the outer supply, not the warehouse, so
                            // every warehouse of a unified supply shares it. Any supply with
                            // selected items and a need amount above 0 makes the whole submit
                            // ineligible.
                            minIncreaseAmount = PriceFormatter.toDoubleOrZero(supply.getNeedAmount());
                            if (minIncreaseAmount > 0) {
                                eligible = false;
                            } else {
                                eligibleProducts.addAll(items);
                            }
                        }
                    }
                }
            } else {

                // Same collection as the warehouse branch, applied to the supply's own groups.
                for (NewCartVO.NewCartProductGroup group : supply.getProductGroupList()) {
                    items = new ArrayList<>();

                    if (group.getGroupType() == 1 || group.getGroupType() == 2) {
                        if (group.isValid() && group.isCheckedAll()) {// 如果组有效，并且是全选状态
                            for (NewCartVO.NewCartProduct item : group.getGroupItemList()) {
                                items.add(item);
                            }
                        }
                    } else {
                        if (ListUtils.size(group.getGroupItemList()) > 0) {
                            for (NewCartVO.NewCartProduct product : group.getGroupItemList()) {
                                if (product.getProductStatus() == 0 && product.getCheckStatus() == 1) {// 如果商品有效，并且是选中状态
                                    items.add(product);
                                }
                            }
                        }
                    }

                    if (items.size() > 0) {
                        selectedProducts.addAll(items);

                        minIncreaseAmount = PriceFormatter.toDoubleOrZero(supply.getNeedAmount());
                        if (minIncreaseAmount > 0) {
                            eligible = false;
                        } else {
                            eligibleProducts.addAll(items);
                        }
                    }
                }
            }
        }

        // Example: supply A has two checked products and a need amount of 0, and supply B has one
        // checked product and a need amount of 20. Eligible becomes false, so the view gets
        // showCartResult with "1" because A's two products are eligible. Had only B been selected,
        // it would get "0". Checkout is requested only when no supply with selected items needs
        // more.
        if (eligible) {
            checkOutCart(position, selectedProducts);
        } else {
            view.showCartResult(Integer.toString(position), cart, eligibleProducts.size() == 0 ? "0" : "1");
        }
    }

    /**
     * Recomputes the checked-all flags from the bottom up: for each warehouse or plain supply from
     * its groups and items, then for each unified supply from its warehouses, then for the cart.
     */
    private void refreshAllChecked(NewCartVO cart) {

        if (ListUtils.size(cart.getSupplyCartList()) > 0) {
            boolean checkedAll = true;
            for (NewCartVO.NewCartSupplyGroup supply : cart.getSupplyCartList()) {
                boolean supplyChecked = false;
                if ("1".equals(supply.getUnifiedSelf()) && ListUtils.size(supply.getWarehouseVOList()) > 0) {
                    boolean warehousesChecked = true;
                    for (NewCartVO.NewCartSupplyGroup warehouse : supply.getWarehouseVOList()) {
                        boolean warehouseChecked = isSupplyGroupChecked(warehouse);
                        warehouse.setCheckedAll(warehouseChecked);
                        warehousesChecked = warehousesChecked && warehouseChecked;
                    }

                    supply.setCheckedAll(warehousesChecked);
                    // Because checkedAll is carried into each supply's result, a single unchecked
                    // supply keeps the cart false. For supplies that are checked, unchecked and
                    // checked in turn, the running value goes true, false, false.
                    supplyChecked = checkedAll && warehousesChecked;
                } else {
                    // The supply's flag is stored before being read back, so every supply's flag
                    // is updated even after the cart result is already false.
                    supply.setCheckedAll(isSupplyGroupChecked(supply));
                    supplyChecked = checkedAll && supply.isCheckedAll();
                }

                checkedAll = supplyChecked;
            }
            cart.setCheckedAll(checkedAll);
        }
    }

    /**
     * True only if every type 1 or 2 group has its checked-all flag set and every item in the
     * other groups has check status 1. It stops at the first failure. A supply with no groups, or
     * only empty non-bundle groups, counts as checked.
     */
    private boolean isSupplyGroupChecked(NewCartVO.NewCartSupplyGroup supply) {

        boolean checkedAll = true;

        for (NewCartVO.NewCartProductGroup group : supply.getProductGroupList()) {
            if (group.getGroupType() == 1 || group.getGroupType() == 2) {
                checkedAll = checkedAll && group.isCheckedAll();
            } else {
                if (ListUtils.size(group.getGroupItemList()) > 0) {
                    for (NewCartVO.NewCartProduct item : group.getGroupItemList()) {
                        if (checkedAll && item.getCheckStatus() == 1) {
                            checkedAll = true;
                        } else {
                            checkedAll = false;
                        }
                        if (!checkedAll) {
                            break;
                        }
                    }
                }
            }
            if (!checkedAll) {
                break;
            }
        }

        return checkedAll;
    }

    /**
     * Loads the cart for the given position. On success the view is redrawn with type 0, and on
     * failure the error fields are passed through.
     */
    public void fetchCart(int position) {
        api.getCartList(position, new ApiListener() {
            @Override
            public void onSuccess(@NonNull Object data) {
                deliverFetchResult((NewCartVO) data);
            }

            public void deliverFetchResult(@NonNull NewCartVO cart) {
                // The view can be null by the time the callback runs; the guard then drops the
                // result. Every callback below does the same.
                if (view != null) {
                    view.showCart(cart, 0);
                }
            }

            @Override
            public void onError(String code, String errorMessage, @NonNull Throwable throwable) {
                if (view != null) {
                    view.showError(code, errorMessage, throwable);
                }
            }
        });
    }

    /**
     * Reads the stored push id from the private businessPushId preferences file on every call.
     */
    private String getPushId() {
        SharedPreferences preference = null;
        // A missing key yields an empty string, and no push id is attached in that case.
        preference = MyApplication.getInstance().getSharedPreferences("businessPushId", Context.MODE_PRIVATE);
        String pushId = preference.getString("pushId", "");
        return pushId;
    }

    /**
     * Sets the push id on each update entry before sending the quantity change. The type argument
     * goes back to the view's showCart so it can tell what kind of update produced the new cart.
     */
    public void updateCart(int position, List<NewCartUpdateParams> list, int type) {
        if (!TextUtils.isEmpty(getPushId())) {
            for (int i = 0; i < list.size(); i++) {
                list.get(i).setPushId(getPushId());
            }
        }

        api.updateCartNum(0, position, list, new ApiListener() {
            @Override
            public void onSuccess(@NonNull Object data) {
                deliverUpdateResult((NewCartVO) data);
            }

            public void deliverUpdateResult(@NonNull NewCartVO cart) {
                if (view != null) {
                    view.showCart(cart, type);
                }
            }

            @Override
            public void onError(String code, String errorMessage, @NonNull Throwable throwable) {
                if (view != null) {
                    view.showError(code, errorMessage, throwable);
                }
            }
        });
    }

    /**
     * Sends the new check status for the listed cart ids. The server's cart is then shown, so the
     * local check state is replaced by the server's answer.
     */
    public void checkCart(int position, int checkedStatus, List<String> list) {
        api.updateCheckStatus(new NewCartCheckParams(position, checkedStatus, list), new ApiListener() {
            @Override
            public void onSuccess(@NonNull Object data) {
                deliverCheckResult((NewCartVO) data);
            }

            public void deliverCheckResult(@NonNull NewCartVO cart) {
                if (view != null) {
                    view.showCart(cart, 0);
                }
            }

            @Override
            public void onError(String code, String errorMessage, @NonNull Throwable throwable) {
                if (view != null) {
                    view.showError(code, errorMessage, throwable);
                }
            }
        });
    }

    /**
     * Deletes the listed entries, then shows the returned cart. It stores the new product count
     * through UserSession and posts the string "refreshCartNum" on the default EventBus so
     * subscribers to that event can refresh.
     */
    public void deleteCart(int position, List<String> list) {
        api.deleteCartItemsByType(0, position, list, new ApiListener() {
            @Override
            public void onSuccess(@NonNull Object data) {
                deliverDeleteResult((NewCartVO) data);
            }

            public void deliverDeleteResult(@NonNull NewCartVO cart) {
                if (view != null) {
                    view.showCart(cart, 0);
                    UserSession.setUserRole(cart.getProductsCount());
                    EventBus.getDefault().post("refreshCartNum");
                }
            }

            @Override
            public void onError(String code, String errorMessage, @NonNull Throwable throwable) {
                if (view != null) {
                    view.showError(code, errorMessage, throwable);
                }
            }
        });
    }

    /**
     * Shows loading before the request. Unlike the callbacks, this line needs view to be non-null
     * when called. Failures are reported through showRemoveError rather than showError. On success
     * the view receives both the check results and the products that were submitted.
     */
    public void checkOutCart(int position, List<NewCartVO.NewCartProduct> products) {

        view.showLoading();
        api.submitCheck(position, getCartIds(products), new ApiListener() {
            @Override
            public void onSuccess(@NonNull Object data) {
                deliverSubmitCheckResult((List<SubmitCheckData>) data);
            }

            public void deliverSubmitCheckResult(@NonNull List<SubmitCheckData> cartChecks) {
                if (view != null) {
                    view.showSubmitCheck(cartChecks, products);
                }
            }

            @Override
            public void onError(String code, String errorMessage, @NonNull Throwable throwable) {
                if (view != null) {
                    view.showRemoveError(code, errorMessage, throwable);
                }
            }
        });
    }

    /**
     * Maps products to their shopping-cart ids in the same order, keeping duplicates. An empty
     * input gives an empty list.
     */
    public List<String> getCartIds(List<NewCartVO.NewCartProduct> products) {
        List<String> shoppingCartIds = new ArrayList<>();
        for (NewCartVO.NewCartProduct product : products) {
            shoppingCartIds.add(product.getShoppingCartId());
        }
        return shoppingCartIds;
    }
}
