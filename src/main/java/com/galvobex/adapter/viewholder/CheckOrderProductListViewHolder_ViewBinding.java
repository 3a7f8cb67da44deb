/*
 * Connects each @BindView field of CheckOrderProductListViewHolder to its view in the row layout
 * and clears the fields again on unbind. The constructor looks up each id in the source view with
 * findRequiredViewAsType, which checks that the view exists and has the expected class; the quoted
 * field name is used in the error message when it does not. unbind sets each field and the stored
 * target to null, so a second call throws.
 */
package com.galvobex.adapter.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;
import com.galvobex.R;

public class CheckOrderProductListViewHolder_ViewBinding<T extends CheckOrderProductListViewHolder> implements Unbinder {
    /**
     * The holder whose fields are bound; null means the bindings have already been cleared.
     */
    protected T target;

    /**
     * Must run on the UI thread. It fails on the first id that is missing or of the wrong type, so
     * the layout must contain every listed id.
     */
    @UiThread
    public CheckOrderProductListViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        target.warehouseInfoLayout = Utils.findRequiredViewAsType(source, R.id.warehouse_info_layout, "field 'warehouseInfoLayout'", LinearLayout.class);
        target.warehouseTotalPriceLayout = Utils.findRequiredViewAsType(source, R.id.warehouse_total_price_layout, "field 'warehouseTotalPriceLayout'", LinearLayout.class);
        target.warehouseDistributionTv = Utils.findRequiredViewAsType(source, R.id.check_order_shop_product_store_delivery_tv, "field 'warehouseDistributionTv'", TextView.class);
        target.warehousePriceTv = Utils.findRequiredViewAsType(source, R.id.warehouse_total_price_tv, "field 'warehousePriceTv'", TextView.class);

        // The price tag view is required here too, so showPriceTag can set its text without a null
        // check.
        target.priceTagTv = Utils.findRequiredViewAsType(source, R.id.price_tag_tv, "field 'priceTagTv'", TextView.class);

        target.mCheckOrderProductImgNormal = Utils.findRequiredViewAsType(source, R.id.check_order_product_img_normal, "field 'mCheckOrderProductImgNormal'", ImageView.class);
        target.mCheckOrderProductNameNormal = Utils.findRequiredViewAsType(source, R.id.check_order_product_name_normal, "field 'mCheckOrderProductNameNormal'", TextView.class);
        target.mCheckOrderProductFactoryNameNormal = Utils.findRequiredViewAsType(source, R.id.check_order_product_factory_name_normal, "field 'mCheckOrderProductFactoryNameNormal'", TextView.class);
        target.mCheckOrderProductTimeNormal = Utils.findRequiredViewAsType(source, R.id.check_order_product_time_normal, "field 'mCheckOrderProductTimeNormal'", TextView.class);
        target.mCheckOrderNormalFlagView = Utils.findRequiredViewAsType(source, R.id.check_order_shop_flag_normal_view, "field 'mCheckOrderNormalFlagView'", FlexboxLayout.class);
        target.mCheckOrderShopPriceNormal = Utils.findRequiredViewAsType(source, R.id.check_order_shop_price_normal, "field 'mCheckOrderShopPriceNormal'", TextView.class);
        target.mCheckOrderShopNumNormal = Utils.findRequiredViewAsType(source, R.id.check_order_shop_num_normal, "field 'mCheckOrderShopNumNormal'", TextView.class);
        target.mCheckOrderShopRealPrice = Utils.findRequiredViewAsType(source, R.id.check_order_shop_real_price, "field 'mCheckOrderShopRealPrice'", TextView.class);
        target.realPriceLayout = Utils.findRequiredViewAsType(source, R.id.check_order_shop_real_price_ll, "field 'realPriceLayout'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Calling unbind twice throws, because the first call leaves target null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");


        // Nulling the fields drops the holder's references to views from the inflated layout.
        target.warehouseInfoLayout = null;
        target.warehouseTotalPriceLayout = null;
        target.warehouseDistributionTv = null;
        target.warehousePriceTv = null;
        target.priceTagTv = null;
        target.mCheckOrderProductImgNormal = null;
        target.mCheckOrderProductNameNormal = null;
        target.mCheckOrderProductFactoryNameNormal = null;
        target.mCheckOrderProductTimeNormal = null;
        target.mCheckOrderNormalFlagView = null;
        target.mCheckOrderShopPriceNormal = null;
        target.mCheckOrderShopNumNormal = null;
        target.mCheckOrderShopRealPrice = null;
        target.realPriceLayout = null;

        // Clearing target is what makes a later unbind call throw.
        this.target = null;
    }
}
