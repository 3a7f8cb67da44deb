/*
 * Shows one home-page floor as a title, a horizontal list of products and an optional more link.
 * The holder and its inner ProductAdapter share the products list: bindData refills it from the
 * template and calls notifyDataSetChanged, and the adapter reads it for item counts and cards.
 * initViews must run before bindData, because it creates the adapter that bindData notifies. The
 * list's slide callback and taps on the more text or arrow open the recommend's jumpInfoMore link.
 * A tap on a card opens a group-buy page, a routed link or product detail, depending on the
 * product's fields.
 */
package com.galvobex.adapter.viewholder;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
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
import com.galvobex.mvp.ui.BuyTogetherDetailActivity;
import com.galvobex.mvp.ui.ProductDetailActivity;
import com.galvobex.newhome.api.vo.BargainPriceProductBean;
import com.galvobex.newhome.api.vo.NewHomeTemplateVO;
import com.galvobex.utils.AppLogger;
import com.galvobex.utils.ImageLoader2;
import com.galvobex.utils.ListUtils;
import com.galvobex.utils.PriceFormatter;
import com.galvobex.utils.ScreenUtils;
import com.galvobex.utils.UrlRouter;
import com.galvobex.widget.SlideListenRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 底下不足带"全部按钮"的横向排列商品模板holder
 *
 */

public class SingleLineScrollHolder extends BaseTemplateHolder {

    @BindView(R.id.textTitle)
    TextView titleTv;
    @BindView(R.id.more_tv)
    TextView moreTv;
    @BindView(R.id.more_iv)
    ImageView moreIv;
    @BindView(R.id.product_rv)
    SlideListenRecyclerView productRv;

    /**
     * Backing list for ProductAdapter. It is cleared and refilled in place rather than replaced,
     * so the adapter keeps reading the same object.
     */
    private List<BargainPriceProductBean> products = new ArrayList<>();
    private ProductAdapter productAdapter;
    /**
     * The last bound template; card clicks read its jumpType to decide whether to navigate at all.
     */
    private NewHomeTemplateVO template;

    public SingleLineScrollHolder(Context context, View itemView) {
        super(context,itemView);
        ButterKnife.bind(this,itemView);
    }


    /**
     * Runs from setScreenWidth before bind(), which calls notifyDataSetChanged on productAdapter. viewType is not
     * used.
     */
    public void initViews(int viewType) {
        // Creates a fresh adapter on each call. Without this call productAdapter stays null and
        // bindData fails at notifyDataSetChanged.
        productAdapter = new ProductAdapter();
        LinearLayoutManager manager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        productRv.setLayoutManager(manager);
        productRv.setAdapter(productAdapter);
    }

    @Override
    public void bindData(final NewHomeTemplateVO template) {
        this.template = template;
        titleTv.setText(template.floorName);
        // Clearing first means that a template with no contents, no recommend or an empty product
        // list leaves the row empty, rather than showing the previous floor's products.
        products.clear();

        // at most the first 10 products are shown
        if (template.contents != null && template.contents.recommend != null && ListUtils.size(template
                .contents.recommend.floorProductDtos) > 0) {
            if (ListUtils.size(template.contents.recommend.floorProductDtos) > 10) {
                products.addAll(template.contents.recommend.floorProductDtos.subList(0, 10));
            } else {
                products.addAll(template.contents.recommend.floorProductDtos);
            }
        }
        // Must follow the refill, so the adapter redraws from the new list contents.
        productAdapter.notifyDataSetChanged();

        // Registered again on each bind with the current template captured, so the slide action
        // follows the floor now shown.
        productRv.setOnSlideListener(new SlideListenRecyclerView.OnSlideListener() {
            @Override
            public void onSlide() {
                if (template.contents != null && template.contents.recommend != null
                        && !TextUtils.isEmpty(template.contents.recommend.jumpInfoMore)) {
                    AppLogger.logError("jumpInfoMore : " + template.contents.recommend.jumpInfoMore);
                    UrlRouter.openUrl(context, template.contents.recommend.jumpInfoMore);
                }
            }
        });


        // The more text and arrow show only when jumpInfoMore is non-empty. INVISIBLE hides them
        // but keeps their space in the layout.
        if (template.contents != null && template.contents.recommend != null && !TextUtils.isEmpty(template
                .contents.recommend.jumpInfoMore)) {
            moreTv.setVisibility(View.VISIBLE);
            moreIv.setVisibility(View.VISIBLE);
            moreTv.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    NBSEventTraceEngine.onClickEventEnter(v, this);
                    openMore(template);
                    NBSEventTraceEngine.onClickEventExit();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            moreIv.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    NBSEventTraceEngine.onClickEventEnter(v, this);
                    openMore(template);
                    NBSEventTraceEngine.onClickEventExit();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        } else {
            moreIv.setVisibility(View.INVISIBLE);
            moreTv.setVisibility(View.INVISIBLE);
        }

    }

    /**
     * Checks the link again and logs an error instead of navigating when it is missing.
     */
    private void openMore(NewHomeTemplateVO template) {
        if (template.contents != null && template.contents.recommend != null && !TextUtils.isEmpty(template
                .contents.recommend.jumpInfoMore)) {
            UrlRouter.openUrl(context, template.contents.recommend.jumpInfoMore);
        } else {
            AppLogger.logError("on more click!");
        }
    }

