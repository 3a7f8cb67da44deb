/*
 * Shows a RecyclerView list of coupon details, one row per entry in the supplied list, and reports
 * row taps through a listener. couponType sets the mode for the whole list: 0 shows usable coupons
 * that can be toggled, and any other value shows them greyed out with a reason. Each bind reads
 * one detail and sets the CouponItemView's background, labels and links from tempType, isLimitShop
 * and isCheckCoupon. It also fills a spannable shop list whose names open a shop detail screen.
 * The list's shown or hidden state is written back to the detail, so it survives recycling.
 */
package com.galvobex.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.galvobex.R;
import com.galvobex.bean.CouponDtoShop;
import com.galvobex.data.CouponCheckOrderData;
import com.galvobex.mvp.ui.ShopDetailActivity;
import com.galvobex.utils.StringUtils;
import com.galvobex.widget.CouponItemView;

import java.util.List;

@Deprecated
public class CouponCheckOrderListAdapter extends RecyclerView.Adapter{
    private Context context;
    private LayoutInflater inflater;
    /**
     * The adapter keeps the caller's list reference. getItemCount and every bind read it directly,
     * so the caller's changes appear once the adapter is notified.
     */
    private List<CouponCheckOrderData.CouponCheckOrderDetail> couponList;
    /**
     * 0 selects usable mode. Every other value is handled alike as unusable mode by the branches
     * in onBindViewHolder.
     */
    private int couponType;
    /**
     * May be null. Each click handler checks it before calling.
     */
    private  OnCouponActionListener actionListener;
    /**
     * Scratch value for the row click handler. It is set on every click before being passed out,
     * so its earlier value never matters.
     */
    private boolean checkedFlag = false;

    public CouponCheckOrderListAdapter(Context context, List<CouponCheckOrderData.CouponCheckOrderDetail> couponList, int couponType,OnCouponActionListener actionListener) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.couponList = couponList;
        this.couponType = couponType;
        this.actionListener=actionListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false, so the RecyclerView attaches the row itself while the parent's
        // layout params still apply.
        View view = inflater.inflate(R.layout.coupon_checkorder_item, parent, false);
        return new CouponViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Holders of any other type are left untouched. onCreateViewHolder only creates
        // CouponViewHolder.
        CouponViewHolder viewHolder = (holder instanceof CouponViewHolder) ? (CouponViewHolder) holder : null;
        if (viewHolder == null) {
            return;
        }

        final CouponCheckOrderData.CouponCheckOrderDetail detail = couponList.get(position);

        final CouponViewHolder shopHolder = viewHolder;
        // Holders are recycled, so each bind first resets these defaults: product link hidden and
        // limit text shown. The branches below override them.
        shopHolder.coupon_item_view.checkProductsTv.setVisibility(View.GONE);
        shopHolder.coupon_item_view.limitInfoTv.setVisibility(View.VISIBLE);
        // Visibility comes from the flag stored on the detail, not from the view, so a recycled
        // holder shows the list as this row last left it.
        shopHolder.tv_shoplist.setVisibility(detail.isShowShopList()?View.VISIBLE:View.GONE);
        shopHolder.tv_shoplist.setText(buildShopListText(detail.getCouponDtoShopList()), TextView.BufferType.SPANNABLE);
        // LinkMovementMethod lets the ClickableSpans built by buildShopListText receive taps.
        shopHolder.tv_shoplist.setMovementMethod(LinkMovementMethod.getInstance());




