/*
 * Shows the logged-in user's often-bought products as a paged list that loads more pages on
 * scroll, with cart quantities on each row and a go-to-top button. Loading is lazy: loadData asks
 * the presenter for page pageIndex and refreshes the cart account. The presenter answers through
 * showProduct, which appends rows or shows the error layout, and through onFailure. onLoadMore
 * moves pageIndex forward until it passes the pageCount of the last result, and reload starts
 * again at page 1. Cart changes from the adapter go through CartManager and end in refreshCart,
 * which pushes the cart account into the adapter.
 */
package com.galvobex.mvp.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvobex.R;
import com.galvobex.utils.DialogHelper;
import com.galvobex.adapter.ProductsAdapter4OftenBuy;
import com.galvobex.api.vo.NewCartAddVO;
import com.galvobex.api.vo.NewCartVO;
import com.galvobex.bean.CartAccountBean;
import com.galvobex.bean.CartNumBean;
import com.galvobex.bean.MpHookGoodBean;
import com.galvobex.bean.ProductBean;
import com.galvobex.bean.SearchHotSaleBean;
import com.galvobex.bean.SearchShopBean;
import com.galvobex.data.ProductData;
import com.galvobex.data.ProductData4Home;
import com.galvobex.data.ResultData;
import com.galvobex.mvp.presenter2.ProductListPresenter;
import com.galvobex.mvp.view.ProductListView;
import com.galvobex.request.PurchaseParams;
import com.galvobex.utils.AppLogger;
import com.galvobex.utils.CartManager;
import com.galvobex.utils.ListUtils;
import com.galvobex.utils.ToastUtil;
import com.galvobex.utils.UserSession;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the list's load-more listener, the adapter's cart callback and the presenter's view;
 * many ProductListView callbacks are left empty because this page never triggers them.
 */
public class KeepListOftenBuyFragment extends BaseFragment<ProductListPresenter> implements XRecyclerView.LoadingListener, ProductsAdapter4OftenBuy.CartActionListener, ProductListView {
    @BindView(R.id.keep_list_rv)
    XRecyclerView keepListRv;
    @BindView(R.id.keep_list_error_describe_tv)
    TextView keepListErrorDescribeTv;
    @BindView(R.id.keep_list_error_home_tv)
    TextView keepListErrorHomeTv;
    @BindView(R.id.keep_list_error_layout)
    LinearLayout keepListErrorLayout;
    @BindView(R.id.often_goto_top)
    ImageView often_goto_top;
    /**
     * Taken from the host activity in initView, so this fragment must be hosted by
     * KeepListActivity or the cast there throws.
     */
    ImageView cartIconView;
    private LinearLayoutManager layoutManager;
    private List<ProductBean> products = new ArrayList<>();
    private ProductsAdapter4OftenBuy adapter;
    /**
     * Remembers whether the go-to-top button is shown, so its in and out animations run only when
     * that state changes.
     */
    private boolean goTopShown = false;
    /**
     * Lets the end-of-list toast show once for each run of load-more calls past the last page; it
     * is reset whenever a real page request goes out.
     */
    private boolean endToastShown = true;
    /**
     * Only while this is true can an empty or failed result swap the list for the error layout;
     * the first onLoadMore clears it.
     */
    private boolean firstPage = true;
    /**
     * One-based number of the next page to request; reload sets it back to 1.
     */
    private int pageIndex = 1;
    /**
     * Set from each showProduct result; it stays 0 until the first page arrives.
     */
    private int pageCount;
    private String vendorId = "";
    private CartAccountBean cartAccount;
    private CartManager cartHelper;
    private Animation goTopInAnim;
    private Animation goTopOutAnim;
    /**
     * Image of the row tapped last, given to CartManager as its source image; it is still null
     * when initView first creates the helper.
     */
    private ImageView addToCartView;
    private int selectedPosition = -1;

    /**
     * The tab position goes into the arguments bundle under the key "position".
     */
    public static KeepListOftenBuyFragment newInstance(int position) {
        Bundle args = new Bundle();
        args.putInt("position", position);
        KeepListOftenBuyFragment fragment = new KeepListOftenBuyFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_keep_list;
    }

