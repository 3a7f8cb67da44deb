/*
 * Binds SelectInvoiceActivity to an invoice form layout with Butter Knife, on top of what
 * BaseActivity_ViewBinding binds. The constructor calls super, then fills the target's title, tip
 * texts, three invoice-type options, form rows and confirm and paper-invoice choice views. Each
 * form row has a flag, a title, a value widget and usually a clear icon. Fifteen views get a
 * debounced listener that forwards to target.onViewClicked, and each of these is also kept in a
 * private field here. unbind mirrors this: the parent unbinds first, then every target field set
 * by the constructor is nulled and all fifteen listeners are removed.
 */
package com.galvobex.mvp.ui;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvobex.R;

import me.grantland.widget.AutofitTextView;

public class SelectInvoiceActivity_ViewBinding<T extends SelectInvoiceActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * The fifteen private View fields exist so unbind can detach listeners. Several of these views
   * are also target fields, but the target's copies are nulled separately.
   */
  private View invoiceTypeNormalView;

  private View invoiceTypeElectronicView;

  private View invoiceTypeSpecialView;

  private View invoiceUnitNameCloseView;

  private View invoiceIdentificationNumberCloseView;

  private View fillOtherInvoiceInfoTextView;

  private View invoiceRegisteredAddressCloseView;

  private View invoiceRegisteredPhoneCloseView;

  /**
   * Holds the same object as target.invoiceBankTypeView. fillOtherInvoiceInfoTextView likewise
   * holds the same object as target.fillOtherInvoiceInfo.
   */
  private View invoiceBankTypeLayout;

  private View invoiceOpeningBankCloseView;

  private View invoiceConfirmButtonView;

  private View activityTitleBackView;

  private View selectInvoiceTypeTipsView;

  private View needLayout;

  private View noNeedLayout;

  @UiThread
  public SelectInvoiceActivity_ViewBinding(final T target, View source) {
    // super runs first, so the parent's bindings are in place before any field below is set.
    super(target, source);

    View view;
    // Typed lookups throw IllegalStateException when the id is absent or the view is not of the
    // given class. The quoted description only names the field in that message, and a failure
    // part-way leaves earlier fields assigned.
    target.activityTitleTv = Utils.findRequiredViewAsType(source, R.id.activity_title_tv, "field 'activityTitleTv'", TextView.class);
    target.invoiceTopTips = Utils.findRequiredViewAsType(source, R.id.invoice_top_tips, "field 'invoiceTopTips'", AutofitTextView.class);
    // Each option follows the same steps: find, cast, remember, listen. The untyped find is done
    // once so that the same View can be cast into the target field and also given a listener.
    view = Utils.findRequiredView(source, R.id.invoice_type_normal, "field 'invoiceTypeNormal' and method 'onViewClicked'");
    target.invoiceTypeNormal = Utils.castView(view, R.id.invoice_type_normal, "field 'invoiceTypeNormal'", AutofitTextView.class);
    invoiceTypeNormalView = view;
    // Each listener in this class calls the same target.onViewClicked with the clicked View, so
    // that method must distinguish the fifteen sources itself, for example by v.getId().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.invoice_type_electronic, "field 'invoiceTypeElectronic' and method 'onViewClicked'");
    target.invoiceTypeElectronic = Utils.castView(view, R.id.invoice_type_electronic, "field 'invoiceTypeElectronic'", AutofitTextView.class);
    invoiceTypeElectronicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.invoice_type_special, "field 'invoiceTypeSpecial' and method 'onViewClicked'");
    target.invoiceTypeSpecial = Utils.castView(view, R.id.invoice_type_special, "field 'invoiceTypeSpecial'", AutofitTextView.class);
    invoiceTypeSpecialView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Each form row is bound as a group: a flag TextView, a title TextView, the value widget and,
    // for most rows, a clear icon with its own listener.
    target.invoiceBellowTopTips = Utils.findRequiredViewAsType(source, R.id.invoice_bellow_top_tips, "field 'invoiceBellowTopTips'", TextView.class);
    target.invoiceUnitNameTitleFlag = Utils.findRequiredViewAsType(source, R.id.invoice_unit_name_title_flag, "field 'invoiceUnitNameTitleFlag'", TextView.class);
    target.invoiceUnitNameTitle = Utils.findRequiredViewAsType(source, R.id.invoice_unit_name_title, "field 'invoiceUnitNameTitle'", TextView.class);
    target.invoiceUnitName = Utils.findRequiredViewAsType(source, R.id.invoice_unit_name, "field 'invoiceUnitName'", EditText.class);
    // The unit name clear icon is both a target field and a click source, like the invoice type
    // options above it.
    view = Utils.findRequiredView(source, R.id.invoice_unit_name_close, "field 'invoiceUnitNameClose' and method 'onViewClicked'");
    target.invoiceUnitNameClose = Utils.castView(view, R.id.invoice_unit_name_close, "field 'invoiceUnitNameClose'", ImageView.class);
    invoiceUnitNameCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The field name drops the invoice prefix but is still bound to
    // R.id.invoice_identification_number_flag.
    target.identificationNumberFlag = Utils.findRequiredViewAsType(source, R.id.invoice_identification_number_flag, "field 'identificationNumberFlag'", TextView.class);
    target.invoiceIdentificationNumTitle = Utils.findRequiredViewAsType(source, R.id.invoice_identification_number_title, "field 'invoiceIdentificationNumTitle'", TextView.class);
    target.invoiceIdentificationNum = Utils.findRequiredViewAsType(source, R.id.invoice_identification_number, "field 'invoiceIdentificationNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.invoice_identification_number_close, "field 'invoiceIdentificationNumberClose' and method 'onViewClicked'");
    target.invoiceIdentificationNumberClose = Utils.castView(view, R.id.invoice_identification_number_close, "field 'invoiceIdentificationNumberClose'", ImageView.class);
    invoiceIdentificationNumberCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // fill_other_invoice_info is both a target field, typed as TextView, and a click source; its
    // listener reference is kept in fillOtherInvoiceInfoTextView.
    view = Utils.findRequiredView(source, R.id.fill_other_invoice_info, "field 'fillOtherInvoiceInfo' and method 'onViewClicked'");
    target.fillOtherInvoiceInfo = Utils.castView(view, R.id.fill_other_invoice_info, "field 'fillOtherInvoiceInfo'", TextView.class);
    fillOtherInvoiceInfoTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The container layouts here and below (normal-info block, middle tips, special-info block)
    // are bound without listeners; the target only holds them.
    target.fillOtherInvoiceInfoView = Utils.findRequiredViewAsType(source, R.id.fill_other_invoice_info_view, "field 'fillOtherInvoiceInfoView'", RelativeLayout.class);
    target.invoiceNormalInfoLayoutView = Utils.findRequiredViewAsType(source, R.id.invoice_normal_info_layout_view, "field 'invoiceNormalInfoLayoutView'", LinearLayout.class);
    target.invoiceMiddleTips = Utils.findRequiredViewAsType(source, R.id.invoice_middle_tips, "field 'invoiceMiddleTips'", TextView.class);
    target.invoiceMiddleTipsView = Utils.findRequiredViewAsType(source, R.id.invoice_middle_tips_view, "field 'invoiceMiddleTipsView'", LinearLayout.class);
    target.invoiceRegisteredAddressFlag = Utils.findRequiredViewAsType(source, R.id.invoice_registered_address_flag, "field 'invoiceRegisteredAddressFlag'", TextView.class);
    target.invoiceRegisteredAddressTitle = Utils.findRequiredViewAsType(source, R.id.invoice_registered_address_title, "field 'invoiceRegisteredAddressTitle'", TextView.class);
    target.invoiceRegisteredAddress = Utils.findRequiredViewAsType(source, R.id.invoice_registered_address, "field 'invoiceRegisteredAddress'", EditText.class);
    view = Utils.findRequiredView(source, R.id.invoice_registered_address_close, "field 'invoiceRegisteredAddressClose' and method 'onViewClicked'");
    target.invoiceRegisteredAddressClose = Utils.castView(view, R.id.invoice_registered_address_close, "field 'invoiceRegisteredAddressClose'", ImageView.class);
    invoiceRegisteredAddressCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.invoiceRegisteredPhoneFlag = Utils.findRequiredViewAsType(source, R.id.invoice_registered_phone_flag, "field 'invoiceRegisteredPhoneFlag'", TextView.class);
    target.invoiceRegisteredPhoneTitle = Utils.findRequiredViewAsType(source, R.id.invoice_registered_phone_title, "field 'invoiceRegisteredPhoneTitle'", TextView.class);
    target.invoiceRegisteredPhone = Utils.findRequiredViewAsType(source, R.id.invoice_registered_phone, "field 'invoiceRegisteredPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.invoice_registered_phone_close, "field 'invoiceRegisteredPhoneClose' and method 'onViewClicked'");
    target.invoiceRegisteredPhoneClose = Utils.castView(view, R.id.invoice_registered_phone_close, "field 'invoiceRegisteredPhoneClose'", ImageView.class);
    invoiceRegisteredPhoneCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.invoiceBankTypeFlag = Utils.findRequiredViewAsType(source, R.id.invoice_bank_type_flag, "field 'invoiceBankTypeFlag'", TextView.class);
    target.invoiceBankTypeTitle = Utils.findRequiredViewAsType(source, R.id.invoice_bank_type_title, "field 'invoiceBankTypeTitle'", TextView.class);
    // The bank type value is shown in a TextView, not an EditText, and the click is taken by the
    // RelativeLayout invoice_bank_type_view.
    target.invoiceBankType = Utils.findRequiredViewAsType(source, R.id.invoice_bank_type, "field 'invoiceBankType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.invoice_bank_type_view, "field 'invoiceBankTypeView' and method 'onViewClicked'");
    target.invoiceBankTypeView = Utils.castView(view, R.id.invoice_bank_type_view, "field 'invoiceBankTypeView'", RelativeLayout.class);
    invoiceBankTypeLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.invoiceOpeningBankFlag = Utils.findRequiredViewAsType(source, R.id.invoice_opening_bank_flag, "field 'invoiceOpeningBankFlag'", TextView.class);
    target.invoiceOpeningBankTitle = Utils.findRequiredViewAsType(source, R.id.invoice_opening_bank_title, "field 'invoiceOpeningBankTitle'", TextView.class);
    target.invoiceOpeningBank = Utils.findRequiredViewAsType(source, R.id.invoice_opening_bank, "field 'invoiceOpeningBank'", EditText.class);
    // Same find, cast, remember, listen steps as the other clear icons; the opening bank row keeps
    // its listener in invoiceOpeningBankCloseView.
    view = Utils.findRequiredView(source, R.id.invoice_opening_bank_close, "field 'invoiceOpeningBankClose' and method 'onViewClicked'");
    target.invoiceOpeningBankClose = Utils.castView(view, R.id.invoice_opening_bank_close, "field 'invoiceOpeningBankClose'", ImageView.class);
    invoiceOpeningBankCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.invoiceBankAccountFlag = Utils.findRequiredViewAsType(source, R.id.invoice_bank_account_flag, "field 'invoiceBankAccountFlag'", TextView.class);
    target.invoiceBankAccountTitle = Utils.findRequiredViewAsType(source, R.id.invoice_bank_account_title, "field 'invoiceBankAccountTitle'", TextView.class);
    target.invoiceBankAccount = Utils.findRequiredViewAsType(source, R.id.invoice_bank_account, "field 'invoiceBankAccount'", EditText.class);
    // invoice_bank_account_close is bound as a field only. Unlike the other clear icons it gets no
    // listener here, so its clicks do not reach onViewClicked through this binding.
    target.invoiceBankAccountClose = Utils.findRequiredViewAsType(source, R.id.invoice_bank_account_close, "field 'invoiceBankAccountClose'", ImageView.class);
    target.invoiceSpecialInfoLayoutView = Utils.findRequiredViewAsType(source, R.id.invoice_special_info_layout_view, "field 'invoiceSpecialInfoLayoutView'", LinearLayout.class);
    target.invoiceBottomTips = Utils.findRequiredViewAsType(source, R.id.invoice_bottom_tips, "field 'invoiceBottomTips'", TextView.class);
    // findRequiredView without a class leaves the field as a plain View; invoiceInfoLayout and
    // paperInvoiceChooseLayout below are bound the same way.
    target.invoiceBottomTipsView = Utils.findRequiredView(source, R.id.invoice_bottom_tips_view, "field 'invoiceBottomTipsView'");
    // invoiceCofirmBtn is spelled as the target declares it; the quoted description is used only
    // in the exception message.
    view = Utils.findRequiredView(source, R.id.invoice_confirm_btn, "field 'invoiceCofirmBtn' and method 'onViewClicked'");
    target.invoiceCofirmBtn = Utils.castView(view, R.id.invoice_confirm_btn, "field 'invoiceCofirmBtn'", android.widget.Button.class);
    invoiceConfirmButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.invoiceConfirmBtnView = Utils.findRequiredViewAsType(source, R.id.invoice_confirm_btn_view, "field 'invoiceConfirmBtnView'", RelativeLayout.class);
    target.invoiceInfoLayout = Utils.findRequiredView(source, R.id.invoice_info_layout, "field 'invoiceInfoLayout'");
    target.paperInvoiceChooseLayout = Utils.findRequiredView(source, R.id.paper_invoice_choose_ll, "field 'paperInvoiceChooseLayout'");
    // needCb and noNeedCb get no listeners. Clicks are taken by need_ll and no_need_ll, which are
    // bound further down.
    target.needCb = Utils.findRequiredViewAsType(source, R.id.need_cb, "field 'needCb'", ImageView.class);
    target.noNeedCb = Utils.findRequiredViewAsType(source, R.id.no_need_cb, "field 'noNeedCb'", ImageView.class);
    // The last four click sources (back button, type tips, need and no-need rows) are not target
    // fields, so this binding holds the only reference to each.
    view = Utils.findRequiredView(source, R.id.activity_title_back_btn, "method 'onViewClicked'");
    activityTitleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // select_invoice_type_tips is a click source only; no target field refers to it.
    view = Utils.findRequiredView(source, R.id.select_invoice_type_tips, "method 'onViewClicked'");
    selectInvoiceTypeTipsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.need_ll, "method 'onViewClicked'");
    needLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.no_need_ll, "method 'onViewClicked'");
    noNeedLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These five lookups run after all listeners are attached, so a missing id here throws with
    // every listener above already set.
    target.invoiceCotentLayout = Utils.findRequiredViewAsType(source, R.id.invoice_content_layout, "field 'invoiceCotentLayout'", android.widget.LinearLayout.class);
    target.invoiceSpecialLinear = Utils.findRequiredViewAsType(source, R.id.invoice_special_linear, "field 'invoiceSpecialLinear'", android.widget.LinearLayout.class);
    target.invoiceExplain = Utils.findRequiredViewAsType(source, R.id.invoice_explain, "field 'invoiceExplain'", android.widget.TextView.class);
    target.invoiceTakeCareExplain = Utils.findRequiredViewAsType(source, R.id.invoice_appoint_explain, "field 'invoiceTakeCareExplain'", android.widget.TextView.class);
    // The cast is to View.class, which any found view satisfies, so this lookup fails only when
    // the id is absent.
    target.identificationNumberView = Utils.findRequiredViewAsType(source, R.id.invoice_identification_number_view, "field 'identificationNumberView'", android.view.View.class);
  }

  @Override
  public void unbind() {
    // Read before super.unbind(), so the assignments below use the target captured here, whatever
    // the parent does to its own reference.
    T target = this.target;

    // The parent is unbound first; this class then clears its own fields in the same grouping as
    // the constructor.
    super.unbind();
    // Every target field set in the constructor is nulled, so the activity keeps no view from this
    // layout after unbind.
    target.activityTitleTv = null;
    target.invoiceTopTips = null;
    target.invoiceTypeNormal = null;
    target.invoiceTypeElectronic = null;
    target.invoiceTypeSpecial = null;
    target.invoiceBellowTopTips = null;
    target.invoiceUnitNameTitleFlag = null;
    target.invoiceUnitNameTitle = null;
    target.invoiceUnitName = null;
    target.invoiceUnitNameClose = null;
    target.identificationNumberFlag = null;
    target.invoiceIdentificationNumTitle = null;
    target.invoiceIdentificationNum = null;
    target.invoiceIdentificationNumberClose = null;
    target.fillOtherInvoiceInfo = null;
    target.fillOtherInvoiceInfoView = null;
    target.invoiceNormalInfoLayoutView = null;
    target.invoiceMiddleTips = null;
    target.invoiceMiddleTipsView = null;
    target.invoiceRegisteredAddressFlag = null;
    target.invoiceRegisteredAddressTitle = null;
    target.invoiceRegisteredAddress = null;
    target.invoiceRegisteredAddressClose = null;
    target.invoiceRegisteredPhoneFlag = null;
    target.invoiceRegisteredPhoneTitle = null;
    target.invoiceRegisteredPhone = null;
    target.invoiceRegisteredPhoneClose = null;
    target.invoiceBankTypeFlag = null;
    target.invoiceBankTypeTitle = null;
    target.invoiceBankType = null;
    target.invoiceBankTypeView = null;
    target.invoiceOpeningBankFlag = null;
    target.invoiceOpeningBankTitle = null;
    target.invoiceOpeningBank = null;
    target.invoiceOpeningBankClose = null;
    target.invoiceBankAccountFlag = null;
    target.invoiceBankAccountTitle = null;
    target.invoiceBankAccount = null;
    target.invoiceBankAccountClose = null;
    target.invoiceSpecialInfoLayoutView = null;
    target.invoiceBottomTips = null;
    target.invoiceBottomTipsView = null;
    target.invoiceCofirmBtn = null;
    target.invoiceConfirmBtnView = null;
    target.invoiceInfoLayout = null;
    target.paperInvoiceChooseLayout = null;
    target.needCb = null;
    target.noNeedCb = null;
    // These five were bound last in the constructor and are cleared last among the fields.
    target.invoiceCotentLayout = null;
    target.invoiceSpecialLinear = null;
    target.invoiceExplain = null;
    target.invoiceTakeCareExplain = null;
    target.identificationNumberView = null;

    // unbind depends on the constructor having completed, because each listener field is
    // dereferenced directly here.
    invoiceTypeNormalView.setOnClickListener(null);
    invoiceTypeNormalView = null;
    invoiceTypeElectronicView.setOnClickListener(null);
    invoiceTypeElectronicView = null;
    invoiceTypeSpecialView.setOnClickListener(null);
    invoiceTypeSpecialView = null;
    invoiceUnitNameCloseView.setOnClickListener(null);
    invoiceUnitNameCloseView = null;
    invoiceIdentificationNumberCloseView.setOnClickListener(null);
    invoiceIdentificationNumberCloseView = null;
    fillOtherInvoiceInfoTextView.setOnClickListener(null);
    fillOtherInvoiceInfoTextView = null;
    invoiceRegisteredAddressCloseView.setOnClickListener(null);
    invoiceRegisteredAddressCloseView = null;
    invoiceRegisteredPhoneCloseView.setOnClickListener(null);
    invoiceRegisteredPhoneCloseView = null;
    // invoiceBankTypeLayout holds the bank type row invoice_bank_type_view, the same view the
    // target knew as invoiceBankTypeView.
    invoiceBankTypeLayout.setOnClickListener(null);
    invoiceBankTypeLayout = null;
    invoiceOpeningBankCloseView.setOnClickListener(null);
    invoiceOpeningBankCloseView = null;
    invoiceConfirmButtonView.setOnClickListener(null);
    invoiceConfirmButtonView = null;
    activityTitleBackView.setOnClickListener(null);
    activityTitleBackView = null;
    selectInvoiceTypeTipsView.setOnClickListener(null);
    selectInvoiceTypeTipsView = null;
    needLayout.setOnClickListener(null);
    needLayout = null;
    // The no-need row is the last of the fifteen; after this line none of this class's own View
    // fields refers to a view.
    noNeedLayout.setOnClickListener(null);
    noNeedLayout = null;
  }
}
