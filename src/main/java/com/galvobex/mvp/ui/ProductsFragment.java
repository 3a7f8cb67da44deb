/*
 * Shows a product search result list with a filter bar, an empty state, a matching-shop card and
 * often-bought tabs, and reports exposure and filter events. The host sets the search, category
 * and tracking values, then loadData sends presenter.searchProductsFull with every active filter,
 * and results come back to showFavProduct or showEmptyState. Page 1 chains to searchHotSale and
 * showHotSale, and page 2 chains to loadMpHookGoods and showHookGood; these insert extra rows into
 * productBeans at fixed places. pageNo, resetPage, totalPages, products, productBeans and the
 * selection lists are shared by all these paths, and each filter change resets to page 1 before it
 * queries.
 */
package com.galvobex.mvp.ui;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenlavel.android.net.ApiListener;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.gson.Gson;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.umeng.analytics.MobclickAgent;
import com.galvobex.R;
import com.galvobex.adapter.BannerAdapter3;
import com.galvobex.adapter.OftenBuyPagerAdapter3;
import com.galvobex.adapter.ProductsAdapter;
import com.galvobex.adapter.SearchProductsAdapter;
import com.galvobex.adapter.SearchRecommendWordAdapter;
import com.galvobex.api.EnterpriseApi;
import com.galvobex.api.RecommendClient;
import com.galvobex.api.SearchApi;
import com.galvobex.api.vo.NewCartAddVO;
import com.galvobex.bean.AuditStatusBean;
import com.galvobex.bean.CartAccountBean;
import com.galvobex.bean.CartNumBean;
import com.galvobex.bean.CategoryBean;
import com.galvobex.bean.FactorySortModel;
import com.galvobex.bean.MpHookGoodBean;
import com.galvobex.bean.ProductBean;
import com.galvobex.bean.ProductBean4Track;
import com.galvobex.bean.ProductPromotionInfoBean;
import com.galvobex.bean.ProductSuggestBean;
import com.galvobex.bean.SearchHotSaleBean;
import com.galvobex.bean.SearchPromotionsBean;
import com.galvobex.bean.SearchShopBean;
import com.galvobex.bean.base.BaseBeanUtils;
import com.galvobex.bean.base.BaseProductBean;
import com.galvobex.bean.base.BaseProductSign;
import com.galvobex.bean.base.BaseProductType;
import com.galvobex.bean.base.BaseStatisticsBean;
import com.galvobex.callback.AppBarStateListener;
import com.galvobex.data.FactoryData;
import com.galvobex.data.FactoryDataBean;
import com.galvobex.data.LoginData;
import com.galvobex.data.NewProductData;
import com.galvobex.data.ProductData;
import com.galvobex.data.ProductData4Home;
import com.galvobex.data.ProductData4OftenBuyAll;
import com.galvobex.data.ResultData;
import com.galvobex.data.SellerData;
import com.galvobex.data.SellerDataBean;
import com.galvobex.data.SpecData;
import com.galvobex.data.SpecDataBean;
import com.galvobex.db.Search;
import com.galvobex.db.util.SearchDaoUtil;
import com.galvobex.deeplink.SearchType;
import com.galvobex.manager.RecyclerViewNoBugLinearLayoutManager;
import com.galvobex.mvp.presenter2.ProductListPresenter;
import com.galvobex.mvp.view.ProductListView;
import com.galvobex.mvp.ui.newproductregister.NewProductRegisterActivity;
import com.galvobex.request.PurchaseParams;
import com.galvobex.tracking.AppConstants;
import com.galvobex.tracking.EventTracker;
import com.galvobex.tracking.MatchResultType;
import com.galvobex.tracking.SearchColumn;
import com.galvobex.tracking.SearchFunction;
import com.galvobex.tracking.SearchPageSource;
import com.galvobex.utils.AppConfig;
import com.galvobex.utils.AppLogger;
import com.galvobex.utils.CartManager;
import com.galvobex.utils.FactoryDataSortComparator;
import com.galvobex.utils.FactorySortComparator;
import com.galvobex.utils.H5UrlUtils;
import com.galvobex.utils.ListUtils;
import com.galvobex.utils.MyApplication;
import com.galvobex.utils.PinyinConverter;
import com.galvobex.utils.ScreenUtils;
import com.galvobex.utils.ToastUtil;
import com.galvobex.utils.UserSession;
import com.galvobex.widget.ChooseFactoryDialog;
import com.galvobex.widget.ChooseSelfEmployedDialog;
import com.galvobex.widget.ChooseSellerDialog;
import com.galvobex.widget.ChooseSpecificationDialog;
import com.galvobex.widget.CustomAmountPicker;
import com.galvobex.widget.ImageLoadScrollListener;
import com.galvobex.widget.autoscrollviewpager.AutoScrollViewPager;
import com.galvobex.widget.baseproduct.BaseTagTextView;
import com.galvobex.widget.exposure.bean.ExposureBean2;
import com.galvobex.widget.exposure.listener.ExposureListener;
import com.galvobex.widget.exposure.listener.RecyclerExposureListener;
import com.galvobex.widget.exposure.utils.ExposureUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 商品
 */
@NBSInstrumented
public class ProductsFragment extends BaseFragment<ProductListPresenter> implements XRecyclerView.LoadingListener, ProductsAdapter.ProductClickListener, ProductListView, CustomAmountPicker.OnSelectListener{

    
    /**
     * Row that holds the self-operated filter. initView hides it when the search is scoped to one
     * seller, because isSellerSearch is then true and a seller choice has no meaning.
     */
    @BindView(R.id.is_zi_ying_view)
    View ziYingView;

