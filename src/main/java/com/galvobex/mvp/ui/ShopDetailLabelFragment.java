/*
 * Shows the products of one shop label in a paged pull-to-refresh list, fetching each page
 * directly from ShopClient instead of through the presenter. loadData, onRefresh and onLoadMore
 * set the refreshing flag and call requestProductList. Its callback replaces or appends to
 * productList, keeps the position cursor the server returns for the next page, and passes the
 * title up to the hosting ShopDetailLabelActivity. It then fetches the cart account so the adapter
 * can draw cart counts. A scroll listener derives a page label and toggles a back-to-top button,
 * and tapping an item's cart action opens NewAddCartActivity.
 */
package com.galvobex.mvp.ui;

import android.content.Intent;
import android.support.annotation.NonNull;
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

import com.zenlavel.android.net.ApiListener;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvobex.R;
import com.galvobex.adapter.BaseProductAdapter3;
import com.galvobex.api.ShopClient;
import com.galvobex.api.vo.NewCartAddVO;
import com.galvobex.bean.CartAccountBean;
import com.galvobex.bean.CartNumBean;
import com.galvobex.bean.MpHookGoodBean;
import com.galvobex.bean.NewHomePageProductBean;
import com.galvobex.bean.NewProductData4ShopLabel;
import com.galvobex.bean.SearchHotSaleBean;
import com.galvobex.bean.SearchShopBean;
import com.galvobex.bean.base.BaseBeanUtils;
import com.galvobex.bean.base.BaseProductBean;
import com.galvobex.bean.base.BaseProductType;
import com.galvobex.bean.base.BaseStatisticsBean;
import com.galvobex.data.ProductData;
import com.galvobex.data.ProductData4Home;
import com.galvobex.data.ResultData;
import com.galvobex.mvp.presenter2.ProductListPresenter;
import com.galvobex.mvp.view.ProductListView;
import com.galvobex.request.PurchaseParams;
import com.galvobex.utils.CartManager;
import com.galvobex.utils.H5UrlUtils;
import com.galvobex.utils.ListUtils;
import com.galvobex.utils.ToastUtil;
import com.galvobex.utils.UserSession;

import java.util.ArrayList;
import java.util.List;

public class ShopDetailLabelFragment extends BaseFragment<ProductListPresenter> implements XRecyclerView.LoadingListener, BaseProductAdapter3.ProductActionListener, ProductListView {
    /**
     * Paging cursor sent with each request; onRefresh resets it to this first-page value, and
     * every successful response replaces it with the server's next position.
     */
    private String pagePosition = "1_0";
    /**
     * Number of items requested per page, also the divisor for the page label in onScrolled.
     */
    private final int pageSize = 10;
    /**
     * True means the next response replaces the list, false means it is appended; each entry point
     * sets it before calling requestProductList.
     */
    private boolean refreshing = true;
    @BindView(R.id.recyclerView)
    XRecyclerView recyclerView;
    private BaseProductAdapter3 productAdapter;
    /**
     * Handed to the adapter in initView and never reassigned; it is only cleared or appended in
     * place, each time followed by notifyDataSetChanged.
     */
    private List<BaseProductBean> productList = new ArrayList<>();
    private LinearLayoutManager layoutManager;
    @BindView(R.id.products_goto_top)
    ImageView gotoTop;
    /**
     * Tracks the button's current state so the in and out animations run only on a change, not on
     * every scroll event.
     */
    private boolean goTopShown = false;
    private Animation goTopInAnim;
    private Animation goTopOutAnim;
    @BindView(R.id.tv_page_number)
    TextView pageNumber;
    @BindView(R.id.ll_empty_view)
    LinearLayout llEmptyView;
    @BindView(R.id.empty_prompt_tv)
    TextView emptyPromptTv;
    private CartManager cartHelper;
    private CartAccountBean cartAccount;
    /**
     * Must be set before loadData runs, because every request passes it to loadLabelProducts.
     */
    private String labelId;
    /**
     * Title from the latest response, empty until the first load; used as the page value in cart
     * statistics.
     */
    private String title = "";

    public void setLabelId(String labelId) {
        this.labelId = labelId;
    }

    @Override
    protected void loadData() {
        showProcessDialog();
        refreshing = true;
        requestProductList();
    }

