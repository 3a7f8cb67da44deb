/*
 * Shows a paged product list from CentralPurchaseApi for a keyword and seller code read from the
 * fragment arguments. Paging state (pageIndex and the server-supplied nextPosition) is kept in
 * fields, and each request sends both. A successful first page replaces the list, while later
 * pages append to it. After each non-empty page the cart account is fetched so rows show cart
 * counts, and onResume refreshes rows from CartManager.currentCart. Changing a row's cart count
 * records tracking data and opens NewAddCartActivity with an animation.
 */
package com.galvobex.mvp.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;

import com.zenlavel.android.net.ApiListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.a.i;
import com.scwang.smartrefresh.layout.c.b_2;
import com.scwang.smartrefresh.layout.c.d_2;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.galvobex.R;
import com.galvobex.adapter.CentralizedPurchasingAdapter;
import com.galvobex.api.CentralPurchaseApi;
import com.galvobex.bean.CartAccountBean;
import com.galvobex.bean.CartNumBean;
import com.galvobex.bean.ProductBean;
import com.galvobex.bean.ProductDto;
import com.galvobex.bean.ProductListBean;
import com.galvobex.bean.base.BaseBeanUtils;
import com.galvobex.bean.base.BaseProductBean;
import com.galvobex.bean.base.BaseProductType;
import com.galvobex.bean.base.BaseStatisticsBean;
import com.galvobex.tracking.EventTracker;
import com.galvobex.utils.CartManager;
import com.galvobex.utils.H5UrlUtils;
import com.galvobex.utils.ListUtils;
import com.galvobex.utils.ToastUtil;
import com.galvobex.utils.UserSession;

import java.util.ArrayList;
import java.util.List;

public class CentralizedProductFragment extends BaseFragment implements CentralizedPurchasingAdapter.ProductActionListener {

