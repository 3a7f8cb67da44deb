/*
 * Shows one promoted product from a store-detail floor. bindData takes the recommend block from
 * the floor, bindRecommend sets the title and the optional bottom link, and bindProduct fills the
 * image, names, prices and cart state from the first product in the list. Cart quantities come
 * from the CartAccountBean given to setCartAccount, which bindCartState reads only while binding,
 * so it must be set before bindData. Clicks go through onClick to the bottom link, the add-to-cart
 * listener (after a login check) or the product detail screen. Each path sends tracking events
 * tagged with the ids from setShopIds and setSourceId.
 */
package com.galvobex.adapter.viewholder;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvobex.R;
import com.galvobex.adapter.shop.detail.ShopDetailAdapter;
import com.galvobex.bean.CartAccountBean;
import com.galvobex.bean.CartNumBean;
import com.galvobex.mvp.ui.LoginActivity;
import com.galvobex.mvp.ui.ProductDetailActivity;
import com.galvobex.newhome.api.vo.BargainPriceProductBean;
import com.galvobex.newhome.api.vo.NewHomeFloorBean;
import com.galvobex.newhome.api.vo.NewHomeFloorRecommend;
import com.galvobex.tracking.ClickTracker;
import com.galvobex.tracking.EventTracker;
import com.galvobex.utils.ClickUtils;
import com.galvobex.utils.ImageLoader2;
import com.galvobex.utils.ListUtils;
import com.galvobex.utils.PriceFormatter;
import com.galvobex.utils.UrlRouter;
import com.galvobex.utils.UserSession;

import java.util.List;

import me.grantland.widget.AutofitTextView;

/**
 * 单个特价好货
 */

@NBSInstrumented
public class ShopDetailSingleHolder extends BaseFloorHolder {

    /**
     * Fields bound by ButterKnife.bind in the constructor; they stay null until then and after
     * unbind.
     */
    @BindView(R.id.monomer_sec_kill_title)
    AutofitTextView monomerSecKillTitle;
    @BindView(R.id.monomer_sec_kill_product_img)
    ImageView monomerSecKillProductImg;
    @BindView(R.id.monomer_sec_kill_product_name)
    TextView monomerSecKillProductName;
    @BindView(R.id.monomer_sec_kill_product_factory_name)
    TextView monomerSecKillProductFactoryName;
    @BindView(R.id.monomer_sec_kill_product_price)
    AutofitTextView monomerSecKillProductPrice;
    @BindView(R.id.monomer_sec_kill_product_default_price)
    AutofitTextView monomerSecKillProductDefaultPrice;
    @BindView(R.id.monomer_sec_kill_product_price_view)
    LinearLayout monomerSecKillProductPriceView;
    @BindView(R.id.monomer_sec_kill_product_add_tv)
    TextView monomerSecKillProductAddTv;
    @BindView(R.id.monomer_sec_kill_product_add_view)
    LinearLayout monomerSecKillProductAddView;
    @BindView(R.id.monomer_sec_kill_root_view)
    TextView monomer_sec_kill_root_view;
    @BindView(R.id.shop_detail_product_cart_num)
    AutofitTextView cartNumTv;


    /**
     * Receives add-to-cart requests; when it is null the add button only sends tracking.
     */
    private ShopDetailAdapter.ShopDetailActionListener addListener;
    /**
     * Replaced on every bindData that has contents, even with null, so click handlers read the
     * floor that was bound last.
     */
    private NewHomeFloorRecommend floorRecommend;
    /**
     * First product of floorRecommend, shown by this holder and passed on to the add listener.
     */
    private BargainPriceProductBean bargainProduct;
    /**
     * Cart entry matched to bargainProduct during the last bindCartState, or null when the product
     * is not in the cart.
     */
    private CartNumBean cartNum;
    private CartAccountBean cartAccount;
    public boolean enabled = true;
    /**
     * Store ids: tracking sends shopId when it is non-empty, otherwise drugWelfareId, otherwise
     * null. appendShopId adds them to outgoing links.
     */
    private String shopId;
    private String drugWelfareId;
    private String sourceId;

