/*
 * Shows one package of bundled products taken from a product detail, and lets the user add it to
 * the cart. initData reads the index and the detail from the arguments, picks that package and
 * seeds each product's quantity. initView then binds the list adapter, the count controls and the
 * price labels. Adapter callbacks and the count controls all change the shared currentDinner in
 * place and then call refreshPrice. When the promotion rule is 2 the whole package is bought as a
 * multiple of a package count; otherwise only the selected products are sent, and a successful add
 * then asks for a coupon.
 */
package com.galvobex.mvp.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenlavel.android.net.ApiListener;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.galvobex.R;
import com.galvobex.adapter.PackageProductAdapter;
import com.galvobex.api.CartApi;
import com.galvobex.api.service.CouponApi;
import com.galvobex.api.vo.NewCartAddVO;
import com.galvobex.api.vo.ThousandsFacesCouponBean;
import com.galvobex.bean.ProductList;
import com.galvobex.data.productdetail.ProductDetailBean;
import com.galvobex.data.productdetail.ProductDinnerProduct;
import com.galvobex.tracking.EventTracker;
import com.galvobex.request.NewCartAddParams;
import com.galvobex.utils.ListUtils;
import com.galvobex.utils.AppLogger;
import com.galvobex.utils.StringUtils;
import com.galvobex.utils.ToastUtil;
import com.galvobex.utils.DialogHelper;
import com.galvobex.utils.PriceFormatter;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Package(套餐) 的商品列表的Fragment
 */
@NBSInstrumented
public class ProductPackageFragment extends BaseFragment implements PackageProductAdapter.ProductActionListener {
    /**
     * Argument key under which newInstance stores the package index and initData reads it back.
     */
    public static String currentPosition = "current_position";

    @BindView(R.id.saved_price_tv)
    TextView savedPriceTv;//省了价格

    @BindView(R.id.package_product_rv)
    RecyclerView packageProdcutRv;

    @BindView(R.id.product_total_buy)
    View productTotalBuy;

    @BindView(R.id.product_total_minus)
    TextView productTotalMinus;

    @BindView(R.id.product_total_input)
    EditText productTotalInput;

    @BindView(R.id.product_total_plus)
    TextView productTotalPlus;

    @BindView(R.id.can_buy_num)
    TextView can_buy_num;//限购

    @BindView(R.id.can_buy_view)
    RelativeLayout can_buy_view;//限购

    @BindView(R.id.buy_package_tv)
    TextView buyPackageTv;

    @BindView(R.id.package_price_tv)
    TextView packagePriceTv;

    @BindView(R.id.ll_package_desc)
    LinearLayout llPackageDesc;
    @BindView(R.id.use_desc)
    TextView useDescTv;

    /**
     * Stays -1 until initData reads the index, so setUserVisibleHint skips the price refresh
     * before that.
     */
    private int position = -1;

    private ProductDetailBean productDetail;

    private PackageProductAdapter adapter;

    /**
     * Never null once loadDinnerList has run; it is an empty list when the detail has no package
     * data.
     */
    private List<ProductDinnerProduct> dinnerProducts;

    /**
     * Package chosen by the index. Count, selection and price logic all edit its product list in
     * place. When there are no packages it stays null, and initView, onClick and the adapter
     * callbacks then do nothing.
     */
    private ProductDinnerProduct currentDinner;

    /**
     * True only for promotion rule 2. It makes onClick buy the whole package and changes the stock
     * figure built in buildStockInfo.
     */
    private boolean countEditable = false;

    /**
     * Seller code and spu code joined by "|", for example "S1|P9", and passed to every tracking
     * call.
     */
    private String sellerSpuCode = "";

    private CartApi cartApi = new CartApi();
    
    /**
     * Last successful add result; fetchCoupon reads its supply cart list.
     */
    private NewCartAddVO cartAddResult;

