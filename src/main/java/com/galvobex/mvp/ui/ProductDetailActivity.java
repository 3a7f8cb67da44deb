/*
 * Shows one product, identified by a product id and an enterprise id taken from intent extras or
 * from the launching URI's query, and lets the user pick a quantity and add it to the cart. After
 * the views are bound, a presenter loads the product detail, and its callbacks store the result in
 * productDetail. That stored result then drives the add-cart button label, the starting quantity,
 * the two pager fragments and the optional chat button. The plus and minus buttons, a tap on the
 * quantity field and a text watcher all adjust the quantity, rounding it to the product's step
 * count and checking it against its stock count. Tapping the add-cart button checks login and the
 * product's status code, which may open a dialog or another screen instead. Otherwise it rounds
 * the quantity and hands it, with price and promotion data, to the presenter.
 */
package com.galvobex.mvp.ui;

import android.content.Intent;
import me.grantland.widget.AutofitTextView;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.xiaoneng.o.g;

import com.zenlavel.android.common.Strings;
import com.galvobex.R;
import com.galvobex.api.ApiConfig;
import com.galvobex.bean.AddShopCartBean;
import com.galvobex.data.CouponDto;
import com.galvobex.bean.PromotionBean;
import com.galvobex.bean.WxShareBean;
import com.galvobex.data.LoginData;
import com.galvobex.data.ProductDetailData;
import com.galvobex.data.ResultData;
import com.galvobex.tracking.EventTracker;
import com.galvobex.mvp.presenter.ProductDetailPresenter;
import com.galvobex.mvp.view.ProductDetailView;
import com.galvobex.request.PurchaseParams;
import com.galvobex.utils.UserSession;
import com.galvobex.utils.ScreenUtils;
import com.galvobex.utils.DialogHelper;
import com.galvobex.utils.AppLogger;
import com.galvobex.utils.StringUtils;
import com.galvobex.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Acts as the presenter's view callback target and as the click listener for the buttons wired at
 * runtime (the add-cart and chat buttons). ButterKnife routes the fixed clicks to onClikView.
 */