    class ProductAdapter extends RecyclerView.Adapter {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int
                viewType) {
            // Inflated without a parent, so the layout params of the item's root are not applied.
            // The params set next give each card a width of 100dp, content height and 5dp margins
            // on both sides.
            View view = LayoutInflater.from(context).inflate(R.layout
                    .new_home_bargain_grid_view_item, null);
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ScreenUtils.dp2px(context,
                    100f), ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.setMargins(ScreenUtils.dp2px(context, 5f), 0, ScreenUtils.dp2px(context, 5f), 0);
            view.setLayoutParams(lp);
            return new ProductHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder
                                             holder, int position) {
            // Only ProductHolder instances are bound; this adapter creates no other kind.
            if (holder instanceof ProductHolder) {
                ((ProductHolder) holder).bind(products.get(position), position);
            }
        }

        @Override
        public int getItemCount() {
            return products.size();
        }


        @Override
        public long getItemId(int position) {
            // Uses the position as the item id, so an id names a slot in the list rather than a
            // particular product.
            return position;
        }

        class ProductHolder extends RecyclerView.ViewHolder {
            private View rootView;
            @BindView(R.id.new_home_bargain_price_product_img)
            ImageView productIv;
            @BindView(R.id.new_home_bargain_price_product_name)
            TextView nameTv;
            @BindView(R.id.new_home_bargain_price_product_unit)
            TextView unitTv;
            @BindView(R.id.new_home_bargain_price_product_price)
            TextView priceTv;

            public ProductHolder(View itemView) {
                super(itemView);
                rootView = itemView;
                ButterKnife.bind(this, itemView);
            }

            /**
             * Runs each time a card is recycled, so every field and the click listener are
             * overwritten for the product now at this position.
             */
            public void bind(final BargainPriceProductBean product, final int position) {
                ImageLoader2.loadImage(context, product.imgPath, productIv);
                nameTv.setText(product.productName);
                unitTv.setText(product.productSpec);
                // Cards with a group-buy link always show the formatted price; other cards get
                // their text from getPriceText. An empty price shows "¥ --", and a price string
                // that Double.valueOf cannot parse throws NumberFormatException.
                if (TextUtils.isEmpty(product.buyTogetherJumpInfo)) {
                    priceTv.setText(getPriceText(product));
                } else {
                    priceTv.setText(TextUtils.isEmpty(product.productPrice) ? "¥ --" : PriceFormatter
                            .formatYuanTwoDecimals(Double.valueOf(product.productPrice)));
                }

                rootView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        NBSEventTraceEngine.onClickEventEnter(v, this);
                        // When the template's jumpType is "1", the card does not navigate: the
                        // click only closes the trace hooks and returns.
                        if (template != null && template.contents != null && template.contents.recommend !=
                                null && "1".equals(template.contents.recommend.jumpType)) {
                            NBSEventTraceEngine.onClickEventExit();
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            return;
                        }
                        if (!TextUtils.isEmpty(product.buyTogetherJumpInfo)) {
                            // Group-buy detail links open BuyTogetherDetailActivity with
                            // buyTogetherId parsed into an Integer extra; any other group-buy link
                            // goes through UrlRouter.
                            if (product.buyTogetherJumpInfo.contains("fky://yqgDetailActive") || product
                                    .buyTogetherJumpInfo.contains("m.yaoex.com/web/h5/yqg_active")) {
                                Intent intent = new Intent(context, BuyTogetherDetailActivity.class);
                                intent.putExtra("id", Integer.valueOf(product.buyTogetherId));
                                context.startActivity(intent);
                                NBSEventTraceEngine.onClickEventExit();
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                return;
                            }else {
                                UrlRouter.openUrl(context, product.buyTogetherJumpInfo);
                            }
                        } else {
                            // Without a group-buy link, product detail opens only when both the
                            // product code and the supplier id are non-empty; otherwise the click
                            // does nothing beyond tracking.
                            if (!TextUtils.isEmpty(product.productCode) && !TextUtils.isEmpty(product
                                    .productSupplyId)) {
                                Intent intent = new Intent(context, ProductDetailActivity.class);
                                intent.putExtra("productId", product.productCode);
                                intent.putExtra("enterpriseId", product.productSupplyId);
                                context.startActivity(intent);
                            }
                        }
                        // Closing hooks for the paths that fall through. The early returns above
                        // call them themselves, so each enter is matched by exactly one exit.
                        NBSEventTraceEngine.onClickEventExit();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });

            }

            /**
             * Chooses the price text from statusDesc. For 0 and -5 it shows the formatted price,
             * or "¥ --" when the price is empty; for -6 it always shows "¥ --"; for any other
             * value it shows statusMsg as given. Example: statusDesc 0 with price "12.5" formats
             * 12.5, while statusDesc 3 returns the bean's statusMsg.
             */
            private String getPriceText(BargainPriceProductBean product) {
                if (product.statusDesc == 0) {
                    return TextUtils.isEmpty(product.productPrice) ? "¥ --" : PriceFormatter
                            .formatYuanTwoDecimals(Double.valueOf(product.productPrice));
                } else if (product.statusDesc == -6) {
                    return "¥ --";
                } else if (product.statusDesc == -5) {
                    return TextUtils.isEmpty(product.productPrice) ? "¥ --" : PriceFormatter
                            .formatYuanTwoDecimals(Double.valueOf(product.productPrice));
                } else {
                    return product.statusMsg;
                }
            }
        }
    }
}
