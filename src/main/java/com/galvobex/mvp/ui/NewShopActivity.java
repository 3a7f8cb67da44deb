/*
 * Shows one shop's storefront: a header with the logo, name, a contact number, sales amount,
 * notice and receivable coupons, above a three-page ViewPager of home, all-products and
 * enterprise-info fragments that share the cart icon. The shop id, an optional search keyword and
 * an optional target tab come from intent extras or a deep-link query string read in
 * readIntentExtras. initListeners builds the fragments and pager, and initData then loads the shop
 * data, the customer-service switch and the collect state, and picks the starting tab. The shop
 * response is kept in shopInfo, which several click handlers check before acting, and isCollected
 * mirrors the server's collect flag. NestedScrollingLayout reports scroll states to
 * onStateChanged, which fades the title bar in or out.
 */
package com.galvobex.mvp.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenlavel.android.net.ApiListener;
import com.zenlavel.android.net.Venus;
import com.google.gson.Gson;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.umeng.analytics.MobclickAgent;
import com.galvobex.R;
import com.galvobex.api.LogApi;
import com.galvobex.api.MessageApi;
import com.galvobex.api.CouponApi;
import com.galvobex.api.ShopClient;
import com.galvobex.api.vo.NewShopBasicVO;
import com.galvobex.api.vo.NewShopQualificationsPicVO;
import com.galvobex.api.vo.NewShopVO;
import com.galvobex.api.vo.shopIsCollectVO;
import com.galvobex.bean.CouponBean;
import com.galvobex.bean.LogBean;
import com.galvobex.bean.ProductPromotionBean;
import com.galvobex.bean.ShopCertificatesBean;
import com.galvobex.bean.WxShareBean;
import com.galvobex.api.ApiConfig;
import com.galvobex.data.LoginData;
import com.galvobex.tracking.EventTracker;
import com.galvobex.utils.ImageLoader2;
import com.galvobex.utils.ListUtils;
import com.galvobex.utils.AppLogger;
import com.galvobex.utils.UrlRouter;
import com.galvobex.utils.ScreenUtils;
import com.galvobex.utils.StringUtils;
import com.galvobex.utils.ToastUtil;
import com.galvobex.utils.UserSession;
import com.galvobex.utils.H5UrlUtils;
import com.galvobex.utils.DialogHelper;
import com.galvobex.utils.PriceFormatter;
import com.galvobex.widget.CouponLabelView;
import com.galvobex.widget.NestedScrollingLayout;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

@Deprecated
@NBSInstrumented
public class NewShopActivity extends BaseFragmentActivity implements NestedScrollingLayout.ScrollListener {


    @BindView(R.id.new_shop_logo)
    ImageView mNewShopLogo;
    @BindView(R.id.new_shop_bulletin)
    TextView mNewShopBulletin;
    @BindView(R.id.new_shop_phone)
    TextView mNewShopPhone;
    @BindView(R.id.new_shop_tel)
    TextView mNewShopTel;
    @BindView(R.id.new_shop_name)
    TextView mNewShopName;
    @BindView(R.id.new_shop_share)
    ImageView mNewShopShare;
    @BindView(R.id.new_shop_sale_amount)
    TextView mNewShopSaleAmount;
    @BindView(R.id.new_shop_car)
    ImageView mNewShopCar;
    @BindView(R.id.search_btn)
    TextView mNewShopSearch;
    @BindView(R.id.product_number)
    TextView mNewShopProductNum;
    @BindView(R.id.new_shop_tab)
    TabLayout mNewShopTabLayout;
    @BindView(R.id.new_shop_viewpager)
    ViewPager mNewShopViewPager;
    @BindView(R.id.new_shop_back_img)
    ImageView mNewShopBack;
    @BindView(R.id.new_shop_activity_view)
    View mNewShopRootView;
    @BindView(R.id.new_shop_connection_shop)
    CheckBox mShopConnection;
    @BindView(R.id.new_shop_title_info_view)
    LinearLayout new_shop_title_info_view;
    @BindView(R.id.header)
    View mHeaderView;
    @BindView(R.id.my_nested_layout)
    NestedScrollingLayout myNestedLayout;
    @BindView(R.id.goHistory)
    LinearLayout goHistory;
    @BindView(R.id.couponLayout)
    RelativeLayout couponLayout;
    @BindView(R.id.shop_coupon_label)
    CouponLabelView couponLabel;
    @BindView(R.id.custom_service)
    TextView customService;
    @BindView(R.id.close)
    ImageView close;
    @BindView(R.id.tv_page_number)
    TextView pageNumber;
    @BindView(R.id.hint)
    TextView hint;


