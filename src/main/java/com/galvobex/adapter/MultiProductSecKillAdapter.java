/*
 * Shows bargain-price products as fixed-width cards in a horizontal row. The constructor works out
 * the card width from the screen width. setSecKillConfig stores a badge image URL and three flags
 * that every later bind reads. It does not refresh the list, so new values reach only rows bound
 * after the call. onBindViewHolder fills each card: formatDisplayPrice picks the main price, and
 * isDefaultPriceVisible decides whether a struck-through default price also appears, by measuring
 * both price texts against the card width. Taps go to the OnItemClickListener, throttled by
 * ClickUtils.canClick.
 */
package com.galvobex.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvobex.R;
import com.galvobex.newhome.api.vo.BargainPriceProductBean;
import com.galvobex.utils.ClickUtils;
import com.galvobex.utils.ImageLoader2;
import com.galvobex.utils.ImageLoader2;
import com.galvobex.utils.ListUtils;
import com.galvobex.utils.PriceFormatter;
import com.galvobex.utils.ScreenUtils;

import java.util.List;

public class MultiProductSecKillAdapter extends RecyclerView.Adapter {

    private Context context;
    private LayoutInflater inflater;
    private List<BargainPriceProductBean> products;
    /**
     * 控制议价专区秒杀控件宽度
     */
    private int itemWidth;
    private OnItemClickListener clickListener;
    private String leftImgUrl;
    private boolean specialPriceAllowed;
    private boolean useSpecialPrice;
    private boolean excludeFromDisplay;

    public MultiProductSecKillAdapter(Context context, List<BargainPriceProductBean> products, int screenWidth, OnItemClickListener clickListener) {
        this.context = context;
        this.products = products;
        // The gutter is 25dp and the rest is split into 3.8 card widths, so about three and a bit
        // cards fit across the screen. The division is done in double and the cast truncates.
        // Example: 1080px width, with dp2px giving 75 → (1080 - 75) / 3.8 = 264.47 → 264.
        this.itemWidth = (int) ((screenWidth - ScreenUtils.dp2px(context, 25.0F)) / 3.8);
        this.inflater = LayoutInflater.from(context);
        this.clickListener = clickListener;
    }

    /**
     * Plain setter with no notify call: rows already on screen keep their old badge and price
     * layout until they are rebound.
     */
    public void setSecKillConfig(final String leftImgUrl, final boolean specialPriceAllowed, final boolean useSpecialPrice, final boolean excludeFromDisplay) {
        this.leftImgUrl = leftImgUrl;
        this.specialPriceAllowed = specialPriceAllowed;
        this.useSpecialPrice = useSpecialPrice;
        this.excludeFromDisplay = excludeFromDisplay;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With a null parent, the root layout's own params are not applied, so the params built
        // here decide the card size. If itemWidth is zero or less, the card falls back to 100dp.
        View inflate = inflater.inflate(R.layout.multi_product_sec_kill_adapter_layout, null);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                itemWidth > 0 ? itemWidth : ScreenUtils.dp2px(context, 100.0F),
                FrameLayout.LayoutParams.WRAP_CONTENT);
        // 5dp on each side, so neighbouring cards sit 10dp apart.
        layoutParams.setMargins(ScreenUtils.dp2px(context, 5.0F), 0, ScreenUtils.dp2px(context, 5.0F), 0);
        inflate.setLayoutParams(layoutParams);
        return new MultiProductSecKillViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        MultiProductSecKillViewHolder viewHolder = (MultiProductSecKillViewHolder) holder;
        // Kept final so the click listener created below can capture this product.
        final BargainPriceProductBean bean = products.get(position);

        // 图片加载
        ImageLoader2.loadProductAlt(context, bean.getImgPath(), viewHolder.multiSecKillImg);

        // An empty or null URL hides the badge. Otherwise every card loads the same shared image.
        if (TextUtils.isEmpty(leftImgUrl)) {
            viewHolder.multiSecKillLeftImg.setVisibility(View.GONE);
        } else {
            ImageLoader2.loadImage(context, leftImgUrl, viewHolder.multiSecKillLeftImg);
            viewHolder.multiSecKillLeftImg.setVisibility(View.VISIBLE);
        }

        // A null, zero or negative inventory shows the sold-out overlay.
        if (bean.getInventory() != null && bean.getInventory() > 0) {
            viewHolder.multiSecKillSoldOut.setVisibility(View.GONE);
        } else {
            viewHolder.multiSecKillSoldOut.setVisibility(View.VISIBLE);
        }

        viewHolder.multiSecKillName.setText(bean.getProductName());
        // If the product's status is non-zero, this is the status message rather than a price.
        viewHolder.multiSecKillPrice.setText(formatDisplayPrice(bean));

        // setFlags replaces all of the paint's flags with strike-through plus anti-alias.
        if (isDefaultPriceVisible(viewHolder, bean)) {
            viewHolder.multiSecKillDefaultPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            viewHolder.multiSecKillDefaultPrice.setText(formatDefaultPrice(bean));
            viewHolder.multiSecKillDefaultPrice.setVisibility(View.VISIBLE);
        } else {
            viewHolder.multiSecKillDefaultPrice.setVisibility(View.GONE);
        }