        if (couponType == 0) {
            // tempType 0 gets coupon_dp_bg. Any other tempType gets coupon_pt_bg, and when
            // isLimitShop is 1 it also gets a shop-list toggle in place of the limit text.
            if (detail.getTempType() == 0) {
                viewHolder.coupon_item_view.couponItemLl.setBackgroundResource(R.drawable.coupon_dp_bg);
            } else {
                viewHolder.coupon_item_view.couponItemLl.setBackgroundResource(R.drawable.coupon_pt_bg);
                if (detail.getIsLimitShop() == 1) {
                    shopHolder.coupon_item_view.limitInfoTv.setVisibility(View.GONE);
                    shopHolder.coupon_item_view.checkProductsTv.setVisibility(View.VISIBLE);
                    shopHolder.coupon_item_view.checkProductsTv.setText(R.string.show_available_shops);
                    shopHolder.coupon_item_view.checkProductsTv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            NBSEventTraceEngine.onClickEventEnter(v, this);
                            // The flag is computed from the visibility before the flip, so flag
                            // and view end in the same state: a VISIBLE list sets the flag to
                            // false and becomes GONE.
                            detail.setShowShopList(shopHolder.tv_shoplist.getVisibility()!=View.VISIBLE);
                            shopHolder.tv_shoplist.setVisibility(shopHolder.tv_shoplist.getVisibility()== View.VISIBLE?View.GONE:View.VISIBLE);
                            NBSEventTraceEngine.onClickEventExit();
                        }
                    });
                }


            }
            viewHolder.coupon_item_view.receiveCouponTv.setVisibility(View.GONE);
        } else {
            // In unusable mode every row gets the same background and a fixed label in a fixed
            // colour, whatever its tempType.
            viewHolder.coupon_item_view.couponItemLl.setBackgroundResource(R.drawable.coupon_unable_bg);
            viewHolder.coupon_item_view.receiveCouponTv.setVisibility(View.VISIBLE);
            viewHolder.coupon_item_view.receiveCouponTv.setText("不可使用");
            viewHolder.coupon_item_view.receiveCouponTv.setTextColor(Color.parseColor("#C5CCDA"));

            // Unlike the usable branch, the limit text stays visible here beside the shop toggle.
            if (detail.getIsLimitShop() == 1) {
                shopHolder.coupon_item_view.checkProductsTv.setVisibility(View.VISIBLE);
                shopHolder.coupon_item_view.checkProductsTv.setText(R.string.show_available_shops);
                shopHolder.coupon_item_view.checkProductsTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        NBSEventTraceEngine.onClickEventEnter(v, this);
                        detail.setShowShopList(shopHolder.tv_shoplist.getVisibility()!=View.VISIBLE);
                        shopHolder.tv_shoplist.setVisibility(shopHolder.tv_shoplist.getVisibility()== View.VISIBLE?View.GONE:View.VISIBLE);
                        NBSEventTraceEngine.onClickEventExit();
                    }
                });
            }
        }

        // This runs after the branches above. For tempType 0 the products link is therefore shown
        // and pointed at goods in both modes, replacing any shop toggle text and listener set
        // earlier.
        if (detail.getTempType() == 0) {
            viewHolder.coupon_item_view.isILmitTv.setVisibility(View.GONE);

            viewHolder.coupon_item_view.shopNameTv.setVisibility(View.VISIBLE);
            viewHolder.coupon_item_view.checkProductsTv.setVisibility(View.VISIBLE);
            viewHolder.coupon_item_view.checkProductsTv.setText(R.string.show_available_goods);
            viewHolder.coupon_item_view.shopNameTv.setText(detail.getTempEnterpriseName());
            viewHolder.coupon_item_view.checkProductsTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSEventTraceEngine.onClickEventEnter(v, this);
                    if(actionListener!=null){
                        // Passes seller code, template id and limit price as they are, and the
                        // denomination converted with intValue().
                        actionListener.onAvailableGoodsRequested(detail.getSellerCode(),detail.getTemplateId(),detail.getLimitprice(),detail.getDenomination().intValue());
                    }
                    NBSEventTraceEngine.onClickEventExit();
                }
            });
        } else {
            viewHolder.coupon_item_view.isILmitTv.setVisibility(View.VISIBLE);
            viewHolder.coupon_item_view.shopNameTv.setVisibility(View.GONE);
            viewHolder.coupon_item_view.isILmitTv.setText(detail.getTempEnterpriseName());
        }

        viewHolder.coupon_item_view.denominationTv.setText("" + detail.getDenomination());
        viewHolder.coupon_item_view.limitInfoTv.setText(detail.getLimitShowText());
        // The limit price is wrapped in fixed text, so a limitprice of "100" gives 满100可用.
        viewHolder.coupon_item_view.limitpriceTv.setText("满" + detail.getLimitprice() + "可用");
        viewHolder.coupon_item_view.beginEndTv.setText(detail.getUseTimeStr());

        viewHolder.tv_coupon_unuse_reason.setVisibility((couponType != 0) ? View.VISIBLE : View.GONE);
        if (couponType != 0) {
            viewHolder.tv_coupon_unuse_reason.setVisibility(View.VISIBLE);
            // Only unusable rows show a reason, and it is taken from noCheckReason.
            viewHolder.tv_coupon_unuse_reason.setText(detail.getNoCheckReason());
        }else
            viewHolder.tv_coupon_unuse_reason.setVisibility(View.GONE);

        // In usable mode the earlier background is replaced by isCheckCoupon. A value of 1 picks a
        // checked drawable, which differs between tempType 0 and the others. Any other value
        // restores the unchecked drawables.
        if (couponType == 0) {

            if (detail.getIsCheckCoupon() == 1) {
                if (detail.getTempType() == 0) {
                    viewHolder.coupon_item_view.couponItemLl.setBackgroundResource(R.drawable.coupon_dp_bg_check);
                } else {
                    viewHolder.coupon_item_view.couponItemLl.setBackgroundResource(R.drawable.coupon_dp_bg_check_red);
                }
            } else {
                if (detail.getTempType() == 0) {
                    viewHolder.coupon_item_view.couponItemLl.setBackgroundResource(R.drawable.coupon_dp_bg);
                } else {
                    viewHolder.coupon_item_view.couponItemLl.setBackgroundResource(R.drawable.coupon_pt_bg);
                }
            }

            viewHolder.ll_coupon_item_view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSEventTraceEngine.onClickEventEnter(v, this);
                    // The row sends the opposite of the current isCheckCoupon: 1 is sent as false,
                    // any other value as true. The adapter never changes isCheckCoupon itself, so
                    // the highlight changes only after the caller updates the data and rebinds.
                    if (detail.getIsCheckCoupon() == 1) {
                        checkedFlag = false;
                    } else {
                        checkedFlag = true;
                    }
                    if(actionListener!=null){
                        actionListener.onCouponChecked(detail.getCouponCode(),checkedFlag);
                    }
                    NBSEventTraceEngine.onClickEventExit();
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return couponList.size();
    }

    /**
     * Joins shop names into one text, making each name a link. A null or empty list gives empty
     * text, and entries with an empty name are skipped.
     */
    private SpannableStringBuilder buildShopListText(List<CouponDtoShop> couponDtoShopList) {
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder();

        if (couponDtoShopList != null && couponDtoShopList.size()>0){

            for (int i = 0 ; i < couponDtoShopList.size(); i++) {
                // j fixes the index for the click handler, which reads the shop from the list
                // again when tapped.
                final int j = i;
                String enterpriseName = couponDtoShopList.get(i).getTempEnterpriseName() ;
                if(StringUtils.isEmpty(enterpriseName)) {
                    continue;
                }
                // 链接只覆盖本次追加的商家名称
                int start = stringBuilder.length();
                // A separator follows every entry except the one at the last index. The span ends
                // at the name's length, so the separator is not part of the link: names A and B
                // give "A、B" with spans 0–1 and 2–3.
                if (i < couponDtoShopList.size()-1) {
                    stringBuilder.append(enterpriseName+"、");
                } else {
                    stringBuilder.append(enterpriseName);
                }

                stringBuilder.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        NBSEventTraceEngine.onClickEventEnter(widget, this);
                        String enterpriseId = couponDtoShopList.get(j).getTempEnterpriseId();
                        // A shop without an enterprise id still looks like a link, but tapping it
                        // opens nothing.
                        if (StringUtils.isNotEmpty(enterpriseId)) {
                            Intent shopDetailIntent = new Intent(context, ShopDetailActivity.class);
                            shopDetailIntent.putExtra("enterprise_id", enterpriseId);
                            context.startActivity(shopDetailIntent);
                        }
                        NBSEventTraceEngine.onClickEventExit();
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        // Keeps the default link drawing, then overrides the colour and forces an
                        // underline.
                        super.updateDrawState(ds);
                        ds.setColor(Color.parseColor("#477AE9"));
                        ds.setUnderlineText(true);
                    }
                }, start, start + enterpriseName.length(), 0);
            }
        }
        return stringBuilder;
    }

    /**
     * onAvailableGoodsRequested fires from the goods link on tempType 0 coupons. onCouponChecked
     * fires when a row is tapped in usable mode.
     */
    public interface OnCouponActionListener{
        void onAvailableGoodsRequested(String sellerCode,String templateId,String limitPrice,int denomination);
        void  onCouponChecked(String couponCode,boolean checked);
    }

    public class CouponViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rl_coupon_item_view)
        RelativeLayout ll_coupon_item_view;
        @BindView(R.id.coupon_item_view)
        CouponItemView coupon_item_view;
        @BindView(R.id.tv_coupon_unuse_reason)
        TextView tv_coupon_unuse_reason;
        @BindView(R.id.tv_shoplist)
        TextView tv_shoplist;

        public CouponViewHolder(View itemView) {
            super(itemView);
            // ButterKnife fills the annotated fields through the ViewBinding class. The row layout
            // must contain all four ids, or binding throws.
            ButterKnife.bind(this, itemView);
        }
    }
}
