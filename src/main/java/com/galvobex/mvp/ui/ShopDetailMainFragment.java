/*
 * Shows one shop's page: a header with shop details, coupons, a promotion banner and scores, then
 * product floors and paged recommended products, and sends product taps to the add-to-cart,
 * detail, stock-notice and order pages. loadData starts each load by asking the presenter for shop
 * info and extras and checking the follow status. showShopDetail stores and binds the shop info,
 * and showShopFloor fills the floor list and then starts recommendation paging through
 * finishRefresh and loadRecommendProducts, which keep nextPageId and hasNextPage as shared paging
 * state. How many coupons show is governed by couponState, derived from the coupon count. After
 * each load settles, the empty view is toggled from isDataLoaded and isRecommendLoaded.
 */
package com.galvobex.mvp.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenlavel.android.net.ApiListener;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.a.e_2;
import com.scwang.smartrefresh.layout.a.f;
import com.scwang.smartrefresh.layout.a.i;
import com.squareup.picasso.Picasso;
import com.galvobex.R;
import com.galvobex.adapter.NewHomeOftenBuyListItemAdapter;
import com.galvobex.adapter.shop.detail.ShopDetailAdapter;
import com.galvobex.adapter.shop.detail.ShopDetailCouponAdapter;
import com.galvobex.api.CouponApi;
import com.galvobex.api.ProductDetailClient;
import com.galvobex.api.ShopClient;
import com.galvobex.api.ShopDetailClient;
import com.galvobex.api.vo.shop.detail.ShopDetailDiscountInfoVO;
import com.galvobex.api.vo.shop.detail.ShopDetailEnterpriseInfoVO;
import com.galvobex.api.vo.shop.detail.ShopDetailInfoVO;
import com.galvobex.api.vo.shopIsCollectVO;
import com.galvobex.bean.CartAccountBean;
import com.galvobex.bean.CartNumBean;
import com.galvobex.bean.CouponBean;
import com.galvobex.bean.CouponBeanNew;
import com.galvobex.bean.NewHomePageProductBean;
import com.galvobex.bean.NewShopDetailAllProductData;
import com.galvobex.bean.NewShopProductTypeBean;
import com.galvobex.bean.ProductBean;
import com.galvobex.bean.ProductData4ShopRecommend;
import com.galvobex.bean.ShopScoreList;
import com.galvobex.bean.base.BaseBeanUtils;
import com.galvobex.bean.base.BaseProductBean;
import com.galvobex.bean.base.BaseProductSign;
import com.galvobex.bean.base.BaseProductType;
import com.galvobex.bean.base.BaseStatisticsBean;
import com.galvobex.data.FreeDeliveryCheckDelieveryData;
import com.galvobex.data.LoginData;
import com.galvobex.data.ProductDetailCheckDelieveryData;
import com.galvobex.data.ResultData;
import com.galvobex.data.YiqigouProductData;
import com.galvobex.mvp.presenter2.ShopDetailPresenter;
import com.galvobex.mvp.view.ShopDetailView;
import com.galvobex.newhome.api.vo.BargainPriceProductBean;
import com.galvobex.newhome.api.vo.NewHomeFloorBean;
import com.galvobex.newhome.api.vo.NewHomeFloorRecommend;
import com.galvobex.newhome.api.vo.NewHomeTotalFloorBean;
import com.galvobex.request.FreeDeliveryCheckOrderparams;
import com.galvobex.request.ProductDetailCheckDeliveryParams;
import com.galvobex.tracking.EventTracker;
import com.galvobex.utils.H5UrlUtils;
import com.galvobex.utils.ImageLoader2;
import com.galvobex.utils.ClickUtils;
import com.galvobex.utils.ListUtils;
import com.galvobex.utils.MyApplication;
import com.galvobex.utils.PriceFormatter;
import com.galvobex.utils.ScreenUtils;
import com.galvobex.utils.ToastUtil;
import com.galvobex.utils.UrlRouter;
import com.galvobex.utils.UserSession;
import com.galvobex.widget.ClassicsFooter;
import com.galvobex.widget.CustomizedRoundImageView;
import com.galvobex.widget.ShopDetailToolBar;
import com.galvobex.widget.baseproduct.BaseTagTextView;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as the presenter's view and as the listener for both the floor adapter and the
 * product-item adapter. Several of the interface callbacks near the end have empty bodies, so
 * those events have no effect here.
 */
public class ShopDetailMainFragment extends BaseFragment<ShopDetailPresenter> implements NewHomeOftenBuyListItemAdapter.ProductActionListener, ShopDetailAdapter.ShopDetailActionListener, ShopDetailView {

    @BindView(R.id.shop_detail_info_title)
    ShopDetailToolBar shopDetailToolBar;

    @BindView(R.id.tv_self_sell)
    BaseTagTextView selfSellTvFlag;

    /**
     * True when the shop is followed. It is set from checkCollectStatus's response and after a
     * successful submitCollect, and refreshCollectButton reads it to choose which of the two
     * follow views is visible.
     */
    private boolean isCollected;
    @BindView(R.id.follow_shop_btn)
    TextView collectBtn;


    @BindView(R.id.cancel_follow_shop_btn)
    LinearLayout noCollectBtn;
    @BindView(R.id.coupon_recyclerView)
    RecyclerView couponRecyclerView;
    @BindView(R.id.open_all_coupon_view)
    View openAllCouponView;
    @BindView(R.id.shop_detail_logo)
    CustomizedRoundImageView shopDetailLogo;
    @BindView(R.id.tv_enterprise_name)
    TextView enterpriseNameTv;
    @BindView(R.id.tv_no_delivery_money)
    TextView noDeliveryMoneyTv;
    @BindView(R.id.tv_start_delivery)
    TextView startDeliveryTv;
    @BindView(R.id.tv_electronic)
    TextView tvElectronic;
    @BindView(R.id.tv_speed)
    TextView tvSpeed;
    @BindView(R.id.tv_ticket)
    TextView tvTicket;

    /**
     * Read from the arguments in onCreate, with "" when the key is missing. It is sent with every
     * shop request, tracking call and coupon or qualification page this fragment opens.
     */
    private String enterpriseId;
    private LinearLayoutManager layoutManager;
    @BindView(R.id.shop_detail_main_rv)
    RecyclerView shopDetailMainRv;
    @BindView(R.id.shop_detail_empty_view)
    View shopDetailEmptyView;
    @BindView(R.id.shop_detail_refresh_bt)
    TextView shopDetailRefreshBt;

    /**
     * Measured in initView before the product adapter is built, because ShopDetailAdapter takes it
     * as a constructor argument.
     */
    private int screenWidth;

    /**
     * Set in bindShopInfo from the full-reduction info. The banner click opens its jump link only
     * when this is non-null and has a non-empty promotion id.
     */
    private ShopDetailDiscountInfoVO discountInfo;

    private ShopDetailInfoVO shopInfo;
    private ShopDetailActivity shopActivity;
    /**
     * Decides how many coupons refreshCoupons shows and whether the "open all" view appears.
     * resetCouponState recomputes it from the coupon count on every bind, and onOpenAllCouponClick
     * may move it from equalThree to equalFour.
     */
    private CouponState couponState;
    private ShopDetailCouponAdapter couponAdapter;
    /**
     * The same list object is handed to ShopDetailCouponAdapter, so refreshCoupons clears and
     * refills it in place rather than assigning a new list; the adapter would otherwise keep
     * showing the old entries.
     */
    private List<CouponBeanNew> couponList = new ArrayList<>();

    /**
     * The only shown way to supply the arguments bundle; onCreate calls getArguments() without a
     * null check, so a fragment built any other way without arguments would fail there.
     */
    public static ShopDetailMainFragment newInstance(String enterpriseId) {
        ShopDetailMainFragment shopDetailMainFragment = new ShopDetailMainFragment();
        Bundle args = new Bundle();
        args.putString("enterprise_id", enterpriseId);
        shopDetailMainFragment.setArguments(args);
        return shopDetailMainFragment;
    }

    private boolean isLoading = false;
    private boolean isRefreshing = false;
    private String datePattern = "yyyy-MM-dd HH:mm:ss";
    /**
     * Parses the begin and end date strings of a newly claimed coupon in receiveCoupon; a string
     * in another shape makes parse throw, which that method catches.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat(datePattern, Locale.CHINA);

    /**
     * True while the product list is dragging or settling and false once it is idle, updated by
     * the scroll listener in initProductRecyclerView.
     */
    private boolean isScrolling = false;
    @BindView(R.id.activity_th_text)
    TextView activityThText;
    @BindView(R.id.shop_detail_discount_view)
    LinearLayout shopDetailDiscountView;

    /**
     * Any login change reloads the whole page, because coupon, price and follow data shown here
     * can differ for a signed-in user.
     */
    @Override
    public void onLoginDataUpdate(LoginData loginData) {
        super.onLoginDataUpdate(loginData);
        loadData();
    }

    @BindView(R.id.speed_score)
    TextView speed_score;
    @BindView(R.id.speed_score_level)
    TextView speed_score_level;
    @BindView(R.id.speed)
    TextView speed;
    @BindView(R.id.quality_score)
    TextView quality_score;
    @BindView(R.id.quality_score_level)
    TextView quality_score_level;
    @BindView(R.id.quality)
    TextView quality;