    private List<Fragment> fragments;
    /**
     * Shop id sent with each request made here and handed to the fragments, the search page, the
     * coupon popup and the share link.
     */
    private String enterpriseId;
    private String shopTarget; // 进入店铺需要定位到的标签位
    /**
     * Stays null until the first successful shop-home response, so handlers that read it must
     * check it first.
     */
    private NewShopVO shopInfo;
    /**
     * Starts at -1 so that the first state reported, 0 or 1, always differs from it and gets
     * applied.
     */
    private int headerState = -1; // 标题栏当前的滚动状态
    private NewShopMainTabFragment mainTabFragment;
    private NewShopAllProducFragment allProductFragment;
    private NewShopInfoFragment infoFragment;
    private ShopPagerAdapter pagerAdapter;
    private ProductPromotionBean promotion;
    /**
     * Tab labels in pager order; they must stay in the same order and number as the fragments that
     * getPushId adds, because the adapter takes its count from this array but its pages from that
     * list.
     */
    private String[] titles = {"首页", "全部商品", "企业信息"};
    private String keyword = "";
    /**
     * Updated only by a successful collect-state check or a successful toggle, so a failed request
     * leaves the previous value in place.
     */
    private boolean isCollected = false;


    private int productCount;

    /**
     * Converts dp to whole pixels, rounding to nearest: at density 3.0, 45 dp gives 135.5 and
     * truncates to 135; at density 1.5 it gives 67.5 + 0.5 = 68.
     */
    public static int dp2px(Context appContext, float dp) {
        float scale = appContext.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.new_shop_main_layout;
    }


    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {
        // Starts the shop, coupon, service-switch and collect-state requests; the collect check
        // runs only for a logged-in user, since the toggle otherwise sends the user to login.
        inflateContentView();
        loadServiceState();
        if (UserSession.isLoggedIn()) {
            checkCollectState();
        }
        // Deep-link target "all" opens the all-products page and marks it for refresh, and
        // "enterprise" opens the info page; any other value, or none, leaves the page chosen in
        // initListeners.
        if ("all".equals(shopTarget)) {
            mNewShopViewPager.setCurrentItem(1);
            // allProductFragment is created by getPushId, so this check covers a call made before
            // that fragment exists.
            if (allProductFragment != null) {
                allProductFragment.setPendingRefresh(true);
            }
        } else if ("enterprise".equals(shopTarget)) {
            mNewShopViewPager.setCurrentItem(2);
        }
    }

