/*
 * Binds the views of the LookQualificationActivity layout into that activity's fields and sends
 * clicks on five of those views to its onClick, on top of whatever the base activity binding sets
 * up. bindActivity and bind both cast the target and pass it to bindTarget, which builds a
 * Bindings object. The Bindings constructor looks up every view at once, so a missing id or a
 * wrong view type fails at bind time rather than on first use. The Bindings object keeps the
 * clicked views so that a single later call to unbind can detach their listeners and clear every
 * field it set.
 */
package com.galvobex.mvp.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.galvobex.R;

public class LookQualificationActivity$$ViewBinder<T extends LookQualificationActivity> extends BaseActivity$$ViewBinder {
  @Override
  public Unbinder bindActivity(Finder finder, BaseActivity target, Object source) {
    // T erases to LookQualificationActivity, so this cast is checked at runtime, and any other
    // BaseActivity passed here throws ClassCastException.
    return bindTarget(finder, (T) target, source);
  }

  @Override
  public Unbinder bind(Finder finder, Object target, Object source) {
    return bindTarget(finder, (T) target, source);
  }

  /**
   * Binding happens entirely inside the Bindings constructor; the returned object is only needed
   * later so that unbind can be called.
   */
  public Unbinder bindTarget(Finder finder, T target, Object source) {
    return new Bindings<T>(target, finder, source);
  }

  /**
   * Extends the base binding, so the super constructor binds the inherited fields before this
   * class binds its own.
   */
  protected static class Bindings<T extends LookQualificationActivity> extends BaseActivity$$ViewBinder.BaseActivityBinding<T> {
    /**
     * These five fields exist only so unbind can remove the click listeners; they are not copied
     * into the activity.
     */
    private View businessLicenseView;

    private View scopeBusinessTitleView;

    private View addressRowView;

    private View bankInfoTitleView;

    private View salesSetTitleView;