    @BindView(R.id.atitude_score)
    TextView atitude_score;
    @BindView(R.id.atitude_score_level)
    TextView atitude_score_level;
    @BindView(R.id.atitude)
    TextView atitude;

    @BindView(R.id.score_view)
    LinearLayout score_view;
    /**
     * Shared with ShopDetailAdapter in the same way as couponList: showShopFloor clears and
     * refills this instance and then notifies the adapter.
     */
    private List<NewHomeFloorBean> floorList = new ArrayList<>();
    private ShopDetailAdapter shopAdapter;

    /**
     * Tells the host which real shop id is in view and whether it carries the drug welfare flag.
     * bindNoticeInfo calls it only when isSpecialArea is true and a listener has been set.
     */
    interface DrugWelfareListener {
        void onWelfareChanged(String shopId, boolean hasWelfare);
    }

    private DrugWelfareListener drugWelfareListener;

    public void setDrugWelfareListener(DrugWelfareListener drugWelfareListener) {
        this.drugWelfareListener = drugWelfareListener;
    }

    /**
     * Set by the host. When true, bindContactInfo skips passing phone numbers to the activity, the
     * qualification page gets the flag as an extra, and the welfare listener is notified.
     */
    private boolean isSpecialArea = false;
    private CartAccountBean cartAccountBean;

    public void setSpecialArea(boolean specialArea) {
        isSpecialArea = specialArea;
    }

    /**
     * Safe to call before or after the view exists: the value is kept in cartAccountBean and
     * initProductRecyclerView hands the stored value to the adapter when it is created later.
     */
    public void setCartAccount(CartAccountBean cartAccount) {
        cartAccountBean = cartAccount;
        if (shopAdapter != null) {
            shopAdapter.setCartAccount(cartAccountBean);
        }
    }

    @Override
    protected void initPresenter() {
        // The presenter is built with this fragment as its view, so its results come back through
        // the ShopDetailView methods implemented below.
        presenter = new ShopDetailPresenter(this, context);
    }