    @BindView(R.id.list_product)
    RecyclerView listProduct;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.refresh_footer)
    ClassicsFooter refreshFooter;
    @BindView(R.id.emptyView)
    RelativeLayout emptyView;

    CentralizedPurchasingAdapter productAdapter;
    private ImageView cartIconView;
    private ImageView cartBadgeView;
    private CartManager cartManager;
    private CartAccountBean cartAccount;
    private String keyWord = "";
    private String method;
    private LinearLayoutManager layoutManager;
    /**
     * Accumulates converted products across pages. It is cleared when a response for page 1
     * arrives.
     */
    private List<BaseProductBean> productList = new ArrayList<>();
    private String sellerCode = "";
    /**
     * The first request uses page 1 and an empty position. Each response replaces nextPosition
     * with its own position, which the next request sends.
     */
    private int pageIndex = 1;
    private String nextPosition = "";

    /**
     * The bundle keys written here are the ones readArguments reads back.
     */
    public static CentralizedProductFragment newInstance(int sellerCode, String sellerName, String keyWord, String method){

        Bundle bundle = new Bundle();
        bundle.putString("seller_code", sellerName);
        bundle.putString("keyWord", keyWord);
        bundle.putString("method", method);
        CentralizedProductFragment instance = new CentralizedProductFragment();
        instance.setArguments(bundle);
        return instance;
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void readArguments() {
        Bundle bundle = getArguments();
        if(bundle != null){
            // Each key falls back to "" when absent. With no bundle at all, the field initializers
            // stand.
            sellerCode = bundle.getString("seller_code", "");
            keyWord = bundle.getString("keyWord", "");
            method = bundle.getString("method", "");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_centralized_product;
    }


    @Override
    public void onResume() {
        super.onResume();
        // Picks up the account held statically by CartManager. Rows are refreshed only when
        // products are loaded, because there is nothing to redraw otherwise.
        cartAccount = CartManager.currentCart;
        if (ListUtils.getSize(productList) > 0) {
            if (null != productAdapter) {
                productAdapter.updateCartAccount(cartAccount);
                // With the recycled pool cleared, notifyDataSetChanged cannot reuse cached row
                // views, so every row is bound again with the new account.
                listProduct.getRecycledViewPool().clear();
                productAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    protected void initData() {
        // A seller code of "-1" is turned into "", so "-1" is never sent to the API.
        if ((!TextUtils.isEmpty(sellerCode)) && "-1".equals(sellerCode)) {
            sellerCode = "";
        }
        // Loads the first page with a limit of "10". keyWord goes into the brandArea parameter and
        // sellerCode into resource.
        loadProducts(keyWord, sellerCode, pageIndex, "10", nextPosition);
    }

    public void bindCartListener(){
        // The CartManager is built once and reused on every later fetch.
        if(cartManager == null){
            cartManager = new CartManager(getActivity(), cartIconView, cartBadgeView);
        }
        cartManager.fetchCartAccount(new CartManager.CartAccountListener() {
            @Override
            public void onCartAccountLoaded(CartAccountBean cartAccountBean) {
                cartAccount = cartAccountBean;
                // Rows are refreshed whenever there are products, so an emptied cart also clears
                // the old counts.
                if (ListUtils.getSize(productList) > 0) {
                    productAdapter.updateCartAccount(cartAccount);
                    listProduct.getRecycledViewPool().clear();
                    productAdapter.notifyDataSetChanged();
                    // The cart count is also passed to UserSession.setUserRole, but only when
                    // products are loaded.
                    UserSession.setUserRole(cartAccountBean.getCount().intValue());
                }
            }
        });
    }

    @Override
    protected void initView(View view) {
        layoutManager = new LinearLayoutManager(getActivity());
        listProduct.setLayoutManager(layoutManager);
        productAdapter = new CentralizedPurchasingAdapter(this, productList, getActivity());
        listProduct.setAdapter(productAdapter);
        initRefreshLayout();
    }

    private void initRefreshLayout() {

        refreshLayout.a(new ClassicsHeader(context));

        // Resets paging to page 1 and an empty position before loading, so the success handler
        // clears the list and starts over.
        refreshLayout.a(new d_2() {
            @Override
            public void b(@NonNull i refreshlayout) {
                pageIndex = 1;
                nextPosition = "";
                loadProducts(keyWord, sellerCode, pageIndex, "10", nextPosition);
            }
        });

        // Advances pageIndex and sends the stored nextPosition, so the results are appended to the
        // existing list.
        refreshLayout.a(new b_2() {
            @Override
            public void a(@NonNull i refreshlayout) {
                pageIndex++;
                loadProducts(keyWord, sellerCode, pageIndex, "10", nextPosition);
            }
        });
    }

    @Override
    public void onVendorClick(String vendorUrl) {

    }

    @Override
    public void onCartNumChanged(BaseProductBean baseProductBean, BaseStatisticsBean baseStatisticsBean, CartNumBean cartNumBean, int count) {
        // The tracked event carries count as sent, while the statistics bean below uses count + 1.
        // For example, count 0 gives "0" here and "1" as the section position.
        EventTracker.trackAdClick(true, "", "", "", "",
                "S10306", "商品栏位", String.valueOf(count), "I10318", "加车",
                "0", "", "","","","","","","");

        baseStatisticsBean.setSectionId("S10306");
        baseStatisticsBean.setSectionName("商品栏位");
        baseStatisticsBean.setSectionPosition(String.valueOf(count+1));
        baseStatisticsBean.setItemId("I10318");
        baseStatisticsBean.setItemName("加车");
        baseStatisticsBean.setItemPosition("0");

        H5UrlUtils.imEnabled = true;

        Intent addCartDialog = new Intent(context, NewAddCartActivity.class);
        addCartDialog.putExtra("baseProductBean", baseProductBean);
        addCartDialog.putExtra("cartNumBean", cartNumBean);
        addCartDialog.putExtra("position", count);
        addCartDialog.putExtra("baseStatisticsBean", baseStatisticsBean);
        addCartDialog.putExtra("showAnim", true);
        addCartDialog.putExtra("productType", BaseProductType.normal);
        startActivity(addCartDialog);
        // Applied right after startActivity so the new screen slides in with anim_bottom_in. It is
        // skipped when the fragment has no activity.
        if (getActivity() != null) {
            getActivity().overridePendingTransition(R.anim.anim_bottom_in, 0);
        }
    }

    @Override
    public void onAddToCart(int action, ProductBean productBean, CartNumBean cartNumBean, final ImageView imageView, int position, boolean isGift) {

    }

    @Override
    public void onPromotionClick() {

    }

    @Override
    public void onAddChannel(ProductBean productBean) {

    }

    private void loadProducts(String brandArea, String resource, int page, String limit, String position) {
        // Search-column tracking runs only when a method was passed in the arguments.
        if (!TextUtils.isEmpty(method)) {
            EventTracker.trackSearchColumClick("搜索框", "商品", "", "", keyWord, keyWord, method);
        }

        // One dialog is opened per request, and both callbacks dismiss it.
        showProcessDialog();
        CentralPurchaseApi api = new CentralPurchaseApi();
        /*
         * 获取商品列表
         */
        api.getProductList(brandArea, resource, page, limit, position, new ApiListener<ProductDto>() {

            @Override
            public void onSuccess(@NonNull ProductDto content) {
                dismissProcessDialog();
                if (!TextUtils.isEmpty(method)) {
                    EventTracker.trackSearchRequest("搜索框", "商品", "", "", keyWord, keyWord, method, "正常匹配", "");
                }
                refreshLayout.e();
                refreshLayout.f();
                // Only a first-page response clears the list. Any later page is appended to what
                // is already there.
                if (pageIndex == 1 && !ListUtils.isEmpty(productList)) {
                    productList.clear();
                }
                if (content.isHasNextPage()) {
                    refreshLayout.b(true);
                } else {
                    refreshLayout.g();
                }
                // Saved even when the page is empty, so the next request continues from the
                // server's latest position.
                nextPosition = content.getPosition();
                List<ProductListBean> productListBeans = content  .getProductList();
                if (ListUtils.getSize(productListBeans) > 0) {
                    productList.addAll(BaseBeanUtils.changeOtherBeanToBaseProductBean(productListBeans));
                    productAdapter.notifyDataSetChanged();

                    // The cart is fetched again after each non-empty page, so the newly added rows
                    // show cart counts.
                    bindCartListener();
                }
                // The empty view appears only when page 1 comes back with nothing. Later empty
                // pages leave the list visible.
                if(pageIndex == 1 && ListUtils.getSize(productList) == 0){
                    refreshLayout.setVisibility(View.GONE);
                    emptyView.setVisibility(View.VISIBLE);
                }else{
                    refreshLayout.setVisibility(View.VISIBLE);
                    emptyView.setVisibility(View.GONE);
                }

            }

            @Override
            public void onError(String errorCode, String errorMsg, @NonNull Throwable e) {
                dismissProcessDialog();
                refreshLayout.e();
                refreshLayout.f();
                // Only feedback is given here. pageIndex, nextPosition and the list keep their
                // current values.
                ToastUtil.showToastText(context, errorMsg, Toast.LENGTH_LONG);
            }
        });
    }

}
