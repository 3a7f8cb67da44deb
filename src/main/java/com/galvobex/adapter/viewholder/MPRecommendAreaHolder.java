/*
 * Shows a home-page floor of recommended products in a list that does not scroll, and turns a tap
 * on an item into a tracking event and a jump to ProductDetailActivity. initRecyclerView builds
 * the adapter around productList. bindTemplate refills that list from the template's
 * recommendedArea and asks the adapter to redraw. Call initRecyclerView before bindTemplate or
 * updateCart, because adapter stays null until then. A non-null template must be bound before any
 * tap or getFloorName call, since both read the stored template field.
 */
package com.galvobex.adapter.viewholder;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galvobex.R;
import com.galvobex.adapter.MPRecommendAreaAdapter;
import com.galvobex.api.vo.MpAreaChoiceProductBean;
import com.galvobex.api.vo.MpTemplateVO;
import com.galvobex.bean.CartAccountBean;
import com.galvobex.manager.MPCustomLayoutManager;
import com.galvobex.mvp.ui.ProductDetailActivity;
import com.galvobex.tracking.EventTracker;
import com.galvobex.utils.ClickUtils;
import com.galvobex.utils.ListUtils;
import com.galvobex.utils.PriceFormatter;
import com.galvobex.utils.UserSession;
import com.galvobex.widget.MyRecylerView;

import java.util.ArrayList;
import java.util.List;

/**
 * @包名: com.galvobex.adapter.viewholder
 * @描述: 首页推荐专区楼层
 */
public class MPRecommendAreaHolder extends BaseViewHolder2 {

    @BindView(R.id.recyclerView)
    MyRecylerView recyclerView;
    private MPRecommendAreaAdapter adapter;
    /**
     * The one list the adapter is built with and the click handler indexes into. bindTemplate
     * clears and refills it in place rather than replacing it, so both keep referring to the same
     * instance.
     */
    private List<MpAreaChoiceProductBean> productList = new ArrayList<>();
    private Activity activity;
    private MPRecommendAreaAdapter.ProductActionListener listener;
    /**
     * The last non-null template passed to bindTemplate; click tracking and getFloorName read
     * their floor data from it.
     */
    private MpTemplateVO template;
    /**
     * The tag from the latest bindTemplate call, sent as a tracking field on item taps.
     */
    private String sourceTag;

    public MPRecommendAreaHolder(Activity activity, View v,
                                 MPRecommendAreaAdapter.ProductActionListener listener) {
        super(activity, v);
        ButterKnife.bind(this, v);
        this.activity = activity;
        this.listener = listener;
    }

    public void updateCart(CartAccountBean cartAccountBean) {
        adapter.setCartAccount(cartAccountBean);
    }