    @Override
    protected boolean isLazyLoad() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.shop_detail_main_fragment;
    }

    @Override
    protected void onLazyLoad() {
        loadData();
    }

    /**
     * Shows the progress dialog before three independent requests; it is dismissed by whichever
     * callback arrives first among showShopDetail, showShopActionError, the follow-status success
     * and the recommendation callbacks.
     */
    protected void loadData() {
        showProcessDialog();
        presenter.requestShopInfo(enterpriseId);
        presenter.requestShopExtra(enterpriseId);
        checkCollectStatus();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The default "" keeps enterpriseId non-null when the key is absent, but getArguments()
        // itself must not be null.
        enterpriseId = getArguments().getString("enterprise_id", "");
    }

    @Override
    protected void initView(View view) {
        // Order matters: screenWidth must be set before initProductRecyclerView passes it to the
        // adapter.
        screenWidth = getScreenWidth();
        initAppBarBehavior();
        initCouponRecyclerView();
        initRefreshLayout();
        initProductRecyclerView();
    }


    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.footer)
    ClassicsFooter mClassicsFooter;
    @BindView(R.id.fav_fl)
    FrameLayout favLayout;

    private void initRefreshLayout() {
        refreshLayout.d(false);
        refreshLayout.c(false);
        // The callback of this first listener calls finishRefresh, so it restarts recommendation
        // paging from whatever nextPageId holds.
        refreshLayout.a(new com.scwang.smartrefresh.layout.c.b_2() {
            @Override
            public void a(@NonNull i refreshLayout) {
                finishRefresh();
            }
        });
        refreshLayout.a(new com.scwang.smartrefresh.layout.c.c_2() {
            @Override
            public void a(f refreshFooter, boolean isDragging, float percent, int offset, int footerHeight, int maxDragHeight) {

            }

            @Override
            public void a(f refreshFooter, int height, int maxDragHeight) {

            }

            @Override
            public void b(f refreshFooter, int height, int maxDragHeight) {

            }

            @Override
            public void a(f refreshFooter, boolean success) {

            }

            @Override
            public void a(@NonNull i refreshLayout, @NonNull com.scwang.smartrefresh.layout.b.b_2 oldState,
                    @NonNull com.scwang.smartrefresh.layout.b.b_2 newState) {

            }

            @Override
            public void a(e_2 refreshHeader, boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight) {
                // Only this header callback has a body. When the offset passes the value computed
                // from 50 and hasNextPage is false, it calls h(true) on the layout and posts the
                // string "newShopChange" on the default EventBus; this fragment's own String
                // subscriber does nothing with it.
                if (offset > com.lcodecore.tkrefreshlayout.b.a_2.a(context, 50.0F) && !hasNextPage) {
                    refreshLayout.h(true);
                    EventBus.getDefault().post("newShopChange");
                }
            }

            @Override
            public void a(e_2 refreshHeader, int height, int maxDragHeight) {

            }

            @Override
            public void b(e_2 refreshHeader, int height, int maxDragHeight) {

            }

            @Override
            public void a(e_2 refreshHeader, boolean success) {
            }

            @Override
            public void b(@NonNull i refreshLayout) {
            }

            @Override
            public void a(@NonNull i refreshLayout) {
            }
        });
    }


    /**
     * Needs the fragment to be attached, since getActivity() is dereferenced directly.
     */
    public int getScreenWidth() {
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }

    @BindView(R.id.shop_detail_app_bar_layout)
    AppBarLayout mAppBarLayout;

    private void initAppBarBehavior() {
        try {
            // The behavior is read inside post so the lookup runs after the view has been laid out
            // and the CoordinatorLayout has attached the behavior; a null behavior is still
            // skipped. The drag callback that always returns true lets the app bar be dragged by
            // touch.
            mAppBarLayout.post(new Runnable() {
                @Override
                public void run() {
                    CoordinatorLayout.LayoutParams layoutParams =
                            (CoordinatorLayout.LayoutParams) mAppBarLayout.getLayoutParams();
                    AppBarLayout.Behavior behavior = (AppBarLayout.Behavior) layoutParams.getBehavior();
                    if (behavior != null) {
                        behavior.setDragCallback(new AppBarLayout.Behavior.DragCallback() {
                            @Override
                            public boolean canDrag(@NonNull AppBarLayout appBarLayout) {
                                return true;
                            }
                        });
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @SuppressLint("ClickableViewAccessibility")
    private void initProductRecyclerView() {
        layoutManager = new LinearLayoutManager(context);
        // The floor listener maps each floor event to a handler in this class: more goes to
        // onMoreProductsClick, product tap to openProductDetail, add-to-cart to openAddCart, cart
        // change to the free-delivery flow and detail click to the stock-notice page.
        shopAdapter = new ShopDetailAdapter(this, getActivity(), screenWidth, this, floorList, new ShopDetailAdapter.ShopDetailFloorListener() {
            @Override
            public void onMoreClick(NewHomeFloorRecommend itemData, int position) {
                onMoreProductsClick(itemData, position);
            }

            @Override
            public void onProductClick(NewHomeFloorRecommend itemData, BaseProductBean bean, int position, int subPosition) {
                openProductDetail(itemData, bean, position, subPosition);
            }

            @Override
            public void onProductAddToCart(NewHomeFloorRecommend itemData, BaseProductBean bean, CartNumBean cartNumBean, int position, int subPosition) {
                openAddCart(itemData, bean, cartNumBean, position, subPosition);
            }

            @Override
            public void onProductCartChange(NewHomeFloorRecommend itemData, BaseProductBean bean, CartNumBean cartNumBean, int position, int subPosition) {
                // The cartNumBean from this event is not passed on; the free-delivery flow only
                // needs the product and the positions.
                openFreeDeliveryAddCart(itemData, bean, position, subPosition);
            }

            @Override
            public void onProductDetailClick(NewHomeFloorRecommend itemData, BaseProductBean bean, int position, int subPosition) {
                openGoodsNotification(itemData, bean, position, subPosition);
            }
        });
        // Keeps up to ten off-screen item views cached, so scrolling back and forth reuses bound
        // views instead of binding again.
        shopDetailMainRv.setItemViewCacheSize(10);
        shopDetailMainRv.setDrawingCacheEnabled(true);
        shopDetailMainRv.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        shopAdapter.setCartAccount(cartAccountBean);
        shopDetailMainRv.setLayoutManager(layoutManager);
        shopDetailMainRv.setAdapter(shopAdapter);
        shopDetailMainRv.setNestedScrollingEnabled(true);
        shopDetailMainRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Image requests tagged with this context are paused while a fling settles and
                // resumed in any other state, including idle and dragging.
                Picasso picasso = Picasso.with(context);
                if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
                    picasso.pauseTag(context);
                } else {
                    picasso.resumeTag(context);
                }

                isScrolling = !(newState == RecyclerView.SCROLL_STATE_IDLE);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    /**
     * Prefers the display name and falls back to the real enterprise name; it returns null when
     * enterpriseInfo has not been bound yet or both names are empty, whereas resolveEnterpriseName
     * returns fixed placeholder text instead.
     */
    private String getEnterpriseNameForTrack() {
        String realEnterpriseName = null;
        if (enterpriseInfo != null) {
            if (!TextUtils.isEmpty(enterpriseInfo.getEnterpriseName())) {
                realEnterpriseName = enterpriseInfo.getEnterpriseName();
            } else if (!TextUtils.isEmpty(enterpriseInfo.getRealEnterpriseName())) {
                realEnterpriseName = enterpriseInfo.getRealEnterpriseName();
            }

        }
        return realEnterpriseName;
    }

    private void openGoodsNotification(NewHomeFloorRecommend itemData, BaseProductBean bean, int position, int subPosition) {
        // Positions are sent one-based, so the first product (position 0) is tracked as "1"; an
        // empty enterpriseId is sent as null.
        EventTracker.trackOperationClickWithStore("", "", position + 1 + "", "", "", "", TextUtils.isEmpty(enterpriseId) ? null : enterpriseId, getEnterpriseNameForTrack());
        EventTracker.trackCommodityClick(EventTracker.pageSource, EventTracker.getPageCode(), bean.getProductInventory() + "", bean.getExpiryDate(), "", bean.getSpec(), "", "普通品", "", "", "", bean.getPrice() + "", EventTracker.getBaseProductPrice(bean), bean.getSpuCode(), bean.getProductName(), bean.getFactoryId(), bean.getFactoryName(), bean.getSupplyId(), bean.getSupplyName());
        Intent intent = new Intent(context, GoodsNotificationActivity.class);
        // The notification page is keyed by product code and the supplier id passed as sellerCode,
        // plus the package unit.
        intent.putExtra("spuCode", bean.getSpuCode());
        intent.putExtra("sellerCode", bean.getSupplyId());
        intent.putExtra("unit", bean.getPackageUnit());
        startActivity(intent);
    }

    private void openAddCart(NewHomeFloorRecommend itemData, BaseProductBean bean, CartNumBean cartNumBean, int position, int subPosition) {
        EventTracker.trackOperationClickWithStore("F6441", itemData.getTitle(), String.valueOf(position + 1), "I9999", "加车", "", TextUtils.isEmpty(enterpriseId) ? null : enterpriseId, getEnterpriseNameForTrack());
        EventTracker.trackCommodityClick(EventTracker.pageSource, EventTracker.getPageCode(), bean.getProductInventory() + "", bean.getExpiryDate(), "", bean.getSpec(), "", "普通品", "", "", "", bean.getPrice() + "", EventTracker.getBaseProductPrice(bean), bean.getSpuCode(), bean.getProductName(), bean.getFactoryId(), bean.getFactoryName(), bean.getSupplyId(), bean.getSupplyName());
        BaseStatisticsBean baseStatisticsBean = new BaseStatisticsBean();
        baseStatisticsBean.setPageValue(bean.getSupplyId());
        baseStatisticsBean.setFloorId("F6441");
        baseStatisticsBean.setFloorName(itemData.getTitle());
        // showSequence is zero-based text and is sent one-based: "2" is tracked as "3".
        // Integer.parseInt throws NumberFormatException on non-numeric text, which nothing here
        // catches.
        if (!TextUtils.isEmpty(itemData.getShowSequence())) {
            baseStatisticsBean.setFloorPosition(String.valueOf(Integer.parseInt(itemData.getShowSequence()) + 1));
        }
        baseStatisticsBean.setSectionId("S6444");
        baseStatisticsBean.setSectionName("普通商品楼层");
        baseStatisticsBean.setSectionPosition("1");
        baseStatisticsBean.setItemId("I9999");
        baseStatisticsBean.setItemName("加车");
        baseStatisticsBean.setItemPosition(String.valueOf(position + 1));
        // Item content is the supplier id and product code joined by "|", the same form
        // buildProductKey produces.
        String productNum = bean.getSupplyId() + "|" + bean.getSpuCode();
        baseStatisticsBean.setItemContent(productNum);
        //打开新加车页
        H5UrlUtils.addCartOpened = true;
        Intent intent = new Intent(context, NewAddCartActivity.class);
        intent.putExtra("baseProductBean", bean);
        intent.putExtra("cartNumBean", cartNumBean);
        intent.putExtra("position", position);
        intent.putExtra("baseStatisticsBean", baseStatisticsBean);
        intent.putExtra("showAnim", true);
        intent.putExtra("productType", BaseProductType.normal);
        startActivity(intent);
        // The bottom-in animation is applied only while the fragment still has an activity,
        // because overridePendingTransition belongs to the activity.
        if (getActivity() != null) {
            getActivity().overridePendingTransition(R.anim.anim_bottom_in, 0);
        }
    }

    private void openFreeDeliveryAddCart(NewHomeFloorRecommend itemData, BaseProductBean bean, int position, int subPosition) {
        String floorName = itemData.getTitle();//楼层名称
        // Unlike openAddCart, the floor position here is the raw subPosition and is not shifted to
        // one-based; only the item position is.
        String floorPosition = String.valueOf(subPosition);//楼层位置
        String itemPos = String.valueOf(position + 1);//商品位置
        String itemContent = bean != null ? (bean.getSupplyId() + "|" + bean.getSpuCode()) : "";

        //打点
        EventTracker.trackOperationClickWithStore("F6441", itemData.getTitle(), String.valueOf(position + 1), "I9999", "加车", "", TextUtils.isEmpty(enterpriseId) ? null : enterpriseId, getEnterpriseNameForTrack());

        H5UrlUtils.addCartOpened = true;
        Intent intent = new Intent(context, NewAddCartActivity.class);
        intent.putExtra("isFromShop", true);
        intent.putExtra("floorName", floorName);//楼层名称
        intent.putExtra("floorPosition", floorPosition);//楼层位置
        intent.putExtra("itemPos", itemPos);//商品位置
        intent.putExtra("itemContent", itemContent);
        intent.putExtra("baseProductBean", bean);
        intent.putExtra("productType", BaseProductType.freeDelivery);
        // Started for a result with request code 0 so the page can send a purchase back;
        // onActivityResult picks up the -99 result code and continues to checkDeliveryThenAdd.
        startActivityForResult(intent, 0);
        if (getActivity() != null) {
            getActivity().overridePendingTransition(R.anim.anim_bottom_in, 0);
        }
    }

    private void openProductDetail(NewHomeFloorRecommend itemData, BaseProductBean bean, int position, int subPosition) {
        String pageId = enterpriseId;
        String floorId = "F6441";
        String floorName = itemData.getTitle();
        String floorPosition = itemData.getShowSequence();
        String sectionId = "S6444";
        String sectionName = "普通商品楼层";
        String sectionPosition = "1";
        String itemId = "I9998";
        String itemName = "点进商详";
        String itemPosition = (position + 1) + "";
        String itemContent = buildProductKey(bean);
        String ctId = "";
        String rcTemplet = "";
        String facilitatorPromotionLimit = buildPromotionLimit(bean);
        String productPromitionTags = buildProductTags(bean);
        // The status text, promotion tags and limit text are computed only to feed the floor-click
        // tracking call below.
        String productStatusTag = resolveStatusText(bean);

        EventTracker.trackFloorClick(true, pageId, floorId, floorName, floorPosition, sectionId,
                sectionName, sectionPosition, itemId, itemName, itemPosition, ctId,
                itemContent, rcTemplet, "", facilitatorPromotionLimit, productPromitionTags, productStatusTag);

        //打点
        EventTracker.trackOperationClickWithStore("F6441", itemData.getTitle(), String.valueOf(position + 1), "I9998", "点进商详", "", TextUtils.isEmpty(enterpriseId) ? null : enterpriseId, getEnterpriseNameForTrack());
        EventTracker.trackCommodityClick(EventTracker.pageSource, EventTracker.getPageCode(), bean.getProductInventory() + "", bean.getExpiryDate(), "", bean.getSpec(), "", "普通品", "", "", "", bean.getPrice() + "", EventTracker.getBaseProductPrice(bean), bean.getSpuCode(), bean.getProductName(), bean.getFactoryId(), bean.getFactoryName(), bean.getSupplyId(), bean.getSupplyName());
        //打开新详情页
        Intent intent = new Intent(context, ProductDetailActivity.class);
        intent.putExtra("productId", bean.getSpuCode());
        intent.putExtra("enterpriseId", bean.getSupplyId());
        startActivity(intent);
    }

    private String resolveStatusText(BaseProductBean bean) {
        String statusDesc = bean.getStatusDesc();
        String statusText;
        // A switch on a String throws NullPointerException when statusDesc is null, so the product
        // must carry a status. Codes not listed all map to the generic "cannot buy" text.
        switch (statusDesc) {
            case "-13":   //已达限购总量
                statusText = "已达限购总量";
                break;
            case "-10":   //权限待审核
                statusText = "权限待审核";
                break;
            case "-7":   //已下架
                statusText = "已下架";
                break;
            case "-4":   //渠道待审核
                statusText = "渠道待审核";
                break;
            case "-3":   //资质未认证
                statusText = "资质未认证";
                break;
            case "-2":   //控销品种
                statusText = "控销品种";
                break;
            case "-1":   //登录后可见
                statusText = "登录后可见";
                break;
            case "0":   //可购买
                // For a buyable product the text pairs the best special price with the list price:
                // a VIP price of "12.5" with price 15 gives "12.5|15"; with no VIP price but a
                // promotion price of "9.9" it gives "9.9|15"; with neither it is just "15".
                // Non-numeric price text makes parseDouble throw.
                if (!TextUtils.isEmpty(bean.getAvailableVipPrice()) && Double.parseDouble(bean.getAvailableVipPrice()) > 0) {
                    statusText = bean.getAvailableVipPrice() + "|" + bean.getPrice();

                } else if (!TextUtils.isEmpty(bean.getPromotionPrice()) && Double.parseDouble(bean.getPromotionPrice()) > 0) {
                    statusText = bean.getPromotionPrice() + "|" + bean.getPrice();

                } else {
                    statusText = bean.getPrice() + "";

                }
                break;
            case "1":    //不可购买，不在配送区域内
                statusText = "不在配送区域";
                break;
            case "2":
                statusText = "不在药品经营范围内";
                break;
            case "4":    //客户类型不在配送区域
                statusText = "客户类型不在配送区域";
                break;
            default:
                statusText = "不可购买";
                break;
        }
        return statusText;
    }

    /**
     * 商品标签，多个以逗号分割
     */
    private String buildProductTags(BaseProductBean baseProductBean) {
        boolean specialOffer = false;
        boolean ticket = false;
        boolean rebate = false;
        boolean fullDiscount = false;
        boolean fullScale = false;
        boolean fullGift = false;
        boolean packages = false;
        boolean purchaseLimit = false;
        // Tags are appended in a fixed order, each followed by a comma, and the trailing comma is
        // removed at the end: a product with full-scale and coupon flags gives "满减,券". With no
        // productSign all flags stay false, though the VIP tag can still appear from the price.
        StringBuffer str = new StringBuffer();
        BaseProductSign productSign = baseProductBean.getProductSign();
        if (productSign != null) {
            specialOffer = productSign.getSpecialOffer();
            ticket = productSign.getTicket();
            rebate = productSign.getRebate();
            fullDiscount = productSign.getFullDiscount();
            fullScale = productSign.getFullScale();
            fullGift = productSign.getFullGift();
            packages = productSign.getPackages();
            purchaseLimit = productSign.getPurchaseLimit();
        }
        //是否显示专供价
        boolean isAllowShowSupplyPrice = !TextUtils.isEmpty(baseProductBean.getAvailableVipPrice()) && Double.valueOf(baseProductBean.getAvailableVipPrice()) > 0;
        // 满减
        if (fullScale) {
            str.append("满减,");
        }
        //满赠
        if (fullGift) {
            str.append("满赠,");
        }
        //满折
        if (fullDiscount) {
            str.append("满折,");
        }
        //返利
        if (rebate) {
            str.append("返利,");
        }
        //套餐
        if (packages) {
            str.append("套餐,");
        }
        //限购
        if (purchaseLimit) {
            str.append("限购,");
        }
        //特价
        if (specialOffer) {
            str.append("特价,");
        }
        //是否显示专供价
        if (isAllowShowSupplyPrice) {
            str.append("会员,");
        }
        //优惠券
        if (ticket) {
            str.append("券,");
        }

        // Every tag is at least two characters plus a comma, so a length over 1 means at least one
        // tag was added; an empty buffer returns "".
        if (str.length() > 1) {
            return str.substring(0, str.length() - 1);
        }
        return "";
    }

    /**
     * 专供价限购标签文案
     */
    private String buildPromotionLimit(BaseProductBean baseProductBean) {
        // For a signed-in user a limit of 5 with inventory 100 gives "5|100", a limit of 0 gives
        // just "100"; a signed-out user always gets "".
        if (UserSession.isLogin()) {
            if (baseProductBean.getPromotionLimitNum() > 0) {
                return baseProductBean.getPromotionLimitNum() + "|" + baseProductBean.getProductInventory();
            } else {
                return baseProductBean.getProductInventory() + "";
            }
        } else {
            return "";
        }

    }

    private String buildProductKey(BaseProductBean bean) {
        return bean != null ? (bean.getSupplyId() + "|" + bean.getSpuCode()) : "";
    }

    /**
     * Sends the floor's fixed ids with item position "0", since this is the floor's own "more"
     * link rather than a product.
     */
    private void onMoreProductsClick(NewHomeFloorRecommend itemData, int position) {
        String pageId = enterpriseId;
        String floorId = "F6441";
        String floorName = itemData.getTitle();
        String floorPosition = itemData.getShowSequence();
        String sectionId = "S6444";
        String sectionName = "普通商品楼层";
        String sectionPosition = "1";
        String itemId = "I6446";
        String itemName = "查看更多";
        String itemPosition = 0 + "";
        String itemContent = "";
        String ctId = "";
        String rcTemplet = "";
        String facilitatorPromotionLimit = "";
        String productPromitionTags = "";
        String productStatusTag = "";

        EventTracker.trackFloorClick(true, pageId, floorId, floorName, floorPosition, sectionId,
                sectionName, sectionPosition, itemId, itemName, itemPosition, ctId,
                itemContent, rcTemplet, "", facilitatorPromotionLimit, productPromitionTags, productStatusTag);

        EventTracker.trackOperationClickWithStore("F6441", itemData.getTitle(), "0", "I6446", "查看更多", itemData.getJumpInfoMore(), TextUtils.isEmpty(enterpriseId) ? null : enterpriseId, getEnterpriseNameForTrack());

        String linkUrl = itemData.getJumpInfoMore();
        // Links to either of the two marked paths need a signed-in user: a signed-out user is sent
        // to login and the link is not opened. The URL must be non-null, since contains is called
        // on it directly.
        if (linkUrl.contains("m.pharmacy.example/terrace") || linkUrl.contains("m.pharmacy.example/purchas")) {
            if (!UserSession.isLogin()) {
                Intent intent = new Intent(context, LoginActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                return;
            }

        }
        UrlRouter.openUrl(getContext(), linkUrl);
    }

    private void initCouponRecyclerView() {
        // The adapter's onCouponUse callback claims the coupon through receiveCoupon, and
        // onCouponReceive opens the coupon's product page through openCouponDetail.
        couponAdapter = new ShopDetailCouponAdapter(context, couponList, new ShopDetailCouponAdapter.CouponListener() {
            @Override
            public void onCouponUse(int position) {
                receiveCoupon(position);
            }

            @Override
            public void onCouponReceive(boolean isUsed, int position) {
                openCouponDetail(isUsed, position);
            }

        });
        couponRecyclerView.setAdapter(couponAdapter);
        // Coupons are laid out two per row, so the two or four coupons picked by getDisplayCoupons
        // fill one or two full rows.
        LinearLayoutManager layoutManager = new GridLayoutManager(context, 2);
        couponRecyclerView.setLayoutManager(layoutManager);
    }

    private void receiveCoupon(int position) {
        // The position indexes couponList, the displayed subset, not the shop's full coupon list.
        CouponBeanNew couponDataDTO = couponList.get(position);
        EventTracker.trackReceiveDiscount(couponDataDTO.getTempType(), couponDataDTO.getTemplateCode(), couponDataDTO.getCouponName(),
                couponDataDTO.getDenomination(), enterpriseId,
                enterpriseInfo != null ? enterpriseInfo.getEnterpriseName() : "", enterpriseInfo != null ? resolveExtendType(enterpriseInfo) : "");
        EventTracker.trackFloorClick(false, enterpriseId, "", "优惠券模块", "", "S6440", "店铺券-领取", "2",
                "I6440", "立即领取", (position + 1) + "", "", couponList.get(position).getTemplateCode(), "", "", "", "", "");
        showProcessDialog();
        CouponApi couponApi = new CouponApi();
        // Claims by template code; the dialog shown just above is dismissed in both the success
        // and error branches.
        couponApi.receiveCouponByTemplate(couponList.get(position).getTemplateCode(), new ApiListener<CouponBean>() {
            @Override
            public void onSuccess(@NonNull CouponBean couponBean) {
                dismissProcessDialog();
                ToastUtil.showToast("优惠券领取成功");
                // The received flag and coupon code are written before date parsing, so a parse
                // failure still leaves the coupon marked as claimed and refreshes it.
                couponList.get(position).setReceived(true);
                couponList.get(position).setCouponCode(couponBean.getCouponCode());
                couponList.get(position).setIsLimitProduct(couponBean.getIsLimitProduct());
                try {
                    Date beginDate = dateFormat.parse(couponBean.getBegindate());
                    Calendar beginCalendar = Calendar.getInstance();
                    beginCalendar.setTime(beginDate);
                    Date endDate = dateFormat.parse(couponBean.getEndDate());
                    Calendar endCalendar = Calendar.getInstance();
                    endCalendar.setTime(endDate);
                    // Calendar.MONTH is zero-based, hence the + 1; month and day are joined with
                    // "-" without zero padding, so the fifth of the third month becomes "3-5".
                    String startTime = beginCalendar.get(Calendar.MONTH) + 1 + "-" + beginCalendar.get(Calendar.DAY_OF_MONTH);
                    String endTime = endCalendar.get(Calendar.MONTH) + 1 + "-" + endCalendar.get(Calendar.DAY_OF_MONTH);
                    couponList.get(position).setCouponStartTimeAppNew(startTime);
                    couponList.get(position).setCouponEndTimeAppNew(endTime);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Only the claimed coupon's row is redrawn.
                couponAdapter.notifyItemChanged(position);
            }

            @Override
            public void onError(String code, String error, @NonNull Throwable e) {
                dismissProcessDialog();
                ToastUtil.showToast(error);
            }
        });
    }

    private void openCouponDetail(boolean isUsed, int position) {
        EventTracker.trackFloorClick(true, enterpriseId, "", "优惠券模块", "", "S6440", "店铺券-查看", "3",
                "I6440", "查看可用商品", (position + 1) + "", "", couponList.get(position).getTemplateCode(), "", "", "", "", "");
        Intent intent = new Intent(context, ShopDetailCouponActivity.class);
        // For a coupon flagged as used the detail page gets an empty enterpriseId instead of this
        // shop's id.
        if (isUsed) {
            intent.putExtra("enterpriseId", "");
        } else {
            intent.putExtra("enterpriseId", enterpriseId);
        }
        intent.putExtra("couponCode", couponList.get(position).getCouponCode()); // 优惠码
        intent.putExtra("templateCode", couponList.get(position).getTemplateCode());
        // The limit price and denomination strings must be numeric: parseDouble throws on null or
        // non-numeric text before the page opens.
        intent.putExtra("limitPrice", PriceFormatter.formatPrice(Double.parseDouble(couponList.get(position).getLimitprice()))); // 限制价格
        intent.putExtra("denomination", PriceFormatter.formatPrice(Double.parseDouble(couponList.get(position).getDenomination()))); // 优惠券面额
        startActivity(intent);
    }


    private ShopDetailEnterpriseInfoVO enterpriseInfo;

    /**
     * 打开资质认证页面
     */
    public void openQualification(boolean isUsed) {
        Intent intent = new Intent(context, ShopDetailQualificationActivity.class);
        intent.putExtra("enterprise_id", enterpriseId);
        intent.putExtra("isSpecialArea", isSpecialArea);
        // shopInfo must already be bound here, since it is dereferenced without a check.
        intent.putExtra("shopInfoBean", shopInfo.getEnterpriseInfoVO());
        startActivity(intent);
    }

    @OnClick({R.id.fav_fl, R.id.open_all_coupon, R.id.tv_enterprise_detail, R.id.shop_detail_refresh_bt, R.id.shop_detail_discount_view})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.open_all_coupon:
                onOpenAllCouponClick();
                break;
            case R.id.tv_enterprise_detail:
                EventTracker.trackFloorClick(true, enterpriseId, "", "", "", "",
                        "", "", "I6402", "采购须知", "1", "", "", "", "", "", "", "");
                openQualification(false);
                break;
            case R.id.fav_fl:
                EventTracker.trackFloorClick(false, enterpriseId, "", "", "", "",
                        "", "", "I6402", "收藏/取消收藏", "2", "", "", "", "", "", "", "");
                onCollectClick();
                break;
            case R.id.shop_detail_refresh_bt:
                //防快速点击
                if (!ClickUtils.isValidClick()) {
                    return;
                }
                // A retry resets both load flags and the paging state to the first page before
                // calling onLazyLoad, so the empty-view check waits for fresh results and
                // finishRefresh clears old recommendations.
                isDataLoaded = false;
                isRecommendLoaded = false;
                nextPageId = "1";
                hasNextPage = true;
                onLazyLoad();
                break;

            case R.id.shop_detail_discount_view:
                if (discountInfo != null && !TextUtils.isEmpty(discountInfo.getPromotionId())) {
                    UrlRouter.openUrl(context, discountInfo.getJumpInfoMore());
                }
                break;
            default:
                break;
        }
    }

    private void onOpenAllCouponClick() {
        EventTracker.trackFloorClick(false, enterpriseId, "", "优惠券模块", "", "", "", "", "I6440",
                "显示全部优惠券", "0", "", "", "", "", "", "", "");
        // With exactly three coupons only two show; the first tap moves to equalFour and
        // refreshCoupons then shows all three and hides the "open all" view. With more than four
        // coupons the tap opens the full list page instead. Other states do nothing.
        if (couponState == CouponState.equalThree) {
            couponState = CouponState.equalFour;
            refreshCoupons();
        } else if (couponState == CouponState.greaterFour) {
            openCouponListPage();
        }
    }

    /**
     * 开启优惠券列表页面
     */
    private void openCouponListPage() {
        Intent intent = new Intent(context, ShopDetailCouponListActivity.class);
        intent.putExtra("enterprise_id", enterpriseId);
        if (enterpriseInfo != null) {
            intent.putExtra("enterprise_name", enterpriseInfo.getEnterpriseName());
        }
        // The request code 1024 is also sent as an extra; onActivityResult treats result code 1024
        // as a returned, updated coupon list.
        intent.putExtra("coupon_list_result_code", 1024);
        if (shopInfo != null) {
            // The cast to Serializable needs the coupon list object to be serializable at runtime,
            // or putExtra cannot store it.
            intent.putExtra("SHOP_DETAIL_List", (Serializable) shopInfo.getCouponInfo());
        }
        if (enterpriseInfo != null) {
            intent.putExtra("SHOP_EXTEND_TYPE", resolveExtendType(enterpriseInfo));
        }
        startActivityForResult(intent, 1024);
        if (getShopActivity() != null) {
            getShopActivity().overridePendingTransition(R.anim.collect_activity_in, 0);
        }
    }

    /**
     * The argument is the opposite of its name: callers pass !shouldShowEmpty(), so true means
     * "nothing to show" and brings up the empty view. While the empty view is shown, only a call
     * with false changes the views, which brings the content back after a retry.
     */
    private void toggleEmptyView(boolean dataReady) {
        // 加载空页面
        if (shopDetailEmptyView.getVisibility() == View.GONE || !dataReady) {
            shopDetailEmptyView.setVisibility(dataReady ? View.VISIBLE : View.GONE);
            mAppBarLayout.setVisibility(dataReady ? View.GONE : View.VISIBLE);
            shopDetailMainRv.setVisibility(dataReady ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration in onStart pairs with unregistration in onStop. EventBus throws on register
        // for a class with no @Subscribe method, which onMessageEvent provides.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void showShopActionError(String code, String message, Throwable e) {
        dismissProcessDialog();
        ToastUtil.showToast(message);
        // A failed shop action still counts as loaded, so the empty-view check can run once
        // recommendations have settled too.
        isDataLoaded = true;
        toggleEmptyView(!shouldShowEmpty());
    }

    @Override
    public void showShopProductType(NewShopProductTypeBean titleBean) {

    }

    /**
     * Receives every String event posted on the main thread while the fragment is started,
     * including the "newShopChange" string posted from the refresh layout, and ignores them all.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String message) {
    }


    @Override
    public void showShopDetail(ShopDetailInfoVO shopInfoVO) {
        dismissProcessDialog();
        shopInfo = shopInfoVO;
        // The flag is set before binding so the empty-view check right after sees this load as
        // finished.
        isDataLoaded = true;
        bindShopInfo();
        toggleEmptyView(!shouldShowEmpty());
    }

    /**
     * Kept so the empty-view check can tell whether any floor arrived.
     */
    NewHomeTotalFloorBean totalFloorData;

    @Override
    public void showShopFloor(NewHomeTotalFloorBean data) {
        totalFloorData = data;
        // Filled in place for the reason given on floorList; a null result or empty list leaves
        // the floors empty.
        if (!ListUtils.isEmpty(floorList)) {
            floorList.clear();
        }
        if (data != null && !ListUtils.isEmpty(data.getList())) {
            floorList.addAll(data.getList());
        }
        // getDrugWelfareId reads enterpriseInfo, which is set only in bindShopInfo; if floors
        // arrive before the shop info, the adapter gets "".
        shopAdapter.setShopInfo(enterpriseId, getDrugWelfareId(), getEnterpriseNameForTrack());
        shopAdapter.notifyDataSetChanged();
        finishRefresh();
    }

    /**
     * Returns the real enterprise id only when the drug welfare flag is set, otherwise "".
     */
    private String getDrugWelfareId() {
        String id = "";
        if (enterpriseInfo != null) {
            if (enterpriseInfo.getDrugWelfareFlag()) {
                id = enterpriseInfo.getRealEnterpriseId();
            }
        }
        return id;
    }

    private void bindShopInfo() {
        // Runs before the null check so couponState is noCoupon when there is no shop info, and
        // before refreshCoupons, which depends on it.
        resetCouponState();
        if (shopInfo != null) {
            this.enterpriseInfo = shopInfo.getEnterpriseInfoVO();
            if (enterpriseInfo != null) {
                trackShopInfo(enterpriseInfo);
                bindContactInfo(enterpriseInfo);
                refreshCoupons();
                // The follow button is hidden for shops with the drug welfare flag.
                favLayout.setVisibility(enterpriseInfo.getDrugWelfareFlag() ? View.GONE : View.VISIBLE);
                shopDetailToolBar.setVisibility(View.VISIBLE);
                ImageLoader2.loadImage(context, enterpriseInfo.getLogo(), shopDetailLogo, R.drawable.product_detail_default_shop_logo, R.drawable.product_detail_default_shop_logo, 44, 44);
                enterpriseNameTv.setText(enterpriseInfo.getEnterpriseName());
                enterpriseNameTv.setMaxWidth(getNameMaxWidth());
                enterpriseNameTv.setVisibility(hasEnterpriseName(enterpriseInfo) ? View.VISIBLE : View.GONE);
                // The tag text is updated only when an extend type exists; visibility follows the
                // same test on the next line.
                if (!TextUtils.isEmpty(enterpriseInfo.getShopExtendType())) {
                    selfSellTvFlag.setShopTag("", enterpriseInfo.getShopExtendTag(), enterpriseInfo.getShopExtendType());
                }
                selfSellTvFlag.setVisibility(TextUtils.isEmpty(enterpriseInfo.getShopExtendType()) ? View.GONE : View.VISIBLE);
                // Each threshold line is formatted from a string resource and hidden when the
                // value is empty. The three service tags below show only when both their flag is
                // set and their text is non-empty.
                if (!TextUtils.isEmpty(enterpriseInfo.getDeliveryThreshold())) {
                    startDeliveryTv.setVisibility(View.VISIBLE);
                    String mFrom = context.getString(R.string.shop_detail_start_delivery, enterpriseInfo.getDeliveryThreshold());
                    startDeliveryTv.setText(mFrom);
                } else {
                    startDeliveryTv.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(enterpriseInfo.getPostageThreshold())) {
                    noDeliveryMoneyTv.setVisibility(View.VISIBLE);
                    String mFrom = context.getString(R.string.shop_detail_no_delivery_money, enterpriseInfo.getPostageThreshold());
                    noDeliveryMoneyTv.setText(mFrom);
                } else {
                    noDeliveryMoneyTv.setVisibility(View.GONE);
                }
                if (enterpriseInfo.isElectronic() && !TextUtils.isEmpty(enterpriseInfo.getElectronicText())) {
                    tvElectronic.setVisibility(View.VISIBLE);
                    tvElectronic.setText(enterpriseInfo.getElectronicText());
                } else {
                    tvElectronic.setVisibility(View.GONE);
                }

                if (enterpriseInfo.isSpeed() && !TextUtils.isEmpty(enterpriseInfo.getSpeedText())) {
                    tvSpeed.setVisibility(View.VISIBLE);
                    tvSpeed.setText(enterpriseInfo.getSpeedText());
                } else {
                    tvSpeed.setVisibility(View.GONE);
                }

                if (enterpriseInfo.isTicket() && !TextUtils.isEmpty(enterpriseInfo.getTicketText())) {
                    tvTicket.setVisibility(View.VISIBLE);
                    tvTicket.setText(enterpriseInfo.getTicketText());
                } else {
                    tvTicket.setVisibility(View.GONE);
                }
                bindNoticeInfo(enterpriseInfo);
                bindScores(enterpriseInfo);
            } else {
                shopDetailToolBar.setVisibility(View.GONE);
            }
            discountInfo = shopInfo.getFullReductionInfoVo();
            if (discountInfo != null) {
                // The discount banner is shown only for promotion type "16"; nothing here hides it
                // again, so it keeps whatever visibility it had for other types or a missing
                // discount.
                if ("16".equals(discountInfo.getPromotionType())) {
                    shopDetailDiscountView.setVisibility(View.VISIBLE);
                    activityThText.setText(discountInfo.getPromotionDesc());
                }

            }
        }
    }

    /**
     * 设置店铺评分
     */
    private void bindScores(ShopDetailEnterpriseInfoVO enterpriseInfoVO) {
        // At least three score entries are required; entry 0 fills the quality row, 1 the speed
        // row and 2 the atitude row, and any entries after the third are ignored.
        if (ListUtils.size(enterpriseInfoVO.getShopScoreList()) >= 3) {
            score_view.setVisibility(View.VISIBLE);

            quality.setText(enterpriseInfoVO.getShopScoreList().get(0).getScoreContent() + " ");
            quality_score.setText(PriceFormatter.formatScore(enterpriseInfoVO.getShopScoreList().get(0).getScore()) + " ");
            // An empty level leaves that row's level text and colour as they were. "高" and "平"
            // each get their own colour and any other non-empty level gets a third one.
            if (!TextUtils.isEmpty(enterpriseInfoVO.getShopScoreList().get(0).getScoreLevel())) {
                quality_score_level.setText(enterpriseInfoVO.getShopScoreList().get(0).getScoreLevel());
                if ("高".equals(enterpriseInfoVO.getShopScoreList().get(0).getScoreLevel())) {
                    quality_score_level.setTextColor(Color.parseColor("#FF6247"));
                } else if ("平".equals(enterpriseInfoVO.getShopScoreList().get(0).getScoreLevel())) {
                    quality_score_level.setTextColor(Color.parseColor("#666666"));
                } else {
                    quality_score_level.setTextColor(Color.parseColor("#1FC7BC"));
                }
            }

            speed.setText(enterpriseInfoVO.getShopScoreList().get(1).getScoreContent() + " ");
            speed_score.setText(PriceFormatter.formatScore(enterpriseInfoVO.getShopScoreList().get(1).getScore()) + " ");
            if (!TextUtils.isEmpty(enterpriseInfoVO.getShopScoreList().get(1).getScoreLevel())) {
                speed_score_level.setText(enterpriseInfoVO.getShopScoreList().get(1).getScoreLevel());
                if ("高".equals(enterpriseInfoVO.getShopScoreList().get(1).getScoreLevel())) {
                    speed_score_level.setTextColor(Color.parseColor("#FF6247"));
                } else if ("平".equals(enterpriseInfoVO.getShopScoreList().get(1).getScoreLevel())) {
                    speed_score_level.setTextColor(Color.parseColor("#666666"));
                } else {
                    speed_score_level.setTextColor(Color.parseColor("#1FC7BC"));
                }
            }

            atitude.setText(enterpriseInfoVO.getShopScoreList().get(2).getScoreContent() + " ");
            atitude_score.setText(PriceFormatter.formatScore(enterpriseInfoVO.getShopScoreList().get(2).getScore()) + " ");
            if (!TextUtils.isEmpty(enterpriseInfoVO.getShopScoreList().get(2).getScoreLevel())) {
                atitude_score_level.setText(enterpriseInfoVO.getShopScoreList().get(2).getScoreLevel());
                if ("高".equals(enterpriseInfoVO.getShopScoreList().get(2).getScoreLevel())) {
                    atitude_score_level.setTextColor(Color.parseColor("#FF6247"));
                } else if ("平".equals(enterpriseInfoVO.getShopScoreList().get(2).getScoreLevel())) {
                    atitude_score_level.setTextColor(Color.parseColor("#666666"));
                } else {
                    atitude_score_level.setTextColor(Color.parseColor("#1FC7BC"));
                }
            }
        } else {
            score_view.setVisibility(View.GONE);
        }
    }

    private void trackShopInfo(ShopDetailEnterpriseInfoVO enterpriseInfoVO) {
        // Wrapped in a try block so a tracking failure cannot stop bindShopInfo from binding the
        // rest of the header.
        try {
            String shopName = resolveEnterpriseName(enterpriseInfoVO);

            String shopId = resolveEnterpriseId(enterpriseInfoVO);

            String beginAmount = enterpriseInfoVO.getDeliveryThreshold();

            String freeAmount = enterpriseInfoVO.getPostageThreshold();

            String provice = enterpriseInfoVO.getZiyingWarehouseName();

            String skuNum = enterpriseInfoVO.getAllProductCount();

            EventTracker.trackShopDetail(shopName, shopId, beginAmount, freeAmount, provice, skuNum, resolveExtendType(enterpriseInfoVO));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Falls back from display name to real name and then to fixed placeholder text, so the
     * tracking call always gets a non-empty name.
     */
    private String resolveEnterpriseName(ShopDetailEnterpriseInfoVO enterpriseInfoVO) {
        if (!TextUtils.isEmpty(enterpriseInfoVO.getEnterpriseName())) {
            return enterpriseInfoVO.getEnterpriseName();
        } else if (!TextUtils.isEmpty(enterpriseInfoVO.getRealEnterpriseName())) {
            return enterpriseInfoVO.getRealEnterpriseName();
        } else {
            return "接口未返回店铺名称";
        }
    }

    /**
     * 返回店铺ID
     */
    private String resolveEnterpriseId(ShopDetailEnterpriseInfoVO enterpriseInfoVO) {
        // Same fallback order as the name: enterprise id, then real enterprise id, then fixed
        // placeholder text.
        if (!TextUtils.isEmpty(enterpriseInfoVO.getEnterpriseId())) {
            return enterpriseInfoVO.getEnterpriseId();
        } else if (!TextUtils.isEmpty(enterpriseInfoVO.getRealEnterpriseId())) {
            return enterpriseInfoVO.getRealEnterpriseId();
        } else {
            return "接口未返回店铺ID";
        }
    }

    /**
     * 店铺埋点信息 shopType，专区店铺为 4
     */
    private String resolveExtendType(ShopDetailEnterpriseInfoVO enterpriseInfoVO) {

        // The zhuanqu tag overrides whatever extend type the shop reports.
        String shopType = enterpriseInfoVO.getShopExtendType();
        if (enterpriseInfoVO.getZhuanquTag()) {
            shopType = "4";
        }
        return shopType;
    }

    /**
     * The name may use the screen width minus the dp2px result for 190, the room left beside the
     * logo and buttons.
     */
    private int getNameMaxWidth() {
        return ScreenUtils.getScreenWidth(context) - ScreenUtils.dp2px(context, 190.0F);
    }

    /**
     * Set by resetCouponState from the coupon count: none or a null list gives noCoupon, 1 to 2
     * lessTwo, 3 equalThree, 4 equalFour and more than 4 greaterFour.
     */
    enum CouponState {
        noCoupon, lessTwo, equalThree, equalFour, greaterFour
    }

    /**
     * shopInfo must be non-null; every shown caller reaches this only after shop info has been
     * bound, except the coupon-list result, which checks it only for setCouponInfo.
     */
    private void refreshCoupons() {
        if (ListUtils.isEmpty(shopInfo.getCouponInfo())) {
            couponRecyclerView.setVisibility(View.GONE);
        } else {
            if (!ListUtils.isEmpty(couponList)) {
                couponList.clear();
            }
            couponList.addAll(getDisplayCoupons());
            couponAdapter.notifyDataSetChanged();
            couponRecyclerView.setVisibility(View.VISIBLE);
        }
        // The final visibility comes from couponState, overriding what either branch above set,
        // and the "open all" view appears only in the equalThree and greaterFour states.
        couponRecyclerView.setVisibility(isCouponListVisible() ? View.VISIBLE : View.GONE);
        openAllCouponView.setVisibility(hasMoreCoupons() ? View.VISIBLE : View.GONE);
    }

    private boolean isCouponListVisible() {
        return couponState != CouponState.noCoupon;
    }

    private boolean hasMoreCoupons() {
        return couponState == CouponState.equalThree || couponState == CouponState.greaterFour;
    }

    /**
     * equalThree keeps the first two coupons and greaterFour the first four; every other state
     * keeps them all. Six coupons in greaterFour give four entries.
     */
    private List<CouponBeanNew> getDisplayCoupons() {
        List<CouponBeanNew> couponDataDTOList = new ArrayList<>();
        for (int i = 0; i < ListUtils.size(shopInfo.getCouponInfo()); i++) {
            CouponBeanNew couponBean = shopInfo.getCouponInfo().get(i);
            if (couponState == CouponState.equalThree) {
                if (i <= 1) {
                    couponDataDTOList.add(couponBean);
                }
            } else if (couponState == CouponState.greaterFour) {
                if (i <= 3) {
                    couponDataDTOList.add(couponBean);
                }
            } else {
                couponDataDTOList.add(couponBean);
            }
        }

        return couponDataDTOList;
    }

    private void resetCouponState() {
        if (shopInfo != null && !ListUtils.isEmpty(shopInfo.getCouponInfo())) {
            int couponCount = ListUtils.size(shopInfo.getCouponInfo());
            // A count of 3 and a count of 4 are kept as separate states so three coupons can be
            // expanded in place while four already fit in two grid rows.
            if (couponCount <= 2) {
                couponState = CouponState.lessTwo;
            } else if (couponCount == 3) {
                couponState = CouponState.equalThree;
            } else if (couponCount == 4) {
                couponState = CouponState.equalFour;
            } else if (couponCount > 4) {
                couponState = CouponState.greaterFour;
            }

        } else {
            couponState = CouponState.noCoupon;
        }
    }

    private void bindContactInfo(ShopDetailEnterpriseInfoVO info) {
        if (getShopActivity() != null) {
            // Phone numbers reach the host only outside the special area and only when non-empty;
            // the product count is always passed.
            if (!isSpecialArea) {
                if (!TextUtils.isEmpty(info.getTelPhone())) {
                    getShopActivity().setTelPhone(info.getTelPhone());
                }

                if (!TextUtils.isEmpty(info.getMobilePhone())) {
                    getShopActivity().setMobilePhone(info.getMobilePhone());
                }
            }

            getShopActivity().setProductCount(info.getAllProductCount());
        }
    }

    @BindView(R.id.tv_enterprise_detail)
    TextView shopDetailQaTv;

    @BindView(R.id.shop_detail_special_area_tips)
    TextView shopDetailSpecialAreaTips;

    private void bindNoticeInfo(ShopDetailEnterpriseInfoVO vo) {
        shopDetailQaTv.setVisibility(vo.isShowNotice() ? View.VISIBLE : View.GONE);
        shopDetailSpecialAreaTips.setVisibility(!TextUtils.isEmpty(vo.getRealEnterpriseName()) ?
                View.VISIBLE : View.GONE);
        // A null real name is turned into "" so buildTipSpan's length arithmetic never
        // dereferences null; the tip itself is hidden when the name is empty.
        shopDetailSpecialAreaTips.setText(buildTipSpan(vo.getRealEnterpriseName() == null ? "" : vo.getRealEnterpriseName()));
        if (isSpecialArea && drugWelfareListener != null) {
            drugWelfareListener.onWelfareChanged(vo.getRealEnterpriseId(), vo.getDrugWelfareFlag());
        }
    }

    private SpannableStringBuilder buildTipSpan(String realEnterpriseName) {
        String text = context.getResources().getString(R.string.product_detail_tag_tips,
                realEnterpriseName);
        int color = Color.parseColor("#FF2D5C");
        int start = 1;
        // The highlighted span covers index 1 up to 3 plus the name length: a four-character name
        // gives [1, 7). The formatted resource text must be at least that long or setSpan throws.
        int end = 3 + realEnterpriseName.length();
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        builder.setSpan(new ForegroundColorSpan(color), start, end, Spannable
                .SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new AbsoluteSizeSpan(12, true), start, end, Spannable
                .SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spannable
                .SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }

    private boolean hasEnterpriseName(ShopDetailEnterpriseInfoVO enterpriseInfo) {
        return !TextUtils.isEmpty(enterpriseInfo.getEnterpriseName());
    }

    private void checkCollectStatus() {
        ShopClient client = new ShopClient();
        client.checkCollected(enterpriseId, new ApiListener<shopIsCollectVO>() {
            @Override
            public void onSuccess(@NonNull shopIsCollectVO vo) {
                dismissProcessDialog();
                // Only a value of 1 counts as followed; errors leave isCollected and the buttons
                // unchanged.
                isCollected = vo.getIsCollect() == 1;
                refreshCollectButton();
            }

            @Override
            public void onError(String code, String error, @NonNull Throwable e) {
            }
        });
    }

    /**
     * The two follow views are mutually exclusive: followed shows collectBtn, not followed shows
     * noCollectBtn.
     */
    private void refreshCollectButton() {
        collectBtn.setVisibility(isCollected ? View.VISIBLE : View.GONE);
        noCollectBtn.setVisibility(isCollected ? View.GONE : View.VISIBLE);
    }

    /**
     * A signed-out user is sent to login and nothing is submitted; a signed-in user toggles based
     * on the current state.
     */
    private void onCollectClick() {
        if (UserSession.isLogin()) {
            submitCollect(isCollected ? "cancel" : "add");
        } else {
            startActivity(new Intent(context, LoginActivity.class));
        }
    }

    private void submitCollect(final String action) {
        ShopClient client = new ShopClient();
        client.toggleCollect(enterpriseId, action, new ApiListener<String>() {
            @Override
            public void onSuccess(@NonNull String s) {
                // The new state is derived from the action that was sent, not from the response
                // body, so after a successful "cancel" isCollected becomes false.
                isCollected = "add".equals(action);
                refreshCollectButton();
                ToastUtil.showToast(isCollected ? "收藏成功" : "取消收藏成功");
            }

            @Override
            public void onError(String code, String error, @NonNull Throwable e) {
                ToastUtil.showToast(error);
            }
        });
    }

    /**
     * Caches the cast host activity on first use; it returns null while detached or when the host
     * is a different activity, and every caller checks for that.
     */
    private ShopDetailActivity getShopActivity() {
        if (shopActivity == null && getActivity() != null && getActivity() instanceof
                ShopDetailActivity) {
            shopActivity = (ShopDetailActivity) getActivity();
        }
        return shopActivity;
    }

    /**
     * 刷新状态
     */
    private void finishRefresh() {
        // Page "1" means a fresh start, so recommendations already held are dropped before the
        // first page is fetched again; later pages append instead.
        if ("1".equals(nextPageId)) {
            recommendList.clear();
        }
        if (hasNextPage) {
            loadRecommendProducts();
        }
    }

    /**
     * Both must be true before shouldShowEmpty treats the page as settled; they are set by the
     * shop-detail callbacks and the recommendation callbacks, and reset by the retry button.
     */
    private boolean isDataLoaded = false;
    private boolean isRecommendLoaded = false;

    /**
     * Page token sent to the recommendation request, replaced by the server's next page id after
     * each non-empty page.
     */
    private String nextPageId = "1";

    //推荐商品的实体
    private List<BaseProductBean> recommendList = new ArrayList<>();

    /**
     * Fetches one page for the current nextPageId; a first call with "1" that returns items,
     * hasNextPage true and next id "2" makes the following call request "2".
     */
    private void loadRecommendProducts() {
        new ShopDetailClient().loadRecommendProducts(enterpriseId, "" + nextPageId, new ApiListener<ProductData4ShopRecommend>() {
            @Override
            public void onSuccess(@NonNull ProductData4ShopRecommend data) {
                isRecommendLoaded = true;
                dismissProcessDialog();
                refreshLayout.f();
                List<NewHomePageProductBean> currentBeans = data.getList();
                // Only a non-empty page updates the paging state from the response; an empty page
                // just stops paging.
                if (ListUtils.size(currentBeans) > 0) {
                    List<BaseProductBean> changeOtherBeanToBaseProductBean = BaseBeanUtils.changeOtherBeanToBaseProductBean(currentBeans);
                    recommendList.addAll(changeOtherBeanToBaseProductBean);
                    hasNextPage = data.getHasNextPage();
                    nextPageId = data.getNextPageId();
                    refreshLayout.b(true);
                    // The adapter's footer is shown once there is no next page.
                    shopAdapter.setHasFooter(!hasNextPage);
                    shopAdapter.setProducts(recommendList);
                    shopAdapter.notifyDataSetChanged();
                } else {
                    hasNextPage = false;
                    toggleEmptyView(!shouldShowEmpty());
                }

            }

            // A failed page also counts as loaded and stops further paging, then the empty view is
            // re-evaluated.
            @Override
            public void onError(String code, String error, @NonNull Throwable e) {
                isRecommendLoaded = true;
                dismissProcessDialog();
                refreshLayout.f();
                hasNextPage = false;
                // 加载空页面
                toggleEmptyView(!shouldShowEmpty());
            }
        });

    }

    /**
     * Returns true while either load is still pending or when shop info, any floor or any
     * recommendation exists, and false only when both loads have finished with all of them
     * missing.
     */
    private boolean shouldShowEmpty() {
        boolean dataLoaded = isDataLoaded && isRecommendLoaded;
        if (!dataLoaded) {
            return true;
        }

        if (shopInfo != null) {
            return true;
        }

        if (totalFloorData != null) {
            if (ListUtils.size(totalFloorData.getList()) > 0) {
                return true;
            }
        }

        if (ListUtils.size(recommendList) > 0) {
            return true;
        }

        return false;
    }

    /**
     * Starts true so the first finishRefresh fetches page one; it is then taken from each
     * non-empty response and set false on an empty page or an error.
     */
    private boolean hasNextPage = true;

    @Override
    public void onBargainProductAdd(NewHomeFloorRecommend itemData, BargainPriceProductBean bean, CartNumBean cartNumBean, int position) {
        // The bargain bean is wrapped in a one-item list for the converter and the first converted
        // product is used, so the conversion must yield an element for that input; the floor
        // position is fixed at 1.
        List<BargainPriceProductBean> list = new ArrayList<>();
        list.add(bean);

        //将bean改为baseproductBean
        List<BaseProductBean> changes = BaseBeanUtils.changeOtherBeanToBaseProductBean(list);
        //打开新加车页
        openAddCart(itemData, changes.get(0), cartNumBean, position, 1);
    }

    /**
     * A recommendation refresh from the adapter only repeats the extras request; the shop info is
     * not fetched again.
     */
    @Override
    public void onRecommendRefresh() {
        presenter.requestShopExtra(enterpriseId);
    }

    /**
     * A save error still continues recommendation paging.
     */
    @Override
    public void showShopSaveError(String code, String message, Throwable e) {
        finishRefresh();
    }

    @Override
    public void onProductStatistics(BaseProductBean bean, BaseStatisticsBean baseStatisticsBean, CartNumBean cartNumBean, int position) {
        // Fills the statistics bean passed in by the adapter with this fragment's section and item
        // ids, then opens the add-cart page as openAddCart does, but without its tracking calls.
        baseStatisticsBean.setPageValue(bean.getSupplyId());
        baseStatisticsBean.setSectionId("S6450");
        baseStatisticsBean.setSectionName("猜您喜欢");
        baseStatisticsBean.setItemId("I9999");
        baseStatisticsBean.setItemName("加车");
        baseStatisticsBean.setItemPosition((position + 1) + "");
        //打开新加车页
        H5UrlUtils.addCartOpened = true;
        Intent intent = new Intent(context, NewAddCartActivity.class);
        intent.putExtra("baseProductBean", bean);
        intent.putExtra("cartNumBean", cartNumBean);
        intent.putExtra("position", position);
        intent.putExtra("baseStatisticsBean", baseStatisticsBean);
        intent.putExtra("showAnim", true);
        intent.putExtra("productType", BaseProductType.normal);
        startActivity(intent);
        if (getActivity() != null) {
            getActivity().overridePendingTransition(R.anim.anim_bottom_in, 0);
        }
    }

    private void checkDeliveryThenAdd(final int buyNum, final String frontSellerCode, String spuCode, final String enterpriseId, String promotionId, final String price) {
        showProcessDialog();
        ProductDetailCheckDeliveryParams params = new ProductDetailCheckDeliveryParams();
        params.setProductNum(buyNum + "");
        params.setPromotionId(promotionId);
        params.setSpuCode(spuCode);
        params.setSupplyId(enterpriseId);
        params.setPushId(getPushId());
        // The check endpoint takes a JSON array, so the single product's parameters are wrapped in
        // a one-element list before serialising.
        List<ProductDetailCheckDeliveryParams> paramsList = new ArrayList<>();
        paramsList.add(params);
        Gson gson = new Gson();
        final String paramsJson = gson.toJson(paramsList);
        new ProductDetailClient().fetchFreeDeliveryCheck("5", "5", paramsJson, new ApiListener<FreeDeliveryCheckDelieveryData>() {
            @Override
            public void onSuccess(@NonNull FreeDeliveryCheckDelieveryData data) {
                dismissProcessDialog();
                // Status "0" continues to order submission; any other status shows the first check
                // message if there is one, otherwise nothing is shown.
                if ("0".equals(data.getStatusCode())) {
                    openSubmitOrder(buyNum, frontSellerCode, spuCode, enterpriseId, price);
                } else {
                    if (ListUtils.size(data.getCheckSimpleList()) > 0) {
                        ToastUtil.showToast(data.getCheckSimpleList().get(0).getMessage());
                    }
                }
            }

            @Override
            public void onError(String code, String error, @NonNull Throwable e) {
                dismissProcessDialog();
                if (!TextUtils.isEmpty(error)) {
                    ToastUtil.showToast(error);
                }
            }
        });
    }

    /**
     * Returns "" when no push id has been stored.
     */
    private String getPushId() {
        SharedPreferences preferences = MyApplication.getInstance().getSharedPreferences("businessPushId", Context.MODE_PRIVATE);
        return preferences.getString("pushId", "");
    }

    private void openSubmitOrder(int buyNum, String frontSellerCode, String spuCode, String enterpriseId, String price) {
        FreeDeliveryCheckOrderparams params = new FreeDeliveryCheckOrderparams();
        ArrayList<YiqigouProductData> productDataList = new ArrayList<>();
        YiqigouProductData productData = new YiqigouProductData();
        productData.setFrontSellerCode(frontSellerCode);
        productData.setProductNum(buyNum + "");
        productData.setProductPrice(price);
        productData.setSpuCode(spuCode);
        productData.setSupplyId(enterpriseId);
        productDataList.add(productData);
        params.setProductList(productDataList);
        // The order page receives the single product as JSON in one extra.
        params.setFromWhere("5");
        Intent intent = new Intent(getContext(), SubmitOrderActivity.class);
        Gson gson = new Gson();
        intent.putExtra("checkOrderJson4FreeDelivery", gson.toJson(params));
        // The order page is opened only while the fragment is still added, since the check
        // finishes asynchronously and startActivity fails on a detached fragment.
        if (isAdded())
            startActivity(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            // Result code -99 carries a purchase from the add-cart page; a missing or non-positive
            // buyNum ends here without any check.
            if (resultCode == -99) {
                int buyNum = data.getIntExtra("buyNum", 0);
                String frontSellerCode = data.getStringExtra("frontSellerCode");
                String spuCode = data.getStringExtra("spuCode");
                String enterpriseId = data.getStringExtra("enterpriseId");
                String promotionId = data.getStringExtra("id");
                String price = data.getStringExtra("price");
                String limitNum = data.getStringExtra("limitNum");
                if (buyNum <= 0) {
                    return;
                }
                checkDeliveryThenAdd(buyNum, frontSellerCode, spuCode, enterpriseId, promotionId, price);
            } else if (resultCode == 1024) {
                try {
                    // The unchecked cast sits inside the try block, so a value of the wrong type
                    // is caught and logged instead of crashing.
                    List<CouponBeanNew> newList = (List<CouponBeanNew>) data.getSerializableExtra("SHOP_DETAIL_List");
                    if (!ListUtils.isEmpty(newList)) {
                        if (shopInfo != null) {
                            shopInfo.setCouponInfo(newList);
                        }
                        refreshCoupons();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * This and the callbacks below have empty bodies, so those view and adapter events do nothing
     * in this fragment.
     */
    @Override
    public void onViewAttached() {
    }

    @Override
    public void onIndexChanged(int num) {
    }

    @Override
    public void onCartClick(int position, ProductBean bean, CartNumBean cartNumBean, ImageView imageView, int count, boolean isAdd, boolean showAnim) {
    }

    @Override
    public void showShopProducts(NewShopDetailAllProductData data) {
    }

    @Override
    public void onResult(ResultData data) {
    }

    @Override
    public void onLabelClick(String message) {
    }

    @Override
    public void showShopDetailError(String code, String message, Throwable e) {
    }

    @Override
    public void onFailure(Throwable e) {
    }

    @Override
    public void onViewDetached() {
    }

    @Override
    public void showShopDeleteError(String code, String message, Throwable e) {
    }
}
