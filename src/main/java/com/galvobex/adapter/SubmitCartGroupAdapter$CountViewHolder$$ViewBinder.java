/*
 * Fills the count row holder's two TextViews with the views found by id in the source, and clears
 * them again on unbind. bind hands straight off to createUnbinder, whose unbinder constructor does
 * the lookups at once, so the fields are set before bind returns. The returned Unbinder is the
 * only handle that can null them later.
 */
package com.galvobex.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.galvobex.R;

public class SubmitCartGroupAdapter$CountViewHolder$$ViewBinder<T extends SubmitCartGroupAdapter.CountViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return createUnbinder(finder, target, source);
  }

  public Unbinder createUnbinder(Finder finder, T target, Object source) {
    return new SubmitCartGroupAdapter$CountViewHolder$$ViewBinder.CountViewHolderUnbinder(target, finder, source);
  }

  protected static class CountViewHolderUnbinder<T extends SubmitCartGroupAdapter.CountViewHolder> implements Unbinder {
    protected T target;

    protected CountViewHolderUnbinder(T target, Finder finder, Object source) {
      this.target = target;
      target.submitOrderGroupCount = (TextView)finder.findRequiredViewAsType(source, R.id.submit_order_group_count, "field 'submitOrderGroupCount'", TextView.class);
      target.submitOrderGroupPrice = (TextView)finder.findRequiredViewAsType(source, R.id.submit_order_group_price, "field 'submitOrderGroupPrice'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A null target means unbind already ran, so a second call throws rather than passing
      // unnoticed.
      if(target == null) {
        throw new IllegalStateException("Bindings already cleared.");
      } else {
        target.submitOrderGroupCount = null;
        target.submitOrderGroupPrice = null;
        this.target = null;
      }
    }
  }
}
