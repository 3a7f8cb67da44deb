/*
 * Looks up every view of the after-sales detail screen inside the given source view by resource id
 * and stores each one in the matching field of the target activity, after the base binding has run
 * its own lookups. unbind first runs the base unbind and then sets each field assigned here back
 * to null, so the activity keeps no references to these views.
 */
package com.galvobex.mvp.ui;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.galvobex.R;

/**
 * The type parameter lets this binding serve AfterSalesDetailActivity or any subclass of it, while
 * the base binding handles the fields it declares.
 */
public class AfterSalesDetailActivity_ViewBinding<T extends AfterSalesDetailActivity> extends BaseFragmentActivity_ViewBinding<T> {
  @UiThread
  public AfterSalesDetailActivity_ViewBinding(T target, View source) {
    // The base constructor runs first, so its views are bound before the lookups below.
    super(target, source);

    // Each lookup is required: if the id is not found, ButterKnife throws an exception whose
    // message uses the description string naming the field. The AsType variant also checks the
    // view's class, here TextView.
    target.mAfterSaleDetailTitle = Utils.findRequiredViewAsType(source, R.id.after_sales_detail_title_tv, "field 'mAfterSaleDetailTitle'", TextView.class);
    // Plain findRequiredView returns an untyped View. It is used for the row containers that wrap
    // each value, while the value itself is bound separately as a TextView.
    target.mAfterSalesDetailServiceTypeView = Utils.findRequiredView(source, R.id.after_sales_detail_service_type_view, "field 'mAfterSalesDetailServiceTypeView'");
    target.mAfterSalesDetailServiceType = Utils.findRequiredViewAsType(source, R.id.after_sales_detail_service_type, "field 'mAfterSalesDetailServiceType'", TextView.class);
    target.mAfterSalesDetailApplyTimeView = Utils.findRequiredView(source, R.id.after_sales_detail_apply_time_view, "field 'mAfterSalesDetailApplyTimeView'");
    target.mAfterSalesDetailApplyTime = Utils.findRequiredViewAsType(source, R.id.after_sales_detail_apply_time, "field 'mAfterSalesDetailApplyTime'", TextView.class);
    target.mAfterSalesDetailHandlingOpinionsView = Utils.findRequiredView(source, R.id.after_sales_detail_handling_opinions_view, "field 'mAfterSalesDetailHandlingOpinionsView'");
    target.mAfterSalesDetailHandlingOpinions = Utils.findRequiredViewAsType(source, R.id.after_sales_detail_handling_opinions, "field 'mAfterSalesDetailHandlingOpinions'", TextView.class);
    target.mAfterSalesDetailCompleterTimeView = Utils.findRequiredView(source, R.id.after_sales_detail_complete_time_view, "field 'mAfterSalesDetailCompleterTimeView'");
    target.mAfterSalesDetailCompleterTime = Utils.findRequiredViewAsType(source, R.id.after_sales_detail_complete_time, "field 'mAfterSalesDetailCompleterTime'", TextView.class);
    // The product list and the photos are bound as RecyclerView, so a view of another class under
    // these ids fails the type check when the screen is bound.
    target.mAfterSaleDetailProductListView = Utils.findRequiredViewAsType(source, R.id.after_sale_detail_product_list, "field 'mAfterSaleDetailProductListView'", RecyclerView.class);
    target.mAfterSalesDetailProblemDescriptionView = Utils.findRequiredView(source, R.id.after_sales_detail_problem_description_view, "field 'mAfterSalesDetailProblemDescriptionView'");
    target.mAfterSalesDetailExplain = Utils.findRequiredViewAsType(source, R.id.after_sales_detail_explain, "field 'mAfterSalesDetailExplain'", TextView.class);
    target.mAfterSalesDetailPhotos = Utils.findRequiredViewAsType(source, R.id.after_sales_detail_photos, "field 'mAfterSalesDetailPhotos'", RecyclerView.class);
    target.mRootView = Utils.findRequiredView(source, R.id.after_sales_detail_root_view, "field 'mRootView'");
  }

  @Override
  public void unbind() {
    // The target is copied to a local before the base unbind runs, so clearing the fields below
    // does not depend on whatever the base does with its own reference.
    T target = this.target;
    super.unbind();

    target.mAfterSaleDetailTitle = null;
    target.mAfterSalesDetailServiceTypeView = null;
    target.mAfterSalesDetailServiceType = null;
    target.mAfterSalesDetailApplyTimeView = null;
    target.mAfterSalesDetailApplyTime = null;
    target.mAfterSalesDetailHandlingOpinionsView = null;
    target.mAfterSalesDetailHandlingOpinions = null;
    target.mAfterSalesDetailCompleterTimeView = null;
    target.mAfterSalesDetailCompleterTime = null;
    target.mAfterSaleDetailProductListView = null;
    target.mAfterSalesDetailProblemDescriptionView = null;
    target.mAfterSalesDetailExplain = null;
    target.mAfterSalesDetailPhotos = null;
    target.mRootView = null;
  }
}
