/*
 * Shows the logged-in user's list of regularly bought products in a paged XRecyclerView and acts
 * as the view for AllProductPresenter, which calls back into the show and on methods here.
 * initViews either wires the list and adapter or sends a logged-out user to login and finishes;
 * loadData then requests page pageIndex, and showProducts appends each page to the shared products
 * list or shows the error layout when the first page is empty. onLoadMore advances the page until
 * it passes pageCount and then switches loading off. Cart and purchase actions are two-step:
 * onCartClick stores the row in editingPosition for onCartUpdated, and onVendorSelected stores
 * vendorId for openApplyWay, each cleared once used.
 */
package com.galvobex.mvp.ui;

import android.content.Intent;
import android.graphics.Paint;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.galvobex.R;
import com.galvobex.adapter.ProductsAdapter;
import com.galvobex.tracking.EventTracker;
import com.galvobex.bean.AddShopCartBean;
import com.galvobex.bean.CartNumBean;
import com.galvobex.bean.base.BaseProductBean;
import com.galvobex.bean.base.BaseStatisticsBean;
import com.galvobex.bean.ProductBean;
import com.galvobex.data.AdImgData;
import com.galvobex.data.ProductData;
import com.galvobex.data.ResultData;
import com.galvobex.mvp.presenter.AllProductPresenter;
import com.galvobex.mvp.view.AllProductView;
import com.galvobex.request.PurchaseParams;
import com.galvobex.utils.UserSession;
import com.galvobex.utils.ListUtils;
import com.galvobex.utils.AppLogger;
import com.galvobex.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class KeepListActivity extends BaseActivity<AllProductPresenter> implements XRecyclerView.LoadingListener, ProductsAdapter.ProductActionListener, AllProductView {
    @BindView(R.id.cart_iv)
    ImageView cartIv;
    @BindView(R.id.errorBtn)
    TextView errorBtn;
    @BindView(R.id.errorMsg)
    TextView errorMsg;
    @BindView(R.id.mainView)
    View mainView;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.title_back)
    ImageView titleBack;
    @BindView(R.id.titleView)
    RelativeLayout titleView;

    @BindView(R.id.seek_result_back_iv)
    ImageView seekResultBackIv;
    @BindView(R.id.seek_keyword_et)
    EditText seekKeywordEt;
    @BindView(R.id.product_number)
    TextView productNumber;
    @BindView(R.id.keep_list_rv)
    XRecyclerView keepListRv;
    @BindView(R.id.keep_list_error_describe_tv)
    TextView keepListErrorDescribeTv;
    @BindView(R.id.keep_list_error_home_tv)
    TextView keepListErrorHomeTv;
    @BindView(R.id.keep_list_error_layout)
    LinearLayout keepListErrorLayout;
    /**
     * The same list instance is handed to the adapter, so appending here and calling
     * notifyDataSetChanged is how new pages reach the screen.
     */
    private List<ProductBean> products = new ArrayList<>();
    private ProductsAdapter adapter;
    /**
     * Keeps the end-of-list toast to one showing until a real page load re-arms it.
     */
    private boolean showLoadEndTip = true;
    private boolean isFirstPage = true;     //true第一页，false不是第一页
    /**
     * One-based page number passed to loadProducts; onLoadMore advances it before checking it
     * against pageCount.
     */
    private int pageIndex = 1;
    private String vendorId = "";
    /**
     * -1 means no cart update is pending for any row.
     */
    private int editingPosition = -1;
    /**
     * Stays 0 until a page arrives, so a load-more before any data sees page 2 > 0 and stops at
     * once.
     */
    private int pageCount;

    @Override
    protected boolean needsUserDObserver() {
        return true;
    }

    @Override
    public void onMessageCode(int count) {
        super.onMessageCode(count);
        // Keeps the cart badge in step with the count delivered to the base class.
        updateProductNumber(count);
    }

    protected boolean supportsReload() {
        return true;
    }

    /**
     * Reloads the current pageIndex rather than page 1, after emptying the shared list.
     */
    public void onReload() {
        if (ListUtils.size(products) > 0) {
            products.clear();
        }
        loadData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.keep_list;
    }

    @Override
    protected void initPresenter() {
        presenter = new AllProductPresenter(this, this);
    }

    @Override
    protected void loadData() {
        // A logged-out user gets no request; initViews has already sent them to login.
        if (UserSession.isLogin()) {
            showProcessDialog();
            presenter.loadProducts(pageIndex);
        }
    }

    @Override
    protected void initViews() {
        if (UserSession.isLogin()) {
            seekResultBackIv.setVisibility(View.GONE);
            seekKeywordEt.setText("");
            // setFlags replaces the paint's flags with just the underline flag.
            keepListErrorHomeTv.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
            keepListErrorDescribeTv.setText("抱歉，暂无常购商品");
            keepListRv.setLayoutManager(new LinearLayoutManager(this));
            // Pull-to-refresh is off, so the empty onRefresh is never relied on; only load-more
            // paging is active.
            keepListRv.setPullRefreshEnabled(false);
            keepListRv.setLoadingListener(this);
            keepListRv.setLoadingMoreEnabled(true);
            adapter = new ProductsAdapter(this, products, this);
            adapter.setSourcePage("KeepListActivity");
            keepListRv.setAdapter(adapter);
            updateProductNumber(UserSession.getCartNum());
        } else {
            // The static flag keeps a second login screen from opening; the activity finishes in
            // both cases.
            if (!LoginActivity.isShowing) {
                startActivity(new Intent(this, LoginActivity.class));
            }
            finish();
        }
    }

    @Override
    protected String getHeaderTitle() {
        return "常购清单";
    }

    @Override
    protected boolean hasHeader() {
        return true;
    }

    @Override
    public void showProducts(ProductData productData) {
        dismissProcessDialog();
        // Only load-more requests show the footer spinner, so only they need it ended.
        if (!isFirstPage) {
            keepListRv.loadMoreComplete();
        }
        // For a non-null response getShopProducts() must be non-null, since its size is read here.
        if (isFirstPage && (productData == null || productData.getShopProducts().size() < 1)) {
            keepListErrorLayout.setVisibility(View.VISIBLE);
            keepListRv.setVisibility(View.GONE);
        } else if (productData != null) {
            pageCount = productData.getPageCount();
            products.addAll(productData.getShopProducts());
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showBanner(AdImgData adImgData) {

    }

    @Override
    public void showBannerError(Throwable e) {

    }

    @Override
    public void onFailure(Throwable e) {
        dismissProcessDialog();
        if (isFirstPage) {
            keepListErrorLayout.setVisibility(View.VISIBLE);
            keepListRv.setVisibility(View.GONE);
        } else {
            keepListRv.loadMoreComplete();
        }
    }

    @Override
    public void onResult(ResultData resultData) {
        dismissProcessDialog();
        // A status code of "-2" is routed to checkLoginState; any other code is shown as a
        // message.
        if (resultData.getStatusCode().equals("-2")) {
            checkLoginState();
        } else {
            onResultMessage(resultData);
        }
    }

    /**
     * 常购列表加购动画的终点：本页的购物车图标
     */
    public ImageView getCartIconView() {
        return cartIv;
    }

    @OnClick({R.id.cart_iv, R.id.keep_list_error_home_tv, R.id.seek_keyword_et})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cart_iv:
                Intent intent = new Intent(this, MainActivity.class);
                // The static flag is set before starting MainActivity so it can open on the cart
                // tab when it reads the flag.
                MainActivity.cartTabRequested = true;
                startActivity(intent);
                EventTracker.onEvent(getString(R.string.productresult_yc_clickcart));
                break;
            case R.id.keep_list_error_home_tv:
                MainActivity.homeTabRequested = true;
                startActivity(new Intent(this, MainActivity.class));
                break;
            case R.id.seek_keyword_et:
                startActivity(new Intent(this, SearchActivity.class));
                break;
            // No click listener for errorBtn is bound in this class's binder, so this case runs
            // only if one is set elsewhere.
            case R.id.errorBtn:
                onReload();
                break;
        }
    }

    /**
     * The position is remembered so onCartUpdated can refresh that row.
     */
    @Override
    public void onCartClick(int vendorType, ProductBean bean, CartNumBean cartNum, ImageView imageView, int position, boolean isCartClick) {
        showProcessDialog();
        // Remembered so onCartUpdated knows which row to refresh once the presenter answers.
        editingPosition = position;
        presenter.addToCart(vendorType, bean, bean.getProductName());
    }

    public void removeFromKeep(ProductBean bean) {
        presenter.removeKeepProduct(bean.getVendorId(), bean.getSpuCode());
    }

    /**
     * 确认申请渠道后提交申请，结果交给 onResult
     */
    @Override
    public void onProductSelected(ProductBean bean) {
        presenter.checkPurchaseWay(bean.getVendorId(), bean.getSpuCode());
    }

    @Override
    public void onPromotionClick() {
    }

    @Override
    public void onProductStatistics(BaseProductBean productBean, BaseStatisticsBean statisticsBean, CartNumBean cartNum, int position) {
    }

    @Override
    public void onItemAttached() {
    }

    @Override
    public void onItemDetached() {
    }


    public void onMessage(String message) {

    }

    @Override
    public void onVendorSelected(String vendorId) {
        showProcessDialog();
        // Kept until openApplyWay puts it into the intent and resets it to "".
        this.vendorId = vendorId;
        presenter.requestPurchaseParams(vendorId);
    }

    @Override
    public void openApplyWay(PurchaseParams params) {
        dismissProcessDialog();
        Intent appointIntent = new Intent(this, SelectApplyWayActivity.class);
        appointIntent.putExtra("vendor_id", vendorId);
        appointIntent.putExtra("purchase_params", params);
        startActivity(appointIntent);
        vendorId = "";
    }

    @Override
    public void showErrorMessage(String errorMsg) {
        dismissProcessDialog();
        ToastUtil.showMessage(this, errorMsg, Toast.LENGTH_SHORT);
    }

    @Override
    public void onRefresh() {
    }

    @Override
    public void onLoadMore() {
        isFirstPage = false;
        pageIndex = pageIndex + 1;
        if (pageIndex > pageCount) {

            if (showLoadEndTip) {
                ToastUtil.showMessageRes(this, R.string.main_load_more_end, Toast.LENGTH_SHORT);
            }
            showLoadEndTip = false;

            keepListRv.setLoadingMoreEnabled(false);
            keepListRv.loadMoreComplete();
        } else {
            showProcessDialog();
            // A real load re-arms the end tip for the next time the end is reached.
            showLoadEndTip = true;
            presenter.loadProducts(pageIndex);
        }
    }

    @Override
    public void onProductsLoaded(ProductData data) {

    }

    @Override
    public void onAddCartSuccess(AddShopCartBean data) {
        dismissProcessDialog();
        if (null != data) {
            AppLogger.debug("refreshShopCarNum: " + data.getTotalCount());
            // The session keeps the total returned by the server, which initViews reads later to
            // seed the badge.
            UserSession.setCartNum(data.getTotalCount());
            // A response carrying getNewNormalProductShoppingCart gets its own success message.
            if (null != data.getNewNormalProductShoppingCart()) {
                Toast.makeText(appContext, R.string.product_add_shopcart_success_out_tejia, Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(appContext, R.string.product_add_shopcart_success, Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void showToast(String errorMsg) {
        dismissProcessDialog();
        // A null message is replaced by a single space.
        ToastUtil.showMessage(appContext, errorMsg == null ? " " : errorMsg, Toast.LENGTH_SHORT);
    }

    @Override
    public void onCartUpdated(String productName, int productCount) {
        dismissProcessDialog();
        ToastUtil.showMessage(appContext, productName == null ? " " : productName, Toast.LENGTH_SHORT);
        if (editingPosition != -1) {
            // 列表带有头部，所以刷新位置加一
            adapter.updateCartCount(editingPosition + "=" + productCount);
            adapter.notifyItemChanged(editingPosition + 1);
            editingPosition = -1;
        }
    }

    @Override
    public void showEmptyView() {

    }

    public void onResultMessage(ResultData resultData) {

        // Both status branches show the server message the same way.
        if (resultData.getStatusCode().equals("0")) {
            ToastUtil.showMessage(appContext, resultData.getMessage(), Toast.LENGTH_SHORT);
        } else {
            ToastUtil.showMessage(appContext, resultData.getMessage(), Toast.LENGTH_SHORT);
        }
    }

    private void updateProductNumber(int productNumberCount) {
        if (productNumberCount > 0) {
            productNumber.setVisibility(View.VISIBLE);
            // Counts above 9999 show as "9999+": 12000 gives "9999+", 42 gives "42"; zero or
            // negative hides the badge.
            productNumber.setText((productNumberCount > 9999 ? "9999+" : productNumberCount) + "");
        } else {
            productNumber.setVisibility(View.GONE);
        }
    }
}
