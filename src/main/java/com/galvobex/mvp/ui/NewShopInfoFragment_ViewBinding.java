/*
 * Wires each view field of NewShopInfoFragment to its view in the inflated layout by id, and
 * clears them all on unbind. Unbind nulls every field the constructor set, so the fragment holds
 * no view references once the layout is gone; a second unbind throws.
 */
package com.galvobex.mvp.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvobex.R;

public class NewShopInfoFragment_ViewBinding<T extends NewShopInfoFragment> implements Unbinder {
  protected T target;

  /**
   * Looks up each id under source. ButterKnife's required lookups throw if an id is missing or has
   * the wrong type, naming the quoted field, so a layout change fails here rather than later as a
   * null field.
   */
  @UiThread
  public NewShopInfoFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.certificateRv = Utils.findRequiredViewAsType(source, R.id.certificate_rv, "field 'certificateRv'", RecyclerView.class);
    target.introductionTv = Utils.findRequiredViewAsType(source, R.id.formal_introduction_tv, "field 'introductionTv'", TextView.class);
    target.enterpriseNameTv = Utils.findRequiredViewAsType(source, R.id.enterprise_name_tv, "field 'enterpriseNameTv'", TextView.class);
    target.legalPersonTv = Utils.findRequiredViewAsType(source, R.id.legal_personname_tv, "field 'legalPersonTv'", TextView.class);
    target.addressTv = Utils.findRequiredViewAsType(source, R.id.address_tv, "field 'addressTv'", TextView.class);
    target.postCodeTv = Utils.findRequiredViewAsType(source, R.id.enterprise_postcode_tv, "field 'postCodeTv'", TextView.class);
    target.websiteTv = Utils.findRequiredViewAsType(source, R.id.enterprise_website_tv, "field 'websiteTv'", TextView.class);
    target.checkInTimeTv = Utils.findRequiredViewAsType(source, R.id.check_in_time_tv, "field 'checkInTimeTv'", TextView.class);
    target.samountOutTv = Utils.findRequiredViewAsType(source, R.id.order_samount_out_tv, "field 'samountOutTv'", TextView.class);
    // Section containers are fetched as plain View because the fragment only toggles their
    // visibility; their TextView children are bound separately.
    target.mOpeningProcessView = Utils.findRequiredView(source, R.id.opening_process_view, "field 'mOpeningProcessView'");
    target.mOpeningProcess = Utils.findRequiredViewAsType(source, R.id.opening_process, "field 'mOpeningProcess'", TextView.class);
    target.mScopeOperationView = Utils.findRequiredView(source, R.id.scope_of_operation_view, "field 'mScopeOperationView'");
    target.mScopeOperation = Utils.findRequiredViewAsType(source, R.id.scope_of_operation, "field 'mScopeOperation'", TextView.class);
    target.mSalesAreaView = Utils.findRequiredView(source, R.id.sales_area_view, "field 'mSalesAreaView'");
    target.mSalesArea = Utils.findRequiredViewAsType(source, R.id.sales_area, "field 'mSalesArea'", TextView.class);
    target.mLogisticsDistributionView = Utils.findRequiredView(source, R.id.logistics_distribution_view, "field 'mLogisticsDistributionView'");
    target.mLogisticsDistribution = Utils.findRequiredViewAsType(source, R.id.logistics_distribution, "field 'mLogisticsDistribution'", TextView.class);
    target.mAfterServiceView = Utils.findRequiredView(source, R.id.after_service_view, "field 'mAfterServiceView'");
    target.mAfterService = Utils.findRequiredViewAsType(source, R.id.after_service, "field 'mAfterService'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means the bindings were already cleared, which guards against a double unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.certificateRv = null;
    target.introductionTv = null;
    target.enterpriseNameTv = null;
    target.legalPersonTv = null;
    target.addressTv = null;
    target.postCodeTv = null;
    target.websiteTv = null;
    target.checkInTimeTv = null;
    target.samountOutTv = null;
    target.mOpeningProcessView = null;
    target.mOpeningProcess = null;
    target.mScopeOperationView = null;
    target.mScopeOperation = null;
    target.mSalesAreaView = null;
    target.mSalesArea = null;
    target.mLogisticsDistributionView = null;
    target.mLogisticsDistribution = null;
    target.mAfterServiceView = null;
    target.mAfterService = null;

    // Dropping the target last makes any later unbind hit the check above.
    this.target = null;
  }
}
