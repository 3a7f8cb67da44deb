/*
 * Shows one paged list of recommended products for a category or floor, fetched through
 * HomeRecommendPresenter. setParams fixes which request requestData makes, and loadData,
 * onRefresh, onLoadMore and a new login each set the page cursor and the refreshing flag before
 * calling requestData. The presenter answers through the show callbacks, and the four list
 * callbacks all go to refreshList. refreshList replaces or extends baseProductList, advances
 * nextPageId, switches load-more off on the last page and, unless a refresh came back empty,
 * fetches the cart so the adapter can show cart counts. Scrolling updates a page-number label and
 * a go-to-top button, and a product's buy action opens NewAddCartActivity.
 */
package com.galvobex.mvp.ui;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.galvobex.R;
import com.galvobex.adapter.BaseProductAdapter3;
import com.galvobex.api.vo.NewCartAddVO;
import com.galvobex.deeplink.ProductListType;
import com.galvobex.bean.CartAccountBean;
import com.galvobex.bean.CartNumBean;
import com.galvobex.bean.HomeRecommendBean;
import com.galvobex.bean.HomeRecommendListBean;
import com.galvobex.bean.NewHomePageProductBean;
import com.galvobex.bean.ProductBean;
import com.galvobex.bean.ShopRecommendLsitBean;
import com.galvobex.bean.base.BaseBeanUtils;
import com.galvobex.bean.base.BaseProductBean;
import com.galvobex.bean.base.BaseProductType;
import com.galvobex.bean.base.BaseStatisticsBean;
import com.galvobex.data.LoginData;
import com.galvobex.data.ResultData;
import com.galvobex.mvp.presenter2.HomeRecommendPresenter;
import com.galvobex.mvp.view.HomeRecommendView;
import com.galvobex.newhome.api.vo.NewHomeTotalFloorBean;
import com.galvobex.utils.CartManager;
import com.galvobex.utils.H5UrlUtils;
import com.galvobex.utils.ListUtils;
import com.galvobex.utils.ToastUtil;
import com.galvobex.utils.UserSession;

import java.util.ArrayList;
import java.util.List;

