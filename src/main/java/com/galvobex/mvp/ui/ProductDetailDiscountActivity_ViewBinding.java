/*
 * Binds the discount activity's views for ButterKnife on top of the base activity binding. The
 * constructor finds four view fields and two click targets in the source view. Both clicks go to
 * target.onViewClicked. unbind clears those fields and detaches both listeners.
 */
package com.galvobex.mvp.ui;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvobex.R;

public class ProductDetailDiscountActivity_ViewBinding<T extends ProductDetailDiscountActivity> extends BaseFragmentActivity_ViewBinding<T> {
  private View closeIvView;

  private View liubaiView;

  @UiThread
  public ProductDetailDiscountActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    // close_iv is both the closeIv field and a click target, so the view is kept in closeIvView
    // for unbind to detach its listener.
    view = Utils.findRequiredView(source, R.id.close_iv, "field 'closeIv' and method 'onViewClicked'");
    target.closeIv = Utils.castView(view, R.id.close_iv, "field 'closeIv'", ImageView.class);
    closeIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.discountDesc = Utils.findRequiredViewAsType(source, R.id.discount_desc, "field 'discountDesc'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.discountPrice = Utils.findRequiredViewAsType(source, R.id.discount_price, "field 'discountPrice'", TextView.class);
    // liubai has no field on the activity. It is looked up only to attach a click handler, and the
    // handler passes the clicked view to the same onViewClicked used for close_iv.
    view = Utils.findRequiredView(source, R.id.liubai, "method 'onViewClicked'");
    liubaiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is read into a local before super.unbind() runs, so the clearing below does not
    // depend on this.target afterward.
    T target = this.target;
    super.unbind();

    target.closeIv = null;
    target.discountDesc = null;
    target.recyclerView = null;
    target.discountPrice = null;

    closeIvView.setOnClickListener(null);
    closeIvView = null;
    liubaiView.setOnClickListener(null);
    liubaiView = null;
  }
}
