/*
 * Shows the shopping cart as a fragment: cart groups are listed in a RecyclerView through
 * CartAdapter, and a bottom bar holds a select-all box, the payable total and a submit/delete
 * button. Loading and updates go through CartPresenter, which answers through the CartView
 * callbacks (onCartLoaded, onCartUpdated, onUpdateResult, onFailure), while row events arrive
 * through CartActionListener. Selection changes are applied locally by CartNumberUtils, and its
 * static changedItems and selectedCartIds are then passed to the presenter. Edit mode points the
 * adapter at a copy of the presenter's cart so items can be picked for deletion without touching
 * the checkout selection, and only normal mode sends selection changes to the presenter.
 */
package com.galvobex.mvp.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.galvobex.R;
import com.galvobex.adapter.CartAdapter;
import com.galvobex.tracking.EventTracker;
import com.galvobex.bean.CartProductBean;
import com.galvobex.bean.PromotionChangeChildrenBean;
import com.galvobex.data.CartData;
import com.galvobex.data.LoginData;
import com.galvobex.data.ResultData;
import com.galvobex.listener.CartActionListener;
import com.galvobex.mvp.presenter2.CartPresenter;
import com.galvobex.mvp.view.CartView;
import com.galvobex.utils.CartNumberUtils;
import com.galvobex.utils.UserSession;
import com.galvobex.utils.DialogHelper;
import com.galvobex.utils.ListUtils;
import com.galvobex.utils.AppLogger;
import com.galvobex.utils.PriceFormatter;
import com.galvobex.widget.OrderLinearLayout;

import java.math.BigDecimal;

public class CartFragment extends BaseFragment<CartPresenter> implements CartView, CartActionListener {


    @BindView(R.id.cart_recycler_view_1)
    RecyclerView recyclerView;
    @BindView(R.id.main_order_bottom_layout)
    OrderLinearLayout cartBottomView;
    @BindView(R.id.main_order_select_all)
    CheckBox checkAll;
    @BindView(R.id.main_order_sum_price)
    TextView countMoneyView;
    @BindView(R.id.order_product_sum)
    TextView countTypeView;
    @BindView(R.id.cart_count_view)
    View countViewLayout;
    @BindView(R.id.main_order_delete_btn)
    View deleteBtn;
    @BindView(R.id.order_no_product)
    View emptyView;
    @BindView(R.id.main_order_mind_submit)
    TextView submitCarts;
    @BindView(R.id.main_order_edit_btn)
    TextView editView;
    /**
     * Copy of the presenter's cart used for edit mode; it stays set after edit mode ends, but
     * every reader also checks editMode first.
     */
    private CartData cartData;

    /**
     * When false, the next onResume skips its reload once and sets the flag back to true;
     * initListener and onActivityResult clear it just before starting their own request, so the
     * resume that follows does not load the cart a second time.
     */
    private boolean resumeRefresh = true;

    /**
     * True while the checkboxes pick items to delete in cartData and the submit button deletes;
     * false while they change the checkout selection sent to the presenter.
     */
    boolean editMode = false;

    CartAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.cart_fragment_layout;
    }

    @Override
    protected void initData() {
        presenter = new CartPresenter(this, getActivity());
    }

    @Override
    protected void initListener() {
        // The flag is cleared even when no user is logged in, so the first onResume never loads
        // the cart in either case.
        resumeRefresh = false;
        if (UserSession.isLoggedIn()) {
            showProcessDialog();
            presenter.loadCart();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        AppLogger.log("onresume: cartfragment");
        // Each resume reloads the cart for a logged-in user, except the one right after a flagged
        // request, which only re-arms the flag.
        if (resumeRefresh) {
            if (UserSession.isLoggedIn()) {
                presenter.loadCart();
            }
        } else {
            resumeRefresh = true;
        }
        EventTracker.onPageStart(getClass().getName());

    }

    @Override
    public void onPause() {
        super.onPause();
        EventTracker.onPageEnd();
    }

    @Override
    protected void initView(View rootView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        adapter = new CartAdapter(getActivity(), this);
        recyclerView.setAdapter(adapter);
        // A logged-out user sees the empty view until onLoginDataUpdate shows the list and loads
        // the cart.
        if (UserSession.isLoggedIn()) {
            setEmptyState(false);
        } else {
            setEmptyState(true);
        }

    }

    @Override
    protected boolean isObservingAccount() {
        return true;
    }

    @Override
    public void onLoginDataUpdate(LoginData loginData) {
        // A new login shows the list again and loads that user's cart; onEmptyUpdate below
        // switches back to the empty view.
        super.onLoginDataUpdate(loginData);
        setEmptyState(false);
        presenter.loadCart();
    }

    @Override
    public void onEmptyUpdate() {
        super.onEmptyUpdate();
        setEmptyState(true);
    }

    @OnClick({R.id.main_order_select_all, R.id.main_order_delete_btn, R.id.main_order_mind_submit, R.id.main_order_edit_btn, R.id.cart_goto_home_btn})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.main_order_select_all://全选

                // In edit mode the toggle works on the copy; otherwise it works on the presenter's
                // cart, which may still be null before the first load, so the box state is read
                // only when that cart exists.
                if (editMode && cartData != null) {
                    CartNumberUtils.toggleSelectAll(cartData);
                    adapter.notifyDataSetChanged();
                    setCheckAllChecked(cartData.isSelectedAll());
                } else {
                    CartNumberUtils.toggleSelectAll(presenter.getCartData());
                    adapter.notifyDataSetChanged();
                    if (presenter.getCartData() != null) {
                        setCheckAllChecked(presenter.getCartData().isSelectedAll());
                    }
                }
                // Only normal mode sends changes: a non-empty changedItems list from
                // CartNumberUtils starts updateSelection under a progress dialog.
                if (ListUtils.size(CartNumberUtils.changedItems) > 0 && !editMode) {
                    showProcessDialog();
                    presenter.updateSelection(CartNumberUtils.changedItems);
                }

                break;
            case R.id.main_order_edit_btn:
                toggleEditMode();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                break;
            case R.id.main_order_mind_submit://购物车
                if (editMode) {
                    // In edit mode the button deletes: ids come from the copy, an empty selection
                    // only shows a toast, and otherwise a confirmation dialog calls deleteProducts
                    // with the captured final array.
                    final Long[] selectedIds = CartNumberUtils.getSelectedIds(cartData);
                    if (selectedIds.length == 0) {
                        Toast.makeText(context, R.string.shopcart_submit_cannot_null, Toast.LENGTH_SHORT).show();
                        return;
                    }
                    DialogHelper.showConfirmDialog(getActivity(), context.getResources().getString(R.string.order_delete_msg_title),
                            context.getResources().getString(R.string.order_delete_msg_content), new DialogHelper.DialogCallback() {
                                @Override
                                public void onConfirm() {
                                    showProcessDialog();
                                    presenter.deleteProducts(selectedIds);
                                }

                                @Override
                                public void onCancel() {

                                }
                            });

                } else {
                    // Outside edit mode the button logs a tracking event and hands checkout to the
                    // presenter with the hosting activity.
                    EventTracker.onEvent(getString(R.string.shopcart_yc_settle));
                    presenter.submitOrder(getActivity());
                }


                break;
            // The empty-cart button switches the host's tab to index 0; the cast throws
            // ClassCastException if the fragment is hosted by anything other than MainActivity.
            case R.id.cart_goto_home_btn:
                ((MainActivity) getActivity()).selectTab(0);
                break;
        }
    }

    /**
     * Does nothing until the presenter holds a cart. Entering edit mode copies that cart and runs
     * toggleSelectAll on the copy; leaving runs syncSelection on the presenter's cart. Both
     * directions then refresh totals, point the adapter at the active data and swap the bottom bar
     * labels.
     */
    private void toggleEditMode() {
        CartData data = presenter.getCartData();
        if (data != null) {
            editMode = !editMode;
            if (editMode) {
                // Edit mode works on a copy so the selection for checkout is kept
                cartData = presenter.getCartData().mCopy();
                data = cartData;
                // Marking the copy all-selected before toggleSelectAll gives the toggle a fixed
                // starting state, and the select-all box is shown unchecked to match.
                data.setSelectedAll(true);
                setCheckAllChecked(editMode ? false : true);

            } else {
                // On leaving, data is still the presenter's cart, so the box reflects the checkout
                // selection again.
                data.setSelectedAll(data.isSelectedAll());
                setCheckAllChecked(data.isSelectedAll());
            }
            CartNumberUtils.setEditMode(editMode);
            if (editMode) {
                CartNumberUtils.toggleSelectAll(data);
            } else {
                CartNumberUtils.syncSelection(data);
            }
            // Totals always come from the presenter's cart, never from the edit copy, so the price
            // kept for checkout is the one refreshed.
            refreshOrderSummary(presenter.getCartData());
            adapter.setCartData(data);
            adapter.setCartGroups(data.getShopCartList());
            adapter.setEditMode(editMode);
            if (editMode) {
                // INVISIBLE rather than GONE keeps the count area's space in the bottom bar while
                // its text is hidden.
                countViewLayout.setVisibility(View.INVISIBLE);
                editView.setText(R.string.cart_model_finish_text);
                submitCarts.setText(R.string.cart_model_delete_text);
            } else {
                countViewLayout.setVisibility(View.VISIBLE);
                editView.setText(R.string.cart_model_edit_text);
                submitCarts.setText(R.string.shopcart_ensure_mind);
            }
        }
    }

    /**
     * onCartLoaded calls this so a freshly loaded cart never arrives while the adapter still shows
     * an edit copy.
     */
    private void exitEditModeIfNeeded() {
        if (editMode) {
            toggleEditMode();
        }
    }


    @Override
    public void onFailure(Throwable throwable) {
        dismissProcessDialog();
        // Any load failure falls back to the empty view rather than leaving stale rows.
        setEmptyState(true);
    }

    @Override
    public void onUpdateResult(ResultData resultData) {
        dismissProcessDialog();
        // Status "-2" runs the base login check, "-3" shows the result's message or a default
        // failure toast, and any other code only closes the dialog.
        if (resultData.getStatusCode().equals("-2")) {
            checkLoginState();
        } else if (resultData.getStatusCode().equals("-3")) {
            if (!TextUtils.isEmpty(resultData.getMessage())) {
                Toast.makeText(context, resultData.getMessage(), Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(context, R.string.cart_update_fail_toast, Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onCartLoaded(CartData data, boolean increase) {
        dismissProcessDialog();
        exitEditModeIfNeeded();
        CartNumberUtils.syncSelection(data);
        if (data == null || ListUtils.size(data.getShopCartList()) == 0) {
            setEmptyState(true);
        } else {
            setEmptyState(false);
            if (adapter != null) {
                adapter.setCartGroups(data.getShopCartList());
                refreshOrderSummary(presenter.getCartData());
                checkAll.setChecked(data.isSelectedAll());
            }
        }
    }

    private void setEmptyState(boolean empty) {
        // Skips everything while the views are not bound; the list, bottom bar and edit button are
        // always switched together against the empty view.
        if (recyclerView != null) {
            if (empty) {
                recyclerView.setVisibility(View.GONE);
                cartBottomView.setVisibility(View.GONE);
                emptyView.setVisibility(View.VISIBLE);
                editView.setVisibility(View.GONE);
            } else {
                recyclerView.setVisibility(View.VISIBLE);
                cartBottomView.setVisibility(View.VISIBLE);
                emptyView.setVisibility(View.GONE);
                editView.setVisibility(View.VISIBLE);

            }
        }
    }

    /**
     * 设置全选按钮的选中状态
     */
    public void setCheckAllChecked(boolean selectedAll) {
        if (checkAll != null) {
            checkAll.setChecked(selectedAll);
        }
    }

    @Override
    public void onCartUpdated(CartData data) {
        // After the presenter reports an updated cart, the adapter takes it and the bottom bar is
        // redrawn from the presenter's cart.
        dismissProcessDialog();
        if (adapter != null) {
            adapter.setCartData(data);
            adapter.notifyDataSetChanged();
            updateBottomBar();
        }
    }

    @Override
    public void onRefreshError(Throwable throwable) {
        // On a refresh error the list is redrawn from the data the adapter still holds.
        dismissProcessDialog();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showToast(String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }


    /**
     * Redraws the bottom bar: the selected type count and the payable amount.
     */
    public void updateBottomBar() {
        // The count shows the selected type count; the amount is derived from the cart's price
        // strings below.
        if (presenter.getCartData() != null) {
            countTypeView.setText(String.valueOf(presenter.getCartData().getSelectedTypeCount()));
            CartData data = presenter.getCartData();
            // An empty total string keeps the selectedTotalPrice the cart already holds; a
            // non-numeric one makes Double.valueOf throw NumberFormatException.
            if (!TextUtils.isEmpty(data.getmProductTotalPrice())) {
                data.setSelectedTotalPrice(BigDecimal.valueOf(Double.valueOf(data.getmProductTotalPrice())));
            }
            double sfMoney;
            if (data.getmFullReductionMoney() != null) {
                // Payable equals selected total minus full reduction, for example a total of
                // "120.50" and a reduction of "20" give 100.5.
                sfMoney = data.getSelectedTotalPrice().doubleValue() - Double.valueOf(data.getmFullReductionMoney());
            } else {
                sfMoney = data.getSelectedTotalPrice().doubleValue();
            }
            // Amounts of 100000 or more are drawn at size 14 instead of 16, so 99999.99 stays at
            // 16 and 100000 drops to 14.
            if (sfMoney >= 100000) {
                countMoneyView.setTextSize(14);
            } else {
                countMoneyView.setTextSize(16);
            }
            countMoneyView.setText(PriceFormatter.format(sfMoney));

        }
    }



    @Override
    public void onDelete(final Object item) {
        // A row delete is confirmed first, then the item is cast to CartProductBean and deleted;
        // cancel does nothing, and any other item type would make the cast throw
        // ClassCastException.
        DialogHelper.showConfirmDialog(getActivity(), context.getResources().getString(R.string.order_delete_msg_title),
                context.getResources().getString(R.string.order_delete_msg_content), new DialogHelper.DialogCallback() {
                    @Override
                    public void onConfirm() {
                        showProcessDialog();
                        presenter.deleteProduct((CartProductBean) item);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    /**
     * 商品行（或套餐）勾选框：按勾选状态选中或取消
     */
    @Override
    public void onItemChecked(boolean checked, long id) {
        // Dispatches on the box's new state to the select or deselect path below.
        if (checked) {
            onProductSelected(editMode, id);
        } else {
            onProductDeselected(editMode, id);
        }
    }

    /**
     * 店铺勾选框：该店铺的商品全部选中或取消，其余同商品行勾选
     */
    @Override
    public void onGroupChecked(boolean checked, long supplyId) {
        if (presenter.getCartData() == null) {
            return;
        }
        // The shop toggle uses the edit copy in edit mode and the presenter's cart otherwise, and
        // like the other boxes only normal mode sends changedItems to the presenter.
        CartData data = editMode && cartData != null ? cartData : presenter.getCartData();
        CartNumberUtils.selectGroup(data, supplyId, checked);
        adapter.notifyDataSetChanged();
        setCheckAllChecked(data.isSelectedAll());
        if (ListUtils.size(CartNumberUtils.changedItems) > 0 && !editMode) {
            showProcessDialog();
            presenter.updateSelection(CartNumberUtils.changedItems);
        }
    }

    /**
     * Returns early before any cart has loaded; otherwise selects the product in the active cart,
     * re-derives the select-all box from that cart and, in normal mode, posts changedItems.
     */
    public void onProductSelected(boolean isEditMode, long productId) {
        if (presenter.getCartData() == null) {
            return;
        }
        if (editMode && cartData != null) {
            CartNumberUtils.selectProduct(cartData, productId);
            adapter.notifyDataSetChanged();
            setCheckAllChecked(cartData.isSelectedAll());

        } else {
            CartNumberUtils.selectProduct(presenter.getCartData(), productId);
            adapter.notifyDataSetChanged();
            setCheckAllChecked(presenter.getCartData().isSelectedAll());
        }
        if (ListUtils.size(CartNumberUtils.changedItems) > 0 && !editMode) {
            showProcessDialog();
            presenter.updateSelection(CartNumberUtils.changedItems);
        }
    }

    /**
     * Mirror of onProductSelected for unchecking, using the same choice of cart and the same
     * normal-mode update.
     */
    public void onProductDeselected(boolean isEditMode, long productId) {
        if (presenter.getCartData() == null) {
            return;
        }
        if (editMode && cartData != null) {
            CartNumberUtils.deselectProduct(cartData, productId);
            adapter.notifyDataSetChanged();
            setCheckAllChecked(cartData.isSelectedAll());
        } else {
            CartNumberUtils.deselectProduct(presenter.getCartData(), productId);
            adapter.notifyDataSetChanged();
            setCheckAllChecked(presenter.getCartData().isSelectedAll());
        }
        if (ListUtils.size(CartNumberUtils.changedItems) > 0 && !editMode) {
            showProcessDialog();
            presenter.updateSelection(CartNumberUtils.changedItems);
        }
    }

    /**
     * The first branch asks the presenter to price selectedCartIds under a progress dialog; the
     * else branch zeroes freight, product total and reduction on the given cart, so
     * updateBottomBar computes 0 minus 0 and shows 0.
     */
    private void refreshOrderSummary(CartData data) {
        if (CartNumberUtils.selectedCartIds != "") {
            showProcessDialog();
            presenter.refreshSelectedPrice(CartNumberUtils.selectedCartIds);
        } else {
            // Nothing selected: reset the totals locally
            data.setmOrderFreight("0");
            data.setmProductTotalPrice("0");
            data.setmFullReductionMoney("0");
            updateBottomBar();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }


    @Override
    public void onAddClick(CartProductBean product) {
        // Plus and minus go straight to the presenter under a progress dialog; the new cart
        // returns through the view callbacks, which close the dialog.
        showProcessDialog();
        presenter.increaseNumber(product);
    }

    @Override
    public void onReduceClick(CartProductBean product) {
        showProcessDialog();
        presenter.decreaseNumber(product);
    }

    @Override
    public void onNumberClick(CartProductBean item) {
        // Opens the number-input screen with the product under "order_product_number" and request
        // code 281; onActivityResult reads the same key back.
        Intent intent = new Intent(context, InputNumberActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("order_product_number", item);
        intent.putExtras(bundle);
        startActivityForResult(intent, 281);
    }

    @Override
    public void onProductClick(CartProductBean product) {
        Intent intent = new Intent(context, ProductDetailActivity.class);
        // Product and promotion-child clicks both open the detail screen with spuCode as productId
        // and vendorId as enterpriseId, each passed as a string.
        intent.putExtra("productId", String.valueOf(product.getSpuCode()));
        intent.putExtra("enterpriseId", String.valueOf(product.getVendorId()));
        getActivity().startActivity(intent);
    }

    @Override
    public void onChildProductAction(final PromotionChangeChildrenBean item) {
        // A promotion child is removed by its shopping-cart change id, only after the same
        // confirmation dialog as a row delete.
        DialogHelper.showConfirmDialog(getActivity(), context.getResources().getString(R.string.order_delete_msg_title),
                context.getResources().getString(R.string.order_delete_msg_content), new DialogHelper.DialogCallback() {
                    @Override
                    public void onConfirm() {
                        showProcessDialog();
                        presenter.deletePromotion(item.getShoppingCartChangeId());
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    @Override
    public void onChildProductClick(PromotionChangeChildrenBean item) {
        Intent intent = new Intent(context, ProductDetailActivity.class);
        intent.putExtra("productId", String.valueOf(item.getSpuCode()));
        intent.putExtra("enterpriseId", String.valueOf(item.getVendorId()));
        getActivity().startActivity(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result code of 281 carries the edited product back; resumeRefresh is cleared so the
        // resume after returning does not reload the cart alongside the updateNumber request.
        if (resultCode == 281) {
            showProcessDialog();
            resumeRefresh = false;
            CartProductBean item = (CartProductBean) data.getSerializableExtra("order_product_number");
            presenter.updateNumber(item);
        }
    }


}