    public void initRecyclerView(int typeTag) {
        adapter = new MPRecommendAreaAdapter(activity, productList,
                new MPRecommendAreaAdapter.ItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        // Ignores any position outside productList, for example 5 when only 3
                        // products are bound.
                        if (position < 0 || position >= ListUtils.getSize(productList)) {
                            return;
                        }
                        // Everything below runs only when ClickUtils.canClick() returns true;
                        // otherwise the tap does nothing.
                        if (ClickUtils.canClick()) {

                            // For a logged-in user this is the price text for tracking. It is the
                            // member price if set, else the special price if set, followed by '|'
                            // and the formatted list price. With neither set it is just the
                            // formatted list price. For example, member price "9.9" gives "9.9|"
                            // plus the formatted product price. Logged-out users get a fixed label
                            // instead.
                            String skuExhibitionInfo = "";
                            if (UserSession.isLoggedIn()) {
                                if (!TextUtils.isEmpty(productList.get(position).getAvailableVipPrice())) {
                                    skuExhibitionInfo = productList.get(position).getAvailableVipPrice() + "|" + PriceFormatter.format(productList.get(position).getProductPrice());
                                } else if (!TextUtils.isEmpty(productList.get(position).getSpecialPrice())) {
                                    skuExhibitionInfo = productList.get(position).getSpecialPrice() + "|" + PriceFormatter.format(productList.get(position).getProductPrice());
                                } else {
                                    skuExhibitionInfo = PriceFormatter.format(productList.get(position).getProductPrice());
                                }
                            } else {
                                skuExhibitionInfo = "未登录";
                            }
                            // Collects one comma-terminated label for each promotion flag set on
                            // the product's sign, in a fixed order. With no sign object the buffer
                            // stays empty.
                            StringBuffer purchaseAuth = new StringBuffer();
                            if (productList.get(position).getProductSign() != null) {
                                if (productList.get(position).getProductSign().getFullScale()) {
                                    purchaseAuth.append("满减,");
                                }
                                if (productList.get(position).getProductSign().getFullGift()) {
                                    purchaseAuth.append("满赠,");
                                }
                                if (productList.get(position).getProductSign().getFullDiscount()) {
                                    purchaseAuth.append("满折,");
                                }
                                if (productList.get(position).getProductSign().getRebate()) {
                                    purchaseAuth.append("返利,");
                                }
                                if (productList.get(position).getProductSign().getBounty()) {
                                    purchaseAuth.append("协议奖励金,");
                                }
                                if (productList.get(position).getProductSign().getPackages()) {
                                    purchaseAuth.append("套餐,");
                                }
                                if (productList.get(position).getProductSign().getPurchaseLimit()) {
                                    purchaseAuth.append("限购,");
                                }
                                if (productList.get(position).getProductSign().getSpecialOffer()) {
                                    purchaseAuth.append("特价,");
                                }
                                // Unlike the other labels, this one depends on the member price
                                // rather than a sign flag. It is added only for a positive numeric
                                // value, and only when a sign object exists.
                                if (!TextUtils.isEmpty(productList.get(position).getAvailableVipPrice()) && Double.valueOf(productList.get(position).getAvailableVipPrice()) > 0) {
                                    purchaseAuth.append("会员,");
                                }
                                if (productList.get(position).getProductSign().getTicket()) {
                                    purchaseAuth.append("券,");
                                }
                            }
                            // Drops the trailing comma. For example, flags fullScale and ticket
                            // give two comma-terminated labels, and the last ',' is cut off. Any
                            // non-empty buffer has at least two characters, so the check only
                            // skips the empty case.
                            String purchaseAuthText = "";
                            if (purchaseAuth.toString().length() >= 2)
                                purchaseAuthText = purchaseAuth.toString().substring(0, purchaseAuth.toString().length() - 1);
                            // The position is sent 1-based (position 0 becomes "1") and the
                            // product as supplyId|code, followed by stock text, promotion labels
                            // and price text.
                            EventTracker.trackFloorClick(true,"","F4001",template.getContents().recommendedArea.getTabName(),"1","S4000","推荐专区",sourceTag,"I4008","点进商详",Integer.toString(position+1), "",productList.get(position).getProductSupplyId()+"|"+productList.get(position).getProductCode(),"","",getStockInfo(position),purchaseAuthText,skuExhibitionInfo);

                            MpAreaChoiceProductBean businessChoiceProductBean = productList.get(position);
                            Intent intent = new Intent(context, ProductDetailActivity.class);
                            intent.putExtra("productId", businessChoiceProductBean.getProductCode());
                            intent.putExtra("enterpriseId", businessChoiceProductBean.getProductSupplyId());
                            context.startActivity(intent);
                        }
                    }
                }, listener);
        recyclerView.setAdapter(adapter);
        // Scrolling is turned off in the layout manager, and nested scrolling is turned off on the
        // list, so the list neither scrolls by itself nor joins nested scrolling with its parent.
        MPCustomLayoutManager manager = new MPCustomLayoutManager(context);
        manager.setScrollEnabled(false);
        recyclerView.setLayoutManager(manager);

        DividerItemDecoration divder = new DividerItemDecoration(activity, DividerItemDecoration.VERTICAL);
        divder.setDrawable(ContextCompat.getDrawable(activity, R.drawable.divider));
        recyclerView.addItemDecoration(divder);
        android.support.v4.view.ViewCompat.setNestedScrollingEnabled(recyclerView, false);
        recyclerView.setNestedScrollingEnabled(false);
    }

    /**
     * 埋点用的库存信息：限购数|可购数，未登录时为空
     */
    private String getStockInfo(int position){

        String stockInfo = "";

        if (UserSession.isLoggedIn()){
            int promotionNum ;
            int userBuyNum ;
            int surplusStock ;
            // A null promotion limit counts as 0, and a null or empty remaining-buy count counts
            // as 0. Non-numeric text makes Integer.parseInt throw NumberFormatException.
            if (productList.get(position).getPromotionlimitNum()!= null){
                promotionNum = Integer.parseInt(productList.get(position).getPromotionlimitNum());
            }else {
                promotionNum = 0;
            }
            if (!TextUtils.isEmpty(productList.get(position).getSurplusBuyNum())){
                userBuyNum = Integer.parseInt(productList.get(position).getSurplusBuyNum());
            }else {
                userBuyNum = 0;
            }
            surplusStock = productList.get(position).getProductInventory();
            // The remaining-buy count caps the inventory only when it is positive: inventory 10
            // with 3 left gives 3, while 0 left keeps 10.
            if (userBuyNum >0 && surplusStock > userBuyNum){
                surplusStock = userBuyNum;
            }
            // The promotion limit takes priority over the member limit. Promotion "5" with stock 3
            // gives "5|3". With no promotion, member limit "2" and a positive member price give
            // "2|3". Otherwise the result is just the stock, "3".
            if (promotionNum > 0){
                stockInfo = promotionNum +"|"+surplusStock;
            }else if (!TextUtils.isEmpty(productList.get(position).getVipLimitNum())&& !TextUtils.isEmpty(productList.get(position).getAvailableVipPrice())
                        && Double.valueOf(productList.get(position).getAvailableVipPrice()) > 0){
                stockInfo = productList.get(position).getVipLimitNum() + "|" +surplusStock;
            }else {
                stockInfo = surplusStock + "";
            }

            // A bare zero stock is reported as an empty string, the same as when logged out; "0|0"
            // is kept.
            if (stockInfo.equals("0")){
                stockInfo = "";
            }
        }

        return stockInfo;
    }

    @Override
    public void bindTemplate(MpTemplateVO template, String tag) {
        // Cleared on every bind, so a template that carries no products leaves the floor empty.
        productList.clear();
        sourceTag= tag;
        // A null template leaves the previously stored one in place for click tracking and
        // getFloorName.
        if (null != template) {
            this.template = template;
        }
        if(template.contents!=null&& ListUtils.getSize(template.contents.recommendedArea.getMpHomeProductDtos())>0){
            productList.addAll(template.contents.recommendedArea.getMpHomeProductDtos());
        }
        adapter.notifyDataSetChanged();
    }

    public String getFloorName() {
        return template.getFloorName();
    }
}
