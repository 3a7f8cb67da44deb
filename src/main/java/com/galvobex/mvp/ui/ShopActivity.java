/*
 * Shows one shop's product list with a header, search, price sorting, two alternative list modes
 * and add-to-cart, and hands all loading to ShopPresenter, which reports back through the ShopView
 * callbacks. readIntentExtras sets shopId, shareId, promotion and isMeeting. initViews builds the
 * recycler view and its header rows, and loadData or the two option sorts then request a page.
 * showShop and onProductsLoaded add each page to the shared products list that ProductsAdapter
 * draws from. The fields nowPage, sortMode, queryAll and firstLoad carry state between requests,
 * so every reload first resets nowPage to 1 and then picks the presenter call that matches
 * sortMode.
 */
package com.galvobex.mvp.ui;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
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
import com.galvobex.api.ApiConfig;
import com.galvobex.adapter.ProductsAdapter;
import com.galvobex.bean.AddShopCartBean;
import com.galvobex.bean.CartNumBean;
import com.galvobex.bean.HomeBannerBean;
import com.galvobex.bean.ProductBean;
import com.galvobex.bean.ProductPromotionBean;
import com.galvobex.bean.ReductionInfoBean;
import com.galvobex.bean.ShopCertificatesBean;
import com.galvobex.bean.ShopInfoBean;
import com.galvobex.bean.ShopMainRequestBean;
import com.galvobex.bean.WxShareBean;
import com.galvobex.bean.base.BaseProductBean;
import com.galvobex.bean.base.BaseStatisticsBean;
import com.galvobex.data.DiscountProductData;
import com.galvobex.data.LoginData;
import com.galvobex.data.ResultData;
import com.galvobex.data.ShopData;
import com.galvobex.data.ShopSpecialData;
import com.galvobex.tracking.EventTracker;
import com.galvobex.manager.MeetingHeader;
import com.galvobex.mvp.presenter2.ShopPresenter;
import com.galvobex.mvp.view.ShopView;
import com.galvobex.request.PurchaseParams;
import com.galvobex.service.MeetingListService;
import com.galvobex.utils.UserSession;
import com.galvobex.utils.AppConfig;
import com.galvobex.utils.ScreenUtils;
import com.galvobex.utils.DialogHelper;
import com.galvobex.utils.ListUtils;
import com.galvobex.utils.AppLogger;
import com.galvobex.utils.StringUtils;
import com.galvobex.utils.ToastUtil;
import com.galvobex.widget.ShopSwitchCardView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Acts as the listener for its own list, header, adapter and switch-card events, so clicks and
 * paging all go back into the same few fields and loading methods.
 */
