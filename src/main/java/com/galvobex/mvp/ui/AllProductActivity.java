/*
 * Shows a paged product list with price or default sorting, a factory filter drawer, a banner grid
 * and add-to-cart actions. Each product query goes through the presenter's loadProducts using the
 * shared sortType, factoryFilter and pageIndex, and results return through the AllProductView
 * callbacks such as showProducts, onFailure and showBanner. The refreshing flag decides whether a
 * result replaces the list or is appended: first-page requests set it, while onLoadMore clears it
 * and advances pageIndex. Cart and purchase actions store clickedPosition or vendorId before
 * calling the presenter, so the matching callback can read that value.
 */
package com.galvobex.mvp.ui;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.xiaoneng.o.g;

import com.zenlavel.android.common.Strings;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.galvobex.R;
import com.galvobex.adapter.AdImgAdapter;
import com.galvobex.adapter.ProductsAdapter;
import com.galvobex.adapter.base.BaseRecyclerAdapter;
import com.galvobex.adapter.base.BaseViewHolder;
import com.galvobex.bean.AdImgBean;
import com.galvobex.bean.AddShopCartBean;
import com.galvobex.bean.CategoryBean;
import com.galvobex.bean.ProductBean;
import com.galvobex.data.AdImgData;
import com.galvobex.data.LoginData;
import com.galvobex.data.ProductData;
import com.galvobex.data.ResultData;
import com.galvobex.db.Search;
import com.galvobex.mvp.presenter.AllProductPresenter;
import com.galvobex.mvp.view.AllProductView;
import com.galvobex.request.PurchaseParams;
import com.galvobex.bean.CartNumBean;
import com.galvobex.bean.base.BaseProductBean;
import com.galvobex.bean.base.BaseStatisticsBean;
import com.galvobex.utils.UserSession;
import com.galvobex.utils.AppConfig;
import com.galvobex.utils.AppLogger;
import com.galvobex.utils.UrlRouter;
import com.galvobex.utils.ToastUtil;
import com.galvobex.widget.HeaderRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class AllProductActivity extends BaseFragmentActivity<AllProductPresenter> implements
    ProductsAdapter.ProductActionListener, AllProductView, XRecyclerView.LoadingListener {

  @BindView(R.id.ly_search_filter_shop)
  LinearLayout filterShop;

  @BindView(R.id.tv_search_filter_shop)
  TextView tv_filterFactory;

  @BindView(R.id.products_lv)
  HeaderRecyclerView productsLv;

  @BindView(R.id.ly_operate)
  LinearLayout ly_operate;

  @BindView(R.id.price_sort_iv)
  ImageView priceSortIv;

  @BindView(R.id.default_sort_txt)
  TextView defaultSortTxt;

  @BindView(R.id.product_view)
  LinearLayout productView;

  @BindView(R.id.product_empty_view)
  View productEmptyView;

  @BindView(R.id.product_number)
  TextView productNumber;

  @BindView(R.id.seek_keyword_et)
  EditText seekKeywordEt;

  @BindView(R.id.drawer_layout)
  DrawerLayout drawer_layout;

  @BindView(R.id.recyclerview_banner)
  RecyclerView bannerRecyclerView;

  @BindView(R.id.product_service)
  ImageView productService;

  @BindView(R.id.tv_page_number)
  TextView pageNumber;

  /**
   * Passed unchanged to loadProducts; onClick sets it to "default", "asc" or "desc".
   */
  private String sortType = "default";
  /**
   * Direction that the next price-sort click flips; it starts true, so the first price click sorts
   * "desc".
   */
  private boolean ascending = true;
  /**
   * An empty string means no factory filter; toggleFactoryFilter sets or clears it.
   */
  private String factoryFilter = "";
  /**
   * Given to productsAdapter at creation; showProducts edits this same list in place and then
   * notifies the adapter.
   */
  private List<ProductBean> products = new ArrayList<>();
  /**
   * pageIndex is the 1-based page last requested; pageCount comes from the latest product result
   * and limits both load-more and the page indicator.
   */
  private int pageIndex = 1, pageCount;
  /**
   * readIntentExtras overwrites this default, and loadBanner receives the result.
   */
  private String stationCode = "000000";
  private SelectFactoryFragment factoryFragment;
  private AdImgAdapter adImgAdapter;
  private ProductsAdapter productsAdapter;
  /**
   * Only read in onAddCartSuccess, whose divider margins it resets when non-null.
   */
  private ProductsAdapter.ProductViewHolder selectedHolder;
  /**
   * refreshing is true when the next product result must replace the list rather than extend it;
   * loadMoreEndShown says whether reaching the last page should still show the end toast.
   */
  private boolean refreshing = true, loadMoreEndShown = true;
  // True while a load-more page request is out, so only its failure moves pageIndex back.
  private boolean loadingMore;
  private int productCount;
  /**
   * -1 means no cart update is pending; onCartClick sets it and onCartUpdated consumes it.
   */
  private int clickedPosition = -1;
  /**
   * Kept between onVendorSelected and openApplyWay so the apply screen gets the vendor that was
   * chosen.
   */
  private String vendorId = "";
  private LinearLayoutManager layoutManager;

  @Override
  protected int getContentLayoutId() {
    return R.layout.all_product_layout;
  }

  @Override
  protected void initPresenter() {
    presenter = new AllProductPresenter(this, this);
  }

  @Override
  protected void readIntentExtras() {
    super.readIntentExtras();
    // getStringExtra returns null when the extra is missing, so the default is replaced even then.
    stationCode = getIntent().getStringExtra("station_code");
  }

  @Override
  protected void initData() {
    // Requests the page in pageIndex with the current filter and sort, and the banner for
    // stationCode; callers reset refreshing and pageIndex first when they want page 1.
    showProgress();
    presenter.loadProducts("all", factoryFilter, "8353", "", sortType, "", pageIndex, "", "");
    presenter.loadBanner(stationCode);
  }

  @Override
  protected void initViews() {
    factoryFragment = (SelectFactoryFragment) getSupportFragmentManager().findFragmentById(R.id.fg_right_menu);
    factoryFragment.setDrawerLayout(drawer_layout);
    factoryFragment.setFromAllProducts(true);
    Search mSearch = new Search("", "", "", "", "", "");
    CategoryBean category = new CategoryBean("", "");
    factoryFragment.setCategory(category);
    factoryFragment.setSearch(mSearch);
    layoutManager = new LinearLayoutManager(this);
    productsLv.setLayoutManager(layoutManager);
    // Only load-more is enabled, so onRefresh is never driven by pulling the list.
    productsLv.setPullRefreshEnabled(false);
    productsLv.setLoadingListener(this);
    productsLv.setLoadingMoreEnabled(true);
    productsAdapter = new ProductsAdapter(this, products, AllProductActivity.this);
    productsAdapter.setCartEnabled(true);
    productsLv.setAdapter(productsAdapter);
    // productView becomes a header row of the list, which is why cart updates notify one position
    // past the product index.
    productsLv.setHeaderView(productView);
    seekKeywordEt.setHint("药品名/拼音缩写/批准文号/厂家");
    updateCartBadge(UserSession.getCartCount());
    productsLv.addOnScrollListener(new RecyclerView.OnScrollListener() {
      @Override
      public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
      }

      @Override
      public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // Turns the first visible row into a 1-based page number. If pageSize were 20: row 0 gives
        // 0/20+1 = 1, row 20 gives 20/20 = 1, and row 25 gives 25/20+1 = 2. An exact multiple
        // above zero stays on the earlier page.
        int firstItem = layoutManager.findFirstVisibleItemPosition();
        int page;
        if(firstItem % AppConfig.pageSize == 0 && firstItem > 0){
          page = firstItem / AppConfig.pageSize;
        }else{
          page = firstItem / AppConfig.pageSize + 1;
        }
        // Clamps the page to pageCount, so a page past the last one still reads as, for example,
        // "5/5".
        pageNumber.setText((page >= pageCount? pageCount : page)+"/"+pageCount);
      }
    });
  }

  @Override
  public void onRefresh() {

  }

  public void onLoadComplete() {

  }

  public void onStationChanged(String stationCode) {

  }

  @Override
  protected boolean isHeaderEnabled() {
    return true;
  }

  @Override
  public void onResume() {
    super.onResume();
  }

  @Override
  public void onPause() {
    super.onPause();
  }

  @Override
  public void onUserLogin(LoginData loginData) {
    super.onUserLogin(loginData);
    // Logging in starts over from page 1 with a list replacement, so prices or stock tied to the
    // user are reloaded.
    refreshing = true;
    pageIndex = 1;
    initData();
  }

  @Override
  public void onLoadMore() {
    // Results of this request are appended. pageIndex moves ahead before the request, and
    // onFailure moves it back.
    refreshing = false;
    pageIndex = pageIndex + 1;
    // Past the last page no request is made. The end toast shows once, then stays quiet until a
    // later successful load-more sets loadMoreEndShown back to true.
    if (pageIndex > pageCount) {
      if (loadMoreEndShown) {
        ToastUtil.show(this, R.string.main_load_more_end, Toast.LENGTH_SHORT);
      }
      // Ends the list's loading-more state even though no request was sent.
      productsLv.loadMoreComplete();
      loadMoreEndShown = false;
    } else {
      loadMoreEndShown = true;
      loadingMore = true;
      showProgress();
      presenter.loadProducts("all", factoryFilter, "8353", "", sortType, "", pageIndex, "", "");
    }
  }

  public void onRetry() {

  }

  @Override
  public void onFailure(Throwable e) {
    hideProgress();
    productsLv.loadMoreComplete();
    // The pageIndex > 1 check keeps a failed request from leaving pageIndex below 1.
    if (loadingMore && pageIndex > 1) {
      pageIndex = pageIndex - 1;
    }
    loadingMore = false;
  }

  @Override
  public void onResult(ResultData result) {
    // Status "-2" goes to checkLoginState; every other status is shown as a message.
    if (result.getStatusCode().equals("-2")) {
      checkLoginState();
    } else {
      onResultMessage(result);
    }
  }

  public String getSortType() {
    return sortType;
  }

  @Override
  public void showProducts(ProductData data) {
    hideProgress();
    //加载更多结束
    productsLv.loadMoreComplete();
    loadingMore = false;
    // pageCount is taken from every result, so later load-more checks use the newest total.
    pageCount = data.getPageCount();
    // On a replacing load the old rows are cleared before anything else. An empty first page hides
    // the list and page indicator and returns early, so the add below does not run.
    if (refreshing) {
      products.clear();
      if (data.getShopProducts().size() < 1) {
        //暂无数据
        productEmptyView.setVisibility(View.VISIBLE);
        productsLv.setVisibility(View.GONE);
        pageNumber.setVisibility(View.GONE);
        return;
      }else {
        // The service button appears only when the result carries a non-empty id; that id is
        // captured for the click handler.
        if(data != null && !Strings.isNullOrEmpty(data.getZy_xiaoneng_id())) {
          final String xiaonengId = data.getZy_xiaoneng_id();
          productService.setVisibility(View.VISIBLE);
          productService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              g.b().a(AllProductActivity.this, xiaonengId, "", null);
            }
          });
        }
      }
    }
    productEmptyView.setVisibility(View.GONE);
    productsLv.setVisibility(View.VISIBLE);
    pageNumber.setVisibility(View.VISIBLE);
    // Shows the page just received, for example "2/7" after the second load.
    pageNumber.setText(pageIndex+"/"+pageCount);
    products.addAll(data.getShopProducts());
    productsAdapter.notifyDataSetChanged();
  }

  @Override
  public void onProductsLoaded(ProductData productData) {

  }

  @Override
  public void onAddCartSuccess(AddShopCartBean bean) {
    hideProgress();
    if (bean != null) {
      AppLogger.info("refreshShopCarNum: " + bean.getTotalCount());
      // Stores the new cart total from the server. onAddCartSuccess itself does not redraw the
      // badge here.
      UserSession.saveCartCount(bean.getTotalCount());
      // A non-null normal-product cart entry chooses the alternative success message over the
      // plain one.
      if(bean.getNewNormalProductShoppingCart()!=null){
        Toast.makeText(appContext, R.string.product_add_shopcart_success_out_tejia, Toast.LENGTH_SHORT).show();
      }else{
        Toast.makeText(appContext, R.string.product_add_shopcart_success, Toast.LENGTH_SHORT).show();
      }
      if (selectedHolder != null) {
        android.widget.LinearLayout.LayoutParams params = new android.widget.LinearLayout.LayoutParams(selectedHolder.line.getLayoutParams());
        params.setMargins(0, 0, 0, 0);
        selectedHolder.line.setLayoutParams(params);
      }
    }
  }

  @Override
  public void showErrorMessage(String message) {
    hideProgress();
    ToastUtil.show(appContext, message == null ? " " : message, Toast.LENGTH_SHORT);
  }

  @Override
  public void showEmptyView() {
    hideProgress();
    // The empty view replaces the list only for a replacing load; an empty load-more result leaves
    // the rows already shown.
    if (refreshing) {
      productEmptyView.setVisibility(View.VISIBLE);
      productsLv.setVisibility(View.GONE);
    }
  }

  public void onResultMessage(ResultData resultData) {
    if (resultData.getStatusCode().equals("0")) {
      ToastUtil.show(appContext, resultData.getMessage(), Toast.LENGTH_SHORT);
    } else {
      ToastUtil.show(appContext, resultData.getMessage(), Toast.LENGTH_SHORT);
    }
  }

  @Override
  public void onCartUpdated(String message, int number) {
    hideProgress();
    ToastUtil.show(appContext, message == null ? " " : message, Toast.LENGTH_SHORT);
    if (clickedPosition != -1) {
      // The adapter receives "position=number", for example "3=5" for row 3 with 5 in the cart. It
      // is then notified one row later to allow for the header, and the pending position is
      // cleared.
      productsAdapter.updateCartCount(clickedPosition + "=" + number);
      productsAdapter.notifyItemChanged(clickedPosition + 1);
      clickedPosition = -1;
    }
  }

  @Override
  public void showBanner(AdImgData adImgData) {
    // Without banners the grid is hidden, ly_operate is shown and the header height is set to 35.
    if (adImgData.getBanner().size() == 0) {
      bannerRecyclerView.setVisibility(View.GONE);
      ly_operate.setVisibility(View.VISIBLE);
      productsAdapter.setHeaderHeight(true, 35);
    } else {
      // The grid has two columns, so one or two banners fill one row (80) and three or more take
      // two rows (160). Three banners, for example, give 160.
      float height = adImgData.getBanner().size() <= 2 ? 80f : 160f;
      productsAdapter.setHeaderHeight(true, height);
      adImgAdapter = new AdImgAdapter(this, adImgData.getBanner(), false);
      GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
      bannerRecyclerView.setLayoutManager(gridLayoutManager);
      bannerRecyclerView.setAdapter(adImgAdapter);
      adImgAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<AdImgBean>() {
        @Override
        public void onItemClick(BaseViewHolder viewHolder, AdImgBean data, int position) {
          // Each banner's schema string is passed to UrlRouter.jump, which decides where the tap
          // leads.
          String scheme = data.getSchema();
          UrlRouter.jump(AllProductActivity.this, scheme);
        }
      });
    }
  }

  @Override
  public void showBannerError(Throwable e) {
    hideProgress();
    bannerRecyclerView.setVisibility(View.GONE);
    ly_operate.setVisibility(View.VISIBLE);
    productsAdapter.setHeaderHeight(true, 35);
  }

  @Override
  public void onCartClick(int number, ProductBean product, CartNumBean cartNum, ImageView imageView, int position, boolean isCartClick) {
    showProgress();
    // Saved for onCartUpdated, which needs the row index after the presenter replies.
    clickedPosition = position;
    presenter.addToCart(number, product, product.getShortName());
  }

  @Override
  public void onProductSelected(ProductBean product) {
    // Sends the product's vendor and SPU code to the presenter, which checks how the product can
    // be bought.
    presenter.checkPurchaseWay(product.getVendorId(), product.getSpuCode());
  }

  @Override
  public void onVendorSelected(String vendorId) {
    showProgress();
    // Kept for openApplyWay, which runs after requestPurchaseParams returns.
    this.vendorId = vendorId;
    presenter.requestPurchaseParams(vendorId);
  }

  @Override
  public void openApplyWay(PurchaseParams params) {
    hideProgress();
    Intent intent = new Intent(AllProductActivity.this, SelectApplyWayActivity.class);
    intent.putExtra("vendor_id", vendorId);
    intent.putExtra("purchase_params", params);
    startActivity(intent);
    // Cleared after launch so a later openApplyWay does not reuse this vendor.
    vendorId = "";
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

  @Override
  public void showToast(String msg) {
    hideProgress();
    ToastUtil.show(this, msg, Toast.LENGTH_SHORT);
  }

  @Override
  public void onCountUpdate(Integer count) {
    super.onCountUpdate(count);
    updateCartBadge(count);
  }

  @Override
  public void onApplySuccess() {
    super.onApplySuccess();
    // After a successful application the list is reloaded from page 1 and replaced.
    refreshing = true;
    pageIndex = 1;
    initData();
  }

  @Override
  protected boolean isAppStateObserved() {
    return true;
  }

  protected boolean hasBackButton() {
    return true;
  }

  private void updateCartBadge(int count) {
    productCount = count;
    // Counts above 9999 show "9999+", for example 12000. Zero or less hides the badge.
    if (productCount > 0) {
      productNumber.setVisibility(View.VISIBLE);
      productNumber.setText(productCount > 9999 ? "9999+" : productCount + "");
    } else {
      productNumber.setVisibility(View.GONE);
    }
  }

  public void toggleFactoryFilter(String factory) {
    // Choosing the factory that is already active clears the filter and restores the plain icon;
    // any other factory becomes the only filter. Both cases reload from page 1.
    if (factory.equals(factoryFilter)) {
      tv_filterFactory.setTextColor(getResources().getColor(R.color.deduction_code));
      Drawable drawable = getResources().getDrawable(R.drawable.icon_filter_shop);
      tv_filterFactory.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);//画在右边
      tv_filterFactory.setCompoundDrawablePadding(4);
      factoryFilter = "";
    } else {
      tv_filterFactory.setTextColor(getResources().getColor(R.color.main_status_bar_end_color));
      Drawable drawable = getResources().getDrawable(R.drawable.selected_factory);
      tv_filterFactory.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);//画在右边
      tv_filterFactory.setCompoundDrawablePadding(4);
      factoryFilter = factory;
    }
    requestFirstPage();
  }

  /**
   * Shared restart for sort and filter changes. The list is replaced with page 1 using the current
   * sortType and factoryFilter.
   */
  private void requestFirstPage() {
    refreshing = true;
    pageIndex = 1;
    showProgress();
    presenter.loadProducts("all", factoryFilter, "8353", "", sortType, "", pageIndex, "", "");
  }

  @OnClick({R.id.seek_result_back_iv, R.id.seek_keyword_et, R.id.cart_iv, R.id.price_sort, R.id.default_sort, R.id.ly_search_filter_shop})
  public void onClick(View view) {
    Intent intent;
    switch (view.getId()) {
      case R.id.seek_result_back_iv://返回
        Intent data = new Intent();
        // Returns the current keyword to the caller as the result before closing.
        data.putExtra("search_text", seekKeywordEt.getText().toString());
        setResult(RESULT_OK, data);
        finish();
        break;
      case R.id.seek_keyword_et://关键字输入
        intent = new Intent(this, SearchActivity.class);
        intent.putExtra("search_text", seekKeywordEt.getText().toString());
        // Passes the keyword and a marker naming this screen as the source.
        intent.putExtra("all_goto_search", "AllProductActivity");
        startActivity(intent);
        break;
      case R.id.cart_iv://购物车
        intent = new Intent(this, MainActivity.class);
        // The static flag is set before the start, so MainActivity can read it and open its cart
        // tab.
        MainActivity.cartTabRequested = true;
        startActivity(intent);
        break;
      case R.id.price_sort:
        // Flips between "desc" and "asc" and updates the arrow icon. The direction is read before
        // it is flipped, so from the start the order is desc, asc, desc.
        if (ascending) {
          sortType = "desc";
          priceSortIv.setImageResource(R.drawable.price_down);
        } else {
          sortType = "asc";
          priceSortIv.setImageResource(R.drawable.price_up);
        }
        ascending = !ascending;
        defaultSortTxt.setTextColor(getResources().getColor(R.color.t16_color));
        requestFirstPage();
        break;
      case R.id.default_sort:
        // Setting ascending to false makes the next price click sort "asc".
        ascending = false;
        sortType = "default";
        defaultSortTxt.setTextColor(getResources().getColor(R.color.t15_color));
        priceSortIv.setImageResource(R.drawable.price_default);
        requestFirstPage();
        break;
      case R.id.ly_search_filter_shop:
        drawer_layout.openDrawer(Gravity.END, true);
        // The drawer receives the active factory id before loading, so it can mark that factory as
        // selected.
        factoryFragment.setSelectedFactoryIds(factoryFilter);
        factoryFragment.onLazyLoad();
        break;
    }
  }
}