    /**
     * 创建实例
     */
    public static ProductPackageFragment newInstance(int position, ProductDetailBean productDetail) {
        // Stores the index and the whole detail bean in the arguments, so both come back when the
        // fragment is recreated; the detail must be Serializable.
        ProductPackageFragment fragment = new ProductPackageFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(currentPosition, position);
        bundle.putSerializable("product_detail_data", productDetail);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private void loadDinnerList() {
        // The list comes from the package info when there is one; a missing info object or a null
        // list both end as an empty list.
        if (productDetail.getDinnerInfo() != null) {
            dinnerProducts = productDetail.getDinnerInfo().getDinnerList();
        }
        if (dinnerProducts == null) {
            dinnerProducts = new ArrayList<>();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_product_package;
    }

    @Override
    protected void initData() {
        // Falls back to 0 when no index was stored; get(position) below needs the index inside the
        // list, so index 2 needs at least three packages.
        position = getArguments().getInt(currentPosition, 0);
        productDetail = (ProductDetailBean) getArguments().getSerializable("product_detail_data");
        if (productDetail != null) {
            sellerSpuCode = productDetail.getSellerCode() +"|" +productDetail.getSpuCode();
            loadDinnerList();
            if (ListUtils.getSize(dinnerProducts) > 0) {
                currentDinner = dinnerProducts.get(position);
                // 促销规则为2时按套餐份数购买
                countEditable = currentDinner.getPromotionRule() == 2;

                if (ListUtils.getSize(currentDinner.getProductList()) > 0) {
                    if (countEditable) {
                        // With one package, each quantity equals the product's minimum (doorsill),
                        // so doorsill 3 gives 3; every product is preselected because the whole
                        // package is bought.
                        currentDinner.setCurrentDinnerCount(1); // 默认一套餐
                        for (ProductList product : currentDinner.getProductList()) {
                            product.setProductAccount(currentDinner.getCurrentDinnerCount() * product.getDoorsill());
                            product.setSelect(true);                        //默认勾选
                        }
                    } else {
                        // Quantities start at each product's minimum, and the selection is left as
                        // the bean already had it.
                        for (ProductList product : currentDinner.getProductList()) {  // 数量取起售数
                            product.setProductAccount(product.getDoorsill());
                        }
                    }

                }

            }
        }
    }

    @Override
    protected void initView(View view) {

        // Without a package nothing is bound, and the views keep their layout defaults.
        if (currentDinner == null) return;

        llPackageDesc.setVisibility(hasUseDesc() ? View.VISIBLE : View.GONE);
        if (hasUseDesc()) {
            // The use description is rendered as HTML markup rather than plain text.
            useDescTv.setText(Html.fromHtml(currentDinner.getUseDesc()));
        }


        packageProdcutRv.setLayoutManager(new LinearLayoutManager(context));
        // The adapter gets currentDinner itself and this fragment as its listener, so its edits
        // come back through onNumberChanged and onCheckChanged.
        adapter = new PackageProductAdapter(context, currentDinner, this);
        packageProdcutRv.setAdapter(adapter);
        // Count controls are set up before refreshPrice, so the totals reflect the seeded
        // quantities.
        setupCountControls();
        refreshPrice();
    }

    private boolean hasUseDesc() {
        return currentDinner != null && !TextUtils.isEmpty(currentDinner.getUseDesc());
    }

    @Override
    protected void initListener() {

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Recomputes the totals each time the page becomes visible, once initData has set the
        // index.
        if (isVisibleToUser && position != -1) {
            refreshPrice();
        }
    }

    @OnClick({R.id.buy_package_tv})
    public void onClick(View v) {
        // Only the buy button is bound; the package's rule picks whole-package or
        // selected-products buying.
        if (v.getId() == R.id.buy_package_tv) {
            if (currentDinner != null) {
                if (countEditable) {
                    addDinnerToCart();
                } else {
                    addSelectedToCart();
                }
            }
        }
    }

    private void addDinnerToCart() {
        // Whole-package request: every product goes in, whether selected or not, at its scaled
        // quantity.
        final NewCartAddParams params = new NewCartAddParams(3, "", "8390");
        String spuSupplyIds = "";
        if (ListUtils.getSize(currentDinner.getProductList()) > 0) {
            for (ProductList product : currentDinner.getProductList()) {
                params.putItem(product.getProductAccount() + "", currentDinner.getPromotionId(), "14", product.getSpuCode(), product.getSupplyId());
                spuSupplyIds += product.getSupplyId() + "|" + product.getSpuCode()+",";
            }
        }
        final String trackIds = spuSupplyIds.substring(0, spuSupplyIds.length()-1);
        // The loading dialog is shown before the request, and both callbacks dismiss it.
        showProcessDialog();
        cartApi.addToCart(params, new ApiListener(){
            @Override
            public void onSuccess(@NonNull Object bean) {
                handleAddResult((NewCartAddVO)bean);
            }

            @Override
            public void onError(String code, String message, @NonNull Throwable e) {
                //加入购物车失败
                dismissProcessDialog();
                // Uses a fixed fallback message when the server gives none.
                if (!StringUtils.isNotEmpty(message)) {
                    message = "出错";
                }

                ToastUtil.showToastText(getContext(), message, Toast.LENGTH_SHORT);
                // The host's cart count is refreshed even after a failed add.
                if(getActivity() instanceof SelectPackageActivity){
                    ((SelectPackageActivity) getActivity()).refreshCartCount();
                }
            }
            private void handleAddResult(@NonNull final NewCartAddVO bean) {
                dismissProcessDialog();
                // Status 0 is success: track, toast, refresh the cart count, then look for a
                // coupon.
                if(bean.getStatusCode()==0){
                    // 加车成功

                    EventTracker.trackFloorClick(false, sellerSpuCode, "", "套餐详情弹窗", "", "S6108", currentDinner.getPromotionName(), ""+(position+1), "I9999", "套餐加车", "0", "", trackIds, "","", "", "", "");

                    // getContext() is null once the fragment is detached, so the toast is skipped
                    // in that case.
                    if (getContext() != null) {
                        ToastUtil.showToastText(getContext(), getString(R.string.product_add_shopcart_success), Toast.LENGTH_SHORT);
                    }
                    if(getActivity() instanceof SelectPackageActivity){
                        ((SelectPackageActivity) getActivity()).refreshCartCount();
                    }


                    // The result is stored before fetchCoupon, because fetchCoupon reads it from
                    // this field.
                    cartAddResult = bean;
                    fetchCoupon();

                }else{

                    // On failure a dialog shows the server message plus a "name spec" line for
                    // each product the response lists.
                    String dialogDesc = bean.getMessage();
                    List<String> products = null;
                    if (bean.getCartResponseList() != null && ListUtils.getSize(bean.getCartResponseList()) > 0) {
                        products = new ArrayList<>();
                        for (NewCartAddVO.Product product : bean.getCartResponseList()) {
                            products.add(product.getProductName() + " " + product.getSpecification());
                        }
                    }
                    //产品列表加入购物车弹框提示
                    DialogHelper.showProductListDialog(getContext(), dialogDesc, products, new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            // Status 2 is the over-limit case: the count is reset to the server's
                            // surplus, so surplus 3 with doorsill 2 gives each product 6. setText
                            // also fires the input's watcher, and setDinnerCount then applies the
                            // count again.
                            if ("2".equals(String.valueOf(bean.getStatusCode()))) {//数量超出限购，改变数量
                                productTotalInput.setText(bean.getSurplusNum() + "");
                                setDinnerCount(bean.getSurplusNum());
                                productTotalMinus.setEnabled(currentDinner.getCurrentDinnerCount() > 1);
                                productTotalPlus.setEnabled(currentDinner.getCurrentDinnerCount() < getMaxBuyLimit());
                            } else {
                                if(getActivity() instanceof SelectPackageActivity){
                                    ((SelectPackageActivity) getActivity()).refreshCartCount();
                                }
                            }

                        }
                    });
                }
            }
        });

    }

