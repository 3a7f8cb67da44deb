/*
 * Attaches the product row holder's seven views, found by id in the source, to its fields, and
 * returns an Unbinder that detaches them. bind only forwards to createUnbinder. The unbinder
 * constructor runs every lookup before returning, so the holder can use its fields as soon as
 * binding ends. The image field is checked against the custom ProductImageView type, the text
 * fields against TextView, and the divider is taken as a plain View. Because every lookup is
 * required, a missing id stops binding at once.
 */
package com.galvobex.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.galvobex.R;
import com.galvobex.widget.ProductImageView;

public class SubmitCartGroupAdapter$ProductViewHolder$$ViewBinder<T extends SubmitCartGroupAdapter.ProductViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return createUnbinder(finder, target, source);
  }

  public Unbinder createUnbinder(Finder finder, T target, Object source) {
    return new SubmitCartGroupAdapter$ProductViewHolder$$ViewBinder.ProductViewHolderUnbinder(target, finder, source);
  }

  protected static class ProductViewHolderUnbinder<T extends SubmitCartGroupAdapter.ProductViewHolder> implements Unbinder {
    protected T target;

    protected ProductViewHolderUnbinder(T target, Finder finder, Object source) {
      this.target = target;
      target.submitOrderProductImage = (ProductImageView)finder.findRequiredViewAsType(source, R.id.submit_order_product_image, "field 'submitOrderProductImage'", ProductImageView.class);
      target.submitOrderProductName = (TextView)finder.findRequiredViewAsType(source, R.id.submit_order_product_name, "field 'submitOrderProductName'", TextView.class);
      target.submitOrderProductSpec = (TextView)finder.findRequiredViewAsType(source, R.id.submit_order_product_spec, "field 'submitOrderProductSpec'", TextView.class);
      target.submitOrderProductFactory = (TextView)finder.findRequiredViewAsType(source, R.id.submit_order_product_factory, "field 'submitOrderProductFactory'", TextView.class);
      target.submitOrderProductPrice = (TextView)finder.findRequiredViewAsType(source, R.id.submit_order_product_price, "field 'submitOrderProductPrice'", TextView.class);
      target.submitOrderProductNumber = (TextView)finder.findRequiredViewAsType(source, R.id.submit_order_product_number, "field 'submitOrderProductNumber'", TextView.class);
      // lastLine is a plain View that the adapter only shows or hides, so no typed lookup is
      // needed.
      target.lastLine = finder.findRequiredView(source, R.id.submit_order_product_line, "field 'lastLine'");
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Repeated unbinds are rejected: the first successful call leaves target null, and this
      // check turns any later call into an exception.
      if(target == null) {
        throw new IllegalStateException("Bindings already cleared.");
      } else {
        target.submitOrderProductImage = null;
        target.submitOrderProductName = null;
        target.submitOrderProductSpec = null;
        target.submitOrderProductFactory = null;
        target.submitOrderProductPrice = null;
        target.submitOrderProductNumber = null;
        target.lastLine = null;
        // The holder reference is dropped only after its fields are nulled, which also marks this
        // unbinder as spent.
        this.target = null;
      }
    }
  }
}
