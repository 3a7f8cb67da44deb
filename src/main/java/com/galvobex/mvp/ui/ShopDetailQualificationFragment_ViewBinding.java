/*
 * Connects each view field of ShopDetailQualificationFragment to its view in the inflated layout,
 * and later releases them. The constructor looks up every id inside the source view and writes the
 * view straight into the fragment's package-private fields, so the fragment can use them as soon
 * as construction ends. unbind sets the same fields back to null and drops its reference to the
 * fragment. Calls must come in that order and only once each, because a second unbind throws.
 * Fragment code that runs after unbind, such as the posted scroll, finds these fields null.
 */
package com.galvobex.mvp.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;
import com.galvobex.R;
import com.galvobex.widget.baseproduct.BaseTagTextView;

/**
 * Generic over T so that a subclass of the fragment can be bound through the same code; target is
 * the only state and also marks whether the binding is still live.
 */
public class ShopDetailQualificationFragment_ViewBinding<T extends ShopDetailQualificationFragment> implements Unbinder {
  protected T target;

  @UiThread
  public ShopDetailQualificationFragment_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType finds the view by id and casts it to the given class; a missing id or
    // a wrong type fails with an IllegalStateException whose message includes the quoted field
    // text, naming the affected fragment field.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.iconLayout = Utils.findRequiredViewAsType(source, R.id.icons_ll, "field 'iconLayout'", FlexboxLayout.class);
    target.tvEnterpriseName = Utils.findRequiredViewAsType(source, R.id.tv_enterprise_name, "field 'tvEnterpriseName'", TextView.class);
    target.tvSelfSell = Utils.findRequiredViewAsType(source, R.id.tv_self_sell, "field 'tvSelfSell'", BaseTagTextView.class);
    target.tvStartDelivery = Utils.findRequiredViewAsType(source, R.id.tv_start_delivery_top, "field 'tvStartDelivery'", TextView.class);
    target.tvNoDelivery = Utils.findRequiredViewAsType(source, R.id.tv_no_delivery, "field 'tvNoDelivery'", TextView.class);
    target.tvElectronic = Utils.findRequiredViewAsType(source, R.id.tv_electronic, "field 'tvElectronic'", TextView.class);
    target.tvSpeed = Utils.findRequiredViewAsType(source, R.id.tv_speed, "field 'tvSpeed'", TextView.class);
    target.tvTicket = Utils.findRequiredViewAsType(source, R.id.tv_ticket, "field 'tvTicket'", TextView.class);
    target.tvIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_introduce, "field 'tvIntroduce'", TextView.class);
    target.tvEnterpriseName2 = Utils.findRequiredViewAsType(source, R.id.tv_enterprise_name2, "field 'tvEnterpriseName2'", TextView.class);
    target.llEnterpriseName2 = Utils.findRequiredViewAsType(source, R.id.ll_enterprise_name2, "field 'llEnterpriseName2'", LinearLayout.class);
    target.tvLegalPersonName = Utils.findRequiredViewAsType(source, R.id.tv_legal_person_name, "field 'tvLegalPersonName'", TextView.class);
    target.llLegalPersonName = Utils.findRequiredViewAsType(source, R.id.ll_legal_person_name, "field 'llLegalPersonName'", LinearLayout.class);
    // tvAddress is bound to the id address rather than a tv_-prefixed id, so the layout must keep
    // that exact id.
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.address, "field 'tvAddress'", TextView.class);
    target.llAddress = Utils.findRequiredViewAsType(source, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
    target.tvPostalCode = Utils.findRequiredViewAsType(source, R.id.tv_postal_code, "field 'tvPostalCode'", TextView.class);
    target.llPostalCode = Utils.findRequiredViewAsType(source, R.id.ll_postal_code, "field 'llPostalCode'", LinearLayout.class);
    target.tvWebsite = Utils.findRequiredViewAsType(source, R.id.tv_website, "field 'tvWebsite'", TextView.class);
    target.llWebsite = Utils.findRequiredViewAsType(source, R.id.ll_website, "field 'llWebsite'", LinearLayout.class);
    target.tvCheckInTime = Utils.findRequiredViewAsType(source, R.id.tv_check_in_time, "field 'tvCheckInTime'", TextView.class);
    target.llCheckInTime = Utils.findRequiredViewAsType(source, R.id.ll_check_in_time, "field 'llCheckInTime'", LinearLayout.class);
    target.llBusinessScope = Utils.findRequiredViewAsType(source, R.id.ll_business_scope, "field 'llBusinessScope'", LinearLayout.class);
    target.tvBusinessScope = Utils.findRequiredViewAsType(source, R.id.tv_business_scope, "field 'tvBusinessScope'", TextView.class);
    target.llSaleArea = Utils.findRequiredViewAsType(source, R.id.ll_sale_area, "field 'llSaleArea'", LinearLayout.class);
    target.tvSaleArea = Utils.findRequiredViewAsType(source, R.id.tv_sale_area, "field 'tvSaleArea'", TextView.class);
    target.llQualification = Utils.findRequiredViewAsType(source, R.id.ll_qualification, "field 'llQualification'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.llAccountProcess = Utils.findRequiredViewAsType(source, R.id.ll_account_process, "field 'llAccountProcess'", LinearLayout.class);
    target.tvAccountProcess = Utils.findRequiredViewAsType(source, R.id.tv_account_process, "field 'tvAccountProcess'", TextView.class);
    // shopDetailBaseInfoView is declared as a plain View, so findRequiredView is used without a
    // cast; the fragment only toggles its visibility.
    target.shopDetailBaseInfoView = Utils.findRequiredView(source, R.id.ll_shop_detail_base_info_layout, "field 'shopDetailBaseInfoView'");
    target.shopDetailInfoOpenAccountLayout = Utils.findRequiredViewAsType(source, R.id.shop_detail_info_open_account_layout, "field 'shopDetailInfoOpenAccountLayout'", LinearLayout.class);
    target.shopDetailInfoOpenAccountContent = Utils.findRequiredViewAsType(source, R.id.shop_detail_info_open_account_content, "field 'shopDetailInfoOpenAccountContent'", TextView.class);
    target.shopDetailInfoInvoiceLayout = Utils.findRequiredViewAsType(source, R.id.shop_detail_info_invoice_layout, "field 'shopDetailInfoInvoiceLayout'", LinearLayout.class);
    target.shopDetailInfoInvoiceContent = Utils.findRequiredViewAsType(source, R.id.shop_detail_info_invoice_content, "field 'shopDetailInfoInvoiceContent'", TextView.class);
    target.shopDetailInfoLogisticsLayout = Utils.findRequiredViewAsType(source, R.id.shop_detail_info_logistics_layout, "field 'shopDetailInfoLogisticsLayout'", LinearLayout.class);
    target.shopDetailInfoLogisticsContent = Utils.findRequiredViewAsType(source, R.id.shop_detail_info_logistics_content, "field 'shopDetailInfoLogisticsContent'", TextView.class);
    target.shopDetailInfoAfterSaleLayout = Utils.findRequiredViewAsType(source, R.id.shop_detail_info_after_sale_layout, "field 'shopDetailInfoAfterSaleLayout'", LinearLayout.class);
    target.shopDetailInfoAfterSaleContent = Utils.findRequiredViewAsType(source, R.id.shop_detail_info_after_sale_content, "field 'shopDetailInfoAfterSaleContent'", TextView.class);
    target.shopDetailInfoNoticeLayout = Utils.findRequiredViewAsType(source, R.id.shop_detail_info_notice_layout, "field 'shopDetailInfoNoticeLayout'", LinearLayout.class);
    target.shopDetailInfoNoticeContent = Utils.findRequiredViewAsType(source, R.id.shop_detail_info_notice_content, "field 'shopDetailInfoNoticeContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target acts as the bound flag: a second call finds it null and throws instead of clearing
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing every field lets the fragment drop its view references after unbind; any later use
    // of a field that is not null-checked throws NullPointerException.
    target.scrollView = null;
    target.llContent = null;
    target.iconLayout = null;
    target.tvEnterpriseName = null;
    target.tvSelfSell = null;
    target.tvStartDelivery = null;
    target.tvNoDelivery = null;
    target.tvElectronic = null;
    target.tvSpeed = null;
    target.tvTicket = null;
    target.tvIntroduce = null;
    target.tvEnterpriseName2 = null;
    target.llEnterpriseName2 = null;
    target.tvLegalPersonName = null;
    target.llLegalPersonName = null;
    target.tvAddress = null;
    target.llAddress = null;
    target.tvPostalCode = null;
    target.llPostalCode = null;
    target.tvWebsite = null;
    target.llWebsite = null;
    target.tvCheckInTime = null;
    target.llCheckInTime = null;
    target.llBusinessScope = null;
    target.tvBusinessScope = null;
    target.llSaleArea = null;
    target.tvSaleArea = null;
    target.llQualification = null;
    target.recyclerView = null;
    target.llAccountProcess = null;
    target.tvAccountProcess = null;
    target.shopDetailBaseInfoView = null;
    target.shopDetailInfoOpenAccountLayout = null;
    target.shopDetailInfoOpenAccountContent = null;
    target.shopDetailInfoInvoiceLayout = null;
    target.shopDetailInfoInvoiceContent = null;
    target.shopDetailInfoLogisticsLayout = null;
    target.shopDetailInfoLogisticsContent = null;
    target.shopDetailInfoAfterSaleLayout = null;
    target.shopDetailInfoAfterSaleContent = null;
    target.shopDetailInfoNoticeLayout = null;
    target.shopDetailInfoNoticeContent = null;

    // Cleared last, so the guard above rejects any further unbind.
    this.target = null;
  }
}