    private void addSelectedToCart() {
        // Only selected products are put in the request, each at its own quantity.
        final NewCartAddParams params = buildSelectedParams();


        // With nothing selected, a toast is shown and no request is sent.
        if (ListUtils.getSize(params.getItemList()) <= 0) {
            ToastUtil.showToastText(getActivity(), "请选择商品！", Toast.LENGTH_SHORT);
            return;
        }

        showProcessDialog();
        cartApi.addToCart(params, new ApiListener() {

            @Override
            public void onSuccess(@NonNull Object bean) {
                handleAddResult((NewCartAddVO) bean);
            }

            @Override
            public void onError(String code, String message, @NonNull Throwable e) {
                //加入购物车失败
                dismissProcessDialog();
                if (!StringUtils.isNotEmpty(message)) {
                    message = "出错";
                }

                ToastUtil.showToastText(getContext(), message, Toast.LENGTH_SHORT);
                if(getActivity() instanceof SelectPackageActivity){
                    ((SelectPackageActivity) getActivity()).refreshCartCount();
                }
            }




            private void handleAddResult(@NonNull final NewCartAddVO bean) {
                dismissProcessDialog();
                if(bean.getStatusCode()==0){
                    //加入购物车成功
                    String spuSupplyIds = "";
                    // Tracking ids come from the request items, so only the selected products are
                    // listed.
                    for(NewCartAddParams.Item item:params.getItemList()){
                        spuSupplyIds += item.getSupplyId() + "|" + item.getSpuCode() +",";
                    }

                    EventTracker.trackFloorClick(false, sellerSpuCode, "", "套餐详情弹窗", "", "S6108", currentDinner.getPromotionName(), ""+(position+1), "I9999", "套餐加车", "0", "", spuSupplyIds.substring(0, spuSupplyIds.length()-1), "","", "", "", "");

                    ToastUtil.showToastText(getContext(), getString(R.string.product_add_shopcart_success), Toast.LENGTH_SHORT);
                    if(getActivity() instanceof SelectPackageActivity){
                        ((SelectPackageActivity) getActivity()).refreshCartCount();
                    }


                    cartAddResult = bean;
                    fetchCoupon();
                }else{
                    // Failure here shows a plain toast with the server message, with no product
                    // dialog and no count change.
                    if(getActivity() instanceof SelectPackageActivity){
                        ((SelectPackageActivity) getActivity()).refreshCartCount();
                    }
                    ToastUtil.showToastText(getContext(), bean.getMessage(), Toast.LENGTH_SHORT);
                }

            }
        });
    }