public class ProductDetailActivity extends BaseFragmentActivity<ProductDetailPresenter> implements View.OnClickListener, ProductDetailView {
    @BindView(R.id.ll_add_cart)
    LinearLayout llAddCart;
    @BindView(R.id.ll_blank)
    LinearLayout llBlank;
    @BindView(R.id.ll_buy_layout)
    LinearLayout llBuyLayout;
    @BindView(R.id.ll_store)
    LinearLayout llStore;
    @BindView(R.id.ll_non_purchase_msg)
    LinearLayout llmNonPurchaseMsg;
    @BindView(R.id.tv_non_purchase_arrow)
    ImageView mNonPurchaseArrow;
    @BindView(R.id.non_purchase_msg)
    TextView mNonPurchaseMsg;
    @BindView(R.id.product_detail_bottom_view)
    View mProductDetailBottomView;
    @BindView(R.id.rel_root)
    RelativeLayout relRoot;
    @BindView(R.id.tv_arrival_notice)
    TextView tvArrivalNotice;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.tv_add_cart)
    AutofitTextView tv_add_cart;
    @BindView(R.id.function_n)
    ImageView function;
    @BindView(R.id.back_n)
    ImageView back;
    @BindView(R.id.add_cart_sub_btn)
    TextView addCartSubBtn;
    @BindView(R.id.edit_content_layout)
    EditText editContentLayout;
    @BindView(R.id.add_cart_add_btn)
    TextView addCartAddBtn;
    @BindView(R.id.add_car_layout)
    RelativeLayout addCarLayout;

    @BindView(R.id.cart_tips)
    TextView cartTips;

    @BindView(R.id.productViewPager)
    ViewPager imgViewPager;
    @BindView(R.id.product_detail_top)
    TextView productDetailTip;
    @BindView(R.id.product_top)
    TextView productTip;
    @BindView(R.id.product_number)
    TextView productNumber;
    @BindView(R.id.function_share)
    ImageView functionShare;
    @BindView(R.id.product_add_car)
    TextView productAddCar;
    @BindView(R.id.product_ntalker)
    TextView productNTalker;
    @BindView(R.id.fail_layout)
    LinearLayout failLayout;
    @BindView(R.id.fail_img)
    ImageView tipImg;
    @BindView(R.id.tip_txt1)
    TextView tipTxt1;
    @BindView(R.id.tip_txt2)
    TextView tipTxt2;

    /**
     * Both fragments stay null unless initFragments runs, which happens only when both ids are
     * non-blank, so every later use null-checks them.
     */
    private ProductDetailFragment detailFragment;
    private ProductDetailExplainFragment explainFragment;

    private ProductDetailPresenter presenter;
    private List<BaseFragment> fragments = null;
    /**
     * Starts at -1 so the first finishUpdate call always styles the tab headers.
     */
    private int currentTabIndex = -1;
    /**
     * Null until the first successful load; onProductDetailLoaded sets it before updateViews reads
     * it.
     */
    private ProductDetailData productDetail = null;
    private String productId, enterpriseId;
    private int cartCount;
    /**
     * Set on the first call to addQuantityWatcher and never reset in this class.
     */
    private boolean quantityWatcherAdded;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onPanelClosed(int featureId, Menu menu) {
        super.onPanelClosed(featureId, menu);

    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.product_detail_new_layout;
    }

    @Override
    protected boolean isAppStateObserved() {
        return true;
    }

    @Override
    protected boolean isPageTrackingEnabled() {
        return true;
    }

    @Override
    protected boolean isSessionObserved() {
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with the page event logged in onPause.
        EventTracker.onPageStart(getClass().getName());
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Logs a page event keyed by productId with both ids as attributes; either value may be
        // null if no id was found.
        HashMap<String, String> map = new HashMap<>();
        map.put("productId", productId);
        map.put("enterpriseId", enterpriseId);
        EventTracker.onPageEvent(productId, map);
    }


    /**
     * The status code returned with the detail selects the add-cart button's label and action, so
     * a fresh load follows any login change.
     */
    @Override
    public void onUserLogin(LoginData data) {
        super.onUserLogin(data);
        initData();
        //用户登陆成功,重新加载商品详情数据
    }

    @Override
    public void onLoginStateChanged() {
        super.onLoginStateChanged();
        //用户退出,重新加载商品详情数据
        initData();
    }

    @Override
    protected void readIntentExtras() {
        super.readIntentExtras();
        Intent intent = getIntent();
        productId = intent.getStringExtra("productId");
        enterpriseId = intent.getStringExtra("enterpriseId");

        String query;

        // Extras win; only when either id is missing or empty are both ids re-read from the data
        // URI's query, replacing both values, with the enterprise id taken from the parameter
        // named sellerId.
        if (StringUtils.isEmpty(productId) || StringUtils.isEmpty(enterpriseId)) {
            query = intent.getData().getQuery();//scheme://host/path?query->name1=value1&name2=value2&name3=value3&...&nameN=valueN
            productId = StringUtils.getQueryValue("productId", query);
            enterpriseId = StringUtils.getQueryValue("sellerId", query);
        }

        AppLogger.debug("productId:" + productId + ", enterpriseId:" + enterpriseId);
    }

    @Override
    protected void initViews() {
        // Seeds the badge from the session's cart count before any product is loaded.
        updateCartBadge(UserSession.getCartCount());
        if (productId != null && !"".equals(productId.trim()) && enterpriseId != null && !"".equals(enterpriseId.trim())) {
            initFragments();
        }
        // The fail layout starts hidden; showOffShelf and onFailure are the paths that show it.
        failLayout.setVisibility(View.GONE);
    }

    /**
     * Attaches a watcher that compares each typed quantity with the loaded stock count.
     */
    private void addQuantityWatcher() {
        if (quantityWatcherAdded) return;
        quantityWatcherAdded = true;
        editContentLayout.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable editable) {

                // Skips the check before the first load, for vendor 8353, for an empty field and
                // when stock is zero or below, so only a positive stock count limits input.
                if (productDetail == null) return;
                String vendorId = productDetail.getVendorId();
                if ("8353".equals(vendorId)) return;
                int stockCount = productDetail.getStockCount();
                if (editable.length() > 0 && stockCount > 0 && stockCount != -1) {
                    // With stock 20, typing 25 opens the shortage dialog, while typing 20 does
                    // not, because only amounts strictly above stock trigger it.
                    int num = Integer.valueOf(editable.toString());
                    if (num > productDetail.getStockCount()) {
                        showStockShortageDialog();
                    }
                }
            }
        });
    }

    @Override
    protected boolean isCartObserved() {
        return true;
    }

    @Override
    public void onCountUpdate(Integer count) {
        super.onCountUpdate(count);
        updateCartBadge(count);
    }

    private void showStockShortageDialog() {
        DialogHelper.showAlertDialog(this, "库存不足，这次少买点吧！", "确定", null,
                false, new DialogHelper.DialogCallback() {
                    @Override
                    public void onConfirm() {
                        // Writing the stock count here runs the watcher again, but the value now
                        // equals stock and so does not reopen the dialog. Plus is disabled and
                        // minus enabled because the field now sits at the stock limit.
                        editContentLayout.setText(productDetail.getStockCount() + "");
                        editContentLayout.setSelection(editContentLayout.length());
                        addCartAddBtn.setEnabled(false);
                        addCartSubBtn.setEnabled(true);
                    }

                    @Override
                    public void onCancel() {

                    }
                }, false);
    }

    /**
     * Creates the product tab at index 0 and the explanation tab at index 1; switchTab and
     * finishUpdate rely on this order.
     */
    private void initFragments() {
        detailFragment = new ProductDetailFragment();
        explainFragment = new ProductDetailExplainFragment();
        fragments = new ArrayList<>();
        fragments.add(detailFragment);
        fragments.add(explainFragment);
        imgViewPager.setCurrentItem(0);
        // The adapter is set only after the list is filled, because getCount and getItem read it.
        TabPagerAdapter paperAdapter = new TabPagerAdapter(getSupportFragmentManager());
        imgViewPager.setAdapter(paperAdapter);
    }

    class TabPagerAdapter extends FragmentPagerAdapter {
        public TabPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return getFragment(position);
        }

        public BaseFragment getFragment(int position) {
            BaseFragment fragment = fragments.get(position);
            Bundle args = new Bundle();
            // Each call attaches the current productDetail under productJO, which is still null if
            // the pager asks before the first load. Data that arrives later reaches the fragments
            // through updateViews.
            args.putSerializable("productJO", productDetail);
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        //页面切换后更新顶部标签样式
        @Override
        public void finishUpdate(ViewGroup container) {
            super.finishUpdate(container);
            // Runs after every pager update, so it returns early unless the current page actually
            // changed.
            if (imgViewPager.getCurrentItem() == currentTabIndex) {
                return;
            }
            currentTabIndex = imgViewPager.getCurrentItem();
            // The selected tab gets the t15 color, 18dp text and the underline background, while
            // the other gets t16, 14dp text and a transparent background.
            if (currentTabIndex == 0) {
                productTip.setTextColor(appContext.getResources().getColor(R.color.t15_color));
                productTip.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
                productTip.setBackgroundResource(R.drawable.product_detail_top_select_line);
                productDetailTip.setTextColor(appContext.getResources().getColor(R.color.t16_color));
                productDetailTip.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
                productDetailTip.setBackgroundResource(R.drawable.transparent_drawable);
            } else if (currentTabIndex == 1) {
                productTip.setTextColor(appContext.getResources().getColor(R.color.t16_color));
                productTip.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
                productTip.setBackgroundResource(R.drawable.transparent_drawable);
                productDetailTip.setTextColor(appContext.getResources().getColor(R.color.t15_color));
                productDetailTip.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
                productDetailTip.setBackgroundResource(R.drawable.product_detail_top_select_line);
            }
        }

    }

    @Override
    protected void initPresenter() {
        // This activity is passed for both constructor arguments.
        presenter = new ProductDetailPresenter(this, this);
    }

    @Override
    protected void initData() {
        // Progress stays visible until one of the load callbacks shown here
        // (onProductDetailLoaded, showOffShelf or onFailure) calls hideProgress.
        showProgress();
        presenter.loadProductDetail(enterpriseId, productId);
    }

    @Override
    public void onProductDetailLoaded(ProductDetailData productDetailData) {
        hideProgress();
        // Coupons are requested only for status 0 or -5 with a non-empty SPU code; the result
        // arrives in onCouponsLoaded.
        if ((productDetailData.getStatusDesc() == 0 || -5 == productDetailData.getStatusDesc()) && !Strings.isNullOrEmpty(productDetailData.getSpuCode())) {
            presenter.loadCoupons(enterpriseId, productDetailData.getSpuCode());
        }
        functionShare.setVisibility(View.VISIBLE);
        // Stored before updateViews, which reads the field rather than the parameter.
        productDetail = productDetailData;
        updateViews();
        addCarLayout.setVisibility(View.VISIBLE);
        failLayout.setVisibility(View.GONE);
    }

    private void updateViews() {
        updateAddCartButton();
        // updateViews runs on every successful load, including reloads after login and logout.
        // The TextWatcher is added only on the first call, so the stock dialog opens at most
        // once per edit.
        addQuantityWatcher();

        // The starting quantity is chosen here. A positive step with positive stock shows the step
        // (step 6 shows 6), and stock zero or below shows 0, except that vendor 8353 still gets
        // the step. Without a positive step the field shows 1.
        if (productDetail != null && productDetail.getStepCount() > 0) {
            if (productDetail.getStockCount() != 0 && productDetail.getStockCount() > 0) {
                editContentLayout.setText(productDetail.getStepCount() + "");
            } else {
                if ("8353".equals(productDetail.getVendorId())) {
                    editContentLayout.setText(productDetail.getStepCount() + "");
                } else {
                    editContentLayout.setText("0");
                }
            }
        } else {
            editContentLayout.setText("1");
        }

        // Moves the cursor to the end after the programmatic setText above.
        editContentLayout.setSelection(editContentLayout.length());

        if (detailFragment != null) {
            detailFragment.setProductDetail(productDetail);
        }

        if (explainFragment != null) {
            explainFragment.setProductData(productDetail);
        }

        // When a setting id is present, the add-cart button is narrowed to 92dp and the chat
        // button is shown and routed to onClick.
        if (productDetail != null && !Strings.isNullOrEmpty(productDetail.getSettingId())) {
            ViewGroup.LayoutParams params = productAddCar.getLayoutParams();
            params.width = ScreenUtils.dp2px(this, 92);
            productAddCar.setLayoutParams(params);
            productNTalker.setVisibility(View.VISIBLE);
            productNTalker.setOnClickListener(this);
        }
    }

    @Override
    public void showOffShelf(String message) {//商品下架时处理
        hideProgress();
        // Swaps the quantity bar for the fail layout with the invalid-product image; onFailure
        // uses the same layout with network-error content.
        addCarLayout.setVisibility(View.GONE);
        failLayout.setVisibility(View.VISIBLE);
        tipImg.setImageResource(R.drawable.invalid_product_img);
        tipTxt1.setText("该商品不在销售范围内或者");
        tipTxt2.setText("已经下架");
    }

    @Override
    public void onAddToCartSuccess(AddShopCartBean data) {
        // A null result changes nothing; otherwise the new total goes both to the session and to
        // the badge.
        if (data != null) {
            AppLogger.debug("refreshShopCarNum: " + data.getTotalCount());
            UserSession.setCartCount(data.getTotalCount());
            updateCartBadge(data.getTotalCount());
            // A non-null getNewNormalProductShoppingCart selects a different success message.
            if (data.getNewNormalProductShoppingCart() != null) {
                Toast.makeText(appContext, R.string.product_add_shopcart_success_out_tejia, Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(appContext, R.string.product_add_shopcart_success, Toast.LENGTH_SHORT).show();
            }
        }
    }

    private void updateCartBadge(int count) {
        this.cartCount = count;
        // Counts above 9999 show as 9999+, so 12000 shows 9999+ and 42 shows 42, while zero or
        // below hides the badge.
        if (this.cartCount > 0) {
            productNumber.setVisibility(View.VISIBLE);
            productNumber.setText((this.cartCount > 9999 ? "9999+" : this.cartCount) + "");
        } else {
            productNumber.setVisibility(View.GONE);
        }
    }

    @Override
    public void showMessage(String msg) {
        // A null message is replaced with a single space so the toast still shows.
        Toast.makeText(this, msg == null ? " " : msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onCartUpdateFailed(String message, int quantity) {
        Toast.makeText(this, message == null ? " " : message, Toast.LENGTH_SHORT).show();
        // Restores the field to the quantity supplied with the failure.
        editContentLayout.setText(String.valueOf(quantity));
    }

    @Override
    public void showResultMessage(ResultData data) {
        //获取服务器返回的错误信息
        ToastUtil.show(appContext, data.getMessage(), Toast.LENGTH_SHORT);
    }

    @Override
    public void onFailure(Throwable t) {
        hideProgress();
        addCarLayout.setVisibility(View.GONE);
        failLayout.setVisibility(View.VISIBLE);
        tipImg.setImageResource(R.drawable.network_exception_bg);
        tipTxt1.setText(R.string.network_fail_tip);
        tipTxt2.setText(R.string.network_please);
    }

    @Override
    public void onResult(ResultData resultData) {
        // Only status code -2 leads to a login check; every other code is ignored here.
        if (resultData.getStatusCode().equals("-2"))
            checkLoginState();
    }

    private void switchTab(int index) {
        //切换不同类型的界面
        imgViewPager.setCurrentItem(index, true);
    }

    /**
     * Handles the ButterKnife-bound clicks, while the add-cart and chat buttons go through onClick
     * instead.
     */
    @OnClick(value = {R.id.back_n, R.id.function_n, R.id.product_detail_top, R.id.product_top, R.id.add_cart_add_btn, R.id.edit_content_layout, R.id.add_cart_sub_btn, R.id.function_share})
    public void onClikView(View item) {
        switch (item.getId()) {
            case R.id.back_n:
                //返回
                this.finish();
                break;
            case R.id.edit_content_layout:
                //编辑数量框
                String number = editContentLayout.getText().toString();
                if (StringUtils.isEmpty(number)) {
                    String val = productDetail.getStepCount() > 0 ? "" + productDetail.getStepCount() : "1";
                    editContentLayout.setText(val);
                    editContentLayout.setSelection(editContentLayout.length());
                    break;
                }
                long num = Integer.parseInt(number);
                if (num > 9999999) {
                    num = 9999999;
                }
                if (productDetail.getStepCount() <= 0) {
                    if (num <= 0) {
                        num = 1;
                    }
                } else {
                    if (num < productDetail.getStepCount()) {
                        num = productDetail.getStepCount();
                    }
                }
                editContentLayout.setText(num + "");
                editContentLayout.setSelection(editContentLayout.length());
                break;
            case R.id.add_cart_sub_btn:
                //减
                if (productDetail != null) {
                    String numStr = editContentLayout.getText().toString();
                    if (StringUtils.isEmpty(numStr)) {
                        String minNumStr = productDetail.getStepCount() > 0 ? "" + productDetail.getStepCount() : "1";
                        editContentLayout.setText(minNumStr);
                        editContentLayout.setSelection(editContentLayout.length());
                        addCartSubBtn.setEnabled(false);
                    } else {
                        int val = Integer.parseInt(numStr) - (productDetail.getStepCount() == 0 ? 1 : productDetail.getStepCount());
                        if (val > (productDetail.getStepCount() > 0 ? productDetail.getStepCount() : 1)) {
                            editContentLayout.setText(val + "");
                            editContentLayout.setSelection(editContentLayout.length());
                            addCartSubBtn.setEnabled(true);
                        } else if (val <= (productDetail.getStepCount() > 0 ? productDetail.getStepCount() : 1)) {
                            String minNumStr = productDetail.getStepCount() > 0 ? "" + productDetail.getStepCount() : "1";
                            editContentLayout.setText(minNumStr);
                            addCartSubBtn.setEnabled(false);
                        }
                    }
                    // Any decrement leaves room to grow, so plus is re-enabled.
                    addCartAddBtn.setEnabled(true);
                }
                break;
            case R.id.add_cart_add_btn:
                //加,需要结合库存来判断能否增加
                if (productDetail != null) {
                    String val = editContentLayout.getText().toString();
                    if (StringUtils.isEmpty(val)) {
                        String minNumStr = productDetail.getStepCount() > 0 ? productDetail.getStepCount() + "" : "1";
                        editContentLayout.setText(minNumStr);
                        editContentLayout.setSelection(editContentLayout.length());
                    } else {
                        int value = Integer.parseInt(val);
                        int newValue = value + (productDetail.getStepCount() == 0 ? 1 : productDetail.getStepCount());
                        // A stock count other than -1 is compared with the new value, while -1 is
                        // treated as having no stock limit and capped at 9999999 instead.
                        if (productDetail.getStockCount() != -1) {
                            if (newValue >= productDetail.getStockCount()) {
                                // The two stock terms cancel, so value3 always equals newValue and
                                // the field shows the incremented amount even when it reaches or
                                // passes stock. Only the add button state differs from the normal
                                // branch.
                                int value3 = productDetail.getStockCount() - (productDetail.getStockCount() - newValue);
                                editContentLayout.setText(value3 + "");
                                editContentLayout.setSelection(editContentLayout.length());
                                // For vendor "8353" the add button stays enabled at or above stock
                                // and execution falls through to enable the minus button. For
                                // other vendors the switch exits early with add disabled and the
                                // minus button enabled.
                                if (productDetail != null && !"8353".equals(productDetail.getVendorId())) {
                                    addCartAddBtn.setEnabled(false);
                                    addCartSubBtn.setEnabled(true);
                                    break;
                                }
                            } else {
                                editContentLayout.setText(newValue + "");
                                editContentLayout.setSelection(editContentLayout.length());
                            }
                        } else if (productDetail.getStockCount() == -1) {
                            // For example, 9999995 plus step 10 shows 9999999.
                            if (newValue <= 9999999) {
                                editContentLayout.setText(newValue + "");
                                editContentLayout.setSelection(editContentLayout.length());
                            } else {
                                editContentLayout.setText("9999999");
                                editContentLayout.setSelection(editContentLayout.length());
                            }
                        }

                    }
                    // Reached on every path except the at-stock break for other vendors, which
                    // already enabled minus itself.
                    addCartSubBtn.setEnabled(true);
                }

                break;
            case R.id.product_top:
                switchTab(0);
                break;
            case R.id.product_detail_top:
                switchTab(1);
                break;
            case R.id.function_n:
                // Sets the static cartTabRequested flag on MainActivity before starting it, then
                // logs the cart click and closes this screen.
                Intent cartIntent = new Intent(appContext, MainActivity.class);
                MainActivity.cartTabRequested = true;
                startActivity(cartIntent);
                //统计：点击进入购物车
                EventTracker.onEvent(this.getString(R.string.product_yc_clickcart));
                this.finish();
                break;
            case R.id.function_share:
                // Does nothing before a product has loaded. The title is name plus spec, the image
                // is the first picture if there is one, and ids E1 and P9 give WEB_BASE_URL
                // followed by product.html?enterpriseId=E1&productId=P9.
                if (productDetail != null) {
                    Intent intent = new Intent(appContext, ShareActivity.class);
                    intent.putExtra("source", "source_details");
                    WxShareBean shareBean = new WxShareBean();
                    shareBean.setTitle(productDetail.getProductName() + " " + productDetail.getSpec());
                    if (productDetail.getPicList() != null && productDetail.getPicList().size() > 0) {
                        shareBean.setImgUrl(productDetail.getPicList().get(0));
                    }
                    shareBean.setDescription(getResources().getString(R.string.share_describe));
                    shareBean.setWebpageUrl(ApiConfig.WEB_BASE_URL + "product.html?enterpriseId=" + enterpriseId + "&productId=" + productId);
                    intent.putExtra("share_data", shareBean);
                    startActivity(intent);
                }
                break;
        }
    }

    /**
     * Returns false for status codes -2, -3, -5, -9, -11 and -12 after starting that code's own
     * action. Any other code, including 0, returns true and lets the add go ahead.
     */
    private boolean checkPurchasePermission() {
        boolean permission = true;
        if (-2 == productDetail.getStatusDesc()) {//是否在渠道上

            permission = false;
            // Confirming shows progress and asks the presenter to add the channel, while
            // cancelling does nothing.
            DialogHelper.showDialog(this, getString(R.string.add_channel), "确定", "取消", true, new DialogHelper.DialogCallback() {
                @Override
                public void onConfirm() {
                    showProgress();
                    presenter.addChannel(enterpriseId, productId);
                }

                @Override
                public void onCancel() {
                }
            });

        } else if (-3 == productDetail.getStatusDesc()) {//没有认证
            permission = false;
            DialogHelper.showDialog(this, getString(R.string.product_qualification_tip), "确定", null, false, null);
        } else if (-5 == productDetail.getStatusDesc()) {//到货通知
            permission = false;
            // Opens the arrival-notice screen with the SPU code, the vendor id as sellerCode and
            // the unit.
            Intent intent = new Intent(this, GoodsNotificationActivity.class);
            intent.putExtra("spuCode", productDetail.getSpuCode());
            intent.putExtra("sellerCode", productDetail.getVendorId());
            intent.putExtra("unit", productDetail.getUnit());
            startActivity(intent);
        } else if (-9 == productDetail.getStatusDesc()) {//申请采购权限
            permission = false;
            Intent intent = new Intent(ProductDetailActivity.this, SelectApplyWayActivity.class);
            intent.putExtra("vendor_id", productDetail.getVendorId());
            ProductDetailActivity.this.startActivity(intent);
        } else if (-11 == productDetail.getStatusDesc()) {//申请采购权限
            permission = false;
            // Does not navigate directly: onPurchaseApplyRequired opens the apply screen once the
            // parameters arrive, whereas -9 opens that screen at once without them.
            presenter.requestPurchaseParams(productDetail.getVendorId());
        } else if (-12 == productDetail.getStatusDesc()) {
            permission = false;
            // The alert names the vendor, and both of its buttons only dismiss it.
            DialogHelper.showAlertDialog(this, "您的采购权限被关闭，\n可联系 "+productDetail.getVendorName()+" 进行咨询！", "知道啦", "取消", false, new DialogHelper.DialogCallback() {
                @Override
                public void onConfirm() {

                }

                @Override
                public void onCancel() {
                }
            }, false);
        }

        return permission;
    }

    @Override
    public void onPurchaseApplyRequired(PurchaseParams extra) {
        hideProgress();
        // Same screen as the -9 path, but with the purchase params attached.
        Intent intent = new Intent(ProductDetailActivity.this, SelectApplyWayActivity.class);
        intent.putExtra("vendor_id", productDetail.getVendorId());
        intent.putExtra("purchase_params", extra);
        ProductDetailActivity.this.startActivity(intent);
    }

    @Override
    public void showErrorToast(String message) {
        hideProgress();
        ToastUtil.show(ProductDetailActivity.this, message, Toast.LENGTH_SHORT);
    }

    @Override
    public void onCouponsLoaded(List<CouponDto> data) {
        // Coupons are dropped if the detail fragment was never created.
        if (detailFragment != null) {
            detailFragment.showCoupons(data);
        }
    }

    @Override
    public void onClick(View v) {
        // Receives clicks only from views registered at runtime: the chat button in updateViews
        // and the add-cart button in updateAddCartButton.
        switch (v.getId()) {
            case R.id.product_ntalker:
                // Checked again on the setting id, since the listener stays attached across
                // reloads.
                if (productDetail != null && !Strings.isNullOrEmpty(productDetail.getSettingId())) {
                    g.b().a(ProductDetailActivity.this, productDetail.getSettingId(), "", null);
                }
                break;
            case R.id.product_add_car:
                // Order matters: login first, then the status code, then quantity rounding, so a
                // logged-out user never reaches the status dialogs.
                if (!UserSession.isLogin()) {
                    startActivity(new Intent(this, LoginActivity.class));
                    break;
                }
                if (!checkPurchasePermission()) {
                    return;
                }

                String num = editContentLayout.getText().toString();
                if (productDetail == null) return;
                // An empty field is filled with the minimum and the tap ends without adding
                // anything.
                if (StringUtils.isEmpty(num)) {
                    String val = productDetail.getStepCount() > 0 ? productDetail.getStepCount() + "" : "1";
                    editContentLayout.setText(val);
                    editContentLayout.setSelection(editContentLayout.length());
                    return;
                }

                int quantity = Integer.parseInt(num);

                // The variable named stock holds the remainder of the quantity divided by the step
                // (1 when there is no step), so it is positive only with a positive step.
                // Non-multiples round up, so step 5 and quantity 12 give remainder 2 and a
                // quantity of 15. For vendors other than 8353 with a known stock, rounding past
                // stock instead drops to the largest multiple within it, so stock 13 gives 13/5*5
                // = 10.
                int stock = quantity % (productDetail.getStepCount() > 0 ? productDetail.getStepCount() : 1);
                if (stock > 0) {
                    if ("8353".equals(productDetail.getVendorId())) {
                        quantity = productDetail.getStepCount() - stock + quantity;
                    } else {
                        if (productDetail.getStockCount() != -1 && productDetail.getStepCount() - stock + quantity > productDetail.getStockCount()) {
                            quantity = productDetail.getStockCount() / productDetail.getStepCount() * productDetail.getStepCount();
                        } else {
                            quantity = productDetail.getStepCount() - stock + quantity;
                        }
                    }
                    editContentLayout.setText("" + quantity);
                    editContentLayout.setSelection(editContentLayout.length());
                }

                // A nonzero promotion id switches to the promotion price and sends that id as the
                // activity id; otherwise the id stays empty and the regular price is used.
                PromotionBean promotionBean = productDetail.getProductPromotion();
                String acitvityID = "";
                double productPrice = productDetail.getProductPrice();
                if (promotionBean != null && promotionBean.getPromotionId() != 0) {//商品正在参与活动
                    acitvityID = String.valueOf(promotionBean.getPromotionId());
                    productPrice = promotionBean.getPromotionPrice().doubleValue();
                }
                //统计：点击商品详情页的加入进货单
                EventTracker.onEvent(this.getString(R.string.product_yc_joincart));
                showProgress();
                presenter.addToCart(quantity, productDetail.getVendorId(), productDetail.getSpuCode(), productDetail.getProductId(), productDetail.getShortName(), productPrice, productDetail.getSpec(),
                        productDetail.getProductCodeCompany(), productDetail.getFactoryName(), acitvityID, productDetail.getActivityIds());
                break;
        }
    }

    /**
     * Maps the status code to the button's label, enabled state and listener. Codes 0, -1, -2, -3,
     * -9, -11 and -12 route taps to onClick, where checkPurchasePermission decides the action; -4,
     * -6, -7, -10 and unknown codes disable the button.
     */
    private void updateAddCartButton() {
        if (productDetail != null) {
            // Reset first so that code 0 and unrecognized codes show the default label after a
            // reload.
            productAddCar.setText("加入进货单");
            if (productDetail.getStatusDesc() == 0) {//正常采购商品，点击加入进货单
                productAddCar.setEnabled(true);
                productAddCar.setOnClickListener(this);
            } else if (-1 == productDetail.getStatusDesc()) {//未登录,登录按钮
                productAddCar.setEnabled(true);
                productAddCar.setText("登录");
                productAddCar.setOnClickListener(this);
            } else if (-2 == productDetail.getStatusDesc()) {//不在渠道上的商品，填写渠道
                productAddCar.setEnabled(true);
                productAddCar.setText("加入渠道");
                productAddCar.setOnClickListener(this);
            } else if (-3 == productDetail.getStatusDesc()) {//未完成资质
                productAddCar.setEnabled(true);
                productAddCar.setText("资质未认证");
                productAddCar.setOnClickListener(this);
            } else if (-4 == productDetail.getStatusDesc()) {//待审核
                productAddCar.setText(R.string.product_approve_un);
                productAddCar.setEnabled(false);
            } else if (-5 == productDetail.getStatusDesc()) {//商品已下架,到货通知
                // Sets a listener but leaves the enabled state as it was before.
                productAddCar.setText(R.string.product_arrival_notice);
                productAddCar.setOnClickListener(this);
            } else if (-6 == productDetail.getStatusDesc()) {//商品无法采购
                productAddCar.setText(R.string.product_no_buy);
                productAddCar.setEnabled(false);
            } else if (-7 == productDetail.getStatusDesc()) {//商品已出售
                productAddCar.setText(R.string.product_sold_out_text);
                productAddCar.setEnabled(false);
            } else if (-9 == productDetail.getStatusDesc()) {//申请采购权限
                productAddCar.setText("申请采购权限");
                productAddCar.setEnabled(true);
                productAddCar.setOnClickListener(this);
            }else if (-10 == productDetail.getStatusDesc()) {//权限待审核
                productAddCar.setText("权限待审核");
                productAddCar.setEnabled(false);
            } else if (-11 == productDetail.getStatusDesc()) {
                productAddCar.setText("申请采购权限");
                productAddCar.setEnabled(true);
                productAddCar.setOnClickListener(this);
                // Only the -11 branch touches cartTips here.
                cartTips.setVisibility(View.VISIBLE);
            }else if (-12 == productDetail.getStatusDesc()) {
                productAddCar.setText("权限已禁用");
                // Stays enabled so a tap reaches the disabled-permission alert in
                // checkPurchasePermission.
                productAddCar.setEnabled(true);
                productAddCar.setOnClickListener(this);
            } else {
                productAddCar.setEnabled(false);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        AppLogger.info("on activity: " + requestCode + "\t" + resultCode);
        // Reloads only when both the request code and the result code equal
        // REQUEST_SELECT_PACKAGE; any other result is only logged.
        if (requestCode == ProductDetailFragment.REQUEST_SELECT_PACKAGE && resultCode == ProductDetailFragment.REQUEST_SELECT_PACKAGE) {
            showProgress();
            presenter.loadProductDetail(enterpriseId, productId);
        }
    }
}