public class ShopActivity extends BaseActivity<ShopPresenter> implements View.OnClickListener, XRecyclerView.LoadingListener,
        ProductsAdapter.ProductActionListener, MeetingHeader.OnMeetingClickListener,
        ShopView, ShopSwitchCardView.OnSwitchCardClickListener
{
    @BindView(R.id.activity_title)
    TextView activityTitle;
    @BindView(R.id.enterprise_qualification_name)
    TextView enterpriseQualificationName;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.title_layout)
    LinearLayout titleLayout;
    /**
     * Values for sortMode: onLoadMore, onLoginData and onReloginSuccess use them to pick which
     * presenter call fetches the next page.
     */
    private static final int MODE_DEFAULT = 0;
    private static final int MODE_ASC = 1;
    private static final int MODE_DESC = 2;

    private static final int MODE_LIMIT = 3;

    /**
     * 价格排序方式
     */
    private String priceSeq = "default"; //asc 升序 , desc 降序
    /**
     * 搜索关键字
     */
    private String keyword = "";
    /**
     * 当前页数
     */
    private int nowPage = 1;
    /**
     * Sent as the queryAll field of the request; onLoadMore sets it to "no" for later pages, and a
     * keyboard search sets it back to "yes".
     */
    private String queryAll = "yes";
    /**
     * loadData sets this back to MODE_DEFAULT, and each option sort sets it to its own mode, so
     * paging keeps using whichever request ran last.
     */
    private int sortMode = MODE_DEFAULT;

    /**
     * Becomes true after the first page-one showShop, so later page-one results clear the list
     * instead of running the one-time header setup again.
     */
    private boolean hasLoaded = false;
    /**
     * Holds the latest shop response; the scroll listener reads its page count to draw the
     * "page/total" label, and does nothing while this is null.
     */
    private ShopData shopData = null;
    /**
     * The adapter is built on this same list, so it is cleared or added to in place and then
     * followed by a notify call, never replaced.
     */
    private List<ProductBean> products = new ArrayList<>();
    private List<ShopCertificatesBean> shopCertificates = null;
    private List<HomeBannerBean> shopBanners = null;
    private ShopInfoBean shopInfo = null;
    /**
     * 店铺页面的请求数据
     */
    private ShopMainRequestBean shopMainRequest;

    private ProductsAdapter productsAdapter;

    /**
     * 购物车数量角标
     */
    private void setShopCarNum(int shopCarNum) {
        // Any count above 9999 is shown as "9999+" (for example 12000 becomes "9999+"), and a
        // count of zero or less hides the badge.
        AppLogger.debug("setShopCarNum: " + shopCarNum);
        this.shopCarNum = shopCarNum;
        if (this.shopCarNum > 0) {
            productNumber.setVisibility(View.VISIBLE);
            productNumber.setText((this.shopCarNum > 9999 ? "9999+" : shopCarNum) + "");
        } else {
            productNumber.setVisibility(View.GONE);
        }
    }

    @Override
    public void onAddShopCartSuccess(AddShopCartBean data) {
        // Stores the new cart total in UserSession, so setShopCarNum can pick it up later when the
        // views are initialised.
        dismissProcessDialog();
        if (data != null) {
            AppLogger.debug("refreshShopCarNum: " + data.getTotalCount());
            UserSession.setCartCount(data.getTotalCount());
            //如果从普通专区加入的是特价药
            if (data.getNewNormalProductShoppingCart() != null) {
                Toast.makeText(appContext, R.string.product_add_shopcart_success_out_tejia, Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(appContext, R.string.product_add_shopcart_success, Toast.LENGTH_SHORT).show();
            }

            // Only runs when a product view holder has been kept; it changes the icon and sets all
            // four margins of its line view to zero.
            if (cartViewHolder != null) {
                cartViewHolder.cartIv.setImageResource(R.drawable.menu_jhd_on);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        cartViewHolder.line.getLayoutParams());
                layoutParams.setMargins(0, 0, 0, 0);
                cartViewHolder.line.setLayoutParams(layoutParams);
            }
        }
    }

    @Override
    public void showShopResult(ResultData resultData) {
        ToastUtil.show(appContext, resultData.getMessage(), Toast.LENGTH_SHORT);
    }

    @Override
    public void onProductsLoaded(ShopSpecialData data, int page) {
        dismissProcessDialog();
        if (page == 1) {
            products.clear();
            productXRecyclerView.setLoadingMoreEnabled(true);
        }

        if (data != null) {
            //特价药
            if (ListUtils.size(data.getData()) != 0) {
                products.addAll(data.getData());
            } else {
                productXRecyclerView.setLoadingMoreEnabled(false);
            }
        } else {
            productXRecyclerView.setLoadingMoreEnabled(false);
        }
        // Once showShop has cleared firstLoad, the adapter is put in special mode for these
        // results.
        if (firstLoad) {
            productsAdapter.setSpecialMode(false);
        } else {
            productsAdapter.setSpecialMode(true);

        }
        productsAdapter.notifyDataSetChanged();

        // On page one, jumps to adapter position 4 so that a reload starts from a fixed point near
        // the top of the list rather than where the old list was scrolled.
        if (page == 1) {
            productXRecyclerView.scrollToPosition(4);
        }
        productXRecyclerView.loadMoreComplete();
    }

    @Override
    public void showReduction(ReductionInfoBean reductionInfoBean) {
        // Only shown for a promotion page; the totals from the reduction response are passed into
        // the promotion, which builds the header's current description from them.
        if (promotion != null) {
            meetingHeader.setCurrentDes(promotion.getCurrentDes(reductionInfoBean.getTotalCount(), reductionInfoBean.getTotalPrice()));
        }
    }

    /**
     * Mirrors the cart badge count last passed to setShopCarNum.
     */
    private int shopCarNum;
    private String shopId;
    /**
     * Set only from a type 6 link, where the promotionId parameter is used as the share code; when
     * it is set, loadData goes through loadShopPair instead of the normal shop request.
     */
    private String shareId;

    /**
     * The promotion passed in by the caller. When it is present, the sort controls and the share
     * button are hidden, and the reduction total is loaded as well.
     */
    private ProductPromotionBean promotion;

    private ProductsAdapter.ProductViewHolder cartViewHolder;

    @BindView(R.id.back_n)
    ImageView back;
    @BindView(R.id.function_n)
    ImageView function;
    @BindView(R.id.title_activity_des)
    TextView activityDes;
    @BindView(R.id.product_listview)
    XRecyclerView productXRecyclerView;

    @BindView(R.id.product_number)
    TextView productNumber;

    @BindView(R.id.tv_page_number)
    TextView pageNumber;

    @BindView(R.id.switch_card_view)
    LinearLayout filterSwitchCard;

    @BindView(R.id.search_btn)
    TextView searchBtn;

    @BindView(R.id.sort_1)
    LinearLayout sort1;
    @BindView(R.id.sort_2)
    LinearLayout sort2;
    @BindView(R.id.product_sort_1)
    TextView productSort1;
    @BindView(R.id.product_sort_2)
    TextView productSort2;
    private TextView headerProductSort1;
    private TextView headerProductSort2;
    private LinearLayout headerSort1;
    private LinearLayout headerSort2;

    @BindView(R.id.fail_layout)
    LinearLayout failLayout;

    @BindView(R.id.fail_img)
    ImageView tipImg;
    @BindView(R.id.tip_txt1)
    TextView tipTxt1;
    @BindView(R.id.tip_txt2)
    TextView tipTxt2;
    @BindView(R.id.function_share)
    ImageView functionShare;
    @BindView(R.id.shop_switch_cart_view)
    ShopSwitchCardView shopSwitchCardView;
    private ShopSwitchCardView headerSwitchCardView;

    @BindView(R.id.shop_filtrate_layout)
    LinearLayout shopFiltrateLayout;
    @BindView(R.id.empty_tv)
    TextView emptyView;

    private View intelligenceView;
    private TextView qualificationName;
    private TextView qualificationEnter;

    private MeetingHeader meetingHeader;
    private LinearLayoutManager layoutManager;

    private View sortTitleView;
    private LinearLayout defaultSortLayout;
    private LinearLayout priceSortLayout;
    private ImageView priceSortIcon;
    private TextView defaultSortText;
    private TextView headerActivityDes;

    @BindView(R.id.ntalkerLayout)
    TextView ntalkerLayout;

    /**
     * True when MeetingListService's meeting list contains this shop; it controls the switch cards
     * and makes the first shop result go to the second option sort.
     */
    private boolean isMeeting;
    /**
     * True until showShop has handled its first result; showShop and onProductsLoaded use it to
     * choose the adapter's special mode.
     */
    private boolean firstLoad = true;

    @Override
    protected int getLayoutId() {
        return R.layout.shop_main_layout;
    }

    @Override
    protected boolean hasHeader() {
        return true;
    }

    protected boolean isSwipeBackEnabled() {
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        EventTracker.onPageStart(getClass().getName());
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The event carries the shop id both as its name and as the "enterpriseId" value.
        HashMap<String, String> map = new HashMap<>();
        map.put("enterpriseId", shopId);
        EventTracker.onPageEvent(shopId, map);
    }

    /**
     * After a login, reloads page one using the same request as the current sortMode, so the list
     * keeps the sort the user picked.
     */
    @Override
    public void onLoginData(LoginData loginData) {
        super.onLoginData(loginData);
        showProcessDialog();
        nowPage = 1;
        switch (sortMode) {
            case MODE_DEFAULT:
                loadData();
                break;

            case MODE_ASC:
                presenter.loadFirstOptionProducts(nowPage, shopId);
                break;

            case MODE_DESC:
                presenter.loadSecondOptionProducts(nowPage, shopId);
                break;
        }
    }

    /**
     * Does the same page-one reload as onLoginData, but without calling the base login handler.
     */
    public void onReloginSuccess() {
        showProcessDialog();
        nowPage = 1;
        switch (sortMode) {
            case MODE_DEFAULT:
                loadData();
                break;

            case MODE_ASC:
                presenter.loadFirstOptionProducts(nowPage, shopId);
                break;

            case MODE_DESC:
                presenter.loadSecondOptionProducts(nowPage, shopId);
                break;
        }
    }

    @Override
    public void onMessageCode(final int totalCount) {
        super.onMessageCode(totalCount);
        // The total from the base class message handler is also used to refresh the cart badge.
        setShopCarNum(totalCount);
    }

    @Override
    protected boolean needsUserDObserver() {
        return true;
    }

    @Override
    protected boolean needsLoginObserver() {
        return true;
    }

    @Override
    protected void readIntentExtras() {
        super.readIntentExtras();
        Intent intent = getIntent();
        // Normal launch path: the shop id and an optional search keyword come from intent extras.
        shopId = intent.getStringExtra("enterpriseId_id");

        keyword = intent.getStringExtra("keyword_data");
        // If there is no shop id in the extras, the id is read from the query string of the
        // launching data link instead.
        if (shopId == null || shopId.equals("")) {
            shopId = StringUtils.getQueryParameter("shopId", intent.getData().getQuery());
            // 分享口令的商品（type 6）：promotionId 是口令
            if ("6".equals(StringUtils.getQueryParameter("type", intent.getData().getQuery()))) {
                shareId = StringUtils.getQueryParameter("promotionId", intent.getData().getQuery());
            }
        }

        // The promotion is read from the intent on every launch, whether the shop id came from the
        // extras or from the link.
        promotion = (ProductPromotionBean) intent.getSerializableExtra("activity");

        if (!TextUtils.isEmpty(shopId)) {
            // isMeeting stays false when the shop id is empty or when the meeting list has not
            // been filled.
            if (MeetingListService.meetingList != null) {
                isMeeting = MeetingListService.meetingList.contains(shopId);
            }
        }
    }

    @Override
    protected void initViews() {
        // Because && binds tighter than ||, the list is set up when either the shop id is not
        // blank or a share code is present.
        if (shopId != null && !"".equals(shopId.trim()) || shareId != null) {
            // A null keyword is turned into "" here, so loadData never sends null as the keyword.
            if (StringUtils.isNotEmpty(keyword)) {
                searchBtn.setText(keyword);
            } else {
                keyword = "";
            }

            setShopCarNum(UserSession.getCartCount());
            shopMainRequest = new ShopMainRequestBean();

            if (promotion != null) {
                searchBtn.setVisibility(View.INVISIBLE);
                functionShare.setVisibility(View.INVISIBLE);
            }

            // Sets up keyboard search on the search field.
            initSearchBox();

            layoutManager = new LinearLayoutManager(this);
            productXRecyclerView.setLayoutManager(layoutManager);
            productXRecyclerView.setLoadingListener(this);
            productXRecyclerView.setArrowImageView(R.drawable.pull_to_refresh_iconfont_downgrey);
            // XRecyclerView is given the adapter while load-more is off and switches it on
            // afterwards; pull-to-refresh stays off, so onRefresh is not reached by pulling the
            // list.
            productXRecyclerView.setLoadingMoreEnabled(false);
            productsAdapter = new ProductsAdapter(this, products, this);
            productXRecyclerView.setAdapter(productsAdapter);
            productXRecyclerView.setLoadingMoreEnabled(true);
            productXRecyclerView.setPullRefreshEnabled(false);

            productXRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // Works out the page from the first visible item. For example, with a page
                    // size of 20, item 40 gives page 2 (an exact multiple counts as the end of the
                    // earlier page), item 41 gives 41/20+1 = 3, and item 0 gives page 1.
                    int lastVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                    int page;
                    if (lastVisibleItemPosition % AppConfig.pageSize == 0 && lastVisibleItemPosition > 0) {
                        page = lastVisibleItemPosition / AppConfig.pageSize;
                    } else {
                        page = (lastVisibleItemPosition / AppConfig.pageSize) + 1;
                    }

                    if (shopData != null) {
                        // The page is capped at the shop's page count, because the header rows
                        // shift positions and can push the result one page too far.
                        pageNumber.setText((page >= shopData.getPageCount() ?
                                shopData.getPageCount() : page) +
                                "/" + shopData.getPageCount());
                    }
                }
            });
            // Four header views are added in this order: qualification row, meeting banner, spacer
            // and sort bar. onAddToCartResult and the scroll jumps use position offsets that
            // depend on this order.
            addIntelligenceHeader(productXRecyclerView);
            addMeetingHeader(productXRecyclerView);
            addFiltrateHeader(productXRecyclerView);

            // Both headers stay hidden until showShop receives a shop result.
            sortTitleView.setVisibility(View.GONE);
            intelligenceView.setVisibility(View.GONE);

            setupGoToTop(productXRecyclerView);
        }

        // The sticky switch card always gets the listener, but it stays hidden for shops that are
        // not meeting shops.
        shopSwitchCardView.setOnSwitchCardClickListener(this);

        if (!isMeeting) {
            filterSwitchCard.setVisibility(View.GONE);
        }

        failLayout.setVisibility(View.GONE);
        // Sets the badge again here, because the setup block above is skipped when there is
        // neither a shop id nor a share code.
        setShopCarNum(UserSession.getCartCount());
    }

    private void initSearchBox() {
        // Only the search action is handled: it reads the keyword, hides the soft keyboard and
        // loads page one; returning false for other actions lets the system handle them.
        searchBtn.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    queryAll = "yes";
                    keyword = searchBtn.getText().toString();
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    nowPage = 1;
                    loadData();
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    protected void initPresenter() {
        presenter = new ShopPresenter(this, this);
    }

    private int pendingPosition = -1;

    @Override
    public void onCartClick(final int quantity, final ProductBean product, CartNumBean cartNum, ImageView imageView, final int position, boolean isCartClick) {
        showProcessDialog();
        pendingPosition = position;
        presenter.addToCart(quantity, product, product.getShortName());
    }

    @Override
    public void onProductSelected(ProductBean productBean) {
        // The presenter answers through showPurchase or one of the message callbacks.
        presenter.checkPurchaseWay(productBean.getVendorId(), productBean.getSpuCode());
    }

    @Override
    public void onItemDetached() {
        // When rows leave the screen, the sticky filter bar is shown once the first fully visible
        // item is at position 3 or later, which keeps sorting reachable after the inline sort bar
        // header has scrolled away.
        int position = layoutManager.findFirstCompletelyVisibleItemPosition();
        AppLogger.info("onItemDetachedFromWindow: 3" + "\t" + position);

        if (position >= 3) {
            shopFiltrateLayout.setVisibility(View.VISIBLE);

            // On a promotion page the default and price sort buttons of the sticky bar are hidden,
            // the same as in the header sort bar.
            if (promotion != null) {
                shopFiltrateLayout.findViewById(R.id.default_sort).setVisibility(View.GONE);
                shopFiltrateLayout.findViewById(R.id.price_sort).setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onItemAttached() {
        // Hides the sticky bar again when scrolling back to position 3 or earlier; at exactly 3,
        // whichever of the two events comes last decides.
        int position = layoutManager.findFirstCompletelyVisibleItemPosition();
        if (position <= 3) {
            shopFiltrateLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void showShopHint(String message) {
        DialogHelper.showDialog(this, message, null);
    }

    @Override
    public void onPromotionClick() {
    }

    @Override
    public void onProductStatistics(BaseProductBean productBean, BaseStatisticsBean statisticsBean, CartNumBean cartNum, int position) {
    }

    @Override
    public void showDiscountProduct(DiscountProductData data) {
    }

    private String pendingVendorId = "";

    @Override
    public void onVendorSelected(String vendorId) {
        showProcessDialog();
        pendingVendorId = vendorId;
        presenter.loadShopById(vendorId);
    }

    @Override
    public void showShopWarning(String message) {
        dismissProcessDialog();
        ToastUtil.show(this, message, Toast.LENGTH_SHORT);
    }

    @Override
    public void showPurchase(PurchaseParams purchaseParams) {
        dismissProcessDialog();
        Intent intent = new Intent(this, SelectApplyWayActivity.class);
        intent.putExtra("vendor_id", pendingVendorId);
        intent.putExtra("purchase_params", purchaseParams);
        startActivity(intent);
        pendingVendorId = "";
    }

    @Override
    public void showShopTip(String message) {
        dismissProcessDialog();
        // A null message is replaced by a single space, because a toast needs some text.
        Toast.makeText(this, message == null ? " " : message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onAddToCartResult(String msg, int cartCount) {
        dismissProcessDialog();
        ToastUtil.show(appContext, msg == null ? " " : msg, Toast.LENGTH_SHORT);
        // The adapter receives "position=count", for example "3=12". Row 3 is then refreshed at
        // adapter position 8, because the offset of 5 skips the header rows that come before the
        // products.
        if (pendingPosition != -1) {
            productsAdapter.updateCartCount(pendingPosition + "=" + cartCount);
            productsAdapter.notifyItemChanged(pendingPosition + 5);
            pendingPosition = -1;
        }
    }

    @Override
    public void showShop(ShopData shopData) {
        dismissProcessDialog();
        if (shopData != null) {
            this.shopData = shopData;
            sortTitleView.setVisibility(View.VISIBLE);
            intelligenceView.setVisibility(View.VISIBLE);
            if (this.shopData.getShopProducts() != null) {
                pageNumber.setVisibility(View.VISIBLE);
                pageNumber.setText(this.nowPage + "/" + this.shopData.getPageCount());
                // The list is cleared here only after the first load, since onRefresh already
                // clears it and the first load starts with an empty list.
                if (nowPage == 1 && hasLoaded) {
                    products.clear();
                    productXRecyclerView.setLoadingMoreEnabled(true);
                }

                // For a meeting shop, the first result is not shown. Instead, the sort controls
                // are reset and the second option sort is requested, and its results come in
                // through onProductsLoaded.
                if (firstLoad && isMeeting) {
                    resetSortState();
                    sortBySecondOption();
                } else {
                    products.addAll(this.shopData.getShopProducts());
                }
                // This is set from firstLoad before firstLoad is cleared, so the first result uses
                // normal mode and later results use special mode.
                productsAdapter.setSpecialMode(!firstLoad);
                firstLoad = false;
                // The empty view is shown only when page one has no products; a later page with no
                // products leaves it hidden.
                emptyView.setVisibility(nowPage == 1 && this.shopData.getShopProducts().size()
                        == 0 ? View.VISIBLE : View.GONE);
            } else {
                pageNumber.setVisibility(View.GONE);
            }
            productsAdapter.notifyDataSetChanged();
            // One-time setup on the first page-one result: share button, certificates, banners,
            // shop info, chat entry and the click listeners that need this data.
            if (nowPage == 1 && !hasLoaded) { //**首次加載**
                //活动详情不显示转发按钮
                if (promotion == null) {
                    functionShare.setVisibility(View.VISIBLE);
                }

                shopCertificates = this.shopData.getShopDocList();
                hasLoaded = true;
                meetingHeader.setBanners(shopData.getBanner());
                productXRecyclerView.refreshComplete();

                shopBanners = shopData.getBanner();
                shopInfo = shopData.getShopInfo();

                if (shopData.getShopInfo() != null) {
                    qualificationName.setText(shopData.getShopInfo().getShopName());
                    // The chat entry is shown only when the shop info has a non-empty xiaoneng id;
                    // onClick checks the same condition again before opening it.
                    if (!Strings.isNullOrEmpty(shopInfo.getXiaoneng_id())) {
                        ntalkerLayout.setVisibility(View.VISIBLE);
                        ntalkerLayout.setOnClickListener(this);
                    }
                }

                bindCertificateClick();
            } else {
                // Any other result, whether a later page or a later page-one reload, only ends the
                // load-more state.
                productXRecyclerView.loadMoreComplete();
            }
            // For example, with 5 pages in total, load-more is turned off once page 5 has been
            // shown.
            if (nowPage >= this.shopData.getPageCount()) {
                productXRecyclerView.setLoadingMoreEnabled(false);
            }
            failLayout.setVisibility(View.GONE);

            if (nowPage == 1) {
                shopFiltrateLayout.setVisibility(View.GONE);
            }
        }

        // This runs even when shopData is null, so a failed page-one load still jumps back to the
        // fixed start position.
        if (nowPage == 1) {
            productXRecyclerView.scrollToPosition(4);
        }
    }

    @Override
    public void showShopNotice(String msg) {
        dismissProcessDialog();
        failLayout.setVisibility(View.VISIBLE);
        tipImg.setImageResource(R.drawable.invalid_product_img);
        // When there is no message, the fallback text that says the shop does not exist is shown,
        // together with a short no-data toast.
        tipTxt1.setText(msg != null ? msg : "该店铺不存在");
        tipTxt2.setText("");
        Toast.makeText(this, msg == null ? "无数据" : msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFailure(Throwable throwable) {
        dismissProcessDialog();
        failLayout.setVisibility(View.VISIBLE);
        tipImg.setImageResource(R.drawable.network_exception_bg);
        tipTxt1.setText("网络连接失败");
        tipTxt2.setText("请连接");
    }

    @Override
    public void onResult(ResultData resultData) {
        dismissProcessDialog();
        // A "-2" status code triggers the base login check, and that check can lead back to
        // onLoginData.
        if (resultData.getStatusCode().equals("-2")) {
            checkLoginState();
        }
    }

    @Override
    protected void loadData() {
        // A share code takes priority over everything else: only the pair request is sent, and the
        // promotion reduction below is skipped.
        if (shareId != null) {
            showProcessDialog();
            presenter.loadShopPair(String.valueOf(nowPage), shareId);
            return;
        }
        if (shopId != null && !"".equals(shopId.trim())) {
            showProcessDialog();

            // The shared request object is filled again from the current fields on every call, so
            // sort, keyword and page changes must be made before loadData is called.
            shopMainRequest.setEnterpriseId(shopId);
            shopMainRequest.setPriceSeq(priceSeq);
            shopMainRequest.setKeyword(keyword);
            shopMainRequest.setNowPage(nowPage);
            shopMainRequest.setPer(AppConfig.pageSize);
            shopMainRequest.setQueryAll(queryAll);

            // A normal load always goes back to default mode, so after this, paging stays on
            // loadData until an option sort is chosen again.
            sortMode = MODE_DEFAULT;
            productsAdapter.setSpecialMode(false);

            if (presenter == null) {
                initPresenter();
            }

            // An empty activity id is sent when there is no promotion.
            String activityId = promotion == null ? "" : promotion.getPromotionId();

            presenter.loadShopMain(shopMainRequest, activityId);
        }
        // The reduction total is requested for a promotion page even when the shop id is blank.
        if (promotion != null) {
            if (presenter == null) {
                initPresenter();
            }
            presenter.loadReduction(promotion.getPromotionId());
        }
    }

    /**
     * Remembers which option sort was last chosen (0 for the first, 1 for the second), so that
     * onSortDefaultSelected can run it again.
     */
    private int sortIndex = 0;

    private void addIntelligenceHeader(XRecyclerView pullToRefreshRecyclerView) {
        // The header width is set to the screen width and its height to 40dp; this row later opens
        // the certificates screen.
        intelligenceView = inflater.inflate(R.layout.product_intelligence, null);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.width = AppConfig.screenWidth;
        layoutParams.height = ScreenUtils.dp2px(this, 40.0F);
        intelligenceView.setLayoutParams(layoutParams);
        qualificationName = (TextView) intelligenceView.findViewById(R.id.enterprise_qualification_name);
        qualificationEnter = (TextView) intelligenceView.findViewById(R.id.enterprise_qualification_enter);
        pullToRefreshRecyclerView.addHeaderView(intelligenceView);
    }

    private void addMeetingHeader(XRecyclerView pullToRefreshRecyclerView) {
        // The banner header is always added, but the meeting time label and click listener are set
        // only for meeting shops.
        meetingHeader = new MeetingHeader(this, true);
        pullToRefreshRecyclerView.addHeaderView(meetingHeader.getView());
        if (isMeeting) {
            meetingHeader.setMeetingTimeLabel(getString(R.string.meeting_time_label));
            meetingHeader.setOnMeetingClickListener(this);
        }
    }

    private void addFiltrateHeader(XRecyclerView pullToRefreshRecyclerView) {
        // Adds a spacer view before the sort bar header; it counts as one of the header rows
        // before the products.
        View header = inflater.inflate(R.layout.common_space_view, null);
        pullToRefreshRecyclerView.addHeaderView(header);

        sortTitleView = inflater.inflate(R.layout.product_filtrate_title, null);
        priceSortLayout = (LinearLayout) sortTitleView.findViewById(R.id.price_sort);
        defaultSortLayout = (LinearLayout) sortTitleView.findViewById(R.id.default_sort);
        priceSortIcon = (ImageView) sortTitleView.findViewById(R.id.price_sort_iv);
        defaultSortText = (TextView) sortTitleView.findViewById(R.id.default_sort_txt);
        headerActivityDes = (TextView) sortTitleView.findViewById(R.id.title_activity_des);
        //促销活动
        if (promotion != null) {
            headerActivityDes.setVisibility(View.VISIBLE);
            String des = "以下商品享受：" + promotion.getActivityDes(true, false, promotion.getUnit());
            headerActivityDes.setText(des);
            activityDes.setVisibility(View.VISIBLE);
            activityDes.setText(des);
            priceSortLayout.setVisibility(View.GONE);
            defaultSortLayout.setVisibility(View.GONE);
        }

        headerSwitchCardView = (ShopSwitchCardView) sortTitleView.findViewById(R.id.shop_switch_cart_view);
        headerSwitchCardView.setOnSwitchCardClickListener(this);

        // The sort bar views are looked up after it is added; it keeps its own copy of the sort
        // rows and the switch card, which have to be kept in step with the sticky bar's copies.
        pullToRefreshRecyclerView.addHeaderView(sortTitleView);

        headerSort1 = (LinearLayout) sortTitleView.findViewById(R.id.sort_1);
        headerSort2 = (LinearLayout) sortTitleView.findViewById(R.id.sort_2);
        headerProductSort1 = (TextView) sortTitleView.findViewById(R.id.product_sort_1);
        headerProductSort2 = (TextView) sortTitleView.findViewById(R.id.product_sort_2);

        sortTitleView.findViewById(R.id.product_sort_1_layout).setOnClickListener(this);
        sortTitleView.findViewById(R.id.product_sort_2_layout).setOnClickListener(this);

        if (!isMeeting) {
            sortTitleView.findViewById(R.id.switch_card_view).setVisibility(View.GONE);
        }
    }

    /**
     * Called only from the first-load setup in showShop, so the price, default and certificate
     * clicks do nothing before the shop has loaded once.
     */
    private void bindCertificateClick() {
        priceSortLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sortByPrice();
            }
        });

        defaultSortLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetPriceSort();
            }
        });
        intelligenceView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The certificate screen opens only when the shop result included a certificate
                // list.
                if (shopCertificates != null) {
                    Intent intent = new Intent(ShopActivity.this, ShopCertificatesActivity.class);
                    intent.putExtra("ShopIntelligence", (Serializable) shopCertificates);
                    startActivity(intent);
                }
            }
        });
    }

    @OnClick({R.id.back_n, R.id.function_n, R.id.function_share, 2131232144,
            R.id.price_sort, R.id.default_sort, R.id.product_sort_1_layout, R.id.product_sort_2_layout})
    public void onClickView(View v) {
        switch (v.getId()) {
            case R.id.back_n:
                finish();
                break;
            case R.id.function_n:
                EventTracker.onEvent(getString(R.string.mainstore_yc_clickcart));
                Intent intent = new Intent(ShopActivity.this, MainActivity.class);
                // Sets the static flag before starting MainActivity, so MainActivity can read it
                // and open its cart tab.
                MainActivity.cartTabRequested = true;
                startActivity(intent);
                break;
            case R.id.product_sort_1_layout:
                sortByFirstOption();
                break;
            case R.id.product_sort_2_layout:
                sortBySecondOption();
                break;
            case R.id.function_share:
                // Sharing needs the shop info from the first load. The first banner image is used
                // when there is one, and the page address is built from the web base URL and the
                // shop id.
                if (shopInfo != null) {
                    Intent shardIntent = new Intent(appContext, ShareActivity.class);
                    shardIntent.putExtra("source", "source_shop");
                    WxShareBean wxShareBean = new WxShareBean();
                    wxShareBean.setTitle(shopInfo.getShopName());
                    if (shopBanners != null && shopBanners.size() > 0) {
                        wxShareBean.setImgUrl(shopBanners.get(0).getImgUrl());
                    }

                    wxShareBean.setDescription(getResources().getString(R.string.share_describe));
                    wxShareBean.setWebpageUrl(ApiConfig.WEB_BASE_URL + "shop.html?enterpriseId=" + shopId);
                    shardIntent.putExtra("share_data", wxShareBean);
                    startActivity(shardIntent);
                }
                break;
            case R.id.price_sort:
                sortByPrice();
                break;
            case R.id.default_sort:
                resetPriceSort();
                break;
            default:
                break;
        }
    }

    private void sortByPrice() {
        AppLogger.debug("#### sort price");

        // Each press cycles the order: default goes to asc, asc goes to desc, and desc goes back
        // to asc. Any other value is left as it is, but the list is still reloaded.
        if (priceSeq.equals("asc")) {
            priceSeq = "desc";
            priceSortIcon.setImageResource(R.drawable.price_down);
            defaultSortText.setTextColor(getResources().getColor(R.color.t16_color));
        } else if (priceSeq.equals("desc") || priceSeq.equals("default")) {
            priceSeq = "asc";
            priceSortIcon.setImageResource(R.drawable.price_up);
            defaultSortText.setTextColor(getResources().getColor(R.color.t16_color));
        }

        nowPage = 1;
        loadData();
    }

    /**
     * Goes back to default order, resets the icon, marks the default label as active and reloads
     * page one.
     */
    private void resetPriceSort() {
        priceSeq = "default";
        priceSortIcon.setImageResource(R.drawable.price_default);
        defaultSortText.setTextColor(getResources().getColor(R.color.t15_color));
        nowPage = 1;
        loadData();
    }

    /**
     * The two option sorts differ only in which label is highlighted, the sortIndex and sortMode
     * they store, and the presenter call they make. Each updates both the sticky copy and the
     * header copy of the labels.
     */
    private void sortByFirstOption() {
        AppLogger.debug("#### sort 1");
        sortIndex = 0;
        productSort1.setTextColor(0xFFE60012);
        productSort2.setTextColor(0xFF666666);
        headerProductSort1.setTextColor(0xFFE60012);
        headerProductSort2.setTextColor(0xFF666666);
        nowPage = 1;

        showProcessDialog();
        // Special mode and sortMode are set before the request, so that onLoadMore pages through
        // the same option.
        productsAdapter.setSpecialMode(true);
        sortMode = MODE_ASC;
        presenter.loadFirstOptionProducts(nowPage, shopId);
    }

    private void sortBySecondOption() {
        AppLogger.debug("#### sort 2");
        sortIndex = 1;
        productSort1.setTextColor(0xFF666666);
        productSort2.setTextColor(0xFFE60012);
        headerProductSort1.setTextColor(0xFF666666);
        headerProductSort2.setTextColor(0xFFE60012);
        nowPage = 1;

        showProcessDialog();
        productsAdapter.setSpecialMode(true);
        sortMode = MODE_DESC;
        presenter.loadSecondOptionProducts(nowPage, shopId);
    }

    @Override
    public void onRefresh() {
        nowPage = 1;
        products.clear();
        loadData();
    }

    @Override
    public void onLoadMore() {
        // The page number goes up before the request, and the request type follows sortMode, so an
        // option sort keeps loading its own next pages.
        nowPage = nowPage + 1;
        queryAll = "no";

        switch (sortMode) {
            case MODE_DEFAULT:
                loadData();
                break;

            case MODE_ASC:
                presenter.loadFirstOptionProducts(nowPage, shopId);
                break;

            case MODE_DESC:
                presenter.loadSecondOptionProducts(nowPage, shopId);
                break;
        }
    }

    /**
     * Puts both sort bars back to the first option and the default card without loading anything;
     * showShop calls it before requesting the second option sort.
     */
    private void resetSortState() {
        sortIndex = 0;
        productSort1.setTextColor(0xFFE60012);
        productSort2.setTextColor(0xFF666666);
        headerProductSort1.setTextColor(0xFFE60012);
        headerProductSort2.setTextColor(0xFF666666);

        // Both switch cards are updated only when their index differs, which keeps the sticky copy
        // and the header copy showing the same card.
        if (shopSwitchCardView.getClickIndex() != 0) {
            shopSwitchCardView.setClickIndex(0);
        }

        if (headerSwitchCardView.getClickIndex() != 0) {
            headerSwitchCardView.setClickIndex(0);
        }

        sort1.setVisibility(View.VISIBLE);
        sort2.setVisibility(View.GONE);
        headerSort1.setVisibility(View.VISIBLE);
        headerSort2.setVisibility(View.GONE);
    }

    @Override
    public void onSortDefaultSelected() {
        if (shopSwitchCardView.getClickIndex() != 0) {
            shopSwitchCardView.setClickIndex(0);
        }

        if (headerSwitchCardView.getClickIndex() != 0) {
            headerSwitchCardView.setClickIndex(0);
        }
        sort1.setVisibility(View.VISIBLE);
        sort2.setVisibility(View.GONE);
        headerSort1.setVisibility(View.VISIBLE);
        headerSort2.setVisibility(View.GONE);
        // Reloads using the option the user last chose, so switching cards back does not lose that
        // choice.
        if (sortIndex == 0) {
            sortByFirstOption();
        } else if (sortIndex == 1) {
            sortBySecondOption();
        }
    }

    @Override
    public void onSortSalesSelected() {
        if (shopSwitchCardView.getClickIndex() != 1) {
            shopSwitchCardView.setClickIndex(1);
        }

        if (headerSwitchCardView.getClickIndex() != 1) {
            headerSwitchCardView.setClickIndex(1);
        }
        sort2.setVisibility(View.VISIBLE);
        sort1.setVisibility(View.GONE);
        headerSort2.setVisibility(View.VISIBLE);
        headerSort1.setVisibility(View.GONE);
        // The second card reloads page one through loadData, which puts sortMode back to default.
        nowPage = 1;
        loadData();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.product_sort_1_layout:
                sortByFirstOption();
                break;
            case R.id.product_sort_2_layout:
                sortBySecondOption();
                break;
            case R.id.ntalkerLayout:
                if (shopInfo != null && !Strings.isNullOrEmpty(shopInfo.getXiaoneng_id())) {
                    g.b().a(this, shopInfo.getXiaoneng_id(), "", null);
                }
                break;

        }
    }

    @Override
    public void onRuleClick() {
        // Opens the activity rules page in the in-app web view, using the rule title and a fixed
        // page address.
        Intent intent = new Intent(appContext, WebViewActivity.class);
        intent.putExtra("web_title", appContext.getString(R.string.activity_rule));
        intent.putExtra("web_url", "https://m.pharmacy-mall.example/blob/activity_rules.html");
        startActivity(intent);
    }

    @Override
    public void onRuleDismissed() {
    }
}