    /**
     * Sums over selected products only: total adds quantity × (original − discount), saved adds
     * quantity × discount. For example, quantity 2, original 10.00 and discount 1.50 give total
     * 17.0 and saved 3.0.
     */
    private void refreshPrice() {
        if (currentDinner == null) {
            return;
        }
        double allPrice = 0;
        double savedPrice = 0;
        boolean isCanBuy = false;
        if ( ListUtils.getSize(currentDinner.getProductList()) > 0) {
            for (int i=0; i<ListUtils.getSize(currentDinner.getProductList()); i++) {
                ProductList product = currentDinner.getProductList().get(i);
                if (product.isSelect()) {
                    allPrice += product.getProductAccount() * (product.getOriginalPrice() - product.getDiscountMoney());
                    savedPrice += product.getProductAccount() * product.getDiscountMoney();
                    // Logs each product's discount and the running sums.
                    AppLogger.logError("product: " + product.getDiscountMoney());
                    AppLogger.logError("all: " + allPrice +"\tsave: "+savedPrice);
                    // The buy button turns on only when a selected product sits at some index
                    // other than 0; if only the first product is selected, it stays disabled.
                    if(i!=0){
                        isCanBuy = true;
                    }
                }
            }
        }
        packagePriceTv.setText(PriceFormatter.formatTwoDecimalsOrZero(allPrice));
        savedPriceTv.setText("已省 ¥ "+PriceFormatter.formatTwoDecimalsOrZero(savedPrice)+"元");

        buyPackageTv.setEnabled(isCanBuy);
    }
    /**
     * A daily limit of "0" means none, so the overall maximum applies; otherwise the smaller of
     * the two is used. Daily 5 and max 3 give 3; daily 0 and max 8 give 8.
     */
    public int getMaxBuyLimit(){
        int max_per_day = Integer.parseInt(currentDinner.getMaxBuyNumPerDay());
        int max_num = currentDinner.getMaxBuyNum();
        if(max_per_day == 0) return max_num;
        else return max_per_day < max_num ? max_per_day:max_num;
    }
    private void setupCountControls() {
        if (currentDinner == null) return;

        // Same rule-2 test as countEditable; other rules hide the count row entirely.
        if (currentDinner.getPromotionRule() == 2) {
            productTotalBuy.setVisibility(View.VISIBLE);
            productTotalInput.setText(currentDinner.getCurrentDinnerCount() + "");
            // Minus is enabled only above one package, and plus only below the buy limit.
            productTotalMinus.setEnabled(currentDinner.getCurrentDinnerCount() > 1);
            productTotalPlus.setEnabled(currentDinner.getCurrentDinnerCount()< getMaxBuyLimit());
            // The daily-limit banner is shown only when the per-day value is not the string "0".
            if(!currentDinner.getMaxBuyNumPerDay().equals("0")){
                //设置每天限购
                can_buy_view.setVisibility(View.VISIBLE);
                can_buy_num.setText("每天限购"+currentDinner.getMaxBuyNumPerDay()+"套");
            }else{
                can_buy_view.setVisibility(View.GONE);
            }
            productTotalInput.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    try {
                        int max_buy_limit = getMaxBuyLimit();
                        // The toast text depends on whether a daily limit exists.
                        String max_buy_msg = currentDinner.getMaxBuyNumPerDay().equals("0")?
                                "超出最大可售数量，最多只能买" + max_buy_limit :"您每天最多购买"+getMaxBuyLimit()+"套，暂时无法购买";


                        int count = 0;
                        // An empty field gives count 0, which also disables the minus button.
                        if (s.length() > 0) {
                            int curNum = Integer.parseInt(s.toString());
                            if (curNum > max_buy_limit) {
                                ToastUtil.showToastTextAlt(context,max_buy_msg , Toast.LENGTH_SHORT);
                                // The watcher is removed while the capped value is written, so the
                                // write does not re-enter afterTextChanged; it is added back right
                                // after. With limit 5, typing 8 shows a toast, rewrites the field
                                // to 5 and sets count 5.
                                productTotalInput.removeTextChangedListener(this);
                                count = max_buy_limit;
                                productTotalInput.setText(count + "");
                                productTotalInput.addTextChangedListener(this);
                                // The cursor is placed at the end of the capped value.
                                productTotalInput.setSelection(productTotalInput.getText().length());
                            } else {
                                count = curNum;
                            }
                        } else {
                            count = 0;
                        }
                        // setDinnerCount rescales every product and refreshes the price for the
                        // count typed or capped.
                        setDinnerCount(count);
                        productTotalMinus.setEnabled(currentDinner.getCurrentDinnerCount() > 1);
                        productTotalPlus.setEnabled(currentDinner.getCurrentDinnerCount() >= getMaxBuyLimit() ? false : true);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            productTotalMinus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int count = 0;
                    // Decrements but never goes below one package.
                    if (currentDinner.getCurrentDinnerCount() > 1) {
                        count = currentDinner.getCurrentDinnerCount() - 1;
                    } else {
                        count = 1;
                    }
                    AppLogger.logError("productTotalMinus: " + count);
                    // setText fires the watcher, which already applies the count; the explicit
                    // setDinnerCount applies it once more.
                    productTotalInput.setText(count + "");
                    setDinnerCount(count);
                    productTotalMinus.setEnabled(currentDinner.getCurrentDinnerCount() > 1);
                    productTotalPlus.setEnabled(currentDinner.getCurrentDinnerCount() >= getMaxBuyLimit() ? false : true);
                }
            });

