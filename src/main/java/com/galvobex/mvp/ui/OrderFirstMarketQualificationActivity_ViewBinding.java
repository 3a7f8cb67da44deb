/*
 * Binds the title bar, two layout sections and a product RecyclerView of its target activity by
 * id. The back button also forwards debounced clicks to target.onClick and is kept in a private
 * field, so unbind can clear the target's fields and then remove that listener.
 */
package com.galvobex.mvp.ui;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvobex.R;

public class OrderFirstMarketQualificationActivity_ViewBinding<T extends OrderFirstMarketQualificationActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * Holds the back button, so unbind can still remove its listener after
   * target.activityTitleBackBtn has been nulled.
   */
  private View viewTitleBack;

  @UiThread
  public OrderFirstMarketQualificationActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    // Fails with the quoted description if activity_title_back_btn is missing, and castView then
    // requires that view to be an ImageView.
    view = Utils.findRequiredView(source, R.id.activity_title_back_btn, "field 'activityTitleBackBtn' and method 'onClick'");
    target.activityTitleBackBtn = Utils.castView(view, R.id.activity_title_back_btn, "field 'activityTitleBackBtn'", ImageView.class);
    viewTitleBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.activityTitleTv = Utils.findRequiredViewAsType(source, R.id.activity_title_tv, "field 'activityTitleTv'", TextView.class);
    target.firstMarketingOneLayout = Utils.findRequiredViewAsType(source, R.id.first_marketing_one, "field 'firstMarketingOneLayout'", LinearLayout.class);
    target.firstMarketingTwoLayout = Utils.findRequiredViewAsType(source, R.id.first_marketing_two, "field 'firstMarketingTwoLayout'", LinearLayout.class);
    target.productRecycleView = Utils.findRequiredViewAsType(source, R.id.product_recycle_view, "field 'productRecycleView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    super.unbind();

    target.activityTitleBackBtn = null;
    target.activityTitleTv = null;
    target.firstMarketingOneLayout = null;
    target.firstMarketingTwoLayout = null;
    target.productRecycleView = null;

    // Removing the listener drops the anonymous class's hold on target. A second unbind would
    // throw here, because the field is already null.
    viewTitleBack.setOnClickListener(null);
    viewTitleBack = null;
  }
}