        // A new listener is made on each bind, and it captures the position as it was at bind
        // time.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                // canClick filters rapid repeat taps. With no listener set, the tap does nothing.
                if (ClickUtils.canClick()) {
                    if (clickListener != null) {
                        clickListener.onItemClick(bean, position);
                    }
                }
                NBSEventTraceEngine.onClickEventExit();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
       // The discount label appears only when the product has a non-empty description.
       if(TextUtils.isEmpty(bean.getDisCountDesc())){
           viewHolder.discountPrice.setVisibility(View.GONE);
       }else{
           viewHolder.discountPrice.setVisibility(View.VISIBLE);
           viewHolder.discountPrice.setText(bean.getDisCountDesc());
       }
    }

    /**
     * Checks run in order. A non-zero status hides the default price, and so does
     * excludeFromDisplay. With useSpecialPrice set, the price shows only if specialPriceAllowed is
     * set, both prices fit in itemWidth, and the special price is positive. Otherwise the result
     * depends on whether a positive VIP price exists.
     */
    private boolean isDefaultPriceVisible(MultiProductSecKillViewHolder viewHolder, final BargainPriceProductBean bean) {
        if (bean.getStatusDesc() != 0) {
            return false;
        }

        if (excludeFromDisplay) {
            return false;
        }

        if (useSpecialPrice) {
            // Double.valueOf throws on a non-numeric special price; an empty or null one is
            // skipped, and the && also skips it when an earlier check is already false.
            return specialPriceAllowed && measurePriceWidth(viewHolder, bean) <= itemWidth && !TextUtils.isEmpty(bean.getSpecialPrice()) && Double.valueOf(bean.getSpecialPrice()) > 0;
        }

        // With no positive VIP price, the main text falls back to the special or product price.
        // The default price is then shown only if the texts fit and the special price is positive.
        if (TextUtils.isEmpty(bean.getAvailableVipPrice()) || !(Double.valueOf(bean.getAvailableVipPrice()) > 0)) {
            return measurePriceWidth(viewHolder, bean) <= itemWidth && !TextUtils.isEmpty(bean.getSpecialPrice()) && Double.valueOf(bean.getSpecialPrice()) > 0;
        }

        // The VIP price is non-empty and positive here, already checked above, so the result rests
        // on the width check alone.
        return measurePriceWidth(viewHolder, bean) <= itemWidth && Double.valueOf(bean.getAvailableVipPrice()) > 0;
    }

    /**
     * Adds the main price text width and the default price text width, each measured with its own
     * TextView's paint, plus a 5dp gap. Example: 120 + 90 + 15 = 225 ≤ 264 → fits.
     */
    private float measurePriceWidth(final MultiProductSecKillViewHolder viewHolder, final BargainPriceProductBean bean) {
        return viewHolder.multiSecKillPrice.getPaint().measureText(formatDisplayPrice(bean)) + viewHolder.multiSecKillDefaultPrice.getPaint().measureText(formatDefaultPrice(bean)) + ScreenUtils.dp2px(context, 5.0F);
    }

    private String formatDefaultPrice(final BargainPriceProductBean bean) {
        // Shows the fixed dash text for an empty or non-positive price, otherwise the amount to
        // two decimals. A non-numeric price throws NumberFormatException from Double.valueOf.
        return (TextUtils.isEmpty(bean.getProductPrice()) || Double.valueOf(bean.getProductPrice()) <= 0) ? "\u00A5 --" : PriceFormatter.formatYuanTwoDecimals(Double.valueOf(bean.productPrice));
    }

    private String formatDisplayPrice(final BargainPriceProductBean bean) {
        // Fallback chain: VIP price, then special price, then product price, then the dash text,
        // taking the first that is non-empty and positive. Example: VIP "", special "9.9", product
        // "12" → the special price 9.9 is formatted.
        if (bean.getStatusDesc() == 0) {
            return !TextUtils.isEmpty(bean.getAvailableVipPrice()) && Double.valueOf(bean.getAvailableVipPrice()) > 0 ? PriceFormatter.formatYuanTwoDecimals(Double.valueOf(bean.getAvailableVipPrice()))
                    : !TextUtils.isEmpty(bean.getSpecialPrice()) && Double.valueOf(bean.getSpecialPrice()) > 0 ? PriceFormatter.formatYuanTwoDecimals(Double.valueOf(bean.getSpecialPrice()))
                    : !TextUtils.isEmpty(bean.getProductPrice()) && !(Double.valueOf(bean.getProductPrice()) <= 0) ? PriceFormatter.formatYuanTwoDecimals(Double.valueOf(bean.getProductPrice())) : "\u00A5 --";
        } else {
            return bean.getStatusMsg();
        }
    }

    @Override
    public int getItemCount() {
        return ListUtils.getSize(products);
    }

    /**
     * Views are looked up by id from the card layout when ButterKnife.bind runs in the
     * constructor.
     */
    class MultiProductSecKillViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.multi_sec_kill_img)
        ImageView multiSecKillImg;
        @BindView(R.id.multi_sec_kill_left_img)
        ImageView multiSecKillLeftImg;
        @BindView(R.id.multi_sec_kill_sold_out)
        ImageView multiSecKillSoldOut;
        @BindView(R.id.multi_sec_kill_name)
        TextView multiSecKillName;
        @BindView(R.id.multi_sec_kill_price)
        TextView multiSecKillPrice;
        @BindView(R.id.multi_sec_kill_default_price)
        TextView multiSecKillDefaultPrice;
        @BindView(R.id.multi_sec_kill_price_view)
        LinearLayout multiSecKillPriceView;
        @BindView(R.id.discount_price)
        TextView discountPrice;

        MultiProductSecKillViewHolder(View inflate) {
            super(inflate);

            ButterKnife.bind(this, inflate);
        }
    }

    /**
     * Receives the tapped product and the adapter position captured when the card was bound.
     */
    public interface OnItemClickListener {
        void onItemClick(final BargainPriceProductBean bean, final int position);
    }
}