    @Override
    protected void initListeners() {
        // setupHeader returns the status bar height, so the title bar is pushed below the
        // translucent status bar set up on the next line.
        mHeaderView.setPadding(0, setupHeader(), 0, 0);
        getPushActivityName();
        myNestedLayout.setInterface(this);
        // Builds the fragment list, which must happen before the adapter is created, because the
        // adapter's getItem reads that list.
        getPushId();

        pagerAdapter = new ShopPagerAdapter(getSupportFragmentManager());
        mNewShopViewPager.setAdapter(pagerAdapter);

        // With a keyword from the intent, the search text is shown and the all-products page runs
        // the search at once; otherwise keyword is reset to an empty string and the home page is
        // shown.
        if (StringUtils.isNotEmpty(keyword)) {
            mNewShopSearch.setText(keyword);
            mNewShopViewPager.setCurrentItem(1);
            allProductFragment.search(keyword, enterpriseId);
        } else {
            keyword = "";
            mNewShopViewPager.setCurrentItem(0);
        }
        mNewShopTabLayout.setupWithViewPager(mNewShopViewPager);
        mNewShopViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
            }
        });
        setupSearch();

        // 收藏/取消收藏
        mShopConnection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (UserSession.isLoggedIn()) {
                    // Sends "cancel" when the shop is already collected and "add" otherwise; the
                    // visible state changes only once the server confirms.
                    if (isCollected) {
                        collectShop("cancel");
                    } else {
                        collectShop("add");
                    }
                } else {
                    startActivity(new Intent(appContext, LoginActivity.class));
                }
            }
        });

        fixTabIndicator(mNewShopTabLayout);
    }

    private void collectShop(final String action) {
        new ShopClient().toggleCollect(
                enterpriseId,
                action,
                new ApiListener<String>() {

                    @Override
                    public void onSuccess(@NonNull String result) {
                        // A collected shop shows the un_shop_connection drawable and an
                        // uncollected one shows shop_connection, the same mapping
                        // checkCollectState uses.
                        if (action.equals("add")) {
                            ToastUtil.showToast("成功收藏店铺，可在我的收藏查看");
                            mShopConnection.setBackgroundResource(R.drawable.un_shop_connection);
                            isCollected = true;
                        } else {
                            mShopConnection.setBackgroundResource(R.drawable.shop_connection);
                            ToastUtil.showToast("已取消收藏该店铺");
                            isCollected = false;
                        }
                    }

                    @Override
                    public void onError(String errorCode, String errorMessage, @NonNull Throwable e) {
                        showError(errorCode, errorMessage, e);
                    }
                }
        );
    }

    @Override
    protected boolean isPageTrackingEnabled() {
        return H5UrlUtils.shouldShowTips;
    }

    @Override
    public void onApplySuccess() {
        super.onApplySuccess();

        // A successful apply or a login can change what the shop returns for this user, so the
        // whole shop header is loaded again.
        showProgress();
        inflateContentView();
    }

    @Override
    public void onUserLogin(LoginData event) {
        super.onUserLogin(event);

        showProgress();
        inflateContentView();
    }

    @Override
    public void onCountUpdate(Integer productCount) {
        super.onCountUpdate(productCount);

        // Forwards the count pushed by the base activity to the cart badge.
        updateProductCount(productCount);
    }

    @Override
    protected void readIntentExtras() {
        super.readIntentExtras();

        Intent data = getIntent();
        // The extra wins over the deep link: the query's shopId is used only when the
        // enterpriseId_id extra is empty, while target always comes from the query.
        enterpriseId = data.getStringExtra("enterpriseId_id");
        keyword = data.getStringExtra("keyword_data");

        if (data.getData() != null && data.getData().getQuery() != null) {
            enterpriseId = TextUtils.isEmpty(enterpriseId) ? StringUtils.getQueryParam("shopId", data.getData().getQuery()) : enterpriseId;
            shopTarget = StringUtils.getQueryParam("target", data.getData().getQuery());
        }
        // Read here but not used elsewhere in this class.
        promotion = (ProductPromotionBean) data.getSerializableExtra("activity");
    }

    @Override
    protected boolean isAppStateObserved() {
        return true;
    }

    @Override
    protected boolean isCartObserved() {
        return true;
    }

    @Override
    protected boolean isSessionObserved() {
        return true;
    }

    /**
     * 判断是否支持沉浸式状态栏
     */
    private void getPushActivityName() {
        // From KitKat on, the status bar is made translucent, so the body is padded by the status
        // bar height plus 45 dp of title bar; with a 72 px status bar at density 3.0 that is 72 +
        // 135 = 207 px.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {// 19表示4.4
            // 透明状态栏
            getWindow().setFlags(
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

            RelativeLayout bodyLayout = (RelativeLayout) findViewById(R.id.new_shop_bg_view);
            bodyLayout.setPadding(0, setupHeader() + dp2px(appContext, 45), 0, 0);
        }
    }

    /**
     * 获取状态栏高度，并同步给 NestedScrollingLayout
     */
    public int setupHeader() {
        // Looks up the platform's status_bar_height dimension by name; if it is not found the id
        // is 0 and the height is taken as 0.
        int statusBarHeightResourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        int header = statusBarHeightResourceId > 0 ? getResources().getDimensionPixelSize(statusBarHeightResourceId) : 0;

        // Stores the height in a static field on NestedScrollingLayout, so each call updates the
        // offset every instance of that layout reads.
        NestedScrollingLayout.pinOffset = header;

        return header;
    }

    /**
     * 获取fragment
     */
    private void getPushId() {
        // The add order here fixes each fragment's page index: 0 home, 1 all products, 2
        // enterprise info, matching titles and the indexes used by setCurrentItem.
        fragments = new ArrayList<>();
        mainTabFragment = NewShopMainTabFragment.newInstance(enterpriseId);
        // Both product fragments get the cart icon view so they can update it themselves.
        mainTabFragment.setCartViews(this, mNewShopCar);
        allProductFragment = NewShopAllProducFragment.newInstance(enterpriseId);
        allProductFragment.setCartView(mNewShopCar);
        infoFragment = NewShopInfoFragment.newInstance(enterpriseId);
        fragments.add(mainTabFragment);
        fragments.add(allProductFragment);
        fragments.add(infoFragment);
    }

    @OnClick({R.id.new_shop_name, R.id.new_shop_phone, R.id.new_shop_tel, R.id.new_shop_share,
            R.id.new_shop_bulletin, R.id.new_shop_back_img, R.id.new_shop_car, R.id.custom_service,
            R.id.goHistory, R.id.close})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.new_shop_back_img: // 返回
                finish();
                break;
            case R.id.new_shop_car: // 购物车
                // Request code 1 is matched in onActivityResult to rebind the cart listeners after
                // the cart page closes.
                Intent intent = new Intent(this, CartActivity.class);
                startActivityForResult(intent, 1);
                break;
            case R.id.new_shop_name:
                openCertificates();
                break;
            case R.id.new_shop_share: // 分享
                share();
                break;
            case R.id.new_shop_phone: // 点击电话图标事件拨打电话
                // The phone and tel views are filled from the cellphone and telephone numbers;
                // each handler dials only when its number is present.
                if (shopInfo != null && shopInfo.gettShop() != null && !TextUtils.isEmpty(shopInfo.gettShop().getEnterprise_cellphone())) {
                    callPhone(shopInfo.gettShop().getEnterprise_cellphone());
                }
                break;
            case R.id.new_shop_tel: // 点击电话图标拨打电话
                if (shopInfo != null && shopInfo.gettShop() != null && !TextUtils.isEmpty(shopInfo.gettShop().getEnterprise_telephone())) {
                    callPhone(shopInfo.gettShop().getEnterprise_telephone());
                }
                break;
            case R.id.new_shop_bulletin: // 公告
                showNotice();
                break;
            case R.id.close:
                goHistory.setVisibility(View.GONE);
                break;
            case R.id.goHistory:
                // Switches to the all-products page before restoring its history; the progress
                // indicator is shown and hidden around that call.
                showProgress();
                mNewShopViewPager.setCurrentItem(1);
                allProductFragment.restoreHistory();
                hideProgress();
                break;
            case R.id.custom_service:
                if (UserSession.isLoggedIn()) {
                    if (shopInfo != null && shopInfo.gettShop() != null
                            && !TextUtils.isEmpty(shopInfo.gettShop().getEnterprise_id())) {
                        // Builds the chat URL from the shop's own enterprise id in shopInfo rather
                        // than the enterpriseId field, and opens it only for a logged-in user with
                        // shop data loaded.
                        String imUrl = H5UrlUtils.buildImUrl(shopInfo.gettShop().getEnterprise_id(), "3");
                        UrlRouter.openUrl(appContext, imUrl);
                    }
                } else {
                    startActivity(new Intent(appContext, LoginActivity.class));
                }
                break;
        }
    }

    private void openCertificates() {
        // Opens the certificates page only when the shop has a qualification list; an empty list
        // still opens it, with no images.
        if (shopInfo != null && shopInfo.gettShop() != null && shopInfo.gettShop().getQcList() != null) {
            List<ShopCertificatesBean> certificates = new ArrayList<>();
            for (NewShopQualificationsPicVO imgs : shopInfo.gettShop().getQcList()) {
                // Each qualification picture becomes one bean, its file path used as the image URL
                // and its type name as the schema.
                ShopCertificatesBean shopCertificatesBean = new ShopCertificatesBean
                        ();
                shopCertificatesBean.setImgUrl(imgs.getFilePath());
                shopCertificatesBean.setSchema(imgs.getTypeName());
                certificates.add(shopCertificatesBean);
            }
            Intent intent = new Intent(this, ShopCertificatesActivity.class);
            // The list is an ArrayList, which is Serializable, so the cast lets it travel as an
            // intent extra.
            intent.putExtra("ShopIntelligence", (Serializable) certificates);
            intent.putExtra("shop_id", enterpriseId);
            startActivity(intent);
        }
    }

    /**
     * 分享
     */
    private void share() {
        if (shopInfo != null && shopInfo.gettShop() != null) {
            Intent intent = new Intent(appContext, ShareActivity.class);
            intent.putExtra("source", "source_shop");

            WxShareBean shareBean = new WxShareBean();
            shareBean.setTitle(shopInfo.gettShop().getEnterprise_name());
            // The first banner image, if any, becomes the share picture; with no banners the share
            // carries no image URL.
            if (ListUtils.size(shopInfo.gettShopAdList()) > 0) {
                shareBean.setImgUrl(shopInfo.gettShopAdList().get(0).getAd_pic());
            }
            shareBean.setDescription(getResources().getString(R.string.share_describe));
            // The shared link is WEB_BASE_URL plus shop.html with this shop's enterpriseId as the
            // query parameter.
            shareBean.setWebpageUrl(ApiConfig.WEB_BASE_URL + "shop.html?enterpriseId=" + enterpriseId);

            intent.putExtra("share_data", shareBean);
            startActivity(intent);
        }
    }

    /**
     * 拨打电话
     */
    private void callPhone(final String phone) {
        DialogHelper.showButtonDialog(this, phone, "拨号", "取消", true, new DialogHelper.DialogCallback() {
            @Override
            public void onConfirm() {
                // ACTION_DIAL opens the dialer with the number filled in, so the user still places
                // the call, and only after confirming the dialog.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }

            @Override
            public void onCancel() {
            }
        });
    }

    /**
     * 显示提示弹窗
     */
    private void showNotice() {
        // Shows the shop's notice text in a dialog whose confirm and cancel callbacks do nothing.
        DialogHelper.showNewShopTitleDialog(this, "公告", shopInfo.gettShop().getNotice()
                , "OK", "", false, new DialogHelper.DialogCallback() {
                    @Override
                    public void onConfirm() {

                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    /**
     * 显示内容布局
     */
    private void showContent() {
        // The root view, collect button and shop name become visible on the first response,
        // successful or not.
        mNewShopRootView.setVisibility(View.VISIBLE);
        mShopConnection.setVisibility(View.VISIBLE);
        mNewShopName.setVisibility(View.VISIBLE);
    }

    public void inflateContentView() {
        showProgress();

        // Registers the home fragment's cart listener again whenever the shop is reloaded.
        if (mainTabFragment != null) {
            mainTabFragment.registerCartListener();
        }

        ShopClient shopClient = new ShopClient();

        // The user parameters are captured before the request, so any error log carries the values
        // from the moment the request was sent.
        final String sensorsLog = Venus.getUserParams().toString();

        // The shop-home and coupon requests are sent independently, so they can complete in either
        // order.
        shopClient.loadShopHome(
                enterpriseId,
                new ApiListener<NewShopVO>() {

                    @Override
                    public void onSuccess(@NonNull NewShopVO result) {
                        showContent();

                        hideProgress();

                        // The previous shopInfo is replaced only by a non-null result, and the
                        // header is rebound from it.
                        if (result != null) {
                            shopInfo = result;
                            bindShopInfo();
                        }

                        // The page duration is reported on both success and error, so one load
                        // gives one report.
                        pageTracker.reportDuration();
                    }

                    @Override
                    public void onError(String errorCode, String errorMessage, @NonNull Throwable e) {
                        showContent();
                        hideProgress();

                        // For this one error code the failure is not shown to the user; a small
                        // JSON body holding the enterprise id is logged through LogApi under
                        // "autoLogout", and that request's result is ignored.
                        if ("000000000002".equals(errorCode)) {
                            Gson gson = new Gson();
                            String params = "{\"enterprise_id\":\"" + enterpriseId + "\"}";
                            LogBean logBean = new LogBean(UserSession.getLoginData(), "getNewShopInfo", params, sensorsLog);
                            String data = gson.toJson(logBean);

                            LogApi apiClient = new LogApi();
                            apiClient.addLog("autoLogout", data, new ApiListener() {
                                @Override
                                public void onSuccess(@NonNull Object result) {
                                }

                                @Override
                                public void onError(String errorCode, String errorMessage, @NonNull Throwable e) {
                                }
                            });

                        } else {
                            // Any other error shows the server's message as a short toast.
                            ToastUtil.showToastText(NewShopActivity.this, errorMessage, Toast.LENGTH_SHORT);
                        }

                        pageTracker.reportDuration();
                    }
                }
        );

        // 可领取的优惠券
        new CouponApi().getReceivableCouponsByEnterprise(
                enterpriseId,
                new ApiListener<List<CouponBean>>() {

                    @Override
                    public void onSuccess(@NonNull List<CouponBean> result) {
                        // The coupon strip is made visible and clickable only when at least one
                        // coupon comes back; an empty list or an error leaves it as it was.
                        if (ListUtils.size(result) > 0) {
                            couponLayout.setVisibility(View.VISIBLE);
                            couponLabel.setDataShop(result);
                            couponLayout.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    showCoupons(v);
                                }
                            });
                        }
                    }

                    @Override
                    public void onError(String errorCode, String errorMessage, @NonNull Throwable e) {
                    }
                }
        );
    }


    /**
     * 弹出优惠券
     */
    public void showCoupons(View view) {
        Intent intent = new Intent(appContext, CouponPopupActivity.class);
        // The popup is opened with where_from set to "shopping_cart" and slides in from the
        // bottom.
        intent.putExtra("where_from", "shopping_cart");
        intent.putExtra("enterprise_id", enterpriseId);
        startActivity(intent);
        overridePendingTransition(R.anim.anim_bottom_in, 0);
    }

    private void checkCollectState() {
        ShopClient shopClient = new ShopClient();

        shopClient.checkCollected(
                enterpriseId,
                new ApiListener<shopIsCollectVO>() {

                    @Override
                    public void onSuccess(@NonNull shopIsCollectVO result) {
                        // An isCollect of 1 means collected; any other value is treated as not
                        // collected.
                        if (result.getIsCollect() == 1) {
                            mShopConnection.setBackgroundResource(R.drawable.un_shop_connection);
                            isCollected = true;
                        } else {
                            mShopConnection.setBackgroundResource(R.drawable.shop_connection);
                            isCollected = false;
                        }
                    }

                    @Override
                    public void onError(String errorCode, String errorMessage, @NonNull Throwable e) {
                        // On failure the button and isCollected keep their current values.
                        showError(errorCode, errorMessage, e);
                    }
                }
        );
    }

    public void showError(String errorCode, String errorMessage, Throwable e) {
        hideProgress();

        // No toast is shown for the same error code inflateContentView logs, or when there is no
        // message; the progress indicator is hidden either way.
        if (!"000000000002".equals(errorCode)
                && StringUtils.isNotEmpty(errorMessage)) {
            ToastUtil.showToast(errorMessage);
        }
    }

    private void bindShopInfo() {
        // Sets the badge from the user role value returned by UserSession.
        updateProductCount(UserSession.getUserRole());
        NewShopBasicVO shop = shopInfo.gettShop();

        // Without shop basics the header fields keep their previous content, though the badge
        // above has already been updated.
        if (shop == null) {
            return;
        }

        ImageLoader2.load3(this, shop.getFormal_logo_pic(), mNewShopLogo);
        mNewShopName.setText(shop.getEnterprise_name());
        // Shows one contact number: the cellphone when present, otherwise the telephone; with
        // neither, both views keep their current visibility.
        if (!TextUtils.isEmpty(shop.getEnterprise_cellphone())) {
            mNewShopPhone.setText(shop.getEnterprise_cellphone());
            mNewShopPhone.setVisibility(View.VISIBLE);
        } else if (!TextUtils.isEmpty(shop.getEnterprise_telephone())) {
            mNewShopTel.setText(shop.getEnterprise_telephone());
            mNewShopTel.setVisibility(View.VISIBLE);
        }
        mNewShopSaleAmount.setText(getString(R.string.order_samount_out, PriceFormatter.format(shop.getOrder_samount_out())));
        mNewShopBulletin.setText(shop.getNotice());
        // An empty notice hides the bulletin row and clears its selected state; a non-empty one
        // shows and selects it.
        mNewShopBulletin.setSelected(!TextUtils.isEmpty(shop.getNotice()));
        mNewShopBulletin.setVisibility(TextUtils.isEmpty(shop.getNotice()) ? View.GONE : View.VISIBLE);

        // The home fragment gets the banner list and shop name from the same response.
        mainTabFragment.setBanners(shopInfo.gettShopAdList());
        mainTabFragment.setEnterpriseName(shop.getEnterprise_name());

        // The header height depends on whether the bulletin and coupon rows are visible; the
        // coupon request runs on its own, so its row counts only if that response has already
        // arrived.
        myNestedLayout.updateHeaderHeight(
                mNewShopBulletin.getVisibility() == View.VISIBLE,
                couponLayout.getVisibility() == View.VISIBLE);
    }


    private void updateProductCount(int productCount) {
        this.productCount = productCount;

        // Counts above 99 show "99+", so 150 shows "99+" and 42 shows "42"; zero or a negative
        // count hides the badge.
        if (this.productCount > 0) {
            mNewShopProductNum.setVisibility(View.VISIBLE);
            mNewShopProductNum.setText(
                    (this.productCount > 99 ? "99+" : this.productCount) + "" + "");
        } else {
            mNewShopProductNum.setVisibility(View.GONE);
        }
    }

    private void setupSearch() {
        // The search page is opened with this shop's id.
        mNewShopSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(NewShopActivity.this, SearchActivity.class);
                intent.putExtra("enterprise_id", enterpriseId);
                startActivity(intent);
            }
        });
    }


    /**
     * 修改宽度，使得indicator宽度同text宽度一致
     */
    public void fixTabIndicator(final TabLayout tabs) {
        // Posted so that it runs after the tabs have been laid out and their text widths are
        // known.
        tabs.post(new Runnable() {
            @Override
            public void run() {
                try {
                    // Reads TabLayout's private strip and each tab's private text view through
                    // reflection; if those fields are not found, the exception is only logged and
                    // the tabs keep their default layout.
                    Field mTabStrip = tabs.getClass().getDeclaredField("mTabStrip");
                    mTabStrip.setAccessible(true);
                    LinearLayout layout = (LinearLayout) mTabStrip.get(tabs);

                    int allTabWith = 0;
                    for (int i = 0; i < layout.getChildCount(); i++) {
                        View tabView = layout.getChildAt(i);

                        Field mTextView = tabView.getClass().getDeclaredField("mTextView");
                        mTextView.setAccessible(true);
                        TextView mTextViewInstance = (TextView) mTextView.get(tabView);

                        // Tab padding is cleared so that each tab can be sized to exactly its text
                        // width.
                        tabView.setPadding(0, 0, 0, 0);

                        int width = mTextViewInstance.getWidth();
                        // A text view that has not been laid out reports width 0, so it is
                        // measured unconstrained to get its natural width.
                        if (width == 0) {
                            mTextViewInstance.measure(0, 0);
                            width = mTextViewInstance.getMeasuredWidth();
                        }

                        allTabWith += width;
                    }

                    // Six is two margins for each of the three tabs, so the row fills the screen:
                    // at 1080 px with text widths 120, 240 and 240, (1080 - 600) / 6 = 80 px on
                    // each side, and 600 + 6 × 80 = 1080.
                    int tabWidth = (ScreenUtils.getScreenWidth(NewShopActivity.this) - allTabWith) / 6;
                    for (int i = 0; i < layout.getChildCount(); i++) {
                        View tabView = layout.getChildAt(i);
                        // The second pass finds and measures each text view again, then makes each
                        // tab exactly as wide as its text with the shared margin on both sides.
                        Field mTextView = tabView.getClass().getDeclaredField("mTextView");
                        mTextView.setAccessible(true);
                        TextView mTextViewInstance = (TextView) mTextView.get(tabView);
                        tabView.setPadding(0, 0, 0, 0);
                        int width = mTextViewInstance.getWidth();
                        if (width == 0) {
                            mTextViewInstance.measure(0, 0);
                            width = mTextViewInstance.getMeasuredWidth();
                        }

                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tabView.getLayoutParams();
                        params.width = width;
                        params.leftMargin = tabWidth;
                        params.rightMargin = tabWidth;
                        tabView.setLayoutParams(params);
                        tabView.invalidate();
                    }
                } catch (NoSuchFieldException e) {
                    AppLogger.logError("error: " + e.getMessage());
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    AppLogger.logError("error2: " + e.getMessage());
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * 滚动状态的回调，依据状态改变 titleBar 的样式
     */
    @Override
    public void onStateChanged(int state) {
        // A state of 0 gives a transparent, unfaded title bar. Any other state, including the 1
        // passed by pinHeader, applies the title background colour. A repeated state changes
        // nothing, so the fade is not restarted on every scroll step.
        if (state == headerState) {
            return;
        }
        headerState = state;
        NestedScrollingLayout.setFadeState(mHeaderView, state != 0);
        mHeaderView.setBackgroundColor(state != 0 ? getResources().getColor(R.color.home_title_bg) : 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the cart request started from the cart icon uses code 1; after it returns, both
        // fragments rebind their cart listeners.
        if (requestCode == 1) {
            allProductFragment.bindCartListener();
            mainTabFragment.registerCartListener();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Page start is always reported, but page end only when H5UrlUtils.imEnabled is false, so
        // the two calls are not always paired.
        MobclickAgent.onPageStart(EventTracker.lookupPageCode(getClass().getName()));
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (!H5UrlUtils.imEnabled) {
            MobclickAgent.onPageEnd(EventTracker.lookupPageCode(getClass().getName()));
        }
    }

    public void showHistoryEntry() {
        // The history entry appears only when the all-products fragment reports a valid history;
        // hiding it has no such check.
        if (allProductFragment.hasValidHistory()) {
            goHistory.setVisibility(View.VISIBLE);
        }
    }

    public void hideHistoryEntry() {
        goHistory.setVisibility(View.GONE);
    }

    public void setPageNumber(String s) {
        pageNumber.setVisibility(View.VISIBLE);
        pageNumber.setText(s);
    }

    public void hidePageNumber() {
        // INVISIBLE keeps the page-number view's space in the layout, unlike the GONE used for
        // other views here.
        pageNumber.setVisibility(View.INVISIBLE);
    }

    public void showHint() {
        hint.setVisibility(View.VISIBLE);
        // A no-argument Handler posts to the looper of the calling thread, so this must be called
        // on the main thread; the hint disappears after 1500 ms.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                hint.setVisibility(View.GONE);
            }
        }, 1500);
    }

    public void pinHeader() {
        // Scrolls to the pinned position and then sets state 1 directly, so the title bar gets its
        // background even if the scroll reports nothing.
        myNestedLayout.scrollToPinned();
        onStateChanged(1);// 滑动到固定位置
    }

    public void reloadIfNeeded() {
        // Reloads when no shop data has been stored yet, or when the stored response has no shop
        // basics.
        if (shopInfo == null || (shopInfo != null && shopInfo.gettShop() == null)) {
            inflateContentView();
        }
    }

    private void loadServiceState() {
        new MessageApi().fetchSwitchType(enterpriseId, new ApiListener<Integer>() {
            @Override
            public void onSuccess(@NonNull Integer result) {
                // A switch value of 0 shows the customer-service button; any other value, or a
                // failed request, hides it.
                if (result == 0) {
                    customService.setVisibility(View.VISIBLE);
                } else {
                    customService.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(String errorCode, String errorMessage, @NonNull Throwable e) {
                customService.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Serves the fragments built in getPushId by position and takes the page count and tab labels
     * from titles, which setupWithViewPager uses for the tab text.
     */
    class ShopPagerAdapter extends FragmentStatePagerAdapter {

        public ShopPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return titles.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }
    }
}