    @Override
    protected boolean isLazyLoad() {
        return true;
    }

    @Override
    protected void initView(View v) {
        cartIconView = ((KeepListActivity) getActivity()).getCartIconView();
        // initView can run again on the same instance, so an existing helper is kept.
        if (cartHelper == null) {
            cartHelper = new CartManager(getActivity(), addToCartView, cartIconView);
        }
        layoutManager = new LinearLayoutManager(getActivity());
        keepListRv.setLayoutManager(layoutManager);
        // Pull-to-refresh is off and onRefresh is empty; new data arrives only through load-more
        // or reload.
        keepListRv.setPullRefreshEnabled(false);
        keepListRv.setLoadingListener(this);
        keepListRv.setLoadingMoreEnabled(true);

        // The adapter is given the same products list, so appending to it and calling
        // notifyDataSetChanged is how new pages appear.
        adapter = new ProductsAdapter4OftenBuy(this, products, getActivity());
        adapter.setSourceName("KeepListActivity");
        keepListRv.setAdapter(adapter);
        goTopInAnim = AnimationUtils.loadAnimation(context, R.anim.go_top_in);
        goTopOutAnim = AnimationUtils.loadAnimation(context, R.anim.go_top_out);

        // show the go-to-top button once the list has scrolled past the first items
        keepListRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Example: once item 12 becomes the last visible position the button fades in;
                // scrolling back until 11 or less is last makes it fade out.
                if (layoutManager.findLastVisibleItemPosition() > 11) {
                    if (!goTopShown) {
                        often_goto_top.setVisibility(View.VISIBLE);
                        often_goto_top.startAnimation(goTopInAnim);
                        often_goto_top.setClickable(true);
                        goTopShown = true;
                    }
                } else {
                    if (goTopShown) {
                        often_goto_top.setVisibility(View.GONE);
                        often_goto_top.startAnimation(goTopOutAnim);
                        often_goto_top.setClickable(false);
                        goTopShown = false;
                    }
                }
            }
        });

        often_goto_top.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                // Any exception from scrolling is swallowed, so the closing tracking hooks below
                // still run.
                try {
                    keepListRv.scrollToPosition(0);
                } catch (Exception e) {

                }
                NBSEventTraceEngine.onClickEventExit();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    protected void initPresenter() {
        presenter = new ProductListPresenter(this, getContext());
    }

    @Override
    protected void loadData() {
        // Without a logged-in user nothing is requested and no progress dialog appears.
        if (UserSession.isLoggedIn()) {
            showProcessDialog();
            // Requests page 1 on the first load or after reload, because pageIndex starts there
            // and reload resets it.
            presenter.loadOftenBuyAll(pageIndex);
            refreshCart();
        }
    }

    @Override
    public void onItemAttached() {
    }

    @Override
    public void onItemDetached() {
    }

    public void onRetry() {
    }

    public void onLoadingStarted() {

    }

    public void onDataEmpty() {
    }

    @Override
    public void onRefresh() {
    }

    @Override
    public void onCartNumChanged(int cartType, final ProductBean product, CartNumBean cartNumBean, ImageView imageView, final int position, boolean isSingleBuy) {
        // The tapped row's position and image are recorded before the change is submitted.
        selectedPosition = position;
        addToCartView = imageView;
        // The existing helper is reused and only its source image changes to the tapped row's
        // image.
        if (cartHelper == null) {
            cartHelper = new CartManager(getActivity(), addToCartView, cartIconView);
        } else {
            cartHelper.setSourceImage(addToCartView);
        }
        // CartManager applies the change and reports back through this callback; onCartItemMissing
        // falls back to adding the product via the presenter, while the other two outcomes reload
        // the cart account.
        cartHelper.submitCartChange(position, cartType, cartNumBean, isSingleBuy, new CartManager.CartDeleteCallback() {
            @Override
            public void onCartItemMissing() {
                showProcessDialog();
                // The track id depends on oftenType: 1 gives "8578", 2 gives "8577", and any other
                // value gives "8579".
                String trackId = product.getOftenType() == 1 ? "8578" : product.getOftenType() == 2 ? "8577" : "8579";
                presenter.addProductToCart(cartType, product, product.getShortName(), trackId);
                trackOftenBuyClick(product);
            }

            @Override
            public void onCartChanged(NewCartVO newCartVO) {
                refreshCart();
            }

            @Override
            public void onCartItemDeleted(NewCartVO newCartVO) {
                refreshCart();
            }
        });
    }

    private void trackOftenBuyClick(ProductBean product) {
        String rank = "" + product.getOftenPosition();
        if (product.getOftenType() != 1) {
            product.getOftenType();
        }
    }

    public void onListResult(ResultData<List<ProductData>> listResultData) {
    }

    public void onProductListResult(ResultData<List<ProductData>> data) {

    }

    @Override
    public void showProduct(ProductData productData) {
            // Both steps run before the branch, so the spinner and the load-more footer stop
            // whether rows were added or not.
            dismissProcessDialog();
            keepListRv.loadMoreComplete();
            // Only the first page can switch to the error layout. Later pages take the append
            // branch when a result arrived.
            if (firstPage && (productData == null || productData.getShopProducts().size() < 1)) {
                keepListErrorLayout.setVisibility(View.VISIBLE);
                keepListRv.setVisibility(View.GONE);
                often_goto_top.setVisibility(View.GONE);
            } else if (productData != null) {
                // Refreshed on every page, so onLoadMore always compares against the latest total.
                pageCount = productData.getPageCount();
                products.addAll(productData.getShopProducts());
                // Applies the cart account cached by refreshCart, but only if it holds quantities.
                if (null != cartAccount && ListUtils.getSize(cartAccount.getCartNumList()) > 0) {
                    adapter.setCartAccount(cartAccount);
                }
                adapter.notifyDataSetChanged();
            }
    }

    /**
     * 点供应商名：有说明时弹出供应商说明
     */
    @Override
    public void onProviderClick(String description) {
        DialogHelper.showDialog(getActivity(), description, null);
    }

    @Override
    public void onPermissionRequest(String vendorId) {
        showProcessDialog();
        // Saved so showPurchase can pass it to the next screen; it is cleared again once that
        // screen is started.
        this.vendorId = vendorId;
        presenter.loadPurchaseAuth(vendorId);
    }

    @Override
    public void showPurchase(PurchaseParams purchaseParams) {
        dismissProcessDialog();
        Intent intent = new Intent(getActivity(), SelectApplyWayActivity.class);
        intent.putExtra("vendor_id", vendorId);
        intent.putExtra("purchase_params", purchaseParams);
        startActivity(intent);
        vendorId = "";
    }

    @Override
    public void showHintMessage(String msg) {
        dismissProcessDialog();
        ToastUtil.showToastText(getActivity(), msg, Toast.LENGTH_SHORT);
    }

    @Override
    public void showNotice(String errorMsg) {
        dismissProcessDialog();
        // A null message becomes a single space before it reaches ToastUtil.
        ToastUtil.showToastText(context, errorMsg == null ? " " : errorMsg, Toast.LENGTH_SHORT);
    }

    @Override
    public void showResultData(ResultData resultData) {
        String code = resultData.getStatusCode();
        if (code.equals("0")) {
            ToastUtil.showToastText(context, resultData.getMessage(), Toast.LENGTH_SHORT);
        } else {
            ToastUtil.showToastText(context, resultData.getMessage(), Toast.LENGTH_SHORT);
        }
    }

    @Override
    public void onAddToCart(ProductBean product) {
        // The presenter gets the product's vendor id and SPU code.
        presenter.applyChannel(product.getVendorId(), product.getSpuCode());
    }

    public void onSecondaryResult(ResultData jsonData) {

    }

    @Override
    public void showProductError(String method, String message, Throwable error) {

    }

    @Override
    public void onFailure(Throwable error) {
        dismissProcessDialog();
        keepListRv.loadMoreComplete();
        // A failure on a later page leaves the rows already shown in place and only resets the
        // footer.
        if (firstPage) {
            keepListErrorLayout.setVisibility(View.VISIBLE);
            keepListRv.setVisibility(View.GONE);
            often_goto_top.setVisibility(View.GONE);
        }
    }

    @Override
    public void onLoadMore() {
        // After any load-more, empty or failed results no longer switch to the error layout.
        firstPage = false;
        pageIndex++;
        // Example: with pageCount 3, the call that raises pageIndex to 4 shows the end toast once;
        // further calls raise it to 5, 6 and so on with no toast until a real request resets the
        // flag. Before the first result pageCount is 0, so any load-more takes this branch.
        if (pageIndex > pageCount) {
            if (endToastShown) {
                ToastUtil.showToastResWithGravity(getActivity(), R.string.main_load_more_end, Toast.LENGTH_SHORT);
            }
            endToastShown = false;
            keepListRv.loadMoreComplete();
        } else {
            showProcessDialog();
            endToastShown = true;
            presenter.loadOftenBuyAll(pageIndex);
        }
    }

    @OnClick({R.id.keep_list_error_home_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.keep_list_error_home_tv:
                // The static flag is set before the intent goes out, so it is already true when
                // MainActivity starts.
                MainActivity.homeTabRequested = true;
                startActivity(new Intent(getActivity(), MainActivity.class));
                break;
        }
    }

    public void onMessageReceived(String result) {

    }

    @Override
    public void showHookGood(MpHookGoodBean goodBean) {

    }

    @Override
    public void showHotSale(SearchHotSaleBean bean) {

    }

    public void onProductDataLoaded(ProductData productData) {

    }

    @Override
    public void showSearchShop(SearchShopBean bean) {

    }

    @Override
    public void showProductData4Home(ProductData4Home bean) {

    }

    @Override
    public void onResult(ResultData resultData) {
        dismissProcessDialog();
        if (null != resultData && "-2".equals(resultData.getStatusCode())) {
        }
    }

    @Override
    public void showCartAdded(NewCartAddVO cartAddVO) {
        dismissProcessDialog();
        if (cartAddVO != null) {
            AppLogger.logInfo("refreshShopCarNum: " + cartAddVO.getProductsCount());
            UserSession.setUserRole(cartAddVO.getProductsCount());
            if (cartHelper == null) {
                cartHelper = new CartManager(getActivity(), addToCartView, cartIconView);
            }
            // The cart account is fetched again after a successful add, so row quantities match
            // the new cart.
            refreshCart();
        }
    }

    public void onRequestDone() {
    }

    @Override
    public void reload() {
        super.reload();
        // The rows are dropped and paging starts over, so loadData requests the first page again.
        if (ListUtils.getSize(products) > 0) {
            products.clear();
        }
        pageIndex = 1;
        firstPage = true;
        loadData();
    }

    /**
     * Fetches the cart account asynchronously and always caches it. It is pushed to the adapter
     * only when rows exist and the account has quantities; otherwise showProduct applies the
     * cached copy when the next page arrives.
     */
    public void refreshCart() {
        if (cartHelper == null) {
            cartHelper = new CartManager(getActivity(), addToCartView, cartIconView);
        }
        cartHelper.fetchCartAccount(new CartManager.CartAccountListener() {
            @Override
            public void onCartAccountLoaded(CartAccountBean cartAccountBean) {
                cartAccount = cartAccountBean;
                // Reads getCartNumList from the result directly, so it expects a non-null account
                // from CartManager.
                if (ListUtils.getSize(products) > 0 && ListUtils.getSize(cartAccount.getCartNumList()) > 0) {
                    adapter.setCartAccount(cartAccount);
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * ProductListView 的其余回调：这个页面不经 ProductListPresenter 请求这些数据
     */
    @Override
    public void showProductListMore(ResultData<List<ProductData>> data) {
    }

    @Override
    public void showFavProduct(ProductData data) {
    }

    @Override
    public void showProductList(ResultData<List<ProductData>> data) {
    }

    @Override
    public void showEmptyState() {
    }

    @Override
    public void showLoadingEnd() {
    }

    @Override
    public void showLoadingStart() {
    }

    @Override
    public void showPageEnd() {
    }

    @Override
    public void showCount(ResultData data) {
    }
}
