/*
 * Looks up the three delivery-address TextViews by id in the source, stores them on the address
 * holder, and returns an Unbinder that clears them. bind forwards to createUnbinder. The lookups
 * happen in the unbinder's constructor, so the fields exist once bind returns and the holder can
 * attach its click listener. Each lookup is required, so a layout without one of these ids fails
 * while binding.
 */
package com.galvobex.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.galvobex.R;

public class SubmitCartOldAdapter$AddressViewHolder$$ViewBinder<T extends SubmitCartOldAdapter.AddressViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return createUnbinder(finder, target, source);
  }

  public Unbinder createUnbinder(Finder finder, T target, Object source) {
    return new SubmitCartOldAdapter$AddressViewHolder$$ViewBinder.AddressViewHolderUnbinder(target, finder, source);
  }

  protected static class AddressViewHolderUnbinder<T extends SubmitCartOldAdapter.AddressViewHolder> implements Unbinder {
    protected T target;

    protected AddressViewHolderUnbinder(T target, Finder finder, Object source) {
      this.target = target;
      target.deliverName = (TextView)finder.findRequiredViewAsType(source, R.id.cart_deliver_name, "field 'deliverName'", TextView.class);
      target.deliverPhone = (TextView)finder.findRequiredViewAsType(source, R.id.cart_deliver_phone, "field 'deliverPhone'", TextView.class);
      target.deliverAddress = (TextView)finder.findRequiredViewAsType(source, R.id.cart_deliver_address, "field 'deliverAddress'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A cleared target marks a repeated unbind, which throws instead of being ignored.
      if(target == null) {
        throw new IllegalStateException("Bindings already cleared.");
      } else {
        target.deliverName = null;
        target.deliverPhone = null;
        target.deliverAddress = null;
        // The target is dropped last, after its fields are nulled, so the unbinder can run only
        // once.
        this.target = null;
      }
    }
  }
}
