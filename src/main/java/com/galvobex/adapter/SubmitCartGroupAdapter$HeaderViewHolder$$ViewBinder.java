/*
 * Looks up the supplier header holder's five views by id in the source, assigns them to the
 * holder's fields, and hands back an Unbinder that nulls them. bind simply delegates to
 * createUnbinder, and the unbinder's constructor does every lookup. The holder can therefore
 * attach click listeners right after binding, as its own constructor does. Each lookup is
 * required, so a layout lacking one of these ids fails during binding instead of leaving a null
 * field.
 */
package com.galvobex.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.galvobex.R;

public class SubmitCartGroupAdapter$HeaderViewHolder$$ViewBinder<T extends SubmitCartGroupAdapter.HeaderViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return createUnbinder(finder, target, source);
  }

  public Unbinder createUnbinder(Finder finder, T target, Object source) {
    return new SubmitCartGroupAdapter$HeaderViewHolder$$ViewBinder.HeaderViewHolderUnbinder(target, finder, source);
  }

  protected static class HeaderViewHolderUnbinder<T extends SubmitCartGroupAdapter.HeaderViewHolder> implements Unbinder {
    protected T target;

    protected HeaderViewHolderUnbinder(T target, Finder finder, Object source) {
      this.target = target;
      // nameView is declared as a plain View, so this lookup needs no type check or cast, unlike
      // the TextView and LinearLayout fields below.
      target.nameView = finder.findRequiredView(source, R.id.provider_consultant_view, "field 'nameView'");
      target.submitOrderProviderName = (TextView)finder.findRequiredViewAsType(source, R.id.submit_order_provider_name, "field 'submitOrderProviderName'", TextView.class);
      target.salesConsultantTv = (TextView)finder.findRequiredViewAsType(source, R.id.sales_consultant_tv, "field 'salesConsultantTv'", TextView.class);
      target.submitOrderMsg = (TextView)finder.findRequiredViewAsType(source, R.id.submit_order_msg, "field 'submitOrderMsg'", TextView.class);
      target.msgLayout = (LinearLayout)finder.findRequiredViewAsType(source, R.id.submit_cart_msg_layout, "field 'msgLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // The target is cleared at the end of a successful unbind, so reaching here with null means
      // a repeated call.
      if(target == null) {
        throw new IllegalStateException("Bindings already cleared.");
      } else {
        target.nameView = null;
        target.submitOrderProviderName = null;
        target.salesConsultantTv = null;
        target.submitOrderMsg = null;
        target.msgLayout = null;
        this.target = null;
      }
    }
  }
}
