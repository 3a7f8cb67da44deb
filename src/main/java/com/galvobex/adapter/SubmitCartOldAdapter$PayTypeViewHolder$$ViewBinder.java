/*
 * Attaches the payment-method holder's single label, found by id in the source, and returns an
 * Unbinder that detaches it. bind forwards to createUnbinder, whose unbinder constructor performs
 * the required lookup before returning.
 */
package com.galvobex.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.galvobex.R;

public class SubmitCartOldAdapter$PayTypeViewHolder$$ViewBinder<T extends SubmitCartOldAdapter.PayTypeViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return createUnbinder(finder, target, source);
  }

  public Unbinder createUnbinder(Finder finder, T target, Object source) {
    return new SubmitCartOldAdapter$PayTypeViewHolder$$ViewBinder.PayTypeViewHolderUnbinder(target, finder, source);
  }

  protected static class PayTypeViewHolderUnbinder<T extends SubmitCartOldAdapter.PayTypeViewHolder> implements Unbinder {
    protected T target;

    protected PayTypeViewHolderUnbinder(T target, Finder finder, Object source) {
      this.target = target;
      target.payTypeName = (TextView)finder.findRequiredViewAsType(source, R.id.select_pay_way_txt, "field 'payTypeName'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Once unbind has run, target is null, so any further call throws.
      if(target == null) {
        throw new IllegalStateException("Bindings already cleared.");
      } else {
        target.payTypeName = null;
        this.target = null;
      }
    }
  }
}