            productTotalPlus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Increments up to getMaxBuyNum and stays there, so current 4 with max 4 stays
                    // 4. The plus button's enabled state uses getMaxBuyLimit instead.
                    int count = currentDinner.getMaxBuyNum();
                    if (currentDinner.getCurrentDinnerCount() < currentDinner.getMaxBuyNum()) {
                        count = currentDinner.getCurrentDinnerCount() + 1;
                    }
                    AppLogger.logError("productTotalPlus: " + count);
                    productTotalInput.setText(count + "");
                    setDinnerCount(count);
                    productTotalMinus.setEnabled(currentDinner.getCurrentDinnerCount() > 1);
                    productTotalPlus.setEnabled(currentDinner.getCurrentDinnerCount() < getMaxBuyLimit());
                }
            });
        } else {
            productTotalBuy.setVisibility(View.GONE);
        }
    }


    @NonNull
    private NewCartAddParams buildSelectedParams() {
        // Request for the selected-products path; unselected products are left out.
        NewCartAddParams params = new NewCartAddParams(4, "", "8391");
        if (ListUtils.getSize(currentDinner.getProductList()) > 0) {
            for (ProductList product : currentDinner.getProductList()) {
                if (product.isSelect()) {
                    params.putItem(product.getProductAccount() + "", currentDinner.getPromotionId(), "13", product.getSpuCode(), product.getSupplyId());
                }
            }
        }
        return params;
    }

    @Override
    public void onNumberChanged(int num, int position) {
        if (currentDinner != null) {
            if (ListUtils.getSize(currentDinner.getProductList()) > 0) {
                currentDinner.getProductList().get(position).setProductAccount(num);
                refreshPrice();

                // 延迟一下更新adapter
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    public void run() {
                        adapter.notifyDataSetChanged();
                    }
                }, 50);

            }
        }
    }

    @Override
    public void onCheckChanged(boolean isCheck, int position) {
        if (currentDinner != null) {
            if (ListUtils.getSize(currentDinner.getProductList()) > 0) {
                currentDinner.getProductList().get(position).setSelect(isCheck);
                refreshPrice();

                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    public void run() {
                        adapter.notifyDataSetChanged();
                    }
                }, 50);
            }
        }
    }

    @Override
    public void onProductClick(ProductList product, int itemPosition) {
        // Tracks the click, then opens product detail with the spu code as productId and the
        // supply id as enterpriseId.
        if (product != null) {


            // 埋点：点进商详
            EventTracker.trackFloorClick(true, sellerSpuCode, "", "套餐详情弹窗", "", "S6108", currentDinner.getPromotionName(), ""+(position+1), "I6108", "点进商详", ""+(itemPosition+1), "", product.getSupplyId() + "|" + product.getSpuCode(),"", "", buildStockInfo(product), "套餐", buildPriceInfo(product));

            Intent intent = new Intent(context, ProductDetailActivity.class);
            intent.putExtra("productId", String.valueOf(product.getSpuCode()));
            intent.putExtra("enterpriseId", String.valueOf(product.getSupplyId()));
            getActivity().startActivity(intent);
        }
    }

    /**
     * Returns "max|stock". In whole-package mode the max is the package maximum × doorsill, so
     * doorsill 2, max 5 and stock 100 give "10|100"; otherwise it gives "5|100".
     */
    private String buildStockInfo(ProductList product){
        String buyNum = "";
        if(countEditable){ //是否可编
            buyNum += product.getDoorsill() * currentDinner.getMaxBuyNum(); //套餐
        }else{
            buyNum +=currentDinner.getMaxBuyNum(); //套餐
        }

        buyNum += "|"+ product.getStockCount();
        return buyNum;
    }

    private String buildPriceInfo(ProductList product){
        // BigDecimal built from the doubles; the discounted price is original − discount, and the
        // result is "discounted|original".
        BigDecimal bd = new BigDecimal(product.getOriginalPrice());
        BigDecimal discounted = bd.subtract(new BigDecimal(product.getDiscountMoney()));

        return PriceFormatter.formatTwoDecimals(PriceFormatter.formatTwoDecimalsOrZero(discounted.doubleValue())) + "|"
                + PriceFormatter.formatTwoDecimalsOrZero(PriceFormatter.toDoubleOrZero(bd));
    }

    /**
     * Sets the package count and rescales every product to count × doorsill, so count 3 with
     * doorsill 2 gives 6. The watcher, both buttons and the over-limit dialog all go through here.
     */
    public void setDinnerCount(int count) {
        if (currentDinner != null) {
            currentDinner.setCurrentDinnerCount(count);
            for (ProductList product : currentDinner.getProductList()) {
                product.setProductAccount(currentDinner.getCurrentDinnerCount() * product.getDoorsill());
            }
            refreshPrice();

            // 延迟刷新adapter
            Handler handler = new Handler();
            // The list refresh is posted 50 ms later rather than run at once.
            handler.postDelayed(new Runnable() {
                public void run() {
                    adapter.notifyDataSetChanged();
                }
            }, 50);
        }

    }

    private void fetchCoupon() {
        // Does nothing without a stored result or when its supply cart list is empty.
        if(cartAddResult == null || ListUtils.isEmpty(cartAddResult.getSupplyCartList())){
            return ;
        }
        new CouponApi().sendCoupons(cartAddResult.getSupplyCartList(), new ApiListener() {
            @Override
            public void onSuccess(@NonNull Object bean) {
                handleCouponResult((ThousandsFacesCouponBean)bean);
            }

            // Coupon errors are ignored, so a failed lookup only means no coupon screen.
            @Override
            public void onError(String code, String message, @NonNull Throwable e) {

            }

            private void handleCouponResult(@NonNull ThousandsFacesCouponBean bean) {
                showCouponIfEligible(bean);
            }
        });
    }

    private void showCouponIfEligible(ThousandsFacesCouponBean bean) {
        // A coupon is shown only when the call succeeded and both the limit price and the
        // denomination are above zero.
        boolean eligible = bean != null && bean.getSuccess() && bean.getLimitprice() > 0 && bean.getDenomination() > 0;
        if (eligible) {
            Intent intent = new Intent(context, ThousandsFacesCouponActivity.class);
            intent.putExtra("face_data", bean);
            startActivity(intent);
        }
    }

}