    protected Bindings(T target, Finder finder, Object source) {
      // The super constructor receives the target, and unbind reads it back through this.target.
      super(target, finder, source);

      View view;
      // The quoted string is the description ButterKnife puts in its exception when the view is
      // absent or has the wrong type.
      target.qualificationStateRl = finder.findRequiredViewAsType(source, R.id.qualification_state_rl, "field 'qualificationStateRl'", RelativeLayout.class);
      target.qualificationStateTv = finder.findRequiredViewAsType(source, R.id.qualification_state_tv, "field 'qualificationStateTv'", TextView.class);
      target.basicInfoErrorTv = finder.findRequiredViewAsType(source, R.id.basic_info_error_tv, "field 'basicInfoErrorTv'", TextView.class);
      target.enterpriseTypeTv = finder.findRequiredViewAsType(source, R.id.enterprise_type_tv, "field 'enterpriseTypeTv'", TextView.class);
      target.enterpriseNameTv = finder.findRequiredViewAsType(source, R.id.enterprise_name_tv, "field 'enterpriseNameTv'", TextView.class);
      target.legalRepresentativeTv = finder.findRequiredViewAsType(source, R.id.legal_representative_tv, "field 'legalRepresentativeTv'", TextView.class);
      target.contactTv = finder.findRequiredViewAsType(source, R.id.contact_tv, "field 'contactTv'", TextView.class);
      target.phoneTv = finder.findRequiredViewAsType(source, R.id.phone_tv, "field 'phoneTv'", TextView.class);
      target.addressTv = finder.findRequiredViewAsType(source, R.id.address_tv, "field 'addressTv'", TextView.class);
      // This view is both a field and a click source, so it is found once, cast for the field, and
      // kept for the listener.
      view = finder.findRequiredView(source, R.id.business_license_iv, "field 'businessLicenseIv' and method 'onClick'");
      target.businessLicenseIv = finder.castView(view, R.id.business_license_iv, "field 'businessLicenseIv'");
      businessLicenseView = view;
      // The debouncing listener drops further clicks that arrive while an earlier one is still
      // being handled, so a fast double tap reaches onClick only once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          // All five listeners call the same onClick, so the activity must tell the sources apart
          // by the clicked view's id.
          target.onClick(v);
        }
      });
      target.scopeBusinessErrorTv = finder.findRequiredViewAsType(source, R.id.scope_business_error_tv, "field 'scopeBusinessErrorTv'", TextView.class);
      target.qualificationFileErrorTv = finder.findRequiredViewAsType(source, R.id.qualification_file_error_tv, "field 'qualificationFileErrorTv'", TextView.class);
      target.licenseView = finder.findRequiredViewAsType(source, R.id.license_view, "field 'licenseView'", RecyclerView.class);
      // These gap and section views are bound as plain View with no cast, so any view type in the
      // layout is accepted.
      target.scopeBusinessGap = finder.findRequiredView(source, R.id.scope_business_gap, "field 'scopeBusinessGap'");
      target.scopeBusinessView = finder.findRequiredView(source, R.id.scope_business_view, "field 'scopeBusinessView'");
      target.bankInfoGap = finder.findRequiredView(source, R.id.bank_info_gap, "field 'bankInfoGap'");
      target.bankInfoView = finder.findRequiredView(source, R.id.bank_info_view, "field 'bankInfoView'");
      target.salesSetGap = finder.findRequiredView(source, R.id.sales_set_gap, "field 'salesSetGap'");
      target.salesSetView = finder.findRequiredView(source, R.id.sales_set_view, "field 'salesSetView'");
      target.addressErrorTv = finder.findRequiredViewAsType(source, R.id.address_error_tv, "field 'addressErrorTv'", TextView.class);
      target.bankInfoErrorTv = finder.findRequiredViewAsType(source, R.id.bank_info_error_tv, "field 'bankInfoErrorTv'", TextView.class);
      target.salesSetErrorTv = finder.findRequiredViewAsType(source, R.id.sales_set_error_tv, "field 'salesSetErrorTv'", TextView.class);
      target.saleRangeInfoTxt = finder.findRequiredViewAsType(source, R.id.sale_range_info_txt, "field 'saleRangeInfoTxt'", TextView.class);
      target.saleOrderSAmount = finder.findRequiredViewAsType(source, R.id.sale_orderSAmount, "field 'saleOrderSAmount'", TextView.class);
      target.saleDeliveryAreaList = finder.findRequiredViewAsType(source, R.id.sale_deliveryAreaList, "field 'saleDeliveryAreaList'", TextView.class);
      target.bankName = finder.findRequiredViewAsType(source, R.id.enterprise_bank_name, "field 'bankName'", TextView.class);
      target.bankAccount = finder.findRequiredViewAsType(source, R.id.enterprise_bank_account, "field 'bankAccount'", TextView.class);
      target.bankOwn = finder.findRequiredViewAsType(source, R.id.enterprise_bank_own, "field 'bankOwn'", TextView.class);
      // The title and address rows are bound only to receive clicks and are never assigned to the
      // activity.
      view = finder.findRequiredView(source, R.id.scope_business_title, "method 'onClick'");
      scopeBusinessTitleView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
      view = finder.findRequiredView(source, R.id.address_view, "method 'onClick'");
      addressRowView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
      view = finder.findRequiredView(source, R.id.bank_info_title, "method 'onClick'");
      bankInfoTitleView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
      view = finder.findRequiredView(source, R.id.sales_set_title, "method 'onClick'");
      salesSetTitleView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
    }

    @Override
    public void unbind() {
      // The target is read into a local before super.unbind() runs, and that copy is what the
      // lines below use to clear the fields.
      T target = this.target;

      super.unbind();

      // Clearing every field stops the activity from holding views once they are unbound.
      target.qualificationStateRl = null;
      target.qualificationStateTv = null;
      target.basicInfoErrorTv = null;
      target.enterpriseTypeTv = null;
      target.enterpriseNameTv = null;
      target.legalRepresentativeTv = null;
      target.contactTv = null;
      target.phoneTv = null;
      target.addressTv = null;
      target.businessLicenseIv = null;
      target.scopeBusinessErrorTv = null;
      target.qualificationFileErrorTv = null;
      target.licenseView = null;
      target.scopeBusinessGap = null;
      target.scopeBusinessView = null;
      target.bankInfoGap = null;
      target.bankInfoView = null;
      target.salesSetGap = null;
      target.salesSetView = null;
      target.addressErrorTv = null;
      target.bankInfoErrorTv = null;
      target.salesSetErrorTv = null;
      target.saleRangeInfoTxt = null;
      target.saleOrderSAmount = null;
      target.saleDeliveryAreaList = null;
      target.bankName = null;
      target.bankAccount = null;
      target.bankOwn = null;

      // The listener is removed before the reference is dropped. Because the references are then
      // null, a second call to unbind would throw NullPointerException, so unbind must run exactly
      // once.
      businessLicenseView.setOnClickListener(null);
      businessLicenseView = null;
      scopeBusinessTitleView.setOnClickListener(null);
      scopeBusinessTitleView = null;
      addressRowView.setOnClickListener(null);
      addressRowView = null;
      bankInfoTitleView.setOnClickListener(null);
      bankInfoTitleView = null;
      salesSetTitleView.setOnClickListener(null);
      salesSetTitleView = null;
    }
  }
}
