/*
 * Renders a RecyclerView list of product rows. Each bind fills the image, brand label, tagged
 * name, expiry date, promotion labels, producer and supplier, a price block picked by the
 * product's status code, and the quantity already in the cart. Cart quantities come from a
 * CartAccountBean passed to setCartAccount, which rebinds every row, and each row finds its entry
 * by product code and supply id. Taps on the buy icon go to ProductActionListener with the row's
 * count, product and cart entry. Taps elsewhere on the row go to ItemClickListener with the
 * adapter position, and attach and detach events go to the action listener.
 */
package com.galvobex.adapter;

import android.app.Activity;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvobex.R;
import com.galvobex.api.vo.MpAreaChoiceProductBean;
import com.galvobex.bean.CartAccountBean;
import com.galvobex.bean.CartNumBean;
import com.galvobex.utils.ClickUtils;
import com.galvobex.utils.ImageLoader2;
import com.galvobex.utils.ListUtils;
import com.galvobex.utils.PriceFormatter;
import com.galvobex.utils.StringUtils;
import com.galvobex.utils.UserSession;
import com.galvobex.widget.ProductImageView;
import com.galvobex.widget.ProductListLabelView;
import com.galvobex.widget.TagTextView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class MPRecommendAreaAdapter extends RecyclerView.Adapter {
    private Activity context;
    private ItemClickListener itemClickListener;
    /**
     * Kept by reference, so edits the caller makes to this list appear after the next notify;
     * getItemCount reports 0 for null, while onBindViewHolder indexes it directly.
     */
    private List<MpAreaChoiceProductBean> products;
    private ProductActionListener actionListener;
    /**
     * Null until setCartAccount is called; while it is null or its cart list is empty, every row
     * shows no cart count and holder.cartNum is cleared.
     */
    private CartAccountBean cartAccount;

    /**
     * Static, so shared by every instance of this adapter; it points at the holder whose position
     * last matched pendingScrollTarget, and being weak it does not keep that holder's views alive.
     */
    private static WeakReference<ProductViewHolder> lastBoundHolder;

    /**
     * Empty means no target; otherwise bind parses it as two integers around '=' and clears it
     * once the row at the first number is bound.
     */
    private String pendingScrollTarget = "";
    private boolean flagEnabled = true;
    private boolean vipEnabled = UserSession.isLoggedIn();

    public MPRecommendAreaAdapter(Activity context, List<MpAreaChoiceProductBean> products,
                                  ItemClickListener itemClickListener, ProductActionListener actionListener) {
        this.context = context;
        this.products = products;
        this.itemClickListener = itemClickListener;
        this.actionListener = actionListener;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; passing parent still
        // lets the layout params from the XML apply.
        View view = LayoutInflater.from(context).inflate(R.layout.mp_recommend_area_item, parent, false);
        return new ProductViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int pos) {
        ProductViewHolder holder = (ProductViewHolder) viewHolder;
        MpAreaChoiceProductBean bean = products.get(pos);
        ImageLoader2.loadProductAlt(context, bean.getImgPath(), holder.productImg);

        // Values 2, 3 and 4 each show a fixed label text; 1 and any other value hide it, and every
        // branch sets visibility so a recycled row never keeps the previous product's label.
        switch (bean.getBrandLable()) {
            case 1:
                holder.brandLabel.setVisibility(View.GONE);
                break;
            case 2:
                holder.brandLabel.setVisibility(View.VISIBLE);
                holder.brandLabel.setText("专供");
                break;
            case 3:
                holder.brandLabel.setVisibility(View.VISIBLE);
                holder.brandLabel.setText("限量");
                break;
            case 4:
                holder.brandLabel.setVisibility(View.VISIBLE);
                holder.brandLabel.setText("独家");
                break;
            default:
                holder.brandLabel.setVisibility(View.GONE);
                break;
        }

        // Set here as plain text, then replaced further down by the tagged version built from the
        // same name and spec.
        String fullName = bean.getProductName() + " " + bean.getProductSpec();
        holder.productName.setText(fullName);

        // Null or empty expiry hides both the wrapper and the text; a non-empty value turns both
        // back on, since a recycled row may have hidden them.
        if (TextUtils.isEmpty(bean.getExpiryDate())) {
            holder.ll_date.setVisibility(View.GONE );
            holder.expiryDate.setVisibility(View.GONE );
        } else {
            holder.ll_date.setVisibility(View.VISIBLE);
            holder.expiryDate.setText(bean.getExpiryDate());
            holder.expiryDate.setVisibility(View.VISIBLE );
        }

        if (bean.getProductSign() != null) {
            holder.activityLabelView.setLabelFl(bean.getProductSign().getRebate());
            holder.activityLabelView.setLabelTc(bean.getProductSign().getPackages());
            holder.activityLabelView.setLabelMj(bean.getProductSign().getFullScale());
            holder.activityLabelView.setLabelTh(bean.getProductSign().getFullGift());
            holder.activityLabelView.setLabelLq(bean.getProductSign().getTicket());
            holder.activityLabelView.setLabelXg(bean.getProductSign().getPurchaseLimit());
            holder.activityLabelView.setLabelManzhe( bean.getProductSign().getFullDiscount());
            holder.activityLabelView.setLabelRebate(bean.getProductSign().getBounty());
        } else {
            holder.activityLabelView.setLabelTj(false);
            holder.activityLabelView.setLabelFl(false);
            holder.activityLabelView.setLabelTc(false);
            holder.activityLabelView.setLabelMj(false);
            holder.activityLabelView.setLabelTh(false);
            holder.activityLabelView.setLabelLq(false);
            holder.activityLabelView.setLabelXg(false);
            holder.activityLabelView.setLabelRebate(false);
            holder.activityLabelView.setLabelManzhe(false);

        }

        // The special-offer badge shows only when a sign exists and its flag is true; both other
        // paths hide it.
        if (bean.getProductSign() != null) {
            if(bean.getProductSign().getSpecialOffer()){
                //生效
                holder.tv_tejia.setVisibility(View.VISIBLE);
            }else{
                //不生效
                holder.tv_tejia.setVisibility(View.GONE);
            }

        }else{
            holder.tv_tejia.setVisibility(View.GONE);
        }

        holder.producer_name_tv.setText(bean.getFactoryName());
        holder.provider_name_tv.setText(bean.getProductSupplyName());

        // Reset every optional price view first. Each status branch below changes only what it
        // needs, so recycled rows start from a default state.
        holder.marketTv.setVisibility(View.GONE);
        holder.vipLogo.setVisibility(View.GONE);
        holder.unVipLogo.setVisibility(View.GONE);
        holder.ycPrice.setVisibility(View.GONE);
        holder.price.setTextSize(18);
        holder.price.getPaint().setFakeBoldText(true);
        holder.priceIcon.setVisibility(View.VISIBLE);
        holder.buyLayout.setVisibility(View.VISIBLE);
        holder.priceLayout.setVisibility(View.VISIBLE);
        holder.tv_cant_buy.setVisibility(View.GONE);

        // A self-run flag of 1 gives one tag: the short warehouse name when present, otherwise a
        // fixed text drawn with setTagsText; any other flag value gets a fixed merchant tag with
        // the third argument false.
        fullName = bean.getProductName() + " " + bean.getProductSpec();
        List<String> tags = new ArrayList<String>();
        if (bean.getIsZiYingFlag() == 1) {
            if(TextUtils.isEmpty(bean.getShortWarehouseName())){
                tags.add("自营");
                holder.productName.setTagsText(fullName,tags, true);
            }else{
                tags.add(bean.getShortWarehouseName());
                holder.productName.setTextWithTags(fullName,tags, true);
            }
        } else {
            tags.add("商家");
            holder.productName.setTextWithTags(fullName,tags, false );
        }


        // Status 0 runs the full pricing logic, -6 shows "--", -5 shows the list price or "--", -1
        // hides the price and buy layouts and shows the can't-buy text, and any other value shows
        // the status message in 14sp non-bold text with the currency icon hidden.
        if (bean.getStatusDesc() == 0) {
            // A special price takes the main slot; marketTv then shows the discount description
            // without strike-through or, lacking one, the regular price after a yuan sign with
            // strike-through.
            if (!TextUtils.isEmpty(bean.getSpecialPrice())) {
                holder.price.setText(PriceFormatter.formatTwoDecimals(bean.getSpecialPrice()));
                holder.marketTv.setVisibility(View.VISIBLE);

                if(!TextUtils.isEmpty(bean.getDisCountDesc()))
                {
                    holder.marketTv.setText(bean.getDisCountDesc());
                    holder.marketTv.setPaintFlags(holder.marketTv.getPaintFlags()
                            & (~Paint.STRIKE_THRU_TEXT_FLAG));//不添加中划线
                }
                else
                {
                    holder.marketTv.getPaint().setAntiAlias(true);// 抗锯齿
                    // setFlags replaces the whole flag set with anti-alias plus strike-through,
                    // whereas the discount path clears only the strike-through bit and keeps the
                    // rest.
                    holder.marketTv.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG); //中划线
                    holder.marketTv.setText("¥" + PriceFormatter.formatTwoDecimals(bean.getProductPrice()));
                }
            } else {
                // The VIP layout needs both a promotion id and a visible VIP price; without
                // either, the plain price branch below is used.
                if (!TextUtils.isEmpty(bean.getVipPromotionId()) && !TextUtils.isEmpty(bean.getVisibleVipPrice())) {
                    // The available VIP price counts only when it parses above zero; "0", a
                    // negative value or "NaN" (for which the comparison is false) fall into this
                    // branch. Double.valueOf throws NumberFormatException on non-numeric text.
                    if (TextUtils.isEmpty(bean.getAvailableVipPrice()) || !(Double.valueOf(bean.getAvailableVipPrice()) > 0)) {
                        // The user cannot get the VIP price here, so it is only advertised in
                        // unVipLogo and the main price stays the regular product price.
                        holder.unVipLogo.setVisibility(View.VISIBLE);
                        String vipText = "会员价 ¥" + PriceFormatter.formatTwoDecimalsOrZero(Double.valueOf(bean.getVisibleVipPrice()));
                        holder.unVipLogo.setText(vipText);

                        holder.ycPrice.setVisibility(View.GONE);
                        holder.price.setText(PriceFormatter.formatTwoDecimals(bean.getProductPrice()));
                        holder.ycPrice.setText(PriceFormatter.formatYuanTwoDecimals(Double.valueOf(bean.getVisibleVipPrice())));
                    } else {
                        // Here the VIP price is the main price and ycPrice shows the regular price
                        // struck through; for example available "9.9" and product "12" put 9.9 in
                        // the main slot and 12 struck through beside it.
                        holder.vipLogo.setVisibility(View.VISIBLE);

                        holder.ycPrice.setVisibility(View.VISIBLE);
                        holder.price.setText(PriceFormatter.formatTwoDecimalsOrZero(Double.valueOf(bean.getAvailableVipPrice())));
                        holder.ycPrice.getPaint().setAntiAlias(true);// 抗锯齿
                        holder.ycPrice.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG); //中划线
                        holder.ycPrice.setText(PriceFormatter.formatYuanTwoDecimals(Double.valueOf(bean.getProductPrice())));
                    }

                    // Without a discount description marketTv keeps the GONE state set by the
                    // reset above.
                    if(!TextUtils.isEmpty(bean.getDisCountDesc())) {
                        holder.marketTv.setText(bean.getDisCountDesc());
                        holder.marketTv.setPaintFlags(holder.marketTv.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));// 去除中划线
                        holder.marketTv.setVisibility(View.VISIBLE);
                    }
                } else {
                    // An empty product price shows "--" instead of being parsed.
                    String price = TextUtils.isEmpty(bean.getProductPrice()) ? "--" : PriceFormatter.formatTwoDecimalsOrZero(Double.valueOf(bean.getProductPrice()));
                    holder.price.setText(price);
                    holder.price.setTextSize(18);
                    holder.price.getPaint().setFakeBoldText(true);
                    holder.priceIcon.setVisibility(View.VISIBLE);
                    if(!TextUtils.isEmpty(bean.getDisCountDesc())) {
                        holder.marketTv.setVisibility(View.VISIBLE);
                        holder.marketTv.setText(bean.getDisCountDesc());
                        holder.marketTv.setPaintFlags(holder.marketTv.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));// 去除中划线
                    }else{
                        holder.marketTv.setVisibility(View.GONE);
                    }
                }
            }
        } else if (bean.getStatusDesc() == -6) {
            String price = "--";
            holder.price.setText(price);
            holder.price.setTextSize(18);
            holder.price.getPaint().setFakeBoldText(true);
            holder.priceIcon.setVisibility(View.VISIBLE);
        } else if (bean.getStatusDesc() == -5) {
            String price = TextUtils.isEmpty(bean.getProductPrice()) ? "--" : PriceFormatter.formatTwoDecimalsOrZero(Double.valueOf(bean.getProductPrice()));
            holder.price.setText(price);
            holder.price.setTextSize(18);
            holder.price.getPaint().setFakeBoldText(true);
            holder.priceIcon.setVisibility(View.VISIBLE);
        } else if (bean.getStatusDesc() == -1) {
            // These views are hidden here. They are restored to their defaults before the status
            // branches on every bind.
            holder.buyLayout.setVisibility(View.GONE );
            holder.priceLayout.setVisibility(View.GONE );
            holder.tv_cant_buy.setVisibility(View.VISIBLE);
        } else {
            String statusMessage = bean.getStatusMsg();
            holder.price.setText(statusMessage);
            holder.price.setTextSize(14);
            holder.price.getPaint().setFakeBoldText(false);
            holder.priceIcon.setVisibility(View.GONE);
        }

        // bind runs after the price block and restores the buy icon to visible, so it must come
        // before the status -3 check below, which would otherwise be undone.
        holder.bind(bean, pos);

        if (cartAccount != null && ListUtils.size(cartAccount.getCartNumList()) > 0) {
            // The supply id is turned into text with + "" so it can be compared with the string
            // returned by getSupplyId in findCartNum.
            holder.cartNum = findCartNum(cartAccount.getCartNumList(), bean.getProductCode(), bean.getProductSupplyId() + "");
            // No matching entry or a count of 0 both show "0".
            if (null != holder.cartNum && holder.cartNum.getBuyNum() > 0) {

                holder.cart_num.setText(String.valueOf(holder.cartNum.getBuyNum()));
            } else {
                holder.cart_num.setText("0");
            }
        } else {
            // Cleared so a buy tap on a recycled row does not pass the previous product's cart
            // entry.
            holder.cartNum = null;
            holder.cart_num.setText("0");
        }
        // Status -3 hides the buy icon; the next bind of this holder makes it visible again.
        if(bean.getStatusDesc() == -3){
            holder.buy.setVisibility(View.INVISIBLE);
        }
        // Visibility follows the text rather than the number, so both "0" paths above hide the
        // count badge.
        if (holder.cart_num.getText().toString().equals("0")) {
            holder.cart_num.setVisibility(View.GONE);
        } else {
            holder.cart_num.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Replaces the cart snapshot and rebinds every row so all counts refresh; null is accepted and
     * clears every count.
     */
    public void setCartAccount(CartAccountBean cartAccount) {
        this.cartAccount = cartAccount;
        MPRecommendAreaAdapter.this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return products == null ? 0 : products.size();
    }

    /**
     * Views are injected by ButterKnife in the constructor; cartNum, currentBean and bindPosition
     * are set during onBindViewHolder and read by onClick for the row's current product.
     */
    @NBSInstrumented
    public class ProductViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.itemLayout)
        LinearLayout itemLayout;
        @BindView(R.id.productImg)
        ProductImageView productImg;// 产品图片
        @BindView(R.id.brandLabel)
        TextView brandLabel; // 品牌标签
        @BindView(R.id.productName)
        TagTextView productName; // 产品名称（含规格）
        @BindView(R.id.expiryDate)
        TextView expiryDate; // 效期
        @BindView(R.id.ll_date)
        LinearLayout ll_date; // 效期外部
        @BindView(R.id.product_activity_label)
        ProductListLabelView activityLabelView;// 商品促销标签
        @BindView(R.id.producer_name_tv)
        TextView producer_name_tv; // 生产商
        @BindView(R.id.provider_name_tv)
        TextView provider_name_tv;// 供应商
        @BindView(R.id.priceIcon)
        TextView priceIcon;
        @BindView(R.id.price)
        TextView price; // 最终价格
        @BindView(R.id.marketPrice)
        TextView marketTv; // 市场价
        @BindView(R.id.priceLayout)
        LinearLayout priceLayout;
        @BindView(R.id.buy)
        ImageView buy; // 购买按钮
        @BindView(R.id.buyLayout)
        LinearLayout buyLayout;
        @BindView(R.id.cart_num)
        TextView cart_num;
        @BindView(R.id.tv_cant_buy)
        TextView tv_cant_buy;
        @BindView(R.id.tv_tejia)
        TextView tv_tejia; // 特价
        @BindView(R.id.vip_logo)
        TextView vipLogo; // vip价
        @BindView(R.id.un_vip_logo)
        TextView unVipLogo; // 会员价
        @BindView(R.id.yc_price)
        TextView ycPrice;  // 云采价

        private CartNumBean cartNum;
        private MpAreaChoiceProductBean currentBean;
        private int bindPosition;


        public ProductViewHolder(View itemView) {
            super(itemView);
            // Must run before the listeners are attached, since buy and itemLayout are only filled
            // in by this call.
            ButterKnife.bind(this, itemView);

            buy.setOnClickListener(this);
            itemLayout.setOnClickListener(this);
        }

        private void bind(MpAreaChoiceProductBean product, int pos) {
            this.currentBean = product;
            bindPosition = pos;
            // Resets the image type and buy visibility because a recycled holder may carry the
            // previous row's settings.
            this.productImg.setProductType(0);
            if (this.buy.getVisibility() != View.VISIBLE) {
                this.buy.setVisibility(View.VISIBLE);
            }

            // pendingScrollTarget has the form "position=item"
            if (!TextUtils.isEmpty(pendingScrollTarget)) {
                // For a target such as "3=1" the first number is 3; Integer.parseInt throws on
                // non-numeric parts, and a string without '=' makes the second index go out of
                // bounds.
                int targetGroup = Integer.parseInt(pendingScrollTarget.split("=")[0]);
                int targetItem = Integer.parseInt(pendingScrollTarget.split("=")[1]);
                // Only the row at the target position takes the reference, and clearing the target
                // means it fires once per value set.
                if (pos == targetGroup) {
                    if (lastBoundHolder != null) {
                        lastBoundHolder.get();
                    }
                    lastBoundHolder = new WeakReference<ProductViewHolder>(this);
                    pendingScrollTarget = "";
                }
            }
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
            // The tracing hooks bracket the whole switch, so the exit and tracking calls run for
            // every clicked view id.
            NBSEventTraceEngine.onClickEventEnter(v, this);
            switch (v.getId()) {
                case R.id.buy:
                    // Needs a listener and a ClickUtils.canClick pass; the count is read back from
                    // the cart_num text, and a blank text counts as 0, so a badge showing "2"
                    // reports 2.
                    if (null != actionListener && ClickUtils.canClick()) {
                        String cartNumStr = cart_num.getText().toString().trim();
                        if (StringUtils.isBlank(cartNumStr)) {
                            cartNumStr = "0";
                        }
                        // currentBean, cartNum and bindPosition are the values from the last bind;
                        // cartNum may be null when the cart has no entry for this product.
                        actionListener.onCartChanged(Integer.parseInt(cartNumStr), currentBean, cartNum, productImg, bindPosition, true);
                    }
                    break;

                case R.id.itemLayout:
                    // Uses getAdapterPosition, which reflects moves made after bind and is
                    // RecyclerView.NO_POSITION while the holder is being removed.
                    itemClickListener.onItemClick(getAdapterPosition());
                    break;

            }
            NBSEventTraceEngine.onClickEventExit();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }

    public interface ItemClickListener {
        void onItemClick(int index);
    }

    /**
     * Returns the first entry whose SPU code and supply id both equal the given values, or null on
     * an empty code or supply id, an empty list, or no match.
     */
    private CartNumBean findCartNum(List<CartNumBean> source, String target, String supplyId) {
        if (TextUtils.isEmpty(target) || TextUtils.isEmpty(supplyId)) {
            return null;
        }

        if (ListUtils.size(source) <= 0) {
            return null;
        }
        CartNumBean result = null;
        for (CartNumBean n : source) {
            // equals is called on the arguments, which are checked non-empty above, so entries
            // with null codes simply fail to match.
            if (target.equals(n.getSpuCode()) && supplyId.equals(n.getSupplyId())) {
                result = n;
                break;
            }
        }
        return result;
    }

    /**
     * 购物车操作及列表项挂载状态的回调
     */
    public interface ProductActionListener {
        /**
         * count is the quantity shown on the row when tapped; this adapter always passes smooth as
         * true and the row's image view.
         */
        void onCartChanged(int count, MpAreaChoiceProductBean viewData, CartNumBean cartNum, final ImageView productImg, int pos, boolean smooth);

        void onViewAttached();

        void onViewDetached();
    }


    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // Fires for every attached holder, with no type check, whenever a listener was given.
        if (actionListener != null) {
            actionListener.onViewAttached();
        }
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Fires for ProductViewHolder, the only holder type this adapter creates.
        if (holder instanceof ProductViewHolder && actionListener != null) {
            actionListener.onViewDetached();
        }
    }
}