    public void setShopIds(String shopId, String drugWelfareId){
        this.shopId = shopId;
        this.drugWelfareId = drugWelfareId;
    }

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }

    public void setAddListener(ShopDetailAdapter.ShopDetailActionListener addListener) {
        this.addListener = addListener;
    }

    public ShopDetailSingleHolder(Activity activity, View view) {
        super(activity, view);
        ButterKnife.bind(this, view);
    }

    @Override
    public void bindData(NewHomeFloorBean floorVo) {
        // A null floor or null contents returns before anything is bound, so the views keep
        // whatever they showed before.
        if (null == floorVo || null == floorVo.getContents())  // 确保FloorBean
            return;
        floorRecommend = floorVo.getContents().getRecommend();  // 单个推荐

        // With a null recommend no view is touched, but floorRecommend is still replaced with
        // null.
        if (null != floorRecommend) {
            bindRecommend();  // 绑定数据
        }
    }

    // 1.绑定单个推广商品
    private void bindRecommend() {
        monomerSecKillTitle.setText(floorRecommend.getName());
        // The bottom text is shown only when a jump link exists; onRecommendClick checks the same
        // field again before opening it.
        if (!TextUtils.isEmpty(floorRecommend.getJumpInfoMore())) {
            monomer_sec_kill_root_view.setVisibility(View.VISIBLE);
        }
        bindProduct();
    }

    // 1.1 绑定产品
    private void bindProduct() {
        // With no products, none of the product or cart views are updated.
        if (ListUtils.getSize(floorRecommend.getFloorProductDtos()) <= 0)
            return;
        bargainProduct = floorRecommend.getFloorProductDtos().get(0);  // 单个秒杀产品,取值为0
        if (null != bargainProduct) {
            // 1.1.1 绑定单个秒杀产品
            ImageLoader2.loadProductAlt(activity, bargainProduct.getImgPath(), monomerSecKillProductImg);
            monomerSecKillProductName.setText(bargainProduct.getProductName());
            monomerSecKillProductFactoryName.setText(bargainProduct.getFactoryName());
            // 1.1.2 价格
            String price = formatPrice();
            monomerSecKillProductPrice.setText(PriceFormatter.toDisplayText(price));
            if (this.shouldShowDefaultPrice()) {
                // setFlags replaces all paint flags, so only strike-through and anti-alias stay
                // set on the original-price view.
                monomerSecKillProductDefaultPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                monomerSecKillProductDefaultPrice.setText(formatDefaultPrice());
                monomerSecKillProductDefaultPrice.setVisibility(View.VISIBLE);
            } else monomerSecKillProductDefaultPrice.setVisibility(View.GONE);

            // 1.1.3 购物车相关
            bindCartState();
        }
    }

    private void bindCartState() {
        // Reset first so a recycled holder never keeps the cart entry of the product it showed
        // before.
        cartNum = null;
        // The matched quantity is written back onto bargainProduct. It is 0 when there is no cart
        // list, no matching entry, or a quantity that is not positive.
        if (null != cartAccount && ListUtils.getSize(cartAccount.getCartNumList()) > 0) {
            cartNum = findCartNum(cartAccount.getCartNumList());
            if (null != cartNum && cartNum.getBuyNum() > 0) {
                bargainProduct.setProductAlreadyBuyNum(cartNum.getBuyNum());
            } else bargainProduct.setProductAlreadyBuyNum(0);
        } else bargainProduct.setProductAlreadyBuyNum(0);
        // The add button is visible only for status 0 or -1; every other status hides it.
        if (bargainProduct.getStatusDesc() == 0 || bargainProduct.getStatusDesc() == (-1)) {
            monomerSecKillProductAddTv.setVisibility(View.VISIBLE);
        } else monomerSecKillProductAddTv.setVisibility(View.GONE);

        // The badge shows only a positive quantity. For example, buyNum 3 shows "3", and 0 hides
        // the badge and clears its text.
        boolean hasCart = null != cartNum && cartNum.getBuyNum() > 0;
        cartNumTv.setVisibility(hasCart ? View.VISIBLE : View.GONE);
        cartNumTv.setText(hasCart ? formatBuyNum(cartNum.getBuyNum()) : "");
    }

    /**
     * Counts that are not positive become empty text; the only caller here passes only positive
     * values.
     */
    private String formatBuyNum(int buyNum) {
        if (buyNum > 0) return buyNum + "";
        else return "";
    }

    // 原价
    private String formatDefaultPrice() {
        // An empty or non-positive productPrice gives empty text, so the struck-through view can
        // be visible but blank.
        if (TextUtils.isEmpty(bargainProduct.getProductPrice()) || Double.valueOf(bargainProduct.getProductPrice()) <= 0)
            return "";
        else return PriceFormatter.formatAmount(Double.valueOf(bargainProduct.productPrice));
    }

    // 1.2 价格
    private String formatPrice() {
        // For status 0 it returns the first positive value among VIP price, special price and
        // product price. For example, VIP "", special "9.8" and product "12" give the formatted
        // 9.8, and all three missing give "". Any other status returns getStatusMsg instead.
        if (bargainProduct.getStatusDesc() == 0)
        {
            if (!TextUtils.isEmpty(bargainProduct.getAvailableVipPrice()) && Double.valueOf(bargainProduct.getAvailableVipPrice()) > 0 ) {
                // VIP价格
                return PriceFormatter.formatAmount(Double.valueOf(bargainProduct.getAvailableVipPrice()));
            } else if (!TextUtils.isEmpty(bargainProduct.getSpecialPrice()) && Double.valueOf(bargainProduct.getSpecialPrice()) > 0)
                return PriceFormatter.formatAmount(Double.valueOf(bargainProduct.getSpecialPrice()));
            else if (TextUtils.isEmpty(bargainProduct.getProductPrice()) || Double.valueOf(bargainProduct.getProductPrice()) <= 0)
                return "";
            else return PriceFormatter.formatAmount(Double.valueOf(bargainProduct.getProductPrice()));
        } else
            return bargainProduct.getStatusMsg();
    }

    /**
     * True only when the floor's original-price flag is 1 and the special price is positive. For
     * example, flag 1 with specialPrice "12.5" shows the formatted productPrice struck through.
     */
    private boolean shouldShowDefaultPrice() {
        return floorRecommend.getOriginalPriceFlag() == 1 && !TextUtils.isEmpty(bargainProduct.getSpecialPrice())
                && Double.valueOf(bargainProduct.getSpecialPrice()) > 0;
    }

    /**
     * Every branch must reach the tracing exit and trackViewOnClick exactly once; the logged-out
     * branch calls both itself before its early return. ClickUtils.canClick throttles the
     * bottom-link and product clicks but not add-to-cart.
     */
    @OnClick({R.id.monomer_sec_kill_product_view, R.id.monomer_sec_kill_product_add_tv, R.id.monomer_sec_kill_root_view})
    @SensorsDataInstrumented
    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        switch (view.getId()) {
            case R.id.monomer_sec_kill_root_view:  // 底部文字
                if (ClickUtils.canClick()) onRecommendClick();
                break;
            case R.id.monomer_sec_kill_product_add_tv:  // +加入购物车
                // Logged-out users are sent to LoginActivity, and the add listener is not called.
                if (!UserSession.isLoggedIn()) {
                    activity.startActivity(new Intent(activity, LoginActivity.class));
                    NBSEventTraceEngine.onClickEventExit();
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                onAddToCartClick();
                break;
            case R.id.monomer_sec_kill_product_view:  // 产品
                if (ClickUtils.canClick()) openProductDetail();
                break;
            default:
                break;
        }
        NBSEventTraceEngine.onClickEventExit();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    // 7.具体事件
    private void onRecommendClick() {
        if (!TextUtils.isEmpty(floorRecommend.getJumpInfoMore())) {
            EventTracker.trackFloorClick(true, shopId,"",floorRecommend.getName(),floorRecommend.getShowSequence(),"","","1","","","0", "","","","","","","");
            EventTracker.trackOperationClickWithStore("",floorRecommend.getName(),"0","","","",
                    !TextUtils.isEmpty(shopId) ? shopId : (! TextUtils
                            .isEmpty(drugWelfareId)  ? drugWelfareId :null),sourceId);
            UrlRouter.openUrl(activity, appendShopId(floorRecommend.getJumpInfoMore()));
        }
    }

    private String appendShopId(String href) {
        if (!TextUtils.isEmpty(shopId) && (href.contains("fky://search/searchResult") || href.contains("") || href.contains("fky://secKillList"))) {
            String connect = "&shopId=";
            if (!href.contains("?")) {
                connect = "?shopId=";
            }
            // With a drugWelfareId, search-result links get both ids, as in
            // "...&shopId=S&drugWelfareId=D". Other links get drugWelfareId as the shopId value.
            if (!TextUtils.isEmpty(drugWelfareId)) {
                // 跳转特价列表页时，拼接
                // 或跳转搜索结果页时，拼接
                if (href.contains("fky://search/searchResult")) {
                    href = href + connect + shopId + "&drugWelfareId=" + drugWelfareId;
                } else {
                    href = href + connect + drugWelfareId;
                }
            } else {
                href = href + connect + shopId;
            }
        }
        return href;
    }

    /**
     * Empty when logged out. Otherwise it is the inventory, prefixed with the promotion limit and
     * "|" when a limit exists; for example, limit "5" and inventory 100 give "5|100". Only floor
     * click tracking uses it.
     */
    private String getInventoryInfo(){
        String text="";
        if(UserSession.isLoggedIn()){
            String inventoryNum=bargainProduct.getProductInventory()+"";
            if(!TextUtils.isEmpty(bargainProduct.getPromotionlimitNum())){
                inventoryNum= bargainProduct.getPromotionlimitNum()+"|"+inventoryNum;
            }
            text=text+inventoryNum;
        }
        return text;
    }

    /**
     * Needs both productCode and productSupplyId, the same pair findCartNum matches on; without
     * either one the click does nothing.
     */
    private void openProductDetail() {
        if (null != bargainProduct && !TextUtils.isEmpty(bargainProduct.productCode) && !TextUtils.isEmpty(bargainProduct.productSupplyId)) {
            String floorProductPrice="";
            String bottomMsg="";
            // Builds the bottom message for tracking. Status 0 with a special price other than
            // "0.0" gives "special|product", e.g. "9.8|12"; status 0 otherwise gives the product
            // price. Statuses 2 and -11 use fixed text, and every other status leaves it empty.
            switch (bargainProduct.getStatusDesc()){
                case 0:
                    if (!TextUtils.isEmpty(bargainProduct.getSpecialPrice()) && !bargainProduct.getSpecialPrice().equals("0.0")) {
                        bottomMsg = bargainProduct.getSpecialPrice() + "|" + bargainProduct.getProductPrice();
                        floorProductPrice="";
                    } else {
                        bottomMsg=""+bargainProduct.getProductPrice();
                    }
                    break;
                case -4:
                    bottomMsg="";
                    break;
                case -3:
                    bottomMsg="";
                    break;
                case -2:
                    bottomMsg="";
                    break;
                case -1:
                    bottomMsg="";
                    break;
                case -5:
                    bottomMsg="";
                    break;
                case -6:
                    bottomMsg="";
                    break;
                case -7:
                    bottomMsg="";
                    break;
                case 2:
                    bottomMsg="\u8d85\u51fa\u7ecf\u8425\u8303\u56f4";
                    break;
                case -9:
                    bottomMsg="";
                    break;
                case -10:
                    bottomMsg="";
                    break;
                case -11:
                    bottomMsg="\u91c7\u8d2d\u6743\u9650\u672a\u901a\u8fc7";
                    break;
                case -12:
                    bottomMsg="";
                    break;
            }
            EventTracker.trackFloorClick(true, shopId,"",floorRecommend.getName(),floorRecommend.getShowSequence(),"","","1","","","1", "",
                    bargainProduct.getProductSupplyId() + "|" + bargainProduct.getProductCode(),"","",getInventoryInfo(),floorProductPrice,bottomMsg);
            EventTracker.trackOperationClickWithStore("",floorRecommend.getName(),"1","","","",
                    !TextUtils.isEmpty(shopId) ? shopId : (! TextUtils
                            .isEmpty(drugWelfareId)  ? drugWelfareId :null),sourceId);
            EventTracker.trackCommodityClick(
                    EventTracker.pageSource,
                    EventTracker.locationSource,
                    String.valueOf(bargainProduct.getProductInventory()),
                    bargainProduct.getExpiryDate(),
                    "",
                    bargainProduct.getProductSpec(),
                    "",
                    "","","",
                    "",
                    bargainProduct.getProductPrice(),
                    EventTracker.getBargainProductPrice(bargainProduct),bargainProduct.getProductCode(),bargainProduct.getProductName(),bargainProduct.getFactoryId(),bargainProduct.getFactoryName(),
                    bargainProduct.getProductSupplyId(),bargainProduct.getProductSupplyName());

            ClickTracker.trackPage(activity,"","","",bargainProduct.getProductCode(),bargainProduct.getProductSupplyId());
        
            // The detail screen receives productCode as "productId" and productSupplyId as
            // "enterpriseId".
            Intent intent = new Intent(activity, ProductDetailActivity.class);
            intent.putExtra("productId", bargainProduct.productCode);
            intent.putExtra("enterpriseId", bargainProduct.productSupplyId);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
        }

    }

    /**
     * Hands the floor, the product, the matched cart entry (null if not in the cart) and the
     * adapter position to the listener, which makes the cart change.
     */
    private void onAddToCartClick() {
        EventTracker.trackOperationClickWithStore("",floorRecommend.getName(),"1","","","",
                !TextUtils.isEmpty(shopId) ? shopId : (! TextUtils
                        .isEmpty(drugWelfareId)  ? drugWelfareId :null),sourceId);
        if (addListener != null)
            addListener.onBargainProductAdd(floorRecommend, bargainProduct, cartNum, getPosition());
    }

    /**
     * Matches on spu code and supply id together; the first match wins and later duplicates are
     * ignored. Returns null when either key is empty, the list is empty or nothing matches.
     */
    private CartNumBean findCartNum(List<CartNumBean> cartNumList) {
        if (null == bargainProduct) return null;
        String productCode = bargainProduct.getProductCode();
        String productSupplyId = bargainProduct.getProductSupplyId();
        if (TextUtils.isEmpty(productCode) || TextUtils.isEmpty(productSupplyId))  // ProductCode和ProductSupplyId, double primary key
            return null;
        if (ListUtils.getSize(cartNumList) <= 0) return null; // List数量小于等于0
        CartNumBean result = null;
        for (CartNumBean item : cartNumList) {
            if (productCode.equals(item.getSpuCode()) && productSupplyId.equals(item.getSupplyId())) {
                result = item;
                break;
            }
        }
        return result;
    }

    /**
     * Only stores the value; the badge reflects it on the next bindData.
     */
    public void setCartAccount(CartAccountBean cartAccount) {
        this.cartAccount = cartAccount;
    }

    public void setCartCount(int CartCount) {
    }
}