    /**
     * These three codes are passed unchanged as the searchType, searchTypeCode and
     * searchStatusCode arguments of every searchProductsFull call. setSearchType writes
     * searchTypeCode, not searchType, so searchType keeps "1" unless something else assigns it.
     */
    String searchType = "1";
    String searchTypeCode = "1";
    String searchStatusCode = "1";
    /**
     * Renders productBeans, the converted row list, not products. Some category-page branches
     * replace it with a new instance bound to the same productBeans list.
     */
    private SearchProductsAdapter productsAdapter;
    /**
     * Assigned only by setSearchFromType, for the JBPProductSearch case.
     */
    String sortKey = "";
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.sortView)
    LinearLayout sortView;
    /**
     * Seller name lists from the last searchSellers response. sellers is the full list; the other
     * four are the own, bought-from and favourite groups that are shown as extra sections at the
     * top of the dialogs.
     */
    private List<SellerData> sellers;
    /**
     * Read by buildSellerSortList for the self-employed dialog. loadSellerData fills
     * selfSellerNames instead, which buildSellerList reads for the seller dialog.
     */
    private List<SellerData> selfSellers;
    private List<SellerData> selfSellerNames;
    private List<SellerData> buySellers;
    private List<SellerData> favSellers;

    /**
     * Besides its checked state, the text colour of this box marks whether the self-employed
     * dialog currently has a selection.
     */
    @BindView(R.id.is_zi_ying)
    CheckBox isZiYing;
    /**
     * Its checked state is sent as the in-stock flag of each search, and its text colour shows
     * whether a factory is selected, because the factory dialog recolours this box.
     */
    @BindView(R.id.has_stock)
    CheckBox has_stock;
    @BindView(R.id.has_stock_image)
    ImageView has_stock_image;
    @BindView(R.id.products_lv)
    RecyclerView productsLv;
    @BindView(R.id.products_goto_top)
    ImageView gotoTop;
    /**
     * Reports pull-up load-more to the anonymous listener registered in initView.
     */
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.footer)
    ClassicsFooter footer;
    @BindView(R.id.priceSort)
    RelativeLayout priceSort;
    /**
     * Shown instead of productsLv when the first page of a search comes back empty, and also on
     * category pages that show recommendations below results.
     */
    @BindView(R.id.product_empty_view)
    View productEmptyView;
    @BindView(R.id.priceSortImage)
    ImageView priceSortImage;
    /**
     * Dimming mask behind open filter popups, toggled by showPopupMask and hidePopupMask.
     */
    @BindView(R.id.bg_popwindow)
    RelativeLayout bg_popwindow;
    @BindView(R.id.new_home_banner_view)
    AutoScrollViewPager newHomeBannerView;
    @BindView(R.id.sign_layout)
    LinearLayout mSignLayout;
    /**
     * Shown for recall status "2" results outside category pages.
     */
    @BindView(R.id.not_accurate_view)
    RelativeLayout not_accurate_view;
    /**
     * Shop filter entry; setSupplyFilter colours it red with a selected icon while a supply filter
     * is set, and black otherwise.
     */
    @BindView(R.id.ly_search_filter_shop)
    LinearLayout filterShop;
    @BindView(R.id.specificationLayout)
    RelativeLayout specificationLayout;
    @BindView(R.id.specificationText)
    TextView specificationText;
    @BindView(R.id.blank_view)
    View blankView;
    @BindView(R.id.priceSortText)
    TextView priceSortText;
    @BindView(R.id.sellerSortText)
    TextView sellerSortText;
    @BindView(R.id.specificationImage)
    ImageView specificationImage;
    @BindView(R.id.ziyingImage)
    ImageView ziyingImage;
    @BindView(R.id.factoryLayout)
    RelativeLayout factoryLayout;
    @BindView(R.id.tv_search_filter_shop)
    TextView tv_filterFactory;
    @BindView(R.id.sellerSort)
    RelativeLayout sellerSort;
    @BindView(R.id.sellerSortImage)
    ImageView sellerSortImage;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    /**
     * Each filter popup is rebuilt every time it is opened, from the latest server list and the
     * selection kept in the matching field.
     */
    ChooseSellerDialog sellerDialog;
    ChooseSelfEmployedDialog selfEmployedDialog;
    CustomAmountPicker amountPicker;
    ChooseFactoryDialog factoryDialog;
    ChooseSpecificationDialog specDialog;
    //是否显示过空视图
    private boolean firstEmptyShown = true;

    //是否是第一次加载
    private boolean isFirstLoad = true;


    /**
     * Raw ProductBean list of the current search across all loaded pages. It may also hold a
     * cloned hot-zone row and a keyword marker row. onResume and loadCartAccount test its size,
     * and onDestroy reads its spu codes.
     */
    private List<ProductBean> products = new ArrayList<>();

    /**
     * Kept so onScrolled can ask for the last visible position.
     */
    private RecyclerViewNoBugLinearLayoutManager productsLayoutManager;

    /**
     * Stops the go-to-top animations from replaying on every scroll event while the button is
     * already in the wanted state.
     */
    private boolean gotoTopShown = false;
    private Animation goTopInAnim;
    private Animation goTopOutAnim;
    /**
     * One of "default", "cust", "asc" or "desc" while a sort is chosen; resetPriceSort sets it to
     * "". It is sent as the sort argument of every search.
     */
    private String priceSortMode = "default";

    private boolean initialFlag = true;


    /**
     * Set together by setSupplyFilter and sent with every search. The factory and spec dialogs
     * store joined factory ids and spec names here.
     */
    private String supplyName = "";
    private String supplyId = "";

    //页码
    private int pageNo = 1;

    //是否重置列表
    private boolean resetPage = true;
    /**
     * Makes the "no more data" toast appear once per run of failed load-more attempts. Every
     * successful request path sets it back to true.
     */
    private boolean showEndToast = true;

    //可见的条目个数
    private int visibleItemCount;

    //所有页码
    private int totalPages;
    /**
     * When true, isSellerSearch returns false, so the seller and self-operated filters show even
     * for a seller-scoped search.
     */
    private boolean hideVendorFilter = false;

    //判断价格排序是否选中
    private Boolean hasPriceSort = false;

    //判断自营是否选中
    private Boolean isZiYingChecked = false;
    //判断有货是否选中
    private Boolean isStockChecked = false;



    /**
     * List last confirmed in the factory dialog. Its selected flags give getSelectedFactoryIds and
     * let the next dialog restore the selection.
     */
    List<FactoryData> factories = new ArrayList<>();
    /**
     * Copied from the search in setSearch and cleared by setSupplyFilter, so picking a supply
     * filter drops any factory name that came with the search.
     */
    private String factoryName = "";
    /**
     * Tracks the app bar state; child tab lists may load more only while it is collapsed.
     */
    private boolean isAppBarExpanded = true;

    /**
     * Search origin enums set by the host; the label helpers turn them into the text sent with
     * exposure events.
     */
    private SearchFunction searchFromMode;
    private SearchColumn searchInputType;
    private MatchResultType matchResultType;
    private SearchPageSource pageSourceType;

    /**
     * 扫一扫码进行搜索
     */
    private String scanCode = "";

    /**
     * Only JBPProductSearch has an effect, in setSearchFromType.
     */
    private SearchType searchFromType;
    private boolean isShopSearch;
    //原始传回来的搜索词
    private String originalKeyword;
    /**
     * Holds keyword, seller code, store name, spu and template codes for each request. Most
     * request paths dereference it without a check, so the host must set it before loadData or any
     * filter click.
     */
    private Search search;
    /**
     * Gives the assort id for each request; like search, it must be set before any request is
     * sent.
     */
    private CategoryBean category;
    //搜索历史Dao
    private SearchDaoUtil searchDao;
    /**
     * Often-bought tabs shown below the empty state once the audit check passes.
     */
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    /**
     * 店铺Banner
     */
    private BannerAdapter3 bannerAdapter;

    /**
     * Container of the shop banner; made visible by showSearchShop when the shop response has
     * banners.
     */
    @BindView(R.id.banner_view)
    RelativeLayout bannerView;
    /**
     * Screen width in pixels, the banner width and the base of its height.
     */
    private int bannerWidth;
    @BindView(R.id.parentLayout)
    CoordinatorLayout parentLayout;
    @BindView(R.id.app_bar_layout)
    AppBarLayout app_bar_layout;

    /**
     * Pager adapter for the often-bought tabs. It stays null until setupTabs, and every reader
     * checks it.
     */
    private OftenBuyPagerAdapter3 searchTabsAdapter;
    /**
     * Created lazily in several places, so whichever path runs first builds it with the cart views
     * current at that moment.
     */
    private CartManager cartManager;
    /**
     * Last loaded cart counts, pushed into the adapter so rows can show quantities already in the
     * cart.
     */
    private CartAccountBean cartAccount;
    private ImageView cartIcon;
    private ImageView cartImage;
    @BindView(R.id.product_service)
    ImageView productService;

    @BindView(R.id.product_view)
    LinearLayout productView;
    @BindView(R.id.empty_prompt_tv)
    TextView emptyPromptTv;
    @BindView(R.id.btn_new_product_register)
    TextView btnNewProductRegister;
    @BindView(R.id.btn_new_product_register_two)
    TextView btnNewProductRegisterTwo;
    @BindView(R.id.tv_new_product_register_two)
    TextView tvNewProductRegisterTwo;
    @BindView(R.id.tv_new_product_register)
    TextView tvNewProductRegister;
    @BindView(R.id.recommend_layout)
    LinearLayout recommendLayout;
    @BindView(R.id.frame_layout)
    FrameLayout frameLayout;
    /**
     * Set by scanSearchTarget to "barcode", the seller code, pageValue or "keyword". It is passed
     * to adapters and floor click events as the page source.
     */
    String searchSourceCode = "";
    @BindView(R.id.divider1)
    View divider1;
    @BindView(R.id.divider2)
    View divider2;
    private SearchRecommendWordAdapter recommendWordAdapter;
    /**
     * Shows "current page / total pages" and is updated as the list scrolls.
     */
    @BindView(R.id.tv_page_number)
    TextView pageNumber;

    /**
     * 埋点用的页面值
     */
    private String pageValue;
    /**
     * Passed to presenter.sendSearchData with the first product of a normal result.
     */
    private int tabIndex;

    /**
     * Sent as the page track id argument of every searchProductsFull call.
     */
    private String pageTrackId;
    private String sourcePage = "";
    /**
     * Latest search response. showHotSale, showLoadingEnd, showHookGood, showPageEnd and
     * trackSearchResult read its total count, product list and recall status, so it must be set
     * before they run.
     */
    private ProductData productData;
    String pendingVendorIdPlaceholder;

    // 筛选埋点参数
    String filterGroup = "";
    /**
     * Describe the last filter action. trackSearchResult sends them with each later result, and
     * they are overwritten by the next filter action, not cleared.
     */
    String filterEventId = "";
    String filterType = "";
    String filterTypeCode = "";
    String filterDesc = "";
    String filterItemId = "";
    String filterSellerCode = "";
    String filterValues = "";
    /**
     * Total hit count as text, from the latest response; "0" when the response has none.
     */
    String totalCountText = "";
    /**
     * Keyword last sent in a search result event, or the rewritten keyword from a recall status
     * "5" response.
     */
    String trackKeyword = "";

    /**
     * True only on page 1 when totalPages is above 1. With pageNo 1 and totalPages 3 it is true,
     * so the end of the page 1 chain loads page 2 at once.
     */
    private boolean isFirstPageWithMore() {
        return pageNo == 1 && hasMorePages();
    }

    /**
     * Toggled by onPromotionClick. While true, every search sends promotionId; otherwise it sends
     * "".
     */
    private boolean isPromotionOn = false;

    /**
     * Set before a next-page request and cleared when a result or an empty state arrives, so
     * scroll events do not fire the same page twice.
     */
    private boolean isLoadingMore = false;

    private boolean fromAllProducts = false;

    public void setSourcePage(String sourcePage) {
        this.sourcePage = sourcePage;
    }

    public void setPageTrackId(String pageTrackId) {
        this.pageTrackId = pageTrackId;
    }

    public void setSearchFromMode(SearchFunction searchFromMode) {
        this.searchFromMode = searchFromMode;
    }

    public void setSearchInputType(SearchColumn searchInputType) {
        this.searchInputType = searchInputType;
    }

    public void setMatchResultType(MatchResultType matchResultType) {
        this.matchResultType = matchResultType;
    }

    public void setPageSourceType(SearchPageSource pageSourceType) {
        this.pageSourceType = pageSourceType;
    }

    /**
     * @param searchFromType  用于定义商品集合来自哪里
     */
    public void setSearchFromType(SearchType searchFromType) {
        // Only the JBPProductSearch origin changes state here; null and every other value leave
        // sortKey and isJbpSearch as they were.
        this.searchFromType = searchFromType;
        if (searchFromType != null) {
            switch (searchFromType) {
                case JBPProductSearch:
                    //集合页搜索
                    sortKey = "JBPProductSearchResult";
                    isJbpSearch = true;
                    break;
                default:
                    break;
            }
        }
    }

    public void setShopSearch(boolean shopSearch) {
        isShopSearch = shopSearch;
    }

   //用于接收原始关键字
    public void setOriginalKeyword(String originalKeyword) {
        this.originalKeyword = originalKeyword;
    }

    /**
     * 按页加载的商品（常购）同样显示为搜索结果列表
     */
    @Override
    public void showProduct(ProductData data) {
        // Page-by-page often-bought data goes through the same rendering path as search results.
        showFavProduct(data);
    }

    public void setSearchType(String searchType) {
        // Writes the type code argument of the search request; the plain searchType field stays
        // untouched.
        this.searchTypeCode = searchType;
    }

    /**
     * 由所有商品页进入的搜索，与右侧筛选菜单保持一致
     */
    public void setFromAllProducts(boolean fromAllProducts) {
        this.fromAllProducts = fromAllProducts;
    }

    /**
     * 在 setSearch、setCategory 之后调用：新的搜索从第一页开始
     */
    public void initSearchParams() {
        resetPage = true;
        pageNo = 1;
    }

    /**
     * Takes the factory name from the search at once, so a null search fails here and not in a
     * later request.
     */
    public void setSearch(Search search){
        this.search = search;
        this.factoryName = search.getFactoryName();
    }
    public void setCategory(CategoryBean category){
        this.category = category;
    }

    public String getSupplyName() {
        return supplyName;
    }
    public String getSupplyId(){return supplyId;}
    /**
     * Turns the shop filter entry red with the selected icon when either value is non-empty, and
     * black with the plain icon when both are empty. It then clears factoryName and reloads from
     * page 1 with the new pair.
     */
    public void setSupplyFilter(String supplyName, String supplyId) {
        if(TextUtils.isEmpty(supplyName)&&TextUtils.isEmpty(supplyId)){
            tv_filterFactory.setTextColor(getResources().getColor(R.color.new_shop_black));
            Drawable filter_place_black = getResources().getDrawable(R.drawable.icon_filter_shop);
            tv_filterFactory.setCompoundDrawablesWithIntrinsicBounds(filter_place_black, null, null, null);
        }else{
            tv_filterFactory.setTextColor(getResources().getColor(R.color.hot_red));
            Drawable filter_place_black = getResources().getDrawable(R.drawable.selected_factory);
            tv_filterFactory.setCompoundDrawablesWithIntrinsicBounds(filter_place_black, null, null, null);
        }
        // The factory name that came with the search is dropped so it cannot combine with the
        // chosen supply filter.
        this.factoryName = "";
        this.supplyName = supplyName;
        this.supplyId = supplyId;
        // A filter change always starts a fresh list: resetPage makes showFavProduct clear both
        // lists before it appends.
        resetPage = true;
        pageNo = 1;
        loadData();
    }

    /**
     * A null or empty sortMode keeps the current sort and leaves hasPriceSort as it is. Both
     * Booleans are unboxed by setChecked in initView, so they must not be null.
     */
    public void setParams(String sortMode, Boolean isZiYing, Boolean hasStock) {
        if(!TextUtils.isEmpty(sortMode)){
            this.priceSortMode = sortMode;
            this.hasPriceSort = true;
        }
        this.isZiYingChecked = isZiYing;
        this.isStockChecked = hasStock;
    }

    private String enterpriseId;

    /**
     * When set, loadInitialData reacts to an empty result by scoping the search to this id and
     * switching to category-page mode.
     */
    public void setEnterpriseId(String enterpriseId) {
        this.enterpriseId = enterpriseId;
    }



    public void setTabIndex(int key) {
        this.tabIndex = key;
    }

    public void setScanCode(String scanCode) {
        this.scanCode = scanCode;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.product_new;
    }

    @Override
    @TargetApi(23)
    protected void initView(View container) {
        // Run first so searchSourceCode is ready before the adapter, which receives it, is built.
        scanSearchTarget();
        linearLayoutManager = new LinearLayoutManager(context);
        // Restores the sort label chosen through setParams before the view existed. An unknown
        // mode is shown as price descending, matching onSelect.
        if(hasPriceSort) {
            if (priceSortMode.equals("default")) {
                priceSortText.setText("默认");
                isPriceSortOn = true;
            } else if (priceSortMode.equals("cust")) {
                priceSortText.setText("销量↓");
            } else if (priceSortMode.equals("asc")) {
                priceSortText.setText("价格↑");
            } else {
                priceSortText.setText("价格↓");
            }
            priceSortText.setTextColor(getResources().getColor(R.color.main_blue));
            priceSortImage.setImageResource(R.drawable.search_down_img);
        }
        // Restores the filters passed to setParams; these checked states are read by every
        // request.
        isZiYing.setChecked(isZiYingChecked);
        has_stock.setChecked(isStockChecked);
        if (cartManager == null) {
            cartManager = new CartManager(getActivity(), cartIcon, cartImage);
        }
        searchApi = new SearchApi();
        productsLv.setLayoutManager(productsLayoutManager = new RecyclerViewNoBugLinearLayoutManager(getActivity()));
        mRefreshLayout.c(false);
        // Pull-up load-more. pageNo is raised before the range check, so with totalPages 3 and
        // pageNo 3 it becomes 4 and only the end toast is shown; pageNo stays at 4 until the next
        // reset.
        mRefreshLayout.a(new com.scwang.smartrefresh.layout.c.b_2() {
            @Override
            public void a(@NonNull com.scwang.smartrefresh.layout.a.i refreshLayout) {
                // Skipped while a next-page request is still running, so one gesture cannot ask
                // for the same page twice.
                if (!isLoadingMore) {
                    resetPage = false;
                    pageNo += 1;
                    if (pageNo > totalPages) {
                        if (showEndToast) {
                            ToastUtil.show(getActivity(), R.string.main_load_more_end, Toast.LENGTH_SHORT);
                        }
                        mRefreshLayout.g(true);
                        showEndToast = false;
                    } else {
                        isLoadingMore = true;
                        // Ids from the seller dialog win when any seller is selected; otherwise
                        // the self-employed dialog ids are sent, which is "" when nothing is
                        // selected.
                        if (selectedSellers != null && hasSelectedSeller()) {
                            showEndToast = true;
                            showProcessDialog();

                            presenter.searchProductsFull(scanCode, "", getKeyword(), isZiYing.isChecked(), has_stock.isChecked(), factoryName, supplyName, supplyId, getSelectedSellerIds(), search.getSellerCode(), search.getProStoreName(), priceSortMode, category.getAssortId(), pageNo, search.getSpuCode(), search.getTemplateCode(),searchType, searchTypeCode, searchStatusCode, pageTrackId, isPromotionOn? promotionId:"");
                        } else {
                            showEndToast = true;
                            showProcessDialog();

                            presenter.searchProductsFull(scanCode, "", getKeyword(), isZiYing.isChecked(), has_stock.isChecked(), factoryName, supplyName, supplyId, getSelectedSortIds(), search.getSellerCode(), search.getProStoreName(), priceSortMode, category.getAssortId(), pageNo, search.getSpuCode(), search.getTemplateCode(),searchType, searchTypeCode, searchStatusCode, pageTrackId, isPromotionOn? promotionId:"");
                        }
                    }
                }
            }
        });
        // The adapter is backed by productBeans, so later code must change that list and then
        // notify the adapter. The host activity must be a ProductStoreActivity because of the cast
        // below.
        productsAdapter = new SearchProductsAdapter(productBeans, getActivity(), "1", false, false, getKeyword(), searchSourceCode, isSellerSearch() ,false,this);
        productsAdapter.setPageName(((ProductStoreActivity)getActivity()).getSearchPageId());
        productsLv.setAdapter(productsAdapter);
        goTopInAnim = AnimationUtils.loadAnimation(context, R.anim.go_top_in);
        goTopOutAnim = AnimationUtils.loadAnimation(context, R.anim.go_top_out);
        productsLv.addOnScrollListener(new ImageLoadScrollListener(context, new ImageLoadScrollListener.ScrollLoadCallback() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Turns the last visible position into a product count by removing rows inserted
                // into the list. Example: last visible position 24 gives 25; with the hot zone and
                // hot sale rows, 25 - 2 = 23.
                int index = productsLayoutManager.findLastVisibleItemPosition() + 1;
                //减掉列表中插入的热区条目
                if (hasHotZone && hasHotSaleItem && hasMpHookItem) {
                    index = index - 3;
                } else if (hasHotZone && hasHotSaleItem) {
                    index = index - 2;
                } else if(hasHotZone) {
                    index--;
                }

                int page;
                // Ceiling division. With a page size of 20, a count of 23 gives 23 / 20 + 1 = 2
                // and a count of 40 gives exactly 2.
                if (index % AppConfig.pageSize == 0) {
                    page = index / AppConfig.pageSize;
                } else {
                    page = index / AppConfig.pageSize + 1;
                }
                // Count 0, nothing visible yet, shows page 1. When totalPages is also 0 it shows
                // "0/0".
                if (page == 0) {
                    pageNumber.setText((page >= totalPages ? totalPages : 1) + "/" + totalPages);
                } else {
                    // Capped at totalPages, so extra inserted rows cannot push the label past the
                    // last page.
                    pageNumber.setText(
                            (page >= totalPages ? totalPages : page) + "/" + totalPages);
                }
                // The go-to-top button appears once more than 11 products are in view and hides
                // again below that.
                if (index > 11) {
                    if (!gotoTopShown) {
                        gotoTop.setVisibility(View.VISIBLE);
                        gotoTop.startAnimation(goTopInAnim);
                        gotoTop.setClickable(true);
                        gotoTopShown = true;
                    }
                } else {
                    if (gotoTopShown) {
                        gotoTop.setVisibility(View.GONE);
                        gotoTop.startAnimation(goTopOutAnim);
                        gotoTop.setClickable(false);
                        gotoTopShown = false;
                    }
                }

                // onDestroy reads this to know how many leading products the user reached.
                visibleItemCount = index;

            }

            @Override
            public void onLoadMore() {
                // Scroll-driven load-more; it fires only when pages remain and no next-page
                // request is running.
                if (hasMorePages() && !isLoadingMore) {
                    loadNextPage();
                }
            }

        }));
        gotoTop.setOnClickListener(new View.OnClickListener() {

            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                // Each click handler here is wrapped in these enter and exit calls, plus a view
                // click record, for the instrumentation libraries imported above.
                NBSEventTraceEngine.onClickEventEnter(v, this);
                productsLv.scrollToPosition(0);
                NBSEventTraceEngine.onClickEventExit();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }

        });
        // A seller-scoped search hides both seller filters.
        ziYingView.setVisibility(isSellerSearch()? View.GONE:View.VISIBLE);
        sellerSort.setVisibility(isSellerSearch()? View.GONE:View.VISIBLE);

        app_bar_layout.addOnOffsetChangedListener(new AppBarStateListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {

                // On category pages the child tab lists are left as they are whatever the app bar
                // does.
                if(isCategoryPage) {
                    return;
                }
                if (state == State.EXPANDED) {
                    isAppBarExpanded = true;
                    updateLoadMoreState();

                } else if (state == State.COLLAPSED) {
                    isAppBarExpanded = false;
                    updateLoadMoreState();
                }
            }
        });

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                NBSEventTraceEngine.onPageSelectedEnter(i, this);
                // Reloads the selected often-bought tab each time it becomes current.
                if (searchTabsAdapter.getItem(i) != null) {
                     ((SearchOftenBuyFragment) searchTabsAdapter.getItem(i)).reload();
                }
                NBSEventTraceEngine.onPageSelectedExit();
            }


            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        enterShop.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                // Opens the shop only when the last shop search returned an enterprise id; other
                // taps do nothing but the click records.
                if(shopSearchResult != null && shopSearchResult.getData() != null && !TextUtils.isEmpty(shopSearchResult.getData().getEnterpriseId())) {
                    //点击埋点
                    EventTracker.trackFloorClick(false, searchSourceCode,"","","", "", "","","I9009","进入店铺","0","","",getKeyword(),"","","","");

                    Intent intent = new Intent(getActivity(), ShopDetailActivity.class);
                    intent.putExtra("enterprise_id", shopSearchResult.getData().getEnterpriseId());
                    startActivity(intent);
                }
                NBSEventTraceEngine.onClickEventExit();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Reports product rows that scroll into view. Each row is sent once: rows already marked
        // exposed, hook rows and rows without an spu code are skipped, and the rest are marked
        // before serialising.
        exposureHelper = ExposureUtil.createRecyclerViewListener(productsLv);
        productsLv.addOnScrollListener(exposureHelper);
        exposureHelper.setListener(new ExposureListener() {
            @Override
            public void onExposed(List<ExposureBean2> mulRows) {

                for (ExposureBean2 temp: mulRows) {
                    if(temp.itemData instanceof BaseProductBean) {
                        if(((BaseProductBean) temp.itemData).isExposured()){
                            continue;
                        }
                        if(((BaseProductBean) temp.itemData).getProductTypeEnum() == BaseProductType.hook) {
                            continue;
                        }

                        if(!TextUtils.isEmpty(((BaseProductBean)temp.itemData).getSpuCode())) {
                            ((BaseProductBean) temp.itemData).setExposured(true);
                        } else {
                            continue;
                        }
                        BaseProductBean product = ((BaseProductBean) temp.itemData);
                        ProductBean4Track spu_seller_code = new ProductBean4Track();
                        // The exposure key is "supplyId|spuCode", with the row's 1-based position
                        // and its price and price type next to it.
                        spu_seller_code.setSpu_seller_code(product.getSupplyId()+"|"+product.getSpuCode());
                        spu_seller_code.setPosition_number(product.getItemPosition());
                        spu_seller_code.setPrice(product.getPrice4Track());
                        spu_seller_code.setPrice_type(product.getPriceType4Track());

                        // gson is a non-null Gson, so the instanceof test is true and the
                        // instrumented toJson overload is used.
                        String track = !(gson instanceof Gson) ? gson.toJson(spu_seller_code) : NBSGsonInstrumentation.toJson(gson, spu_seller_code);

                        // Collected entries are sent in one batch by onStop or by
                        // reportExposureTracks before a filter change.
                        exposureTrackList.add(track);
                        //广告商品曝光
                        if(!TextUtils.isEmpty(product.getPushId())) {
                            EventTracker.trackAdClick(true,"", "","", "", "", "",
                                    "", "I1999", "广告商品曝光", "", "", "", getKeyword(), "" + totalCountText, "", "","", product.getPushId());
                        }
                        }
                }
            }

            @Override
            public void onLastVisible(int i) {

            }
        });


        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {

            @SensorsDataInstrumented
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                // Selected tabs get bold titles and a visible indicator; unselected ones get
                // normal titles and a hidden indicator.
                updateTabState(tab, true);
                SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                updateTabState(tab, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // Created empty here, so the exposure reports read null fields until a filter action calls
        // saveTrackParams.
        trackParams = new SearchTrackParams();

    }


    /**
     * Requests pageNo + 1 with the active filters. It does not check the page range, so callers
     * must test hasMorePages first.
     */
    private void loadNextPage(){
        isLoadingMore = true;
        pageNo+= 1;
        resetPage = false;
        showEndToast = true;
        // Uses the same id choice as the other paths: seller-dialog ids when any are selected,
        // otherwise self-employed ids.
        String sellerIds = (selectedSellers != null && hasSelectedSeller())? getSelectedSellerIds() : getSelectedSortIds();
        presenter.searchProductsFull(scanCode, "", getKeyword(), isZiYing.isChecked(), has_stock.isChecked(), factoryName, supplyName, supplyId, sellerIds, search.getSellerCode(), search.getProStoreName(), priceSortMode, category.getAssortId(), pageNo, search.getSpuCode(), search.getTemplateCode(),searchType, searchTypeCode, searchStatusCode, pageTrackId, isPromotionOn? promotionId:"");
    }

    /**
     * Example: pageNo 2 and totalPages 3 gives true; pageNo 3 gives false.
     */
    private boolean hasMorePages(){
        return pageNo < totalPages;
    }

    /**
     * Does nothing for null tabs or tabs without a custom view. Otherwise it records the tab's
     * position whether it was selected or not, and setupTabs restores that position later.
     */
    private void updateTabState(TabLayout.Tab tab, boolean selected) {

        if(tab != null) {
            if(tab.getCustomView() != null) {
                TextView tvTitle = (TextView) tab.getCustomView().findViewById(R.id.cp_tab_item_title);
                View indicatorView = tab.getCustomView().findViewById(R.id.cp_tab_item_indicator);
                tvTitle.setTypeface(Typeface.defaultFromStyle(selected ? Typeface.BOLD : Typeface.NORMAL));
                indicatorView.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
                selectedTabPosition = tab.getPosition();
            }
        }
    }



    /**
     * True when a seller code is on the search and the vendor filter is not forced visible.
     */
    private boolean isSellerSearch(){
        return !hideVendorFilter && search != null && !TextUtils.isEmpty(search.getSellerCode());
    }

    /**
     * Child tab lists may load more only while the app bar is collapsed, so their paging does not
     * run while the header is still open.
     */
    private void updateLoadMoreState() {
        if(searchTabsAdapter != null){
            for (int i = 0; i < tabLayout.getTabCount(); i++) {

                SearchOftenBuyFragment fragment = (SearchOftenBuyFragment) searchTabsAdapter.getItem(i);
                if(fragment != null  && fragment.mRefreshLayout != null) {

                    fragment.mRefreshLayout.setEnableLoadmore(!isAppBarExpanded);
                }

            }
        }

    }

    public Boolean getAppBarExpanded(){
        return isAppBarExpanded;
    }

     //点击加入购物车
    @Override
    public void onStatisticsBean(BaseProductBean baseProductBean, BaseStatisticsBean baseStatisticsBean, CartNumBean cartNumBean, int position) {
        // Falls back to searchSourceCode when no page value was given.
        baseStatisticsBean.setPageValue(TextUtils.isEmpty(pageValue) ? searchSourceCode : pageValue);
        //商品推荐位
        baseStatisticsBean.setFloorId(isCategoryPage ? "F9001" : "");
        baseStatisticsBean.setFloorName(isCategoryPage ? "专区内搜索无结果" : "");
        baseStatisticsBean.setFloorPosition(isCategoryPage ? "1" : "");
        //商品推荐区块
        baseStatisticsBean.setSectionName("商品列表");
        baseStatisticsBean.setItemId("I9999");
        baseStatisticsBean.setItemName("加车");
        // Statistics use 1-based positions, so adapter position 0 is reported as "1".
        baseStatisticsBean.setItemPosition(String.valueOf(position + 1));
        baseStatisticsBean.setKeyword(getKeyword());
        if (getActivity() != null && getActivity() instanceof ProductStoreActivity){
            baseStatisticsBean.setRefersearchpageid(((ProductStoreActivity)getActivity()).getSearchPageId());
        }

        // With this flag set, onPause skips its page-end call while the add-to-cart screen is over
        // this one.
        H5UrlUtils.imEnabled = true;

        // The add-to-cart screen gets the product, its cart count, the position and the
        // statistics, and opens with a bottom-in animation.
        Intent addCartIntent = new Intent(context, NewAddCartActivity.class);
        addCartIntent.putExtra("baseProductBean", baseProductBean);
        addCartIntent.putExtra("cartNumBean", cartNumBean);
        addCartIntent.putExtra("position", position);
        addCartIntent.putExtra("baseStatisticsBean", baseStatisticsBean);
        addCartIntent.putExtra("showAnim", true);
        addCartIntent.putExtra("productType", BaseProductType.normal);
        startActivity(addCartIntent);

        if (getActivity() != null){
            getActivity().overridePendingTransition(R.anim.anim_bottom_in, 0);
        }
    }

    @Override
    public void onProductSelected(ProductBean bean) {
        // Asks the presenter to apply for a purchase channel for this vendor and product.
        presenter.applyChannel(bean.getVendorId(), bean.getSpuCode());
    }

    /**
     * Vendor chosen in onVendorSelected, kept until showPurchase passes it on and clears it.
     */
    private String pendingVendorId = "";

    @Override
    public void onVendorSelected(String vendorId) {
        showProcessDialog();
        pendingVendorId = vendorId;
        presenter.loadPurchaseAuth(vendorId);
    }

    @Override
    public void onPromotionClick() {
        // Turning the promotion filter on or off restarts from page 1. When on, promotionId goes
        // into the promotion argument of the request.
        resetPage = true;
        pageNo = 1;
        if(isPromotionOn){
            isPromotionOn = false;
        } else {
            isPromotionOn = true;
        }
        productsAdapter.setPromotionChecked(isPromotionOn);
        // No request is sent until both search and category are set; the adapter checkbox state
        // has already changed by then.
        if(search != null && category != null) {
            if(selectedSellers!=null&&hasSelectedSeller()){
                showEndToast = true;
                showProcessDialog();

                presenter.searchProductsFull(scanCode, "", getKeyword(), isZiYing.isChecked(), has_stock.isChecked(), factoryName, supplyName, supplyId, getSelectedSellerIds(), search.getSellerCode(), search.getProStoreName(), priceSortMode, category.getAssortId(), pageNo, search.getSpuCode(), search.getTemplateCode(), searchType, searchTypeCode, searchStatusCode, pageTrackId, isPromotionOn? promotionId:"");
            }else {
                showEndToast = true;
                showProcessDialog();

                presenter.searchProductsFull(scanCode, "", getKeyword(), isZiYing.isChecked(), has_stock.isChecked(), factoryName, supplyName, supplyId, getSelectedSortIds(), search.getSellerCode(), search.getProStoreName(), priceSortMode, category.getAssortId(), pageNo, search.getSpuCode(), search.getTemplateCode(), searchType, searchTypeCode, searchStatusCode, pageTrackId, isPromotionOn? promotionId:"");
            }        }
    }


    /**
     * 获取购买参数成功，跳转到对应界面
     *
     * @param purchaseParams
     */
    @Override
    public void showPurchase(PurchaseParams purchaseParams) {
        // Forwards the purchase parameters and the pending vendor id to the apply screen, then
        // clears the id so the next selection starts clean.
        dismissProcessDialog();
        Intent intent = new Intent(context, SelectApplyWayActivity.class);
        intent.putExtra("vendor_id", pendingVendorId);
        intent.putExtra("purchase_params", purchaseParams);
        startActivity(intent);
        pendingVendorId = "";
    }

    /**
     * 获取购买参数错误
     *
     * @param errorMsg
     */
    @Override
    public void showHintMessage(String errorMsg) {
        dismissProcessDialog();
        ToastUtil.show(context, errorMsg, Toast.LENGTH_SHORT);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Starts the analytics page record under the page code looked up from this class name.
        MobclickAgent.onPageStart(EventTracker.lookupPageCode(getClass().getName()));

        //刷新购物车数量
        cartAccount = CartManager.currentCart;
        if (ListUtils.getSize(products) > 0 && productsAdapter != null) {//如果有商品就刷新购物车数量
            productsAdapter.setCartAccount(cartAccount);
            productsLv.getRecycledViewPool().clear();
            productsAdapter.notifyDataSetChanged();
        }

        //刷新当前常搜购tab页面数据
        if (oftenBuyList != null && oftenBuyList.size() > 0 && searchTabsAdapter != null) {
            // Only the visible often-bought tab is reloaded on return.
            SearchOftenBuyFragment searchOftenBuyFragment = (SearchOftenBuyFragment) searchTabsAdapter.getItem(viewPager.getCurrentItem());
            searchOftenBuyFragment.reload();
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        // Skipped while the add-to-cart screen is open, because onStatisticsBean set the flag.
        if (!H5UrlUtils.imEnabled) {
            MobclickAgent.onPageEnd(EventTracker.lookupPageCode(getClass().getName()));
        }
    }


    @Override
    public void onStop() {
        super.onStop();
        // Sends the exposures collected since the last flush when the page stops, then empties the
        // list so none is sent twice.
        if (ListUtils.getSize(exposureTrackList) > 0) {
            //埋点
            String searchFromModel = getSearchFromLabel();
            String pageId = getInputKeyword();
            String searchInput = getSearchInputLabel();
            String matchResult = getMatchResultLabel();
            EventTracker.trackSearchExposure(searchFromModel, getPageSourceLabel(), "商品", scanCode, ((ProductStoreActivity) getActivity()).getSearchPageId(), pageId, TextUtils.isEmpty(this.getKeyword())? pageId :this.getKeyword(), searchInput, matchResult, totalCountText, exposureTrackList, trackParams.searchPageId, trackParams.searchKeyword, trackParams.searchSource, null);
            exposureTrackList.clear();
        }
    }


    /**
     * Same report as onStop. Filter handlers call it before saveTrackParams, so these exposures
     * are sent with the previous filter's trackParams.
     */
    private void reportExposureTracks() {
        if (!ListUtils.isEmpty(exposureTrackList)) {
            //埋点
            EventTracker.trackSearchExposure(getSearchFromLabel(), getPageSourceLabel(), "商品", scanCode, ((ProductStoreActivity) getActivity()).getSearchPageId(), getInputKeyword(), TextUtils.isEmpty(this.getKeyword())? getInputKeyword() :this.getKeyword(), getSearchInputLabel(), getMatchResultLabel(), totalCountText, exposureTrackList, trackParams.searchPageId, trackParams.searchKeyword, trackParams.searchSource, null);
            exposureTrackList.clear();
        }
    }


    /**
     * Maps the search origin enum to its report label; any other value, null included, gives "".
     */
    private String getSearchFromLabel() {
        String searchFromModel = "";
        if (searchFromMode == SearchFunction.TypeScan) {
            searchFromModel = "扫一扫";
        } else if (searchFromMode == SearchFunction.TypeOftenSearch) {
            searchFromModel = "您常搜";
        } else if (searchFromMode == SearchFunction.TypeSearchBar) {
            searchFromModel = "搜索框";
        }
        return searchFromModel;
    }

    /**
     * Text typed in the host search box, or "" when the host is not a ProductStoreActivity.
     */
    private String getInputKeyword() {
        String pageId = "";
        if (getActivity() != null && getActivity() instanceof ProductStoreActivity) {
            pageId = ((ProductStoreActivity) getActivity()).getSearchText();
        }
        return pageId;
    }

    /**
     * Input channel label for exposure events; values not listed give "".
     */
    private String getSearchInputLabel() {
        String searchInput = "";
        if (searchInputType == SearchColumn.TypeEditText) {
            searchInput = "搜索栏搜索";
        } else if (searchInputType == SearchColumn.TypeAudio) {
            searchInput = "语音搜索";
        } else if (searchInputType == SearchColumn.TypeSearchFind) {
            searchInput = "搜索发现";
        } else if (searchInputType == SearchColumn.TypeSearchHistory) {
            searchInput = "最近搜索";
        } else if (searchInputType == SearchColumn.TypeSearchThink) {
            searchInput = "searchbox搜索联想词";
        } else if (searchInputType == SearchColumn.TypeSearchScan) {
            searchInput = "扫一扫";
        } else if (searchInputType == SearchColumn.TypeSearchOften) {
            searchInput = "您常搜";
        }
        return searchInput;
    }

    /**
     * Any value other than the three listed, null included, is reported as a normal match.
     */
    private String getMatchResultLabel() {
        String matchResult = "";
        if (matchResultType == MatchResultType.TypeNoGood) {
            matchResult = "非精准匹配";
        } else if (matchResultType == MatchResultType.TypeNoMatch) {
            matchResult = "未匹配结果";
        } else if (matchResultType == MatchResultType.TypeNewProduct) {
            matchResult = "新品登记";
        } else {
            matchResult = "正常匹配";
        }
        return matchResult;
    }

    /**
     * Page source label for exposure events; values not listed give "".
     */
    private String getPageSourceLabel() {
        String pageSource = "";
        if (pageSourceType == SearchPageSource.TypeHome) {
            pageSource = "首页";
        } else if (pageSourceType == SearchPageSource.TypeMpStore) {
            pageSource = "店铺馆";
        } else if (pageSourceType == SearchPageSource.TypeCategory) {
            pageSource = "分类";
        } else if (pageSourceType == SearchPageSource.TypeStore) {
            pageSource = "店铺内";
        } else if (pageSourceType == SearchPageSource.TypeHomeSearch) {
            pageSource = "首页搜索框";
        } else if (pageSourceType == SearchPageSource.TypeMpStoreSearch) {
            pageSource = "店铺馆搜索框";
        } else if (pageSourceType == SearchPageSource.TypeCategorySearch) {
            pageSource = "分类搜索框";
        } else if (pageSourceType == SearchPageSource.TypeNewProduct) {
            pageSource = "新品登记";
        }
        return pageSource;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nothing is saved when no products were loaded and the activity still exists.
        if(ListUtils.getSize(products) == 0 && getActivity() != null){
            return;
        }

        //保存曝光记录
        StringBuffer sb = new StringBuffer();
        // Joins the spu codes of the first visibleItemCount products and keeps a trailing comma.
        // For 3 visible rows A, B, C it saves "A,B,C,". The loop stops early if products is
        // shorter.
        for (int i = 0; i < visibleItemCount; i++) {
            if(i < ListUtils.getSize(products)){
                sb.append(products.get(i).getSpuCode() + ",");
            }else{
                break;
            }
        }
        //搜索商品曝光
        saveExposureData(sb.toString(), ((ProductStoreActivity) getActivity()).getSearchPageId());
    }

    //保存曝光数据
    private void saveExposureData(String spuCode, String pageId) {
        // One record in a private preferences file, overwritten on each save. Saving empty strings
        // clears it, which loadData does after reporting.
        SharedPreferences sp = MyApplication.getInstance().getSharedPreferences("searchExposureData", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("searchExposureSpuCode", spuCode);
        editor.putString("searchPageId", pageId);
        editor.putString("keyword", getKeyword());
        editor.apply();
    }

    /**
     * 读取上次保存的曝光数据
     */
    private void loadExposureData() {
        // Reads the record written by the last search page; all three values are "" when none was
        // saved.
        SharedPreferences sp = MyApplication.getInstance().getSharedPreferences("searchExposureData", Context.MODE_PRIVATE);
        lastExposureSpuCodes = sp.getString("searchExposureSpuCode", "");
        lastExposurePageId = sp.getString("searchPageId", "");
        lastExposureKeyword = sp.getString("keyword", "");
    }

    @Override
    protected void initPresenter() {
        this.presenter = new ProductListPresenter(this, getActivity());
    }

    @Override
    protected void loadData() {
        //初始化的时候禁止搜索跟随手指滑动
        applyAppBarDragLock(false);
        showProcessDialog();
        loadExposureData();
        // The saved exposure record is sent as one click event and then erased, so a later load
        // does not send it again.
        if(!TextUtils.isEmpty(lastExposurePageId) &&!TextUtils.isEmpty(lastExposureSpuCodes)){
            EventTracker.trackSearchPageClick(true, "", "", "", "", "", "", "","I9013",lastExposureSpuCodes,"","","",lastExposureKeyword,"","","","","",lastExposurePageId,"");
            saveExposureData("", "");
        }
        // With no search or category, no request is sent, and only the cart count refresh below
        // runs.
        if(search != null && category != null) {
            if(selectedSellers!=null&&hasSelectedSeller()){
                showEndToast = true;
                showProcessDialog();
                presenter.searchProductsFull(scanCode, "", getKeyword(), isZiYing.isChecked(), has_stock.isChecked(), factoryName, supplyName, supplyId, getSelectedSellerIds(), search.getSellerCode(), search.getProStoreName(), priceSortMode, category.getAssortId(), pageNo, search.getSpuCode(), search.getTemplateCode(), searchType, searchTypeCode, searchStatusCode, pageTrackId, isPromotionOn? promotionId:"");
            }else {
                showEndToast = true;
                showProcessDialog();
                presenter.searchProductsFull(scanCode, "", getKeyword(), isZiYing.isChecked(), has_stock.isChecked(), factoryName, supplyName, supplyId, getSelectedSortIds(), search.getSellerCode(), search.getProStoreName(), priceSortMode, category.getAssortId(), pageNo, search.getSpuCode(), search.getTemplateCode(), searchType, searchTypeCode, searchStatusCode, pageTrackId, isPromotionOn? promotionId:"");
            }

        }
        loadCartAccount();
    }

    /**
     * Reloads with a suggestion's nature code in the second argument. Unlike loadData, it always
     * sends the seller-dialog ids.
     */
    private void reloadWithSuggestion(String suggestNature) {
        //初始化的时候禁止搜索跟随手指滑动
        applyAppBarDragLock(false);
        showProcessDialog();
        if(search != null && category != null) {
            presenter.searchProductsFull(scanCode, suggestNature, getKeyword(), isZiYing.isChecked(), has_stock.isChecked(), factoryName, supplyName, supplyId, getSelectedSellerIds(), search.getSellerCode(), search.getProStoreName(), priceSortMode, category.getAssortId(), pageNo, search.getSpuCode(), search.getTemplateCode(), searchType, searchTypeCode, searchStatusCode, pageTrackId, isPromotionOn? promotionId:"");
        }
        loadCartAccount();
    }


    //获取购物车数量
    public void loadCartAccount() {
        if (cartManager == null) {
            cartManager = new CartManager(getActivity(), cartIcon, cartImage);
        }
        // The callback replaces cartAccount and redraws the rows only when products exist. It also
        // feeds the cart count into the user role.
        cartManager.requestCartAccount(new CartManager.CartAccountListener() {
            @Override
            public void onCartAccountLoaded(CartAccountBean cartAccountBean) {
                cartAccount = cartAccountBean;
                // Rows are redrawn whenever there are products, so an empty cart also clears the
                // old counts. The user role is updated in the same case.
                if (ListUtils.getSize(products) > 0) {//如果有商品就刷新购物车数量
                    productsAdapter.setCartAccount(cartAccount);
                    productsLv.getRecycledViewPool().clear();
                    productsAdapter.notifyDataSetChanged();
                    UserSession.setUserRole(cartAccountBean.getCount());
                }
            }
        });
    }


    //刷新购物车
    public void refreshCartAccount() {
        if (cartManager == null) {
            cartManager = new CartManager(getActivity(), cartIcon, cartImage);
        }
        // Used for the often-bought tabs: saves the new counts and passes them to the tab adapter,
        // which stays untouched until setupTabs has built it.
        cartManager.requestCartAccount(new CartManager.CartAccountListener() {
            @Override
            public void onCartAccountLoaded(CartAccountBean cartAccountBean) {
                if (cartAccountBean != null) {
                    UserSession.setUserRole(cartAccountBean.getCount());
                }
                cartAccount = cartAccountBean;
                if (searchTabsAdapter != null) {
                    searchTabsAdapter.updateCart(cartAccountBean);
                }
            }
        });
    }





    @Override
    public void showResultData(ResultData resultData) {
        // Both status branches show the server message the same way.
        if (resultData.getStatusCode().equals("0")) {
            ToastUtil.show(context, resultData.getMessage(), Toast.LENGTH_SHORT);
        } else {
            ToastUtil.show(context, resultData.getMessage(), Toast.LENGTH_SHORT);
        }
    }

    @Override
    public void showCartAdded(NewCartAddVO newCartVO) {
        dismissProcessDialog();
        // After a successful add, the returned product count goes into the user role and the cart
        // counts are reloaded.
        if (newCartVO != null) {
            AppLogger.logInfo("refreshShopCarNum: " + newCartVO.getProductsCount());
            UserSession.setUserRole(newCartVO.getProductsCount());
            if (cartManager == null) {
                cartManager = new CartManager(getActivity(), cartIcon, cartImage);
            }
            loadCartAccount();
        }
    }

    public String getPriceSortMode() {
        return priceSortMode;
    }

    public Boolean isZiYingSelected() {
        return isZiYing.isChecked();
    }

    public Boolean isHasStockSelected() {
        return has_stock.isChecked();
    }

    public Boolean isDefaultSortSelected() {
        // True only after the sort picker has been opened or a sort restored, and only while the
        // mode is "default".
        return isPriceSortOn && priceSortMode.equals("default");
    }

    @Override
    public void showNotice(String msg) {
        dismissProcessDialog();
        // A null message becomes a single space so the toast still shows.
        ToastUtil.show(context, msg == null ? " " : msg, Toast.LENGTH_SHORT);
    }

    @Override
    public void showEmptyState() {
        // Clears the load guard so paging can run again.
        isLoadingMore = false;
        mRefreshLayout.f();
        dismissProcessDialog();
        // Only a new search switches to the empty view. An empty next page leaves the loaded rows
        // on screen.
        if (resetPage) {
            productEmptyView.setVisibility(View.VISIBLE);
            productsLv.setVisibility(View.GONE);
            showEmptyPrompt();
        }
        pageTracker.reportDuration();
        // Then it decides whether to show often-bought tabs and logs the empty search.
        loadInitialData();
        loadRecommend();
    }


    @OnClick({R.id.priceSort, R.id.is_zi_ying, R.id.is_zi_ying_view, R.id.has_stock, R.id.sellerSort, R.id.ly_search_filter_shop, R.id.specificationLayout, R.id.loan_ad_tv_view, 2131300266, R.id.factoryLayout, R.id.btn_new_product_register, R.id.btn_new_product_register_two})
    @SensorsDataInstrumented
    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        switch (view.getId()) {
            case R.id.btn_new_product_register:
            case R.id.btn_new_product_register_two:
                // Logged-in users open new-product registration with the scan code; others are
                // sent to login.
                if (UserSession.isLoggedIn()) {
                    scanSearchTarget();
                    //点击新品登记
                    EventTracker.trackFloorClick(false, searchSourceCode, "","", "", "", "","1","I9008","新品登记","1","","","","","","","");
                    Intent intent = new Intent(getActivity(), NewProductRegisterActivity.class);
                    intent.putExtra("scanningSearch", scanCode);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.is_zi_ying_view:
            case R.id.is_zi_ying:
                //自营点击
                showProcessDialog();
                if (searchApi == null) {
                    searchApi = new SearchApi();
                }
                // Fetches the seller lists for the current search and filters, then opens the
                // self-employed dialog with them.
                searchApi.searchSellers(scanCode, getKeyword(), search.getSellerCode(), category.getAssortId(), has_stock.isChecked(), priceSortMode, supplyName, supplyId, pageValue, new ApiListener() {
                    @Override
                    public void onSuccess(@NonNull Object data) {
                        handleSellerData((SellerDataBean)data);
                    }

                    public void handleSellerData(@NonNull SellerDataBean result) {
                        dismissProcessDialog();
                        selfSellers = result.getSellerNamesSelf();
                        buySellers = result.getSellerNamesBuy();
                        favSellers = result.getSellerNamesFav();
                        sellers = result.getSellerNames();

                        showSelfEmployedDialog();
                    }

                    @Override
                    public void onError(String code, String msg, @NonNull Throwable error) {
                        onFailure(error);
                    }
                });
                break;
            case R.id.priceSort:
                //价格排序点击
                showPriceSortDialog();
                break;
            case R.id.sellerSort:
                //商家按钮点击
                showProcessDialog();
                if (searchApi == null) {
                    searchApi = new SearchApi();
                }
                // Same request as the self-operated case, but the result opens the general seller
                // dialog through loadSellerData.
                searchApi.searchSellers(scanCode, getKeyword(), search.getSellerCode(), category.getAssortId(), has_stock.isChecked(), priceSortMode, supplyName, supplyId, pageValue, new ApiListener() {
                    @Override
                    public void onSuccess(@NonNull Object data) {
                        handleSellerData((SellerDataBean)data);
                    }

                    public void handleSellerData(@NonNull SellerDataBean result) {

                        loadSellerData(result);

                    }

                    @Override
                    public void onError(String code, String msg, @NonNull Throwable error) {
                        onFailure(error);
                    }
                });
                break;
            case R.id.has_stock:
            // Both the stock box and the factory entry open the factory dialog.
            case R.id.factoryLayout:
                showFactoryDialog();
                break;
            case R.id.specificationLayout:
                showSpecificationDialog();
                break;
            case R.id.loan_ad_tv_view: {
                Intent intent = new Intent(getActivity(), MainActivity.class);
                // The static flag is set before starting the activity, so the main screen can open
                // its loan tab.
                MainActivity.openLoanTab = true;
                startActivity(intent);
                break;
            }
            case R.id.ly_search_filter_shop:
                ((ProductStoreActivity) getActivity()).resetShopFilter();
                resetPage = true;
                pageNo = 1;
                showProcessDialog();
                presenter.searchProductsFull(scanCode, "", getKeyword(), isZiYing.isChecked(), has_stock.isChecked(), factoryName, supplyName, supplyId, getSelectedSellerIds(), search.getSellerCode(), search.getProStoreName(), priceSortMode, category.getAssortId(), pageNo, search.getSpuCode(), search.getTemplateCode(), searchType, searchTypeCode, searchStatusCode, pageTrackId, isPromotionOn? promotionId:"");
                break;
            default:
                break;
        }
        NBSEventTraceEngine.onClickEventExit();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void scanSearchTarget() {
        // Priority: a scan code gives "barcode"; then a search seller code, with "keyword" when it
        // is empty; then pageValue for shop searches; otherwise "keyword". Example: no scan code
        // and a search with seller code S gives "S".
        if (!TextUtils.isEmpty(scanCode)) {//优先扫一扫
            searchSourceCode = "barcode";
        } else if (search != null) {
            searchSourceCode = search.getSellerCode();
            if(TextUtils.isEmpty(searchSourceCode)) {
                searchSourceCode = "keyword";
            }
        } else if (isShopSearch){
            searchSourceCode = pageValue;
        }else {
            searchSourceCode = "keyword";
        }
    }

    //弹出自营框
    private void showSelfEmployedDialog(){
        // Requires sellers from a seller response; an empty list opens nothing.
        if (sellers.isEmpty()){
            return;
        }
        showProcessDialog();

        // Rebuilds sellerSortModels so that earlier choices stay selected.
        buildSellerSortList();
        // Skipped when the fragment is detached, since resources and context are needed below.
        if (isAdded()) {
            //变为显示状态
            isZiYing.setTextColor(getResources().getColor(R.color.main_blue));
            ziyingImage.setImageResource(R.drawable.search_up_img);
            showPopupMask();
            selfEmployedDialog = new ChooseSelfEmployedDialog(context, getKeyword(), sellerSortModels, sellerLetters, new ChooseSelfEmployedDialog.OnSelfEmployedSelectedListener() {
                @Override
                public void onSelected(List<FactorySortModel> sellerSortModels) {

                    // buffer collects 1-based positions of the selected rows for tracking, and
                    // filter collects their names. Selecting rows 2 and 5 gives "2,5," and "A,B,".
                    StringBuffer buffer = new StringBuffer();
                    StringBuilder filter = new StringBuilder();
                    for (int i = 0; i < sellerSortModels.size(); i++) {
                        if (sellerSortModels.get(i).getSelected()) {
                            buffer.append(String.valueOf(i+1)+",");
                            filter.append(sellerSortModels.get(i).getName());
                            filter.append(",");
                        }
                    }
                    filterGroup = "筛选条件";
                    //筛选点击埋点
                    filterEventId = "S9001";
                    filterType = "自营";
                    filterTypeCode = "1";
                    filterItemId = "I9001";
                    filterDesc = "选择自营商家";
                    // Removes the trailing comma: "2,5," becomes "2,5"; a buffer of length 1 or
                    // less gives "".
                    filterValues = buffer.length()>1?buffer.substring(0, buffer.length() - 1):"";
                    // The self-operated flag is sent as false; the chosen sellers travel as ids
                    // instead.
                    isZiYing.setChecked(false);
                    // Stored before the request so getSelectedSortIds reads the new selection.
                    ProductsFragment.this.sellerSortModels = sellerSortModels;
                    resetPage = true;
                    pageNo = 1;
                    showProcessDialog();
                    presenter.searchProductsFull(scanCode, "", getKeyword(), isZiYing.isChecked(), has_stock.isChecked(), factoryName, supplyName, supplyId, getSelectedSortIds(), search.getSellerCode(), search.getProStoreName(), priceSortMode, category.getAssortId(), pageNo, search.getSpuCode(), search.getTemplateCode(), searchType, searchTypeCode, searchStatusCode, pageTrackId, isPromotionOn? promotionId:"");
                    if (ListUtils.getSize(sellerSortModels) > 0 && getActivity() != null && (getActivity() instanceof ProductStoreActivity)) {

                        for (FactorySortModel factory: sellerSortModels) {
                        }

                        String pageId = ((ProductStoreActivity)getActivity()).getSearchText();
                        // Exposures gathered under the old filter are sent before trackParams is
                        // overwritten with this filter's values.
                        reportExposureTracks();
                        String key = "自营";
                        // The three trackParams fields receive, in order, the filter type, a
                        // time-based key and the chosen names.
                        saveTrackParams(key, currentTimeKey(), filter.toString());
                        EventTracker.trackFilterClick("自营", filter.toString(), ((ProductStoreActivity) getActivity()).getSearchPageId(), pageId, TextUtils.isEmpty(getKeyword()) ? pageId : getKeyword(), trackParams.searchKeyword);
                    }
                }
            });

            selfEmployedDialog.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    hidePopupMask();
                    // The trigger stays unclickable while the popup is open and becomes clickable
                    // again 200 ms after dismissal.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            sellerSort.setClickable(true);
                        }
                    }, 200);
                    // The two seller filters are exclusive: a self-employed selection clears every
                    // seller-dialog selection and resets that trigger's look.
                    if(sellerSortModels != null && hasSelectedSortModel()) {
                        if (!ListUtils.isEmpty(selectedSellers)) {
                            for (int i= 0; i < selectedSellers.size();i++) {

                                selectedSellers.get(i).setSelected(false);
                            }
                        }
                        isZiYing.setTextColor(getResources().getColor(R.color.main_blue));
                        ziyingImage.setImageResource(R.drawable.search_down_img_blue);
                        sellerSortText.setTextColor(getResources().getColor(R.color.new_shop_black));
                        sellerSortImage.setImageResource(R.drawable.search_down_img);
                    } else {
                        isZiYing.setTextColor(getResources().getColor(R.color.new_shop_black));
                        ziyingImage.setImageResource(R.drawable.search_down_img);
                    }
                }
            });
            sellerSort.setClickable(false);
            selfEmployedDialog.setOutsideTouchable(true);
            selfEmployedDialog.setFocusable(true);

            showPopupWindow(context, selfEmployedDialog, sortView, 0, 0);
            dismissProcessDialog();
        }

    }

    private void buildSellerSortList() {
        // Current selections are read before the list is cleared, so rebuilt models can be marked
        // again.
        String ids = getSelectedSortIds();
        if (this.sellerSortModels == null) {
            sellerSortModels = new ArrayList<>();
        } else {
            sellerSortModels.clear();
        }
        if (favSellers != null && favSellers.size() > 0) {
            // Each group is inserted at index 0, so the final order is own sellers, then
            // bought-from, then favourites.
            sellerSortModels.addAll(0, buildSellerModelsByType(favSellers, ids, 0));
        }
        if (buySellers != null && buySellers.size() > 0) {
            sellerSortModels.addAll(0, buildSellerModelsByType(buySellers, ids, 1));
        }
        if(selfSellers != null && selfSellers.size() > 0){
            sellerSortModels.addAll(0, buildSellerModelsByType(selfSellers, ids, 2));
        }


    }

    @Override
    public void onLoadMore() {
        // Same paging as the pull-up listener but without the isLoadingMore guard. Past the last
        // page pageNo stays raised and the end toast appears once.
        resetPage = false;
        pageNo+= 1;
        if (pageNo > totalPages) {
            if (showEndToast) {
                ToastUtil.show(getActivity(), R.string.main_load_more_end, Toast.LENGTH_SHORT);
            }
            showEndToast = false;
        } else {
            if(selectedSellers != null && hasSelectedSeller()){
                showEndToast = true;
                showProcessDialog();
                presenter.searchProductsFull(scanCode, "", getKeyword(), isZiYing.isChecked(), has_stock.isChecked(), factoryName, supplyName, supplyId, getSelectedSellerIds(), search.getSellerCode(), search.getProStoreName(), priceSortMode, category.getAssortId(), pageNo, search.getSpuCode(), search.getTemplateCode(), searchType, searchTypeCode, searchStatusCode, pageTrackId, isPromotionOn? promotionId:"");
            }else {
                showEndToast = true;
                showProcessDialog();

                presenter.searchProductsFull(scanCode, "", getKeyword(), isZiYing.isChecked(), has_stock.isChecked(), factoryName, supplyName, supplyId, getSelectedSortIds(), search.getSellerCode(), search.getProStoreName(), priceSortMode, category.getAssortId(), pageNo, search.getSpuCode(), search.getTemplateCode(), searchType, searchTypeCode, searchStatusCode, pageTrackId, isPromotionOn? promotionId:"");
            }
        }
    }

    /**
     * Tab to reselect when the often-bought tabs are rebuilt.
     */
    private int selectedTabPosition = 0;
    private int lastSortIndex = -1;
    /**
     * Set when the sort picker opens, whether or not a value is then chosen.
     */
    private Boolean isPriceSortOn = false;
    /**
     * Often-bought products behind the tabs, replaced on each successful load.
     */
    private List<NewProductData> oftenBuyList = new ArrayList<>();
    /**
     * Spu code of the first product of a new search, sent with the hot-sale and hook requests.
     */
    private String firstSpuCode = "";
    private boolean isJbpSearch = false;
    /**
     * Mark which extra rows the current search has inserted. A new search resets them, and
     * onScrolled and showHookGood use them to shift indexes.
     */
    private boolean hasHotZone = false;
    private boolean hasHotSaleItem = false;
    private boolean hasMpHookItem = false;
    /** 是否是专区页面 */
    private boolean isCategoryPage = false;

    @Override
    public void showFavProduct(ProductData productData) {
        // Every response clears the load guard and hides the empty-state parts before deciding
        // what to show.
        mRefreshLayout.f();
        this.productData = productData;
        isLoadingMore = false;

        btnNewProductRegister.setVisibility(View.GONE);
        tvNewProductRegister.setVisibility(View.GONE);
        btnNewProductRegisterTwo.setVisibility(View.GONE);
        tvNewProductRegisterTwo.setVisibility(View.GONE);

        productEmptyView.setVisibility(View.GONE);
        blankView.setVisibility(View.GONE);
        recommendLayout.setVisibility(View.GONE);

        tvJbpDesc.setVisibility(View.GONE);


        // The first response of this fragment only notifies the host of the result. Later
        // responses send the result event with the last filter's values instead.
        if (isFirstLoad) {
            isFirstLoad = false;

            ((ProductStoreActivity) getActivity()).onSearchResult(productData.getTotalCount(), "", productData.getRecallStatus(), productData.getSuggestWords().toString(), "商品");
            if (productsAdapter != null) {
                productsAdapter.setFilterListener(searchFromMode);
                productsAdapter.setPageId(productData.getRecallStatus());
            }
        } else {
             trackSearchResult(productData.getTotalCount() == null ? "0" : String.valueOf(productData.getTotalCount()));
        }

            totalCountText = productData.getTotalCount() == null ? "0" : String.valueOf(productData.getTotalCount());

        dismissProcessDialog();
        // totalPages comes from each response. The branch below depends on whether pageNo has
        // reached it.
        totalPages = productData.getPageCount();
        if (pageNo >= totalPages) {
            mRefreshLayout.g(true);
        } else {
            mRefreshLayout.g(false);
        }

        // The host shows the total only for recall status "1"; any other status shows "0".
        if(getActivity() != null && (getActivity() instanceof ProductStoreActivity)){
            if (productData.getRecallStatus().equals("1")) {
                ((ProductStoreActivity)getActivity()).setProductCount(String.valueOf(productData.getTotalCount()));
            } else  {
                ((ProductStoreActivity)getActivity()).setProductCount("0");
            }
        }

        // A new search rebuilds everything; next pages skip this block and only append.
        if (resetPage) {
            if (productData != null && !ListUtils.isEmpty(productData.getShopProducts()) && productData.getShopProducts().get(0) != null){
                firstSpuCode = productData.getShopProducts().get(0).getSpuCode();
            }
            searchShopView.setVisibility(View.GONE);
            hasHotZone = false;
            hasHotSaleItem = false;
            hasMpHookItem = false;
            // Both lists are cleared and the adapter notified before new rows come, so no old rows
            // stay visible.
            products.clear();
            productBeans.clear();

            productsAdapter.notifyDataSetChanged();

            // An empty first page switches to the empty view, starts the tab and log requests, and
            // sets the prompt text.
            if (ListUtils.getSize(productData.getShopProducts()) < 1) {
                //第一次展示空view
                if (firstEmptyShown) {
                    firstEmptyShown = false;
                }
                mToolbar.setVisibility(View.GONE);
                productsLv.setVisibility(View.GONE);
                pageNumber.setVisibility(View.GONE);
                productEmptyView.setVisibility(View.VISIBLE);

                loadInitialData();
                loadRecommend();
                if(sortView.getVisibility()==View.VISIBLE){
                    blankView.setVisibility(View.GONE);
                } else {
                    blankView.setVisibility(View.GONE);
                }
                if(isSellerSearch()){
                    llEmptyView.setVisibility(View.GONE);
                }
                // Without a keyword a generic message is shown. With an original keyword from the
                // host, the generic message is shown as well.
                if(TextUtils.isEmpty(search.getKeyword())){
                    emptyPromptTv.setText(getString(R.string.search_has_recommend_msg_no_keyword));
                }else if(TextUtils.isEmpty(originalKeyword)) {
                    if(isCategoryPage) {
                        emptyPromptTv.setText(context.getResources().getString(R.string.search_has_recommend_jbp_msg, getKeyword()));

                    } else {
                        emptyPromptTv.setText(context.getResources().getString(R.string.search_has_recommend_msg, getKeyword()));

                    }
                    String content = emptyPromptTv.getText().toString();
                    // The keyword is looked up in the formatted message to colour it, so the
                    // message must contain the keyword or the span start would be -1.
                    int start = content.indexOf(search.getKeyword());
                    SpannableString spannableString = new SpannableString(content);
                    spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.new_shop_black)),
                                            start, start + getKeyword().length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    emptyPromptTv.setText(spannableString);
                } else {
                    emptyPromptTv.setText(getString(R.string.search_has_recommend_msg_no_keyword));
                }
                if(!isCategoryPage) {
                    showSuggestWords(productData.getSuggestWords());
                }
                return;
            } else if (!isSellerSearch()) {
                presenter.loadShops();
            }

            if ("2".equals(productData.getRecallStatus())) {
                mToolbar.setVisibility(View.GONE);
            }

            // Status "2" and "5" are reported as non-exact matches by trackSearchResult. Both show
            // the list and the sort bar.
            if ("2".equals(productData.getRecallStatus()) || "5".equals(productData.getRecallStatus())) {
                productsLv.setVisibility(View.VISIBLE);

                pageNumber.setVisibility(View.VISIBLE);
                sortView.setVisibility(View.VISIBLE);
                blankView.setVisibility(View.GONE);
                if(isSellerSearch()){
                    llEmptyView.setVisibility(View.GONE);
                }
                if(!isCategoryPage) {
                    if ("2".equals(productData.getRecallStatus())) {
                        not_accurate_view.setVisibility(View.VISIBLE);
                    } else {
                        not_accurate_view.setVisibility(View.GONE);

                        // For status "5" a marker row with a fixed spu code and the rewritten
                        // keyword as its name goes first in products, and the search keyword is
                        // replaced.
                        ProductBean productBean = new ProductBean();
                        productBean.setSpuCode("1001201194");
                        productBean.setProductName(productData.getNewKeyWord());
                        products.add(0, productBean);

                        if (!TextUtils.isEmpty(productData.getNewKeyWord())) {
                            trackKeyword = productData.getNewKeyWord();
                            // From here on getKeyword returns the rewritten keyword, so later
                            // requests and events use it.
                            search.setKeyword(trackKeyword);
                        }
                        isNewKeyword = true;
                        matchResultType = MatchResultType.TypeNoMatch;
                    }
                }
            } else {
                // Normal results reopen the toolbar, list and page label if an earlier empty
                // search hid them.
                mToolbar.setVisibility(View.VISIBLE);
                if (!hideVendorFilter && search != null && !isCategoryPage) {
                    sortView.setVisibility(View.VISIBLE);
                }
                if (productEmptyView.getVisibility() == View.VISIBLE && !isCategoryPage) {
                    productEmptyView.setVisibility(View.GONE);
                }
                if (productsLv.getVisibility() == View.GONE) {
                    productsLv.setVisibility(View.VISIBLE);
                }
                if (pageNumber.getVisibility() == View.GONE) {
                    pageNumber.setVisibility(View.VISIBLE);
                }
                // Sends the first product's seller, spu and channel price with the keyword and tab
                // index.
                presenter.sendSearchData(UserSession.getUserId(), productData.getShopProducts().get(0).getSellerCode(), getKeyword(), tabIndex, productData.getShopProducts().get(0).getSpuCode(), String.valueOf(productData.getShopProducts().get(0).getChannelPrice()));
            }

            // The first up to four products count as exposed right away. With 10 products, 4 are
            // added; with 3, all 3 are.
            if (ListUtils.getSize(productData.getShopProducts()) > 0) {
                //前4个商品直接计入曝光
                int showNum = ListUtils.getSize(productData.getShopProducts()) > 4 ? 4 : ListUtils.getSize(productData.getShopProducts());
                for (int i = 0; i < showNum; i++) {
                    ProductBean product = productData.getShopProducts().get(i);
                    product.setExposured(true);


                    ProductBean4Track mParam = new ProductBean4Track();

                    // Key format is "vendorId|spuCode" with a 1-based position.
                    mParam.setSpu_seller_code(product.getVendorId()+"|"+product.getSpuCode());
                    mParam.setPosition_number((i + 1) + "");
                    mParam.setPrice(EventTracker.getProductBeanPrice(product));
                    mParam.setPrice_type(getPriceTag(product));

                    String track = !(gson instanceof Gson) ? gson.toJson(mParam) : NBSGsonInstrumentation.toJson(gson, mParam);
                    exposureTrackList.add(track);
                }
            }
        }

        // Page 2 appends raw and converted rows, giving new beans positions after the existing
        // ones, then asks for the hook row. showHookGood finishes the display.
        if (pageNo == 2) {
            //第二页数据单独进行获取

            products.addAll(productData.getShopProducts());
            if (!ListUtils.isEmpty(productData.getShopProducts())) {
                productBeans.addAll(BaseBeanUtils.changeSearchProductBeanToBaseProductBean(productData.getShopProducts(), ListUtils.getSize(productBeans)));
            }
            presenter.loadMpHookGoods(firstSpuCode);


        } else if (pageNo == 1) {
                //第一页数据单独进行获取
                pageNumber.setVisibility(View.VISIBLE);
                // Page 1 shows "1/total", or "total/total" when totalPages is 1 or less.
                pageNumber.setText((pageNo >= totalPages ? totalPages : pageNo) + "/" + totalPages);
                // Page 1 rows are only added to products here. showHotSale, or showLoadingEnd when
                // there is no hot sale, converts the whole list into productBeans.
                products.addAll(productData.getShopProducts());
                if (!ListUtils.isEmpty(productData.getShopProducts())) {
                    ProductBean hotProduct = productData.getShopProducts().get(0);
                    // Hot zone: when the first product has status 0, the search is not
                    // seller-scoped and the product passes isSelfSupportBean, a clone with type
                    // 111 is added.
                    if(hotProduct.getStatusDesc() == 0 && !isSellerSearch() && isSelfSupportBean(hotProduct)) {
                        //单独处理自营热区

                            hasHotZone = true;
                            ProductBean productBean = (ProductBean) productData.getShopProducts().get(0).clone();
                            productBean.setType(111);
                            if(!TextUtils.isEmpty(productBean.getApp_short_name())) {
                                productBean.setZiyingTag(productBean.getApp_short_name());
                            }
                            // The clone goes at index 5 when the page has more than 5 products,
                            // otherwise at the end. With 20 products it becomes the sixth row.
                            if((ListUtils.getSize(productData.getShopProducts())) > 5) {

                                products.add(5, productBean);
                            } else {
                                products.add(productBean);
                            }
                        }
                    }
                    // Always sent for page 1, hot zone or not; the page 1 display finishes in its
                    // callback.
                    presenter.searchHotSale(firstSpuCode);


        } else {
                // Pages 3 and later append and redraw here, with no further request.
                products.addAll(this.productData.getShopProducts());
                if (!ListUtils.isEmpty(this.productData.getShopProducts())) {
                    productBeans.addAll(BaseBeanUtils.changeSearchProductBeanToBaseProductBean(this.productData.getShopProducts(), ListUtils.getSize(productBeans)));
                }
                // Cart counts are pushed only when the account has at least one entry.
                if (cartAccount != null && ListUtils.getSize(cartAccount.getCartNumList()) > 0) {
                    productsAdapter.setCartAccount(cartAccount);
                }
                productsAdapter.setSearchWord(this.productData.getTotalCount() == null ? "0" : String.valueOf(this.productData.getTotalCount()));
                productsLv.getRecycledViewPool().clear();
                productsAdapter.notifyDataSetChanged();
                pageTracker.reportDuration();
                divider1.setVisibility(View.GONE);
                divider2.setVisibility(View.GONE);
                tabLayout.setVisibility(View.GONE);
                viewPager.setVisibility(View.GONE);
                // Category pages show results inside the empty-state layout: the recommendation
                // list is hidden and the adapter is rebuilt. The frame gets a scrolling behaviour
                // so it moves with the app bar.
                if(isCategoryPage) {
                    productEmptyView.setVisibility(View.VISIBLE);
                    sortView.setVisibility(View.GONE);
                    recommendLayout.setVisibility(View.VISIBLE);
                    tvJbpDesc.setVisibility(View.VISIBLE);

                    recyclerView.setVisibility(View.GONE);

                    productsAdapter = new SearchProductsAdapter(productBeans, getActivity(), "1", false, false, getKeyword(), searchSourceCode, isSellerSearch(),false, this);
                    productsLv.setAdapter(productsAdapter);
                    CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams)frameLayout.getLayoutParams();
                    layoutParams.setBehavior(new AppBarLayout.ScrollingViewBehavior());
                    frameLayout.requestLayout();

                    loadCartAccount();
                }
                if (isFirstPageWithMore()) {
                    loadNextPage();
                }

        }
    }

    private boolean isSelfSupportBean(ProductBean productBean) {
        BaseProductSign productSign = productBean.getProductSign();
        // Needs the self-operated flag equal to 1 and at least one of: a promotion object, a type
        // "16" promotion tag, or a sign with full discount or special offer.
        if(!(productBean.getIsZiYingFlag() == 1 && (productBean.getProductPromotion() != null || hasPromotionTag(productBean) || productSign != null && (productSign.getFullDiscount() || productSign.getSpecialOffer())))) {
            return false;
        }
        return true;
    }

    private boolean hasPromotionTag(ProductBean productBean) {
        // True on the first promotion of type "16"; a null bean or empty list gives false.
        if(productBean != null && ListUtils.getSize(productBean.getProductPromotionInfos()) > 0) {
            for (ProductPromotionInfoBean bean: productBean.getProductPromotionInfos()
            ) {
                if("16".equals(bean.getPromotion_type())) {
                    return true;
                }
            }
        }

            return false;
    }

    @Override
    public void onFailure(Throwable e) {
        dismissProcessDialog();
    }

    @Override
    public void onResult(ResultData resultData) {
        if(resultData!=null){
            if ("-2".equals(resultData.getStatusCode())) {
            }
        }
    }

    @Override
    public void onLoginDataUpdate(LoginData loginData) {
        // A login change can alter prices and access, so the list reloads from page 1.
        super.onLoginDataUpdate(loginData);
        resetPage = true;
        pageNo = 1;
        loadData();
    }

    @Override
    public void reload() {
        super.reload();
        resetPage = true;
        pageNo = 1;
        loadData();
    }

    public void setHideVendorFilter(boolean hide) {
        hideVendorFilter = hide;
    }

    public void setPageValue(String pageValue) {
        this.pageValue = pageValue;
    }

    public ImageView getCartImage(){
        return cartImage;
    }

    public void setCartImage(ImageView cartImage) {
        this.cartImage = cartImage;
    }

    private void showPriceSortDialog() {
        showPopupMask();
        isPriceSortOn = true;
        // The picker gets the current mode to show as chosen.
        amountPicker = new CustomAmountPicker(context, priceSortMode);
        amountPicker.setOutsideTouchable(true);
        amountPicker.setFocusable(true);
        amountPicker.setOnSelectListener(this);
        priceSortText.setTextColor(getResources().getColor(R.color.main_blue));
        priceSortImage.setImageResource(R.drawable.search_up_img);
        amountPicker.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                hidePopupMask();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        priceSort.setClickable(true);
                    }
                }, 200);
                // After dismissal the arrow shows blue pointing down, whether or not a sort was
                // picked.
                priceSortImage.setImageResource(R.drawable.search_down_img_blue);
            }
        });
        // Blocked while the picker is open and freed 200 ms after dismissal.
        priceSort.setClickable(false);
        if (amountPicker != null && getContext() != null) {
            showPopupWindow(getContext(), amountPicker, sortView, 0, 0);
        }
    }


    //选择价格排序
    @Override
    public void onSelect(String selectId) {

        //选中价格排序点击
        filterGroup = "筛选条件";
        // Sort choices are tracked as values "1" to "4" in the order default, sales, ascending,
        // descending.
        filterEventId = "S9001";
        filterType = "排序";
        filterTypeCode = "2";
        filterItemId = "I9001";

        if (isSellerSearch()) {
            filterSellerCode = search != null ? search.getSellerCode() : "";
        }

        String value = "";
        // Any id other than the first three is treated as price descending.
        if (selectId.equals("default")) {
            priceSortText.setText("默认");
            priceSortMode = "default";
            filterValues = "1";
            filterDesc = "默认";
            value = "默认";
        } else if (selectId.equals("cust")) {
            priceSortText.setText("销量↓");
            priceSortMode = "cust";
            filterValues = "2";
            filterDesc = "销量↓";
            value = "销量由高到低";
        } else if (selectId.equals("asc")) {
            priceSortText.setText("价格↑");
            priceSortMode = "asc";
            filterValues = "3";
            filterDesc = "价格升序";
            value = "价格由低到高";
        } else {
            priceSortText.setText("价格↓");
            priceSortMode = "desc";
            filterValues = "4";
            filterDesc = "价格降序";
            value = "价格由高到低";
        }
        // A new sort restarts the list from page 1.
        resetPage = true;
        pageNo = 1;
        showProcessDialog();
        if(selectedSellers!=null&&hasSelectedSeller()){
            showEndToast = true;
            showProcessDialog();
            presenter.searchProductsFull(scanCode, "", getKeyword(), isZiYing.isChecked(), has_stock.isChecked(), factoryName, supplyName, supplyId, getSelectedSellerIds(), search.getSellerCode(), search.getProStoreName(), priceSortMode, category.getAssortId(), pageNo, search.getSpuCode(), search.getTemplateCode(), searchType, searchTypeCode, searchStatusCode, pageTrackId, isPromotionOn? promotionId:"");
        }else {
            showEndToast = true;
            showProcessDialog();
            presenter.searchProductsFull(scanCode, "", getKeyword(), isZiYing.isChecked(), has_stock.isChecked(), factoryName, supplyName, supplyId, getSelectedSortIds(), search.getSellerCode(), search.getProStoreName(), priceSortMode, category.getAssortId(), pageNo, search.getSpuCode(), search.getTemplateCode(), searchType, searchTypeCode, searchStatusCode, pageTrackId, isPromotionOn? promotionId:"");
        }

        // Old exposures are sent before the sort is saved into trackParams, then a filter click
        // event goes out with the readable sort name.
        if (getActivity() != null) {
            String pageId = ((ProductStoreActivity) getActivity()).getSearchText();
            reportExposureTracks();
            String key = "排序";
            saveTrackParams(key, currentTimeKey(), value);
            EventTracker.trackFilterClick("排序", value, ((ProductStoreActivity)getActivity()).getSearchPageId(), pageId, TextUtils.isEmpty(getKeyword()) ? pageId: getKeyword(), trackParams.searchKeyword);
        }
    }


    /**
     * Callers check selectedSellers for null before this loop.
     */
    private Boolean hasSelectedSeller() {
        for (FactorySortModel model :selectedSellers) {
            if (model.getSelected()) {
                return true;
            }
        }
        return false;
    }

    /**
     * factories starts empty and is replaced by the list confirmed in the factory dialog.
     */
    private Boolean hasSelectedFactory() {
        for (FactoryData model :factories) {
            if (model.getSelected()) {
                return true;
            }
        }
        return false;
    }

    /**
     * selectedSpecs stays null until a spec dialog confirms, so callers check for null first.
     */
    private Boolean hasSelectedSpec() {
        for (SpecData spec: selectedSpecs
        ) {
            if(spec.getSelected()) {
                return true;
            }
        }
        return false;
    }

    private Boolean hasSelectedSortModel() {
        for (FactorySortModel model :sellerSortModels) {
            if (model.getSelected()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Models of the seller dialog; getSelectedSellerIds joins the ids of the selected ones.
     */
    private List<FactorySortModel> selectedSellers;
    /**
     * Models of the self-employed dialog; getSelectedSortIds joins the ids of the selected ones.
     */
    private List<FactorySortModel> sellerSortModels;
    /**
     * Last shop search result, read when the enter-shop link is tapped.
     */
    SearchShopBean shopSearchResult;

    /**
     * 构建经销商选择弹出框
     */
    private void showSellerDialog() {
        // sellers must be set by loadSellerData first; an empty list opens nothing.
        if (sellers.isEmpty()){

            return;
        }
        showProcessDialog();
        // Rebuilds selectedSellers and sellerLetters while keeping the current choices marked.
        buildSellerList();
        if (isAdded()) {
            //变为显示状态
            sellerSortText.setTextColor(getResources().getColor(R.color.main_blue));
            sellerSortImage.setImageResource(R.drawable.search_up_img);
            showPopupMask();


            sellerDialog = new ChooseSellerDialog(context, selectedSellers, sellerLetters, new ChooseSellerDialog.OnSellerSelectedListener() {
                @Override
                public void onSelected(List<FactorySortModel> sellersSelected) {
                    StringBuffer buffer = new StringBuffer();
                    StringBuilder filter = new StringBuilder();
                    for (int i = 0; i < sellersSelected.size(); i++) {
                        if (sellersSelected.get(i).getSelected()) {
                            buffer.append(String.valueOf(i+1)+",");
                            filter.append(sellersSelected.get(i).getName());
                            filter.append(",");
                        }
                    }
                    filterGroup = "筛选条件";
                    //筛选点击埋点
                    filterEventId = "S9001";
                    filterType = "自营";
                    // Seller-dialog choices are tracked with type code "4".
                    filterTypeCode = "4";
                    filterItemId = "I9001";
                    filterDesc = "选择商家";
                    filterValues = buffer.length()>1?buffer.substring(0, buffer.length() - 1):"";
                    // As with the self-employed dialog, the flag is sent as false and the sellers
                    // travel as ids.
                    isZiYing.setChecked(false);
                    ProductsFragment.this.selectedSellers = sellersSelected;
                    resetPage = true;
                    pageNo = 1;
                    showProcessDialog();
                    presenter.searchProductsFull(scanCode, "", getKeyword(), isZiYing.isChecked(), has_stock.isChecked(), factoryName, supplyName, supplyId, getSelectedSellerIds(), search.getSellerCode(), search.getProStoreName(), priceSortMode, category.getAssortId(), pageNo, search.getSpuCode(), search.getTemplateCode(), searchType, searchTypeCode, searchStatusCode, pageTrackId, isPromotionOn? promotionId:"");

                    if (ListUtils.getSize(sellersSelected) > 0 && getActivity() != null && (getActivity() instanceof ProductStoreActivity)) {
                        String pageId = ((ProductStoreActivity)getActivity()).getSearchText();
                        reportExposureTracks();
                        String key = "商家";
                        saveTrackParams(key, currentTimeKey(), filter.toString());
                        EventTracker.trackFilterClick("商家", filter.toString(), ((ProductStoreActivity) getActivity()).getSearchPageId(), pageId, TextUtils.isEmpty(getKeyword()) ? pageId: getKeyword(), trackParams.searchKeyword);
                    }

                }
            });

            sellerDialog.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                        hidePopupMask();
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                sellerSort.setClickable(true);
                            }
                        }, 200);
                    // A seller-dialog selection clears every self-employed selection, keeping the
                    // two filters exclusive, and recolours both triggers.
                    if(selectedSellers != null && hasSelectedSeller()) {
                        if (!ListUtils.isEmpty(sellerSortModels)) {
                            for (int i= 0; i < sellerSortModels.size();i++) {

                                sellerSortModels.get(i).setSelected(false);
                            }
                        }
                        sellerSortText.setTextColor(getResources().getColor(R.color.main_blue));
                        sellerSortImage.setImageResource(R.drawable.search_down_img_blue);
                        isZiYing.setTextColor(getResources().getColor(R.color.new_shop_black));
                        ziyingImage.setImageResource(R.drawable.search_down_img);
                    } else {
                        sellerSortText.setTextColor(getResources().getColor(R.color.new_shop_black));
                        sellerSortImage.setImageResource(R.drawable.search_down_img);
                    }
                }
            });
            sellerSort.setClickable(false);
            sellerDialog.setOutsideTouchable(true);
            sellerDialog.setFocusable(true);
            if (getContext() != null) {
                showPopupWindow(getContext(), sellerDialog, sortView, 0, 0);
            }
            dismissProcessDialog();
        }
    }

    /**
     * Index letters for the dialogs; each build of the matching model list replaces them.
     */
    private ArrayList<String> sellerLetters, factoryLetters;

    /**
     * 存入卖家信息
     *
     * @param sellerData
     */
    public void loadSellerData(SellerDataBean sellerData) {
        dismissProcessDialog();
        // The own-seller group goes into selfSellerNames, which buildSellerList reads, not
        // selfSellers.
        selfSellerNames = sellerData.getSellerNamesSelf();
        buySellers = sellerData.getSellerNamesBuy();
        favSellers = sellerData.getSellerNamesFav();
        sellers = sellerData.getSellerNames();
        showSellerDialog();
    }

    /**
     * 获取自营弹框中已选商家id以逗号分割
     *
     * @return
     */
    public String getSelectedSortIds() {
        // Joins the selected ids with commas, with no trailing comma. Selected A and B give "A,B";
        // none, or no list yet, gives "".
        if (sellerSortModels == null) {
            return "";
        }
        String ids = "";
        for (FactorySortModel model : sellerSortModels) {
            if (model.getSelected()) {
                ids = ids + model.getId() + ",";
            }
        }
        return ids.length() > 0 ? ids.substring(0, ids.length() - 1) : ids;
    }

    /**
     * 获取已选商家id以逗号分割
     *
     * @return
     */
    public String getSelectedSellerIds() {
        // Same joining rule as getSelectedSortIds, for the seller dialog.
        if (selectedSellers == null) {
            return "";
        }
        String ids = "";
        for (FactorySortModel model : selectedSellers) {
            if (model.getSelected()) {
                ids = ids + model.getId() + ",";
            }
        }
        return ids.length() > 0 ? ids.substring(0, ids.length() - 1) : ids;
    }

    /**
     * 构建商家列表模型
     */
    private void buildSellerList() {
        // Selections are read before clearing so the rebuilt models can be marked again.
        String ids = getSelectedSellerIds();
        if (this.selectedSellers == null) {
            selectedSellers = new ArrayList<>();
        } else {
            selectedSellers.clear();
        }
        // buildSellerModels also replaces sellerLetters with the letters of this list, which is
        // why the special letters are added after it.
        selectedSellers.addAll(buildSellerModels(sellers, ids));
        Collections.sort(selectedSellers, new FactorySortComparator());
        if (favSellers != null && favSellers.size() > 0) {
            // Favourites are put at the very top with a "☆" index letter. Bought-from and own
            // sellers are then put above them, so own sellers come first.
            selectedSellers.addAll(0, buildSellerModelsByType(favSellers, ids, 0));
            sellerLetters.add(0, "☆");
        }
        if (buySellers != null && buySellers.size() > 0) {
            // Bought-from sellers get the "!" sort letter, but no matching entry is added to
            // sellerLetters.
            selectedSellers.addAll(0, buildSellerModelsByType(buySellers, ids, 1));
        }
        if(selfSellerNames != null && selfSellerNames.size() > 0){
            selectedSellers.addAll(0, buildSellerModelsByType(selfSellerNames, ids, 2));
            sellerLetters.add(0, "↑");
        }
    }

    /**
     * 构建商家弹出框数据模型
     * @param list 卖家列表
     * @param ids 卖家id
     * @return
     */
    private List<FactorySortModel> buildSellerModels(List<SellerData> list, String ids) {
        Boolean hasMoreType = false;
        String[] factoryCodes = null;
        // Selected ids arrive as one comma-joined string and are split back to mark matching
        // sellers.
        if (!TextUtils.isEmpty(ids)) {
            factoryCodes = ids.split(",");
        }
        List<FactorySortModel> factorySortModels = new ArrayList<>();
        ArrayList<String> letters = new ArrayList<String>();
        FactorySortModel model = null;
        int length = list.size();
        HashMap<String, String> polyphoneMap = new HashMap<String, String>();
        Map<String, String> pinyinMap = PinyinConverter.loadPolyphoneMap();
        for (int i = 0; i < length; i++) {
            model = new FactorySortModel();
            model.setName(list.get(i).getSellerName());
            model.setId(list.get(i).getSellerCode());
            if (factoryCodes != null) {
                for (String code : factoryCodes) {
                    if (code.equals(list.get(i).getSellerCode())) {
                        model.setSelected(true);
                        break;
                    }
                }
            }
            // If the conversion throws, lettersName stays null and the seller is filed under "#".
            String lettersName = null;
            try {
                lettersName = PinyinConverter.toPinyin(pinyinMap, list.get(i).getSellerName());
            } catch (net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination ex) {
                ex.printStackTrace();
            }
            String letter = "";
            if (!TextUtils.isEmpty(lettersName)) {
                // The first character of the converted name, upper-cased, becomes the index
                // letter: "xyz" files under "X".
                letter = lettersName.substring(0, 1).toUpperCase();
            }
            if (letter.matches("[A-Z]")) {
                model.setSortLetters(letter.toUpperCase());
                if (!letters.contains(letter)) {
                    letters.add(letter);
                }
            } else {
                model.setSortLetters("#");
                hasMoreType = true;
            }
            factorySortModels.add(model);
        }
        // Letters are sorted alphabetically and "#" is added last, once, if any name did not start
        // with A to Z.
        Collections.sort(letters);
        if (hasMoreType) {
            letters.add("#");
        }
        sellerLetters = letters;
        return factorySortModels;
    }

    private List<FactorySortModel> buildSellerModelsByType(List<SellerData> list, String ids, int type) {
        String[] factoryCodes = null;
        if (!TextUtils.isEmpty(ids)) {
            factoryCodes = ids.split(",");
        }
        List<FactorySortModel> factorySortModels = new ArrayList<>();
        FactorySortModel model = null;
        int length = list.size();
        for (int i = 0; i < length; i++) {
            model = new FactorySortModel();
            model.setName(list.get(i).getSellerName());
            model.setId(list.get(i).getSellerCode());
            if (factoryCodes != null) {
                for (String code : factoryCodes) {
                    if (code.equals(list.get(i).getSellerCode())) {
                        model.setSelected(true);
                        break;
                    }
                }
            }
            // Group marker: type 0 gets "☆", type 1 gets "!", and any other type gets "↑".
            if(type == 0) {
                model.setSortLetters("☆");
            } else if(type == 1) {
                model.setSortLetters("!");
            } else {

                model.setSortLetters("↑");
            }
            factorySortModels.add(model);
        }
        return factorySortModels;
    }

    public void showPopupWindow(Context context, PopupWindow pop, View view, int x, int y) {
        // Before Android N the popup opens as a drop-down under the anchor.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            pop.showAsDropDown(view, x, y);
        } else {
            int[] location = new int[2];
            view.getLocationOnScreen(location);
            // Places the popup right under the anchor. Anchor top 300 and height 100 give y 400,
            // and on a 1920 px screen the height becomes 1520 from N_MR1 on.
            int popupY = location[1] + view.getHeight() + y;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
                pop.setHeight(ScreenUtils.getScreenHeight(context) - popupY);
            }
            // From N on, the popup is shown only while isUserVisible is false.
            if(!isUserVisible) {
                pop.showAtLocation(view, Gravity.NO_GRAVITY, 0, popupY);
            }
        }
    }

    /**
     * Mirrors the last setUserVisibleHint value, read by showPopupWindow.
     */
    private boolean isUserVisible = false;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if(isVisibleToUser) {
            isUserVisible = true;
        } else {
            isUserVisible = false;
        }
    }

    /**
     * 判断是否加载常搜购界面
     *
     */
    private void loadInitialData() {
        // Category pages stop here, which also ends the loop started when the enterpriseId branch
        // reloads.
        if(isCategoryPage) {
            return;
        }
        // With an enterprise id, an empty result is retried inside that enterprise: the id becomes
        // the seller code, category mode turns on, and the list reloads from page 1.
        if (!TextUtils.isEmpty(enterpriseId)) {
            sortView.setVisibility(View.GONE);
            search.setSellerCode(enterpriseId);
            isCategoryPage = true;
            resetPage = true;
            pageNo = 1;
            loadData();
        } else {
            // Without an enterprise id the sort bar stays visible only when a filter is active.
            // Logged-in users are then checked for audit status before any tabs are shown.
            setSortViewVisible(true);
            if (UserSession.isLoggedIn()) {
                checkAuditStatus();
            }
        }
    }

    private void setSortViewVisible(Boolean bol){
        if (productEmptyView.getVisibility() == View.VISIBLE){
            // While the empty view shows, the sort bar is hidden when no filter is active or bol
            // is false, so a user who narrowed the search can still undo it.
            if(!isZiYing.isChecked() && !has_stock.isChecked() && TextUtils.isEmpty(getSelectedSellerIds()) && TextUtils.isEmpty(supplyName) && TextUtils.isEmpty(supplyId) ||!bol) {
                sortView.setVisibility(View.GONE);
            }else{
                sortView.setVisibility(View.VISIBLE);
            }
        } else {
            sortView.setVisibility(View.VISIBLE);
        }
    }

    private void checkAuditStatus() {
        showProcessDialog();
        new EnterpriseApi().loadAuditStatus(new ApiListener() {
            @Override
            public void onSuccess(@NonNull Object data) {
                handleAuditStatus((AuditStatusBean)data);
            }

            public void handleAuditStatus(@NonNull AuditStatusBean result) {
                dismissProcessDialog();
                String statusCode = null;
                if (result != null) {
                    statusCode = result.getStatusCode();
                }
                // The server status is stored only when the session has none yet; an empty status
                // shows an error toast and stops.
                if (!TextUtils.isEmpty(statusCode) && TextUtils.isEmpty(UserSession.getUserStatusCode())) {
                    UserSession.setUserStatusCode(statusCode);
                }
                if (TextUtils.isEmpty(statusCode)) {
                    ToastUtil.show("请求结果有误");
                    return;
                }
                // Only statuses 1, 3, 4 and 6 go on to load the often-bought tabs; other statuses
                // show nothing more.
                switch(statusCode){
                    case "1":
                    case "3":
                    case "4":
                    case "6":
                        loadAuditedContent();
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onError(String code, String msg, @NonNull Throwable error) {
                dismissProcessDialog();
                String errorMsg = msg;
                if (TextUtils.isEmpty(msg)) {
                    errorMsg = "请求结果有误";
                }
                ToastUtil.show(errorMsg);
            }
        });
    }

    private void loadAuditedContent() {
        showProcessDialog();
        loadOftenBuyData();
    }


    private void loadOftenBuyData() {
        RecommendClient client = new RecommendClient();
        // Asks for the first page of 10 often-bought products of the user's enterprise.
        client.getOftenBuyProducts(UserSession.getEnterpriseId(), "1", "10", new ApiListener() {

            @Override
            public void onSuccess(@NonNull Object data) {
                handleOftenBuyData((ProductData4OftenBuyAll)data);
            }

            public void handleOftenBuyData(@NonNull ProductData4OftenBuyAll dataTwo) {
                dismissProcessDialog();
                ResultData<List<NewProductData>> resultData = BaseBeanUtils.changeDataToBaseProduct(dataTwo);
                // An empty list leaves the tabs hidden and the drag lock on.
                if (resultData.getData().size() == 0) {
                    dismissProcessDialog();
                    return;
                } else {
                    if(ListUtils.getSize(oftenBuyList) > 0) {
                        oftenBuyList.clear();
                    }
                    oftenBuyList.addAll(resultData.getData());
                }

                // App bar dragging is turned on only when there are tabs to scroll.
                applyAppBarDragLock(true);
                setupTabs();

            }

            @Override
            public void onError(String code, String msg, @NonNull Throwable error) {
                dismissProcessDialog();
            }

        });
    }

    // 加载爆品热区
    @Override
    public void showHotSale(SearchHotSaleBean hotSaleBean) {
        // Converts the whole page 1 list, hot-zone clone included, into beans numbered after the
        // existing ones.
        productBeans.addAll(BaseBeanUtils.changeSearchProductBeanToBaseProductBean(products, ListUtils.getSize(productBeans)));
        if (hotSaleBean != null && !ListUtils.isEmpty(hotSaleBean.getProductList()) && !isSellerSearch()) {
            BaseProductBean hotSale = BaseBeanUtils.changeSearchHotSaleBeanToBase(hotSaleBean);
            // The hot sale row is appended only when at least 10 rows exist. With 20 rows it gets
            // position "21".
            if (ListUtils.getSize(productBeans) >= 10) {
                hotSale.setItemPosition(String.valueOf(ListUtils.getSize(productBeans) + 1));
                productBeans.add(hotSale);
                hasHotSaleItem = true;
            }
        }

        if (cartAccount != null && ListUtils.getSize(cartAccount.getCartNumList()) > 0) {
            productsAdapter.setCartAccount(cartAccount);
        }
        productsAdapter.setSearchWord(productData.getTotalCount() == null ? "0" : String.valueOf(productData.getTotalCount()));
        productsLv.getRecycledViewPool().clear();
        productsAdapter.notifyDataSetChanged();
        pageTracker.reportDuration();
        divider1.setVisibility(View.GONE);
        divider2.setVisibility(View.GONE);
        tabLayout.setVisibility(View.GONE);
        viewPager.setVisibility(View.GONE);
        if (isCategoryPage) {
            productEmptyView.setVisibility(View.VISIBLE);
            sortView.setVisibility(View.GONE);
            recommendLayout.setVisibility(View.VISIBLE);
            tvJbpDesc.setVisibility(View.VISIBLE);

            recyclerView.setVisibility(View.GONE);

            productsAdapter = new SearchProductsAdapter(productBeans, getActivity(), "1", false, false, getKeyword(), searchSourceCode, isSellerSearch(), false, this);
            productsLv.setAdapter(productsAdapter);
            CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) frameLayout.getLayoutParams();
            layoutParams.setBehavior(new AppBarLayout.ScrollingViewBehavior());
            frameLayout.requestLayout();

            loadCartAccount();
        }
            // Promotions are fetched only for a new search, so paging does not add a second
            // promotion header.
            if (resetPage) {loadPromotions();}
    }

    @Override
    public void showLoadingEnd() {

        if (cartAccount != null && ListUtils.getSize(cartAccount.getCartNumList()) > 0) {
            productsAdapter.setCartAccount(cartAccount);
        }
        productsAdapter.setSearchWord(productData.getTotalCount() == null ? "0" : String.valueOf(productData.getTotalCount()));

        productsLv.getRecycledViewPool().clear();
        // Used when no hot sale applies: the same conversion of products into beans, followed by
        // the same redraw steps as showHotSale.
        productBeans.addAll(BaseBeanUtils.changeSearchProductBeanToBaseProductBean(products, ListUtils.getSize(productBeans)));
        productsAdapter.notifyDataSetChanged();
        pageTracker.reportDuration();
        divider1.setVisibility(View.GONE);
        divider2.setVisibility(View.GONE);
        tabLayout.setVisibility(View.GONE);
        viewPager.setVisibility(View.GONE);
        if (isCategoryPage) {
            productEmptyView.setVisibility(View.VISIBLE);
            sortView.setVisibility(View.GONE);
            recommendLayout.setVisibility(View.VISIBLE);
            tvJbpDesc.setVisibility(View.VISIBLE);

            recyclerView.setVisibility(View.GONE);

            productsAdapter = new SearchProductsAdapter(productBeans, getActivity(), "1", false, false, getKeyword(), searchSourceCode, isSellerSearch(), false,this);
            productsLv.setAdapter(productsAdapter);
            CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) frameLayout.getLayoutParams();
            layoutParams.setBehavior(new AppBarLayout.ScrollingViewBehavior());
            frameLayout.requestLayout();

            loadCartAccount();
        }
        if (resetPage) {loadPromotions();}
    }

    private String promotionId = "";
    private String promotionName = "";

    @Override
    public void showHookGood(MpHookGoodBean mpHookBean) {
       // The hook row needs a non-seller search and more than 5 products in the latest page.
       if(mpHookBean != null && !isSellerSearch()) {
           BaseProductBean mpHook = BaseBeanUtils.changeMPHookBeanToBase(mpHookBean);
           if(productData.getShopProducts().size() > 5 ) {
               // The position label is the count plus one, taken before the row is inserted.
               mpHook.setItemPosition(String.valueOf(ListUtils.getSize(productBeans) + 1));
               // With hot zone and hot sale rows above it, the hook goes at index 17. With
               // neither, and more than 14 rows, it goes at 15. Otherwise it goes at 16.
               if(hasHotZone && hasHotSaleItem) {
                   productBeans.add(17, mpHook);
               } else if(!hasHotZone && !hasHotSaleItem && ListUtils.getSize(productBeans) > 14) {
                   productBeans.add(15, mpHook);
               } else {
                   productBeans.add(16, mpHook);
               }
               hasMpHookItem = true;
           }
          }

       if (cartAccount != null && ListUtils.getSize(cartAccount.getCartNumList()) > 0) {
            productsAdapter.setCartAccount(cartAccount);
        }
        productsAdapter.setSearchWord(productData.getTotalCount() == null ? "0" : String.valueOf(productData.getTotalCount()));
        productsLv.getRecycledViewPool().clear();
        productsAdapter.notifyDataSetChanged();
        pageTracker.reportDuration();
        divider1.setVisibility(View.GONE);
        divider2.setVisibility(View.GONE);
        tabLayout.setVisibility(View.GONE);
        viewPager.setVisibility(View.GONE);
        if (isCategoryPage) {
            productEmptyView.setVisibility(View.VISIBLE);
            sortView.setVisibility(View.GONE);
            recommendLayout.setVisibility(View.VISIBLE);
            tvJbpDesc.setVisibility(View.VISIBLE);

            recyclerView.setVisibility(View.GONE);

            productsAdapter = new SearchProductsAdapter(productBeans, getActivity(), "1", false, false, getKeyword(), searchSourceCode, isSellerSearch(), false,this);
            productsLv.setAdapter(productsAdapter);
            CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) frameLayout.getLayoutParams();
            layoutParams.setBehavior(new AppBarLayout.ScrollingViewBehavior());
            frameLayout.requestLayout();

            loadCartAccount();
        }
        // Only loads another page while pageNo is still 1.
        if(isFirstPageWithMore()) {
            loadNextPage();
        }
    }

    @Override
    public void showPageEnd() {

        if (cartAccount != null && ListUtils.getSize(cartAccount.getCartNumList()) > 0) {
            productsAdapter.setCartAccount(cartAccount);
        }
        productsAdapter.setSearchWord(productData.getTotalCount() == null ? "0" : String.valueOf(productData.getTotalCount()));
        productsLv.getRecycledViewPool().clear();
        productsAdapter.notifyDataSetChanged();
        pageTracker.reportDuration();
        divider1.setVisibility(View.GONE);
        divider2.setVisibility(View.GONE);
        tabLayout.setVisibility(View.GONE);
        viewPager.setVisibility(View.GONE);
        if (isCategoryPage) {
            productEmptyView.setVisibility(View.VISIBLE);
            sortView.setVisibility(View.GONE);
            recommendLayout.setVisibility(View.VISIBLE);
            tvJbpDesc.setVisibility(View.VISIBLE);

            recyclerView.setVisibility(View.GONE);

            productsAdapter = new SearchProductsAdapter(productBeans, getActivity(), "1", false, false, getKeyword(), searchSourceCode, isSellerSearch(), false,this);
            productsLv.setAdapter(productsAdapter);
            CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) frameLayout.getLayoutParams();
            layoutParams.setBehavior(new AppBarLayout.ScrollingViewBehavior());
            frameLayout.requestLayout();

            loadCartAccount();
        }
        if(isFirstPageWithMore()) {
            loadNextPage();
        }
    }

    @Override
    public void showSearchShop(SearchShopBean shopSearchResult) {
        this.shopSearchResult = shopSearchResult;
        // The shop card stays hidden for seller-scoped searches, but its fields are still filled.
        if (!isSellerSearch()) {
            searchShopView.setVisibility(View.VISIBLE);
        }
        if (shopSearchResult.getData().getShopAdList() != null && !ListUtils.isEmpty(shopSearchResult.getData().getShopAdList().getBanners())) {
            bannerView.setVisibility(View.VISIBLE);
            setupShopBanner(shopSearchResult);
        }
        shopName.setText(shopSearchResult.getData().getEnterpriseName());

        // For own shops the tag gets the store name, with tag code "-1" when the name is empty and
        // "3" otherwise.
        if (shopSearchResult.getData().getIsSelfShop() == 1) {
            String storeName = shopSearchResult.getData().getStoreName();
            String tagOfShop = "";
            if (TextUtils.isEmpty(storeName)) {
                tagOfShop = "-1";
            } else {
                tagOfShop = "3";
            }
            selfSellTvFlag.setTagInfo("", storeName, tagOfShop);
        }

        // Each delivery line is shown only when its threshold text is non-empty.
        if (!TextUtils.isEmpty(shopSearchResult.getData().getSendThreshold())) {
            startDeliveryTv.setVisibility(View.VISIBLE);
            startDeliveryTv.setText(context.getString(R.string.shop_detail_start_delivery, shopSearchResult.getData().getSendThreshold()));
        } else {
            startDeliveryTv.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(shopSearchResult.getData().getFreeShippingThreshold())) {
            noDeliveryMoneyTv.setVisibility(View.VISIBLE);
            noDeliveryMoneyTv.setText(context.getString(R.string.shop_detail_no_delivery_money, shopSearchResult.getData().getFreeShippingThreshold()));
        } else {
            noDeliveryMoneyTv.setVisibility(View.GONE);
        }
    }

    @BindView(R.id.search_shop_view)
    LinearLayout searchShopView;
    @BindView(R.id.shopName)
    TextView shopName;

    @BindView(R.id.tv_start_delivery)
    TextView startDeliveryTv;
    @BindView(R.id.tv_no_delivery_money)
    TextView noDeliveryMoneyTv;
    @BindView(R.id.tv_self_sell)
    BaseTagTextView selfSellTvFlag;
    @BindView(R.id.enterShop)
    TextView enterShop;

    @Override
    public void showLoadingStart() {
        // A new request hides the shop card, and showSearchShop shows it again if a shop matches.
        searchShopView.setVisibility(View.GONE);
    }

    /**
     * Set when a response replaced the keyword; the host reads it through isNewKeyword().
     */
    private boolean isNewKeyword = false;
    private void setupTabs() {
        // Returns when detached, because getChildFragmentManager needs an attached fragment.
        if(!isAdded()){
            return;
        }
        FragmentManager fm = getChildFragmentManager();
        if (fm != null) {
            // The tab adapter gets the scan code as its keyword when one exists, otherwise the
            // search keyword.
            String keyword = !TextUtils.isEmpty(scanCode)?scanCode :getKeyword();
            searchTabsAdapter = new OftenBuyPagerAdapter3(fm, oftenBuyList,searchSourceCode,keyword,context);
        }
        viewPager.setAdapter(searchTabsAdapter);
        tabLayout.setupWithViewPager(viewPager);
        divider1.setVisibility(View.VISIBLE);
        divider2.setVisibility(View.VISIBLE);
        tabLayout.setVisibility(View.VISIBLE);
        viewPager.setVisibility(View.VISIBLE);
        // Restores the tab chosen before the rebuild, then gives each tab its custom view and
        // styles the chosen one.
        viewPager.setCurrentItem(selectedTabPosition);



        for (int i = 0; i < searchTabsAdapter.getCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            tab.setCustomView(searchTabsAdapter.getTabView(i));
            if (i == selectedTabPosition) {
                updateTabState(tab, true);
            }
        }
    }

    public void showNextTab() {
        // Moves to the next tab with animation; nothing happens on the last tab.
        int nextItem = viewPager.getCurrentItem()+1;
        if(nextItem < tabLayout.getTabCount()){
            viewPager.setCurrentItem(viewPager.getCurrentItem()+1, true);
        }
    }

    public void scrollTabListToTop() {
        // Scrolls the current tab's list to the top and opens the app bar again.
        if (searchTabsAdapter.getItem(viewPager.getCurrentItem()) != null){
            ((SearchOftenBuyFragment)searchTabsAdapter.getItem(viewPager.getCurrentItem())).keepListRv.scrollToPosition(0);
        }
        app_bar_layout.setExpanded(true, true);
    }

    private void loadRecommend() {
        // Logs the empty keyword through the presenter; nothing is sent without a search.
        if (search != null){
            presenter.logSearchException(getKeyword(), "", "");
        }
    }

    private void showSuggestWords(final List<ProductSuggestBean> suggestWords) {
        int length = suggestWords.size();
        // No suggestions: hides the recommendation list and shows the register prompt with
        // characters 8 to 16 coloured, so that text must be at least 16 characters long.
        if (length == 0) {
            recommendLayout.setVisibility(View.GONE);
            String content = tvNewProductRegister.getText().toString();

            SpannableString spannableString = new SpannableString(content);
            spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.often_buy_list_title_normal)),
                    8,
                    16,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            tvNewProductRegister.setText(spannableString);

            btnNewProductRegister.setVisibility(View.VISIBLE);
            tvNewProductRegister.setVisibility(View.VISIBLE);
            return;
        }

        // With suggestions the second register prompt is used, coloured over the same 8 to 16
        // range.
        String content = tvNewProductRegisterTwo.getText().toString();

        SpannableString spannableString = new SpannableString(content);
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.title_bg)),
                8,
                16,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tvNewProductRegisterTwo.setText(spannableString);

        btnNewProductRegisterTwo.setVisibility(View.VISIBLE);
        tvNewProductRegisterTwo.setVisibility(View.VISIBLE);
        tvJbpDesc.setVisibility(View.GONE);

        searchDao = SearchDaoUtil.getInstance(getContext());
        recommendLayout.setVisibility(View.VISIBLE);
        recommendWordAdapter = new SearchRecommendWordAdapter(getActivity(), suggestWords, new SearchRecommendWordAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Positions outside the list are ignored.
                if (position < 0 || position >= ListUtils.getSize(suggestWords)) {
                    return;
                }
                if(getActivity() != null && (getActivity()) instanceof ProductStoreActivity) {
                    ((ProductStoreActivity)getActivity()).setSearchKeyword(suggestWords.get(position).getWord());
                }
                // A tapped suggestion becomes the keyword for both the host box and this search.
                // It is saved to history, with the seller code for seller searches, and the list
                // reloads from page 1 with the suggestion's nature.
                search.setKeyword(suggestWords.get(position).getWord());

                EventTracker.trackFloorClick(true, searchSourceCode, "","", "", "", "搜索无结果推荐词","","I9006","建议搜索词",""+(position+1),suggestWords.get(position).getWord(),search != null? search.getSellerCode():"",getKeyword(),totalCountText,"","","");


                if(!TextUtils.isEmpty(search.getSellerCode())) {
                    searchDao.addSearch(getKeyword(), "0", "", search.getSellerCode(), "");
                } else {
                    searchDao.addSearch(getKeyword(), "0", "", "", "");
                }
                resetPage = true;
                pageNo = 1;
                reloadWithSuggestion(suggestWords.get(position).getNature());
            }
        });
        recyclerView.setAdapter(recommendWordAdapter);

        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(context);
        layoutManager.f(0);
        layoutManager.n(0);
        recyclerView.setLayoutManager(layoutManager);
    }

    public void showEmptyPrompt() {
        if(sortView.getVisibility()==View.VISIBLE){
            blankView.setVisibility(View.GONE);
        } else {
            blankView.setVisibility(View.GONE);
        }
        if(isSellerSearch()){
            llEmptyView.setVisibility(View.GONE);
        }
        // Same prompt rule as in showFavProduct: the keyword is coloured only when the host sent
        // no original keyword.
        if(TextUtils.isEmpty(search.getKeyword())){
            emptyPromptTv.setText(getString(R.string.search_has_recommend_msg_no_keyword));
        }else if(TextUtils.isEmpty(originalKeyword)) {
            if(isCategoryPage) {
                emptyPromptTv.setText(context.getResources().getString(R.string.search_has_recommend_jbp_msg, getKeyword()));

            } else {
                emptyPromptTv.setText(context.getResources().getString(R.string.search_has_recommend_msg, getKeyword()));

            }
            String content = emptyPromptTv.getText().toString();
            // The message must contain the keyword, otherwise the span start is -1.
            int start = content.indexOf(search.getKeyword());
            SpannableString spannableString = new SpannableString(content);
            spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.new_shop_black)),
                    start, start + getKeyword().length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            emptyPromptTv.setText(spannableString);
        } else {
            emptyPromptTv.setText(getString(R.string.search_has_recommend_msg_no_keyword));
        }
    }

    private void applyAppBarDragLock(final boolean needLock){
        try {
            // A new behaviour is installed on each call. The app bar can be dragged exactly when
            // the argument is true.
            CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) app_bar_layout.getLayoutParams();
            params.setBehavior(new AppBarLayout.Behavior());
            ((AppBarLayout.Behavior) params.getBehavior()).setDragCallback(new AppBarLayout.Behavior.DragCallback() {
                @Override
                public boolean canDrag(@NonNull AppBarLayout appBarLayout) {
                    return needLock;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showFactoryDialog(){
        showProcessDialog();
        if(search == null || category == null){
            return;
        }
        String supplyId = "";
        // The pool id from the host goes into the supply argument of the factory request.
        if(getActivity() instanceof  ProductStoreActivity){
            supplyId = ((ProductStoreActivity)getActivity()).getPoolId();
        }
        if(searchApi == null){
            searchApi = new SearchApi();
        }
        has_stock.setTextColor(getResources().getColor(R.color.main_blue));
        has_stock_image.setImageResource(R.drawable.search_up_img);
        showPopupMask();
        // The factory list is narrowed by the chosen spec names, so the two filters depend on each
        // other.
        searchApi.searchFactories(scanCode, getKeyword(), search.getSellerCode(), category.getAssortId(), supplyId, ((ProductStoreActivity)getActivity()).getFilterType(), ((ProductStoreActivity)getActivity()).getSortType(), ((ProductStoreActivity)getActivity()).getSearchScope(), pageValue, getSelectedSpecNames(), new ApiListener() {
            @Override
            public void onSuccess(@NonNull Object data) {
                handleFactoryData((FactoryDataBean)data);
            }

            public void handleFactoryData(@NonNull FactoryDataBean dataBean){

                dismissProcessDialog();
                Boolean hasMoreType = false;
                ArrayList<String> letters = new ArrayList<String>();
                HashMap<String, String> polyphoneMap = new HashMap<String, String>();
                for(int i = 0; i < dataBean.getFactoryNames().size(); i++){
                    FactoryData factoryData = dataBean.getFactoryNames().get(i);
                    // Factories selected before are marked again in the new list by matching
                    // factory ids.
                    for (FactoryData data:factories) {
                        if (data.getSelected()) {
                            if (factoryData.getFactoryId().equals(data.getFactoryId())) {
                                factoryData.setSelected(true);
                            }
                        }
                    }
                    Map<String, String> pinyinMap = PinyinConverter.loadPolyphoneMap();
                    String lettersName = null;
                    try {
                        lettersName = PinyinConverter.toPinyin(pinyinMap, dataBean.getFactoryNames().get(i).getFactoryName());
                    } catch (net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination ex) {
                        ex.printStackTrace();
                    }
                    // Names that cannot be converted keep no sort letter but stay in the list.
                    if(lettersName == null || lettersName.length() <= 0){
                        continue;
                    }
                    String letter = lettersName.substring(0, 1).toUpperCase();
                    if (letter.matches("[A-Z]")) {
                        factoryData.setSortLetters(letter.toUpperCase());
                        if (!letters.contains(letter)) {
                            letters.add(letter);
                        }
                    } else {
                        factoryData.setSortLetters("#");
                        hasMoreType = true;
                    }
                }
                Collections.sort(letters);
                if (hasMoreType) {
                    letters.add("#");
                }
                factoryLetters = letters;
                // Sorted after the letters are set, since the comparator needs them.
                Collections.sort(dataBean.getFactoryNames(),new FactoryDataSortComparator());
                factoryDialog = new ChooseFactoryDialog(context, dataBean.getFactoryNames()==null?new ArrayList<FactoryData>():dataBean.getFactoryNames(), factoryLetters, new ChooseFactoryDialog.OnFactoriesSelectedListener() {

                    @Override
                    public void onSelected(List<FactoryData> selectedFactories) {
                        StringBuffer buffer = new StringBuffer();
                        StringBuilder filter = new StringBuilder();
                        for (int i = 0; i < selectedFactories.size(); i++) {
                            if (selectedFactories.get(i).getSelected()) {
                                buffer.append(String.valueOf(i+1)+",");
                                filter.append(selectedFactories.get(i).getFactoryName());
                                filter.append(",");
                            }
                        }
                        filterGroup = "筛选条件";
                        filterEventId = "S9001";
                        filterType = "厂家";
                        filterTypeCode = "3";
                        filterItemId = "I9001";
                        filterDesc = "选择厂家";

                        filterValues = buffer.length()>1?buffer.substring(0, buffer.length() - 1):"";

                        if (isSellerSearch()) {
                            filterSellerCode = search != null ? search.getSellerCode() : "";
                        }


                        ProductsFragment.this.factories = selectedFactories;
                        // Selected factory ids and spec names go through setSupplyFilter, which
                        // resets to page 1 and reloads.
                        setSupplyFilter(getSelectedFactoryIds(), getSelectedSpecNames());

                        if (ListUtils.getSize(selectedFactories) > 0 && getActivity() != null && (getActivity() instanceof ProductStoreActivity)) {
                            String pageId = ((ProductStoreActivity)getActivity()).getSearchText();
                            reportExposureTracks();
                            String key = "厂家";
                            saveTrackParams(key, currentTimeKey(), filter.toString());
                            EventTracker.trackFilterClick("厂家", filter.toString(), ((ProductStoreActivity) getActivity()).getSearchPageId(), pageId, TextUtils.isEmpty(getKeyword()) ? pageId: getKeyword(), trackParams.searchKeyword);
                        }
                    }

                });
                factoryDialog.setOutsideTouchable(true);
                factoryDialog.setFocusable(true);
                if (factoryDialog != null && getContext() != null) {
                    showPopupWindow(getContext(), factoryDialog, sortView, 0, 0);
                }
                factoryDialog.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        hidePopupMask();
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                sellerSort.setClickable(true);
                            }
                        }, 200);
                        // The stock box doubles as the factory trigger, so its colour and arrow
                        // show whether any factory is selected.
                        if(factories != null && hasSelectedFactory()) {
                            has_stock.setTextColor(getResources().getColor(R.color.main_blue));
                            has_stock_image.setImageResource(R.drawable.search_down_img_blue);
                        } else {

                            has_stock.setTextColor(getResources().getColor(R.color.new_shop_black));
                            has_stock_image.setImageResource(R.drawable.search_down_img);
                        }
                    }
                });
            }

            @Override
            public void onError(String code, String msg, @NonNull Throwable error) {
                dismissProcessDialog();

                hidePopupMask();
                // On error the factory selection is kept.
            }
        });
    }

    private void showSpecificationDialog(){
        showProcessDialog();
        if(search == null || category == null){
            return;
        }
        String supplyId = "";
        if(getActivity() instanceof  ProductStoreActivity){
            supplyId = ((ProductStoreActivity)getActivity()).getPoolId();
        }
        if(searchApi == null){
            searchApi = new SearchApi();
        }
        specificationText.setTextColor(getResources().getColor(R.color.main_blue));
        specificationImage.setImageResource(R.drawable.search_up_img);
        showPopupMask();
        // Mirrors the factory request, but narrowed by the chosen factory ids.
        searchApi.searchSpecs(scanCode, getKeyword(), search.getSellerCode(), category.getAssortId(), supplyId, ((ProductStoreActivity)getActivity()).getFilterType(), ((ProductStoreActivity)getActivity()).getSortType() ,((ProductStoreActivity)getActivity()).getSearchScope(), pageValue, getSelectedFactoryIds(),  new ApiListener() {
            @Override
            public void onSuccess(@NonNull Object data) {
                handleSpecData((SpecDataBean)data);
            }

            public void handleSpecData(@NonNull SpecDataBean result){
                dismissProcessDialog();

                // Specs chosen earlier are marked again by name in the new list.
                if(!ListUtils.isEmpty(selectedSpecs)) {
                    for (int i = 0; i < result.getSpec().size(); i++) {
                        SpecData specData = result.getSpec().get(i);
                        for (SpecData data : selectedSpecs) {
                            if (data.getSelected()) {
                                if (specData.getName().equals(data.getName())) {
                                    specData.setSelected(true);
                                }
                            }
                        }
                    }
                }
                specDialog = new ChooseSpecificationDialog(context, result.getSpec(), new ChooseSpecificationDialog.ConfirmListener() {
                    @Override
                    public void onConfirm(List<SpecData> list) {

                        StringBuffer buffer = new StringBuffer();
                        StringBuilder filter = new StringBuilder();
                        for (int i = 0; i < list.size(); i++) {
                            if (list.get(i).getSelected()) {
                                buffer.append(String.valueOf(i+1)+",");
                                filter.append(list.get(i).getName());
                                filter.append(",");
                            }
                        }
                        filterGroup = "筛选条件";
                        filterEventId = "S9001";
                        filterType = "规格";
                        // Spec choices are tracked with type code "5".
                        filterTypeCode = "5";
                        filterItemId = "I9001";
                        filterDesc = "选择规格";

                        if (isSellerSearch()) {
                            filterSellerCode = search != null ? search.getSellerCode() : "";
                        }


                        filterValues = buffer.length()>1?buffer.substring(0, buffer.length() - 1):"";
                        // Stored before setSupplyFilter so the reload sends the new spec names.
                        selectedSpecs = list;
                        setSupplyFilter(getSelectedFactoryIds(), getSelectedSpecNames());

                        if (ListUtils.getSize(list) > 0 && getActivity() != null && (getActivity() instanceof ProductStoreActivity)) {
                            String pageId = ((ProductStoreActivity)getActivity()).getSearchText();
                            reportExposureTracks();
                            String key = "规格";
                            saveTrackParams(key, currentTimeKey(), filter.toString());
                            EventTracker.trackFilterClick("规格", filter.toString(), ((ProductStoreActivity) getActivity()).getSearchPageId(), pageId, TextUtils.isEmpty(getKeyword()) ? pageId: getKeyword(), trackParams.searchKeyword);
                        }

                    }


                });
                specDialog.setOutsideTouchable(true);
                specDialog.setFocusable(true);
                if (getContext() != null) {
                    showPopupWindow(getContext(), specDialog, sortView, 0, 0);
                }
                specDialog.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        hidePopupMask();
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                sellerSort.setClickable(true);
                            }
                        }, 200);
                        if(selectedSpecs != null && hasSelectedSpec()) {
                            specificationText.setTextColor(getResources().getColor(R.color.main_blue));
                            specificationImage.setImageResource(R.drawable.search_down_img_blue);
                        } else {
                            specificationText.setTextColor(getResources().getColor(R.color.new_shop_black));
                            specificationImage.setImageResource(R.drawable.search_down_img);
                        }
                    }
                });
            }

            @Override
            public void onError(String code, String msg, @NonNull Throwable error) {
                dismissProcessDialog();
                hidePopupMask();
                // On error the spec selection is kept.
            }
        });
    }

    public String getSelectedSpecNames(){
        // Joins the names of the selected specs. "A" and "B" give "A,B"; nothing selected gives
        // "".
        if (selectedSpecs == null) {
            return "";
        }
        String names = "";
        for (SpecData model : selectedSpecs) {
            if (model.getSelected()) {
                names = names + model.getName() + ",";
            }
        }
        return names.length() > 0 ? names.substring(0, names.length() - 1) : names;
    }
    String getSelectedFactoryIds() {
        // Same joining rule, using factory ids.
        if (factories == null) {
            return "";
        }
        String ids = "";
        for (FactoryData model : factories) {
            if (model.getSelected()) {
                ids = ids + model.getFactoryId() + ",";
            }
        }
        return ids.length() > 0 ? ids.substring(0, ids.length() - 1) : ids;
    }

    public void showPopupMask(){
        bg_popwindow.setVisibility(View.VISIBLE);
    }

    public void hidePopupMask(){
        bg_popwindow.setVisibility(View.GONE);
    }

    public void resetPriceSort() {
        priceSortText.setText("排序");
        // Clears the mode to "" and restores the neutral label and colour.
        priceSortMode = "";
        priceSortText.setTextColor(getResources().getColor(R.color.new_shop_black));
        priceSortImage.setImageResource(R.drawable.search_down_img);
    }

    //埋点
    public void trackSearchResult(String brandResult) {

        // A scan code counts as the keyword in result events.
        if (!TextUtils.isEmpty(scanCode)) {
            trackKeyword = scanCode;
        } else {
            trackKeyword = getKeyword();
        }

        // Sends the current filter fields with this result, so a result after a filter change
        // carries that filter's values.
        EventTracker.trackSearchPageClick(true,searchSourceCode, "", filterGroup, "", filterEventId, filterType, filterTypeCode, filterItemId, filterDesc, filterValues, "", filterSellerCode, trackKeyword, "" + brandResult,"","","","",((ProductStoreActivity)getActivity()).getSearchPageId(),"");
        String value = "";
        if (!TextUtils.isEmpty(scanCode)) {
            value = "扫一扫";
        }
        String from = "";
        // Maps the host source name to the input channel label; other names give "".
        if (!TextUtils.isEmpty(sourcePage)) {
            if (sourcePage.equals("HomeFragment2020Oct")) {
                from = "扫一扫";
            } else if (sourcePage.equals("SearchActivity")) {
                from = "搜索栏搜索";
            } else if (sourcePage.equals("SearchActivityAudio")) {
                from = "语音搜索";
            } else if (sourcePage.equals("SearchHistoryFragment")) {
                from = "最近搜索";
            } else if (sourcePage.equals("SearchThinkFragment")) {
                from = "searchbox搜索联想词";
            }
        }
        String status = "";
        String recallStatus = productData.getRecallStatus();
        // Recall status labels: "2" and "5" are non-exact, "3" is no match, "4" is new-product
        // registration, and anything else is normal.
        switch (recallStatus) {
            case "2":
            case "5":
                status = "非精准匹配";
                break;
            case "3":
                status = "未匹配结果";
                break;
            case "4":
                status = "新品登记";
                break;
            default:
                status = "正常匹配";
                break;
        }
        EventTracker.trackSearchRequest(value, "商品", scanCode, ((ProductStoreActivity)getActivity()).getSearchPageId(), trackKeyword, productData.getSuggestWords().toString(), from, status, String.valueOf(brandResult));
    }


    public void setupShopBanner(SearchShopBean shopSearchResult) {
        // Banner height keeps a 320:750 ratio. A width of 1080 gives 1080 * 320 / 750 = 460 after
        // integer division.
        bannerWidth = getScreenWidth();
        banners = shopSearchResult.getData().getShopAdList().getBanners();
        if (ListUtils.isEmpty(banners)) {
            return;
        }
        refreshBannerSigns();
        newHomeBannerView.addOnPageChangeListener(new ProductsFragment.SignPageChangeListener(mSignLayout, banners));
        ViewGroup.LayoutParams params = newHomeBannerView.getLayoutParams();
        params.width = bannerWidth;
        params.height = bannerWidth * 320 / 750;
        bannerAdapter = new BannerAdapter3(getActivity(), banners, bannerWidth, String.valueOf(1),"1","").setLoopEnabled(true);
        bannerAdapter.setTrackEnabled(true);
        newHomeBannerView.setLayoutParams(params); // banner 容器view高度自适应
        newHomeBannerView.setAdapter(bannerAdapter);
        // Pages turn every 2000 ms, and auto scroll starts only with more than one banner.
        newHomeBannerView.setInterval(2000); // 设置轮播时间间隔
        if (ListUtils.getSize(banners) > 1) {
            newHomeBannerView.startAutoScroll(); // 开始轮播
        }
        newHomeBannerView.setCurrentItem(0);
        bannerAdapter.notifyDataSetChanged();
    }

    /**
     * 获取屏幕宽度
     * @return
     */
    public int getScreenWidth(){
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }



    /**
     * Moves the selected dot to the banner on screen.
     */
    @NBSInstrumented
    public class SignPageChangeListener implements ViewPager.OnPageChangeListener {
        LinearLayout signContainer;
        List<SearchShopBean.DataBean.ShopAdListBean.BannersBean> bannerList;

        public SignPageChangeListener(LinearLayout signs, List<SearchShopBean.DataBean.ShopAdListBean.BannersBean> banners) {
            signContainer = signs;
            bannerList = banners;
        }
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int index){
            NBSEventTraceEngine.onPageSelectedEnter(index, this);
            updateSigns(index);
            NBSEventTraceEngine.onPageSelectedExit();
        }
        @Override
        public void onPageScrollStateChanged(int state) {

        }

        private void updateSigns(int index) {
            for (int i = 0; signContainer != null && i < signContainer.getChildCount(); i++) {
                View sign = signContainer.getChildAt(i);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.leftMargin = 12;//此处为设置底部小圆点之间的间隔
                sign.setLayoutParams(layoutParams);
                // The looping adapter passes positions past the end, so the index wraps. Position
                // 5 with 3 banners selects dot 2.
                if (i == index % bannerList.size()) {
                    sign.setSelected(true);
                    sign.setBackgroundResource(R.drawable.sign_selected);
                } else {
                    sign.setSelected(false);
                    sign.setBackgroundResource(R.drawable.sign_unselected);
                }
            }
        }

    }

    String getKeyword() {
        // Returns "" when there is no search or it has no keyword, never null.
        return search != null && !TextUtils.isEmpty(search.getKeyword()) ? search.getKeyword() : "";
    }

    /**
     * Adds one dot per banner and selects the first.
     */
    private void refreshBannerSigns() {
        if (mSignLayout != null) {
            mSignLayout.removeAllViews();
            View sign = null;
            for (int i = 0; banners != null && i < banners.size(); i ++) {
                sign = LayoutInflater.from(getActivity()).inflate(R.layout.new_home_sign_layout, null);
                if (i ==0) {
                    sign.setSelected(true);
                }
                mSignLayout.addView(sign);
            }
        }
    }

    public boolean isNewKeyword(){
        return isNewKeyword;
    }



    private void loadPromotions() {
        // Seller-scoped searches get no promotion header.
        if(isSellerSearch()) {
            return;
        }
        showProcessDialog();
        if (search == null || category == null) {
            return;
        }
        String supplyId = "";
        if (getActivity() instanceof ProductStoreActivity) {
            supplyId = ((ProductStoreActivity) getActivity()).getPoolId();
        }
        if (searchApi == null) {
            searchApi = new SearchApi();
        }
        searchApi.searchPromotions(scanCode, getKeyword(), search.getSellerCode(), category.getAssortId(), supplyId, ((ProductStoreActivity) getActivity()).getFilterType(), ((ProductStoreActivity) getActivity()).getSortType(), ((ProductStoreActivity) getActivity()).getSearchScope(), pageValue, getSelectedSpecNames(), new ApiListener() {
            @Override
            public void onSuccess(@NonNull Object data) {
                handleData((SearchPromotionsBean) data);
            }

            public void handleData(@NonNull SearchPromotionsBean searchPromotionsBean) {

                dismissProcessDialog();
                // Only the first promotion is used. Its id becomes promotionId for the promotion
                // filter, and a header row is put at the top of the list.
                if(ListUtils.getSize(searchPromotionsBean.getPromotions()) > 0) {
                    promotionId = searchPromotionsBean.getPromotions().get(0).getItemCollectionId();
                    promotionName = searchPromotionsBean.getPromotions().get(0).getPromotionName();

                    BaseProductBean baseProductBean =  new BaseProductBean();
                    baseProductBean.setSectionPosition(promotionId);
                    baseProductBean.setSectionName(promotionName);
                    // The position label is the count plus one, even though the row goes in at
                    // index 0.
                    baseProductBean.setItemPosition(String.valueOf(ListUtils.getSize(productBeans) + 1));
                    productBeans.add(0, baseProductBean);
                    productsAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(String code, String msg, @NonNull Throwable error) {
                dismissProcessDialog();
            }
        });

    }


    public String currentTimeKey() {
        // Millisecond time joined to the app id by "_", used as the time-based key in trackParams.
        return System.currentTimeMillis() + "_" + AppConstants.appUuid;
    }

    /**
     * Filter context sent with the next exposure report.
     */
    class SearchTrackParams {
        public String searchPageId;
        public String searchKeyword;
        public String searchSource;
    }

    private void saveTrackParams(String searchPageId, String searchKeyword, String searchSource) {
        // Creates the holder if needed, then overwrites all three fields.
        if (trackParams == null) {
            trackParams = new SearchTrackParams();
        }
        trackParams.searchPageId = searchPageId;
        trackParams.searchKeyword = searchKeyword;
        trackParams.searchSource = searchSource;
    }

    private List<SearchShopBean.DataBean.ShopAdListBean.BannersBean> banners = new ArrayList<>();
    /**
     * Converted rows that productsAdapter renders, extra rows included.
     */
    private List<BaseProductBean> productBeans = new ArrayList<>();
    @BindView(R.id.ll_empty_view)
    View llEmptyView;
    @BindView(R.id.tv_jbp_desc)
    TextView tvJbpDesc;
    /**
     * Specs last confirmed in the spec dialog; null until the first confirmation.
     */
    List<SpecData> selectedSpecs;
    private SearchApi searchApi;
    private LinearLayoutManager linearLayoutManager;

    // 曝光相关
    private List<String> exposureTrackList = new ArrayList<String>();
    private int pageSize = 5;
    /**
     * Filled by loadExposureData from the previous page's saved record.
     */
    String lastExposureSpuCodes = "";
    String lastExposurePageId = "";
    String lastExposureKeyword = "";
    Gson gson = new Gson();
    private RecyclerExposureListener exposureHelper;
    private SearchTrackParams trackParams;

    private String getPriceTag(ProductBean itemBean) {
       if (itemBean == null ) {
            return "";
        }
        // Any conversion or parse failure in this block gives "".
        try {
            BaseProductBean itemBaseBean = BaseBeanUtils.changeProductBeanToBase(itemBean);
                BaseProductSign productSign = itemBaseBean.getProductSign();
                String statusDesc = itemBaseBean.getStatusDesc();
                // A price tag applies only for status "-13", "0" or "-5", or for buy-together
                // products; any other status gives "".
                boolean isShowPrice = "-13".equals(statusDesc)
                        || "0".equals(statusDesc)
                        || "-5".equals(statusDesc)
                        || itemBaseBean.getProductTypeEnum() == BaseProductType.buyTogether;
                if (!isShowPrice) {
                    return "";
                }
            // Labels are tried in a fixed order and the first match wins. A product with a VIP
            // price "12.5" and no central-purchase sign gets "会员价".
            if (productSign != null && productSign.getCentralPurchase()) {
                return "优享价";
            }


            if (!TextUtils.isEmpty(itemBean.getAvailableVipPrice()) && Double.parseDouble(itemBean.getAvailableVipPrice()) > 0) {
                return "会员价";
            }
            if (BaseProductType.selfSupportSec == itemBaseBean.getProductTypeEnum()) {
                return "秒杀价";
            }
            if (productSign != null && productSign.getLiveStreamingFlag()) {
                return "直播价";
            }
            if (productSign != null && productSign.getSpecialOffer()) {
                return "特价";
            }


            // A single-package price or either free-delivery type gives the free-shipping label.
            if(itemBaseBean.getSinglePackage() != null && !TextUtils.isEmpty(itemBaseBean.getSinglePackage().getSinglePackagePrice()) || itemBaseBean.getProductTypeEnum() == BaseProductType.freeDelivery || itemBaseBean.getProductTypeEnum() == BaseProductType.mpFreeDelivery) {

                return "包邮价";
            }

            if (productSign != null && productSign.getDiJia()) {
                return "优惠价";
            }
        } catch (Exception e) {

        }
        return "";
    }

    public void onClear() {
    }

    public void onAddCart(int position, ProductBean bean, CartNumBean cartNumBean, ImageView imageView, int count, boolean flag) {
    }

    @Override
    public void showProductData4Home(ProductData4Home home) {
    }

    @Override
    public void showProductError(String code, String msg, Throwable e) {
    }

    public void onComplete() {
    }

    public void showMoreProducts(ProductData data) {
    }

    @Override
    public void showCount(ResultData data) {
    }

    @Override
    public void showProductList(ResultData<List<ProductData>> data) {
    }

    @Override
    public void showProductListMore(ResultData<List<ProductData>> data) {
    }

    protected boolean bindViewsEnabled() {
        return true;
    }

    @Override
    public void onRefresh() {
    }

    @Override
    protected boolean isLazyLoad() {
        return true;
    }




}
