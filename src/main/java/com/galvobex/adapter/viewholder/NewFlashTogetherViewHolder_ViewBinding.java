/*
 * Binds the flash-together product row. The constructor looks up each child view of the row by id
 * and stores it in the matching field of the given holder. unbind clears those fields and its own
 * target reference. The constructor must run on the UI thread before the holder touches any of
 * these fields, and unbind may be called only once after that.
 */
package com.galvobex.adapter.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvobex.R;
import com.galvobex.widget.ProductImageView;

public class NewFlashTogetherViewHolder_ViewBinding<T extends NewFlashTogetherViewHolder> implements Unbinder {
    /**
     * Holds the holder whose fields were filled. unbind sets it to null, which is how a second
     * unbind is detected.
     */
    protected T target;

    @UiThread
    public NewFlashTogetherViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException naming the field if the id is absent from the
        // source view or the view found is not of the requested class. A layout change that drops
        // or retypes one of these views therefore fails here rather than later through a null
        // field.
        target.mSearchOftenBuyShopFlag = Utils.findRequiredViewAsType(source, R.id.search_often_buy_shop_flag, "field 'mSearchOftenBuyShopFlag'", TextView.class);
        target.tvShowNum = Utils.findRequiredViewAsType(source, R.id.tv_show_num, "field 'tvShowNum'", TextView.class);
        target.tvSeckill = Utils.findRequiredViewAsType(source, R.id.tv_seckill, "field 'tvSeckill'", TextView.class);
        target.productView = Utils.findRequiredViewAsType(source, R.id.product_view, "field 'productView'", LinearLayout.class);
        target.productIconIv = Utils.findRequiredViewAsType(source, R.id.product_icon_iv, "field 'productIconIv'", ProductImageView.class);
        target.productNameTv = Utils.findRequiredViewAsType(source, R.id.product_name_tv, "field 'productNameTv'", TextView.class);
        target.productSpecTv = Utils.findRequiredViewAsType(source, R.id.product_spec_tv, "field 'productSpecTv'", TextView.class);
        target.timeLayout = Utils.findRequiredViewAsType(source, R.id.timeLayout, "field 'timeLayout'", LinearLayout.class);
        target.produceTimeLl = Utils.findRequiredViewAsType(source, R.id.produce_time_ll, "field 'produceTimeLl'", LinearLayout.class);
        target.produceTimeTv = Utils.findRequiredViewAsType(source, R.id.produce_time_tv, "field 'produceTimeTv'", TextView.class);
        // The divider is looked up as a plain View, so any widget type with that id is accepted.
        target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
        target.deadLineLi = Utils.findRequiredViewAsType(source, R.id.dead_line_ll, "field 'deadLineLi'", LinearLayout.class);
        target.deadLineTv = Utils.findRequiredViewAsType(source, R.id.dead_line_tv, "field 'deadLineTv'", TextView.class);
        target.producerNameTv = Utils.findRequiredViewAsType(source, R.id.producer_name_tv, "field 'producerNameTv'", TextView.class);
        target.providerNameTv = Utils.findRequiredViewAsType(source, R.id.provider_name_tv, "field 'providerNameTv'", TextView.class);
        target.priceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'priceTv'", TextView.class);
        target.marketTv = Utils.findRequiredViewAsType(source, R.id.market_tv, "field 'marketTv'", TextView.class);
        target.cartIv = Utils.findRequiredViewAsType(source, R.id.cart_iv, "field 'cartIv'", ImageView.class);
        // The cart_sub_tv and cart_add_tv ids are bound as ImageView, so the layout must declare
        // ImageViews for them whatever the field names say.
        target.subTextView = Utils.findRequiredViewAsType(source, R.id.cart_sub_tv, "field 'subTextView'", ImageView.class);
        target.numberEditView = Utils.findRequiredViewAsType(source, R.id.cart_number_et, "field 'numberEditView'", EditText.class);
        target.addTextView = Utils.findRequiredViewAsType(source, R.id.cart_add_tv, "field 'addTextView'", ImageView.class);
        target.cartSubAddLl = Utils.findRequiredViewAsType(source, R.id.cart_subtract_adder_layout, "field 'cartSubAddLl'", LinearLayout.class);
        // The more-arrow field takes a RelativeLayout, and the add-to-cart view below is kept as a
        // plain View.
        target.ivMoreRight = Utils.findRequiredViewAsType(source, R.id.iv_more_right, "field 'ivMoreRight'", RelativeLayout.class);
        target.mProductItemAddCarView = Utils.findRequiredView(source, R.id.product_item_add_car_view, "field 'mProductItemAddCarView'");
        target.descText = Utils.findRequiredViewAsType(source, R.id.descText, "field 'descText'", TextView.class);
        target.priceLogo = Utils.findRequiredViewAsType(source, R.id.price_logo, "field 'priceLogo'", TextView.class);
        target.tvUnLogin = Utils.findRequiredViewAsType(source, R.id.tv_unlogin, "field 'tvUnLogin'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Calling unbind a second time throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Clearing every field drops the holder's references to the row's views, so any holder
        // code that runs after unbind sees null here.
        target.mSearchOftenBuyShopFlag = null;
        target.tvShowNum = null;
        target.tvSeckill = null;
        target.productView = null;
        target.productIconIv = null;
        target.productNameTv = null;
        target.productSpecTv = null;
        target.timeLayout = null;
        target.produceTimeLl = null;
        target.produceTimeTv = null;
        target.divider = null;
        target.deadLineLi = null;
        target.deadLineTv = null;
        target.producerNameTv = null;
        target.providerNameTv = null;
        target.priceTv = null;
        target.marketTv = null;
        target.cartIv = null;
        target.subTextView = null;
        target.numberEditView = null;
        target.addTextView = null;
        target.cartSubAddLl = null;
        target.ivMoreRight = null;
        target.mProductItemAddCarView = null;
        target.descText = null;
        target.priceLogo = null;
        target.tvUnLogin = null;

        // Cleared last, after all fields, so the guard above trips on any later call.
        this.target = null;
    }
}
