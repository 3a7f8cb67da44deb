/*
 * Shows one recommended product in the home feed and handles taps on it. The constructor binds the
 * views through ButterKnife and makes the holder the click listener for the product area, the cart
 * icon and the ll_jbp block. onClick dispatches on the view id: a product-area tap, if ClickUtils
 * allows it, records a floor-click event and opens ProductDetailActivity, while an ll_jbp tap
 * opens ShopDetailActivity for the product's shop code. Both paths read the product and position
 * fields. Every click is wrapped in the NBS enter/exit calls and then reported to Sensors Data.
 */
package com.galvobex.adapter.viewholder;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvobex.R;
import com.galvobex.bean.ProductBean;
import com.galvobex.mvp.ui.ProductDetailActivity;
import com.galvobex.mvp.ui.ShopDetailActivity;
import com.galvobex.newhome.api.vo.NewHomeFloorBean;
import com.galvobex.tracking.EventTracker;
import com.galvobex.utils.ClickUtils;
import com.galvobex.widget.ProductImageView;
import com.galvobex.widget.ProductListLabelView;
import com.galvobex.widget.TagTextView;

/**
 * 首页为你推荐holder
 */
@NBSInstrumented
public class HomeRecommendedForYouHolder extends BaseViewHolder implements View.OnClickListener {
    @BindView(R.id.cart_iv)
    public ImageView cartIv;

    @BindView(R.id.product_view)
    LinearLayout productView;

    @BindView(R.id.product_icon_iv)
    ProductImageView productIconIv;

    @BindView(R.id.product_name_tv)
    TagTextView productNameTv;

    @BindView(R.id.dead_line_tv)
    TextView deadLineTv;

    @BindView(R.id.producer_name_tv)
    TextView producerNameTv;

    @BindView(R.id.provider_name_tv)
    TextView providerNameTv;

    @BindView(R.id.price_tv)
    TextView priceTv;

    @BindView(R.id.market_tv)
    TextView marketTv;

    @BindView(R.id.cart_num)
    TextView cartNum;

    @BindView(R.id.vip_logo)
    TextView vipLogo;


    @BindView(R.id.un_vip_logo)
    TextView unVipLogo;

    @BindView(R.id.yc_price)
    TextView ycPrice;

    @BindView(R.id.products_item_non_purchase_view)
    View mProductsItemNonPurchaseView;

    @BindView(R.id.product_item_non_purchase_msg)
    TextView mProductsItemNonPurchaseMsg;

    @BindView(R.id.product_item_add_car_view)
    View mProductItemAddCarView;

    @BindView(R.id.descText)
    TextView descText;

    @BindView(R.id.price_logo)
    TextView priceLogo;
    @BindView(R.id.tv_unlogin)
    TextView tvUnLogin;
    @BindView(R.id.product_activity_label)
    ProductListLabelView activityLabelView;

    @BindView(R.id.tv_tejia)
    TextView tv_tejia;

    @BindView(R.id.productDesc)
    TextView productDesc;

    @BindView(R.id.rel_add_cart)
    RelativeLayout rel_add_cart;

    @BindView(R.id.ll_jbp)
    LinearLayout llJbp;

    @BindView(R.id.tv_jbp_shop_name)
    TextView tvJbpShopName;


    public HomeRecommendedForYouHolder(Activity context, View itemView) {
        super(context, itemView);

        // Binding has to come before the listener setup, because it fills productView, cartIv and
        // llJbp through the generated _ViewBinding; reversing the order would call
        // setOnClickListener on null fields.
        ButterKnife.bind(this, itemView);
        productView.setOnClickListener(this);
        cartIv.setOnClickListener(this);
        llJbp.setOnClickListener(this);
    }

    public void setPosition(int position) {
    }

    @Override
    public void bindData(NewHomeFloorBean newHomeFloorBean) {

    }

    /**
     * Both click branches dereference this product, so it must be non-null before any tap on the
     * product area or ll_jbp arrives.
     */
    private ProductBean product;
    /**
     * Zero-based; the tracking call sends it as position + 1, so position 0 is reported as "1".
     */
    private int position;

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Opens the NBS click trace; the matching onClickEventExit runs after the switch for every
        // view id, including ids with no case.
        NBSEventTraceEngine.onClickEventEnter(v,this);
        switch (v.getId()) {
            case R.id.product_view:
                // The detail page only opens when ClickUtils.isClickAllowed() returns true;
                // otherwise this tap does nothing beyond the tracing calls.
                if (ClickUtils.isClickAllowed()) {
                    openProductDetail();
                }
                break;
            case R.id.ll_jbp:
                Intent intent = new Intent(activity, ShopDetailActivity.class);
                intent.putExtra("enterprise_id", product.getShopCode());//店铺id
                // Passes true to ShopDetailActivity under special_area.
                intent.putExtra("special_area", true);//是否是专区
                activity.startActivity(intent);
                break;
        }
        NBSEventTraceEngine.onClickEventExit();
        // Runs last, after navigation has been started, so Sensors Data records the click
        // whichever branch was taken.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);


    }

    /**
     * 跳转商品详情
     */
    private void openProductDetail() {
        // Records the click under floor S6450 and item I9998; the position argument is built as
        // text, e.g. position 4 gives "5".
        EventTracker.trackFloorClick(true, product.getVendorId(), "", "", "", "S6450", "猜您喜欢", "1",
                "I9998", "点进商详", (position + 1) + "", "", "", "", "", "", "", "");

        Intent intent = new Intent(activity, ProductDetailActivity.class);
        // Uses the SPU code as the product id unless it is null or only whitespace, in which case
        // the vendor id is used instead; e.g. spuCode "  " sends getVendorId().
        intent.putExtra("productId", product.getSpuCode() == null || "".equals(product.getSpuCode().trim()) ? product.getVendorId() : product.getSpuCode());//商品id
        // The enterprise id is always the vendor id, whichever value was chosen for productId
        // above.
        intent.putExtra("enterpriseId", product.getVendorId());//生产商id
        activity.startActivity(intent);
    }


}
