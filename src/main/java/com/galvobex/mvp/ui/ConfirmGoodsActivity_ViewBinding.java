/*
 * Binds three display views of the goods-confirmation activity and wires the cancel and affirm
 * views to its onClick, after the base binding has run. The two clickable views are kept only in
 * private fields, not on the activity. unbind() nulls the activity's three fields and then uses
 * those private references to detach both listeners.
 */
package com.galvobex.mvp.ui;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvobex.R;

public class ConfirmGoodsActivity_ViewBinding<T extends ConfirmGoodsActivity> extends BaseActivity_ViewBinding<T> {
  private View cancelView;
  private View affirmView;

  @UiThread
  public ConfirmGoodsActivity_ViewBinding(final T target, View source) {
    super(target, source);

    target.confirmProviderTv = Utils.findRequiredViewAsType(source, R.id.confirm_provider_tv, "field 'confirmProviderTv'", TextView.class);
    target.confirmContactTv = Utils.findRequiredViewAsType(source, R.id.confirm_contact_tv, "field 'confirmContactTv'", TextView.class);
    target.confirmProductLv = Utils.findRequiredViewAsType(source, R.id.confirm_product_lv, "field 'confirmProductLv'", RecyclerView.class);
    // Both listeners pass the clicked view to the same onClick, so that method has to tell cancel
    // from affirm by the view or its id.
    View view;
    view = Utils.findRequiredView(source, R.id.cancel_tv, "method 'onClick'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.affirm_tv, "method 'onClick'");
    affirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is taken before super.unbind(), so the activity reference stays available for the
    // clearing below.
    ConfirmGoodsActivity target = (ConfirmGoodsActivity) this.target;
    super.unbind();

    target.confirmProviderTv = null;
    target.confirmContactTv = null;
    target.confirmProductLv = null;

    cancelView.setOnClickListener(null);
    cancelView = null;
    affirmView.setOnClickListener(null);
    affirmView = null;
  }
}
