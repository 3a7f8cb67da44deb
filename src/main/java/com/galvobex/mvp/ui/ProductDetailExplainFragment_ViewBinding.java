/*
 * Binds and unbinds the nineteen TextView fields of ProductDetailExplainFragment for ButterKnife.
 * The constructor looks up each view by id in the source view and stores it on the target. unbind
 * clears those fields and then drops the reference to the target. One instance therefore serves
 * one bind and at most one successful unbind.
 */
package com.galvobex.mvp.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvobex.R;

public class ProductDetailExplainFragment_ViewBinding<T extends ProductDetailExplainFragment> implements Unbinder {
  /**
   * Non-null from construction until unbind completes. unbind treats null here as a sign it was
   * already called.
   */
  protected T target;

  @UiThread
  public ProductDetailExplainFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field if the id is missing from source
    // or the view is not a TextView. The layout must therefore contain all nineteen ids. A failing
    // lookup leaves the earlier fields already assigned.
    target.productName = Utils.findRequiredViewAsType(source, R.id.product_name, "field 'productName'", TextView.class);
    target.genericName = Utils.findRequiredViewAsType(source, R.id.generic_name, "field 'genericName'", TextView.class);
    target.productPinyin = Utils.findRequiredViewAsType(source, R.id.product_pinyin, "field 'productPinyin'", TextView.class);
    target.productName1 = Utils.findRequiredViewAsType(source, R.id.product_name1, "field 'productName1'", TextView.class);
    target.productIngredients = Utils.findRequiredViewAsType(source, R.id.product_ingredients, "field 'productIngredients'", TextView.class);
    target.productCharacter = Utils.findRequiredViewAsType(source, R.id.product_character, "field 'productCharacter'", TextView.class);
    target.productFunctionCategory = Utils.findRequiredViewAsType(source, R.id.product_function_category, "field 'productFunctionCategory'", TextView.class);
    target.productIndication = Utils.findRequiredViewAsType(source, R.id.product_indication, "field 'productIndication'", TextView.class);
    target.productUsageDosage = Utils.findRequiredViewAsType(source, R.id.product_usage_dosage, "field 'productUsageDosage'", TextView.class);
    target.productAdverseReactions = Utils.findRequiredViewAsType(source, R.id.product_adverse_reactions, "field 'productAdverseReactions'", TextView.class);
    target.productTaboo = Utils.findRequiredViewAsType(source, R.id.product_taboo, "field 'productTaboo'", TextView.class);
    target.productNote = Utils.findRequiredViewAsType(source, R.id.product_note, "field 'productNote'", TextView.class);
    target.productDrugInteractions = Utils.findRequiredViewAsType(source, R.id.product_drug_interactions, "field 'productDrugInteractions'", TextView.class);
    target.productPharmacologicalAction = Utils.findRequiredViewAsType(source, R.id.product_pharmacological_action, "field 'productPharmacologicalAction'", TextView.class);
    target.productStorage = Utils.findRequiredViewAsType(source, R.id.product_storage, "field 'productStorage'", TextView.class);
    target.productPacking = Utils.findRequiredViewAsType(source, R.id.product_packing, "field 'productPacking'", TextView.class);
    target.productValidityPeriod = Utils.findRequiredViewAsType(source, R.id.product_validity_period, "field 'productValidityPeriod'", TextView.class);
    target.productExecutionStandard = Utils.findRequiredViewAsType(source, R.id.product_execution_standard, "field 'productExecutionStandard'", TextView.class);
    target.productSpecificationTevisionDate = Utils.findRequiredViewAsType(source, R.id.product_specification_tevision_date, "field 'productSpecificationTevisionDate'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind fails here instead of doing nothing, because this.target is cleared at the
    // end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields stops the fragment from holding views after teardown. It also means
    // fillProductInfo may only run between bind and unbind.
    target.productName = null;
    target.genericName = null;
    target.productPinyin = null;
    target.productName1 = null;
    target.productIngredients = null;
    target.productCharacter = null;
    target.productFunctionCategory = null;
    target.productIndication = null;
    target.productUsageDosage = null;
    target.productAdverseReactions = null;
    target.productTaboo = null;
    target.productNote = null;
    target.productDrugInteractions = null;
    target.productPharmacologicalAction = null;
    target.productStorage = null;
    target.productPacking = null;
    target.productValidityPeriod = null;
    target.productExecutionStandard = null;
    target.productSpecificationTevisionDate = null;

    // Cleared last, so the guard above trips on any later call.
    this.target = null;
  }
}
