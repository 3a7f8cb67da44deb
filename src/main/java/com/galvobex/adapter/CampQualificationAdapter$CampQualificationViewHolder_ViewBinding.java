/*
 * Attaches a CampQualificationAdapter.CampQualificationViewHolder to its row. Two text views are
 * stored in holder fields. The phone view and the qualification view each get a click listener
 * that calls the holder's onViewClicked with the tapped view. unbind reverses this by clearing the
 * fields, both listeners and the kept view references, and a second unbind throws.
 */
package com.galvobex.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvobex.R;

public class CampQualificationAdapter$CampQualificationViewHolder_ViewBinding<T extends CampQualificationAdapter.CampQualificationViewHolder> implements Unbinder {
  protected T target;

  /**
   * This view is kept only so that unbind can remove the listener set on it.
   */
  private View phoneCallView;

  private View checkQualificationView;

  @UiThread
  public CampQualificationAdapter$CampQualificationViewHolder_ViewBinding(final T target, View source) {
    this.target = target;

    target.supplierNameTv = Utils.findRequiredViewAsType(source, R.id.supplier_name_tv, "field 'supplierNameTv'", TextView.class);
    target.addressTv = Utils.findRequiredViewAsType(source, R.id.address_tv, "field 'addressTv'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.phone_call_view, "method 'onViewClicked'");
    phoneCallView = view;
    // ButterKnife's DebouncingOnClickListener ignores repeated clicks that come in quick
    // succession, so a fast double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.check_qualification_tv, "method 'onViewClicked'");
    checkQualificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.supplierNameTv = null;
    target.addressTv = null;

    phoneCallView.setOnClickListener(null);
    phoneCallView = null;
    checkQualificationView.setOnClickListener(null);
    checkQualificationView = null;

    this.target = null;
  }
}
