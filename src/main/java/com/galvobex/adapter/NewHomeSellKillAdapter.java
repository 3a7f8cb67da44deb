/*
 * Binds a list of bargain products into fixed-width cards, each showing an image, name, spec and a
 * special price chosen by status, plus an optional struck-through original price, an optional
 * shared corner image and a sold-out label. The constructor derives the card width once from the
 * given width. setPriceMode and setLeftImageUrl change shared state that is read during each bind,
 * so they affect only holders bound afterwards. Tapping a card opens the product detail screen
 * when both product code and supplier id are present.
 */
package com.galvobex.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvobex.R;
import com.galvobex.mvp.ui.ProductDetailActivity;
import com.galvobex.newhome.api.vo.BargainPriceProductBean;
import com.galvobex.utils.ImageLoader2;
import com.galvobex.utils.PriceFormatter;
import com.galvobex.utils.ScreenUtils;

import java.util.List;

public class NewHomeSellKillAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<BargainPriceProductBean> products;
    private int itemWidth;
    /**
     * Only the value 1 lets the original price row appear; any other value keeps it hidden.
     */
    private int priceMode = 0;//判断是否可以查看价格，1：可以查看价格
    private String leftImageUrl;
    private int tabIndex = 0;


    public NewHomeSellKillAdapter(Context context, List<BargainPriceProductBean> products, int width) {
        this.context = context;
        this.products = products;
        // Reserves 55dp and fits three and a half cards into the rest, so one card is partly
        // visible; for example, width 1080 with 55dp as 165px gives (1080-165)/3.5 = 261 after
        // truncation.
        itemWidth = (int) ((width - ScreenUtils.dp2px(context, 55)) / 3.5);
    }

    public void setPriceMode(int priceMode) {
        this.priceMode = priceMode;
    }

    public void setLeftImageUrl(String url) {
        leftImageUrl = url;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.new_home_sec_kill_item, null);
        // Falls back to 100dp when the computed width is zero or negative, which happens when the
        // passed width is no larger than the 55dp reserve.
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(itemWidth > 0 ? itemWidth : ScreenUtils.dp2px(context, 100),
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // Adds a 5dp gap on the left and right of each card.
        lp.setMargins(ScreenUtils.dp2px(context, 5), 0, ScreenUtils.dp2px(context, 5), 0);
        view.setLayoutParams(lp);
        return new ProductHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewholder, int position) {
        // Every holder comes from onCreateViewHolder, so this check only guards the cast.
        if (viewholder instanceof ProductHolder) {
            ((ProductHolder) viewholder).bind(products.get(position), position, getTabIndex());
        }
    }

    @Override
    public int getItemCount() {
        return products.size();
    }

    /**
     * Views are injected by ButterKnife in the constructor, and bind sets each view's text or
     * visibility on every call because holders are reused for other positions.
     */
    class ProductHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.new_home_sec_product_img)
        ImageView productIv;

        @BindView(R.id.new_home_sec_product_img_left)
        ImageView leftIv;

        @BindView(R.id.new_home_sec_product_label)
        TextView lalbelTv;

        @BindView(R.id.new_home_sec_product_name)
        TextView nameTv;

        @BindView(R.id.new_home_sec_product_unit)
        TextView unitTv;

        @BindView(R.id.new_home_sec_product_price)
        TextView priceTv;

        @BindView(R.id.new_home_sec_product_special_price)
        TextView specialpriceTv;

        private View rootView;

        public ProductHolder(View itemView) {
            super(itemView);
            rootView = itemView;
            ButterKnife.bind(this, itemView);
        }

        public void bind(final BargainPriceProductBean product, int position, int tabIndex) {
            ImageLoader2.load(context, product.imgPath, productIv);
            nameTv.setText(product.productName);
            unitTv.setText(product.productSpec);
            specialpriceTv.setText(formatSpecialPrice(product));
            // The original price is shown only for status 0 or -5 while priceMode is 1; in every
            // other case the row is hidden.
            if ((product.statusDesc == 0 || product.statusDesc == -5) &&
                    priceMode == 1) {
                // The strike-through flag is set on the view's paint and is never cleared, so it
                // stays on the reused view.
                priceTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);//原价往往是带删除线的
                // An empty price shows the "¥ --" placeholder instead of a number.
                priceTv.setText(TextUtils.isEmpty(product.productPrice) ? "¥ --" : PriceFormatter.formatYuanTwoDecimals(Double.valueOf(product.productPrice)));
                priceTv.setVisibility(View.VISIBLE);
            } else {
                priceTv.setVisibility(View.GONE);
            }
            // The listener is replaced on each bind so that it captures the product now shown
            // rather than one bound earlier to this holder.
            rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    NBSEventTraceEngine.onClickEventEnter(v, this);
                    // Both ids are required; if either is empty, a tap records only the tracking
                    // events.
                    if (!TextUtils.isEmpty(product.productCode) && !TextUtils.isEmpty(product.productSupplyId)) {
                        Intent intent = new Intent(context, ProductDetailActivity.class);
                        intent.putExtra("productId", product.productCode);
                        intent.putExtra("enterpriseId", product.productSupplyId);
                        context.startActivity(intent);
                    }
                    NBSEventTraceEngine.onClickEventExit();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            // The corner image is shared by all cards, and it is hidden when no URL has been set.
            if (TextUtils.isEmpty(leftImageUrl)) {
                leftIv.setVisibility(View.GONE);
            } else {
                ImageLoader2.load(context, leftImageUrl, leftIv);
                leftIv.setVisibility(View.VISIBLE);
            }
            // The sold-out label appears when inventory is zero or negative or when the status is
            // -5, whichever comes first.
            if (product.inventory <= 0) {
                lalbelTv.setVisibility(View.VISIBLE);
                lalbelTv.setText("已抢完");
            } else if (product.statusDesc == -5) {
                lalbelTv.setVisibility(View.VISIBLE);
                lalbelTv.setText("已抢完");
            } else {
                lalbelTv.setVisibility(View.GONE);
            }
        }

        /**
         * 根据状态获取特价
         */
        private String formatSpecialPrice(BargainPriceProductBean vo) {
            // Status 0 and -5 format specialPrice, -6 shows the placeholder, and any other status
            // shows the statusMsg text in place of a price.
            if (vo.statusDesc == 0) {
                return TextUtils.isEmpty(vo.specialPrice) ? "¥ --" : PriceFormatter.formatYuanTwoDecimals(Double.valueOf(vo.specialPrice));
            } else if (vo.statusDesc == -6) {
                return "¥ --";
            } else if (vo.statusDesc == -5) {
                //已抢完
                return TextUtils.isEmpty(vo.specialPrice) ? "¥ --" : PriceFormatter.formatYuanTwoDecimals(Double.valueOf(vo.specialPrice));
            } else {
                return vo.statusMsg;
            }
        }
    }

    public int getTabIndex() {
        return tabIndex;
    }

    /**
     * The stored value is passed to bind for every item bound after this call.
     */
    public void setTabIndex(int tabIndex) {
        this.tabIndex = tabIndex;
    }

    @Override
    public long getItemId(int position) {
        // Uses the item's position as its id.
        return position;
    }
}