    @Override
    protected void initView(View view) {
        // Passing this as the listener routes each item's cart action to onProductAction.
        productAdapter = new BaseProductAdapter3(productList, getActivity(), "ShopDetailLabelFragment", this);
        recyclerView.setAdapter(productAdapter);
        layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setPullRefreshEnabled(true);
        recyclerView.setLoadingListener(this);
        recyclerView.setLoadingMoreEnabled(true);
        goTopInAnim = AnimationUtils.loadAnimation(context, R.anim.go_top_in);
        goTopOutAnim = AnimationUtils.loadAnimation(context, R.anim.go_top_out);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (ListUtils.isEmpty(productList)) {
                    return;
                }
                //最后需要显示的item位置
                int lastCompleteItem = layoutManager.findLastVisibleItemPosition();
                // Ceiling of position divided by pageSize: last visible position 25 gives 25/10+1
                // = 3 ("第3页"), 20 gives exactly 2, and position 0 gives page 0.
                int page = lastCompleteItem % pageSize == 0 ? (lastCompleteItem / pageSize) : (lastCompleteItem / pageSize + 1);
                pageNumber.setText("第" + page + "页");
                pageNumber.setVisibility(View.VISIBLE);
                // The button appears once the last visible position passes 11 and hides again when
                // the user scrolls back above it.
                if (lastCompleteItem > 11) {
                    //判断已经显示则不再次进行显示
                    if (!goTopShown) {
                        gotoTop.setVisibility(View.VISIBLE);
                        gotoTop.startAnimation(goTopInAnim);
                        gotoTop.setClickable(true);
                        goTopShown = true;
                    }
                } else {
                    if (goTopShown) {
                        gotoTop.setVisibility(View.GONE);
                        gotoTop.startAnimation(goTopOutAnim);
                        gotoTop.setClickable(false);
                        goTopShown = false;
                    }
                }
            }
        });

        gotoTop.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The tracing and analytics calls wrap the scroll so the click is recorded around
                // the actual jump to the top.
                NBSEventTraceEngine.onClickEventEnter(v, this);
                recyclerView.scrollToPosition(0);
                NBSEventTraceEngine.onClickEventExit();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public void onRefresh() {
        // Load-more is re-enabled here because an earlier empty page or empty cursor may have
        // turned it off.
        refreshing = true;
        pagePosition = "1_0";
        recyclerView.setLoadingMoreEnabled(true);
        requestProductList();
    }

    @Override
    public void onLoadMore() {
        // The stored pagePosition is kept, so the request continues from where the last response
        // ended.
        refreshing = false;
        requestProductList();
    }


    private void requestProductList() {
        showProcessDialog();
        // A new client is built for each request; no client state carries over between pages.
        ShopClient shopClient = new ShopClient();
        shopClient.loadLabelProducts(labelId, pagePosition, pageSize, new ApiListener<NewProductData4ShopLabel>() {
            @Override
            public void onSuccess(@NonNull NewProductData4ShopLabel response) {
                onLabelLoaded(response);
            }

            // Both refresh and load-more responses come through here, and only the refreshing flag
            // tells them apart.
            public void onLabelLoaded(@NonNull NewProductData4ShopLabel response) {
                dismissProcessDialog();
                // Both loading indicators are closed whichever gesture started the request, so
                // neither stays spinning.
                recyclerView.loadMoreComplete();
                recyclerView.refreshComplete();
                title = response.getTitle();
                // The host activity is cast to ShopDetailLabelActivity, so this fragment must be
                // placed in that activity.
                if (getActivity() != null) {
                    ((ShopDetailLabelActivity) getActivity()).setLabelTitle(title);
                }
                // The cursor is stored before the data is checked, so an empty or missing position
                // still ends paging at the check further down.
                pagePosition = response.getPosition();
                List<NewHomePageProductBean> data = response.getProductList();
                if (!ListUtils.isEmpty(data)) {
                    llEmptyView.setVisibility(View.GONE);
                    if (refreshing) {
                        productList.clear();
                    }
                    productList.addAll(BaseBeanUtils.changeOtherBeanToBaseProductBean(data));
                    productAdapter.notifyDataSetChanged();
                } else {
                    // An empty first page clears the list, shows the empty prompt and returns
                    // early, so load-more is left enabled and the cart is not fetched.
                    if (refreshing) {
                        productList.clear();
                        productAdapter.notifyDataSetChanged();
                        emptyPromptTv.setText(R.string.search_has_recommend_msg_no_keyword);
                        llEmptyView.setVisibility(View.VISIBLE);
                        return;
                    }
                }
                // Paging stops when a page comes back empty or has no next position. For example,
                // 4 items with position "" disables load-more after they are added.
                if (ListUtils.isEmpty(data) || TextUtils.isEmpty(pagePosition)) {
                    recyclerView.setLoadingMoreEnabled(false);
                }
                // The cart account is fetched after every response that reaches this point,
                // including an empty load-more page.
                loadCartInfo();
            }

            @Override
            public void onError(String errorCode, String errorMsg, @NonNull Throwable throwable) {
                dismissProcessDialog();
                recyclerView.loadMoreComplete();
                recyclerView.refreshComplete();
                ToastUtil.showToastText(context,errorMsg,Toast.LENGTH_SHORT);
            }
        });
    }


    @Override
    public void onProductAction(BaseProductBean baseProductBean, BaseStatisticsBean baseStatisticsBean, CartNumBean cartNumBean, int itemPosition) {
        // The shared statistics bean is filled with this page's title and the one-based item
        // position before it is sent to the add-cart screen.
        baseStatisticsBean.setPageValue(title);
        baseStatisticsBean.setItemId("I9999");
        baseStatisticsBean.setItemName("加车");
        baseStatisticsBean.setItemPosition(String.valueOf(itemPosition + 1));
        // A static flag in H5UrlUtils is switched on before the add-cart activity opens.
        H5UrlUtils.imEnabled = true;
        Intent addCartIntent = new Intent(context, NewAddCartActivity.class);
        addCartIntent.putExtra("baseProductBean", baseProductBean);
        addCartIntent.putExtra("cartNumBean", cartNumBean);
        addCartIntent.putExtra("position", itemPosition);
        addCartIntent.putExtra("baseStatisticsBean", baseStatisticsBean);
        addCartIntent.putExtra("showAnim", true);
        addCartIntent.putExtra("productType", BaseProductType.normal);
        startActivity(addCartIntent);
        if(getActivity() != null){
            // overridePendingTransition must follow startActivity to apply the slide-in from the
            // bottom to this transition.
            getActivity().overridePendingTransition(R.anim.anim_bottom_in, 0);
        }
    }


    /*加载购物车信息*/
    public void loadCartInfo() {
        // The CartManager is created on first use and reused for every later cart fetch.
        if (cartHelper == null) {
            cartHelper = new CartManager(getActivity(), null, null);
        }
        cartHelper.fetchCartAccount(new CartManager.CartAccountListener() {
            @Override
            public void onCartAccountLoaded(CartAccountBean accountBean) {
                cartAccount = accountBean;
                // The adapter is redrawn whenever there are products, so an empty cart also clears
                // the old counts; otherwise the cart account is stored without updating the list.
                if (ListUtils.getSize(productList) > 0) {
                    productAdapter.updateCartAccount(cartAccount);
                    // Clearing the recycled view pool drops cached item views, so the following
                    // notifyDataSetChanged rebinds every row with the new cart account.
                    recyclerView.getRecycledViewPool().clear();
                    productAdapter.notifyDataSetChanged();
                    // The session's user role is set from the cart account's count, only when the
                    // list has products.
                    UserSession.setUserRole(accountBean.getCount().intValue());
                }
            }
        });
    }

    /**
     * Returns the last loaded label title, or "" before any response has arrived.
     */
    public String getTitle() {
        return title;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shop_detail_label;
    }

    @Override
    protected void initListener() {
    }

    /**
     * These two methods and the ProductListView callbacks below have empty bodies; this page's
     * list changes only through requestProductList and loadCartInfo.
     */
    public void loadMpHookGoods(String productId) {}

    public void searchHotSale(String content) {}

    @Override
    public void showHookGood(MpHookGoodBean mpHookGoodBean) {}

    @Override
    public void showHotSale(SearchHotSaleBean hotSaleData) {}

    @Override
    public void showSearchShop(SearchShopBean searchShopData) {}

    @Override
    public void showProductData4Home(ProductData4Home resultData) {}

    @Override
    public void showProduct(ProductData resultData) {}

    public void onPageAttached() {

    }

    public void onPageDetached() {

    }

    public void showProductData4Home(ResultData resultData) {

    }

    @Override
    public void showProductList(ResultData<List<ProductData>> result) {

    }

    public void showProductLoadError(ResultData<List<ProductData>> result) {

    }

    /**
     * Adding to the cart is handled by the NewAddCartActivity opened in onProductAction, so
     * nothing is done here.
     */
    @Override
    public void showCartAdded(NewCartAddVO data) {

    }

    public void onRequestStart() {

    }

    public void onRequestEnd() {

    }

    @Override
    public void showFavProduct(ProductData productData) {

    }

    public void showProductResult(ResultData data) {

    }

    @Override
    public void showPurchase(PurchaseParams params) {

    }

    public void onProductsResult(ResultData result) {

    }

    @Override
    public void showProductError(String errorCode, String errorMessage, Throwable throwable) {

    }

    @Override
    public void onFailure(Throwable throwable) {

    }

    /**
     * ProductListView 的其余回调：这个页面的列表不经 ProductListPresenter 加载
     */
    @Override
    public void showProductListMore(ResultData<List<ProductData>> data) {
    }

    @Override
    public void showResultData(ResultData data) {
    }

    @Override
    public void showNotice(String msg) {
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
    public void showHintMessage(String msg) {
    }

    @Override
    public void showPageEnd() {
    }

    @Override
    public void showCount(ResultData data) {
    }

    @Override
    public void onResult(ResultData data) {
    }
}
