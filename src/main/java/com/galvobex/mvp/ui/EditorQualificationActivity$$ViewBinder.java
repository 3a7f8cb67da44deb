/*
 * Binds the views of the editor qualification screen to fields of its activity, and sends clicks
 * on eight of those views to the activity's single onClick method. bind returns a Binding, whose
 * constructor does all the work. The constructor first lets the base binding handle the base
 * activity's views, then looks up each view in the source through the Finder, stores it on the
 * target, and attaches a debouncing click listener where needed. The Binding is also the Unbinder,
 * so the caller must keep it. Its unbind undoes the base binding, clears every target field it
 * set, and detaches the eight listeners.
 */
package com.galvobex.mvp.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.galvobex.R;

/**
 * The type bound limits T to EditorQualificationActivity or a subclass, so every field assigned
 * below is known to exist on the target with a compatible type.
 */
public class EditorQualificationActivity$$ViewBinder<T extends EditorQualificationActivity> extends BaseActivity$$ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The diamond infers T from the target, so the returned Binding clears exactly the fields it
    // set when the caller later invokes unbind.
    return new Binding<>(target, finder, source);
  }

  protected static class Binding<T extends EditorQualificationActivity> extends BaseActivity$$ViewBinder.BaseActivityBinding<T> {
    /**
     * These eight views are kept here, apart from the target's fields, so unbind can still reach
     * them to remove their listeners. Three of them (scope business title, address, bank info
     * title) have no target field at all, so this is their only reference.
     */
    private View examineOriginalDataView;

    private View businessLicenseView;

    private View basicInfoClickView;

    private View qualificationFileClickView;

    private View salesSetTitleView;

    private View scopeBusinessTitleView;

    private View addressView;

    private View bankInfoTitleView;

    protected Binding(final T target, Finder finder, Object source) {
      // The base binding runs first, so inherited views are bound before this screen's own, and
      // the unbind below calls back into it.
      super(target, finder, source);

      target.qualificationStateRl = finder.findRequiredViewAsType(source, R.id.qualification_state_rl, "field 'qualificationStateRl'", RelativeLayout.class);
      target.qualificationStateTv = finder.findRequiredViewAsType(source, R.id.qualification_state_tv, "field 'qualificationStateTv'", TextView.class);
      // Each lookup is required, so an id missing from the layout fails at bind time. The
      // description string names both the field and the method only so that failure can say which
      // binding broke.
      examineOriginalDataView = finder.findRequiredView(source, R.id.examine_original_data_tv, "field 'examineOriginalDataTv' and method 'onClick'");
      // castView converts the already-found view to the field's declared type, so one lookup
      // serves both the field and the listener.
      target.examineOriginalDataTv = finder.castView(examineOriginalDataView, R.id.examine_original_data_tv, "field 'examineOriginalDataTv'");
      // ButterKnife's DebouncingOnClickListener keeps a shared enabled flag, so a second click is
      // dropped until the main looper re-enables it. This holds even when the second click lands
      // on a different bound view.
      examineOriginalDataView.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          // Every listener in this class calls the same onClick with the clicked view, so the
          // activity must tell the eight sources apart by view id.
          target.onClick(view);
        }
      });
      target.basicInfoErrorTv = finder.findRequiredViewAsType(source, R.id.basic_info_error_tv, "field 'basicInfoErrorTv'", TextView.class);
      target.enterpriseTypeTv = finder.findRequiredViewAsType(source, R.id.enterprise_type_tv, "field 'enterpriseTypeTv'", TextView.class);
      target.enterpriseNameTv = finder.findRequiredViewAsType(source, R.id.enterprise_name_tv, "field 'enterpriseNameTv'", TextView.class);
      target.legalRepresentativeTv = finder.findRequiredViewAsType(source, R.id.legal_representative_tv, "field 'legalRepresentativeTv'", TextView.class);
      target.contactTv = finder.findRequiredViewAsType(source, R.id.contact_tv, "field 'contactTv'", TextView.class);
      target.phoneTv = finder.findRequiredViewAsType(source, R.id.phone_tv, "field 'phoneTv'", TextView.class);
      target.addressTv = finder.findRequiredViewAsType(source, R.id.address_tv, "field 'addressTv'", TextView.class);
      businessLicenseView = finder.findRequiredView(source, R.id.business_license_iv, "field 'businessLicenseIv' and method 'onClick'");
      target.businessLicenseIv = finder.castView(businessLicenseView, R.id.business_license_iv, "field 'businessLicenseIv'");
      businessLicenseView.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onClick(view);
        }
      });
      target.scopeBusinessErrorTv = finder.findRequiredViewAsType(source, R.id.scope_business_error_tv, "field 'scopeBusinessErrorTv'", TextView.class);
      target.qualificationFileErrorTv = finder.findRequiredViewAsType(source, R.id.qualification_file_error_tv, "field 'qualificationFileErrorTv'", TextView.class);
      basicInfoClickView = finder.findRequiredView(source, R.id.basic_info_view, "field 'basicInfoView' and method 'onClick'");
      target.basicInfoView = finder.castView(basicInfoClickView, R.id.basic_info_view, "field 'basicInfoView'");
      basicInfoClickView.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onClick(view);
        }
      });
      qualificationFileClickView = finder.findRequiredView(source, R.id.qualification_file_view, "field 'qualificationFileView' and method 'onClick'");
      target.qualificationFileView = finder.castView(qualificationFileClickView, R.id.qualification_file_view, "field 'qualificationFileView'");
      qualificationFileClickView.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onClick(view);
        }
      });
      // The layout view must be the support library RecyclerView, or the typed lookup fails with a
      // cast error.
      target.licenseView = finder.findRequiredViewAsType(source, R.id.license_view, "field 'licenseView'", RecyclerView.class);
      // The gap and container views are stored as plain View, so no cast is needed.
      target.salesSetGap = finder.findRequiredView(source, R.id.sales_set_gap, "field 'salesSetGap'");
      target.salesSetView = finder.findRequiredView(source, R.id.sales_set_view, "field 'salesSetView'");
      salesSetTitleView = finder.findRequiredView(source, R.id.sales_set_title, "field 'salesSetTitle' and method 'onClick'");
      // salesSetTitle is declared as View, so the found view is assigned directly without
      // castView.
      target.salesSetTitle = salesSetTitleView;
      salesSetTitleView.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onClick(view);
        }
      });
      target.scopeBusinessGap = finder.findRequiredView(source, R.id.scope_business_gap, "field 'scopeBusinessGap'");
      target.scopeBusinessView = finder.findRequiredView(source, R.id.scope_business_view, "field 'scopeBusinessView'");
      target.bankInfoGap = finder.findRequiredView(source, R.id.bank_info_gap, "field 'bankInfoGap'");
      target.bankInfoView = finder.findRequiredView(source, R.id.bank_info_view, "field 'bankInfoView'");
      target.addressErrorTv = finder.findRequiredViewAsType(source, R.id.address_error_tv, "field 'addressErrorTv'", TextView.class);
      target.bankInfoErrorTv = finder.findRequiredViewAsType(source, R.id.bank_info_error_tv, "field 'bankInfoErrorTv'", TextView.class);
      target.salesSetErrorTv = finder.findRequiredViewAsType(source, R.id.sales_set_error_tv, "field 'salesSetErrorTv'", TextView.class);
      target.businessLicenseNoneTv = finder.findRequiredViewAsType(source, R.id.business_license_none_tv, "field 'businessLicenseNoneTv'", TextView.class);
      target.saleRangeInfoTxt = finder.findRequiredViewAsType(source, R.id.sale_range_info_txt, "field 'saleRangeInfoTxt'", TextView.class);
      target.bankName = finder.findRequiredViewAsType(source, R.id.enterprise_bank_name, "field 'bankName'", TextView.class);
      target.bankAccount = finder.findRequiredViewAsType(source, R.id.enterprise_bank_account, "field 'bankAccount'", TextView.class);
      target.bankOwn = finder.findRequiredViewAsType(source, R.id.enterprise_bank_own, "field 'bankOwn'", TextView.class);
      target.saleOrderSAmount = finder.findRequiredViewAsType(source, R.id.sale_orderSAmount, "field 'saleOrderSAmount'", TextView.class);
      target.saleDeliveryAreaList = finder.findRequiredViewAsType(source, R.id.sale_deliveryAreaList, "field 'saleDeliveryAreaList'", TextView.class);
      // This binding is method-only, described as just "method 'onClick'", so the view is kept
      // only in the Binding for listener removal.
      scopeBusinessTitleView = finder.findRequiredView(source, R.id.scope_business_title, "method 'onClick'");
      scopeBusinessTitleView.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onClick(view);
        }
      });
      // The address row opens through onClick, while addressTv and addressErrorTv above are bound
      // separately as display fields.
      addressView = finder.findRequiredView(source, R.id.address_view, "method 'onClick'");
      addressView.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onClick(view);
        }
      });
      // The bank info title is the last clickable view; its field is set before the listener,
      // matching the order unbind reverses.
      bankInfoTitleView = finder.findRequiredView(source, R.id.bank_info_title, "method 'onClick'");
      bankInfoTitleView.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onClick(view);
        }
      });
    }

    @Override
    public void unbind() {
      // Keeping a local copy leaves the target reachable for the field clearing below, whatever
      // super.unbind does to this.target.
      T target = this.target;

      // The base views are released before this screen's own fields. Nothing below depends on base
      // fields, so this order only has to stay consistent with the base binding.
      super.unbind();

      // After unbind, each of these fields on the activity reads as null, so any code that runs
      // later must check them before use.
      target.qualificationStateRl = null;
      target.qualificationStateTv = null;
      target.examineOriginalDataTv = null;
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
      target.basicInfoView = null;
      target.qualificationFileView = null;
      target.licenseView = null;
      target.salesSetGap = null;
      target.salesSetView = null;
      target.salesSetTitle = null;
      target.scopeBusinessGap = null;
      target.scopeBusinessView = null;
      target.bankInfoGap = null;
      target.bankInfoView = null;
      target.addressErrorTv = null;
      target.bankInfoErrorTv = null;
      target.salesSetErrorTv = null;
      target.businessLicenseNoneTv = null;
      target.saleRangeInfoTxt = null;
      target.bankName = null;
      target.bankAccount = null;
      target.bankOwn = null;
      target.saleOrderSAmount = null;
      target.saleDeliveryAreaList = null;

      // Each anonymous listener captures target. Removing the listener and then dropping the view
      // reference means neither the view nor this Binding keeps the activity reachable through a
      // click handler.
      examineOriginalDataView.setOnClickListener(null);
      examineOriginalDataView = null;
      businessLicenseView.setOnClickListener(null);
      businessLicenseView = null;
      basicInfoClickView.setOnClickListener(null);
      basicInfoClickView = null;
      qualificationFileClickView.setOnClickListener(null);
      qualificationFileClickView = null;
      salesSetTitleView.setOnClickListener(null);
      salesSetTitleView = null;
      scopeBusinessTitleView.setOnClickListener(null);
      scopeBusinessTitleView = null;
      addressView.setOnClickListener(null);
      addressView = null;
      bankInfoTitleView.setOnClickListener(null);
      // unbind clears these fields and calls setOnClickListener on them without a null check, so
      // each Binding is meant to be unbound once.
      bankInfoTitleView = null;
    }
  }
}