public class HomeRecommendLabelFragment extends BaseFragment<HomeRecommendPresenter> implements HomeRecommendView, XRecyclerView.LoadingListener, BaseProductAdapter3.ProductActionListener {
  /**
   * Items per request, sent as a string with each presenter call in requestData and reused to turn
   * the last visible position into a page number.
   */
  private final int pageSize = 10;
  /* 购物车 */
  private CartAccountBean cartAccount;
  /**
   * Created on the first loadCartAccount call and reused by later calls.
   */
  private CartManager cartAccountLoader;
  @BindView(R.id.recyclerView)
  XRecyclerView recyclerView;
  @BindView(R.id.products_goto_top)
  ImageView gotoTop;
  @BindView(R.id.tv_page_number)
  TextView pageNumber;
  @BindView(R.id.ll_empty_view)
  LinearLayout llEmptyView;
  @BindView(R.id.empty_prompt_tv)
  TextView emptyPromptTv;
  /**
   * Set by setParams; requestData and refreshList read these fields to pick the request, the page
   * title and the adapter's source page id.
   */
  private String categoryId;
  private String floorId;
  private ProductListType labelType;
  private String title;
  private LinearLayoutManager layoutManager;
  /* 下一页的ID */
  private String nextPageId = "1";
  private Animation showAnimation, hideAnimation;
  private BaseProductAdapter3 productAdapter;
  /**
   * True while the next response should replace the list (first load, pull-to-refresh, login);
   * onLoadMore sets it false so the response is appended instead.
   */
  private boolean refreshing = true;//正在刷新
  private List<ProductBean> productList = new ArrayList<>();
  /**
   * Handed to the adapter in initView, then only cleared and filled in place before
   * notifyDataSetChanged.
   */
  private List<BaseProductBean> baseProductList = new ArrayList<>();
  HomeRecommendListBean recommendList;
  /**
   * Tracks the button state so the show or hide animation runs once per change instead of on every
   * scroll event.
   */
  private boolean gotoTopShown = false;//是否显示"回到顶部"按钮
  private String floorName = "";
  /**
   * Sent only with the hot-sell request; resetPaging clears it.
   */
  public String sortType;// 筛序正排倒排规则

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_home_recommend_label;
  }

  @Override
  protected boolean isLazyLoad() {//延迟
    return true;
  }

  /**
   * 重新登录成功
   */
  @Override
  public void onLoginDataUpdate(LoginData data) {
    super.onLoginDataUpdate(data);
    // Restarts paging from the first page as a replacing load and reopens load-more, which
    // refreshList may have switched off; unlike resetPaging it keeps sortType and the empty view's
    // visibility.
    nextPageId = "1";
    refreshing = true;
    if (recyclerView != null) {
      recyclerView.setLoadingMoreEnabled(true);
    }
    requestData();
  }

  @Override
  protected void initPresenter() {
    presenter = new HomeRecommendPresenter(this, getActivity());
  }

  @Override
  protected void initView(View parent) {
    productList = new ArrayList<>();
    // The adapter is given baseProductList itself, the list that refreshList later clears and
    // fills.
    productAdapter = new BaseProductAdapter3(baseProductList, getActivity(), "HomeRecommendLabelFragment", this);
    recyclerView.setAdapter(productAdapter);
    layoutManager = new LinearLayoutManager(getActivity());
    recyclerView.setLayoutManager(layoutManager);
    recyclerView.setPullRefreshEnabled(true);
    recyclerView.setLoadingListener(this);
    recyclerView.setLoadingMoreEnabled(true);
    // Loaded once here and reused for every show and hide of the go-to-top button.
    showAnimation = AnimationUtils.loadAnimation(context, R.anim.go_top_in);
    hideAnimation = AnimationUtils.loadAnimation(context, R.anim.go_top_out);
    recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

      @Override
      public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
      }

      @Override
      public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // No page label or button change while nothing is listed.
        if (ListUtils.isEmpty(baseProductList))
          return;
        int i = layoutManager.findLastVisibleItemPosition();
        // Rounds the position up to a page of pageSize items: position 25 gives 25 % 10 = 5, so 25
        // / 10 + 1 = page 3, while position 20 gives exactly page 2.
        int pageNum = i % pageSize == 0 ? i / pageSize : i / pageSize + 1;
        pageNumber.setText("第" + pageNum + "页");
        pageNumber.setVisibility(View.VISIBLE);
        // The button appears once the last visible position passes 11 (pageSize + 1), which is
        // already page 2, and hides again when scrolling back above that.
        if (i > pageSize + 1) {
          if (!gotoTopShown) {
            gotoTop.setVisibility(View.VISIBLE);
            gotoTop.startAnimation(showAnimation);
            gotoTop.setClickable(true);
            gotoTopShown = true;
          }
        } else {
          if (gotoTopShown) {
            gotoTop.setVisibility(View.GONE);
            gotoTop.startAnimation(hideAnimation);
            gotoTop.setClickable(false);
            gotoTopShown = false;
          }
        }
      }
    });
    gotoTop.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        recyclerView.scrollToPosition(0);
      }
    });
  }

  /**
   * Must be called before the first load: a null labelType makes requestData ask for shop
   * recommendations instead of a label list.
   */
  public void setParams(String categoryId, String floorId, ProductListType labelType, String title, String sortType) {
    this.categoryId = categoryId;
    this.floorId = floorId;
    this.labelType = labelType;
    this.title = title;
    this.sortType = sortType;
  }

  @Override
  protected void loadData() {
    // Runs on the fragment's lazy first load; the dialog is dismissed by the list callbacks and by
    // the error callbacks that show a toast.
    showProcessDialog();
    refreshing = true;
    requestData();
  }

  /**
   * 请求分页数据
   */
  public void requestData() {
    // Each label type maps to its own presenter call, and label types not listed here send no
    // request. New arrivals and the shop list also pass the user id, only hot-sell passes
    // sortType, and promotionList sends a fixed "6" before the category and floor ids.
    if (labelType != null) {
      switch (labelType) {
        case homeNewArrivals:
          presenter.loadNewGoodsOnSale(categoryId, floorId, UserSession.getUserId(), nextPageId, pageSize + "");
          break;
        case homeHotSell:
          presenter.loadRecommendList(categoryId, floorId, nextPageId, pageSize + "", sortType);
          break;
        case homeSellOut:
          presenter.loadRecommendPage(categoryId, floorId, nextPageId, pageSize + "");
          break;
        case promotionList:
          presenter.loadZoneList(nextPageId, pageSize + "", "6", categoryId, floorId);
          break;
      }
    }else{
      presenter.loadShopRecommend(categoryId, UserSession.getUserId(), nextPageId+"", pageSize+"");
    }
  }

  /**
   * 加载购物车信息
   *
   */
  public void loadCartAccount() {
    if (cartAccountLoader == null) {
      cartAccountLoader = new CartManager(getActivity(), null, null);
    }
    cartAccountLoader.fetchCartAccount(new CartManager.CartAccountListener() {
      @Override
      public void onCartAccountLoaded(CartAccountBean cartAccountBean) {
        HomeRecommendLabelFragment.this.cartAccount = cartAccountBean;
        // The cart is pushed into the adapter whenever the product list is non-empty, so an empty
        // cart also clears the old counts.
        if (ListUtils.size(baseProductList) > 0) {
          productAdapter.updateCartAccount(HomeRecommendLabelFragment.this.cartAccount);
          productAdapter.notifyDataSetChanged();
          // The cart's count is passed to UserSession.setUserRole, but only when products are
          // listed.
          UserSession.setUserRole(cartAccountBean.getCount());
        }
      }
    });
  }

  @Override
  public void showRecommendList(HomeRecommendListBean recommend) {
    dismissProcessDialog();

    // showRecommendListEnd, showRecommendListMore and showRecommendListPage do the same: store the
    // response and redraw through refreshList.
    recommendList = recommend;
    refreshList();
  }

  /**
   * 刷新数据
   *
   */
  private void refreshList() {
    // The title falls back to the floor name only when setParams gave no title; the host activity
    // must then be a HomeRecommendLabelActivity or the cast throws.
    floorName = recommendList.getFloorName();
    if (getActivity() != null && TextUtils.isEmpty(title)) {
      ((HomeRecommendLabelActivity) getActivity()).setPageTitle(recommendList.getFloorName());
    }
    // Label lists report their title as the source page, the shop list its category id.
    if (productAdapter != null) {
      if (labelType != null) {
        productAdapter.setSourcePageId(title);
      } else {
        productAdapter.setSourcePageId(categoryId);
      }
    }
    // Both spinners are stopped whichever gesture started the request.
    recyclerView.loadMoreComplete();
    recyclerView.refreshComplete();
    // Products come from getList, or from getResult when that is empty, and the cursor likewise
    // falls back from getNextPageId to getNextPage.
    nextPageId = recommendList.getNextPageId();
    List<ProductBean> products = new ArrayList<>();
    List<NewHomePageProductBean> nProduct = recommendList.getList();
    if (ListUtils.isEmpty(nProduct)) {
      nProduct = recommendList.getResult();
    }
    if (TextUtils.isEmpty(nextPageId))
      nextPageId = recommendList.getNextPage();
    // An empty response on a replacing load clears any old rows and shows the empty prompt, then
    // returns before load-more is disabled and before the cart is fetched. An empty response while
    // appending keeps the current rows and falls through.
    if (ListUtils.isEmpty(nProduct)) {
      if (refreshing) {
        if (!ListUtils.isEmpty(baseProductList)) {
          productList.clear();
          baseProductList.clear();
          productAdapter.notifyDataSetChanged();
        }
        emptyPromptTv.setText(getString(R.string.search_has_recommend_msg_no_keyword));
        llEmptyView.setVisibility(View.VISIBLE);
        pageNumber.setVisibility(View.GONE);
        return;
      }
    } else {
      // A replacing load drops the old rows before the new page is appended.
      if (refreshing) {
        productList.clear();
        baseProductList.clear();
      }
      for (NewHomePageProductBean bean : nProduct) {
      }
      productList.addAll(products);
      // Converts the same source list that nProduct was taken from.
      if (!ListUtils.isEmpty(recommendList.getList())) {
        baseProductList.addAll(BaseBeanUtils.changeOtherBeanToBaseProductBean(recommendList.getList()));
      } else {
        baseProductList.addAll(BaseBeanUtils.changeOtherBeanToBaseProductBean(recommendList.getResult()));
      }
      // On the last page, meaning an empty cursor or hasNextPage false, a ProductBean with id 9000
      // is appended to productList.
      if (ListUtils.isEmpty(nProduct) || TextUtils.isEmpty(nextPageId) || !recommendList.isHasNextPage()) {
        ProductBean productBean = new ProductBean();
        productBean.setId(9000);
        productList.add(productBean);
      }
      productAdapter.notifyDataSetChanged();
      pageNumber.setVisibility(View.VISIBLE);
    }
    // Load-more is switched off on the last page. resetPaging and a new login turn it back on.
    if (ListUtils.isEmpty(nProduct) || TextUtils.isEmpty(nextPageId) || !recommendList.isHasNextPage())
      recyclerView.setLoadingMoreEnabled(false);

    // The cart is fetched after each non-empty redraw so the adapter's cart counts cover the newly
    // added rows.
    loadCartAccount();
  }

  @Override
  public void showRecommendError(String code, String msg, Throwable e) {
  }

  @Override
  public void showRecommendListEnd(HomeRecommendListBean recommendList) {
    dismissProcessDialog();

    this.recommendList = recommendList;
    refreshList();
  }

  @Override
  public void showRecommendDeleteError(String code, String msg, Throwable e) {
  }

  @Override
  public void showRecommendHideError(String code, String msg, Throwable e) {
  }

  @Override
  public void showRecommendOtherError(String code, String msg, Throwable e) {
    // Other, save, load and check errors all stop the dialog and both spinners and show the server
    // message as a short toast; the paging state is left as it was, so the next attempt asks for
    // the same page.
    dismissProcessDialog();

    recyclerView.loadMoreComplete();
    recyclerView.refreshComplete();
    ToastUtil.showToastText(context, msg, Toast.LENGTH_SHORT);
  }

  @Override
  public void showRecommendListMore(HomeRecommendListBean recommendList) {
    dismissProcessDialog();

    this.recommendList = recommendList;
    refreshList();
  }

  @Override
  public void showRecommendSaveError(String code, String msg, Throwable e) {
    dismissProcessDialog();
    recyclerView.loadMoreComplete();
    recyclerView.refreshComplete();
    ToastUtil.showToastText(context, msg, Toast.LENGTH_SHORT);
  }

  @Override
  public void showRecommendLoadError(String code, String msg, Throwable e) {
    dismissProcessDialog();
    recyclerView.loadMoreComplete();
    recyclerView.refreshComplete();
    ToastUtil.showToastText(context, msg, Toast.LENGTH_SHORT);
  }

  @Override
  public void showRecommendListPage(HomeRecommendListBean recommendList) {
    dismissProcessDialog();

    this.recommendList = recommendList;
    refreshList();
  }

  @Override
  public void showRecommendCheckError(String code, String msg, Throwable e) {
    dismissProcessDialog();
    recyclerView.loadMoreComplete();
    recyclerView.refreshComplete();
    ToastUtil.showToastText(context, msg, Toast.LENGTH_SHORT);
  }

  @Override
  public void onFailure(Throwable throwable) {
  }

  @Override
  public void onResult(ResultData resultData) {
  }

  @Override
  public void showMessage(String s) {
  }

  @Override
  public void showRecommend(HomeRecommendBean recommend) {
  }

  @Override
  public void showShopRecommend(ShopRecommendLsitBean shopRecommendList) {
  }

  @Override
  public void showCartAdded(NewCartAddVO result) {
  }

  @Override
  public void showHomeFloor(NewHomeTotalFloorBean homeBean) {

  }

  @Override
  public void onRefresh() {
    // Pull-to-refresh resets to the first page and then reloads.
    resetPaging();
    requestData();
  }

  public void resetPaging() {
    // Hides the empty prompt, marks the next response as replacing, restarts the cursor at "1" and
    // drops the sort order before load-more is reopened.
    llEmptyView.setVisibility(View.GONE);
    refreshing = true;
    nextPageId = "1";
    sortType = null;
    recyclerView.setLoadingMoreEnabled(true);
  }

  @Override
  public void onLoadMore() {
    // Keeps nextPageId from the last response so the request continues where the list ended, and
    // marks the result for appending.
    refreshing = false;
    requestData();
  }

  @Override
  public void onProductAction(BaseProductBean productBean, BaseStatisticsBean statisticsBean,
                              CartNumBean cartNumBean, int position) {
      //产品模块点击购买按钮，加入购物车弹框，埋点使用
      statisticsBean.setPageValue(categoryId);
      statisticsBean.setItemId("I9999");
      statisticsBean.setItemName("加车");
      // The position is reported 1-based: adapter position 3 is sent as "4".
      statisticsBean.setItemPosition(position + 1 + "");
      H5UrlUtils.imEnabled =true;
      // The product, its cart count, position, statistics and product type go to
      // NewAddCartActivity as extras, with showAnim set true.
      Intent addToCartIntent = new Intent(context, NewAddCartActivity.class);
      addToCartIntent.putExtra("baseProductBean", productBean);
      addToCartIntent.putExtra("cartNumBean", cartNumBean);
      addToCartIntent.putExtra("position", position);
      addToCartIntent.putExtra("baseStatisticsBean", statisticsBean);
      addToCartIntent.putExtra("showAnim", true);
      addToCartIntent.putExtra("productType", BaseProductType.normal);
      startActivity(addToCartIntent);
    if (getActivity() != null) {
      // Called right after startActivity so the new screen slides in from the bottom with no exit
      // animation for this one; skipped when the fragment is detached.
      getActivity().overridePendingTransition(R.anim.anim_bottom_in, 0);
    }

  }

}
